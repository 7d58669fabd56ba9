/*
 * Backs a Swing table of Ethernet port lines with one row per line model, keeping an editable
 * local copy of each line's settings until they are pushed back. resetLineCache copies admin
 * settings, status, alias, admin and service state, soak time and link-integrity timer from a line
 * model into parallel per-row arrays. getValueAt renders these arrays, and setValueAt edits them,
 * setting a per-cell dirty flag and firing a cell update. applyToModel then sends only the dirty
 * parts of one row back to its line model and clears that row's flags. The caches are empty after
 * construction, so refreshFromModel must run before rows are read; a CHANGED notice from a line
 * model reloads just that row, and dispose detaches the observers.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sCE1000EtherLineInfo;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InvalidCardMode;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2GigELineModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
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

/**
 * Row i always pairs portModels[i] with lineModels[i], and every per-row array below uses the same
 * index.
 */
public class ML2MapGigEPortTableModel extends AbstractTableModel implements Observer, IAdminTableAccess
{
    /**
     * Column indexes into columnNames and into the second dimension of isDirty; LI_CHECK (13)
     * comes before LI_TIMER_INDEX (14), matching the order of the last two header names.
     */
    public static final int LINENUMBER_INDEX = 0;
    public static final int PORTNAME_INDEX = 1;
    public static final int ADMIN_STATE_INDEX = 2;
    public static final int SERVICE_STATE_INDEX = 3;
    public static final int SOAK_TIME_INDEX = 4;
    public static final int LINK_STATE_INDEX = 5;
    public static final int FLOW_CTRL_INDEX = 6;
    public static final int AUTO_NEGOTIATION_INDEX = 7;
    public static final int FLOW_CTRL_STATUS_INDEX = 8;
    public static final int MTU_INDEX = 9;
    public static final int WATER_MARKS_INDEX = 10;
    public static final int FLOW_CTRL_LO_INDEX = 11;
    public static final int FLOW_CTRL_HI_INDEX = 12;
    public static final int LI_TIMER_INDEX = 14;
    public static final int LI_CHECK = 13;


    /**
     * Header text per column; its length of 15 sets getColumnCount and therefore the width of each
     * isDirty row.
     */
    static final String columnNames[] = new String[] {
        "Port", 
        "Port Name",
        "Admin State",
        "Service State",
        "AINS Soak",
        "Link State",
        "Flow Control",
        "Auto Negotiation",
        "Flow Control Status",
        "MTU",
        "Water Marks",
        "Flow Ctrl Lo",
        "Flow Ctrl Hi",
        "Link Integrity Disable",
        "Link Integrity Timer"
    };



    /**
     * Source of the node model used for terminology, attribute maps, admin-state defaults and the
     * warning-dialog frame.
     */
    private ModuleModel eqpmtModel = null;

    private ML2EtherPortModel portModels[] = null;

    private ML2GigELineModel lineModels[] = null;

    /**
     * Per-row admin settings as last loaded; setValueAt edits these structs in place and
     * applyToModel sends the whole struct back to the line model.
     */
    private sCE1000EtherLineAdminInfo etherLineAdminInfo[] = null;

    /**
     * Per-row status as last loaded (link, negotiated flow control, current admin state); nothing
     * here edits it.
     */
    private sCE1000EtherLineInfo etherLineInfo[] = null;

    /**
     * isDirty[row][column] is set by each accepted edit and cleared by applyToModel,
     * resetLineCache and resetDirty.
     */
    private boolean [][] isDirty = null;

    /**
     * Stays 0 when the constructor rejects its arguments, so the table then reports no rows.
     */
    private int numLines = 0;

    private String [] portNames;

    private int[] soakTime;

    private int[] liTimer;

    /**
     * True when link integrity is disabled; a loaded timer of 0 is read as disabled.
     */
    private boolean[] liCheck;



    /**
     * Pending admin state per row, which can differ from the state in etherLineInfo until
     * applyToModel sends it.
     */
    private AdminState [] adminState;

    protected IServiceState [] serviceState;

    /**
     * Lazy cache of the water-mark preset per row; null means it is recomputed from the current
     * low and high marks.
     */
    private Attribute [] waterMarks = null;

    private boolean isPortOOSServiceAffecting;

    private TDMTerminology term;


