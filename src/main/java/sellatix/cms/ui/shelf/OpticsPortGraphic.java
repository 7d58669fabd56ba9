/*
 * Port graphic for OPT card ports that never reports terminal or facility loopback, always reports
 * active, and gives an empty physical medium description; both constructors pass 1 as the last
 * argument to OpticalPortGraphic.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.OpticsPortModel;

/**
 * Graphic for Optical Port, used for OPT Cards
 */
public class OpticsPortGraphic extends OpticalPortGraphic {
	public OpticsPortGraphic(CardGraphic parent, int x, int y, OpticsPortModel portModel) {
		super( parent, x, y, portModel, 1 );
	}

	public OpticsPortGraphic(CardGraphic parent, int x, int y, int panelWidth, int panelHeight, OpticsPortModel portModel) {
		super( parent, x, y, panelWidth, panelHeight, portModel, 1 );
	}

	protected boolean isTerminalLoopback(){
		return false;
	}

	protected boolean isFacilityLoopback(){
		return false;
	}

	protected boolean isCurrentlyActive(){
		//OPT card ports are always active
		return true;
	}

	protected String getPhysicalMediumDescription() {
		return "";
	}

}
