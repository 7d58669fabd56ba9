/*
 * Gives a card graphic whose port graphics are built by a subclass hook, and then routes alarm
 * updates, tooltips and disposal through those ports.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.util.SDebug;

import java.awt.event.MouseEvent;
import java.util.Observable;

public abstract class AbstractMuxDmxCard extends CardGraphic {
	protected AbstractMuxDmxCard(EntityModel model, AbstractShelfLayout shelfLayout,
		SDebug debugSource) {
		// This form passes false for registerAlarms, so no initial alarm push happens.
		this(model, shelfLayout, debugSource, false);
	}

	protected AbstractMuxDmxCard(EntityModel model, AbstractShelfLayout shelfLayout,
			SDebug debugSource, boolean registerAlarms) {
		super(model, shelfLayout, debugSource, registerAlarms);
                                           
		// The hook runs while this constructor is still executing, so the subclass's own field
		// initializers have not run yet when it is called.
		addPortGraphics(model);
		
		if (alarmStore != null && registerAlarms)
			update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
	}

	protected abstract void addPortGraphics(EntityModel model);
	
	public String getTooltipText(MouseEvent e) {
		try {
			if (portGraphics != null) {
				for (int i = 0; i < portGraphics.length; i++) {
					if (portGraphics[i].contains(e.getPoint()))
						return portGraphics[i].getTooltipText();
				}
			}
			return super.getTooltipText(e);
		}
		catch (Exception ex) {
			db.println("exception in getTooltipText: "+ex);

			SDebug.printStackTrace(ex);

			return null;
		}
	}

	/* Observer method */
	public void update(Observable ob, Object arg) {
		super.update(ob, arg);

		if (arg instanceof AlarmStatus) {
			if (portGraphics != null) {
				for (int i = 0; i < portGraphics.length; i++) {
					if (portGraphics[i] != null)
						portGraphics[i].update(ob, alarmStore);
				}
			}
		}
	}

	public void dispose() {
		super.dispose();
		
		if (portGraphics != null) {
			for (int i = 0; i < portGraphics.length; i++) {
				if (portGraphics[i] != null) {
					portGraphics[i].dispose();
					portGraphics[i] = null;
				}
			}
		}
		
		portGraphics = null;
	}
	
	/**
	 * Filled by addPortGraphics and may stay null; the tooltip, update and dispose methods each
	 * check for that.
	 */
	protected OpticsPortGraphic portGraphics[] = null;
	protected int numPorts;
        protected int Y_Init_Point;    
}
