/*
 * A link whose graphic ends are each node's child graph when it has one, otherwise the node
 * itself; getSrc and getDst still return the nodes. Links in one graph that share the same two
 * graphic ends, in either direction, share a bundle key. The first getBundle call builds a bundle
 * from them in the toolkit, and the popup command collapses that bundle into one line.
 */
package com.cisco.ctc.util.map;

import sellatix.util.gui.UPopupMenu;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

/**
 * A link between two map nodes. Each end is drawn on the graph the node opens into when it has
 * one, else on the node itself. Links joining the same two ends can be collapsed into one bundle
 * line.
 */
public class MapLink extends AbstractLink
{
  private static final String CMD_COLLAPSE = "Collapse Similar Links";
  private final MapNode srcNode;
  private final MapNode dstNode;

  /**
   * @param linkClass the class of the link (for example "OTS"), which chooses its icon
   */
  public MapLink(MapToolkit mtk, MapNode from, MapNode to, String linkClass)
  {
    // The super call must come first, so the graphic ends are chosen by the static endOf before
    // the node fields are set.
    super(mtk, endOf(from), endOf(to), linkClass);
    this.srcNode = from;
    this.dstNode = to;
  }

  private static IlvGraphic endOf(MapNode node)
  {
    return node.getChildGrapher() != null ? node.getChildGrapher() : node;
  }

  public MapNode getSrc()
  {
    return this.srcNode;
  }

  public MapNode getDst()
  {
    return this.dstNode;
  }

  /** The source node, as getSrc. */
  public MapNode getSource()
  {
    return this.srcNode;
  }

  /** The target node, as getDst. */
  public MapNode getTarget()
  {
    return this.dstNode;
  }

  /**
   * The key of the bundle of links joining the same two ends, the same whichever way a link
   * runs.
   */
  public String getBundleKey()
  {
    // Uses the identity hashes of the graphic ends, ordered low then high, so A to B and B to A
    // give the same key. For example, hashes 7 and 3 give "3-7".
    int a = System.identityHashCode(getFrom());
    int b = System.identityHashCode(getTo());
    return Math.min(a, b) + "-" + Math.max(a, b);
  }

  /** The other visible links of this link's graph that join the same two ends, in either way. */
  private ArrayList<MapLink> getSimilarLinks()
  {
    ArrayList<MapLink> similar = new ArrayList<MapLink>();
    AbstractGraph graph = getGraph();
    if (graph == null)
      return similar;
    for (IlvGraphicEnumeration e = graph.getObjects(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      // Hidden links, including those already collapsed into a bundle, are left out.
      if (g != this && g instanceof MapLink && g.isVisible() && 
        ((MapLink)g).getBundleKey().equals(getBundleKey()))
        similar.add((MapLink)g);
    }
    return similar;
  }

  /**
   * The bundle the toolkit keeps under this link's bundle key. The first request makes it, still
   * expanded, from this link and the similar ones.
   */
  public MapLinkBundle getBundle()
  {
    // Locking the toolkit makes the lookup and the create-and-add a single step, so two callers
    // cannot build two bundles for one key.
    synchronized (this.mtk) {
      MapLinkBundle bundle = this.mtk.getLinkBundle(getBundleKey());
      if (bundle == null) {
        ArrayList<MapLink> links = getSimilarLinks();
        // This link is placed first, so the bundle line takes its ends, class, color and line
        // width.
        links.add(0, this);
        bundle = this.mtk.createLinkBundle(getBundleKey(), links.toArray(new MapLink[0]));
        this.mtk.addLinkBundle(bundle);
      }
      return bundle;
    }
  }

  /** Collapses this link and the similar ones into their bundle, drawn as one line. */
  protected MapLinkBundle doCollapseSimilarLinks()
  {
    MapLinkBundle bundle = getBundle();
    bundle.collapse();
    return bundle;
  }

  /** Offers the collapse command while other links join the same ends. */
  protected void initPopupMenu(UPopupMenu popup)
  {
    if (!getSimilarLinks().isEmpty())
      this.actOrg.addMenuItem(popup, null, CMD_COLLAPSE, KeyEvent.VK_C);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (CMD_COLLAPSE.equals(e.getActionCommand()))
      doCollapseSimilarLinks();
  }
}
