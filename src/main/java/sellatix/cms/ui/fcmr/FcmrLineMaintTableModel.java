/*
 * Backs the per-port maintenance grid with four columns: port number, admin state, service state
 * and loopback type. Each cell is read lazily from the port and line models and kept in per-row
 * cache arrays. setValueAt replaces cached entries and marks the row dirty without writing back to
 * any model. A caller reads getAdminState, getLineAdminInfo and isRowDirty to apply edits, then
 * calls resetRowDirty and refresh or refreshLineFromModel so the next read goes back to the
 * models. After destroy the arrays are null, so no other method may be called.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.FcmrPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public class FcmrLineMaintTableModel
    extends AbstractTableModel
    implements IAdminTableAccess
{
    private FcmrModuleModel eqpmtModel = null;
    private FcmrPortModel[] portModels = null;
    private FcmrLineModel[] lineModels = null;
    /**
     * Set by setValueAt and cleared only by resetRowDirty; the refresh methods leave it unchanged.
     */
    private boolean[] rowDirty = null;
    private int numLines = 0;
    private int numPorts = 0;
    /**
     * The three caches hold one slot per port row, where null means the next read fetches from the
     * models. A non-null admin state or line info entry may be an unsaved edit.
     */
    private sFCLineAdminInfo[] lineAdminInfo = null;
    private AdminState[] adminState = null;
    private IServiceState[] serviceState = null;
    public String[] columnNames = new String[]
        {
        "Port", "Admin State", "Service State", "Loopback Type"
    };
    /**
     * Column indexes follow the order of columnNames.
     */
    public static final int LINENUMBER_INDEX = 0;
    public static final int ADMIN_STATE_INDEX = 1;
    public static final int SERVICE_STATE_INDEX = 2;
    public static final int LOOPBACK_INDEX = 3;
    /**
     * Port and line models are paired by row index. A null portModels array gives a table with
     * zero rows.
     */
    public FcmrLineMaintTableModel(FcmrModuleModel eqpmtModel,
                                   FcmrPortModel[] portModels,
                                   FcmrLineModel[] lineModels)
    {
        this.portModels= portModels;
        this.lineModels = lineModels;
        numPorts =
            portModels == null ? 0 : portModels.length;
        numLines = lineModels == null ? 0 : lineModels.length;
        this.eqpmtModel = eqpmtModel;
        this.rowDirty = new boolean[numPorts];
        this.adminState = new AdminState[numPorts];
        this.serviceState = new IServiceState[numPorts];
        this.lineAdminInfo = new sFCLineAdminInfo[numPorts];

        resetRowDirty();
    }
    public boolean isCellEditable(int row, int column)
    {
       // Rows at or beyond the line count are read-only, which also keeps the lineModels[row]
       // access below in range.
       if(portModels == null || numPorts <= 0 ||
          row >= numLines)
           return false;

       // Authorization is checked once against the first port model and applies to every row.
       if(!AbstractPane.isUserAuthorized(portModels[0],
                                         SecurityLevel.MAINTENANCE))
           return false;
       if(lineModels[row].isMediaUndefined())
           return false;
       //In no-distance-extension mode do not allow
       //edit of the loopback type.
       if(column == LOOPBACK_INDEX &&
          eqpmtModel.getCardOperMode() ==
          eCardOperMode.OPER_MODE_FCMR_NO_DIST_EXTN)
          return false;

        try
        {
           // The admin state column is editable once the checks above pass. Loopback is editable
           // only when the current admin state, including an unsaved edit, admits loopback. Any
           // exception while reading that state makes the cell read-only.
           return column == ADMIN_STATE_INDEX ||
               (column == LOOPBACK_INDEX &&
                AdminState.admitsLoopback(getAdminStateFor(row)) ) ;
        }
        catch(Exception e)
        {
            return false;
        }
    }
    public boolean isRowDirty(int row)
    {
        return rowDirty[row];
    }
    public sFCLineAdminInfo getLineAdminInfo(int row)
        throws NoSuchInterface, WrongInterfaceType
    {
        // Fetched once and cached; loopback edits modify this same object in place.
        if(lineAdminInfo[row] == null)
            lineAdminInfo[row] = lineModels[row].getFcLineAdminInfo();
        // Re-checked on every call: if the current admin state does not admit loopback, the cached
        // loopback is overwritten with NO_LOOPBACK. Both display and apply then see a value
        // consistent with the admin state, and any earlier loopback choice is lost.
        if(!AdminState.admitsLoopback(getAdminStateFor(row)))
            lineAdminInfo[row].portLoopback = eLoopback.NO_LOOPBACK;
        return lineAdminInfo[row];
    }
    public int getColumnCount()
    {
        return columnNames.length;
    }
    public String getColumnName(int column)
    {
        return columnNames[column];
    }
    private Integer getLineNumberFor(int row)
    {
        // Display numbers are one-based, so row 0 shows 1.
        return new Integer(row + 1);
    }
    public AdminState getAdminState(int row)
        throws NoSuchInterface
    {
        // Returns the cached or edited value and only consults the model when the slot is empty.
        if(adminState[row] == null)
        {
            eAdminState admStateEnum = getAdminStateFromModel(row);
            adminState[row] = AdminState.enumToAdminState(admStateEnum);
        }
        return adminState[row];
    }
    public boolean isAdminStateDirty(int row)
    {
        return isRowDirty(row);
    }
    private IServiceState getServiceState(int row)
        throws NoSuchInterface
    {
        if(serviceState[row] == null)
        {
            sServiceState servState = getServiceStateFromModel(row);
            serviceState[row] = ServiceStateFactory.getServiceState(servState);
        }
        return serviceState[row];
    }
    protected eAdminState getAdminStateFromModel(int row)
        throws NoSuchInterface
    {
        return (((InterfaceModel)
                    (portModels[row].getInterfaceModel())).getAdminStateEnum());
    }
    protected sServiceState getServiceStateFromModel(int row)
        throws NoSuchInterface
    {
        return (((InterfaceModel)
                 (portModels[row].getInterfaceModel())).getServiceState());
    }
    public eAdminState getAdminStateFor(int row)
        throws NoSuchInterface
    {
        // Goes through the cache, so callers see pending edits rather than the model's stored
        // state.
        AdminState val = getAdminState(row);
        return val.getAdminStateEnum();
    }
    public int getLoopbackFor(int row)
        throws NoSuchInterface, WrongInterfaceType
    {
        return getLoopback(row).getIntValue();
    }
    private Attribute getLoopback(int row)
        throws NoSuchInterface, WrongInterfaceType
    {
        getLineAdminInfo(row);
        // Key into the equipment's attribute map, where the loopback enum's int value is mapped to
        // the Attribute shown in the cell and its editor.
        String group = "G1000 Loopback Type";
        int enumValue =
            getLineAdminInfo(row).portLoopback.value();
        return getAttributeFor(group, enumValue);
    }
    private Attribute getAttributeFor(String group,
                                      int val)
    {
        return ElementDefaults.getAttributeMap(eqpmtModel).
                   getAttributeForVal(group, val);
    }
    public int getRowCount()
    {
        return numPorts;
    }
    public Class getColumnClass(int column)
    {
        switch(column)
        {
            default:
                return Object.class;
        }
    }
    public Object getValueAt(int row, int column)
    {
        // Any exception while reading a row gives a null cell and is logged only when debugging is
        // on.
        try
        {
            switch(column)
            {
                case LINENUMBER_INDEX:
                    Integer linenum = getLineNumberFor(row);
                    return linenum;
                case ADMIN_STATE_INDEX:
                        AdminState adminState = getAdminState(row);
                        return adminState.toString(getTerms());
                case SERVICE_STATE_INDEX:
                        IServiceState servState = getServiceState(row);
                        return servState.toString(getTerms());
                case LOOPBACK_INDEX:
                    return getLoopback(row);
                default:
                    return null;
            }
        }
        catch(Exception e)
        {
            if(db.on())
            {
                db.println("Error in getValueAt in FcmrPortTableModel " + e);
                db.printStackTrace(e);
            }
            return null;
        }
    }
    public void setValueAt(Object value, int row, int column)
    {
       switch(column)
       {
          case ADMIN_STATE_INDEX:
              // The editor must supply an AdminState; any other type throws ClassCastException
              // from this cast.
              adminState[row] = (AdminState)value;
              break;
          case LOOPBACK_INDEX:
              // A non-Attribute value changes nothing, yet the row is still marked dirty below.
              if(value instanceof Attribute)
              {
                  int val = ((Attribute)value).getIntValue();
                  try
                  {
                      // Writes into the cached line info. A failure to load it is only printed,
                      // and the row is still marked dirty.
                      this.getLineAdminInfo(row).portLoopback = eLoopback.from_int(val);
                  }
                  catch (NoSuchInterface ex)
                  {
                      db.printStackTrace(ex);
                  }
                  catch (WrongInterfaceType ex)
                  {
                      db.printStackTrace(ex);
                  }
              }
              break;
          default:
              return;
       }
       // Reached only for the admin state and loopback columns; other columns return early without
       // marking the row.
       rowDirty[row] = true;
       this.fireTableRowsUpdated(row, row);
   }
   public void resetRowDirty()
   {
       for(int i = 0; i < numPorts; i++)
           rowDirty[i] = false;
   }
   /**
    * Drops one row's cached values, discarding its pending edits, so the next read refetches from
    * the models. The dirty flag is not touched.
    */
   public void refreshLineFromModel(int idx)
   {
       lineAdminInfo[idx] = null;
       adminState[idx] = null;
       serviceState[idx] = null;
       this.fireTableRowsUpdated(idx, idx);
   }
   public void refresh()
   {
       for(int i = 0; i < numLines; i++)
       {
           lineAdminInfo[i] = null;
           adminState[i] = null;
           serviceState[i] = null;
       }
       this.fireTableRowsUpdated(0, numLines - 1);
   }
   public void destroy()
   {
       portModels = null;
       lineModels = null;
       eqpmtModel = null;
       rowDirty = null;
       // Clears each slot before dropping the arrays themselves.
       for(int i = 0; i < lineAdminInfo.length; i++)
       {
           lineAdminInfo[i] = null;
           adminState[i] = null;
           serviceState[i] = null;
       }
       lineAdminInfo = null;
       adminState = null;
       serviceState = null;
   }
   /**
    * The node's terminology decides the wording used for admin and service state text.
    */
   private TDMTerminology getTerms()
   {
       return eqpmtModel.getNodeModel().getTDMTerminology();
   }
   private static final SDebug db = new SDebug("FcmrLineMaintTableModel");
}
