/*
 * Holds a point in a graph and the map links pinned to it, and pins each link through the graph's
 * pin link connector. attach records a link once and pins it. setPosition moves the point, then
 * pins and redraws every recorded link again.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvPoint;
import ilog.views.linkconnector.IlvPinLinkConnector;

import java.util.ArrayList;

/**
 * A point of a graph where link ends are pinned, kept through the graph's pin connector so it
 * follows the graph when it moves. The graph must have its pin connector before links are
 * attached.
 */
public class MapLinkConnector
{
  private final MapGraph graph;
  private final IlvPoint position;
  private final ArrayList<MapLink> links = new ArrayList<MapLink>();

  /**
   * @param x the pin position, in the coordinates of the graph's bag
   * @param y the pin position, in the coordinates of the graph's bag
   */
  public MapLinkConnector(MapGraph graph, float x, float y)
  {
    this.graph = graph;
    this.position = new IlvPoint(x, y);
  }

  public MapGraph getGraph()
  {
    return this.graph;
  }

  public IlvPoint getPosition()
  {
    // Returns a copy, so callers cannot move the point without going through setPosition.
    return new IlvPoint(this.position.x, this.position.y);
  }

  /** Pins the end of link that lies on the graph to this point. */
  public void attach(MapLink link)
  {
    if (!this.links.contains(link))
      this.links.add(link);
    pin(link);
  }

  /** Moves the point; the attached link ends follow. */
  public void setPosition(float x, float y)
  {
    this.position.setLocation(x, y);
    for (MapLink link : this.links) {
      pin(link);
      link.reDraw();
    }
  }

  public MapLink[] getLinks()
  {
    return this.links.toArray(new MapLink[0]);
  }

  private void pin(MapLink link)
  {
    IlvPinLinkConnector pins = IlvPinLinkConnector.Get(this.graph);
    // With no pin connector on the graph nothing is pinned, but attach has still recorded the
    // link. The flag is true when the link starts at this graph.
    if (pins != null)
      pins.connectLink(link, this.position, link.getFrom() == this.graph);
  }
}
