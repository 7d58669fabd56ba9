/*
 * Provisioning table for DS1 lines that hides columns the platform does not support for this
 * module's equipment type and puts combo-box editors on the mapping and SSM columns. applyToLine
 * writes DS1-specific edits (sync configuration, retiming, mapping, E1 Sa bit) to each line model
 * around the base class's own apply, checking dirty flags by table-model column index. Attribute
 * lists are looked up by keys prefixed with DS1_LINE_CARD. The SSM combo box built in the
 * constructor is kept so refreshLine can reload its choices from the chassis sync model on each
 * refresh.
 */
package sellatix.cms.ui.ds1;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds1LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineProvPane;
import sellatix.cms.ui.ds123.Ds123LineTableModel;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableColumn;

public class Ds1LineProvPane extends Ds123LineProvPane {

    protected IPlatform p;
    /**
     * SSM editor combo, set only when column 22 gets its editor; otherwise it stays null, which
     * refreshLine checks.
     */
    private JComboBox adminSsmCB;

    public static final String ENABLE_RETIMING_WARNING =
	"Enabling retiming on ports that have associated circuits may affect traffic.\nIs it OK to continue?";

    public Ds1LineProvPane(String name, TabbedView tabbedView, Ds123LineModel models[], CSHelpID helpID) {

      super(name, tabbedView, models, helpID);
      p = ((ModuleModel)getUiModel()).getNodeModelDelegate().getPlatform();
      int eqType = ((ModuleModel)getUiModel()).getEqType();

      TableColumn tc;
      // Without DS1 timing support the columns named by entries 16 to 19 are dropped from the
      // view; removeColumn leaves the table model and its indexes unchanged, so later isDirty
      // checks still use model indexes 17 to 22.
      if (!p.supportsDs1Timing(eqType)) {
  	tc = table.getColumn(Ds1LineTableModel.ds1ColumnNames[16]);
  	table.removeColumn(tc);

  	tc = table.getColumn(Ds1LineTableModel.ds1ColumnNames[17]);
  	table.removeColumn(tc);

  	tc = table.getColumn(Ds1LineTableModel.ds1ColumnNames[18]);
  	table.removeColumn(tc);

  	tc = table.getColumn(Ds1LineTableModel.ds1ColumnNames[19]);
  	table.removeColumn(tc);

      } else if (eqType == 0xea) {
  	tc = table.getColumn(Ds1LineTableModel.ds1ColumnNames[19]);
  	table.removeColumn(tc);
      }

      tc = table.getColumn(Ds1LineTableModel.ds1ColumnNames[20]);
      if (!p.supportsDs1SyncAsync(eqType)) {
  	  table.removeColumn(tc);
      } else {

  	  // If the mapping attributes are missing, the column is removed and attributes stays null, so
  	  // no editor is set.
  	  Attribute[] attributes = null;
  	  try {
  	      attributes = getAttributeArray(eDs1Mapping.class);
  	  } catch (NoSuchElementException e) {
  	      table.removeColumn(tc);
  	  }

  	  if (attributes != null) {
  	      DefaultCellEditor mappingEditor = new DefaultCellEditor(getComboBoxFor(attributes));
  	      tc.setCellEditor(mappingEditor);
  	      tc.sizeWidthToFit();
  	  }
      }

      // Columns 21 and 22 are handled only when complete DS1/E1 timing is unsupported; otherwise
      // this block leaves both untouched.
      if (!p.supportsCompleteDs1E1TimingOptions(eqType)){
          tc = table.getColumn(Ds1LineTableModel.ds1ColumnNames[22]);
  	  // Column 22 stays only with complete DS1 timing support and a readable SSM list; either
  	  // lookup failure removes it.
  	  if (!p.supportsCompleteDs1TimingOptions(eqType)) {
  	      table.removeColumn(tc);
  	  }
  	  else {
  	      try {
  		  Attribute[] attributes = getSelectableSSMAttributes();

  		  DefaultCellEditor ssmEditor = new DefaultCellEditor(adminSsmCB=getComboBoxFor(attributes));
  		  tc.setCellEditor(ssmEditor);
  	      } catch (NoSuchElementException n) {
  		  table.removeColumn(tc);
		  if(db.on())db.println("No Such Element Exception when getting Slectable SSM attributes" + n);
  	      } catch (AbstractCmsNoSuchEntityException ae) {
  		  table.removeColumn(tc);
		  db.printStackTrace(ae);
  	      }
  	  }
          // Column 21 is removed in every case that reaches this point.
          tc = table.getColumn(Ds1LineTableModel.ds1ColumnNames[21]);
  	  table.removeColumn(tc);
      }
    }


    protected Ds123LineTableModel getDataModel(Ds123LineModel[] models) {
	return new Ds1LineTableModel(node, models);
    }

    protected Attribute[] getAttributeArray(Class c) {
	return getAttributeMap().getAttributeArray("DS1_LINE_CARD"+"."+c.getName());
    }

    protected Attribute[] getAttributeArray(String s) {
	return getAttributeMap().getAttributeArray("DS1_LINE_CARD"+"."+s);
    }

