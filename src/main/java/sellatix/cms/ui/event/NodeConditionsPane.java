/*
 * Lists the current conditions of one node. The condition source is given a single node model, and
 * the EventPanel hides the columns that do not apply to conditions. The shelf column stays visible
 * only for multishelf nodes.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.util.LinkedList;
import java.util.List;

public class NodeConditionsPane extends ElementConditionsPane {
  /**
   * @param parent TabbedView
   * @param uiModel NodeModelDelegate
   */
  public NodeConditionsPane (final String title, final NodeModelDelegate uiModel, final TabbedView parent, IEventPanelController eventPanelController) {
    super (title, uiModel, parent, eventPanelController, db);
    }

  protected List getNodeModelList() {
    LinkedList l = new LinkedList();
    // A one-element list, so conditions are gathered only for this pane's own model.
    l.add( model );
    return( l );
    }

  protected EventPanel createEventPanel (IEventPanelController eventPanelController) {
    // The base mask is 128 | 64 | 16 | 2 | 1 = 211. Adding EXC_SHELF for a non-multishelf node
    // gives 1235.
    int excMask = EventPanel.EXC_REF | EventPanel.EXC_SEQ | EventPanel.EXC_NODE | EventPanel.EXC_ST | EventPanel.EXC_NEW;
    INodeModel nodeModel = getUiModel().getNodeModel();
    if (!nodeModel.isMultishelf()) {
      excMask |= EventPanel.EXC_SHELF;
    }   
    return new EventPanel( rowSource, eventPanelController, excMask );
  }

    public CSHelpID getHelpID() {
        return( CSHelpConst.ConditionsPane );
    }

    private static final SDebug db = new SDebug("NodeConditionsPane");
}
