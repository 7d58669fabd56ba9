/*
 * History pane for one card, showing the card-level event store picked from the element store by
 * shelf and slot. Its event panel's column mask depends on whether the card is a pluggable
 * carrier. The filter dialog edits the store's filter after binding it to this card's node.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class CardEventPane extends EventPane {
	private boolean isEqTypeShown;

	public CardEventPane(String title, IModuleModel model, TabbedView parent, ElementEventStore eventStore, IEventPanelController controller) {
		// The card store is looked up in a static helper so it can be passed to super.
		super(title, model, parent, getEventStore(eventStore, model), controller);
	}
	
	protected EventPanel createEventPanel(IEventPanelController controller){
		if ( (ModuleModel) uiModel instanceof PluggableCarrierModel )
			isEqTypeShown = true;
		
		// Non-carrier cards add bit 4, so 1049 becomes 1053.
		int cols = 1049;
		if ( !isEqTypeShown ) {
			cols |= 4;
		}
		
		return new EventPanel(eventStore, controller, cols);
	}
	
	/**
	 * Exceptions are only logged, so a failure leaves no dialog and no message.
	 */
	protected void showFilterDialog() {
		try {
			INodeModel[] nodeModel = new INodeModel[1];
			nodeModel[0] = super.getUiModel().getNodeModel();
			super.eventStore.getEventFilter().setNodeModel( nodeModel );
					
			FilterDialog filterDialog = new FilterDialog( this, super.eventStore.getEventFilter(), "History Filter");
			filterDialog.show();
		} catch (Exception e) {
			db.printStackTrace(e);
		}		
	}

	/**
	 * Picks the child store that matches the card's shelf and slot.
	 */
	private static ElementEventStore getEventStore(ElementEventStore eventStore, IModuleModel card) {
		return eventStore.getCardEventStore(card.getShelfId(), card.getSlot());
	}

	public CSHelpID getHelpID() {
	    return CSHelpConst.HistoryPane;
	}
}
