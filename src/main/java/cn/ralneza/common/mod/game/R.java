package cn.ralneza.common.mod.game;

public final class R {

    public static final class mipmap {
        public static int ic_launcher = 2131755010;

        private mipmap() {
        }
    }

    private R() {
    }
}
