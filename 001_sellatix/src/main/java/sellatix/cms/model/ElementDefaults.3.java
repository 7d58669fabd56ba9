package sellatix.cms.model;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.util.TDMTerminology;
import java.util.TreeMap;

public abstract class ElementDefaults {
    private static final String[] moduleOps = { "Reset", "Clear", "Lock Out", "Lock On", "Switch", "Upgrade Span",
            "Test LEDs", "Unlock", "Lock Duplex", "Unlock Duplex" };

    private static final String[] protStates = { "Normal", "Locked On", "Locked Out", "Switched", "Upgrading", "Locked",
            "Switching" };

    /**
     * This key is built from the fully qualified name of eAdminState, so moving or renaming that
     * class changes the key. Any lookup must use this constant rather than a literal string.
     */
    public static final String FULL_SET_ADMIN_STATE = "DWDM." + eAdminState.class.getName();

    /**
     * Registers the enumerations not tied to one kind of equipment. Each one maps an integer code
     * to its display label, filed under a string key in ret.
     */
    private static void initializeSystem(ElAttributeMaps ret, TDMTerminology term) {
        String category = "SYSTEM";

        // Each enumeration gets a fresh TreeMap because ret keeps a reference to the map it is
        // given. Reusing one map would make later entries show up under earlier keys too.
        TreeMap map = new TreeMap();
        String key = "boolean";
        // A TreeMap keeps its entries sorted by key, so the order of the putAttribute calls never
        // affects how entries are ordered.
        putAttribute(map, 0, "FALSE");
        putAttribute(map, 1, "TRUE");
        ret.put(key, map);

        // This key and the FALSE-only map below hold one entry each. They offer a single value
        // where the full boolean set should not be selectable.
        map = new TreeMap();
        key = "booleanTRUE";
        putAttribute(map, 1, "TRUE");
        ret.put(key, map);

        map = new TreeMap();
        key = "booleanFALSE";
        putAttribute(map, 0, "FALSE");
        ret.put(key, map);

        map = new TreeMap();
        key = FULL_SET_ADMIN_STATE;
        initializeAdminStateMap(map, term);
        ret.put(key, map);

        map = new TreeMap();
        key = "isOosAdminState";
        initializeIsOosAdminStateMap(map, term);
        ret.put(key, map);

        map = new TreeMap();
        key = "isOosMtOosAdminState";
        initializeIsOosMtOosAdminStateMap(map, term);
        ret.put(key, map);

        map = new TreeMap();
        key = category + ".declareSdBerLevel";
        // The code equals the exponent of the error-rate threshold. For example, code 7 is shown
        // as 1E-7, and only 5 through 9 are offered.
        putAttribute(map, 5, "1E-5");
        putAttribute(map, 6, "1E-6");
        putAttribute(map, 7, "1E-7");
        putAttribute(map, 8, "1E-8");
        putAttribute(map, 9, "1E-9");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-Product-Config-Operational-State";
        putAttribute(map, 0, "Unknown");
        // In these LMP state maps, 1 is Up and 2 is Down. The data link map below differs: there,
        // 3 is Down, while 1 and 2 are two Up variants.
        putAttribute(map, 2, "Down");
        putAttribute(map, 1, "Up");
        putAttribute(map, 3, "Going Up");
        putAttribute(map, 4, "Going Down");
        putAttribute(map, 5, "Activation Failed");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-Control-Channel-Operational-State";
        putAttribute(map, 0, "Unknown");
        putAttribute(map, 2, "Down");
        putAttribute(map, 1, "Up");
        putAttribute(map, 3, "Config Send");
        putAttribute(map, 4, "Config Receive");
        putAttribute(map, 5, "Active");
        putAttribute(map, 6, "Going Down");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-TE-Link-Operational-State";
        putAttribute(map, 0, "Unknown");
        putAttribute(map, 2, "Down");
        putAttribute(map, 1, "Up");
        putAttribute(map, 3, "Init");
        putAttribute(map, 4, "Testing");
        putAttribute(map, 5, "Degraded");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-Data-Link-Operational-State";
        putAttribute(map, 0, "Unknown");
        putAttribute(map, 3, "Down");
        putAttribute(map, 1, "Up Alloc");
        putAttribute(map, 2, "Up Free");
        putAttribute(map, 4, "Testing");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-WDM-Role";
        putAttribute(map, 0, "PEER");
        putAttribute(map, 1, "OLS");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-MUX-Capability";
        putAttribute(map, 0, "Packet Switch - Level 1");
        putAttribute(map, 1, "Packet Switch - Level 2");
        putAttribute(map, 2, "Packet Switch - Level 3");
        putAttribute(map, 3, "Packet Switch - Level 4");
        putAttribute(map, 4, "Layer 2 Switch");
        putAttribute(map, 5, "TDM Cross-connect");
        putAttribute(map, 6, "Lambda Switch");
        putAttribute(map, 7, "Fiber Switch");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-Data-Link-Type";
        putAttribute(map, 0, "Port");
        putAttribute(map, 1, "Component");
        ret.put(key, map);
    }

