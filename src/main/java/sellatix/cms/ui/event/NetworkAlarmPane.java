/*
 * Shows the network-wide alarm table, with NetworkModel's single instance as its model. It sorts
 * the table once, on its first showing, and offers removing cleared alarms and resynchronising,
 * showing any failure in an error message. For the context menu it answers which circuits an alarm
 * affects. The caller must first pass the row's alarm to setContextMenuEventInfo and then call
 * getAffectedCircuitIds, which scans every circuit NetCircuitManager holds.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NetworkModel;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.model.event.AbstractAlarmStore;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.NetworkAlarmStore;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitEnd;
import sellatix.cms.ncp.INetCircuitNode;
import sellatix.cms.ncp.NetCircuitManager;
import sellatix.cms.topo.INetElement;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The alarms page of the network view: the raised alarms of all the nodes of the network, with
 * the node column shown. It also tells which circuits an alarm affects: the circuits that end on
 * or pass the alarmed port or card, and, for a condition of a node as a whole, the circuits of
 * that node (electrical and optical, each through its own hook).
 */
public class NetworkAlarmPane extends AlarmPane {

  /** The alarm the affected circuits are asked for (the row of the context menu). */
  private EventInfo contextMenuEventInfo;
  /** Whether the table got its default sorting, which it gets when first shown. */
  private boolean sorted = false;

  public NetworkAlarmPane(String title, TabbedView parent, AbstractAlarmStore alarmStore,
                          IEventPanelController eventPanelController) {
    super(title, NetworkModel.instance(), parent, alarmStore, eventPanelController);
  }

  protected EventPanel createEventPanel(IEventPanelController eventPanelController) {
    return new EventPanel(alarmStore, eventPanelController, 0);
  }

  /** The model columns the table is sorted by when first shown: the date. */
  protected int[] createDefaultSorting() {
    // The column is looked up by its header "Date"; JTable.getColumn throws
    // IllegalArgumentException if no column has that header.
    return new int[] { table.getColumn("Date").getModelIndex() };
  }

  /**
   * The first time, sorts the table by the default sorting, descending so that the most severe
   * or newest alarms come first; it is not done when the pane is made because the store of a
   * subclass may not be ready to give its rows then.
   */
  public void enteringPage() {
    // The flag keeps this a one-time sort, so a sort the user picks later survives further visits
    // to the page.
    if (!sorted) {
      sorted = true;
      // The direction array is as long as the sort columns, with every entry false.
      int[] sorting = createDefaultSorting();
      ((SortableRowTableModel) alrPanel.getModel()).setSort(sorting, new boolean[sorting.length]);
    }
    super.enteringPage();
  }

  protected void removeClearedAlarms() {
    try {
      // Failures are logged and shown to the user, not thrown.
      alarmStore.removeClearedAlarms();
    }
    catch (Exception ex) {
      SDebug.printStackTrace(ex);
      ErrorMsg.displayError(this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, ex.getMessage());
    }
  }

