/*
 * General grapher that builds card graphics from FunctNodeCardElem values passed to doAdd; popup
 * setup and double clicks do nothing, and it reports no child graph.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewGeneralGrapher;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.helper.SvgParams;

public class FunctGeneralGrapher extends ViewGeneralGrapher {

  public FunctGeneralGrapher(SvgParams svgParams) {
    super(svgParams);
  }

  protected void onInitPopupMenu(UPopupMenu pop) {
  }

  void doubleClicked() {
  }

  public ViewGrapher getChildGraph() {
    return null;
  }

  /**
   * Adds the card of a card element to the grapher; failures are only printed.
   */
  public void doAdd(GrapherViewCommand drawcmd) {
    // Values of any other type are ignored.
    Object nodeElem = drawcmd.getValue();
    IViewGraph graph = null;

    // Possible elem
    if (nodeElem instanceof FunctNodeCardElem) {
      FunctNodeCardElem newCardElem = (FunctNodeCardElem) nodeElem;

      try {
        // The element's node type, the element itself and its card go into the params together
        // with this grapher, on the Card layer.
        SvgParams param = new SvgParams(getViewManager().getNode(), getViewManager(),
                                        newCardElem.getNodeTyp(),
                                        this, newCardElem, newCardElem.getCard(), IViewGraph.Layers.Card);
        graph = SvgFactoryDirector.getViewElem(param);
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
      // Any exception leaves graph null, so nothing is added.
      if (graph != null) {
        addGraphNode(graph, true, IViewGraph.Layers.Card);
      }
    }

  }

}
