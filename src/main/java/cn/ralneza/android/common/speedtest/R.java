package cn.ralneza.android.common.speedtest;

public final class R {

  private R() {}
}
