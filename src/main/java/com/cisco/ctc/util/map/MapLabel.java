/*
 * A text graphic whose world position is a single center point. Drawing maps that point through
 * the view transformer, then turns the text and centers it there at its font size, so zooming
 * moves the label but never resizes it. The bounding box is derived the same way from the font's
 * string bounds. applyTransform moves only the point.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * A text annotation of the map, centered on its position and turned by its rotation. The size
 * follows the view zoom only for the position; the text keeps its font size on screen.
 */
public class MapLabel extends IlvGraphic
{
  /**
   * Measures with no transform and with antialiasing and fractional metrics on, so string bounds
   * come out in plain font units.
   */
  private static final FontRenderContext MEASURE = new FontRenderContext(null, true, true);
  private String text = "";
  private Font font = new Font("Arial", Font.PLAIN, 12);
  private double rotation = 0.0D;
  private float x = 0.0F;
  private float y = 0.0F;

  public void setText(String text)
  {
    // A null text is stored as empty, and draw then skips it.
    this.text = text == null ? "" : text;
  }

  public String getText()
  {
    return this.text;
  }

  public void setFont(Font font)
  {
    if (font != null)
      this.font = font;
  }

  /** The turn of the text about its center, in degrees, as given by AbstractView.getRotationAngle. */
  public void setRotation(double rotation)
  {
    this.rotation = rotation;
  }

  /** The transform from text space, where the text is centered on 0,0, to view space. */
  private AffineTransform toView(IlvTransformer t)
  {
    double vx = this.x;
    double vy = this.y;
    if (t != null) {
      double[] p = { vx, vy };
      t.toAffineTransform().transform(p, 0, p, 0, 1);
      vx = p[0];
      vy = p[1];
    }
    AffineTransform at = AffineTransform.getTranslateInstance(vx, vy);
    // The order matters: translate to the view point, turn, then shift by minus the text center,
    // so the text's center lands on the point. For example, bounds centered at (20,-4) are shifted
    // by (-20,4).
    at.rotate(Math.toRadians(this.rotation));
    Rectangle2D r = this.font.getStringBounds(this.text, MEASURE);
    at.translate(-r.getCenterX(), -r.getCenterY());
    return at;
  }

  public void draw(Graphics g, IlvTransformer t)
  {
    if (this.text.length() == 0)
      return;
    // Draws on a copy of the Graphics, so the transform, font and color changes do not leak to the
    // caller; the copy is disposed afterwards.
    Graphics2D g2 = (Graphics2D)g.create();
    g2.transform(toView(t));
    g2.setFont(this.font);
    g2.setColor(getForeground());
    g2.drawString(this.text, 0, 0);
    g2.dispose();
  }

  public IlvRect boundingBox(IlvTransformer t)
  {
    Rectangle2D b = toView(t).createTransformedShape(this.font.getStringBounds(this.text, MEASURE)).getBounds2D();
    return new IlvRect((float)b.getX(), (float)b.getY(), (float)b.getWidth(), (float)b.getHeight());
  }

  /** Moves the center of the text; the text itself is not scaled. */
  public void applyTransform(IlvTransformer t)
  {
    double[] p = { this.x, this.y };
    t.toAffineTransform().transform(p, 0, p, 0, 1);
    this.x = (float)p[0];
    this.y = (float)p[1];
  }
}
