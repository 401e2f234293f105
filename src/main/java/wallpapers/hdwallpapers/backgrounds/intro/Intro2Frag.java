/*
 * Builds an intro page with the same steps as Intro1Frag and on the same frag_intro1 layout, using
 * its own strings, background and picture. The public image and mainLayout fields are set only in
 * onCreateView and are null before it runs.
 */
package wallpapers.hdwallpapers.backgrounds.intro;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;

public class Intro2Frag extends BaseFragment {

    public LinearLayout mainLayout;
    public ImageView image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.frag_intro1, null, false);
        image = mView.findViewById(R.id.img);
        mainLayout = mView.findViewById(R.id.lin_main);
        TextView txt_title = mView.findViewById(R.id.txt_title);
        TextView txt_sub = mView.findViewById(R.id.txt_sub);
        txt_title.setText(getString(R.string.intro_title2));
        txt_sub.setText(getString(R.string.intro_des2));
        mainLayout.setBackgroundResource(R.drawable.intro_new_back2);
        // The picture goes through Common's decoder with a 500 by 500 request, and the resulting
        // Bitmap is placed in the ImageView.
        Bitmap bitmap = Common.decodeSampledBitmapFromResource(getResources(), R.drawable.intro_new_3, 500, 500);
        image.setImageBitmap(bitmap);
        return mView;
    }
}
