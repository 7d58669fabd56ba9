/*
 * Places each top-level child of the root graph at a fixed slot, then runs short-link routing
 * together with hierarchical node layout. Domain graphers are slotted by their side label value,
 * using the inherited domPos table when the root is a FunctView opened from the network and
 * nodeFVPosition otherwise. Mesh graphers go to the center.
 */
package sellatix.cms.ui.functional;

import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewGeneralCompositeGraphic;
import sellatix.util.view.fv.ViewGrapherLayout;

import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.link.shortlink.IlvShortLinkLayout;

import java.util.HashMap;
import java.util.Iterator;

public class FunctWXCViewGrapherLayout extends ViewGrapherLayout {

	/**
	 * Arrangement is internal to this specific implementation.
	 */
	public static GraphPos[] nodeFVPosition = { GraphPos.CENTER,
			GraphPos.CENTER_1_NODE, GraphPos.RIGHT_1, GraphPos.RIGHT_2,
			GraphPos.RIGHT_3, GraphPos.CENTER_3_NODE, GraphPos.LEFT_3,
			GraphPos.LEFT_2, GraphPos.LEFT_1 };

	public FunctWXCViewGrapherLayout(IViewGraph rootGrapher) {
		super(rootGrapher, new IlvShortLinkLayout(),
				new IlvHierarchicalLayout());
		IlvShortLinkLayout sll = (IlvShortLinkLayout) getLinkLayout();
		sll.setGlobalLinkStyle(4);
	}

	public void doAutoLayout() {
		HashMap<String, IViewGraph> map = rootGraph.getGraphChildren();
		autoLayout(map);
	}

	public void autoLayout(HashMap<String, IViewGraph> map) {
		boolean isFromNtw = false;
		ViewGeneralCompositeGraphic fw = null;

		FunctDomainGrapher domainGrapher = null;

		if (rootGraph instanceof FunctView) {
			isFromNtw = ((FunctView) rootGraph).isFromNtw();
		}
		
		for (Iterator iter = map.values().iterator(); iter.hasNext();) {
			IViewGraph vg = (IViewGraph) iter.next();
			if (vg instanceof FunctDomainGrapher) {
				domainGrapher = (FunctDomainGrapher) vg;
				try {
					if (isFromNtw) {
						ViewGraphMove(domainGrapher, domPos[domainGrapher
								.getSideLabelValue()]);
					} else {
						ViewGraphMove(domainGrapher, nodeFVPosition[domainGrapher.getSideLabelValue()]);
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					// TODO: Need to log this
					// TODO: Handle multiple WXC cards differently, at this
					// moment they all go to the
					// center. Getting the card index or label value to override
					// the position is a recursive operation.
					ViewGraphMove(domainGrapher, GraphPos.CENTER);
				}
			} else if (vg instanceof FunctPPmashGrapher) {
				ViewGraphMove(vg, GraphPos.CENTER);
			} else if (vg instanceof ViewGeneralCompositeGraphic) {
				// Only the last composite graphic met in iteration is passed to addConstraints,
				// and it stays null if there is none.
				fw = (ViewGeneralCompositeGraphic) vg;
			}
		}
		// Now add the constraints and do the layout
		addConstraints(fw);

		try {
			performLayout(true, true, false);
		} catch (IlvGraphLayoutException e) {
			// Layout failures are printed and the graphs keep the positions set above.
			e.printStackTrace();
		}
	}

	public GraphPos getPosition(ViewDomainGrapher domainGrapher) {
		GraphPos rtn = null;
		int pos = domainGrapher.getSideLabelValue();
		
		boolean isFromNtw = false;
		if (rootGraph instanceof FunctView) {
			isFromNtw = ((FunctView) rootGraph).isFromNtw();
		}

		if (isFromNtw) {
			rtn = domPos[pos];
		} else {
			rtn = nodeFVPosition[pos];
		}
		return rtn;
	}
}
