package sellatix.cms.ui.functional;

import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewGeneralCompositeGraphic;
import sellatix.util.view.fv.ViewGrapherLayout;

import ilog.views.graphlayout.IlvGraphLayoutException;

import java.util.HashMap;

/**
 * This class is responsible for laying out/positioning the Side Grapher which
 * represents a CCD/PPOrt in relation to the Duplicated Domain Grapher.
 */
public class FunctNJunctionViewGrapherLayout extends FunctWXCViewGrapherLayout {

  /**
   * Constructor, specify the graph whose component will be laid out
   */
  public FunctNJunctionViewGrapherLayout(IViewGraph grapher) {
    super(grapher);
  }

  /**
   * Will layout the Domain grapher.
   */
  public void autoLayout(HashMap<String,IViewGraph> grapherList) {
	/**
	 * The Composite graphic is retrieved to add the layout constraints
	 */
	ViewGeneralCompositeGraphic myGraphic=null;
	for (IViewGraph grapher:grapherList.values()){
		if (grapher instanceof FunctDomainGrapher) {
			FunctDomainGrapher domaingraph=(FunctDomainGrapher)grapher;
			try{
				/**
				 * Convert the side label value to the layout position index
				 */
				int sideIdConv;
				// Side label values 1, 2 and 8 are remapped to positions 8, 1 and 2; any other
				// value indexes domPos directly.
				switch(domaingraph.getSideLabelValue()){
				case 1:
					sideIdConv=8;
					break;
				case 2:
					sideIdConv=1;
					break;	
				case 8:
					sideIdConv=2;
					break;
				default:
					// A value outside the domPos range is not checked here; the catch below sends
					// that grapher to the center.
					sideIdConv=domaingraph.getSideLabelValue();
				}
				/**
				 * Get the best position based on the Side Label Direction.
				 */
				ViewGraphMove(grapher,domPos[sideIdConv]);
			}
			catch(ArrayIndexOutOfBoundsException e){
				/**
				 * No position for this side, put in the Middle
				 */
				ViewGraphMove(grapher, ViewGrapherLayout.GraphPos.CENTER);
			}
			
		} else if (grapher instanceof FunctPPmashGrapher) {
			
			ViewGraphMove(grapher,  ViewGrapherLayout.GraphPos.CENTER);
		}
		else if(grapher instanceof ViewGeneralCompositeGraphic)
			myGraphic=(ViewGeneralCompositeGraphic)grapher;
	}
	
	// myGraphic is the last composite graphic found in the map, or null if there was none.
	addConstraints(myGraphic);
	try {
      // Layout exceptions are only printed, so the graphers keep the positions set by the moves
      // above.
      performLayout(true,true,false);
    } catch (IlvGraphLayoutException e) {
    	e.printStackTrace();
    }
  }
  
}
