package com.solbeno.box.book.dynamicfeatures.step.expport;

public final class R {
	private R() {
	}

	public static final class string {
		public static final int title_course_pkg = 0x7f1206ae;

		private string() {
		}
	}
}
