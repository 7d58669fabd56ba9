/*
 * Builds and registers the defaults tables for the chassis that getEqType() returns and for the
 * cards and ports it holds. Each table is an Object[][] whose rows begin with a parameter name.
 * When the class loads, the static block fills a name-sorted map from table name to table, plus
 * two maps between names and equipment types. The node's own table is built lazily by joining core
 * rows with extra row groups. Callers then read tables by name, read both type maps, or get the
 * whole set ordered by NeDefaultsModel.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNodeDefaults;
import sellatix.cms.model.nedefaults.CtcDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class NodeDefaults extends CoreNodeDefaults {

    /**
     * Handed to getSSMMessageSet, whose rows come first in the node table; the entries are passed
     * exactly as written, including their leading "//." path parts.
     */
    private static String[] SSMMessageSetSlaves = new String[] {"QualityOfRES",
                                                           "//.bits-1.AdminSSMIn","//.bits-1.AISThreshold",
                                                           "//.bits-2.AdminSSMIn","//.bits-2.AISThreshold",
                                                           "//.//.//.CTX-2500.OC3-PORT.config.line.sonet.AdminSSMIn",
                                                           "//.//.//.CTX-2500.OC12-PORT.config.line.sonet.AdminSSMIn"};
    /**
     * Has no initializer, so it stays null until the first getDefaultsList() call that succeeds;
     * the static block below makes that call.
     */
    private static Object[][] defaultsList;
    private static final String CTX = "CTX";
    private static final String PPM_SLOT_ASSIGNMENT = "CTX-2500.PPM.slotAssignment";
    private static final String PPM_PORT_ASSIGNMENT = "CTX-2500.PPM.portAssignment";

    /**
     * Each row holds the name, S_NO_SIDE_EFFECTS, S_ENUM and an empty string, then the choices,
     * with UNASSIGNED first. The same array is registered under both "CTX-2500" and CTX, so both
     * keys return one shared object.
     */
    private static final String[][] ctxList = new String[][] {
        new String[] {PPM_SLOT_ASSIGNMENT, IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNASSIGNED", "PPM (1 Port)"},
        new String[] {PPM_PORT_ASSIGNMENT, IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNASSIGNED","OC3-PORT","OC12-PORT","OC48-PORT"},
    };

    /**
     * Flattens nine row groups into one table in the listed order, reusing each row rather than
     * copying it. The SSM message set rows come first, then the core rows given as array, then the
     * optional groups. With 2 SSM rows and 30 core rows, the serial craft rows start at index 32.
     * An empty group adds nothing.
     */
    private static Object[][] expandCoreDefaults(Object[][] array) {
        List all = new ArrayList();

        Object[][][] retVal = new Object[][][] {
              getSSMMessageSet(SSMMessageSetSlaves),
              array,
              getSerialCraftAccess(getEqType()),
              getOptionalDataComm(),
              getOptionalRaiseConditionOnEmptySlot(),
              getVariableLANAccess(getEqType()),
              getLocalOptionalBits1Timing(),
              getOptionalBits2Timing(),
              getOptionalEnhancedOnePlusOne(getEqType()),
        };

        for (int i = 0; i < retVal.length; i++) {
            for (int j = 0; j < retVal[i].length; j++) {
                all.add(retVal[i][j]);
            }
        }

        return (Object[][]) all.toArray(new Object[all.size()][]);
    }

    /**
     * An exception from the first build is printed and swallowed, so defaultsList stays null. This
     * call then returns null and the next call tries again.
     */
    public static Object[][] getDefaultsList() {

        try {
            if (defaultsList == null) {
                defaultsList = expandCoreDefaults(CoreNodeDefaults.getCoreNodeDefaults(getEqType()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultsList;
    }

    public static eEqType getEqType() {
        return eEqType.CHASSIS_15310_MA_ANSI;
    }

    /**
     * A second list under the same name replaces the first in the TreeMap. The list may be a
     * String[][] such as ctxList.
     */
    private static void register(String name, eEqType type, Object list) {

        mapOfDefaultsLists.put(name, list);
        register(name, type);
    }
    /**
     * Only a non-null type is recorded. If one type were registered under two names, the
     * type-to-name map would keep only the later name.
     */
    private static void register(String name, eEqType type) {

        if (type != null) {
            eqTypeNameTypeMap.put(name, type);
            eqTypeTypeNameMap.put(type, name);
        }
    }

    // Must be initialized before the static block below, which fills them.
    private static final TreeMap mapOfDefaultsLists = new TreeMap();
    private final static HashMap eqTypeNameTypeMap = new HashMap();
    private final static HashMap eqTypeTypeNameMap = new HashMap();

    static {
        register(CE_100T_8Defaults.getName(), CE_100T_8Defaults.getEqType(), CE_100T_8Defaults.defaultsList);
        register(CEMRDefaults.getName(), CEMRDefaults.getEqType(), CEMRDefaults.defaultsList);
        register(ML_100T_8Defaults.getName(), ML_100T_8Defaults.getEqType(), ML_100T_8Defaults.defaultsList);

        register("CTX-2500", eEqType.CTX_2500_CARD, ctxList);
        // These port names get type mappings only; their defaults are stored below under the
        // CTX-2500.* identifiers with a null type.
        register("OC3-PORT",  eEqType.OC3_PORT);
        register("OC12-PORT", eEqType.OC12_PORT);
        register("OC48-PORT", eEqType.OC48_PORT);
        // Calling getDefaultsList here builds and caches each port table, so the map holds the
        // same arrays those classes return later.
        register(OC3Defaults.getEquipmentIdentification(),   null, OC3Defaults.getDefaultsList());
        register(OC12Defaults.getEquipmentIdentification(), null, OC12Defaults.getDefaultsList());
        register(OC48Defaults.getEquipmentIdentification(),  null, OC48Defaults.getDefaultsList());

        register("DS1-28-DS3-EC1-3", eEqType.DS1_28_DS3_EC1_3_LINE_CARD, DS1_28_DS3_EC1_3Defaults.getDefaultsList());
        register("DS1-84-DS3-EC1-3", eEqType.DS1_84_DS3_EC1_3_LINE_CARD, DS1_84_DS3_EC1_3Defaults.getDefaultsList());

        register(CTX, eEqType.CTX_CARD, ctxList);

        register("DS1-PORT", eEqType.DS1_VT_MAPPED);
        register("EC1-PORT", eEqType.EC1_PORT);
        register("DS3-PORT", eEqType.DS3);

        register(DS1_28_DS3_EC1_3_DS1Defaults.getEquipmentIdentification(), null, DS1_28_DS3_EC1_3_DS1Defaults.getDefaultsList());
        register(DS1_28_DS3_EC1_3_DS3Defaults.getEquipmentIdentification(), null, DS1_28_DS3_EC1_3_DS3Defaults.getDefaultsList());
        register(DS1_28_DS3_EC1_3_EC1Defaults.getEquipmentIdentification(), null, DS1_28_DS3_EC1_3_EC1Defaults.getDefaultsList());

        register(DS1_84_DS3_EC1_3_DS1Defaults.getEquipmentIdentification(), null, DS1_84_DS3_EC1_3_DS1Defaults.getDefaultsList());
        register(DS1_84_DS3_EC1_3_DS3Defaults.getEquipmentIdentification(), null, DS1_84_DS3_EC1_3_DS3Defaults.getDefaultsList());
        register(DS1_84_DS3_EC1_3_EC1Defaults.getEquipmentIdentification(), null, DS1_84_DS3_EC1_3_EC1Defaults.getDefaultsList());

        // Builds the node table during class loading; if that build fails, null is stored under
        // this name.
        register(getName(), getEqType(), getDefaultsList());

        register(CtcDefaults.getName(), null, CtcDefaults.defaultsList);
    }

    /**
     * Index 0 maps names to types and index 1 maps types to names; both are the live maps, so a
     * caller's changes alter the registry.
     */
    public static HashMap[] getEqTypeNameMaps() {
        return new HashMap[]{eqTypeNameTypeMap, eqTypeTypeNameMap};
    }
    /**
     * Returns null for an unknown key; the cast also holds for ctxList, because a String[][] is an
     * Object[][].
     */
    public static Object[][] getDefaultsList(String key) {
        return (Object[][]) mapOfDefaultsLists.get(key);
    }
    public static Object[] getListOfDefaultsLists() {
        return NeDefaultsModel.orderDefaultsLists(mapOfDefaultsLists);
    }

    /**
     * After the name, S_REPROVISIONS, the slave type and an empty string comes the master
     * reference, then two value pairs. The bits-1 group in expandCoreDefaults is this single row,
     * while bits-2 gets the core rows plus one local row.
     */
    private static Object[][] getLocalOptionalBits1Timing() {
        return new Object[][]{
            {
                "NODE.timing.bits-1.AdminSSMIn",
                IDefaultsElement.S_REPROVISIONS,
                IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
                "",
                "//.general.SSMMessageSet",
                "1TimingGeneration1", "timingSonetSsmQuality",
                "2TimingGeneration2", "timingSonetG2SsmQuality",
            },
        };
    }

    /**
     * Hides the inherited static method, and expandCoreDefaults calls this version. It copies the
     * core rows and appends the local row last, so 3 core rows give 4 rows, with the bits-2 row at
     * index 3. A new array is built on every call.
     */
    public static Object[][] getOptionalBits2Timing() {
        List expanded = new ArrayList(Arrays.asList(CoreNodeDefaults.getOptionalBits2Timing()));
        expanded.add(getLocalOptionalBits2Timing());
        return ((Object[][]) expanded.toArray(new Object[expanded.size()][]));
    }

    /**
     * Same shape as the bits-1 row apart from the parameter name.
     */
    private static Object[] getLocalOptionalBits2Timing() {

        return new Object[] {
            "NODE.timing.bits-2.AdminSSMIn",
            IDefaultsElement.S_REPROVISIONS,
            IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
            "",
            "//.general.SSMMessageSet",
            "1TimingGeneration1", "timingSonetSsmQuality",
            "2TimingGeneration2", "timingSonetG2SsmQuality",
        };
    }
}
