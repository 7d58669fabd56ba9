/*
 * Supplies a read-only Swing table of performance counters for one selected DS1. It has six rows
 * (CSS, ES, SES, BES, UAS, LOFC) and one column per interval, and the first column holds the row
 * name. Each cell reads one field from the sStats entry for its column. refreshModel replaces that
 * array with stats fetched from the chosen line model for a request type. It falls back to a
 * placeholder array when no line is chosen, the reply is missing or has the wrong length, or the
 * fetch throws. refreshModel fires no change event itself, so the caller must repaint.
 */
package sellatix.cms.ui.ds1;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Ds123Media.eAttRequestType;
import sellatix.cms.idl.Ds123Media.sStats;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NotT1403Mode;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.IFixedColumnsTableModel;

import javax.swing.table.AbstractTableModel;

public class Ds1BfdlPmTableModel extends AbstractTableModel
        implements IFixedColumnsTableModel
{
  protected TDMTerminology terms;
  /**
   * Line models indexed by zero-based DS1 number; refreshModel and getPortDescriptionFor index
   * into it directly.
   */
  protected Ds123LineModel[] model;

  /**
   * sStats array storing the performance monitoring values.
   */
  protected sStats[]	statsVal;

  /** Number of lines on the module	*/
  protected int		numLines;

  /** numver of columns	*/
  protected int		numCols;

  /**
   * Used only to turn a line's port model into text in getPortDescriptionFor.
   */
  protected EntityCellRenderer myPortRenderer;

  /**
   * Column 0 holds the row name; getValueAt shifts every other column down by one before indexing
   * statsVal.
   */
  public static final int PARAM_COLUMN_INDEX = 0;
  /**
   * These row indices choose which sStats field getValueAt reads, and they must stay in the same
   * order as the names in the constructor's rowParamNames.
   */
  public static final int CSS_ROW_INDEX = 0;
  public static final int ES_ROW_INDEX = 1;
  public static final int SES_ROW_INDEX = 2;
  public static final int BES_ROW_INDEX = 3;
  public static final int UAS_ROW_INDEX = 4;
  public static final int LOFC_ROW_INDEX = 5;
  
  /**
   * refreshModel accepts a fetched array only at exactly this length, one entry per data column:
   * the 99 column names minus the Param column leave 98.
   */
  public static final int EXPECTED_54016_MESSAGE_LENGTH = 98;
  /**
   * Only the Param column is fixed; the pane detaches column 0 into a separate row-header table.
   */
  private static final int FIXED_COLUMNS       = 1;

  public String[] columnNames;
  public String[] paramNames;

  /**
   * Fallback array used by refreshModel; every element is the same defStats instance.
   */
  public sStats[] defaultStats;
  private sStats				defStats;


  /**  Constructor, sets the model and num rows&columns	*/
  public Ds1BfdlPmTableModel(INodeModel node, Ds123LineModel[] models)
  {
    terms   = node.getTDMTerminology();
    String[] rowParamNames = { "CSS", "ES", "SES", "BES", "UAS", "LOFC" };     

    columnNames = new String[] {
      "Param",
      "Curr",
      "Curr 1Day",
      "Prev","Prev-1","Prev-2","Prev-3","Prev-4","Prev-5","Prev-6",
      "Prev-7", "Prev-8", "Prev-9", "Prev-10","Prev-11","Prev-12",
      "Prev-13", "Prev-14", "Prev-15", "Prev-16","Prev-17","Prev-18",
      "Prev-19", "Prev-20", "Prev-21", "Prev-22","Prev-23","Prev-24",
      "Prev-25", "Prev-26", "Prev-27", "Prev-28","Prev-29","Prev-30",
      "Prev-31", "Prev-32", "Prev-33", "Prev-34","Prev-35","Prev-36",
      "Prev-37", "Prev-38", "Prev-39", "Prev-40","Prev-41","Prev-42",
      "Prev-43", "Prev-44", "Prev-45", "Prev-46","Prev-47","Prev-48",
      "Prev-49", "Prev-50", "Prev-51", "Prev-52","Prev-53","Prev-54",
      "Prev-55", "Prev-56", "Prev-57", "Prev-58","Prev-59","Prev-60",
      "Prev-61", "Prev-62", "Prev-63", "Prev-64","Prev-65","Prev-66",
      "Prev-67", "Prev-68", "Prev-69", "Prev-70","Prev-71","Prev-72",
      "Prev-73", "Prev-74", "Prev-75", "Prev-76","Prev-77","Prev-78",
      "Prev-79", "Prev-80", "Prev-81", "Prev-82","Prev-83","Prev-84",
      "Prev-85", "Prev-86", "Prev-87", "Prev-88","Prev-89","Prev-90",
      "Prev-91", "Prev-92", "Prev-93", "Prev-94","Prev-95"
    };
      
    paramNames = rowParamNames;
    numCols = columnNames.length;
    model = models;
    numLines = paramNames.length;
    init();
  }

  protected void init()
  {
    myPortRenderer = new EntityCellRenderer(true);

    numLines = this.numLines;
    // Both arrays get numCols (99) entries, although after the column shift getValueAt reaches
    // only indices 0 to 97.
    statsVal = new sStats[this.numCols];

    defaultStats = new sStats[this.numCols];

    sPmStat default_sPmStat = new sPmStat(-1, false);

    // A single placeholder shared by every slot, with the same sPmStat(-1, false) in some fields
    // and null in the others.
    defStats = new sStats( false, null,
                           default_sPmStat, default_sPmStat, null, null,
                           null, default_sPmStat, null, null, null,
                           null, null, null, null, default_sPmStat,
                           null, default_sPmStat,default_sPmStat);
    for (int i=0; i<this.numCols; i++)
    {
      statsVal[i] = defStats;
      defaultStats[i] = defStats;
    }
  }

  protected Object getEs(int col)
                throws NoSuchInterface,
                WrongInterfaceType, NotT1403Mode
  {
    return statsVal[col].es;
  }

  protected Object getCss(int col)
                throws NoSuchInterface,
                WrongInterfaceType, NotT1403Mode
  {
    return statsVal[col].css;
  }

  protected Object getSes(int col)
                throws NoSuchInterface,
                WrongInterfaceType, NotT1403Mode
  {
    return statsVal[col].ses;
  }

  protected Object getLofc(int col)
                throws NoSuchInterface,
                WrongInterfaceType, NotT1403Mode
  {
    return statsVal[col].lofc;
  }

  protected Object getBes(int col)
                throws NoSuchInterface,
                WrongInterfaceType, NotT1403Mode
  {
    return statsVal[col].bes;
  }

  protected Object getUas(int col)
                throws NoSuchInterface,
                WrongInterfaceType, NotT1403Mode
  {
    return statsVal[col].uas;
  }



  /* ----------------------------------------------------------------------- *\
     Method: getColumnClass
     Desc:   for column class based table cell renderer's and editors.
  \* ----------------------------------------------------------------------- */
  public Class getColumnClass(int columnIndex)
  {
    if (columnIndex == PARAM_COLUMN_INDEX)
    {
      return String.class;
    }
    return Integer.class;

  }  // getColumnClass

  /**
   * Return number of rows
   * @return int
   */
  public int getRowCount()
  {
    return numLines;
  }

  /**
   * Return number of columns
   * @return int
   */
  public int getColumnCount()
  {
    return numCols;
  }

  /**
   * Derive....yes/no called by getTableCellEditor
   * @param rowIndex int
   * @param columnIndex int
   * @return boolean
   */
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  }

  /**
   * Return the column nameat the number.
   * @param columnIndex int
   * @return String
   */
  public String getColumnName(int columnIndex)
  {
    // Get the name of the column
    return columnNames[columnIndex];
  }

  protected String getPortDescriptionFor( int lineIndex)
			  throws AbstractCmsNoSuchEntityException
  {
    // Gives the text for the port of the line at lineIndex; the index refers to the line models,
    // not to table rows.
    IPortModel rowPlotPort = model[lineIndex].getPortModel();
		return myPortRenderer.getPortString(rowPlotPort, false);
	  
  }
  /**
   * Return the value of obj at location (row, col).
   * Derive only.
   * @param row int
   * @param col int
   * @return Object
   */
  public Object getValueAt(int row, int col)
  {
    try
    {
      // Find the data stored in (rowIndex, columnIndex)
      if (col == 0) {
    	  // Column 0 shows the row label, so no stats are read.
    	  return paramNames[row];
      }
      else
      {
    	// Shifts past the Param column, so table column 3 ("Prev") reads statsVal[2].
    	col--;
        // The row picks the field: row 2, column 3 returns statsVal[2].ses. A row outside 0 to 5
        // matches no case and falls through to the null return.
        switch (row) {
        case CSS_ROW_INDEX:
        	return getCss(col);
        case ES_ROW_INDEX:
        	return getEs(col);
        case SES_ROW_INDEX:
        	return getSes(col);
        case BES_ROW_INDEX:
        	return getBes(col);
        case UAS_ROW_INDEX:
        	return getUas(col);
        case LOFC_ROW_INDEX:
        	return getLofc(col);
        }
      }

    } catch (Exception e) {
      // Any exception, such as an index past the end of statsVal, is logged and the cell gets null
      // instead of the exception reaching the table's painting.
      db.println("Error in getValueAt " + e);
      SDebug.printStackTrace(e);
    } // Catch any problems
    return null;
  }

  /**
   *
   * @param row int
   */
  public void refreshLineFromModel(int row)
  {
    if( db.on() )
      db.println("Refreshing line from model");
      // Puts the placeholder into slot row of statsVal, then fires an update for that one table
      // row.
      statsVal[row] = defStats;
      fireTableRowsUpdated(row,row);
  }

  public void refreshFromModel()
  {
    if (db.on())
      db.println("refreshing in model");

      // Every slot gets the placeholder; if statsVal currently aliases defaultStats, this writes
      // the same values back. All six rows, 0 to numLines - 1, are then repainted.
      for (int i=0; i<numCols; i++)
        statsVal[i] = defStats;

      fireTableRowsUpdated(0, numLines-1);
  }

  public void refreshModel(int ds1, int pmRequestTypeVal) 
  {
	  Exception newException=null;
	  try {
		  // A negative index means no DS1 is selected; the pane passes -1 when its DS1 selector
		  // has no selection.
		  if(ds1 < 0) {
			  statsVal = defaultStats;
		  } else {
			  // The request type is converted with eAttRequestType.from_int; the pane passes the
			  // selected index of its request combo box.
			  sStats[] newStats = model[ds1].getAtt54016Stats(eAttRequestType.from_int(pmRequestTypeVal));
			  // A null reply, or one of any length other than 98, is replaced by the placeholder
			  // array.
			  if((newStats != null) && (newStats.length == EXPECTED_54016_MESSAGE_LENGTH))
				  statsVal = newStats;
			  else
				  statsVal = defaultStats;
		  } 
	  } catch(Exception e) {
		  // A failed fetch, including an index past the end of the line models, also leaves the
		  // placeholder. No table event is fired on any path, so the caller must repaint; the pane
		  // calls reDraw right after.
		  System.out.println("Exception: " + e);
		  statsVal = defaultStats;
	  }
  }

  /**
   *
   * @return boolean
   * @param row int
   */
  public boolean isRowDirty(int row)
  {
    // The model is read-only, so no row ever has unsaved edits.
    return false;
  }

  public void resetDirtyBits()
  {
    if( db.on() )
      db.println("resetting dirty bits");
  }

  /**
   * @return the number of Fixed columns
   * this is for IFixedColumnsTableModel Interface
   * copy the fixes columns to a separate table.
   */
  public int getFixedColumnCount()
  {
    return FIXED_COLUMNS;
  }

  private static final SDebug db = new SDebug("Ds123PmThresholdsTableModel");

}
