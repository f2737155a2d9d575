/*
 * GLSurfaceView renderer that draws a caller-owned bitmap as a texture through ThumbRender. Each
 * new GL context runs onSurfaceCreated, which drops the old ThumbRender and lets init build a new
 * one and upload the bitmap. onSurfaceChanged records the size, sets the viewport and an identity
 * matrix, and onDrawFrame clears and draws. updateTexImage re-uploads the bitmap's current pixels
 * into the existing texture and must be called on the GL thread, as MediaQualityGLImpl does
 * through queueEvent.
 */
package com.renvovan.player.utils.quality.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.renvovan.player.utils.render.GLES2Util;
import com.renvovan.player.utils.render.ThumbRender;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import static android.opengl.GLES20.GL_BLEND;
import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_DEPTH_BUFFER_BIT;
import static android.opengl.GLES20.GL_DEPTH_TEST;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glClearColor;
import static android.opengl.GLES20.glDisable;
import static android.opengl.GLES20.glEnable;
import static android.opengl.GLES20.glViewport;

/**
 * 把Bitmap作为纹理绘制出来的opengl Render
 */
public class Simple2DRender implements GLSurfaceView.Renderer{

    private final Bitmap texture2D;
    private final Context context;
    /**
     * Kept as identity, so ThumbRender receives untransformed coordinates.
     */
    private final float[] mvpM = new float[16];
    private int width;
    private int height;

    private ThumbRender render;

    public Simple2DRender(Context context, Bitmap texture2D){
        this.context = context;
        this.texture2D = texture2D;
    }

    /**
     * Must run on the GL thread with a current context. It creates the texture from the bitmap
     * only once per GL context.
     */
    public void init(){
        if(render != null){
            return;
        }
        render = new ThumbRender();
        render.init(context);
        int texId = GLES2Util.generateTexture(texture2D);
        render.setTextureId(texId);
    }
    
    public void updateTexImage(){
        if(render == null){
            return;
        }
        int texId = render.getTextureId();
        // GL never hands out 0 as a texture name, so only ids above zero are re-uploaded.
        if(texId > 0){
            GLES2Util.updateTexImage(texId, texture2D);
        }
    }
    
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new GL context invalidates the previous program and texture names.
        render = null;
        init();
        // A clear alpha of zero keeps any undrawn area transparent on the translucent surface.
        glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        // gl ops
        glDisable(GL_BLEND);
        // Paired with clearing the depth buffer every frame in onDrawFrame.
        glEnable(GL_DEPTH_TEST);
        glViewport(0, 0, width, height);
        // mvp setup
        Matrix.setIdentityM(mvpM, 0);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
        // GLSurfaceView calls onSurfaceCreated before any frame, so render is set here.
        render.draw(width, height, mvpM);
    }
}
