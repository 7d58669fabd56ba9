/*
 * Shows a sortable, single-selection table of the shelf's equipment inventory and lets authorized
 * users edit user codes and admin states, and delete or reset the selected card or PPM. The
 * constructor builds a ShelfInventoryDataSource from the node model, wraps it in a
 * ShelfInventoryModel and attaches column editors. Selecting a row sets selectedItem.
 * toggleButtons uses it to set button visibility, labels and enablement, and actionPerformed hands
 * it to CardBehavior. Table-model changes and finished user-code edits mark the pane dirty. Column
 * widths and order are saved on leaving or destroy and restored on entering.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ObserverProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.RowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.text.BadLocationException;

/**
 * The pane is its own listener for the user-code editor, the buttons, row selection, model changes
 * and keys typed in the user-code field.
 */
public class ShelfInventoryPane extends ObserverProvPane implements CellEditorListener, ActionListener, ListSelectionListener, TableModelListener, KeyListener {
    /**
     * Row object from the latest selection or cell-editor request; null when no row is selected.
     * toggleButtons disables all four buttons while it is null, because each button action
     * dereferences it.
     */
    private ShelfInventoryRowObject selectedItem;

    protected ShelfInventoryModel model;



    private JButton resetCardButton;

    private JButton hardResetCardButton;

    private JButton softResetCardButton;

    private JButton deleteCardButton;

    /**
     * Built once when the class loads and shared by every pane instance.
     */
    private static ColumnRenderer[] colRenderers = getColumnRenderers();

    protected static final SDebug db = new SDebug(ShelfTabbedView.db, "ShelfInventoryPane");

    protected CardBehavior cardBehavior;

    private ShelfInventoryDataSource dataSource;

    private boolean hasInventoryUserCode;



    private IPlatform pci;

    private NodeModelDelegate nmd;



    public static ColumnRenderer[] getColumnRenderers() { return ShelfInventoryColumnRenderer.createColumnRenderers(); }



    /**
     * The result is always built from the static colRenderers and ShelfInventoryRowObject.class;
     * only datasource and nmd are taken from the arguments.
     */
    public static SortableRowTableModel getSortableRowTableModel(RowDataSource datasource, ColumnRenderer[] renderers, Class rowobject, NodeModelDelegate nmd) {



        return new ShelfInventoryModel(datasource, colRenderers, ShelfInventoryRowObject.class, nmd);



    }



    public ShelfInventoryPane(String title, TabbedView tv) {
        super(title, tv);



        // A chassis UI model also passes its chassis model to the data source; any other UI model
        // passes only the node model. In both cases the node model is cast to NodeModelDelegate.
        if (getUiModel() instanceof IChassisModel) {

            IChassisModel chassisModel = (IChassisModel)getUiModel();



            nmd = (NodeModelDelegate)chassisModel.getNodeModel();

            dataSource = new ShelfInventoryDataSource(nmd, chassisModel);

        } else {

            nmd = (NodeModelDelegate)getUiModel().getNodeModel();

            dataSource = new ShelfInventoryDataSource(nmd);

        }



        // The platform decides the card behavior and whether a User Code column is shown, so both
        // must be known before the columns are set up below.
        pci = nmd.getPlatform();

        cardBehavior = pci.getCardBehavior(nmd, db);

        hasInventoryUserCode = pci.hasInventoryUserCode();



        setDataSourceControl(dataSource);



        // The cast holds because getSortableRowTableModel always returns a ShelfInventoryModel.
        model = (ShelfInventoryModel)getSortableRowTableModel(dataSource, colRenderers, ShelfInventoryRowObject.class, nmd);



        model.addTableModelListener(this); // listen for table value changes



        // Records the requested cell's value as selectedItem whenever an editor is fetched, so
        // edits and buttons work on the same row object. This path does not call toggleButtons.
        table = new JTable(model) {

                public TableCellEditor getCellEditor(int row, int col) {

                    selectedItem =(ShelfInventoryRowObject)(model.getValueAt(row, col));

                    if (selectedItem == null) {

                        db.config("selectedItem NULL during getCellEditor call");

                    }

                    return super.getCellEditor(row, col);

                }

            };



        // create scrollpane

        UScrollPane sp = new UScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);



