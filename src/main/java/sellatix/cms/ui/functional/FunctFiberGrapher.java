/*
 * Grapher for one fiber side of a node, keyed by the name of the IFvSideModel its params carry.
 * The constructor builds the graphic and places it at the default position. It also sets a tooltip
 * naming the connected peer and a side label carrying a w or p role suffix. Ports added through
 * addPort are kept as children and, by RX or TX direction, as the line-in and line-out ports. Once
 * linked to an MMUFunctCardGrapher, every placement snaps the fiber under that card.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewFiberGrapher;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewShapeInfo;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.ViewZoomLabel;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import ilog.views.graphic.IlvZoomableLabel;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;

public class FunctFiberGrapher extends ViewFiberGrapher {

  IFvSideModel model = null;

  private static final int TX_DIR = 0;
  private static final int RX_DIR = 1;

  private String key = null;

  /**
   * Indexed by sideModel.getRole(): role 0 shows the plain name label, role 1 gives name(w) and
   * role 2 name(p); a role outside 0 to 2 throws ArrayIndexOutOfBoundsException.
   */
  private final static String[] ROLE_LABEL = new String[]{
      " ", "w", "p"};


  /**
   * Holds at most one port per direction key; a later port with the same direction replaces the
   * earlier one.
   */
  private HashMap<Integer, ViewPortGraphic> linePorts = new HashMap<Integer, ViewPortGraphic> ();
  private ViewCardGrapher linkedCard;


  public FunctFiberGrapher(SvgParams params, ViewGraphicSet key) {
    super(params, key);
    this.model = (IFvSideModel)params.getSvgValue();
    this.key = this.model.getName();

    initViewGraphic(key);

    // linkedCard is still null here, so setCoordinates keeps the given x 0, y 860 and angle 0.
    initDefaultPos();

    key.setToolTipText("Connected to "+
        getNode().getConnectToName(sideModel));

    this.sideLabel =
        new ViewZoomLabel((IlvZoomableLabel) (Object) getObject("SIDE_LABEL"));

    if (ROLE_LABEL[sideModel.getRole()].equals(ROLE_LABEL[0]))
        sideLabel.setLabel(sideModel.getNameLabel());
      else sideLabel.setLabel(sideModel.getNameLabel() +
                              "(" + ROLE_LABEL[sideModel.getRole()] + ")");

  }

  public void initDefaultPos() {
    setCoordinates(0, 860, 0, true);
    updateCoordinates();
  }

  protected IViewSvg.IViewSvgEnum getGeneralType() {
    return IViewSvg.SvgGenericShape.FIBER_SIDE;
  }

  protected IViewGraph createSidePort(ViewAttribute<IViewSvgParamInfo, Object, Object> attr)
  throws Exception {
    SvgParams svgParams =  SvgParamsHelper.getSvgFiberPortParams(this,
                           getViewManager(), attr,
                           SvgParamsHelper.getSvgPortModel(attr));

    return SvgFactoryDirector.getViewElem(svgParams);
  }

  protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception {
      if(model != null) {
        info = new ViewShapeInfo(attribute.getValue(), model.getId());
        info.setSide(model.getNameLabel());
      }
  }

  protected void onInitPopupMenu(UPopupMenu pop) {
  }



  protected boolean addPort(IViewGraph pg, IViewSvgParamInfo businessInfo) {
      // A key already present keeps its first child, but the port is still added to the Port layer
      // below.
      if (pg != null && ! children.containsKey(pg.getGraphKey())) {
          children.put(pg.getGraphKey(), pg);
      }

      if(pg != null && pg instanceof ViewPortGraphic) {
          addGraphNode((ViewPortGraphic) pg, true, IViewGraph.Layers.Port);
      }

      // A port with RX or TX direction must be a ViewPortGraphic or the cast throws; the method
      // returns true in every case.
      if(businessInfo.getSvgDir() == ViewSvgDecoderHelper.SvgTypeDirEnum.RX) {
        this.linePorts.put(RX_DIR, (ViewPortGraphic) pg);
      }
      else if(businessInfo.getSvgDir() == ViewSvgDecoderHelper.SvgTypeDirEnum.TX) {
        this.linePorts.put(TX_DIR, (ViewPortGraphic) pg);
      }
      return true;
  }

  /**
   * Null until an RX port is added; the cast fails if that port is not a FunctFiberPortGraphic.
   */
  public FunctFiberPortGraphic getLineIn() {
    return(FunctFiberPortGraphic) this.linePorts.get(RX_DIR);
  }
  public FunctFiberPortGraphic getLineOut() {
    return (FunctFiberPortGraphic) this.linePorts.get(TX_DIR);
  }

  public void doMouseDrag(MouseViewCommand viewCmd) {
    // Copies the dragged bounding box origin into info so the stored shape follows the drag.
    info.setX(boundingBox().getX());
    info.setY(boundingBox().getY());
  }

  public String getGraphKey() {
    return key;
  }

  public void setCoordinates(double agx, double agy, double ang, boolean isshape) {

    if (linkedCard instanceof MMUFunctCardGrapher) {

      // For a card bound at x 100 with max y 300 and an own height of 40, the fiber goes to x 100,
      // y 320, and an unrotated shape turns to -90.
      Rectangle2D ouB = ((MMUFunctCardGrapher) linkedCard).getGraphBound();
      Rectangle2D myB = getGraphBound();
      agx = ouB.getX();
      agy = ouB.getMaxY() + myB.getHeight() / 2;
      if (info.getAngle() == 0) {
        ang = -90;
      }
    }

    super.setCoordinates(agx, agy, ang, isshape);

    updateCoordinates();
  }

  public void setLinkedCard(ViewCardGrapher linkedCard) {
    this.linkedCard = linkedCard;
}


  public void doMouseDoubleClick(MouseViewCommand viewCmd) {
    openFuncView();

    getViewManager().getFVActions().openNodeFV(getNode(), sideModel, getViewManager());
  }

  private void openFuncView() {}
  
}
