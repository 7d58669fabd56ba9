/*
 * Shows a shelf as a card in the multishelf view. A right click builds a new popup whose items
 * depend on the shelf's equipment state and the user's security level. The chosen item comes back
 * through actionPerformed as a label string and is turned into a view jump (open) or a
 * ShelfBehavior call (delete, undelete). The card painter comes from the shelf's platform.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ViewName;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.CardPanel;
import sellatix.cms.ui.shelf.ICardPainter;
import sellatix.util.SDebug;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class MsCardGraphic extends CardGraphic {

	/**
	 * Built from the node model; it carries out the delete and undelete requests from the popup.
	 */
	protected ShelfBehavior shelfBehavior;
	protected int max_slot_size = 1;

	public MsCardGraphic(IEntityModel entityModel, AbstractShelfLayout layout,
						 SDebug db) {
		super(entityModel, layout, db);
		shelfBehavior = new ShelfBehavior(nodeModel, db);

	}
	
	protected void initialize() {
		super.initialize();
	}
	
	public void rightMouseClicked (Point clickPoint, CardPanel currentCardPanel) {
		db.println("rightMouseClicked");
		Object selectedItem = null;
		//Show popup menu
		JPopupMenu popupMenu = new JPopupMenu("Action");
		
		Object val[] = null;
		
		//If shelf has been deleted, only offer to undelete it
		IChassisModel shelfModel = ((EntityModel)getModel()).getChassis();

		// Assumes the card's model is an EntityModel whose chassis is a ChassisModel; any other
		// model type throws ClassCastException here.
		eEqState state = ((ChassisModel) shelfModel).getState();
		db.println(shelfModel + " state is " + ElementDefaults.eqStateToString(state));
		
		
		// 6 is the deleted state
		if(state.value() == 6) {
			String undeleteShelf = "Undelete Shelf";
			// The undelete item is passed the result of the superuser check, so its state follows
			// the user's security level.
			JMenuItem item = makeMenuAction(undeleteShelf, AbstractPane.isUserAuthorized(shelfModel, SecurityLevel.SUPERUSER));
			item.setMnemonic('U');
			popupMenu.add(item);
		}
		else {
			String openShelf = "Open Shelf";
			// Opening a shelf is offered with true no matter the user's level; only delete and
			// undelete depend on superuser rights.
			JMenuItem item = makeMenuAction(openShelf, true);
			item.setMnemonic('O');
			popupMenu.add(item);
			
			
			String deleteShelf = "Delete Shelf";
			item = makeMenuAction(deleteShelf, AbstractPane.isUserAuthorized(shelfModel, SecurityLevel.SUPERUSER));
			item.setMnemonic('D');
			popupMenu.add(item);
			
		}
		
		// Subclass items are appended after the standard ones, so they appear below them.
		addCustomMenuItems(popupMenu);
		
		popupMenu.show(currentCardPanel, clickPoint.x, clickPoint.y);
		
	}
	
	public void openShelf() {
		// Cards set disabled, such as after a delete that returned true or an MsDeletedCard, never
		// jump to a view.
		if (!isDisabled()) {
			IChassisModel shelfModel = ((EntityModel)getModel()).getChassis();
			// The view name is the pair {node id, shelf id}; for example node 5, shelf 3 on a
			// multishelf node gives {5, 3}.
			ViewName openedShelf = new ViewName(new int[]{
				nodeId,
				shelfModel.getNodeModel().isMultishelf() ? shelfModel.getShelfId() : 0 });
			// nodes that are not multishelf use shelf 0
			if (db.on()) {
        			db.fine("Transitioning to view " + openedShelf);
			}
			parent.getViewController().tryJumpView(openedShelf);
		}
	}
	
	public void actionPerformed(ActionEvent actionEvent) {
		// The labels compared below must match the strings given to makeMenuAction in
		// rightMouseClicked exactly, or the selection is silently ignored.
		if (!(actionEvent.getSource() instanceof JMenuItem)) {
			return;
		}
		String menuItemName = actionEvent.getActionCommand();
		
		if (menuItemName.equals("Open Shelf")) {
			openShelf();
		}
		else if (menuItemName.equals("Delete Shelf")){
			// The card's disabled flag is set to the boolean that deleteShelf returns.
			setDisabled(shelfBehavior.deleteShelf(parent, ((EntityModel)getModel()).getChassis()));
		}
		else if (menuItemName.equals("Undelete Shelf")){
			shelfBehavior.unDeleteShelf(parent, ((EntityModel)getModel()).getChassis());
		}
	}

	public ICardPainter getCardPainter() {
		// The shelf's platform decides the painter, so each platform can draw multishelf cards its
		// own way.
		return getChassis().getPlatform().getMsCardPainter(this);
	}
	
}
