// Stand-in for the Cicada player SDK (com.renvovan.player, a renamed native player SDK): its factory.
package com.renvovan.player;

import android.content.Context;

public class CicadaPlayerFactory {

    public static String getSdkVersion() {
        return "stub-1.0";
    }

    public static CicadaPlayer createCicadaPlayer(Context context) {
        return new CicadaPlayer(context);
    }
}
