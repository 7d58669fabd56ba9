/*
 * Shows one table row per OCH termination line: the inherited optical columns, followed by seven
 * extra columns (circuit name, end ports, powers, actual wavelength and the force-channel
 * controls). Cell reads go through getValueAt, which sends each column to a getter that queries
 * the line's model. Two per-line caches, actualWavelength and forceVOAEnable, are shared with
 * resetLineCache and refreshLineFromModel. Edits to the force-enable column are only stored and
 * flagged in isDirty by setValueAt. applyToModel later writes the flagged values to the models.
 */
package sellatix.cms.ui.ochterm;

import sellatix.cms.idl.Optics.eVOAForceStatus;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.OpticalTableModel;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

public class OchParametersTableModel extends OpticalTableModel {
    private static final SDebug db = new SDebug("OchParametersTableModel");

    /**
     * Per-line cache. A value of 0 means either not yet read or not readable, so
     * getActualWavelength queries the model again on every call while the value stays 0.
     */
    private int[] actualWavelength; // Int values of the wavelengths
    /**
     * The extra columns run from 14 to 20; for example FORCE_VOA_ENABLE_INDEX is 14 + 5 = 19.
     */
    public final static int CIRCUIT_NAME_INDEX = 14;
    public final static int FROM_SIDE_INDEX = CIRCUIT_NAME_INDEX + 1;
    public final static int TO_SIDE_INDEX = FROM_SIDE_INDEX + 1;
    public final static int ACTUAL_POWER_TO_INDEX = TO_SIDE_INDEX+1;
    public final static int ACTUAL_WAVEL_INDEX = ACTUAL_POWER_TO_INDEX + 1;
    public final static int FORCE_VOA_ENABLE_INDEX = ACTUAL_WAVEL_INDEX+1;
    public final static int FORCE_VOA_CHAN_STARTUP = FORCE_VOA_ENABLE_INDEX+1;
    /**
     * Per-line text for the force-enable cell ("ON", "OFF", "N/A" or the user's pending edit).
     * Null means not loaded yet.
     */
    private String forceVOAEnable[];
    protected final static String OVERLOAD = "Overload";

    /**
     * Element k holds the header of column CIRCUIT_NAME_INDEX + k, so the order must match the
     * index constants.
     */
    public static String[] columnNames = {
        "Circuit Name",
        "From",
        "To",
        "Power To",
        "Actual Wavelength",
        "Force Channel",
        "Force Channel Status"
    };

    public OchParametersTableModel(OpticsOchTermModel otm[], OpticsModuleModel nodeModel) {
        super(db, otm, nodeModel);
        // Renames inherited column 5. getValueAt fills that column from getActToPower.
        otmColumnNames[5] = "Power From";
    }

    @Override
    protected void init() {
        // Both caches are sized to numLines, so init has to run again whenever the line count
        // changes, as setOchTermModel does.
        actualWavelength = new int[numLines];
        for (int i=0; i<numLines; i++) {
            actualWavelength[i]=0;
        }    
        forceVOAEnable = new String[numLines];
        super.init();           
    }
    
    @Override
    public int getColumnCount() {
        return super.getColumnCount() + columnNames.length;
    }

    @Override
    public String getColumnName(int c) {
        // Columns below 14 keep the inherited names. For example, c = 19 reads columnNames[5],
        // "Force Channel".
        if (c < CIRCUIT_NAME_INDEX) {
            return super.getColumnName(c);
        } else {
            return columnNames[c-CIRCUIT_NAME_INDEX];
        }
    }

    @Override
    public Object getValueAt(int l, int c) {
        try {
            Object val;
            switch (c) {
                case CIRCUIT_NAME_INDEX:
                    val = getCircuitName(l);
                    break;
                case FROM_SIDE_INDEX:
                    val = getFrom(l);
                    break;
                case TO_SIDE_INDEX:
                    val = getTo(l);
                    break;
                case ACTUAL_POWER_TO_INDEX:
                    val = getActPower(l);
                     break;
                // Inherited column 5 is overridden here. Every other low-numbered column falls
                // through to the superclass.
                case 5:
                    // "Power From" column
                    val = getActToPower(l);
                     break;
                case ACTUAL_WAVEL_INDEX:
                     val = getActualWavelength(l); 
                     break;
                case FORCE_VOA_ENABLE_INDEX:
                    val = getForceVoaEnable(l);
                    break;
                case FORCE_VOA_CHAN_STARTUP:
                    val = getForceChannelStartup(l);
                    break;
                default:
                    val = super.getValueAt(l, c);
            }
            return val;
        } catch (Exception e) {
            if (db.on()) {
                db.println("OchParametersTableModel: error in getValueAt" + e);
            }
            KDebug.printStackTrace(e);
            return null;
        }

    }