  /** Empties the store and asks every node of the network for its alarms again. */
  protected void syncAlarms() {
    try {
      // The wait cursor is reset in the finally block even when the store throws.
      setCursor(Cursor.WAIT_CURSOR);
      // The store is emptied first so no stale alarm remains. Only a NetworkAlarmStore is asked
      // for alarms again; any other store is left empty.
      alarmStore.flushAlarmStore();
      if (alarmStore instanceof NetworkAlarmStore)
        ((NetworkAlarmStore) alarmStore).getAllPendingAlarms();
    }
    catch (Exception ex) {
      ErrorMsg.displayDetailed(this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, ex.getMessage(), ex.toString());
    }
    finally {
      setCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  protected void showFilterDialog() {
    try {
      // The dialog is modal, so EventPane.actionPerformed re-reads the filter only after it
      // closes; errors while building it are only logged.
      new FilterDialog(this, alarmStore.getEventFilter(), "Alarm Filter").show();
    }
    catch (Exception e) {
      SDebug.printStackTrace(e);
    }
  }

  /** The node of the alarm, or null when it is no longer in the network. */
  protected INodeModel getAffectedNodeModel(EventInfo ei) {
    return NetCircuitManager.instance().getNetwork().getNodeModel(ei.getNodeId());
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.AlarmPane;
  }

  /** Sets the alarm that getAffectedCircuitIds answers for. */
  public void setContextMenuEventInfo(EventInfo ei) {
    contextMenuEventInfo = ei;
  }

  /**
   * The ids (ICircuitId) of the circuits the alarm set by setContextMenuEventInfo affects.
   *
   * @throws IllegalStateException when the node of the alarm is not in the network
   */
  public List getAffectedCircuitIds() {
    // Precondition: setContextMenuEventInfo has been given a non-null alarm, or the node lookup
    // below fails with a NullPointerException.
    EventInfo ei = contextMenuEventInfo;
    INodeModel node = getAffectedNodeModel(ei);
    INetElement ne = NetCircuitManager.instance().getNetwork().getNetElem(ei.getNodeId());
    // Both the node model and the network element must exist for the node id.
    if (node == null || ne == null)
      throw new IllegalStateException("Node " + ei.getNodeId() + " is not in the network");
    List affectedCircuits = new ArrayList();
    for (Iterator it = NetCircuitManager.instance().getCircuits().iterator(); it.hasNext();) {
      INetCircuit circuit = (INetCircuit) it.next();
      // First pass: circuits with an end on the alarmed entity, or on a port of the alarmed card;
      // each circuit is visited once, so no id repeats.
      if (isOnAlarmedEntity(circuit, ne, ei))
        affectedCircuits.add(circuit.getCircuitId());
    }
    // A condition of the whole node also adds every circuit through the node, electrical then
    // optical, through the overridable hooks.
    if (ei.isMultishelfViewCondition()) {
      electricalAffectedCircuit(node, affectedCircuits);
      opticalAffectedCircuit(node, affectedCircuits);
    }
    return affectedCircuits;
  }

  /** Adds the electrical circuits of the node that are not listed yet. */
  protected void electricalAffectedCircuit(INodeModel node, List affectedCircuits) {
    addNodeCircuits(node, false, affectedCircuits);
  }

  /** Adds the optical channel circuits of the node that are not listed yet. */
  protected void opticalAffectedCircuit(INodeModel node, List affectedCircuits) {
    addNodeCircuits(node, true, affectedCircuits);
  }

  private static void addNodeCircuits(INodeModel node, boolean optical, List affectedCircuits) {
    // The network element is looked up again by node id; if it is gone, no circuit is added.
    INetElement ne = NetCircuitManager.instance().getNetwork().getNetElem(node.getNodeId());
    for (Iterator it = NetCircuitManager.instance().getCircuits().iterator(); it.hasNext();) {
      INetCircuit circuit = (INetCircuit) it.next();
      List nodes = ne == null ? null : circuit.getCircuitNodeFromNE(ne);
      // A circuit counts as electrical when it is not an OCh type; ids already listed are skipped,
      // so the list stays free of duplicates.
      if (nodes != null && !nodes.isEmpty()
          && circuit.getCircuitTypeObj().isOchCircuitType() == optical
          && !affectedCircuits.contains(circuit.getCircuitId()))
        affectedCircuits.add(circuit.getCircuitId());
    }
  }

  /**
   * Whether an end of the circuit on the node is the alarmed entity or, for an alarm of a card,
   * a port of that card.
   */
  private static boolean isOnAlarmedEntity(INetCircuit circuit, INetElement ne, EventInfo ei) {
    // A null list means the circuit does not pass this node.
    List nodes = circuit.getCircuitNodeFromNE(ne);
    if (nodes == null)
      return false;
    // An alarm counts as a card alarm when its slot is above 0 and its entity hierarchy is empty.
    // Slot 3 with no hierarchy is a card alarm; slot 0 never is.
    boolean cardAlarm = ei.getSlot() > 0 && ei.getEntityHierarchyNum().length == 0;
    for (Iterator it = nodes.iterator(); it.hasNext();) {
      INetCircuitNode cn = (INetCircuitNode) it.next();
      // Ingress and egress ends are copied into a new list, so the circuit node's own lists are
      // not changed.
      List ends = new ArrayList(cn.getIngressPoints());
      ends.addAll(cn.getEgressPoints());
      for (Iterator e = ends.iterator(); e.hasNext();) {
        INetCircuitEnd end = (INetCircuitEnd) e.next();
        if (end.getEntityIndex() == ei.getIndex())
          return true;
        if (cardAlarm) {
          try {
            IEntityModel port = end.getEntityModel();
            // For a card alarm, an end whose port has the alarm's shelf and slot is on the card.
            if (port.getShelfId() == ei.getShelfId() && port.getSlot() == ei.getSlot())
              return true;
          }
          catch (ObjNotFound ex) {
            // the end's port is gone: it is not on the card
          }
        }
      }
    }
    return false;
  }
}
