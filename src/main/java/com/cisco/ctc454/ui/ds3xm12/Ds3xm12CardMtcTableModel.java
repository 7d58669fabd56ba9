package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Equipment.eBackPlaneRate;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds3xmModuleModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

/**
 * Backplane provisioning table data model for the DS3XM-12 card
 **/
public class Ds3xm12CardMtcTableModel extends AbstractTableModel {

    /* Table Columns */    
    public static final String[] columnNames = { "Backplane Throughput" };

    /* Throughput strings */
    public static final String LOW_SPEED =  "STS12";
    public static final String HIGH_SPEED = "STS48";
    protected String[] backplaneRateStrings;

    public static final int BACKPLANE_INDEX = 0;
    
    /**
     * This is an index into getBackplaneStrings(): 0 for STS12 and 1 for STS48, with -1 after a
     * refresh.
     */
    private int backplaneRate = 0;
    private int newBackplaneRate = 0;

    private boolean isDirty;

    /**
     * Number of lines we're tracking -- not really, but getColumnCount will think
     * we are for the sake of being a good citizen.
     **/
    protected int numLines = 1; 
    
    /**
     * Module model used for authorization checks and attribute lookups
     **/
    protected Ds3xmModuleModel eqpmtModel;

    protected Ds3xmModuleModel model;

    /**
     * Constructor for the backplane table model of the given module
     **/
    public Ds3xm12CardMtcTableModel( ModuleModel model, int threshLayer) {
        this.model = (Ds3xmModuleModel)model;
        this.eqpmtModel = (Ds3xmModuleModel) model;
        backplaneRate = 0;
        isDirty = false;
    }
    
    /**
     * Row count is not number of lines we're tracking, but this method doesn't really 
     * matter.
     */
    public int getRowCount() { 
        return 1; 
    }
    

