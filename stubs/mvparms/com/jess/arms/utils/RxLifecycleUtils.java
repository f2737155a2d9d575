// Stand-in for MVPArms (com.jess.arms): RxLifecycleUtils.bindUntilEvent. The library reads the
// events from its Lifecycleable base classes; here they come from the AndroidX lifecycle of the
// activity or fragment passed in (both are LifecycleOwners), and the stream ends at the given event
// through RxLifecycle, as in the library.
package com.jess.arms.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleOwner owner, ActivityEvent event) {
        BehaviorSubject<ActivityEvent> events = BehaviorSubject.create();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, e) -> {
            ActivityEvent mapped = activityEvent(e);
            if (mapped != null) events.onNext(mapped);
        });
        return RxLifecycle.bindUntilEvent(events, event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleOwner owner, FragmentEvent event) {
        BehaviorSubject<FragmentEvent> events = BehaviorSubject.create();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, e) -> {
            FragmentEvent mapped = fragmentEvent(e);
            if (mapped != null) events.onNext(mapped);
        });
        return RxLifecycle.bindUntilEvent(events, event);
    }

    private static ActivityEvent activityEvent(Lifecycle.Event e) {
        switch (e) {
            case ON_CREATE: return ActivityEvent.CREATE;
            case ON_START: return ActivityEvent.START;
            case ON_RESUME: return ActivityEvent.RESUME;
            case ON_PAUSE: return ActivityEvent.PAUSE;
            case ON_STOP: return ActivityEvent.STOP;
            case ON_DESTROY: return ActivityEvent.DESTROY;
            default: return null;
        }
    }

    /**
     * AndroidX lifecycles have no attach, view or detach events, so FragmentEvent ATTACH,
     * CREATE_VIEW, DESTROY_VIEW and DETACH are never emitted here. Binding until one of them never
     * ends the stream, unlike the library, which emits those events from its fragment callbacks.
     */
    private static FragmentEvent fragmentEvent(Lifecycle.Event e) {
        switch (e) {
            case ON_CREATE: return FragmentEvent.CREATE;
            case ON_START: return FragmentEvent.START;
            case ON_RESUME: return FragmentEvent.RESUME;
            case ON_PAUSE: return FragmentEvent.PAUSE;
            case ON_STOP: return FragmentEvent.STOP;
            case ON_DESTROY: return FragmentEvent.DESTROY;
            default: return null;
        }
    }
}
