package sellatix.cms.ui.ds1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123SonetPmThresholdsPane;

/**
 * Pane with all Port Performance Thresholds used only for DS1s
*/
public class Ds1SonetPmThresholdsPane extends Ds123SonetPmThresholdsPane {

		/**
		 * Returned through the overridden getters below, so a change here applies to every
		 * instance. These are public and non-final and can be reassigned at runtime.
		 */
		public static int STS_LEVEL = 2;
		public static int VT_LEVEL = 1;

	/**
	 * Construct the pane
	 * @param page The page's bookmark title
	 * @param view The interface honored by this pane
	 * @param lines These are the nodemodels which hold PM parameters for the ds1 technology
	 */
	public Ds1SonetPmThresholdsPane( String page, TabbedView view, Ds123LineModel [] lines ) {
		super(page, view, lines);
	}

		/**
		 * Overrides the base pane so DS1 lines report this STS level.
		 */
		protected int getStsLevel() {
			return STS_LEVEL;
		}

		/**
		 * Overrides the base pane so DS1 lines report this VT level.
		 */
		protected int getVtLevel() {
			return VT_LEVEL;
		}
}
