/*
 * Builds an intro page on the shared frag_intro1 layout, with title and subtitle from the fourth
 * pair of string resources, a background drawable and a decoded picture. The public image and
 * mainLayout fields hold the found views and are null until onCreateView runs.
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

public class Intro4Frag extends BaseFragment {
    public LinearLayout mainLayout;

    public ImageView image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.frag_intro1, null, false);
        image = mView.findViewById(R.id.img);
        mainLayout = mView.findViewById(R.id.lin_main);
        TextView txt_title = mView.findViewById(R.id.txt_title);
        TextView txt_sub = mView.findViewById(R.id.txt_sub);
        txt_title.setText(getString(R.string.intro_title4));
        txt_sub.setText(getString(R.string.intro_des4));
        mainLayout.setBackgroundResource(R.drawable.intro_new_back4);
        // A 500 by 500 request is handed to Common's decoder, and the ImageView shows the
        // resulting Bitmap, not the drawable itself.
        Bitmap bitmap = Common.decodeSampledBitmapFromResource(getResources(), R.drawable.intro_new_4, 500, 500);
        image.setImageBitmap(bitmap);
        return mView;
    }
}
