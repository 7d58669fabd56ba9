/*
 * Backs a four-column Swing table of per-port maintenance settings for a HdGe module: port number,
 * admin state, service state and loopback type. Each row's admin state, service state and two
 * admin-info structures are read lazily from the port and line models and cached in per-row
 * arrays. Edits through setValueAt change only those caches and mark the row dirty, and
 * isAdminStateDirty compares a pending admin state with the live model value. Cached values stay
 * until refreshLineFromModel or refresh clears them, after which the next read reloads them from
 * the models.
 */
package sellatix.cms.ui.hdge;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo_4_01;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.HdGePortModel;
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

public class HdGeLineMaintTableModel extends AbstractTableModel implements IAdminTableAccess {
   private HdGeModuleModel eqpmtModel = null;
   private HdGePortModel[] portModels = null;
   private EtherLineModel[] lineModels = null;
   /**
    * One flag per port row, set by setValueAt and cleared by resetRowDirty; refresh and
    * refreshLineFromModel leave it as it is.
    */
   private boolean[] rowDirty = null;
   /**
    * The row count comes from numPorts, while numLines bounds which rows isCellEditable allows and
    * which rows refresh clears.
    */
   private int numLines = 0;
   private int numPorts = 0;

   /**
    * The same line admin data in two forms, cached per row: the older one holds loopback as a
    * boolean and the 4_01 one as an eLoopback enum, and setValueAt writes both.
    */
   private sGmacLineAdminInfo lineAdminInfo[] = null;
   private sGmacLineAdminInfo_4_01 lineAdminInfo_4_01[] = null;

   private AdminState adminState[] = null;
   private IServiceState serviceState[] = null;

   public String columnNames[] = {"Port", "Admin State", "Service State", "Loopback Type"};
   /**
    * Each index matches the position of its header in columnNames.
    */
   public static final int LINENUMBER_INDEX = 0, ADMIN_STATE_INDEX = 1, SERVICE_STATE_INDEX = 2, LOOPBACK_INDEX = 3;


   /**
    * Every cache array is sized by the port count, so a null ports array gives an empty table;
    * rows index ports and lines by the same position.
    */
   public HdGeLineMaintTableModel(HdGeModuleModel eqpmt, HdGePortModel[] ports, EtherLineModel[] lines) {
      portModels = ports;
      lineModels = lines;
      numPorts = (ports == null ? 0 : ports.length);
      numLines = (lines == null ? 0 : lines.length);
      eqpmtModel = eqpmt;

      rowDirty = new boolean[numPorts];
      adminState = new AdminState[numPorts];
      serviceState = new IServiceState[numPorts];
      lineAdminInfo = new sGmacLineAdminInfo[numPorts];
      lineAdminInfo_4_01 = new sGmacLineAdminInfo_4_01[numPorts];

      resetRowDirty();
   }

   /**
    * Authority is checked against the first port only; the port and service state columns are
    * never editable, and any exception while reading the admin state makes the cell read-only.
    */
   public boolean isCellEditable(int row, int col) {
      if (portModels == null || numPorts <= 0 || row >= numLines ||
            !AbstractPane.isUserAuthorized(portModels[0], SecurityLevel.MAINTENANCE)) return false;

      try {
         return col == ADMIN_STATE_INDEX ||
               (col == LOOPBACK_INDEX && AdminState.admitsLoopback(getAdminStateFor(row)));
      } catch(Exception e) {
         return false;
      }
   }

   public boolean isRowDirty(int row) {
      return rowDirty[row];
   }

   /**
    * The structure is fetched once per row, but on every call its loopback is forced to false in
    * the cached copy itself when the current, possibly pending, admin state does not admit
    * loopback.
    */
   public sGmacLineAdminInfo getLineAdminInfo(int row) throws NoSuchInterface, WrongInterfaceType {
      if (lineAdminInfo[row] == null)
         lineAdminInfo[row] = lineModels[row].getGmacLineAdminInfo();
      if (!AdminState.admitsLoopback(getAdminStateFor(row))) {
         lineAdminInfo[row].loopback = false;
      }
      return lineAdminInfo[row];
   }

   /**
    * Mirrors getLineAdminInfo for the 4_01 form, clearing loopback to NO_LOOPBACK instead of
    * false.
    */
   public sGmacLineAdminInfo_4_01 getLineAdminInfo_4_01(int row) throws NoSuchInterface, WrongInterfaceType {
      if (lineAdminInfo_4_01[row] == null)
         lineAdminInfo_4_01[row] = lineModels[row].getGmacLineAdminInfo_4_01();
      if (!AdminState.admitsLoopback(getAdminStateFor(row))) {
         lineAdminInfo_4_01[row].loopback = eLoopback.NO_LOOPBACK;
      }
      return lineAdminInfo_4_01[row];
   }

   public int getColumnCount() {
      return columnNames.length;
   }

   public String getColumnName(int col) {
      return columnNames[col];
   }

   private Integer getLineNumberFor(int row) {
      // row is a zero indexed array, but display the range as [1..n]
      return new Integer(row + 1);
   }

   /**
    * Returns the cached value, which setValueAt may have replaced with an unsaved edit, rather
    * than the live model value.
    */
   public AdminState getAdminState(int row) throws NoSuchInterface {
      if (adminState[row] == null) {
         eAdminState tmp = getAdminStateFromModel(row);
         adminState[row] = AdminState.enumToAdminState(tmp);
      }
      return adminState[row];
   }

   private IServiceState getServiceState(int row) throws NoSuchInterface {
      if (serviceState[row] == null) {
         sServiceState tmp = getServiceStateFromModel(row);
         serviceState[row] = ServiceStateFactory.getServiceState(tmp);
      }
      return serviceState[row];
   }

