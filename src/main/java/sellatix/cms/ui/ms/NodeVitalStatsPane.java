/*
 * Builds a plain-text summary of one node (name, addresses, boot time, user, authority, software
 * version, defaults and, on DWDM sites, per-side APC state and line ports) and hands it to the
 * inherited statistics pane. The constructor subscribes this pane to the node delegate, the side
 * collection and each side, and, when the platform supports DWDM, to the APC collection and each
 * APC model. Every notification that reaches update ends in a full rebuild through updateTextArea,
 * after the APC or side subscriptions are refreshed if their collection changed. dispose removes
 * those subscriptions and then calls the superclass dispose.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IDwdmApcModel;
import sellatix.cms.model.IDwdmApcModels;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.IpConfig;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SecureIpConfig;
import sellatix.cms.model.SideModels;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.ApcRenderer;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.VitalStatsPane;
import sellatix.util.IObservable;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

import java.text.DateFormat;
import java.util.Observable;
import java.util.Observer;

/** 
 * shows the vital statistics of a node
 */
public class NodeVitalStatsPane extends VitalStatsPane
implements Observer {
    
    /**
     * Supplies every displayed value and is observed for changes; the constructor sets it from its
     * argument.
     */
    private NodeModelDelegate nodeM;
    /**
     * Set once from the platform's DWDM support; it gates the APC subscriptions in the constructor
     * and in dispose, and the APC section of the text.
     */
    private boolean isApcSite       = false;
    /**
     * Snapshot of the current APC models, each registered as an observer; update replaces the
     * whole array when APC models notify.
     */
    private IDwdmApcModel[] apcModels;
    private SideModels sideModels;
    
    /**
     * One shared short date and short time format, used only to render the boot time.
     */
    private static final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    private static final SDebug db = new SDebug("NodeVitalStatsPane");
    /**
     * Twelve spaces, the width of labels such as "Side      : " and "APC state : ", so
     * continuation lines line up under the first value.
     */
    private static final String emptySpaces = "            ";

    /**
     * Creates the node panel for statistics
     */
    public NodeVitalStatsPane(NodeModelDelegate delegate) {
        // The superclass receives the node's element alarm store.
        super(delegate.getElementAlarmStore());
        this.nodeM = delegate;
        
        // APC subscriptions exist only on DWDM platforms: first the collection, then a snapshot of
        // its models, then each model in it.
        this.isApcSite = delegate.getPlatform().supportsDWDM();        
        if(this.isApcSite) {
            this.nodeM.getDwdmApcModels().addObserver(this);
            this.apcModels = this.nodeM.getDwdmApcModels().getAllDwdmApcModel();
            this.registerApcObserver();
        }
        this.sideModels = delegate.getSideModelsModel();
        this.sideModels.addObserver(this);
        this.registerSidesObserver();
        // The text is built once before the delegate observer is added, so the pane is filled even
        // if no change ever arrives.
        updateTextArea();
        delegate.addObserver(this);
    }
    
    /**
     * Adds this pane as an observer of every side currently held by the side collection; a null
     * collection registers nothing.
     */
    private void registerSidesObserver(){
        if (sideModels != null) {
            ISideModel[] models = sideModels.getSides();
            
            for(int i = 0; i < models.length; i++){
                Model model = (Model) models[i];
                model.addObserver(this);
            }
        }
    } 
    
    private void registerApcObserver() {
        if(this.apcModels != null) {
            for(int i = 0; i < this.apcModels.length; i++) {
                ((IObservable) apcModels[i]).addObserver(this);
            }
        }
    }
    
    /**
     * Refreshes the displayed statistics when an observed model changes
     * @see java.util.Observer
     */
    @Override
    public void update(Observable obs, Object obj) {
        // On any APC notification the old snapshot is deregistered, the model array is fetched
        // again and each new model is registered, so subscriptions follow models that are added or
        // removed.
        if(obs instanceof IDwdmApcModel || obs instanceof IDwdmApcModels) {
            if(this.apcModels != null) {
                for(int i = 0; i < this.apcModels.length; i++) {
                    ((IObservable) this.apcModels[i]).deleteObserver(this);
                }
            }
            this.apcModels = this.nodeM.getDwdmApcModels().getAllDwdmApcModel();
            this.registerApcObserver();
        }
        // A change to the side collection registers this pane with the sides it now holds.
        if(obs instanceof SideModels) {
            registerSidesObserver();
        }
        if(obj == ModelUpdateType.DELETED && obj instanceof IDwdmApcModel){
            if (db.on()) db.println("NodeVitalStatsPane.update(DELETED): DELETED ignored -- no operation.");
            return;
        }
        // All other paths end here, so each notification rebuilds the whole text rather than
        // patching one line.
        updateTextArea();
    }

    /**
     * Updates this statistics panel on the currently
     * active system.
     */
    private void updateTextArea() {
        // Values stay null when unavailable and are replaced with "unavailable" or "unknown"
        // placeholders before the text is assembled.
        StringBuilder buf = new StringBuilder();
        String name = null;
        String ipAddr = null;
        String secureIpAddr = null;
        String ipv6Addr = null;
        String user = null;
        String authority = null;
        String defaultsDescription = null;
        String sw = null;
        StringBuilder hwType = new StringBuilder();
        StringBuilder sides = new StringBuilder();
        String bootTime = null;
        
        if (nodeM != null) {
            name = nodeM.getName();
            ipAddr = getNodeIpAddr();
            ipv6Addr = getIPv6Address();
            // set secure ip address if secure mode is on and is supported
            if (nodeM.getPlatform().isSecureModeSupported() && nodeM.isSecureMode()) {
                secureIpAddr = getSecureIpAddr();
            }
            user = nodeM.getUserName();
            authority = ElementDefaults.securityLevelToString(nodeM.getSecurityLevel());
            // Software version, defaults and boot time each sit in their own try, so one failure
            // leaves only that value null and the rest still display.
            try {
                sw = nodeM.getSwVersion();
            } catch (Exception e) {
                if (db.isFineEnabled()) db.fine("Exception received when getting node sw version");
            }
            
            try {
                defaultsDescription = nodeM.getDefaultsDescription();
            } catch (Exception e) {
                if (db.isFineEnabled()) db.fine("Exception received when getting defaults description: " + e);
            }
            
            try {
                bootTime = this.dateFormat.format(nodeM.getBootTime());
            } catch (Exception e) {
                if (db.isFineEnabled()) db.fine("Exception received when getting boot time: " + e);
            }
            
            //Check if this node is apc capable
            if(this.isApcSite && nodeM.isDwdmNodeType()) {
                //Set the APC state for each side
                if(this.apcModels != null) {
                    IDwdmApcModel model = null;
                    
                    // First pass: APC counts as in progress if any side reports a non-zero state;
                    // a side that throws WrongNodeSide is skipped and does not stop the scan.
                    boolean apcInProgress = false;
                    
                    for(IDwdmApcModel apcModel: this.apcModels){
                        try{
                            if( 0 != apcModel.getApcState()) {
                                apcInProgress = true;
                                break;
                            }
                        } catch(WrongNodeSide e){
                            // Dwdm protection is configured, do not get the APC state
                            if (db.isFineEnabled()) db.fine("Caught " + e);
                        }
                    }
                    
                    // Second pass: every model always adds a side line, and adds an APC state line
                    // only when some side is in progress. With two sides the first line carries
                    // the label and the second starts with twelve spaces, e.g. "\nAPC state : Side
                    // A - ...\n" then "            Side B - ...\n".
                    for (int i = 0; i < this.apcModels.length; i++){
                        model = this.apcModels[i];
                        // only list the APC state while APC is in progress on some side
                        if(apcInProgress){
                            try{
                                if(0 == i) { // first side
                                    hwType.append("\nAPC state : ");
                                    hwType.append("Side ");
                                } else {
                                    hwType.append(emptySpaces).append("Side ");
                                }
                                String apcStateDescription = ApcRenderer.getAPCStateAsString(model.getApcState());
                                
                                hwType.append(DwdmSide.getSideFromOffset(model.getApcNodeSide()))
                                    .append(" - ").append(apcStateDescription).append("\n");
                                
                            } catch(Exception e) {
                                if (db.isFineEnabled()) db.fine("Caught " + e);
                            }
                        }
                        
                        // The side description names the line-in and line-out ports of the side
                        // whose id matches this APC model, or "(N/A)".
                        String sideString = createSideStr(model.getApcNodeSide());
                                
                        if(0 == i){
                            sides.append("\nSide      : ");
                        } else {
                            sides.append(emptySpaces);
                        }
                        
                        sides.append(sideString);
                    }
                }
            }
        }
        
        //Use default name if we do not have information about connection
        if (name == null)
            name = "unknown node";
        if (ipAddr == null)
            ipAddr = "unavailable";
        if (secureIpAddr == null)
            secureIpAddr = "unavailable";
        if(user == null)
            user = "unavailable";
        if(authority == null)
            authority = "unavailable";
        if(sw == null)
            sw = "unavailable";
        if (defaultsDescription == null)
            defaultsDescription = "unavailable";
        if(bootTime == null)
            bootTime = "unknown";
        
        setTitle(name);
        // IPv4 and IPv6 lines appear only when the delegate allows IP display; the IPv6 line also
        // needs a non-null address.
        if (nodeM.allowIpDisplayed(true)) {
            buf.append("Node Addr : ").append(ipAddr).append('\n');
            if( null != ipv6Addr) {
                buf.append("IPv6 Addr : ").append(ipv6Addr).append('\n');
            }
        }
        if (nodeM.getPlatform().isSecureModeSupported() && nodeM.isSecureMode()) {
            if (nodeM.allowIpDisplayed(false)) {
                buf.append("Backplane Node Addr   : ").append(secureIpAddr).append('\n');
            }
        }
        buf.append("Booted    : ").append(bootTime).append('\n');
        buf.append("User      : ").append(user).append('\n');
        buf.append("Authority : ").append(authority).append('\n');
        buf.append("SW Version: ").append(sw).append('\n');
        // hwType and sides hold no label of their own for the first entry beyond the newline they
        // start with, so the APC and side blocks follow directly under the defaults line.
        buf.append("Defaults  : ").append(defaultsDescription).append(hwType).append(sides); 
        
        setText(buf.toString());
    }
    
    /**
     * Scans every side for the given id; for a match it looks up the line-in and line-out entities
     * by index and formats shelf and slot for each. A missing entity is swallowed, so that side
     * adds nothing, and an empty result becomes "(N/A)".
     */
    private String createSideStr(final int apcSideId){
        ISideModel[] sides = this.nodeM.getSideModels().getSides();
        
        StringBuffer sb = new StringBuffer();
        
        for (int i = 0; i < sides.length; i++){
            if(sides[i].getId() == apcSideId){
                try {
                    PortModel lineIn = (PortModel) this.nodeM.getEntityTableModel().getEntityModelByIndex(sides[i].getLineIn());
                    
                    sb.append(DwdmSide.getSideFromOffset(apcSideId) + " In (Shelf " + lineIn.getShelfId() + " - Slot " + lineIn.getSlot() + ")\n");
                    
                    PortModel lineOut = (PortModel) this.nodeM.getEntityTableModel().getEntityModelByIndex(sides[i].getLineOut());
                    
                    sb.append("              Out (Shelf " + lineOut.getShelfId() + " - Slot " + lineOut.getSlot() + ")\n\n");
                } catch (AbstractCmsNoSuchEntityException e) {}
            }
        }
        
        if(sb.length() > 0){
            return sb.toString();
        } else {
            return "(N/A)";
        }
    }
    
    /**
     * Get the secure IP address of this node
     * @return returns the IP address of this node
     */
    private String getSecureIpAddr() {
        // Returns null when there is no delegate or no secure IP configuration, which the text
        // then shows as "unavailable".
        String retVal = null;
        if (nodeM != null) {
            SecureIpConfig config = (SecureIpConfig)nodeM.getSecureIpConfig();
            if (config != null) {
                retVal = InetUtil.makeDottedString(config.getIpAddress());
            }
        }
        return retVal;    
    }

    /**
     * Get the IP address of this node
     * @return returns the IP address of this node
     */
    private String getNodeIpAddr() {
        String retVal = null;
        if (nodeM != null) {
            // The raw configured address is converted to dotted form by InetUtil.
            IpConfig config = (IpConfig)this.nodeM.getIpConfig();
            retVal = InetUtil.makeDottedString( config.getIpAddress());
        }
        return retVal;    
    }
    
    /**
     * Get the IPv6 address of this node
     * @return returns the IPv6 address of this node
     */
    private String getIPv6Address() {
        String retVal = null;
        if (nodeM != null) {
            IpConfig config = (IpConfig)this.nodeM.getIpConfig();
            // An IPv6 address is produced only when the configuration's node mode is true;
            // otherwise null, and the IPv6 line is left out of the text.
            if( config.getNodeMode()) {
                retVal = InetUtil.makeDottedString( config.getIpv6Address());
            }
        }
        return retVal;    
    }
   
    /**
     * Stops observing the node, APC and side models.
     */
    public void dispose() {
        
        // Undoes the constructor's subscriptions in the same groups: delegate, APC collection and
        // its current models, then side collection and each of its current sides.
        this.nodeM.deleteObserver(this);
        
        if(this.isApcSite) {
            this.nodeM.getDwdmApcModels().deleteObserver(this);
            if(this.apcModels != null) {
                for(int i = 0; i < this.apcModels.length; i++) {
                    ((IObservable) this.apcModels[i]).deleteObserver(this);
                }
            }
        }
        
        if(this.sideModels != null) {
            this.sideModels.deleteObserver(this);
            ISideModel[] models = this.sideModels.getSides();
            
            for(int i = 0; i < models.length; i++) {
                ((Model) models[i]).deleteObserver(this);
            }
        }
        
        super.dispose();
    }
    
}
