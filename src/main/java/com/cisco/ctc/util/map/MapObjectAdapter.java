/*
 * Static helpers that read a map graphic's position and size from its untransformed bounding box,
 * and recenter a graphic by asking its graph to move it.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

/**
 * Reads and sets the geometry of any map graphic from its bounding box in world coordinates.
 */
public class MapObjectAdapter
{
  public static double getLocX(IlvGraphic obj)
  {
    return obj.boundingBox().getX();
  }

  public static double getLocY(IlvGraphic obj)
  {
    return obj.boundingBox().getY();
  }

  public static double getCenterX(IlvGraphic obj)
  {
    return obj.boundingBox().getCenterX();
  }

  public static double getCenterY(IlvGraphic obj)
  {
    return obj.boundingBox().getCenterY();
  }

  public static double getWidth(IlvGraphic obj)
  {
    return obj.boundingBox().getWidth();
  }

  public static double getHeight(IlvGraphic obj)
  {
    return obj.boundingBox().getHeight();
  }

  /**
   * Moves the object through its graph so that its center lands on x, y; the graph redraws the
   * old and new areas.
   */
  public static void setCenter(AbstractGraph graph, IlvGraphic obj, double x, double y)
  {
    IlvRect r = obj.boundingBox();
    // The top-left corner is the center minus half the size: centering a 40 by 20 box on 100, 50
    // moves its corner to 80, 40.
    graph.moveObject(obj, (float)(x - r.getWidth() / 2), (float)(y - r.getHeight() / 2), true);
  }
}
