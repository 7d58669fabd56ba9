/*
 * Swing table model with one row per POS port and line pair, holding cached copies of each line's
 * port info, name, admin state, service state, alarm-suppression flag, soak time and framing
 * settings. refreshFromModel or refreshLineFromModel fills those caches from the line models, and
 * getValueAt reads only the caches. setValueAt edits the caches and sets a flag per row and
 * column. applyToModel then writes just the flagged fields back to the line model. Two layouts
 * exist: in mapper mode admin state, framing and CRC come from the richer admin-info structure,
 * while otherwise admin state is a two-value Up/Down choice and PSAS is editable. The model
 * observes each line model and re-reads a row when that model reports a change, until dispose
 * unregisters it.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.EtherMedia.eEncapCrcType;
import sellatix.cms.idl.EtherMedia.ePosFramingType;
import sellatix.cms.idl.EtherMedia.sML2PosPortAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2PosPortInfo;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InvalidCardMode;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class ML2PosPortProvTableModel extends AbstractTableModel 
        implements Observer, IAdminTableAccess
{
    /**
     * Column positions used both by the JTable and as the second index of isDirty, so they must
     * stay aligned with columnNames.
     */
    public final static int PORT_NUMBER_INDEX = 0;
    public final static int PORT_NAME_INDEX = 1;
    public final static int ADMIN_STATE_INDEX = 2;
    public final static int SERVICE_STATE_INDEX = 3;
    public final static int PSAS_INDEX = 4;
    public final static int SOAK_TIME_INDEX = 5;
    public final static int LINK_STATE_INDEX = 6;
    public final static int FRAMING_TYPE_INDEX = 7;
    public final static int CRC_TYPE_INDEX = 8;
    public final static int MTU_INDEX = 9;

    /**
     * Display headers, whose length also fixes getColumnCount and the width of each isDirty row.
     */
    public static String[] columnNames = {
        "Port",
        "Port Name",
        "Admin State",
        "Service State",
        "PSAS",
        "Soak Time", 
        "Link State",
        "Framing Type",
        "Encap CRC",
        "MTU"
    };

    /**
     * Header tooltips, indexed by the same column constants; a null entry means no tooltip for
     * that column.
     */
    public static String[] columnToolTips = {
            null,
            null,
            null,
            null,
            "Pre-Service Alarm Suppression",
            "Alarm Soak Time",
            null,
            null,
            null
        };
        
    /**
     * Up/Down choices used outside mapper mode; their int values 0 and 1 are passed to
     * eAdminState.from_int when the edit is applied.
     */
    private static final Attribute ADMIN_UP = new Attribute("Up", 0);
    private static final Attribute ADMIN_DOWN = new Attribute("Down", 1);
    
    private ML2ModuleModel eqpmtModel = null;
    private ML2PosPortModel portModels[] = null;
    private ML2PosLineModel lineModels[] = null;
    /**
     * Allocated only in mapper mode and filled by resetLineCache; framing and CRC reads and edits
     * depend on it.
     */
    private sML2PosPortAdminInfo posPortAdminInfo[] = null;
    private sML2PosPortInfo posPortInfo[] = null;
    
    /**
     * One flag per row and column, set by setValueAt and cleared by resetLineCache, resetDirty and
     * applyToModel.
     */
    private boolean isDirty[][] = null;
    private String portName[] = null;
    /**
     * Allocated only outside mapper mode, so every PSAS access is guarded by isInMapperMode.
     */
    private Boolean suppress[] = null;
    private int soakTime[] = null;
    /**
     * Holds an AdminState in mapper mode and one of ADMIN_UP or ADMIN_DOWN otherwise; getValueAt,
     * getNewAdminState and getAdminState cast according to that mode.
     */
    private Object adminState[] = null;
    private int numLines = 0;
        
    private IServiceState serviceState[];
    private boolean isPortOOSServiceAffecting;
    private TDMTerminology term;
    
    
    public ML2PosPortProvTableModel(ML2ModuleModel eqpmtModel, 
                        ML2PosPortModel portModels[], ML2PosLineModel lineModels[])
    {
        // Null models or arrays of unequal length leave every cache unallocated and numLines at 0,
        // so the table shows no rows.
        if (eqpmtModel == null || portModels == null || lineModels == null || 
            portModels.length != lineModels.length)
        {
            if (db.on()) 
            {
                db.println("Error during initialization");
                db.println("eqpmtModel="+eqpmtModel 
                           +" portModels="+portModels
                           +" lineModels="+lineModels);
            }
        }
        else
        {
            this.eqpmtModel = eqpmtModel;
            this.portModels = portModels;
            this.lineModels = lineModels;
        
            numLines = lineModels.length;
            if (eqpmtModel.isInMapperMode())
                posPortAdminInfo = new sML2PosPortAdminInfo[numLines];
            
            posPortInfo = new sML2PosPortInfo[numLines];
            portName = new String[numLines];
            adminState = new Object[numLines];
            serviceState = new IServiceState[numLines];
            
            if (!eqpmtModel.isInMapperMode())
                suppress = new Boolean[numLines];
                    
            soakTime = new int[numLines];
            // Sized from the column count so that every column constant is a valid second index.
            isDirty = new boolean[numLines][getColumnCount()];
            term = getTerm();
            resetDirty();
            // Registration makes later CHANGED notifications from each line model refresh just
            // that row.
            registerWithLineModels();
            
            isPortOOSServiceAffecting = 
                    this.eqpmtModel.getNodeModelDelegate().getPlatform().isPortOOSserviceAfecting();
        }
    }
    
    public boolean isCellEditable(int row, int col)
    {
        boolean editable = false;
        // Port name, soak time and PSAS are always candidates, admin state only in mapper mode,
        // and CRC only when isCRCEditable allows it; any candidate still needs provisioning
        // authorization.
        if (col == PORT_NAME_INDEX || 
            col == FRAMING_TYPE_INDEX || 
            (col == ADMIN_STATE_INDEX && eqpmtModel.isInMapperMode()) || 
            col == SOAK_TIME_INDEX || col == PSAS_INDEX ||
           (col == CRC_TYPE_INDEX && isCRCEditable(row))) {
            
            editable = AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING);
        }
        return editable;
    }
    
    /**
     * CRC can be edited only in mapper mode while the cached framing is GFP_F; this reads the
     * cached, possibly edited, framing, so choosing GFP_F in the table unlocks CRC at once.
     */
    private boolean isCRCEditable(int row){
        
        if(eqpmtModel.isInMapperMode()){
            return posPortAdminInfo[row].framingType == ePosFramingType.GFP_F;
        }else{
            return false;
        }
    }
    
    /**
     * Fetches fresh port info straight from the line model, bypassing the cache; exceptions from
     * the model propagate to resetLineCache.
     */
    public sML2PosPortInfo getPosPortInfoFromModel(int row) 
        throws NoSuchInterface, WrongInterfaceType
    {
        sML2PosPortInfo rval = lineModels[row].getML2PosPortInfo();
        
        if (db.on()) 
        {
            db.println("ML2PosPortInfo: row="+row);
            db.println("   adminState="+rval.adminState.value());
            db.println("   linkUp="+rval.linkUp);
        }
        return rval;
    }
    
    public sML2PosPortAdminInfo getPosPortAdminInfoFromModel(int row) 
        throws NoSuchInterface, WrongInterfaceType, InvalidCardMode
    {
        sML2PosPortAdminInfo rval = lineModels[row].getML2PosPortAdminInfo();
        
        if (db.on()) 
        {
            db.println("ML2PosPortAdminInfo: row="+row);
            db.println("   framing type="+rval.framingType.value());
            db.println("   payloadCrcType="+rval.payloadCrcType.value());
        }
        return rval;
    }
    
    public int getColumnCount() 
    {
        return columnNames.length;
    }
    
    public String getColumnName(int col) 
    {
        return (col >= 0 && col <columnNames.length) ? columnNames[col] : null;
    }
    
    /**
     * In RPR mode rows are labelled by rprRowNumber; otherwise the port model's number is shown,
     * and any failure yields "unknown".
     */
    private String getLineNumber(int row)
    {
        try
        {
            if (eqpmtModel.isRPRMode())
                return rprRowNumber(row);
            else
                return String.valueOf(portModels[row].getPort());
        }
        catch (Exception e)
        {
            if (db.on) SDebug.printStackTrace(e);
            return "unknown";
        }
    }
    
    public int getRowCount() 
    {
        return numLines;
    }
    
    /**
     * Declaring PSAS as Boolean makes the table draw a checkbox, and the port name as String gives
     * a text editor; all other columns use Object.
     */
    public Class getColumnClass(int c) 
    {
        switch (c) 
        {
            case PORT_NAME_INDEX:
                return String.class;
            case PSAS_INDEX:
                return Boolean.class;
        }
        return Object.class;
    }
    
    
    /**
     * Starts from an empty string so that a failed alias lookup shows a blank name rather than
     * null.
     */
    private String getPortNameFromModel(int row)
    {
        String portName = "";
        
        try 
        {
            portName = lineModels[row].getAlias();
        } 
        catch (Exception e) 
        {
            if (db.on) SDebug.printStackTrace(e);
        }
        return portName;
    }
    
    /**
     * Any failure, such as an unloaded row, puts the exception text in the cell instead of Up or
     * Down.
     */
    private String getLinkState(int row)
    {
        try
        {
            return posPortInfo[row].linkUp ? "Up" : "Down";
        } 
        catch (Exception e)
        {
            if (db.on)
                db.println("Exception caught accessing link state: " + e);
    
            return e.toString();
        }
    }
    
    /**
     * Sets the cache to FALSE before asking the model, so a provisioning error, shown as a dialog,
     * or any other exception leaves FALSE for that row.
     */
    private Boolean getPreServiceAlarmSuppress(int row)
    {
        suppress[row] = Boolean.FALSE;
        
        try
        {
            suppress[row] = lineModels[row].getPreServiceAlarmSuppress();
            
            if (db.on)
                db.println("getPSAS: row " + row + " suppress " + suppress[row]);
        }
        catch (EMCProvisionError e)
        {
            ErrorMsg.displayError(getFrame(), e.getEID());           
        } 
        catch (Exception e)
        {
            if (db.on)
                db.println("Exception caught accessing PSAS: " + e);
        } 
        return suppress[row];
    }
    
    /**
     * Only updates the cache and marks the PSAS column dirty; the line model is written later by
     * applyToModel.
     */
    private void setPreServiceAlarmSuppress(int row, Boolean in)
    {
        suppress[row] = in;
        isDirty[row][PSAS_INDEX] = true;
        
        if (db.on)
            db.println("setPSAS, row " + row + " newSuppress " + in);
    }
    
    private String getSoakTimeAsHHMM(int row) throws NoSuchInterface
    {
        return SoakTimePropertyEditor.toStringHHMM(soakTime[row]);
    }
     
    /**
     * Every cell comes from the caches, apart from the port number, so an exception such as
     * reading a row that was never loaded is caught and its text becomes the displayed value.
     */
    public Object getValueAt(int row, int col) 
    {
        Object value = "";
        
        try
        {
            switch (col) 
            {
                case PORT_NUMBER_INDEX:
                    value = getLineNumber(row);
                    break;
                
                case PORT_NAME_INDEX:
                    value = portName[row];
                    break;
                 
                case ADMIN_STATE_INDEX: 
                   if(adminState[row] instanceof AdminState)
                       value = ((AdminState)adminState[row]).toString(term);
                    else 
                       value = adminState[row];
                   break;
                 
                case SERVICE_STATE_INDEX:
                    value = serviceState[row].toString(term);
                    break;
               
                case PSAS_INDEX:
                    // The suppress array does not exist in mapper mode, so FALSE is shown there
                    // instead of reading it.
                    value = eqpmtModel.isInMapperMode()? Boolean.FALSE : suppress[row];
                    break;
                 
                case SOAK_TIME_INDEX:
                    value = getSoakTimeAsHHMM(row);
                    break;

                case LINK_STATE_INDEX:
                    value = getLinkState(row);
                    break;
                 
                case FRAMING_TYPE_INDEX:
                    // Outside mapper mode posPortAdminInfo is never allocated, so framing and CRC
                    // cells show an empty string.
                    value = eqpmtModel.isInMapperMode() ? getFramingType(row) : "";
                    break;
                
                case CRC_TYPE_INDEX:
                    value = eqpmtModel.isInMapperMode() ? getEncapCrcType(row) : "";
                    break;
                 
                case MTU_INDEX:
                     value = new Integer(posPortInfo[row].mtu);
                     break;
            }
        }
        catch (Exception e)
        {
            if (db.on())
            {
                db.println("Error in getValueAt " + e);
                SDebug.printStackTrace(e);
            }
            
            value = e.toString();
        }
        
        return value;
    }
    
    public Attribute getFramingType(int row) 
        throws NoSuchInterface, WrongInterfaceType, InvalidCardMode
    {
        return EtherEnumStrings.get(ePosFramingType.class, posPortAdminInfo[row].framingType.value());
    }
    
    public Attribute getEncapCrcType(int row) 
        throws NoSuchInterface, WrongInterfaceType, InvalidCardMode
    {
        return EtherEnumStrings.get(eEncapCrcType.class, posPortAdminInfo[row].payloadCrcType.value());
    }
   
    /**
     * Edits change only the caches; a column not listed under default returns before the dirty
     * flag is set and no update event is fired.
     */
    public void setValueAt(Object value, int row, int col) 
    {
        switch (col) 
        {
            case PORT_NAME_INDEX:
                if (value instanceof String)
                {
                    String newName = (String)value;
                    if (newName != null)
                    {
                        portName[row] = newName;
                    }
                }
                break;
            
            case ADMIN_STATE_INDEX:
                adminState[row] = value;
                break;
            
            case PSAS_INDEX:
                if (value instanceof Boolean)
                    setPreServiceAlarmSuppress(row, (Boolean)value);
                break;
            
            case SOAK_TIME_INDEX:
                // Starts from the cached value, so text that fails to parse keeps the old soak
                // time.
                int newSoakTime = soakTime[row];
                
                try{
                    newSoakTime = SoakTimePropertyEditor.toIntValue((String)value); 
                }catch(NumberFormatException nfe){
                    db.fine("Number Format Exception on "+(String)value);
                }
                // An unchanged soak time returns early, leaving the dirty flag unset and firing no
                // update.
                if (soakTime[row]  == newSoakTime){
                    return;
                }
                soakTime[row] = newSoakTime;
                break;
            
            case FRAMING_TYPE_INDEX:
                posPortAdminInfo[row].framingType = ePosFramingType.from_int(((Attribute)value).getIntValue());
                // Choosing HDLC forces the CRC to CRC_32; only the framing flag is set, yet
                // applyToModel sends the whole admin-info structure, including the new CRC.
                setEncapCRCBasedOnFramingType(posPortAdminInfo[row]);
                break;
            
            case CRC_TYPE_INDEX: {
                eEncapCrcType newCrcType = eEncapCrcType.from_int(((Attribute)value).getIntValue());
                // GFP_F with no CRC only triggers a warning dialog, and the chosen value is stored
                // anyway.
                if(posPortAdminInfo[row].framingType == ePosFramingType.GFP_F && newCrcType == eEncapCrcType.CRC_NONE){
                    ErrorMsg.displayWarning(getFrame(), EMC.WID_ENCAP_CHANGE_FOR_GFP_FRAMING);
                }
                posPortAdminInfo[row].payloadCrcType = newCrcType;
                break;
            }
            default:
                return;
        }
        // Marks the edited cell and redraws the row so the CRC column's editability and value
        // reflect a framing change.
        isDirty[row][col] = true;
        fireTableRowsUpdated(row, row);
    }
    
    private void setEncapCRCBasedOnFramingType(sML2PosPortAdminInfo posPortAdminInfo)
    {
        if(posPortAdminInfo.framingType == ePosFramingType.HDLC)
        {
            posPortAdminInfo.payloadCrcType = eEncapCrcType.CRC_32;
        }
    }
    
    /**
     * Converts the cached choice into the enum sent to the line model; outside mapper mode the
     * Attribute's int is mapped, for example ADMIN_DOWN, with value 1, becomes
     * eAdminState.from_int(1).
     */
    protected eAdminState getNewAdminState(int row) throws NoSuchInterface
    {
        return eqpmtModel.isInMapperMode() ? ((AdminState)adminState[row]).getAdminStateEnum() :
               eAdminState.from_int(((Attribute)adminState[row]).getIntValue());
    }
    
    /**
     * Like getNewAdminState but returns the AdminState wrapper, built from the Attribute's int
     * outside mapper mode.
     */
    public AdminState getAdminState(int row) throws NoSuchInterface
    {
        return eqpmtModel.isInMapperMode() ? ((AdminState)adminState[row]) :
        	AdminState.enumToAdminState(eAdminState.from_int(((Attribute)adminState[row]).getIntValue()));
    }
    
    protected eAdminState getAdminStateFromModel(int row) throws NoSuchInterface
    {
        return lineModels[row].getAdminStateEnum();
    }
    
    /**
     * Scans every cell and returns true at the first flag found, false when no row is loaded.
     */
    public boolean isDirty()
    {
        for (int i = 0; i < numLines; i++)
            for (int j = 0; j < getColumnCount(); j++)
                if (isDirty[i][j] == true)
                    return true;
        
        return false;
    }
    
    public void resetDirty()
    {
        for (int i = 0; i < numLines; i++)
            for (int j = 0; j < getColumnCount(); j++)
                isDirty[i][j] = false;
    }
        
    /**
     * Re-reading the row discards any unsaved edits on it, because resetLineCache clears its dirty
     * flags; failures are only logged.
     */
    public void refreshLineFromModel(int row)
    {
        try 
        {
            resetLineCache(row);
            fireTableRowsUpdated(row, row);
        }
        catch (Exception e) 
        {
            if (db.on()) SDebug.printStackTrace(e);
        }
    }
    
    /**
     * Unlike refreshLineFromModel, this lets a model exception escape and leaves rows after the
     * failing one holding their earlier values.
     */
    public void refreshFromModel()
        throws Exception
    {
        for (int i = 0; i < numLines; i++)
            resetLineCache(i);

        // With zero rows this fires an update for rows 0 to -1.
        fireTableRowsUpdated(0, numLines - 1);
    }
    
    /**
     * Reloads every cached field of one row from its line model and clears the row's dirty flags,
     * so any pending edit on that row is lost.
     */
    private void resetLineCache(int row) throws Exception
    {
        posPortInfo[row] = getPosPortInfoFromModel(row);
        portName[row] = getPortNameFromModel(row);
        
        if (eqpmtModel.isInMapperMode())
        {
            adminState[row] = AdminState.enumToAdminState(getAdminStateFromModel(row));
            posPortAdminInfo[row] = getPosPortAdminInfoFromModel(row);
        }
        else if (getAdminStateFromModel(row).value() == 0 ||
                 getAdminStateFromModel(row).value() == 3)
        {
            adminState[row] = ADMIN_UP;
        }
        else
            adminState[row] = ADMIN_DOWN;
        
        sServiceState ss = lineModels[row].getServiceState();
        serviceState[row] = ServiceStateFactory.getServiceState(ss);
            
        // PSAS is read only outside mapper mode, where the suppress array exists.
        if (!eqpmtModel.isInMapperMode())
            suppress[row] = getPreServiceAlarmSuppress(row);
        
        soakTime[row] = lineModels[row].getSoakTime();
        
        for (int col = 0; col < getColumnCount(); col++)    
            isDirty[row][col] = false;
    }
    
    
    /**
     * In mapper mode, rejects a row whose line is in service on the model while the cached framing
     * or CRC differ from what the model currently reports; every other case is accepted.
     */
    public boolean validateChanges(int row) throws Exception
    {
        if (eqpmtModel.isInMapperMode())
        {
            sML2PosPortAdminInfo value = getPosPortAdminInfoFromModel(row);
            sML2PosPortAdminInfo old = posPortAdminInfo[row];

            if (getAdminStateFromModel(row) == eAdminState.ADMIN_IS &&
                (value.framingType != old.framingType  || 
                 value.payloadCrcType != old.payloadCrcType))
                return false;
        }
        
        return true;
    }
    
    /**
     * Pushes only the dirty fields of a row to its line model, then clears every dirty flag for
     * that row. An exception from soak time, admin state or port name skips all later fields and
     * leaves the flags set.
     */
    public void applyToModel(int row) throws Exception
    {
        if (isDirty[row][SOAK_TIME_INDEX])
        {
            if (db.on()) 
            {
                db.println("setting line soakTime " + soakTime[row]);
            }
            
            lineModels[row].setSoakTime(soakTime[row]);

        }
        // The new admin state is computed from the cache on every call, but it is sent to the line
        // model only when that column was edited.
        eAdminState newAdminState = getNewAdminState(row);
        if (isDirty[row][ADMIN_STATE_INDEX])
            lineModels[row].setAdminState(newAdminState);
        
        if (isDirty[row][PORT_NAME_INDEX]) 
        {
            try 
            {
                lineModels[row].setAlias(portName[row]);
            } 
            catch (Exception e) 
            {
                if (db.on) 
                {
                    db.println("Exception caught trying to set port name : " + e);
                }
                SDebug.printStackTrace(e);
                throw e;
            }
        }
        
        // A provisioning error while writing PSAS is shown as a dialog and does not stop the
        // remaining fields or the flag reset.
        if (!eqpmtModel.isInMapperMode() && isDirty[row][PSAS_INDEX]) 
        {
            try 
            {
                lineModels[row].setPreServiceAlarmSuppress(suppress[row]);
                
                if (db.on())
                    db.println("applyToModel: row " + row + " setting PSAS " + suppress[row]);
            }
            catch (EMCProvisionError e)
            {
                ErrorMsg.displayError(getFrame(), e.getEID());           
            }
        }
        // Framing and CRC are written together as one admin-info structure whenever either was
        // edited.
        if(eqpmtModel.isInMapperMode() && (isDirty[row][FRAMING_TYPE_INDEX] || isDirty[row][CRC_TYPE_INDEX])){
            lineModels[row].setML2PosPortAdminInfo(posPortAdminInfo[row]);
        }
        
        for (int j = 0; j < getColumnCount(); j++)
            isDirty[row][j] = false;
    }
    
    /**
     * Supplies the editor choices for the admin-state column: protocol-dependent AdminState
     * defaults in mapper mode, or the same two Attribute constants that resetLineCache stores
     * otherwise.
     */
    public Object[] getAdminStateAttrs()
    {
        if (eqpmtModel.isInMapperMode())
        {
            boolean isANSI = AdminState.isANSI(eqpmtModel.getNodeModel().getTdmProtocolType());
            return AdminState.getDefaultAdminStates(isANSI);
        }
        else
        {
            Attribute[] attr = new Attribute[2];
            attr[0] = ADMIN_UP;
            attr[1] = ADMIN_DOWN;
            return attr;
        }
    }
    
    public Attribute[] getPosFramingTypeAttrs(){
        // Equipment type 283 gets the POS_FRAMING_MIN list of framing choices, and every other
        // type gets POS_FRAMING_NO_X86.
        return eqpmtModel.getEqType() == 283 ?
                EtherEnumStrings.get(ePosFramingType.class, EtherEnumStrings.POS_FRAMING_MIN) :
                    EtherEnumStrings.get(ePosFramingType.class, EtherEnumStrings.POS_FRAMING_NO_X86);
    }
    
    public Attribute[] getEncapCrcTypeAttrs(){
        return EtherEnumStrings.get(eEncapCrcType.class, EtherEnumStrings.ML2_ENCAP_CRC);
    }
    
    /**
     * Lets callers check whether an admin-state change is pending for a row before applying it.
     */
    public boolean isAdminStateDirty(int row)
    {
        return isDirty[row][ADMIN_STATE_INDEX];
    }
    
    //
    // Observer methods
    //
    
    private void registerWithLineModels()
    {
        // Pairs with unRegisterWithLineModels, which dispose calls to remove this model from the
        // same line models.
        for (int i = 0; i < numLines; i++) 
            lineModels[i].addObserver(this);
    }
    
    private void unRegisterWithLineModels()
    {
        for (int i = 0; i < lineModels.length; i++)
            lineModels[i].deleteObserver(this);
    }

    /**
     * Reacts only to an Integer argument equal to ModelUpdateType.CHANGED, and refreshes only the
     * row whose line model sent it; notifications from other observables are ignored.
     */
    public void update(Observable model, Object arg) 
    {
        if (arg instanceof Integer && ((Integer)arg).equals(ModelUpdateType.CHANGED)) 
        {
            if (db.on())
                db.println("Got an Update Message for " + model);
            
            // indexOf compares with equals, so the first matching line model decides the row.
            int modelIndex = Arrays.asList(lineModels).indexOf(model);
            
            if (modelIndex != -1)
                refreshLineFromModel(modelIndex);
        }
    }
    
    
    private TDMTerminology getTerm()
    {
        return eqpmtModel.getNodeModel().getTDMTerminology();
    }
        
    /**
     * Must be called when the table is discarded; otherwise the line models keep this model
     * registered and go on refreshing it.
     */
    public void dispose()
    {
        unRegisterWithLineModels();
    }
    
    protected Frame getFrame()
    {
        return eqpmtModel.getNodeModel().getUiToolkit().getApplicationFrame();
    }
    
    /**
     * Only rows 0 and 1 have RPR labels, East and West; any other row, or a call outside RPR mode,
     * returns null.
     */
    private String rprRowNumber(int row)
    {   
        String retrStr = null;
        
        if(eqpmtModel.isRPRMode())
        {
            if(row == 0)
                retrStr = "RPR East";
            else if(row == 1)
                retrStr = "RPR West";
        }    
        
        return retrStr;

    }

    /**
     * Debug logger shared by every instance; its on flag gates the diagnostic prints throughout
     * the model.
     */
    private static final SDebug db = new SDebug("ML2PosPortProvTableModel");
}
