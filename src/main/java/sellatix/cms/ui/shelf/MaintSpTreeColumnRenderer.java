/*
 * Renders and sorts one column of the spanning tree table; the column is picked by a mode constant
 * from SPT_ID to FORWARD_DELAY. createColumnRenderer builds a renderer for a mode with its header
 * text, width and alignment. getTableCellRendererComponent turns a MaintSpTreeRowObject into the
 * text for that column, and compareColumn orders two row objects by the same field. Each renderer
 * reuses one JLabel for every cell it draws.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.ComparisonUtil;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class MaintSpTreeColumnRenderer extends AbstractColumnRenderer
{
  //
  // Supported variations of MaintSpTree Table, specified via mode in the ctor
  //
  public static final int SPT_ID = 0;
  public static final int BRIDGE_ID = 1;
  public static final int TOPO_AGE = 2;
  public static final int TOPO_CHANGES = 3;
  public static final int DESIG_ROOT = 4;
  public static final int ROOT_COST = 5;
  public static final int ROOT_PORT = 6;
  public static final int MAX_AGE = 7;
  public static final int HELLO_TIME = 8;
  public static final int HOLD_TIME = 9;
  public static final int FORWARD_DELAY = 10;
  
  /**
   * The same label is returned for every cell this renderer paints, so each call must set its text
   * again.
   */
  private JLabel label;
  private int mode;
  /**
   * The label copies the table background once, on the first render, and the background is not
   * updated after that.
   */
  private boolean bgChecked = false;
  /**
   * Static and shared by every instance: 5 pixels of left padding and 2 of right.
   */
  private static final EmptyBorder emptyBorder = new EmptyBorder(0,5,0,2);
  
  /**
   * mode is expected to be one of the constants above; any other value renders "???" and compares
   * all rows as equal.
   */
  public MaintSpTreeColumnRenderer(int mode, String displayName, int width, boolean canSort, int alignment)
  {
    super(displayName,width,canSort,alignment);
    this.mode = mode;		
    this.label = new JLabel();
    this.label.setHorizontalAlignment(alignment);
    this.label.setOpaque(true);
    this.label.setBorder(emptyBorder);
  }
  
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int column)
  {
    if ( !bgChecked )
    {
      label.setBackground( table.getBackground() );
      bgChecked = true;
    }

    // value must be a MaintSpTreeRowObject, otherwise the cast throws ClassCastException.
    MaintSpTreeRowObject dataObj = (MaintSpTreeRowObject) value;

    // A row with no info shows "<null info>" in every column, SPT_ID included, even though
    // spTreeId is held outside info.
    if ( dataObj.info == null )
    {
      label.setText("<null info>");
      return label;
    }

    // Stays "???" when mode matches no case.
    String labelText = "???";
    switch ( mode )
    {
     case SPT_ID:
      {
       labelText = Integer.toString( dataObj.spTreeId ); 
      }
      break;
     // The bridge ID and designated root columns use the row object's hex formatting, with two hex
     // digits per octet and a space after the first two octets; every other column is a decimal
     // integer.
     case BRIDGE_ID:
     {
       labelText = dataObj.getPrintableBridgeId();
     }
     break;
     case TOPO_AGE:
     {
       labelText = Integer.toString( dataObj.info.timeSinceTopologyChange );
     }
     break;
     case TOPO_CHANGES:
     {
       labelText = Integer.toString( dataObj.info.topologyChanges );
     }
     break;
     case DESIG_ROOT:
     {
       labelText = dataObj.getPrintableDesignatedRoot();
     }
     break;
     case ROOT_COST:
     {
       labelText = Integer.toString( dataObj.info.rootCost );
     }
     break;
     case ROOT_PORT:
     {
       labelText = Integer.toString( dataObj.info.rootPort );
     }
     break;
     case MAX_AGE:
     {
       labelText = Integer.toString( dataObj.info.maxAge );
     }
     break;
     case HELLO_TIME:
     {
       labelText = Integer.toString( dataObj.info.helloTime );
     }
     break;
     case HOLD_TIME:
     {
       labelText = Integer.toString( dataObj.info.holdTime );
     }
     break;
     case FORWARD_DELAY:
     {
       labelText = Integer.toString( dataObj.info.forwardDelay );
     }
     break;
    }

    label.setText( labelText );
    return label;
  }

  /**
   * Starts from a width of 60, sortable and right-aligned, then overrides per column. For example,
   * BRIDGE_ID gives width 120 with the header "Bridge ID" and stays right-aligned. An unknown
   * index leaves displayName null.
   */
  public static ColumnRenderer createColumnRenderer( int columnInd )
  {
    String displayName = null;
    int width = 60;
    boolean sortable = true;
    int alignment = SwingConstants.RIGHT;

    switch ( columnInd )
    {
     case SPT_ID:
     {
       width = 20;
       displayName = "#";
       // The # column is the only one centred.
       alignment = SwingConstants.CENTER;
     }
     break;
     case BRIDGE_ID:
     {
       width = 120;
       displayName = "Bridge ID";
     }
     break;
     case TOPO_AGE:
     {
       displayName = "Topo Age";
     }
     break;
     case TOPO_CHANGES:
     {
       width = 100;
       displayName = "Topo Changes";
     }
     break;
     case DESIG_ROOT:
     {
       width = 120;
       displayName = "Designated Root";
     }
     break;
     case ROOT_COST:
     {
       displayName = "Root Cost";
     }
     break;
     case ROOT_PORT:
     {
       displayName = "Root Port";
     }
     break;
     case MAX_AGE:
     {
       width = 120;
       displayName = "Max Age (sec)";
     }
     break;
     case HELLO_TIME:
     {
       width = 120;
       displayName = "Hello Time (sec)"; 
     }
     break;
     case HOLD_TIME:
     {
       width = 120;
       displayName = "Hold Time (sec)";
     }
     break;
     case FORWARD_DELAY:
     {
       width = 120;
       displayName = "Forward Delay (sec)";
     }
     break;
    }

    return new MaintSpTreeColumnRenderer( columnInd, displayName, width, sortable, alignment );
  }

  //
  // Provide accessor who understands the radically different field values
  //
  public int compareColumn( Object one, Object two, int columnIndex )
  {
    int result = 0;
    
    MaintSpTreeRowObject dataObj1 = (MaintSpTreeRowObject) one;
    MaintSpTreeRowObject dataObj2 = (MaintSpTreeRowObject) two;
    
    // Rows with no info sort ahead of rows with info in every column except the first.
    if ( mode != SPT_ID && ( dataObj1.info == null || dataObj2.info == null ) )
    {
      // SPT_ID skips this check because spTreeId sits on the row object itself and never reads
      // info.
      return ComparisonUtil.compare( dataObj1.info != null, dataObj2.info != null );
    }
    
    switch( mode )
    {
     case SPT_ID:
     {
       result = ComparisonUtil.compare( dataObj1.spTreeId, dataObj2.spTreeId );
     }
     break;
     case BRIDGE_ID:
     {
       // Bridge ids are compared octet by octet as unsigned bytes, so 0x80 ranks above 0x7F; the
       // first differing octet decides, and equal ids give 0.
       result = dataObj1.bridgeIdCompare( dataObj1.info.bridgeId, dataObj2.info.bridgeId );
     }
     break;
     case TOPO_AGE:
     {
       result = ComparisonUtil.compare( dataObj1.info.timeSinceTopologyChange, 
           dataObj2.info.timeSinceTopologyChange );
     }
     break;
     case TOPO_CHANGES:
     {
       result = ComparisonUtil.compare( dataObj1.info.topologyChanges, dataObj2.info.topologyChanges );
     }
     break;
     case DESIG_ROOT:
     {
       result = dataObj1.bridgeIdCompare( dataObj1.info.designatedRoot, dataObj2.info.designatedRoot);
     }
     break;
     case ROOT_COST:
     {
       result = ComparisonUtil.compare( dataObj1.info.rootCost, dataObj2.info.rootCost );
     }
     break;
     case ROOT_PORT:
     {
       result = ComparisonUtil.compare( dataObj1.info.rootPort, dataObj2.info.rootPort );
     }
     break;
     case MAX_AGE:
     {
       result = ComparisonUtil.compare( dataObj1.info.maxAge, dataObj2.info.maxAge );
     }
     break;
     case HELLO_TIME:
     {
       result = ComparisonUtil.compare( dataObj1.info.helloTime, dataObj2.info.helloTime );
     }
     break;
     case HOLD_TIME:
     {
       result = ComparisonUtil.compare( dataObj1.info.holdTime, dataObj2.info.holdTime );
     }
     break;
     case FORWARD_DELAY:
     {
       result = ComparisonUtil.compare( dataObj1.info.forwardDelay, dataObj2.info.forwardDelay );
     }
     break;
    }
    
    // Stays 0 for an unknown mode, so such a column ranks every row equal.
    return result;
  }

}
