/*
 * Builds and maintains a Swing table for provisioning the TDM lines of one module, backed by a
 * TdmLineTableModel that owns the row data and the pending edits. Construction wires the table,
 * then installs per-column editors and renderers and hides the columns the device or node
 * configuration does not support. After that, observer updates on the line models are routed
 * through an ObservableManager into per-line refreshes that also rebuild the combo editors that
 * depend on model data. Apply asks for confirmation when the edits would take lines out of
 * service, change media or drop loopback, then pushes the edits into the line models.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.OpticsProvExtModel;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmProtocolType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.OpticsProvExtHelper;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.VariComboBoxCellEditor;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.AbstractCellEditor;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table-change events keep the pane's dirty flag in step with the table model, property changes
 * mark it dirty, and action events come from the sync-message Show button.
 */
public class TdmLineProvPane extends NodeProvPane implements TableModelListener, PropertyChangeListener, ActionListener {
    protected TdmLineTableModel dataModel;
    /**
     * Rows of the table correspond by index to this array; refreshLine and the Show button both
     * map a row index to a line through it.
     */
    protected TdmLineModel[] lineModels;
    private ObservableManager _obsMgr;
    /**
     * Derived from lineModels and recomputed whenever the lines are replaced, so the reach and
     * wavelength editors always match the current lines.
     */
    protected IOpticsProvExtModel[] opticModels;
    /**
     * Kept so updateQualityList can refill the admin SSM editor in place; stays null when that
     * column is not shown.
     */
    private JComboBox adminSsmCB;

    public TdmLineProvPane(String title, TabbedView container, TdmLineModel[] lines, TdmLineTableModel tlm) {
        super(title, container);

        lineModels = lines;
        dataModel = tlm;

        // Both the optics models and the observable registration must be set before initProvPane,
        // because building the reach and wavelength editors reads opticModels.
        opticModels = OpticsProvExtModel.getModels(lines);
        getObsMgr().setObservable(lines);

        initProvPane();
    }

    protected ModuleModel getEqpmtModel() {
        return (ModuleModel)getUiModel();
    }

    /**
     * Listens before the table is created, so edits made in the table feed tableChanged and keep
     * the pane's dirty flag in step. The pane follows its card view's line updates from here on,
     * so a line added before it is first shown is listed.
     */
    private void initProvPane() {
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        add(new UScrollPane(table), BorderLayout.CENTER);
        customizeProvPane();
        registerWithModel();
        registerForLineUpdates();
    }

    /**
     * Column indexes below are model indexes into dataModel.columnNames; columns are looked up by
     * name, so removing one from the view does not shift the indexes of the others.
     */
    private void customizeProvPane() {
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);
        // Set comboboxes for the editors this class can (and needs to) handle instead
        // of leaving the editor up to the table model.
        TableColumn column = table.getColumn(dataModel.columnNames[0]);
        column.setMinWidth(90);
        column.setCellRenderer(PORT_CELL_RENDERER);

        column = table.getColumn(dataModel.columnNames[1]);
        FixedLengthField field = new FixedLengthField(32);
        column.setCellEditor(new DefaultCellEditor(field));
        column.setPreferredWidth(150);

        column = table.getColumn(dataModel.columnNames[3]);
        column.setMinWidth(100);
        column = table.getColumn(dataModel.columnNames[4]);
        column.setMinWidth(130);
        // JTable.getColumn throws IllegalArgumentException for a name that is no longer in the
        // column model, so each model index can be removed only once.
        removeColumn(8);

        boolean showPjMon = pci.showPjMon();
        if (showPjMon) {
            column = table.getColumn(dataModel.columnNames[14]);
            column.setCellEditor(new PJMonitorCellEditor());
            column.setCellRenderer(new SonetMonitorCellRenderer());
        }
        else {
            removeColumn(14);
        }

        // Editors are installed before prepareColumns so it can still find the columns it
        // configures and then removes.
        setCellEditorAdminState();

        // Use a SoakTimeCellEditor instead of using the ListCellEditor and renderer
        SoakTimeCellEditor soakTimeEditor = new SoakTimeCellEditor(this);
        column = table.getColumn(dataModel.columnNames[17]);
        column.setCellEditor(soakTimeEditor);
        column.setMinWidth(soakTimeEditor.getPreferredWidth() + 10);
        // The row height follows the soak time editor, so every row is tall enough for that
        // editor.
        table.setRowHeight(soakTimeEditor.getPreferredHeight());