    @Override
    public void setValueAt(Object val, int lineNo, int column) {
        if (db.on()) {
            db.println("Change in value " + lineNo + " " + column);
        }
        boolean needRefresh = false;
        try {
            switch (column) {
                case FORCE_VOA_ENABLE_INDEX:
                { //VOA Enable
                    String strVal = (String) val;
                    // Re-selecting the current value returns early, before any dirty flag is set
                    // or update event fired.
                    if (forceVOAEnable[lineNo].equals(strVal)) {
                        // Not changed .. ignore
                        return;
                    } else if (Flg_FeatureUnsupported[lineNo][column]) {
                        // If the line could not read its force state, the cell is reset to "N/A"
                        // and not marked dirty, so nothing is written.
                        forceVOAEnable[lineNo] = "N/A";
                    } else {
                        forceVOAEnable[lineNo] = strVal;
                        // Flags the cell so that applyToModel pushes this value to the model.
                        isDirty[lineNo][column] = true;
                    }
                }
                break;
                default:
                    // The early return keeps this method from firing a second cell-update event
                    // after the superclass has handled the edit.
                    super.setValueAt(val, lineNo, column);
                    // Delegate rest to superclass
                    return;
            }           
        } catch (java.lang.ClassCastException cce) {
           // A non-String value is ignored, and no update event fires.
           KDebug.printStackTrace(cce);
           return;
        }
        fireTableCellUpdated(lineNo, column);
    }

    protected String getActualWavelength(int lineNo) {
        // Only lines whose model is an OpticsOchTermModel are queried. Any other line stays at 0.
        if (actualWavelength[lineNo]==0 && model[lineNo] != null && model[lineNo] instanceof OpticsOchTermModel) {
            OpticsOchTermModel optmodel = (OpticsOchTermModel) model[lineNo];
            try {
                actualWavelength[lineNo] = optmodel.getActualWaveLength();
            } catch (Exception e) {
                // Not supported
                actualWavelength[lineNo] = 0;
            }
        }
        // For example, a cached 0 gives "UNKNOWN"; any other value is turned into text by
        // Wavelength.
        return ((actualWavelength[lineNo]==0) ? "UNKNOWN" : Wavelength.getWavelengthStringFromWavelength(actualWavelength[lineNo]));
    }

    @Override
    protected String getActPower(int l) {
        String actPower = "N/A";
        int pwr = -1000000;
        try {
            pwr = ((OpticsOchTermModel)(model[l])).getActPower();
            // A reading of -1000000 is displayed as OVERLOAD instead of a number.
            if (pwr == -1000000) {            
                actPower = OVERLOAD;
            } else {
                actPower = ConvertPwrToDb.formatDecimalNumber(pwr);
            }
        } catch (InternalCommError e) {
            // Each of these four exceptions leaves the result at "N/A".
            KDebug.printStackTrace(e);
        } catch (NoSuchInterface e) {
             KDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
             KDebug.printStackTrace(e);
        } catch (FeatureUnsupported e) {
            KDebug.printStackTrace(e);
        }
        return actPower;
    }

    /**
     * Follows the same steps as getActPower, but reads getActualToPower. The same -1000000 and
     * "N/A" rules apply.
     */
    private String getActToPower(int l) {
        String actPower = "N/A";
        int pwr = -1000000;
        try {
            pwr = ((OpticsOchTermModel)(model[l])).getActualToPower();
            if (pwr == -1000000) {            
                actPower = OVERLOAD;
            } else {
                actPower = ConvertPwrToDb.formatDecimalNumber(pwr);
            }
        } catch (InternalCommError e) {
            KDebug.printStackTrace(e);
        } catch (NoSuchInterface e) {
             KDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
             KDebug.printStackTrace(e);
        } catch (FeatureUnsupported e) {
            KDebug.printStackTrace(e);
        }
        return actPower;
    }

