/*
 * Translates raw alarm and event fields from a node into display text: condition codes and
 * descriptions, object type names, update types, threshold-crossing (TCA) details, RMON alarm text
 * and circuit cause texts. The node condition table is fetched from the node's alarm reference by
 * getNeConditionLabels and kept in NEconditionLabels. Until that fetch succeeds, condition lookups
 * below 1024 fall back to "??? n", and the size and search methods cannot work. getCondCode and
 * getCondDesc are the main entry points: they look up the condition code first and use it to pick
 * a special decoder for TCA, RMON, environmental, UCP circuit and IOS copy events. The constructor
 * is private, so instances come only through getInstance.
 */
package sellatix.cms.model.event;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.model.EnvAlarmTable;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.ui.event.IAlarmDecoder;
import sellatix.util.SDebug;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.omg.CORBA.UserException;

/**
 * Class to decode alarm/event related data.
 */
public class AlarmDecoder implements IAlarmDecoder {
    /**
     * Condition codes from the first column of each row, appended while the table is fetched;
     * getAlarmConditionList copies them, so it holds nothing before the table is loaded.
     */
    private ArrayList neConditionCodeList = new ArrayList();

    /**
     * Rows of {code, description} indexed by condition number; null until getNeConditionLabels
     * succeeds.
     */
    private String[][] NEconditionLabels;
    /**
     * Indexed by the update type value: 0 is Deleted, 1 is Changed and 2 is Added.
     */
    static private final String[] updateType = {"Deleted", "Changed", "Added"};

    /**
     * Value holder that asks the node's alarm reference for its condition list each time getValue
     * runs, turning each name pair into a {code, description} row.
     */
    class AlarmCondList
            extends NonCachedValue {
        public AlarmCondList(NodeModelDelegate nmdelegate, String key) {
            super(nmdelegate, key);
        }

        /**
         * Row i holds pair i, so a condition number is the position in the node's list; each call
         * also appends the codes to the outer neConditionCodeList.
         */
        protected Object getValue() throws org.omg.CORBA.UserException {
            sNames[] names = nmd.getIorRepository().getAlarmRef().
                    alarmCondList();

            String[][] result = new String[names.length][2];
            for (int i = 0; i < names.length; i++) {
                result[i][0] = names[i].first;
                result[i][1] = names[i].second;
                neConditionCodeList.add(names[i].first);
            }
            return result;
        }

        /**
         * Returns the enclosing decoder instance.
         */
        public Object outer() {
            return AlarmDecoder.this;
        }
    }

    private AlarmCondList alarmCondList;

    private NodeModelDelegate nmd;
    private ITdmProtocolType pType;
    private SDebug db;

    /**
     * Singleton factory for AlarmDecoder.
     * Creates an AlarmDecoder instance if it doesn't exist.
     */

    private static NodeSingletonFactory sfactory =
            new NodeSingletonFactory(AlarmDecoder.class);

    public static AlarmDecoder getInstance(NodeModelDelegate nmd) {
        return (AlarmDecoder) sfactory.getInstance(nmd);
    }

    /**
     * The protocol type and debug channel are read from the delegate once here; the protocol type
     * later decides whether SDH or SONET monitor names are used.
     */
    private AlarmDecoder(NodeModelDelegate nmd) {
        this.nmd = nmd;
        pType = this.nmd.getTdmProtocolTypeObj();
        db = nmd.getChildDebug(AlarmDecoder.class);
    }

    /**
     * Fetches only while the table is still null; if the fetch throws a UserException the trace is
     * logged, the table stays null, and the next call tries again.
     */
    public void getNeConditionLabels() {
        if (NEconditionLabels == null) {
            alarmCondList = new AlarmCondList(nmd, "AlarmCondList");
            try {
                NEconditionLabels = (String[][]) alarmCondList.get();
            }
            catch (UserException ex) {
                db.printStackTrace(ex);
            }
        }
    }

