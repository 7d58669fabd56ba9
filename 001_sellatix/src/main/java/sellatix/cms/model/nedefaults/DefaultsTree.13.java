package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LcdIpSetting;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProxyXlator;
import sellatix.cms.model.RadiusServer;
import sellatix.cms.model.RadiusServerModel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.model.SecurityPolicy;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Map;

public class DefaultsTree {

    // ----------------------------------------------------------------------
    // ------------------- Action on Security Policy  -----------------------
    // ----------------------------------------------------------------------
    private NodeModelDelegate nmd;
    private SDebug db;
    private NeDefaultsModel neDefaultsModel = null;
    private Map pendingApplications;
    // Index of each level is the security level passed to the idle timeout policy
    private static final String[] SECURITY_LEVELS = {"Retrieve", "Maintenance", "Provisioning", "Superuser"};

    /**
     * Runs in two modes over the six policy groups. When isApplication is true, only dirty
     * elements are copied into one SecurityPolicy fetched up front, and that policy is written
     * back once at the end. When it is false, every matching element is loaded from the current
     * policy instead.
     */
    private void helpHandleNodeSecurityPolicy(final IDefaultsNode[] children,
                                              final boolean isApplication,
                                              final String levels)  throws Exception   {

        SecurityModel securityModel = (SecurityModel)nmd.getSecurityModel();
        SecurityPolicy securityPolicy = (SecurityPolicy)
            securityModel.getSecurityPolicy();
        // This flag records whether any dirty element changed the policy. It controls the single
        // setSecurityPolicy call, so a pass with nothing dirty never writes the policy back.
        boolean done = false;

        for (int j=0; j<children.length; j++) {
            String leaf = children[j].getName();
            if (db.isFineEnabled())
            db.fine("helpHandleNodeSecurityPolicy():"+leaf);

            if (leaf.equals("idleUserTimeout")) {
                IDefaultsNode[] sub = children[j].getChildren();
                for (int i=0; i<sub.length; i++) {
                    IDefaultsElement elem = (IDefaultsElement)sub[i];
                    String usr = sub[i].getName();
                    String val = elem.getValue();
                    // The array index is the level number passed to the idle timeout calls, and
                    // names match case-insensitively. For example, an element named "maintenance"
                    // reads and writes level 1. Names that match no level are silently ignored.
                    for (int k=0; k<SECURITY_LEVELS.length; k++) {
                        if (usr.equalsIgnoreCase(SECURITY_LEVELS[k])) {
                            if (isApplication) {
                                if (elem.isDirty()) {
                                    securityPolicy.setIdleTimeout(
                                        k, stringToIdleUserTimeout(val));
                                    done = true;
                                }
                            } else
                                elem.initValue(
                                    idleUserTimeoutToString(
                                        securityPolicy.getIdleTimeout(k)));
                        }
                    }
                }
            } else if (leaf.equals("passwordAging")) {
                // Uses |= so that a true result from an earlier group is not overwritten by a
                // group that changed nothing.
                done |= helpHandlePasswordAgingPolicy(
                    securityPolicy, children[j].getChildren(),
                    isApplication, trimParentName(levels));
            } else if (leaf.equals("passwordComplexity")) {
                done |= helpHandlePasswordComplexityPolicy(
                    securityPolicy, children[j].getChildren(),
                    isApplication, trimParentName(levels));
            } else if (leaf.equals("passwordChange")) {
                done |= helpHandlePasswordChangePolicy(
                    securityPolicy, children[j].getChildren(),
                    isApplication, trimParentName(levels));
            } else if (leaf.equals("userLockout")) {
                done |= helpHandleUserLockoutPolicy(
                    securityPolicy, children[j].getChildren(),
                    isApplication, trimParentName(levels));
            } else if (leaf.equals("other")) {
                IDefaultsNode[] sub = children[j].getChildren();

                for (int i=0; i<sub.length; i++) {
                    IDefaultsElement elem = (IDefaultsElement)sub[i];
                    String usr = elem.getName();
                    String val = elem.getValue();
                    // Inside "other", each element is dispatched by its exact name. Names that are
                    // not policy fields fall through to the node security handler below.
                    if (usr.equals("DisableInactiveUser")) {
                        if (isApplication) {
                            if (elem.isDirty()) {
                                securityPolicy.setDisableInactiveUserPolicyEnabled(
                                    elem.getEnumValue() == 1);
                                done = true;
                            }
                        } else {
                            elem.initEnumValue(
                                securityPolicy.getDisableInactiveUserPolicyEnabled() ?
                                1 : 0);
                        }
                    } else if (usr.equals("InactiveDuration")) {
                        if (isApplication) {
                            if (elem.isDirty()) {
                                // Integer.parseInt throws NumberFormatException on a non-numeric
                                // value. The exception leaves this method before the policy is
                                // written back.
                                securityPolicy.setMaxInactiveDaysBeforeDisable(
                                    Integer.parseInt(elem.getValue()));
                                done = true;
                            }
                        } else {
                            elem.initValue(String.valueOf(
                               securityPolicy.getMaxInactiveDaysBeforeDisable()));
                        }
                    } else if (usr.equals("SingleSessionPerUser")) {
                        if (isApplication) {
                            if (elem.isDirty()) {
                                securityPolicy.setSingleSessionPerUser(
                                    stringToBool(val));
                                done = true;
                            }
                        } else {
                            // initEnumPass1 is called before initValue here and in the next
                            // branch, for the two true/false string elements.
                            elem.initEnumPass1();
                            elem.initValue(
                                boolToString(securityPolicy.isSingleSessionPerUser()));
                        }
                    } else if (usr.equals("PreventInactiveSuperuserDisable")) {
                        if (isApplication) {
                            if (elem.isDirty()) {
                                securityPolicy.setPreventSuperUserDisabledPolicy(
                                    stringToBool(val));
                                done = true;
                            }
                        } else {
                            elem.initEnumPass1();
                            elem.initValue(
                                boolToString(securityPolicy.getPreventSuperUserDisabledPolicy()));
                        }
                    } else {
                        if (db.isFineEnabled())
                        db.fine("Not a policy: passing off to node security");
                        // Elements handed off here do not set done. On their own they never
                        // trigger a policy write or makeClean.
                        helpHandleNodeSecurity(elem, isApplication); // Not a SecurityPolicy
                    }
                }
            }
        }

        // Writes the policy and cleans the elements only when applying and at least one element
        // changed it. A second apply with no new edits therefore leaves the policy as it is.
        if (isApplication && done) {
            securityModel.setSecurityPolicy(securityPolicy);
            makeClean(children);
        }
    }

