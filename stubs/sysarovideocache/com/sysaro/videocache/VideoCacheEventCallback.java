// Stands in for the com.sysaro.videocache SDK (a native video cache proxy no registry serves):
// the callback type that VideoCacheNewService registers per url. No member of it is called.
package com.sysaro.videocache;

public interface VideoCacheEventCallback {
}
