package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.OpticalTableModel;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * Table model for provisioning of OCHs related to a module.
 * This model follows the usual refresh/apply logic as every other table model.
 * Besides the columns of the parent class, the table has three more columns:
 * "Circuit Name", "From" and "Actual Wavelength".
 * @see WxcOchParametersProvPane
 * @see OpticsOchTermModel
 */
public class WxcOchParametersTableModel extends OpticalTableModel {

    
    /**
     * Creates a new instance of WxcOchParametersTableModel
     * @param model     the OCH menu items on the module
     * @param eqpmtModel   module related to the menu items
     */
    public WxcOchParametersTableModel(OpticsOchTermModel[] model,
                                   OpticsModuleModel eqpmtModel) {
        super(db, model, eqpmtModel);
    }


    /**
     * Cached wavelengths are reset to 0, meaning not yet read, for every line; this runs before
     * super.init so the array matches numLines.
     */
    protected void init() {

    	actualWavelength = new int[numLines];
    	for (int i=0; i<numLines; i++) {
    		
    		actualWavelength[i] = 0;
    		
    	}
    	
    	
        super.init();         
    }


    public int getColumnCount() {
        // The three added columns follow all the parent's columns, so they must start at the
        // parent's column count, which CIRCUIT_NAME_INDEX 14 assumes.
        return super.getColumnCount() + columnNames.length;
    }


    public String getColumnName(int columnIndex) {
        
        if (columnIndex < CIRCUIT_NAME_INDEX)
            return super.getColumnName(columnIndex);
        else {
            // Index 14 gives "Circuit Name", 15 gives "From" and 16 gives "Actual Wavelength".
            return columnNames[columnIndex - CIRCUIT_NAME_INDEX];
        }
    }

    /**
     * Gets a specific cell value according to column and line index.  
     * Calls the method of the parent class for the columns it defines.
     * @param lineIndex Number of the line to query
     * @param columnIndex Number of the column to query
     * @return Value of the cell according to column and line index, null on error.
     */
    public Object getValueAt(int lineIndex, int columnIndex) {

        try {
    	    switch (columnIndex) {
            
    	        case CIRCUIT_NAME_INDEX: 	return getCircuitName(lineIndex); 
    	        case FROM_SIDE_INDEX: 		return getFrom(lineIndex); 
    	        case ACTUAL_WAVEL_INDEX: 	return getActualWavelength(lineIndex); 
    	    
    	        default:
                    return super.getValueAt(lineIndex, columnIndex);
    	    }
        } catch (Exception e) {
            if (db.on())
                db.println("OchParametersTableModel: error in getValueAt" + e);
            KDebug.printStackTrace(e);
            // Any failure shows as an empty cell instead of breaking the table render.
            return null;
        }
    }


    /**
     * Sets a cell value according to column and line index.
     * @param aValue New value
     * @param lineIndex Number of the line of the cell to modify
     * @param columnIndex Number of the column of the cell to modify
     */
    public void setValueAt(Object aValue, int lineIndex, int columnIndex) {
        if (db.on())
            db.println("Change in value " + lineIndex + " " + columnIndex);
        try {
            switch (columnIndex) {
               // All edits go to the parent; the three added columns are never written here.
               default: super.setValueAt(aValue, lineIndex, columnIndex);
            }
        } catch (ClassCastException e) {
            KDebug.printStackTrace(e);
        }
    }
    
    
    /**
     * Gets the actual network wavelength assigned to the OCH controlled by the
     * cell at specified lineIndex.
     * @param lineIndex the line of the OCH
     * @return String representing the actual wavelength assigned to the OCH, or "UNKNOWN"
     */
    protected String getActualWavelength(int lineIndex) {
    	
    	// A value of 0 means not cached, so the model is queried again each time until it returns
    	// a nonzero wavelength.
    	if ((actualWavelength[lineIndex] == 0) &&
    			!(model[lineIndex] == null) &&
    				(model[lineIndex] instanceof OpticsOchTermModel)) {
    		
    		OpticsOchTermModel hlIf = ((OpticsOchTermModel) model[lineIndex]);
    	
    		try {
    			this.actualWavelength[lineIndex] = hlIf.getActualWaveLength();
    		} catch (Exception e) {
    		
    			// A failed read leaves 0, which is shown as "UNKNOWN" and retried on the next
    			// call.
    			actualWavelength[lineIndex] = 0;
    		
    		}
    	
    	}
    	
        return (actualWavelength[lineIndex] == 0) ?
            		"UNKNOWN" :
            			Wavelength.getWavelengthStringFromWavelength(actualWavelength[lineIndex]);
        
    }
    
    
    /**
     * Gets the port informations related to the circuit.
     * For RX ports it describes the port of the OCH itself,
     * otherwise the port of the opposite OCH.
     * 
     * @param lineNo the line of the OCH
     * @return String describing the port, or null on error
     */
    private String getFrom(int lineNo) {
        
    	String from = null;
        
        // An RX OCH is reported through its own port; a TX OCH is reported through the port of the
        // first opposite OCH's interface.
        if (model[lineNo].isPortTypeRX()) {
            
            try {
                // rx port
                IPortModel port = ((OpticsOchTermModel) model[lineNo]).getPortModel();
                from = fillPortValue(port);
         
                    
            } catch (AbstractCmsNoSuchEntityException e) {
                KDebug.printStackTrace(e);
            }    
            
        } else {
            
            // port side TX
            try {
                
                // get through the opposite OCH
                AbstractOpticsLineModel lowerInterface =
                    (AbstractOpticsLineModel) node.getIfModels().getInterfaceModel(
                            ((OpticsOchTermModel) model[lineNo]).getOppositeOch()[0]);

                IPortModel port = lowerInterface.getPort();
                from = fillPortValue(port);
                        
            } catch (Exception e) {
                KDebug.printStackTrace(e);
            }
        } 
        
        return from; 
    }


