/*
 * Provides a provisioning pane that edits the optical-carrier line of an optics module in a
 * one-row table. The constructor reads the node's TDM protocol type. initProvPane then builds an
 * OscmOcLineTableModel over the module's TDM line models, shows it in a scrolled UTable, sets
 * column editors, hides columns according to the module type, and registers this pane as an
 * Observer of the line models. Edits mark the pane dirty through tableChanged and propertyChange.
 * applyChangesToModel asks for confirmation when some changes need warnings, then writes the table
 * back. A CHANGED notification from a line model triggers a refresh of that line through
 * requestRefresh. destroy unregisters the observers and saves the column preferences.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InService;
import sellatix.cms.model.InvalidLoopbackProvision;
import sellatix.cms.model.InvalidQuality;
import sellatix.cms.model.InvalidSoakTime;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.SyncProvBusy;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmProtocolType;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class OscmOcLineProvPane extends NodeProvPane implements
		TableModelListener, PropertyChangeListener {

	public OscmOcLineProvPane(String tab, TabbedView parentTV) {
		super(tab, parentTV);
		// protocolType is final and is set before initProvPane, because prepareColumns and
		// getPJMonitorCombo read it.
		protocolType = parentTV.getUiModel().getNodeModel()
				.getTdmProtocolType();
		initProvPane();
	}

	protected void initProvPane() {
		eqpmtModel = (OpticsModuleModel) getUiModel();

		lineModels = ((OpticsModuleModel) getUiModel()).getTdmLineModels();

		// Only the first line is observed, whatever the length of lineModels. registerWithModel
		// reads lineModels[0], so the module must supply at least one TDM line.
		numLines = 1;

		// The data model must exist before the UTable is built and before customizeProvPane, which
		// looks up columns by the model's header names.
		dataModel = getDataModel();
		dataModel.addTableModelListener(this);

		table = new UTable(dataModel);

		UScrollPane scrollPane = new UScrollPane(table);
		add(scrollPane, BorderLayout.CENTER);
		customizeProvPane();
		registerWithModel();

	}

	protected void customizeProvPane() {
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(false);
		table.setCellSelectionEnabled(true);

		// Columns are looked up by header name. Index 7 below, and the later ones, refer to
		// data-model columns, so hiding one column in the view does not shift the indexes used
		// afterwards.
		TableColumn column = table.getColumn(dataModel.columnNames[0]);
		column.setPreferredWidth(90);
		column.setCellRenderer(PORT_CELL_RENDERER);

		column = table.getColumn(dataModel.columnNames[1]);
		column.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
		column.setPreferredWidth(150);

		// Column 7 is hidden from the view only. The data model still holds its values.
		removeColumn(7);

		column = table.getColumn(dataModel.columnNames[11]);
		// The PJ monitor editor offers 0 up to the number of high-order paths. Both renderers show
		// 0 as "Off".
		column.setCellEditor(new DefaultCellEditor(getPJMonitorCombo()));
		column.setCellRenderer(new SonetMonitorCellRenderer());

		column = table.getColumn(dataModel.columnNames[2]);

		// The admin-state choices exclude the disabled state and depend on whether the node's
		// protocol is ANSI.
		final AdminState[] adminStates = AdminState.getAdminStatesNoDSBLD(AdminState
				.isANSI(getUiModel().getNodeModel().getTdmProtocolType()));

		JComboBox combo = new JComboBox(adminStates);
		combo.setEditable(false);
		column.setCellEditor(new DefaultCellEditor(combo));
		column.sizeWidthToFit();


		// Row height is taken from the soak-time editor so it fits inside a cell. This height
		// applies to every row.
		SoakTimeCellEditor cellEditor = new SoakTimeCellEditor(this);

		column = table.getColumn(dataModel.columnNames[14]);
		column.setCellEditor(cellEditor);
		column.setMinWidth(cellEditor.getPreferredWidth() + 10);
		table.setRowHeight(cellEditor.getPreferredHeight());
		column.sizeWidthToFit();

        prepareColumns();
        
		// Saved column preferences are applied only after all columns are configured and hidden.
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	}


    /**
     * Columns 12 and 13 are always hidden. Column 6 is hidden unless the module's equipment string
     * contains "AS".
     */
    protected void prepareColumns() {
       
        removeColumn(12);
        removeColumn(13);

        boolean hasPJBlsr = false;

        // Example: for equipment type 11 in slot 3, mfgdata entry 2 is checked, and a string such
        // as one containing "AS" keeps the PJ BLSR column. A slot of 0 or lower skips the lookup.
        if ( eqpmtModel.getEqType() == 11 ) {
            int slot = eqpmtModel.getSlot();
            ArrayList mfgdata = eqpmtModel.getNodeModel()
			    .getMfgData(eqpmtModel.getShelfId());

            if( slot > 0 ) {
                String equipType = (String) mfgdata.get(slot - 1);
                
                /*
                 * An "AS" equipment type supports the PJ BLSR mode.
                 */
                if( equipType != null && equipType.indexOf("AS") != -1 ) {
                    hasPJBlsr = true;
                }
            }
        }

       
        TableColumn column = table.getColumn(dataModel
                .getColumnName(6));
        column.setCellEditor(new DefaultCellEditor(
                getComboBoxFor(OscmOcLineTableModel.blsrAttrs)));
        column.sizeWidthToFit();
        
        /* If this module is not supporting PJ Blsr , then remove it */
        if( !hasPJBlsr )
            removeColumn(6);
                    
        
        // If the attribute map has no entry for a name, setAttrCellEditor hides that column
        // instead of failing.
        setAttrCellEditor(4, "declareSfBerLevel");
        setAttrCellEditor(5, "declareSdBerLevel");

        column = table.getColumn(dataModel.columnNames[15]);

        // NE type "15327" always gets the SDH/SONET selector. Other node types get it only for
        // SONET protocols, and the rest get no custom editor.
        if ( eqpmtModel.getNodeModel().getNeType().equals("15327")) {    
			column.setCellEditor(new DefaultCellEditor(
			        getComboBoxFor(OscmOcLineTableModel.sdhSonetAttrs)));
        } else if (TdmProtocolType.getTdmProtocolType(protocolType).isSonet()) {
            column.setCellEditor(new DefaultCellEditor(
                    getComboBoxFor(OscmOcLineTableModel.sdhSonetAttrs)));
        } else {
            column.setCellEditor(null);
        }
        column.sizeWidthToFit();
    }

    protected void setAttrCellEditor(final int colIdx, final String attrName) {
        TableColumn column = table.getColumn(dataModel.columnNames[colIdx]);
        
        try {
            Attribute[] attrs = getAttributeArray(attrName);
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrs)));
            column.sizeWidthToFit();
            // The preferred width is set to the width just computed, so later layout keeps it.
            column.setPreferredWidth(column.getWidth());
        } catch (NoSuchElementException nse) {
            if (db.on())
                db.println("Warning: cannot find attributes for " + attrName);

            // The column is removed from the view only, so the table keeps working without an
            // editor for this attribute.
            table.removeColumn(column);
        }
    }

    protected void removeColumn(int colIdx) {
        TableColumn column = table.getColumn(dataModel.getColumnName(colIdx));
        
        table.removeColumn(column);
    }

	private JComboBox getComboBoxFor(Attribute[] attrs) {
		JComboBox combo;
		combo = new JComboBox(attrs);
		combo.setEditable(false);
		return combo;
	}

	private JComboBox getPJMonitorCombo() {
		int nHos = 0;
		JComboBox rtn = null;
		try {

			// protocolType 0 selects rate 0, and every other value selects rate 1 for the
			// high-order path count.
			int rate = (protocolType == 0) ? 0 : 1;
			//get the number of available ho on the line
			nHos = lineModels[0].numHo(rate);

		} catch (Exception e) {
			// On failure an error dialog is shown and nHos stays 0, so the combo still gets one
			// entry, 0, which is shown as Off.
			db.println("Caught exception in getPJMonitorCombo");
			SDebug.printStackTrace(e);
			ErrorMsg.displayError(this, EMC.EID_FAIL_NBR_HOS_FOR_LINE);
		}
		rtn = new JComboBox();
		if (db.on())
			db.println("Num Ho = " + nHos);
		// The bound is inclusive, so 0 stays available for Off. Example: with 3 paths, the items
		// are 0, 1, 2 and 3.
		for (int i = 0; i <= nHos; i++) {
			Integer k = new Integer(i);
			rtn.addItem(k);
		}
		rtn.setRenderer(new PJMonitorListCellRenderer());
		return rtn;
	}
	/**
	 * Builds the table model from the parent view's node model and the lineModels read just before
	 * in initProvPane.
	 */
	protected OscmOcLineTableModel getDataModel() {
		INodeModel nodeModel = parentTV.getUiModel().getNodeModel();
		return new OscmOcLineTableModel(nodeModel, lineModels);
	}

	protected AttributeMaps getAttributeMap() {
		return ElementDefaults.getAttributeMap(parentTV.getUiModel());
	}

	/**
	 * Turns a missing attribute list into a NoSuchElementException, which setAttrCellEditor
	 * catches to hide the column.
	 */
	public Attribute[] getAttributeArray(final String attrName)
			throws NoSuchElementException {
		Attribute[] attrs = getAttributeMap().getAttributeArray(attrName);

		if (attrs == null)
			throw new NoSuchElementException();
		else
			return attrs;
	}

	
	protected boolean queryRemainDirty() {
		return true;
	}

	//	apply to Model
	public void applyChangesToModel()throws   InvalidLoopbackProvision,
                                                     InvalidSoakTime,
                                                     InService,
                                                     NoSuchInterface,
                                                     WrongInterfaceType,
                                                     UnsupportedOperation,
                                                     ConfigError,
                                                     AnnotatedException,
                                                     SyncProvError,
                                                     SyncProvBusy,
                                                     InvalidQuality,
                                                     EMCProvisionError
		
	{
		// Each applicable warning adds one line. The confirmation dialog appears only if at least
		// one warning was added.
		StringBuffer buff = new StringBuffer();
		if (dataModel.adminStateChangedToFormOfOOS()) {
			buff.append(AdminState.getBaseOosWarning(terms)).append('\n');
		}
		if (dataModel.mediaChanged()) {
			buff.append("Some lines have their media changed.").append('\n');
		}
		if (dataModel.needRemoveLoopback()) {
			buff
					.append(
							"Some lines will be removed from loopback since their new state does not allow loopback.")
					.append('\n');
		}

		if (buff.length() != 0) {
			buff.append(getApplyString());

			// Answering No returns before applyToModel, leaving both the edits and the dirty flag
			// unchanged.
			if (!SellatixDialog.yesNoDialog(this, buff.toString(),
					"Confirmation Dialog"))
				return;
		}

		dataModel.applyToModel();
		// The dirty flag is cleared only after applyToModel returns. Any declared exception it
		// throws propagates first and leaves the pane dirty.
		resetDirty();
	}

	
	/**
	 * On every table event, the pane's dirty flag is set to match the data model's dirty flag.
	 */
	public void tableChanged(TableModelEvent e) {
		if (dataModel.isDirty())
			setDirty();
		else
			resetDirty();
	}

	
	public void update(final Observable observable, final Object obj) {
		// Only an Integer payload equal to ModelUpdateType.CHANGED triggers a refresh. Other
		// notifications are ignored.
		if (obj instanceof Integer && ((Integer) obj).equals(ModelUpdateType.CHANGED)){

			if (db.on())
				db.println("Got an Update Message for " + observable);

			// The refresh is wrapped in a Runnable and handed to requestRefresh rather than run
			// inside this callback.
			requestRefresh(observable, getRefreshThread(observable));
		}
	}

	
	private Runnable getRefreshThread(final Observable observable) {
		return new Runnable() {
			public void run() {
				refreshLine(observable);
			}

		};
	}

	protected void refreshLine(final Observable observable) {
		// indexOf matches the observable with equals() against lineModels. An observable that is
		// not found is only logged.
		int line = Arrays.asList(lineModels).indexOf(observable);

		if (line != -1) {
			if (db.on())
				db.println("Refreshing Line " + line);
			dataModel.refreshLineFromModel(line);
		} else
			if (db.on())
				db.println("In TdmLineProvPane changeMessage cannot find Model "
						+ observable);
	}

	protected void registerWithModel() {
		for (int i = 0; i < numLines; i++) {
			lineModels[i].addObserver(this);
		}
	}

	protected void unRegisterWithModel() {
		for (int i = 0; i < numLines; i++) {
			lineModels[i].deleteObserver(this);
		}
	}

	
	/**
	 * Observers are removed before super.destroy, so the line models stop notifying this pane. The
	 * column layout is saved on the way out.
	 */
	public void destroy() {
		unRegisterWithModel();
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		super.destroy();
	}

	
	public void refreshFromModel() {
		dataModel.refreshFromModel();
		resetDirty();
	}

	protected OscmOcLineTableModel dataModel;
	protected OpticsModuleModel eqpmtModel;
	protected TdmLineModel[] lineModels;
	protected final int protocolType;
	protected int numLines;

	
	/**
	 * Column preferences are restored each time the page is entered and saved each time it is
	 * left, so layout changes survive navigation.
	 */
	public void enteringPage() throws Exception {
		super.enteringPage();
		if (db.on()) db.println("SonetLineProvPane::enteringPage!");
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	}

	
	public void leavingPage() throws Exception {
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		if (db.on()) db.println("SonetLineProvPane::leavingPage!");
		super.leavingPage();
	}

	protected static final SDebug db = new SDebug("SonetLineProvPane");


	/**
	 * Any property change event marks the pane dirty, whatever the property.
	 */
	public void propertyChange(PropertyChangeEvent ev) {
		setDirty();
	}

	/**
	 * Shows 0 in the PJ monitor column as "Off". Any other value is shown as is.
	 */
	class SonetMonitorCellRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(final JTable table,
				Object value, final boolean isSelected, final boolean hasFocus,
				final int row, final int column) {

			if ((value instanceof Integer) && (((Integer) value).intValue() == 0))
				value = "Off";

			return super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}
	}

	/**
	 * Applies the same 0-to-"Off" rule to the items of the PJ monitor drop-down list.
	 */
	class PJMonitorListCellRenderer extends DefaultListCellRenderer {
		public Component getListCellRendererComponent(final JList list, Object value,
				final int index, final boolean isSelected, final boolean cellHasFocus) {
			if ((value instanceof Integer) && (((Integer) value).intValue() == 0))
				value = "Off";

			return super.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
		}
	}

	
	public CSHelpID getHelpID() {
		return CSHelpConst.OscmOcLineProvPane;
	}



}
