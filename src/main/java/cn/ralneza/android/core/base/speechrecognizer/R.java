package cn.ralneza.android.core.base.speechrecognizer;

public final class R {

  private R() {}
}
