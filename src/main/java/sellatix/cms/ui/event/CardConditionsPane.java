/*
 * Conditions pane for one card, built on the node's conditions pane. It keeps only conditions
 * whose shelf and slot match the card and reports the card's model as its only node model. The
 * event panel's column mask depends on whether the parent view shows a pluggable carrier.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CardConditionsPane extends ElementConditionsPane {
    private int shelf;
    private int slot;
    private boolean isEqTypeShown;
    
    public CardConditionsPane(String title, ModuleModel model, TabbedView parent, IEventPanelController controller) {
	// db can be passed here because the static field is initialized before any constructor runs.
	super(title, model.getNodeModelDelegate(), parent, controller, db);
	shelf = model.getShelfId();
	slot = model.getSlot();
    }
    
    //Only keep the conditions of this card
    protected ArrayList filterConditions(ArrayList array) {
	// Returns a new list, so the input is left unchanged. An empty input gives an empty list.
	ArrayList filteredArrayList = new ArrayList();
	
	for( int i= 0; i < array.size(); i++ ) {
	    EventInfo eventInfo = (EventInfo)array.get(i);
	    if ( (eventInfo.getShelfId() == this.shelf) && (eventInfo.getSlot() == this.slot) ) {
		filteredArrayList.add(eventInfo);
	    }
	}
	
	return filteredArrayList;
    }
    
    protected List getNodeModelList() {
	List list = new LinkedList();
	// A one-element list holding the model field inherited from the superclass.
	list.add(model);
	return list;
    }
    
    protected EventPanel createEventPanel(IEventPanelController controller){
	if ( getParentView().getUiModel() instanceof PluggableCarrierModel )
	    isEqTypeShown = true;
	
	// Non-carrier cards add bit 4, so 1243 becomes 1247.
	int cols = 1243;
	if ( !isEqTypeShown ) {
	    cols |= 4;
	}
	
	return new EventPanel(rowSource, controller, cols);
    }
    
    public CSHelpID getHelpID() {
	return CSHelpConst.ConditionsPane;
    }
    
    private static final SDebug db = new SDebug("CardConditionsPane");
}