    /**
     * An empty filter handles every child. Otherwise a child is handled only if its name matches
     * the filter, and the filter is trimmed before it is passed down. The six policy groups are
     * gathered and handled in one batch, so the SecurityPolicy is fetched and written at most once
     * per call.
     */
    private void handleNodeSecurity(final IDefaultsNode[] children,
                                    boolean isApplication,
                                    final String filter)
        throws Exception
    {
        ArrayList axedNodes = new ArrayList();
        for (int i=0; i<children.length; i++) {
            String leaf = children[i].getName();
            if (filter.length() == 0 || isSameName(leaf, filter)) {
                if (db.isFineEnabled())
                db.fine("handleNodeSecurity(): "+leaf);
                // When applying, dataComm is processed whole. Only the read path passes the
                // trimmed filter down.
                if (leaf.equals("dataComm")) {
                    if (isApplication)
                        applyNodeSecureModeConfig(children[i].getChildren());
                    else
                        handleNodeSecureModeConfig(children[i].getChildren(),
                                                   trimParentName(filter));
                } else {
                    if (leaf.equals("idleUserTimeout") ||
                        leaf.equals("passwordAging") ||
                        leaf.equals("passwordComplexity") ||
                        leaf.equals("passwordChange") ||
                        leaf.equals("userLockout") || leaf.equals("other"))
                    {
                        axedNodes.add(children[i]);
                    } else
                        helpHandleNodeSecurity(children[i], isApplication);
                }
            }
        }
        // With no policy groups present, the call is skipped, so the security policy is not even
        // fetched.
        if (axedNodes.size() > 0) {
            IDefaultsNode[] vals = new IDefaultsNode[axedNodes.size()];
            vals = (IDefaultsNode[])axedNodes.toArray(vals);
            helpHandleNodeSecurityPolicy(vals, isApplication, trimParentName(filter));
        }
    }

