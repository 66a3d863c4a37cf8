package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the framework's helper that runs work later on the UI thread. */
public final class UiThreadHelper {
    private UiThreadHelper() {
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
