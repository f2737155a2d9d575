package cn.ralneza.jaltetro.android.common.repository.data.info.developmode

/**
 * One developer instruction of the develops config (COPNPV9RJ2Z): a name and what it runs.
 */
data class DebugInstruction(
    val name: String? = null,
    val desc: String? = null,
    val instruction: String? = null
)
