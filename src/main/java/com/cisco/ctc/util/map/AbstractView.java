/*
 * A zoomable, scrollable view onto an AbstractGraph manager. It installs a custom select
 * interactor whose drag and key handling keep the pointer and the scroll position inside a fixed
 * 3200 by 2400 canvas, and it counts zoom steps so they can be undone. Layouts and hit tests go to
 * the graph. It also creates and tracks inter-graph links between nodes, or card ports, in
 * different graphers. interGraphLinks drives duplicate checks and icon placement, while
 * spanInfoInterLinks holds the same links for subclasses. setGraph must come before the layout,
 * hit-test and link methods, since each goes through getGraph(), which is null unless the manager
 * is an AbstractGraph.
 */
package com.cisco.ctc.util.map;

import sellatix.util.SDebug;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.IViewGrapherMouseEvt;
import sellatix.util.view.fv.IViewManagerView;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewPin;
import sellatix.util.view.fv.ViewPortGraphic;

import com.cisco.fv.grapher.util.FvMapGraph;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvHandlesSelection;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;
import ilog.views.interactor.IlvSelectInteractor;
import ilog.views.interactor.IlvSelectInteractorMoveSelection;
import ilog.views.interactor.IlvZoomViewInteractor;
import ilog.views.swing.IlvJScrollManagerView;
import ilog.views.swing.IlvToolTipManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.swing.JComponent;