    /**
     * Read-only. Each matching element is filled from the current NE defaults or from the node.
     * The filter is compared case-insensitively, unlike the isSameName match used for security.
     * Enum elements use 1 for true and 0 for false.
     */
    private void handleNodeGeneral(final IDefaultsNode[] children, 
                                   final String filter)
        throws Exception
    {
        for (int i=0; i<children.length; i++) {
            IDefaultsElement elem = (IDefaultsElement)children[i];
            String leaf = elem.getName();
            if (filter.length() == 0 || leaf.equalsIgnoreCase(filter)) {
                if (leaf.equals("RaiseConditionOnEmptySlot")) {
                    elem.initValue(
                        boolToString(neDefaultsModel.getRaiseConditionOnEmptySlot()));
                } else if (leaf.equals("ReportLoopbackConditionsOnOOS-MTPorts") ||
                    leaf.equals("ReportLoopbackConditionsOnLocked,MaintenancePorts"))
                {
                    elem.initEnumValue(
                        neDefaultsModel.getShowLoopbackAlarmsOnPortsUndergoingMaintenance() ?
                        1/*true*/ : 0/*false*/);
                } else if (leaf.equals("AutoPM")) {
                    elem.initEnumValue(neDefaultsModel.getAutoPM() ?
                        1/*true*/ : 0/*false*/);
                } else if (leaf.equals("AllowServiceAffectingPortChangeToDisabled")) {
                    elem.initEnumValue(
                        neDefaultsModel.getForceToOosDsbldStateChange() ?
                        1/*true*/ : 0/*false*/);
                } else if (leaf.equals("SDPBER")) {
                    elem.initEnumValue(
                        neDefaultsModel.getAisvOnSdpBerLevel());
                } else {
                    String str = "";
                    if (leaf.equals("DefaultsDescription")) {
                        str = neDefaultsModel.getDefDescription();
                    } else if (leaf.equals("TimeZone")) {
                        str = nmd.getCtcTimeZone().toString();
                    } else if (leaf.equals("UseDST")) {
                        // The stored flag is "DST disabled", so it is negated here. A zone with
                        // DST disabled shows false.
                        str = boolToString(!nmd.getCtcTimeZone().isDSTDisabled());
                    } else if (leaf.equals("NtpSntpServer")) {
                        // The primary server is entry 0 and the backup is entry 1 of the same
                        // array. The backup branch needs at least two entries.
                        str = InetUtil.makeDottedString(IpAddrFactory.getIIpAddrArray(
                                nmd.getSntpHosts())[0]);
                    } else if (leaf.equals("BackupNtpSntpServer")) {
                        str = InetUtil.makeDottedString(IpAddrFactory.getIIpAddrArray(
                                nmd.getSntpHosts())[1]);
                    } else if (leaf.equals("InsertAISVOnSDP")) {
                        str = boolToString(neDefaultsModel.getAisvOnSdp());
                    } else {
                        // Unknown names are logged and shown as "UNKNOWN" instead of throwing.
                        db.severe("handleNodeGeneral: unknown general element= " + leaf);
                        str = "UNKNOWN";
                    }
                    elem.initValue(str);
                }
            }
        }
    }

    /**
     * Read-only. Every child is handled regardless of the filter. Each value is shown as enum 1
     * (true) or 0 (false).
     */
    private void handleNodeSoftware(final IDefaultsNode[] children,
                                    final String filter)
        throws Exception
    {
        for (int i=0; i<children.length; i++) {
            boolean val = false;
            IDefaultsElement elem = (IDefaultsElement)children[i];
            String leaf = elem.getName();
            if (leaf.equals("AllowDelayedUpgrades")) {
                val = neDefaultsModel.getAllowDelayedUpgrades();
            } else if (leaf.equals("DefaultDelayedUpgrades")) {
                val = neDefaultsModel.getDefaultDelayedUpgrades();
            } else {
                db.severe("handleNodeSoftware: unknown software element= " + leaf);
            }
            // An unrecognized name is still initialized, to 0, because val keeps its false
            // default.
            elem.initEnumValue(val ? 1 : 0);
        }
    }