    /**
     * Rejects null arguments or arrays of different lengths by returning with every field still
     * unset. The line model array must be an ML2GigELineModel[] at run time, or the cast below
     * throws ClassCastException. Per-row arrays are only allocated here; rows stay unfilled until
     * refreshFromModel or a change notice loads them.
     */
    public ML2MapGigEPortTableModel(ModuleModel eqpmtModel, 
                                    ML2EtherPortModel[] portModels,
                                    ML2EtherLineModel[] lineModels)
    {
        if( eqpmtModel == null ||
            portModels == null ||
            lineModels == null ||
            portModels.length != lineModels.length)
        {
            if( db.on())
            {
                db.println("Error during initialization");
                db.println("eqpmtModel=" + eqpmtModel +
                           " portModels=" + portModels +
                           " lineModels=" + lineModels);
            }
            return;
        }
        
        this.eqpmtModel = eqpmtModel;
        this.portModels = portModels;
        this.lineModels = (ML2GigELineModel[]) lineModels;
        this.numLines = lineModels.length;
        
        this.etherLineAdminInfo = new sCE1000EtherLineAdminInfo[this.numLines];
        this.etherLineInfo = new sCE1000EtherLineInfo[this.numLines];
        
        this.portNames = new String[this.numLines];
        this.adminState = new AdminState[this.numLines];
        this.serviceState = new IServiceState[this.numLines];
        this.waterMarks = new Attribute[this.numLines];
        this.soakTime = new int[numLines];
        this.liTimer = new int[numLines];
        this.liCheck = new boolean[numLines];

        
        // Allocated after the column count is known so each row gets one flag per column.
        this.isDirty = new boolean[numLines][getColumnCount()];
        
        this.term = getTerm();
        
        resetDirty();

        // From here on every change notice from a line model reaches update.
        registerWithLineModels();

        // set flag if port OOS is service affecting
        isPortOOSServiceAffecting = this.eqpmtModel.getNodeModelDelegate().getPlatform().isPortOOSserviceAfecting();
    }
    

    /**
     * Editing needs provisioning rights, checked once against the first line model for all rows.
     * Line number, service state, link state and flow-control status never become editable.
     */
    public boolean isCellEditable(int row, int column)
    {
        if( lineModels == null || numLines <= 0)
        {
            return false;
        }

        if( !AbstractPane.isUserAuthorized(lineModels[0], 
                                           SecurityLevel.PROVISIONING))
        {
            return false;
        }
        
        boolean waterMarksOverride = false;
        if(column == FLOW_CTRL_LO_INDEX || column == FLOW_CTRL_HI_INDEX)
        {
            Attribute waterMarkAttr = getWaterMarkSetting(row);
            // The low and high marks are editable only under the custom setting (2), because the
            // two presets fix both values.
            waterMarksOverride = waterMarkAttr.getIntValue() == 2;
        }

        // The timer is editable only while link integrity is enabled; when it is disabled this
        // column falls through to false, since it is not in the list below.
        if( ! liCheck[row] && column == LI_TIMER_INDEX)
            return true;

        return 
            column == PORTNAME_INDEX ||
            column == ADMIN_STATE_INDEX ||
            column == FLOW_CTRL_INDEX ||
            column == SOAK_TIME_INDEX ||
            column == AUTO_NEGOTIATION_INDEX ||
            column == MTU_INDEX ||
            column == WATER_MARKS_INDEX ||
            waterMarksOverride ||
            column == LI_CHECK;
            
    }


    /**
     * Returns true if the flow control was changed on a line whose admin
     * state is a form of in service.
     */
    public boolean flowControlChanged()
    {
        for(int row=0; row<numLines; row++)
        {
            try
            {
                // The admin state tested is the one last loaded from the model, not a pending edit
                // held in adminState.
                if(isDirty[row][FLOW_CTRL_INDEX] && 
                   AdminState.isFormOfIS(getAdminStateAsEnum(row)) )
                {
                    return true;
                }
            }
            catch( NoSuchInterface e)
            {
                if( db.on())
                {
                    db.println("Error in getAdminState" + e);
                    db.printStackTrace(e);
                }
            }
        }
        return false;
    }


    private String getSoakTimeAsHHMM(int row) throws NoSuchInterface
    {
        // Formats the stored soak time through SoakTimePropertyEditor; setValueAt parses the text
        // back with toIntValue.
        return SoakTimePropertyEditor.toStringHHMM(soakTime[row]);
    }

