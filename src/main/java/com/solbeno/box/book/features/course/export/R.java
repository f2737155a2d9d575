package com.solbeno.box.book.features.course.export;

public final class R {
    private R() {
    }
}