    /**
     * Pushes the whole sync configuration built from the row when any of model columns 17, 18 or
     * 22 was edited.
     */
    private void handleSyncConfig(int row) throws Exception {

    	if (dataModel.isDirty(row, 17) ||
    		dataModel.isDirty(row, 18) ||
    		dataModel.isDirty(row, 22)) {

    	    ((Ds1LineModel)lineModels[row]).setSyncConfig(((Ds1LineTableModel)dataModel).getSyncConfig(row));
        }
    }

    protected void applyToLine(int row) throws Exception {

	// When the edit turns sync message in off, the sync configuration goes to the line before the
	// base apply; in every other case it goes after.
	boolean isSyncMsgInDirty = dataModel.isDirty(row, 17);
	if (isSyncMsgInDirty && !((Ds1LineTableModel)dataModel).getSyncConfig(row).syncMessageIn) {

        handleSyncConfig(row);
	    super.applyToLine(row);

	} else {
	    super.applyToLine(row);
        handleSyncConfig(row);
	}

	// Turning retiming on for a line with at least one connection needs a yes in the dialog; on
	// no, the line's retiming setting is left as it was. Turning it off, or changing a line
	// without connections, is applied directly.
	if (dataModel.isDirty(row, 19)) {
	   boolean enabled = ((Ds1LineTableModel)dataModel).getRetimingEnabled(row);
	   int connectionCount =  ((Ds1LineModel)lineModels[row]).getConnectionsList().size();
	   if (enabled && connectionCount > 0) {
	     boolean ok = SellatixDialog.yesNoDialog(this, ENABLE_RETIMING_WARNING, "Confirm Enable Retiming");
	     if(ok) {
	       ((Ds1LineModel)lineModels[row]).setDs1RetimingEnabled(((Ds1LineTableModel)dataModel).getRetimingEnabled(row));
	     }
	   } else {
	     ((Ds1LineModel)lineModels[row]).setDs1RetimingEnabled(((Ds1LineTableModel)dataModel).getRetimingEnabled(row));
	   }
        }
        // The table model's enum values are rebuilt with from_int of their integer value before
        // being set on the line model.
        if (dataModel.isDirty(row, 20)) {
            ((Ds1LineModel)lineModels[row]).setDs1Mapping(eDs1Mapping.from_int(((Ds1LineTableModel) dataModel).getDs1Mapping(row).getValue()));
        }
        if (dataModel.isDirty(row, 21)) {
            ((Ds1LineModel)lineModels[row]).setE1SaBit(eSaBit.from_int(((Ds1LineTableModel) dataModel).getE1SaBit(row).getValue()));
        }
    }


    protected boolean needToRemoveAutoProvision() {
	return !pci.supportsDs1AutoProvision();
    }

    protected boolean needToRemoveDetectedLineType () {
	return !pci.supportsDs1DetectedLineType();
    }

    /**
     * Same key as getAttributeArray with .detected appended, e.g. DS1_LINE_CARD.<class
     * name>.detected.
     */
    protected Attribute[] getDetectedAttributeArray(Class c) {
	return getAttributeMap().getAttributeArray("DS1_LINE_CARD"+"."+c.getName()+".detected");
    }

    protected Attribute[] getDetectedAttributeArray(String type) {
	return getAttributeMap().getAttributeArray("DS1_LINE_CARD"+"."+type+".detected");
    }

    /**
     * The list key depends on the chassis sync model's G1 SSM generation flag; the declared
     * AbstractCmsNoSuchEntityException propagates to callers.
     */
    protected Attribute[] getSelectableSSMAttributes() throws AbstractCmsNoSuchEntityException {
	if (((ChassisModel)node.getChassis()).getSyncModel().isG1SsmGeneration()) {
	    return getAttributeMap().getAttributeArray(
		"timingSonetSsmQuality");
	} else {
	    return getAttributeMap().getAttributeArray(
		"timingSonetG2SsmQuality");
	}
    }

    /**
     * Reloads the SSM choices before the base refresh, only if the combo exists and complete DS1
     * timing is reported for this equipment type.
     */
    protected void refreshLine(Observable o){

	int eqType = ((ModuleModel)getUiModel()).getEqType();
	if(db.on())db.println("Ds1LineProvPane: refreshLine" );
	if (adminSsmCB != null && p.supportsCompleteDs1TimingOptions(eqType)){
	    updateQualityList(adminSsmCB);
	}
	super.refreshLine(o);
    }
    /**
     * On lookup failure the combo keeps its old items; otherwise its items are replaced with the
     * current list.
     */
    protected void updateQualityList(JComboBox cb) {
    	if(db.on())db.println("Ds1LineProvPane: updateQualityList" );
	Attribute [] attributes = null;
	try {
	    attributes= getSelectableSSMAttributes();
	}
	catch (AbstractCmsNoSuchEntityException ae) {
	  db.printStackTrace(ae);
	  return;
	}

       cb.removeAllItems();
	  for (int i =0; i < attributes.length; i++){
	      cb.addItem(attributes[i]);
	  }
	  if(db.on())db.println("updateQualityList: new count="+cb.getItemCount());
    }
}