    /** Handle any shape as long as it is a treeless list  */
    private void handleTreelessDefaults(IDefaultsNode dnode, boolean isApplication) throws Exception {
        if (dnode != null) {
            if (db.isInfoEnabled())
                db.info("handleTreelessDefaults(): "+dnode.getName());
            IDefaultsNode[] children = dnode.getChildren();
            // A node with null or empty children is treated as a leaf and must be a
            // DefaultsElement, otherwise the cast throws. Children are walked depth-first in array
            // order.
            boolean isChild = (children != null && children.length != 0);
            if (isChild) {
                for (int i=0; i<children.length; i++) {
                    handleTreelessDefaults(children[i], isApplication);
                }
            } else {
                DefaultsElement elem = (DefaultsElement)dnode;
                // Displaced properties go to the client-side handler. Every other leaf applies or
                // loads itself through handleChange.
                if (elem.isDisplacedProperty()) {
                    handleClientDefaults(elem, isApplication);
                } else {
                    elem.handleChange(isApplication);
                }
            }
        }
    }

    private void handleNodeIPSettings(IDefaultsElement elem) throws Exception  {
        String displayVal = "";
        String leaf = elem.getName();

        if (leaf.equals("CtcIpDisplaySuppression")) {
                boolean v = this.nmd.getCtcIpDisplaySuppression(true);
                displayVal = boolToString(v);
        } else if (leaf.equals("LcdSetting")) {
                int index = this.nmd.getLcdIpSetting(true);
                // An index outside the table falls back to entry 0. For example, -1, or an index
                // equal to the table length, shows the first setting.
                if( index >= 0 && index < LcdIpSetting.LCD_IP_SETTING.length){
                  displayVal = LcdIpSetting.LCD_IP_SETTING[index];
                } else {
                  displayVal = LcdIpSetting.LCD_IP_SETTING[0];
                }  
        } else {
            db.severe("handleNodeIPSettings: unknown general element= " + leaf);
            displayVal = "UNKNOWN";
        }
        elem.initValue(displayVal);
    }



    /**
     * Read-only. All three voltage records are fetched for each matching child. Names ending in
     * _48V or _60V always use that record. The plain ELWBATVG and EHIBATVG names depend on the
     * platform.
     */
    private void handleNodePowerMonitor(IDefaultsNode[] children,
                                        final boolean isApplication,
                                        final String filter)
        throws Exception
    {
        for (int i=0; i<children.length; i++) {
            String val = "";
            String leaf = children[i].getName();
            if (filter.length() == 0 || leaf.equalsIgnoreCase(filter)) {
                sPwrMonVoltage monVoltage48 = neDefaultsModel.getDefPowerMonitor(
                                                   eChassisVoltageType.V48);
                sPwrMonVoltage monVoltage60 = neDefaultsModel.getDefPowerMonitor(
                                                  eChassisVoltageType.V60);
                sPwrMonVoltage monVoltageMixed = neDefaultsModel.getDefPowerMonitor(
                                                  eChassisVoltageType.MIXED);
                if (leaf.equals("ELWBATVG_48V")) {
                                    val = convertVoltage(monVoltage48.ex_low_voltage);
                } else if (leaf.equals("ELWBATVG"))	{
                    // On a 600SDH platform the unsuffixed thresholds come from the MIXED record.
                    // On every other platform they come from the 48V record.
                    if (this.nmd.getPlatform().is600SDH()) {
                        val = convertVoltage(monVoltageMixed.ex_low_voltage) ;
                    } else {
                        val = convertVoltage(monVoltage48.ex_low_voltage);
                    }
                } else if (leaf.equals("LWBATVG")) {
                                     val = convertVoltage(monVoltage48.low_voltage);
                } else if (leaf.equals("HIBATVG"))	{
                                    val = convertVoltage(monVoltage48.high_voltage);
                } else if (leaf.equals("EHIBATVG_48V"))	{
                                    val = convertVoltage(monVoltage48.ex_high_voltage);	
                } else if (leaf.equals("EHIBATVG")) {
                    if (this.nmd.getPlatform().is600SDH()) {
                        val = convertVoltage(monVoltageMixed.ex_high_voltage);
                    } else {
                        val = convertVoltage(monVoltage48.ex_high_voltage);
                    }
                } else if (leaf.equals("ELWBATVG_60V")) {
                                   val = convertVoltage(monVoltage60.ex_low_voltage);
                } else if (leaf.equals("EHIBATVG_60V")) {
                                   val = convertVoltage(monVoltage60.ex_high_voltage);
                } else {
                    db.severe("unknown power monitor element");
                    val = "UNKNOWN";
                }
                ((IDefaultsElement)children[i]).initValue(val);
            }
        }
    }


