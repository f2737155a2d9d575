/*
 * Holds one registered ResourceService; findResource returns null until register is called, and a
 * later registration replaces the earlier one.
 */
package cn.ralneza.jaltetro.android.client.feat.login.export.service

object LoginResourceManager {

    private var mResource: ResourceService? = null

    fun register(resource: ResourceService) {
        mResource = resource
    }

    fun findResource(): ResourceService? {
        return mResource
    }
}