    /**
     * Names indexed by object type code, from 0 to 83.
     */
    static private final String[] objTypeNames =
            {
            "None", // 0
            "EntityTable", //1
            "Entity", // 2
            "Interface", // 3
            "Ospf", // 4
            "ProtectionGroup", // 5
            "SdccTerm", // 6
            "Sync", // 7
            "Security", // 8
            "TopologyElement", // 9
            "TopologyElementList", // 10
            "System", // 11
            "ProtectionGroupList", // 12
            "StsConnection", // 13
            "StsConnectionList", // 14
            "VtConnection", // 15
            "VtConnectionList", // 16
            "SonetPool", // 17
            "SonetPoolList", // 18
            "EtherBridge", // 19
            "SpanningTree", // 20
            "Vlan", // 21
            "Circuit", // 22
            "CircuitList", // 23
            "NodeStatusList", // 24
            "RmonAlarm", // 25
            "AlarmManager", // 26
            "Tap", // 27
            "TapList", // 28
            "EtherTrunkConnection", // 29
            "OwireTunnelXcList", // 30
            "OverheadTerm", // 31
            "OverheadTermList", // 32
            "OverheadXcon", // 33
            "OverheadXconList", // 34
            "UcpNode", // 35
            "UcpNeighbor", // 36
            "UcpNeighborList", // 37
            "IpccList", // 38
            "Ipcc", // 39
            "UcpInterfaceList", // 40
            "UcpInterface", // 41
            "UcpOriginList", // 42
            "UcpOrigin", // 43
            "UcpTerminationList", // 44
            "UcpTermination", // 45
            "OverheadCircuit", // 46
            "OverheadCircuitList", // 47
            "VirtualTrunkConnection", // 48
            "IosConfig", // 49
            "LoggedOnUserList", // 50
            "StsRoll", // 51
            "RollList", // 52
            "Loopback", // 53
            "LoopbackList", // 54
            "PmReptSched", // 55
            "OpticalPatchCord", // 56
            "OpticalPatchCordList", // 57
            "DwdmOpticalSetup", // 58
            "DwdmOpticalParam", // 59
            "DwdmOpticalParamList", // 60
            "OchncConnection", // 61
            "OchncConnectionList", // 62
            "OchCcConnection", // 63
            "OchCcConnectionList", // 64
            "StsVcatTerm", // 65
            "StsVcatTermList", // 66
            "VtVcatTerm", // 67
            "VtVcatTermList", // 68
            "FCTrunkConnection", // 69
            "FCAlarm", // 70
            "VirtualLink", // 71
            "VirtualLinkList", // 72
            "VtRoll", // 73
            "LapdTermList", // 74
            "TarpConfig", // 75
            "OsiRouterList", // 76
            "OsiSubnetList", // 77
            "OsiConfig", // 78
            "ChassisList", // 79
            "OchTrailAdit", // 80
            "OchTrailAditList", // 81
            "StsTrailCTPList", // 82
            "VtTrailCTPList", // 83
    };

    /**
     * Codes outside 0..83, negatives included, throw inside the array access and are turned into
     * "???".
     */
    public String getObjectTypeName(int objectTypeCode) {
        try {
            return objTypeNames[objectTypeCode];
        }
        catch (Exception e) {
            return "???";
        }
    }

    /**
     * Conditions from 1024 up map to the client table at condition - 1024, and the rest map to the
     * node table; column 0 is the code. Any failure, such as an unloaded node table or an index
     * out of range, gives "??? n". For example, 1030 looks up client row 6, which does not exist,
     * so the result is "??? 1030".
     */
    public String getConditionCode(int condition) {
        try {
            return (condition >= 1024) ?
                    getCTCconditionLabels(condition - 1024, 0)
                    : getNEconditionLabels(condition, 0);
        }
        catch (Exception e) {
            return "??? " + condition;
        }
    }

    /**
     * Uses the same routing as getConditionCode but reads column 1, the description.
     */
    public String getConditionDescription(int condition) {
        try {
            return (condition >= 1024) ?
                    getCTCconditionLabels(condition - 1024, 1)
                    : getNEconditionLabels(condition, 1);
        }
        catch (Exception e) {
            return "??? " + condition;
        }
    }

