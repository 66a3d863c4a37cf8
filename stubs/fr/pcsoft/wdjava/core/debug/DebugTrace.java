package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/** Stand-in for the framework's debug trace: hands on to Android's log. */
public final class DebugTrace {
    private DebugTrace() {
    }

    public static void logException(String tag, Throwable e) {
        Log.w(tag, e);
    }
}
