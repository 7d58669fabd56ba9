package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Epos.eCardMode;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EtherBridgeModel;
import sellatix.cms.model.EtherModuleModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ether.EtherMacAddrTableModel;
import sellatix.cms.ui.ether.MacAddrClrDialog;
import sellatix.cms.ui.ether.MacAddrDataSource;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * UI Layer 2 MAC ADDRESSES View
 * 
 *  The tab contains the following controls -
 *  a) a combo box listing the various layer2 domains
 *  b) a "retrieve" jbutton
 *  c) a "clear" jbutton
 *  d) a "clear all" jbutton
 *  e) a UTable object
 *  f) a jlabel showing the time of the last retrieval
 *  
 *  a) The layer2 domains are built from the ethernet modules of the
 *     chassis. The list is rebuilt whenever an update message arrives
 *     from one of the registered models.
 *     
 *  b) the retrieve jbutton reads the learned mac address list of the
 *     selected layer2 domain.
 *     
 *  c) the clear jbutton opens a dialog to clear mac addresses of the
 *     table.
 *     
 *   d) the clear all jbutton asks for confirmation and then clears
 *      all learned addresses of the prevailing layer2 domain.
 *   
 *   e) the table is filled from data retrieved from the shelf.
 *      
 *   f) the jlabel is updated with the current date and time whenever
 *      the retrieve jbutton is activated.
 *      
 *   g) state changes on the domain selection box are noted.
 */

public class SmpMacAddrPane extends AbstractPane implements ActionListener, ItemListener {

    //
    // constants used throughout this class for button labels
    //
    private static final String BROADCAST_DOMAIN = "Layer 2 Domain:";
    private static final String RETRIEVE = "Retrieve";
    private static final String CLEAR = "Clear...";
    private static final String CLEAR_ALL = "Clear All...";
    private static final String DATEFORMAT = "MM/dd/yy HH:mm:ss";
    private SimpleDateFormat dateFormat = new SimpleDateFormat(DATEFORMAT);
    
    //
    // these are displayed variables
    //
    private MacAddrDataSource dataSource;
    private JButton retrieveButton;
    private JButton clearButton;
    private JButton clearAllButton;
    private JComboBox domainCB = null;
    private JLabel retrievalTime;
    
    //
    // these variables are used for model implementation
    //
    private EtherBridgeModel etherBridgeModel;    
    private IChassisModel chassis;
    private Layer2Domain lastUsedDomain = null;
    private Vector observableList = new Vector();

    // Declare debugging stuff
    private static final SDebug db = new SDebug(AbstractShelfMaintenancePane.db, "SmpMacAddrPane");

