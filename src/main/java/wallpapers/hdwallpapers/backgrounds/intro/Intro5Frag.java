/*
 * Intro page fragment that builds its view from a layout and fills the title and subtitle from
 * string resources. It also sets a drawable background and shows a bitmap decoded from a resource.
 * The image view and root layout stay available in public fields once onCreateView has run.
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

public class Intro5Frag extends BaseFragment
{
    public ImageView imageView;
    public LinearLayout mainLayout;

    public Intro5Frag()
    {
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent, so the layout params of the XML root are not applied against
        // the container.
        View v = inflater.inflate(R.layout.fragment_intro5, null, false);
        this.imageView = v.findViewById(R.id.img);
        this.mainLayout = v.findViewById(R.id.lin_main);
        TextView t1 = v.findViewById(R.id.txt_title);
        TextView t2 = v.findViewById(R.id.txt_sub);

        t1.setText(this.getString(R.string.intro_title5));
        t2.setText(this.getString(R.string.intro_des5));
        this.mainLayout.setBackground(getResources().getDrawable(R.drawable.intro_back5));
        // Decoded through Common with 500 by 500 as the requested size, and the result is then set
        // as a bitmap on the image view.
        Bitmap bitmap = Common.decodeSampledBitmapFromResource(this.getResources(), R.drawable.intro5, 500, 500);
        this.imageView.setImageBitmap(bitmap);
        return v;
    }
}
