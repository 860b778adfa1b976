package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableConverter;

/**
 * Stand-in for the unserved com.rxjava.rxlife (RxLife for RxJava 3): converters for
 * Flowable.to(...) that cancel the upstream when a LifecycleOwner reaches ON_DESTROY or when a View
 * is detached from its window. After that no further item, error or completion is delivered.
 * Subscribe on the main thread (the owner's lifecycle and the view's listeners live there).
 */
public final class RxLife {

    private RxLife() {
    }

    /** Cancels the stream when the owner is destroyed (at once if it already is). */
    public static <T> FlowableConverter<T, Flowable<T>> to(LifecycleOwner owner) {
        return upstream -> Flowable.defer(() -> {
            LifecycleScope scope = new LifecycleScope(owner.getLifecycle());
            return upstream.doOnSubscribe(scope::start).doFinally(scope::stop);
        });
    }

    /** Cancels the stream when the view is detached from its window. */
    public static <T> FlowableConverter<T, Flowable<T>> to(View view) {
        return upstream -> Flowable.defer(() -> {
            ViewScope scope = new ViewScope(view);
            return upstream.doOnSubscribe(scope::start).doFinally(scope::stop);
        });
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    private static final class LifecycleScope implements LifecycleEventObserver {
        private final Lifecycle lifecycle;
        private Subscription subscription;

        LifecycleScope(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        void start(Subscription s) {
            subscription = s;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                s.cancel();
            } else {
                lifecycle.addObserver(this);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this);
                subscription.cancel();
            }
        }

        void stop() {
            runOnMain(() -> lifecycle.removeObserver(this));
        }
    }

    private static final class ViewScope implements View.OnAttachStateChangeListener {
        private final View view;
        private Subscription subscription;

        ViewScope(View view) {
            this.view = view;
        }

        void start(Subscription s) {
            subscription = s;
            view.addOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            view.removeOnAttachStateChangeListener(this);
            subscription.cancel();
        }

        void stop() {
            runOnMain(() -> view.removeOnAttachStateChangeListener(this));
        }
    }
}