    private String getLinkState(int row)
    {
        try
        {
    	    // A row that is not yet loaded, or any other failure, yields the exception text as the
    	    // cell value instead of Up or Down.
    	    return etherLineInfo[row].linkUp ? "Up" : "Down";
        }
        catch( Exception e)
        {
            if( db.on)
            {
                db.println("Exception caught accessing link state: " + e);
            }
            return e.toString();
        }
    }

    private Boolean getAutoNegotiationEnabledFor(int row) 
    {
        return new Boolean(etherLineAdminInfo[row].negotiation);
    }

    
    private Attribute getPortMaxSizeFor(int row) 
    {
        return getAttributeFor("CE1000 Port Max Size",
                               etherLineAdminInfo[row].maxFrameSize);
    }


    /**
     * Returns the water mark setting of the row: 0 for 25/485, 1 for 5/10,
     * and 2 (custom) for any other pair of water marks.
     */
    public Attribute getWaterMarkSetting(int row) 
    {
        // Computed once per load. resetLineCache clears this entry but editing a low or high mark
        // does not, so the shown setting can lag behind the marks until the row is reloaded. For
        // example, lo 5 and hi 10 give setting 1, while lo 5 and hi 12 give 2.
        if( waterMarks[row] == null )
        {
            short lo = getFlowControlLowWaterMark(row).shortValue();
            short hi = getFlowControlHighWaterMark(row).shortValue();

            if( lo == 25  && hi == 485)
            {
                waterMarks[row] = getAttributeFor("G1000 Water Marks Setting",
                                                  0);
            }
            else if( lo == 5  && hi == 10)
            {
                waterMarks[row] = getAttributeFor("G1000 Water Marks Setting",
                                                  1);
            }
            else
            {
                waterMarks[row] = getAttributeFor("G1000 Water Marks Setting",
                                                  2);
            }
        }            

        return waterMarks[row];
    }

    public Short getFlowControlLowWaterMark(int row) 
    {
        return new Short(etherLineAdminInfo[row].lowWaterMark);
    }

    public Short getFlowControlHighWaterMark(int row) 
    {
        return new Short(etherLineAdminInfo[row].highWaterMark);
    }


    public boolean isCellDirty(int row, int column)
    {
        return isDirty[row][column];
    }


    private sCE1000EtherLineAdminInfo getEtherLineAdminInfoFromModel(int arow)
    throws NoSuchInterface, WrongInterfaceType, InvalidCardMode
    {
        // The returned struct becomes the row's cached admin info, which setValueAt later edits;
        // the loaded fields are also dumped when debugging is on.
        sCE1000EtherLineAdminInfo line = 
            lineModels[arow].getGigELineAdminInfo();
                
        if( db.on())
        {
            db.println("CE1000EtherLineAdminInfo: row=" + arow);
            db.println("   flowControl=" + line.flowControl.value());
            db.println("   negotiation=" + line.negotiation);
            db.println("   maxFrameSize=" + line.maxFrameSize);
            db.println("   highWaterMark=" + line.highWaterMark);
            db.println("   lowWaterMark=" + line.lowWaterMark);
            db.println("   loopback=" + line.loopback.value());
        }

        return line;
    }


    private sCE1000EtherLineInfo getEtherLineInfoFromModel(int arow)
    throws NoSuchInterface, WrongInterfaceType
    {
        // Exceptions from the line model propagate to resetLineCache, which stops loading the row.
        sCE1000EtherLineInfo line = 
            lineModels[arow].getGigELineInfo();
                
        if( db.on)
        {
            db.println("CE1000EtherLineInfo: row=" + arow);
            db.println("   adminState=" + line.adminState);
            db.println("   linkUp=" + line.linkUp);
            db.println("   flowControlStatus=" + 
                       line.flowControlStatus.value());
            db.println("   optics=" + line.opticsType.value());
        }

        return line;
    }

    
    public int getColumnCount()
    {
        return  columnNames.length;
    }


    public String getColumnName(int col)
    {
        // Any index outside 0 to 14 gets null.
        if( col >=0 && col < columnNames.length)
        {
            return columnNames[col];
        }
        return null;        
    }


