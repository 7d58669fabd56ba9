/*
 * Swing table model that shows and edits performance-monitoring threshold values for a set of
 * high-order TDM paths, with one row per TdmHoModel and one column per counter. getValueAt
 * dispatches each cell to a per-column getter. Each getter calls refreshPmStats, which fetches
 * that row's sPathThresholds from its model on first use and caches it. setValueAt writes edits
 * into the same cached struct and flags the row dirty, and getThresholdsVal and isRowDirty expose
 * that struct and flag. refreshLineFromModel and refreshFromModel drop cached rows so the next
 * read fetches fresh values, and setStsModel swaps in a new row set and reallocates the per-row
 * arrays.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.MuxIndex;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

public  class  STM1E12PathPmThresholdsTableModel extends AbstractTableModel {

    protected  INodeModel                    node;
    /**
     * Row sources: row i of the table is model[i], and numLines is set from the length of this
     * array.
     */
    protected  TdmHoModel[]                  model                 =  null;

    // Each Entry will correspond to whether that particular row in the table
    // has dirty entries.
    protected  boolean[]               rowDirty              =  null;
    /**
     * Per-row cache of thresholds read from the model. A null entry means the row has not been
     * fetched yet or was cleared by a refresh, and the next read fetches it again.
     */
    protected  sPathThresholds[]             thresholdsVal;
    /**
     * Per-row cache of interface info, filled lazily by getInfo.
     */
    protected  sInterface[]            info                  =  null;
    protected  eIntervalType             intervalType;    
    /**
     * Number of table rows; it stays 0 when the constructor receives a null model.
     */
    protected  int                     numLines;
    /**
     * Passed with intervalType as the arguments of getPmThresholds, so together they select which
     * threshold set is fetched for every row.
     */
    protected  boolean                 nearEnd               =  false;
    protected  EntityCellRenderer      myPortRenderer;


    /**
     * Column positions: each constant is both an index into columnNames and a case in getValueAt
     * and setValueAt, so adding a column means updating all three places and LAST_INDEX.
     */
    public  static  final  int         LINENUMBER_INDEX     = 0;
    public  static  final  int         CV_INDEX             = 1;
    public  static  final  int         BBE_INDEX            = 2;
    public  static  final  int         ES_INDEX             = 3;
    public  static  final  int         SES_INDEX            = 4;
    public  static  final  int         UAS_INDEX            = 5;

    public  static  final  int         PJPIN_INDEX          = 6;
    public  static  final  int         PJNIN_INDEX          = 7;
    public  static  final  int         PJPOUT_INDEX         = 8;
    public  static  final  int         PJNOUT_INDEX         = 9;
    public  static  final  int         PJDIFF_INDEX         = 10;
    public  static  final  int         PJINSEC_INDEX        = 11;
    public  static  final  int         PJOUTSEC_INDEX       = 12;

                    /**
                     * This is an instance field, not a static one: initColumnNames sizes
                     * columnNames from it, giving LAST_INDEX+1 = 13 columns.
                     */
                    public int         LAST_INDEX           = PJOUTSEC_INDEX;


    /**
     * Static, so every instance shares it, and each instance replaces the array when its
     * constructor runs initColumnNames.
     */
    protected  static  String[]        columnNames;


    /**
     * Column names are built before the null check, so getColumnName works even when the table is
     * empty. A null model leaves numLines at 0 and returns before init, so the per-row arrays are
     * not allocated on that path.
     */
    public STM1E12PathPmThresholdsTableModel(INodeModel       node,
                                             TdmHoModel[]     model,
                                             eIntervalType    intervalType,
                                             boolean          nearEnd)     {
        super();
        
        this.node                   = node;
        this.model                  = model;
        this.nearEnd                = nearEnd;
        this.intervalType           = intervalType;


        initColumnNames();

        if (this.model == null) {
            if (db.on())
                db.println("Model null");
            myPortRenderer =  new  EntityCellRenderer();
            numLines =  0;
            return;
        }
        else  numLines = this.model.length;


        init();
    }

    /**
     * Builds a label of the form "Line <port> <term> <mux index>" from the row's cached interface
     * info. It returns an empty string when there is no info for the row or the row is past the
     * end of the model array.
     */
    protected  String getLineNumber(int row) {

        StringBuffer sBuffer  =  new StringBuffer();

        getInfo(row);

        if (this.info.length > row && this.info[row] != null &&
            (model.length > row)) {

            // The stored muxIndex is passed plus one, so a stored value of 0 is built as 1.
            MuxIndex muxIndex =
                new MuxIndex(model[row], this.info[row].muxIndex+1);

            short    portNum     =  this.info[row].portNumber;
            // "VC4" stays as the label when the terminology lookup throws.
            String   tiType      =  "VC4";
            try {
                tiType = Model.getTDMTerminology(node).getGeneralTerms(0);
            } catch (Exception e) {}
    

            sBuffer.append("Line ");
            sBuffer.append(portNum==0  ?  "all"  :  Integer.toString(portNum));
            sBuffer.append(" ");
            sBuffer.append(tiType);
            sBuffer.append(" ");
            sBuffer.append(muxIndex);

        }

        return  sBuffer.toString();
    }


    /**
     * Fetches the row's interface info from its model once and caches it. If the model throws
     * NoSuchInterface, the trace is logged, the entry stays null, and the next call tries again.
     */
    protected  sInterface getInfo(int row) {

        if (this.info[row]  ==  null) {

            try           { this.info[row]  =  model[row].getInfo();            }
            catch (NoSuchInterface nsi) {  db.printStackTrace(nsi);                     }
        }

        return  this.info[row];
    }


    /**
     * Allocates the three per-row arrays with numLines entries each; the loop only restates Java's
     * default values of false and null.
     */
    private  void init() {
        myPortRenderer             =  new  EntityCellRenderer();

        rowDirty                   =  new boolean[     numLines ];
        thresholdsVal              =  new sPathThresholds[numLines];
        info                       =  new sInterface[      numLines ];            

        for (int i = 0; i < numLines; i++) {
            rowDirty[i] = false;
            thresholdsVal[i] = null;
        }
    }


    /**
     * Lazy fetch: only a null cache entry triggers getPmThresholds, so edits stored by setValueAt
     * survive later reads until a refresh clears the entry. On any exception the entry stays null
     * and the calling getter then dereferences null; getValueAt catches that and the cell shows
     * null.
     */
    private  void refreshPmStats(int row) {
        if (thresholdsVal[row] == null) {
            try {
                thresholdsVal[row] = model[row].getPmThresholds(nearEnd, intervalType);

            }
            catch (Exception e) {
                db.println("Error in getting stats");
                db.printStackTrace(e);
            }
        }
    }

    
    private  Frame getFrame() {
        return  node.getUiToolkit().getApplicationFrame();
    }


    /**
     * Fills the shared columnNames from the node's TDM terminology. Column 0 gets the fixed header
     * "Port " and the other columns take the PM statistic names at the terminology indexes shown.
     */
    protected  void initColumnNames() {

    columnNames =  new String[LAST_INDEX+1];    
    try {
        TDMTerminology tdmTerminology =  node.getTDMTerminology();

        columnNames[LINENUMBER_INDEX] = "Port ";

        columnNames[ES_INDEX]                      =  tdmTerminology.getPmStat(2);
        columnNames[SES_INDEX]                     =  tdmTerminology.getPmStat(3);
        columnNames[CV_INDEX]                      =  tdmTerminology.getPmStat(1);
        columnNames[UAS_INDEX]                     =  tdmTerminology.getPmStat(9);
        columnNames[BBE_INDEX]                     =  tdmTerminology.getPmStat(5);

        columnNames[PJPIN_INDEX]                   =  tdmTerminology.getPmStat(10);
        columnNames[PJNIN_INDEX]                   =  tdmTerminology.getPmStat(11);
        columnNames[PJPOUT_INDEX]                  =  tdmTerminology.getPmStat(12);
        columnNames[PJNOUT_INDEX]                  =  tdmTerminology.getPmStat(13);
        columnNames[PJDIFF_INDEX]                  =  tdmTerminology.getPmStat(28);
        columnNames[PJINSEC_INDEX]                 =  tdmTerminology.getPmStat(29);
        columnNames[PJOUTSEC_INDEX]                =  tdmTerminology.getPmStat(30);

    }
    catch (Exception e) {
        // When the terminology lookup throws, every name not yet assigned stays null, and the
        // exception is only logged at finer level.
        db.finer("Exception in initColumnNames() " + e);
    }    
    }


    /**
     * Each getter below loads the row's thresholds if needed, then returns one field of the cached
     * struct.
     */
    private int getEs(int row) {
        refreshPmStats(row);
        return thresholdsVal[row].es;
    }


    private int getCv(int row) {
        refreshPmStats(row);
        return thresholdsVal[row].cv;
    }


    private int getSes(int row) {
        refreshPmStats(row);
        return thresholdsVal[row].ses;
    }



    private int getFc(int row) {
        refreshPmStats(row);
        return thresholdsVal[row].fc;
    }


    private int getUas(int row) {
        refreshPmStats(row);
        return thresholdsVal[row].uas;
    }


    private int getBbe(int row) {
        refreshPmStats(row);
        return thresholdsVal[row].bbe;
    }

    protected int getPjpIn(int row)
        throws NoSuchInterface, WrongInterfaceType {
        refreshPmStats(row);
        return thresholdsVal[row].pjpIn;
    }

    protected int getPjnIn(int row)
        throws NoSuchInterface, WrongInterfaceType {
        refreshPmStats(row);
        return thresholdsVal[row].pjnIn;
    }

    protected int getPjpOut(int row)
        throws NoSuchInterface, WrongInterfaceType {
        refreshPmStats(row);
        return thresholdsVal[row].pjpOut;
    }

    protected int getPjnOut(int row)
        throws NoSuchInterface, WrongInterfaceType {
        refreshPmStats(row);
        return thresholdsVal[row].pjnOut;
    }

    protected int getPjDiff(int row)
        throws NoSuchInterface, WrongInterfaceType {
        refreshPmStats(row);
        return thresholdsVal[row].pjDiff;
    }

    protected int getPjInSec(int row)
        throws NoSuchInterface, WrongInterfaceType {
        refreshPmStats(row);
        return thresholdsVal[row].pjInSec;
    }

    protected int getPjOutSec(int row)
        throws NoSuchInterface, WrongInterfaceType {
        refreshPmStats(row);
        return thresholdsVal[row].pjOutSec;
    }

    /**
     * The port column is text and every other column is Integer, which matches the objects
     * getValueAt builds and lets JTable use its number renderer and editor.
     */
    public Class getColumnClass(int col) {

        if (col == LINENUMBER_INDEX) {
            return String.class ;
        } else {
            return Integer.class;
        }

    }


    /**
     * Accepts an Integer or a numeric String. Any other type leaves val at -1, and negative values
     * are rejected; both cases throw into the generic handler below, so the cell keeps its old
     * value. The value is written into the row's cached struct, so the row must already have been
     * loaded through getValueAt; a null entry throws and is logged the same way.
     */
    public void setValueAt(Object value, int rowIndex, int colIndex) {

        try {

           if (db.on())
               db.println("Change in value " + rowIndex + " " + colIndex);
           int val = -1;

           if (value instanceof Integer) {
               val = ((Integer)value).intValue();
	   } else if (value instanceof String) {
	       val = Integer.parseInt((String)value);
	   }
           if (val < 0)
               throw new Exception();

           switch (colIndex)  {

           case CV_INDEX:
                thresholdsVal[rowIndex].cv = val;
                break;

           case BBE_INDEX:
                thresholdsVal[rowIndex].bbe = val;
                break;

           case ES_INDEX: 
                thresholdsVal[rowIndex].es = val;
                break;

           case SES_INDEX: 
                thresholdsVal[rowIndex].ses = val;
                break;

           case UAS_INDEX: 
                thresholdsVal[rowIndex].uas = val;
                break;

           case PJPIN_INDEX: 
                thresholdsVal[rowIndex].pjpIn = val;
                break;

           case PJNIN_INDEX: 
                thresholdsVal[rowIndex].pjnIn = val;
                break;

           case PJPOUT_INDEX: 
                thresholdsVal[rowIndex].pjpOut = val;
                break;

	   case PJNOUT_INDEX:
                thresholdsVal[rowIndex].pjnOut = val;
                break;

           case PJDIFF_INDEX:
                thresholdsVal[rowIndex].pjDiff = val;
                break;

           case PJINSEC_INDEX:
                thresholdsVal[rowIndex].pjInSec = val;
                break;

           case PJOUTSEC_INDEX:
                thresholdsVal[rowIndex].pjOutSec = val;
                break;

           }


           // Runs after the switch for every accepted value, including column indexes that the
           // switch does not handle.
           rowDirty[rowIndex] = true;
           fireTableCellUpdated(rowIndex, colIndex);

        }
        catch (NumberFormatException nfe) {
           // A non-numeric String ends up here and is logged only when debugging is on. The cell
           // keeps its value and the row is not flagged dirty.
           if (db.on()) {
               db.println("NumberFormatException caught in " +
                         "StsTermPmThresholdsTableModel::setValueAt(): " + nfe);
	       db.printStackTrace(nfe);
           }

        }
        catch (Exception e) {
            if (db.on())
                db.println("Error in setting value " + e);
            System.err.println("Error in setting value " + e);
            e.printStackTrace(System.err);
        }

    }


    public int getRowCount() {
        return  this.numLines;
    }


    /**
     * With the SDH protocol all 13 columns show. Otherwise the last one, PJOUTSEC_INDEX, is
     * dropped and the count is 12, because JTable only asks for columns below the count.
     */
    public int getColumnCount() {

	int count;

	if (node.getTdmProtocolTypeObj().isSdh()) {
	    count = columnNames.length;
        } else {
	    count = columnNames.length - 1;
	}
	return count;	
    }


    /**
     * Returns the cached struct, including any unsaved edits, without fetching. It returns null
     * when row >= numLines or when the row has not been loaded.
     */
    public  sPathThresholds getThresholdsVal(int row) {

        if (row >= numLines)  return  null;
        else                  return  thresholdsVal[row];
    }


    /**
     * Editing needs a non-empty model, PROVISIONING authorization, and a first-row module that is
     * not a protect module; the module check uses model[0] for every row. When those hold, every
     * column except the port column is editable, and a failed module lookup disables editing.
     */
    public boolean isCellEditable(int rowIndex, int colIndex) {

        
            if (model != null && model.length > 0) {
                boolean authorized = AbstractPane.isUserAuthorized(node, SecurityLevel.PROVISIONING);
            
                    try {
                        if (!authorized || model[0].getModuleModel().isProtectModule())
                            return false;
                    }
                    catch (AbstractCmsNoSuchEntityException e) {
                          db.println("Caught exception in isCellEditable");
                          db.printStackTrace(e);
                          return false;
                    }
                    return colIndex > 0;
                
            }
            else
                return false;
            
    }    


    public String getColumnName(int col) {

        return columnNames[col];
    }


    protected  String  getPortDescriptionFor(int row)
              throws AbstractCmsNoSuchEntityException {

        IPortModel pmodel = model[row].getPortModel();
        return  myPortRenderer.getPortString(pmodel, false);
    }

   
    /**
     * Dispatches to the getter for the column, and the getters fill the row cache on first access.
     * Any exception, including a null cache entry after a failed fetch, is printed to standard
     * error and the cell shows null; an unknown column also yields null.
     */
    public  Object  getValueAt(int rowIndex, int columnIndex) {

        try {

            Object retObj = null;

            switch (columnIndex) {

                case LINENUMBER_INDEX   :
                    // The port column text comes from the port renderer, not from getLineNumber.
                    retObj                              =   getPortDescriptionFor(rowIndex);
                    break;

                case CV_INDEX           :
                    retObj                      =   new Integer(getCv(rowIndex));
                    break;

                case BBE_INDEX          :
                    retObj                      =   new Integer(getBbe(rowIndex));
                    break;

                case ES_INDEX           :
                    retObj                      =   new Integer(getEs(rowIndex));
                    break;

                case SES_INDEX          :
                    retObj                      =   new Integer(getSes(rowIndex));
                    break;

                case UAS_INDEX          :
                    retObj                      =   new Integer(getUas(rowIndex));
                    break;

                case PJPIN_INDEX        :
                    retObj                      =   new Integer(getPjpIn(rowIndex));
                    break;

                case PJNIN_INDEX        :
                    retObj                      =   new Integer(getPjnIn(rowIndex));
                    break;

                case PJPOUT_INDEX       :
                    retObj                      =   new Integer(getPjpOut(rowIndex));
                    break;

		case PJNOUT_INDEX       :
                    retObj                      =   new Integer(getPjnOut(rowIndex));
                    break;

                case PJDIFF_INDEX       :
                    retObj                      =   new Integer(getPjDiff(rowIndex));
                    break;

                case PJINSEC_INDEX      :
                    retObj                      =   new Integer(getPjInSec(rowIndex));
                    break;

                case PJOUTSEC_INDEX     :
                    retObj                      =   new Integer(getPjOutSec(rowIndex));
                    break;

                }

            return  retObj;
        }
        catch (Exception e) {
            if (db.on())
		db.println("Error in getValueAt " + e);
            System.err.println("Error in getValueAt " + e);
            e.printStackTrace(System.err);
        }
        return  null;
    }


    // This does a refresh on the cached entries
    public void refreshLineFromModel(int lineNum) {

        // Remove any cached entries
        thresholdsVal[lineNum] = null;
        rowDirty[lineNum] = false;
        // Notifies the table about this row only, so the table reads it again and refetches its
        // thresholds through refreshPmStats.
        fireTableRowsUpdated(lineNum, lineNum);
    }


    /**
     * Replaces the row set: numLines follows the new array length, and all three per-row caches
     * are reallocated empty, which drops any unsaved edits.
     */
    public void setStsModel(TdmHoModel[] stsModel) {

	int i;

        // The swap happens under the instance lock, and the change event is fired after the block,
        // outside the lock.
        synchronized(this) {
            model = stsModel;
            numLines = model.length;
            thresholdsVal = new sPathThresholds[numLines];
            rowDirty           = new boolean[numLines];
	    info               = new sInterface[numLines];

            for (i = 0; i < numLines; i++) {
                thresholdsVal[i] = null;
                rowDirty[i] = false;
            }
        }
        fireTableDataChanged();
    }


    /**
     * Clears every cached row and dirty flag, so unsaved edits are discarded and each row is
     * refetched when the table reads it again.
     */
    public void refreshFromModel() {
        if (db.on()) db.println("refreshing in model");

	int i;
        
        for (i = 0; i < numLines; i++)
            thresholdsVal[i] = null;

        for (i = 0; i < numLines; i++)
            rowDirty[i] = false;

        fireTableRowsUpdated(0, numLines - 1);
    }

    public boolean isRowDirty(int row) {
        return rowDirty[row];
    }

    /**
     * Clears only the flags; the cached values, edited ones included, stay in place and remain
     * displayed.
     */
    public void resetDirtyBits() {

       for (int i = 0; i < numLines; i++)
           rowDirty[i] = false;
    }

    private static final SDebug  db                       = new SDebug("STM1E12PathPmThresholdsTableModel");
}
