package sellatix.cms.model;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.TDMTerminology;
import java.util.TreeMap;

public abstract class ElementDefaults {

    /**
     * Stores the display string of the CircuitSize looked up for the given code, under that same
     * code.
     */
    private static void initCircuitSize(TreeMap<Integer, String> attrMap, int key) {
        putAttribute(attrMap, key, CircuitSize.getCircuitSize(key).getCircuitSizeString());
    }

    /**
     * Stores the terminology-specific label of the CircuitType for the given code, under that same
     * code.
     */
    private static void initCircuitType(TreeMap<Integer, String> attrMap, int key, TDMTerminology termin) {
        putAttribute(attrMap, key, termin.getCircuitTypeString(CircuitType.getCircuitType(key)));
    }

    /**
     * Fills elAttributeMaps with the code-to-label maps for SONET attributes. Each key gets its
     * own map object, so editing one key's map never changes another.
     */
    private static void initializeSonet(ElAttributeMaps elAttributeMaps, TDMTerminology termin) {
        // Key is the "SONET." prefix joined with the fully qualified eAdminState class name, so
        // lookups must build it the same way.
        String key = "SONET" + "." + eAdminState.class.getName();
        TreeMap<Integer, String> attrMap = new TreeMap<Integer, String>();
        initializeAdminStateMap(attrMap, termin);
        elAttributeMaps.put(key, attrMap);

        // Each BER map is keyed by the negative exponent, for example 6 maps to "1E-6".
        key = "declareVTSdBerLevel";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 5, "1E-5");
        putAttribute(attrMap, 6, "1E-6");
        putAttribute(attrMap, 7, "1E-7");
        putAttribute(attrMap, 8, "1E-8");
        elAttributeMaps.put(key, attrMap);

