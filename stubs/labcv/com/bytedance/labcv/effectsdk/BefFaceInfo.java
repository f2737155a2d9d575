// Stand-in for the ByteDance (BytePlus) Effects CV SDK's face result (com.bytedance.labcv.effectsdk);
// the native SDK is served by no registry. Only the fields the app reads.
package com.bytedance.labcv.effectsdk;

public class BefFaceInfo {
    /** One entry per detected face (106 key points and head pose). */
    public Face106[] face106s = new Face106[0];
    /** Face attributes, in the order of face106s. */
    public FaceAttri[] attris = new FaceAttri[0];

    public BefFaceInfo() {
    }

    public BefFaceInfo(Face106[] face106s, FaceAttri[] attris) {
        this.face106s = face106s;
        this.attris = attris;
    }

    public static class Face106 {
        public float yaw;
        public float pitch;
        public float roll;
        /** Distance between the eyes, in pixels of the processed frame. */
        public float eye_dist;
    }

    public static class FaceAttri {
        /** 0 angry, 1 disgust, 2 fear, 3 happy, 4 sad, 5 surprise, 6 neutral. */
        public int expression_type;
        public float[] exp_probs = new float[0];
    }
}
