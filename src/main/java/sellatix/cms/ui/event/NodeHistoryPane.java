/*
 * Combines two history views in one pane, as tabs placed down the left side. One tab is the
 * session event list from the given store. The other is an SmpAlarmLogPane. A chassis model gets
 * the shelf variants of both tabs, and any other model gets the node variants. Both tabs share the
 * parent's model and the same click controller.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.SmpAlarmLogPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class NodeHistoryPane extends AbstractPane implements ITabName {
	private static final SDebug db = new SDebug( "NodeHistoryPane" );

  public NodeHistoryPane( final String title, final TabbedView parent, ElementEventStore eventStore, IEventPanelController eventPanelController ) {
    super( title, parent.getUiModel(), parent );

    IModel model = parent.getUiModel( );
    subTabs = new SubTabbedView( model, parent );
    subTabs.setTabPlacement(SwingConstants.LEFT);
    // The type of the model decides the variant. ShelfEventPane hides the shelf column outright,
    // while NodeEventPane hides it based on the node's multishelf flag.
    if( model instanceof IChassisModel ) {
      subTabs.add( new ShelfEventPane( "Session", model, subTabs, eventStore, eventPanelController ) );
      subTabs.add( new SmpAlarmLogPane( "Shelf", subTabs, eventPanelController ) );
      }
    else {
      subTabs.add( new NodeEventPane( "Session", model, subTabs, eventStore, eventPanelController ) );
      subTabs.add( new SmpAlarmLogPane( "Node", subTabs, eventPanelController ) );
      }
    // A 1x1 GridLayout stretches the sub-tab view to fill the whole pane.
    setLayout( new GridLayout( 1, 1 ) );
    add( subTabs );

    }

	public void enteringPage() throws Exception {}
	public void leavingPage() throws Exception {}
	public void refresh() {}
  }
