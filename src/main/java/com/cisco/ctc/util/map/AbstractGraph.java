/*
 * Graph whose border flag changes both its bounds and its drawing: with the flag on, computeBBox
 * adds the canvas rectangle, and drawContent outlines that rectangle in gray before drawing the
 * graphics.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * A graph of map objects. With its border enabled it outlines the whole map canvas and counts the
 * canvas in its bounds, so fitting a view to it shows the whole canvas; the view turns the border
 * off to fit to the content alone.
 */
public class AbstractGraph extends IlvGrapher
{
  private boolean border;

  public AbstractGraph(boolean border)
  {
    this.border = border;
  }

  public void enableBorder(boolean enable)
  {
    this.border = enable;
  }

  public boolean isBorderEnabled()
  {
    return this.border;
  }

  /**
   * Adds the graphic on the lowest layer, after the graphics already there; a background image
   * added before the nodes lies under them.
   */
  public void add(IlvGraphic obj)
  {
    // Adds on layer 0 with redraw on.
    addObject(obj, 0, true);
  }

  public boolean contains(IlvGraphic obj)
  {
    // Membership is decided by the graphic's bag, so null is never contained.
    return obj != null && obj.getGraphicBag() == this;
  }

  public void remove(IlvGraphic obj)
  {
    removeObject(obj, true);
  }

  /** Every graphic of the graph, lowest layer first. */
  public Object[] getComponents()
  {
    ArrayList<IlvGraphic> list = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = getObjects(); e.hasMoreElements();) {
      list.add(e.nextElement());
    }
    return list.toArray();
  }

  private static IlvRect canvas(IlvTransformer t)
  {
    // The canvas size comes from AbstractView in world coordinates and is mapped into view
    // coordinates when a transformer is given.
    IlvRect r = new IlvRect(0.0F, 0.0F, AbstractView.getCanvasWidth(), AbstractView.getCanvasHeight());
    if (t != null)
      t.apply(r);
    return r;
  }

  public IlvRect computeBBox(IlvTransformer t)
  {
    IlvRect box = super.computeBBox(t);
    if (!this.border)
      return box;
    IlvRect c = canvas(t);
    // super may give null for an empty graph, leaving the canvas alone; otherwise the union is
    // taken, so content beyond the canvas still counts.
    if (box != null)
      c.add(box);
    return c;
  }

  public void drawContent(Graphics g, IlvTransformer t)
  {
    if (this.border) {
      Rectangle2D c = canvas(t);
      // Drawn on a copy, so the colour change does not reach the content drawing.
      Graphics2D g2 = (Graphics2D)g.create();
      g2.setColor(Color.gray);
      g2.draw(c);
      g2.dispose();
    }
    // Drawn after the border, so the graphics lie over it.
    super.drawContent(g, t);
  }
}
