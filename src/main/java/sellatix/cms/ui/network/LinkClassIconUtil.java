/*
 * Loads and caches the middle-of-link icon of each link class in a shared map, with one resource
 * lookup per class for the life of the program.
 */
package sellatix.cms.ui.network;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The icons drawn in the middle of the links of the network maps, one for each link class
 * ("OTS", "PPC", ...), read once from /images/icons/link_<class>.gif. A class whose icon the
 * class path does not hold has none (null).
 */
public class LinkClassIconUtil
{
  private static final Map icons = new HashMap();

  private LinkClassIconUtil()
  {
  }

  public static synchronized Image getLinkIcon(String linkClass)
  {
    // containsKey is used rather than a null test, so a class with no icon stores null and is not
    // looked up again; the method is synchronized because all callers share the map.
    if (!icons.containsKey(linkClass))
    {
      URL url = LinkClassIconUtil.class.getResource("/images/icons/link_" + linkClass + ".gif");
      icons.put(linkClass, url == null ? null : Toolkit.getDefaultToolkit().getImage(url));
    }
    return (Image) icons.get(linkClass);
  }
}
