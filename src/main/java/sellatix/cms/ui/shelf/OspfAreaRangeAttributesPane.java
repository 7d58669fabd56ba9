/*
 * Builds a Swing form for one OSPF area range with four rows for range address, range area ID,
 * mask length and advertise flag, and moves values between that form and an IOspfAreaRange. The
 * constructor stores the node model, looks up its OspfLanConfigModel and registers this pane as an
 * observer before the controls are built, so the area combobox can be filled on the first pass.
 * refreshFromModel copies the held range into the controls, and onValidate copies the controls
 * back into that same range object. Subclasses supply applyChangesToModel to store the range in
 * the node's OSPF configuration. Changes to the LAN configuration model refill the area list
 * through update, and changes to the mask spinner refresh the dotted mask label.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IDccOspfArea;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOspfAreaRange;
import sellatix.cms.model.OspfAreaRange;
import sellatix.cms.model.OspfLanConfig;
import sellatix.cms.model.OspfLanConfigModel;
import sellatix.cms.model.OspfVLink;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractProvPane;
import sellatix.cms.ui.LeavePageException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SpinPropertyEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Pane for editing the attributes of an OSPF area range. */
public class OspfAreaRangeAttributesPane extends AbstractProvPane implements ActionListener, DocumentListener, PropertyChangeListener
{

    /**
     * Node being provisioned; it may be null until setNodeModel is given a real model, and destroy
     * sets it back to null.
     */
    protected INodeModel nodeModel;

    /** The area range represented by the pane */
    protected IOspfAreaRange               myAreaRange    = new OspfAreaRange();
    
    /** The model containing the list of DCC Ospf areas */
    OspfLanConfigModel ospfLanConfigModel;

    // GUI component
    protected JTextField addressTF;
    /**
     * Holds area IDs as dotted strings only; onValidate parses the selected string back into an
     * address.
     */
    protected JComboBox rangeAreaCB;
    protected JCheckBox advertiseCB;
    /**
     * Its value is read back as a String and parsed as an int both in onValidate and in
     * updateMaskLabel.
     */
    protected SpinPropertyEditor maskEdit;

    // GUI labels
    JLabel               rangeAddress;
    JLabel               rangeArea;
    JLabel               maskLength;
    JLabel               maskProps;
    JLabel               advertise;
    
    /**
     * Replaces the range object that onValidate writes into, then calls the inherited refresh so
     * the controls can show it.
     */
    public void setAreaRange(IOspfAreaRange theRange)
    {
        myAreaRange = theRange;
        refresh();
    }

    public IOspfAreaRange getAreaRange()
    {
        return myAreaRange;
    }

    /**
     * setNodeModel runs before createAttributesPanel because customInit and repopulateRangeAreas
     * read nodeModel and ospfLanConfigModel to fill the default address and the area list.
     */
    protected OspfAreaRangeAttributesPane(String name, INodeModel model)
    {
        super(name, model, null);
        setNodeModel(model);
        if (db.on()) db.println("<init>: start");
        JPanel attributePane = createAttributesPanel();
        add(attributePane, BorderLayout.CENTER);
        setNodeModel(model);
        if (db.on()) db.println("<init>: finish");
    }

    /**
     * Always returns true, whatever the node model or range.
     */
    public boolean hasSubTabs()
    {
        return true;
    }

    /**
     * @see AbstractProvPane
     */
    public void destroy()
    {
        // The observer registration is removed from the LAN config model that setNodeModel
        // registered with.
        nodeModel = null;
        ospfLanConfigModel.deleteObserver(this);
        super.destroy();
    }

