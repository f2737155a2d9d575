package com.solbeno.box.book.features.video.export;

public final class R {
    private R() {
    }
}
