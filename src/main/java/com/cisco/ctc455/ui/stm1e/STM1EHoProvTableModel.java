/*
 * Table model for the HO provisioning pane: one row per TdmHoModel, with a read-only label column
 * and an editable Enable IPPM check-box column. Values are read lazily from the HO models and
 * cached per row, and user edits go into the same cache and set a per-cell dirty flag that the
 * pane reads to decide what to write back. refreshFromModel and refreshLineFromModel drop cached
 * values and dirty flags so the next read returns model values. setHoModel swaps in a new set of
 * rows and reallocates every per-row array.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.If.sInterface;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class STM1EHoProvTableModel extends AbstractTableModel {

    private TdmHoModel  [] model  = null;    // One HO model per table row
    public  static final String  [] columnNames = { "VC4 #" ,
						    "Enable IPPM" };
    
    private   Boolean[]           enableIPPM; // One per table row
    private   boolean[][]         isDirty;    // One per table cell
    private   sInterface []       info;       // Cached interface information
    /**
     * Row count; stays 0 when built with a null array, and the per-row arrays are then not
     * allocated.
     */
    private   int                 numLines=0;
    protected INodeModel          node = null;

    /**
     * Column indexes match positions in columnNames.
     */
    public static final int  LINENUMBER_INDEX = 0;
    public static final int  ENABLE_IPPM_INDEX = 1;

    public static final Attribute notAvail =
	new Attribute("N/A", 0);
    						  
    public STM1EHoProvTableModel( INodeModel n, TdmHoModel[] m )
    { 
        model  = m;
	node = n;
        
        if (m==null)
        {            
            if (db.on()) db.println("Model is null");
            numLines = 0;
        }
        else
        {
            numLines = m.length;
            
            enableIPPM             = new Boolean[numLines];
            
            info                   = new sInterface      [numLines];    
            // With 4 rows and the two columns in columnNames this is a 4 by 2 array.
            isDirty                = new boolean[numLines][getColumnCount()];
            
            for (int i = 0; i<numLines; i++)
            {            
                // null marks a value not yet read; getEnableIPPM fills it on first access.
                enableIPPM[i]             = null;
            }
            
            resetDirtyBits();
        }
    }
    
    // Payload types 15 and 16 are E4 ports
    private boolean isE4Port( int line )
    {
        // Any failure reading the payload type counts as not an E4 port, so the row is not locked
        // by this check.
        try 
        {
            int payloadType = model[line].getPortModel().getPayloadType();
            return 
                payloadType == 15 || 
                payloadType == 16;
        } 
        catch ( Exception e )
        {
            return false;
        }
    }
    
    // Required by the TableModel interface.
    //
    public int getRowCount()
    {
	return numLines;
    }

    // Required by the TableModel interface.
    //
    public int getColumnCount()
    {
	return columnNames.length;
    }
        
    /**
     * Returns the pending edit if setValueAt stored one, otherwise reads the model once and caches
     * it until the next refresh.
     */
    public Boolean getEnableIPPM(int line) throws NoSuchInterface, WrongInterfaceType
    {
        if (null == enableIPPM[line])
            enableIPPM[line] = new Boolean(model[line].getIPPMEnabled());
	return  enableIPPM[line];
    }            
        
    public int getNumLines()
    {
	return  numLines;
    }

    public boolean isDirty(int row, int column)
    {
	return  isDirty[row][column];
    }

    /**
     * Follows the first lower-layer model down from the row's HO model until none remains and
     * returns the bottom model as a TdmLineModel; a failure in the walk or cast is logged and
     * gives null.
     */
    protected TdmLineModel getLineModel( int row )
    {
        InterfaceModel l = model[row];
        InterfaceModel lo = l.getFirstLowerLayerModels();

        try 
        {            
            while ( lo != null )
            {
                l = lo;
                lo = l.getFirstLowerLayerModels();
            }
            return (TdmLineModel) l;
            
        } 
        catch ( Exception e )
        {
            db.println("Caught excpetion in getLineModel");
            db.printStackTrace( e );
        }
        return null;
    }
    
    /**
     * Checks in order: no rows, an E4 row, then provisioning authorization and protect-module
     * status, both taken from the first row's model for every row. When all pass, only columns
     * after the label column are editable; an error looking up the module makes the cell
     * read-only.
     */
    public boolean isCellEditable(int row, int column)
    {
        if (model == null)
            return false;
        if (numLines <= 0)
            return false;                
        
        if ( isE4Port( row ))
            return false;
        
        boolean securityClearance = 
            AbstractPane.isUserAuthorized(model[0],SecurityLevel.PROVISIONING);
        try 
        {
            
            if (!securityClearance ||
                model[0].getModuleModel().isProtectModule())
                return false;
        } 
        catch (AbstractCmsNoSuchEntityException exp)
        {
            db.println("Caught exception in isCellEditable");
            db.printStackTrace(exp);
            return false;
        }
        return (column > LINENUMBER_INDEX);
    }

    
    // Required by the TableModel interface.
    //
    public String getColumnName(int column)
    {
	return  columnNames[column];
    }

    // Helper method: get and cache the sInterface information
    // associated with this table row.
    //
    protected sInterface getInfo(int line) throws NoSuchInterface
    {
	// The interface info is fetched from the model once per row and reused by later label builds.
	if (info[line] == null) 
        {
	    info[line] = model[line].getInfo();
	}
	return info[line];
    }    
    
    
    
    // Builds the row label from the port number and mux index.
    //
    protected String getLineNumber(int line) throws NoSuchInterface
    {
	StringBuffer s = new StringBuffer();
        getInfo(line);
        String terminology = "VC4";

	if( (info.length > line) && (info[line] != null) ) 
        {	
            try 
            {
                // Any failure keeps the VC4 default.
                terminology = Model.getTDMTerminology(node).getGeneralTerms(0);
            } 
            catch (Exception e) 
            {
            }

            s.append("Line  ");
            s.append(info[line].portNumber);
            s.append(", ");
            s.append(terminology);
            s.append(" ");
            s.append((short)info[line].muxIndex);
	} 
	return s.toString();
    }


    

    // Required by the TableModel interface. Returns the class
    // for each column. (Used by JTable to set up defaults renderers
    // and editors.)
    //
    // Here:
    //
    //    + BOOLEAN:  the Enable IPPM column
    //    + OBJECT:   all other columns
    //
    public Class getColumnClass(int column) 
    {
        Class  c = null;
	switch (column) {
	 case 1:   // Enable IPPM
	    c = Boolean.class;
	    break;
	 default:
	    c = Object.class;
	    break;
	}
	return c;
    }

    public Object getValueAt(int line, int column)
    {
	Object  value = null;
        // E4 rows always show IPPM as false, whatever the model or a pending edit holds.
        boolean e4Port = isE4Port( line );

        try 
        {
            switch (column) {
             case 0:
                 value = getLineNumber(line);
                 break;
             case 1:
                 value = e4Port?Boolean.FALSE:getEnableIPPM(line);
                 break;
             default:
                 break;
            }
	} catch ( Exception e ) 
        {
            db.println("Caught exception in getValueAt");
            db.printStackTrace(e);
            // Any error reading a row leaves that cell null.
            return null;
	}
	return  value;
    }
    //
    // Helper method for updating our state after handling a UI
    // event.
    //
    public void setValueAt(Object value, int line, int column)
    {
        if (db.on()) db.println("Change in value " + line + " " + column);
	switch (column) {
	 case 1:
	    // Only cached here; nothing reaches the HO model until the pane's applyChangesToModel.
	    enableIPPM[line] = (Boolean)value;
	    break;
	 default:
	    break;
	}
	isDirty[line][column] = true;
	// Reaches the pane's tableChanged, which then marks the pane dirty.
	fireTableCellUpdated(line, column);
    }

    private void resetDirtyBits()
    {
	for (int line = 0; line < numLines; ++line) 
        {
	    for (int column=0; column < getColumnCount(); ++column) 
            {
		isDirty[line][column] = false;
	    }
	}
    }


    // Drops the cached values and dirty state so the table shows
    // the current values of the underlying models.
    //
    public void refreshFromModel()
    {
	for (int line = 0; line < numLines; ++line) 
        {
	    enableIPPM[line]             = null;
	}
	resetDirtyBits();
	// Tells the table that every row may show new values.
	fireTableRowsUpdated(0, numLines-1);
    }

    public void refreshLineFromModel(int line)
    {
	// Out-of-range rows are logged and ignored, so a stale index from an observer does nothing.
	if( (line >= numLines) || (line < 0) )
        {
            if (db.on()) db.println("Invalid lineNo for refresh " + line);
            return;
        }

	// Refresh whole row
	//
	enableIPPM[line]             = null;
	for (int col =0; col < getColumnCount(); ++col) 
        {
	    isDirty[line][col] = false;
	}
	fireTableRowsUpdated(line, line);
    }

    public synchronized void setHoModel(TdmHoModel[] m)
    {
	model = m;
	int prevNumLines = numLines;
	numLines = (m==null)?0:m.length;

        // The arrays are rebuilt before refreshFromModel, which loops over the new numLines and
        // needs the new sizes.
        enableIPPM             = new Boolean[numLines];

        info                   = new sInterface[numLines]; 
	isDirty                = new boolean[numLines][getColumnCount()];
        
        if (db.on()) db.println("Num lines = " + numLines + " num columns = " + getColumnCount());
        
        refreshFromModel();
	// Tells the table the row count may have changed, not just the values.
	fireTableDataChanged();
    }


    private static final SDebug db =
	new SDebug("STM1E12HoProvTableModel");

}
