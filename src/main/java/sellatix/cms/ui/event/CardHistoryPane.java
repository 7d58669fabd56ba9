/*
 * Card history container with two left-placed sub-tabs: this session's card events and the card's
 * alarm log. Page entry, page exit and refresh do nothing here, so each sub-tab handles its own
 * updates.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.SmpAlarmLogPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class CardHistoryPane extends AbstractPane implements ITabName {
    public CardHistoryPane(String title, TabbedView parent, ElementEventStore eventStore, IEventPanelController controller) {
	super(title, parent.getUiModel(), parent);
	IModel parentModel = parent.getUiModel();
	// The parent's UI model must be a card model, because the first tab casts it to IModuleModel.
	subTabs = new SubTabbedView(parentModel, parent);
        subTabs.setTabPlacement(SwingConstants.LEFT);
	subTabs.add(new CardEventPane("Session", (IModuleModel) parentModel, subTabs, eventStore, controller));
        subTabs.add(new SmpAlarmLogPane("Card", subTabs, controller));
	setLayout( new GridLayout(1,1) );
	add(subTabs);
    }

    /**
     * Nothing is loaded on entry, so the sub-tabs do not depend on this hook.
     */
    public void enteringPage() throws Exception {
    }

    public void leavingPage() throws Exception {
    }

    public void refresh() {
    }

    private static final SDebug db = new SDebug("Pane.CardHistoryPane");
}
