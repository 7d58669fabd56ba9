/*
 * Alarm pane for one card, working on the card-level alarm store taken from the element store by
 * shelf and slot. Removing cleared alarms and syncing act on an ancestor store: the card store's
 * parent, or that parent's parent when it exists. Failures are logged and shown in an error
 * dialog. The filter dialog edits the store's EventFilter after binding it to this card's node
 * model.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.awt.Cursor;

public class CardAlarmPane extends AlarmPane {
    private boolean isEqTypeShown;
	
    public CardAlarmPane(String title, ModuleModel model, TabbedView parent, ElementAlarmStore alarmStore, IEventPanelController controller) {
	// The card store must be resolved before super runs, which is why the helper is static.
	super(title, model, parent, getAlarmStore(alarmStore, model), controller);
    }
    
    protected EventPanel createEventPanel(IEventPanelController controller) {
	// The flag is set only for pluggable carriers and never reset back.
	if ( (ModuleModel) uiModel instanceof PluggableCarrierModel )
	    isEqTypeShown = true;
	
	// Non-carrier cards add bit 4 to the column mask, so 1048 becomes 1052.
	int cols = 1048;
	if ( !isEqTypeShown ) {
	    cols |= 4;
	}
	return new EventPanel(alarmStore, controller, cols);
    }
	
    protected void removeClearedAlarms() {
	try {
	    // Goes up at most two levels. A store with no parent makes eas null, and the resulting
	    // exception is shown as a communication error.
	    ElementAlarmStore eas = ((ElementAlarmStore)super.alarmStore).getParentStore();
			
	    if (eas.getParentStore() != null) {
		eas = eas.getParentStore();
	    }
			
	    eas.removeClearedAlarms();
	} catch(Exception e) {
	    db.printStackTrace(e);
	    ErrorMsg.displayError(this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, e.getMessage());		
	}
    }
	
    protected void syncAlarms() {
	try {
	    setCursor( Cursor.WAIT_CURSOR );
			
	    ElementAlarmStore eas = ((ElementAlarmStore)super.alarmStore).getParentStore();
	    if (eas.getParentStore() != null)
		eas = eas.getParentStore();
					
	    // The store is flushed first, so pending alarms are reloaded into an emptied store.
	    eas.flushAlarmStore();
	    eas.getPendingAlarms();
	} catch(Exception e) {
	    db.printStackTrace(e);
	    ErrorMsg.displayDetailed(this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, e.getMessage(), e.toString());
	    return;
	} finally {
	    // The wait cursor is cleared even when the sync fails.
	    setCursor( Cursor.DEFAULT_CURSOR );
	}
    }

    protected void showFilterDialog() {
	try {
	    INodeModel[] nodeModel = new INodeModel[1];
	    nodeModel[0] = super.getUiModel().getNodeModel();
	    // The filter receives a one-element array holding only this card's node.
	    super.alarmStore.getEventFilter().setNodeModel( nodeModel );
			
	    FilterDialog filterDialog = new FilterDialog( this, super.alarmStore.getEventFilter(), "Alarm Filter");
	    filterDialog.show();
	} catch (Exception e) {
	    SDebug.printStackTrace(e);
	}		
    }

    private static ElementAlarmStore getAlarmStore(ElementAlarmStore alarmStore, IModuleModel card) {
	return (ElementAlarmStore) alarmStore.getCardAlarmStore(card.getShelfId(), card.getSlot());
    }

    /**
     * Returns the pane's node model no matter which event is passed. A null model fails the
     * instanceof test and returns null.
     */
    protected INodeModel getAffectedNodeModel(EventInfo eventInfo) {
	INodeModel inmd = super.getUiModel().getNodeModel();
	INodeModel ret = null;
				
	if (inmd instanceof INodeModel) {
	    ret = inmd;
	}
				
	return ret;	
    }

    public CSHelpID getHelpID() {
	return CSHelpConst.AlarmPane;
    }
}
