/*
 * Builds one intro page: it inflates a layout, fills its title and subtitle from string resources,
 * sets the page background and shows a decoded picture. The public image and mainLayout fields are
 * assigned only in onCreateView, so they stay null until the view exists.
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

public class Intro1Frag extends BaseFragment {

    public LinearLayout mainLayout;

    public ImageView image;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.frag_intro1, null, false);
        image = mView.findViewById(R.id.img);
        mainLayout = mView.findViewById(R.id.lin_main);
        TextView txt_title = mView.findViewById(R.id.txt_title);
        TextView txt_sub = mView.findViewById(R.id.txt_sub);
        txt_title.setText(getString(R.string.intro_title1));
        txt_sub.setText(getString(R.string.intro_des1));
        mainLayout.setBackgroundResource(R.drawable.intro_new_back1);
        // The picture is decoded through Common with a 500 by 500 request rather than set as a
        // drawable directly.
        Bitmap bitmap = Common.decodeSampledBitmapFromResource(getResources(), R.drawable.intro_new_1, 500, 500);
        image.setImageBitmap(bitmap);
        return mView;
    }
}
