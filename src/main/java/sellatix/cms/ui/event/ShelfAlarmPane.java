/*
 * Alarm pane for a single shelf. It keeps NodeAlarmPane's clear, sync and filter behaviour, but
 * always hides the shelf and node columns.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.ui.TabbedView;

public class ShelfAlarmPane extends NodeAlarmPane {
  public ShelfAlarmPane(final String title, final NodeModelDelegate uiModel, final TabbedView parent, final ElementAlarmStore alarmStore, IEventPanelController eventPanelController) {
    super(title, uiModel, parent, alarmStore, eventPanelController);
  }

  protected EventPanel createEventPanel( IEventPanelController eventPanelController ) {
    // The mask is fixed at 1024 | 16 = 1040, whatever the node's multishelf flag is.
    return( new EventPanel( alarmStore, eventPanelController, EventPanel.EXC_SHELF | EventPanel.EXC_NODE ) );
    }

	}
