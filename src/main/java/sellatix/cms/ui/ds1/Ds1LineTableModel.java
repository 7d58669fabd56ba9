/*
 * Backs the DS1 card's Line tab table by extending the shared DS1/DS3 line columns with seven DS1
 * columns (indexes 16 to 22) for sync, retiming, mapping, SA bit and admin SSM. Each DS1 value is
 * read lazily from the row's Ds1LineModel into a per-row cache on first display. Edits update that
 * cache and are then passed on to the base class. Refreshing clears the caches so the next read
 * reloads from the model. Whether a cell is editable depends on the node's timing standard, the
 * row's sync settings and the card's operating mode.
 */
package sellatix.cms.ui.ds1;

import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds1LineModel;
import sellatix.cms.model.Ds1ModuleModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ds123.Ds123LineTableModel;

/**
 *Data model for the Line tab for the  DS-1 card.
 */
public class Ds1LineTableModel extends Ds123LineTableModel {
  /**
   * Per-row caches, each numLines long, where null means the value has not yet been loaded from
   * model[row]; setValueAt edits these entries in place.
   */
  private sLineSyncConfig[] syncConfig = new sLineSyncConfig[numLines];
  private Boolean[] retimingEnabled = new Boolean[numLines];
  private Attribute[] ds1Mapping = new Attribute[numLines];
  private Attribute[] saBit = new Attribute[numLines];
  public static final int PROVIDESSYNC_INDEX = 16;
  public static final int SYNCMESSAGEIN_INDEX = 17;
  public static final int SENDDONOTUSE_INDEX = 18;
  public static final int ENABLERETIMING_INDEX = 19;
  public static final int DS1MAPPING_INDEX = 20;
  public static final int E1SABIT_INDEX = 21;
  public static final int ADMINSSM_INDEX = 22;
  public static final int DS1_LAST_COLUMN = 22;

  /**
   * Sized so that the highest index, ADMINSSM_INDEX, is the last slot.
   */
  public static final String ds1ColumnNames[] = new String[DS1_LAST_COLUMN + 1];
  static {
    // The base names fill the leading slots, and the assignments below then fill indexes 16 to 22.
    System.arraycopy(columnNames, 0, ds1ColumnNames, 0, columnNames.length);

    ds1ColumnNames[PROVIDESSYNC_INDEX] = "ProvidesSync";
    ds1ColumnNames[SYNCMESSAGEIN_INDEX] = "SyncMsgIn";
    ds1ColumnNames[SENDDONOTUSE_INDEX] = "Send DoNotUse";
    ds1ColumnNames[ENABLERETIMING_INDEX] = "Enable Retiming";
    ds1ColumnNames[DS1MAPPING_INDEX] = "Ds1 Mapping";
    ds1ColumnNames[E1SABIT_INDEX] = "SA Bit";
    ds1ColumnNames[ADMINSSM_INDEX] = "Admin SSM";

  }

  public Ds1LineTableModel(INodeModel model, Ds123LineModel[] ms) {
    super(model, ms);
  }

  public int getRangeFor(int line) {
    if (between(0, 131, line)) {
      return 131;
    } else if (between(131, 262, line)) {
      return 262;
    } else if (between(262, 393, line)) {
      return 393;
    } else if (between(393, 524, line)) {
      return 524;
    } else {
      return 655;
    }
  }

  /**
   * Unlike the other lookups, this one reads the attribute map from ElementDefaults for the node
   * rather than from getAttributeMap().
   */
  protected Attribute getLineLengthAttributeFor(int index) {
    return ElementDefaults.getAttributeMap(node).getAttributeForVal(
      "DS1_LINE_CARD.Line Length",
      index);
  }

  /** Get the "detected" Attribute for the given value from the
      attribute set associated with "DS1_LINE_CARD". */
  protected Attribute getDetectedAttributeFor(Object o, int val) {
    db.println("=" + val);
    // The key includes the runtime class name of o, so different enum types resolve to different
    // attribute sets.
    return getAttributeMap().getAttributeForVal(
      "DS1_LINE_CARD." + o.getClass().getName() + ".detected",
      val);
  }

  public int getColumnCount() {
    return ds1ColumnNames.length;
  }

  public String getColumnName(int column) {
    return ds1ColumnNames[column];
  }

  public Class getColumnClass(int column) {
    switch (column) {
      case PROVIDESSYNC_INDEX :
      case SYNCMESSAGEIN_INDEX :
      case SENDDONOTUSE_INDEX :
      case ENABLERETIMING_INDEX :
        // Swing shows Boolean-class columns as checkboxes; the mapping, SA bit and SSM columns use
        // the base class's column type.
        return Boolean.class;
      default :
        return super.getColumnClass(column);
    }
  }

