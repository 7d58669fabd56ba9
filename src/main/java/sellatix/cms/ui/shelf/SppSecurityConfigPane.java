/*
 * Shows whether the node runs in normal or secure TCP/IP mode and whether secure mode is
 * permanently locked, and in secure mode lets a superuser edit the backplane Ethernet port
 * addressing. The tab is built on first entry by enteringPage. refreshFromModel then copies the
 * node's secure and regular IP configs into the mode labels and an IpAddrPanel. onValidate copies
 * the panel's IPv4 values into those configs, checks them and records in mustReboot whether the
 * change needs a reboot; applyChangesToModel depends on that flag and sends the combined config to
 * the node only when something changed. The Change Mode and Lock buttons open the mode-change
 * dialog or lock secure mode for good.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.IServerTrailsManager;
import sellatix.cms.model.IpConfigError;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.ImageLoader;
import sellatix.util.gui.UScrollPane;
import sellatix.util.proxy.CtcProxyFactory;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Observable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SppSecurityConfigPane extends NodeProvPane
                                   implements ActionListener, PropertyChangeListener, DocumentListener
{
    /**
     * Debug channel for this pane, built on AbstractShelfProvPane's channel; each println below is
     * guarded by db.on() so no message is built while it is off.
     */
    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "SppSecurityConfigPane");

    private static final Dimension TABSIZE = new Dimension(TabbedView.TABBED_VIEW_DIM.width, 300);
    private static final Dimension TABSIZE_SHORT = new Dimension(TabbedView.TABBED_VIEW_DIM.width, 180);

    private static final int PORT_LENGTH = 4;
    /**
     * Set at the end of init so that enteringPage builds the tab only on the first entry.
     */
    private boolean bInit;
    private JPanel tab;
    private JPanel ipPanel;
    private static final String WIZARD_TITLE = "Change Secure Mode";
    private static final String CONFIGURE = "Change Mode..";
    private static final String LOCK = "Lock..";
    private static final String SECURE_IP = "Secure IP Config";
    private static final String SEC_LOCK_TXT = "Mode permanently locked and cannot be unlocked";
    private static final String SEC_NO_LOCK_TXT = "Mode not locked";
    /**
     * Not final because init builds the text from the node's control card name and backplane term;
     * it stays null until init runs.
     */
    private String SEC_ON_TXT;

    private String SEC_OFF_TXT;
   /**
    * check marks the active mode and lock state in setSecurityUI; clean, an empty square, marks
    * the inactive ones.
    */
   private static final ImageIcon check   = new ImageIcon(ImageLoader.loadImage("/images/check_blue.gif"));
   private static final ImageIcon clean  = new ImageIcon(ImageLoader.loadImage("/images/clean_square.gif"));

   JButton configureButton = new JButton(CONFIGURE);
   JButton lockButton = new JButton(LOCK);

   JLabel secLockLB = new JLabel(SEC_LOCK_TXT);
   JLabel secNoLockLB = new JLabel(SEC_NO_LOCK_TXT);
   /**
    * Created in init rather than here because their text depends on the node model; getModePanel
    * adds them, so they must exist before it is called.
    */
   JLabel secOnLB;
   JLabel secOffLB;

   /**
    * isSecureMode and isLocked cache the last values read by refreshFromModel; actionPerformed
    * uses isSecureMode to pick the target mode.
    */
   private boolean isSecureMode = false;
   /**
    * The mode the user asks for through Change Mode, always the opposite of isSecureMode when the
    * button is pressed.
    */
   private boolean userMode = false;
   private boolean isLocked = false;
   /**
    * Written by onValidate from the IP panel and read by applyChangesToModel, so validation must
    * run before apply for the flag to be current.
    */
   private boolean mustReboot = false;
   SecurityConfigDialog configDialog;
   /**
    * Created by getIpPanel only once the secure-mode IP panel is first shown; it is null while the
    * node has never been seen in secure mode.
    */
   IpAddrPanel ipAddrPanel;

   public SppSecurityConfigPane( String name, TabbedView tabbedView )
    {
        super(name, tabbedView);
    }

    /* Returns true if there are tabs below this pane */
   public boolean  hasSubTabs() {
      return false;
   }


    private void init()
    {
        if (db.on())
        {
            db.println("init: "+ "start");
        }
        // Editing this tab defaults to superuser privilege.
        setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);

        tab = new JPanel();

        UScrollPane scrollPane = new UScrollPane(tab);
        scrollPane.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
        registerWithModel();
        // The control card name and backplane term go into the mode label text, so both labels
        // must be built before getModePanel adds them.
        NodeModelDelegate n = (NodeModelDelegate)getUiModel().getNodeModel();
        String cccName = n.getPlatform().getControlCardName();
        String fabricName = n.getTDMTerminology().getBackplaneTerm(false);
        SEC_ON_TXT = "Secure (separate Node addresses for "+cccName+" and "+fabricName+" Ethernet ports, with no connectivity between ports)" ;
        SEC_OFF_TXT = "Normal (one Node address shared by the "+cccName+" and "+fabricName+" Ethernet ports, with full connectivity between ports)" ;

         secOnLB = new JLabel(SEC_ON_TXT);
        secOffLB = new JLabel(SEC_OFF_TXT);

        // Two rows: the mode panel in the first, and in the second the backplane IP panel, which
        // is present only once secure mode has been seen.
        tab.setLayout(new GridLayout(2,1));
        add(scrollPane);
        JPanel modePanel = getModePanel();
        modePanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        tab.add(modePanel);

        // In normal mode the IP row is left out here; refreshFromModel adds it later if the node
        // switches to secure mode.
        if(n.isSecureMode())
        {
            tab.add(getIpPanel());
        }
        bInit = true;
    }

    /**
     * Creates the titled backplane port panel and its IpAddrPanel on the first call and reuses
     * both after that; this pane is passed to the IpAddrPanel as its owner.
     */
    private JPanel getIpPanel()
    {
        if(ipPanel==null)
        { ipPanel = createHorizontalPanel("Backplane Ethernet Port" ); }

        if (ipAddrPanel == null)
        { ipAddrPanel = new IpAddrPanel(this,false); }
        ipPanel.add(ipAddrPanel);
        ipPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        return ipPanel;
    }

    /**
     * Builds a vertical stack: the normal-mode label, the secure-mode label, then the not-locked
     * and locked labels indented under it, and last a row with the Change Mode and Lock buttons.
     * Which labels show a check, and which buttons are usable, is set later by setSecurityUI.
     */
    private JPanel getModePanel() {

        JPanel genPanel = createHorizontalPanel("TCP/IP Mode");

        // Preferred and maximum size are the same, so the panel keeps a fixed height of 180 and a
        // width 100 pixels less than the tabbed view.
        Dimension modeDim = new Dimension(TabbedView.TABBED_VIEW_DIM.width - 100, 180);

        genPanel.setPreferredSize(modeDim);
        genPanel.setMaximumSize(modeDim);

        // Use a BoxLayout to put multiple strings on left,
        genPanel.setLayout(new BoxLayout(genPanel, BoxLayout.Y_AXIS));
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0 ));
        panel.add(secOffLB);
        genPanel.add(panel);

        genPanel.add(Box.createHorizontalStrut(25));
        panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0 ));
        panel.add(secOnLB);
        genPanel.add(panel);

        genPanel.add(Box.createHorizontalStrut(25));
        panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0 ));
        // The 20-pixel rigid area indents the lock-state labels under the secure-mode label.
        panel.add(Box.createRigidArea(new Dimension(20,10)));
        panel.add(secNoLockLB);
        genPanel.add(panel);

        genPanel.add(Box.createHorizontalStrut(25));
        panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0 ));
        panel.add(Box.createRigidArea(new Dimension(20,10)));
        panel.add(secLockLB);
        genPanel.add(panel);

        genPanel.add(Box.createHorizontalStrut(25));
        Dimension d = new Dimension(100, 20);
        panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0 ));

        // Both buttons report to this pane; actionPerformed tells them apart by event source.
        configureButton.addActionListener(this);
        configureButton.setEnabled(true);
        panel.add(configureButton);
        panel.add(Box.createHorizontalStrut(10));
        lockButton.addActionListener(this);
        lockButton.setToolTipText("The secure mode must be set in order to enable this button");
        panel.add(lockButton);
        genPanel.add(panel);
        return genPanel;
     }

    /**
     * Returns a left-aligned flow panel holding a label whose maximum size is dims; a null label
     * text gives an empty panel.
     */
    private static JPanel createAttributePanel(String cPanelLabel,
                                               Dimension dims)
    {
        JPanel cPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 0, 0 ) );
        if (cPanelLabel != null)
        {
            JLabel  label = new JLabel();

            label.setText(cPanelLabel);
            label.setMaximumSize(dims);

            cPanel.add(label);
        }
        return(cPanel);
    }


   /**
    * Validate the tab
    */
   public boolean onValidate()
   {
       boolean status = true;
       NodeModelDelegate nm = (NodeModelDelegate)this.getUiModel().getNodeModel();
       ISecureIpConfig secIpConfig = nm.getSecureIpConfig();
       IIpConfig ipConfig = nm.getIpConfig();
       // The mustReboot flag follows the panel on every validation, and the apply step uses the
       // value from the latest validation.
       mustReboot = ipAddrPanel.mustReboot();

      // getNodeMode holds the IPv6 mode flag (apply sets it from isNodeInIPv6Mode), so this asks
      // for confirmation only when IPv6 mode is on in the node and off in the panel; answering no
      // stops validation.
      if ( ipConfig.getNodeMode() &&
          !ipAddrPanel.isNodeInIPv6Mode() ) {
         status = ErrorMsg.displayWarningYesNo(this, EMC.WID_DISABLE_IPV6_MODE, "Disable IPv6 mode");
         if (!status)
            return false;
      }

      try {
           if (mustReboot) {
               // A change needing a reboot is refused outright when the node does not allow a
               // reset, before the user is even asked.
               if (!nm.isResetAllowed()) {
                   ErrorMsg.displayWarning(this, EMC.WID_SOFTWARE_UPGRADE_DENIED);
                   return false;
               }
               if (!SellatixDialog.yesNoDialog(this, "Changing the network configuration will cause a reboot or\n" +
                       "protection switch of the active "+ pci.getControlCardName() +" and may lead to loss\n" +
                       "of communication with the node.\n \n" + "Make the change anyway?", "Change Network Configuration?"))
               {
                   return false;
               }
           }

        ipAddrPanel.validatePanel();
        secIpConfig.setIpAddress(ipAddrPanel.getIpAddr());
        ipConfig.setDefaultRouter(ipAddrPanel.getDefaultRouterAddr());
        secIpConfig.setNetMaskPrefixLength(ipAddrPanel.getNetmaskPrefixLength());

        // Checks the secure and regular configs together; errors name the backplane LAN port.
        InetUtil.validateIpConfig(secIpConfig,ipConfig,"Backplane LAN port");
       }
       catch(IpConfigError e) {
           // An IpConfigError shows its own message as an invalid parameter; any other failure in
           // the steps above is logged and reported with a generic validation error. Both make
           // validation fail.
           ErrorMsg.displayError(this,EMC.EID_INVALID_CONFIG_PARAM_1, e.getMessage());
           status = false;
       }
       catch (Exception e) {
           db.printStackTrace(e);
           ErrorMsg.displayError(this,EMC.EID_VALIDATION_ERROR);
           status = false;
       }

       return status;
   }


    @Override
    public void applyChangesToModel() throws Exception
    {
        if (db.on())
        {
            db.println("applyChangesToModel: "+ "start");
        }
        NodeModelDelegate nm = (NodeModelDelegate)this.getUiModel().getNodeModel();
        ISecureIpConfig secIpConfig = nm.getSecureIpConfig();
        IIpConfig ipConfig = nm.getIpConfig();
        // Always false here, so the LCD and CTC suppression settings are written with the false
        // flag.
        boolean isBP = false;
        //
        // Store the LCD IP setting
        //
        if (nm.provides(Feature.IDL_LCDIp)) {
            nm.setLcdIpSetting(ipAddrPanel.getLcdIpSetting(), isBP);
        }
        //
        // Update the CTC IP suppression setting if it changed
        //
        boolean ctcIpSuppressed = ipAddrPanel.getCtcIpSuppressed();
        if (nm.getCtcIpDisplaySuppression(isBP) != ctcIpSuppressed) {
           nm.setCtcIpDisplaySuppression(isBP, ctcIpSuppressed);
        }
        ipConfig.setNodeMode( ipAddrPanel.isNodeInIPv6Mode() );
        // Warn if the IPv6 address changes while server trails are provisioned.
        boolean trailsWarned = false;
        // Compared before setIpv6Address below overwrites the model value; after that the change
        // could no longer be seen.
        if (!(ipConfig.getIpv6Address().equals( ipAddrPanel.getIpAddrV6() ))) {
           // The server-trail warning is shown only when CtcProxyFactory reports an IPv6 network
           // and the node has at least one server trail.
           if (CtcProxyFactory.isIPv6Network()) {
              IServerTrailsManager ctcServerTrailMgr =
                           nm.getServerTrailsManager();
              if (ctcServerTrailMgr != null &&
                  ctcServerTrailMgr.getServerTrails() != null &&
                  ctcServerTrailMgr.getServerTrails().length > 0) {
                 ErrorMsg.displayWarning(this, EMC.WID_CHG_IP_ADDR_REPAIR_SERVER_TRAILS);
                 // Keeps the IPv4 branch below from showing the same warning a second time.
                 trailsWarned = true;
              }
           }
        }
        ipConfig.setIpv6Address( ipAddrPanel.getIpAddrV6() );
        ipConfig.setDefaultRouterV6( ipAddrPanel.getV6DefaultRouterAddr() );
        ipConfig.setV6PrefixLength( ipAddrPanel.getIpv6PrefixLength() );
        if (mustReboot) {
            if (!(secIpConfig.getIpAddress().equals(ipAddrPanel.getIpAddr()))
                   && !trailsWarned)
            {
               IServerTrailsManager ctcServerTrailMgr =
                     nm.getServerTrailsManager();
               if (ctcServerTrailMgr != null &&
                  ctcServerTrailMgr.getServerTrails() != null &&
                  ctcServerTrailMgr.getServerTrails().length > 0) {
                  ErrorMsg.displayWarning(this, EMC.WID_CHG_IP_ADDR_REPAIR_SERVER_TRAILS);
               }

            }
            secIpConfig.setIpAddress(ipAddrPanel.getIpAddr());
            try
            {
                // A prefix length that will not parse is only logged, and the config keeps its
                // previous prefix length.
                secIpConfig.setNetMaskPrefixLength(ipAddrPanel.getNetmaskPrefixLength());
            } catch(NumberFormatException e) {
                db.printStackTrace(e);
            }
        }
       if ( ipAddrPanel.isDefRouterChanged() )
       {
            ipConfig.setDefaultRouter(ipAddrPanel.getDefaultRouterAddr());
       }

       // Only send the configuration to the node when something changed.
       if(    mustReboot
           || ipAddrPanel.isDefRouterChanged()
           || ipAddrPanel.isIpv6ConfigChanged() )
       {
           try
           {
              nm.setSecureIpConfig( ipConfig, secIpConfig );
           }
           catch (Exception e)
           {
               if (db.on())
               {
                   db.println("applyChangesToModel: "+ "Error setting IP address");
               }
               // Only the message is kept; the original exception type and stack trace are
               // dropped.
               throw(new Exception(e.getMessage()));
           }
       }
       if (db.on())
       {
           db.println("applyChangesToModel: "+ "end");
       }
    }

    @Override
    public void refreshFromModel() throws Exception
    {
        if (db.on())
        {
            db.println("refreshFromModel: "+ "start");
        }
        NodeModelDelegate nm = ((NodeModelDelegate)getUiModel().getNodeModel());
        ISecureIpConfig secIpConfig = nm.getSecureIpConfig();
        IIpConfig ipConfig = nm.getIpConfig();

        if(secIpConfig != null)
        {
            isSecureMode = nm.isSecureMode();
            isLocked = secIpConfig.isPermanentSecureMode();
            setSecurityUI(isSecureMode,isLocked);

            if(isSecureMode)
            {
                // Adds the IP row the first time the node is seen in secure mode, for instance
                // when init ran while it was still in normal mode.
                if (ipAddrPanel==null)
                { tab.add(getIpPanel()); }
                ipPanel.setVisible(true); ipAddrPanel.setVisible(true);

                ipAddrPanel.setIpConfig( nm,
                              secIpConfig.getIpAddress(), // backplane ip
                              ipConfig.getDefaultRouter(),
                              secIpConfig.getNetMaskPrefixLength(),// backplane prefix length
                              ipConfig.getNodeMode(),
                              ipConfig.getIpv6Address(),
                              ipConfig.getV6PrefixLength(),
                              ipConfig.getDefaultRouterV6());
            }
            else
            {
                if(ipPanel!=null)
                { ipPanel.setVisible(false); ipAddrPanel.setVisible(false);}
            }
        }
        if (db.on())
        {
            db.println("refreshFromModel: "+ "finish");
        }
    }



    /**
     * Exactly one mode label is enabled and checked. In secure mode, exactly one lock-state label
     * is; in normal mode, neither lock label is. Example: isSecure true and isLocked false checks
     * the secure label and the not-locked label and enables both buttons. Once locked, both
     * buttons are hidden because the lock cannot be undone.
     */
    public void setSecurityUI(boolean isSecure, boolean isLocked)
    {
        if(isSecure)
        {
            secOffLB.setEnabled(false);
            secOnLB.setEnabled(true);

            secOnLB.setIcon(check);
            secOffLB.setIcon(clean);

            if(!isLocked)
            { // isSecure, not locked
                secLockLB.setEnabled(false);
                secLockLB.setDisabledIcon(clean);
                secNoLockLB.setEnabled(true);
                secNoLockLB.setIcon(check);

                lockButton.setVisible(true);
                lockButton.setEnabled(true);

                configureButton.setEnabled(true);
            }
            else
            { // isSecure, locked
                 secLockLB.setEnabled(true);
                 secLockLB.setIcon(check);
                 secNoLockLB.setEnabled(false);
                 secNoLockLB.setDisabledIcon(clean);

                 lockButton.setVisible(false);
                 configureButton.setVisible(false);
            }
        }
        else
        {   // is not secure
            secOffLB.setIcon(check);
            secOffLB.setEnabled(true);

            secOnLB.setIcon(clean);
            secOnLB.setEnabled(false);

            secLockLB.setIcon(clean);
            secLockLB.setEnabled(false);

            secNoLockLB.setIcon(clean);
            secNoLockLB.setEnabled(false);

            // Set the lock button visible, but not enabled.
            lockButton.setVisible(true);
            // Visible but disabled, so its tooltip can tell the user that secure mode must be set
            // first.
            lockButton.setEnabled(false);
        }
    }

   /**
    * Observer callback from the model; it asks the base pane to refresh rather than refreshing
    * here directly.
    */
   public void update(Observable o, Object arg) {
      if (db.on())
      {
         db.println("update: start");
      }
      // Model changed; refresh the data.
      super.requestRefresh(this, null);
   }


    @Override
    public void enteringPage() throws Exception
    {
        // The tab is built on the first entry, not in the constructor, because it needs the node
        // model.
        if (!bInit)
        {
            init();
        }
        super.enteringPage();
    }

    @Override
    public CSHelpID getHelpID()
    {
        return(CSHelpConst.SppSecurityConfigPane);
    }

   /**
    * Change Mode opens the mode dialog for the opposite of the current mode. Lock asks for
    * confirmation and then makes secure mode permanent on the node.
    */
   public void actionPerformed(ActionEvent event) {

      Object source = event.getSource();

      if(source.equals(configureButton) )
      { // Configure button pushed


          // Example: in normal mode isSecureMode is false, so userMode becomes true, and the
          // controller cards are checked before secure mode may be chosen; switching back to
          // normal needs no check.
          userMode = !isSecureMode; // flip entered mode
          boolean supported = true;
          if (userMode) {
              supported = controllerCardSupportsSecureMode();
          }

          if (supported)
          {
              configDialog = SecurityConfigDialog.instance(this,"Change Secure Mode",userMode);
              configDialog.show();
          } else {
              ErrorMsg.displayError(this, EMC.EID_INVALID_CONTROLLER_CARD);
          }
      }
      else if(source.equals(lockButton))
      {
         String msg = ErrorMsg.getString(EMC.WID_MAKE_PERMANENT);
         if ( SellatixDialog.yesNoWarningDialog(this,msg,"Confirm Lock Secure Mode") )
         {
            NodeModelDelegate nm = (NodeModelDelegate)this.getUiModel().getNodeModel();
            nm.makeSecurityPermanent();
         }
      }
   }


   /**
    * Returns true on the 310ma and 310maSDH platforms. On other platforms the active controller
    * must be a TCC2P, and a standby controller, if the entity table shows one, must be a TCC2P
    * too. A null node model gives false.
    */
   private boolean controllerCardSupportsSecureMode() {
       boolean supported = false;
       NodeModelDelegate nm = ((NodeModelDelegate)getUiModel().getNodeModel());

       if (nm != null) {
           if (nm.getPlatform().is310ma() || nm.getPlatform().is310maSDH()) {
               supported = true;
           } else {
               if (nm.hasActiveTCC2P()) {
                   EntityTableModel etm = nm.getEntityTableModel();
                   // No entity table is treated the same as having no standby card, so only the
                   // active card is needed.
                   if (etm == null || !etm.hasStandbyControllerCard(eEqType.TCC_CARD)) {
                       // no standby card
                       supported = true;
                   } else {
                       // a standby card must also be a TCC2P
                       if (nm.hasStandbyTCC2P()) {
                           supported = true;
                       }
                   }
               }
           }
       }
       
       return supported;
   }

   /**
    * Any property change or text edit reported to this pane marks it dirty.
    */
   public void propertyChange( PropertyChangeEvent evt ) {
      setDirty();
   }

   public void changedUpdate( DocumentEvent e ) {
      setDirty();
   }

   public void insertUpdate( DocumentEvent e ) {
      setDirty();
   }

   public void removeUpdate( DocumentEvent e ) {
      setDirty();
   }
} // SppSecurityConfigPane
