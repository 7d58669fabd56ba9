/*
 * Lists the conditions of a single shelf. The shelf id is read from the chassis model once, at
 * construction. Conditions are gathered for the chassis's node model and then narrowed to events
 * of that shelf. The EventPanel hides the shelf column and the columns that conditions do not use.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ShelfConditionsPane extends ElementConditionsPane {
  private int shelf;
  private boolean isEqTypeShown;
  
  public ShelfConditionsPane( final String title, final IChassisModel uiModel, final TabbedView parent, final IEventPanelController eventPanelController ) {
    super( title, uiModel.getNodeModelDelegate(), parent, eventPanelController, db );
    // Stored once; later changes to the chassis model's shelf id do not affect this pane.
    shelf = uiModel.getShelfId();
    }

  /**
   * Builds a new list and leaves the input unchanged. Entries keep their order. For example, with
   * shelf 2 and events on shelves 1, 2 and 2, the two shelf-2 events are returned. Empty input
   * returns an empty list.
   */
  protected ArrayList filterConditions( ArrayList conditions ){
    ArrayList a = new ArrayList();
    for (int i = 0; i < conditions.size(); i++) {
      EventInfo ei = (EventInfo)conditions.get( i );
      int sid = ei.getShelfId();
      if( sid == shelf ) {
        a.add( ei );
      }
    }
    return( a );
  }

  protected List getNodeModelList() {
    LinkedList l = new LinkedList();
    l.add( model );
    return( l );
  }

  protected EventPanel createEventPanel( IEventPanelController eventPanelController ) {
    // 1024 + 128 + 64 + 16 + 2 + 1 = 1235, so the same columns are hidden as in a non-multishelf
    // NodeConditionsPane.
    return(new EventPanel( rowSource, eventPanelController, EventPanel.EXC_SHELF | EventPanel.EXC_REF | EventPanel.EXC_SEQ | EventPanel.EXC_NODE | EventPanel.EXC_ST | EventPanel.EXC_NEW ));
  }
  
  public CSHelpID getHelpID() {
    return( CSHelpConst.ConditionsPane );
  }

  private static final SDebug db = new SDebug("ShelfConditionsPane");
}
