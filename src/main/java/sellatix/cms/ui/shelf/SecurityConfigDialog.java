/*
 * A wizard that moves a node between secure and non-secure IP modes and collects node address,
 * backplane address and proxy settings. instance() reuses a cached dialog for the frame or builds
 * a new one; either way it first stores the node model in a static field, because the constructor
 * reads it. createPanes lays out the pages for the chosen mode, and validateConfig checks each IP
 * page by its label. apply() writes the addresses, masks, default router, mode and proxy profile
 * back to the node model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.IpConfig;
import sellatix.cms.model.IpConfigError;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProxyXlator;
import sellatix.cms.model.SecureIpConfig;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.WizardDialog;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.DialogCache;
import sellatix.util.gui.MultiLineLabelUI;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class SecurityConfigDialog extends WizardDialog {
    protected ScdIntroPane introPane;  
    protected ScdIpAddrPane nodeIpAddrPane;    
    protected ScdIpAddrPane secureIpAddrPane;
    protected ScdProxySettingPane proxySettingPane;
    protected ScdIpSelectionPane ipSelectionPane;

    /**
     * Sizes in pixels. showPage restores WIDTH x HEIGHT before each page, and the vignette panel
     * is VIGN_WIDTH wide.
     */
    public static final int VIGN_WIDTH = 175;
    public static final int HEIGHT = 325;
    public static final int WIDTH = 550;    

    public static final String NODE_IP_SELECTION = "Node Address";
    /**
     * These label strings are built in createPanes and used both as page names and as the keys
     * that validateConfig compares against.
     */
    public String NODE_IP_PAGE;
    public String BACKPLANE_IP;
    
    public String NODE_IP_DISPLAY;
    public static final String PROXY_SECURE_DISPLAY =
        "Proxy server and firewall must be enabled for the secure mode.\n";
    public static final String PROXY_DISPLAY = " If needed, change the proxy server settings, or click finish.\n";
    public String SECURE_IP_DISPLAY;
    public String IP_SELECT_DISPLAY;

    /**
     * NODE_IP_DISPLAY is still null when this initializer runs, so the label's text is set later
     * in createPanes.
     */
    private JLabel nodeIpLbl = new JLabel(NODE_IP_DISPLAY);
    private JLabel secureIpLbl;
    private JLabel ipSelectLbl;
    private JLabel proxyLbl = new JLabel();
    
    /**
     * This field is static, so all instances share it. Each call to instance() overwrites it
     * before any dialog work starts.
     */
    protected static NodeModelDelegate nodeModel;
    protected IIpConfig nodeIpConfig;    
    protected ISecureIpConfig secureIpConfig;    

    /**
     * Stored by validateConfig when it checks the node IP or selection page. The backplane check
     * later compares its subnet against these values.
     */
    protected IIpAddr nodeIpAddr;
    protected int nodeNetmask;
    
    // whether user selected secure mode
    protected boolean isSecureModeSelected;
    // the node's current secure mode setting in model, secure or not secure?
    protected boolean isNodeSecureMode;    
    
    private TDMTerminology terms;
    
    private static SDebug db = new SDebug("SecurityConfigDialog");    

    // We use DialogCache to recycle all instances of this class, by instantiating
    //   all instances of this class via the static instance() method by passing
    //   any component in the container into which this dialog will be located.
    static public SecurityConfigDialog instance(JComponent component, String title, boolean mode) {
        Frame frame = JOptionPane.getFrameForComponent(component);    
        SecurityConfigDialog dlg = (SecurityConfigDialog)DialogCache.getRecycledDialog(frame, SecurityConfigDialog.class);
        
        // Must happen before the constructor runs, since the constructor reads terminology from
        // nodeModel. The component is assumed to be an AbstractPane.
        nodeModel = (NodeModelDelegate) ((AbstractPane)component).getUiModel().getNodeModel();

        if (db.on())
            db.println(" Security Config dialog IsSecureMode: " + mode);
        
        if (dlg == null)
            dlg = new SecurityConfigDialog(frame, title, mode); // mode is selected mode 
        else {
        	// A recycled dialog repeats the constructor's setup in the same order: reset, read
        	// config, set mode, size, build pages, position.
        	dlg.reset();
        	dlg.setConfig(nodeModel);
        	dlg.setSelectedMode(mode);
        	dlg.setSize(new Dimension(WIDTH, HEIGHT));
        	dlg.createPanes();
            dlg.setLocationRelativeTo(frame);
        }           
        return dlg;
    }
    
    // constructor
    private SecurityConfigDialog(Frame frame, String title, boolean mode) {
        super(frame, title, true, true); 
        // mode is mode that user selected
        isSecureModeSelected = mode;
        
        terms = nodeModel.getTDMTerminology();
      
        // reset() runs before createPanes, so the status panel is not yet there and reset's null
        // check skips it; Finish starts disabled.
        reset();
        setConfig(nodeModel);
        setSize(new Dimension(WIDTH, HEIGHT));
        createPanes();
        setLocationRelativeTo(frame);
    }

    private void createPanes() {
    	if (db.on()) {
            db.println(" createPanes() called, mode: " + isSecureModeSelected);
    	}
	
    	// The order of the addPage calls is the page order. Secure mode gets intro, node IP,
    	// backplane IP, proxy; non-secure mode gets intro, IP selection, proxy.
    	addStatusPanel(new StatusPanel("/images/CTC_dialogVignette.gif", new Dimension(VIGN_WIDTH, HEIGHT)));
    	addPage(introPane = new ScdIntroPane(" ", this, isSecureModeSelected, terms));
        
        String controlCard = getControlCardName();    	

        // Labels are rebuilt on every createPanes call because they depend on the control card
        // name and the terminology.
        NODE_IP_PAGE = controlCard + " Ethernet Port";
        NODE_IP_DISPLAY = "Enter the new node address.\n" +
                           "This Node address will be assigned to the " +
                            controlCard + " Ethernet Port.\n";
    	BACKPLANE_IP = terms.getBackplaneTerm(true);  
    	String backplaneShort = terms.getBackplaneTerm(false);  
        SECURE_IP_DISPLAY = "If needed, edit the " + backplaneShort +
        					" LAN port IP address, \nor click next to proceed\n";
        IP_SELECT_DISPLAY = "Choose the node address. This address will be \n" +
        						"assigned to the " + backplaneShort + " LAN port and " + 
        						controlCard + " Ethernet port.";

        ipSelectLbl = new JLabel(IP_SELECT_DISPLAY);
        secureIpLbl = new JLabel(SECURE_IP_DISPLAY);
        nodeIpLbl.setText(NODE_IP_DISPLAY);
        
        if (isSecureModeSelected) { // for secure mode
        	secureIpLbl.setUI(new MultiLineLabelUI());
            nodeIpLbl.setUI(new MultiLineLabelUI());
        	addPage(nodeIpAddrPane = new ScdIpAddrPane(NODE_IP_PAGE, this, true, nodeIpLbl));
        	addPage(secureIpAddrPane = new ScdIpAddrPane(BACKPLANE_IP, this, false, secureIpLbl));
            proxyLbl.setText(PROXY_SECURE_DISPLAY + PROXY_DISPLAY);
        } else {   // for non-secure mode
            ipSelectLbl.setUI(new MultiLineLabelUI());
            addPage(ipSelectionPane = new ScdIpSelectionPane(NODE_IP_SELECTION, this, ipSelectLbl, terms));
            proxyLbl.setText(PROXY_DISPLAY);
        }
        proxyLbl.setUI(new MultiLineLabelUI());
    	addPage(proxySettingPane = new ScdProxySettingPane("Proxy Server Settings", this, proxyLbl, isSecureModeSelected));
    }
    
    private void setSelectedMode(boolean isSecureMode) {
        this.isSecureModeSelected = isSecureMode;
    }
    
    /**
     * Takes a snapshot of the node's current settings. isNodeSecureMode is the node's present
     * mode, while isSecureModeSelected is the user's choice.
     */
    private void setConfig(NodeModelDelegate nodeModel) {
        nodeIpConfig = nodeModel.getIpConfig();
        secureIpConfig = nodeModel.getSecureIpConfig();
        isNodeSecureMode = secureIpConfig.isSecureMode();
    }

    public void apply () throws Exception {
    	if (db.on())
            db.println ("apply: start");
    	
        // Reads fresh config objects from the node model and casts them to their concrete classes
        // before changing them.
        IpConfig config = (IpConfig)nodeModel.getIpConfig();        
        SecureIpConfig secConfig = (SecureIpConfig)nodeModel.getSecureIpConfig(); 
        secConfig.setMode(isSecureModeSelected);
               
        IIpAddr nodeIp = null, backplaneDefRouter = null;
        short mask = 0;
        // In secure mode the node address and mask come from the node page, the default router
        // from the backplane page, and the backplane address and mask go into the secure config.
        // In non-secure mode all three come from the selection page, and the secure config only
        // gets the mode.
        if (isSecureModeSelected) { //for secure enable
        	nodeIp = nodeIpAddrPane.getIpAddr();
        	backplaneDefRouter = secureIpAddrPane.getDefaultRouterAddr();
        	mask = nodeIpAddrPane.getMask();
            if (db.on()) {
            	db.println ("Node Ip Address: " + InetUtil.makeDottedString(nodeIp));
            	db.println ("Node Mask: " + mask);
            	 
            }
            secConfig.setIpAddress(secureIpAddrPane.getIpAddr());
            secConfig.setNetMaskPrefixLength(secureIpAddrPane.getMask());
            if (db.on()) {
            	db.println ("Secure Ip Address: " + InetUtil.makeDottedString(secureIpAddrPane.getIpAddr()));
            	db.println ("Secure Mask: " + secureIpAddrPane.getMask());
            }
        }
        else {   // for non-secure mode
        	nodeIp = ipSelectionPane.getIpAddr();
        	mask = ipSelectionPane.getMask();
        	backplaneDefRouter = ipSelectionPane.getDefRouterAddr();
        }
        config.setIpAddress(nodeIp);
        config.setDefaultRouter(backplaneDefRouter);
        config.setNetMaskPrefixLength(mask);
        
        // The proxy is only pushed to the node when the user's profile differs, by !=, from the
        // node's current one.
        if (proxySettingPane.getCurrentNodeProxyProfile() != proxySettingPane.getUserProxyProfile()) {
            ProxyXlator.setProxy(nodeModel, proxySettingPane.getUserProxyProfile());
        }
        // Both configs are committed together in one call after every field has been set.
        nodeModel.setSecureIpConfig(config, secConfig);
 
        if (db.on()) {
        	db.println ("applyChangesToModel: end");
        }
        
    }
    
    public NodeModelDelegate getNodeModel() {
    	return nodeModel;
    }
    
    public boolean isNodeSecureMode() {
    	return isNodeSecureMode;   
    }
    
    public boolean isSecureModeSelected() {
    	return isSecureModeSelected;
    }
	
    public IIpConfig getIpConfig() {
    	return nodeIpConfig;
    }
	public ISecureIpConfig getSecureIpConfig(){
		return secureIpConfig;
	}

    public  String getControlCardName() {
        return nodeModel.getPlatform().getControlCardName();
    }

    public void reset() {
        if (db.on)
            db.println ("reset() called");
        // initialize the status panel and the Finish button as well
        if (getStatusPanel() != null)
            getStatusPanel().reset();
        // Finish stays disabled until later pages enable it, both on first build and on reuse.
        setFinishEnabled(false);
        super.reset();
    }

    public void showPage(String label, boolean forward) {
        // Always reset the size before showing a page
        this.setSize(new Dimension(WIDTH, HEIGHT));
        super.showPage(label,forward);
    }
    protected void validateConfig(String whichPane) throws IpConfigError {

        IIpAddr defAddr = null;
        String controlCard = getControlCardName();

        try {                    
        	// The page is matched with ==, so whichPane must be the same String object as the
        	// label field. The node page is checked with a null default router. The backplane
        	// check needs nodeIpAddr and nodeNetmask saved by an earlier node-page check. An
        	// unknown label checks nothing.
        	if (whichPane == NODE_IP_PAGE) {
        		setNodeIpAddr(nodeIpAddrPane.getIpAddr());
        		// The panes supply a prefix length (apply stores it through
        		// setNetMaskPrefixLength), which is turned into an int netmask for the checks.
        		setNodeNetmask(InetUtil.makeNetMask(nodeIpAddrPane.getMask()));
        		InetUtil.validateConfig(nodeIpAddr, defAddr, nodeNetmask, controlCard + " LAN port");
        	}
        	else if (whichPane == BACKPLANE_IP){
        		IIpAddr ipAddr = secureIpAddrPane.getIpAddr();
        		defAddr = secureIpAddrPane.getDefaultRouterAddr();
        		int netmask = InetUtil.makeNetMask(secureIpAddrPane.getMask());
        		InetUtil.validateConfig(ipAddr, defAddr, netmask, "BackPlane LAN port");
        		// Runs only after the backplane address passes its own check, and compares it
        		// against the saved node address and mask.
        		InetUtil.checkForSameSubnet(ipAddr, netmask, nodeIpAddr, nodeNetmask);
        	}
        	else if (whichPane == NODE_IP_SELECTION ) { // if we get to Node IP selection panel
        		setNodeIpAddr(ipSelectionPane.getIpAddr());
        		setNodeNetmask(InetUtil.makeNetMask(ipSelectionPane.getMask()));
        		defAddr = ipSelectionPane.getDefRouterAddr();
        		InetUtil.validateConfig(nodeIpAddr, defAddr, nodeNetmask, "Node IP");    
        	}
        }
        catch (IpConfigError err) {
        	throw err;
        }
        return;
    }

	public void setNodeIpAddr(IIpAddr nodeIpAddr) {
		this.nodeIpAddr = nodeIpAddr;
	}

	public void setNodeNetmask(int nodeNetmask) {
		this.nodeNetmask = nodeNetmask;
	}
}
