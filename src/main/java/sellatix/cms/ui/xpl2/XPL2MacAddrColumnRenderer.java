package sellatix.cms.ui.xpl2;

import sellatix.cms.model.ILearnedAddress;
import sellatix.cms.model.IModel;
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
 * Class XPL2MacAddrColumnRenderer
 * The tabular view renderer for the 3 columns of information:
 *      MAC address, vlanid, and port
 */
public class XPL2MacAddrColumnRenderer
   extends AbstractColumnRenderer
{
   private static final int COLUMN_COUNT = 3;

   private static final int MAC_ADDRESS = 0;
   private static final int VLAN = 1;
   private static final int PORT = 2;

   /**
    * One label is reused for every cell, so each call must reset its text and colors.
    */
   private JLabel label = new JLabel();

   /**
    * Constructor which associates a set of data with this renderer.
    *
    * @param rdr Provides access to the data set
    * @param theTitle Title to give this column
    * @param pWidth Preferred width of this column
    * @param canSort True if this column is to be sorted
    * @param align one of: SwingConstants.[CENTER,RIGHT,LEFT,LEADING,TRAILING]
    */
   public XPL2MacAddrColumnRenderer(XPL2MacAddrDataSource rdr,
                                    String theTitle, int pWidth, boolean canSort, int align)
   {
      super(theTitle,pWidth,canSort,align);
      // The alignment is set on the label and also passed to the base class.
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
    * @param value Object
    * @param isSelected boolean
    * @param hasFocus boolean
    * @param row int
    * @param column int
    * @return Component
    */
   public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus, int row, int column)
   {

      String str = "";
      Component comp = label;
      Color fg = isSelected ? table.getSelectionForeground() : table.getForeground();
      Color bg = isSelected ? table.getSelectionBackground() : table.getBackground();

      // value is XPL2MacAddrSourceInfo
      XPL2MacAddrSourceInfo source = (XPL2MacAddrSourceInfo) value;

      ILearnedAddress l = source.getLearnedAddress();

      switch (column) {
         case MAC_ADDRESS:
            str = getMacAddress(l.getMacAddress());
            break;
         case VLAN:
            str = Integer.toString(l.getVlanId());
            break;
         case PORT:
            str = source.getPortDescription();
            break;
      }

      // Always set the colors because we display different colors
      // than the default.
      if (isSelected == false) {
         fg = Color.black;
         bg = Color.white;
      }

      label.setText(str);
      comp.setForeground(fg);
      comp.setBackground(bg);

      return comp;
   }

   /**
    * Returns the IEEE address in Hex format.
    */
   private String getMacAddress(byte bytes[])
   {
      return MacAddrFormat.format(bytes);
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
      int comp = 0;
      XPL2MacAddrSourceInfo v1 = (XPL2MacAddrSourceInfo) value1;
      XPL2MacAddrSourceInfo v2 = (XPL2MacAddrSourceInfo) value2;
      ILearnedAddress address1 = v1.getLearnedAddress();
      ILearnedAddress address2 = v2.getLearnedAddress();
      switch (column)
      {
         case MAC_ADDRESS: comp = MacAddrFormat.compareMacAddr(address1.getMacAddress(),address2.getMacAddress()); break;
         // Plain subtraction gives the sort order; if the two values are far apart the difference
         // can overflow and give the wrong sign.
         case VLAN: comp = (address1.getVlanId() - address2.getVlanId()); break;
         // The Port column sorts by interface index, not by the port text shown.
         case PORT: comp = (address1.getIfIndex()-address2.getIfIndex()); break;
      }
      return comp;
   }

   /**
    * Compares the port numbers of both entries.
    *
    * @param v1 first entry
    * @param v2 second entry
    * @return int comparison result of the port numbers
    */
   public static int comparePort(XPL2MacAddrSourceInfo v1, XPL2MacAddrSourceInfo v2)
   {
      int c =  ComparisonUtil.compare(
            v1.getPortModel().getPortNum(), v2.getPortModel().getPortNum());
      return c;
   }

   /**
    * Builds one renderer per column, 0 to COLUMN_COUNT - 1; the data source is passed on but never
    * stored by the renderer.
    */
   static ColumnRenderer[] createTableRenderers(XPL2MacAddrDataSource rdr, IModel uiModel)
   {
      // Build an array of column configuration info.
      ColumnRenderer[] columns = new ColumnRenderer[COLUMN_COUNT];
      for(int i = 0; i < columns.length; i++)
      {
         columns[i] = createColumnRenderer(rdr,uiModel,i);
      }
      return columns;
   }

   /**
    * Creates the column renderer to use for a given column
    */
   public static ColumnRenderer createColumnRenderer(XPL2MacAddrDataSource rdr, IModel uiModel, int column)
   {
      // What is the column title and initial width?
      String columnName = null;
      int initialWidth = -1;
      boolean canSort  = true;
      int columnAlignment = SwingConstants.LEFT;

      switch(column)
      {
         case MAC_ADDRESS:
            columnName = "MAC Address";
            initialWidth=100;
            break;
         case VLAN:
            columnName = "VLAN";
            initialWidth=35;
            break;
         case PORT:
            columnName = "Port";
            initialWidth=35;
            break;
         // Only reached for a column index outside 0..2; that column gets a placeholder title and
         // cannot be sorted.
         default:
            columnName = "???";
            initialWidth=20;
            canSort = false;
            break;
      }

      // Create the renderer.
      return new XPL2MacAddrColumnRenderer(rdr,
                                        columnName,
                                        initialWidth,
                                        canSort,
                                        columnAlignment);
   }
}
