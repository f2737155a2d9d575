/*
 * Turns camera frames in an external OES texture into an ordinary RGBA 2D texture that other GL
 * code can sample. createProgram must run first, on the thread whose GL context is current; it
 * builds the program and the OES texture for the caller's SurfaceTexture. Each onDrawFrame draws
 * one quad into a frame buffer whose color attachment is the output texture, and returns that
 * texture's id. It reads the transform matrix but does not call updateTexImage, so the caller
 * latches new frames. Orientation and front-camera settings take effect on the next draw; release
 * frees the program, both textures and the frame buffer.
 */
package cn.ralneza.android.core.base.util.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a camera's external OES texture into a plain 2D texture (through a frame buffer),
 * rotated by the camera orientation and mirrored for a front camera.
 */
public class OesTo2DFilter {

    private static final String VERTEX =
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  gl_Position = uMVPMatrix * aPosition;\n" +
            "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n";

    private static final String FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    /**
     * Two triangles as a strip covering clip space, in the order bottom-left, bottom-right,
     * top-left, top-right; TEX_COORDS gives the matching corners, so the whole frame maps onto the
     * whole target.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final FloatBuffer vertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer texBuffer = floatBuffer(TEX_COORDS);
    private final float[] texMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];

    private int program = 0;
    /**
     * -1 for textures and 0 for the program and frame buffer mean not made yet; deleteTarget and
     * release test these values before deleting.
     */
    private int oesTexture = -1;
    private int frameBuffer = 0;
    private int outTexture = -1;
    private int outWidth = 0;
    private int outHeight = 0;

    private boolean frontCamera = false;
    private int cameraOrientation = 0;

    private static FloatBuffer floatBuffer(float[] data) {
        FloatBuffer fb = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end, so it is set back to 0 or GL would read past the
        // data.
        fb.put(data).position(0);
        return fb;
    }

    public void setFrontCamera(boolean front) {
        this.frontCamera = front;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setCameraOrientation(int orientation) {
        this.cameraOrientation = orientation;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    /** The OES texture the camera's SurfaceTexture is to be made on. */
    public int getOesTexture() {
        return oesTexture;
    }

    /** Compiles the shaders and makes the OES texture; call on the GL thread. */
    public void createProgram() {
        // Frees any earlier objects, so calling this again does not leak them.
        release();
        program = link(compile(GLES20.GL_VERTEX_SHADER, VERTEX), compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        oesTexture = tex[0];
        // Linear filtering and clamp-to-edge wrapping, since external textures allow no mipmaps or
        // repeat wrapping.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Draws the latest frame of the surface texture and returns the 2D texture id, or -1 when
     * there is no program yet.
     */
    public int onDrawFrame(SurfaceTexture surfaceTexture, int width, int height) {
        // A zero or negative size would give an empty target, so nothing is drawn and -1 is
        // returned, as when there is no program.
        if (program == 0 || width <= 0 || height <= 0) {
            return -1;
        }
        ensureTarget(width, height);
        // This matrix maps the quad's 0..1 coordinates onto the part of the buffer that holds the
        // current frame, including the producer's own flips.
        surfaceTexture.getTransformMatrix(texMatrix);
        Matrix.setIdentityM(mvpMatrix, 0);
        // Rotation about z by cameraOrientation degrees; for example, 90 carries the right-edge
        // point (1, 0) to the top (0, 1).
        Matrix.rotateM(mvpMatrix, 0, cameraOrientation, 0f, 0f, 1f);
        if (frontCamera) {
            // The scale is multiplied in after the rotation, so each vertex is mirrored along x
            // first and then rotated.
            Matrix.scaleM(mvpMatrix, 0, -1f, 1f, 1f);
        }
        // Drawing goes into the output texture. The viewport must match the target size, or only
        // part of the texture is filled.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        int aTexCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoord);
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 8, texBuffer);
        // The sampler uniform is never set, so it keeps its default of 0, which is the unit bound
        // here.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTexCoord);
        // Framebuffer 0 is bound again, so later drawing on this context goes to the default
        // surface.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return outTexture;
    }

    private void ensureTarget(int width, int height) {
        // The target is reused while the size matches. A steady 720x1280 allocates once, while a
        // switch to 1280x720 deletes and remakes both texture and frame buffer.
        if (outTexture != -1 && width == outWidth && height == outHeight) {
            return;
        }
        deleteTarget();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        outTexture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outTexture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        frameBuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, outTexture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        outWidth = width;
        outHeight = height;
    }

    /**
     * Each handle is reset after deleting, so a second call skips it.
     */
    private void deleteTarget() {
        if (outTexture != -1) {
            GLES20.glDeleteTextures(1, new int[]{outTexture}, 0);
            outTexture = -1;
        }
        if (frameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
            frameBuffer = 0;
        }
    }

    /**
     * Issues GL calls, so like createProgram and onDrawFrame it needs the context current on this
     * thread.
     */
    public void release() {
        deleteTarget();
        if (oesTexture != -1) {
            GLES20.glDeleteTextures(1, new int[]{oesTexture}, 0);
            oesTexture = -1;
        }
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static int link(int vertex, int fragment) {
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, vertex);
        GLES20.glAttachShader(p, fragment);
        GLES20.glLinkProgram(p);
        // Deleting attached shaders only flags them; they are freed together with the program.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return p;
    }
}
