/*
 * Copies the info panel built by an inner MediaQualityViewImpl into an on-top, translucent
 * GLSurfaceView. attach only hands the parent to the inner view. Each completed setText rebuilds
 * the GL surface if the panel's measured size changed, then draws the panel into a bitmap on the
 * UI thread. It then queues a texture upload and a render request on the GL thread. The GL surface
 * exists only after the first setText completes, so before that show, hide and release affect only
 * the inner view and isShowing returns false.
 */
package com.renvovan.player.utils.quality.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * 用opengl把viewImpl的View绘制到一个置顶的GLSurfaceView上
 */
public class MediaQualityGLImpl implements IMediaQualityView {
    /**
     * Supplies the panel whose drawing becomes the texture; it is also added to the parent by
     * attach.
     */
    private final MediaQualityViewImpl viewImpl = new MediaQualityViewImpl(false);

    private Context context;
    private GLSurfaceView glSurfaceView;
    private ViewGroup parent;
    /**
     * Shared with render: it is cleared and redrawn on the UI thread, then uploaded on the GL
     * thread, and its size is fixed when the surface is built.
     */
    private Bitmap texture2D;
    // 这个画布是用来把viewImpl的View Draw到texture2D上的.
    private Canvas textureCanvas;
    private Simple2DRender render;

    @Override
    public void attach(ViewGroup parent) {
        // 已经存在了就不再重复attach
        if (glSurfaceView != null) {
            return;
        }
        this.context = parent.getContext();
        this.parent = parent;

        viewImpl.attach(parent);
    }

    @Override
    public boolean isShowing() {
        // Reflects the GL surface, not the inner panel.
        return glSurfaceView != null && glSurfaceView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        viewImpl.show();
        if (glSurfaceView == null) {
            return;
        }
        // Posting runs the visibility change on the UI thread, after work already queued there.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                glSurfaceView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hide() {
        viewImpl.hide();
        if (glSurfaceView == null) {
            return;
        }
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                _hide();
            }
        });
    }

    private void _hide() {
        // release may have nulled the field by the time this posted call runs.
        if (glSurfaceView == null) {
            return;
        }
        viewImpl.hide();
        glSurfaceView.setVisibility(View.GONE);
    }

    @Override
    public void setText(final CharSequence text, final Runnable complete) {
        viewImpl.setText(text, new Runnable() {
            @Override
            public void run() {
                // Runs only after the inner view has applied the text, because it is that view's
                // completion callback.
                initRender();
                updateRender();
                if (complete != null) {
                    complete.run();
                }
            }
        });

    }

    /**
     * Keeps the existing surface only while its measured size equals the panel's; for example, a
     * panel at 900x150 with a surface at 900x150 is reused, but text growing the panel to 900x210
     * removes that surface and builds a new surface, bitmap and renderer at the new size.
     */
    private void initRender() {
        View view = viewImpl.getView();
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        if (glSurfaceView != null) {
            int w = glSurfaceView.getMeasuredWidth();
            int h = glSurfaceView.getMeasuredHeight();
            if (w != width || h != height) {
                _release(glSurfaceView);
                glSurfaceView = null;
            }
        }

        if (glSurfaceView == null) {
            glSurfaceView = new GLSurfaceView(context);

            // The chooser asks for RGBA8888 with an ES2 bit, so that alpha matches the TRANSLUCENT
            // format; with setZOrderOnTop, transparent pixels show what lies beneath.
            glSurfaceView.setEGLConfigChooser(new ConfigChooser());
            glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            glSurfaceView.setZOrderOnTop(true);
            // Version 2 matches the ES2 bit in ConfigChooser and the GLES20 calls in
            // Simple2DRender.
            glSurfaceView.setEGLContextClientVersion(2);
            glSurfaceView.setCameraDistance(100);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,
                    height);
            // The parent is assumed to take FrameLayout params; END matches the gravity that
            // ensure() gives the panel, so the copy sits over it.
            params.gravity = Gravity.END;
            glSurfaceView.setLayoutParams(params);
            parent.addView(glSurfaceView);

            // createBitmap rejects a width or height of zero, so the panel must already be
            // measured when the first setText completes.
            texture2D = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            textureCanvas = new Canvas(texture2D);

            render = new Simple2DRender(context, texture2D);
            // GLSurfaceView needs the config chooser and client version set before setRenderer,
            // and setRenderMode only after it.
            glSurfaceView.setRenderer(render);
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }

    private void updateRender() {
        // The view is drawn on the UI thread, which is the only thread that changes it.
        View textView = viewImpl.getView();
        // Clearing to fully transparent stops glyphs from longer earlier text staying in the
        // bitmap.
        texture2D.eraseColor(0);
        textView.draw(textureCanvas);
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // The renderer only creates its texture in onSurfaceCreated; if that has not run
                // yet, its own init uploads the already drawn bitmap.
                if (render != null) {
                    render.updateTexImage();
                }
                // WHEN_DIRTY mode draws nothing new without this request.
                glSurfaceView.requestRender();
            }
        });
    }

    @Override
    public void release() {
        viewImpl.release();
        if (glSurfaceView == null) {
            return;
        }
        // The field is cleared inside the posted task, so isShowing can still report the old
        // surface until it runs.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                _release(glSurfaceView);
                glSurfaceView = null;
            }
        });
    }

    /**
     * Takes the surface as a parameter because callers null the field right after.
     */
    private void _release(GLSurfaceView glSurfaceView) {
        glSurfaceView.setVisibility(View.GONE);
        ViewParent parent = glSurfaceView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(glSurfaceView);
        }
    }

    private static class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
        /**
         * EGL10 lacks the ES2 renderable bit, so the EGL 1.4 value is defined here.
         */
        private static final int EGL_OPENGL_ES2_BIT = 4;

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            int[] attr = {EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_NONE};

            EGLConfig[] configs = new EGLConfig[1];
            int[] configNum = new int[1];
            egl.eglChooseConfig(display, attr, configs, 1, configNum);
            return configs[0];
        }
    }
}
