/*
 * Wraps the views of the intro layout in one object, so callers reach its child views through
 * typed fields instead of looking them up by id. Callers use inflate, which builds the layout and
 * hands its root to bind, or call bind on a view that already exists. bind finds the five required
 * children and only then calls the private constructor, so a returned object has every field set.
 * The object keeps no other state, and every field is final, so its references stay fixed for its
 * lifetime.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityIntroBinding implements ViewBinding {
    /**
     * Root of the layout, cast in bind and returned as is by getRoot; the root view must be a
     * RelativeLayout or bind throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView done;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView skip;

    @NonNull
    public final LinearLayout sliderDots;

    @NonNull
    public final ViewPager viewPagerIntro;

    private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView done,
            @NonNull ImageView next, @NonNull ImageView skip, @NonNull LinearLayout sliderDots,
            @NonNull ViewPager viewPagerIntro) {
        this.rootView = rootView;
        this.done = done;
        this.next = next;
        this.skip = skip;
        this.sliderDots = sliderDots;
        this.viewPagerIntro = viewPagerIntro;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it; attach is always
        // false here, and addView does the attaching, so a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.done;
            ImageView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.next;
            ImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.skip;
            ImageView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.sliderDots;
            LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
            if (sliderDots == null) {
                break missingId;
            }

            id = R.id.viewPagerIntro;
            ViewPager viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIntro == null) {
                break missingId;
            }

            return new ActivityIntroBinding((RelativeLayout) rootView, done, next, skip, sliderDots,
                    viewPagerIntro);
        }
        // id still holds the last id tried, so the message names the first missing view: if done
        // is found but next is not, it names next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
