/*
 * A graph of map nodes and links, tied to its toolkit and to an owner object, which is null for
 * the root graph. It keeps a list of the map links ending on it. linkAdded and linkRemoved keep
 * that list current, and cleanUp empties it after removing every graphic. getNodes filters the
 * graph's node enumeration down to Node instances.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * A graph of a map toolkit: the root graph of the map, or the graph a node or domain opens into.
 * A graph that stands as a node of its parent keeps the map links ending on it.
 */
public class MapGraph extends AbstractGraph
{
  protected MapToolkit mtk;
  private Object owner;
  /** The map links that end on this graph, in the order they were added. */
  protected LinkedList<MapLink> connectedLinks = new LinkedList<MapLink>();

  /**
   * @param k the toolkit showing the graph
   * @param owner the node or domain this graph belongs to, or null for the root graph
   * @param border whether the graph outlines the map canvas
   */
  public MapGraph(MapToolkit k, Object owner, boolean border)
  {
    super(border);
    this.mtk = k;
    this.owner = owner;
  }

  public Object getOwner()
  {
    return this.owner;
  }

  public MapToolkit getMapToolkit()
  {
    return this.mtk;
  }

  /** The map nodes of this graph, lowest layer first. */
  public Node[] getNodes()
  {
    ArrayList<Node> nodes = new ArrayList<Node>();
    // Only Node instances are collected; other graphics in the node enumeration are skipped.
    for (IlvGraphicEnumeration e = getNodeEnumeration(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      if (g instanceof Node)
        nodes.add((Node)g);
    }
    return nodes.toArray(new Node[nodes.size()]);
  }

  /** Called when a map link is added that ends on this graph; a link is kept once. */
  public void linkAdded(MapLink link)
  {
    // Null links and links already present are ignored, so adding the same link twice leaves a
    // single entry.
    if (link != null && !this.connectedLinks.contains(link))
      this.connectedLinks.add(link);
  }

  public void linkRemoved(MapLink link)
  {
    this.connectedLinks.remove(link);
  }

  /**
   * Moves obj to the given layer and returns the layer it was on, so the caller can put it back.
   */
  public int changeLayer(int layer, IlvGraphic obj)
  {
    // The layer is read before setLayer runs, which is what allows the old layer to be returned.
    int previous = getLayer(obj);
    setLayer(obj, layer, true);
    return previous;
  }

  /** Removes every graphic and forgets the links ending on the graph. */
  public void cleanUp()
  {
    // Works over a snapshot array rather than a live enumeration, so removing objects does not
    // change the set being walked.
    Object[] objects = getComponents();
    for (int i = 0; i < objects.length; i++) {
      removeObject((IlvGraphic)objects[i], false);
    }
    this.connectedLinks.clear();
    reDrawViews();
  }
}