    /** Repopulate the combobox containing the list of Dcc Ospf areas defined
     * on the local node.  They will be displayed in dotted decimal form. */
    protected void repopulateRangeAreas()
    {
        if (db.on()) db.println("Repopulating the range area combobox");
        // A set removes duplicates, so an area that is both the LAN area and a DCC area shows up
        // once; the combobox order then follows the set's iteration order rather than the order
        // the areas were added.
        HashSet set = new HashSet();
        // When any of the three is null the list is left as it is and each missing piece is only
        // logged.
        if (nodeModel != null && rangeAreaCB != null && ospfLanConfigModel != null)
        {
            // Add the lan area--only include it if the admin stat is enabled 
            OspfLanConfig lanOspfConf = ospfLanConfigModel.getLanOspfConf();
            if (lanOspfConf.getIfAdminStat())
                set.add(InetUtil.makeDottedString(lanOspfConf.getAreaId(), false));
            
            // Add the backbone area--only include it if the virtual link has a neighbor
            OspfVLink vs = (OspfVLink) ospfLanConfigModel.getOspfVLink();
            if (vs != null)
            {
                // The backbone area is offered only when the virtual link exists and has a
                // neighbor.
                if (!vs.hasEmptyNeighbor())
                    set.add("0.0.0.0");
            }
    
            // Add all the other areas
            IDccOspfArea[] list = ospfLanConfigModel.getDccOspfAreaIdArray();  
            for (int i=0; i<list.length; i++)
                set.add(InetUtil.makeDottedString(list[i].getAreaId(), false));
            
            // Now remove all of the old entries from the combo box and add in all the new ones.
            rangeAreaCB.removeAllItems();
            Iterator it = set.iterator();
            while (it.hasNext())
                rangeAreaCB.addItem((String)it.next());
        }
        else 
        {
            // These lines print without the db.on() check used elsewhere.
            if (nodeModel == null )
                db.println("Repopulate: NodeModel null.");
            if (rangeAreaCB == null)
                db.println("Repopulate: CB is null.");
            if (ospfLanConfigModel == null)
                db.println("Repopulate: ospf lan config model is null.");
        }
    }

    protected void customInit()
    {
        // The alignment value 4 is SwingConstants.RIGHT, so each caption sits against its control.
        rangeAddress = new JLabel("Range Address: ", 4);
        rangeArea = new JLabel("Range Area ID: ", 4);
        // Placeholder text, replaced by the dotted netmask when updateMaskLabel runs.
        maskLength = new JLabel("?????? ", 4);  // this label is to display the mask length in dotted decimal notation
        maskProps = new JLabel("Mask Length: ", 4);
        advertise = new JLabel("Advertise: ", 4);
        
        // Get the first DCC area ID for the entry in the address text field
        String addr = "0.0.0.0";
        try
        {
            if (nodeModel != null)
            {
                OspfLanConfigModel ospfLanConfigModel = (OspfLanConfigModel)nodeModel.getOspfLanConfigModel();
                if (ospfLanConfigModel != null)
                {
                    IDccOspfArea[] areas = ospfLanConfigModel.getDccOspfAreaIdArray();
                    if (areas != null && areas.length > 0)
                        addr = InetUtil.makeDottedString(areas[0].getAreaId(), false);
                    else
                        if (db.on())
                            db.println("The DCC Ospf area array was null or empty.");
                }
            }
        }
        catch (Exception e)
        {
            SDebug.printStackTrace(e);
        }
        addressTF = new JTextField( addr);
        addressTF.setPreferredSize(new Dimension(105,21));

        rangeAreaCB = new JComboBox();
        // The combobox must exist before this call, since repopulateRangeAreas does nothing while
        // rangeAreaCB is null.
        repopulateRangeAreas();
        
        advertiseCB = new JCheckBox();

        maskEdit = new SpinPropertyEditor("", 1, 8, 32);
    }

