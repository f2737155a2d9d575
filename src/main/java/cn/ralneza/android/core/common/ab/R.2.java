package cn.ralneza.android.core.common.ab;

public final class R {

  private R() {}
}
