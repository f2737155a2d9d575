// Stands in for the com.sysaro.videocache SDK (a native video cache proxy no registry serves):
// its configuration, the setters VideoCacheNewService calls.
package com.sysaro.videocache;

public class VideoCacheConfig {
    private String cacheRootDir;
    private int policy;
    private long maxCacheCapacity;
    private short upstreamTimeoutSeconds;
    private short numDomains;

    public void setCacheRootDir(String cacheRootDir) {
        this.cacheRootDir = cacheRootDir;
    }

    public String getCacheRootDir() {
        return cacheRootDir;
    }

    public void setPolicy(int policy) {
        this.policy = policy;
    }

    public void setMaxCacheCapacity(long maxCacheCapacity) {
        this.maxCacheCapacity = maxCacheCapacity;
    }

    public void setUpstreamTimeoutSeconds(short upstreamTimeoutSeconds) {
        this.upstreamTimeoutSeconds = upstreamTimeoutSeconds;
    }

    public void setNumDomains(short numDomains) {
        this.numDomains = numDomains;
    }
}
