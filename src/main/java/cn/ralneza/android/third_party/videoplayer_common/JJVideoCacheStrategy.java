/*
 * Holds the cache, downgrade and timing settings that JJVideoCacheManager parses with Gson from
 * the strategy JSON and persists as a string. The cache part sets the manager's cacheType, and the
 * timing part is handed to the proxy server and to metrics lookups. Fields missing from the JSON
 * keep their Java defaults.
 */
package cn.ralneza.android.third_party.videoplayer_common;

import cn.ralneza.videocache.metrics.ProxyTimingStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存及降级的配置信息
 */

public class JJVideoCacheStrategy implements Serializable {

    private Cache cache;
    private Downgrade downgrade;
    /**
     * Null when the JSON has no timing; startThirdPartyCacheServer then substitutes a default.
     */
    private ProxyTimingStrategy timing;

    public Cache getCache() {
        return cache;
    }

    public void setCache(Cache cache) {
        this.cache = cache;
    }

    public Downgrade getDowngrade() {
        return downgrade;
    }

    public void setDowngrade(Downgrade downgrade) {
        this.downgrade = downgrade;
    }

    public ProxyTimingStrategy getTiming() {
        return timing;
    }

    public void setTiming(ProxyTimingStrategy timing) {
        this.timing = timing;
    }

    public static class Cache {

        /**
         * A missing value stays 0, which the manager treats as CACHE_TYPE_NONE, so start returns
         * false and no URL is rewritten.
         */
        private int cacheType;
        /**
         * Starts as an empty list, so absent JSON leaves it empty, while an explicit JSON null
         * replaces it with null.
         */
        private List<String> business = new ArrayList<>();

        public List<String> getBusiness() {
            return business;
        }
        public void setBusiness(List<String> business) {
            this.business = business;
        }

        public int getCacheType() {
            return cacheType;
        }
        public void setCacheType(int cacheType) {
            this.cacheType = cacheType;
        }
    }
    public static class Downgrade {

        private int strategy;
        private int cacheCount;
        private int cicadaCount;
        private List<String> business = new ArrayList<>();

        public List<String> getBusiness() {
            return business;
        }
        public void setBusiness(List<String> business) {
            this.business = business;
        }

        public int getStrategy() {
            return strategy;
        }
        public void setStrategy(int strategy) {
            this.strategy = strategy;
        }

        public int getCacheCount() {
            return cacheCount;
        }
        public void setCacheCount(int cacheCount) {
            this.cacheCount = cacheCount;
        }

        public int getCicadaCount() {
            return cicadaCount;
        }
        public void setCicadaCount(int cicadaCount) {
            this.cicadaCount = cicadaCount;
        }
    }
}