    /**
     * When applying, the element is only queued by name in pendingApplications for a later step. A
     * second queue under the same name replaces the first. On load, the comment keeps the raw "As
     * is" value.
     */
    private void helpHandleGatewaySettings(IDefaultsElement elem, boolean isApplication) throws Exception  {
        if (isApplication) {
            pendingApplications.put(elem.getName(), elem);
        } else {
            String initValue = ProxyXlator.getProxyStringOrStatus(this.nmd);
            elem.setComment("As is: " + initValue);
            // When the proxy string equals the bare status, the element shows "LeaveAsIs". "None"
            // is excluded from this, so it stays a value of its own.
            if (!initValue.equals("None")
                    && initValue.equals(ProxyXlator.getProxyStatus(this.nmd))) {
                initValue = "LeaveAsIs";
            }
            elem.initValue(initValue);
        }
    }


    private void helpHandleAlarmMissingBackplaneLAN(IDefaultsElement elem, boolean isApplication) throws Exception  {
    	String displayValue = null;
    	SecurityModel secModel = (SecurityModel) this.nmd.getSecurityModel();

    	if (isApplication) {
    		if (elem.isDirty()){
    			secModel.setAlarmOnLostBackLanLink(stringToBool(elem.getValue()));
                // Cleaned right after the write, so a repeated apply does not write the flag
                // again.
                elem.makeClean();
            }
    	} else {
    		displayValue = boolToString(secModel.getAlarmOnLostBackLanLink());
    		elem.initValue(displayValue);
    	}
    }

    private void handleNodeNetworkGeneral(IDefaultsNode[] children, 
                                          boolean isApplication,
                                          final String filter)
        throws Exception 
    {
        if (db.isFineEnabled())
        db.fine("handleNodeNetworkGeneral: children size = " + children.length);
        for (int i=0; i<children.length; i++) { 
            String leaf = children[i].getName();
            if(filter.length() == 0 || leaf.equalsIgnoreCase(filter)) {
                if (leaf.equals("GatewaySettings")) {
                    helpHandleGatewaySettings((IDefaultsElement)children[i],
                                               isApplication);
                } else if (leaf.equals("AlarmMissingBackplaneLAN")){
                	helpHandleAlarmMissingBackplaneLAN((IDefaultsElement)children[i], isApplication);
                } else {
                	// Any name other than the two above is treated as an IP setting element. It
                	// must therefore be an IDefaultsElement.
                	helpHandleNodeNetworkGeneralIPSettings((IDefaultsElement)children[i], isApplication);
                }
            }
        }
    }

    private void helpHandleAAAServerUseLocalDatabase(IDefaultsElement elem, boolean isApplication) throws Exception 	{
        RadiusServerModel model = this.nmd.getRadiusServerModel();
        if (isApplication) {
            if(elem.isDirty()) {
                // An enum value of 1 makes the node use its local database. Any other value turns
                // it off.
                model.setUseLocalDatabase(elem.getEnumValue() == 1);
                elem.makeClean();
            }
        } else {
            elem.initEnumValue(model.getUseLocalDatabase()?1:0);
        }
    }