    private String getLineNumber(int row)
    {
        try
        {
            // Any failure reading the port shows "unknown" instead of breaking the render.
            return String.valueOf(portModels[row].getPort());
        }
        catch( Exception e)
        {
            if( db.on)
            {
                db.printStackTrace(e);
            }
            return "unknown";
        }
    }


    public eAdminState getAdminStateAsEnum(int row)
    throws NoSuchInterface
    {
        // Reads the cached status struct, so the result reflects the model as of the last load.
        return etherLineInfo[row].adminState;
    }


    private Attribute getFlowControl(int row) 
    {
        // Maps the raw flow-control enum value to its display Attribute, which is the same kind of
        // value setValueAt expects back for this column.
        return EtherEnumStrings.get(eFlowControlNegotiated.class, 
                               etherLineAdminInfo[row].flowControl.value());
    }


    public Attribute getFlowControlStatus(int row) 
    {
        return
            EtherEnumStrings.get(eFlowControlNegotiated.class,
                            etherLineInfo[row].flowControlStatus.value());
    }
    

    private String getPortNameFromModel(int row)
    {
        // The empty string stays as the alias when the line model throws.
        String alias = "";
        try
        {
            alias = lineModels[row].getAlias();
        }
        catch( Exception e)
        {
            if( db.on)
            {
                db.printStackTrace(e);
            }
        }
        
        return alias;
    }


    public int getRowCount()
    {
        return numLines;
    }


    /**
     * Boolean lets a JTable draw and edit the two flag columns as check boxes, and Integer matches
     * the Integer that setValueAt casts for the timer.
     */
    public Class getColumnClass(int column)
    {
        switch(column)
        {
        case AUTO_NEGOTIATION_INDEX:
            return Boolean.class;

        case LI_CHECK:
            return Boolean.class;

        case LI_TIMER_INDEX:
            return Integer.class;

        default:
            return Object.class;
        }
    }


    public Object getValueAt(int row, int column)
    {
        try
        {
            // Any exception, such as a row that is not yet loaded, is logged and shown as an empty
            // cell.
            switch(column)
            {
            case LINENUMBER_INDEX:
                return getLineNumber(row);
                
            case PORTNAME_INDEX:
                return portNames[row];
                
            case ADMIN_STATE_INDEX:
                return adminState[row].toString(term);
                
            case SERVICE_STATE_INDEX:
                return serviceState[row].toString(term);
                
            case SOAK_TIME_INDEX:
                return getSoakTimeAsHHMM(row);
            
            case LINK_STATE_INDEX:
                return getLinkState(row);

            case FLOW_CTRL_INDEX:
                return getFlowControl(row);
                
            case AUTO_NEGOTIATION_INDEX:
                return getAutoNegotiationEnabledFor(row);
                
            case FLOW_CTRL_STATUS_INDEX:
                return getFlowControlStatus(row);
                
            case MTU_INDEX:
                return getPortMaxSizeFor(row);

            case WATER_MARKS_INDEX:
                return getWaterMarkSetting(row);
            
            case FLOW_CTRL_LO_INDEX:
                return getFlowControlLowWaterMark(row);
            
            case FLOW_CTRL_HI_INDEX:
                return getFlowControlHighWaterMark(row);
                
            case LI_CHECK:
                return liCheck[row];
                
            case LI_TIMER_INDEX:
                // An empty timer cell is shown while link integrity is disabled.
                return liCheck[row] ? null : liTimer[row];
            }
        }
        catch( Exception e)
        {
            if( db.on())
            {
                db.println("Error in getValueAt in ML2MapGigEPortTableModel " +
                           e);
                db.printStackTrace(e);                
            }
            return null;
        }
        
        return null;
    }


