/*
 * Holds a fixed set of Feature instances, one per constant, each registered while it is built in a
 * name map and a number list. A feature can then be looked up by the name the node reports
 * (nameToFeature) or by its number (from_int), and all features can be listed in number order
 * (getFeatures). Identity is the equality here, since equals is not overridden, and readResolve
 * maps a deserialized copy back to the registered instance. The static helpers provides and
 * delegateProvides ask an INodeModel whether it has a feature, turning a null argument, a missing
 * method or a runtime failure into false.
 */
package sellatix.cms.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A feature a node may provide: a capability of its software or platform the client asks about
 * before offering what depends on it (INodeModel.provides(Feature)). Each feature is one
 * instance, known by its name, the name the node reports in its feature list, and by its
 * number. Some features are answered per node (NodeModelDelegate maps them to its isXxxCapable
 * methods), the others by the software version (the feature set of the node factory).
 * <p>
 * The numbers follow the alphabetical order of the names; they are the client's own and are not
 * sent to the node.
 */
public final class Feature implements java.io.Serializable, Comparable {

    /**
     * Fixed, so a serialized Feature still reads after the class is recompiled; readResolve then
     * swaps in the registered instance by its name.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Maps each name to its Feature; the constructor fills it and nameToFeature reads it. A second
     * constant with the same name would replace the first entry here, so every name must be
     * unique.
     */
    private static final Map byName = new HashMap();
    /**
     * Lists the features in the order the constructor ran, which is declaration order, and
     * from_int indexes it by number. Both collections must stay declared before the constants:
     * static fields initialize in textual order, so declared after them they would still be null
     * when the first constructor runs, and class loading would fail with a NullPointerException.
     */
    private static final List byNumber = new ArrayList();

