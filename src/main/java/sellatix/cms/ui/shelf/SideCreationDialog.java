package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOpticsPortModel;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.InvalidPortsForSide;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PortIsConnected;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PortUsedBySide;
import sellatix.cms.model.SideInUse;
import sellatix.cms.model.SideModels;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import org.omg.CORBA.UserException;

/**
 * This class implements the dialog which will allow the user to create a side.
 * In order to create a side the user must provide the following information :
 * - The side ID: this is a combo box which contains only the side ID values
 * that are not currently used. If all side IDs are used this combo box is disabled.
 * - The Line In (RX port): this is a combo box which contains all available RX ports.
 * If no RX port is available the combo box is disabled.
 * - The Line Out (TX port): this is a combo box which contains all available TX ports.
 * The initially selected port is a suitable pair for the selected Line In port.
 * The combo box is disabled unless there is more than one TX port to choose from.
 *
 **/
public class SideCreationDialog
        extends UDialog
        implements ActionListener, ItemListener, Observer {

    ////////////////// CLASS WIDE DEFINE ////////////////////
    //BUTTONS
    protected JButton okButton;
    protected JButton cancelButton;
    //Combobox
    protected JComboBox sideIdCB;
    protected JComboBox portInCB;
    protected JComboBox portOutCB;
    //Models for comboxes
    protected DefaultComboBoxModel sideIdComboModel;
    protected DefaultComboBoxModel portInComboModel;
    protected DefaultComboBoxModel portOutComboModel;
    //Labels
    private JLabel sideIdLabel;
    private JLabel portInLabel;
    private JLabel portOutLabel;


    //Backend objects
    private final SideModels smod;
    private final NodeModelDelegate nm;
    protected static final SDebug db = new SDebug("SideCreationDialog");
    //Titles stuff
    private static final String CREATE_TITLE = "Create Side";
    private static final String SIDE_ID = "Side ID:   ";
    private static final String LINE_IN = "Line In:    ";
    private static final String LINE_OUT = "Line Out:    ";
    //This lists holds all the available ports.
    // First element holds the RX ports, the second holds the TX ports
    private List<List<PortModel>> allAvailablePorts = null;
    private static final int RX_PORT = 0;
    private static final int TX_PORT = 1;
    //Rendering stuff
    private final EntityCellRenderer ecr= new EntityCellRenderer();


    public static SideCreationDialog instance(Frame frame, IModel model) {
        return new SideCreationDialog(frame, model);
    }

    public static SideCreationDialog instance(INodeModel nm) {
        return new SideCreationDialog(null, (NodeModelDelegate) nm);
    }

    /**
     * This is the constructor for the side <code>SideCreationDialog</code>.
     * The parent frame is used for depended or blocking dialog. This
     * dialog is by default modal.
     *
     * @param parentFrame the parent <code>Frame</code> for this dialog
     * @param model the <code>IModel</code>
     */
    private SideCreationDialog(Frame parentFrame, IModel model) {
        // The dialog is modal and the constructor ends with setVisible(true), so construction
        // blocks until the dialog is disposed; the instance methods return only after the user has
        // finished.
        super(parentFrame, CREATE_TITLE , true);
        if ( db.on() )
            db.println(this.getClass().toString() +  " SideCreationDialog constructor");

        // The cast assumes the model's node model is a NodeModelDelegate; any other implementation
        // fails here with a ClassCastException.
        nm = (NodeModelDelegate) model.getNodeModel();
        smod = SideModels.getInstance(nm);
        // The panels must be built before registering as an observer, because update() refills the
        // combo boxes and would fail on null fields if a change arrived first.
        initMainPane(parentFrame);
        regForEvent();
        setVisible(true);
    }
/**
 ******************************************************************************
 * Methode called by constructor to initialize main pane
 ******************************************************************************
 */
    protected void initMainPane(Frame parentFrame) {
        if (db.on()) {
            db.println(this.getClass().toString() + " initMainPane");
        }
        Container con = this.getContentPane();
        this.setSize(new Dimension(430, 200));
        con.setLayout(new BorderLayout());
        con.add(getLocalPanel(), BorderLayout.NORTH);
        con.add(getButtonPanel(), BorderLayout.SOUTH);
    }
/**
 ******************************************************************************
 * Return the button panel containing the ok and cancel buttons
  ******************************************************************************
 */
    protected JPanel getButtonPanel() {
        if (db.on()) {
            db.println(this.getClass().toString()+" getButtonPanel");
        }
        JPanel jp = new JPanel();
        JPanel okcancel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,5));
        // The OK button is enabled from the combo box states, so getLocalPanel() must run before
        // this panel is built; initMainPane keeps that order.
        this.okButton = makeActionButton("OK");
        okcancel.add(okButton);
        enableOKButton();
        this.cancelButton = makeActionButton("Cancel");
        okcancel.add(cancelButton);
        jp.add(okcancel);
        return jp;
    }
