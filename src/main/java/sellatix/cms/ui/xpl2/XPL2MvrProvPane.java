/*
 * Presents and edits a module's MVR settings: an enable checkbox, a multicast SVLAN chosen from
 * the module's VLAN DB, a multicast start address and a count. Edits go into the pane's own
 * mvrInfo. actionPerformed updates it as the checkbox or combo changes, the document listeners
 * only mark the pane dirty, and onValidate parses and checks the two text fields and writes them
 * into mvrInfo. applyChangesToModel hands mvrInfo to the module, and refreshFromModel reloads it
 * and every field from the module. A CHANGED notification from the model schedules that reload
 * through update.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.sMcastInfo;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IVlanInfo;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.NumberTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Provisioning pane for the MVR settings.
 */
public class XPL2MvrProvPane extends NodeProvPane
                            implements ActionListener, DocumentListener {

    /**
     * Field initializers run after the superclass constructor returns, so this cast relies on the
     * UI model set up there; a model of another type fails here with ClassCastException.
     */
    private XPL2ModuleModel module = (XPL2ModuleModel) getUiModel();

    private JCheckBox mvrCB;
    private JLabel svlanL;
    private JLabel ipMcastL;
    private JLabel countL;
    private JComboBox svlanCB;
    private NumberTextField ipMcastTF;
    private NumberTextField countTF;

    /**
     * Working copy of the settings: user edits are written here, applyChangesToModel sends it, and
     * refreshFromModel replaces it with the module's object.
     */
    private sMcastInfo mvrInfo = new sMcastInfo();

    public  XPL2MvrProvPane(String paneName, TabbedView existingTabs) {
        super(paneName, existingTabs);
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
        mvrCB = new JCheckBox("Enabled");
        mvrCB.addActionListener(this);

        svlanL = new JLabel("Multicast SVLAN: ");

        // Fill up the SVLAN Model using data decoded from DB entries.
        svlanCB = new JComboBox(
                new DefaultComboBoxModel(getSvlanListFromModule()));
        svlanCB.addActionListener(this);

        ipMcastL = new JLabel("Multicast Address: ");
        ipMcastTF = new NumberTextField(15, ".");
        ipMcastTF.setPreferredSize(new Dimension(100, 20));
        ipMcastTF.getDocument().addDocumentListener(this);
        ipMcastTF.setEditable(true);

        countL = new JLabel("Count: ");
        countTF = new NumberTextField(3);
        countTF.setPreferredSize(new Dimension(30, 20));
        countTF.getDocument().addDocumentListener(this);
        countTF.setEditable(true);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        GridBagLayout gbl = new GridBagLayout();


        JPanel genPanel = new JPanel( gbl );
        JPanel centerPanel = new JPanel();
        genPanel.setBorder( BorderFactory.createTitledBorder( "MVR Settings" ) );

        //  layout compontents
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

        gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 0);
        gridBagConstraints.gridx = 0; gridBagConstraints.gridy = 0;
        gbl.setConstraints( mvrCB, gridBagConstraints );
        genPanel.add( mvrCB );

        gridBagConstraints.insets = new java.awt.Insets(0, 2, 10, 0);
        gridBagConstraints.gridx = 0; gridBagConstraints.gridy = 1;
        gbl.setConstraints( svlanL, gridBagConstraints );
        genPanel.add( svlanL );

        gridBagConstraints.gridx = 1; gridBagConstraints.gridy = 1;
        gbl.setConstraints( svlanCB, gridBagConstraints );
        genPanel.add( svlanCB );

        gridBagConstraints.gridx = 0; gridBagConstraints.gridy = 2;
        gbl.setConstraints( ipMcastL, gridBagConstraints );
        genPanel.add( ipMcastL );

        gridBagConstraints.gridx = 1; gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 10);
        gbl.setConstraints( ipMcastTF, gridBagConstraints );
        genPanel.add( ipMcastTF );

        gridBagConstraints.gridx = 2; gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        gbl.setConstraints( countL, gridBagConstraints );
        genPanel.add( countL );

        gridBagConstraints.gridx = 3; gridBagConstraints.gridy = 2;
        gbl.setConstraints( countTF, gridBagConstraints );
        genPanel.add( countTF );

        centerPanel.add( genPanel );

        add( centerPanel, BorderLayout.CENTER );


        enableComponent( mvrCB );
        enableComponent( svlanL );
        enableComponent( svlanCB );
        enableComponent( ipMcastL );
        enableComponent( ipMcastTF );
        enableComponent( countL );
        enableComponent( countTF );

        // Done last, once every component exists, because a refresh triggered from the model
        // writes into all of them.
        registerWithModel();
    }

    public void actionPerformed(ActionEvent evt) {
       if(evt.getSource() == mvrCB ) {
           // Acts only when the box differs from the stored state, so a repeated event with the
           // same state does not mark the pane dirty. On enabling, the current SVLAN, count and
           // address are copied in as well; on disabling only the flag changes.
           if (mvrInfo.mvrState != mvrCB.isSelected()) {
               mvrInfo.mvrState = mvrCB.isSelected();

               if (mvrCB.isSelected() == true) {
                   if(svlanCB.getSelectedItem() != null)

                       mvrInfo.mvrSvlan = (Short)svlanCB.getSelectedItem();

                   // An empty or non-numeric count is left for onValidate to report on apply.
                   try {
                       mvrInfo.multicastRange = Short.parseShort(countTF.getText());
                   } catch (NumberFormatException e) {
                   }

                   //  set up IIpAddr to set the MVR start address.
                   IIpAddr ipMcastAddr = InetUtil.makeIpAddr(ipMcastTF.getText());
                   // onValidate parses the address again and overwrites startMulticastAddr once
                   // its range checks pass.
                   mvrInfo.startMulticastAddr = IpAddrFactory.getIpAddr( ipMcastAddr );
               }
               setDirty();
           }
       } else if(evt.getSource() == svlanCB) {
    	   // The equality test means only a real change marks the pane dirty. refreshFromModel's
    	   // setSelectedItem also fires this listener, but the values then already match, and the
    	   // refresh clears dirty afterwards anyway.
    	   if (!(((Short)svlanCB.getSelectedItem())).equals(mvrInfo.mvrSvlan)) {
               mvrInfo.mvrSvlan = (Short)svlanCB.getSelectedItem();
               setDirty();
           }
       }
    }
    /**
     * Pushes mvrInfo to the module. If the module rejects it, the pane is reloaded so it shows the
     * module's values again, and the message is rethrown as ConfigError. Dirty is cleared only on
     * success.
     */
    public void applyChangesToModel() throws Exception {

       // Apply MVR settings.
       try {
    	   module.setMvrInfo(mvrInfo);
       } catch(Exception e) {
           refreshFromModel();
           throw new ConfigError(e.getMessage());
       }

       if(db.on())
           db.println("applyChangesToModel resetDirty()");

       resetDirty();
    }

    /**
     * Collect the VLAN IDs of the module's VLAN DB.
     */
    private Short[] getSvlanListFromModule() {
        // Returns one Short per VLAN DB entry in DB order (j always equals i); an empty DB gives
        // an empty array and so an empty combo.
        IVlanInfo[] vlanInfo = module.getVlanDb();
        
        Short svlanId[] = new Short [vlanInfo.length];
        
        int j = 0;
        
        //  Pull the VLAN IDs from the VLAN DB entries and store into an
        // array.
        for(int i=0; i< vlanInfo.length; i++)
                svlanId[j++] = vlanInfo[i].getVlanId();
        
        return svlanId;
    }

    /**
     * Refresh content from model. Note that calling this method
     * should reset all Dirty flags.
     */
    public void refreshFromModel() throws Exception {
        // nothing to display for pre-provisioned modules
       
        if (module.isPreProvisioned()) {
          // Returning here leaves every field, mvrInfo and the dirty flag as they were.
          return;
        }



        // Load/Synchronize the SVLAN Model.
        this.svlanCB.setModel( new DefaultComboBoxModel(getSvlanListFromModule()));
        
 
       // From here on, mvrInfo refers to whatever getMvrInfo returns, and later edits in this pane
       // write into that object.
       mvrInfo = module.getMvrInfo();

       mvrCB.setSelected(mvrInfo.mvrState);

       IIpAddr test = IpAddrFactory.getIIpAddr(mvrInfo.startMulticastAddr);

       ipMcastTF.setText( IpAddrFactory.ipToString(test) );

       // The value is boxed so it equals the Short items in the combo; if the SVLAN is not in the
       // list, a non-editable combo keeps its previous selection.
       svlanCB.setSelectedItem(new Short(mvrInfo.mvrSvlan));

       countTF.setText(new Short(mvrInfo.multicastRange).toString());

       // Needed after the setText calls, because each of them fires a document event that marks
       // the pane dirty.
       resetDirty();

    }

    /**
     * @return sellatix.cms.ui.CSHelpID
     */
    public CSHelpID getHelpID() {
       return CSHelpConst.XPL2MvrProvPane;
    } 

    /**
     * Validate user inputs..
     */
    public boolean onValidate() {

       //  Check for valid multicast count
       Short portmcastRange;
       // Checks the count first and the address second. The first failure shows an error, focuses
       // the bad field and returns false; each value reaches mvrInfo only after passing its
       // checks.
       try {
           portmcastRange = Short.parseShort(countTF.getText());
       } catch (NumberFormatException e) {
           ErrorMsg.displayError(this, EMC.EID_MCAST_COUNT_OUT_OF_RANGE);
           countTF.requestFocus();
           return false;
       }
    	// Accepted count is 1 to 256 inclusive; an empty or non-numeric field is rejected above.
    	if ((portmcastRange.shortValue() >= 1)
                   && (portmcastRange.shortValue() <= 256 )) {
           // Worked range: "0" and "300" are rejected, "1" and "256" are stored; "40000" exceeds a
           // short and is already rejected by the parse above.
           mvrInfo.multicastRange = portmcastRange;
       } else {
          ErrorMsg.displayError(this, EMC.EID_MCAST_COUNT_OUT_OF_RANGE);
          countTF.requestFocus();
          return false;
       }

       // Check for Floor and Ceiling MCAST IP address.
       Pattern mcastIP = Pattern.compile  (InetUtil.regEx());
       // find() accepts a match anywhere in the text, not only one spanning the whole field.
       Matcher mcastMatcher = mcastIP.matcher ( ipMcastTF.getText() );

      if (mcastMatcher.find()) {

           try {

               // The byte four from the end of getAddr() is masked to its high nibble, which must
               // be 0xE0. For example, 239 (0xEF) gives 0xE0 and passes, while 240 (0xF0) gives
               // 0xF0 and is rejected.
               IIpAddr testAddr = InetUtil.makeIpAddr(
                                         ipMcastTF.getText() );

             // Check if the IP NW addr is not within 224.0.0.0 <-> 239.255.255.255
             if( (testAddr.getAddr()[testAddr.getAddr().length - 4] &  0x000000f0) != 0x000000e0 )
             {
                 ErrorMsg.displayError( this, EMC.EID_MCAST_IP_OUT_OF_RANGE );
                 ipMcastTF.requestFocus();
                 return false;
             }

             // Check if the IP NW addr is x.128.0.x?
             mcastIP = Pattern.compile("[0-9]{1,3}\\.[1][2][8]\\.[0]\\.[0-9]{1,3}");
             mcastMatcher = mcastIP.matcher( ipMcastTF.getText() );

             if( mcastMatcher.find() )
             {
                 ErrorMsg.displayError( this, EMC.EID_MCAST_IP_OUT_OF_RANGE );
                 ipMcastTF.requestFocus();
                 return false;
             }

             // Check if the IP NW addr is x.0.0.x?
             mcastIP = Pattern.compile("[0-9]{1,3}\\.[0]\\.[0]\\.[0-9]{1,3}");
             mcastMatcher = mcastIP.matcher( ipMcastTF.getText() );

             if( mcastMatcher.find() )
             {
                 ErrorMsg.displayError( this, EMC.EID_MCAST_IP_OUT_OF_RANGE );
                 ipMcastTF.requestFocus();
                 return false;
             }

             // Reached only after all three checks pass, so a rejected address never replaces the
             // stored one.
             mvrInfo.startMulticastAddr = IpAddrFactory.getIpAddr( testAddr );

          }catch( Exception e )
           {
              // Invalid IpString.
              ErrorMsg.displayError( this, EMC.EID_MCAST_IP_OUT_OF_RANGE );
              // Any exception while parsing the text is reported as the same out-of-range address
              // error.
              ipMcastTF.requestFocus();
              return false;
          }
       }
       else
       {
           ErrorMsg.displayError( this, EMC.EID_MCAST_IP_OUT_OF_RANGE );
           ipMcastTF.requestFocus();
           return false;
       }

        return true;
    }

    public void update(Observable o, Object arg) {
        if(db.on())
           db.println("update from " + o + "arg obj is " + arg);

        // Update types other than CHANGED are ignored.
        if(arg.equals(ModelUpdateType.CHANGED)) {
           requestRefresh(o, getRefreshThread(o));
        }
    }
    /**
     * Exceptions from the refresh are printed here rather than thrown, so a failed refresh leaves
     * the pane showing its previous values.
     */
    private Runnable getRefreshThread(final Observable o) {
       return new Runnable() {
            public void run () {
                try {
                   refreshFromModel();
                }catch(Exception e) {
                   SDebug.printStackTrace(e);
                }
            }
        };
    }
    /**
     * Any edit to either text field marks the pane dirty, including the setText calls made by
     * refreshFromModel.
     */
    public void changedUpdate(DocumentEvent e) {
        if(db.on())
           db.println("Document event changedUpdate ");
        setDirty();
    }   
    public void insertUpdate(DocumentEvent e) {
        if(db.on())
           db.println("Document event insertUpdate ");
        setDirty();
    }
    public void removeUpdate(DocumentEvent e) {
        if(db.on())
           db.println("Document event removeUpdate ");
        setDirty();
    }
}
