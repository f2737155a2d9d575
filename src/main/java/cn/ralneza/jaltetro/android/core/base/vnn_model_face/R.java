package cn.ralneza.jaltetro.android.core.base.vnn_model_face;

public final class R {

    private R() { }

}