    private void handleNodeNetworkSecurity(IDefaultsNode[] children,
                                           boolean isApplication) 
        throws Exception
    {
        if (db.isFineEnabled())
        db.fine("handleNodeNetworkSecurity: children size = " + children.length);
        for (int i=0; i<children.length; i++) {
            String leaf = children[i].getName();
            // The "ctc" subtree and displaced properties are walked generically. Any other child
            // must be a DefaultsElement, otherwise the cast throws.
            if (leaf.equals("ctc")) {
                handleTreelessDefaults(children[i], isApplication);
            } else {
                DefaultsElement elem = (DefaultsElement)children[i];
                if (elem.isDisplacedProperty()) {
                    handleTreelessDefaults(elem, isApplication);
                } else if (leaf.equals("EnableNodeAsFinalAuthenticator")){
                    helpHandleAAAServerUseLocalDatabase(elem, isApplication);
                } else {
                    db.severe("Unknown network security "+leaf);
                }
            }
        }
    }

    /**
     * On load, children are filled by position from the stored server list. Positions past the end
     * of the list show "UNPROVISIONED" and ports 1812/1813. On apply, the stored list is replaced
     * by the children whose IPAddress is not "UNPROVISIONED".
     */
    private void handleNodeRadiusServerList(IDefaultsNode[] children,
                                            boolean isApplication)
            throws Exception {
        String ip = null;
        String secret = null;
        String authPort = null;
        String acctPort = null;
        RadiusServer[] radiusServers = null;
        RadiusServerModel model = null;
        int cnt = 0;

        if (isApplication) {
            // Sized for the worst case of one server per child. cnt counts the servers actually
            // built, and the array is trimmed to that count after the loop.
            radiusServers = new RadiusServer[children.length];
        } else {
            model = RadiusServerModel.getInstance(this.nmd);
            radiusServers = model.getRadiusServerList();
        }

        for (int j = 0; j < children.length; j++) {
            IDefaultsNode[] subnodes = children[j].getChildren();
            if (db.isFineEnabled())
            db.info("handleNodeRadiusServerList(): "+j + " " + children[j].getName());
            String errval = "UNPROVISIONED";

            // These values are reset for each child, so nothing from the previous server carries
            // into a child that lacks a field.
            ip = errval;
            authPort = "1812";
            acctPort = "1813";
            secret = "";
            // On load, only positions that exist in the stored list override the defaults.
            if (!isApplication && (j < radiusServers.length)) {
                ip = InetUtil.makeDottedString(radiusServers[j].getIpAddr());
                authPort = String.valueOf(radiusServers[j].getAuthPort());
                acctPort = String.valueOf(radiusServers[j].getAcctPort());
                secret = new String(radiusServers[j].getSecret());
            }

            for (int k = 0; k < subnodes.length; k++) {
                IDefaultsElement elem = (IDefaultsElement) subnodes[k];
                String name = elem.getName();
                if (db.isFineEnabled())
                db.info("handleNodeRadiusServerList(): " + elem.getName());
                if (name.equals("IPAddress")) {
                    if (isApplication) {
                        ip = elem.getValue();
                    } else {
                        elem.initValue(ip);
                    }
                } else if (name.equals("SharedSecret")) {
                    if (isApplication) {
                        secret = elem.getValue();
                    } else {
                        elem.initValue(secret);
                    }
                } else if (name.equals("AuthenticationPort")) {
                    if (isApplication) {
                        authPort = elem.getValue();
                    } else {
                        elem.initValue(authPort);
                    }
                } else if (name.equals("AccountingPort")) {
                    if (isApplication) {
                        acctPort = elem.getValue();
                    } else {
                        elem.initValue(acctPort);
                    }
                }
            }

            // A child with no IPAddress element keeps "UNPROVISIONED" and is skipped. For example,
            // 3 children with one unprovisioned give a list of 2.
            if (isApplication && !ip.equals(errval)) {
                // The ports are parsed as short. A value above 32767, or a non-numeric one, throws
                // NumberFormatException before the stored list is touched.
                radiusServers[cnt++] = new RadiusServer(InetUtil.makeIpAddr(ip),
                        Short.parseShort(authPort),
                        Short.parseShort(acctPort),
                        secret.getBytes());
            } else {
                db.severe("nothing to do with " + ip + " " + authPort + " " + acctPort);
            }
        }

        if (isApplication) {
            // Copies only the cnt filled slots. With cnt 0, the new list is empty.
            RadiusServer[] temp = new RadiusServer[cnt];
            System.arraycopy(radiusServers, 0, temp, 0, cnt);
            model = RadiusServerModel.getInstance(this.nmd);
            // The stored list is deleted before the new one is set, so the result is replaced
            // rather than added to.
            model.deleteRadiusServerList();
            model.setRadiusServerList(temp);
        }
    }