    private String getFrom(int line) {
        OpticsOchTermModel optmodel = (OpticsOchTermModel) model[line];
        // Neither getFrom nor getTo caches its result, so each call asks the model again.
        return(fillPortValue(optmodel.getOchFromPortModel()));
    }

    private String getTo(int line) {
        OpticsOchTermModel optmodel = (OpticsOchTermModel) model[line];
        return(fillPortValue(optmodel.getOchToPortModel()));

    }
    
    private String fillPortValue(IPortModel iele) { 
          String portval = null;
          try {
              // Builds "<port number> (<port type>)"; for example, port text "3" and type "X" give
              // "3 (X)".
              String portNum = PortHelper.getPortNumString(iele);
              // TODO see if we can avoid this? or may be better just to ask for IFaceModel
              // and always include module name .. could shorten it by taking the 'type'
              // which is after the last ':'
              AbstractOpticsLineModel iface = (AbstractOpticsLineModel)iele.getInterfaceModel();
              portval = portNum + " ("+iface.getPortTypeString()+")";
          } catch (NoSuchInterface e) {
              KDebug.printStackTrace(e);
          } catch (WrongInterfaceType e) {
              KDebug.printStackTrace(e);
          } 
          // Stays null when looking up the interface fails.
          return portval;
      }

    /* (non-Javadoc)
     * @see sellatix.cms.ui.OpticalTableModel#refreshLineFromModel(int)
     */
    @Override
    public void refreshLineFromModel(int modelNo) {
        int lineNo = modelNo;
        // Out-of-range line numbers are only logged.
        if (lineNo >= getRowCount() || lineNo < 0) {
            if (db.on()) {
                db.println("Invalid lineNo for refresh " + lineNo);
            }
        } else {
            // Reset the cache, then call the getters to fill it again
            resetLineCache(lineNo);
            // The caches are rebuilt here. Only the wavelength and force-enable getters store what
            // they read; the other calls just query the model and discard the result.
            getActualWavelength(modelNo);
            getFrom(modelNo);
            getTo(modelNo);
            getCircuitName(modelNo);
            getActPower(modelNo);
            getForceChannelStartup(modelNo);
            getForceVoaEnable(modelNo);
            getActToPower(modelNo);
            // These are called to cache value
            // Now do superclass
            super.refreshLineFromModel(lineNo);
        }       
    }
    
    /* (non-Javadoc)
     * @see sellatix.cms.ui.OpticalTableModel#resetLineCache(int)
     */
    @Override
    protected void resetLineCache(int lineNo) {
        super.resetLineCache(lineNo);
        // Putting back 0 and null makes the next getter call read from the model again.
        actualWavelength[lineNo]=0;
        forceVOAEnable[lineNo] =null;
    }
    
    /**
     * Update the model with the list of circuits
     * @param otm
     */
    public synchronized void setOchTermModel(AbstractOpticsLineModel otm[]) {
        model = otm;
        // A null array gives zero lines.
        numLines = (model == null) ? 0 : model.length;
        // The equipment model is taken from the first line, and only if it is not already set. If
        // that lookup fails, the method returns before init, refreshFromModel and the change
        // event.
        if (eqpmtModel == null) {
            try {
                this.eqpmtModel = model[0].getModuleModel();
            } catch (AbstractCmsNoSuchEntityException e) {
                db.println("problems with the update of the first circuit");
                return;
            }
        }
        // init runs before refreshFromModel so the caches match the new line count.
        init();
        refreshFromModel();
        fireTableDataChanged();
    }
    

    private String getCircuitName(int lineNo) {
        OpticsOchTermModel imodel = (OpticsOchTermModel) model[lineNo];
        return(imodel.getCircuitName());
    }
    
    void setHideAllRows() {
        // Only the line count drops to zero; the model array and caches are left as they are.
        numLines = 0;
    }
    
