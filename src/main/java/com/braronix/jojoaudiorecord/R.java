package com.braronix.jojoaudiorecord;

public final class R {

    private R() {
    }
}
