package com.solbeno.box.book.common.push;

public final class R {
	private R(){}

	public static final class anim {
		public static final int common_push_fragment_slide_left_in = 0x7f010019;
		public static final int common_push_fragment_slide_right_out = 0x7f01001a;

		private anim(){}
	}

	public static final class drawable {
		public static final int common_push_notification_small_icon = 0x7f080155;

		private drawable(){}
	}

	public static final class string {
		public static final int common_push_notification_channel_name = 0x7f120187;

		private string(){}
	}
}
