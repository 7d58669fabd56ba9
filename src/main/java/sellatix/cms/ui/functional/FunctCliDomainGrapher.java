/*
 * Domain grapher for the CLI side that holds a single band card. The constructor keeps the card
 * model. Init then reads an optional Integer band id, builds the view graphic and adds the band
 * card, created from that model on the Card layer. The popup offers Open Node when collapsed and
 * close, rotate and flip entries otherwise. actionPerformed applies the chosen change, then
 * invalidates and redraws the view. Mouse, draw-command and link handlers do nothing.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewGraphLabel;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewShapeInfo;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FunctCliDomainGrapher
    extends ViewDomainGrapher
    implements ActionListener {


  private ViewGraphLabel label = null;
  /**
   * Band id passed to ViewShapeInfo in initShapeinfo; stays 0 unless init's param bag is an
   * Integer.
   */
  private Integer bandid = 0;

  // Menu action
  protected ActionOrganizer actOrg = null;

  /**
   * Card model taken from the constructor's params and used to build the band card; dispose sets
   * it to null.
   */
  private IFvCardModel model = null;

  public FunctCliDomainGrapher(SvgParams paramBag, ViewGraphicSet key) {
    super(paramBag);
    model = paramBag.getCardModel();
  }


  /**
   * A param bag that is not an Integer leaves bandid unchanged, and the band card is added only
   * after the view graphic has been initialised.
   */
  protected void init(SvgParams param, Object key) {
    super.init();

    if(param.getParamBag() instanceof Integer) {
        bandid = (Integer) param.getParamBag();
    }
    initViewGraphic(key);
    initBandCards();
  }

  public void dispose() {
    model = null;
    label = null;
    actOrg = null;

    super.dispose();
  }

  private void initBandCards() {

    addBandGrapher(model, "todoxx");
  }

  /**
   * Any of the four checked exceptions is printed and leaves graph null, so in that case no card
   * is added and nothing propagates to the caller.
   */
  private void addBandGrapher(IFvCardModel pcard, String attrName) {
    IViewGraph graph = null;
    try {
      graph = SvgFactoryDirector.getDefaultViewElem(new SvgParams(getViewManager().getNode(), getViewManager(),
          IViewSvg.SvgGenericShape.BAND_CARD_X.ordinal(), this,
          attrName, pcard, IViewGraph.Layers.Card));
    }
    catch (FunctException ex) {
      FunctDebug.printStackTrace(ex);
    }
    catch (SAXException sex) {
      FunctDebug.printStackTrace(sex);
    }
    catch (IOException iox) {
      FunctDebug.printStackTrace(iox);
    }
    catch (ParserConfigurationException pcx) {
      FunctDebug.printStackTrace(pcx);
    }

    if (graph != null) {
      addGraphNode(graph, true, IViewGraph.Layers.Card);
    }
  }

  @Override
  protected ViewGraphLabel createCardLabel(ViewAttribute attr) throws Exception {
    return (ViewGraphLabel) SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgLabelParams(getViewManager().getNode(), this, attr));
  }



  protected boolean isDomain() {
    return true;
  }
  /**
   * actOrg exists only while initPopupMenu runs, so initPopupMenu must be reached through this
   * method to have an organizer to add items with.
   */
  protected void onInitPopupMenu(UPopupMenu popupMenu) {
    actOrg = new ActionOrganizer(this);
    initPopupMenu(popupMenu);
    actOrg = null;
  }

  protected void initPopupMenu(UPopupMenu pop) {
    if (isCollapsed()) {
      actOrg.addMenuItem(pop, null, "Open Node", KeyEvent.VK_D);
      return;
    }

    actOrg.addMenuItem(pop, null, "Close Node", KeyEvent.VK_U);
    actOrg.addMenuItem(pop, null, "Rotate Left", KeyEvent.VK_L);
    actOrg.addMenuItem(pop, null, "Rotate Right", KeyEvent.VK_R);
    actOrg.addMenuItem(pop, null, "Horizontal flip", KeyEvent.VK_H);
    actOrg.addMenuItem(pop, null, "Vertical flip", KeyEvent.VK_V);
  }

  public String getGraphName() {
    return "";
  }

  /**
   * Close Node, Open Node and Open Patch Panel all toggle the collapsed state; whatever the
   * command, the view is invalidated and redrawn afterwards.
   */
  public void actionPerformed(ActionEvent evt) {
    String act = evt.getActionCommand();
    if (act == "Close Node" ||
        act == "Open Node" ||
        act == "Open Patch Panel") {
      setViewCollapsed(! (isCollapsed()));
    }
    else if (act == "Rotate Left") {
      doRotateL();
    }
    else if (act == "Rotate Right") {
      doRotateR();
    }
    else if (act == "Horizontal flip") {
      doFlipH();
    }
    else if (act == "Vertical flip") {
      doFlipV();
    }

    getTk().invalidateView();
    getTk().reDraw();
  }


  private void doRotateL() {
    // 270 - 360 gives -90, the opposite turn to Rotate Right's 90.
    doShapeRotate(new Double( 270 - 360));
  }

  private void doRotateR() {
    doShapeRotate(new Double( 90));
  }

  /**
   * Mouse and draw commands are ignored by this grapher.
   */
  public void doMouseDoubleClick(MouseViewCommand cmd) {}

  public void doMousePopup(MouseViewCommand cmd) {
  }

  public void doMouseClick(MouseViewCommand cmd) { }

  public void doMouseUpdate(MouseViewCommand cmd) { }
  public void doMouseDrag(MouseViewCommand cmd) { }

  public void doAdd(GrapherViewCommand drawcmd) { }
  public void doDelete(GrapherViewCommand drawcmd) { }
  public void doChange(GrapherViewCommand drawcmd) { }

  /**
   * Uses the current bandid, which is 0 unless init found an Integer param bag.
   */
  protected void initShapeinfo() {
    shape = new ViewShapeInfo(this, bandid.intValue());
  }

  public String getSideName() {
    return "CLI";
  }

  public void addLink(ViewPortGraphic pg1, ViewPortGraphic pg2) { }
  public void delLink(IViewLink vl) { }
  public void updateLinks(ArrayList<ViewInternalLink> childsList) {}

/**
 * Ignores both arguments and returns a new empty list on each call.
 */
public ArrayList<ViewInternalLink> updateLinks(
		ArrayList<ViewInternalLink> hmap, Integer i) {
	return new ArrayList<ViewInternalLink>();
}

@Override
public void fitToView() {
	
}

}
