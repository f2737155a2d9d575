package com.solbeno.box.book.features.devtool.pkg;

public final class R {
	private R() {
	}

	public static final class color {
		public static final int dev_environment_switcher_bg_bg = 0x7f060134;
		public static final int dev_tool_setting_title = 0x7f060135;

		private color() {
		}
	}

	public static final class drawable {
		public static final int feature_dev_tool_item = 0x7f080255;
		public static final int ic_dev_tool_left_arrow_black = 0x7f0802b2;
		public static final int switch_thumb = 0x7f0804ce;
		public static final int switch_thumb_selected = 0x7f0804cf;
		public static final int switch_thumb_unselected = 0x7f0804d0;
		public static final int switch_track = 0x7f0804d1;
		public static final int switch_track_selected = 0x7f0804d2;
		public static final int switch_track_unselected = 0x7f0804d3;

		private drawable() {
		}
	}

	public static final class id {
		public static final int btn_java_crash = 0x7f0a00ed;
		public static final int btn_native_crash = 0x7f0a00f3;
		public static final int llOpenGame = 0x7f0a0379;
		public static final int switch_is_open_dns = 0x7f0a05cd;
		public static final int switch_is_open_flutter_proxy = 0x7f0a05ce;
		public static final int switch_is_open_game_dev_mode = 0x7f0a05cf;
		public static final int switch_is_open_multiple_processes = 0x7f0a05d0;
		public static final int switch_is_open_network_encode = 0x7f0a05d1;
		public static final int switch_mock_memory_full = 0x7f0a05d2;
		public static final int tvInfo = 0x7f0a063e;
		public static final int view_dev_toolbar = 0x7f0a0715;

		private id() {
		}
	}

	public static final class layout {
		public static final int activity_dev_tool = 0x7f0d004c;

		private layout() {
		}
	}

	public static final class string {
		public static final int dev_tool_dns = 0x7f1201e6;
		public static final int dev_tool_flutter_debug = 0x7f1201e7;
		public static final int dev_tool_game_dev_mode = 0x7f1201e8;
		public static final int dev_tool_multi_processes_debug = 0x7f1201e9;
		public static final int dev_tool_network_encode = 0x7f1201ea;
		public static final int dev_tool_restart_close = 0x7f1201eb;
		public static final int dev_tool_setting_title = 0x7f1201ec;

		private string() {
		}
	}
}