/**
 ******************************************************************************
 * Build the local panel holding the labels and the combo boxes.
 ******************************************************************************
 */
    protected JPanel getLocalPanel() {
        if (db.on()) {
            db.println(this.getClass().toString()+" getLocalePanel");
        }
        JPanel sideCreationPanel = new JPanel();
        BorderLayout layout = new BorderLayout();
        layout.setVgap(5);
        sideCreationPanel.setLayout(layout);
        JPanel upperPanel = new JPanel();
        sideCreationPanel.add(upperPanel, BorderLayout.NORTH);
        // These panels are laid out in a GridLayout so they all will be
        // lined up with their respective labels on the left side.
        JPanel labels = createLabelsPanel();
        sideCreationPanel.add(labels, BorderLayout.WEST);
        JPanel fields = createFieldsPanel();
        sideCreationPanel.add(fields, BorderLayout.CENTER);
        return sideCreationPanel;
    }
/*
*****************************************************************************************************
 * Create the panel which contain combo boxes
*****************************************************************************************************
 */
    private JPanel createFieldsPanel(){
        JPanel fields = new JPanel(new GridLayout(0, 1, 5, 5));
        // Create the side ComboBox, taking a third of the row width
        JPanel sideId = new JPanel(new GridLayout(0,3));
        sideIdCB = new JComboBox();
        sideIdCB.setRenderer(new ComboBoxCellRenderer());

        sideId.add(sideIdCB);
        sideId.add(new JPanel());
        sideId.add(new JPanel());

        // The side combo box is filled before the ports are fetched, so an empty side list
        // disables it regardless of port availability.
        fillInSideIdCB();

        //Get all available RX and TX ports
        allAvailablePorts =  getAvailablePortsByType();
        if (db.on())
            printAllAvailablePorts();

        // Create the linein ComboBox and fill it with all RX ports
        portInCB = new JComboBox();
        portInCB.setRenderer(new ComboBoxCellRenderer());
        // Only the line-in box has a listener; changing the line-out box never changes the other
        // boxes.
        portInCB.addItemListener(this);
        fillInPortInCB();

        // Create the lineout ComboBox and fill it with all TX ports
        portOutCB = new JComboBox();
        portOutCB.setRenderer(new ComboBoxCellRenderer());
        // Must run after fillInPortInCB, because the preselected TX port is derived from the RX
        // port currently selected there.
        fillInPortOutCB();

        fields.add(sideId);
        fields.add(portInCB);
        fields.add(portOutCB);
        return fields;

    }
/*
*****************************************************************************************************
 * Create the panel which contains the labels
*****************************************************************************************************
 */

    private JPanel createLabelsPanel(){
        // The dialog will be made of three labels and three combo boxes.
        // The labels are added to their own JPanel, laid out in a grid
        // matching the combo boxes panel.
        sideIdLabel = new JLabel(SIDE_ID);
        portInLabel  = new JLabel(LINE_IN);
        portOutLabel = new JLabel(LINE_OUT);

        JPanel labels = new JPanel(new GridLayout(0, 1, 5, 5));
        labels.add(sideIdLabel);
        labels.add(portInLabel);
        labels.add(portOutLabel);
        return labels;
    }

/**
 ******************************************************************************
 * Fill in the model for the SideIdCB comboxes
 ******************************************************************************
 */
private void fillInSideIdCB(){
        //Fill in the side id combobox with the list of available side ids
    List<DwdmSide.SideEnum> availableSides = filterOutSideInUse();
    // An empty list gives an empty model, which disables the box and, through enableOKButton, the
    // OK button.
    DwdmSide.SideEnum[] sides = availableSides.toArray(new DwdmSide.SideEnum[0]);
    sideIdComboModel = new DefaultComboBoxModel(sides);
    sideIdCB.setModel(sideIdComboModel);
    // Disabled when every side is already in use.
    sideIdCB.setEnabled(sideIdComboModel.getSize() != 0);
}

/**
 ******************************************************************************
 * Fill in the model for the portInCB comboxes
 ******************************************************************************
 */