    public void setValueAt(Object value, int row, int column)
    {
        // Each case returns early when the value equals the cached one, leaving the dirty flags
        // and listeners alone; otherwise the tail marks the cell dirty and fires a cell update.
        switch(column)
        {
        case LINENUMBER_INDEX:
            // ignore
            return;

        case PORTNAME_INDEX:
            // Compares references, so a different String object with the same text still counts as
            // a change.
            if( portNames[row] == (String)value)
            {
                return; // no update
            }
            this.portNames[row] = (String)value;
            break;

        case ADMIN_STATE_INDEX:
            if( this.adminState[row] == (AdminState)value)
            {
                return; // no update
            }
            this.adminState[row] = (AdminState)value;
            break;

        case SOAK_TIME_INDEX:
            // Unparseable text keeps the old time, which then matches the cached value and returns
            // without marking anything.
            int newSoakTime = this.soakTime[row];
            try
            {
                newSoakTime = SoakTimePropertyEditor
                                  .toIntValue((String)value);
            }
            catch(NumberFormatException nfe)
            {
                db.fine("Number Format Exception on " + (String)value);
            }
            
            if( this.soakTime[row] == newSoakTime)
            {
                return;
            }
            this.soakTime[row] = newSoakTime;
            break;

        case FLOW_CTRL_INDEX:
            // Only an Attribute value is applied to the admin struct.
            if( value instanceof Attribute)
            {
                if( etherLineAdminInfo[row].flowControl == 
                    eFlowControlNegotiated.from_int(
                        ((Attribute)value).getIntValue()))
                {
                    return; // no update
                }
                this.etherLineAdminInfo[row].flowControl = 
                            eFlowControlNegotiated.from_int(
                                        ((Attribute)value).getIntValue());
            }
            break;

        case AUTO_NEGOTIATION_INDEX:
            if( value instanceof Boolean)
            {
                if( etherLineAdminInfo[row].negotiation == 
                    ((Boolean)value).booleanValue())
                {
                    return; // no update
                }
                this.etherLineAdminInfo[row].negotiation = (Boolean)value;
            }
            break;

        case MTU_INDEX:
            if( value instanceof Attribute)
            {
                if( etherLineAdminInfo[row].maxFrameSize ==
                    ((Attribute)value).getIntValue())
                {
                    return; // no update
                }
                this.etherLineAdminInfo[row].maxFrameSize = 
                        ((Attribute)value).getIntValue();
            }
            break;
            
        case WATER_MARKS_INDEX:
        {
            // Preset 0 writes 25/485 and preset 1 writes 5/10 through setWaterMark, which also
            // marks both mark cells dirty; custom (2) keeps the current marks for the user to
            // edit.
            Attribute water_mark = (Attribute)value;
            if( waterMarks[row] == water_mark)
            {
                return;
            }
            
            waterMarks[row] = water_mark;
            
            if( water_mark.getIntValue() == 0)
            {
                setWaterMark(FLOW_CTRL_LO_INDEX, row, String.valueOf(25));
                setWaterMark(FLOW_CTRL_HI_INDEX, row, String.valueOf(485));
            }
            else if( water_mark.getIntValue() == 1)
            {
                setWaterMark(FLOW_CTRL_LO_INDEX, row, String.valueOf(5));
                setWaterMark(FLOW_CTRL_HI_INDEX, row, String.valueOf(10));
            }
            isDirty[row][WATER_MARKS_INDEX] = true;
            break;
        } // end case WATER_MARKS_INDEX

        case FLOW_CTRL_LO_INDEX:
            // setWaterMark parses and range-checks the text and fires its own cell update.
            setWaterMark(FLOW_CTRL_LO_INDEX, row, (String) value);
            break;

        case FLOW_CTRL_HI_INDEX:
            setWaterMark(FLOW_CTRL_HI_INDEX, row, (String) value);
            break;

        case LI_CHECK:
        {
            Boolean b = (Boolean)value;
            if(liCheck[row] == b.booleanValue())
                return;
            liCheck[row] = b;
            // Unchecking enables link integrity with a timer of 200; checking stores 0, the value
            // resetLineCache reads back as disabled.
            if(!b)
                liTimer[row] = 200;
            else
                liTimer[row] = 0;
            break;
        }
        case LI_TIMER_INDEX:
            if(liTimer[row] == ((Integer)value).intValue())
                return;
            liTimer[row] = ((Integer)value).intValue();
            break;

        default:
            return;
        }

        isDirty[row][column] = true;
        fireTableCellUpdated(row, column);
    }


