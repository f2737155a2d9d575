package cn.ralneza.jaltetro.client.feat.resourcemanager.export.exception

/**
 * A resource download that failed in the resource manager itself (unzip, checksum).
 */
class ResourceManagerException(message: String?) : Exception(message)
