package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the framework's layout of a window: each field at its own position and size. */
public class ChampLayout extends FrameLayout {
    public ChampLayout(Context context) {
        super(context);
    }
}
