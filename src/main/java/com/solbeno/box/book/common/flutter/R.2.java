package com.solbeno.box.book.common.flutter;

public final class R {
	private R(){}
}
