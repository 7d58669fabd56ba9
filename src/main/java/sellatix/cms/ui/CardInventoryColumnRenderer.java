package sellatix.cms.ui;

import sellatix.util.ComparisonUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Renders and sorts one card inventory column; mode is the column index from the constants below.
 */
public class CardInventoryColumnRenderer extends AbstractColumnRenderer
{
  /**
   * These constants index columnNames and columnWidths, so the three must stay in the same order
   * and length.
   */
  public static final int PORT_NUM          = 0;
  public static final int PROV_TYPE         = 1;
  public static final int ACTUAL_TYPE       = 2;
  public static final int HW_PART_NUM       = 3;
  public static final int HW_REVISION       = 4;
  public static final int SERIAL_NUM        = 5;
  public static final int CLEI_CODE         = 6;
  public static final int VENDOR_ID         = 7;
  public static final int PRODUCT_ID        = 8;
  public static final int VERSION_ID        = 9;

  private static final String[] columnNames =
  {
    "Port", "Eqpt Type", "Actual Eqpt Type", "HW Part #", "HW Rev", "Serial #", "CLEI Code", "Vendor Id",
    "Product Id", "Version Id"
  };
  private static final int numColumns = columnNames.length;
  /**
   * One width per column; the renderer at index i gets columnWidths[i].
   */
  private static final int[] columnWidths = { 75, 100, 100, 75, 50, 75, 65, 75, 75, 75 };

  private JLabel label;
  private int mode; // the column this renderer displays

  private final static EmptyBorder emptyBorder = new EmptyBorder(0, 5, 0, 2);
  private final static SDebug db = new SDebug("CardInventoryColumnRenderer");

  /**
   * Constructor
   *
   * @param mode int determining how to display it.
   * @param cName column name that user sees
   * @param cWidth column width
   * @param sort is column sortable?
   * @param align align of column, one of SwingConstants.LEFT RIGHT or CENTER.
   */
  public CardInventoryColumnRenderer(int mode, String cName, int cWidth, boolean sort, int align)
  {
    super(cName, cWidth, sort, align);
    this.mode = mode;
    label = new JLabel();
    label.setHorizontalAlignment(alignment);
    label.setOpaque(true);
    label.setBorder(emptyBorder);
  }

  /**
   * Returns the correct JLabel representation of column data
   * for the given maintenance entity model object.
   *
   * @param obj the object representing a row of this table, a maintenance entity model
   * @param isSelected true if this row is selected in the table.
   * @return a component of type JLabel that shows the required data.
   * @see javax.swing.table.TableCellRenderer
   */
  public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // The label is shared by every cell of this column, so colors are reset on each call.
    label.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
    label.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    CardInventoryRowObject ro = (CardInventoryRowObject) obj;
    if (ro == null)
    {
      label.setText("<null info>");
      return label;
    }

