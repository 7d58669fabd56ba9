/*
 * A MapImage that keeps a running turn in degrees and draws the image rotated by it about the
 * center of its world rectangle. mirror adds to the turn, so two calls of 90 give 180.
 * getCurrentRotation lets a caller work out how much to add to reach a wanted angle.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * An image used as an icon on the map, for example the class icon in the middle of a link. It can
 * be turned about its center; the turn is kept so a later call can compute the change it needs.
 */
public class MapImageIcon extends MapImage
{
  /** The current turn in degrees, the sum of all mirror calls. */
  private double rotation = 0.0D;

  public MapImageIcon(Image image)
  {
    super(image);
  }

  /** Loads the image from url; the load completes before the constructor returns. */
  public MapImageIcon(URL url)
  {
    this(new ImageIcon(url).getImage());
  }

  /**
   * Turns the icon by the given degrees about its center; the turn adds to the current one.
   */
  public void mirror(double degrees)
  {
    this.rotation += degrees;
  }

  public double getCurrentRotation()
  {
    return this.rotation;
  }

  public void draw(Graphics g, IlvTransformer t)
  {
    if (!isVisible())
      return;
    // The rotation is built first and toWorld is concatenated after it. As a result, the
    // pixel-to-world mapping applies first, then the turn about the rectangle center in world
    // space, then the view transform.
    AffineTransform at = AffineTransform.getRotateInstance(Math.toRadians(this.rotation), 
      this.bounds.getCenterX(), this.bounds.getCenterY());
    at.concatenate(toWorld());
    if (t != null)
      at.preConcatenate(t.toAffineTransform());
    ((Graphics2D)g).drawImage(this.image, at, null);
  }
}