    /**
     * Only "general" is recognized under network. This level passes the filter down trimmed
     * without testing it itself.
     */
    private void handleNodeNetwork(IDefaultsNode[] children,
                                   boolean isApplication,
                                   final String filter) throws Exception {
        if (db.isInfoEnabled())
        db.info("handleNodeNetwork: children size = " + children.length);
        for (int j = 0; j < children.length; j++) {
            String leaf = children[j].getName();
            if (db.isFineEnabled())
            db.fine("handleNodeNetwork: " + leaf);
            if (leaf.equals("general")) {
                handleNodeNetworkGeneral(children[j].getChildren(),
                        isApplication, trimParentName(filter));
            } else {
                db.severe("Unknown node network level " + leaf);
            }
        }
    }

    private void helpHandleNodeNetworkGeneralIPSettings(IDefaultsElement elem,
                                                         boolean isApplication)
            throws Exception {
        if (db.isInfoEnabled())
        db.info("handleNodeIPAddressSettings:");
        if (isApplication) {
            applyNodeIPSettings(elem);
        } else {
            handleNodeIPSettings(elem);
        }
    }
    

    /**
     * Load-only walk of the node defaults, with isApplication fixed to false. Each recognized
     * subtree gets the filter with its parent name trimmed off. "osi" is walked whole, ignoring
     * the filter.
     */
    private void handleNodeTop(IDefaultsNode[] children, final String filter) throws Exception {
        final boolean isApplication = false;
        if (db.isInfoEnabled())
        db.info("handleNodeTop: children size = "+children.length);
        for(int i=0; i<children.length; i++) {
            String leaf = children[i].getName();
            if(filter.length() == 0 || isSameName(leaf, filter)) {
                if (db.isFineEnabled())
                db.fine("handleNodeTop: "+leaf);
                if (leaf.equals("general"))
                    handleNodeGeneral(children[i].getChildren(), trimParentName(filter));
                else if (leaf.equals("lmp"))
                    handleNodeLmp(children[i].getChildren(),
                          isApplication, trimParentName(filter));
                else if (leaf.equals("osi"))
                    handleTreelessDefaults(children[i], isApplication);
                else if (leaf.equals("powerMonitor"))
                    handleNodePowerMonitor(children[i].getChildren(),
                             isApplication, trimParentName(filter));
                else if (leaf.equals("network"))
                    handleNodeNetwork(children[i].getChildren(), 
                        isApplication, trimParentName(filter));
                else if (leaf.equals("security"))
                    handleNodeSecurity(children[i].getChildren(), 
                        isApplication, trimParentName(filter));
                else if (leaf.equals("timing"))
                    handleNodeTiming(children[i].getChildren(), 
                        isApplication, trimParentName(filter));
                else if (leaf.equals("protection"))
                    handleNodeProtection(children[i].getChildren(),
                        trimParentName(filter));
                else if (leaf.equals("circuits"))
                    handleNodeCircuits(children[i].getChildren(),
                        trimParentName(filter));
                else if (leaf.equals("software"))
                    handleNodeSoftware(children[i].getChildren(),
                        trimParentName(filter));
                else if (leaf.startsWith("XTCDS"))
                    handleDSn(eEqType.XTC_CARD,
                        getEqTypeFromName(leaf),
                        children[i].getChildren(),
                        isApplication, trimParentName(filter));
                else {
                    db.severe("Unknown general level "+leaf);
                }
            }
        }
    }

}