    /**
     * Accepts only whole numbers from 1 to 511: "600" shows the limits error dialog and "abc" is
     * only logged, and both leave the mark unchanged. This method does not check that low is below
     * high; isWaterMarkValid does.
     */
    private void setWaterMark(int column, int row, String aString)
    {
        short newsetting = 0;
        try
        {
            newsetting = Short.parseShort(aString);
        }
        catch( NumberFormatException e)
        {
            db.printStackTrace(e);
            return;
        }
        if( newsetting < 1 || newsetting > 511)
        {
            ErrorMsg.displayError(null, EMC.EID_WATERMARK_LIMITS_PARAM_2, 
                                  Integer.toString(1), Integer.toString(511));
            return;
        }
        
        switch(column)
        {
        case FLOW_CTRL_LO_INDEX:
            this.etherLineAdminInfo[row].lowWaterMark = newsetting;
            isDirty[row][FLOW_CTRL_LO_INDEX] = true;
            fireTableCellUpdated(row, FLOW_CTRL_LO_INDEX);
            break;
            
        case FLOW_CTRL_HI_INDEX:
            this.etherLineAdminInfo[row].highWaterMark = newsetting;
            isDirty[row][FLOW_CTRL_HI_INDEX] = true;
            fireTableCellUpdated(row, FLOW_CTRL_HI_INDEX);
            break;

        default:
            break;
        }
    }


    public boolean isWaterMarkValid() 
    {
        for(int row=0; row < numLines; row++)
        {
            // Equal marks also fail, so lo 10 with hi 10 is rejected, as is lo 485 with hi 25.
            if( this.etherLineAdminInfo[row].lowWaterMark >= 
                this.etherLineAdminInfo[row].highWaterMark)
            {
                return false;
            }
        }
        return true;
    }
    

    public boolean isDirty()
    {
        for(int row=0; row<numLines; row++)
        {
            for(int col=0; col<getColumnCount(); col++)
            {
                if( isDirty[row][col])
                {
                    return true;
                }
            }
        }
        return false;
    }

    
    /**
     * Clear all the dirty flags. 
     */
    public void resetDirty()
    {
        for(int row=0; row<numLines; row++)
        {
            for(int col=0; col<getColumnCount(); col++)
            {
                isDirty[row][col] = false;
            }
        }
    }


    public void refreshLineFromModel(int indx)
    {
        try
        {
            // Reloading drops any pending edits on the row, because resetLineCache clears its
            // dirty flags; exceptions are only logged.
            resetLineCache(indx);
            fireTableRowsUpdated(indx, indx);
        }
        catch( Exception e)
        {
            if( db.on())
            {
                db.printStackTrace(e);
            }
        }
    }


    private boolean needRemoveLoopback(int row) 
    {
        try
        {
            // True only when the admin state was edited, the line is in line or inward loopback,
            // and the new state does not admit loopback; a lookup failure answers false.
            if( isDirty[row][ADMIN_STATE_INDEX] && 
                (etherLineAdminInfo[row].loopback == eLoopback.LINE_LOOPBACK || 
                 etherLineAdminInfo[row].loopback == eLoopback.INWARD_LOOPBACK) &&
                !AdminState.admitsLoopback( getNewAdminState(row)))
            {
                return true;
            }
        }
        catch( NoSuchInterface e)
        {
            if( db.on())
            {
                db.printStackTrace(e);
            }
        }
        return false;
    }