    /**
     * Counts node conditions only and needs the table already loaded by getNeConditionLabels.
     */
    public int getConditionCodeSize() {
        return getNEconditionLabelsSize();
    }

    /**
     * Values other than 0 to 2 give "???".
     */
    public String getUpdateTypeText(int t6) {
        try {
            return updateType[t6];
        }
        catch (Exception e) {
            return "???";
        }
    }

    /**
     * Returns "T-" plus the monitor name picked from the platform's SDH or SONET list, according
     * to the protocol type; a monitor number past the end of the list gives "???".
     */
    public String getTcaConditionCode(int sub_type, long speriod,
                                      long int5) {

        // The monitor number is split across two bit fields of sub_type: bits 0-5 are its low six
        // bits, and bits 10-13 are shifted down by four to become bits 6-9. For sub_type 0x0405
        // this gives 5 | (0x0400 >> 4) = 5 | 64 = 69.
        int monNumber = (sub_type & 0x03F) | ( (sub_type & 0x03C00) >> 4);

        String[] monNames;
        if (pType.isSdh()) {
            monNames = nmd.getPlatform().getSdhMonTypeNames();
        }
        else {
            monNames = nmd.getPlatform().getSonetMonTypeNames();
        }

        try {
            return MON_PREFIX + monNames[monNumber];
        }
        catch (Exception e) {
            return "???";
        }
    }

    /**
     * Prefix that marks TCA condition codes; convertMonValueToDbm compares monitor names with this
     * prefix attached.
     */
    private static final String MON_PREFIX = "T-";

    /**
     * The {code, description} rows of the conditions that the client raises itself, which carry
     * the codes from 1024 on. Nothing in this client raises such a condition, so the table is
     * empty and those codes show as "??? n".
     */
    private static final String[][] CTCconditionLabels = new String[0][2];
    /**
     * Monitor names whose TCA values are scaled before display.
     */
    private static final String TX_PWR_MIN = "TX-PWR-MIN";
    private static final String RX_PWR_MIN = "RX-PWR-MIN";
    private static final String LASER_BIAS_MAX = "LASER-BIAS-MAX";
    private static final String TX_PWR_MAX = "TX-PWR-MAX";
    private static final String RX_PWR_MAX = "RX-PWR-MAX";
    private static final String OPWR_MAX = "OPWRMAX";
    private static final String OPWR_MIN = "OPWRMIN";
    private static final String OSC_PWR_MAX = "OSC-PWR-MAX";
    private static final String OSC_PWR_MIN = "OSC-PWR-MIN";

    /**
     * Power values arrive offset by 400 and in tenths, so a raw value v shows as (v - 400) / 10;
     * the other optical values are only divided by 10.
     */
    private static final int OPT_PWR_OFFSET = 400;
    private static final float OPT_SCALE_FACTOR = 10.0F;
    private static final float OPT_PWR_FACTOR = 10.0F;

    /**
     * Returns the raw number unchanged when is310cl, is310ma or is310maSDH is true. Otherwise TX
     * and RX power become (v - 400) / 10, so 355 gives -4.5, and laser bias and OPWR or OSC power
     * become v / 10, so 123 gives 12.3. Any other monitor name keeps the raw number. Formatting
     * uses the default locale with at most one fraction digit, so the decimal separator and
     * grouping follow that locale.
     */
    private String convertMonValueToDbm(String monType, long monValue) {

        String value = String.valueOf(monValue);
        IPlatform platform = nmd.getPlatform();

        if (platform.is310cl() || platform.is310ma() || platform.is310maSDH())
            return value;

        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(1);
        if (monType.equals(MON_PREFIX + TX_PWR_MIN) || monType.equals(MON_PREFIX + TX_PWR_MAX))
            value = String.valueOf(nf.format(
                    (monValue - OPT_PWR_OFFSET) / OPT_PWR_FACTOR));
        else if (monType.equals(MON_PREFIX + RX_PWR_MIN) || monType.equals(MON_PREFIX + RX_PWR_MAX))
            value = String.valueOf(nf.format(
                    (monValue - OPT_PWR_OFFSET) / OPT_PWR_FACTOR));
        else if (monType.equals(MON_PREFIX + LASER_BIAS_MAX))
            value = String.valueOf(nf.format(monValue / OPT_SCALE_FACTOR));
        else if (monType.equals(MON_PREFIX + OPWR_MAX) || monType.equals(MON_PREFIX + OPWR_MIN) ||
                 monType.equals(MON_PREFIX + OSC_PWR_MAX) || monType.equals(MON_PREFIX + OSC_PWR_MIN))
            value = String.valueOf(nf.format(monValue / OPT_SCALE_FACTOR));
        return value;
    }

