/*
 * Port graphic that, on each repaint, takes the alarm counter from its grandparent band grapher
 * and registers its graph key and current admin status and severity there; with no counter it only
 * repaints.
 */
package sellatix.cms.ui.functional;

import sellatix.util.view.fv.helper.SvgParams;

public class FunctChannelPortGraphic extends FunctPortGraphic {
    private FunctBandDomainAlarm bandAlarmCounter;

	public FunctChannelPortGraphic(SvgParams params) {
	    super(params);
	}
	
	@Override
	public void repaint() {
        super.repaint();
        bandAlarmCounter = ((FunctBandDomainGrapher) getGraphParent().getGraphParent()).getAlarmsCounter();
        if(bandAlarmCounter != null) {
            bandAlarmCounter.registerPort(getGraphKey());
            bandAlarmCounter.updatePortAlarm(getGraphKey(), opg.getCurrentAdminStatus(), opg.getCurrentSeverity());
        }
	}

}