public abstract class AbstractView extends IlvManagerView
  implements TransformerListener, IViewManagerView
{
  public static final int VIEW_HEIGHT = 2400;
  public static final int VIEW_WIDTH = 3200;
  /**
   * Net number of 1.1x zoom steps: +1 per zoomIn, -1 per zoomOut. It is reset to 0 by setGraph,
   * fitView and zoomSelectedArea, so it only reflects steps taken since the last of those.
   */
  private int zoomCount;
  private IlvJScrollManagerView graphWin;
  private IlvZoomViewInteractor zoomViewInteractor;
  /**
   * Every inter-graph link created here, used for the duplicate check, removal and icon placement.
   */
  protected LinkedList<InterGraphLink> interGraphLinks;
  protected LinkedList<InterGraphLink> spanInfoInterLinks;

  public AbstractView()
  {
    this.zoomCount = 0;
    this.graphWin = null;
    this.zoomViewInteractor = null;
    // Opaque move drags the selected objects themselves, and the custom interactor confines that
    // dragging and keyboard scrolling to the canvas.
    CustomSelectInteractor selInteractor = new CustomSelectInteractor();
    selInteractor.setOpaqueMove(true);
    pushInteractor(selInteractor);
    setKeepingAspectRatio(true);
    IlvToolTipManager.registerView(this);
    // These handle defaults are static fields, so they change the handle look for selections in
    // every view in the process, not just this one.
    IlvHandlesSelection.defaultHandleColor = Color.black;
    IlvHandlesSelection.defaultHandleBackgroundColor = Color.white;
    IlvHandlesSelection.defaultHandleShape = 3;
    IlvHandlesSelection.defaultHandleSize = 1.0F;
    setAntiAliasing(true);
    super.ensureVisible(new IlvPoint(1250.0F, 1050.0F));
    // Every transformer change (zoom, scroll, fit) is routed to viewChanged, which is empty here.
    addTransformerListener(this);
    this.interGraphLinks = new LinkedList();
    this.spanInfoInterLinks = new LinkedList();
  }

  public void setBackground(Color color)
  {
    super.setBackground(color);
  }

  public void setBackgroundI(String url)
  {
    try {
      // Any exception, including a malformed URL, is only logged, and nothing is added to the
      // graph.
      MapImageIcon bg = new MapImageIcon(new URL(url));
      getGraph().add(bg);
    } catch (Exception ex) {
      SDebug.printStackTrace(ex);
    }
  }

  public void setGraph(AbstractGraph graph)
  {
    // A null graph is ignored and the old manager stays. A new graph restarts the zoom count at 0.
    if (graph != null) {
      super.setManager(graph);
      this.zoomCount = 0;
    }
  }

  public AbstractGraph getGraph()
  {
    IlvManager manager = super.getManager();
    if (manager instanceof AbstractGraph) {
      return (AbstractGraph)manager;
    }
    return null;
  }

  public void resetZoom()
  {
    // Undoes the counted steps one at a time in the opposite direction: a count of 3 gives three
    // zoomOut calls, and -2 gives two zoomIn calls, each moving the count back toward 0. Zooms
    // made by other means are not undone.
    int zoomLevel = getZoomCount();
    int diff = Math.abs(zoomLevel - 0);
    for (int i = 0; i < diff; ++i) {
      if (zoomLevel < 0)
        zoomIn();
      else
        zoomOut();
    }
  }

  void zoomIn()
  {
    this.zoomCount += 1;
    Dimension size = super.getSize();
    // Scales by 1.1 about the centre of the component and asks for a redraw.
    super.zoom(new IlvPoint(size.width / 2, size.height / 2), 1.1D, 1.1D, true);
  }

  void zoomOut()
  {
    this.zoomCount -= 1;
    Dimension size = super.getSize();
    // 0.9090... is 1/1.1, so one zoomOut reverses one zoomIn about the same centre, up to
    // floating-point rounding, which resetZoom relies on.
    super.zoom(new IlvPoint(size.width / 2, size.height / 2), 0.9090909090909091D, 0.9090909090909091D, true);
  }

  public int getZoomCount()
  {
    return this.zoomCount;
  }

  void resetZoomCount()
  {
    this.zoomCount = 0;
  }

  public boolean isZoomLevelVisible()
  {
    return true;
  }

  public void setAntiAliasing(boolean b)
  {
    super.setAntialiasing(b);
  }

  public void doSpringLayout(Rectangle2D rect)
  {
    MapLayout.doSpringLayout(getGraph(), rect);
  }

  public void doUniformLengthEdgesLayout(Rectangle2D rect) {
    MapLayout.doUniformLengthEdgesLayout(getGraph(), rect);
  }

  public void doTreeLayout(MapNode rootNode, Map<? extends Object, ? extends Object> childrenDesc, float interval)
  {
    MapLayout.doTreeLayout(getGraph(), rootNode, childrenDesc, interval);
  }

  public void reDraw(Rectangle2D rect)
  {
    // Narrows the rectangle to a float IlvRect and invalidates only that region before redrawing.
    super.invalidateRect(new IlvRect((float)rect.getX(), (float)rect.getY(), (float)rect.getWidth(), (float)rect.getHeight()));

    super.reDrawViews();
  }

  void reDraw()
  {
    super.invalidateView();
    super.reDrawViews();
  }

  public void updateView()
  {
  }

  public Object getMapObjectAt(float x, float y) {
    // The point is in view coordinates, since this view is passed for the transform. A MapImage
    // hit is returned as null, so images never act as clickable map objects.
    IlvGraphic gr = getGraph().getObject(new IlvPoint(x, y), this);

    if (gr instanceof MapImage) {
      return null;
    }
    return gr;
  }

  public Object getFunctObjectAt(float x, float y)
  {
    // The extra true asks the manager to traverse into nested managers, so an object inside a
    // subgraph can be returned. MapImage hits are again filtered to null.
    IlvGraphic gr = getGraph().getObject(new IlvPoint(x, y), this, true);

    if (gr instanceof MapImage) {
      return null;
    }
    return gr;
  }

  protected void viewChanged()
  {
  }

  class CustomSelectInteractor extends IlvSelectInteractor
  {
    protected IlvManagerViewInteractor getMoveSelectionInteractor()
    {
      // Replaces the default drag interactor so moves are clipped to the canvas.
      return new AbstractView.CustomSelectInteractorMoveSelection(this);
    }

    // A double click and the popup trigger on a node go to the node's graph, for itself and for the
    // graphic of the node's functional view opened in it under the pointer (the innermost that takes
    // the mouse, as in that view, or a link); on a link the popup menu is the link's.
    protected void doubleClicked(IlvGraphic obj, IlvGraphic inner, MouseEvent event)
    {
      // Only FvMapGraph nodes react; a double click on anything else does nothing.
      if (obj instanceof FvMapGraph)
        ((FvMapGraph)obj).secondaryDoubleClicked(mouseTarget(obj, inner));
    }

    protected void popupTriggered(IlvGraphic obj, IlvGraphic inner, MouseEvent event)
    {
      UPopupMenu menu = new UPopupMenu();
      if (obj instanceof FvMapGraph) {
        ((FvMapGraph)obj).onInitPopupMenu(menu);
        ((FvMapGraph)obj).secondaryOnInitPopupMenu(mouseTarget(obj, inner), menu);
      }
      else if (obj instanceof InterGraphLink) {
        ((InterGraphLink)obj).onInitPopupMenu(menu);
      }
      // The menu is shown only if a handler added items, so a click on an unhandled graphic shows
      // nothing.
      if (menu.getComponentCount() > 0)
        menu.show(AbstractView.this, event.getX(), event.getY());
    }

    private IlvGraphic mouseTarget(IlvGraphic obj, IlvGraphic inner)
    {
      // Walks up the graphic bags from the innermost hit and stops at obj itself, at a graphic
      // that handles mouse events, or at a link, whichever is reached first.
      while (inner != obj && !(inner instanceof IViewGrapherMouseEvt) && !(inner instanceof IlvLinkImage))
        inner = (IlvGraphic)inner.getGraphicBag();
      return inner;
    }

    // Arrow and page keys scroll the view, kept within the canvas bounds.
    protected void processKeyEvent(KeyEvent event) {
      // Step size in view pixels per key press.
      int transCycle = 50;
      IlvTransformer tr = getTransformer();
      // x0/y0 are the transformer's translation, which is 0 or negative once the view has scrolled
      // right or down from the canvas origin. x11/x22 are the scale factors.
      int tx = (int)tr.getx0();
      int ty = (int)tr.gety0();
      int keyCode = event.getKeyCode();
      Rectangle visibleRect = AbstractView.this.visibleRect();
      int rectHeight = (int)visibleRect.getHeight();
      int rectWidth = (int)visibleRect.getWidth();
      double scaleX = tr.getx11();
      double scaleY = tr.getx22();
      // Keys other than these six are dropped, because the event is never passed to the
      // superclass.
      switch (keyCode)
      {
      // VK_UP and VK_PAGE_UP scroll toward the top only while ty <= 0. Near the top the step is
      // |ty|, so the view lands exactly at 0: ty = -70 moves 70, ty = -300 moves 50, and ty = 0
      // moves nothing.
      case 38:
      case 33:
        if (ty <= 0)
        {
          int sign = 0;

          if (Math.abs(ty) < 2 * transCycle)
            sign = Math.abs(ty);
          else {
            sign = transCycle;
          }

          AbstractView.this.translate(0.0F, sign, true);
        }
        break;
      // VK_DOWN and VK_PAGE_DOWN scroll while the visible bottom, in manager units, is above 2400.
      // The step is the remaining view distance capped at 50. At scale 1 with a 550-pixel view, ty
      // = -1800 gives 2400-1800-550 = 50, and ty = -1830 gives 20.
      case 40:
      case 34:
        if ((Math.abs(ty) + rectHeight) / scaleY < 2400.0D)
        {
          int sign = Math.min((int) (2400.0D * scaleY - Math.abs(ty) - rectHeight), transCycle);

          AbstractView.this.translate(0.0F, -1 * sign, true);
        }
        break;
      // VK_LEFT mirrors the up case on x.
      case 37:
        if (tx <= 0)
        {
          int sign = 0;

          if (Math.abs(tx) < 2 * transCycle)
            sign = Math.abs(tx);
          else {
            sign = transCycle;
          }

          AbstractView.this.translate(sign, 0.0F, true);
        }
        break;
      // VK_RIGHT mirrors the down case, against the canvas width of 3200.
      case 39:
        if ((Math.abs(tx) + rectWidth) / scaleX < 3200.0D)
        {
          int sign = Math.min((int) (3200.0D * scaleX - Math.abs(tx) - rectWidth), transCycle);

          AbstractView.this.translate(-1 * sign, 0.0F, true);
        }
        break;
      }
    }
  }

  class CustomSelectInteractorMoveSelection extends IlvSelectInteractorMoveSelection
  {
    public CustomSelectInteractorMoveSelection(IlvSelectInteractor selectInteractor)
    {
      super(selectInteractor);
    }

    protected void processMouseMotionEvent(MouseEvent event) {
      int edge = 0;
      int imgWidth = AbstractView.getCanvasWidth();
      int imgHeight = AbstractView.getCanvasHeight();
      IlvPoint point = new IlvPoint(event.getX(), event.getY());
      // Maps the pointer from view to manager coordinates so it can be compared with the canvas
      // size.
      getManagerView().getTransformer().inverse(point);

      // Motion outside the open rectangle (0,0)-(3200,2400) is swallowed, so a dragged selection
      // stops following the pointer at the canvas edge.
      if ((point.getX() > 0.0D) && (point.getX() < imgWidth) && (point.getY() > 0.0D) && (point.getY() < imgHeight))
      {
        event.translatePoint(edge, edge);
        super.processMouseMotionEvent(event);
      }
    }
  }

  public JComponent getGraphWindow()
  {
    // Built lazily on first call and reused afterwards, so each view has at most one scroll window
    // around it.
    if (this.graphWin == null) {
      this.graphWin = new IlvJScrollManagerView(this);
      this.graphWin.setPreferredSize(new Dimension(600, 600));
    }

    return this.graphWin;
  }

  /**
   * The canvas values match VIEW_WIDTH and VIEW_HEIGHT, and the centre is half of each.
   */
  public static int getCanvasCenterX() {
    return 1600;
  }

  public static int getCanvasCenterY() {
    return 1200;
  }

  public static int getCanvasHeight() {
    return 2400;
  }

  public static int getCanvasWidth() {
    return 3200;
  }

  public double getRotationAngle(IlvLinkImage linkImage)
  {
    // Angle of a straight two-point link in view coordinates, mapped into [0, 360). A link from
    // (0,0) to (10,-10) gives atan = -45, returned as 315, and the reversed link also gives 315.
    // Vertical links give 90, and links with bend points stay 0.
    double rotationAngle = 0.0D;

    IlvPoint[] linkPoints = linkImage.getLinkPoints(getTransformer());
    if (linkPoints.length == 2) {
      double xDelta = linkPoints[1].getX() - linkPoints[0].getX();
      double yDelta = linkPoints[1].getY() - linkPoints[0].getY();
      if (xDelta == 0.0D) {
        rotationAngle = 90.0D;
      }
      else {
        rotationAngle = Math.toDegrees(Math.atan(yDelta / xDelta));
      }
    }
    if (rotationAngle < 0.0D) {
      rotationAngle = 360.0D + rotationAngle;
    }
    return rotationAngle;
  }

  Point2D.Double getWorldPoint(Point2D.Double point)
  {
    IlvPoint ilvPoint = new IlvPoint((float)point.getX(), (float)point.getY());
    // The inverse transform maps a view point to manager coordinates. Passing through IlvPoint
    // narrows the values to float.
    getTransformer().inverse(ilvPoint);

    return new Point2D.Double(ilvPoint.getX(), ilvPoint.getY());
  }

  public void transformerChanged(TransformerChangedEvent event)
  {
    viewChanged();
  }

  public void fitView()
  {
    AbstractGraph graph = getGraph();
    if (graph != null) {
      // The border is disabled only while the transformer is fitted to the content and is
      // re-enabled before the redraw. The zoom count restarts because the fit replaces any earlier
      // zoom.
      graph.enableBorder(false);
      super.fitTransformerToContent();
      this.zoomCount = 0;
      graph.enableBorder(true);
      reDraw();
    }
  }

  boolean isSelectZoom()
  {
    return getInteractor() instanceof IlvZoomViewInteractor;
  }

  void zoomSelectedArea()
  {
    if (this.zoomViewInteractor == null) {
      this.zoomViewInteractor = new IlvZoomViewInteractor();
    }
    // Pushes the rubber-band zoom interactor over the select interactor, and isSelectZoom reports
    // true while it is on top. The count resets because an area zoom is not a counted step.
    super.pushInteractor(this.zoomViewInteractor);
    resetZoomCount();
  }

  public Rectangle2D getViewRect()
  {
    // Size of the visible area, anchored at (0,0) whatever the scroll position.
    return new Rectangle2D.Double(0.0D, 0.0D, super.visibleRect().getWidth(), 
      super.visibleRect().getHeight());
  }

  public InterGraphLink createInterGraphLinks(IlvGraphic fromNode, IlvGraphic toNode, MapLink link, int topology, int protection, boolean fromPortSet, boolean toPortSet, ArrayList<IlvGraphic> viewGraphicsUpdated)
  {
    // For a card port endpoint, the link attaches to the parent card. The pin is found by port
    // name, or else by the first pin key that contains the graph name. Plain nodes stay as their
    // own endpoint and get no pin.
    IlvGraphic fromGraphic = fromNode;
    IlvGraphic toGraphic = toNode;
    ViewPin fromPin = null;
    ViewPin toPin = null;

    if (fromNode instanceof ViewPortGraphic) {
      ViewCardGrapher card = (ViewCardGrapher)((ViewPortGraphic)fromNode).getGraphParent();

      fromPin = card.getGraphPins().get(((ViewPortGraphic)fromNode).getPortName());
      if (fromPin == null) {
        fromPin = getPin(card.getGraphPins(), ((ViewPortGraphic)fromNode).getGraphName());
      }
      fromGraphic = card;
    }

    if (toNode instanceof ViewPortGraphic) {
      ViewCardGrapher card = (ViewCardGrapher)((ViewPortGraphic)toNode).getGraphParent();

      toPin = card.getGraphPins().get(((ViewPortGraphic)toNode).getPortName());
      if (toPin == null) {
        toPin = getPin(card.getGraphPins(), ((ViewPortGraphic)toNode).getGraphName());
      }
      toGraphic = card;
    }

    // The link is built before the duplicate check, so a duplicate is still returned but is never
    // registered or connected.
    InterGraphLink ilvIGL = new InterGraphLink(this, fromGraphic, toGraphic, fromNode, toNode, 
      link.getLinkClass(), link, topology, protection, 
      fromPortSet, toPortSet);
    ilvIGL.setAssociatedSrc(fromNode);
    ilvIGL.setAssociatedDst(toNode);

    if (!(alreadyExists(ilvIGL))) {
      IlvGrapher grapher = IlvGrapher.getLowestCommonGrapher(fromGraphic, toGraphic);
      if (grapher == null) grapher = getGraph();

      ilvIGL.placeBalloons();
      // Records the link in both lists, adds it as an inter-graph link and puts it on layer 10 of
      // this view's graph.
      this.spanInfoInterLinks.add(ilvIGL);
      IlvGrapher.addInterGraphLink(ilvIGL, true);
      getGraph().setLayer(ilvIGL, 10, true);
      this.interGraphLinks.add(ilvIGL);

      // The casts require any child grapher of an endpoint to be an FvMapGraph, which is told of
      // the new link.
      if (link.getSrc().getChildGrapher() != null) {
        ((FvMapGraph)link.getSrc().getChildGrapher()).interLinkAdded(ilvIGL);
      }
      if (link.getDst().getChildGrapher() != null) {
        ((FvMapGraph)link.getDst().getChildGrapher()).interLinkAdded(ilvIGL);
      }

      // Pins are connected only for port endpoints, with flag true for the from end and false for
      // the to end. The port graphics are reported back through viewGraphicsUpdated.
      if (fromPin != null) {
        ((ViewCardGrapher)fromGraphic).getConnector().connectLink(ilvIGL, fromPin, true);
        viewGraphicsUpdated.add(fromNode);
      }
      if (toPin != null) {
        ((ViewCardGrapher)toGraphic).getConnector().connectLink(ilvIGL, toPin, false);
        viewGraphicsUpdated.add(toNode);
      }
    }

    return ilvIGL;
  }

  private ViewPin getPin(HashMap<String, ViewPin> pins, String portId) {
    // This is a substring match in HashMap iteration order, so when several keys contain portId,
    // which pin is returned is unspecified.
    for (String key : pins.keySet()) {
      if (key.indexOf(portId) >= 0) return pins.get(key);
    }
    return null;
  }

  private boolean alreadyExists(InterGraphLink ilvIGL)
  {
    boolean exist = false;
    // Two links match when both endpoints and both associated graphics are equal.
    for (int i = 0; i < this.interGraphLinks.size(); ++i) {
      InterGraphLink link = this.interGraphLinks.get(i);
      if ((ilvIGL.getFrom().equals(link.getFrom())) && (ilvIGL.getTo().equals(link.getTo())) && (ilvIGL.getAssociatedSrc().equals(link.getAssociatedSrc())) && (ilvIGL.getAssociatedDst().equals(link.getAssociatedDst())))
      {
        exist = true;
      }
    }
    return exist;
  }

  public void removeInterLinkFromList(InterGraphLink link)
  {
    // Only drops the link from the two lists; the graphic itself stays in its grapher, unlike in
    // removeInterGraphLink.
    this.interGraphLinks.remove(link);
    if (this.spanInfoInterLinks.contains(link))
      this.spanInfoInterLinks.remove(link);
  }

  public void removeInterGraphLink(InterGraphLink igl)
  {
    IlvGrapher grapher;
    // Finds the link by equals, hides and redraws it, removes it from the lowest common grapher of
    // its ends, then drops it from both lists. The loop breaks at once because removal shifts the
    // indices.
    for (int i = 0; i < this.interGraphLinks.size(); ++i) {
      InterGraphLink link = this.interGraphLinks.get(i);
      if (link.equals(igl))
      {
        grapher = IlvGrapher.getLowestCommonGrapher(igl.getTo(), igl.getFrom());

        link.setLinkVisible(false);
        link.reDraw();
        grapher.removeLink(link, true);
        this.interGraphLinks.remove(link);
        if (this.spanInfoInterLinks.contains(link))
          this.spanInfoInterLinks.remove(link);
        break;
      }
    }
  }

  public LinkedList<InterGraphLink> getInterGraphLinks() {
    return this.interGraphLinks;
  }

  protected LinkedList<InterGraphLink> getSpanInfoInterLinks()
  {
    return this.spanInfoInterLinks;
  }

  protected void placeInterLinkIcons() {
    if (this.interGraphLinks != null)
      synchronized (this.interGraphLinks) {
        Iterator itr = this.interGraphLinks.iterator();
        while (itr.hasNext()) {
          InterGraphLink interLink = (InterGraphLink)itr.next();
          interLink.placeIcons();
        }
      }
  }
}
