// Stand-in for the Cicada player SDK (com.renvovan.player): the log callback of the MediaCodec A/B switch.
package com.renvovan.player.ab.listener;

public interface MediaCodecAbListener {
    void log(int level, String tag, String message);
}
