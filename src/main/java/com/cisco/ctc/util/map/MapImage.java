/*
 * Draws an image into a world rectangle, scaled from pixel size to the rectangle and then through
 * the view transformer. applyTransform replaces the rectangle with its transformed bounding box,
 * so the image stretches to fit. MapImageIcon reuses toWorld and adds a turn.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * An image laid on the map, such as the map background. The view treats a hit on it as empty
 * space.
 */
public class MapImage extends IlvGraphic
{
  protected Image image;
  /** Where the image lies, in world coordinates; it starts at 0,0 with the image's own size. */
  protected IlvRect bounds;

  public MapImage(Image image)
  {
    this.image = image;
    // Math.max turns the -1 that getWidth and getHeight return while the size is unknown into a
    // zero-size rectangle.
    this.bounds = new IlvRect(0.0F, 0.0F, Math.max(image.getWidth(null), 0), Math.max(image.getHeight(null), 0));
  }

  public Image getImage()
  {
    return this.image;
  }

  /** The transform from image pixels to world coordinates. */
  protected AffineTransform toWorld()
  {
    AffineTransform at = AffineTransform.getTranslateInstance(this.bounds.x, this.bounds.y);
    int w = this.image.getWidth(null);
    int h = this.image.getHeight(null);
    // With an unknown or zero size only the translation is used, which avoids dividing by zero.
    // For example, a 100x50 image in a 200x50 rectangle scales by 2 and 1.
    if (w > 0 && h > 0)
      at.scale(this.bounds.width / w, this.bounds.height / h);
    return at;
  }

  public void draw(Graphics g, IlvTransformer t)
  {
    if (!isVisible())
      return;
    AffineTransform at = toWorld();
    if (t != null)
      at.preConcatenate(t.toAffineTransform());
    ((Graphics2D)g).drawImage(this.image, at, null);
  }

  public IlvRect boundingBox(IlvTransformer t)
  {
    if (t == null)
      return new IlvRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);
    Rectangle2D b = t.toAffineTransform().createTransformedShape(this.bounds).getBounds2D();
    return new IlvRect((float)b.getX(), (float)b.getY(), (float)b.getWidth(), (float)b.getHeight());
  }

  public void applyTransform(IlvTransformer t)
  {
    this.bounds = boundingBox(t);
  }
}
