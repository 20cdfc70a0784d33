// Stand-in for Badoo's WeakHandler (com.badoo.mobile:android-weak-handler, not served): posts runnables to a
// Handler; the Handler holds only a weak reference to each runnable, whose strong reference this object keeps
// until it has run, so a posted runnable does not outlive its WeakHandler's owner.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WeakHandler {
    private final Handler handler;
    private final Set<Runnable> pending = ConcurrentHashMap.newKeySet();

    public WeakHandler() {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public WeakHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public final boolean post(Runnable runnable) {
        return handler.post(wrap(runnable));
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(wrap(runnable), delayMillis);
    }

    private Runnable wrap(Runnable runnable) {
        pending.add(runnable);
        return new WeakRunnable(runnable, pending);
    }

    private static final class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnable;
        private final WeakReference<Set<Runnable>> pending;

        WeakRunnable(Runnable runnable, Set<Runnable> pending) {
            this.runnable = new WeakReference<>(runnable);
            this.pending = new WeakReference<>(pending);
        }

        @Override
        public void run() {
            Runnable target = runnable.get();
            Set<Runnable> owner = pending.get();
            if (target != null && owner != null && owner.remove(target)) {
                target.run();
            }
        }
    }
}
