package com.solbeno.box.book.common.retrofit;

public final class R {
	private R(){}

	public static final class string {
		public static final int common_service_error = 0x7f12018a;
		public static final int common_token_error = 0x7f1201b1;

		private string(){}
	}
}
