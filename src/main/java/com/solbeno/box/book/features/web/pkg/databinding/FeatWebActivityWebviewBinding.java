/*
 * Defines a binding for a layout holding a close ImageView and a WebView, with one bindable
 * variable of type FeatureWebViewActivity. The static inflate and bind factories all end in
 * ViewDataBinding calls that use the feat_web_activity_webview layout id. The concrete subclass
 * supplies setView and the binding logic.
 */
package com.solbeno.box.book.features.web.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.web.pkg.FeatureWebViewActivity;
import com.solbeno.box.book.features.web.pkg.R;

public abstract class FeatWebActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final WebView webView;

    @Bindable
    protected FeatureWebViewActivity mView;

    /**
     * Receives the two views already located by the subclass, which looks them up by position in
     * its bindings array. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected FeatWebActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.webView = webView;
    }

    /**
     * The implementation stores the activity in mView, marks it dirty and requests a rebind.
     */
    public abstract void setView(@Nullable FeatureWebViewActivity view);

    @Nullable
    public FeatureWebViewActivity getView() {
        // Returns whatever was last passed to setView, and null before any call.
        return mView;
    }

    @NonNull
    public static FeatWebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatWebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this binding can only wrap that one layout.
        return ViewDataBinding.<FeatWebActivityWebviewBinding>inflateInternal(inflater, R.layout.feat_web_activity_webview, root, attachToRoot, component);
    }
    @NonNull
    public static FeatWebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatWebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached. The caller must add the
        // returned root to a hierarchy.
        return ViewDataBinding.<FeatWebActivityWebviewBinding>inflateInternal(inflater, R.layout.feat_web_activity_webview, null, false, component);
    }
    public static FeatWebActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeatWebActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated. The cast assumes the view comes from this same
        // layout.
        return (FeatWebActivityWebviewBinding)bind(component, view, R.layout.feat_web_activity_webview);
    }
}
