/*
 * Single-method callback whose implementers receive one boolean status through onAdLoad.
 */
package wallpapers.hdwallpapers.backgrounds.model;

public interface AppOpenAdLoadListner
{

  void onAdLoad(boolean adstatus);
}
