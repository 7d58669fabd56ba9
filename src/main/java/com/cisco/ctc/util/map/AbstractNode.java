/*
 * Node graphic whose bounds field is its whole geometry. boundingBox maps the bounds through a
 * transformer, draw paints into that box, and applyTransform replaces the bounds with the mapped
 * box. Drawing scales the icon to fit the box, or fills the box when there is no icon, then
 * centres the name below it.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * A node of the map: a box in world coordinates drawn as its icon, or as a filled box when it has
 * none, with its name below. It carries the model object it stands for and, for a node that opens
 * into a graph of its own, that child graph.
 */
public abstract class AbstractNode extends IlvGraphic
{
  /** Side of a new node, in world units. */
  public static final float DEFAULT_SIZE = 32.0F;
  private static final Font NAME_FONT = new Font("Arial", Font.PLAIN, 11);
  /**
   * World coordinates; starts as a 32 by 32 box at the origin.
   */
  protected IlvRect bounds = new IlvRect(0.0F, 0.0F, DEFAULT_SIZE, DEFAULT_SIZE);
  private Object userObject;
  /**
   * Only stored; this class never reads it.
   */
  private AbstractGraph childGrapher;
  private Image icon;

  public Object getUserObject()
  {
    return this.userObject;
  }

  public void setUserObject(Object userObject)
  {
    this.userObject = userObject;
  }

  /** The graph this node opens into, or null. */
  public AbstractGraph getChildGrapher()
  {
    return this.childGrapher;
  }

  public void setChildGrapher(AbstractGraph graph)
  {
    this.childGrapher = graph;
  }

  public Image getIcon()
  {
    return this.icon;
  }

  /** The icon drawn in the node box, scaled to it; null draws a filled box. */
  public void setIcon(Image icon)
  {
    this.icon = icon;
    reDraw();
  }

  /** The graph holding this node, or null when it is in none. */
  public AbstractGraph getGraph()
  {
    if (getGraphicBag() instanceof AbstractGraph)
      return (AbstractGraph)getGraphicBag();
    return null;
  }

  public double getCenterX()
  {
    return this.bounds.getCenterX();
  }

  public double getCenterY()
  {
    return this.bounds.getCenterY();
  }

  public void draw(Graphics g, IlvTransformer t)
  {
    Rectangle2D r = boundingBox(t);
    Graphics2D g2 = (Graphics2D)g.create();
    if (this.icon != null) {
      // Translates to the box corner, then scales the image to fill the box: a 64 by 64 icon in a
      // 32 by 32 box is scaled by 0.5.
      AffineTransform at = AffineTransform.getTranslateInstance(r.getX(), r.getY());
      int w = this.icon.getWidth(null);
      int h = this.icon.getHeight(null);
      // The sizes are -1 while the image is still loading, and it is then drawn unscaled.
      if (w > 0 && h > 0)
        at.scale(r.getWidth() / w, r.getHeight() / h);
      g2.drawImage(this.icon, at, null);
    } else {
      // Light gray fill and black outline when no colours are set.
      g2.setColor(getBackground() != null ? getBackground() : Color.lightGray);
      g2.fill(r);
      g2.setColor(getForeground() != null ? getForeground() : Color.black);
      g2.draw(r);
    }
    String name = getName();
    if (name != null && name.length() > 0) {
      g2.setFont(NAME_FONT);
      g2.setColor(getForeground() != null ? getForeground() : Color.black);
      int width = g2.getFontMetrics().stringWidth(name);
      // Centred on the box: a name 40 wide starts 20 left of centre, and the baseline lies 13
      // below the box, font size 11 plus 2.
      g2.drawString(name, (float)(r.getCenterX() - width / 2), (float)(r.getMaxY() + NAME_FONT.getSize() + 2));
    }
    g2.dispose();
  }

  /** The node box; the name drawn below it is not part of it. */
  public IlvRect boundingBox(IlvTransformer t)
  {
    // Without a transformer a copy is returned, so callers cannot change bounds through it.
    if (t == null)
      return new IlvRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);
    // Takes the enclosing rectangle of the mapped box, so a rotation gives a larger axis-aligned
    // box.
    Rectangle2D b = t.toAffineTransform().createTransformedShape(this.bounds).getBounds2D();
    return new IlvRect((float)b.getX(), (float)b.getY(), (float)b.getWidth(), (float)b.getHeight());
  }

  public void applyTransform(IlvTransformer t)
  {
    this.bounds = boundingBox(t);
  }
}
