/*
 * Shows a modal dialog listing a ring's squelch table, one row per path, giving the node ids where
 * east and west traffic enters and leaves the ring. The constructor reads the table and the two
 * line names from the BlsrModel, and a nested table model turns the entries into text cells; a
 * null ring gives an empty table.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.SonetTopology.sSquelchTblEntry;
import sellatix.cms.idl.SonetTopology.sSquelchTblStsInfoEntry;
import sellatix.cms.model.BlsrModel;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

/**
 * Shows the squelch table of a BLSR/MS-SPRing: for each path of the ring, the nodes where the
 * traffic on the east and on the west side enters (source) and leaves (destination) the ring.
 */
public class SquelchTableDialog extends JDialog
{
  private static final SDebug db = new SDebug("SquelchTableDialog");

  /**
   * @param sonet whether the ring's paths are STSs (else VC4s)
   */
  public SquelchTableDialog(Component parent, EntityCellRenderer cr, BlsrModel ring, boolean sonet)
  {
    // true makes the dialog modal, owned by the frame that holds parent.
    super(JOptionPane.getFrameForComponent(parent), "Squelch Table", true);
    String path = sonet ? "STS" : "VC4";
    sSquelchTblEntry[] table = null;
    // A single space keeps the header label's height when no ring is given.
    JLabel header = new JLabel(" ");
    if (ring != null)
    {
      setTitle("Squelch Table: Ring " + ring.getProvision().ringName);
      // If the lines cannot be named, the error is logged and the header stays blank; the squelch
      // table is still read afterwards.
      try
      {
        header.setText("West line: " + cr.getString(ring.getWestEntityModel(), "slot ")
                       + "    East line: " + cr.getString(ring.getEastEntityModel(), "slot "));
      }
      catch (Exception e)
      {
        db.println("no ring lines: " + e);
      }
      table = ring.getSquelchTbl();
    }
    header.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    JButton close = new JButton("Close");
    close.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dispose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(close);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(header, BorderLayout.NORTH);
    // path becomes the title of the first column, STS or VC4.
    getContentPane().add(new UScrollPane(new UTable(new SquelchTableModel(table, path))),
                         BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setSize(600, 400);
    setLocationRelativeTo(parent);
  }

  /** One row per path: its number, then the source and destination nodes east and west. */
  static class SquelchTableModel extends AbstractTableModel
  {
    private final sSquelchTblEntry[] table;
    private final String[] columns;

    SquelchTableModel(sSquelchTblEntry[] table, String path)
    {
      // A missing table becomes an empty array, so the row count is 0 and getValueAt is never
      // asked for a row.
      this.table = (table == null) ? new sSquelchTblEntry[0] : table;
      columns = new String[] {path, "East Source", "East Destination", "West Source",
                              "West Destination"};
    }

    public int getRowCount()
    {
      return table.length;
    }

    public int getColumnCount()
    {
      return columns.length;
    }

    public String getColumnName(int column)
    {
      return columns[column];
    }

    public Object getValueAt(int row, int column)
    {
      sSquelchTblEntry e = table[row];
      switch (column)
      {
        // Rows are numbered from 1, so entry 0 shows path 1; the number comes from the row index,
        // not from the entry.
        case 0: return Integer.toString(row + 1);
        case 1: return node(e.eastStsSource);
        case 2: return node(e.eastStsDestination);
        case 3: return node(e.westStsSource);
        // Column 4, and any higher index, lands here.
        default: return node(e.westStsDestination);
      }
    }

    /** The node id, empty when the path has no such node. */
    private static String node(sSquelchTblStsInfoEntry info)
    {
      // A missing entry or a negative node id gives an empty cell, while id 3 shows as "3".
      return (info == null || info.nodeId < 0) ? "" : Short.toString(info.nodeId);
    }
  }
}
