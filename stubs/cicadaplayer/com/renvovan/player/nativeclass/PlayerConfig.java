// Stand-in for the Cicada player SDK (com.renvovan.player): the player's settings.
package com.renvovan.player.nativeclass;

public class PlayerConfig {
    public boolean forUnity;
    public boolean enableFastLog;
    public boolean enableDebug;
    public boolean enableQuality;
    public int qualityTimerInterval;
    public int mPositionTimerIntervalMs = 500;
    private String[] customHeaders;

    public void setCustomHeaders(String[] headers) { this.customHeaders = headers; }

    public String[] getCustomHeaders() { return customHeaders; }
}
