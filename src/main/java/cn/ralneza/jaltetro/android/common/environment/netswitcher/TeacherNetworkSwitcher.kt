package cn.ralneza.jaltetro.android.common.environment.netswitcher

/**
 * Returns the teacher environment's endpoints by reading the fields of
 * SwitcherApiHolder.teacherApi on each call. It is selected as a whole object, so swapping which
 * NetWorkSwitcher the app uses changes every URL together, and any field absent from the TEACHER
 * JSON entry comes from how EnvironmentApiInfo is deserialized rather than from this code.
 */
object TeacherNetworkSwitcher : NetWorkSwitcher {

    override fun baseApiUrl(): String {
       return SwitcherApiHolder.teacherApi.baseApiUrl
    }

    override fun uCApiUrl(): String {
        return SwitcherApiHolder.teacherApi.uCApiUrl
    }

    override fun eduApiUrl(): String {
        return SwitcherApiHolder.teacherApi.eduApiUrl
    }

    override fun globalApiUrl(): String {
        return SwitcherApiHolder.teacherApi.globalApiUrl
    }

    override fun resourceUrl(): String {
        return SwitcherApiHolder.teacherApi.resourceUrl
    }

    override fun resourceMainUrl(): String {
        return SwitcherApiHolder.teacherApi.resourceMainUrl
    }

    override fun fbUrl(): String {
        return SwitcherApiHolder.teacherApi.fbUrl
    }

    override fun bsUrl(): String {
        return SwitcherApiHolder.teacherApi.bsUrl
    }

    override fun fbPagani(): String {
        return SwitcherApiHolder.teacherApi.fbPagani
    }

    override fun sensorAnalyzeUrl(): String {
      return SwitcherApiHolder.teacherApi.sensorAnalyzeUrl
    }

    override fun pushSdkUrl(): String {
        return SwitcherApiHolder.teacherApi.pushSdkUrl
    }

    /**
     * Gives "TEACHER" only if the asset contained an entry with that exact environment value.
     */
    override fun environment(): String {
        return SwitcherApiHolder.teacherApi.environment
    }
}
