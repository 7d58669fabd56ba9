/*
 * Trunk port graphic that, on each repaint, reports its admin status and severity to the band
 * alarm counter of its grandparent grapher.
 */
package sellatix.cms.ui.functional;

import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.helper.SvgParams;

public class FunctTrunkPortGraphic extends FunctPortGraphic {

	private FunctBandDomainAlarm bandAlarmCounter;

	public FunctTrunkPortGraphic(SvgParams params) {
		super(params);

	}

	
	public void repaint() {
		super.repaint();
		// Only a grandparent that is a FunctBandDomainGrapher with a non-null counter gets
		// updates. Registration repeats on every repaint.
		IViewGraph vg = getGraphParent().getGraphParent();
		if (vg instanceof FunctBandDomainGrapher) {
			bandAlarmCounter = ((FunctBandDomainGrapher) vg).getAlarmsCounter();
			if (bandAlarmCounter != null) {
				bandAlarmCounter.registerPort(getGraphKey());
				bandAlarmCounter.updatePortAlarm(getGraphKey(), opg
						.getCurrentAdminStatus(), opg.getCurrentSeverity());
			}
		}
	}

	/**
	 * Joins port type, SVG number and "UNK"; type X with number 3 gives "X-3-UNK".
	 */
	public String getPortName() {
		return this.getSvgPortTyp().toString() + "-" + this.getSvgNumId()
				+ "-UNK";
	}
}
