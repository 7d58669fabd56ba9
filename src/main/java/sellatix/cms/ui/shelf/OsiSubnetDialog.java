/*
 * Builds a modal dialog that enables, edits or disables an OSI subnet, picking its content from an
 * action code. instance() stores the pane's UI model in a static field, turns the action into a
 * title and passes both to the UDialog constructor, whose initContentPane builds the inner
 * OsiSubnetPane and the button row. setSelectedSubnet then copies the target subnet into the pane,
 * retitles the dialog and loads the spinners. OK runs validation and then applyChangesToModel,
 * which provisions a LAN subnet, pushes changed hello timers, or deprovisions or removes the
 * subnet. Default reloads configured defaults, and Cancel or a successful OK disposes the dialog
 * and clears the static model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NoSuchSubnet;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.RouterModel;
import sellatix.cms.model.SubnetModel;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.SpinPropertyEditor;
import sellatix.util.gui.UDialog;

import com.cisco.ctc454.model.PlatformNodeModel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/** Dialog used to create, edit, or delete an OsiSubnet.
 *
 */
public class OsiSubnetDialog extends UDialog implements ActionListener
{
    /**
     * Action codes passed to instance(); they round-trip through the dialog title (actionToTitle,
     * then titleToAction) before reaching the inner pane.
     */
    public static final int CREATING= 0;
    public static final int EDITING= 1;
    public static final int DELETING= 2;
    /**
     * Action as given to instance() and set in initContentPane; it picks the error wording in
     * actionPerformed, decides whether setSelectedSubnet retitles the dialog, and decides whether
     * a Default button is built.
     */
    private int action;
    public static final String CREATE_TITLE="Enable LAN Subnet";
    /**
     * Prefix of every edit title, the LAN one and the ones setTitle(sSubnet) builds, so
     * titleToAction maps them all to EDITING.
     */
    public static final String EDIT_TITLE="Edit";
    public static final String EDIT_TITLE_LAN="Edit LAN Subnet";
    public static final String DELETE_TITLE="Disable LAN Subnet";
    public static final String DEFAULT= "Default";
    private JButton okButton;
    private JButton defaultButton;
    private JButton cancelButton;
    OsiSubnetPane attributesPane;
    /**
     * Shared by every instance: instance() overwrites it and dispose() clears it, so
     * getModelDelegate returns null outside that span.
     */
    static Object model;

    /** An IChassisModel supplies its delegate; a PlatformNodeModel is used as the delegate itself. */
    private static NodeModelDelegate getModelDelegate()
    {
        return (model instanceof IChassisModel) ? ((IChassisModel)model).getNodeModelDelegate() : (NodeModelDelegate)model;
    }

    /**
     * The pane's getUiModel must return an IChassisModel or a PlatformNodeModel, or
     * createAttributesPanel builds no pane. The action is packed with the model into one array
     * because the superclass hands a single object to initContentPane.
     */
    public static OsiSubnetDialog instance(Pane pane, int action)
    {
        Frame frame = JOptionPane.getFrameForComponent(pane);
        model = pane.getUiModel();
        // Unknown codes get an empty title, which titleToAction turns into -1.
        String title= actionToTitle(action);

        return new OsiSubnetDialog(frame, new Object [] {model, new Integer(action)}, title);
    }

    private OsiSubnetDialog(Frame frame, Object model, String title)
    {
        super(frame, title, true, model); // model passed to initContentPane()
    }

    private static String actionToTitle(int action)
    {
        switch(action)
        {
            case CREATING: return CREATE_TITLE;
            case EDITING:  return EDIT_TITLE_LAN;
            case DELETING: return DELETE_TITLE;
            default:       return "";
        }
    }

    /**
     * Recovers the action from the current title. For example, EDITING gives "Edit LAN Subnet",
     * which starts with "Edit" and maps back to EDITING. Any other title gives -1, for which the
     * pane adds no content.
     */
    private int titleToAction()
    {
        String title= getTitle();

        if(title.equals(CREATE_TITLE))
            return CREATING;
        else if(title.startsWith(EDIT_TITLE))
            return EDITING;
        else if(title.equals(DELETE_TITLE))
            return DELETING;
        else
            return -1;
    }

    /**
     * The action field must be set before getButtonPanel runs, because it decides whether the
     * Default button is added.
     */
    protected void initContentPane(JPanel panel, Object model)
    {
        Object[] m= (Object[])model;
        action= ((Integer)m[1]).intValue();

        // The pane's action comes from the title rather than from m[1]; the two agree for the
        // three known codes.
        panel.add(createAttributesPanel(m[0], titleToAction()), BorderLayout.CENTER);
        panel.add(getButtonPanel(), BorderLayout.SOUTH);
    }

