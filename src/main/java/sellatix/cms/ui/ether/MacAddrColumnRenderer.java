/*
 * Draws and sorts the columns of the learned MAC address table, where each cell's value is a
 * MacAddrSourceInfo and the column number chooses what to show of it. createTableRenderers makes
 * one renderer for each of the four columns, all sharing the chassis that turns a row's circuit id
 * into a circuit name. Sorting uses the same fields as display: the raw MAC bytes, the VLAN
 * number, slot, port and HO, and the circuit name.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Epos.sLearnedAddress;
import sellatix.cms.model.ConnectionModelsDelegate;
import sellatix.cms.model.IChassisModel;
import sellatix.util.ComparisonUtil;
import sellatix.util.MacAddrFormat;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Class MacAddrColumnRenderer
 * The tabular view renderer for the 4 columns of a learned address:
 *      MAC address, VLAN id, slot/port (and HO of a backplane row), circuit name
 */
public class MacAddrColumnRenderer
   extends AbstractColumnRenderer
{
   /**
    * The column ids below run from 0 to 3 and index both the renderers and the switches of this
    * class.
    */
   private static final int COLUMN_COUNT = 4;

   private static final int MAC_ADDRESS = 0;
   private static final int VLAN = 1;
   private static final int PORT = 2;
   private static final int CIRCUIT = 3;

   /**
    * One label is reused for every cell, so each call must reset its text and colors.
    */
   private JLabel label = new JLabel();

   /**
    * The chassis whose connection models give the circuit names.
    */
   private IChassisModel chassis;

   /**
    * Constructor which associates a chassis with this renderer.
    *
    * @param chassis Gives the circuit names
    * @param theTitle Title to give this column
    * @param pWidth Preferred width of this column
    * @param canSort True if this column is to be sorted
    * @param align one of: SwingConstants.[CENTER,RIGHT,LEFT,LEADING,TRAILING]
    */
   public MacAddrColumnRenderer(IChassisModel chassis,
                                String theTitle, int pWidth, boolean canSort, int align)
   {
      super(theTitle,pWidth,canSort,align);
      this.chassis = chassis;
      // Alignment, vertical alignment, opacity and font are set once here, because each cell call
      // changes only the text and colours.
      label.setHorizontalAlignment(align);
      label.setVerticalAlignment(SwingConstants.TOP);
      label.setOpaque(true);
      label.setForeground(Color.black);
      label.setFont(label.getFont().deriveFont(Font.PLAIN) );
   }

   /**
    * getTableCellRendererComponent
    *
    * @param table JTable
    * @param value Object, a MacAddrSourceInfo
    * @param isSelected boolean
    * @param hasFocus boolean
    * @param row int
    * @param column int
    * @return Component
    */
   public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus, int row, int column)
   {
      MacAddrSourceInfo source = (MacAddrSourceInfo) value;
      label.setText(getText(source, column));
      // Unselected cells are always black on white, whatever the table's own colours are.
      label.setForeground(isSelected ? table.getSelectionForeground() : Color.black);
      label.setBackground(isSelected ? table.getSelectionBackground() : Color.white);
      return label;
   }

   private String getText(MacAddrSourceInfo source, int column)
   {
      sLearnedAddress l = source.getLearnedAddress();
      switch (column) {
         case MAC_ADDRESS:
            return MacAddrFormat.format(l.macAddr.addr);
         case VLAN:
            return Integer.toString(l.vlanId);
         case PORT:
            return source.getSlotPortHo();
         case CIRCUIT:
            return getCircuitName(source);
      }
      // A column number outside the four known ones shows as empty text.
      return "";
   }

   /**
    * The name of the row's circuit; empty for a row learned on a front port.
    */
   private String getCircuitName(MacAddrSourceInfo source)
   {
      // A row with no circuit id, or a renderer built without a chassis, shows an empty name. A
      // circuit id the chassis cannot name shows "Unknown".
      if (source.getCircuitId() == null || chassis == null)
         return "";
      // The chassis's connection models must be a ConnectionModelsDelegate, or this cast throws.
      String name = ((ConnectionModelsDelegate) chassis.getConnectionModels()).getCircuitName(source.getCircuitId());
      return name == null ? "Unknown" : name;
   }

   /**
    * compareColumn
    *
    * @param value1 Object
    * @param value2 Object
    * @param column int
    * @return int
    */
   public int compareColumn(Object value1, Object value2, int column)
   {
      MacAddrSourceInfo v1 = (MacAddrSourceInfo) value1;
      MacAddrSourceInfo v2 = (MacAddrSourceInfo) value2;
      switch (column)
      {
         case MAC_ADDRESS: return MacAddrFormat.compareMacAddr(
               v1.getLearnedAddress().macAddr.addr, v2.getLearnedAddress().macAddr.addr);
         case VLAN: return ComparisonUtil.compare(v1.getLearnedAddress().vlanId, v2.getLearnedAddress().vlanId);
         case PORT: return compareSlotPortHo(v1, v2);
         // Circuit names are looked up again for both rows on every comparison and compared as
         // text, so rows with empty names sort first.
         case CIRCUIT: return getCircuitName(v1).compareTo(getCircuitName(v2));
      }
      return 0;
   }

   /**
    * Compares by slot, then port numbers, then starting HO; an unknown location (slot -1, no
    * port) sorts first, and a row without an HO before one with it.
    *
    * @param v1 first entry
    * @param v2 second entry
    * @return int comparison result
    */
   public static int compareSlotPortHo(MacAddrSourceInfo v1, MacAddrSourceInfo v2)
   {
      // Ties go down one key at a time: slot 3 port 1 and slot 3 port 2 differ at the port, while
      // two rows on slot 3 port 1 are ordered by their HO.
      int c = ComparisonUtil.compare(v1.getSlot(), v2.getSlot());
      if (c == 0)
         c = ComparisonUtil.compare(v1.getPortNum(), v2.getPortNum());
      // The identity test skips the HO step when both are the same object or both are null.
      // Otherwise, a null HO sorts before any HO.
      if (c == 0 && v1.getHo() != v2.getHo())
         c = v1.getHo() == null ? -1 : v2.getHo() == null ? 1 : v1.getHo().compareTo(v2.getHo());
      return c;
   }

   /**
    * Builds one renderer per column, 0 to COLUMN_COUNT - 1; the data source is passed on but never
    * stored by the renderer.
    */
   static ColumnRenderer[] createTableRenderers(MacAddrDataSource rdr, IChassisModel chassis)
   {
      ColumnRenderer[] columns = new ColumnRenderer[COLUMN_COUNT];
      for(int i = 0; i < columns.length; i++)
      {
         columns[i] = createColumnRenderer(chassis,i);
      }
      return columns;
   }

   /**
    * Creates the column renderer to use for a given column
    */
   private static ColumnRenderer createColumnRenderer(IChassisModel chassis, int column)
   {
      // Any column number past PORT, not only CIRCUIT, gets the Circuit renderer. All four
      // renderers are sortable and left-aligned.
      switch(column)
      {
         case MAC_ADDRESS:
            return new MacAddrColumnRenderer(chassis, "MAC Address", 100, true, SwingConstants.LEFT);
         case VLAN:
            return new MacAddrColumnRenderer(chassis, "VLAN", 35, true, SwingConstants.LEFT);
         case PORT:
            return new MacAddrColumnRenderer(chassis, "Slot/Port", 60, true, SwingConstants.LEFT);
         default:
            return new MacAddrColumnRenderer(chassis, "Circuit", 120, true, SwingConstants.LEFT);
      }
   }
}
