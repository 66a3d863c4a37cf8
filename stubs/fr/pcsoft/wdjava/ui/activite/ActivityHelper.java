package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/** Stand-in for the framework's helper that knows the activity of the window being shown. */
public final class ActivityHelper {
    private static Activity activiteCourante;

    private ActivityHelper() {
    }

    public static Activity getCurrentActivity() {
        return activiteCourante;
    }

    static void setCurrentActivity(Activity activite) {
        activiteCourante = activite;
    }
}