  /**
   * DS1 columns are read through the lazy getters, so the first display of a row fills its caches.
   * Any exception is logged and turned into null, which isCellEditable relies on.
   */
  public Object getValueAt(int row, int column) {
    try {
      switch (column) {
        case PROVIDESSYNC_INDEX :
          return getProvidesSyncFromCard(row);
        case SYNCMESSAGEIN_INDEX :
          return getSyncMessageIn(row);
        case SENDDONOTUSE_INDEX :
          return getSendDoNotUse(row);
        case ENABLERETIMING_INDEX :
          return getRetimingEnabled(row);
        case DS1MAPPING_INDEX :
          return getDs1Mapping(row);
        case E1SABIT_INDEX :
          return getE1SaBit(row);
        case ADMINSSM_INDEX :
          return getAdminSsm(row);
        default :
          return super.getValueAt(row, column);
      }
    } catch (Exception e) {
      db.println("Caught exception: " + column);
      db.println("Caught exception in getValueAt: " + e);
      if (db.on()) {
        db.printStackTrace(e);
      }
      return null;
    }
  }

  /**
   * DS1 edits update the cache and then fall through to super.setValueAt, the same as base-column
   * edits. When a value is unchanged, or when the SSM value is null, the method returns early and
   * the base class is not called.
   */
  public void setValueAt(Object val, int row, int column) {
    switch (column) {

      case SYNCMESSAGEIN_INDEX :
        {
          boolean b = ((Boolean) val).booleanValue();
          // Needs syncConfig[row] to have been loaded by getSyncConfig, which happens when the
          // cell is displayed.
          if (b == this.syncConfig[row].syncMessageIn)
            return;
          syncConfig[row].syncMessageIn = b;
          break;
        }

      case SENDDONOTUSE_INDEX :
        {
          boolean b = ((Boolean) val).booleanValue();
          if (b == this.syncConfig[row].sendDoNotUse)
            return;
          syncConfig[row].sendDoNotUse = b;
          break;
        }

      case ENABLERETIMING_INDEX :
        {
          // Unboxes the cached Boolean, so the retiming value for this row must already be loaded.
          if (((Boolean) val).booleanValue() == this.retimingEnabled[row])
            return;
          retimingEnabled[row] = (Boolean) val;
          break;
        }

      case DS1MAPPING_INDEX :
        {
          // Compares by reference, so an equal but separate Attribute object is still stored as a
          // change.
          if (this.ds1Mapping[row] == val) {
            return;
          }
          ds1Mapping[row] = (Attribute) val;
          break;
        }

      case E1SABIT_INDEX :
        {
          if (this.saBit[row] == val) {
            return;
          }
          saBit[row] = (Attribute) val;
          break;
        }

      case ADMINSSM_INDEX :
    	  int intval = 0;
		try {
			// A null Attribute throws here, and the handler drops the edit without calling the
			// base class.
			intval = ((Attribute) val).getIntValue();
		} catch (NullPointerException npe) {
			db.println("Null value in Ds1LineTableModel");
			return;
		}
        if (intval == syncConfig[row].adminSSM.value()) {
          return;
        }

        // Under non-SONET timing the chosen value is ignored and adminSSM is always set to
        // STU_SDH.
        if (isSonetTiming()) {
          eQualityLevel ssmSettingFromTable = eQualityLevel.from_int(intval);
          syncConfig[row].adminSSM = ssmSettingFromTable;
        } else {
          syncConfig[row].adminSSM = eQualityLevel.STU_SDH;
        }

        break;
    }
    super.setValueAt(val, row, column);
  }

  /**
   * Loads the whole sync config once per row and reuses it until a refresh clears it.
   */
  protected sLineSyncConfig getSyncConfig(int row)
    throws NoSuchInterface,
    UnsupportedOperation {
    if (this.syncConfig[row] == null) {
      syncConfig[row] = ((Ds1LineModel) (model[row])).getSyncConfig();
    }
    return syncConfig[row];
  }

  private Boolean getProvidesSyncFromCard(int row)
    throws NoSuchInterface,
    UnsupportedOperation {
    return new Boolean(this.getSyncConfig(row).providesSyncFromCard);
  }

  private Boolean getSyncMessageIn(int row)
    throws NoSuchInterface,
    UnsupportedOperation {
    return new Boolean(this.getSyncConfig(row).syncMessageIn);
  }

  private Boolean getSendDoNotUse(int row)
    throws NoSuchInterface,
    UnsupportedOperation {
    return new Boolean(this.getSyncConfig(row).sendDoNotUse);
  }