    protected JPanel buildAttributesPanel()
    {
        customInit();
        
        rangeAddress.setBorder( BorderFactory.createLineBorder( Color.red, 3 ) ) ;
        JPanel gridPan = new JPanel();
        gridPan.setLayout( new GridLayout( 1, 3 ));
        gridPan.add( rangeAddress );
        JPanel temptemptemp = new JPanel();
        temptemptemp.setLayout( new FlowLayout());
        addressTF.setPreferredSize(new Dimension( 105, 21));
        temptemptemp.add( addressTF );
        gridPan.add( temptemptemp );
        rangeArea.setBorder( BorderFactory.createLineBorder( Color.red, 3 ) ) ;
        gridPan.add( rangeArea );
        JPanel temptemptemp2 = new JPanel();
        temptemptemp2.setLayout( new FlowLayout());
        temptemptemp2.add( rangeAreaCB );
        gridPan.add( temptemptemp2 );
        return gridPan;
    }

    protected JPanel createAttributesPanel()
    {
        customInit();

        JPanel attrPan = new JPanel();
        // Null layout, so every control is placed by hand, with rows 30 pixels apart and each
        // control starting at x = 110.
        attrPan.setLayout(null);

        rangeAddress.setSize(100, 21);
        rangeAddress.setLocation(0, 0);
        addressTF.setSize(105, 21);
        addressTF.setLocation(110, 0);
        attrPan.add(rangeAddress);
        attrPan.add(addressTF);

        rangeArea.setSize(100, 21);
        rangeArea.setLocation(0, 30);
        rangeAreaCB.setSize(105, 21);
        rangeAreaCB.setLocation(110, 30);
        attrPan.add(rangeArea);
        attrPan.add(rangeAreaCB);
        
        maskProps.setSize(100, 21);
        maskProps.setLocation(0, 60);
        maskEdit.setSize(60, 21);
        maskEdit.setLocation(110, 60);
        maskLength.setSize(100, 21);
        maskLength.setLocation(170, 60);
        maskLength.setAlignmentX(Component.LEFT_ALIGNMENT);
        attrPan.add(maskProps);
        attrPan.add(maskEdit);
        attrPan.add(maskLength);

        advertise.setSize(100, 21);
        advertiseCB.setSize(105, 21);
        advertise.setLocation(0, 90);
        advertiseCB.setLocation(110, 90);
        attrPan.add(advertise);
        attrPan.add(advertiseCB);
        

        // The document and action handlers below are empty, so of these three listeners only the
        // spinner's property changes have any effect.
        addressTF.getDocument().addDocumentListener(this);
        advertiseCB.addActionListener(this);
        maskEdit.addPropertyChangeListener(this);
        
        return attrPan;
    }
    
    /** 
     * @see AbstractProvPane#setNodeModel
     */
    public void setNodeModel(INodeModel model)
    {
        // Registers as an observer so that update refills the area list whenever the LAN
        // configuration changes.
        nodeModel = model;  
        isUserAuthorized(nodeModel);
        if (nodeModel != null)
        {
            ospfLanConfigModel = (OspfLanConfigModel) nodeModel.getOspfLanConfigModel();
            ospfLanConfigModel.addObserver(this);
        }
    }
            
    /**
     * Parses and stores the address, the area and the mask in that order and stops at the first
     * failure with an error dialog and false. Fields stored before the failing one stay written in
     * myAreaRange. The advertise flag is copied only when all three parse.
     */
    public boolean onValidate()
    {
        try
        {
            myAreaRange.setRangeAddress(InetUtil.makeIpAddr(addressTF.getText()));
        }
        catch (Exception e)
        {
            ErrorMsg.displayError(this, EMC.EID_INVALID_ADDRESS_TYPE_PARAM_2, "range", addressTF.getText());
            return false;
        }
        try
        {
            IIpAddr addr = InetUtil.makeIpAddr((String)rangeAreaCB.getSelectedItem());
            myAreaRange.setRangeAreaId(addr);
        }
        catch (Exception e)
        {
            ErrorMsg.displayError(this, EMC.EID_INVALID_ADDRESS_TYPE_PARAM_2, "area range", (String)rangeAreaCB.getSelectedItem());
            return false;
        }
        try
        {
            // The spinner value is parsed as an int and then narrowed to a short.
            int i = Integer.parseInt((String)maskEdit.getValue());
            myAreaRange.setMaskLength((short)i);
        }
        catch (Exception e)
        {
            ErrorMsg.displayError(this, EMC.EID_OSPF_INVALID_MASK);
            return false;
        }
        myAreaRange.setAdvertise(advertiseCB.isSelected());
        return true;
    }

