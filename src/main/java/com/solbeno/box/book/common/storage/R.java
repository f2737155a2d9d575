package com.solbeno.box.book.common.storage;

public final class R {
    private R() {
    }
}
