package com.solbeno.box.book.dynamicfeatures.course.export;

public final class R {
	private R(){}
}
