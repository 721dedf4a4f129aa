/*
 * Process-wide holder of an application Context and a weak reference to the latest activity.
 * Passing an AppCompatActivity, even typed as Context, records it and fills the context only if it
 * is still unset. Any other Context replaces the context with its application context.
 */
package com.quanora.vehicle.base;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * 全局 Context 提供者：持有 Application 的 Context 与当前的 Activity
 * (Java, so that Kotlin callers can write both {@code context} and {@code getContext()}, and Java callers
 * {@code ContextProvider.Companion.get()}.)
 */
public final class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ContextProvider get() {
            return INSTANCE;
        }
    }

    public static ContextProvider get() {
        return INSTANCE;
    }

    private Context context;
    /**
     * Weak, so that holding it does not keep a finished screen alive; getActivity then returns
     * null once the screen has been collected.
     */
    private WeakReference<AppCompatActivity> activity;

    private ContextProvider() {
    }

    public void attach(Context context) {
        if (context instanceof AppCompatActivity) {
            attach((AppCompatActivity) context);
            return;
        }
        // Falls back to the given context itself when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void attach(AppCompatActivity activity) {
        this.activity = new WeakReference<>(activity);
        if (context == null) {
            context = activity.getApplicationContext();
        }
    }

    public Context getContext() {
        return context;
    }

    public AppCompatActivity getActivity() {
        return activity == null ? null : activity.get();
    }
}