private void fillInPortInCB() {
        PortModel[] ports = allAvailablePorts.get(RX_PORT).toArray(new PortModel[0]);
        portInComboModel = new DefaultComboBoxModel(ports);
        portInCB.setModel(portInComboModel);
        // DefaultComboBoxModel already selects the first element of a non-empty array; the
        // explicit call makes the selection independent of that behaviour.
        if (portInComboModel.getSize() != 0)
            portInCB.setSelectedIndex(0);
        portInCB.setEnabled(portInComboModel.getSize() != 0);
    }
/**
 ******************************************************************************
 * Fill in the model for the portOutCB comboxes
 ******************************************************************************
 */
private void fillInPortOutCB() {
        PortModel rxPort = (PortModel) portInCB.getSelectedItem();
        List<PortModel> availableTXPorts = allAvailablePorts.get(TX_PORT);
        // The model always holds every available TX port; the reverse list only chooses which one
        // starts out selected.
        portOutComboModel = new DefaultComboBoxModel(availableTXPorts.toArray());
        portOutCB.setModel(portOutComboModel);
        PortModel[] list = getReverseTxPortList(rxPort, availableTXPorts);
        // When no candidate pair is found, the model's default selection stays, which is the first
        // TX port if any.
        if (portOutComboModel.getSize() != 0 && list.length > 0 )
            portOutCB.setSelectedItem(list[0]);
        // With exactly one TX port the box is disabled since there is nothing to choose;
        // enableOKButton treats a size of one as valid so OK stays usable.
        portOutCB.setEnabled(portOutComboModel.getSize() > 1);
    }
   /**
     * The filter removes all side that have already been assigned
     * @return Array List of side that have not been assigned
     */
    private List<DwdmSide.SideEnum> filterOutSideInUse() {
        // From the complete Array List of Side, remove the ones that are already in use.
        // In order of the side not to be in use it has to have an id value of zero
        List<DwdmSide.SideEnum> result = new ArrayList<DwdmSide.SideEnum>(DwdmSide.getSideEnumList());
        // A side whose id is zero is not in use and removes nothing. Removing an id that is absent
        // from the list leaves it unchanged, so duplicate ids are harmless.
        ISideModel[] sides = smod.getSides();
        int numsides = sides.length;
        for (int i = 0; i < numsides; i++){
            if (sides[i].getId() != 0)
               result.remove(DwdmSide.getValue(sides[i].getId()));
        }
        return result;
    }

    /**
     * Returns an array of TX ports suitable to be the pair for the specified RX port.
     * If the RX port reports reverse ports, these are returned. Otherwise the given
     * TX port list is returned, restricted to the RX port's shelf and slot when the
     * RX port is on an inseparable card.
     *
     * @param rxPort   rx port to be associated to an element in the TX port list.
     * @param portList list of available TX ports
     *
     * @return port array holding candidate pairs for that RX port; empty if the RX port is null
     */
    private PortModel[] getReverseTxPortList(PortModel rxPort, List<PortModel> portList) {
        // A non-null reverse port list from the port itself takes priority over the shelf and slot
        // filtering below; any exception falls through to that filtering.
        if (rxPort instanceof IOpticsPortModel) {
            try {
                IEntityModel[] oppositePortList = ((IOpticsPortModel) rxPort).getReversePortModels();
                // If the proposition list is longer then 0 elements, i.e., has a pair
                // then return it
                if (oppositePortList.length > 0) {
                    return toPortModel(oppositePortList);
                }
            }
            catch (Exception ex) {
                if( db.on() )
                    SDebug.printStackTrace(ex);
            }
        }
        // The copy keeps the caller's list untouched, since it is also the backing data for the
        // line-out model.
        List<PortModel> txPrtList = new ArrayList<PortModel>(portList);
        // A null RX port happens when there are no RX ports, because getSelectedItem() on an empty
        // model returns null.
        if (rxPort == null)
            //No compatible TX port for that RX port
            return new PortModel[0];
        //if the card is an inseparable card, only the Tx ports of that card
        //are available to be associated to that RX port
        filterTxPortOnSameUnitAsRxPort(txPrtList, rxPort);
        return txPrtList.toArray(new PortModel[0]);
    }

    /**
     * If the rx port is on an inseparable card, remove from the list all TX ports
     * which are not on the same shelf/slot as the rx port
     * @param ports   list of TX ports to remove element on
     * @param rxPort rx port to be associated to an element in the TX port list.
     *
     */
    private void filterTxPortOnSameUnitAsRxPort(List<PortModel> ports, PortModel rxPort) {
        int numPorts = ports.size();
        if(isInseparableCard(rxPort)) {
            int shelf = rxPort.getShelfId();
            int slot = rxPort.getSlot();
            // Iterating from the end lets remove(i) shift only elements already visited, so no
            // index is skipped.
            for(int i = numPorts - 1; i >= 0; i--) {
                if (ports.get(i).getShelfId() != shelf) {
                    ports.remove(i);
                    // The continue prevents a second remove at the same index after the element at
                    // i has already been removed.
                    continue;
                }
                if (ports.get(i).getSlot() != slot)
                    ports.remove(i);
            }
        }
    }

    /**
     * Evaluate whether the specified port is on a card whose in and out ports
     * are expected to be used together.
     * @param port       model for the port to be evaluate
     *
     * @return <code>true</code> if the specified port is on an inseparable card
     *
     */
    private boolean isInseparableCard(PortModel port) {
        boolean result = false;
        // Only these five equipment type codes count as inseparable; any other type leaves the TX
        // list unfiltered.
        int eqType = port.getModuleModel_2().getEqType();
        switch(eqType) {
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Cast the specified entity model array into a port model one
     * @param rxPortList entity models to convert
     *
     * @return array of the same length holding the port models, in order
     */
    private static PortModel[] toPortModel(IEntityModel[]rxPortList) {
        // Create a new array that will be used to cast the rx port array.
        // The array length will be identical to the original one
        PortModel[] rxPortArray = new PortModel[rxPortList.length];
        // Initialize a index variable pointing on the next element to fill in
        // by using a separate index greatly simplify the loop.
        int index = 0;
        // Assign the port model to the array
        for (int i = 0; i < rxPortList.length; i++) {
            // The following test should always be true
            if (rxPortList[i] instanceof PortModel) {
                // Entries that are not PortModel instances are skipped, which leaves trailing null
                // slots in the returned array; callers reading list[0] could then get null.
                rxPortArray[index++] = (PortModel) rxPortList[i];
            }
        }
        return rxPortArray;
    }

    public void actionPerformed(ActionEvent e) {
        if (db.on())
            db.println(this.getClass().toString() + " actionPerformed");
        Object obj = e.getSource();
        // This logs unconditionally through fine(), unlike the guarded println above.
        db.fine("actionPerformed from " +obj);
        if (obj == okButton)
            ok();
        //If Cancel button then terminate dialog
        else if (obj == cancelButton)
            dispose();
    }
/**
 ******************************************************************************
 * Unregister the event subscription on <code>dispose</code>.
 ******************************************************************************
 */
    public void dispose() {
        // Dropping the observer before disposing stops update() from refilling combo boxes on a
        // dialog that is already gone.
        unRegForEvent();
        super.dispose();
    }
/**
 * Register for on-going events. The dialog unregisters in
 * <code>dispose</code>.
 */
    private void regForEvent() {
            // catch the change
        if (nm != null && smod != null)
            smod.addObserver(this);
        }
/**
 * Unregister from event subscription.
 * @see regForEvent()
 */
private void unRegForEvent() {
        if (nm != null && smod != null)
            smod.deleteObserver(this);
    }

/**
 ******************************************************************************
 * Create an action button that add the current dialog as listener. Override
 * this if the calling class wants to provide a different listener.
 ******************************************************************************
 */
protected JButton makeActionButton(String label) {
        if (db.on())
            db.println(this.getClass().toString()+" makeActionButton");
        JButton b = new JButton(label);
        b.addActionListener(this);
        return b;
    }

/**
 ******************************************************************************
 * Method called when ok button is used.
 ******************************************************************************
 */
protected void ok() {
        if (db.on())
            db.println(this.getClass().toString()+" ok");
        //Get the values from the dialog
        DwdmSide.SideEnum sideId = (DwdmSide.SideEnum) sideIdCB.getSelectedItem();
        IEntityModel rxPort =(IEntityModel) portInCB.getSelectedItem();

        IEntityModel txPort =(IEntityModel) portOutCB.getSelectedItem();
        try {
            // The side is created with entity indexes; the dialog closes only on success, and on
            // any failure it stays open so the user can pick other values.
            smod.addSide(sideId.toInt(), rxPort.getEntityIndex(), txPort.getEntityIndex());
            this.dispose();
        } catch (NoSuchInterface e) {
            if (db.on())
                SDebug.printStackTrace(e);
                String rxPortPos = getPosition((PortModel) rxPort);
                String txPortPos = getPosition((PortModel) txPort);
                String msg = "Either the port " + rxPortPos + " or  the port "
                        + txPortPos + " is not present.";
            ErrorMsg.displayDetailed(this, EMC.EID_NO_SUCHINTERFACE, msg);
        } catch (PortUsedBySide e) {
            if (db.on())
                SDebug.printStackTrace(e);
            String ports = "N/A";
            try {
                // If the busy port's index cannot be resolved, the message shows "N/A" instead of
                // a position.
                String pos = getPosition((PortModel) nm.getEntityTableModel().getEntityModelByIndex(e.getPortBusy()));
                ports = pos;
            } catch (AbstractCmsNoSuchEntityException ex1) {
                db.info(ex1.getMessage());
            }
            String msg = "The port " + ports + " is already used by a side.";
            ErrorMsg.displayDetailed(this, EMC.EID_PORT_USED_BY_SIDE, msg);
        } catch (PortIsConnected e) {
            if (db.on())
                SDebug.printStackTrace(e);
            String ports = "N/A";
            try {
                String pos = getPosition((PortModel) nm.getEntityTableModel().getEntityModelByIndex(e.getConnectedPort()));
                ports = pos;
            } catch (AbstractCmsNoSuchEntityException ex1) {
                db.info(ex1.getMessage());
            }
            String msg = "The port " + ports + " is already connected to a virtual link.";
            ErrorMsg.displayDetailed(this, EMC.EID_PORT_IS_CONNECTED, msg);
        } catch (InvalidPortsForSide e) {
            if (db.on())
            db.println("It is not possible to associate the side " + sideId +
                " to the ports: \n" + "Line In : " + getPosition((PortModel) rxPort)+
                "\nLine Out : " + getPosition((PortModel) txPort) + "\n" + e.getMessage());
            String msg = "It is not possible to associate the side " + sideId +
                " to the ports: \n" + "Line In : " + getPosition((PortModel) rxPort)+
                "\nLine Out : " + getPosition((PortModel) txPort) ;
            ErrorMsg.displayDetailed(this, EMC.EID_INVALID_PORTS_FOR_SIDE, msg);
        } catch (WrongNodeSide e) {
            if (db.on())
               db.println("The creation of the side " + sideId + " failed:\n" + e.getMessage());
            String msg = "The creation of the side " + sideId + " failed.";
            ErrorMsg.displayError(this, EMC.EID_WRONG_NODE_SIDE, msg);
        } catch (SideInUse e) {
            if (db.on())
            db.println("The side " + sideId + " is already in use. \n" + e.getMessage());
            String msg = "The side " + sideId + " is already in use.";
            ErrorMsg.displayError(this, EMC.EID_SIDE_IN_USE, msg);
        } catch (UserException e)
        {
            SDebug.printStackTrace(e);
            SellatixDialog.errorDialog(this, e.getMessage(),"Error");
        }
    }


    /**
     * Verify that specified port is a RX port
     * @param portModel rx port to be verified
     *
     * @return <code>true</code> if the specified port is an RX port
     * <code>false</code> otherwise
     */
    private boolean isPortRX(PortModel portModel) {
        if (db.on())
            db.println(this.getClass().toString() + " isPortRX");
        if (portModel instanceof OpticsPortModel)
            return ((OpticsPortModel) portModel).isOptPortTypeRX();
        else
            return false;
    }
    /**
     * Verify that specified port is a TX port
     * @param portModel tx port to be verified
     *
     * @return <code>true</code> if the specified port is an TX port
     * <code>false</code> otherwise
     */
    private boolean isPortTX(PortModel portModel) {
        if (db.on())
            db.println(this.getClass().toString() + " isPortTX");
        if (portModel instanceof OpticsPortModel)
            return ((OpticsPortModel) portModel).isOptPortTypeTX();
        else
            return false;
    }

/**
 ******************************************************************************
 * Get the lists of available RX ports and TX ports.
 ******************************************************************************
 */
protected List<List<PortModel>> getAvailablePortsByType() {
        if (db.on())
            db.println(this.getClass().toString()+" getAvailablePortsByType");
            IEntityModel[] ports = null;
            List<PortModel> rxPortList = new ArrayList<PortModel>();
            List<PortModel> txPortList = new ArrayList<PortModel>();
        try{
            // On any failure ports stays null and both lists are returned empty, which disables
            // the port combo boxes.
            ports = smod.getAvailablePorts();
        }catch( AbstractCmsIOException ex) {
            if ( db.on())
                SDebug.printStackTrace(ex);
            SellatixDialog.errorDialog(this, ex.getMessage(), "Error");
        } catch( AbstractCmsNoSuchEntityException ex) {
            if ( db.on())
                SDebug.printStackTrace(ex);
            SellatixDialog.errorDialog(this, ex.getMessage(), "Error");
        } catch (UserException ex) {
            if ( db.on())
                SDebug.printStackTrace(ex);
            SellatixDialog.errorDialog(this, ex.getMessage(), "Error");
        }
        if (null != ports)
            for (int i = 0; i < ports.length; i++) {
                // Ports that are neither RX nor TX are dropped. Each port goes to at most one
                // list, with RX checked first.
                PortModel portModel = (PortModel) ports[i];
                if (isPortRX(portModel))
                    rxPortList.add(portModel);
                else if( isPortTX( portModel))
                    txPortList.add(portModel);
            }
            // The list order must match RX_PORT as 0 and TX_PORT as 1.
            List<List<PortModel>> result = new ArrayList<List<PortModel>>();
            result.add(rxPortList);
            result.add(txPortList);
        return result;
    }
/**
 * Print the positions of all available RX and TX ports to the debug output.
 */
private void printAllAvailablePorts(){
    if ( allAvailablePorts != null) {
        List<PortModel> rxPortList = allAvailablePorts.get(RX_PORT);
        db.println("Line In");
        for ( int i = 0; i < rxPortList.size(); i++)
            db.println(getPosition(rxPortList.get(i)));
        List<PortModel> txPortList = allAvailablePorts.get(TX_PORT);
        db.println("Line Out");
        for ( int i = 0; i < txPortList.size(); i++)
            db.println(getPosition(txPortList.get(i)));
    }
}
/**
 ******************************************************************************
 * Renderer class provided to JList
 ******************************************************************************
 */
private class ComboBoxCellRenderer extends JLabel implements ListCellRenderer {

        public ComboBoxCellRenderer() {
            super();
            setOpaque(true);
        }

        public Component getListCellRendererComponent(
                JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus) {
            String s = "";
            if ( value instanceof IEntityModel) {
                // Any IEntityModel is cast to PortModel, so a non-port entity in a combo box would
                // throw here.
                s = getPosition((PortModel)value);
            } else if (value instanceof DwdmSide.SideEnum) {
                s = ((DwdmSide.SideEnum)value).toString();
            }

            setText(s);

            Color _selectedColor = new Color(205,205,255);

            setBackground(isSelected ? _selectedColor : Color.white);
            setForeground(Color.black);
            return this;
        }
    }
 private String getPosition(PortModel port) {
     return ecr.getFullPortString(port, false);
 }
 /**
  * The OK button should be disabled if one of the combo box is disabled
  */
 private void enableOKButton() {
        // The line-out box may be disabled only because it holds a single port, and that still
        // counts as a valid choice.
        okButton.setEnabled(sideIdCB.isEnabled() &&
             portInCB.isEnabled() && (portOutCB.getModel().getSize() == 1 ||
             portOutCB.isEnabled()));
    }

   /**
 * Does nothing.
 */
    protected void initContentPane(JPanel parentPanel, Object data) {
    }
    /**
     * This method is called when the observed side models change.
     *
     * @param o   The <code>Observable</code>
     * @param arg the <code>Object</code>
     */
    public void update(Observable o, Object arg) {
        //Get the list of available ports
        allAvailablePorts =  getAvailablePortsByType();
        if (db.on())
            printAllAvailablePorts();
        fillInSideIdCB();
        fillInPortInCB();
        fillInPortOutCB();
        enableOKButton();
    }

    //-----ItemListener ----------------------------------------------------------
    public void itemStateChanged(ItemEvent event) {
            Object src = event.getSource();
            if (db.on){
                db.println("------------------------------------");
                db.println(event.paramString());
                db.println("------------------------------------");
            }
        // Any selection change on the line-in box fires a DESELECTED event for the old item. The
        // selected item has already changed at that point, so the line-out box is rebuilt for the
        // new RX port.
        if ((src == portInCB) && (event.getStateChange() == ItemEvent.DESELECTED)){
            fillInPortOutCB();
            enableOKButton();
        }
    }

}
