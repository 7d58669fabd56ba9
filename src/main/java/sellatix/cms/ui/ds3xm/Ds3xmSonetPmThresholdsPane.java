/*
 * SONET PM thresholds pane for a card carrying DS3 and DS1 lines. It overrides the high-order and
 * low-order path pane factories so that both panes are built over the parent view's DS1 lines, not
 * the lines given to the constructor. The STS and VT levels come from the overridable getters.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123SonetPmThresholdsPane;
import sellatix.cms.ui.sonet.HoPathPmThresholdsPane;
import sellatix.cms.ui.sonet.LoPathPmThresholdsPane;

/**
 * For Ds3 to DS1 card.
 */
public class Ds3xmSonetPmThresholdsPane extends Ds123SonetPmThresholdsPane {

	/**
	 * These are public static and not final, so changing them affects every instance, and they are
	 * read only through getStsLevel and getVtLevel so subclasses can override them.
	 */
	public static int STS_LEVEL = 2;
	public static int VT_LEVEL = 1;

	public Ds3xmSonetPmThresholdsPane(String name, TabbedView parent, Ds123LineModel[] lines) { 
		super(name, parent, lines); 
	}

	protected int getStsLevel() { return STS_LEVEL; }
	protected int getVtLevel() { return VT_LEVEL; }

	protected HoPathPmThresholdsPane getHoPathPmThresholdsPane(String papaName, eIntervalType interval, boolean hasEstimate) {

		return new HoPathPmThresholdsPane(papaName, getParentView(), getDs1s(), 
					interval, hasEstimate, getStsLevel(), true);
	}

	protected LoPathPmThresholdsPane getLoPathPmThresholdsPane(String papaName, eIntervalType interval, boolean hasEstimate) {

		return new LoPathPmThresholdsPane(papaName, getParentView(), getDs1s(), 
										interval, hasEstimate, getVtLevel());
	}

	/**
	 * The parent view must be a Ds3xmCardTabbedView, or building either path pane throws
	 * ClassCastException.
	 */
	private Ds123LineModel[] getDs1s(){
		return ((Ds3xmCardTabbedView)getParentView()).getDs1Lines();
	}
}