    private String fillPortValue(IPortModel port) {
        
        String value = null;
        
        try {
            String portNum = PortHelper.getPortNumString(port);
            value = portNum + 
                " (" + 
                ((AbstractOpticsLineModel) port.getInterfaceModel()).getPortTypeString() +
                ")";
        } catch (NoSuchInterface nsi) {
            KDebug.printStackTrace(nsi);
        } catch (WrongInterfaceType wde) {
            KDebug.printStackTrace(wde);
        }
        
        // null is returned if the interface lookup fails.
        return value;
        
    }
    
    
    public void refreshLineFromModel(int lineNo) {
        if (lineNo < getRowCount() && lineNo >= 0) {
            // The cache is cleared first so the getters below read fresh values instead of
            // returning cached ones.
            resetLineCache(lineNo);
            getActualWavelength(lineNo);
            getFrom(lineNo);
            getCircuitName(lineNo);
            super.refreshLineFromModel(lineNo);
        } else {
            if (db.on())
                db.println("Invalid lineNo for refresh " + lineNo);
        }
    }

    
    protected void resetLineCache(int lineNumber) {
        actualWavelength[lineNumber] = 0;
        super.resetLineCache(lineNumber);
    }

    
    private String getCircuitName(int lineIndex) {
        return ((OpticsOchTermModel) model[lineIndex]).getCircuitName();
    }
    
    
    void setHideAllRows() {
        // With numLines at 0 the table shows no rows, but the models are kept.
        numLines = 0;
    }
    
    
    public boolean isCellEditable(int rowIndex, int colIndex) {

        // Without provisioning rights no cell can be edited, whatever the parent allows.
        if (!isUserAuthorized(SecurityLevel.PROVISIONING))
            return false;
        else
            return super.isCellEditable(rowIndex, colIndex);
    } 


    
    /**
     * Defines the class for each column index
     * @param colIndex
     */
    public Class getColumnClass(int colIndex) {

    	switch (colIndex) {

		    // default implementation in super class
		    default: return super.getColumnClass(colIndex);
                    
    	}
    }    

    
    /**
     * Updates the MenuItems for the module visualized
     * @param ochTermModel Array of the MenuItems 
     */
    public synchronized void setOchTermModel(AbstractOpticsLineModel[] ochTermModel) {
        
        this.model = ochTermModel;
        // A null array gives zero rows.
        numLines = (model == null) ? 0 : model.length;
        if (eqpmtModel == null && numLines > 0) {
            try {
                // The module is taken from the first row only when none is known yet and at
                // least one row exists.
                eqpmtModel = model[0].getModuleModel();
            } catch (AbstractCmsNoSuchEntityException e) {
                db.println("problems with the update of the first circuit");
                return;
            }
        }
        // init sizes the wavelength cache to the new numLines before refreshFromModel reads every
        // row.
        init();
        refreshFromModel();
        fireTableDataChanged();
        
    }
    
    
    
    // indexes of the columns added by this model
    public static final int 
    
        CIRCUIT_NAME_INDEX				=	14,
        FROM_SIDE_INDEX					=	15,
        ACTUAL_WAVEL_INDEX				=	16;	
    
    
    // vars
    
    private int[]              actualWavelength;
    
    
    
    // constants
    protected static final String OVERLOAD = "Overload";
    /**
     * The order must match the index constants above.
     */
    public static String[] columnNames = {
        
        "Circuit Name",
        "From",
        "Actual Wavelength"
        
    };   
    
    
    private static final SDebug db = new SDebug("WxcOchParametersTableModel");
    
}