    private String getForceVoaEnable(int lineNo) {
        // Loaded on first use, and again after each resetLineCache.
        if (forceVOAEnable[lineNo] == null) {
            forceVOAEnable[lineNo] = initForceVoaEnable(lineNo);
        }       
        return forceVOAEnable[lineNo];
    }
    

    @Override
    public boolean isCellEditable(int row, int col) {
        // Without provisioning rights no cell is editable, not even the force-enable column.
        if (!isUserAuthorized(SecurityLevel.PROVISIONING)) {
            return false;
        }

        // The force-enable column is editable on every line, including unsupported ones;
        // setValueAt then shows those as "N/A".
        if(col == FORCE_VOA_ENABLE_INDEX) { //VOA Enable
           return(true);
        }
        return(super.isCellEditable(row, col));
    }    
 
    @Override
    public void applyToModel() throws Exception {
        for (int i=0; i<numLines; i++) {
            // Only lines the user changed are written, and they are written before the superclass
            // applies its own edits.
            if(isDirty[i][FORCE_VOA_ENABLE_INDEX])  { // VOA Enable
                forceVOAEnable(i);
            }
        }   
        super.applyToModel();
    }  
    
    private void forceVOAEnable(int lineNo) 
    throws FeatureUnsupported,WrongInterfaceType, NoSuchInterface, ProvisionError {
        OpticsOchTermModel otmodel = (OpticsOchTermModel) model[lineNo];
        boolean enable = false;
        
        // "ON" becomes true; any other text, "N/A" included, becomes false.
        if (getForceVoaEnable(lineNo).compareTo("ON") == 0) {
            enable = true;
        } else {
            enable = false;
        }
        //Make sure the VOA is supported by the model first...
        if (otmodel.isForceVOASupported()) {
            // The value is written only when the model reports force support. Exceptions pass up
            // to applyToModel's caller.
            otmodel.setForceVoaEnable(enable);
        }
    }
    
    /**
     * Get the Enumerated state of the forceVoa
     *  
     * @param lineNo
     */
    private String getForceChannelStartup(int lineNo) {
        String forceVOA = "N/A";
        eVOAForceStatus status;
        try {          
            // Any of the three caught exceptions leaves "N/A".
            status = ((OpticsOchTermModel)model[lineNo]).getForceVoaStatus();
            
            forceVOA = enumToVoaStatus(status);
        } catch (NoSuchInterface nse) {
            SDebug.printStackTrace(nse);          
        } catch (FeatureUnsupported fu)  {
            SDebug.printStackTrace(fu);          
        } catch (WrongInterfaceType wit) {
            SDebug.printStackTrace(wit);          
        }             
        return forceVOA;
    }
    
    /**
     * Make a string out of the VOA force status
     * 
     * @param status
     */
    private String enumToVoaStatus(eVOAForceStatus status) {
        String forceStartupStatus=null;
        // Status values other than 0, 1 and 2 return null.
        switch (status.value()) {
            case 0:
                forceStartupStatus = "Unlocked";
                break;
            case 1:
                forceStartupStatus = "Forced";
                break;
            case 2:
                forceStartupStatus = "Locked";
                break; 
        }
        return forceStartupStatus;
    }
    
    private String initForceVoaEnable(int lineNo) {
        String forceVOA = "N/A";
        // The unsupported flag is set before the query and cleared only after a successful read. A
        // failed read therefore leaves "N/A" with the flag set, which setValueAt checks.
        Flg_FeatureUnsupported[lineNo][FORCE_VOA_ENABLE_INDEX] = true;
        try {          
            boolean enable = ((OpticsOchTermModel)model[lineNo]).getForceVoaEnable();       
            
            if (enable) {
                forceVOA = "ON";
            } else {
                forceVOA = "OFF";
            }
            Flg_FeatureUnsupported[lineNo][FORCE_VOA_ENABLE_INDEX] = false;         
        } catch (NoSuchInterface nse) {
            SDebug.printStackTrace(nse);          
        } catch (FeatureUnsupported fu)  {
            SDebug.printStackTrace(fu);          
        } catch (WrongInterfaceType wit) {
            SDebug.printStackTrace(wit);          
        }           
        
        return forceVOA;
    }
    
    @Override
    public Class getColumnClass(int column) {     
        switch (column) {
            default: return super.getColumnClass(column);
        }
    }
}
