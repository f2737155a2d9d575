package com.solbeno.box.book.features.guide.export;

public final class R {
    private R() {
    }
}
