package com.braronix.videocache;

public final class R {
    private R() {}
}
