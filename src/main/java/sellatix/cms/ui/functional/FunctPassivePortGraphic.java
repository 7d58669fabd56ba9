/*
 * Port graphic for passive cards whose dispose logs and releases its own debug child before the
 * parent dispose runs.
 */
package sellatix.cms.ui.functional;

import sellatix.util.IFvDebug;
import sellatix.util.view.fv.ISvgParams;
import sellatix.util.view.fv.helper.FunctDebug;

public class FunctPassivePortGraphic extends FunctPortGraphic {

	/**
	 * Registered under the FunctPortGraphic name and set to null once disposed, so a repeated
	 * dispose skips it.
	 */
	private IFvDebug db = FunctDebug.instance().addChild(
			"FunctPortGraphic", "Dump the info related to Port grapher");

	public FunctPassivePortGraphic(ISvgParams params) {
		
		super(params);
	}

	public void dispose() {
		
		if (db != null && db.on())
			db.println("dispose port :" + getToolTipText());

		if (db != null) {
			db.dispose();
			db = null;
		}
		super.dispose();
	}
	
}
