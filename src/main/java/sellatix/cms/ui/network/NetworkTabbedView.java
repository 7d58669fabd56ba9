/*
 * Keeps a network-wide alarm store in step with the nodes of the network and shows it in an Alarms
 * tab. It observes the Network singleton. Each update rebuilds the set of current node models,
 * then adds or removes node alarm stores so that each node's store is in alarmStore exactly once
 * while the node is a member. The constructor registers and runs update before the tab is made,
 * and destroy unregisters before tearing down.
 */
package sellatix.cms.ui.network;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NetworkModel;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.NetworkAlarmStore;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.Network;
import sellatix.cms.ui.AbstractTabbedView;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.ViewName;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.event.NetworkAlarmPane;

import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The tabbed view of the network view: the alarms of all the nodes of the network. Its alarm
 * store takes in the alarm store of each node as the node joins the network and lets it go when
 * the node leaves; the functional view's alarm panes read that store and hand the clicks on
 * their rows to the view's event controller, which opens the view of the alarm's node on a
 * double-click.
 */
public class NetworkTabbedView extends AbstractTabbedView implements Observer
{
  private final NetworkAlarmStore alarmStore = new NetworkAlarmStore("NetworkAlarmStore");
  private IEventPanelController eventController;
  /** The nodes whose alarm stores are in alarmStore. */
  private final Set nodes = new HashSet();

  /**
   * @param vc the view controller of the network view, which opens the views of the nodes
   */
  public NetworkTabbedView(final AbstractViewController vc)
  {
    super(NetworkModel.instance());
    // Column 0 of an alarm row holds its EventInfo; a double-click on such a row jumps to the view
    // named by the alarm's node id, while single clicks and clicks off any row do nothing.
    eventController = new IEventPanelController()
    {
      public void mouseClicked(MouseEvent e, JTable table, AbstractTableModel model)
      {
        int row = table.rowAtPoint(e.getPoint());
        if (e.getClickCount() == 2 && row != -1 && model.getValueAt(row, 0) instanceof EventInfo)
          vc.tryJumpView(new ViewName(((EventInfo) model.getValueAt(row, 0)).getNodeId()));
      }
    };
    // Registered before the first update, so a change to the network between the two is not
    // missed; the first update fills the store before the pane reads it.
    Network.instance().addObserver(this);
    update(null, null);
    addTab("Alarms", new NetworkAlarmPane("Alarms", this, alarmStore, eventController));
  }

  public NetworkAlarmStore getAlarmStore()
  {
    return alarmStore;
  }

  public IEventPanelController getEventController()
  {
    return eventController;
  }

  /** The nodes of the network changed: the alarm store follows them. */
  public synchronized void update(Observable o, Object arg)
  {
    // Several elements may share one node model, and the set keeps it once.
    Set current = new HashSet();
    for (Iterator it = Network.instance().getAllElements().iterator(); it.hasNext();)
      current.add(((INetElement) it.next()).getNodeModel());
    for (Iterator it = nodes.iterator(); it.hasNext();)
    {
      INodeModel node = (INodeModel) it.next();
      if (!current.contains(node))
      {
        it.remove();
        alarmStore.removeNode(node);
      }
    }
    for (Iterator it = current.iterator(); it.hasNext();)
    {
      INodeModel node = (INodeModel) it.next();
      // add returns false for a node already held, so a known node's store is never added twice.
      if (nodes.add(node))
        alarmStore.addNode(node);
    }
  }

  public void destroy()
  {
    // Unregistered first, so no update can touch the store while it is being destroyed.
    Network.instance().deleteObserver(this);
    super.destroy();
    alarmStore.destroy();
    eventController = null;
  }
}