        key = "declareSdBerLevel";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 5, "1E-5");
        putAttribute(attrMap, 6, "1E-6");
        putAttribute(attrMap, 7, "1E-7");
        putAttribute(attrMap, 8, "1E-8");
        putAttribute(attrMap, 9, "1E-9");
        elAttributeMaps.put(key, attrMap);

        key = "declareSfBerLevel";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 3, "1E-3");
        putAttribute(attrMap, 4, "1E-4");
        putAttribute(attrMap, 5, "1E-5");
        elAttributeMaps.put(key, attrMap);

        key = "protectionOp";
        attrMap = new TreeMap<Integer, String>();
        // Entries are inserted out of numeric order, but TreeMap keeps them sorted by code, so
        // iteration yields 0, 1, 3, 4, 5, 6.
        putAttribute(attrMap, 0, "CLEAR");
        putAttribute(attrMap, 6, "MANUAL TO PROTECT");
        putAttribute(attrMap, 5, "MANUAL TO WORKING");
        putAttribute(attrMap, 4, "FORCE TO PROTECT");
        putAttribute(attrMap, 3, "FORCE TO WORKING");
        putAttribute(attrMap, 1, "LOCKOUT OF PROTECT");
        elAttributeMaps.put(key, attrMap);

        key = "protectionOpApsClear";
        // Cloned from the protectionOp map just stored, so this key holds all six protection
        // operations plus APS CLEAR; the stored protectionOp map is not affected.
        attrMap = (TreeMap<Integer, String>) attrMap.clone();
        putAttribute(attrMap, 8, "APS CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrType";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 2, "2-Fiber");
        putAttribute(attrMap, 3, "4-Fiber");
        elAttributeMaps.put(key, attrMap);

        key = "blsrChannelState";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Act");
        putAttribute(attrMap, 1, "Stby");
        putAttribute(attrMap, 2, "PCA");
        elAttributeMaps.put(key, attrMap);

        // Each BLSR operation set extends a copy of the preceding one.
        key = "blsrOp.2F.lock.full";
        attrMap = new TreeMap<Integer, String>();
        TreeMap<Integer, String> attrMapLockRFull = attrMap;
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.forceRing.full";
        // The 2F chain is cumulative: each key's map is a clone of the previous level plus one
        // more operation, so later keys offer everything earlier keys do. Cloning keeps the
        // earlier maps unchanged; inserting into a shared map instead would leak operations into
        // keys already stored.
        attrMap = (TreeMap<Integer, String>) attrMapLockRFull.clone();
        TreeMap<Integer, String> attrMapForceRingFull = attrMap;
        putAttribute(attrMap, 1, "LOCKOUT PROTECT SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.manRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapForceRingFull.clone();
        TreeMap<Integer, String> attrMapManRingFull = attrMap;
        putAttribute(attrMap, 3, "FORCE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.exerRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapManRingFull.clone();
        TreeMap<Integer, String> attrMapExerRingFull = attrMap;
        putAttribute(attrMap, 5, "MANUAL RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.full";
        attrMap = (TreeMap<Integer, String>) attrMapExerRingFull.clone();
        putAttribute(attrMap, 7, "EXERCISE RING");
        elAttributeMaps.put(key, attrMap);

        // The min sets start again from CLEAR alone and skip the lockout and force steps, so
        // blsrOp.2F.min ends with codes 0, 5 and 7.
        key = "blsrOp.2F.manRing.min";
        attrMap = new TreeMap<Integer, String>();
        TreeMap<Integer, String> attrMapManualRingMin = attrMap;
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.exerRing.min";
        attrMap = (TreeMap<Integer, String>) attrMapManualRingMin.clone();
        TreeMap<Integer, String> attrMapExerRingMin = attrMap;
        putAttribute(attrMap, 5, "MANUAL RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.min";
        attrMap = (TreeMap<Integer, String>) attrMapExerRingMin.clone();
        putAttribute(attrMap, 7, "EXERCISE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.lock.full";
        attrMap = new TreeMap<Integer, String>();
        TreeMap<Integer, String> attrMapLockSFull = attrMap;
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.forceSpan.full";
        attrMap = (TreeMap<Integer, String>) attrMapLockSFull.clone();
        TreeMap<Integer, String> attrMapForceSpanFull = attrMap;
        putAttribute(attrMap, 1, "LOCKOUT PROTECT SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.forceRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapForceSpanFull.clone();
        TreeMap<Integer, String> attrMapForceRingFull4F = attrMap;
        putAttribute(attrMap, 2, "FORCE SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.manSpan.full";
        attrMap = (TreeMap<Integer, String>) attrMapForceRingFull4F.clone();
        TreeMap<Integer, String> attrMapManualSpanFull = attrMap;
        putAttribute(attrMap, 3, "FORCE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.manRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapManualSpanFull.clone();
        TreeMap<Integer, String> attrMapManualRingFull4F = attrMap;
        putAttribute(attrMap, 4, "MANUAL SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.exerSpan.full";
        attrMap = (TreeMap<Integer, String>) attrMapManualRingFull4F.clone();
        TreeMap<Integer, String> attrMapExerSpanFull = attrMap;
        putAttribute(attrMap, 5, "MANUAL RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.exerRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapExerSpanFull.clone();
        TreeMap<Integer, String> attrMapExerRingFull4F = attrMap;
        putAttribute(attrMap, 6, "EXERCISE SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.full";
        attrMap = (TreeMap<Integer, String>) attrMapExerRingFull4F.clone();
        TreeMap<Integer, String> attrMapOpFull4F = attrMap;
        putAttribute(attrMap, 7, "EXERCISE RING");
        elAttributeMaps.put(key, attrMap);

        // The 4F min chain likewise skips lockout and force codes 1 to 3, so blsrOp.4F.min holds
        // codes 0 and 4 through 7.
        key = "blsrOp.4F.manSpan.min";
        attrMap = new TreeMap<Integer, String>();
        TreeMap<Integer, String> attrMapManualSpanMin = attrMap;
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.manRing.min";
        attrMap = (TreeMap<Integer, String>) attrMapManualSpanMin.clone();
        TreeMap<Integer, String> attrMapManualRingMin4F = attrMap;
        putAttribute(attrMap, 4, "MANUAL SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.exerSpan.min";
        attrMap = (TreeMap<Integer, String>) attrMapManualRingMin4F.clone();
        TreeMap<Integer, String> attrMapExerSpanMin = attrMap;
        putAttribute(attrMap, 5, "MANUAL RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.exerRing.min";
        attrMap = (TreeMap<Integer, String>) attrMapExerSpanMin.clone();
        TreeMap<Integer, String> attrMapExerRingMin4F = attrMap;
        putAttribute(attrMap, 6, "EXERCISE SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.min";
        attrMap = (TreeMap<Integer, String>) attrMapExerRingMin4F.clone();
        putAttribute(attrMap, 7, "EXERCISE RING");
        elAttributeMaps.put(key, attrMap);

        // A separate map, not part of any chain, offering only CLEAR.
        key = "blsrOp.clear";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.apsClear";
        // APS CLEAR is added to a copy of the complete 4F operation set (codes 0 through 7), so
        // this key offers every 4F operation plus code 8.
        attrMap = (TreeMap<Integer, String>) attrMapOpFull4F.clone();
        putAttribute(attrMap, 8, "APS CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "AlsMode";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Disabled");
        putAttribute(attrMap, 1, "Auto Restart");
        putAttribute(attrMap, 2, "Manual Restart");
        putAttribute(attrMap, 3, "Manual Restart for Test");
        elAttributeMaps.put(key, attrMap);

        key = "AlsModeSafetyRange";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Disabled");
        putAttribute(attrMap, 1, "Auto Restart");
        elAttributeMaps.put(key, attrMap);

        key = "AlsModeFullRange";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Disabled");
        putAttribute(attrMap, 1, "Auto Restart");
        putAttribute(attrMap, 2, "Manual Restart");
        elAttributeMaps.put(key, attrMap);

        // Holds only code 3, which the safety and full ranges leave out; the codes match those in
        // AlsMode.
        key = "AlsModeRestrictedRange";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 3, "Manual Restart for Test");
        elAttributeMaps.put(key, attrMap);

    }

    /**
     * Fills the OSI code-to-label maps. The three Mode keys are subsets of one code range:
     * ModeNoL1L2 leaves out 2 and ModeNoES leaves out 0.
     */
    private static void initializeOsi(ElAttributeMaps elAttributeMaps, TDMTerminology termin) {

        // Every OSI key begins with this prefix, for example "O%S%I%LinkType"; lookups must use
        // the same prefix.
        String base = "O%S%I%";
        String key;
        TreeMap<Integer, String> attrMap ;

        attrMap = new TreeMap<Integer, String>();
        key = base + "ModeAll";
        putAttribute(attrMap, 0, "End System");
        putAttribute(attrMap, 1, "Intermediate System Level 1");
        putAttribute(attrMap, 2, "Intermediate System Level 1/Level 2");
        elAttributeMaps.put(key, attrMap);

        attrMap = new TreeMap<Integer, String>();
        key = base + "ModeNoL1L2";
        putAttribute(attrMap, 0, "End System");
        putAttribute(attrMap, 1, "Intermediate System Level 1");
        elAttributeMaps.put(key, attrMap);

        attrMap = new TreeMap<Integer, String>();
        key = base + "ModeNoES";
        putAttribute(attrMap, 1, "Intermediate System Level 1");
        putAttribute(attrMap, 2, "Intermediate System Level 1/Level 2");
        elAttributeMaps.put(key, attrMap);

        key = base + "LapdMode";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Network");
        putAttribute(attrMap, 1, "User");
        elAttributeMaps.put(key, attrMap);

        key = base + "LinkType";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "LAN");
        // Labels for codes 1 and 2 come from the terminology object, so they can differ between
        // terminologies while the codes stay fixed.
        putAttribute(attrMap, 1, termin.getGeneralTerms(10));
        putAttribute(attrMap, 2, termin.getGeneralTerms(8));
        putAttribute(attrMap, 3, "GCC");
        putAttribute(attrMap, 4, "OSC");
        putAttribute(attrMap, 5, "Internal");
        elAttributeMaps.put(key, attrMap);

        key = base + "MatLevel";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Level 1");
        putAttribute(attrMap, 1, "Level 2");
        elAttributeMaps.put(key, attrMap);
    }

    /**
     * Takes the equipment type name, drops every "_PORT" and then turns the remaining underscores
     * into hyphens. "_PORT" has to go first, because once its underscore becomes a hyphen the text
     * no longer matches.
     */
    private static String prepEqTypeName(TDMTerminology termin, eEqType sl) {
        return EntityModel.eqType2Name(termin, sl).replaceAll("_PORT", "").replaceAll("_", "-");
    }

}
