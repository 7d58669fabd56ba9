/*
 * Holds per-row SF and SD BER level selections for an array of path models and backs the pane's
 * table. Values are read lazily: each getter caches the Attribute looked up in the node's
 * attribute map from the path's stored numeric level, and setValueAt replaces the cached entry and
 * sets a per-cell dirty flag. Refreshing clears the caches and flags so the next read goes back to
 * the models, and setLoModel reallocates every array for a new path list. Rows equal the path
 * array length, and columns equal the three column names.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.If.sInterface;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public class TdmLoProvTableModel extends AbstractTableModel
{
  private TdmLoModel[] model;
  /**
   * Indexed by the *_INDEX constants; entry 0 is replaced in the constructor by a term taken from
   * the node's terminology.
   */
  public String[] columnNames =
  { "", "SF Ber Level", "SD Ber Level" };
  private final TDMTerminology terms;

  private Attribute[] sfBerLevel;
  private Attribute[] sdBerLevel;

  private sInterface[] info;
  /**
   * One flag per [row][column], sized numLines by the column count; set by setValueAt and cleared
   * by the refresh methods.
   */
  private boolean[][] isDirty;
  private int numLines;
  private String sdString = "declareSdBerLevel";
  private String sfString = "declareSfBerLevel";
  private INodeModel node;

  /** Column number that contains the lineNumber */
  public static final int LINENUMBER_INDEX = 0;

  /** Column number that contains the sf ber level */
  public static final int SFBERLEVEL_INDEX = 1;
  /** Column number that contains the sd ber level */
  public static final int SDBERLEVEL_INDEX = 2;

  public TdmLoProvTableModel(INodeModel node, TdmLoModel[] model)
  {
    super();
    this.model = model;
    this.node = node;
    this.terms = node.getTDMTerminology();
    
    columnNames[0] = terms.getGeneralTerms(1);
    
    // With no models the row count is 0 and the per-row arrays are left unallocated.
    if(model == null)
    {
      if(db.on())
        db.println("Model is null");
      numLines = 0;
    } else
    {
      numLines = model.length;
      sfBerLevel = new Attribute[numLines];
      sdBerLevel = new Attribute[numLines];

      info = new sInterface[numLines];
      isDirty = new boolean[numLines][getColumnCount()];
      for (int i = 0; i < numLines; ++i)
      {
        sfBerLevel[i] = null;
        sdBerLevel[i] = null;

      }
      resetDirtyBits();
    }
  }

  public int getRowCount()
  {
    if(model == null)
      return 0;
    else
      return model.length;
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  protected AttributeMaps getAttributeMap(){
    return ElementDefaults.getAttributeMap(node);
  }
  
  /**
   * On a cache miss the path's stored numeric level is converted to its Attribute. A user choice
   * stored by setValueAt is returned as it is until a refresh nulls the entry.
   */
  public Attribute getSdBerLevelIndex(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if(sdBerLevel[row] == null)
      sdBerLevel[row] = getAttributeMap().getAttributeForVal(sdString, model[row].getLoSfSdModel().getSdBerLevel());
    return sdBerLevel[row];
  }

  public Attribute getSfBerLevelIndex(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if(sfBerLevel[row] == null)
      sfBerLevel[row] = getAttributeMap().getAttributeForVal(sfString, model[row].getLoSfSdModel().getSfBerLevel());
    return sfBerLevel[row];
  }

  /**
   * Caches the path's interface info per row; the refresh methods do not clear it, and only
   * setLoModel does.
   */
  protected sInterface getInfo(int row) throws NoSuchInterface
  {
    if(info[row] == null)
      info[row] = model[row].getInfo();
    return info[row];
  }

  /**
   * For row index 2 this yields "Port <port>, <term> 3"; the port part is skipped if the port
   * lookup fails, and the string is empty when no info is found.
   */
  protected String getLineNumber(int row) throws NoSuchInterface
  {

    StringBuffer strBuffer = new StringBuffer();
    getInfo(row);
    if(info[row] != null)
    {
      strBuffer.append("Port ");
      try
      {
        IPortModel portModel =  model[row].getPortModel();
        strBuffer.append(PortHelper.getPortNumString(portModel)+", ");
      } catch (AbstractCmsNoSuchEntityException e)
      {
        SDebug.printStackTrace(e);
      }
      strBuffer.append(terms.getGeneralTerms(1)+" ");
      strBuffer.append(row+1);
    }
    return strBuffer.toString();
  }

  public int getNumLines()
  {
    return numLines;
  }

  public boolean isDirty(int row, int col)
  {
    return isDirty[row][col];
  }

  public boolean isCellEditable(int row, int col)
  {
    // Editability follows the authorization of the first path only and applies to every row;
    // column 0 is never editable, and nothing is editable when there are no rows.
    return model != null && model.length > 0 && AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING) ? (col > 0) : false;
  }

  public String getColumnName(int col)
  {
    return columnNames[col];
  }

  // check what column you are in and then switch according
  public Object getValueAt(int row, int col)
  {
    // Any lookup failure is logged and null is returned, so the cell shows empty.
    try
    {
      switch(col)
      {
        case LINENUMBER_INDEX:
          return getLineNumber(row);
        case SFBERLEVEL_INDEX:
          return getSfBerLevelIndex(row);
        case SDBERLEVEL_INDEX:
          return getSdBerLevelIndex(row);
        default:
          return null;
      }
    } catch(Exception e)
    {
      db.println("Caught exception in getValueAt");
      SDebug.printStackTrace(e);
      return null;
    }
  }

  /**
   * Implementation for AbstractTableModel
   * Update class's copy of value and mark the cell dirty.
   */
  public void setValueAt(Object value, int row, int col)
  {
    if(db.on())
      db.println("Change in value " + row + " " + col);
    switch (col)
    {
      case LINENUMBER_INDEX:
      /* Line Number not editable, not to be used to set value */
        break;
      case SFBERLEVEL_INDEX:
        sfBerLevel[row] = (Attribute) value;
        break;
      case SDBERLEVEL_INDEX:
        sdBerLevel[row] = (Attribute) value;
        break;
      default:
        break;
    }
    // The flag is set for every column, including 0, and fireTableCellUpdated reaches the pane's
    // tableChanged listener, which marks the pane dirty.
    isDirty[row][col] = true;
    fireTableCellUpdated(row, col);
  }

  private Attribute getAttributeFor(String index, int val)
  {
    return getAttributeMap().getAttributeForVal(index, val);
  }

  private void resetDirtyBits()
  {
    for (int i = 0; i < numLines; i++)
    {
      for (int j = 0; j < getColumnCount(); j++)
      {
        isDirty[i][j] = false;
      }
    }
  }

  /**
   * Clears the cached levels and dirty flags so the next getValueAt rereads every row from its
   * model.
   */
  public void refreshFromModel()
  {
    for (int i = 0; i < numLines; ++i)
    {
      sfBerLevel[i] = null;
      sdBerLevel[i] = null;
    }
    resetDirtyBits();
    fireTableDataChanged();
  }

  public void refreshLineFromModel(int lineNo)
  {
    // Out-of-range indexes are ignored apart from a debug message.
    if(lineNo < numLines && lineNo >= 0)
    {
      sfBerLevel[lineNo] = null;
      sdBerLevel[lineNo] = null;

      for (int j = 0; j < getColumnCount(); j++)
      {
        isDirty[lineNo][j] = false;
      }
      fireTableRowsUpdated(lineNo, lineNo);
    }
    else if(db.on())
      db.println("Invalid lineNo for refresh " + lineNo);
  }

  /**
   * Reallocates every per-row array for the new length, then refreshFromModel fires a full data
   * change so the table asks for the row count again.
   */
  public synchronized void setLoModel(TdmLoModel[] model)
  {
    this.model = model;
    numLines = model == null ? 0 : model.length;
    sfBerLevel = new Attribute[numLines];
    sdBerLevel = new Attribute[numLines];

    info = new sInterface[numLines];
    isDirty = new boolean[numLines][getColumnCount()];
    refreshFromModel();
  }

  private static final SDebug db = new SDebug("TdmLoProvTableModel");

}