    /**
     * Each constant registers itself while the class initializes. The numbers start at 0 because
     * from_int uses a number as an index into byNumber, and they rise by one in the order the
     * lines appear.
     */
    public static final Feature ADDNODE2OPO = new Feature(0, "ADDNODE2OPO");
    public static final Feature AICI = new Feature(1, "AICI");
    public static final Feature ALARM_DIRECTION_LOCATION = new Feature(2, "ALARM_DIRECTION_LOCATION");
    public static final Feature ALARM_EVENT_FILTER = new Feature(3, "ALARM_EVENT_FILTER");
    public static final Feature APC_ABORTED_NODE = new Feature(4, "APC_ABORTED_NODE");
    public static final Feature BACKEND_STP = new Feature(5, "BACKEND_STP");
    public static final Feature BACKHAUL_CIRCUITS = new Feature(6, "BACKHAUL_CIRCUITS");
    public static final Feature BACKUP_RESTORE_WITH_OPTIONS = new Feature(7, "BACKUP_RESTORE_WITH_OPTIONS");
    public static final Feature BERT = new Feature(8, "BERT");
    public static final Feature BLSR_2F_VERSIONING = new Feature(9, "BLSR_2F_VERSIONING");
    public static final Feature BLSR_4F_VERSIONING = new Feature(10, "BLSR_4F_VERSIONING");
    public static final Feature BLSR_PATRIOT_EXTENSIONS = new Feature(11, "BLSR_PATRIOT_EXTENSIONS");
    public static final Feature BLSR_UPSR_DRI = new Feature(12, "BLSR_UPSR_DRI");
    public static final Feature BNR_CONN_RTRV = new Feature(13, "BNR_CONN_RTRV");
    public static final Feature BRIDGE_AND_ROLL = new Feature(14, "BRIDGE_AND_ROLL");
    public static final Feature C310MA = new Feature(15, "C310MA");
    public static final Feature CE2_MANUAL_VCAT = new Feature(16, "CE2_MANUAL_VCAT");
    public static final Feature COLLAPSED_CIRCUIT_CREATE = new Feature(17, "COLLAPSED_CIRCUIT_CREATE");
    public static final Feature CONDITIONS_WITH_EXCLUSION = new Feature(18, "CONDITIONS_WITH_EXCLUSION");
    public static final Feature CONN_HAS_MONITOR = new Feature(19, "CONN_HAS_MONITOR");
    public static final Feature CRS_OCHTRAIL_LMP = new Feature(20, "CRS_OCHTRAIL_LMP");
    public static final Feature CTC_DIAGNOSTIC = new Feature(21, "CTC_DIAGNOSTIC");
    public static final Feature CTM_ALARM_HISTORY = new Feature(22, "CTM_ALARM_HISTORY");
    public static final Feature CTM_ALARM_LOG_FILTER = new Feature(23, "CTM_ALARM_LOG_FILTER");
    public static final Feature CTM_RESTART = new Feature(24, "CTM_RESTART");
    public static final Feature CTM_RESYNC = new Feature(25, "CTM_RESYNC");
    public static final Feature CTM_SUPPORT_INTERFACE = new Feature(26, "CTM_SUPPORT_INTERFACE");
    public static final Feature CUSTOMER_ACCESS_PANEL = new Feature(27, "CUSTOMER_ACCESS_PANEL");
    public static final Feature DETAILED_SW_UPGRADE = new Feature(28, "DETAILED_SW_UPGRADE");
    public static final Feature DIAGNOSTIC_CONNECTION = new Feature(29, "DIAGNOSTIC_CONNECTION");
    public static final Feature DOM_NODE_IN_OUT = new Feature(30, "DOM_NODE_IN_OUT");
    public static final Feature DOM_REUSE = new Feature(31, "DOM_REUSE");
    public static final Feature DS1_E1_56 = new Feature(32, "DS1_E1_56");
    public static final Feature DS3XM12 = new Feature(33, "DS3XM12");
    public static final Feature EID_REMOVAL = new Feature(34, "EID_REMOVAL");
    public static final Feature ENHANCED_BRIDGE_AND_ROLL = new Feature(35, "ENHANCED_BRIDGE_AND_ROLL");
    public static final Feature ENHANCED_CIRCUIT_REPAIR = new Feature(36, "ENHANCED_CIRCUIT_REPAIR");
    public static final Feature ENHANCED_DCC = new Feature(37, "ENHANCED_DCC");
    public static final Feature ENHANCED_STATE_MODEL = new Feature(38, "ENHANCED_STATE_MODEL");
    public static final Feature ENTITY_ALARM_STATUS = new Feature(39, "ENTITY_ALARM_STATUS");
    public static final Feature ETHERNET_DC_CE2 = new Feature(40, "ETHERNET_DC_CE2");
    public static final Feature EVEN_BAND_CIRCUIT = new Feature(41, "EVEN_BAND_CIRCUIT");
    public static final Feature EXP_PORT_NUM = new Feature(42, "EXP_PORT_NUM");
    public static final Feature EXTENDED_ESM = new Feature(43, "EXTENDED_ESM");
    public static final Feature FEATURE_VERSIONING = new Feature(44, "FEATURE_VERSIONING");
    public static final Feature FIX_VTS = new Feature(45, "FIX_VTS");
    public static final Feature FORCE_DESTROY = new Feature(46, "FORCE_DESTROY");
    public static final Feature FSM_ACCESS = new Feature(47, "FSM_ACCESS");
    public static final Feature FTG = new Feature(48, "FTG");
    public static final Feature GCC_PROVISIONING = new Feature(49, "GCC_PROVISIONING");
    public static final Feature GET_LINE_INTERFACE_MODEL = new Feature(50, "GET_LINE_INTERFACE_MODEL");
    public static final Feature GET_PORTS_IN_GROUP = new Feature(51, "GET_PORTS_IN_GROUP");
    public static final Feature HASLPBK_IFACE = new Feature(52, "HASLPBK_IFACE");
    public static final Feature HASTACC_IFACE = new Feature(53, "HASTACC_IFACE");
    public static final Feature HASXCLPBK_IFACE = new Feature(54, "HASXCLPBK_IFACE");
    public static final Feature HOLDOFF_TIMER = new Feature(55, "HOLDOFF_TIMER");
    public static final Feature HOLO_ETHER_PROVISION_MODE = new Feature(56, "HOLO_ETHER_PROVISION_MODE");
    public static final Feature HTTP_DATA_TRANSFER = new Feature(57, "HTTP_DATA_TRANSFER");
    public static final Feature IDL_200 = new Feature(58, "IDL_200");
    public static final Feature IDL_201 = new Feature(59, "IDL_201");
    public static final Feature IDL_203 = new Feature(60, "IDL_203");
    public static final Feature IDL_210 = new Feature(61, "IDL_210");
    public static final Feature IDL_211 = new Feature(62, "IDL_211");
    public static final Feature IDL_212 = new Feature(63, "IDL_212");
    public static final Feature IDL_220 = new Feature(64, "IDL_220");
    public static final Feature IDL_230 = new Feature(65, "IDL_230");
    public static final Feature IDL_CASE_INSENSITIVE_IDL = new Feature(66, "IDL_CASE_INSENSITIVE_IDL");
    public static final Feature IDL_LCDIp = new Feature(67, "IDL_LCDIp");
    public static final Feature IDL_RMON = new Feature(68, "IDL_RMON");
    public static final Feature IPV6_NATPT = new Feature(69, "IPV6_NATPT");
    public static final Feature ISTU = new Feature(70, "ISTU");
    public static final Feature J1_COMMON = new Feature(71, "J1_COMMON");
    public static final Feature J1_NOAIS = new Feature(72, "J1_NOAIS");
    public static final Feature J2_COMMON = new Feature(73, "J2_COMMON");
    public static final Feature J2_NOAIS = new Feature(74, "J2_NOAIS");
    public static final Feature LOOPBACK_IFACE = new Feature(75, "LOOPBACK_IFACE");
    public static final Feature MAX_MULTICAST_DROPS = new Feature(76, "MAX_MULTICAST_DROPS");
    public static final Feature MEMORY_FOOTPRINT = new Feature(77, "MEMORY_FOOTPRINT");
    public static final Feature ML2_CIRCUIT = new Feature(78, "ML2_CIRCUIT");
    public static final Feature ML_VERSION_UP = new Feature(79, "ML_VERSION_UP");
    public static final Feature ML_VERSION_UP_ENH = new Feature(80, "ML_VERSION_UP_ENH");
    public static final Feature MONITOR_CKTS = new Feature(81, "MONITOR_CKTS");
    public static final Feature MRC_CHANGE_EQ_TYPE = new Feature(82, "MRC_CHANGE_EQ_TYPE");
    public static final Feature MRC_PORT_GROUPING = new Feature(83, "MRC_PORT_GROUPING");
    public static final Feature MULTISHELF = new Feature(84, "MULTISHELF");
    public static final Feature MULTI_OSPF_AREAS = new Feature(85, "MULTI_OSPF_AREAS");
    public static final Feature NETLINK_PROTECT = new Feature(86, "NETLINK_PROTECT");
    public static final Feature NETWORK_EXPLORER = new Feature(87, "NETWORK_EXPLORER");
    public static final Feature NETWORK_FUNCTIONAL_VIEW = new Feature(88, "NETWORK_FUNCTIONAL_VIEW");
    public static final Feature NET_BLSR_WIZ = new Feature(89, "NET_BLSR_WIZ");
    public static final Feature NMD_BASED_CM_DESTROY = new Feature(90, "NMD_BASED_CM_DESTROY");
    public static final Feature NODE_ALARM_INTERFACE = new Feature(91, "NODE_ALARM_INTERFACE");
    public static final Feature NODE_DEFAULTS = new Feature(92, "NODE_DEFAULTS");
    public static final Feature NODE_POLLER_INTERFACE = new Feature(93, "NODE_POLLER_INTERFACE");
    public static final Feature NODE_STATUS_LIST = new Feature(94, "NODE_STATUS_LIST");
    public static final Feature NO_J1_AUTOMODE = new Feature(95, "NO_J1_AUTOMODE");
    public static final Feature NO_MONITORS = new Feature(96, "NO_MONITORS");
    public static final Feature NO_PORT_GROUPING = new Feature(97, "NO_PORT_GROUPING");
    public static final Feature OCHNC_BIDI_PROVISIONING = new Feature(98, "OCHNC_BIDI_PROVISIONING");
    public static final Feature OCHNC_DCN_CIRCUIT = new Feature(99, "OCHNC_DCN_CIRCUIT");
    public static final Feature OCHNC_PROVISIONING = new Feature(100, "OCHNC_PROVISIONING");
    public static final Feature OCHNC_SPLITTER_CIRCUIT = new Feature(101, "OCHNC_SPLITTER_CIRCUIT");
    public static final Feature OCH_DIAGNOSTIC = new Feature(102, "OCH_DIAGNOSTIC");
    public static final Feature OCH_TRAIL_PROVISIONING = new Feature(103, "OCH_TRAIL_PROVISIONING");
    public static final Feature OPTICAL_SIDE = new Feature(104, "OPTICAL_SIDE");
    public static final Feature OPTIONAL_ALARM_FIELDS = new Feature(105, "OPTIONAL_ALARM_FIELDS");
    public static final Feature OSPF_TLV = new Feature(106, "OSPF_TLV");
    public static final Feature OTU2_XP = new Feature(107, "OTU2_XP");
    public static final Feature PARTIAL_PCA_CIRCUITS = new Feature(108, "PARTIAL_PCA_CIRCUITS");
    public static final Feature PASSIVE_UNITS = new Feature(109, "PASSIVE_UNITS");
    public static final Feature PASSWORD_COMPLEXITY = new Feature(110, "PASSWORD_COMPLEXITY");
    public static final Feature PATH_TRACE_CLEANUP = new Feature(111, "PATH_TRACE_CLEANUP");
    public static final Feature PATH_WIDTH = new Feature(112, "PATH_WIDTH");
    public static final Feature PCA = new Feature(113, "PCA");
    public static final Feature PORT_GROUPING = new Feature(114, "PORT_GROUPING");
    public static final Feature POS_ON_MLMR = new Feature(115, "POS_ON_MLMR");
    public static final Feature PPC_REPAIR = new Feature(116, "PPC_REPAIR");
    public static final Feature PROVIDES_V2 = new Feature(117, "PROVIDES_V2");
    public static final Feature PROV_ALM_SEV = new Feature(118, "PROV_ALM_SEV");
    public static final Feature PSEUDO_CLI = new Feature(119, "PSEUDO_CLI");
    public static final Feature RAMAN_DAY0_WIZARD = new Feature(120, "RAMAN_DAY0_WIZARD");
    public static final Feature REMOTE_ELE_V1 = new Feature(121, "REMOTE_ELE_V1");
    public static final Feature REV_PROT_OP = new Feature(122, "REV_PROT_OP");
    public static final Feature RPR = new Feature(123, "RPR");
    public static final Feature RPR_802_17 = new Feature(124, "RPR_802_17");
    public static final Feature RPR_TOPO_UPDATES = new Feature(125, "RPR_TOPO_UPDATES");
    public static final Feature SCREEN_ENTITIES = new Feature(126, "SCREEN_ENTITIES");
    public static final Feature SDH = new Feature(127, "SDH");
    public static final Feature SDH_AU3 = new Feature(128, "SDH_AU3");
    public static final Feature SECURITY_POLICY = new Feature(129, "SECURITY_POLICY");
    public static final Feature SECURITY_TICKET = new Feature(130, "SECURITY_TICKET");
    public static final Feature SECURITY_USER_STATUS = new Feature(131, "SECURITY_USER_STATUS");
    public static final Feature SECURITY_VERSIONING = new Feature(132, "SECURITY_VERSIONING");
    public static final Feature SEC_CLR_VIOLATION_ALM = new Feature(133, "SEC_CLR_VIOLATION_ALM");
    public static final Feature SEC_DISABLE_USERID = new Feature(134, "SEC_DISABLE_USERID");
    public static final Feature SEC_FORCE_PASSWD_CHANGE = new Feature(135, "SEC_FORCE_PASSWD_CHANGE");
    public static final Feature SEC_GET_USERS = new Feature(136, "SEC_GET_USERS");
    public static final Feature SEC_PASSWD_AGING = new Feature(137, "SEC_PASSWD_AGING");
    public static final Feature SEC_PASSWD_FLIPPING = new Feature(138, "SEC_PASSWD_FLIPPING");
    public static final Feature SEC_PREVENT_SUPER_USER_DISABLE = new Feature(139, "SEC_PREVENT_SUPER_USER_DISABLE");
    public static final Feature SELECTOR_ADDED_ATTRS = new Feature(140, "SELECTOR_ADDED_ATTRS");
    public static final Feature SEND_PDIP = new Feature(141, "SEND_PDIP");
    public static final Feature SERVER_TRAIL = new Feature(142, "SERVER_TRAIL");
    public static final Feature SERVER_TRAIL_REPAIR = new Feature(143, "SERVER_TRAIL_REPAIR");
    public static final Feature SET_PROTECTION_1P1 = new Feature(144, "SET_PROTECTION_1P1");
    public static final Feature SF_SD_CLEANUP = new Feature(145, "SF_SD_CLEANUP");
    public static final Feature SNMPV3 = new Feature(146, "SNMPV3");
    public static final Feature SPAN_PROT_DISPLAY = new Feature(147, "SPAN_PROT_DISPLAY");
    public static final Feature SPAN_UPGRADE = new Feature(148, "SPAN_UPGRADE");
    public static final Feature SRLG_COMT_SUPPORT = new Feature(149, "SRLG_COMT_SUPPORT");
    public static final Feature STSDATA_REMOVAL = new Feature(150, "STSDATA_REMOVAL");
    public static final Feature STS_CONNS_USING_PATH = new Feature(151, "STS_CONNS_USING_PATH");
    public static final Feature STS_IFACE = new Feature(152, "STS_IFACE");
    public static final Feature STS_OVER_MSTP_ADM = new Feature(153, "STS_OVER_MSTP_ADM");
    public static final Feature STS_OVER_MSTP_ADM_ENHANCED = new Feature(154, "STS_OVER_MSTP_ADM_ENHANCED");
    public static final Feature SUPER_GRANT_PERMISSION_PROV = new Feature(155, "SUPER_GRANT_PERMISSION_PROV");
    public static final Feature SUPPORTS_MAINTENANCE_DOWNLOAD = new Feature(156, "SUPPORTS_MAINTENANCE_DOWNLOAD");
    public static final Feature SVLAN_CKT = new Feature(157, "SVLAN_CKT");
    public static final Feature SVLAN_PROFILE = new Feature(158, "SVLAN_PROFILE");
    public static final Feature SYSTEM_TIME = new Feature(159, "SYSTEM_TIME");
    public static final Feature TCA_DIRECTION = new Feature(160, "TCA_DIRECTION");
    public static final Feature TCC2P_SECURITY_MODE = new Feature(161, "TCC2P_SECURITY_MODE");
    public static final Feature TCCU = new Feature(162, "TCCU");
    public static final Feature TEST_ACCESS = new Feature(163, "TEST_ACCESS");
    public static final Feature TOPO_LIFECYCLE_MGMT = new Feature(164, "TOPO_LIFECYCLE_MGMT");
    public static final Feature UCP_UNIC = new Feature(165, "UCP_UNIC");
    public static final Feature UPSR_ATTRIBUTES = new Feature(166, "UPSR_ATTRIBUTES");
    public static final Feature UPSR_DRI = new Feature(167, "UPSR_DRI");
    public static final Feature UPSR_REVERSE_SWITCH_COUNTS = new Feature(168, "UPSR_REVERSE_SWITCH_COUNTS");
    public static final Feature UPSR_SLOTDIV_NR = new Feature(169, "UPSR_SLOTDIV_NR");
    public static final Feature UPSR_VT_THRESH = new Feature(170, "UPSR_VT_THRESH");
    public static final Feature VCAT = new Feature(171, "VCAT");
    public static final Feature VCAT_LCAS = new Feature(172, "VCAT_LCAS");
    public static final Feature VLAN_DB_PROFILE = new Feature(173, "VLAN_DB_PROFILE");
    public static final Feature VLINK_PROVISIONING = new Feature(174, "VLINK_PROVISIONING");
    public static final Feature VT_GROOMING = new Feature(175, "VT_GROOMING");
    public static final Feature VT_PATHWIDTH = new Feature(176, "VT_PATHWIDTH");
    public static final Feature VT_SQUELCHING = new Feature(177, "VT_SQUELCHING");
    public static final Feature XCVT = new Feature(178, "XCVT");
    public static final Feature XCVXC = new Feature(179, "XCVXC");
    public static final Feature XML_ARCH15 = new Feature(180, "XML_ARCH15");
    /**
     * The last constant. With 182 features byNumber.size() is 182, so from_int accepts 0 to 181.
     * Wherever a new constant goes, the numbers must run 0, 1, 2 and on in declaration order with
     * no gap or repeat, or from_int(n) returns a feature whose value() is not n.
     */
    public static final Feature XML_ASSOCIATION = new Feature(181, "XML_ASSOCIATION");