    /**
     * Type value 0 gets the fixed LAN edit title. Values 1 to 4 insert a link-type term and the
     * slot/port of dccIndex, so type 3 yields "Edit GCC Subnet " followed by the slot/port text.
     * Other values leave the term empty, giving "EditSubnet " plus the slot/port.
     */
    private void setTitle(sSubnet subnet)
    {
        if(subnet.type.value()==0)
        {
            setTitle(EDIT_TITLE_LAN);
            return;
        }
        String str="";
        String termNe ="";
        NodeModelDelegate delegate = getModelDelegate();
        TDMTerminology terminology = delegate.getTDMTerminology();
        //fills termNe with the term for the link type
        switch(subnet.type.value())
        {
            case 1:
                // Terms for types 1 and 2 come from the node's TDMTerminology general terms rather
                // than fixed text.
                termNe = " "+terminology.getGeneralTerms(10)+" ";
                break;
            case 2:
                termNe = " "+terminology.getGeneralTerms(8)+" ";
                break;
            case 3:
                termNe = " GCC ";
                break;
            case 4:
                termNe = " OSC ";
                break;
            default:
                break;
        }

        try{
            str= "Edit"+termNe+"Subnet " + OsiHelper.dccIndexToSlotPort(delegate,subnet.dccIndex,true);
        }catch (AbstractCmsNoSuchEntityException ex ){
            str= "Edit"+termNe+"Subnet SLOT/PORT unavailable";
        }

        setTitle(str);
    }

    /**
     * Deleting keeps the fixed "Disable LAN Subnet" title.
     */
    public void setSelectedSubnet(sSubnet subnet)
    {
        if(action!=DELETING)
            setTitle(subnet);

        attributesPane.setSelectedSubnet(subnet);
    }

