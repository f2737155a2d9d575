package cn.ralneza.android.core.base.voicedictation;

public final class R {

  private R() {}
}