    /**
     * The number, equal to this feature's position in byNumber; compareTo orders by it and
     * from_int finds the feature by it.
     */
    private final int value;
    /**
     * The node's feature name. It is the key in byName, the key readResolve looks up, and the text
     * of getName and toString.
     */
    private final String name;

    /**
     * Private, so apart from deserialization, which readResolve undoes, the constants are the only
     * instances. Registration happens here during static initialization, so both collections are
     * complete once the class has loaded.
     */
    private Feature(int value, String name) {
        this.value = value;
        this.name = name;
        byName.put(name, this);
        byNumber.add(this);
    }

    /**
     * The number, the same as this feature's index in getFeatures().
     */
    public int value() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Answers the bare name, the string nameToFeature takes, so nameToFeature(f.toString()) == f
     * holds for every constant.
     */
    public String toString() {
        return name;
    }

    /**
     * Orders by number, so sorting gives the getFeatures order. ADDNODE2OPO (0) against BERT (8)
     * gives 0 - 8 = -8, a negative result, so ADDNODE2OPO sorts first. Numbers stay between 0 and
     * 181, so the subtraction cannot overflow. A null argument throws NullPointerException and a
     * non-Feature throws ClassCastException.
     */
    public int compareTo(Object o) {
        return value - ((Feature) o).value;
    }

