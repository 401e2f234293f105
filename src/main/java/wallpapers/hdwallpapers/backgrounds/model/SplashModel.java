package wallpapers.hdwallpapers.backgrounds.model;

import java.io.Serializable;

/**
 * Reply of splashintro.php. Nothing reads it directly: the raw body is kept under response key
 * "113" and read back through AppListInfoModel.
 */
public class SplashModel implements IModel, Serializable {
}
