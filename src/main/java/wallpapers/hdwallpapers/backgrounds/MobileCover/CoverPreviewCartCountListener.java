/*
 * Cart-count listener that writes the given count into a CoverPreviewActivity's toolbar badge. The
 * activity's binding must already be inflated.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

public class CoverPreviewCartCountListener implements wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant.OnCartData {
    public final CoverPreviewActivity activity;

    public CoverPreviewCartCountListener(CoverPreviewActivity coverPreviewActivity) {
        this.activity = coverPreviewActivity;
    }

    @Override
    public void AddCountData(int count) {
        this.activity.binding.llTool.tvCartCount.setText(String.valueOf(count));
    }
}