    public int getColumnCount() { 
        return columnNames.length; 
    }

    
    /**
     * Allows us to manage how we sort data in our columns, of which
     * there is only one.
     * @see javax.swing.JTable#getColumnClass()
     */    
    public Class getColumnClass( int c ) {
        switch( c ) {
            default:
                return Object.class;
        }
    }
    
    
    public boolean isCellEditable( int row, int col ) {
        if( col == BACKPLANE_INDEX  
        && AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING)) {
            return true;
        } else {
            return false;
        }
    }

    
    /**
     * Method in place to accommodate SnmpAbstractTableModel clients
     */
    public boolean isDirty( int row, int col ) {
        return isDirty;
    }

    
    /**
     * Has this row been modified without being applied to the model?
     **/
    public boolean isRowDirty( int row ) {
        return isDirty;
    }
    
    /**
     * Has any row been modified without being applied to the model?
     **/
    public boolean isDirty() {
        return isDirty; 
    }
    
    public String getColumnName( int col ) {
        return columnNames[ col ];
    }
    
    
    /**
     * Returns the backplane rate string; a cached selection wins over the model's rate
     **/
    public Object getValueAt( int row, int col ) {
        switch (col) {        
            
            case 0:
                try {
                    int backplaneIndex = this.getBackplaneRate();
                    // A cached selection of 0 or more wins. After a reset (-1) the module's own
                    // rate is shown instead.
                    if (backplaneRate >= 0)
                    	backplaneIndex = backplaneRate;
                    // When the module is at STS48 but high speed is reported unsupported, the
                    // array has one entry. The index 1 then throws, gets logged, and the cell
                    // shows null.
                    return getBackplaneStrings()[backplaneIndex];
                } catch (Exception throwable) {
                    db.println("Caught exception in getValueAt");
                    db.printStackTrace(throwable);
                }
                return null;
            
            default:
                return null;
        } 
    }
    
    
    /**
     * Sets values in cells 
     * @see javax.swing.table.TableModel#setValueAt()
     */
    public void setValueAt( Object o, int row, int col ) {
        if (db.on()) db.println("Change in value " + row + " " + col);
        try {
            switch ( col ) {
                case 0:
                    // A string not in the list gives indexOf -1, which acts like a reset: the
                    // module's rate is shown, yet the row is still marked dirty.
                    newBackplaneRate = getIndexOf((String)o, getBackplaneStrings());
                    // keep the selected rate so the change is displayed before it is applied
                    backplaneRate = newBackplaneRate;
                    
                    break;
                    
                default:
                    return;
            }
        } catch (ClassCastException t) {
            db.printStackTrace(t);
            return;
        }
        // This is reached only for column 0. Other columns and bad casts return early and leave
        // the dirty bit alone.
        isDirty = true;
        this.fireTableCellUpdated(row,col);        	
    }
    
    /**
     * @return 1 if the module's backplane runs at STS48, otherwise 0
     **/
    public int getBackplaneRate() {
        // The rate is mapped to an index into the rate strings. Any rate other than STS48 counts
        // as STS12 (index 0).
        if (model.getBackplaneRate() == eBackPlaneRate.STS48) {
        	return 1;
        	}
        return 0;
    }

    
    public String[] getBackplaneStrings() {
        // The list is built once per model instance. A change in what the module supports
        // afterwards is not picked up.
        if (backplaneRateStrings == null) {
            boolean supportsHighSpeedBackplaneRate = model.supportsHighSpeedBackplaneRate();
            backplaneRateStrings = new String[1+(supportsHighSpeedBackplaneRate? 1 : 0)];

            backplaneRateStrings[BACKPLANE_INDEX] = this.LOW_SPEED;
            if (supportsHighSpeedBackplaneRate) {
                backplaneRateStrings[BACKPLANE_INDEX+1] = this.HIGH_SPEED;
            }
        }
        return backplaneRateStrings;
    }
    
    public void setBackplaneRate( eBackPlaneRate speed ) {
        try {
            this.model.setBackplaneRate(speed);

        } catch (Exception t) {
            db.printStackTrace(t);
        }
    }
    
    private int getIndexOf( Object obj, Object[] objs ) {
        return Arrays.asList(objs).indexOf(obj);
    }
    
    /**
     * Reinterprets a signed short as an unsigned int (0 to 65535)
     * @param s signed short
     * @return unsigned value as int
     **/
    private int unsignedShortToInt( short s ) {
        // The mask keeps the low 16 bits. For example, (short)-1 becomes 65535.
        return ((int)s) & 0xFFFF;
    }
    
    /**
     * Refresh all rows in this table from the model, overriding dirty bits.
     **/
    public void refreshFromModel() throws Exception {
        refreshLineFromModel(0);

        this.fireTableRowsUpdated(0,0);
    }

    /**
     * Refreshes the single row from the model.
     **/
    public void refreshFromReset() {
        refreshLineFromModel(0);
    }

    /**
     * Refresh all fields of specified row from model, discarding
     * row dirty bits
     * @param row row to refresh
     **/
    public void refreshLineFromModel(int row) {
        // Clearing the cache before firing the event makes the redraw read the module's current
        // rate.
        resetLineCache(row);
        fireTableRowsUpdated(row,row);
    }

    /**
     * Resets the line cache (equivalent to refreshing from model)
     **/
    protected void resetLineCache(int row) {
        // this value set to -1 to indicate that the row has been refreshed and
        // any get of the rate value should refresh from the line as well.
        backplaneRate = -1;
        isDirty = false;
    }

    /**
     * Apply the selected backplane rate to the model, clearing the dirty bit
     * @exception Exception on apply error
     **/
    public void applyToModel() throws Exception {
        if (db.on()) db.println("applyToModel");
        try {
            // A cached 1 selects STS48 and a cached 0 selects STS12. With nothing chosen since the
            // last refresh (-1) the module's current rate is kept.
            int rate = (backplaneRate >= 0) ? backplaneRate : getBackplaneRate();
            if (rate == 1) 
            	model.setBackplaneRate(eBackPlaneRate.STS48);
            else
            	model.setBackplaneRate(eBackPlaneRate.STS12);
            isDirty = false;
            refreshLineFromModel(0);
        } catch (Exception t) {
            db.printStackTrace(t);
            // The failure is rethrown with row 1 (1-based) in the message, and the dirty bit is
            // left unchanged.
            throw new AnnotatedException("An error occurred while applying changes to row 1. ", t);
        }        
    }
    
    /**
     * Get specified attribute from AttributeMap of the model for
     * me, so there is one central place to find the attrs for this card.
     * @param attrname name of atr to get
     * @param enumVal enum val to get
     * @return corresponding attr from attr set
     **/
    protected Attribute getAttributeFor( String attrname, int enumVal ) {
        return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal(attrname, enumVal);
    }
    
    /**
     * Debug object.
     **/
    private static final SDebug db = new SDebug("Ds3xm12CardMtcTableModel");
}
