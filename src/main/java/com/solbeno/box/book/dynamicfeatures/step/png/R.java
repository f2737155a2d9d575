package com.solbeno.box.book.dynamicfeatures.step.png;

public final class R {
	private R(){}
}