        model.initTable(table);



        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // disable auto-resize

        table.getTableHeader().setUpdateTableInRealTime(false); // don't repaint the table body while dragging columns





        // table.getColumn throws IllegalArgumentException when no column has that identifier, so
        // both branches depend on the model having a "User Code" column.
        if (hasInventoryUserCode) {

            // set the User Code column editor

            TableColumn userCodeCol = table.getColumn("User Code");



            JTextField textField = new JTextField(); //create a TextField

            // keyTyped on this pane caps the length of the typed user code.
            textField.addKeyListener(this);

            InventoryTableCellEditor invCellEditor = new InventoryTableCellEditor(textField); //create a cell editor that starts editing single click



            invCellEditor.addCellEditorListener(this);



            userCodeCol.setCellEditor(invCellEditor);

        } else {



            //  remove user code column when the platform has no inventory user code

            TableColumn userCodeCol = table.getColumn("User Code");

            // Removing the column from the column model only hides it; the table model still holds
            // the user-code data.
            table.getColumnModel().removeColumn(userCodeCol);

        }



        // set the Admin State column editor

        TableColumn aCol = table.getColumn(ShelfInventoryColumnRenderer.columnNames[2]);



        // The admin states offered depend on whether the node's TDM protocol is ANSI. The combo
        // box is not editable, so only these values can be chosen.
        AdminState[] adminStates = AdminState.getEquipmentAdminStates(AdminState.isANSI(nmd.getTdmProtocolType()));

        JComboBox comboBox = new JComboBox(adminStates);

        comboBox.setEditable(false);



        aCol.setCellEditor(new DefaultCellEditor(comboBox));





        // preferred column width to width that is shown

        aCol.setPreferredWidth(aCol.getWidth());



        table.sizeColumnsToFit(-1);



