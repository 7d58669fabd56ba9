/*
 * Loads five node icons per set from the class path, one per severity colour, and returns them in
 * an array indexed by severity.
 */
package sellatix.cms.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Loads the icon sets of the nodes on the network view. A set holds one icon per alarm
 * severity of the node, 0 (unknown or disconnected) to 4 (critical), named by the colour of the
 * severity between a prefix and a suffix: prefix + "Red" + suffix + ".gif". An icon that the
 * class path does not hold stays null.
 */
public class UiHelper
{
  /** The colours of the severities 0 to 4. */
  private static final String[] SEVERITY_COLOURS = {"Gray", "Green", "Yellow", "Orange", "Red"};

  private UiHelper()
  {
  }

  public static Image[] createIconSet(String prefix, String suffix)
  {
    Image[] icons = new Image[SEVERITY_COLOURS.length];
    for (int i = 0; i < icons.length; i++)
    {
      // The name is the prefix, the colour, the optional suffix and ".gif": prefix "node" with
      // suffix "_T" gives "nodeRed_T.gif" for index 4, and a null suffix counts as empty.
      // Class.getResource resolves a relative name against this class's package.
      URL url = UiHelper.class.getResource(prefix + SEVERITY_COLOURS[i]
                                           + (suffix == null ? "" : suffix) + ".gif");
      icons[i] = (url == null) ? null : Toolkit.getDefaultToolkit().getImage(url);
    }
    return icons;
  }

  /** The set of a DWDM node, whose suffix names its optical type ("_T" terminal, ...). */
  public static Image[] createDwdmIconSet(String prefix, String suffix)
  {
    return createIconSet(prefix, suffix);
  }
}
