package com.solbeno.box.book.features.course.pkg;

public final class R {
	private R() {
	}
}
