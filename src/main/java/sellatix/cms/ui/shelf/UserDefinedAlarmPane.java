/*
 * A provisioning pane that shows the node's user-defined alarm type names in a single-selection
 * list, with Add and Delete buttons that need provisioning authority. Add opens a modal
 * CreateDialog. The dialog checks the name (1 to 20 letters, digits or hyphens), converts it to
 * upper case and passes it to the AlarmModel. Delete asks for confirmation, then removes the
 * selected name through the same model. The list is reloaded from the AlarmModel on entering the
 * page and on refreshFromModel(); the latter does nothing when the node model is missing or
 * disconnected.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AlarmModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.IModel;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own listener for both buttons and for list selection.
 */
public class UserDefinedAlarmPane extends NodeProvPane implements ActionListener,
ListSelectionListener {


    public static final String ADD= "Add...";
    public static final String DELETE = "Delete...";

    /**
     * A debug channel nested under NodeProvPane's; every diagnostic here is printed only when it
     * is on.
     */
    protected static final SDebug db = new SDebug(NodeProvPane.db,"UserDefinedAlarmsPane");


    private DefaultListModel alarmListModel;
    public JList alarmList;

    private JButton addButton;
    private JButton deleteButton;

    /**
     * Set in init() from the node's secure mode, only when the platform supports secure mode;
     * otherwise it stays false.
     */
    private boolean isSecure = false;

    public UserDefinedAlarmPane(TabbedView parentTV) {
        // The default constructor uses the alarm model of the view's node model, which
        // getDataModel() later casts back to AlarmModel.
        this("User Defined Alarms",parentTV, parentTV.getUiModel().getNodeModel().getAlarmModel());
    }

    public UserDefinedAlarmPane(String name, TabbedView parentTV,IModel model){
        super(name,model, parentTV);

        ((Observable) uiModel).addObserver(this);
        registerWithModel();

        // Builds the components straight away; enteringPage() and refreshFromModel() call init()
        // again only if that never happened.
        init();
    }

    /**
     * Method to implement initialisation code for the component
     */
    private void init() {
        if (db.on()) db.println("<init>: start");
        NodeModelDelegate nmd = getNMD();
        initComponents();

        //check security mode of network element
        if(nmd.getPlatform().isSecureModeSupported())
            isSecure = nmd.isSecureMode();

        if (db.on()) db.println("<init>: finish");
    }

    public boolean hasSubTabs(){
        return true;

    }

    /**
     * Method to initialise all swing components.
     */
    private void initComponents() {

        JPanel infoPanel = new JPanel(new BorderLayout());
        infoPanel.setBorder(BorderFactory.createTitledBorder("User Defined Alarm Types"));

        JPanel alarmPanel = createHorizontalPanel(null);
        alarmPanel.setLayout(new FlowLayout());

        //alarm list
        alarmListModel = new DefaultListModel();
        alarmList = new JList(alarmListModel);
        // Single selection means Delete always acts on exactly one name.
        alarmList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        alarmList.addListSelectionListener(this);
        alarmList.setAlignmentX(Component.LEFT_ALIGNMENT);

        UScrollPane sp = new UScrollPane(alarmList);
        // Fixes the list's visible area at 250x100 pixels inside a FlowLayout panel.
        sp.setPreferredSize(new Dimension(250,100));
        alarmPanel.add(sp);
        infoPanel.add(alarmPanel,BorderLayout.WEST);

        JPanel buttonBar = getButtonBar();
        infoPanel.add(buttonBar,java.awt.BorderLayout.SOUTH);
        add(infoPanel);
    }

    /**
     * Method to create a panel containing the button bar for the information panel
     */
    private JPanel getButtonBar(){
        addButton = new JButton( ADD );
        deleteButton = new JButton( DELETE );

        JPanel buttonPanel = createHorizontalPanel(null);
        addButton.addActionListener( this );
        deleteButton.addActionListener( this );
        // Delete starts disabled and is enabled only through enableDelete() once a row is
        // selected.
        deleteButton.setEnabled(false);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5 ));
        buttonPanel.add(addButton);
        buttonPanel.add(deleteButton);

        buttonPanel.add(new CSHelpButton(getHelpID()));

        //check if user is authorized to delete/add alarm type
        if(!isUserAuthorized(SecurityLevel.PROVISIONING)){
            // Unauthorized users get both buttons disabled. enableDelete() also checks authority,
            // so Delete stays disabled for them.
            deleteButton.setEnabled(false);
            addButton.setEnabled(false);
        }

        return buttonPanel;
    }

    /**
     * Method validates the selection in the list of alarm strings.
     */
    private void enableDelete(int selectedIdx){
        // getSelectedIndex() returns -1 when nothing is selected, so the button turns off.
        deleteButton.setEnabled((selectedIdx >= 0) && isUserAuthorized(SecurityLevel.PROVISIONING));

    }

    /**
     * Method to enable/disable delete button based on empty/
     * filled List
     */
    private void enableDelete(){
        int idx = alarmList.getSelectedIndex();
        enableDelete(idx);
    }

    public void valueChanged(ListSelectionEvent e) {
        // Adjusting events during a drag are skipped, so the button state is set once the
        // selection settles.
        if(!e.getValueIsAdjusting()){
            enableDelete();
        }
    }


    public void actionPerformed(ActionEvent e)  {
        Object src = e.getSource();

        if(src == addButton){
            // The dialog is always built modal, so setVisible(true) blocks until it is disposed.
            // The two calls after it run only once it has closed.
            CreateDialog newDlg = new CreateDialog(JOptionPane.getFrameForComponent(this),true,parentTV.getUiModel());
            newDlg.setVisible(true);
            newDlg.setModal(true);
            newDlg.setPreferredSize(new Dimension(50,30));
        } else if ( src == deleteButton )  {
            // Delete is enabled only with a selection, so the list's single selected value is the
            // name to remove.
            String value = (String) alarmList.getSelectedValue();
            String message = "Do you really want to delete \"" + value + "\"?";
            boolean doIt = SellatixDialog.yesNoDialog(this, message, "Delete Alarm Type");
            if ( doIt )    {
                try    {
                    getDataModel().deleteUserDefEnvAlrm(value);

                } catch (EMCProvisionError ep){
                    // Provisioning errors are shown with their error id; any other exception is
                    // only logged, and only when debugging is on.
                    ErrorMsg.displayError(this, ep.getEID());
                } catch (Exception ex) {
                    if( db.on() ){
                        db.println("User Defined Alarms Pane::Exception in Add Alarm type");
                        db.printStackTrace(ex);
                    }
                }
            }
        }
    }

    /**
     * Returns the context-sensitive help id of this pane.
     */
    public CSHelpID getHelpID() {


        return CSHelpConst.UserDefinedAlarmPane;
    }

    public void enteringPage() throws Exception {

        Object[] list = null;
        try {
            setCursor(Cursor.WAIT_CURSOR);


            // Both buttons null means the components were never built.
            if (addButton == null && deleteButton == null) {
                init();
            }

            list = this.getDataModel().getUserdefEnvAlrmList();
            //set list to UI

            alarmListModel.clear();
            // setListData installs a new list model built from the array, so the list is no longer
            // backed by alarmListModel.
            alarmList.setListData(list);

        } catch (Exception e) {
            // A failed fetch is only logged; the finally block still restores the cursor.
            if (db.on())db.println("User Defined Alarms Pane: Exception in Get User Defined Alarm List");
        } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
        }

        super.enteringPage();
    }
    /**
     * Reloads the names only while the node model exists and is connected; otherwise the list and
     * dirty state are left as they were.
     */
    public void refreshFromModel() throws InvalidData {
        NodeModelDelegate nmd = getNMD();
        if ( nmd == null ) {
            if (db.on()) db.println("Node Model is null in User Defined Alarms Pane::refresh()");
            return;
        }
        if (! nmd.getConnectionState()){
            if (db.on()) db.println("User Defined Alarms Pane::refresh(): node is disconnected");
            return;
        }

        Object[] list = null;
        try {
            list = this.getDataModel().getUserdefEnvAlrmList();
        } catch (Exception  e) {
            if (db.on())db.println("User Defined Alarms Pane: Exception in Get User Defined Alarm List");
            // If the fetch fails, a single empty entry replaces the list.
            list = new Object[] {""};
        }

        // Builds the components if no list exists yet, so the setListData call below has a list to
        // fill.
        if (alarmList == null) {
            init();
        }

        alarmList.setListData(list);


        // Replacing the list model clears the selection, so this normally disables Delete.
        enableDelete();

        // Marks the pane clean once its list matches the model.
        resetDirty();

    }

    /**
     * Returns the node model of this pane's ui model.
     *
     * @return the NodeModelDelegate instance associated with this class
     */
    public NodeModelDelegate getNMD() {
        return (NodeModelDelegate)getUiModel().getNodeModel();
    }

    public AlarmModel getDataModel(){
        // The ui model must be an AlarmModel; any other IModel makes this cast fail.
        return (AlarmModel)getUiModel();
    }







    /**
     * A modal dialog that reads one alarm type name and adds it, in upper case, to the pane's
     * AlarmModel.
     */
    class CreateDialog extends JDialog implements ActionListener{

        JButton okButton = null;
        JButton cancelButton = null;
        JTextField almTypeVal = null;

        public CreateDialog(Frame owner,boolean modal, IModel uiModel){
            // The dialog is created modal whatever value is passed in the modal argument.
            super(owner,"Add Alarm Type",true);

            addWindowListener(new WindowAdapter(){
                public void windowClosing(WindowEvent we){
                    // Closing the window disposes the dialog without adding anything.
                    dispose();
                }} );

            JPanel mainPanel = createVerticalPanel(null);
            mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));



            JPanel alarmPanel = createHorizontalPanel(null);
            alarmPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

            JLabel almLabel = new JLabel("Enter New Alarm Type :");
            almLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
            almLabel.setHorizontalAlignment(JLabel.LEFT);
            alarmPanel.add(almLabel);
            alarmPanel.add(Box.createHorizontalStrut(20));
            almTypeVal = new JTextField();

            almTypeVal.setAlignmentX(Component.LEFT_ALIGNMENT);

            // Pressing Enter fires actionPerformed with the text field as source; it matches
            // neither button, so nothing happens.
            almTypeVal.addActionListener(this);
            almTypeVal.setPreferredSize(new Dimension(100,20));
            alarmPanel.setAlignmentX(LEFT_ALIGNMENT);
            alarmPanel.add(almTypeVal);


            mainPanel.add(alarmPanel);

            Container mainContentPane = getContentPane();
            mainContentPane.setLayout(new BorderLayout());

            mainContentPane.add(mainPanel,BorderLayout.CENTER);

            JPanel okCanPanel = new JPanel(new FlowLayout());
            okButton = new JButton("OK");
            okButton.addActionListener(this);
            okCanPanel.add(okButton);

            cancelButton = new JButton("Cancel");
            cancelButton.addActionListener(this);
            okCanPanel.add(cancelButton);

            mainContentPane.add(okCanPanel,BorderLayout.SOUTH);

            pack();
            // Centres the packed dialog over the owner frame.
            setLocationRelativeTo(owner);


        }

        public void actionPerformed(ActionEvent evt) {
            if(evt.getSource() == okButton){
                String alarmType = almTypeVal.getText();
                // When validation fails, the error has already been shown and the dialog stays
                // open for correction.
                if(validateAlarmType(alarmType)){
                    // Names are stored in upper case; for example "door-open" becomes "DOOR-OPEN".
                    String uAlarmType = (alarmType).toUpperCase();
                    try {
                        getDataModel().addUserDefEnvAlrm(uAlarmType);
                    } catch(EMCProvisionError ep){
                        ErrorMsg.displayError(this, ep.getEID());
                    } catch (Exception e){
                        if( db.on() ){
                            db.println("User Defined Alarms Pane::Exception in Add Alarm type");
                        }
                    }
                    // The field is cleared and the dialog closed after any model outcome,
                    // including a provisioning error.
                    almTypeVal.setText("");
                    dispose();
                }
            }
            else if(evt.getSource() == cancelButton){
                dispose();
            }
        }


        /**
         * The checks run in order (length over 20, empty, characters), and only the first failure
         * is reported. A 21-character name containing a space reports "too long"; "my alarm" fails
         * only the character check.
         */
        public boolean validateAlarmType(String aType){
            boolean isValid = false;
            //1. check length greater than 20
            if(aType.length() > 20) {
                ErrorMsg.displayError(this, EMC.EID_ALM_TYPE_NAME_TOO_LONG);
            }

            else if(aType.length() < 1) {
                ErrorMsg.displayError(this, EMC.EID_ALM_TYPE_NAME_EMPTY);
            }
            //2. check valid characters

            else if(!aType.matches("[A-Za-z0-9-]+")) {
                ErrorMsg.displayError(this, EMC.EID_ALM_TYPE_NAME_INVALID);
            }
            else
                isValid = true;

            return isValid;
        }
    }

}
