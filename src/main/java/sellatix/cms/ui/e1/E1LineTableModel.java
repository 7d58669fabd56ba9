/*
 * Table model for E1 line provisioning that adds columns 13 to 18 after the inherited E13 ones:
 * retiming, provides sync, sync message in, send do-not-use, SA bit and admin SSM. Each row's
 * values are read lazily from its Ds1LineModel into per-row caches. Edits change those caches in
 * place, so the pane can later read them back and write them to the line model. The caches stay
 * until refreshFromModel or refreshLineFromModel clears them, and the next read then fetches fresh
 * values.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds1LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.e13.E13LineTableModel;
import sellatix.util.SDebug;

public class E1LineTableModel extends E13LineTableModel {

  private static final SDebug db = new SDebug("E1LineTableModel");

  /**
   * The index of a boolean flag indicating that this line should enable retiming.
   */
  public static final int ENABLERETIMING_INDEX = 13;

  /**
   * The index of a boolean flag indicating that this line should have
   * syncronous operation.
   */
  public static final int PROVIDESSYNC_INDEX = 14;

  /**
   * The index of a boolean flag indicating that this line should use the
   * message on sync from our neighbor.
   */
  public static final int SYNCMESSAGEIN_INDEX = 15;

  /**
   * The index of a boolean flag indicating that this line should send a
   * do not use message on out sync.
   */
  public static final int SENDDONOTUSE_INDEX = 16;

  /**
   * The index of an enum to set the SaBit.
   */
  public static final int E1SABIT_INDEX = 17;

  /**
   * The index of an enum to set the quality admin SSM.
   */
  public static final int ADMINSSM_INDEX = 18;

  /**
   * Marks the last column
   */
  public static final int E1_LAST_COLUMN = 18;

  /**
   * Cached sync config of each line, read from the line model on demand
   */
  private sLineSyncConfig[] syncConfig;

  /**
   * Cached SA bit choice for each row, held as an Attribute from the fullSetTimingBitsSabit set;
   * null means the row has not been read yet.
   */
  private Attribute[] saBit;

  /**
   * These only get used on cards that support it.
   * Included here for ease of saving and applying changes.
   */
  private Boolean[] retimingEnabled = new Boolean[numLines];

  /**
   * Sized 19 by E1_LAST_COLUMN; the base names are copied first, so the base array must have at
   * most 19 entries, and slots 13 to 18 are then set here.
   */
  public static final String[] e1ColumnNames = new String[E1_LAST_COLUMN+1];
  static {
    System.arraycopy(E13LineTableModel.columnNames,
        0, e1ColumnNames, 0,
        E13LineTableModel.columnNames.length);
    e1ColumnNames[PROVIDESSYNC_INDEX] = "ProvidesSync";
    e1ColumnNames[SYNCMESSAGEIN_INDEX] = "SyncMsgIn";
    e1ColumnNames[SENDDONOTUSE_INDEX] = "Send DoNotUse";
    e1ColumnNames[E1SABIT_INDEX] = "SA Bit";
    e1ColumnNames[ADMINSSM_INDEX] = "Admin SSM";

    e1ColumnNames[ENABLERETIMING_INDEX] = "Enable Retiming";
  }

  public E1LineTableModel(INodeModel nm, Ds123LineModel[] l) {
    super(nm, l);

    syncConfig = new sLineSyncConfig[numLines];
    saBit = new Attribute[numLines];
  }

  public int getRangeFor(int row) {
    return 0;
  }

  protected Attribute getLineLengthAttributeFor(int row) {
    return getAttributeMap().getAttributeForVal("E1N_LINE_CARD.Line Length", row);
  }

  public boolean isCellEditable(int row, int col) {
    if (model == null || numLines == 0) return false;
    try {
      ModuleModel cim = model[0].getModuleModel();
      if (!AbstractPane.isUserAuthorized(model[0],
                                         SecurityLevel.PROVISIONING) ||
          cim.isProtectModule()) return false;
    } catch (AbstractCmsNoSuchEntityException ce) {
      db.println("isCellEditable");
      SDebug.printStackTrace(ce);
      return false;
    }

    if (col == 0 || col == 8 || col == 9) return false;

    return true;
  }

  /**
   * The four flag columns report Boolean, so JTable shows and edits them as check boxes; SA bit
   * and admin SSM fall through to the base class.
   */
  public Class getColumnClass(int col) {
    switch(col) {
      case ENABLERETIMING_INDEX :
        return Boolean.class;
      case PROVIDESSYNC_INDEX :
        return Boolean.class;
      case SYNCMESSAGEIN_INDEX :
        return Boolean.class;
      case SENDDONOTUSE_INDEX :
        return Boolean.class;
      default :
        return super.getColumnClass(col);
    }
  }

  public int getColumnCount()
  {
    return(e1ColumnNames.length);
  }

  public String getColumnName(int col)
  {
    return e1ColumnNames[col];
  }

  /**
   * Any exception from a lookup is logged and the cell gets null, so the exception does not
   * propagate to the caller.
   */
  public Object getValueAt(int row, int col)
  {
    try {
      switch(col) {
        case ENABLERETIMING_INDEX:
          return getRetimingEnabled(row);
        case PROVIDESSYNC_INDEX:
          return getProvidesSyncFromCard(row);
        case SYNCMESSAGEIN_INDEX:
          return getSyncMessageIn(row);
        case SENDDONOTUSE_INDEX:
          return getSendDoNotUse(row);
        case E1SABIT_INDEX:
          return getE1SaBit(row);
        case ADMINSSM_INDEX:
          return getAdminSsm(row);
        default:
          return super.getValueAt(row, col);
      }

    } catch (Exception e)
    {
      db.println("Caught exception: "+col);
      db.println("Caught exception in getValueAt: "+e);
      if (db.on()) SDebug.printStackTrace(e);
      return (null);
    }
  }

  /**
   * The sync and admin SSM branches read syncConfig[row] directly, so getSyncConfig must already
   * have loaded that row; an unchanged value returns before super.setValueAt, so an edit that
   * changes nothing never reaches the base class.
   */
  public void setValueAt(Object val, int row, int col)
  {
    switch (col) {
      // Provides sync is not cached here; the value goes straight to the base class.
      case E1LineTableModel.PROVIDESSYNC_INDEX:
        break;
      case E1LineTableModel.SYNCMESSAGEIN_INDEX: {
        boolean syncMsgIn = ((Boolean)val).booleanValue();
        if (syncMsgIn == syncConfig[row].syncMessageIn) {
          return;
        }
        syncConfig[row].syncMessageIn = syncMsgIn;
      } break;
      case E1LineTableModel.SENDDONOTUSE_INDEX: {
        boolean sendDoNotUse = ((Boolean)val).booleanValue();
        if (sendDoNotUse == syncConfig[row].sendDoNotUse) {
          return;
        }
        syncConfig[row].sendDoNotUse = sendDoNotUse;
      } break;
      case E1LineTableModel.E1SABIT_INDEX: {
        // SA bit values are compared by reference, so only a different Attribute object counts as
        // a change.
        if (saBit[row] == (Attribute) val) return;
        saBit[row] = (Attribute) val;
      } break;
      case E1LineTableModel.ADMINSSM_INDEX: {
        // A null Attribute throws on getIntValue and is logged and ignored; otherwise the int is
        // compared with the current enum value and, if it differs, converted with
        // eQualityLevel.from_int.
        int eq = 0;
        try {
          eq = ((Attribute)val).getIntValue();
        } catch (NullPointerException npe) {
          db.println("Null value in Ds1LineTableModel");
          return;
        }
        if (eq == syncConfig[row].adminSSM.value()) {
          return;
        }
        syncConfig[row].adminSSM = eQualityLevel.from_int(eq);
      } break;
      case E1LineTableModel.ENABLERETIMING_INDEX: {
        if ((Boolean)val == retimingEnabled[row]) return;
        retimingEnabled[row] = (Boolean)val;
      } break;
      default :
        break;
    }
    super.setValueAt(val, row, col);
  }

  /**
   * Fetches the line's sync config once and returns the cached object itself, which setValueAt
   * changes in place and E1LineProvPane later passes to setSyncConfig.
   */
  protected sLineSyncConfig getSyncConfig(int row)
  throws NoSuchInterface, UnsupportedOperation {
    if (syncConfig[row] == null) {
      Ds1LineModel ds1Model = (Ds1LineModel)model[row];
      syncConfig[row] = ds1Model.getSyncConfig();
    }

    return syncConfig[row];
  }

  private Boolean getProvidesSyncFromCard(int row)
    throws NoSuchInterface, UnsupportedOperation {
    sLineSyncConfig conf = getSyncConfig(row);
    return new Boolean(conf.providesSyncFromCard);
  }

  private Boolean getSyncMessageIn(int row)
    throws NoSuchInterface, UnsupportedOperation {
    sLineSyncConfig conf = getSyncConfig(row);
    return new Boolean(conf.syncMessageIn);
  }

  private Boolean getSendDoNotUse(int row)
    throws NoSuchInterface, UnsupportedOperation {
    sLineSyncConfig conf = getSyncConfig(row);
    return new Boolean(conf.sendDoNotUse);
  }

  /**
   * Maps the cached admin SSM enum value to the matching Attribute in the timingSdhSsmQuality set,
   * the same set the pane's combo editor lists.
   */
  private Attribute getAdminSsm(int row)
          throws NoSuchInterface, UnsupportedOperation, AbstractCmsNoSuchEntityException {

    getSyncConfig(row).adminSSM.value();
    return getAttributeMap().getAttributeForVal("timingSdhSsmQuality", getSyncConfig(row).adminSSM.value());

  }

  protected Attribute getSaBitAttributeFor(int val) {
    return getAttributeMap().getAttributeForVal("fullSetTimingBitsSabit", val);
  }

  /**
   * Reads the line's eSaBit once and caches the Attribute with that value; for example, a line
   * value of 2 becomes the fullSetTimingBitsSabit entry for 2.
   */
  protected Attribute getE1SaBit(int row)
    throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    if (saBit[row] == null) {
      Ds1LineModel ds1model = (Ds1LineModel)model[row];
      eSaBit ts = ds1model.getE1SaBit();
      saBit[row] = getSaBitAttributeFor(ts.value());
    }
    return (saBit[row]);
  }

  /**
   * Cached like the other per-row values; E1LineProvPane reads it back when the retiming cell is
   * dirty.
   */
  protected Boolean getRetimingEnabled(int row)
    throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType {

    if (retimingEnabled[row] == null) {
      retimingEnabled[row] = new Boolean(((Ds1LineModel)model[row]).getDs1RetimingEnabled());
    }
    return retimingEnabled[row];
  }

  /**
   * Clears every per-row cache before the base refresh, so the next read of any cell goes back to
   * the line model.
   */
  public void refreshFromModel()
    throws NoSuchInterface {
    for (int i=0; i<numLines; i++){
      syncConfig[i] = null;
      retimingEnabled[i] = null;
      saBit[i] = null;
    }
    super.refreshFromModel();
  }

  /**
   * Does the same as refreshFromModel, for a single row.
   */
  public void refreshLineFromModel(int index) {
    syncConfig[index] = null;
    retimingEnabled[index] = null;
    saBit[index] = null;
    super.refreshLineFromModel(index);


  }

}
