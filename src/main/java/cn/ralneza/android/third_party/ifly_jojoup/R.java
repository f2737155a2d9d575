package cn.ralneza.android.third_party.ifly_jojoup;

public final class R {
    private R() {
    }
}
