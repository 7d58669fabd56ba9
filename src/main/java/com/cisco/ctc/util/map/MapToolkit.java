/*
 * Holds one map view: its factory, its detail mode, its root graph and two registries, one of link
 * bundles by bundle key and one of domains by name. The constructor builds the root graph and
 * shows it, domains added here are placed in it, and a double click switches the view to a node's
 * child graph. Every bundle method locks the bundle map, while the domain methods take no lock.
 */
package com.cisco.ctc.util.map;

import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.JButton;

/**
 * The map view: it shows a root graph of nodes and links made by its map factory, keeps the link
 * bundles and the domains of the map, and opens a node's own graph on a double click.
 */
public class MapToolkit extends AbstractView
{
  private final IMapFactory mapFactory;
  private final boolean detailed;
  private final MapGraph mapGraph;
  private boolean linkIconEnabled = true;
  /**
   * Guarded by synchronizing on the map itself; each bundle method below takes that lock.
   */
  private final HashMap<String, MapLinkBundle> linkBundles = new HashMap<String, MapLinkBundle>();
  /**
   * Keyed by domain name, so a rename must go through domainNameChanged to keep the key in step.
   */
  private final HashMap<String, MapDomain> domains = new HashMap<String, MapDomain>();

  /**
   * @param detailed true for a detailed map, where each link ends on a port of its own
   */
  public MapToolkit(IMapFactory mf, boolean detailed)
  {
    this.mapFactory = mf;
    this.detailed = detailed;
    this.mapGraph = new MapGraph(this, null, true);
    // The root graph is shown first; doubleClicked can later replace the shown graph with a child
    // graph.
    setGraph(this.mapGraph);
  }

  public IMapFactory getMapFactory()
  {
    return this.mapFactory;
  }

  public boolean isDetailed()
  {
    return this.detailed;
  }

  /** The root graph of the map. */
  public MapGraph getMapGraph()
  {
    return this.mapGraph;
  }

  /**
   * The map nodes of the root graph: those placed in it, and those that stand collapsed for a
   * graph of their own.
   */
  public MapNode[] getMapNodes()
  {
    ArrayList<MapNode> nodes = new ArrayList<MapNode>();
    for (IlvGraphicEnumeration e = this.mapGraph.getObjects(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      // A graph entry counts as a node only through its collapsed graphic; one without a collapsed
      // graphic yields null, which fails the next test and is skipped.
      if (g instanceof IlvGrapher)
        g = ((IlvGrapher)g).getCollapsedGraphic();
      if (g instanceof MapNode)
        nodes.add((MapNode)g);
    }
    return nodes.toArray(new MapNode[0]);
  }

  public boolean isLinkIconEnabled()
  {
    return this.linkIconEnabled;
  }

  /** Shows or hides the class icons in the middle of the links placed from now on. */
  public void setLinkIconEnabled(boolean enabled)
  {
    this.linkIconEnabled = enabled;
  }

  /** The bundle kept under the key, or null. */
  public MapLinkBundle getLinkBundle(String bundleKey)
  {
    synchronized (this.linkBundles) {
      return this.linkBundles.get(bundleKey);
    }
  }

  /** Makes the bundle of links joining the same two ends; a toolkit may make its own kind. */
  protected MapLinkBundle createLinkBundle(String bundleKey, MapLink[] links)
  {
    return new MapLinkBundle(this, bundleKey, links);
  }

  /** Keeps the bundle under its key, in place of an earlier bundle with the same key. */
  public void addLinkBundle(MapLinkBundle bundle)
  {
    synchronized (this.linkBundles) {
      // A later bundle with the same key replaces the earlier one, which getLinkBundle then no
      // longer returns.
      this.linkBundles.put(bundle.getBundleKey(), bundle);
    }
  }

  public void removeLinkBundle(MapLinkBundle bundle)
  {
    synchronized (this.linkBundles) {
      // Removal goes by key, so it drops whatever bundle is stored under that key, even a
      // different object.
      this.linkBundles.remove(bundle.getBundleKey());
    }
  }

  public Collection<MapLinkBundle> getLinkBundles()
  {
    synchronized (this.linkBundles) {
      // A copy is returned, so callers can iterate without holding the lock, and later changes to
      // the map don't show in it.
      return new ArrayList<MapLinkBundle>(this.linkBundles.values());
    }
  }

  /**
   * Adds the toolkit's own items to the popup menu of a map object, after the object's items; the
   * items are added through the object's action organizer. The plain toolkit has none.
   */
  public void initPopupMenu(Object obj, ActionOrganizer actOrg, UPopupMenu popup)
  {
  }

  /** Opens the graph of a double-clicked node that has one. */
  public void doubleClicked(Object obj)
  {
    // Objects that are not nodes, and nodes without a child graph, are ignored.
    if (obj instanceof AbstractNode && ((AbstractNode)obj).getChildGrapher() != null)
      setGraph(((AbstractNode)obj).getChildGrapher());
  }

  /** Keeps the domain by its name and places it in the root graph. */
  public void addDomain(MapDomain domain)
  {
    // A domain with the same name replaces the earlier entry in the map.
    this.domains.put(domain.getName(), domain);
    this.mapGraph.addNode(domain, true);
  }

  public boolean containsDomain(String name)
  {
    return this.domains.containsKey(name);
  }

  /** Renames a domain; an unknown old name changes nothing. */
  public void domainNameChanged(String oldName, String newName)
  {
    // Removing under the old name first keeps the domain from being held under both names; an
    // entry already under the new name is replaced.
    MapDomain domain = this.domains.remove(oldName);
    if (domain != null) {
      domain.setName(newName);
      this.domains.put(newName, domain);
      // Redraws so the new name shows.
      domain.reDraw();
    }
  }

  /** Removes the domain from the map. */
  public void deleteDomain(String name)
  {
    MapDomain domain = this.domains.remove(name);
    // An unknown name does nothing.
    if (domain != null)
      domain.destroy();
  }

  /** The help button of the auto layout dialog; the plain toolkit offers none. */
  public JButton getAutoLayoutHelpButton()
  {
    return null;
  }

  /** x clipped to the canvas, 0 to its width. */
  public double clipWorldX(double x)
  {
    // Example: on an 800 wide canvas, -5 gives 0 and 900 gives 800.
    return Math.max(0.0D, Math.min(getCanvasWidth(), x));
  }

  /** y clipped to the canvas, 0 to its height. */
  public double clipWorldY(double y)
  {
    return Math.max(0.0D, Math.min(getCanvasHeight(), y));
  }
}
