/*
 * Map link whose look is driven by flags. init binds the model object and peer and places the
 * class icon. The arrow flags decide which ends get arrow heads. The popup menu is built from the
 * link's own items, then the toolkit's. The MapToolkit given at construction decides whether icons
 * show, supplies the label angle and adds the extra menu items.
 */
package com.cisco.ctc.util.map;

import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeLink;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphic.composite.layout.IlvLinkAttachmentLocation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A line of the map between two map objects, bound to the model object it stands for. It draws
 * the icon of its link class in its middle and arrows at the ends that are enabled.
 */
public class AbstractLink extends IlvCompositeLink implements Link, ActionListener
{
  /** One annotation font shared by every link. */
  private static Font annotationFont = new Font("Arial", Font.PLAIN, 12);

  /**
   * Consulted for icon visibility, the label angle and extra popup items.
   */
  protected MapToolkit mtk;
  protected IlvGraphic src, dst;
  /**
   * Null until init finds an image for the link class.
   */
  protected MapImageIcon linkIcon = null;
  /** Exists only while the popup menu is being built. */
  protected ActionOrganizer actOrg = null;
  private String linkClass;
  private Object userObject;
  private Object guiPeer;
  /**
   * Stored and returned only; this class draws nothing from it.
   */
  private int state;
  /**
   * Mirrors the foreground set by setLineColor, for getLineColor.
   */
  private Color lineColor = Color.black;
  private boolean srcArrowEnabled = false;
  private boolean dstArrowEnabled = false;

  public AbstractLink(MapToolkit mtk, IlvGraphic from, IlvGraphic to, String linkClass)
  {
    super(from, to, false);
    this.mtk = mtk;
    this.src = from;
    this.dst = to;
    // A null link class is stored as Miscellaneous, so getLinkClass never returns null.
    this.linkClass = linkClass != null ? linkClass : "Miscellaneous";
  }

  public static Font getAnnotationFont()
  {
    return annotationFont;
  }

  public static void setAnnotationFont(Font font)
  {
    // Static, so the change applies to every link.
    annotationFont = font;
  }

  /**
   * Binds the link to its model object and the peer that shows it elsewhere, and places the icon
   * of its class.
   */
  public synchronized void init(Object userObject, Object guiPeer)
  {
    this.userObject = userObject;
    this.guiPeer = guiPeer;
    // A subclass hook; a null image leaves any earlier icon in place.
    Image img = getLinkIcon(this.linkClass);
    if (img != null)
      this.linkIcon = new MapImageIcon(img);
    placeIcons();
  }

  public Object getUserObject()
  {
    return this.userObject;
  }

  public Object getGuiPeer()
  {
    return this.guiPeer;
  }

  public String getLinkClass()
  {
    return this.linkClass;
  }

  /** The icon of a link class; a plain map link has none, subclasses name theirs. */
  protected Image getLinkIcon(String linkClass)
  {
    return null;
  }

  public int getState()
  {
    return this.state;
  }

  public void setState(int state)
  {
    this.state = state;
  }

  public void setLineColor(Color color)
  {
    // The framework draws with the foreground; the field only keeps the colour for the getter.
    super.setForeground(color);
    this.lineColor = color;
    reDraw();
  }

  public Color getLineColor()
  {
    return this.lineColor;
  }

  public void setLineThickness(float thickness)
  {
    // Unlike setLineColor, this asks for no redraw.
    super.setLineWidth(thickness);
  }

  public float getLineWidth()
  {
    // The untransformed width.
    return super.getLineWidth(null);
  }

  /** Puts the class icon in the middle of the link while the toolkit shows link icons. */
  public void placeIcons()
  {
    // Needs both an icon and the toolkit's consent; child slot 0 is reused, so calling again does
    // not add a second icon.
    if (this.linkIcon != null && this.mtk.isLinkIconEnabled()) {
      setChildren(0, this.linkIcon);
      setConstraints(0, new IlvAttachmentConstraint(IlvAttachmentLocation.CenterPostOrderFirst, 
        IlvLinkAttachmentLocation.MiddleLink));
    }
    // Redrawn even when no icon was placed.
    reDraw();
  }

  /** The graph holding this link, or null. */
  public AbstractGraph getGraph()
  {
    if (getGraphicBag() instanceof AbstractGraph)
      return (AbstractGraph)getGraphicBag();
    return null;
  }

  public boolean isSelected()
  {
    AbstractGraph graph = getGraph();
    // A link outside any AbstractGraph counts as unselected.
    return graph != null && graph.isSelected(this);
  }

  /** Shows or hides the link through its graph, so the graph redraws the area. */
  public void setLinkVisible(final boolean visible)
  {
    // With no bag there is no area to repaint, so the flag is set directly.
    if (getGraphicBag() == null) {
      setVisible(visible);
      return;
    }
    // Going through the bag with redraw on lets the bag repaint the link's area.
    getGraphicBag().applyToObject(this, new IlvApplyObject() {
      public void apply(IlvGraphic obj, Object arg) {
        obj.setVisible(visible);
      }
    }, null, true);
  }

  /** The label angle of the link, 0 to 360 degrees. */
  public double getRotationAngle()
  {
    return this.mtk.getRotationAngle(this);
  }

  public void setSrcArrowEnabled(boolean enabled)
  {
    this.srcArrowEnabled = enabled;
    reDraw();
  }

  public void setTargetArrowEnabled(boolean enabled)
  {
    this.dstArrowEnabled = enabled;
    reDraw();
  }

  public boolean isSrcArrowEnabled()
  {
    return this.srcArrowEnabled;
  }

  public boolean isTargetArrowEnabled()
  {
    return this.dstArrowEnabled;
  }

  /** A source arrow is drawn with the end points swapped, so its head lands at the source. */
  protected void drawArrow(Graphics g, IlvPoint from, IlvPoint to, IlvTransformer t)
  {
    // Orientation is kept in step with the arrow flags on every draw.
    setOriented(this.srcArrowEnabled || this.dstArrowEnabled);
    if (this.srcArrowEnabled)
      super.drawArrow(g, to, from, t);
    if (this.dstArrowEnabled)
      super.drawArrow(g, from, to, t);
  }

  /**
   * Builds the popup menu of the link: its own items, then those the toolkit adds.
   */
  public void onInitPopupMenu(UPopupMenu popup)
  {
    // actOrg exists only during these two calls, so subclasses and the toolkit add their items
    // through it.
    this.actOrg = new ActionOrganizer(this);
    initPopupMenu(popup);
    this.mtk.initPopupMenu(this, this.actOrg, popup);
    this.actOrg = null;
  }

  /** Adds the link's own items through actOrg; a plain link has none. */
  protected void initPopupMenu(UPopupMenu popup)
  {
  }

  /** Handles the link's own menu commands; a plain link has none. */
  public void actionPerformed(ActionEvent e)
  {
  }

  /** Takes the link out of its graph. */
  public void destroy()
  {
    AbstractGraph graph = getGraph();
    // Removal goes through the graph, so the graph redraws.
    if (graph != null && graph.contains(this))
      graph.remove(this);
  }
}