    /**
     * The pane is destroyed and dropped before super.dispose. Clearing the static model also
     * affects any other open dialog of this class, since they all share it.
     */
    public void dispose()
    {
        if(attributesPane!=null)
        {
            attributesPane.destroy();
            attributesPane= null;
        }
        super.dispose();
        this.model = null;
    }

    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        if (src == okButton)
        {
            try
            {
                // Dispose runs only after both steps return normally, so a failed validate or
                // apply leaves the dialog open with its values.
                onValidate();
                apply();
                dispose();
            } catch (NoSuchSubnet ex)
            {
                SellatixDialog.errorDialog(this, "This subnet no longer exists.");
                SDebug.printStackTrace(ex);
            } catch (Exception ex)
            {
                // This local shadows the field; this.action picks the verb, so EDITING gives "The
                // subnet could not be edited." followed by the exception.
                String action= this.action == CREATING ? "created" :
                                   this.action == EDITING ? "edited" : "deleted";
                SellatixDialog.errorDialog(this,"The subnet could not be " + action + ".\n" + ex);
                SDebug.printStackTrace(ex);
            }
        } else if (src == defaultButton)
        {
            // attributesPane is null after dispose or when createAttributesPanel found no usable
            // model; the Default button exists only when not deleting.
            if(attributesPane!=null)
                attributesPane.putDefaultSubnet();
        } else if (src == cancelButton)
        {
            dispose();
        } else
        {
           // Only the three buttons register this listener, so any other source is rejected.
           throw new IllegalArgumentException("actionPerformed: unexpected source " + e.getSource());
        }
    }

    protected void onValidate() throws Exception
    {
        attributesPane.onValidate();
    }

    protected void apply() throws Exception
    {
        attributesPane.applyChangesToModel();
    }

    /**
     * An IChassisModel supplies its delegate, while a PlatformNodeModel is handed to the pane
     * directly as the delegate. For any other model, attributesPane keeps its previous value,
     * which is null on first build.
     */
    private JPanel createAttributesPanel(Object model, int action)
    {
        if (model instanceof IChassisModel)
            attributesPane = new OsiSubnetPane(okButton, ((IChassisModel) model).getNodeModelDelegate(), action);
        else if (model instanceof PlatformNodeModel)
            attributesPane = new OsiSubnetPane(okButton, (PlatformNodeModel) model, action);

        return attributesPane;
    }

    public JPanel getAttributesPanel()
    {
        return attributesPane;
    }

    /**
     * Creates the buttons that actionPerformed compares against; the Default button is left out
     * when deleting, so defaultButton stays null then.
     */
    private JPanel getButtonPanel()
    {
        JPanel p = new JPanel();
        p.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        p.add(okButton = makeActionButton("OK"));
        if (action != OsiSubnetDialog.DELETING)
            p.add(defaultButton = makeActionButton(DEFAULT));
        p.add(cancelButton= makeActionButton("Cancel"));
        return p;
    }

    private JButton makeActionButton(String label)
    {
        JButton button = new JButton(label);
        button.addActionListener(this);
        return button;
    }

    /**
     * Holds a working copy of the subnet in mySubnet, seeded with defaults and overwritten by
     * setSelectedSubnet. The spinners edit that copy, and applyChangesToModel sends it to the
     * subnet model according to action.
     */
    public class OsiSubnetPane extends JPanel implements IOsiConstants,ActionListener,PropertyChangeListener
    {
        private sSubnet mySubnet;
        private SubnetModel subnetModel;
        private RouterModel routerModel;
        private OsiModel osiModel;
        private JLabel routerL;
        /**
         * The DIS priority label, spinner and unit label, kept apart from the other rows so
         * setSelectedSubnet can remove them for non-LAN types.
         */
        JComponent [] disPrioComponents;
        GridBagPanel gridBagPanel;
        private SpinPropertyEditor eshSpinner;
        private SpinPropertyEditor ishSpinner;
        private SpinPropertyEditor iihSpinner;
        private SpinPropertyEditor disPrioSpinner;
        private SpinPropertyEditor metricCostSpinner;
        JButton okButton;
        private int action;

        /**
         * The delegate supplies the subnet, router and OSI models used to write subnets and to
         * read router state and routing mode.
         */
        public OsiSubnetPane(JButton okButton, NodeModelDelegate model, int action)
        {
            this.okButton= okButton;
            this.subnetModel = model.getSubnetModel();
            this.routerModel = model.getRouterModel();
            this.osiModel = model.getOsiModel();
            this.action = action;
            // A fresh object, so edits never touch the caller's subnet; setSelectedSubnet copies
            // fields into it.
            this.mySubnet = new sSubnet();
            this.mySubnet.dccIndex = 0;
            this.mySubnet.routerNumber = 1;
            this.mySubnet.type = eLinkType.LINK_TYPE_SDCC;
            db.fine("Action is " + this.action + "/" + action);
            init();
        }

        /**
         * For create and edit, OK starts disabled until propertyChange sees a spinner change.
         * Deleting needs no input, so OK is enabled. An action of -1 adds nothing.
         */
        private void init()
        {
            switch (this.action)
            {
                case CREATING:
                case EDITING:
                    db.fine("Creating subnet enable/edit pane");
                    add(createSubnetPane());
                    helpEnable(true);
                    if (okButton != null)
                        okButton.setEnabled(false);
                    break;
                case DELETING:
                    db.fine("Creating subnet disable pane");
                    add(createSubnetDeletionPane());
                    if (okButton != null)
                        okButton.setEnabled(true);
                    break;
            }
        }

        /**
         * The field-by-field copy keeps mySubnet separate from the argument. Types 0 and 5 keep
         * the DIS priority row; every other type has it removed from the grid, and the content
         * pane is revalidated.
         */
        public void setSelectedSubnet(sSubnet subnet)
        {
            this.mySubnet.esh = subnet.esh;
            this.mySubnet.ish = subnet.ish;
            this.mySubnet.iih = subnet.iih;
            this.mySubnet.routerNumber = subnet.routerNumber;
            this.mySubnet.disPrio = subnet.disPrio;
            this.mySubnet.metric = subnet.metric;
            this.mySubnet.dccIndex = subnet.dccIndex;
            this.mySubnet.type = subnet.type;
            if (subnet.type.value() == 0 || subnet.type.value() == 5)
            {
                //Do nothing
            } else if (gridBagPanel != null)
            {
                gridBagPanel.remove(this.disPrioComponents[0]);
                gridBagPanel.remove(this.disPrioComponents[1]);
                gridBagPanel.remove(this.disPrioComponents[2]);
                OsiSubnetDialog.this.getContentPane().validate();
            }

            switch (action)
            {
                case CREATING:
                case EDITING:
                    // Delete mode has no spinners, so only create and edit load values and
                    // recompute which spinners are editable now that the link type is known.
                    putSubnetToPane(subnet);
                    helpEnable(true);
                    break;
            }
        }

        /**
         * ESH follows isEn, while ISH and IIH also need a nonzero routing mode. isEn is then
         * replaced by "creating", so cost and DIS priority are editable only when creating with a
         * nonzero mode; editing with mode 2 enables ESH, ISH and IIH but disables cost. DIS
         * priority is touched only for LAN subnets and otherwise keeps its state.
         */
        private void helpEnable(boolean isEn)
        {
            eshSpinner.setEnabled(isEn);
            ishSpinner.setEnabled(isEn && ((osiModel.getRoutingMode() != 0)));
            iihSpinner.setEnabled(isEn && ((osiModel.getRoutingMode() != 0)));
            boolean mustNotEditCOST = (osiModel.getRoutingMode() == 0);
            //set enabled unless were editing                
            isEn = (action == CREATING);
            metricCostSpinner.setEnabled(isEn && !mustNotEditCOST);
            if (mySubnet.type.equals(eLinkType.LINK_TYPE_LAN))
                disPrioSpinner.setEnabled(isEn && !mustNotEditCOST);
        }

        private JPanel createSubnetDeletionPane()
        {
            JPanel p = new JPanel(new BorderLayout());
            p.add(new JLabel("Really disable subnet?"), BorderLayout.CENTER);
            return p;
        }

        /**
         * Appends three components for one grid row: a label copied from the spinner's own label
         * text, the spinner with its label cleared so the text appears once, and the unit label.
         * It also registers this pane as listener so edits enable OK.
         */
        private SpinPropertyEditor helpAddSpinner(ArrayList comps, SpinPropertyEditor spin, String label)
        {
            spin.addPropertyChangeListener(this);
            comps.add(new JLabel(spin.getLabelText()));
            spin.setLabelText("");
            comps.add(spin);
            comps.add(new JLabel(label));
            return spin;
        }

        private JPanel createSubnetPane()
        {
            JPanel p = new JPanel(new BorderLayout());

            JPanel routerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            routerL = new JLabel("");
            routerPanel.add(routerL);
            p.add(routerPanel, BorderLayout.NORTH);

            ArrayList mainComps = new ArrayList();
            //helpAddSpinner returns its spinner argument
            eshSpinner = helpAddSpinner(mainComps, new SpinPropertyEditor("ESH", 10, 10, 1000), "sec");
            ishSpinner = helpAddSpinner(mainComps, new SpinPropertyEditor("ISH", 10, 10,1000), "sec");
            iihSpinner = helpAddSpinner(mainComps, new SpinPropertyEditor("IIH", Integer.parseInt("1"), 1, 600), "sec");
            metricCostSpinner = helpAddSpinner(mainComps, new SpinPropertyEditor("IS-IS Cost", Integer.parseInt("1"), 1, 63), "");
            gridBagPanel= new GridBagPanel();
            ArrayList comps = new ArrayList();
            disPrioSpinner = helpAddSpinner(comps, new SpinPropertyEditor("DIS Priority", Integer.parseInt("1"), 1, 127), "");
            gridBagPanel.anchorWest();
            gridBagPanel.inset(4, 1);
            JComponent [] temp= (JComponent [])mainComps.toArray(new JComponent[0]);
            disPrioComponents = (JComponent [])comps.toArray(new JComponent[0]);
            int j,i;
            // Components are placed column by column: i steps by 3, so i%3 is the column and the
            // four main rows fill rows 0 to 3. Each loop leaves i past the end (12, 13, 14), and
            // i%3 then gives columns 0, 1 and 2 for the DIS priority triple on row 4.
            for (i = 0,j=0; i < temp.length; i+=3)
            {
                gridBagPanel.add(temp[i],i%3 , j++, 1, 1);
            }
            gridBagPanel.add(disPrioComponents[0], i%3, j, 1, 1);
            // The fill setting changes after the label column is placed and before the spinner and
            // unit columns.
            gridBagPanel.fillBoth(100,0);
            for (i = 1,j=0; i <temp.length; i+=3)
            {
                gridBagPanel.add(temp[i],i%3, j++);
            }
            gridBagPanel.add(disPrioComponents[1], i%3, j, 1, 1);
            for (i = 2,j=0; i < temp.length; i+=3)
            {
                gridBagPanel.add(temp[i],i%3 , j++);
            }
            gridBagPanel.add(disPrioComponents[2], i%3, j, 1, 1);

            p.add(gridBagPanel, BorderLayout.CENTER);
            // putDefaultSubnet needs routerL and all five spinners, so it runs only once they
            // exist.
            putDefaultSubnet();
            return p;
        }

        public void actionPerformed(ActionEvent ae)
        {
            //Nothing to do here
        }

        public void propertyChange(PropertyChangeEvent evt)
        {
            //enable okButton if any of the fields change
            Object src = evt.getSource();
            // Any spinner change enables OK, even one that restores the original value.
            if ((src instanceof SpinPropertyEditor) && (okButton != null))
                okButton.setEnabled(true);
        }

        /**
         * Empty, so OK goes straight to applying; bad spinner text surfaces only when
         * getSubnetFromPane parses it.
         */
        public void onValidate() throws Exception
        {
            //No error checking by now...
        }

        private String getRouterId(int routerNumber)
        {
            // Uses the router's first address, or an empty array when it has none, together with
            // its system id.
            sRouter router = routerModel.getRouter(routerNumber);
            return OsiHelper.getRouterId(router.routerNumber,
                                               router.addrList.length > 0 ? router.addrList[0] : new byte[0], router.sysId);
        }
        
        /** Helper to putDefaultSubnet() */
        private void helpPutDefaultSubnet(String property, String def, SpinPropertyEditor spinner){
            // The finally block runs even after the return in either catch, so the spinner always
            // gets a value: the configured default on success, otherwise the hard-coded def. For
            // example, a missing IIH default leaves def at "3".
            try{
                def = getModelDelegate().getDefaultValue(property);
            } catch (NoSuchDefault ex ){
                db.severe("putDefaultSubnet(): NoSuchDefault " + property);
                return;
            } catch (Exception ex ){
                if( db.isSevereEnabled() ){
                    db.severe("putDefaultSubnet():unexpected exception from getDefaultValue():" + ex );
                    SDebug.printStackTrace(ex);
                }
                return;
            } finally {
                // the hard-coded default is used when the lookup fails
                spinner.setValue( new Integer(def) );
            }
        }
        
        /**
         * Only enabled spinners are reset, so fields locked by helpEnable (cost and DIS priority
         * while editing) keep their loaded values when Default is pressed.
         */
        private void putDefaultSubnet()
        {
            routerL.setText(getRouterId(1)); // router 1 is the default router
            if( eshSpinner.isEnabled() )
                helpPutDefaultSubnet("NODE.osi.subnet.ESH", "10", eshSpinner);
            if( ishSpinner.isEnabled() )
                helpPutDefaultSubnet("NODE.osi.subnet.ISH", "10", ishSpinner);
            if( iihSpinner.isEnabled() )
                helpPutDefaultSubnet("NODE.osi.subnet.IIH", "3", iihSpinner);
            if( disPrioSpinner.isEnabled() )
                helpPutDefaultSubnet("NODE.osi.subnet.DISPriority", "63", disPrioSpinner);
            if( metricCostSpinner.isEnabled() )
                helpPutDefaultSubnet("NODE.osi.subnet.LANISISCost", "20", metricCostSpinner);
            
        }

        /**
         * Sets all five spinners, including ones disabled for the current action; DIS priority is
         * loaded but not sent on edit.
         */
        private void putSubnetToPane(sSubnet subnet)
        {
            if (subnet != null)
            {
                routerL.setText(getRouterId(subnet.routerNumber));
                eshSpinner.setValue(new Integer(subnet.esh));
                ishSpinner.setValue(new Integer(subnet.ish));
                iihSpinner.setValue(new Integer(subnet.iih));
                disPrioSpinner.setValue(new Integer(subnet.disPrio)); //wont take effect on editing
                metricCostSpinner.setValue(new Integer(subnet.metric));
            } else
                db.severe("putSubnetToPane(): null subnet");
        }

        /**
         * Parses each spinner's String value into a short and stores it in mySubnet, returning
         * that same object, so callers work on the pane's copy. Non-numeric or out-of-range text
         * throws NumberFormatException, which actionPerformed reports.
         */
        private sSubnet getSubnetFromPane()
        {
            db.fine("getSubnetFromPane(): begin "+Integer.toString(mySubnet.dccIndex));
            
            mySubnet.ish = Short.parseShort((String)ishSpinner.getValue());
            mySubnet.esh = Short.parseShort((String)eshSpinner.getValue());
            mySubnet.iih = Short.parseShort((String)iihSpinner.getValue());
            mySubnet.disPrio = Short.parseShort((String)disPrioSpinner.getValue());
            mySubnet.metric = Short.parseShort((String)metricCostSpinner.getValue());
            db.fine("getSubnetFromPane(): end "+"DCC=" + mySubnet.dccIndex+
                                                  "ISH=" + mySubnet.ish +
                                                  "ESH=" + mySubnet.esh +
                                                  "IIH=" + mySubnet.iih +
                                                  "DISPRIO=" + mySubnet.disPrio +
                                                  "METRIC" + mySubnet.metric);
            return mySubnet;
        }


        /**
         * Reads the model's current subnet (the LAN one, or the one at dccIndex) and sends a
         * setter only for each hello timer that differs, addressed by the model subnet's router,
         * type and index. For example, ISH changed from 10 to 20 with ESH and IIH unchanged sends
         * only setISHTimer. Metric and DIS priority are not sent here.
         */
        private void applyChangesToSubnet(sSubnet subnet) throws Exception
        {
            db.fine("Applying changes to subnet (1)");
            if (subnet != null)
            {
                db.fine("Applying changes to subnet (2)");
                sSubnet modelSubnet= null;
                                
                try
                {
                    if(mySubnet.type.equals(eLinkType.LINK_TYPE_LAN))
                    {
                        db.fine("Getting lan subnet");
                        modelSubnet = this.subnetModel.getLanSubnet();
                    }
                    else
                    {
                        db.fine("Getting non lan subnet");
                        modelSubnet = this.subnetModel.getSubnetByIndex(mySubnet.dccIndex);
                    }
                } catch (Exception ex)
                {
                    db.severe("Exception when getting Subnet: " + mySubnet.dccIndex+" " + ex);
                    // Rethrown so actionPerformed shows an error and keeps the dialog open.
                    throw ex;
                }

                if (modelSubnet != null)
                {
                    if (mySubnet.ish != modelSubnet.ish)
                    {
                        db.fine("ISH Timer");
                        subnetModel.setISHTimer( modelSubnet.routerNumber,
                                                    modelSubnet.type,
                                                    modelSubnet.dccIndex,
                                                    mySubnet.ish);
                    }
                    if (mySubnet.esh != modelSubnet.esh)
                    {
                        db.fine("ESH Timer");
                        subnetModel.setESHTimer( modelSubnet.routerNumber,
                                                 modelSubnet.type,
                                                 modelSubnet.dccIndex,
                                                 mySubnet.esh);
                    }
                    if (mySubnet.iih != modelSubnet.iih)
                    {
                        db.fine("IIH Timer");
                        subnetModel.setIIHTimer( modelSubnet.routerNumber,
                                                modelSubnet.type,
                                                modelSubnet.dccIndex,
                                                mySubnet.iih);
                    }
                } else
                {
                    db.severe("applyChangesToSubnet(): null subnet");
                }
            }
        }

        public void applyChangesToModel() throws Exception
        {
            db.fine("applyChanges action is " + action);
            switch (action)
            {
                case CREATING:
                    sSubnet subnet =getSubnetFromPane();
                    // The router number is 1 unless setSelectedSubnet copied another.
                    boolean enabled = this.routerModel.getEnabled(subnet.routerNumber);
                    if(!enabled)
                    {
                        // A disabled router only shows an error and throws nothing, so
                        // actionPerformed still closes the dialog.
                        ErrorMsg.displayError(this,EMC.EID_OSI_ROUTER_DISABLED);
                    } else
                    {
                        this.subnetModel.provisionLanSubnet(subnet);
                    }
                    break;
                case EDITING:
                    applyChangesToSubnet(getSubnetFromPane());
                    break;
                case DELETING:
                    // Relies on setSelectedSubnet having copied the target's type and dccIndex;
                    // otherwise the constructor defaults (SDCC, index 0) are used.
                    if( mySubnet.type.equals(eLinkType.LINK_TYPE_LAN) )
                        subnetModel.deprovisionLanSubnet();
                    else
                        subnetModel.removeSubnetBody(mySubnet.dccIndex, mySubnet.type);
                    break;
                default:
                    // Reached for the -1 that titleToAction returns for an unknown title.
                    db.println("Unknown action() " +action);
            }
        }

        /**
         * Called from the dialog's dispose before the pane is dropped.
         */
        public void destroy()
        {
            //Nothing to do here
        }
    }


    /**
     * Logger used by both the dialog and its inner pane, built from AbstractShelfProvPane's db
     * under the name OsiSubnetDialog.
     */
    private static final SDebug db= new SDebug(sellatix.cms.ui.shelf.AbstractShelfProvPane.db,"OsiSubnetDialog");

}
