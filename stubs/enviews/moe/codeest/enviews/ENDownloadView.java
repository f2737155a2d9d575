// Stands in for ENViews (moe.codeest, served only from JitPack): the members the commonres video
// player calls, doing the plain work (state only, no drawing).
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A loading spinner: start() runs it, reset() returns it to its first state. */
public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private int mCurrentState = STATE_PRE;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mCurrentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        mCurrentState = STATE_PRE;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
