/*
 * Cart-count listener that writes the given count into a CoverDetailActivity's toolbar badge. The
 * activity's binding must already be inflated.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

public class CoverDetailCartCountListener implements wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant.OnCartData {
    public final CoverDetailActivity activity;

    public CoverDetailCartCountListener(CoverDetailActivity coverDetailActivity) {
        this.activity = coverDetailActivity;
    }

    @Override
    public void AddCountData(int count) {
        this.activity.binding.llTool.tvCartCount.setText(String.valueOf(count));
    }
}
