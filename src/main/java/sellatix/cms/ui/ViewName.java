/*
 * Identifies a place in the client's view tree by an int array of ids and optional sub-tab titles.
 * getLevel reads how deep the array goes, and the getters read single positions, giving 0 past its
 * end. getParentView and contains work on prefixes of the array. Both arrays are cloned on the way
 * in and out, so a ViewName cannot change once made.
 */
package sellatix.cms.ui;

import java.util.Arrays;

/**
 * The name of a view of the client: the node id, the shelf id (0 on a node with one shelf) and
 * the slot id, as far as the view goes down, and optionally at index 5 the code of the tab to
 * select (see AbstractTabbedView.changeTab) and the titles of the sub tabs to open. The root
 * view (the network) has no ids.
 */
public class ViewName
{
  public static final int NODE = 0;
  public static final int SHELF = 1;
  public static final int SLOT = 2;
  public static final int TAB = 5;

  /** The network view. */
  public static final ViewName ROOT_VIEW = new ViewName(new int[0]);

  private final int[] ids;
  private final String[] tabPath;

  public ViewName(int nodeId)
  {
    this(new int[] {nodeId});
  }

  public ViewName(int[] ids)
  {
    this(ids, null);
  }

  public ViewName(int[] ids, String[] tabPath)
  {
    this.ids = ids.clone();
    this.tabPath = (tabPath == null) ? new String[0] : tabPath.clone();
  }

  /**
   * How far the view goes down: 0 network, 1 node, 2 shelf, 3 card. Slot 0 names the shelf
   * itself.
   */
  public int getLevel()
  {
    // When a slot id is present, slot 0 counts as the shelf level: {3, 0, 5} is level 3 and {3, 0,
    // 0} is level 2. A tab code at index 5 does not raise the level.
    if (ids.length > SLOT)
      return (ids[SLOT] == 0) ? SLOT : SLOT + 1;
    return ids.length;
  }

  private int get(int index)
  {
    return (index < ids.length) ? ids[index] : 0;
  }

  public int getNodeId()
  {
    return get(NODE);
  }

  public int getShelfId()
  {
    return get(SHELF);
  }

  public int getSlotId()
  {
    return get(SLOT);
  }

  /** The code of the tab to select, 0 for none. */
  public int getTabId()
  {
    return get(TAB);
  }

  /** The titles of the sub tabs to open, outermost first. */
  public String[] getTabPath()
  {
    return tabPath.clone();
  }

  /** The view one level up; the root for a node. */
  public ViewName getParentView()
  {
    int level = getLevel();
    // Keeps the first level - 1 ids and drops any tab code and tab path. {3, 0, 5} gives {3, 0},
    // then {3}, then the root.
    return (level <= 1) ? ROOT_VIEW : new ViewName(Arrays.copyOf(ids, level - 1));
  }

  /** Whether the view is this one or lies below it. */
  public boolean contains(ViewName view)
  {
    // Compares only the first getLevel() ids of this view, so a view with extra ids or a tab path
    // still lies within it.
    if (view == null || view.getLevel() < getLevel())
      return false;
    for (int i = 0; i < getLevel(); i++)
    {
      if (ids[i] != view.ids[i])
        return false;
    }
    return true;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ViewName))
      return false;
    ViewName v = (ViewName) o;
    return Arrays.equals(ids, v.ids) && Arrays.equals(tabPath, v.tabPath);
  }

  public int hashCode()
  {
    // Hashes only ids, which stays consistent with equals because equal names have equal ids.
    return Arrays.hashCode(ids);
  }

  public String toString()
  {
    return "ViewName" + Arrays.toString(ids)
      + (tabPath.length > 0 ? Arrays.toString(tabPath) : "");
  }
}
