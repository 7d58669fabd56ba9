/*
 * Shows one editable table row per Ether line and writes edits back to the line models. The
 * constructor builds the table model, listens to it for dirty tracking, sets up the column editors
 * and registers the lines with an ObservableManager. Model change notices are matched to a row and
 * refreshed one line at a time, while an EtherLineUpdate replaces every line and rebuilds the
 * optics choices. applyChangesToModel asks for confirmation before any change to a form of
 * out-of-service, pushes all rows to the models, and turns admin-state provisioning errors into a
 * message.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsProvExtModel;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.OpticsProvExtHelper;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.VariComboBoxCellEditor;
import sellatix.util.AnnotatedException;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.SpinCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * A node provisioning pane with a 1 row per port of the CTC600.
 */

public class AsapEtherPortProvPane 
    extends NodeProvPane 
    implements TableModelListener, PropertyChangeListener {

	/**
	 * 	Construct a new AsapEtherPortProvPane...
     *
	 */
	public AsapEtherPortProvPane(String name,
                                 TabbedView parent,
						         AsapEtherLineModel[] etherLineModels)  {
		super(name, parent);
        this.etherLineModels = etherLineModels; 
        // Optics models come from the current lines; refreshMyLines derives them again whenever
        // the lines are replaced.
        this.opticModels = OpticsProvExtModel.getModels(etherLineModels);
		this.dataModel = new AsapEtherPortTableModel((AsapModuleModel)getUiModel(),
                                                      etherLineModels);
		// Through tableChanged, every edit recomputes the pane's dirty flag.
		this.dataModel.addTableModelListener(this);
		this.table = new UTable(this.dataModel);
		this.add(new UScrollPane(table));

		// Editors need the UTable to exist, so this runs after the table is built and before the
		// columns are fitted.
		customizedProvPane();
		this.table.sizeColumnsToFit(-1);
		// The overridden registerWithModel also starts observing the Ether line models.
		registerWithModel();
	}


	private void customizedProvPane(){


		JComboBox cmbdFrameSize = null;

		// Only one row can be selected at a time.
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		TableColumn tableColumn = table.getColumn(dataModel.columnNames[1]);
        // The column 1 editor is a FixedLengthField inside a DefaultCellEditor.
        tableColumn.setCellEditor(new DefaultCellEditor(new FixedLengthField()) );
		tableColumn.setPreferredWidth(200);

		tableColumn = table.getColumn(dataModel.columnNames[6]);
		tableColumn.setPreferredWidth(100);

        setCellEditorAdminState();

        setCellEditorFrameSize();

		// Spin cell editors for columns 9 and 10
		tableColumn = table.getColumn(dataModel.columnNames[9]);
		// Columns 9 and 10 get spin editors; the pane itself is passed to each editor.
		tableColumn.setCellEditor(new SpinCellEditor(this, 1, 10, 74));
		tableColumn.sizeWidthToFit();

		tableColumn = table.getColumn(dataModel.columnNames[10]);
		tableColumn.setCellEditor(new SpinCellEditor(this, 1, 11, 75));
		tableColumn.sizeWidthToFit();

        // Columns 11 and 12 hold the optics reach and wavelength choices, which exist only on a
        // pluggable carrier; on any other module they are removed from the view.
        if (this.getUiModel() instanceof PluggableCarrierModel) {
            setOpticsExtCellEditor(
                11,
                (ModuleModel)getUiModel(),
                opticModels,
                db);
            setOpticsExtCellEditor(
                12,
                (ModuleModel)getUiModel(),
                opticModels,
                db);
        }
        else {
            removeColumn(11);
            removeColumn(12);
        }

        SoakTimeCellEditor ste = new SoakTimeCellEditor(this);
		// Column 13 is at least 10 pixels wider than the soak-time editor's preferred width.
		tableColumn = table.getColumn(dataModel.columnNames[13]);
		tableColumn.setCellEditor(ste);
		tableColumn.setMinWidth(ste.getPreferredWidth()+10);

	}

	/**
	 * Column 11 gets the combined reach choices and column 12 the combined wavelength choices.
	 * Nothing happens on a module that is not a pluggable carrier, which keeps the unconditional
	 * calls in refreshLine and refreshMyLines from looking up columns 11 and 12 after they were
	 * removed, a lookup on which JTable.getColumn throws IllegalArgumentException.
	 */
	protected void setOpticsExtCellEditor(int bomCol,
                                ModuleModel  uiModel,
								IOpticsProvExtModel[] opticModels,
                                SDebug db) {


        if (uiModel instanceof PluggableCarrierModel) {
            TableColumn tc = table.getColumn(
                dataModel.columnNames[bomCol]);
            Attribute[][] opticChoices = null;
            switch (bomCol) {
                case 11 :
                    opticChoices = OpticsProvExtHelper.getCombinedReaches(
                        uiModel, opticModels, db);
                    break;
                case 12 :
                    opticChoices = OpticsProvExtHelper.getCombinedWavelengths(
                        uiModel, opticModels, db);
                    break;
                default : break;
            }
            VariComboBoxCellEditor pbbox = new VariComboBoxCellEditor(opticChoices);
            tc.setCellEditor (pbbox);
            tc.sizeWidthToFit();
            // The width is set after sizeWidthToFit so the fitted width is kept as the preferred
            // width.
            tc.setPreferredWidth(tc.getWidth());
        }

	}

    protected void removeColumn(int columnIndex) {
        // The column is found by its model name and removed only from the table's view; the table
        // model still has it at the same index.
        TableColumn tbc= table.getColumn(dataModel.getColumnName(columnIndex));
		table.removeColumn(tbc);
    }

    public void propertyChange(PropertyChangeEvent ev) {
        // Any property change event marks the pane dirty, whatever property changed.
        setDirty();
    }

	protected void setCellEditorFrameSize() {
		TableColumn RateSize = table.getColumn(dataModel.columnNames[8]);
		// The frame-size choices come from the table model and are shown in a combo box that
		// cannot be edited.
		String[] frameSizes = dataModel.getFrameSizes();
		JComboBox cmbdFrameSize = new JComboBox(frameSizes);
		cmbdFrameSize.setEditable(false);
		RateSize.setCellEditor(new DefaultCellEditor(cmbdFrameSize));
		RateSize.sizeWidthToFit();
		RateSize.setPreferredWidth(RateSize.getWidth());
	}

	protected void setCellEditorAdminState() {
        TableColumn tableColumn = table.getColumn(
            dataModel.columnNames[2]);
        // The admin-state choices depend on whether the node's TDM protocol is SONET.
        AdminState[] choices = AdminState.getDefaultAdminStates(
            uiModel.getNodeModel().getTdmProtocolTypeObj().isSonet());
        JComboBox cmbAdminState = new JComboBox(choices);
        cmbAdminState.setEditable(false);
        tableColumn.setCellEditor(new DefaultCellEditor(cmbAdminState));
        tableColumn.sizeWidthToFit();
        tableColumn.setPreferredWidth(tableColumn.getWidth());
	}


	public void enteringPage() throws Exception {
        // Observer passing is switched on only while the page is shown, and saved column
        // preferences are restored using the class name as key.
        super.enteringPage();
		db.fine("enteringPage");
        getObsMgr().setPassing(true);
		TablePropertyMgr.getColumnPrefs (table, getClass().getName());
	}

	public void leavingPage() throws Exception {
	  	db.fine("leavingPage");
        // Passing is switched off and the column layout saved before the superclass leaves the
        // page.
        getObsMgr().setPassing(false);
		TablePropertyMgr.setColumnPrefs (table, getClass().getName());
        super.leavingPage();
	}

	protected void registerWithModel(){
	    super.registerWithModel();
        // The manager is created lazily by getObsMgr, so this works even on the first call.
        getObsMgr().setObservable(etherLineModels);
	}

    protected ObservableManager getObsMgr() {
        // Created on first use; dispose checks the field directly, so a pane that never made a
        // manager skips removing observables.
        if ( obsMgr == null ) {  obsMgr = new ObservableManager(this, true); }
        return obsMgr;
    }

    protected void changeMessage(Observable obs, Object arg) {
        db.fine("Got a ObjChangeMessage for " + obs);
        // The refresh is only requested here, not run at once; the Runnable carries the observable
        // that changed.
        requestRefresh(obs, getRefreshThread(obs));
    }

    private Runnable getRefreshThread(final Observable obs) {
	    return new Runnable() {
		    public void run() {
			    AsapEtherPortProvPane.this.refreshLine(obs);
		    };
	    };
    }

    protected void refreshLine(Observable obs) {
        int lineNo = -1;
        // indexOf compares with equals; for example, a change from the third line model refreshes
        // row 2. A model no longer in the array, such as one replaced by refreshMyLines, is only
        // logged.
        List obsList = Arrays.asList(etherLineModels);
        lineNo = obsList.indexOf(obs);
        if (lineNo != -1) {
            db.fine("Refreshing Line " + lineNo);
            dataModel.refreshLineFromModel(lineNo);
            setOpticsExtCellEditor(
                11,
                (ModuleModel)getUiModel(),
                opticModels,
                db);
            setOpticsExtCellEditor(
                12,
                (ModuleModel)getUiModel(),
                opticModels,
                db);
        }
        else {
            db.fine("In AsapEtherPortProvPane change Message cannot find Model " + obs);
        }
    }

    /**
     * Order matters here: the new lines give new optics models, then observation moves to the new
     * lines, then the table reloads, and last the optics editors are rebuilt from the new choices.
     */
    protected void refreshMyLines(Object arg) {
        if (arg instanceof EtherLineUpdate) {
            etherLineModels = (AsapEtherLineModel[])
                ((EtherLineUpdate) arg).getEtherLineModels();
            this.opticModels = OpticsProvExtModel.getModels(etherLineModels);
            getObsMgr().setObservable(etherLineModels);
            db.fine("Refreshing lines, ether lines= " +
                etherLineModels.length);
            dataModel.refreshMyLines(etherLineModels);
            setOpticsExtCellEditor(
                11,
                (ModuleModel)getUiModel(),
                opticModels,
                db);
            setOpticsExtCellEditor(
                12,
                (ModuleModel)getUiModel(),
                opticModels,
                db);
        }
        else {
            if (db.on()) {
                db.println("refreshMyLines received " + arg);
            }
        }
    }


    public void dispose() {
  		// Observables are removed only if a manager was created, and the column layout is saved
  		// before the superclass disposes.
  		if ( obsMgr!= null ) { obsMgr.removeObservable(etherLineModels); }
		TablePropertyMgr.setColumnPrefs (table, getClass().getName());
        super.dispose();
    }

	public void tableChanged(TableModelEvent e){
        // With no lines, the dirty flag is left as it is.
        if (etherLineModels.length == 0) {  return;  }

		int lastRow = etherLineModels.length-1;
		int firstRow = 0;

		// Rows are checked in order and the scan stops at the first dirty row; with four rows and
		// row 2 dirty, row 3 is never checked.
		for (int i= firstRow; i<=lastRow; i++) {
			// The pane is dirty as soon as one dirty row is found; otherwise the dirty flag is
			// cleared.
			if (dataModel.isRowDirty(i)){
				setDirty();
				return;
			}
		}
		resetDirty();

	}

	protected boolean queryRemainDirty() {
		// Always returns true, whatever state the pane is in.
		return true;
	}

	public void applyChangesToModel() throws AnnotatedException {
		try {
            // Only a change to a form of out-of-service needs confirmation; answering no returns
            // before anything is applied, so the pane stays dirty.
            if (AdminState.adminStateChangedToFormOfOOS(
                    dataModel, etherLineModels) ) {
				StringBuffer dlg = new StringBuffer();
                dlg.append(AdminState.getBaseOosWarning(terms)).append('\n');
                dlg.append(AdminState.getSevWarningMsg(dataModel, etherLineModels, false, true)).append("\n\n");
				dlg.append(getApplyString(false));
				if (!SellatixDialog.yesNoDialog(this,
					dlg.toString(),
					"Confirmation Dialog")) {
						return;
				}
			}

			dataModel.applyToModels();
		} catch (ProvisionError e) {
			xProvisionError xpe = (xProvisionError) e.getUserException();
			// An invalid admin state shows a SONET-worded or SDH-worded message and returns
			// without clearing dirty; the text lists the allowed states.
			if ( xpe.dataError == eProvDataError.INVALID_ADMIN_STATE) {

              if (uiModel.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
				  ErrorMsg.displayDetailed(this,
					  CEMC.EID_FAIL_APPLY_CHANGES,	"Provisioning Error: The Admin State should be either OOS,DSBLD or OOS,MT.");
              } else {
				  ErrorMsg.displayDetailed(this,
					  CEMC.EID_FAIL_APPLY_CHANGES,	"Provisioning Error: The Admin State should be either locked,disabled or locked,maintenance.");
              }
              return;
			}
			else {
				// This AnnotatedException is not caught by the Exception handler below, because
				// sibling catch blocks do not catch each other's throws.
				throw new AnnotatedException("An error occurred while applying changes.", e);
			}
		} catch (Exception exc) {
            // The stack trace is printed only when debugging is on; the exception is wrapped
            // either way.
            if (db.on()) { SDebug.printStackTrace(exc);} 
			throw new AnnotatedException("An error occurred while applying changes.", exc);
		}
        // Reached only after a successful apply.
        setDirty(false);
	}

	public void refreshFromModel(){
		// After reloading from the models, the table model's row dirty marks are cleared.
		dataModel.refreshFromModel();
		dataModel.resetDirty();
	}

    public CSHelpID getHelpID() {
        return CSHelpConst.AsapEtherPortProvPane;
    }

	/**
	 * Owns the row data and per-row dirty state; it is created once in the constructor and
	 * reloaded in place when lines change.
	 */
	private AsapEtherPortTableModel dataModel = null;
    private AsapEtherLineModel[] etherLineModels = null;
    private ObservableManager obsMgr = null;
    /**
     * Derived from etherLineModels and always replaced together with it.
     */
    private IOpticsProvExtModel[] opticModels;

    private static final SDebug db = new SDebug("AsapEtherPortProvPane");

}
