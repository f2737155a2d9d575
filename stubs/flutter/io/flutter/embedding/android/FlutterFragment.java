// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// A fragment that shows a cached engine; made by CachedEngineFragmentBuilder. The activity forwards
// its callbacks to it.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Hands a cached engine to its host activity and builds fragments whose arguments carry the engine
 * id, destroy flag and modes. Unlike Flutter's fragment, onCreateView gives a plain FrameLayout,
 * not a FlutterView, and the lifecycle forwards (onPostResume, onNewIntent, onUserLeaveHint,
 * onTrimMemory) do nothing. onBackPressed finishes the activity here instead of asking the Dart
 * navigator to pop a route.
 */
public class FlutterFragment extends Fragment {
    static final int FLUTTER_VIEW_ID = 0x00f1f1f1;
    static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";
    static final String ARG_RENDER_MODE = "flutterview_render_mode";
    static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";

    private FlutterEngine engine;

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;
        private boolean destroyEngineWithFragment;
        private RenderMode renderMode = RenderMode.surface;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        public CachedEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass, String engineId) {
            this.fragmentClass = fragmentClass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroy) {
            this.destroyEngineWithFragment = destroy;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_CACHED_ENGINE_ID, engineId);
                args.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, destroyEngineWithFragment);
                args.putString(ARG_RENDER_MODE, renderMode.name());
                args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not make " + fragmentClass.getName(), e);
            }
        }
    }

    public String getCachedEngineId() {
        return getArguments() == null ? null : getArguments().getString(ARG_CACHED_ENGINE_ID);
    }

    public FlutterEngine getFlutterEngine() {
        return engine;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        engine = FlutterHost.attach(requireActivity(), getCachedEngineId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FlutterHost.surface(requireActivity());
    }

    @Override
    public void onDetach() {
        FlutterHost.detach(engine, getCachedEngineId(), getArguments() != null
                && getArguments().getBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, false));
        engine = null;
        super.onDetach();
    }

    public void onPostResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    /** Back goes to the Dart navigator; with no Dart, the host activity is finished. */
    public void onBackPressed() {
        if (getActivity() != null) getActivity().finish();
    }

    public void onUserLeaveHint() {
    }

    public void onTrimMemory(int level) {
    }
}
