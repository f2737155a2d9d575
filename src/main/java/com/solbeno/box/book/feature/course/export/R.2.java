package com.solbeno.box.book.feature.course.export;

public final class R {
	private R() {
	}
}
