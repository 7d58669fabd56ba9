package sellatix.cms.ui.network;

/**
 * Marks the icon store of a platform: the class whose static getIcons(node) gives the images the
 * network view draws a node of the platform with, one for each alarm severity (as
 * sellatix.cms.ui.UiHelper.createIconSet makes them).
 */
public interface IIconStore
{
}