    /** Keeps one instance per feature across serialization. */
    private Object readResolve() throws java.io.ObjectStreamException {
        // Deserialization builds a new object holding the stored name and value. Returning the
        // registered instance of that name keeps == comparisons and identity-based lookups
        // working, because equals is not overridden. A name this class does not know leaves the
        // deserialized copy in use, and that copy is in neither byName nor byNumber.
        Feature f = nameToFeature(name);
        return f == null ? this : f;
    }

    /** The feature of the name the node reports, or null for a name the client does not know. */
    public static Feature nameToFeature(String name) {
        // An exact, case-sensitive HashMap lookup, so the node must report the name spelled
        // exactly as the constant's string, for example IDL_LCDIp with its lower-case p. A null
        // name returns null without touching the map.
        return name == null ? null : (Feature) byName.get(name);
    }

    /**
     * The feature of the number.
     *
     * @throws CmsMissingFeatureException for a number no feature has
     */
    public static Feature from_int(int value) throws CmsMissingFeatureException {
        // Rejects numbers outside byNumber before get would throw IndexOutOfBoundsException,
        // turning them into CmsMissingFeatureException. For example, -1 and 182 throw, 0 returns
        // ADDNODE2OPO and 181 returns XML_ASSOCIATION.
        if (value < 0 || value >= byNumber.size()) {
            throw new CmsMissingFeatureException("no feature " + value);
        }
        // Correct only because each constant's number is its position in the list; the cast is
        // needed because the list is raw.
        return (Feature) byNumber.get(value);
    }

