/*
 * Session history for a single shelf. It keeps NodeEventPane's filter dialog, but always hides the
 * node, NEW and shelf columns.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IModel;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.TabbedView;

public class ShelfEventPane extends NodeEventPane {
  public ShelfEventPane(final String title, final IModel uiModel, final TabbedView parent, ElementEventStore eventStore, IEventPanelController eventPanelController) {
    super(title, uiModel, parent, eventStore, eventPanelController);
    }

  protected EventPanel createEventPanel(IEventPanelController eventPanelController) {
    // Fixed mask 16 | 1 | 1024 = 1041, with no check of the multishelf flag.
    return new EventPanel( super.eventStore, eventPanelController, EventPanel.EXC_NODE | EventPanel.EXC_NEW | EventPanel.EXC_SHELF );
    }
  }
