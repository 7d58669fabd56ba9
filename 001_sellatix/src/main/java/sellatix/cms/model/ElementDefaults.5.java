package sellatix.cms.model;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.eLinkRate;
import sellatix.cms.idl.If.eLoopback;
import sellatix.util.TDMTerminology;
import java.util.TreeMap;

/**
 * Static tables of display labels, keyed by a card-type prefix plus an enum class name or a fixed
 * tag; each value is a TreeMap from an integer code to its label, so entries iterate in ascending
 * code order whatever order they are put in.
 */
public abstract class ElementDefaults {

    /**
     * Fills every DS1_E1_56_LINE_CARD table; each step builds a fresh TreeMap, so no two keys
     * share a map. The isEthernet flag is never read here.
     */
    private static void initializeDs1E1(ElAttributeMaps atributes, TDMTerminology term, boolean isEthernet) {
        String pfx = "DS1_E1_56_LINE_CARD."; //prefix
        String key;
        TreeMap attrbts;

        key = pfx + eCardOperMode.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 11, "All DS1");
        putAttribute(attrbts, 12, "All E1");
        atributes.put(key, attrbts);

        // Restricted variants append a suffix to the full key and hold a subset of the full
        // table's codes, so a caller can pick a narrower choice list for the same attribute.
        key = pfx + eCardOperMode.class.getName() + "DS1Only";
        attrbts = new TreeMap();
        putAttribute(attrbts, 11, "All DS1");
        atributes.put(key, attrbts);

        key = pfx + eCardOperMode.class.getName() + "E1Only";
        attrbts = new TreeMap();
        putAttribute(attrbts, 12, "All E1");
        atributes.put(key, attrbts);