    /** All features, in the order of their numbers. */
    public static List getFeatures() {
        // A read-only view over the live list, not a copy. Callers cannot add or remove features
        // through it, and the list is filled only during class initialization.
        return Collections.unmodifiableList(byNumber);
    }

    /**
     * Whether the node provides the feature; false for a null node or feature and when the node
     * cannot answer (it is gone, or an old node model without the method).
     */
    public static boolean provides(INodeModel node, Feature feature) {
        // Checked first, so a null node does not throw and a null feature is never passed on to
        // the node.
        if (node == null || feature == null) {
            return false;
        }
        try {
            // Takes the node's own answer; the catches below turn its failures into false, so
            // callers treat a missing answer as the feature being absent.
            return node.provides(feature);
        } catch (AbstractMethodError e) {
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Whether the model the node's model stands for provides the feature: for a root NodeModel
     * its delegate (the node's own model) is asked, not the root, so adapters placed in between
     * are not counted.
     */
    public static boolean delegateProvides(INodeModel node, Feature feature) {
        // Unwraps only a NodeModel with a non-null delegate, and only one level: the delegate goes
        // to provides as it is, even if it is itself a NodeModel. For a NodeModel whose
        // getDelegate() is null, or for any other INodeModel, the result is the same as
        // provides(node, feature).
        if (node instanceof NodeModel && ((NodeModel) node).getDelegate() != null) {
            return provides(((NodeModel) node).getDelegate(), feature);
        }
        return provides(node, feature);
    }
}