        // Synchronization status msgs column
        if (pci.showSSM()) {
            column = table.getColumn(dataModel.columnNames[19]);
            column.setCellRenderer(new ShowButtonCellRenderer("Show"));
            column.setCellEditor(new ShowButtonCellEditor(getButtonForSyncMsg()));
        }
        else {
            removeColumn(19);
        }

        //SONET vs SDH
        if (!pci.showType()) {
            removeColumn(18);
        }

        // Band cell editor, combo box filled from the "BandC" attributes.
        if(isBandSupported()) {
            TableColumn bandColumn = table.getColumn(dataModel.columnNames[21]);
            bandColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(getAttributeArray("BandC"))));
        } else
            removeColumn(21);

        // Reach or max possible length of an optical interface module.
        if(isReachSupported()) {
            setOpticsExtCellEditor(22, getEqpmtModel(), opticModels, db);
        } else
            removeColumn(22);

        // Wavelength combo box in gui
        if(isWavelengthSupported()) {
            setOpticsExtCellEditor(23, getEqpmtModel(), opticModels, db);
        } else
            removeColumn(23);

        // Saved column preferences are applied last, once the set of visible columns is final.
        prepareColumns();

        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    private ITdmProtocolType getTdmProtocolType(INodeModel model) {
        ITdmProtocolType type;

        // Any failure to read the framing type is treated as SONET, so callers always get a
        // non-null type.
        try {
            type = model.getTdmProtocolTypeObj();
        }
        catch (Exception exception) {
            db.println("Could not get framing type. Assuming SONET");
            type = TdmProtocolType.SONET;
        }

        return type;
    }

    protected void prepareColumns() {
        // Columns 15 and 16 are always hidden; the remaining removals depend on the module type
        // and the node configuration.
        removeColumn(15);
        removeColumn(16);

        if (!(getUiModel() instanceof PluggableCarrierModel))
            removeColumn(2);

        boolean act6 = pci.is600();
        boolean blsr_order_enabled = false;
        ModuleModel eqpt = getEqpmtModel();
        // BLSR ordering is enabled on any device for which pci.is600() is true and on the listed
        // equipment types.
        if (act6 ||
            (eqpt.getEqType() == 219) ||
            (eqpt.getEqType() == 60) ||
            (eqpt.getEqType() == 220) ||
            (eqpt.getEqType() == 253) ||
            (eqpt.getEqType() == 254)) {
            blsr_order_enabled = true;
        }
        else if (eqpt.getEqType() == 11) {
            // For equipment type 11 the slot is a one-based index into the shelf's manufacturing
            // data list; for example, slot 3 reads entry 2, and BLSR ordering is enabled when that
            // string contains "AS". A slot of 0 or less leaves it disabled.
            int linePos = eqpt.getSlot();
            INodeModel nodeModel = eqpt.getNodeModel();
            ArrayList installedNodes = nodeModel.getMfgData(eqpt.getShelfId());

            if (linePos > 0) {
                String mfg = (String)installedNodes.get(linePos-1);
                if ((mfg != null) && (mfg.indexOf("AS") != -1))
                    blsr_order_enabled = true;
            }
        }

        if (eqpt.getEqType() == 182 || eqpt.getEqType() == 276)
           removeColumn(13);

        // BLSR column editor; the column is only kept where BLSR ordering is enabled
        TableColumn cc_port_column = table.getColumn(dataModel.getColumnName(7));
        Attribute[] attr_array = TdmLineTableModel.blsrAttrs;
        // The editor is installed even when the column is about to be removed, because the column
        // has to be looked up before removeColumn hides it.
        cc_port_column.setCellEditor(new DefaultCellEditor(getComboBoxFor(attr_array)));
        cc_port_column.sizeWidthToFit();
        if (!blsr_order_enabled)
            removeColumn(7);

        setAttrCellEditor(20, "AlsMode");
        if (!eqpt.supportsAls())
            removeColumn(20);

        setAttrCellEditor(5, "declareSfBerLevel");
        setAttrCellEditor(6, "declareSdBerLevel");

        //SONET vs SDH
        if (pci.showType()) {
            TableColumn typeColumn = table.getColumn(dataModel.columnNames[18]);
            typeColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(TdmLineTableModel.sdhSonetAttrs)));
            if (getTdmProtocolType(eqpt.getNodeModel()).isSdh())
                typeColumn.setCellEditor(null);
            typeColumn.sizeWidthToFit();
        }

        //Determine whether or not to show the admin quality (SSM level) and if it should be editable
        if(pci.showAdminSSM() && !act6)
            setCellEditorAdminSSM();
        else {
            removeColumn(11);
            removeColumn(12);
        }
    }

    /**
     * Picks the SSM quality list by timing standard: SONET with G1 SSM generation reads
     * "timingSonetSsmQuality", other SONET reads "timingSonetG2SsmQuality", and any non-SONET node
     * reads "timingSdhSsmQuality".
     */
    private Attribute[] getQualityAttributes () {
        ModuleModel eqpt = getEqpmtModel();
        Attribute[] qualityAttributes = null;

        if (getTdmProtocolType(eqpt.getNodeModel()).isSonet()) {
            if (eqpt.getChassis().getSyncModel().isG1SsmGeneration()) {
                qualityAttributes = dataModel.getAttributeMap().
                    getAttributeArray("timingSonetSsmQuality");
            }
            else {
                qualityAttributes = dataModel.getAttributeMap().
                    getAttributeArray("timingSonetG2SsmQuality");
            }
        }
        else {
            qualityAttributes = dataModel.getAttributeMap().
                getAttributeArray("timingSdhSsmQuality");
        }

        return qualityAttributes;
    }

    /**
     * Set Attribute Editors for the specified column. The editors for all LineModels are
     * the same. Get the AttrabuteArray.  If the AttributeArray is missing, the column
     * is removed from the table.
     */
    protected void setAttrCellEditor(int column_selector, String attribute_key) {
        TableColumn column = table.getColumn(dataModel.columnNames[column_selector]);
        try {
            Attribute[] attr_array = getAttributeArray(attribute_key);
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(attr_array)));
            column.sizeWidthToFit();
            // Setting the preferred width to the fitted width keeps that width when the table lays
            // out its columns.
            column.setPreferredWidth(column.getWidth());
        } catch (NoSuchElementException nsee) {
            if (db.on())
                db.println("Warning: cannot find attributes for " + attribute_key);
            // getAttributeArray signals a missing or null array with NoSuchElementException, so
            // the column is hidden instead of getting an empty editor.
            table.removeColumn(column);
        }
    }

    // Basically this is the same logic found in setAttrCellEditor(), applied to the
    // reach and wavelength columns, whose attributes depend on multiple device types.
    protected void setOpticsExtCellEditor(int column_selector, ModuleModel eqpt, IOpticsProvExtModel models[], SDebug db) {
        // Only selectors 22 (reach) and 23 (wavelength) do anything, and only when that feature is
        // supported. Any other selector leaves column null and the call does nothing, which is why
        // refreshLine can call it for both columns without checking support.
        try {
            int columnWidth = 90;
            TableColumn column = null;
            Attribute combined_attributes[][] = null;

            // First step: Figure out metadata about what item we're being asked to set.
            if(column_selector == 22 && isReachSupported()) {
                column = table.getColumn(dataModel.columnNames[column_selector]);
                combined_attributes = OpticsProvExtHelper.getCombinedReaches(eqpt, models, db);
            }

            if(column_selector == 23 && isWavelengthSupported()) {
                // Wavelength columns get a 120-pixel minimum instead of the default 90.
                columnWidth = 120;
                column = table.getColumn(dataModel.columnNames[column_selector]);
                combined_attributes = OpticsProvExtHelper.getCombinedWavelengths(eqpt, models, db);
            }

            // Second step: install a VariComboBox editor with the combined attributes.
            if(column != null) {
                // A new editor is built on every call, so calling this again after a model change
                // replaces the combo contents with the current optics data.
                column.setCellEditor(new VariComboBoxCellEditor(combined_attributes));
                column.sizeWidthToFit();
                column.setMinWidth(columnWidth);
            }
        } catch(Exception e) {
            // Failures here are only logged; the table stays usable without these editors.
            db.println("OpticsProvExtHelper::setOpticsExtCellEditor() - Could not set the editor " +
                       "for the Reach or Wavelength columns due to a runtime exception.");
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Set The admin state cell editor. The available admin states depend
     * on the framing type.
     */
    protected void setCellEditorAdminState() {
        TableColumn column = table.getColumn(dataModel.columnNames[3]);
        // Whether the node is ANSI, taken from its TDM protocol type, selects which default admin
        // states the combo offers.
        AdminState states[] = AdminState.getDefaultAdminStates(AdminState.isANSI(getUiModel().getNodeModel().getTdmProtocolType()));

        column.setCellEditor(new DefaultCellEditor(getComboBoxFor(states)));
        column.sizeWidthToFit();
        column.setPreferredWidth(column.getWidth());
    }

    protected void setCellEditorAdminSSM()
    {
        // Returns early under the same conditions that make prepareColumns remove this column, so
        // column 11 is never looked up after it has been hidden.
        if (!pci.showAdminSSM() || pci.is600())
            return;
        try
        {
            TableColumn column = table.getColumn(dataModel.columnNames[11]);
            // If the quality attributes cannot be read, the exception is thrown before this
            // assignment, so adminSsmCB keeps its previous value or stays null.
            adminSsmCB = getComboBoxFor(dataModel.getQualityAttributes());
            column.setCellEditor(new DefaultCellEditor(adminSsmCB));
            column.sizeWidthToFit();
            column.setPreferredWidth(column.getWidth());
        }
        catch (AbstractCmsNoSuchEntityException cmsEnEx)
        {
            db.println("Caught NoSuchEntity in setCellEditorAdminSSM");
            if (db.on())
                SDebug.printStackTrace(cmsEnEx);
        }
    }

    /**
     * Remove the column at the specified model index from the
     * table's column model.
     */
    protected void removeColumn(int indexInModel) {
            // The name is taken from the table model, not the view, so model indexes stay valid
            // after earlier removals.
            String name = dataModel.getColumnName(indexInModel);
        TableColumn column = table.getColumn(name);
        table.removeColumn(column);
    }

    // Get a non-editable combo box with the given attributes
    private JComboBox getComboBoxFor(Attribute attrs[]) {
        JComboBox combo = new JComboBox(attrs);
        combo.setEditable(false);
        return combo;
    }

    // Get a combo box with AdminStates
    private JComboBox getComboBoxFor(AdminState[] adminStates) {
        JComboBox combo = new JComboBox(adminStates);
        combo.setEditable(false);
        return combo;
    }

    /**
     * Protected access to attribute map for subObjects.
     * @return Attribute map for device.
     */
    protected AttributeMaps getAttributeMap() {
        return ElementDefaults.getAttributeMap(getEqpmtModel());
    }

    /**
     * Get an AttributeArray from a map.
     * @return     Attribute[]  For the specified map.
     * @exception  NoSuchElementException.
     */
    public Attribute[] getAttributeArray(String key) throws NoSuchElementException {
        AttributeMaps intrarmap = getAttributeMap();
        // A null result is turned into NoSuchElementException so callers can treat a missing key
        // as a removable column.
        Attribute[] arr = intrarmap.getAttributeArray(key);
        if (arr == null)
            throw new NoSuchElementException();

        return arr;
    }

    // Overridden to show Apply always
    protected boolean queryRemainDirty() {
        // Always true, so the Apply action stays available even when no edits are pending.
        return true;
    }

   /**
     * Apply Default table changes for lines back to their models.
     */
    public void applyChangesToModel() throws Exception {
        // The warnings are collected in order: out-of-service first, then media change, then
        // loopback removal, followed by the severity text, the splitter string and the apply
        // prompt.
        StringBuffer warnings = new StringBuffer();
        boolean lineWarnings = false;
        boolean oosWarnings = false;

        if (AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) {
            warnings.append(AdminState.getBaseOosWarning(terms)).append('\n');
            oosWarnings = true;
        }

        if (dataModel.mediaChanged()) {
            warnings.append("Some lines have their media changed.").append('\n');
            lineWarnings = true;
        }

        if (AdminState.needRemoveLoopback(dataModel, lineModels)) {
            warnings.append("Some lines will be removed from loopback since their new state does not allow loopback.").append('\n');
            lineWarnings = true;
        }

        if (lineWarnings || oosWarnings) {
            // The name is used as it stands; it becomes false only when an out-of-service warning
            // was added, and that selects the getApplyString(boolean) variant over the no-argument
            // one.
            boolean unplained = true;

            if(oosWarnings) {
                String oosMsg = AdminState.getSevWarningMsg(dataModel, lineModels, lineWarnings);
                unplained = false;
                warnings.append(oosMsg).append("\n");
            }

            if (AdminState.adminStateChangedToFormOfOOSWhilePeerIsIS(dataModel, lineModels))
                warnings.append(getSplitterString());
            warnings.append("\n");

            if(!unplained)
                warnings.append(getApplyString(unplained));
            else
                warnings.append(getApplyString());

            // Declining returns before applyToModel, so the edits stay in the table and the pane
            // stays dirty.
            if (!SellatixDialog.yesNoDialog(this, warnings.toString(), "Confirmation Dialog"))
                return;
        }
        dataModel.applyToModel();
        // The dirty flag is cleared only after the table model has written its edits into the line
        // models.
        resetDirty();
    }

    // TableModelListener method
    public void tableChanged(TableModelEvent e) {
        // The pane's dirty flag mirrors the table model's own flag on every table event, including
        // events that undo an edit.
        if (dataModel.isDirty())
            setDirty();
        else
            resetDirty();
    }

    // Change triggered by Observable Linemodel
    protected void changeMessage(Observable mod, Object arg) {
        // The refresh is handed to requestRefresh as a Runnable that calls refreshLine with the
        // observable that changed.
        requestRefresh(mod, getRefreshThread(mod));
    }

    private Runnable getRefreshThread(final Observable ob) {
        return new Runnable() {
                public void run() {
                    refreshLine(ob);
                }
            };
    }

    public void refreshFromModel() {
        // A timing standard change rebuilds the admin SSM editor and resets the sync configuration
        // before the row data is reloaded, so the reloaded rows are read against the new standard.
        if(dataModel.timingStandardChanged())
        {
            //reset the attribute cell editors to reflect the new timing standard
            setCellEditorAdminSSM();
            dataModel.resetSyncConfig();
        }
        dataModel.refreshFromModel();
        // The optics editors are rebuilt after the data refresh so their combos reflect the
        // freshly loaded models.
        if (isReachSupported())
            setOpticsExtCellEditor(22, getEqpmtModel(), opticModels, db); // updates combo box with model data
        if (isWavelengthSupported())
            setOpticsExtCellEditor(23, getEqpmtModel(), opticModels, db); // updates combo box with model data
        // Any pending edits are discarded by the reload, so the dirty flag is cleared.
        resetDirty();
    }

    protected void refreshLine(Observable observable) {
        if (dataModel.timingStandardChanged())
        {
            //reset the attribute cell editors to reflect the new timing standard
            setCellEditorAdminSSM();
            dataModel.resetSyncConfig();
        }
        // The quality list is refilled on every line update, because the SSM generation or the
        // framing it depends on may have changed.
        if(pci.showAdminSSM() && !pci.is600())
        {
            updateQualityList();
        }
        List modList = Arrays.asList(lineModels);
        // indexOf compares with equals; a model that is not in lineModels is only logged and no
        // row is refreshed.
        int idx = modList.indexOf(observable);
        if (idx != -1) {
            if (db.on())
                db.println("Refreshing Line " + idx);

            dataModel.refreshLineFromModel(idx);

            setOpticsExtCellEditor(22, getEqpmtModel(), opticModels, db); // updates combo box with model data
            setOpticsExtCellEditor(23, getEqpmtModel(), opticModels, db); // updates combo box with model data
        }
        else {
            if (db.on())
                db.println("In TdmLineProvPane changeMessage cannot find Model " + observable);
        }
    }

    protected void refreshMyLines(Object src) {
        // Only OcnLineUpdate sources carry a replacement line set; any other source is ignored.
        if (src instanceof OcnLineUpdate)
            setLineModels((TdmLineModel[])((OcnLineUpdate)src).getModels());
    }

    protected void setLineModels(TdmLineModel[] lines) {
        // The old lines are unregistered before the array is swapped, so updates from lines that
        // are no longer shown stop reaching the pane.
        getObsMgr().removeObservable(lineModels);
        lineModels = lines;

        opticModels = OpticsProvExtModel.getModels(lineModels);
        getObsMgr().addObservable(lineModels);

        // The table model is given the new lines before the optics editors are rebuilt from the
        // recomputed opticModels.
        dataModel.refreshMyLines(lineModels);
        setOpticsExtCellEditor(22, getEqpmtModel(), opticModels, db); // updates combo box with model data
        setOpticsExtCellEditor(23, getEqpmtModel(), opticModels, db); // updates combo box with model data
    }

   protected void updateQualityList() {
        Attribute[] qualities = getQualityAttributes();

        if (null != adminSsmCB) {
            // Refilling the existing combo in place keeps the editor already installed on column
            // 11 in use, without building a new one.
            adminSsmCB.removeAllItems();
            for (int i = 0; i < qualities.length; i++)
                adminSsmCB.addItem(qualities[i]);
            if (db.on())
                db.println("updateQualityList: new count=" + adminSsmCB.getItemCount());
        }
    }
   /** Clean up: reset the observers and save the column preferences.
     */
    public void dispose() {
        // The null check avoids creating an ObservableManager through getObsMgr just to reset it.
        if (_obsMgr != null)
            _obsMgr.reset();
        
        // Column preferences are saved before super.dispose, while the table still holds its
        // column layout.
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.dispose();
    }

    // Entering page: restore column preferences and resume passing observer updates
    public void enteringPage() throws Exception {
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
        super.enteringPage ();
        // Observer updates are passed on again only after the page has been entered; leavingPage
        // stops them first, so updates are held back while the page is not shown.
        getObsMgr().setPassing(true);
    }
    
    // Leaving page: stop passing observer updates and save column preferences
    public void leavingPage() throws Exception {
        getObsMgr().setPassing(false);
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage ();
    }
    
    public void propertyChange(PropertyChangeEvent e) {
        // Any property change delivered to this pane marks it dirty; the event contents are not
        // inspected.
        setDirty();
    }

    // Special handling of format display for PJ monitor
    class SonetMonitorCellRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table, Object value, 
                                    boolean isSelected, boolean hasFocus, int row, int column) {
            // A value of 0 means PJ monitoring is off, so it is shown as "Off" instead of the
            // number.
            if (value instanceof Integer && ((Integer)value).intValue() == 0)  { value = "Off"; }
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }

    class PJMonitorCellEditor extends DefaultCellEditor {
        public PJMonitorCellEditor() {
            // The combo passed to the superclass is only a placeholder;
            // getTableCellEditorComponent replaces editorComponent with a combo built for each
            // row.
            super(new JComboBox());
            delegate = new EditorDelegate() {
                public void setValue(Object value) {
                    ((JComboBox)editorComponent).setSelectedItem(value);
                }
                
                public Object getCellEditorValue() {
                    return ((JComboBox)editorComponent).getSelectedItem();
                }

                public boolean shouldSelectCell(EventObject anEvent) {
                    if (anEvent instanceof MouseEvent) {
                        MouseEvent e = (MouseEvent)anEvent;
                        // A drag does not select the cell; any other mouse event or a non-mouse
                        // event does.
                        return e.getID() != MouseEvent.MOUSE_DRAGGED;
                    }
                    return true;
                }

                public boolean stopCellEditing() {
                    if (((JComboBox)editorComponent).isEditable()) {
                        // Commit edited value.
                        ((JComboBox)editorComponent).actionPerformed(
                            new ActionEvent(PJMonitorCellEditor.this, 0, ""));
                    }
                    return super.stopCellEditing();
                }
            };
        }

        // Get combobox based on the specific row
        public Component getTableCellEditorComponent(JTable table, Object value, 
                                boolean isSelected, int row, int column) {
            // A fresh combo is built each time editing starts, because the number of choices
            // depends on the line in that row.
            editorComponent = getEditorComponent(row);
            delegate.setValue(value);
            return editorComponent;
        }

        public JComboBox getEditorComponent(int row) {
            JComboBox combo = new JComboBox();

            int numHo = getNumHo(row);
            // The choices run from 0 to numHo inclusive; for example, numHo 3 gives 0, 1, 2 and 3,
            // with 0 rendered as "Off".
            for (int i=0; i<=numHo; i++)
                combo.addItem(new Integer(i));

            combo.setRenderer(new PJMonitorListCellRenderer());
            combo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
            // The delegate listens to the combo so that picking an item goes through the
            // DefaultCellEditor delegate, which stops editing.
            combo.addActionListener(delegate);
            return combo;
        }
    }

    private int getNumHo(int row)  { // setup dropdown list based on row
        int numHo=0;
        try {
            // numHo takes 0 for SONET nodes and 1 for any other framing.
            int sdhOrSonet = getUiModel().getNodeModel().getTdmProtocolTypeObj().isSonet() ? 0 : 1;
            numHo = lineModels[row].numHo(sdhOrSonet);
        }
        catch (Exception e) {
            db.println("Caught exception in getPJMonitorCombo");
            SDebug.printStackTrace(e);
            // On any failure the count stays 0, so the editor offers only "Off" after the error is
            // shown.
            ErrorMsg.displayError(this, EMC.EID_FAIL_NBR_HOS_FOR_LINE);
        }

        if (db.on()) db.println("Num Ho = " + numHo);

        return numHo;
    }

    // Special handling format display for PJ monitor
    class PJMonitorListCellRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                                          boolean isSelected, boolean cellHasFocus) {
            if (value instanceof Integer && ((Integer)value).intValue() == 0)  { value = "Off"; }
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }

    private JButton getButtonForSyncMsg() {
        JButton button = new JButton("Show");
        // The one button is shared by every row; the pane itself handles the click in
        // actionPerformed.
        button.addActionListener(this);
        return button;
    }

    public void actionPerformed(ActionEvent e) { // It is for Synchronization status msg button
        setCursor(Cursor.WAIT_CURSOR);

        SyncStatusMsgDialog sdialog = SyncStatusMsgDialog.instance(JOptionPane.getFrameForComponent(this),
                                                                   "Synchronization Status Message");
        // The row is the table's current editing row, set because the click reaches the button
        // through the cell editor; it picks the matching entry in lineModels.
        sdialog.setTdmLineModel(lineModels[getTable().getEditingRow()]);
        sdialog.show();

        setCursor(Cursor.DEFAULT_CURSOR);
    }

    /**
     * An empty string here; applyChangesToModel appends it when an out-of-service change hits a
     * line whose peer is in service.
     */
    protected String getSplitterString() {
        return "";
    }
    
    // Renderer for SyncMsg: button
    class ShowButtonCellRenderer extends JButton implements TableCellRenderer {
        public ShowButtonCellRenderer (String text) { super(text); }

        /**
         * The same button instance is returned for every row and state, so all rows show an
         * identical "Show" button.
         */
        public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) { return this; }
    }

    // Click for SyncMsg: button
    class ShowButtonCellEditor extends AbstractCellEditor {
        private JButton editor;

        public ShowButtonCellEditor (JButton button) { editor = button; }

        /**
         * The editor returns the shared button so a click in the cell reaches actionPerformed.
         */
        public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row, int column) { return editor; }
    }

    protected boolean isReachSupported() { // Optics Ext Reach
        ModuleModel eqpt = getEqpmtModel();
        boolean isSupported = true;
        // Reach is supported only on pluggable carrier modules, except equipment types 300 and
        // 301.
        if(eqpt instanceof PluggableCarrierModel)
            if((eqpt.getEqType() != 300)  && (eqpt.getEqType() != 301))
                isSupported = true;
            else
                isSupported = false;
        else isSupported = false;
        return isSupported;
    }

    protected boolean isWavelengthSupported() { // Optics Ext wavelength
        ModuleModel eqpt = getEqpmtModel();
        // Equipment type 251 supports wavelength whatever its model class; any other type must be
        // a pluggable carrier outside types 273, 293, 300 and 301.
        if(eqpt.getEqType() == 251) return true;
        boolean slotSupport = false;
        if (eqpt.getEqType() != 273 &&
            eqpt.getEqType() != 293 &&
            eqpt.getEqType() != 300 &&
            eqpt.getEqType() != 301 &&
            eqpt instanceof PluggableCarrierModel)
            slotSupport = true;
         return slotSupport;
    }
    
    protected boolean isBandSupported() { // Optics Ext DWDM Band 
        // The band column is kept only for equipment type 251, the same type that always supports
        // wavelength.
        return (getEqpmtModel().getEqType() == 251);
    }

    static final SDebug db = new SDebug("TdmLineProvPane");
    
    //CSHelpID
    public CSHelpID  getHelpID() {
        return CSHelpConst.TdmLineProvPane;
    }

    protected ObservableManager getObsMgr () {
        // Created lazily because the constructor calls this before any other setup; dispose checks
        // the field directly so it never creates one.
        if (_obsMgr == null) {
            _obsMgr = new ObservableManager(this, true);
        }
        return _obsMgr;
    }    
}
