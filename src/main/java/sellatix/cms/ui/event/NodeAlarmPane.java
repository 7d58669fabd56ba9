/*
 * Shows the alarms of a single node in an EventPanel. The shelf column appears only when the node
 * is multishelf. Clearing and resyncing act on the top-level ElementAlarmStore, which is the
 * parent store when one exists. Failures are reported to the user through ErrorMsg dialogs.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.awt.Cursor;

public class NodeAlarmPane extends AlarmPane {
  public NodeAlarmPane(final String title, final NodeModelDelegate uiModel, final TabbedView parent, final ElementAlarmStore alarmStore, IEventPanelController eventPanelController) {
    super(title, uiModel, parent, alarmStore, eventPanelController);
  }

  protected EventPanel createEventPanel (IEventPanelController eventPanelController) {
    // The node column is always hidden, because the pane already belongs to one node. For a
    // non-multishelf node the mask becomes 16 | 1024 = 1040, so the shelf column is hidden too.
    int excMask = EventPanel.EXC_NODE;
    INodeModel model = getUiModel().getNodeModel();
    if (!model.isMultishelf()) {
      excMask |= EventPanel.EXC_SHELF;
    }
    return new EventPanel( alarmStore, eventPanelController, excMask );
  }

  protected void removeClearedAlarms() {
    try {
      ElementAlarmStore store = (ElementAlarmStore)alarmStore;
      // A store with a parent is switched to that parent, so clearing reaches the shared store
      // rather than only this view of it.
      if (store.getParentStore() != null) {
        store = store.getParentStore();
      }
      store.removeClearedAlarms( );
      }
    catch (Exception ex) {
      if (db.on())
        SDebug.printStackTrace(ex);
      ErrorMsg.displayError (this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, ex.getMessage());
      }
    }

  /**
   * Flushes the store and then fetches the pending alarms, so the list is rebuilt from scratch.
   * The wait cursor is reset in the finally block even when either call throws.
   */
  protected void syncAlarms() {
    ElementAlarmStore store = (ElementAlarmStore)alarmStore;
    try  {
      setCursor (Cursor.WAIT_CURSOR);
      if (store.getParentStore() != null)  {
        store = store.getParentStore();
        }

      store.flushAlarmStore( );
      store.getPendingAlarms( );
      }
    catch (Exception ex)  {
      ErrorMsg.displayDetailed (this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, ex.getMessage( ), ex.toString( ));
      }
    finally  {
      setCursor (Cursor.DEFAULT_CURSOR);
      }
    }

  protected void showFilterDialog() {
    try  {
      // The filter is pointed at this pane's node before the dialog opens, so the dialog edits the
      // filter for this node only.
      alarmStore.getEventFilter().setNodeModel( new INodeModel [] {(INodeModel)super.uiModel} );
      new FilterDialog (this, alarmStore.getEventFilter(), "Alarm Filter").show( );
      }
    catch (Exception E)  {
      SDebug.printStackTrace (E);
      }
    }

  /**
   * Ignores the event and returns the pane's node model. The instanceof test only fails when
   * getNodeModel returns null, and in that case null is returned.
   */
  protected INodeModel getAffectedNodeModel( EventInfo ei ) {
    INodeModel m = null;
    INodeModel model = getUiModel().getNodeModel();
    if( model instanceof INodeModel )
      m = model;
    return( m );
    }
  
  public CSHelpID getHelpID() {
    return( CSHelpConst.AlarmPane );
    }
  }