   /**
    * Reads the live value through the port's interface model without touching the cache;
    * isAdminStateDirty compares the cached value against it.
    */
   protected eAdminState getAdminStateFromModel(int row) throws NoSuchInterface {
      return ((InterfaceModel)portModels[row].getInterfaceModel()).getAdminStateEnum();
   }

   protected sServiceState getServiceStateFromModel(int row) throws NoSuchInterface {
      return ((InterfaceModel)portModels[row].getInterfaceModel()).getServiceState();
   }


   public eAdminState getAdminStateFor(int row) throws NoSuchInterface {
      return getAdminState(row).getAdminStateEnum();
   }

   public int getLoopbackFor(int row) throws NoSuchInterface, WrongInterfaceType {
      return getLoopback(row).getIntValue();
   }

   private Attribute getLoopback(int row) throws NoSuchInterface, WrongInterfaceType {
      String s = "G1000 Loopback Type";
      // The result is discarded; the call loads the boolean-form cache and applies the same
      // loopback clearing to it before the 4_01 enum value is looked up in the equipment's
      // attribute map.
      getLineAdminInfo(row);
      return getAttributeFor(s, getLineAdminInfo_4_01(row).loopback.value());
   }

   private Attribute getAttributeFor(String type, int value) {
      return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal(type, value);
   }

   public int getRowCount() {
      return numPorts;
   }

   public Class getColumnClass(int column) {
      Class type;
      // The switch has only a default branch, so every column reports Object.
      switch(column) {
      default: type = Object.class; break;
      }
      return type;
   }

   /**
    * Admin and service state are rendered as text in the node's terminology, while the loopback
    * column returns the Attribute itself, the same type setValueAt accepts back.
    */
   public Object getValueAt(int row, int col) {
      try {
         switch(col) {
            case LINENUMBER_INDEX: return getLineNumberFor(row);
            case ADMIN_STATE_INDEX: return getAdminState(row).toString(getTerms());
            case SERVICE_STATE_INDEX: return getServiceState(row).toString(getTerms());
            case LOOPBACK_INDEX: return getLoopback(row);
         }
      } catch(Exception e) {
         // Any exception, such as a missing interface, yields a null cell and is logged only when
         // debugging is on.
         if (db.on()) {
            db.println("Error in getValueAt in HdGePortTableModel " + e);
            db.printStackTrace(e);
         }
      }
      return null;
   }

   public void setValueAt(Object value, int row, int col) {
      switch(col) {
         case LINENUMBER_INDEX: return;
         case ADMIN_STATE_INDEX:
            // The editor must supply an AdminState here, otherwise the cast throws.
            adminState[row] = (AdminState)value;
            break;
         case LOOPBACK_INDEX:
            if (value instanceof Attribute) {
               int loop_value = ((Attribute)value).getIntValue();
               try {
                  // Any non-zero value counts as loopback on for the boolean form; for example 2
                  // gives true here and from_int(2) for the enum.
                  getLineAdminInfo(row).loopback = (loop_value == 0 ? false : true);
                  getLineAdminInfo_4_01(row).loopback = sellatix.cms.idl.If.eLoopback.from_int(loop_value);
               } catch (NoSuchInterface nsi) {
                  db.printStackTrace(nsi);
               } catch (WrongInterfaceType wife) {
                  db.printStackTrace(wife);
               }
            }
            break;
         default: return;
      }
      // The row is marked dirty even when the loopback value was not an Attribute or the interface
      // lookup failed.
      rowDirty[row] = true;
      fireTableRowsUpdated(row, row);
   }

   public void resetRowDirty() {
      for(int i = 0; i < numPorts; i++) {
         rowDirty[i] = false;
      }
   }

   /**
    * Clears the cached data of one line so it is reloaded from the models.
    */
   public void refreshLineFromModel(int p) {
      // Nulling the four caches makes the next getValueAt reload the row; the row's dirty flag is
      // kept.
      lineAdminInfo[p] = null;
      lineAdminInfo_4_01[p] = null;
      adminState[p] = null;
      serviceState[p] = null;
      fireTableRowsUpdated(p, p);
   }

   /**
    * Clears the table's cache of data so it is reloaded from the models.
    */
   public void refresh() {
      for(int i = 0; i < numLines; i++) {
         lineAdminInfo[i] = null;
         lineAdminInfo_4_01[i] = null;
         adminState[i] = null;
         serviceState[i] = null;
      }
      // Pending edits in the cleared rows are dropped, but their dirty flags remain set.
      fireTableRowsUpdated(0, numLines - 1);
   }

   /**
    * After this the arrays and models are null, so any further call on this model throws
    * NullPointerException.
    */
   public void destroy() {
      portModels = null;
      lineModels = null;
      eqpmtModel = null;
      rowDirty = null;
      for(int i = 0; i < lineAdminInfo.length; i++) {
         lineAdminInfo[i] = null;
         lineAdminInfo_4_01[i] = null;
         adminState[i] = null;
         serviceState[i] = null;
      }
      lineAdminInfo = null;
      lineAdminInfo_4_01 = null;
      adminState = null;
      serviceState = null;
   }

   private TDMTerminology getTerms() {
      return eqpmtModel.getNodeModel().getTDMTerminology();
   }

   /**
    * Predicate method to tell whether this row has an unsaved
    * adminState change.
    */
   public boolean isAdminStateDirty(int row) {
      boolean isDirty = false;
      try {
         // A row whose admin state was edited back to the model's value counts as clean even
         // though its dirty flag is set.
         isDirty = isRowDirty(row) && getAdminStateFor(row) != getAdminStateFromModel(row);
      } catch (Exception e) { } // Default to false on error.
      return isDirty;
   }

   private static final SDebug db = new SDebug("HdGeLineMaintTableModel");
}
