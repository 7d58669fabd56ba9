/*
 * Table model for the maintenance tab of WSS and mux/demux cards, with one row per optical channel
 * showing its number, OCHNC wavelength and editable operating mode (Add Drop, Pass Through, Not
 * Assigned). Each row pairs two line models: the add line at the row index and the pass-through
 * line at the row index plus offset. The mode is derived from the two ports' switchable states and
 * cached in addPassStatus. setValueAt records the choice and the mode before the first pending
 * change. applyToModel confirms once, turns each dirty row into port state writes through
 * setStatus, then calls the superclass apply and clears the dirty bits.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.idl.Optics.eSwitchablePortState;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

/**
 * Class to implement the Maintenance tab of Mux/Demux eq. module
 *
 */
public class MuxDmuxMaintenanceTableModel extends MuxDmuxParametersTableModel {

  /**
   * Column order matters: index 2 is the only editable column and the one tracked in isDirty.
   */
  public static final String[] columnNames = {"Channel #", "OCHNC Wavelength", "Operating Mode"};

  public static final int LAMBDA_INDEX = 0;

  public static final int LAMBDA_N_METER = 1;

  public static final int PORTS_STATS_INDEX = 2;

  /**
   * Indexed by the TYP_ constants and by the cached mode values, so the order must stay Add Drop,
   * Pass Through, Not Assigned.
   */
  public static final String[] AddPassStatusStrings = {
    "Add Drop", "Pass Through", "Not Assigned",
  };

  /** Operating mode types */
  public static final int TYP_ADD = 0;

  public static final int TYP_PASS_TH = 1;
  public static final int TYP_HI_IMP = 2;

  /** Values for accessing Array */
  public static final int ACTUAL_VAL = 0;

  public static final int OLD_VAL = 1;

  /** Integer Array for Add Pass Through states */
  private final int[][] addPassStatus = new int[getRowCount()][2];

  /** Variable for the offset to access Status Array */
  private static final int ADD_PASS_32_OFFSET = 32;

  private static final int ADD_PASS_40_OFFSET = 40;
  private int offset;

  public MuxDmuxMaintenanceTableModel(AbstractOpticsLineModel lmodel[]) {
    super(lmodel);

    this.isDirty = new boolean[getRowCount()][getColumnCount()];

    // initialize the cache(s):
    for (int i = 0; i < addPassStatus.length; i++) {
      addPassStatus[i][ACTUAL_VAL] = -1;
      addPassStatus[i][OLD_VAL] = -1;
    }

    offset = (getRowCount() == 40 ? ADD_PASS_40_OFFSET : ADD_PASS_32_OFFSET);
  }

  @Override
  public int getRowCount() {
    // Each channel uses two line models, an add line and a pass-through line, so 64 lines give 32
    // rows.
    return (numLines / 2);
  }

  @Override
  public int getColumnCount() {
    return columnNames.length;
  }

  public Class getColumnClass(int colint) {
    return Object.class;
  }

  private String getAddPassStatus(int lineid) {
    return AddPassStatusStrings[getAddPassStatFromModel(lineid)];
  }

  private int getAddId(int lineid) {
    return lineid;
  }

  private int getPtId(int lineid) {
    return lineid + offset;
  }

  /**
   * Reads the state from the ports only while the cached value is negative. Port readings map
   * (1,0) to Add Drop, (0,1) to Pass Through and (0,0) to Not Assigned. If both ports are ACTIVE,
   * the read fails, a model is missing, or the pair matches none of these, the cache stays -1 and
   * is read again next time. getAddPassStatus then indexes with -1, which throws, and getValueAt
   * returns null for that cell.
   */
  private int getAddPassStatFromModel(int lineid) {

    int addPort = -1;
    int passPort = -1;

    // initialize the cache, if necessary:
    if (addPassStatus[lineid][ACTUAL_VAL] < 0) {
      if (model[getAddId(lineid)] != null
          && model[getPtId(lineid)] != null
          && model[lineid] instanceof OpticsChannelModel) {

        try {
          addPort = model[getAddId(lineid)].getAddPTPortState();
          passPort = model[getPtId(lineid)].getAddPTPortState();

        } catch (Exception e) {
          db.printStackTrace(e);
        }

        if (!(eSwitchablePortState.from_int(addPort).equals(eSwitchablePortState.ACTIVE)
            && eSwitchablePortState.from_int(passPort).equals(eSwitchablePortState.ACTIVE))) {

          if (addPort == 1 && passPort == 0) {
            addPassStatus[lineid][ACTUAL_VAL] = 0; // Add Drop
          } else if (addPort == 0 && passPort == 1) {
            addPassStatus[lineid][ACTUAL_VAL] = 1; // Pass Through
          } else if (addPort == 0 && passPort == 0) {
            addPassStatus[lineid][ACTUAL_VAL] = 2; // Not Assigned
          }
        }
      } // not null check
    }
    return addPassStatus[lineid][ACTUAL_VAL];
  }

