/*
 * Listener for player lifecycle and quality events, registered through
 * CicadaUnityPlayerManager.setQoEListener and read back with getPlayerQoE; every callback except
 * onTrack receives the CicadaPlayer it concerns, so the single registered listener can tell
 * players apart.
 */
package com.braronix.cicadaplayer.manager;

import com.renvovan.player.CicadaPlayer;
import com.renvovan.player.bean.ErrorInfo;

import org.json.JSONObject;

public interface CicadaUnityPlayerQoE {

    void onUrl(CicadaPlayer cicadaPlayer, String url);

    void onCreatePlayer(CicadaPlayer cicadaPlayer);

    void onTrack(String event, JSONObject field);

    void onField(CicadaPlayer cicadaPlayer, String key, Object value);

    void onCacheField(CicadaPlayer cicadaPlayer, String ip, String url, double speed, long len);

    void onPlay(CicadaPlayer cicadaPlayer);

    void onFirstRender(CicadaPlayer cicadaPlayer);

    void onError(CicadaPlayer cicadaPlayer, ErrorInfo errorInfo);

    void onComplete(CicadaPlayer cicadaPlayer);

    void onStepType(CicadaPlayer cicadaPlayer, int stepType);

    void onRelease(CicadaPlayer cicadaPlayer);
}
