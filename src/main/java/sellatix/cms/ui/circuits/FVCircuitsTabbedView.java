/*
 * Shows the circuits of a functional view in a three-column table of name, type and wavelength.
 * Rows come from a FVCircuitDataSource that selects the circuits for the view's model, or for the
 * whole network when that model is a NetworkModel. The pane only asks the source for counts and
 * objects. The source tells the pane of changes, and the pane answers by telling its table the
 * data changed; entering the page rereads the source first.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.NetworkModel;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.Wavelength;
import sellatix.util.gui.IFunctionalView;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import com.cisco.fv.circuit.FVCircuitDataSource;

import java.awt.BorderLayout;

import javax.swing.table.AbstractTableModel;

/**
 * The circuits page of the functional views (guest pane 15): the circuits of the network within
 * the scope of its tabbed view, that is those of the node of a node's functional view, limited to
 * the side the view shows, or all circuits for the functional view of the network. Its tabbed
 * view must be an IFunctionalView. The functional view turns the page off while it works on a
 * circuit path.
 */
public class FVCircuitsTabbedView extends AbstractPane
{
  private static final String[] COLUMNS = {"Name", "Type", "Wavelength"};

  /**
   * Supplies the rows and is the only store of circuits; the table model holds none of its own.
   */
  private FVCircuitDataSource source;

  private final AbstractTableModel model = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return source.getRowCount();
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
      // A row whose object is missing shows empty cells rather than failing.
      INetCircuit circuit = (INetCircuit) source.getObjectAtRow(row);
      if (circuit == null)
        return null;
      switch (column)
      {
        case 0:
          return circuit.getCircuitName();
        case 1:
          return circuit.getCircuitTypeObj().getProtocolIndepCktTypeShortStr();
        default:
          return Wavelength.getWavelengthStringFromWavelength(circuit.getCircuitOptChannel());
      }
    }
  };

  public FVCircuitsTabbedView(String title, TabbedView parent)
  {
    super(title, parent);
    // A null model asks for every circuit of the network; the cast fails at once if the parent
    // view is not an IFunctionalView.
    source = new FVCircuitDataSource(uiModel instanceof NetworkModel ? null : uiModel,
        (IFunctionalView) parent);
    // the circuits' changes come to update, which refreshes the page
    source.addObserverPane(this);
    table = new UTable(model);
    setLayout(new BorderLayout());
    add(new UScrollPane(table), BorderLayout.CENTER);
  }

  /** Enables or disables the page's components: its table. */
  public void setEnabledAllComponents(boolean enable)
  {
    // Only the table is toggled, as it is the pane's one component.
    table.setEnabled(enable);
  }

  /** The circuits may have changed while the page was hidden: they are read again. */
  public void enteringPage()
  {
    source.refresh();
    // After the source has reread, the table is told to read all rows again.
    refresh();
  }

  public void leavingPage()
  {
  }

  public void refresh()
  {
    // Rows are not copied, so telling the table is enough for it to show the source's current
    // rows.
    model.fireTableDataChanged();
  }

  public void destroy()
  {
    // Releases the source before the base pane is torn down.
    source.dispose();
    super.destroy();
  }
}