  public String[] getAddPassStatusStrings() {
    return AddPassStatusStrings;
  }

  /**
   * Picks the wavelength list by card type, checking WSS32 L, then WSS40 C, then WSS40 L; any
   * other card gets the default list.
   */
  public String[] getWavelengthStrings() {
    if (eqpmtModel.isWSS32_L_CARD()) return MuxDmx32_L_WavelengthStrings;
    if (eqpmtModel.isWSS40_LINE_CARD()) return MuxDmx40_CEvenOdd_WavelengthStrings;
    if (eqpmtModel.isWSS40_L_LINE_CARD()) return MuxDmx40_L_WavelengthStrings;
    else return WavelengthStrings;
  }

  public boolean isCellEditable(int rowint, int colint) {
    return (colint == 2);
  }

  public String getColumnName(int column) {
    return columnNames[column];
  }

  public Object getValueAt(int rowint, int colint) {
    try {
      switch (colint) {
        case 0:
          // channel number starts from 1
          return new Integer(rowint + 1);

        case 1:
          // OCHNC wavelengths
          if (eqpmtModel.isWSS32_L_CARD()) { // WSS 32 L card
            return Wavelength.getOchncLWavelengthAttrs(ADD_PASS_32_OFFSET)[rowint].toString();
          }
          // WSS40 C cards show even or odd channel wavelengths, depending on the module's
          // even-wavelength flag.
          if (eqpmtModel.isWSS40_LINE_CARD()) {
            // WSS 40 C card
            if (((OpticsModuleModel) eqpmtModel).isEvenWavelengthCard())
              return Wavelength.getOchncCEWavelengthAttrs(ADD_PASS_40_OFFSET)[rowint].toString(); // Even Wavelength support
            else
              return Wavelength.getOchncCWavelengthAttrs(ADD_PASS_40_OFFSET)[rowint].toString(); // only Odd Wavelength support

          }
          if (eqpmtModel.isWSS40_L_LINE_CARD()) {
            // WSS 40 L card
            return Wavelength.getOchncLWavelengthAttrs(ADD_PASS_40_OFFSET)[rowint].toString();
          } else return Wavelength.getOchncCWavelengthAttrs(ADD_PASS_32_OFFSET)[rowint].toString();

        case 2:
          // Add pass through
          return getAddPassStatus(rowint);

        default:
          return "";
      }

    } catch (Exception e) {
      if (db.on()) db.println("MuxDmuxMaintenanceTableModel: error in getValueAt" + e);
      db.printStackTrace(e);
      return null;
    }
  }

  public void setValueAt(Object value, int rowint, int colint) {
    int actualStatus, oldStatus;
    switch (colint) {
      case 2:
        // add pass through status

        actualStatus = getIndexOf((String) value, AddPassStatusStrings);
        oldStatus = addPassStatus[rowint][ACTUAL_VAL];
        addPassStatus[rowint][ACTUAL_VAL] = actualStatus;
        // OLD_VAL is captured only on the first pending edit of a row, so later edits are compared
        // with the mode the row had before editing started.
        if (!isDirty[rowint][colint]) {
          addPassStatus[rowint][OLD_VAL] = oldStatus;
        }

        // The row is dirty only while the chosen mode differs from the mode before the first
        // pending change, so applyToModel skips a row set back to that mode.
        isDirty[rowint][colint] = (actualStatus != addPassStatus[rowint][OLD_VAL]);
        this.fireTableCellUpdated(rowint, colint);
        break;
    }
  }

