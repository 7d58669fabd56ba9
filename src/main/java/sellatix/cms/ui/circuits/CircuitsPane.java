/*
 * Lists the circuits of the node's circuit factory for a node or one of its cards, and lets the
 * user create, open or delete them. refresh rebuilds the row list from the factory and the table
 * model reads that list, so every change to the rows goes through refresh; entering the page calls
 * it. The pane observes the factory and each circuit it shows, and destroy must be called to drop
 * these observers. Delete removes the circuit from the factory at once and then rereads the list,
 * so the row disappears without waiting for the node's notice.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.CircuitFactoryModelDelegate;
import sellatix.cms.model.CircuitModel;
import sellatix.cms.model.CircuitType;
import sellatix.cms.model.ICircuitDropInfo;
import sellatix.cms.model.ICircuitEnd;
import sellatix.cms.model.ICircuitFactoryModel;
import sellatix.cms.model.ICircuitModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.ncp.CircuitCreatInfo;
import sellatix.cms.ncp.NetCircuitManager;
import sellatix.cms.topo.Network;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

/**
 * The circuits page of the node, shelf and card views (guest pane 1): the circuits of the node's
 * circuit models, on a card view those with a source or a drop on the card's ports. Create...
 * opens the circuit creation wizard for the node, Edit... the window of the circuit chosen and
 * Delete deletes it on the node.
 */
@SuppressWarnings("serial")
public class CircuitsPane extends AbstractPane implements ActionListener
{
  private static final String[] COLUMNS = {"Name", "Type", "Source", "Destination"};

  /** The circuits created with Create... get channel 1, two-way, unprotected, on one node. */
  private static final int DIR_TWO_WAY = 1;

  private final INodeModel node;
  private final ICircuitFactoryModel factory;
  /**
   * Replaced as a whole by refresh and never changed in place, so the table model always reads a
   * complete list.
   */
  private List<CircuitModel> rows = new ArrayList<CircuitModel>();
  private final JButton createB = new JButton("Create...");
  private final JButton editB = new JButton("Edit...");
  private final JButton deleteB = new JButton("Delete");