    /**
     * True unless the platform is a 310cl, or a 454 or 455 platform reports one of the listed
     * entity types; when false, getTcaConditionDescription shows the raw threshold and current
     * values.
     */
    private boolean isOpticalTcaInDbm(int entityType) {
        boolean isOpticalTcaInDbm = true;
        if (nmd.getPlatform().is310cl())
            isOpticalTcaInDbm = false;
        else {
            // these entity types report their TCA values unconverted
            if ((nmd.getPlatform().is454() || nmd.getPlatform().is455()) &&
                (entityType == 106 ||
                 entityType == 60 ||
                 entityType == 220 ||
                 entityType == 219 ||
                 entityType == 253 ||
                 entityType == 254))
                isOpticalTcaInDbm = false;
        }
        return isOpticalTcaInDbm;
    }

    /**
     * speriod carries the threshold and int5 the current value. The result reads like "PM NEAR
     * 15MIN RX TCA (MON), threshold=-4.5, current value= -3".
     */
    public String getTcaConditionDescription(int sub_type, long speriod,
                                             long int5, int entityType) {
        String tca_threshold, tca_current, tca_monitor;

        // The fields of sub_type are bits 6-7 location, 8-9 period, 14-15 type and 16-17 side. For
        // sub_type 0x14185 they give location 2 (NEAR), period 1 (15MIN), type 1 (MON) and side 1
        // (RX), and the monitor number is 5.
        int p_location = (sub_type & 0x0C0) >> 6;
        int p_period = (sub_type & 0x0300) >> 8;
        int p_type = (sub_type & 0x0C000) >> 14;
        int p_side = (sub_type & 0x030000) >> 16;
        tca_monitor = getTcaConditionCode(sub_type, speriod, int5);

        // The conversion receives the full "T-" code returned above, so it matches the prefixed
        // constants.
        if (isOpticalTcaInDbm(entityType)) {
            tca_threshold = convertMonValueToDbm(tca_monitor, speriod);
            tca_current = convertMonValueToDbm(tca_monitor, int5);
        }
        else {
            tca_threshold = String.valueOf(speriod);
            tca_current = String.valueOf(int5);
        }

        String results = "";

        // Type values 0 and 3 add nothing.
        switch (p_type) {
            case 1:
                results += " (MON)";
                break;
            case 2:
                results += " (TERM)";
                break;
        }

        results += ", threshold=" + tca_threshold +
                ", current value= " + tca_current;

        // Side value 3 has no entry in directionText, so the lookup throws and the whole
        // description becomes "???"; period values 2 and 3 give " 1DAY" and " ??".
        try {
            return "PM " + locationText[p_location] +
                    periodText[p_period] +
                    directionText[p_side] + " TCA" + results;
        }
        catch (Exception e) {
            return "???";
        }
    }

    /**
     * Indexed by the two-bit fields decoded in getTcaConditionDescription.
     */
    static private final String[] locationText = {"", " FAR", " NEAR", " ??"};
    static private final String[] periodText = {"", " 15MIN", " 1DAY",
            " ??", " 1HOUR", " ??",
            " ??", " ??"};
    static private final String[] directionText = {"", " RX", " TX"};

