package com.solbeno.box.book.common.ocpd;

public final class R {
    private R() {
    }
}
