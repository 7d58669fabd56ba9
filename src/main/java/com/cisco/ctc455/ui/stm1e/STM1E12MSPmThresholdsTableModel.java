/*
 * Backs a Swing table of line performance-monitoring thresholds, with one row per TdmLineModel, a
 * port column and five integer threshold columns. The first time a cell needs a row's
 * sLineThresholds, it is fetched from that line model and cached. Edits are written into the
 * cached object and flag the row dirty, so a caller can read the edited values back through
 * getThresholdsVal. refreshLineFromModel and refreshFromModel clear the cache, dirty flags and
 * failure flags, so the next read fetches again. The interval type and near-end flag given at
 * construction select which threshold set every fetch asks for.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

public class STM1E12MSPmThresholdsTableModel extends AbstractTableModel {

    /**
     * Parent window for the error dialog shown when a threshold fetch fails.
     */
    private Frame _frame;
    
    protected INodeModel node;
    /**
     * Row i always maps to model[i]; rowDirty, thresholdsVal and rowFetchFailed are kept at the
     * same length, numLines.
     */
    protected TdmLineModel[] model = null;
    protected boolean[] rowDirty = null;
    protected sLineThresholds[] thresholdsVal;
    /**
     * Set when a fetch throws, so repaints of that row do not retry and show the error dialog
     * again; only the refresh methods and setModel clear it.
     */
    private boolean[] rowFetchFailed = null;
    protected eIntervalType intervalType;
    protected int numLines = 0;
    protected boolean nearEnd = false;
    protected EntityCellRenderer myPortRenderer;

    public static final int LINENUMBER_INDEX = 0;
    public static final int CV_INDEX = 1;
    public static final int BBE_INDEX = 2;
    public static final int ES_INDEX = 3;
    public static final int SES_INDEX = 4;
    public static final int UAS_INDEX = 5;
    /**
     * LAST_INDEX sizes columnNames, so a new column must become the highest index or LAST_INDEX
     * must move.
     */
    public static final int LAST_INDEX = UAS_INDEX;

    /**
     * Static, so all instances share it; each construction overwrites it with names from that
     * node's terminology.
     */
    protected static String[] columnNames;

    //Maintain the isDirty state for each line.  This is to send msg back to
    //the Pane for keeping the "apply" button active or not

    public STM1E12MSPmThresholdsTableModel(INodeModel node, TdmLineModel[] model, 
                                                eIntervalType intervalType, boolean nearEnd) {
	super();
	
	_frame = node.getUiToolkit().getApplicationFrame();
	this.node = node;
	this.model = model;
	this.nearEnd = nearEnd;
	this.intervalType = intervalType;
	// Column names are resolved from the node before the row arrays are built.
	initColumnNames();
	// A null model gives zero rows, and isCellEditable then returns false.
	if (model == null) {
	    if (db.on())
		db.println("Model null");
	    numLines = 0;
	}
	else {
	    numLines = model.length;
	}
	init();
	
    }


    /**
     * Every slot starts null or false, so each row is fetched on its first read.
     */
    private void init() {
	rowDirty = new boolean[numLines];
	myPortRenderer = new EntityCellRenderer();
	thresholdsVal = new sLineThresholds[numLines];
	rowFetchFailed = new boolean[numLines];

	for (int i = 0; i < numLines; i++) {
	    rowDirty[i] = false;
	    thresholdsVal[i] = null;
	}
    }

    /**
     * Unlike the constructor, this reads model.length directly, so the array passed in must not be
     * null.
     */
    public void setModel(TdmLineModel[] model) {
	synchronized(this) {
	    this.model = model;
	    numLines = this.model.length;
	    thresholdsVal = new sLineThresholds[numLines];
	    rowFetchFailed = new boolean[numLines];
	    rowDirty = new boolean[numLines];
	    
	    for (int i = 0; i < numLines; i++) {
		thresholdsVal[i] = null;
		rowDirty[i] = false;
	    }
	}
	// Fired outside the lock as a full data change, so the table queries the row count and every
	// cell again.
	fireTableDataChanged();
    }

    /**
     * Fetches a row's thresholds only when its cache slot is null; a failed fetch shows an error
     * once and leaves the slot null until the row is refreshed, and the row's cells show empty.
     */
    protected void refreshPmThresholds(int row) {
	if (thresholdsVal[row] == null && !rowFetchFailed[row]) {
            try{
	    thresholdsVal[row] = model[row].getLinePmThresholds(intervalType, nearEnd);
	    if (db.on())
		db.println("Thresholds val got for line " + row);
            printThresholds(thresholdsVal[row]);
            }catch(Exception e){
                SDebug.printStackTrace(e);
                rowFetchFailed[row] = true;
                ErrorMsg.displayError(getFrame(), EMC.EID_RTRV_THRESHOLDS);
            }
	}
    }

    private Frame getFrame() {
        return _frame;
    }

    /**
     * These getters read the cache right after a fetch; getValueAt checks the slot for null before
     * calling them.
     */
    protected int getEs(int row) {
	refreshPmThresholds(row);
	return thresholdsVal[row].es;
    }
    
    protected int getCv(int row) {
	refreshPmThresholds(row);
	return thresholdsVal[row].cv;
    }

    protected int getSes(int row) {
	refreshPmThresholds(row);
	return thresholdsVal[row].ses;
    }

    protected int getBbe(int row) {
	refreshPmThresholds(row);
	return thresholdsVal[row].bbe;
    }

    protected int getUas(int row) {
	refreshPmThresholds(row);
	return thresholdsVal[row].uas;
    }

    /**
     * Declaring Integer for the threshold columns lets JTable use its number renderer and editor
     * for them.
     */
    public Class getColumnClass(int column) {
	if (column == LINENUMBER_INDEX) return String.class;
	return Integer.class;
    }

    /**
     * Accepts an Integer or a numeric String. For example, "12" in column 1 stores 12 in cv and
     * marks the row dirty. "abc" is only logged at debug level. "-3" is logged to System.err, and
     * the row stays clean.
     */
    public void setValueAt(Object object, int row, int column) {
	int value = -1;
	
	try {
	    if (db.on())
		db.println("Change in value " + row + " " + column);
	    if (object instanceof Integer) value = ((Integer) object).intValue();
	    else if (object instanceof String) value = Integer.parseInt((String)object);
	    // value starts at -1, so any object that is neither Integer nor String is rejected here as
	    // well.
	    if (value < 0) throw new Exception();
	    switch (column) {
	    // The cached object is changed in place; this is the same object getThresholdsVal later
	    // returns for applying.
	    case CV_INDEX: thresholdsVal[row].cv = value; break;
	    case BBE_INDEX: thresholdsVal[row].bbe = value; break;
	    case ES_INDEX: thresholdsVal[row].es = value; break;
	    case SES_INDEX: thresholdsVal[row].ses = value; break;
	    case UAS_INDEX: thresholdsVal[row].uas = value; break;
	    }
	    
	    rowDirty[row] = true;
	    // Lets listeners such as the owning pane re-check the rows' dirty state after each edit.
	    fireTableCellUpdated(row, column);
	} catch (NumberFormatException e) {
	    if (db.on()) {
		db.println("NumberFormatException caught setValueAt(): " + e);
		SDebug.printStackTrace(e);
	    }
	} catch (Exception e) {
	    if (db.on())
		db.println("Error in setValueAt " + e);
	    System.err.println("Error in setValueAt " + e);
	    e.printStackTrace(System.err);
	}
    }

    public int getRowCount() {
	return numLines;
    }
    
    public int getColumnCount() {
	return columnNames.length;
    }

    /**
     * Returns the cached, possibly edited, object, or null when the row is past the end or has not
     * been fetched.
     */
    public sLineThresholds getThresholdsVal(int row) {
	if (row >= numLines) return null;
	return thresholdsVal[row];
    }

    /**
     * Editability is decided once for all rows from model[0]: the user needs provisioning rights,
     * and its module must not be a protect module. The port column is never editable.
     */
    public boolean isCellEditable(int row, int col) {
	if (model == null || numLines <= 0) return false;
       
        boolean userAuthorized = AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING);
        try{
            if(!userAuthorized || model[0].getModuleModel().isProtectModule())
                return false;
        }catch(AbstractCmsNoSuchEntityException e){
            db.println("Caught exception in isCellEditable");
            SDebug.printStackTrace(e);
            return false;
        }

	return (col > LINENUMBER_INDEX);
    }

    public String getColumnName(int col) {
	return columnNames[col];
    }

    /**
     * May throw when the port entity no longer exists; getValueAt catches this and shows an empty
     * cell.
     */
    protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException{
            IPortModel portModel = model[row].getPortModel();
            return myPortRenderer.getPortString(portModel, false);
    }

    /**
     * The port column never triggers a fetch. Threshold columns fetch first and return null, shown
     * as an empty cell, when nothing is cached.
     */
    public Object getValueAt(int row, int col) {
	try {
	    if (col != LINENUMBER_INDEX) {
		refreshPmThresholds(row);
		if (thresholdsVal[row] == null) return null;
	    }
	    switch(col) {
	    case LINENUMBER_INDEX: return getPortDescriptionFor(row);
	    case CV_INDEX: return new Integer(getCv(row));
	    case BBE_INDEX: return new Integer(getBbe(row));
	    case ES_INDEX: return new Integer(getEs(row));
	    case SES_INDEX: return new Integer(getSes(row));
	    case UAS_INDEX: return new Integer(getUas(row));
	    default: return null;
	    }
	}
	catch (Exception e) {
	    if (db.on())
		db.println("Error in getValueAt " + e);
	    System.err.println("Error in getValueAt " + e);
	    e.printStackTrace(System.err);
	    return null;
	}
    }

    /**
     * Clearing the failure flag lets a row whose fetch failed try again on its next read.
     */
    public void refreshLineFromModel(int line) {
	thresholdsVal[line] = null;
	rowDirty[line] = false;
	rowFetchFailed[line] = false;
	fireTableRowsUpdated(line, line);
    }

    public void refreshFromModel() {
	if (db.on())
	    db.println("refreshing in model");

	for (int i = 0; i < numLines; i++) {
	    thresholdsVal[i] = null;
	    rowFetchFailed[i] = false;
	}

	for (int i = 0; i < numLines; i++) {
	    rowDirty[i] = false;
	}

	fireTableRowsUpdated(0, numLines - 1);
    }

    public boolean isRowDirty(int row) {
	return rowDirty[row];
    }

    /**
     * Fires no table event; callers update any dirty display themselves.
     */
    public void resetDirtyBits() {
	for (int i = 0; i < numLines; i++) {
	    rowDirty[i] = false;
	}
    }

    /**
     * Only called after a successful fetch, so val is not null here; cv is logged under the label
     * EB.
     */
    protected void printThresholds(sLineThresholds val) {
	if (db.on()) {
            db.println("Near End = "+nearEnd+" Interval Type = "+ EnumStrings.getString(intervalType,
                                                                                         intervalType.value()));
	    db.println("===============================================");
	    db.println("ES " + val.es);
	    db.println("SES " + val.ses);
	    db.println("EB " + val.cv);
	    db.println("UAS " + val.uas);
	    db.println("BBE " + val.bbe);
	    db.println("===============================================");
	}
    }

    /**
     * If the terminology lookup throws, names not yet assigned stay null, and only a fine-level
     * debug message records it.
     */
    protected void initColumnNames(){
        columnNames = new String[LAST_INDEX+1];
        try {
            TDMTerminology terminology = node.getTDMTerminology();
            columnNames[LINENUMBER_INDEX] = "Port ";
            columnNames[CV_INDEX]  	= terminology.getPmStat(1);
            columnNames[BBE_INDEX] 	= terminology.getPmStat(5);
            columnNames[ES_INDEX]  	= terminology.getPmStat(2);
            columnNames[SES_INDEX] 	= terminology.getPmStat(3);
            columnNames[UAS_INDEX] 	= terminology.getPmStat(9);
        } catch (Exception e) {
            db.finer("Exception in initColumnNames() "+e);
        }
    }



    private static final SDebug db = new SDebug("STM1E12MSPmThresholdsTableMode");

}