    public void refreshFromModel() throws Exception
    {
        String address = InetUtil.makeDottedString(myAreaRange.getRangeAddress(), false);
        String area = InetUtil.makeDottedString(myAreaRange.getRangeAreaId(), false);
        short mask = myAreaRange.getMaskLength();
        boolean ad = myAreaRange.getAdvertise();
        addressTF.setText(address);
        // The list is refilled before the search so that the range's area can be matched against
        // current entries. If no entry equals the area string, the previous selection stays.
        repopulateRangeAreas();
        for (int index = 0; index < rangeAreaCB.getItemCount(); index++)
        {
            String temp;
            temp = (String) rangeAreaCB.getItemAt(index);
            if (area.equals(temp))
            {
                rangeAreaCB.setSelectedItem(temp);
                break;
            }
        }
        advertiseCB.setSelected(ad);
        String maskstr = String.valueOf(mask);
        maskEdit.setValue(maskstr);
        // The mask label is recomputed from the value just set, so it matches the range's mask
        // length.
        updateMaskLabel();
        super.refreshFromModel();
    }

    public void update(Observable o, Object arg)
    {
        // Only LAN config model notifications refill the area list; any other observable goes to
        // the superclass.
        if (o instanceof OspfLanConfigModel)
        {
            repopulateRangeAreas();
        }
        else
            super.update(o, arg);
    }

    public void actionPerformed(ActionEvent e)
    {
    }

    public void changedUpdate(DocumentEvent e)
    {
    }

    public void insertUpdate(DocumentEvent e)
    {
    }

    public void removeUpdate(DocumentEvent e)
    {
    }
    
    public Dimension getPreferredSize()
    {
        // Fixed preferred size of 250 by 90, which matches the four 30-pixel rows laid out in
        // createAttributesPanel.
        return new Dimension(250, 90);
    }

    /**
     * @see AbstractProvPane#createLeavePageException
     */
    protected AbstractLeavePageException createLeavePageException(String msg)
    {
        if (db.on()) db.println( "createLeavePageException");
        return new LeavePageException(msg);        
    }

    public static void main(String[] args)
    {
        JFrame frame = new JFrame("OspfAreaRangeAttributesPane Unit Test");
        frame.setSize(300, 200);
        // Standalone display with a null node model, so the area list stays empty and the address
        // defaults to 0.0.0.0.
        frame.getContentPane().add(new OspfAreaRangeAttributesPane("", null));
        frame.setVisible(true);
    }

    /**
     * Static, so it is initialized before any constructor runs and can be used during
     * construction.
     */
    private static final SDebug db = new SDebug("OspfAreaRangeAttributesPane");

    /** Updates the mask length label based on the spin mask edit control. */
    protected void updateMaskLabel()
    {
        try
        {
            // Converts the spinner value to a netmask int and shows it in dotted form; only a
            // NumberFormatException is caught, and then the label keeps its old text.
            int mask = Integer.parseInt((String)maskEdit.getValue());
            int mask2 = InetUtil.makeNetMask(mask);
            String maskString = InetUtil.makeDottedString(mask2);
            maskLength.setText(maskString);
        }
        catch (NumberFormatException nfe)
        {
            db.finer("NumberFormatException in updateMaskLabel() " + nfe);
        }
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        Object src = evt.getSource();
        // Only events from a SpinPropertyEditor, meaning the mask spinner, update the mask label.
        if (src instanceof SpinPropertyEditor)
            updateMaskLabel();
    }
}
