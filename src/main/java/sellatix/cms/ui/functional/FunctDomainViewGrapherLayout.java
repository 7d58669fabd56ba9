/*
 * Places the domain graphers among the root graph's children, then runs the graph layout. When the
 * root is a FunctView opened from the network, each FunctDomainGrapher goes to the domPos slot of
 * its side label value, and the last composite seen is passed to addConstraints. Otherwise the
 * first domain grapher in sorted order goes to LEFT_1 and the rest to RIGHT_1. getPosition answers
 * the same placement question for a single grapher.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvSideModel;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewGeneralCompositeGraphic;
import sellatix.util.view.fv.ViewGrapherLayout;
import sellatix.util.view.fv.ViewManager;

import ilog.views.graphlayout.IlvGraphLayoutException;

import java.util.HashMap;
import java.util.List;

public class FunctDomainViewGrapherLayout extends ViewGrapherLayout {


  public FunctDomainViewGrapherLayout(IViewGraph rootGraph) {
    super(rootGraph);
  }

  public void doAutoLayout() {
    autoLayout(rootGraph.getGraphChildren());
  }


  /**
   * Order comes from ViewManager.getSortedGraphs, so which grapher gets LEFT_1 depends on that
   * sort.
   */
  public void autoLayout(HashMap<String, IViewGraph> nodes) {
    int hasChild = 0;

    List sortedDom = ViewManager.getSortedGraphs(nodes);

    ViewGeneralCompositeGraphic composite = null;

    boolean isNtwView = false;
    if(rootGraph instanceof FunctView) {
      isNtwView = ((FunctView)rootGraph).isFromNtw();
    }

    // Fv-level
    if(! isNtwView) {
      for (IViewGraph graph : (List<IViewGraph>) sortedDom) {
        if (graph instanceof ViewDomainGrapher) {
          ViewDomainGrapher domainGraph = (ViewDomainGrapher) graph;

          // The post-increment compares the old count: for sorted graphers A, B, C, A gets LEFT_1
          // because 0 > 0 is false, and B and C get RIGHT_1.
          domainGraph.graphPosition = hasChild++ > 0 ? GraphPos.RIGHT_1 : GraphPos.LEFT_1;

          ViewGraphMove(domainGraph, domainGraph.graphPosition);
        }
      }
    }
    // Main View layout
    else {
      for (IViewGraph graph : (List<IViewGraph>) sortedDom) {
        // Simple grapher
        if (graph instanceof FunctDomainGrapher) {
          FunctDomainGrapher domainGraph = (FunctDomainGrapher) graph;

          try {
            ViewGraphMove(domainGraph, domPos[domainGraph.getSideLabelValue()]);
          }
          // Side index outside the known positions
          catch (ArrayIndexOutOfBoundsException ex) {
            ViewGraphMove(domainGraph, ViewGrapherLayout.GraphPos.CENTER);
          }
        }
        else if (graph instanceof ViewGeneralCompositeGraphic) {
          composite = (ViewGeneralCompositeGraphic) graph;
        }
      }
    }

    // In the non-network branch composite is never set, so addConstraints gets null; layout errors
    // below are only printed.
    addConstraints(composite);

    try {
      performLayout(true, true, false);
    }
    catch (IlvGraphLayoutException iox) {
      iox.printStackTrace();
    }

  }

  public ViewGrapherLayout.GraphPos getPosition(ViewDomainGrapher domainGraph) {
    boolean isNtwView = false;
    if(rootGraph instanceof FunctView) {
      isNtwView = ((FunctView)rootGraph).isFromNtw();
    }

    // Get user pos for node inside component
    if(! isNtwView) {
        GraphPos gPos = null;

        domainGraph.getSideLabelValue();
        IFvSideModel model = domainGraph.getSideModel();
        if(model == null)
          return gPos;

        // Without a side model the result is null. A name holding (w) or (p) after its first
        // character, e.g. name(w), gets LEFT_1; any other name keeps the grapher's stored
        // graphPosition.
        String sName = model.getName();
        boolean isProtectedSide = true;
        if(sName.indexOf("(w)") > 0)
            isProtectedSide = false;
        else if(sName.indexOf("(p)") > 0)
          isProtectedSide = false;

        if(isProtectedSide)
          return domainGraph.graphPosition;
        else
          return GraphPos.LEFT_1;
    }
    // Auto layout positioning
    else {
      int sideLabelValue = domainGraph.getSideLabelValue();
      // As in autoLayout, an index outside domPos falls back to CENTER.
      if (sideLabelValue < 0 || sideLabelValue >= domPos.length)
        return GraphPos.CENTER;
      return domPos[sideLabelValue];
    }
  }
}
