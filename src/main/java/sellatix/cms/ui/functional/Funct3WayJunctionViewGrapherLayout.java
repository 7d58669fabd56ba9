/*
 * Places the child domain graphers of a three-way junction view and then runs the graph layout.
 * The root view's isFromNtw flag picks the mode. When it is false, graphers are taken in side-id
 * order and given LEFT_1, RIGHT_1 and THREE_WAY_CENTER in turn, and any further grapher goes to
 * CENTER. When it is true, each position is read from the inherited domPos table by side label
 * value. The grapher array records the first three placements, so getPosition answers correctly
 * for the first mode only after doAutoLayout has run. Constraints are then added with any
 * composite graphic found, and performLayout runs.
 */
package sellatix.cms.ui.functional;

import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewGeneralCompositeGraphic;
import sellatix.util.view.fv.ViewGrapherLayout;
import sellatix.util.view.fv.ViewManager;

import ilog.views.graphlayout.IlvGraphLayoutException;

import java.util.HashMap;

public class Funct3WayJunctionViewGrapherLayout extends ViewGrapherLayout {
       /**
        * Slot i holds the grapher that was given nodeFVPosition[i]; getPosition matches graphers
        * against it by identity.
        */
       private ViewDomainGrapher[] grapher = new ViewDomainGrapher[3];
        private static GraphPos[] nodeFVPosition = {GraphPos.LEFT_1, GraphPos.RIGHT_1, GraphPos.THREE_WAY_CENTER};
       public Funct3WayJunctionViewGrapherLayout(IViewGraph rootGraph) {
                super(rootGraph);
       }

          /***********************************************
	   DESC:   Position the domain graphers and run the layout
	************************************************/

       public void doAutoLayout() {
              HashMap<String,IViewGraph> childrenGrapher = this.rootGraph.getGraphChildren();
              autoLayout(childrenGrapher);
       }
       private void autoLayout(HashMap<String,IViewGraph> childrenGrapher) {
              int j = 0;
              ViewManager.getSortedGraphs(childrenGrapher);
              boolean isFromNtw = false;
	      // This is only set in the network branch, so the other mode passes null to
	      // addConstraints.
	      ViewGeneralCompositeGraphic compositeGraphic = null;
              if (rootGraph instanceof FunctView) {
                        FunctView rootView = (FunctView) rootGraph;
                        isFromNtw = rootView.isFromNtw();
              }
             if (!isFromNtw)  {
                     int sideWork = 0;
                     // Side ids 1 to 8 map to indices 0 to 7, so side ids must stay in that range.
                     // With duplicate side ids, the later grapher overwrites the earlier one and
                     // only that one is placed.
                     FunctDomainGrapher[] listChildrenGrapher2 = new FunctDomainGrapher[8];
                     for (IViewGraph domainGrapher : childrenGrapher.values()) {
			          if (domainGrapher instanceof FunctDomainGrapher) {
                                    FunctDomainGrapher domGrapher = (FunctDomainGrapher) domainGrapher;
                                    listChildrenGrapher2[domGrapher.getSideId()-1] = domGrapher;
                            }
                     }
                     // Example: side ids 2, 5, 7 and 8 fill indices 1, 4, 6 and 7, which get
                     // LEFT_1, RIGHT_1 and THREE_WAY_CENTER. The fourth throws at grapher[3], so
                     // it goes to CENTER, is not recorded, and getPosition later returns the
                     // default for it.
                     for (int i=0; i < 8; i++) {
                            if (listChildrenGrapher2[i] != null) {
                                    try {
                                           grapher[sideWork] = listChildrenGrapher2[i];
                                           ViewGraphMove(listChildrenGrapher2[i], nodeFVPosition[sideWork]);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                           ViewGraphMove(listChildrenGrapher2[i], GraphPos.CENTER);
                                    }
                                    listChildrenGrapher2[i].doAutoLayout(false);
                                    sideWork ++;
                            }
                     }
              } else {
                            for (IViewGraph domainGrapher : childrenGrapher.values()) {
			          if (domainGrapher instanceof FunctDomainGrapher) {
		                            FunctDomainGrapher domGrapher = (FunctDomainGrapher) domainGrapher;
                                            try {
                                                   // A side label value outside domPos, including a
                                                   // negative one, puts the grapher at CENTER.
                                                   ViewGraphMove(domGrapher, domPos[domGrapher.getSideLabelValue()]);
                                            } catch (ArrayIndexOutOfBoundsException e) {
                                                   ViewGraphMove(domGrapher, GraphPos.CENTER);
                                            }
                                            domGrapher.doAutoLayout(false);
			          } else  if (domainGrapher instanceof ViewGeneralCompositeGraphic) {
		                   compositeGraphic = (ViewGeneralCompositeGraphic) domainGrapher;
                                }
                            }
              }
	       addConstraints(compositeGraphic);
               try {
			performLayout(true, true, false);
	       } catch (IlvGraphLayoutException e1) {
			// A layout failure is only printed; the moves made above stay in place.
			e1.printStackTrace();
	       }
       }
       /**
        * Any grapher not recorded in the first mode gets THREE_WAY_CENTER. In network mode an
        * out-of-range label value is not caught here, unlike in autoLayout.
        */
       public GraphPos getPosition(ViewDomainGrapher dom) {
              boolean isFromNtw = false;
              if (rootGraph instanceof FunctView) {
                        FunctView rootView = (FunctView) rootGraph;
                        isFromNtw = rootView.isFromNtw();
              }
              if (!isFromNtw)  {
                     for (int i = 0; i < grapher.length; i++) {
                            if (grapher[i] == dom) return nodeFVPosition[i];
                     }
            } else {
                    int portSide = dom.getSideLabelValue();
                    return domPos[portSide];
            }
            return GraphPos.THREE_WAY_CENTER;
       }
}
