/*
 * Backs a Swing table with one row per E1/E3 line and seven columns: port, admin state, service
 * state, loopback, send code and the two loopback AIS flags. Cell values are read lazily from each
 * Ds123LineModel and cached in per-column arrays, where a null entry means the value has not been
 * read yet. setValueAt writes edits only into these caches and sets a per-cell dirty bit.
 * refreshLineFromModel and refreshFromModel clear the caches and dirty bits, so the next
 * getValueAt reads from the line models again. isCellEditable decides edits from user rights, the
 * module's protect role and the row's current admin state.
 */
package sellatix.cms.ui.e13;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

import org.omg.CORBA.UserException;

public class E13LineMaintTableModel extends AbstractTableModel
implements IAdminTableAccess
{
    /**
     * Node that supplies the application frame for error dialogs, the terminology for display
     * strings and the protocol type for attribute lookup.
     */
    private INodeModel _node;
    protected Ds123LineModel[] model;
    //indexed [model index][column index]
    protected boolean [][] isDirty;
    protected int numLines;
    /**
     * Per-row caches filled on first read. After an edit they hold the user's value rather than
     * the model's, and the getters return that edited value until a refresh clears it.
     */
    protected AdminState [] adminState;
    protected IServiceState [] serviceState;
    protected Attribute [] loopbackVal;
    protected Attribute [] sendCode;
    private EntityCellRenderer myPortRenderer;
    protected Boolean [] facLoopAis;
    protected Boolean [] termLoopAis;

    //this is the index in the column arrays, e.g. admin state,
    //service state...
    //0 is the index for line number.
    public static final int LINENUMBER_INDEX = 0;
    /**
     * These indices must match the order of columnNames; for example, SENDCODE_INDEX 4 selects
     * "Send Code".
     */
    public static final int ADMIN_STATE_INDEX = 1;
    public static final int SERVICE_STATE_INDEX = 2;
    public static final int LOOPBACK_INDEX = 3;
    public static final int SENDCODE_INDEX = 4;
    public static final int FACILITY_AIS_INDEX = 5;
    public static final int TERMINAL_AIS_INDEX = 6;

    /**
     * Highest column index handled by the switches in this class.
     */
    public static final int E13_LAST_INDEX = TERMINAL_AIS_INDEX;

    public String[] columnNames = {
        "Port",
        "Admin State",
        "Service State",
        "Loopback Type",
        "Send Code",
        "Send AIS on Facility Loopback",
        "Send AIS on Terminal Loopback"
    };
    
    /**
     * Constructor
     */
    public E13LineMaintTableModel(INodeModel node, Ds123LineModel[] lineModels)
    {
        _node = node;

        model = lineModels;

        // A null array gives zero rows, so every cache is empty and isCellEditable rejects all
        // cells.
        if (model == null)
        {
            if (db.on())
                db.println("Model null");

            numLines = 0;
        }
        else
        {
            numLines = model.length;
        }

        // Runs before any array is sized, so an override that changes columnNames also sets the
        // width of the dirty matrix.
        setColumnNames();

        adminState = new AdminState[numLines];
        serviceState = new IServiceState[numLines];
        loopbackVal = new Attribute[numLines];
        sendCode = new Attribute[numLines];
        facLoopAis = new Boolean[numLines];
        termLoopAis = new Boolean[numLines];

        isDirty = new boolean[numLines][getColumnCount()];
        for (int i = 0; i < numLines; i++){
            for (int j = 0; j < getColumnCount(); j++)
                isDirty[i][j] = false;
        }
        myPortRenderer = new EntityCellRenderer(true);
    }

    protected void setColumnNames()
    {
        // this is here in case we want protocols with different column names
    }

    protected Frame getFrame()
    {
        return _node.getUiToolkit().getApplicationFrame();
    }

    protected TDMTerminology getTerms()
    {
        return _node.getTDMTerminology();
    }

    protected int getTdmProtocolType()
    {
        return _node.getTdmProtocolType();
    }

    /**
     * getLineNumber
     *
     * @param row int
     * @return String
     * @throws AbstractCmsNoSuchEntityException
     */
    protected String getLineNumber(int row) throws AbstractCmsNoSuchEntityException
    {
        return getPortDescriptionFor(row);
    }

    public AdminState getAdminState(int row)
    throws NoSuchInterface
    {
        // The first call for a row reads the enum from the line model. Later calls return the
        // cached value, which may be one set by setValueAt.
        if (adminState[row] == null)
        {
            eAdminState adminStateEnum = model[row].getAdminStateEnum();
            adminState[row] = AdminState.enumToAdminState(adminStateEnum);
        }

        return adminState[row];
    }

    private IServiceState getServiceState(int row)
    throws NoSuchInterface
    {
        if (serviceState[row] == null)
        {
            sServiceState serviceState = model[row].getServiceState();
            this.serviceState[row] = ServiceStateFactory.getServiceState(serviceState);
        }

        return serviceState[row];
    }

    /**
     *
     * @param row int
     * @return Attribute
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     */
    private Attribute getLoopback(int row)
    throws NoSuchInterface, WrongInterfaceType
    {
        // Uses the cached admin state, so an admin state edited in the table immediately decides
        // what loopback shows. If loopback is not allowed, the value for 0 overwrites the cache on
        // every call, replacing any earlier edit.
        if ( AdminState.admitsLoopback(getAdminStateFor(row)) )
        {
            if (loopbackVal[row] == null)
            {
                eLoopback loopback = model[row].getLoopback();
                // The loopback attribute is looked up by the enum's class name and its int value
                // through getAttributeFor.
                loopbackVal[row] = getAttributeFor(eLoopback.class.getName(), loopback.value());
            }
        }
        else
        {
            loopbackVal[row] = getAttributeFor(eLoopback.class.getName(), 0);
        }
        return loopbackVal[row];
    }

    public Attribute getSendCode (int row)
    throws UserException
    {
        if (sendCode[row] == null)
        {
            eSendCode sendCode = model[row].getSendCode();
            this.sendCode[row] = getAttributeFor
                (eSendCode.class.getName(), sendCode.value());
        }

        return sendCode[row];
    }
    /**
        Gets enabled or disabled value.
    */
    public Boolean getFacLoopbackAis(int row)
    throws NoSuchInterface, WrongInterfaceType
    {
        if (facLoopAis[row] == null)
        {
            facLoopAis[row] = new Boolean(model[row].getFacLoopbackAis());
        }

        return facLoopAis[row];
    }
    /**
        Gets enabled or disabled value.
    */
    public Boolean getTermLoopbackAis(int row)
    throws NoSuchInterface, WrongInterfaceType
    {
        if (termLoopAis[row] == null)
        {
            termLoopAis[row] = new Boolean(model[row].getTermLoopbackAis());
        }

        return termLoopAis[row];
    }

    protected Attribute getAttributeFor(String name, int value)
    {
        // The attribute map is chosen by the node's protocol type and terminology, and keys are
        // prefixed with "DS123.".
        return ElementDefaults.getAttributeMap(getTdmProtocolType(), getTerms()).getAttributeForVal("DS123." + name, value);
    }

    protected String getPortDescriptionFor(int row)
    throws AbstractCmsNoSuchEntityException
    {
        IPortModel portModel = model[row].getPortModel();
        return myPortRenderer.getPortString(portModel, false);

    }

    private int getIndexOf(Object val, Object[] list)
    {
        // Arrays.asList(...).indexOf compares with equals and returns -1 when the value is absent.
        return Arrays.asList(list).indexOf(val);
    }

    /**
     * This is called by the table when a value is changed in the table
     * and accepted by the user.
     */
    public void setValueAt(Object value, int row, int column)
    {
        try
        {
            switch(column) {

            // Only the cache changes here. Nothing is written to the line model, and the dirty bit
            // set below records which cells differ.
            case ADMIN_STATE_INDEX:
                adminState[row] = (AdminState)value;
                break;
            case LOOPBACK_INDEX:
                loopbackVal[row] = (Attribute) value;
                break;
            case SENDCODE_INDEX:
                sendCode[row] = (Attribute) value;
                break;
            case FACILITY_AIS_INDEX:
                // If the incoming Boolean is the very same object as the cached one, the method
                // returns before setting the dirty bit or firing an update.
                if (facLoopAis[row] == (Boolean)value)
                    return;
                facLoopAis[row] = (Boolean)value;
                break;
            case TERMINAL_AIS_INDEX:
                if (termLoopAis[row] == (Boolean)value)
                    return;
                termLoopAis[row] = (Boolean)value;
                break;
            // Port and service state columns fall through to here, yet are still marked dirty
            // below.
            default:
                break;
            }
        }
        catch (Exception e)
        {
            SDebug.printStackTrace(e);
            ErrorMsg.displayError(getFrame(), EMC.EID_SETTING_VALUES);
        }

        if (db.on())
            db.println("Setting row to dirty " + row);

        isDirty[row][column] = true;
        fireTableRowsUpdated(row, row);
    }

    public int getRowCount()
    {
        return numLines;
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public eAdminState getAdminStateFor(int row)
    throws NoSuchInterface
    {
        return getAdminState(row).getAdminStateEnum();
    }

    public eLoopback getLoopbackValFor(int row)
    throws NoSuchInterface, WrongInterfaceType
    {
        return eLoopback.from_int(getLoopback(row).getIntValue());
    }

    public eSendCode getSendCodeValFor(int row)
    throws UserException
    {
        return eSendCode.from_int((getSendCode(row)).getIntValue());
    }

    public boolean isCellEditable(int row, int column)
    {
        // Rejects every cell when there are no lines or the row is past the end.
        if (model == null || numLines <= 0 || row >= numLines)
        {
            return false;
        }

        if (column == SERVICE_STATE_INDEX)
        {
            //service state is never editable
            return false;
        }

        try {
            // Authorization and the protect-module check use only the first line, so their result
            // is the same for every row.
            if (!AbstractPane.isUserAuthorized(model[0], SecurityLevel.MAINTENANCE))
                return false;

            if (model[0].getModuleModel().isProtectModule())
                return false;

            try
            {
                switch (column)
                {
                case LOOPBACK_INDEX:
                    // Loopback and send code are editable only while the row's current, possibly
                    // edited, admin state allows them.
                    return AdminState.admitsLoopback(getAdminStateFor(row));
                case SENDCODE_INDEX:
                    return AdminState.admitsSendCode(getAdminStateFor(row));
                case FACILITY_AIS_INDEX:
                    return canEditDownstreamAis(row);
                case TERMINAL_AIS_INDEX:
                    return canEditTermLoopbackAis(row);
                default:
                    break;
                }
            }
            catch (NoSuchInterface nsi)
            {
                return false;
            }
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            if (db.on())
            {
                db.println("Caught exception in isCellEditable");
                SDebug.printStackTrace(e);
            }
            return false;
        }
        // Reached for columns the switch does not handle, so the port column (0) stays read-only
        // while admin state (1) is editable.
        return (column > 0);
    }


    public String getColumnName(int column)
    {
        return columnNames[column];
    }

    public Object getValueAt(int row, int column)
    {
        try
        {
            switch (column)
            {
            case LINENUMBER_INDEX:
                return getLineNumber(row);
            case ADMIN_STATE_INDEX:
                return getAdminState(row).toString(getTerms());
            case SERVICE_STATE_INDEX:
                return getServiceState(row).toString(getTerms());
            case LOOPBACK_INDEX:
                return getLoopback(row);
            case SENDCODE_INDEX:
                return getSendCode(row);
            case FACILITY_AIS_INDEX:
                return getFacLoopbackAis(row);
            case TERMINAL_AIS_INDEX:
                return getTermLoopbackAis(row);
            }
        }
        catch (Exception e)
        {
            if (db.on())
                db.println("Error in getVaueAt in E13LineMaintTableModel");

            SDebug.printStackTrace(e);
        }
        // Reached only after an exception or for a column the switch does not handle. The cell is
        // then marked dirty and the table shows null.
        isDirty[row][column] = true;
        return null;
    }

    public void refreshLineFromModel(int row)
    {
        // Clearing the caches makes the next getValueAt fetch fresh values from the line model.
        adminState[row] = null;
        serviceState[row] = null;
        loopbackVal[row] = null;
        sendCode[row] = null;
        facLoopAis[row] = null;
        termLoopAis[row] = null;

        for (int j = 0; j < getColumnCount(); j++)
            isDirty[row][j] = false;

        fireTableRowsUpdated(row, row);
    }

    public void refreshFromModel()
    {
        if (db.on())
            db.println("refreshing in model");

        for (int i = 0; i < numLines; i++){

            try {
                adminState[i] = null;
                serviceState[i] = null;
                loopbackVal[i] = null;
                sendCode[i] = null;
                facLoopAis[i] = null;
                termLoopAis[i] = null;

                for (int j = 0; j < getColumnCount(); j++)
                    isDirty[i][j] = false;
            }
            catch (Exception e)
            {
                if (db.on()) {
                    db.println("Error in getting Loopback");
                    SDebug.printStackTrace(e);
                }
            }
        }

        // With zero lines this fires an update for rows 0 to -1.
        fireTableRowsUpdated(0, numLines - 1);
    }

    public boolean isRowDirty(int row)
    {
        boolean b = false;

        // ORs every column's flag, so a single dirty cell marks the whole row dirty.
        for (int j = 0; j < getColumnCount(); j++)
            b = b | isDirty[row][j];

        if (db.on())
            db.println("Returning row dirty value " + b);

        return b;
    }

    public boolean isDirty(int row, int col)
    {
        return isDirty[row][col];
    }

    public void resetDirtyBits()
    {
        for (int i = 0; i < numLines; i++){
            for (int j = 0; j < getColumnCount(); j++)
                isDirty[i][j] = false;
        }
    }

    /**
     * True if the row is dirty and its admin state differs
     * from the one in the model.
     */
    public boolean isAdminStateDirty(int row)
    {
        boolean b = false;
        try {
            // Compares the cached, possibly edited, admin state with a fresh read from the model.
            // A row that was edited back to its original state is therefore not reported, and any
            // exception yields false.
            b = isRowDirty(row) && (getAdminStateFor(row) != model[row].getAdminStateEnum());
        }
        catch (Exception e) {
        }
        return b;
    }

    protected boolean canEditDownstreamAis(int row)
    {
        try {
            // Editable when either the table's loopback value or the model's stored loopback is
            // NO_LOOPBACK, and the module supports facility loopback AIS for this port. For
            // example, a row switched to a loopback in the table but not yet applied still allows
            // the edit.
            return ((getLoopbackValFor(row) == eLoopback.NO_LOOPBACK)
                    || (model[row].getLoopback() == eLoopback.NO_LOOPBACK))
                    && model[0].getModuleModel().supportsFacilitiesLoopbackAis
                    (model[row].getPortModel());
        }
        catch (Exception e) {
            // Any exception leaves the result false.
            db.severe("Exception in E123LineMaintTableModel.canEditDownstreamAis " + e);
        }
        return false;
    }

    /**
     * Returning Boolean for the AIS columns lets JTable render them with its default checkbox
     * renderer and editor.
     */
    public Class getColumnClass(int column) {
        switch (column) {
        case FACILITY_AIS_INDEX:
        case TERMINAL_AIS_INDEX:
            return Boolean.class;
        }
        return super.getColumnClass(column);
    }

    protected boolean canEditTermLoopbackAis(int row)
    {
        boolean canEdit = false;
        try {
            // Terminal AIS needs every condition for facility AIS plus module support for terminal
            // loopback AIS on the port.
            canEdit = canEditDownstreamAis(row)
                && model[0].getModuleModel().supportsTermLoopbackAis
                   (model[row].getPortModel());
        }
        catch (Exception e) {
            db.severe("Exception in Ds123LineMaintTableModel.canEditTermLoopbackAis " + e);
        }

        return canEdit;
    }

    /**
     * Debug logger used for the db.on() traces and severe messages in this class.
     */
    private static final SDebug db = new SDebug("E13LineMaintTableModel");
}
