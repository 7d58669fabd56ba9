/*
 * Feeds a one-row, three-column Swing table with the sync status, error count and error rate of
 * whichever line is the BERT port of the shared BERTModel. Cells are not cached: getValueAt asks
 * the port model on every call, so the refresh methods only fire table events that make the table
 * read again. init sizes the per-row arrays and dirty bits, and it runs again whenever
 * refreshMyLines is given new lines.
 */
package sellatix.cms.ui;

import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class BertModeTableModel extends AbstractTableModel {

    protected Ds123LineModel[] model;  // mappings from rows to actual lines
    /**
     * Indexed [row][column], sized numLines by the column count in init; every assignment in this
     * class sets false.
     */
    protected boolean[][] isDirty;
    protected INodeModel node;


    protected int numLines;

    public static final int LINENUMBER_INDEX = 0;
    public static final int TPGM_INDEX = 1;

    /**
     * Order matches the cases in getColumnClass and getValueAt: 0 sync status, 1 error count, 2
     * error rate.
     */
    public static final String[] columnNames = {
       "Synchronization Status", "Error Count", "Error Rate"
    };

    // can't make these final since might get set during init
    protected Long[] errorCount;
    protected Boolean[] syncStatus;
    protected int[] errorRate;

   /** holds the BERT port model shown by this table */
private BERTModel bm = null;


    public BertModeTableModel(INodeModel node, BERTModel bm ) {
        this.node = node;
	this.bm = bm;
        init();
    }

    /**
     * Always leaves exactly one row, whatever lines were supplied, and clears every dirty bit.
     */
    protected void init(){
	 errorCount = new Long[1];
        syncStatus = new Boolean[1];
        errorRate  = new int[1];

        numLines = 1; // Default number of lines used.

        // Must follow the numLines assignment, since the row count sizes this array.
        isDirty = new boolean[numLines][getColumnCount()];
        resetDirtyBits();
    }

    //------------------ class methods ---------------------

     public Class getColumnClass(int c) {
        // Column 0 is declared Boolean, so a JTable's default renderer shows sync status as a
        // check box; an out-of-range column gives null.
        Class retVal = null;
        switch(c) {
            case 0:
                retVal = Boolean.class;
                break;
            case 1:
                retVal = String.class;
                break;
            case 2:
                retVal = String.class;
                break;
            default: break;
        }

        return retVal;
    }

    public int getRowCount() { return numLines; }
    public int getColumnCount() { return columnNames.length; }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public String getColumnName(int c) {
        return columnNames[c];
    }


    /**
     * The row is ignored, so every row shows the same port; a missing port or a failing call ends
     * in the catch and the cell is left empty.
     */
    public Object getValueAt(int row, int col) {
        try {

		String er = null;
		Ds123LineModel bertPort = bm.getBERTPortModel();

                switch (col){

                  case 0: return( bertPort.getSyncStatus());

                  // return errorCount
		  case 1:return( (bertPort.getErrorCount()));

                  // return errorRate as display text
		  case 2:	
				// Maps rate codes to text, for example 4 becomes "1E-5"; 0, 1 and any code outside
				// 2 to 5 show "None".
				int errRate = bertPort.getErrorRate();
		  		switch( errRate ){

				    case 2: er = "1E-3"; break;
				    case 3: er = "1E-4"; break;
				    case 4: er = "1E-5"; break;
				    case 5: er = "1E-6"; break;
				    default: er = "None";
				}
				return er;

                   default: return null;
                }
            }
       catch (Exception e)
       {
	       // The message prints whether or not debugging is on; only the stack trace depends on
	       // it.
	       db.println( "Error in getValueAt in Ds123LineTableModel "+ e );
	       if ( db.on() )
		   db.printStackTrace(e);
       }

        return null;
    }

    /**
     * Nulls the per-row values and dirty bits, then fires an update for rows 0 through numLines -
     * 1, which with the single row is just row 0.
     */
    public void refreshFromModel() {
        for (int row = 0; row < numLines; row++) {
            errorCount[row] = null;
            syncStatus[row] = null;
            for (int col = 0; col < getColumnCount(); col++)
                isDirty[row][col] = false;
        }

        // calls getValueAt(i,j) for all (i,j), thereby repopulating
        fireTableRowsUpdated(0,(numLines-1));
    }


    /**
     * Called from the pane's reset button; with no port it returns without doing anything, and
     * errors from the port propagate to the caller.
     */
    void clearMethod() throws NoSuchInterface,
        WrongInterfaceType,
        UnsupportedOperation,
        EMCProvisionError,
        InternalCommError{

	Ds123LineModel bertPort = bm.getBERTPortModel();
	if( bertPort != null )
		bertPort.clearErrorCount();
   }

    /**
     * Fires an update for the given row only; row must be below numLines, or clearing its dirty
     * bits throws.
     */
    public void refreshLineFromModel(int row) {
        for (int line = 0; line < numLines; line++) {
            errorCount[line] = null;
            syncStatus[line] = null;
            for (int col = 0; col < getColumnCount(); col++)
                isDirty[row][col] = false;
        }

        // calls getValueAt(i,j) for i = row
        fireTableRowsUpdated(row,row);
    }

    /**
     * Takes a new line set, but init still resets the table to a single row; a full data change
     * event then makes the table reread every cell.
     */
    public void refreshMyLines(Ds123LineModel[] ds3Models) {
        this.model = ds3Models;
        init(); // init, in case the # lines changed, but we should really
                // be careful to get line nums to match
        fireTableDataChanged();
    }

    /**
     * True as soon as any column of the row is dirty; row must be in range.
     */
    public boolean isRowDirty(int row) {
        for (int col = 0; col < getColumnCount(); col++) {
            if (isDirty(row,col))
                return true;
        }
        return false;
    }

    public void resetDirtyBits() {
        for (int row = 0; row < numLines; row++) {
            for (int col = 0; col < getColumnCount(); col++) {
                isDirty[row][col] = false;
            }
        }
    }

    public boolean isDirty(int row, int col) {
        return isDirty[row][col];
    }


    protected static final SDebug db = new SDebug("BertModeTableModel");
}
