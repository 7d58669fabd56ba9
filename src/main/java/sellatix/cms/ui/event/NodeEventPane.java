/*
 * Shows the event history of one node from an ElementEventStore. The EventPanel hides the NEW and
 * node columns, and also the shelf column unless the node is multishelf. The filter dialog is
 * opened with the filter set to this node.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class NodeEventPane extends EventPane {
  public NodeEventPane(final String title, final IModel uiModel, final TabbedView parent, ElementEventStore eventStore, IEventPanelController eventPanelController) {
    super(title, uiModel, parent, eventStore, eventPanelController);
  }

  protected EventPanel createEventPanel(IEventPanelController eventPanelController ) {
    // 1 | 16 = 17 for a multishelf node, and 1041 once EXC_SHELF is added.
    int excMask = EventPanel.EXC_NEW | EventPanel.EXC_NODE;

    INodeModel model = getUiModel().getNodeModel();
    if (!model.isMultishelf()) {
      excMask |= EventPanel.EXC_SHELF;
    }
    return new EventPanel( super.eventStore, eventPanelController, excMask );
  }

  protected void showFilterDialog() {
    try  {
      // The node model is set on the filter just before the dialog opens, so the filter always
      // matches the node currently shown.
      super.eventStore.getEventFilter().setNodeModel( new INodeModel [] { super.getUiModel().getNodeModel( ) } );
      new FilterDialog (this, super.eventStore.getEventFilter( ), "History Filter").show( );
      }
    catch (Exception E)  {
      SDebug.printStackTrace (E);
      }
    }
  
  public CSHelpID getHelpID() {
    return( CSHelpConst.HistoryPane );
    }
  }
