package com.solbeno.box.book.features.login.export;

public final class R {
    private R() {
    }
}
