/*
 * Shows an alarm-profile provisioning table whose profile column (index 2) is edited through a
 * combo box, plus a south panel with a node profile selector or read-only label and a
 * suppress-alarms checkbox. The first enteringPage runs init, which initializes the model, fills
 * both combo boxes, configures columns, builds the south panel and subscribes to table model
 * changes. Each model change reselects the node profile and rebuilds the combo boxes. User edits
 * to the selector or checkbox mark the pane dirty and push the value to the model through its
 * trigger methods. Column preferences are restored on entry and saved on leaving and on destroy.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractProvTablePane;
import sellatix.cms.ui.AlarmProfileListCellRenderer;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ms.NppMultishelfProvAlarmsTableModel;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Controller Card provisioning of alarm profiles
 *
 * SPPProvAlarmsPane
 */

public class SppProvAlarmsPane extends AbstractProvTablePane {

    private static SDebug db = new SDebug("SppProvAlarmsPane");

    /**
     * Cached from the model in initializeCombobox; every name goes into the cell editor combo, and
     * all but "None" and "Inherited" go into the node profile selector.
     */
    protected String[] profileNames;
    /**
     * Serves as the cell editor for table column index 2.
     */
    protected JComboBox profileComboBox = new JComboBox();
    protected JComboBox shelfProfileComboBox = new JComboBox();
    protected JLabel shelfProfileLabel = new JLabel();
    protected JCheckBox shelfSuppressBox = new JCheckBox("");

    /**
     * Two instances of the same listener class; the handler tells them apart by event source, so
     * one serves the selector and the other the checkbox.
     */
    protected ShelfProfileItemListener shelfListener;
    protected ShelfProfileItemListener suppressListener;

    protected ShelfComboBoxListener comboBoxListener;

    /**
     * Set only after init returns, so a failed init is retried on the next entry.
     */
    private boolean inited=false;
    /**
     * False only when the single-chassis constructor gets a multishelf chassis; decides whether
     * the selector or the label is shown and whether enableComponent forces widgets off.
     */
    private boolean isShelfProfileEditable = false;

    /**
     * Registered on the data model at the end of init; any table change reselects the model's node
     * profile and then rebuilds both combo boxes.
     */
    class ShelfComboBoxListener implements TableModelListener {
        public void tableChanged(TableModelEvent evt) {
            if (db.on()) db.println("ShelfComboBoxListener.tableChanged");
            shelfProfileComboBox.setSelectedItem( ((ShelfProvAlarmsTableModel)dataModel).getShelfProfileName() );
            initializeCombobox();
        }
    }

    /**
     * Returns early, with only debug output, if the model, table or either combo box is null;
     * otherwise it cancels editing, refills both combo boxes and the label from the model, and
     * syncs the checkbox.
     */
    protected synchronized void initializeCombobox () {

        if(dataModel==null || table==null || profileComboBox==null || shelfProfileComboBox==null) {
            db.println("NPE/s in initializeCombobox; the following are null:");
            db.println("	dataModel? "+(dataModel==null)+"	table? "+(table==null));
            db.println("	profileCB? "+(profileComboBox==null)+"	shelfProfileCB? "+(shelfProfileComboBox==null));
            return;
        }

        profileNames = ((ShelfProvAlarmsTableModel)dataModel).getProfileNames();

        // kick any editor off the map
        table.editingCanceled(new ChangeEvent(table));

        profileComboBox.removeAllItems();

        // The item listeners are detached before the selector is cleared and refilled, because
        // removeAllItems, addItem and setSelectedItem change the selection and fire item events
        // that would otherwise call the model's trigger methods.
        removeListeners();

        shelfProfileComboBox.removeAllItems();

        for (int i = 0; i < profileNames.length; i++) {

            String s = profileNames[i];
            profileComboBox.addItem(s);

            // Do not accept "None" or "Inherited" as forced profile
            if( !s.equals("None") && !s.equals("Inherited"))
                shelfProfileComboBox.addItem(s);
        }

        AlarmProfileListCellRenderer renderer = new AlarmProfileListCellRenderer( "Node" );
        profileComboBox.setRenderer( renderer );

        //Set it again after refresh
        String profileName =( ( ShelfProvAlarmsTableModel )dataModel ).getShelfProfileName();
        if (db.on()) db.println("setting selected profile to "+ profileName);
        // A null profile name leaves the selector on whatever addItem selected, while the label is
        // still set to null.
        if(profileName != null)
            shelfProfileComboBox.setSelectedItem(profileName);
        shelfProfileLabel.setText(profileName);

        updateSuppressFlag();

        // Fresh listener instances are attached only after all programmatic changes are done.
        initializeListeners();

    }

    protected void removeListeners() {

        if(shelfListener != null)
            shelfProfileComboBox.removeItemListener(shelfListener);
        if(suppressListener != null)
            shelfSuppressBox.removeItemListener(suppressListener);

    }

    /**
     * Creates new instances on every call, so it must follow removeListeners or the old instances
     * would stay attached.
     */
    protected void initializeListeners() {

        shelfListener = new ShelfProfileItemListener();
        suppressListener = new ShelfProfileItemListener();

        shelfProfileComboBox.addItemListener(shelfListener);
        shelfSuppressBox.addItemListener(suppressListener);
    }


    /**
     * Updates the suppress checkbox from the model
     */

    public void updateSuppressFlag() {

        Boolean shelfSuppressFlag = ((ShelfProvAlarmsTableModel)dataModel).getShelfSuppressFlag();

        if (db.on()) db.println("updateSuppressFlag: "+shelfSuppressFlag);
        // A null flag from the model leaves the checkbox as it was.
        if  (shelfSuppressFlag != null) {
            shelfSuppressBox.setSelected( shelfSuppressFlag.booleanValue()==true);
        }
    }

