package com.solbeno.box.book.feature.devtool.export;

public final class R {
	private R(){}
}