  private final AbstractTableModel model = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return rows.size();
    }

    public int getColumnCount()
    {
      return COLUMNS.length;
    }

    public String getColumnName(int column)
    {
      return COLUMNS[column];
    }

    public Object getValueAt(int row, int column)
    {
      CircuitModel c = rows.get(row);
      switch (column)
      {
        case 0:
          return c.getName();
        case 1:
          // The stored type code is turned into a CircuitType to get its short,
          // protocol-independent name.
          return CircuitType.getCircuitType(c.getType()).getProtocolIndepCktTypeShortStr();
        case 2:
          return portLabel(c.getSrcPoint());
        default:
          // Only the first drop is shown; a circuit with no drops gets an empty destination.
          ICircuitDropInfo[] drops = c.getDropInfo();
          return drops.length == 0 ? "" : portLabel(drops[0].getDropPoint());
      }
    }
  };

  public CircuitsPane(String title, TabbedView parent)
  {
    super(title, parent);
    node = uiModel.getNodeModel();
    factory = node.getCircuitFactoryModel();
    ((Observable) factory).addObserver(this);
    table = new UTable(model);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    for (JButton b : new JButton[] {createB, editB, deleteB})
    {
      b.addActionListener(this);
      buttons.add(b);
    }
    setLayout(new BorderLayout());
    add(new UScrollPane(table), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  /** The circuit ends' port, as the circuit map names it; the entity index where it is gone. */
  private String portLabel(ICircuitEnd end)
  {
    IEntityModel port = entity(end);
    // When the port entity cannot be found, the raw entity index is shown in hex: index 4096 shows
    // as "1000".
    return port == null ? Integer.toHexString(end.getPortNum()) : CircuitMapUtil.getSpanLabel(port, null, null);
  }

  private IEntityModel entity(ICircuitEnd end)
  {
    try
    {
      // Any failure of the lookup, not only a missing entity, gives null.
      return node.getEntityTable().getEntityModelByIndex(end.getPortNum());
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** On a card view, whether the end lies on a port of the card. */
  private boolean onCard(ICircuitEnd end)
  {
    IEntityModel port = entity(end);
    // A port counts as on the card only if its module model is the very model of this view.
    return port != null && port.getModuleModel() == uiModel;
  }

  /**
   * The node's circuits, on a card view those with an end on the card; the page follows each
   * circuit shown, whose deletion its factory does not tell.
   */
  public void refresh()
  {
    List<CircuitModel> l = new ArrayList<CircuitModel>();
    for (ICircuitModel m : factory.getCircuits())
    {
      CircuitModel c = (CircuitModel) m;
      // On node and shelf views every circuit is taken; on a card view the source end is checked
      // first.
      boolean in = !(uiModel instanceof IModuleModel) || onCard(c.getSrcPoint());
      for (ICircuitDropInfo d : c.getDropInfo())
        in = in || onCard(d.getDropPoint());
      if (in)
      {
        l.add(c);
        // The circuit's own changes come to the pane, since the factory does not report them.
        c.addObserver(this);
      }
    }
    // The table is told only after the list is swapped, so it never reads a half-built list.
    rows = l;
    model.fireTableDataChanged();
  }

  public void enteringPage()
  {
    refresh();
  }

  public void leavingPage()
  {
  }

  private CircuitModel selected()
  {
    int row = table.getSelectedRow();
    // With no selection the user is told and null comes back, so callers simply return.
    if (row < 0)
      SellatixDialog.errorDialog(this, "Select a circuit first.");
    return row < 0 ? null : rows.get(row);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == createB)
    {
      String name = JOptionPane.showInputDialog(this, "Circuit name:", "Circuit Creation",
          JOptionPane.QUESTION_MESSAGE);
      // Cancel on the name prompt gives null, and nothing is created.
      if (name == null)
        return;
      // the wizard offers the nodes of the network
      Network.instance().addNodeModel(node);
      // Built fresh for each Create..., so no earlier wizard's choices carry over.
      CircuitCreatInfo info = new CircuitCreatInfo(CircuitType._OCHNC, DIR_TWO_WAY, 1, false, true, (short) 0);
      new CircuitCreationDialog(uiToolkit.getApplicationFrame(), getParentView(), info, name).setVisible(true);
      return;
    }
    // Edit and Delete both need a selected row; Create does not, which is why it is handled first.
    CircuitModel c = selected();
    if (c == null)
      return;
    if (e.getSource() == editB)
    {
      // one window a circuit, that of the circuit manager
      CircuitEditDialog.instance(NetCircuitManager.instance().getCircuit(c)).setVisible(true);
    }
    else if (JOptionPane.showConfirmDialog(this, "Delete circuit " + c.getName() + "?", "Delete Circuit",
        JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
    {
      try
      {
        // Deleted on the node first; the local steps below run only if this does not throw.
        c.delete();
        // taken off at once, before the node tells of the deletion: the node's list is read again
        if (factory instanceof CircuitFactoryModelDelegate)
          ((CircuitFactoryModelDelegate) factory).removeContainee(c, true);
        // destroy comes last, once the model is out of the factory's list.
        c.destroy();
      }
      catch (Exception ex)
      {
        // Any failure is logged and shown, and the list is still reread below.
        SDebug.printStackTrace(ex);
        SellatixDialog.errorDialog(this, ex.getMessage());
      }
      // Runs whether or not the deletion succeeded, so the table matches the factory either way.
      refresh();
    }
  }

  public void destroy()
  {
    ((Observable) factory).deleteObserver(this);
    // Each circuit shown was observed in refresh and is released here.
    for (CircuitModel c : rows)
      c.deleteObserver(this);
    super.destroy();
  }
}
