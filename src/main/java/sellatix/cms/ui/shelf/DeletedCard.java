/*
 * Draws a card whose slot entry is marked deleted. The graphic is disabled, reports its state as
 * "Deleted", and on right click offers a popup of card types for its slot. Choosing a menu item
 * reaches actionPerformed, which passes the item's action command to addCard as the card type;
 * addCard then has the card behaviour add that card to the slot.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.SlotModel;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Observable;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class DeletedCard extends CardGraphic implements ActionListener
{

	public DeletedCard(EntityModel model, AbstractShelfLayout myShelfLayout)
	{
		this(model, myShelfLayout, new SDebug(AbstractShelfLayout.db, "DeletedCard:" + model.getSlot()));		

	}

	public DeletedCard(EntityModel model, AbstractShelfLayout myShelfLayout, SDebug db)
	{
		super(model, myShelfLayout, db);
		// Both constructors end here, so every instance starts disabled.
		this.setDisabled(true);
	}

	protected void initSlotsOccupied()
	{
		// The listed equipment type codes span two slots; any other code leaves the slot count as
		// the superclass set it.
		switch(getEqType())
		{
			//cards that occupy two slots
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
		}
	}

	public String getTooltipText(MouseEvent event)
	{
		// Any exception while building the tooltip is logged and turned into null, so no tooltip
		// shows instead of the error propagating.
		try
		{
			return super.getTooltipText(event);
		}
		catch (Exception e)
		{
			db.println("exception in getTooltipText: " + e);
			SDebug.printStackTrace(e);
			return null;
		}
	}

	public void update(Observable o, Object arg)
	{
		if (db.on())
			db.println("In update().");
		super.update(o, arg);
	}

	public void dispose()
	{
		if (db.on())
			db.println("In dispose().");
		super.dispose();
	}

	public void actionPerformed(ActionEvent event)
	{
		if (db.on())
			db.println("In actionPerformed().");

		if (event.getSource() instanceof JMenuItem)
		{
			addCard(event.getActionCommand());
		}
	}

	private void addCard(String type)
	{
		if (db.on())
			db.println("In addCard().");

		IEntityModel model = this.getModel();
		// A module model is replaced by its parent, so the card behaviour receives the slot-level
		// model.
		if (model instanceof ModuleModel)
			model = model.getParent();

		cardBehavior.addCard(this, (EntityModel)model, type);
	}

	protected String getStateString()
	{
		return "Deleted";
	}

	public void rightMouseClicked(Point p, CardPanel shelf)
	{
		JPopupMenu popupMenu = new JPopupMenu("Set Card Type");
		ModuleModel module = (ModuleModel) getModel();
		IEntityModel entityM = module.getParent();
		if (db.on())
			db.println("In rightMouseClicked(). entityM = " + entityM + " module = " + module);
		try
		{
			// The menu lists every card type for the parent slot. On error a dialog appears, and
			// the menu is still shown, possibly empty.
			createPopup(popupMenu, getMapOfAllCards((SlotModel) entityM));
		}
		catch(Exception e)
		{
			SellatixDialog.errorDialog(this, e, "Error Building Menu");
		}

		popupMenu.show(shelf, p.x, p.y);
	}
}