    @Override
	protected Attribute[] getAttributes( String category )
    {
        // Attribute definitions come from the defaults registered for the current node model.
        return ElementDefaults.getAttributeMap( getUiModel().getNodeModel() ).getAttributeArray( category );
    }

    /**
     * Listeners for shelf profile change
     */
    class ShelfProfileItemListener implements java.awt.event.ItemListener{

        /**
         * Reads the model's current values first and acts only when the widget differs, so events
         * that do not change the value neither mark the pane dirty nor call the model.
         */
        public void itemStateChanged(ItemEvent evt) {

            if (db.on()) db.println("ShelfProfileItemListener.itemStateChanged");

            String shelfProfile = ( ( ShelfProvAlarmsTableModel )dataModel ).getShelfProfileName();
            Boolean shelfSuppressFlag = ((ShelfProvAlarmsTableModel)dataModel).getShelfSuppressFlag();

            if( evt.getSource() == shelfProfileComboBox){
                String m = (String)shelfProfileComboBox.getSelectedItem();
                if( m != null && !(m.equals(shelfProfile))){

                    setDirty(true);
                    ( ( ShelfProvAlarmsTableModel )dataModel ).triggerShelfProfileChanged( shelfProfileComboBox.getSelectedItem());
                }
            }
            else if( evt.getSource() == shelfSuppressBox) {

                // A null model flag never equals this value, so any checkbox event then triggers a
                // suppress change.
                Boolean b = new Boolean(shelfSuppressBox.isSelected());

                if( !(b.equals(shelfSuppressFlag))) {

                    setDirty(true);

                    ((ShelfProvAlarmsTableModel) dataModel).triggerSuppressChanged(b);
                }
            }
        }
    }


    /**
     * Initialize the panel with 1) combox for forced node profile and 2) checkbox for suppressed (disable) alarms
     * This panel will be added to south border of alarm profile panel
     */
    private void initShelfProfileEditor() {
        JPanel p3 = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 5 ) );
        p3.add(new JLabel("Node Profile: "));
        // When not editable, the node profile is shown as the label text set in
        // initializeCombobox.
        if(isShelfProfileEditable){
            p3.add(shelfProfileComboBox);
        }else{
            p3.add(shelfProfileLabel);
        }
        p3.add(shelfSuppressBox);
        p3.add(new JLabel("Suppress Alarms"));
        add(p3,BorderLayout.SOUTH);
    }


    SppProvAlarmsPane (String op, TabbedView tabbedView, IChassisModel chModel) {

        super( op, tabbedView,
                new ShelfProvAlarmsTableModel( true, chModel ), true );

        // A multishelf chassis makes the node profile read-only in this pane.
        isShelfProfileEditable = !chModel.isMultishelf();
    }

    SppProvAlarmsPane (String op, TabbedView tabbedView, IChassisModel chModel, IChassisModel[] chModels) {

        super( op, tabbedView,
                new NppMultishelfProvAlarmsTableModel(true, chModel, chModels), true );

        // Multishelf construction always allows node profile editing.
        isShelfProfileEditable=true;
    }

    /**
     * The model must be initialized first because initializeCombobox reads profile names and flags
     * from it.
     */
    private void init() {

        ((ShelfProvAlarmsTableModel) dataModel).init();

        setDefaultPrivilegeLevel( SecurityLevel.PROVISIONING );

        // in order to allow if multishelf case
        enableComponent(shelfProfileComboBox);
        enableComponent(shelfSuppressBox);

        initializeCombobox();

        for(int i=0; i<dataModel.getColumnCount(); i++) {
            TableColumn col=table.getColumnModel().getColumn(i);
            // Column 3 only gets a width; column 2 gets the profile renderer, the combo box editor
            // and a wider width.
            if(i==3) col.setPreferredWidth(120);
            else if(i==2) {
                col.setCellRenderer( new ShelfAlarmProfileTableCellRenderer( "Node" ));
                col.setCellEditor(new DefaultCellEditor(profileComboBox));
                col.setPreferredWidth(175);
            }
        }

        initShelfProfileEditor();

        comboBoxListener=new ShelfComboBoxListener();

        dataModel.addTableModelListener(comboBoxListener);
    }

    /** Initializes the pane on first entry and restores saved column preferences */
    public void enteringPage() throws Exception {
        try {
            if (uiToolkit != null)
                uiToolkit.setCursor (Cursor.WAIT_CURSOR);

            if(!inited) {
                if (db.on()) db.println("enteringPage for the first time, calling init");
                init();
                inited=true;
            }

            // The superclass entry runs after init so that it sees a fully built pane.
            super.enteringPage();

//          Now get saved properties
            TablePropertyMgr.getColumnPrefs(table, getClass().getName());

        } finally {
            // Runs even if init or the superclass throws, so the wait cursor is never left on.
            if (uiToolkit != null)
                uiToolkit.setCursor (Cursor.DEFAULT_CURSOR);
        }
    }

    public void leavingPage() throws Exception {
//        set saved properties
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }

    /**
     * Detaches both item listeners and the table model listener before saving column preferences
     * and handing off to the superclass.
     */
    public void destroy() {
        removeListeners();
        if (dataModel != null) {
            dataModel.removeTableModelListener(comboBoxListener);
        }
        //Now set properties
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.SppProvAlarmsPane;
    }

    /**
     * Disables components when the shelf profile is not editable
     */
    public void enableComponent(JComponent jc) {
        // A non-editable pane forces the widget off; otherwise the superclass decides from
        // privilege level.
        if(!isShelfProfileEditable) {
            jc.setEnabled(false);
        }
        else {
            super.enableComponent(jc);
        }
    }

}
