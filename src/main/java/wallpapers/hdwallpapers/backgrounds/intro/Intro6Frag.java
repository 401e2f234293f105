/*
 * Builds the intro page shown first in the pager, on its own fragment_intro6 layout, with the
 * sixth title and subtitle strings, a background drawable and a decoded picture. The public image
 * and mainLayout fields are set only when the view is created.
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

import androidx.core.content.res.ResourcesCompat;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;

public class Intro6Frag extends BaseFragment {

    public LinearLayout mainLayout;
    public ImageView image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_intro6, null, false);
        image = mView.findViewById(R.id.img);
        mainLayout = mView.findViewById(R.id.lin_main);
        TextView txt_title = mView.findViewById(R.id.txt_title);
        TextView txt_sub = mView.findViewById(R.id.txt_sub);
        txt_title.setText(getString(R.string.intro_title6));
        txt_sub.setText(getString(R.string.intro_des6));
        // The background is loaded through ResourcesCompat with the activity theme so that theme
        // attributes inside the drawable resolve; requireContext throws if the fragment is not
        // attached.
        mainLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.intro_back6, requireContext().getTheme()));
        Bitmap bitmap = Common.decodeSampledBitmapFromResource(getResources(), R.drawable.intro6, 500, 500);
        image.setImageBitmap(bitmap);
        return mView;
    }
}
