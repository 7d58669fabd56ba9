/*
 * Builds and runs the E1 line provisioning table. The constructor hides columns the card's
 * equipment type cannot use. enteringPage gives the SA bit and admin SSM columns combo editors, or
 * drops them when no choices are found. applyToLine copies each dirty cell from the table model's
 * per-row caches into the Ds1LineModel. It writes the sync config before or after the base
 * settings, and asks the user before enabling retiming on a line that has connections.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds1LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LineProvPane;
import sellatix.cms.ui.e13.E13LineTableModel;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.util.NoSuchElementException;

import javax.swing.DefaultCellEditor;
import javax.swing.table.TableColumn;

public class E1LineProvPane extends E13LineProvPane {

  /**
   * Text of the yes/no dialog that applyToLine shows when retiming is being switched on for a line
   * whose connections list is not empty.
   */
  public static final String ENABLE_RETIMING_WARNING = "Enabling retiming on "
      + "ports that have associated circuits may affect traffic.\n"
      + "Is it OK to continue?";

  /**
   * Kept from construction so enteringPage can set an editor on the column or remove it; removing
   * a column only hides it from the view, and the model keeps its values.
   */
  protected TableColumn saBitColumn = null;
  private TableColumn adminSsmColumn = null;

  public E1LineProvPane(String tabName, TabbedView p, Ds123LineModel[] l) {
    super(tabName, p, l);


    // Column 11 of the base E13 table is always hidden for E1 lines; columns are found by header
    // text, so a name with no matching column makes getColumn throw.
    TableColumn tc = table.getColumn(E13LineTableModel.columnNames[11]);
    table.removeColumn(tc);

    ModuleModel uim = (ModuleModel)getUiModel();
    int eqType = uim.getEqType();

    // Both references are taken before the removals below, because getColumn cannot find a column
    // once it has been removed from the view.
    saBitColumn =
      table.getColumn(E1LineTableModel.e1ColumnNames[E1LineTableModel.E1SABIT_INDEX]);
    adminSsmColumn =
      table.getColumn(E1LineTableModel.e1ColumnNames[E1LineTableModel.ADMINSSM_INDEX]);

    // Retiming is only offered on equipment type 233
    if (eqType != 233) {
      tc = table.getColumn(E1LineTableModel.e1ColumnNames[E1LineTableModel.ENABLERETIMING_INDEX]);
      table.removeColumn(tc);
    }

    // Remove the line timing columns on cards that don't support line timing
    if (!isLineTimingSupported(eqType)) {
      // Only types 233 and 234 keep these five columns, so the SA bit and admin SSM columns also
      // leave the view here.
      tc = table.getColumn(E1LineTableModel.e1ColumnNames[E1LineTableModel.PROVIDESSYNC_INDEX]);
      table.removeColumn(tc);
      tc = table.getColumn(E1LineTableModel.e1ColumnNames[E1LineTableModel.SYNCMESSAGEIN_INDEX]);
      table.removeColumn(tc);
      tc = table.getColumn(E1LineTableModel.e1ColumnNames[E1LineTableModel.SENDDONOTUSE_INDEX]);
      table.removeColumn(tc);
      tc = table.getColumn(E1LineTableModel.e1ColumnNames[E1LineTableModel.E1SABIT_INDEX]);
      table.removeColumn(tc);
      tc = table.getColumn(E1LineTableModel.e1ColumnNames[E1LineTableModel.ADMINSSM_INDEX]);
      table.removeColumn(tc);
    }


  }

  public void enteringPage() throws Exception {
    super.enteringPage();

    Attribute[] attr = null;

    // A NoSuchElementException from the attribute lookup means this card has no SA bit choices, so
    // the column is removed rather than left without an editor.
    try {
      attr = getSelectableSaBitAttributes();
      saBitColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(attr)));
    } catch (NoSuchElementException npe) {
      table.removeColumn(saBitColumn);
    }

    // The admin SSM column is handled the same way, and is also removed when the attribute map
    // reports a missing entity.
    try {
      attr = getSelectableSSMAttributes();
      adminSsmColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(attr)));
    } catch (NoSuchElementException npe) {
      table.removeColumn(adminSsmColumn);
    } catch (AbstractCmsNoSuchEntityException ance) {
      table.removeColumn(adminSsmColumn);
    }
  }

  /**
   * Uses the same key as E1LineTableModel.getSaBitAttributeFor, so the combo's choices match the
   * values the cells display.
   */
  protected Attribute[] getSelectableSaBitAttributes() {
    return getAttributeMap().getAttributeArray("fullSetTimingBitsSabit");
  }

  protected Attribute[] getSelectableSSMAttributes() throws AbstractCmsNoSuchEntityException{
    return getAttributeMap().getAttributeArray("timingSdhSsmQuality");
  }

  /**
   * Types 108 and 109 get an E142LineTableModel and every other case gets an E1LineTableModel;
   * applyToLine and handleSyncConfig cast the result to E1LineTableModel.
   */
  protected E13LineTableModel getDataModel(Ds123LineModel[] l) {
    return isHdE1(l) ?
        (E13LineTableModel) new E142LineTableModel(node, l) :
        (E13LineTableModel) new E1LineTableModel(node, l);
  }

  /**
   * Decides from the first line's module, so the array must hold at least one line; a failed
   * module lookup is logged and counts as not high density.
   */
  protected boolean isHdE1(Ds123LineModel[] l) {
    int eqType;

    try {
      ModuleModel uim = l[0].getModuleModel();
      eqType = uim.getEqType();
    } catch (AbstractCmsNoSuchEntityException e) {
      SDebug.printStackTrace(e);
      return false;
    }

    // High-density E1 equipment types
    return (eqType == 108 ||
        eqType == 109);
  }

  protected boolean isLineTimingSupported(int eqType) {
    return ((eqType == 233) ||
        (eqType == 234));
  }

  /**
   * Both overloads build the key by prefixing E1N_LINE_CARD., so the type Line Length gives
   * E1N_LINE_CARD.Line Length, the key E1LineTableModel reads line lengths from; the Class form
   * uses the fully qualified class name.
   */
  protected Attribute[] getAttributeArray(Class cls) {
    String name = "E1N_LINE_CARD." + cls.getName();
    return ElementDefaults.getAttributeMap(node).getAttributeArray(name);
  }

  protected Attribute[] getAttributeArray(String cmsType) {
    String name = "E1N_LINE_CARD." + cmsType;
    return ElementDefaults.getAttributeMap(node).getAttributeArray(name);
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.E1LineProvPane;
  }

  protected void applyToLine(int index) throws Exception {
    // If sync messaging has just been turned off, setup the SyncConfig first,
    // otherwise apply it after applying the other settings
    if (dataModel.isDirty(index, E1LineTableModel.SYNCMESSAGEIN_INDEX)
        && !((E1LineTableModel)dataModel).getSyncConfig(index).syncMessageIn) {

      handleSyncConfig(index);
      super.applyToLine(index);

    } else {

      super.applyToLine(index);
      handleSyncConfig(index);

    }

    if(dataModel.isDirty(index, E1LineTableModel.ENABLERETIMING_INDEX)) {
      // Enabling retiming can affect the service, so if the user enables it, check
      // if there are any circuits there and possibly show a warning
      boolean val = ((E1LineTableModel) dataModel).getRetimingEnabled(index);
      // If the user declines the dialog, nothing is written, and the table model's cached retiming
      // value is not reset here; disabling retiming, or enabling it on a line with no connections,
      // is written without asking.
      int connNum = ((Ds1LineModel) lineModels[index]).getConnectionsList().size();

      if (val && (connNum > 0)) {
        boolean yes = SellatixDialog.yesNoDialog(this,
            ENABLE_RETIMING_WARNING,
            "Confirm Enable Retiming");
        if (yes) {
          ((Ds1LineModel) lineModels[index]).setDs1RetimingEnabled(
              ((E1LineTableModel) dataModel).getRetimingEnabled(index));
        }
      }
      else {
        ((Ds1LineModel) lineModels[index]).setDs1RetimingEnabled(
            ((E1LineTableModel) dataModel).getRetimingEnabled(index));
      }
    }

    // The int value of the chosen Attribute is turned back into the eSaBit enum that the line
    // model takes.
    if(dataModel.isDirty(index, E1LineTableModel.E1SABIT_INDEX)) {
      ((Ds1LineModel) lineModels[index]).setE1SaBit(
          eSaBit.from_int(
              ( ((E1LineTableModel) dataModel).getE1SaBit(index).getValue()
                )));
    }
  }

  /**
   * Writes the whole cached sLineSyncConfig, which holds all three edited fields, when any one of
   * the sync message in, do-not-use or admin SSM cells is dirty; otherwise it sends nothing.
   */
  private void handleSyncConfig(int index) throws Exception {
    if (dataModel.isDirty(index, E1LineTableModel.SYNCMESSAGEIN_INDEX)
        ||
        dataModel.isDirty(index, E1LineTableModel.SENDDONOTUSE_INDEX)
        ||
        dataModel.isDirty(index, E1LineTableModel.ADMINSSM_INDEX)) {

      Ds1LineModel ds1Model = (Ds1LineModel)lineModels[index];
      ds1Model.setSyncConfig(((E1LineTableModel)dataModel).getSyncConfig(index));
    }
  }

  /**
   * True when pci reports that E1 auto provisioning is not supported.
   */
  protected boolean needToRemoveAutoProvision() {
    return !pci.supportsE1AutoProvision();
  }

  private static final SDebug db = new SDebug("E1LineProvPane");
}
