package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Epos.eCppFailAction;
import sellatix.cms.idl.Epos.eCppProtState;
import sellatix.cms.idl.Epos.sCppGrpAttributes;
import sellatix.cms.idl.Epos.sCppPortAttributes;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

/**
 * This class is the table model for the ML2 Protection Port table panel.
 */
public class ML2ProtectionPortTableModel extends AbstractTableModel {

    public static final int PORT_NUMBER_INDEX = 0;
    public static final int PROTECTION_STATE_INDEX = 1;
    public static final int PORT_CHANNEL_GRP_NUM = 2;
    public static final int PROT_GRP_NUM = 3;
    private String[] columnNames = {
        "Port",
        "Protection State",
        "Port Channel Number",
        "Protection Group Number"};
    
    private ML2ModuleModel moduleModel = null;
    private sCppPortAttributes[] cppAttributes;
    private sCppPortAttributes[] cppAttributesLen;
    private sCppGrpAttributes []cppGrpAttrs;
    private boolean [] grpMatchForPort;
    private int numLines;
    

    /**
     * The constructor only counts rows; cppAttributes stays null until refreshFromModel runs, so
     * getValueAt must not be called before the first refresh.
     */
    public ML2ProtectionPortTableModel(ML2ModuleModel model) {
        this.moduleModel = model;
        try{
            int validPorts = 0;
            cppAttributesLen = moduleModel.getCPPPortAttributesList();
            // numLines ends up as the count of entries whose isCPPValid is set; with an empty list
            // the loop never runs and numLines keeps its prior value of zero.
            for(int i=0; i < cppAttributesLen.length; i++ ) {
                if(cppAttributesLen[i].isCPPValid){
                    validPorts++; 
                }
                numLines = validPorts;
            }
            grpMatchForPort = new boolean[numLines];
        }catch (Exception e) {
            // A failure here is only logged, so grpMatchForPort may stay null and the row count
            // may be zero.
            db.printStackTrace(e);
        }
    }

    /**
     * Returns false.  This is the default implementation for all cells.
     *
     * @param   rowIndex  the row whose value is to be looked up
     * @param   columnIndex the column whose value is to be looked up
     * @return  false
     */
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
    

    /**
     * Returns the number of columns in the model
     *
     * @return  The number of columns in the model
     */
    public int getColumnCount() {
        return columnNames.length;
    }


    /**
     * Returns the name of the column header at position columnIndex
     *
     * @return  A String value representing the column header for the supplied ColumnIndex
     */
    public String getColumnName(int columnIndex) {
        if ((columnIndex >= 0) && (columnIndex < columnNames.length)) {
            return columnNames[columnIndex];
        }
        return null;
    }


    /**
     * Returns the number of rows.
     *
     * @return  The number of rows being displayed
     */
    public int getRowCount() {
        return numLines;
    }
    
    /**
     * Returns the class that should be used to display the value.
     *
     * @return  The 'most generic' class being used to supply the value
     */   
    public Class getColumnClass(int columnIndex) {
        return java.lang.Object.class;
    }