        // allow single selection only

        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);



        add(sp, BorderLayout.CENTER);



        // fit columns into window

        table.sizeColumnsToFit(-1);



        // allow single selection only

        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);



        // Users below MAINTENANCE get no buttons and no selection listener, so the button fields
        // stay null. enteringPage checks deleteCardButton for null for this reason.
        add(sp, BorderLayout.CENTER);



        // add control buttons if security allows

        if (isUserAuthorized(SecurityLevel.MAINTENANCE)) {



            // add control buttons

            add(getSouthPanel(), BorderLayout.SOUTH);



            // listen for object selection events

            table.getSelectionModel().addListSelectionListener(this);



        }



    }



    // "South" panel holds the card action buttons

    private JPanel getSouthPanel() {



        // Creates all four buttons. toggleButtons shows either the plain reset button or the
        // hard/soft pair, never both.
        JPanel panel = new JPanel();



        panel.setLayout( new FlowLayout(FlowLayout.LEFT, 5, 5) );



        // Delete needs PROVISIONING; the three reset buttons need MAINTENANCE.
        deleteCardButton = makeActionButton("Delete Card",SecurityLevel.PROVISIONING);



        resetCardButton = makeActionButton("Reset Card", SecurityLevel.MAINTENANCE);



        hardResetCardButton = makeActionButton("Hard-reset Card", SecurityLevel.MAINTENANCE);



        softResetCardButton = makeActionButton("Soft-reset Card", SecurityLevel.MAINTENANCE);



        panel.add(deleteCardButton);



        panel.add(resetCardButton);



        panel.add(hardResetCardButton);



        panel.add(softResetCardButton);



        return panel;



    }



    /**
     * An unauthorized button gets no listener and starts disabled, so its clicks never reach
     * actionPerformed. toggleButtons rechecks authorization before enabling any button.
     */
    private JButton makeActionButton(String title, SecurityLevel secLevel) {



        JButton b = new JButton(title);



        if (isUserAuthorized(secLevel)) {



            b.addActionListener(this);



        } else {



            b.setEnabled(false);



        }



        return b;







    }







    // implement action performed for a control button selected by the user

    public void actionPerformed(ActionEvent e) {

        // Delete is matched by button identity because its label switches between "Delete Card"
        // and "Delete PPM". The resets are matched by action command, which defaults to the
        // button's label text.
        Object source = e.getSource();

        String actionCommand = e.getActionCommand();



        if (source == deleteCardButton) {



            // deleteCard returns true only when the delete was carried out. Clearing the selection
            // then fires valueChanged, which nulls selectedItem and disables the buttons.
            if (cardBehavior.deleteCard(this, selectedItem.entity)) {

                // delete was performed, clear selection

                table.clearSelection();

            }



        } else if (actionCommand == "Reset Card" ) {



            // The selected entity is cast to ModuleModel for the generic reset.
            cardBehavior.resetCard(this, (ModuleModel)selectedItem.entity);            



        } else if (actionCommand == "Hard-reset Card" ) {



            // PIMs go through their own hard-reset call; any other entity is cast to ModuleModel.
            if ( selectedItem.entity instanceof PimModel ) {

                cardBehavior.hardResetPim(this, (PimModel)selectedItem.entity);

            } else {

                cardBehavior.hardResetCard(this, (ModuleModel)selectedItem.entity);               



            }



        } else if (actionCommand == "Soft-reset Card" ) {



            cardBehavior.softResetCard(this, (ModuleModel)selectedItem.entity);            



        }

    }



    // Overridden to handle InvalidState

    protected void displayErrorDialog(Pane pane, Exception e, EID defaultErrmsg) {

        // InvalidState shows the fixed "admin state cannot be applied" message instead of the
        // caller's default. Every other exception goes to the superclass dialog.
        if (e instanceof InvalidState) {



            ErrorMsg.displayError(this, EMC.EID_ADMIN_STATE_CANNOT_BE_APPLIED);



        } else {



            super.displayErrorDialog(pane, e, defaultErrmsg);



        }



    }



    // Toggle the buttons depending on selected item types

    // and their attributes.

    private void toggleButtons() {



        // Both flags are false when selectedItem is null, so the early return below covers an
        // empty selection.
        boolean cardIsSelected = selectionIsCard();

        boolean ppmIsSelected = selectionIsPpm();



        // Reset Card is either a reset generic card (old behavior) or

        // hard/soft reset card depending on what the node supports.



        // If any card is selected, based on the node type, we either

        // activate the resetCardButton or the hard/soft-ResetCardButton.

        //

        // Only if the card is resettable AND the usercan do maintenance.



        if (showOldResetCardButton()) {

            resetCardButton.setVisible(true);

            hardResetCardButton.setVisible(false);

            softResetCardButton.setVisible(false);

        } else {

            resetCardButton.setVisible(false);

            hardResetCardButton.setVisible(true);

            softResetCardButton.setVisible(true);

        }



        // A missing selection, or one that is neither a card nor a PPM (including SDH pluggables
        // rejected by selectionIsCard), disables every button and restores the default delete
        // label.
        if ( (selectedItem == null) ||

             ( (cardIsSelected == false) &&

               (ppmIsSelected == false)

               ) ) {



            deleteCardButton.setText("Delete Card");

            deleteCardButton.setEnabled(false);



            resetCardButton.setEnabled(false);



            hardResetCardButton.setEnabled(false);

            softResetCardButton.setEnabled(false);



            return;

        }



        if (ppmIsSelected) {

            deleteCardButton.setText("Delete PPM");

        } else {

            deleteCardButton.setText("Delete Card");

        }



        // Reached only when a card or PPM is selected. The entity is treated as a PluggableModel
        // for the capability checks that follow.
        PluggableModel entity = (PluggableModel)selectedItem.entity;



        // Delete button

        deleteCardButton.setEnabled(isUserAuthorized(SecurityLevel.PROVISIONING) &&

                                    entity.isDeletable());



        // Old Reset button

        // Only enable for nodes which support the old behavior AND for pluggables that are "resettable"

        if ( (resetCardButton.isVisible() == true) &&

             (entity.isResettable() == true) ) {



            resetCardButton.setEnabled( isUserAuthorized(SecurityLevel.MAINTENANCE) );



        } else {



            resetCardButton.setEnabled( false );

        }



        // Hard Reset button

        if (entity.isHardResettable() == true) {



            // Unlike the other two reset checks, this one does not test the button's visibility.
            hardResetCardButton.setEnabled( isUserAuthorized(SecurityLevel.MAINTENANCE) );



        } else {



            hardResetCardButton.setEnabled( false );

        }



        // Soft Reset button

        if ( (softResetCardButton.isVisible() == true) &&

             (entity.isSoftResettable() == true) ) {



            softResetCardButton.setEnabled( isUserAuthorized(SecurityLevel.MAINTENANCE) );



        } else {



            softResetCardButton.setEnabled( false );



        }



    }



    /*

     * Do we allow the user to perform the old behavior of only a

     * "Reset Card" button.  This depends on the platform and the

     * equipment type of the selection.

     */

    private boolean showOldResetCardButton() {



        // -1 is passed to supportsGenericResetCard when no pluggable is selected.
        int eqType = -1;



        if ( (selectedItem != null) &&

             (selectedItem.entity instanceof PluggableModel) ) {



            eqType = ((PluggableModel)selectedItem.entity).getEqType();



        }



        return CardBehavior.supportsGenericResetCard(pci, eqType);



    }



    // list selection events

    public void valueChanged(ListSelectionEvent e) {



        //자식 클래스변수를 사용 테이블에 서 나중에 사용하기위한 로컬변수.

        final int row = table.getSelectedRow();

        final JTable myTable = table;



        // enteringPage calls this method with a null event, which is never read. Column 0's value
        // is cast to the row object, the same cast getCellEditor makes for any column.
        if (row >= 0 ) {

            selectedItem =(ShelfInventoryRowObject)(model.getValueAt(row, 0));

            if (db.on) db.println("valueChanged: selectedItem.entity = " + selectedItem.entity );

        } else {

            selectedItem = null;

            if (db.on) db.println("valueChanged: = null" );

        }



        // Button states are updated before the deferred edit below starts, so they reflect the new
        // selectedItem.
        toggleButtons();



       

        // 스왕에서 Edit이 될때 테이블 셀렉션 상태에서 사용자가 row를 한번더 클릭할 경우 텍스트 필드에 포커스가 안져오는 현상이 있다.

        // invokeLAter로 edit동작을 나중에 설정 해 줌으로 써 이문제를 해결한다.

        SwingUtilities.invokeLater(new Runnable() {

                // Runs after the current event has been handled. The two early returns cover a
                // missing row or column selection.
                public void run() {



                    final int row = myTable.getSelectedRow();



                    if (row < 0) {



                        return;



                    }



                    final int column = myTable.getSelectedColumn();



                    if (column < 0) {



                        return;



                    }



                    // editCellAt returns false for cells that cannot be edited, so only editable
                    // columns take focus. A text editor gets its whole text selected, so typing
                    // replaces it.
                    if (myTable.editCellAt(row, column)) {



                        final Component editor = myTable.getEditorComponent();



                        if (editor != null) {



                            editor.requestFocus();



                            if (editor instanceof JTextField) {



                                ((JTextField)editor).selectAll();



                            }



                        }



                    }



                }





            });



    }



    /**
     * A card is any pluggable that is not a PPM. On SDH nodes, a parent equipment type of 78, 79
     * or 80 also rules it out.
     */
    private boolean selectionIsCard() {



        boolean tmp = (selectedItem != null) &&

            (selectedItem.entity instanceof PluggableModel) && 

            !(selectedItem.entity instanceof PpmModel);



        if (nmd.getTdmProtocolTypeObj().isSdh() == true) {



            // On SDH nodes, pluggables whose parent is one of these

            // equipment types get no card controls.



            if (tmp == true) {



                int eqtype = ((PluggableModel)selectedItem.entity).getParent().getEqType();



                if ( (eqtype == 78) || (eqtype == 79) || (eqtype == 80)) {



                    tmp = false;



                }





            }



        }



        return tmp;



    }



    private boolean selectionIsPpm() {

        return ( (selectedItem != null) &&

                 (selectedItem.entity instanceof PpmModel)

                 );

    }





    // override Pane enteringPage to refresh button states each time page is entered

    public void enteringPage() throws Exception{

        // The wait cursor is restored in the finally block even if super.enteringPage, the column
        // restore or the refresh throws.
        if (db.on()) db.println("enteringPage: calling super ...");

        try {

            if(uiToolkit != null){

                uiToolkit.setCursor(Cursor.WAIT_CURSOR);

            }

            super.enteringPage();

            if (db.on()) db.println("refreshing button states ...");

            if(deleteCardButton != null){

                // Runs only when the buttons exist. It re-syncs selectedItem and the button states
                // with the current table selection.
                valueChanged(null);

            }



            // restore user's settings for column width and order

            TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());



            if(dataSource != null){

                // Column preferences are restored before the data source reloads from the model.
                dataSource.refreshFromModel();

            }



        }finally{

            if(uiToolkit != null){

                uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);

            }

        }

    }



    public void destroy() {

        // Saves column preferences and drops the selection before the superclass tears the pane
        // down.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

        selectedItem = null;

        super.destroy();

    }



    // leave page (save table column settings)

    public void leavingPage() throws Exception{

        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

        super.leavingPage();

    }



    /**

     * Checks whether the user modified the inventory data; if so, marks the

     * data dirty.

     */

    public void tableChanged(TableModelEvent e){



        // Any model event, including data refreshes, cancels inline editing. The pane is marked
        // dirty only when the data source reports edits.
        if (dataSource != null && dataSource.isDirty()) {

            setDirty();

        }



        /* force end of inline editing if that's happening */

        cancelTableCellEditing();



    }



    public void keyTyped(KeyEvent e) {



        Object src = e.getSource();



        if (src instanceof JTextField) {



            JTextField txt = (JTextField)src;



            String text = txt.getText();



            // Key listeners run before the typed character reaches the field. At 20 or more
            // characters the pane beeps and trims the text to its first 19, leaving room for the
            // key being typed.
            if (text.length() >= 20) {



                try {



                    Toolkit.getDefaultToolkit().beep();



                    txt.setCaretPosition(txt.getSelectionStart());



                    // The text is at least 20 characters long here, so offsets 0 to 18 are in
                    // range. The catch only logs.
                    txt.setText(txt.getText(0,19));



                } catch (BadLocationException ble) {



                    db.printStackTrace(ble);



                }



            }



        }



    }



    public void keyPressed(KeyEvent e) {

       

    }



    public void keyReleased(KeyEvent e) {



    }



    public void editingCanceled(ChangeEvent e) {

       

    }



    /**
     * Only the User Code editor registers this listener. Every committed user-code edit marks the
     * pane dirty, even when the text did not change.
     */
    public void editingStopped(ChangeEvent e) {



        db.fine("editingStopped invoked: " + e.getSource());

        setDirty();



    }

    

    /**
     * User Code editor that starts on a single click. It loads the row object's user code rather
     * than using the cell value's string form.
     */
    class InventoryTableCellEditor extends DefaultCellEditor {

        private JTextField editor;



        public InventoryTableCellEditor(JTextField textEditor) {

            super(textEditor);

            editor = textEditor;

            editor.setColumns(20);

            setClickCountToStart(1);

        }

        

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            ShelfInventoryRowObject selected = (ShelfInventoryRowObject)value;

            if (selected == null) {

                // A row with no object shows a placeholder text instead of failing.
                editor.setText("<null info>");

                return editor;

            } 



            editor.setText(selected.mfgData.userCode);



            return editor;

        }



    }



    public CSHelpID getHelpID() {

        return CSHelpConst.ShelfInventoryPane;

    }

}