  /**
   * Asks once for confirmation of the service affecting changes, then applies the changed
   * operating modes to the model.
   */
  public void applyToModel() throws Exception {

    // loop through and write changes:
    boolean isWarned = false;

    // The first dirty row triggers the confirmation unless FlgOkDialog is already set. Declining
    // refreshes from the model and returns, and the finally block still clears the dirty bits.
    try {
      for (int i = 0; i < getRowCount(); i++) {
        if (isDirty[i][2]) {
          if (!FlgOkDialog) {
            if (!SellatixDialog.yesNoDialog(
                getFrame(),
                "The selected operation could be service affecting. "
                    + "Is it OK to apply the changes anyway?",
                "Confirmation Dialog")) {
              // refresh and return not ok
              refreshFromModel();
              return;
            }
            FlgOkDialog = true;
          }
        }
        // mark the channel for the application of the states
        if (isDirty[i][2]) {
          // Writes the port states on the line models right away and clears OLD_VAL, so the next
          // edit of this row starts a new comparison.
          setStatus(i, addPassStatus[i][ACTUAL_VAL], addPassStatus[i][OLD_VAL]);
          addPassStatus[i][OLD_VAL] = -1;
        }
      }

      // permits the changes to the Model if OK with the user:
      super.applyToModel();
    } catch (FeatureUnsupported fu) {
      ErrorMsg.displayError(getFrame(), EMC.EID_FEATURE_CANT_BE_USED_CKT);
      refreshFromModel();
      return;
    } catch (ProvisionError pe) {
      ErrorMsg.displayDetailed(getFrame(), EMC.EID_ACTION_NOTALLOWED, pe.toString());
      refreshFromModel();
      return;
    } catch (Exception e) {
      ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
      refreshFromModel();
      return;
    } finally {
      // Runs on success, on a declined confirmation and after each handled error, so no row stays
      // marked dirty.
      resetDirtyBits();
    }
  }

  /**
   * Turns a mode change into port state writes and returns whether any write was made. From Not
   * Assigned, the port of the new mode is set ACTIVE; to Not Assigned, the old mode's port goes
   * STANDBY. A switch such as Add Drop to Pass Through first sets the add port STANDBY, then
   * recurses as if coming from Not Assigned, which activates the pass-through port. An unchanged
   * mode, or any pair not covered, returns false without writing.
   */
  private boolean setStatus(int lineid, int actual, int old)
      throws FeatureUnsupported, NoSuchInterface, WrongInterfaceType, ProvisionError {
    boolean repeat = false;
    eSwitchablePortState stat;
    AbstractOpticsLineModel lmod = null;

    if (old == TYP_HI_IMP) {
      // coming from not assigned: activate the port of the requested mode
      stat = eSwitchablePortState.ACTIVE;
      if (actual == TYP_ADD) {
        lmod = model[getAddId(lineid)];
      } else if (actual == TYP_PASS_TH) {
        lmod = model[getPtId(lineid)];
      }
    } else if (old == TYP_ADD && actual == TYP_PASS_TH) {
      // put the old port to STANDBY, then repeated for the second setting
      stat = eSwitchablePortState.STANDBY;
      lmod = model[getAddId(lineid)];
      repeat = true;
    } else if (old == TYP_PASS_TH && actual == TYP_ADD) {
      stat = eSwitchablePortState.STANDBY;
      lmod = model[getPtId(lineid)];
      repeat = true;
    } else if (actual == TYP_HI_IMP) {
      stat = eSwitchablePortState.STANDBY;
      if (old == TYP_ADD) {
        lmod = model[getAddId(lineid)];
      } else if (old == TYP_PASS_TH) {
        lmod = model[getPtId(lineid)];
      }
    } else {
      return false;
    }

    lmod.setAddPTPortState(stat);

    if (repeat) {
      return setStatus(lineid, actual, TYP_HI_IMP);
    }

    if (db.on) {
      db.println("setStatus: ACTUAL->" + AddPassStatusStrings[actual] + " OLD->" + AddPassStatusStrings[old]);
      db.println("set status " + stat.value());
      db.println("on port:" + model[getAddId(lineid)].getPortName());
    }
    return true;
  }

  public void refreshLineFromModel(int lineid) {
    int i;
    if (lineid >= offset) {
      i = lineid - offset;
    } else {
      i = lineid;
    }
    if (i < getRowCount()) {
      resetLineCache(i);
      addPassStatus[i][ACTUAL_VAL] = getAddPassStatFromModel(i);
      fireTableRowsUpdated(i, getRowCount() - 1);
    } else {
      if (db.on) db.println("refreshLineFromModel error lineid=" + lineid);
    }
  }

  protected void resetLineCache(int lineid) {
    addPassStatus[lineid][ACTUAL_VAL] = -1;
    addPassStatus[lineid][OLD_VAL] = -1;
    super.resetLineCache(lineid);
  }

  private static final SDebug db = new SDebug("MuxDmxMaintenanceTableModel");
}