    // "???" is shown only if mode matches no case.
    String s = "???";
    switch (mode)
    {
      case PORT_NUM:
         s = ro.portNum;
         break;
      case PROV_TYPE:
         s = ro.eqType;
         break;
      case ACTUAL_TYPE:
         // The ACTUAL_TYPE and later cases read mfgData without a null check, so a row needs
         // manufacturing data.
         s = ro.mfgData.name;
         break;
      case HW_PART_NUM:
         s = ro.mfgData.partNumber;
         break;
      case HW_REVISION:
         s = ro.mfgData.revision;
         break;
      case SERIAL_NUM:
         s = ro.mfgData.serialNumber;
         break;
      case CLEI_CODE:
         s = ro.mfgData.cleiCode;
         break;
      case VENDOR_ID:
         // The Vendor Id column shows applicationFileName.
         s = ro.mfgData.applicationFileName;
         break;
      case PRODUCT_ID:
         s = ro.mfgData.productId;
         break;
      case VERSION_ID:
         s = ro.mfgData.versionId;
         break;
    }
    if(isValidText(s))
    {
      label.setText(s);
    }
    else
    {
      // the label is shared between cells, so clear any previous text
      label.setText("");
      // Uses mode as the index into columnNames, so mode must be within 0..9.
      db.warning(CardInventoryColumnRenderer.columnNames[mode] + " text '" + s + "' not displayed.");
    }
    return label;
  }

  /**
   * @return true if the input string is valid, that is,
   * s does not contain "ISO control characters" that are not "whitespace".
   * @see class <code>Character</code>.
   */
  private boolean isValidText(String s)
  {
    boolean good = true;
    // s must not be null; a null field value would throw here.
    int n = s.length();
    for(int i=0; i < n; i++)
    {
      char ch = s.charAt(i);
      // Tab and newline pass because they count as whitespace; other control characters reject the
      // whole string.
      if (Character.isISOControl(ch) && !Character.isWhitespace(ch))
      {
        good = false;
        break;
      }
    }
    return good;
  }

  /**
   * Create the column renderers.  Returns an array of <code>ColumnRenderer</code>s,
   * which contain the name, label and data renderer and other such information for
   * columns in this table.
   * @return ColumnRenderer array of columns for this table.
   */
  public static ColumnRenderer[] createColumnRenderers()
  {
    ColumnRenderer[] fixers = new ColumnRenderer[numColumns];
    for (int i=0; i < numColumns; i++)
    {
      // Only the port column is centered; every column is made sortable.
      int align = (i == PORT_NUM)? SwingConstants.CENTER : SwingConstants.LEFT;
      fixers[i] = new CardInventoryColumnRenderer(i, columnNames[i], columnWidths[i], true, align);
    }
    return fixers;
  }

  /**
   * Compare the specified column of the RowObjects.
   *
   * @param objA first object
   * @param objB second object
   * @param col numeric column where objA and objB will be compared
   * @return -1 if objA before objB
   * @return 0 if objA equals objB
   * @return 1 if objA after objB
   */
  public int compareColumn(Object objA, Object objB, int col)
  {
    int result = 0;
    // A null objA gives -1 before objB is checked, so two nulls compare as -1.
    if (objA == null)
      return -1;
    if (objB == null)
      return 1;
    CardInventoryRowObject a = (CardInventoryRowObject) objA;
    CardInventoryRowObject b = (CardInventoryRowObject) objB;
    switch (col)
    {
      case PORT_NUM:
         // Ports are compared as numbers, so "10" sorts after "9"; text that does not parse counts
         // as 0.
         result = ComparisonUtil.compare(getInteger(a.portNum), getInteger(b.portNum));
         break;
      case PROV_TYPE:
         // The string columns are compared with String.compareTo, which is case sensitive, and a
         // null field throws.
         result = a.eqType.compareTo(b.eqType);
         break;
      case ACTUAL_TYPE:
         result = a.mfgData.name.compareTo(b.mfgData.name);
         break;
      case HW_PART_NUM:
         result = a.mfgData.partNumber.compareTo(b.mfgData.partNumber);
         break;
      case HW_REVISION:
         result = a.mfgData.revision.compareTo(b.mfgData.revision);
         break;
      case SERIAL_NUM:
         result = a.mfgData.serialNumber.compareTo(b.mfgData.serialNumber);
         break;
      case CLEI_CODE:
         result = a.mfgData.cleiCode.compareTo(b.mfgData.cleiCode);
         break;
      case VENDOR_ID:
         result = a.mfgData.applicationFileName.compareTo(b.mfgData.applicationFileName);
         break;
      case PRODUCT_ID:
         result = a.mfgData.productId.compareTo(b.mfgData.productId);
         break;
      case VERSION_ID:
         result = a.mfgData.versionId.compareTo(b.mfgData.versionId);
         break;
    }
    return result;
  }
   
  /**
   * Parse the string as an integer.
   *
   * @param strInt String containing some integer.
   * @return an Integer, or 0 if the string could not be parsed.
   */
  private static Integer getInteger(String strInt)
  {
    Integer result = null;
    try
    {
      // A null string also throws NumberFormatException and so yields 0.
      result = new Integer(strInt);
    }
    catch (NumberFormatException nfe)
    {
      result = new Integer(0);
    }
    return result;
  }

}
