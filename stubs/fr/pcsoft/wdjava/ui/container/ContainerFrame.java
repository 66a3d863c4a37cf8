package fr.pcsoft.wdjava.ui.container;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the framework's frame container view; an internal window inside one keeps its own size. */
public class ContainerFrame extends FrameLayout {
    public ContainerFrame(Context context) {
        super(context);
    }
}
