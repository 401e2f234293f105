/*
 * Adds a translucent black full-window overlay holding the inflated layout to the decor view on
 * show(), and removes it and tells the listener, if set, on a tap.
 */
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for TutoShowcase: a dimmed overlay over the whole window showing a tutorial layout,
 * removed on tap, which then tells the listener.
 */
public class TutoShowcase {

    public interface Listener {
        void onDismissed();
    }

    private final Activity activity;
    private final FrameLayout container;
    private Listener listener;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.argb(200, 0, 0, 0));
        container.setClickable(true);
        container.setOnClickListener(v -> dismiss());
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    public TutoShowcase setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TutoShowcase setContentView(int layoutRes) {
        LayoutInflater.from(activity).inflate(layoutRes, container, true);
        return this;
    }

    /** True keeps the tutorial content clear of the status and navigation bars. */
    public TutoShowcase setFitsSystemWindows(boolean fitsSystemWindows) {
        container.setFitsSystemWindows(fitsSystemWindows);
        return this;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) container.getParent()).removeView(container);
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
