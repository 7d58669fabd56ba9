/*
 * A link graphic standing for several map links with the same ends; it copies the first link's
 * ends, class, color and width. collapse adds it to the first link's graph at that link's layer,
 * hides every bundled link and shows itself. expand shows the links again and destroys this line.
 * The state field records which of the two ran last and decides whether the popup offers Expand.
 */
package com.cisco.ctc.util.map;

import sellatix.util.gui.UPopupMenu;

import ilog.views.IlvGraphic;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Links joining the same two map objects, drawn as one line while collapsed; the bundled links
 * are hidden meanwhile. Expanding shows the links again and takes the bundle line away.
 */
public class MapLinkBundle extends AbstractLink implements LinkBundle
{
  public static final int EXPANDED = 0;
  public static final int COLLAPSED = 1;
  private static final String CMD_EXPAND = "Expand Links";
  private final String bundleKey;
  private final ArrayList<MapLink> links;
  private int bundleState = EXPANDED;

  /**
   * @param links the bundled links, at least one; the bundle line joins the ends of the first
   */
  public MapLinkBundle(MapToolkit mtk, String bundleKey, MapLink[] links)
  {
    super(mtk, links[0].getFrom(), links[0].getTo(), links[0].getLinkClass());
    this.bundleKey = bundleKey;
    // Copies the array into a new list, so later changes to the caller's array do not reach the
    // bundle.
    this.links = new ArrayList<MapLink>(Arrays.asList(links));
    setLineColor(links[0].getLineColor());
    setLineThickness(links[0].getLineWidth());
  }

  public String getBundleKey()
  {
    return this.bundleKey;
  }

  public MapLink[] getLinks()
  {
    return this.links.toArray(new MapLink[0]);
  }

  public boolean contains(IlvGraphic link)
  {
    return this.links.contains(link);
  }

  public boolean isSelected(IlvGraphic link)
  {
    // A link outside the bundle is never reported as selected, whatever the bundle's own state.
    return contains(link) && isSelected();
  }

  public int getBundleState()
  {
    return this.bundleState;
  }

  /** Hides the bundled links and shows the bundle line in the graph of the first one. */
  public void collapse()
  {
    AbstractGraph graph = this.links.get(0).getGraph();
    // The line is added only when absent, so collapsing twice does not add it twice. With no
    // graph, the links are still hidden.
    if (graph != null && !graph.contains(this))
      graph.addObject(this, graph.getLayer((IlvGraphic)this.links.get(0)), true);
    for (MapLink link : this.links)
      link.setLinkVisible(false);
    setLinkVisible(true);
    this.bundleState = COLLAPSED;
  }

  /** Shows the bundled links again and takes the bundle line out of its graph. */
  public void expand()
  {
    for (MapLink link : this.links)
      link.setLinkVisible(true);
    destroy();
    this.bundleState = EXPANDED;
  }

  /** Offers the expand command while collapsed. */
  protected void initPopupMenu(UPopupMenu popup)
  {
    if (this.bundleState == COLLAPSED)
      this.actOrg.addMenuItem(popup, null, CMD_EXPAND, KeyEvent.VK_E);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (CMD_EXPAND.equals(e.getActionCommand()))
      expand();
  }
}
