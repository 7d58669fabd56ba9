/*
 * Card graphic for a deleted entry. It is disabled from construction, always reports its state as
 * "Deleted", and widens to two slots for a fixed set of equipment types. Tooltip failures are
 * logged instead of thrown.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Observable;

public class MsDeletedCard 
    extends MsCardGraphic
	implements ActionListener {
	
	public MsDeletedCard(EntityModel cardModel, AbstractShelfLayout p) {
		this(cardModel, p,
		 new SDebug(AbstractShelfLayout.db, "MsDeletedCard:" + cardModel.getSlot()));

	}
	
	
	public MsDeletedCard(EntityModel cardModel, AbstractShelfLayout layout, SDebug db) {
		super(cardModel, layout, db);
		// Starting disabled makes openShelf in MsCardGraphic do nothing for this card.
		setDisabled(true);
	}
	
	/**
	 * Equipment types not in the list leave the slot count unchanged.
	 */
	protected void initSlotsOccupied() {
		// equipment types of cards that are two slots wide
		switch (getEqType()) {
			case 91:
			case 131:
			case 132:
			case 191:
			case 240:
			case 242:
			case 263:
			case 266:
			case 267:
			case 270:
			case 272:
			case 273:
			case 287:
			case 300:
			case 301:
			case 321:
				setSlotsOccupied(2);
				break;
			default:
				break;
		}
	}

	/**
	 * 	  a deleted card is always shown as "Deleted"
	 */
	protected String getStateString() {
		return "Deleted";
	}
	
	public String getTooltipText(MouseEvent event) {
		// Any exception from the base tooltip is logged with its stack trace, and null is returned
		// instead of passing the exception on.
		try {
		    return super.getTooltipText(event);
		}
		catch (Exception e) {
		    db.println("exception in getTooltipText: " + e);
		    SDebug.printStackTrace(e);
		}
		return null;
	}
	
	
	public void update(Observable o, Object arg) {
		if ( db.on() ) 
			db.println("In update().");
		super.update(o, arg);
	}
	

	
	public void dispose() {
		if ( db.on() ) 
			db.println("In dispose().");
		super.dispose();
	}
	
}
