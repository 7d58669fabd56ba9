/*
 * Models a port square drawn on a node graph's border for one link end. getSide reads the first
 * link on the connector and compares the two node centers to pick a side. updatePositionInNode
 * turns that side and the side offset into a point, stores the square around it and moves the
 * connector there. boundingBox and draw then report and paint that stored square, and ports sort
 * by creation order and then side offset.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A small square on the border of a node graph where one link ends. Its side faces the other end
 * of the link: 1 bottom and -1 top (by the sign of dy), -2 right and 2 left; a slope of exactly 1
 * counts as horizontal. The side offset (0 to 1) places it along that side.
 */
public class MapPort extends IlvGraphic implements Comparable<MapPort>
{
  /** Side of the port square, in world units. */
  public static final float SIZE = 6.0F;
  /**
   * The node graph whose bounding box the port is placed on and whose center getSide measures
   * from.
   */
  private final MapGraph graph;
  private final MapLinkConnector connector;
  /**
   * World bounds of the square; they sit at the origin until updatePositionInNode first runs.
   */
  private IlvRect bounds = new IlvRect(0.0F, 0.0F, SIZE, SIZE);
  /**
   * Fraction along the chosen side, measured from its left or top end; 0.5 is the middle.
   */
  private double sideOffset = 0.5D;
  /**
   * Stays 0 unless set, so ports never given an order tie here and fall back to side offset order.
   */
  private int createOrder = 0;
  private boolean selectable = true;
  private Object internalPG = null;

  public MapPort(MapGraph graph, MapLinkConnector connector)
  {
    this.graph = graph;
    this.connector = connector;
  }

  /** The node the port belongs to: the collapsed graphic of its graph, or the graph itself. */
  public IlvGraphic getParentNode()
  {
    return this.graph.getCollapsedGraphic() != null ? this.graph.getCollapsedGraphic() : this.graph;
  }

  public MapLinkConnector getConnector()
  {
    return this.connector;
  }

  /** The first link attached to the port's connector, or null. */
  private MapLink getLink()
  {
    MapLink[] links = this.connector.getLinks();
    // Only the first link counts; further links on the same connector play no part in the side or
    // internal checks.
    return links.length == 0 ? null : links[0];
  }

  /** The side of the node facing the other end of the port's link; 0 with no link. */
  public int getSide()
  {
    MapLink link = getLink();
    if (link == null)
      return 0;
    // The far end is whichever end of the link is not this graph.
    IlvGraphic other = link.getFrom() == this.graph ? link.getTo() : link.getFrom();
    double dx = MapObjectAdapter.getCenterX(other) - MapObjectAdapter.getCenterX(this.graph);
    double dy = MapObjectAdapter.getCenterY(other) - MapObjectAdapter.getCenterY(this.graph);
    // Testing dx first keeps a vertically aligned partner out of the slope division; coinciding
    // centers give dy 0 and so side -1. Example: dx 10 and dy 5 give a slope of 0.5, so side -2.
    if (dx == 0.0D || Math.abs(dy / dx) > 1.0D)
      return dy > 0.0D ? 1 : -1;
    return dx > 0.0D ? -2 : 2;
  }

  /** A port whose link starts and ends on the same node. */
  public boolean isInternalPort()
  {
    MapLink link = getLink();
    return link != null && link.getFrom() == link.getTo();
  }

  /** The internal port group the port belongs to, or null. */
  public Object getInternalPG()
  {
    return this.internalPG;
  }

  public void setInternalPG(Object group)
  {
    this.internalPG = group;
  }

  public void setSideOffset(double offset)
  {
    this.sideOffset = offset;
  }

  public double getSideOffset()
  {
    return this.sideOffset;
  }

  public void setCreateOrder(int order)
  {
    this.createOrder = order;
  }

  public void setSelectable(boolean selectable)
  {
    this.selectable = selectable;
  }

  public boolean isSelectable()
  {
    return this.selectable;
  }

  /**
   * Places the port on its side of the node graph at its side offset, and moves the connector
   * there so the link end follows.
   */
  public void updatePositionInNode()
  {
    IlvRect r = this.graph.boundingBox();
    double x, y;
    switch (getSide()) {
    case 1:
      // Example: a node at x 100 that is 40 wide, with offset 0.5, puts the point at x 120 on the
      // bottom edge.
      x = r.x + this.sideOffset * r.width;
      y = r.getMaxY();
      break;
    case -1:
      x = r.x + this.sideOffset * r.width;
      y = r.y;
      break;
    case -2:
      x = r.getMaxX();
      y = r.y + this.sideOffset * r.height;
      break;
    case 2:
      x = r.x;
      y = r.y + this.sideOffset * r.height;
      break;
    // With no link the side is 0 and the port sits at the node's center.
    default:
      x = r.getCenterX();
      y = r.getCenterY();
    }
    // The square is centered on the point, so its corner lies 3 units up and left of it.
    this.bounds = new IlvRect((float)x - SIZE / 2, (float)y - SIZE / 2, SIZE, SIZE);
    this.connector.setPosition((float)x, (float)y);
    reDraw();
  }

  /** Ports are ordered by creation order, then by side offset. */
  public int compareTo(MapPort other)
  {
    if (this.createOrder != other.createOrder)
      return this.createOrder < other.createOrder ? -1 : 1;
    // Double.compare gives a total order, so equal offsets return 0 and NaN sorts after every
    // number.
    return Double.compare(this.sideOffset, other.sideOffset);
  }

  public void draw(Graphics g, IlvTransformer t)
  {
    Graphics2D g2 = (Graphics2D)g;
    // Ports with no foreground color are filled black.
    g2.setColor(getForeground() != null ? getForeground() : Color.black);
    g2.fill(boundingBox(t));
  }

  public IlvRect boundingBox(IlvTransformer t)
  {
    if (t == null)
      return new IlvRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);
    // A rotating or shearing transform yields the axis-aligned box around the transformed square,
    // which can be larger than the square.
    Rectangle2D b = t.toAffineTransform().createTransformedShape(this.bounds).getBounds2D();
    return new IlvRect((float)b.getX(), (float)b.getY(), (float)b.getWidth(), (float)b.getHeight());
  }

  public void applyTransform(IlvTransformer t)
  {
    // The next updatePositionInNode replaces these bounds with a square around the point it
    // computes.
    this.bounds = boundingBox(t);
  }
}
