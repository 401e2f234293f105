/*
 * An empty marker interface that AppSettings implements, carrying type identity only.
 */
package wallpapers.hdwallpapers.backgrounds.model;

public interface IModel {
}