    public boolean validateChanges(int row) throws Exception
    {
        // Reads the admin settings fresh from the model. The row is refused when the model's admin
        // state is exactly ADMIN_IS and flow control, negotiation, frame size or either water mark
        // differs from the table; other in-service forms are not refused here.
        sCE1000EtherLineAdminInfo modelEtherLineAdminInfo = 
            getEtherLineAdminInfoFromModel(row);
        sCE1000EtherLineAdminInfo tbl = etherLineAdminInfo[row];

        // Validate FLOW_CTRL & AUTO_NEGOTIATION & MTU & WATER_MARK 
        // hi and lo side changes. 
        if( getAdminStateFromModel(row) == eAdminState.ADMIN_IS &&
            ( (modelEtherLineAdminInfo.flowControl != tbl.flowControl) ||
              (modelEtherLineAdminInfo.negotiation != tbl.negotiation) ||
              (modelEtherLineAdminInfo.maxFrameSize != tbl.maxFrameSize) ||
              (modelEtherLineAdminInfo.lowWaterMark != tbl.lowWaterMark) ||
              (modelEtherLineAdminInfo.highWaterMark != tbl.highWaterMark)))
        {
            return false;
        }

        return true;
    }    

    
    public void applyToModel(int row) throws Exception
    {
        // Pushes one row's dirty parts in a fixed order: alias, admin settings, soak time, admin
        // state, water-mark check, link-integrity timer. Steps already done stay applied if a
        // later one throws, and the row's dirty flags are cleared only after every step completes.
        if( isDirty[row][PORTNAME_INDEX])
        {
            lineModels[row].setAlias(portNames[row]);
        }

        boolean removeLoopBack = needRemoveLoopback(row);
        
        if(isDirty[row][FLOW_CTRL_INDEX] ||
           isDirty[row][AUTO_NEGOTIATION_INDEX] ||
           isDirty[row][MTU_INDEX] ||
           isDirty[row][FLOW_CTRL_LO_INDEX] ||
           isDirty[row][FLOW_CTRL_HI_INDEX] ||
           removeLoopBack )
        {
            // Loopback is cleared in the same admin-settings write and before the admin-state
            // change below, so the new state never meets an active loopback.
            if( removeLoopBack)
            {
                etherLineAdminInfo[row].loopback = eLoopback.NO_LOOPBACK; 
            }        
            lineModels[row].setGigELineAdminInfo(this.etherLineAdminInfo[row]);  
        } 

        if( isDirty[row][SOAK_TIME_INDEX])
        {
            if( db.on())
            {
                db.println("setting line soakTime " + soakTime[row]);
            }
            lineModels[row].setSoakTime(soakTime[row]);
        }

        if( isDirty[row][ADMIN_STATE_INDEX])
        {
            lineModels[row].setAdminState(getNewAdminState(row));
        }

        if( isDirty[row][WATER_MARKS_INDEX])
        {
            // A custom choice whose marks equal a preset gets a warning naming that preset, and
            // the row is then reloaded from the model, which also replaces the liCheck and liTimer
            // values checked below.
            if( waterMarks[row].getIntValue() == 2)
            {
                short lo = getFlowControlLowWaterMark(row).shortValue();
                short hi = getFlowControlHighWaterMark(row).shortValue();
                
                if( lo == 25  && hi == 485)
                {
                    ErrorMsg.displayWarning(getFrame(),
                                            EMC.WID_CUSTOM_WATER_MARKS,
                                            "Default");
                    refreshLineFromModel(row);
                }
                else if( lo == 5  && hi == 10)
                {
                    ErrorMsg.displayWarning(getFrame(),
                                            EMC.WID_CUSTOM_WATER_MARKS,
                                            "Low Latency");
                    refreshLineFromModel(row);
                }
            }
        }
        // Link integrity enabled with a timer of 0 is refused with ProvisionError after the
        // earlier steps have already been sent.
        if( !liCheck[row] && liTimer[row] == 0)
        {
            throw new ProvisionError(EMC.EID_WRONG_INPUT, null);
        }

        // The timer travels in a full admin-settings write; the flag stops a second identical
        // write when both the timer and the check box changed.
        boolean dirtyTimer = false;
        if( isDirty[row][LI_TIMER_INDEX])
        {
            etherLineAdminInfo[row].liTimer = liTimer[row];
            lineModels[row].setGigELineAdminInfo(this.etherLineAdminInfo[row]);
            dirtyTimer = true;
        }
        if(isDirty[row][LI_CHECK] && !dirtyTimer)
        {
            etherLineAdminInfo[row].liTimer = liTimer[row];
            lineModels[row].setGigELineAdminInfo(this.etherLineAdminInfo[row]);
        }

        // Reset dirty
        for(int col=0; col<getColumnCount(); col++)
        {
            isDirty[row][col] = false;
        }
    }

    
    public void refreshFromModel() throws Exception
    {
        // Reset all the lines. 
        for(int i=0; i<numLines; i++)
        {
            // A failure on any row stops the loop and propagates before the table is notified.
            resetLineCache(i);
        }

        // Now update the entire UI
        fireTableRowsUpdated(0, numLines-1);
    }

    
    /**
     * Overwrites every cached value of row i from the models and clears its dirty flags and its
     * water-mark cache. liCheck is derived rather than loaded: a timer of 0 gives true.
     */
    protected void resetLineCache(int i) throws Exception
    {
        // Update the line info from the model
        this.etherLineAdminInfo[i] = getEtherLineAdminInfoFromModel(i);
        this.etherLineInfo[i]      = getEtherLineInfoFromModel(i);
        this.portNames[i]          = getPortNameFromModel(i);
        this.adminState[i]         = 
            AdminState.enumToAdminState(getAdminStateFromModel(i));
        sServiceState serviceState = lineModels[i].getServiceState();
        this.serviceState[i]       = ServiceStateFactory.getServiceState(serviceState);
        waterMarks[i] = null;

        this.soakTime[i]           = lineModels[i].getSoakTime();
        this.liTimer[i]            = etherLineAdminInfo[i].liTimer;
        if(this.liTimer[i] == 0)
            this.liCheck[i] = true;
        else
            this.liCheck[i] = false;

        // Reset the dirty flags
        for(int col=0; col<getColumnCount(); col++)
        {
            isDirty[i][col] = false;
        }
    }