        key = pfx + ePortToVtMappingMode.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "GR253");
        putAttribute(attrbts, 1, "Industry");
        atributes.put(key, attrbts);

        key = pfx + ePortToVtMappingMode.class.getName() + "IndustryOnly";
        attrbts = new TreeMap();

        putAttribute(attrbts, 1, "Industry");
        atributes.put(key, attrbts);



        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLineCoding.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "HDB3");
        putAttribute(attrbts, 1, "B8ZS");
        putAttribute(attrbts, 3, "AMI");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 0, "ESF");
        putAttribute(attrbts, 1, "D4");
        putAttribute(attrbts, 20, "J_ESF");
        putAttribute(attrbts, 5, "UNFRAMED");
        // Codes 5 and 17 both show "UNFRAMED"; the DS1-PORT list below keeps 5 and the E1-PORT
        // list keeps 17, so a label alone does not identify the code.
        putAttribute(attrbts, 17, "UNFRAMED");
        putAttribute(attrbts, 13, "AUTO FRAME");

        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + "DS1-PORT";
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "ESF");
        putAttribute(attrbts, 1, "D4");
        putAttribute(attrbts, 20, "J_ESF");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 13, "AUTO FRAME");

        atributes.put(key, attrbts);

        // This key has no enum class name, unlike its neighbours, so a lookup must build exactly
        // this string, separators included, to find it.
        key = pfx + "DS1-PORT--NonAutoFrame%%LineType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "ESF");
        putAttribute(attrbts, 1, "D4");
        putAttribute(attrbts, 20, "J_ESF");
        putAttribute(attrbts, 5, "UNFRAMED");

        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + "E1-PORT";
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "UNFRAMED");
        putAttribute(attrbts, 13, "AUTO FRAME");

        atributes.put(key, attrbts);

        // This key uses the E1_E3_DS3_3_CARD prefix rather than pfx, so the table for that card is
        // filled in here, and only when this method runs.
        key = "E1_E3_DS3_3_CARD." + eLineType.class.getName() + "E1-PORT";
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "UNFRAMED");
        putAttribute(attrbts, 13, "AUTO FRAME");

        atributes.put(key, attrbts);

        // The separator here is "++" where the DS1 variant above uses "--"; a lookup has to match
        // each string exactly.
        key = pfx + "E1-PORT++NonAutoFrame%%LineType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "UNFRAMED");

        atributes.put(key, attrbts);

        key = pfx + eDs1Mapping.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "Asynchronous");
        putAttribute(attrbts, 4, "Byte Synchronous");

        atributes.put(key, attrbts);

        // Narrower list for unframed line types, offering only the asynchronous mapping code 2.
        key = pfx + eDs1Mapping.class.getName() + ".UNFRAMED";

        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "Asynchronous");

        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        // Codes 5 and 6 share the same label, so two list entries will read the same.
        putAttribute(attrbts, 5, "Far End Loopback");
        putAttribute(attrbts, 6, "Far End Loopback");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        // Each key is the upper bound of its band in feet; for example 262 covers 132 to 262 ft.
        putAttribute(attrbts, 131, "0 - 131 ft");
        putAttribute(attrbts, 262, "132 - 262 ft");
        putAttribute(attrbts, 393, "263 - 393 ft");
        putAttribute(attrbts, 524, "394 - 524 ft");
        putAttribute(attrbts, 655, "525 - 655 ft");
        atributes.put(key, attrbts);


        key = pfx + "FdlModeMask";
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "T1.403");
        putAttribute(attrbts, 1, "BFDL");

        atributes.put(key, attrbts);

        key = pfx + "SABIT";
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "SA Bit 4");
        putAttribute(attrbts, 1, "SA Bit 5");
        putAttribute(attrbts, 2, "SA Bit 6");
        putAttribute(attrbts, 3, "SA Bit 7");
        putAttribute(attrbts, 4, "SA Bit 8");

        atributes.put(key, attrbts);

        key = pfx + eSendCode.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 2, "Payload Loopback");
        putAttribute(attrbts, 6, "Line Loopback");
        atributes.put(key, attrbts);



    }

    /**
     * Same admin-state, loopback and send-code tables as the DS1/E1 card, without the far-end
     * loopback codes.
     */
    private static void initializeCtxDs1(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "CTXDS1.", key;
        TreeMap attrbts;

        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + eSendCode.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 2, "Payload Loopback");
        putAttribute(attrbts, 6, "Line Loopback");
        atributes.put(key, attrbts);
    }

    /**
     * DS3 card tables; the line-length bands use 225 ft steps, with the key being each band's
     * upper bound.
     */
    private static void initializeDs3(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "DS3_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);
    }

    /**
     * E1N card tables; its unframed and auto labels differ from the DS1/E1 card for the same codes
     * 17 and 13.
     */
    private static void initializeE1(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "E1N_LINE_CARD.";
        String key;
        TreeMap attrbts;

        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLineCoding.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "HDB3");
        putAttribute(attrbts, 3, "AMI");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "E1_UNFRAMED");
        putAttribute(attrbts, 13, "AUTO PROVISION FMT");

        atributes.put(key, attrbts);

        // On this card the class name sits before the non-auto-frame tag, unlike the DS1_E1_56
        // key, which has the prefix and tag only.
        key = pfx + eLineType.class.getName() + "E1-PORT++NonAutoFrame%%LineType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "E1_UNFRAMED");

        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        // Only a single 0 ft choice is offered for this card.
        putAttribute(attrbts, 0, "0 ft");
        atributes.put(key, attrbts);
    }

    private static void initializeE3(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "E3_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);
    }

    /**
     * DS3I card tables. The ".detected" table adds code 14 "UNKNOWN" and drops the auto-provision
     * code 13, so it lists states the line can report rather than ones a user can set.
     */
    private static void initializeDs3i(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "DS3I_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        // The map is created before the key here, unlike the other steps; the result is the same
        // since both are set before the put.
        attrbts = new TreeMap();
        key = pfx + eLineCoding.class.getName();
        putAttribute(attrbts, 6, "B3ZS");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        putAttribute(attrbts, 13, "AUTO PROVISION FMT");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + ".detected";
        attrbts = new TreeMap();
        putAttribute(attrbts, 14, "UNKNOWN");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);



    }

    /**
     * DS3E card tables, adding FEAC loopback and send codes beyond the plain DS3 card.
     */
    private static void initializeDs3e(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "DS3E_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        attrbts = new TreeMap();
        key = pfx + eLineCoding.class.getName();
        putAttribute(attrbts, 6, "B3ZS");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        putAttribute(attrbts, 13, "AUTO PROVISION FMT");
        atributes.put(key, attrbts);

        // The ".15310" variant is the line-type list without the auto-provision code 13.
        key = pfx + eLineType.class.getName() + ".15310";
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + ".detected";
        attrbts = new TreeMap();
        putAttribute(attrbts, 14, "UNKNOWN");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        putAttribute(attrbts, 5, "[FEAC] Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);

        key = pfx + eSendCode.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "FEAC Loopback");
        atributes.put(key, attrbts);
    }

    /**
     * DS3/EC1-48 card tables; same line-type and loopback codes as DS3E, but no send-code table.
     */
    private static void initializeDs3Ec1(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "DS3_EC1_48_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        attrbts = new TreeMap();
        key = pfx + eLineCoding.class.getName();
        putAttribute(attrbts, 6, "B3ZS");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        putAttribute(attrbts, 13, "AUTO PROVISION FMT");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + ".detected";
        attrbts = new TreeMap();
        putAttribute(attrbts, 14, "UNKNOWN");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        putAttribute(attrbts, 5, "[FEAC] Facility (Line)");
        atributes.put(key, attrbts);



        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);
    }

    /**
     * Public entry for fibre channel tables. Unlike the card methods, most keys here carry no card
     * prefix, so they share one namespace with other callers of the same ElAttributeMaps.
     */
    public static void initializeFcmr(ElAttributeMaps atributes, TDMTerminology term) {
        String key;
        TreeMap attrbts;
        key = "FCMR_ADMIN_STATE";
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);
        /***************mapping general attributes *******************************/
        key = eFCMediaType.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "Fibre Channel - 1 Gbps ISL");
        putAttribute(attrbts, 1, "Fibre Channel - 2 Gbps ISL");
        putAttribute(attrbts, 2, "FICON - 1 Gbps ISL");
        putAttribute(attrbts, 3, "FICON - 2 Gbps ISL");
        putAttribute(attrbts, 5, "Undefined");
        atributes.put(key, attrbts);

        // The tag goes directly before the class name with no separator.
        key = "FCMR_NO_DIST_EXTN" + eFCMediaType.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "Fibre Channel - 1 Gbps ISL");
        putAttribute(attrbts, 1, "Fibre Channel - 2 Gbps ISL");
        putAttribute(attrbts, 5, "Undefined");
        atributes.put(key, attrbts);

        key = "UndefinedFcmrMediaType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 5, "Undefined");
        atributes.put(key, attrbts);

        // The key spelling "Meda" differs from the sibling keys; a lookup must use it as written.
        key = "FiberChannelFcmrMedaType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "Fibre Channel - 1 Gbps ISL");
        putAttribute(attrbts, 1, "Fibre Channel - 2 Gbps ISL");
        atributes.put(key, attrbts);

        key = "FiconFcmrMediaType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "FICON - 1 Gbps ISL");
        putAttribute(attrbts, 3, "FICON - 2 Gbps ISL");
        atributes.put(key, attrbts);

        key = "FcmrCardMode";
        attrbts = new TreeMap();
        // Codes 4 and 5 are split below into single-entry tables for the distance-extension and
        // non-distance-extension cases.
        putAttribute(attrbts, 4, "Fibre Channel Line Rate");
        putAttribute(attrbts, 5, "Fibre Channel/FICON Enhanced");
        atributes.put(key, attrbts);

        key = "DistExtnCardMode";
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "Fibre Channel/FICON Enhanced");
        atributes.put(key, attrbts);

        key = "NoDistExtnCardMode";
        attrbts = new TreeMap();
        putAttribute(attrbts, 4, "Fibre Channel Line Rate");
        atributes.put(key, attrbts);

        key = "FcmrDistanceExtensionLinkRecoveryNeither";
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "Neither Distance Extension nor Link Recovery");
        putAttribute(attrbts, 1, "Distance Extension");
        putAttribute(attrbts, 2, "LinkRecovery");
        atributes.put(key, attrbts);

        key = "FcmrDistanceExtension";
        attrbts = new TreeMap();
        putAttribute(attrbts, 1, "Distance Extension");
        atributes.put(key, attrbts);

        key = "FcmrNoDistanceExtensionLinkRecovery";
        attrbts = new TreeMap();
        // Code 0 is labelled "No Link Recovery" here but "Neither Distance Extension nor Link
        // Recovery" in the full table above.
        putAttribute(attrbts, 0, "No Link Recovery");
        putAttribute(attrbts, 2, "LinkRecovery");
        atributes.put(key, attrbts);

        key = eLinkRate.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 1, "1 Gbps");
        putAttribute(attrbts, 2, "2 Gbps");
        // Codes 0 and 3 are non-rate states listed beside the two rate values; the TreeMap still
        // orders them 0 to 3.
        putAttribute(attrbts, 0, "Unknown");
        putAttribute(attrbts, 3, "Unplugged");
        atributes.put(key, attrbts);
    }
}