    /**
     * Condition codes that getCondCode and getCondDesc compare against to choose a special
     * decoder.
     */
    public static final String COND_EXTERNAL = "EXT";
    public static final String COND_PM_TCA = "PM-TCA";
    public static final String COND_BRIDGE_RMON_ALARM = "RMON-ALARM";
    public static final String COND_INTSFT_UCP_CKT_DOWN = "CKTDOWN";
    public static final String COND_INTSFT_UCP_CKT_DOWN_EV = "CKTDOWNEV";
    public static final String COND_IOSCONFIG_FILE_COPY = "IOSCFGCOPY";

    // alarm info of rmon alarm
    public String getRmonConditionDescription(int alarmsubtype, long alarmId,
                                              long alarmInfo) {
        // The low 4 bits of alarmInfo give the direction: 1 means falling and any other value
        // means rising. The remaining bits are a statistics id whose name is added when nonzero,
        // so alarmInfo 0x31 yields "falling" followed by the name for stats id 3.
        String rising = ( (alarmInfo & 0xF) == 1) ? "falling" : "rising";
        int statsidval = (int) (alarmInfo >> 4);
        if (statsidval != 0)
            rising += " " + nmd.getRmonThresholdMgr().getStatsIdStr(eStatsId.
                    from_int(statsidval));

        // For example, alarm 7 with no stats id gives "RMON Alarm # 7 (rising) fired.".
        String result = "RMON Alarm # " + alarmId + " (" + rising + ") fired.";
        return result;
    }

    /**
     * Result 100, -1 and 0 replace the text with success, failure and in-progress messages; any
     * other result keeps the given description.
     */
    public String getIOSConditionDescription(String description, int result) {
        String iosCopyDesc = description;
        if (result == 100)
            iosCopyDesc = "IOS Config Copy Success";
        else if (result == -1)
            iosCopyDesc = "IOS Config Copy Failed";
        else if (result == 0)
            iosCopyDesc = "IOS Config Copy In Progress";

        return iosCopyDesc;
    }

    /**
     * Starts from the plain condition code; a PM-TCA code is replaced by the "T-" monitor code
     * built from the subtype, and an EXT code by the node's environmental alarm code for that
     * subtype.
     */
    public String getCondCode(INodeModel nm, EventInfo eventInfo) {
        String retValue = null;
        retValue = getConditionCode(eventInfo.getCondition());
        // Special rule for TCA
        if (COND_PM_TCA.equals(retValue)) {
            retValue = getTcaConditionCode(eventInfo.getSubTypeInt(),
                                           eventInfo.getData1(),
                                           eventInfo.getData2());
        }
        // Special rule for Environmental Alarms
        else if (COND_EXTERNAL.equals(retValue)) {
            retValue = nm.getEnvAlarmCode(eventInfo.getSubTypeInt());
        }
        return retValue;
    }

    // Cause texts for UCP CKTDOWNEV, indexed by the error code in data1

    public static final String[] ucpCauseCodes = {
            "", "RSVP Reservation message timeout",
            "Failed to send RSVP Path message",
            "RSVP Path Error message received",
            "RSVP Reservation Tear message received",
            "RSVP Reservation (Admin A&R) message received",
            "IPCC unavailable",
            "RSVP Reservation (Admin D&R) message received",
            "RSVP Path Ack timeout",
            "RSVP Path state timeout",
            "RSVP Path Tear received",
            "RSVP Path (Admin D&R) message received",
            "RSVP Path (Admin A&R) message received",
            "RSVP Reservation Error message received",
            "Reservation Confirm timer expiration",
            "RSVP Reservation Ack timeout",
            "RSVP Reservation state timeout",
            "Neighbor does not support RSVP recovery procedure",
            "RSVP recovery failed for circuit",
            "Invalid Path message for Path State"
    };

    /**
     * Codes 1 to 19 give " - " plus the cause text, so 3 gives " - RSVP Path Error message
     * received"; 0, negatives and codes past the table give "".
     */
    public String getUcpCauseCodeDescription(long code) {
        if ( (code > 0) && (code < ucpCauseCodes.length))
            return " - " + ucpCauseCodes[ (int) code];
        return ucpCauseCodes[0];
    }

