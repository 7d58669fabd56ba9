/*
 * Fiber line port whose identity is its direction. The direction ordinal from IViewSvgParamInfo
 * picks a LINERX tooltip for ordinal 1 and LINETX otherwise, and that text is the graph key used
 * for ordering.
 */
package sellatix.cms.ui.functional;

import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.helper.SvgParams;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;

public class FunctFiberPortGraphic extends ViewPortGraphic {

  int dir = 0;


  public FunctFiberPortGraphic(SvgParams paramBag) {
    super(paramBag);

    Object param = paramBag.getParamBag();

    // Other param bags leave dir at 0 and set no tooltip here, so the graph key is whatever
    // tooltip the superclass holds.
    if(param instanceof IViewSvgParamInfo) {
      dir = ((IViewSvgParamInfo)param).getSvgDir().ordinal();
      
      initToolTip();
    }
  }

  public FunctFiberPortGraphic(FunctFiberGrapher src, IViewSvgParamInfo perSvgInfo) {
    dir = perSvgInfo.getSvgDir().ordinal();

    initToolTip();
  }

  private void initToolTip() {
    // The tooltip text also serves as the graph key
    super.setToolTipText("LINE" + ((dir==1) ? "RX": "TX"));
  }

  public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir() {
    return null;
  }

  public void dispose() {


  }

  public String getGraphKey() {
    return(this.getToolTipText());
  }

  public HashMap<String, IViewGraph> getGraphChildren() {
    return null;
  }

  public int compareTo(Object obj) {
    // Compares the other key against this one, so sorting puts LINETX before LINERX, the reverse
    // of natural order.
    return ( (IViewGraph) obj).getGraphKey().compareTo(
        this.getGraphKey());
  }

  public void setPos(Rectangle2D r) {
  }

  public ViewSvgDecoderHelper.SvgTypeEnum getType() {
    return null;
  }
  
}