    private eAdminState getNewAdminState(int row)
    throws NoSuchInterface
    {
        // The pending admin state chosen in the table, as opposed to getAdminStateFromModel, which
        // asks the line model.
        return this.adminState[row].getAdminStateEnum();
    }
        
    
    public AdminState getAdminState(int row)
    throws NoSuchInterface
    {
        return this.adminState[row];
    }

    
    public boolean isAdminStateDirty(int row)
    {
        return this.isDirty[row][ADMIN_STATE_INDEX];
    }

    
    protected eAdminState getAdminStateFromModel(int row)
    throws NoSuchInterface
    {
        return lineModels[row].getAdminStateEnum();
    }


    public AdminState[] getAdminStateAttrs()
    {
        // Chooses the ANSI or non-ANSI default list from the node's TDM protocol type.
        return AdminState.getDefaultAdminStates(
                 AdminState.isANSI(this.eqpmtModel.getNodeModel().getTdmProtocolType()));
    }


    public Attribute[] getMaxSizeAttrs()
    {
        return getAttributeArray("CE1000 Port Max Size");
    }


    public Attribute[] getWaterMarksAttrs()
    {
        return getAttributeArray("G1000 Water Marks Setting");
    }


    public Attribute[] getFlowControlAttrs() 
    {
        return EtherEnumStrings.get(eFlowControlNegotiated.class, 
                                        EtherEnumStrings.ML2_GIGE_FLOW_CONTROL);
    }


    protected AttributeMaps getAttributeMap()
    {
        return ElementDefaults.getAttributeMap(this.eqpmtModel);
    }
    
    
    protected Attribute[] getAttributeArray(String tag)
    {
        return getAttributeMap().getAttributeArray(tag);
    }


    protected Attribute getAttributeFor(String tag, int val)
    {
        // Looks up through the node model's attribute map, whereas getAttributeArray goes through
        // the map for eqpmtModel.
        return ElementDefaults.getAttributeMap(
                                this.eqpmtModel.getNodeModel()).
                                getAttributeForVal(tag, val);
    }
    
    
    //-------------------------------------------------------------------------
    private void registerWithLineModels()
    {
        for( int i=0; i<numLines; i++)
        {
            lineModels[i].addObserver(this);
        }
    }

    
    private void unRegisterWithLineModels()
    {
        for( int i=0; i<lineModels.length; i++)
        {
            lineModels[i].deleteObserver(this);
        }
    }


    // Observer interface
    public void update(Observable obj, Object arg)
    {
        // Only an Integer argument equal to ModelUpdateType.CHANGED triggers a reload.
        if( arg instanceof Integer && ((Integer)arg).equals( 
           ModelUpdateType.CHANGED))
        {
            if( db.on())
            {
                db.println("Got an Update Message for " + obj);
            }
            
            // Finds the row with equals over lineModels; a notice from a model that is not in the
            // table is ignored.
            int index = Arrays.asList(lineModels).indexOf(obj);
            
            if(index != -1)
            {
                refreshLineFromModel(index);
            }
        }
    }
    
    
    // IAdminTableAccess interface
    public void dispose()
    {
        // A java.util.Observable keeps a reference to each observer, so until this runs the line
        // models keep this table model reachable and keep calling update.
        unRegisterWithLineModels();
    }

    
    private TDMTerminology getTerm()
    { 
        // Terminology passed to the admin-state and service-state toString calls in getValueAt.
        return eqpmtModel.getNodeModel().getTDMTerminology();
    }

    
    private Frame getFrame()
    {
        // Parent frame for the custom water-mark warnings raised in applyToModel.
        return eqpmtModel.getNodeModel().getUiToolkit().getApplicationFrame();
    }
    //-------------------------------------------------------------------------
    
    
    private static final SDebug db =
                new SDebug("ML2MapGigEPortTableModel");
}