    /**
     * The condition code, not the description, decides which special rule applies, so both lookups
     * are done first. TCA and RMON rebuild the text from the subtype and data fields, and EXT
     * takes the node's environmental description for the port. CKTDOWNEV appends the cause from
     * data1 to the usual description, and IOSCFGCOPY passes data2 as the copy result.
     */
    public String getCondDesc(INodeModel nm, EventInfo eventInfo) {
        String retValue = null;
        String retValue2 = null;
        retValue2 = getConditionCode(eventInfo.getCondition());
        retValue = getConditionDescription(eventInfo.getCondition());

        // Special rule for TCA
        if (COND_PM_TCA.equals(retValue2)) {
            retValue = getTcaConditionDescription(eventInfo.getSubTypeInt(),
                    eventInfo.getData1(), eventInfo.getData2(),
                    eventInfo.getEqType());
        }
        else if (COND_BRIDGE_RMON_ALARM.equals(retValue2)) {
            retValue = getRmonConditionDescription(eventInfo.getSubTypeInt(),
                    eventInfo.getData1(), eventInfo.getData2());
        }
        // Special rule for Environmental Alarms
        else if (COND_EXTERNAL.equals(retValue2)) {
            retValue = nm.getEnvAlarmDesc(eventInfo.getPort());
        }
        else if (COND_INTSFT_UCP_CKT_DOWN_EV.equals(retValue2)) {
            retValue += getUcpCauseCodeDescription(eventInfo.getData1());
        }
        else if (COND_IOSCONFIG_FILE_COPY.equals(retValue2)) {
            retValue = getIOSConditionDescription(retValue, eventInfo.getData2());
        }

        return retValue;
    }

    /**
     * There is no bounds or null check here; an unloaded table or an out-of-range row throws to
     * the caller, and getConditionCode and getConditionDescription turn that into "??? n".
     */
    public String getNEconditionLabels(int condition, int col) {
        return NEconditionLabels[condition][col];
    }

    /**
     * Does a linear search of column col (0 for code, 1 for description) for an exact match and
     * returns the first matching condition number, or -1; the table must already be loaded.
     */
    public int getCondition(String codeOrDesc, int col) {
        for (int block = 0; block < NEconditionLabels.length; block++) {
            if (NEconditionLabels[block][col].equals(codeOrDesc)) {
                return block;
            }
        }
        return -1;
    }

    // Get the list of condition codes: NE codes, environmental alarm codes,
    // CTC codes and TCA codes
    public java.util.ArrayList getAlarmConditionList() {
        // Codes are added in this order: node codes, environmental codes, client codes (none while
        // that table is empty), then every monitor name with the "T-" prefix, using the same SDH
        // or SONET choice as getTcaConditionCode.
        java.util.ArrayList condCodeList = new java.util.ArrayList();
        String[] monNames;

        if (pType.isSdh()) {
            monNames = nmd.getPlatform().getSdhMonTypeNames();
        }
        else {
            monNames = nmd.getPlatform().getSonetMonTypeNames();
        }

        condCodeList.addAll(neConditionCodeList);

        // add environmental alarm codes and ctc conditions codes
        int envAlmSize = EnvAlarmTable.getEnvAlarmCodeSize();
        for (int i = 0; i < envAlmSize; i++) {
            condCodeList.add(EnvAlarmTable.getEnvAlarmCode(i));
        }

        for (int i = 0; i < CTCconditionLabels.length; i++) {
            condCodeList.add(getCTCconditionLabels(i, 0));
        }

        for (int i = 0; i < monNames.length; i++) {
            String cond = MON_PREFIX + monNames[i];
            condCodeList.add(cond);
        }
        return condCodeList;
    }

    /**
     * Throws for any block while the table is empty; callers that catch the exception turn it into
     * "??? n".
     */
    public String getCTCconditionLabels(int block, int col) {
        return CTCconditionLabels[block][col];
    }

    public int getNEconditionLabelsSize() {
        return NEconditionLabels.length;
    }

    public int getCTCconditionLabelsSize() {
        return CTCconditionLabels.length;
    }

}