    //
    // construct the display
    //
    public SmpMacAddrPane (String title
                          ,TabbedView parent
                          ,IChassisModel model
                          ) 
    {
        super(title,parent);
        chassis = model;
        // The table is only built by init(), so this call happens before this pane's own table
        // exists; enteringPage repeats it once init() has run.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    } // constructor

    // We separate init from the construct to enable us to only do this when they
    // want to see us.
    private void init() {

        if (db.on()) db.println("init: start");

        etherBridgeModel = (EtherBridgeModel)chassis.getEtherBridgeModel();
        
        dataSource = new MacAddrDataSource();
        // The table model starts with only the data source and chassis; Retrieve later points it
        // at the selected domain's module model.
        table = new UTable(new EtherMacAddrTableModel(dataSource,chassis));

        // get the table ready
        ((EtherMacAddrTableModel)table.getModel()).initTable(table);

        // privilege level is ...
        setDefaultPrivilegeLevel(SecurityLevel.RETRIEVE);

        this.setLayout(new BorderLayout());

        // make the panel for the table control
        JPanel tablePanel = createVerticalPanel(null);
        UScrollPane scrollPane = new UScrollPane(table);
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        tablePanel.add(scrollPane);

        this.add(tablePanel,BorderLayout.CENTER);

        // make the panel for the button control
        JPanel buttonPanel = makeButtonPanel();

        this.add(buttonPanel, BorderLayout.SOUTH);
        
        if (db.on()) db.println("init: finish");

    } // init

    // construct the panel for the button control
    private JPanel makeButtonPanel(){

        // first the retrieve and clear ui components
        retrieveButton = makeActionButton(RETRIEVE);
        clearButton = makeActionButton(CLEAR);
        clearAllButton = makeActionButton(CLEAR_ALL);
        // Both clear buttons start disabled. itemStateChanged and Retrieve switch them on or off,
        // and enableComponent also ties them to MAINTENANCE level on the node model.
        clearButton.setEnabled(false);
        clearAllButton.setEnabled(false);
        enableComponent(clearButton, chassis.getNodeModel(), SecurityLevel.MAINTENANCE);
        enableComponent(clearAllButton, chassis.getNodeModel(), SecurityLevel.MAINTENANCE);

        // the choice component then the jlabel-timestamp
        domainCB = new JComboBox(getLayer2Domains());
        domainCB.addItemListener(this);

        // build the button panel component
        CSHelpButtonPane buttonPanel = new CSHelpButtonPane(CSHelpConst.SmpMacAddrPane);
        buttonPanel.addLeft(new JLabel(BROADCAST_DOMAIN));
        buttonPanel.addLeft(domainCB);
        buttonPanel.addLeft(retrieveButton);
        buttonPanel.addLeft(clearButton);
        buttonPanel.addLeft(clearAllButton);

        // build the time stamp panel
        JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5,0));
        retrievalTime = new JLabel("Retrieved (never)");
        timePanel.add(retrievalTime);
        
        // combine button panel component and time panel
        JPanel all = new JPanel(new BorderLayout());
        all.add(buttonPanel, BorderLayout.CENTER);
        all.add(timePanel, BorderLayout.SOUTH);
        
