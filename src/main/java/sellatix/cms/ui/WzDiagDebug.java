/*
 * Wizard debug output: an SDebug made either by name alone or under a parent KDebug, such as the
 * dialog's own debug.
 */
package sellatix.cms.ui;

import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * The debug output of a wizard dialog and of its panes.
 */
public class WzDiagDebug extends SDebug
{
  public WzDiagDebug(String name)
  {
    super(name);
  }

  public WzDiagDebug(KDebug parent, String name)
  {
    super(parent, name);
  }
}