    /**
     * Returns the value that corresponds to RowIndex and columnIndex.
     *
     * @param   rowIndex  the row whose value is to be looked up
     * @param   columnIndex the column whose value is to be looked up
     * @return  The value of the parameter we are trying to lookup
     */
    public Object getValueAt(int rowIndex, int columnIndex) {

        String value = "";
        Object obj = null;
        
        switch (columnIndex) {
            case PORT_NUMBER_INDEX: {
                int port = -1;
                IEntityModel model = null;
                String portNum = null;
                // A null entry in cppAttributes skips the name lookup and falls through to the
                // protection-state case below.
                if (cppAttributes[rowIndex] != null) {
                    model = getPort(cppAttributes[rowIndex].portIndex);
                    // Port indexes 1 through 10 are shown as port channels before the entity
                    // lookup result is used, so getPort returning null is harmless for them.
                    if(cppAttributes[rowIndex].portIndex > 0 && 
                       cppAttributes[rowIndex].portIndex < 11) {
                        portNum = "Port-channel"+cppAttributes[rowIndex].portIndex;
                        return portNum;
                    }
                    // For any other index a missing entity or an entity type other than 165 or
                    // 166 falls through to the protection state.
                    if(model != null && model.getEqType() == 165) {
                        port = model.getPort();
                        portNum = "POS"+port;
                        return portNum;
                    }else if(model != null && model.getEqType() == 166) {
                        port = model.getPort();
                        portNum = "Gigabit Ethernet"+port;
                        return portNum;
                    }     
                }
                // no port name found: falls through to the protection state
            }
            case PROTECTION_STATE_INDEX : {
                IEntityModel model = null;
                String state = null;
                if (cppAttributes[rowIndex] != null) {
                    model = getPort(cppAttributes[rowIndex].portIndex);
                     // A type 166 port that belongs to a port channel (portChanGrpNum above zero)
                     // has no protection state of its own and shows "NA".
                     if(model != null && model.getEqType() == 166 &&
                      cppAttributes[rowIndex].portChanGrpNum > 0) {
                        value = "NA";
                        return value;
                    }
                    // A type 165 port shows "NA" when refreshFromModel found its group uses
                    // GROUP_SWITCH as the fail action.
                    if(model != null && model.getEqType() == 165 &&
                      grpMatchForPort[rowIndex]) {
                        value = "NA";
                        return value;
                    }
                    state = getProtState(cppAttributes[rowIndex].portProtState);
                }
                return state;
            }
            case PORT_CHANNEL_GRP_NUM: {
                if(cppAttributes[rowIndex] != null) {
                    // Rows for port channels themselves (index 1 to 10) show "NA" for the port
                    // channel number column.
                    if(cppAttributes[rowIndex].portIndex > 0 && 
                      cppAttributes[rowIndex].portIndex < 11) {
                        value = "NA";
                        return value;
                    }
                    short groupNumOfport = cppAttributes[rowIndex].portChanGrpNum;
                    if(groupNumOfport > 0) {
                        return Integer.valueOf(groupNumOfport);
                    }else {
                        value = "NA";
                    }
                    return value;
                }
            }  
            case PROT_GRP_NUM :{ 
                // A null row in either of the last two columns falls out of the switch and returns
                // the empty string.
                if(cppAttributes[rowIndex] != null) {
                    short portNum = cppAttributes[rowIndex].groupNum;
                    if(portNum >0) {
                        return Integer.valueOf(portNum);
                    }else {
                        value = "NA";
                    }
                    return value;
                }
            }
        }  
        return value;
    } 

    /**
     * Retrieves the portAttributes array from the module cppAttributes method.
     */
    public void refreshFromModel()throws ProvisionError {
        // The lists are fetched before the try block, so a ProvisionError from the module reaches
        // the caller instead of being logged.
        cppAttributesLen = moduleModel.getCPPPortAttributesList();
        cppGrpAttrs = moduleModel.getCPPGrpAttributesList();
        try{
            int validPorts = 0;
            cppAttributesLen = moduleModel.getCPPPortAttributesList();
            for(int i=0; i < cppAttributesLen.length; i++ ) {
                if(cppAttributesLen[i].isCPPValid){
                    validPorts++;
                }
            }
            numLines = validPorts;
        }catch (Exception e) {
            db.printStackTrace(e);
        } 
        // Both arrays are resized to the new valid-port count on every refresh, discarding any
        // earlier group match flags.
        grpMatchForPort = new boolean[numLines];
        cppAttributes = new sCppPortAttributes[numLines];
        int index = 0;
        try{
            for(int i=0; i < cppAttributesLen.length; i++) {
                if (cppAttributesLen[i].isCPPValid){
                    cppAttributes[index] = cppAttributesLen[i];
                    // Entries at list positions 10 through 19 get their portIndex rewritten to 1
                    // through 10, for example position 12 becomes 3, which getValueAt then shows
                    // as a port channel. This writes into the objects returned by the module list.
                    if(i > 9 && i < 20){
                        cppAttributes[index].portIndex = i - 9;
                    }
                    index++;
                }
            }
        }catch (Exception e) {
            db.printStackTrace(e);
        } 
        // A port is flagged when any group with the same groupNum uses GROUP_SWITCH; a group with
        // another fail action never clears an earlier match.
        for(int k = 0; k < cppAttributes.length; k++) {
            for(int m = 0; m < cppGrpAttrs.length; m++){
                if(cppAttributes[k].groupNum == cppGrpAttrs[m].groupNum) {
                    if(cppGrpAttrs[m].failAction == eCppFailAction.GROUP_SWITCH){
                        grpMatchForPort[k] = true;
                    }
                }
            }
        }
        fireTableDataChanged();
    }
         
    /**
     * Returns null when the entity table has no entry for the index, after logging the exception.
     */
    private IEntityModel getPort(int portIndex) {
        try {
            return moduleModel.getNodeModelDelegate().getEntityTableModel()
                   .getEntityModelByIndex(portIndex);
        } catch (AbstractCmsNoSuchEntityException e) {
            db.printStackTrace(e);
        }
        return null;
    }    
    
    /**
     * protState must be non-null; its numeric value is mapped to display text through
     * EtherEnumStrings.
     */
    public String getProtState(eCppProtState protState) {
        return EtherEnumStrings.getString(eCppProtState.class, protState.value());
    }
       
   private static final SDebug db = new SDebug("ML2ProtectionPortTableModel");
}