        return all;
    } // makeButtonPanel

    //
    // the layer 2 has changed
    //
    private void refreshLayer2Domain(){

        // An update message can arrive before init() has built the combo box; in that case there
        // is nothing to rebuild.
        if (domainCB == null) return;

        // clear the current list
        if (domainCB.getItemCount() > 0) domainCB.removeAllItems();

        Vector domainVector = getLayer2Domains();
        String newLan;

        // order of list must be preserved
        // select the last used lan if it is in the new list
        for (int i=0;i < domainVector.size();i++){

            // add the item
            domainCB.addItem((Layer2Domain)domainVector.get(i));
            newLan = ((Layer2Domain)domainVector.get(i)).getName();

            if ((lastUsedDomain != null) &&
                (lastUsedDomain.getName().equals(newLan)))
            {
                // select it
                domainCB.setSelectedIndex(i);
            }

        } // for list

    } // refreshLayer2Domain

    //
    // the selected item has changed
    //
    public void itemStateChanged(ItemEvent e) {

	// Clear and Clear All act on the table from the last retrieval. They stay enabled only when
	// the newly selected domain has the same name as lastUsedDomain; any other choice disables
	// them until Retrieve is pressed again.
	if (e.getStateChange() == ItemEvent.SELECTED) {
	    Layer2Domain item = (Layer2Domain)e.getItem();

            if ( (lastUsedDomain != null) &&
              (lastUsedDomain.getName().equals(item.getName()))
            )
            {
                clearButton.setEnabled(true);
                clearAllButton.setEnabled(true);
            }
            else{
                clearButton.setEnabled(false);
                clearAllButton.setEnabled(false);
            }
	}
    }

    // respond to activations of retrieveButton, clearButton and clearAllButton
    public void actionPerformed (ActionEvent event) {
        if (db.on()) db.println("actionPerformed " + event);
        Object source = event.getSource();

        // With an empty domain list the index is -1, and all three buttons report the error
        // instead of acting.
        if (domainCB.getSelectedIndex() == -1){
            ErrorMsg.displayError(this, EMC.EID_L2_DOMAIN_NOT_SELECTED);
            return;
        }

        if (source == retrieveButton) {
            Layer2Domain selectedDomain = (Layer2Domain)domainCB.getSelectedItem();
            ((EtherMacAddrTableModel)table.getModel()).setModel(selectedDomain.getModel());
            lastUsedDomain = selectedDomain;
            getMacAddressList();
            clearButton.setEnabled(true);
            clearAllButton.setEnabled(true);
        }
        else if (source == clearButton) 
            clearSelectedAddresses();
        else if (source == clearAllButton) 
            clearAllLearnedAddresses();
    } // actionPerformed

    // respond to activation of the clear jbutton
    private void clearSelectedAddresses() {

        // make the dialog
        new MacAddrClrDialog(uiToolkit.getApplicationFrame(),table);
        
    } // clearSelectedAddresses

    // respond to activation of the clear-all-learned-address jbutton
    // present an option dialog and if selection is yes, clear all
    // learned addresses
    private void clearAllLearnedAddresses() {
    	// Nothing is cleared unless the user answers yes.
    	if (!SellatixDialog.yesNoDialog(this, "Do you really want to clear all learned MAC addresses?", "Clear All")) return;
	    
        ((EtherMacAddrTableModel)table.getModel()).clearLearnedAddress();
    } // clearAllLearnedAddresses

    // here is the retrieve/read logic
    private void getMacAddressList() {
        try {
            // The finally block restores the default cursor on every path, including the early
            // return.
            setCursor(Cursor.WAIT_CURSOR);
            ((EtherMacAddrTableModel)table.getModel()).getLearnedAddressList();
            // The label changes only after a successful read; on failure it keeps its previous
            // text.
            retrievalTime.setText("Retrieved from "+lastUsedDomain.getName()+
			  " at " + DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG).format(new Date()));
        } catch (AbstractCmsIOException e) {
            ErrorMsg.displayError(this,EMC.EID_RTRV_MAC_ADDR);
            return;
        } catch (Exception e){
            db.println("Caught Unknown Exception "+e);
            SDebug.printStackTrace(e);
         } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
         }
    }

    // make an action button
    private JButton makeActionButton(String label) {
        JButton button = new JButton(label);
        button.addActionListener(this);
        return button;
    } // makeActionButton

    // here is where we decipher the domains of the chassis
    private Vector getLayer2Domains() {

        // this domain vector will be returned
        Vector domainVector = new Vector();
 
        // flag says that the EtherGroup was discovered and added to
        // the vector
        boolean groupDiscovered=false;
 
        // need the chassis
        EntityModel model = (EntityModel)this.chassis;
        if (model == null) return domainVector;
 
        //
        // the first BACKPLANE child is assumed to hold the slot inventory
        //
        EntityModel backplaneParent = 
           (EntityModel)(model.getChildrenOfType(eClass.BACKPLANE)).get(0);
        List slots = backplaneParent.getChildren();

        for (int i=0;i < slots.size();i++){

           // for each slot register for update events
           register((EntityModel)slots.get(i));

           List siblings = 
               ((EntityModel)slots.get(i)).getChildren();

           // Empty slots are skipped, and only the first child of a slot is examined.
           if (siblings.size() <= 0) continue;

           Object item = siblings.get(0);

           if (item instanceof ModuleModel){

               int eqType = ((ModuleModel)item).getEqType();
               eEqState eqState = ((ModuleModel)item).getState();
               String name;

               //
               // only the ethernet equipment types 14 and 15 are of
               // concern; their models are registered for updates
               //
               if (eqType == 14 || eqType == 15)
               {
                   EtherModuleModel eModel = (EtherModuleModel)item;
                   register(eModel);

                   // only modules whose state value is 5 provide a domain
                   if (eqState.value() == 5)
                   {
                       // finally test if the blade is deployed in switch mode
                       try{
                           // Modules in LINEAR_NO_SWITCH mode provide no domain, but they stay
                           // registered for updates.
                           if (eModel.getEtherCardMode() == eCardMode.LINEAR_NO_SWITCH) continue;

                           // single card switch: named by slot/eqType
                           if (eModel.getEtherCardMode() ==
                                 eCardMode.SINGLE_CARD_SWITCH)
                           {
                               name = EntityModel.eqType2Name(
                                          eModel.getNodeModel().getTDMTerminology(),
                                          eqType);
                               if (db.on()) db.println("discovered " + (i+1)+" ("+name+")");
                               // The label uses the 1-based slot position: loop index 2 with type
                               // name X gives "3 (X)".
                               domainVector.add(new Layer2Domain((i+1)+
                                      " ("+name+")", eModel));
                           }
                           else if ( groupDiscovered == false)
                           {
                               // add the first one found
                               groupDiscovered = true;
                               if (db.on()) db.println("discovered Ethergroup");
                               domainVector.add(new Layer2Domain("Ethergroup", eModel));
                           }
                       }
                       // worst case if card is not found
                       catch(xNoSuchEquipment e1){
                       }
                 } // if state
              } // if ethernet
           } // if module model
         } //

         return domainVector;
      } // getLayer2Domains


    /**
     * Any Integer message rebuilds the domain list. DELETED also stops observing the sender first.
     * Messages that are not Integers are ignored.
     */
    public void update(Observable o, Object arg){
        if (arg instanceof Integer) {
            Integer type = (Integer)arg;

            if (type.equals(ModelUpdateType.CHANGED)){
                if (db.on()) db.println("change message");
            }
            else if (type.equals(ModelUpdateType.DELETED)){
               if (db.on()) db.println("delete message");
               unRegister(o);
            }
            else if (type.equals(ModelUpdateType.ADDED)){
               if (db.on()) db.println("structure changed message");
            }
            refreshLayer2Domain();
        }
    } // update


    //
    // overide the entering page in the layer 2 mac addreses case
    //
    public void enteringPage() throws Exception {

        // set the cursor
        try{
            if (uiToolkit != null) uiToolkit.setCursor(Cursor.WAIT_CURSOR);
            // dataSource stays null until init() runs, so the first entry builds the whole UI and
            // later entries reuse it.
            if (dataSource == null) init();
            TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        }
        finally{
            if (uiToolkit != null) uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
        }
            
    } // entering page

    public void refresh(){
    }

    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    }

    public void destroy(){
       TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
       unRegisterAll();
       super.destroy();
    }

    private void register(Observable o){

        boolean registered = false;
        // Membership is tested by identity, so each observable is subscribed at most once.
        for (int i=0;i < observableList.size();i++){
           if (((Observable)observableList.get(i) != null ) &&
               ((Observable)observableList.get(i) == o))
           {
               registered = true;
               break;
           }
        }

        if (registered == false){
           o.addObserver(this);
           observableList.add(o);
        }

    } // register

    private void unRegister(Observable o){

        for (int i=0;i < observableList.size();i++){
           if (((Observable)observableList.get(i) != null ) &&
               ((Observable)observableList.get(i) == o))
           {
               o.deleteObserver(this);
               // This removes by equals(), while the loop above matched by identity.
               observableList.remove(o);
               break;
           }
        }

    } //unregister
           
    private void unRegisterAll(){

        for (int i=0;i < observableList.size();i++){
           if ((Observable)observableList.get(i) != null )
           {
               ((Observable)observableList.get(i)).deleteObserver(this);
           }
        }
        // Observers are removed one by one above; the list is then emptied so a later register
        // starts fresh.
        observableList.clear();

    } // unregister
           
    /**
     * the entries in the layer2 domain selection box are handled
     * with the class below
     *
     */
    class Layer2Domain{

        /**
         * toString returns the name, which is the text the combo box shows; name is also the key
         * used to keep the selection across rebuilds.
         */
        private String name="";
        private EtherModuleModel model=null;

        public Layer2Domain(String name, EtherModuleModel model){
            this.name = name;
            this.model = model;
        }

        public EtherModuleModel getModel(){
            return model;
        }
        public String getName(){
            return name;
        }
        public String toString(){
            return name;
        }        
    } // class Layer2Domain

} // class SmpMacAddrPane
