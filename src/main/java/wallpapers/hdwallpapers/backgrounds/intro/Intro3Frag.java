/*
 * Builds an intro page whose picture alternates between two images with alpha fades. onCreateView
 * fills the texts and background, then calls animate at index 0. Each animate call sets one image
 * and an AnimationSet whose end callback calls animate again with the next index, wrapping to 0
 * when repeat is set.
 */
package wallpapers.hdwallpapers.backgrounds.intro;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;

public class Intro3Frag extends BaseFragment {

    public LinearLayout mainLayout;

    public ImageView image;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.frag_intro3, null, false);
        image = mView.findViewById(R.id.img);
        mainLayout = mView.findViewById(R.id.lin_main);
        TextView txt_title = mView.findViewById(R.id.txt_title);
        TextView txt_sub = mView.findViewById(R.id.txt_sub);
        txt_title.setText(getString(R.string.intro_title3));
        txt_sub.setText(getString(R.string.intro_des3));
        // Only the length of list steers the loop in onAnimationEnd; the image for each step is
        // picked by whether i is 0.
        int[] list = new int[]{R.drawable.intro_new_2, R.drawable.intro_new_2_1};
        mainLayout.setBackgroundResource(R.drawable.intro_new_back3);
        animate(image, list, 0, true);
        return mView;
    }

    // Shows image i with a fade in/out, then moves on to the next one (looping back when repeat is set).
    private void animate(final ImageView iv, final int[] list, final int i, final boolean repeat) {

        iv.setVisibility(View.INVISIBLE);
        // Index 0 shows intro_new_2 and every other index shows intro_new_2_1, and each is decoded
        // again through Common with a 500 by 500 request on every pass.
        if (i == 0) {
            Bitmap bitmap = Common.decodeSampledBitmapFromResource(getResources(), R.drawable.intro_new_2, 500, 500);
            iv.setImageBitmap(bitmap);
        } else {
            Bitmap bitmap = Common.decodeSampledBitmapFromResource(getResources(), R.drawable.intro_new_2_1, 500, 500);
            iv.setImageBitmap(bitmap);
        }

        Animation anim = new AlphaAnimation(0.3f, 1.0f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1000);
        // This fades from full alpha to 0.8, starting 1500 ms in and lasting 1500 ms, so one pass
        // of the set spans 3000 ms: a 1000 ms rise from 0.3, 500 ms at full alpha, then the fall.
        Animation putOff = new AlphaAnimation(1.0f, 0.8f);
        putOff.setInterpolator(new AccelerateInterpolator());
        putOff.setStartOffset(1500);
        putOff.setDuration(1500);

        // Passing false keeps each child's own interpolator instead of one shared by the set.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(anim);
        animation.addAnimation(putOff);
        animation.setRepeatCount(1);
        iv.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With two entries, i 0 moves on to 1; i 1 fails this test and, because
                // onCreateView passes repeat as true, the loop restarts at 0.
                if ((list.length - 1) > i) {
                    animate(iv, list, i + 1, repeat);
                } else if (repeat) {
                    animate(iv, list, 0, repeat);
                }
            }
        });
    }


}