  private Attribute getAdminSsm(int row)
    throws
      NoSuchInterface,
      UnsupportedOperation,
      AbstractCmsNoSuchEntityException {

    if (isSonetTiming()) {
      // The G1 or G2 table choice comes from the chassis of model[0]'s port, so every row uses the
      // first line's chassis setting.
      PortModel pm = (model[0].getPortModel());
      if (pm.getChassis().getSyncModel().isG1SsmGeneration()) {        
        return getAttributeMap().getAttributeForVal("timingSonetSsmQuality", getSyncConfig(row).adminSSM.value()); 	   
      } else {
        return getAttributeMap().getAttributeForVal("timingSonetG2SsmQuality", getSyncConfig(row).adminSSM.value());
      }
    } else {
      // Outside SONET timing, every row shows the attribute for the fixed value 11, whatever is
      // stored in the config.
      return getAttributeMap().getAttributeForVal("timingSdhSsmQuality", 11);
    }
  }

  protected Boolean getRetimingEnabled(int row)
    throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType {
    if (this.retimingEnabled[row] == null) {
      retimingEnabled[row] =
        new Boolean(((Ds1LineModel) (model[row])).getDs1RetimingEnabled());

    }
    return retimingEnabled[row];
  }

  protected Attribute getDs1Mapping(int row)
    throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    if (this.ds1Mapping[row] == null) {
      eDs1Mapping val = ((Ds1LineModel) (model[row])).getDs1Mapping();
      ds1Mapping[row] = getAttributeFor(val, val.value());
    }
    return ds1Mapping[row];
  }

  protected Attribute getE1SaBit(int row)
    throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    if (this.saBit[row] == null) {

      eSaBit val = ((Ds1LineModel) (model[row])).getE1SaBit();
      saBit[row] = getSaBitAttributeFor(val.value());
    }
    return saBit[row];
  }

  protected Attribute getSaBitAttributeFor(int val) {
    return getAttributeMap().getAttributeForVal("DS1_LINE_CARD.SABIT", val);
  }

  /**
   * SSM edits are only allowed under SONET timing and only while sync messaging is off; a null
   * value from getValueAt leaves the cell read-only.
   */
  public boolean isCellEditable(int row, int col) {
    switch (col) {
      case PROVIDESSYNC_INDEX :
        return false;
      case SYNCMESSAGEIN_INDEX :
      case SENDDONOTUSE_INDEX :
        return isSonetTiming();
      case ENABLERETIMING_INDEX :
        // Sync reference lines cannot have retiming toggled. Because isSyncReference returns false
        // on any exception, the cell stays editable when that lookup fails.
        return !isSyncReference(row);
      case ADMINSSM_INDEX :
        if (isSonetTiming()) {
          return Boolean.FALSE.equals(getValueAt(row, SYNCMESSAGEIN_INDEX));
        }
        return false;
      default :
      	return super.isCellEditable(row, col);
    }
  }

  private boolean isSyncReference(int row) {
    // to check the number of lines is 21 or 29 or sync in/out
    try {
      Ds1ModuleModel moduleModel = (Ds1ModuleModel) model[row].getModuleModel();
      // Equipment type 218 gets a row cutoff that depends on its mode; any other type goes
      // straight to the providesSyncFromCard check.
      if (moduleModel.getEqType() == 218) {
        boolean ds1mode =
          moduleModel.getCardOperMode()
            == eCardOperMode.OPER_MODE_DS1E1_E1_ONLY;
        // For example, row 25 in E1-only mode gives 25 > 20, so the row is treated as a sync
        // reference. In the other mode 25 > 27 is false, so the result comes from
        // providesSyncFromCard.
        switch (ds1mode ? 1 : 0) {
          case 0 : //DS1 MODE
            if (row > 27)
              return true;
            break;
          case 1 : //E1 MODE
            if (row > 20)
              return true;
            break;
        }
      }
      return getSyncConfig(row).providesSyncFromCard;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Clears every row's DS1 caches before the base refresh, so the following reads fetch fresh
   * values from the line models.
   */
  public void refreshFromModel() throws NoSuchInterface {
    for (int i = 0; i < this.numLines; i++) {
      this.syncConfig[i] = null;
      this.retimingEnabled[i] = null;
      this.ds1Mapping[i] = null;
      this.saBit[i] = null;
    }
    super.refreshFromModel();
  }

  public void refreshLineFromModel(int row) {
    this.syncConfig[row] = null;
    this.retimingEnabled[row] = null;
    this.ds1Mapping[row] = null;
    this.saBit[row] = null;
    super.refreshLineFromModel(row);
  }

  /**
   * Builds the key from "DS1_LINE_CARD." plus the runtime class name of o; getDs1Mapping passes
   * the eDs1Mapping value itself.
   */
  protected Attribute getAttributeFor(Object o, int val) {
    return getAttributeMap().getAttributeForVal(
      "DS1_LINE_CARD." + o.getClass().getName(),
      val);
  }

  private boolean isSonetTiming() {
    // The cast requires node to be a NodeModelDelegate; this check is made again on every
    // editability test and SSM read.
    return ((NodeModelDelegate) node).getNcChassis().getSyncModel().isSonetTimingStandard();
  }
}