    private static void initializeEqpt(ElAttributeMaps ret, TDMTerminology term) {
        // The codes here come from each label's position in the array, assigned by addMap.
        // Inserting a label in the middle of moduleOps or protStates would shift the code of every
        // label after it.
        addMap(ret, "moduleOp", moduleOps);
        addMap(ret, "protectionState", protStates);
    }

    /**
     * sonet picks which facility-type, coding and framing entries appear in the maps that branch
     * on it. Maps that do not branch hold the same entries either way.
     */
    private static void initializeSync(ElAttributeMaps ret, TDMTerminology term, boolean sonet) {
        TreeMap map = new TreeMap();
        String key = "timingManSwitchType";
        putAttribute(map, 0, "MANUAL");
        putAttribute(map, 1, "FORCE");
        putAttribute(map, 2, "AUTOMATIC");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingRef";
        putAttribute(map, 0, "NE");
        putAttribute(map, 1, "BITS-1 Out");
        putAttribute(map, 2, "BITS-2 Out");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingState";
        putAttribute(map, 0, "INIT_STATE");
        putAttribute(map, 1, "HOLDOVER_STATE");
        putAttribute(map, 2, "FREERUN_STATE");
        putAttribute(map, 3, "NO_SYNC_STATE");
        putAttribute(map, 4, "NE_SYNCH_STATE");
        putAttribute(map, 5, "NORMAL_STATE");
        putAttribute(map, 6, "FAST_START_STATE");
        putAttribute(map, 7, "FAST_START_FAILEDSTATE");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingAdminState";
        initializeAdminStateMap(map, term);
        ret.put(key, map);

        // This map is stored directly under oosState. The variable key is left holding the
        // previous key and is not used for this map.
        String oosState = "OosAdminState";
        map = new TreeMap();
        initializeOosAdminStateMap(map, term);
        ret.put(oosState, map);

        map = new TreeMap();
        key = "timingReferenceCondition";
        putAttribute(map, 0, "OKAY");
        putAttribute(map, 1, "LOS");
        putAttribute(map, 2, "LOF");
        putAttribute(map, 3, "AIS");
        putAttribute(map, 4, "OOB");
        putAttribute(map, 5, "EQP");
        putAttribute(map, 6, "BPV");
        putAttribute(map, 7, "CCHV");
        putAttribute(map, 8, "AIS_THRESH");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingSsmQuality";
        // This is the full set of codes 0 to 17 across both standards, with 16 left out. Code 16
        // is used on its own by NAQualityOfResNA. The SONET and SDH maps below are subsets that
        // keep the same codes, so any value is read the same way whichever map produced it.
        putAttribute(map, 0, "PRS");
        putAttribute(map, 1, "STU");
        putAttribute(map, 2, "ST2");
        putAttribute(map, 3, "TNC");
        putAttribute(map, 4, "ST3E");
        putAttribute(map, 5, "ST3");
        putAttribute(map, 6, "SMC");
        putAttribute(map, 7, "ST4");
        putAttribute(map, 8, "DUS");
        putAttribute(map, 9, "RES");
        putAttribute(map, 10, "G811");
        putAttribute(map, 11, "STU_SDH");
        putAttribute(map, 12, "G812T");
        putAttribute(map, 13, "G812L");
        putAttribute(map, 14, "SETS");
        putAttribute(map, 15, "DUS_SDH");
        putAttribute(map, 17, "RES_SDH");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingSonetSsmQuality";
        putAttribute(map, 0, "PRS");
        putAttribute(map, 1, "STU");
        putAttribute(map, 2, "ST2");
        putAttribute(map, 5, "ST3");
        putAttribute(map, 6, "SMC");
        putAttribute(map, 7, "ST4");
        putAttribute(map, 8, "DUS");
        putAttribute(map, 9, "RES");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingSonetG2SsmQuality";
        putAttribute(map, 0, "PRS");
        putAttribute(map, 1, "STU");
        putAttribute(map, 2, "ST2");
        putAttribute(map, 3, "TNC");
        putAttribute(map, 4, "ST3E");
        putAttribute(map, 5, "ST3");
        putAttribute(map, 6, "SMC");
        putAttribute(map, 7, "ST4");
        putAttribute(map, 8, "DUS");
        putAttribute(map, 9, "RES");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingSdhSsmQuality";
        putAttribute(map, 10, "G811");
        // Code 11 is labelled STU here but STU_SDH in the full map. The code is shared, and only
        // the label changes with the map.
        putAttribute(map, 11, "STU");
        putAttribute(map, 12, "G812T");
        putAttribute(map, 13, "G812L");
        putAttribute(map, 14, "SETS");
        putAttribute(map, 15, "DUS");
        ret.put(key, map);

        map = new TreeMap();
        // Single-entry maps like this one and the Standard and Generation maps below limit the
        // choice to one fixed value. The code must match the one used in the matching full map.
        key = "STUSDHtimingSdhSsmQuality";
        putAttribute(map, 11, "STU");
        ret.put(key, map);

        map = new TreeMap();
        key = "TimingStandard";
        putAttribute(map, 0, "SONET");
        putAttribute(map, 1, "SDH");
        ret.put(key, map);

        map = new TreeMap();
        key = "SONETTimingStandard";
        putAttribute(map, 0, "SONET");
        ret.put(key, map);

        map = new TreeMap();
        key = "SDHTimingStandard";
        putAttribute(map, 1, "SDH");
        ret.put(key, map);

        map = new TreeMap();
        key = "TimingGeneration";
        putAttribute(map, 0, "Generation 1");
        putAttribute(map, 1, "Generation 2");
        ret.put(key, map);

        map = new TreeMap();
        key = "1TimingGeneration1";
        putAttribute(map, 0, "Generation 1");
        ret.put(key, map);

        map = new TreeMap();
        key = "2TimingGeneration2";
        putAttribute(map, 1, "Generation 2");
        ret.put(key, map);

        map = new TreeMap();
        key = "NATimingGenerationNA";
        putAttribute(map, 0, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        // The codes are the SSM quality codes from timingSsmQuality, with labels giving the RES
        // placement for that quality. Generation 1 leaves out 3 and 4 (TNC and ST3E), which only
        // Generation 2 has.
        key = "1QualityTimingGeneration1";
        putAttribute(map, 0, "PRS<RES");
        putAttribute(map, 1, "STU<RES<PRS");
        putAttribute(map, 2, "ST2<RES<STU");
        putAttribute(map, 5, "ST3<RES<ST2");
        putAttribute(map, 6, "SMC<RES<ST3");
        putAttribute(map, 7, "ST4<RES<SMC");
        putAttribute(map, 8, "RES<ST4");
        putAttribute(map, 9, "RES=DUS");
        ret.put(key, map);

        map = new TreeMap();
        key = "2QualityTimingGeneration2";
        putAttribute(map, 0, "PRS<RES");
        putAttribute(map, 1, "STU<RES<PRS");
        putAttribute(map, 2, "ST2<RES<STU");
        putAttribute(map, 3, "TNC<RES<ST2");
        putAttribute(map, 4, "ST3E<RES<TNC");
        putAttribute(map, 5, "ST3<RES<ST3E");
        putAttribute(map, 6, "SMC<RES<ST3");
        putAttribute(map, 7, "ST4<RES<SMC");
        putAttribute(map, 8, "RES<ST4");
        putAttribute(map, 9, "RES=DUS");
        ret.put(key, map);

        map = new TreeMap();
        key = "NAQualityOfResNA";
        putAttribute(map, 16, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsLineBuildout";
        // The ranges follow on without gaps from 0 to 655. Code n is the nth range.
        putAttribute(map, 0, "0-133");
        putAttribute(map, 1, "134-266");
        putAttribute(map, 2, "267-399");
        putAttribute(map, 3, "400-533");
        putAttribute(map, 4, "534-655");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityType";
        // Code 2 is added in both branches, so this map never lacks the 64kHz+8kHz entry. In SONET
        // mode it has codes 0 and 2; otherwise it has 1, 2 and 3.
        if (sonet)
            putAttribute(map, 0, "DS1");
        else {
            putAttribute(map, 1, "E1");
            putAttribute(map, 3, "2MHz");
        }
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityTypeE12MHZ";
        putAttribute(map, 1, "E1");
        putAttribute(map, 3, "2MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsSDHFacilityType";
        putAttribute(map, 1, "E1");
        putAttribute(map, 3, "2MHz");
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityTypeOut";
        if (sonet)
            putAttribute(map, 0, "DS1");
        else {
            putAttribute(map, 1, "E1");
            putAttribute(map, 3, "2MHz");
        }
        // Code 2 here is 6MHz, while in the input facility maps code 2 is 64kHz+8kHz. The label
        // depends on the map, not the code alone.
        putAttribute(map, 2, "6MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsSDHFacilityTypeOut";
        putAttribute(map, 1, "E1");
        putAttribute(map, 3, "2MHz");
        putAttribute(map, 2, "6MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1TimingBitsFaciltyType";
        if (sonet)
            putAttribute(map, 0, "DS1");
        else
            putAttribute(map, 1, "E1");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityType600";
        // In the 600 variants, the non-SONET branch also adds DS1. SONET gives codes 0 and 2, and
        // the other mode gives 0, 1, 2 and 3.
        if (sonet)
            putAttribute(map, 0, "DS1");
        else {
            putAttribute(map, 0, "DS1");
            putAttribute(map, 1, "E1");
            putAttribute(map, 3, "2MHz");
        }
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityTypeOut600";
        if (sonet)
            putAttribute(map, 0, "DS1");
        else {
            putAttribute(map, 0, "DS1");
            putAttribute(map, 1, "E1");
            putAttribute(map, 3, "2MHz");
        }
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1TimingBitsFacilityType600";
        putAttribute(map, 0, "DS1");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1TimingBitsFacilityType600";
        putAttribute(map, 1, "E1");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1TimingBitsCoding";
        // The coding codes are 1 for B8ZS, 2 for HDB3 and 3 for AMI, shared by the DS1, E1 and
        // full-set maps. Code 7 is used for N/A.
        putAttribute(map, 1, "B8ZS");
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1TimingBitsCoding";
        putAttribute(map, 2, "HDB3");
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1TimingBitsFraming";
        putAttribute(map, 1, "D4");
        putAttribute(map, 0, "ESF");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1TimingBitsFraming";
        // The E1 framing codes are not contiguous. 16 and 17 sit well above 2 to 4, so new entries
        // cannot simply take the next number.
        putAttribute(map, 17, "Unframed");
        putAttribute(map, 16, "FAS");
        putAttribute(map, 3, "FAS+CAS");
        putAttribute(map, 2, "FAS+CRC");
        putAttribute(map, 4, "FAS+CAS+CRC");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1BitsCableType";
        putAttribute(map, 0, "75 ohm");
        putAttribute(map, 1, "120 ohm");
        ret.put(key, map);

        map = new TreeMap();
        key = "otherBitsCableType";
        putAttribute(map, 1, "120 ohm");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1BitsCableType";
        // Cable codes are shared: 0 is 75 ohm, 1 is 120 ohm and 2 is 100 ohm. The full set below
        // is the union of the E1 and DS1 entries.
        putAttribute(map, 2, "100 ohm");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetBitsCableType";
        putAttribute(map, 0, "75 ohm");
        putAttribute(map, 1, "120 ohm");
        putAttribute(map, 2, "100 ohm");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1TimingBitsFaciltyType";
        putAttribute(map, 1, "E1");
        ret.put(key, map);

        map = new TreeMap();
        key = "64KTimingBitsFaciltyType";
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "6MTimingBitsFaciltyType";
        putAttribute(map, 2, "6MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "2MTimingBitsFaciltyType";
        putAttribute(map, 3, "2MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetTimingBitsCoding";
        // Only the line code changes with sonet, with B8ZS (1) for SONET and HDB3 (2) otherwise.
        // AMI (3) is present in both modes.
        if (sonet)
            putAttribute(map, 1, "B8ZS");
        else
            putAttribute(map, 2, "HDB3");
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetTimingSdhBitsCoding";
        putAttribute(map, 2, "HDB3");
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "64KTimingBitsCoding";
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "2MTimingBitsCoding";
        putAttribute(map, 7, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetTimingBitsFraming";
        if (sonet) {
            putAttribute(map, 1, "D4");
            putAttribute(map, 0, "ESF");
        } else {
            putAttribute(map, 17, "Unframed");
            putAttribute(map, 16, "FAS");
            putAttribute(map, 3, "FAS+CAS");
            putAttribute(map, 2, "FAS+CRC");
            putAttribute(map, 4, "FAS+CAS+CRC");
        }
        ret.put(key, map);

        map = new TreeMap();
        key = "64KTimingBitsFramingOn600";
        // Framing N/A is code 15 in every framing map. The SONET branch of 64KTimingBitsFraming
        // uses the same code.
        putAttribute(map, 15, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetSDHTimingBitsFraming";
        putAttribute(map, 17, "Unframed");
        putAttribute(map, 16, "FAS");
        putAttribute(map, 3, "FAS+CAS");
        putAttribute(map, 2, "FAS+CRC");
        putAttribute(map, 4, "FAS+CAS+CRC");
        ret.put(key, map);

        map = new TreeMap();
        key = "64KTimingBitsFraming";
        if (sonet)
            putAttribute(map, 15, "N/A");
        else {
            // Code 19 appears only in this non-SONET 64K framing map. The other framing maps use
            // 17 for plain Unframed.
            putAttribute(map, 19, "Unframed - 2Mhz");
            putAttribute(map, 17, "Unframed");
            putAttribute(map, 16, "FAS");
            putAttribute(map, 3, "FAS+CAS");
            putAttribute(map, 2, "FAS+CRC");
            putAttribute(map, 4, "FAS+CAS+CRC");
        }
        ret.put(key, map);

        map = new TreeMap();
        key = "2MTimingBitsFraming";
        putAttribute(map, 15, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetTimingBitsSabit";
        // Code n is SA bit n+4, so 0 to 4 cover bits 4 to 8. Code 5 is N/A in the map below.
        putAttribute(map, 0, "SA Bit 4");
        putAttribute(map, 1, "SA Bit 5");
        putAttribute(map, 2, "SA Bit 6");
        putAttribute(map, 3, "SA Bit 7");
        putAttribute(map, 4, "SA Bit 8");
        ret.put(key, map);

        map = new TreeMap();
        key = "NATimingBitsSabit";
        putAttribute(map, 5, "N/A");
        ret.put(key, map);
    }
}
