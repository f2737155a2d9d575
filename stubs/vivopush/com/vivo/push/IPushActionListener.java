// Stand-in for the vivo Push SDK (com.vivo.push), which no registry serves: written from the app's callers.
package com.vivo.push;

public interface IPushActionListener {
    /** 0 is success. */
    void onStateChanged(int state);
}
