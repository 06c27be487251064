/*
 * Gives one shared way to post work to the main thread and to run work off it on a single
 * background thread. Background tasks run one at a time, in the order they were submitted.
 */
package com.valrolio.bozvpn.Managers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {

    private static final ThreadManager instance = new ThreadManager();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * runOnMainThread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so a task submitted later starts only after every earlier task has
     * finished.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    public static ThreadManager shared() {
        return instance;
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }
}
