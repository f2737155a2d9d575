package com.solbeno.box.book.common.video;

public final class R {
	private R(){}

	public static final class drawable {
		public static final int ic_video_back_jojoup = 0x7f080313;

		private drawable(){}
	}

	public static final class id {
		public static final int control_speed_view = 0x7f0a017a;
		public static final int control_vod_dns_view = 0x7f0a017c;
		public static final int loading_content = 0x7f0a03a0;
		public static final int loading_progress = 0x7f0a03a2;
		public static final int player_back = 0x7f0a045d;
		public static final int player_bottom_layout = 0x7f0a045e;
		public static final int player_duration = 0x7f0a0462;
		public static final int player_lock = 0x7f0a0464;
		public static final int player_play = 0x7f0a0465;
		public static final int player_position = 0x7f0a0466;
		public static final int player_progress = 0x7f0a0467;
		public static final int player_progress_lock = 0x7f0a0468;
		public static final int player_seekbar = 0x7f0a046c;
		public static final int player_setting_bg = 0x7f0a046e;

		private id(){}
	}

	public static final class layout {
		public static final int player_loading_step = 0x7f0d0173;
		public static final int view_home_guide_control = 0x7f0d0248;

		private layout(){}
	}

	public static final class string {
		public static final int common_video_loading = 0x7f1201b2;

		private string(){}
	}
}
