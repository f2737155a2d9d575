// Stand-in for the ByteDance (BytePlus) Effects CV SDK's constants (com.bytedance.labcv.effectsdk);
// the native SDK is served by no registry. Only the constants the app names.
package com.bytedance.labcv.effectsdk;

public class BytedEffectConstants {
    public enum Rotation {
        CLOCKWISE_ROTATE_0, CLOCKWISE_ROTATE_90, CLOCKWISE_ROTATE_180, CLOCKWISE_ROTATE_270
    }

    public enum TextureFormat {
        Texure2D, Texture_Oes
    }
}
