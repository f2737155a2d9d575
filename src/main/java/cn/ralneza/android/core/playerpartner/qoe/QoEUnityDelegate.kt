/*
 * Routes player lifecycle callbacks from CicadaUnityPlayerQoE into one QoEDelegate per player,
 * keyed by the string form of the player's hashCode. onCreatePlayer must run first, because every
 * other per-player callback returns silently when no delegate is registered under that key.
 * onFirstRender reads resolution, duration, codec and decoding mode from the player and stores
 * them through onField before pushing the first-render event. onError and onComplete set the
 * completion flag before pushing, and onRelease removes the delegate so later callbacks for that
 * player are ignored.
 */
package cn.ralneza.android.core.playerpartner.qoe

import android.util.Log
import com.renvovan.player.CicadaPlayer
import com.renvovan.player.bean.ErrorInfo
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerQoE
import org.json.JSONObject

class QoEUnityDelegate(private val callback1: Callback) : CicadaUnityPlayerQoE {

    /**
     * The ab map is read once for each player, when onCreatePlayer builds its delegate.
     */
    interface Callback: QoEDelegate.Callback {
        val ab: Map<String, String>
    }

    private val COURSE = "Course"

    /**
     * Players are told apart only by hashCode, so two players with equal hash codes would share
     * one delegate.
     */
    private fun getPlayerKey(player: CicadaPlayer) = player.hashCode().toString()

    private val delegates = HashMap<String, QoEDelegate>()

    override fun onCreatePlayer(player: CicadaPlayer) {
        // A repeated create for the same key is ignored, which keeps the existing delegate and the
        // fields it has already collected.
        if (delegates.containsKey(getPlayerKey(player))) return
        val delegate = QoEDelegate().apply {
            setAb(callback1.ab)
            // The scene starts as "Course-unity", and onStepType later replaces it; for example,
            // type 3 gives "Course-3".
            setSceneType("$COURSE-unity")
            setPlatform("unity")
            this.callback = callback1
        }
        delegates.put(getPlayerKey(player), delegate)
    }

    override fun onStepType(player: CicadaPlayer, type: Int) {
        val delegate = delegates.get(getPlayerKey(player)) ?: return
        delegate.setSceneType("$COURSE-$type")
    }

    override fun onUrl(player: CicadaPlayer, url: String) {
        val delegate = delegates.get(getPlayerKey(player)) ?: return
        delegate.setCurrentUrl(url)
    }

    override fun onPlay(player: CicadaPlayer) {
        val delegate = delegates.get(getPlayerKey(player)) ?: return
        delegate.pushVideoStart()
    }

    override fun onFirstRender(player: CicadaPlayer) {
        val delegate = delegates.get(getPlayerKey(player)) ?: return

        onField(
            player,
            QoEConst.KEY_VIDEO_DPI,
            "${player.videoWidth.toString()}*${player.videoHeight.toString()}"
        )
        // The duration is divided by 1000.0 into a Double, so 125000 is stored as 125.0.
        onField(player, QoEConst.KEY_VIDEO_TIME, player.duration / 1000.0)
        onField(player, QoEConst.KEY_IS_SUCCESS, true)
        val info = player.mediaQualityInfo
        // The codec falls back to an empty string when the quality info or its video info is null,
        // but the decoding flag below is stored as null in that case.
        onField(
            player,
            QoEConst.KEY_VIDEO_CODEC,
            info?.videoInfo?.videoCodecFormat ?: ""
        )
        onField(
            player,
            QoEConst.KEY_COMPONET_TYPE,
            info?.videoInfo?.isHardwareDecoding
        )

        delegate.pushFirstRender()
    }

    override fun onError(player: CicadaPlayer, error: ErrorInfo) {
        val delegate = delegates.get(getPlayerKey(player)) ?: return
        onField(player, QoEConst.KEY_COMPLETE_VIDEO, false)
        // An error marks the video as not complete and then goes through pushFirstRender, not
        // pushVideoTrace.
        delegate.pushFirstRender()
    }

    override fun onComplete(player: CicadaPlayer) {
        val delegate = delegates.get(getPlayerKey(player)) ?: return
        onField(player, QoEConst.KEY_COMPLETE_VIDEO, true)
        delegate.pushVideoTrace()
    }

    override fun onTrack(eventId: String, variable: JSONObject?) {
        Log.i("QoEUnityDelegate", "QoE event $eventId variable=$variable")
        callback1.onTrack(eventId, variable)
    }

    override fun onField(player: CicadaPlayer, key: String, value: Any?) {
        val delegate = delegates.get(getPlayerKey(player)) ?: return
        // The player type is passed to setPlayerType instead of the generic field map, and a null
        // value becomes an empty string.
        if (QoEConst.KEY_PLAYER_TYPE == key) {
            delegate.setPlayerType(value?.toString() ?: "")
        } else {
            delegate.onField(key, value)
        }
    }

    override fun onCacheField(
        player: CicadaPlayer,
        key: String,
        content: String?,
        value: Double,
        value1: Long
    ) {
        val delegate = delegates.get(getPlayerKey(player)) ?: return

        // The key decides which of the three payloads is stored: value1 for lengths, costs and
        // counts, content for the server IP, and value for download speed. Any key not listed is
        // only logged.
        when (key) {
            QoEConst.KEY_VIDEO_LENGTH -> {
                delegate.onField(key, value1)
            }
            QoEConst.KEY_SERVER_COST_302 -> {
                delegate.onField(key, value1)
            }
            QoEConst.KEY_LOCATION_COUNT -> {
                delegate.onField(key, value1)
            }
            QoEConst.KEY_CDN_COST -> {
                delegate.onField(key, value1)
            }
            QoEConst.KEY_USE_LOCAL_DNS -> {
                // Local DNS counts as true only when value1 is exactly 1; 0, 2 or -1 all store
                // false.
                delegate.onField(key, value1 == 1L)
            }
            QoEConst.KEY_SERVER_IP -> {
                delegate.onField(key, content)
            }
            QoEConst.KEY_VIDEO_DOWNLOAD_SPEED -> {
                delegate.onField(key, value)
            }
            QoEConst.KEY_FROM_LOCAL_LENGTH -> {
                delegate.onField(key, value1)
            }
            else -> {
                Log.d("QoEUnityDelegate", "QoE event key=$key value1=$value1 value=$value content= $content")
            }
        }
    }

    override fun onRelease(player: CicadaPlayer) {
        // Removing the entry before onRelease means that only a new onCreatePlayer call brings
        // this player's tracking back.
        val delegate = delegates.remove(getPlayerKey(player))
        delegate?.onRelease()
    }
}
