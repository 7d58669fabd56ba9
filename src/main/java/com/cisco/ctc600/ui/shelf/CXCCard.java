package com.cisco.ctc600.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

/**
 * The <b>Title</b>: CXCCard<br>
 */
public class CXCCard extends CardGraphic {

	static final String SSXC_MANUF_NAME = "15600-SSXC";

	/** Creates a new CXCCard with the associated Model. */
	public CXCCard(EntityModel nm, AbstractShelfLayout sl) {
		super(nm, sl, new SDebug(AbstractShelfLayout.db, "CXCCard:" + nm.getSlot()));
	}

	/**
	 * Override to name SSXC, if using one
	 * @see sellatix.cms.ui.shelf.CardGraphic#getEqLabel()
	 */
	 public String getEqLabel() {
	        String returnString = entityM.getEqLabel();
	        
	        // Only module models can be checked for the SSXC manufacturer name; other models keep
	        // their own label.
	        if (entityM instanceof ModuleModel) {
	            ModuleModel mm = (ModuleModel)entityM;
	            if (mm.isCardNamed(SSXC_MANUF_NAME)) {
	                returnString = "SSXC";
	            }
	        }
	        
	        return returnString;
	    }	
	
	/** Supports @Override 
	 * Set # slots occupied to two
	 * 
	 * @see sellatix.cms.ui.shelf.CardGraphic#initSlotsOccupied()*/	
	protected void initSlotsOccupied() {
        setSlotsOccupied(2);  // The CXC card occupies two slots
	}
	
}
