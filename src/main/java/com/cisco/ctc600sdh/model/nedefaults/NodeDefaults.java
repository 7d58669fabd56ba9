/*
 * Holds default-setting tables for the node, registered with type CHASSIS_600, and for the
 * STM16_16 and STM64_4 components, plus a registry that maps component names to tables and to
 * eEqType values. Each table row carries a dotted key, a side-effect flag, an IDefaultsElement
 * type constant and a units column, then values whose count and meaning depend on that type. A
 * static initializer fills a name-sorted TreeMap of tables and two HashMaps between names and
 * types. It depends on the tables and maps being declared above it. Afterwards the shown methods
 * only read the registry, though getEqTypeNameMaps hands out the live hash maps.
 */
package com.cisco.ctc600sdh.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.nedefaults.CtcDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * Defaults for node-level configurations or enums that are common to all equipment types.<br>
 * 
 * Also holds the registry of default lists for equipment types.
 */
public class NodeDefaults implements INodeDefaults, IOsiConstants {

    /**
     * Private and empty, so the class is never instantiated, and every member is static.
     * Implementing INodeDefaults and IOsiConstants still matters without instances: it lets the
     * tables name interface constants such as S_secIn15min, S_psc1day, ESH_STEP or
     * L1_LSP_BUFFER_LOWER_BOUND without a qualifier.
     */
    private NodeDefaults() {}

    /**
     * Follows the same static getName, getEqType and defaultsList shape that the static block
     * reads from STM64_4_DWDMDefaults and Asap_4Defaults, so the node table is registered with the
     * same three-argument call as theirs. Being public and static, it gives callers the registry
     * name without an instance, which the private constructor rules out anyway.
     */
    public static String getName() {
        // This text is the registry name, not the NODE prefix used by the keys inside
        // defaultsList, so getDefaultsList("NodeDefaults") returns defaultsList. Lookups are
        // case-sensitive, so "nodedefaults" finds nothing. Renaming the string makes any lookup by
        // the old text return null.
        return "NodeDefaults";
    }

    /**
     * Supplies the equipment type paired with getName() when the static block registers
     * defaultsList, so the node table can be reached both by name and by type through the two hash
     * maps.
     */
    public static eEqType getEqType() {
        // CHASSIS_600 becomes the value for "NodeDefaults" in the name-to-type map and its key in
        // the type-to-name map. If a later registration in the static block used this same type,
        // the reverse map would answer with that later name instead.
        return eEqType.CHASSIS_600;
    }

    /**
     * Defaults for the component registered as STM16_16. Every key starts with that same text,
     * followed by a section (config, pmthresholds, physicalthresholds) and the setting. Column
     * four holds the units, and the columns after it depend on the type: S_ENUM rows list literal
     * choices, S_NAMED_ENUM rows name one enum, and S_STRING rows end with a pair such as 0 and
     * S_secIn15min. The ALS rows link only by strings. The AlsMode master names its slave
     * AlsRecoveryPulseDuration, and that slave names AlsMode back and holds labelled groups:
     * AlsModeFullRange 20,1000,1,10 and AlsModeRestrictedRange 800,1000,1,10.
     */
    public static final Object[][] stm16_16List = { //
    { "STM16_16.config.line.State", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
            ElementDefaults.FULL_SET_ADMIN_STATE }
    , { "STM16_16.config.line.SFBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
            "declareSfBerLevel" }, { "STM16_16.config.line.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS,
            IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { "STM16_16.config.line.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                    "boolean" },
            { "STM16_16.config.line.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",
                    "TRUE", "FALSE" },
            { "STM16_16.config.line.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                    "AlsRecoveryPulseDuration", "AlsMode" },
            { "STM16_16.config.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60",
                    "300" },
            { "STM16_16.config.line.AlsRecoveryPulseDuration", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000",
                    "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10" },
            { "STM16_16.config.line.AINSSoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" }
            , { "STM16_16.config.vc4.IPPMEnabled", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",
                    "TRUE", "FALSE" },
            // PM Thresholds
            { "STM16_16.pmthresholds.ms.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "B2 count", "0", "2212200" },
            { "STM16_16.pmthresholds.ms.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.ms.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.ms.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { "STM16_16.pmthresholds.ms.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.ms.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "5", "2212200" },
            { "STM16_16.pmthresholds.ms.nearend.15min.PSC", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_psc15min },
            { "STM16_16.pmthresholds.ms.nearend.15min.PSD", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_psc15min },
            { "STM16_16.pmthresholds.ms.nearend.15min.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_psc15min },
            { "STM16_16.pmthresholds.ms.nearend.15min.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.ms.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B2 count", "0", "212371200" },
            { "STM16_16.pmthresholds.ms.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.ms.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.ms.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc1day },
            { "STM16_16.pmthresholds.ms.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.ms.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "207273600" },
            { "STM16_16.pmthresholds.ms.nearend.1day.PSC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_psc1day },
            { "STM16_16.pmthresholds.ms.nearend.1day.PSD", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.ms.nearend.1day.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_psc1day },
            { "STM16_16.pmthresholds.ms.nearend.1day.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            // MS far-end PM thresholds
            { "STM16_16.pmthresholds.ms.farend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B2 count", "0", "2212200" },
            { "STM16_16.pmthresholds.ms.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.ms.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.ms.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc15min },
            { "STM16_16.pmthresholds.ms.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.ms.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "2212200" },
            { "STM16_16.pmthresholds.ms.farend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B2 count", "0", "212371200" },
            { "STM16_16.pmthresholds.ms.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.ms.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.ms.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc1day },
            { "STM16_16.pmthresholds.ms.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "207273600" },
            // RS near-end PM thresholds
            { "STM16_16.pmthresholds.rs.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B1 count", "0", "2151900" },
            { "STM16_16.pmthresholds.rs.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.rs.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.rs.nearend.15min.OFS", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.rs.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", "2151900" },
            { "STM16_16.pmthresholds.rs.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B1 count", "0", "206582400" },
            { "STM16_16.pmthresholds.rs.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.rs.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.rs.nearend.1day.OFS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.rs.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "206582400" }
            // path near-end PM thresholds
            , { "STM16_16.pmthresholds.path.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "B3 count", "0", "7200000" },
            { "STM16_16.pmthresholds.path.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.path.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { "STM16_16.pmthresholds.path.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", "2159100" },
            { "STM16_16.pmthresholds.path.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.path.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.path.nearend.15min.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj15min },
            { "STM16_16.pmthresholds.path.nearend.15min.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj15min },
            { "STM16_16.pmthresholds.path.nearend.15min.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj15min },
            { "STM16_16.pmthresholds.path.nearend.15min.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj15min },
            { "STM16_16.pmthresholds.path.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "B3 count", "0", "691200000" },
            { "STM16_16.pmthresholds.path.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.path.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", "207273600" },
            { "STM16_16.pmthresholds.path.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { "STM16_16.pmthresholds.path.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.path.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.path.nearend.1day.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj1day },
            { "STM16_16.pmthresholds.path.nearend.1day.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj1day },
            { "STM16_16.pmthresholds.path.nearend.1day.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj1day },
            { "STM16_16.pmthresholds.path.nearend.1day.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj1day },
            // path far-end PM thresholds
            { "STM16_16.pmthresholds.path.farend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "B3 count", "0", "7200000" },
            { "STM16_16.pmthresholds.path.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.path.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { "STM16_16.pmthresholds.path.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", "2212200" },
            { "STM16_16.pmthresholds.path.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.path.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM16_16.pmthresholds.path.farend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B3 count", "0", "691200000" },
            { "STM16_16.pmthresholds.path.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.path.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc1day },
            { "STM16_16.pmthresholds.path.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "2212200" },
            { "STM16_16.pmthresholds.path.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM16_16.pmthresholds.path.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            // physical thresholds
            // 15 min warning
            { "STM16_16.physicalthresholds.warning.15min.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "LBC-HIGH" },
            { "STM16_16.physicalthresholds.warning.15min.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "LBC-LOW", "" },
            { "STM16_16.physicalthresholds.warning.15min.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPT-HIGH" },
            { "STM16_16.physicalthresholds.warning.15min.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "OPT-LOW", "" },
            { "STM16_16.physicalthresholds.warning.15min.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPR-HIGH" },
            { "STM16_16.physicalthresholds.warning.15min.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "OPR-LOW", "" }
            // 1 day warning
            , { "STM16_16.physicalthresholds.warning.1day.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "", "LBC-HIGH" },
            { "STM16_16.physicalthresholds.warning.1day.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "LBC-LOW", "" },
            { "STM16_16.physicalthresholds.warning.1day.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPT-HIGH" },
            { "STM16_16.physicalthresholds.warning.1day.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "OPT-LOW", "" },
            { "STM16_16.physicalthresholds.warning.1day.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPR-HIGH" },
            { "STM16_16.physicalthresholds.warning.1day.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "OPR-LOW", "" }, //

            // alarm
            { "STM16_16.physicalthresholds.alarm.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "LBC-HIGH" },
            { "STM16_16.physicalthresholds.alarm.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "LBC-LOW", "" },
            { "STM16_16.physicalthresholds.alarm.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPT-HIGH" },
            { "STM16_16.physicalthresholds.alarm.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "OPT-LOW", "" },
            { "STM16_16.physicalthresholds.alarm.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1",
                    "255", "1", "1", "", "OPR-HIGH" },
            { "STM16_16.physicalthresholds.alarm.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1",
                    "255", "1", "1", "OPR-LOW", "" } };

    /**
     * Same rows as stm16_16List under the STM64_4 prefix. The config and physical rows match value
     * for value, while the MS and RS count limits are larger. Here every MS and RS 1day count
     * limit is 96 times its 15min partner, because a day holds 96 fifteen-minute periods: MS EB is
     * 8850600 per 15min and 849657600 per 1day. Check the partner whenever you change one of them.
     * Physical LOW rows end with an empty slot and then their HIGH partner ("", "OPT-HIGH"), and
     * HIGH rows end with their LOW partner and then an empty slot. The alarm OPR pair starts at
     * -1, every other pair at 0.
     */
    public static final Object[][] stm64_4List = { //
    { "STM64_4.config.line.State", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
            ElementDefaults.FULL_SET_ADMIN_STATE },
            { "STM64_4.config.line.SFBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                    "declareSfBerLevel" },
            { "STM64_4.config.line.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                    "declareSdBerLevel" },
            { "STM64_4.config.line.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                    "boolean" },
            { "STM64_4.config.line.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",
                    "TRUE", "FALSE" },
            { "STM64_4.config.line.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                    "AlsRecoveryPulseDuration", "AlsMode" },
            { "STM64_4.config.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60",
                    "300" },
            { "STM64_4.config.line.AlsRecoveryPulseDuration", "FALSE",
                    IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000",
                    "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10" },
            { "STM64_4.config.line.AINSSoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" }
            , { "STM64_4.config.vc4.IPPMEnabled", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",
                    "TRUE", "FALSE" },
            // PM Thresholds
            // MS near-end PM thresholds
            { "STM64_4.pmthresholds.ms.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B2 count", "0", "8850600" },
            { "STM64_4.pmthresholds.ms.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.ms.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.ms.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc15min },
            { "STM64_4.pmthresholds.ms.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "8850600" },
            { "STM64_4.pmthresholds.ms.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.ms.nearend.15min.PSC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_psc15min },
            { "STM64_4.pmthresholds.ms.nearend.15min.PSD", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.ms.nearend.15min.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_psc15min },
            { "STM64_4.pmthresholds.ms.nearend.15min.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.ms.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B2 count", "0", "849657600" },
            { "STM64_4.pmthresholds.ms.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.ms.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.ms.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc1day },
            { "STM64_4.pmthresholds.ms.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "849657600" },
            { "STM64_4.pmthresholds.ms.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.ms.nearend.1day.PSC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_psc1day },
            { "STM64_4.pmthresholds.ms.nearend.1day.PSD", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.ms.nearend.1day.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_psc1day },
            { "STM64_4.pmthresholds.ms.nearend.1day.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            // MS far-end PM thresholds
            { "STM64_4.pmthresholds.ms.farend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B2 count", "0", "8850600" },
            { "STM64_4.pmthresholds.ms.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.ms.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.ms.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc15min },
            { "STM64_4.pmthresholds.ms.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "8850600" },
            { "STM64_4.pmthresholds.ms.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.ms.farend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B2 count", "0", "849657600" },
            { "STM64_4.pmthresholds.ms.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.ms.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.ms.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc1day },
            { "STM64_4.pmthresholds.ms.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "849657600" },
            { "STM64_4.pmthresholds.ms.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            // RS near-end PM thresholds
            { "STM64_4.pmthresholds.rs.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B1 count", "0", "7967700" },
            { "STM64_4.pmthresholds.rs.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.rs.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.rs.nearend.15min.OFS", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.rs.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", "7967700" },
            { "STM64_4.pmthresholds.rs.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B1 count", "0", "764899200" },
            { "STM64_4.pmthresholds.rs.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.rs.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.rs.nearend.1day.OFS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.rs.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "764899200" }
            // path near-end PM thresholds
            , { "STM64_4.pmthresholds.path.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "B3 count", "0", "7200000" },
            { "STM64_4.pmthresholds.path.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.path.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { "STM64_4.pmthresholds.path.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", "2159100" },
            { "STM64_4.pmthresholds.path.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.path.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.path.nearend.15min.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj15min },
            { "STM64_4.pmthresholds.path.nearend.15min.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj15min },
            { "STM64_4.pmthresholds.path.nearend.15min.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj15min },
            { "STM64_4.pmthresholds.path.nearend.15min.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj15min },
            { "STM64_4.pmthresholds.path.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "B3 count", "0", "691200000" },
            { "STM64_4.pmthresholds.path.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.path.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { "STM64_4.pmthresholds.path.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", "207273600" },
            { "STM64_4.pmthresholds.path.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.path.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.path.nearend.1day.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj1day },
            { "STM64_4.pmthresholds.path.nearend.1day.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj1day },
            { "STM64_4.pmthresholds.path.nearend.1day.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj1day },
            { "STM64_4.pmthresholds.path.nearend.1day.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_STRING, "count", "0", S_pj1day },
            // path far-end PM thresholds
            { "STM64_4.pmthresholds.path.farend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B3 count", "0", "7200000" },
            { "STM64_4.pmthresholds.path.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.path.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc15min },
            { "STM64_4.pmthresholds.path.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "207273600" },
            { "STM64_4.pmthresholds.path.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.path.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn15min },
            { "STM64_4.pmthresholds.path.farend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "B3 count", "0", "691200000" },
            { "STM64_4.pmthresholds.path.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.path.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", S_fc1day },
            { "STM64_4.pmthresholds.path.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "count", "0", "207273600" },
            { "STM64_4.pmthresholds.path.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            { "STM64_4.pmthresholds.path.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
                    "seconds", "0", S_secIn1day },
            // physical thresholds
            // 15 min warning
            { "STM64_4.physicalthresholds.warning.15min.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "LBC-HIGH" },
            { "STM64_4.physicalthresholds.warning.15min.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "LBC-LOW", "" },
            { "STM64_4.physicalthresholds.warning.15min.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPT-HIGH" },
            { "STM64_4.physicalthresholds.warning.15min.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "OPT-LOW", "" },
            { "STM64_4.physicalthresholds.warning.15min.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPR-HIGH" },
            { "STM64_4.physicalthresholds.warning.15min.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%",
                    "0", "255", "1", "1", "OPR-LOW", "" }

            // 1 day warning
            , { "STM64_4.physicalthresholds.warning.1day.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "LBC-HIGH" },
            { "STM64_4.physicalthresholds.warning.1day.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "LBC-LOW", "" },
            { "STM64_4.physicalthresholds.warning.1day.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPT-HIGH" },
            { "STM64_4.physicalthresholds.warning.1day.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "OPT-LOW", "" },
            { "STM64_4.physicalthresholds.warning.1day.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "OPR-HIGH" },
            { "STM64_4.physicalthresholds.warning.1day.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "OPR-LOW", "" } //

            // alarm
            , { "STM64_4.physicalthresholds.alarm.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0",
                    "255", "1", "1", "", "LBC-HIGH" },
            { "STM64_4.physicalthresholds.alarm.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255",
                    "1", "1", "LBC-LOW", "" },
            { "STM64_4.physicalthresholds.alarm.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255",
                    "1", "1", "", "OPT-HIGH" },
            { "STM64_4.physicalthresholds.alarm.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255",
                    "1", "1", "OPT-LOW", "" },
            { "STM64_4.physicalthresholds.alarm.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255",
                    "1", "1", "", "OPR-HIGH" },
            { "STM64_4.physicalthresholds.alarm.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255",
                    "1", "1", "OPR-LOW", "" } };

    /**
     * Slave keys for the FacilityType master rows of both BITS-1 and BITS-2, which hold this same
     * array object rather than copies. Framing, Coding, CableType and SaBit are the last key
     * segments of the bits rows whose master column reads FacilityType. The fifth entry is written
     * as a path ending in general.SSMMessageSet, the tail of the NODE.timing.general.SSMMessageSet
     * key. Static fields initialize in textual order, so this declaration must stay above
     * defaultsList, or those rows would capture null. The array reference is final, but its
     * elements can still be changed.
     */
    private static final String[] facilityTypeSlaves = { "Framing", "Coding", "CableType", "SaBit",
            "//.general.SSMMessageSet" };
    /**
     * Slave keys for the FacilityTypeOut master rows of BITS-1 and BITS-2. FramingOut, CodingOut
     * and StateOut are exactly the bits rows whose master column reads FacilityTypeOut. Each of
     * those slaves then lists pairs of a master value label and a named enum. For example,
     * CodingOut maps ds1TimingBitsFacilityType600 to ds1TimingBitsCoding and
     * e1TimingBitsFacilityType600 to e1TimingBitsCoding. A new output-side slave row needs its
     * last key segment added here too, because the master row names its slaves only through this
     * array.
     */
    private static final String[] facilityTypeOutSlaves = { "FramingOut", "CodingOut", "StateOut" };
    /**
     * Single-entry slave list, passed as the master column of NODE.timing.general.SSMMessageSet,
     * whose named enum is TimingGeneration. It shows that a master's slave column may be either
     * one String, as in the AlsMode and DisableInactiveUser rows, or a String[] like this one.
     * Like the other two arrays, it must be declared before defaultsList.
     */
    private static final String[] SSMMessageSetSlaves = { "QualityOfRES" };

    /**
     * Node-wide defaults with keys prefixed NODE, covering general, security, timing, network,
     * protection, circuits, power monitor and OSI settings. Row length follows the element type:
     * S_TIMEZONE_ENUM and S_IP_ADDRESS rows stop after an empty units column, while S_RANGE_ENUM
     * rows add four values such as ESH_LOWER_BOUND, ESH_UPPER_BOUND, ESH_STEP, "1". In
     * S_TREELESS_* rows, column four is a model reference like OsiModel.L1LspBufferSize, which
     * pushes the units to column five. Flags built as S_AFFECTS_CTC_CLIENT + "." + value append a
     * number or a word. In the radiusServer port rows, String.valueOf((short) 0x7fff) yields
     * "32767".
     */
    public static final Object[][] defaultsList = {
            // general
            { "NODE.general.DefaultsDescription", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_LONG_STRING, "",
                    "" } //
            // Security
            , { "NODE.security.idleUserTimeout.Maintenance", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "999", "1" },
            { "NODE.security.idleUserTimeout.Provisioning", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "999", "1" },
            { "NODE.security.idleUserTimeout.Retrieve", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "999", "1" },
            { "NODE.security.idleUserTimeout.Superuser", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "999", "1" },
            { "NODE.security.userLockout.FailedLoginsAllowedBeforeLockout", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "times", "0", "10" },
            { "NODE.security.userLockout.LockoutDuration", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TIME_RANGE_ENUM, "mins:secs", "0", "600", "5" },
            { "NODE.security.userLockout.ManualUnlockBySuperuser", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.passwordChange.CannotChangeNewPassword", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.passwordChange.CannotChangeNewPasswordForNDays", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "20", "95" },
            { "NODE.security.passwordChange.NewPasswordMustDifferFromOldByNCharacters",
                    IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "characters", "1", "20" },
            { "NODE.security.passwordChange.PreventReusingLastNPasswords", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "times", "1", "10" },
            { "NODE.security.passwordChange.RequirePasswordChangeOnFirstLoginToNewAccount",
                    IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.passwordAging.EnforcePasswordAging", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.passwordAging.maintenance.AgingPeriod", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "20", "90" },
            { "NODE.security.passwordAging.maintenance.WarningPeriod", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "2", "20" },
            { "NODE.security.passwordAging.provisioning.AgingPeriod", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "20", "90" },
            { "NODE.security.passwordAging.provisioning.WarningPeriod", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "2", "20" },
            { "NODE.security.passwordAging.retrieve.AgingPeriod", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "20", "90" },
            { "NODE.security.passwordAging.retrieve.WarningPeriod", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "2", "20" },
            { "NODE.security.passwordAging.superuser.AgingPeriod", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "20", "90" },
            { "NODE.security.passwordAging.superuser.WarningPeriod", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_STRING, "days", "2", "20" },
            { "NODE.security.passwordComplexity.MinimumLength", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM,
                    "", "6", "8", "10", "12" },
            { "NODE.security.passwordComplexity.MaximumLength", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM,
                    "", "20", "80" },
            { "NODE.security.passwordComplexity.ReverseUserIdAllowed", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.passwordComplexity.IdenticalConsecutiveCharactersAllowed",
                    IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "IdenticalConsecutiveCharactersAllowed" },
            { "NODE.security.passwordComplexity.MinimumRequiredCharacters", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_NAMED_ENUM, "", "MinimumRequiredCharacters" },
            { "NODE.security.other.DisableInactiveUser", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "InactiveDuration", "boolean" },
            // range depends on the DisableInactiveUser setting
            { "NODE.security.other.InactiveDuration", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "days", "DisableInactiveUser", "booleanTRUE", "1",
                    "99", "1", "1", "booleanFALSE", "45", "45", "1", "1" },
            { "NODE.security.other.SingleSessionPerUser", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",
                    "TRUE", "FALSE" },
            { "NODE.security.other.PreventInactiveSuperuserDisable", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.lanAccess.LANAccess", IDefaultsElement.S_DISCONNECTS, IDefaultsElement.S_ENUM, "",
                    "No LAN Access", "Front Only", "Backplane Only", "Front & Backplane" },
            { "NODE.security.lanAccess.RestoreTimeout", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING,
                    "minutes", "0", "60" },
            { "NODE.security.serialCraftAccess.EnableCraftPortA", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.serialCraftAccess.EnableCraftPortB", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.shellAccess.AccessState", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,
                    "",
                    "S%E%C%U%R%I%T%YShellAccess" }
            , { "NODE.security.shellAccess.TelnetPort", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "",
                    "23", "9999" },
            { "NODE.security.shellAccess.EnableShellPassword", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.security.tl1Access.AccessState", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "S%E%C%U%R%I%T%YTl1Access" },
            { "NODE.security.emsAccess.AccessState", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,
                    "",
                    "S%E%C%U%R%I%T%YEmsAccess" },
            { "NODE.security.emsAccess.IIOPListenerPort", IDefaultsElement.S_REBOOTS, IDefaultsElement.S_STRING,
                    "port #", "0", "65535" }

            , { "NODE.security.snmpAccess.AccessState", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,
                    "",
                    "S%E%C%U%R%I%T%YSnmpAccess" },
            { "NODE.security.radiusServer.EnableNodeAsFinalAuthenticator", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_NAMED_ENUM, "", "boolean" }
            , { "NODE.security.grantPermission.PMClearingPrivilege", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_NAMED_ENUM, "", "superuserGrantPermission" },
            { "NODE.security.grantPermission.ActivateRevertSoftware", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_NAMED_ENUM, "", "superuserGrantPermission" },
            { "NODE.security.grantPermission.RetrieveAuditLog", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_NAMED_ENUM, "", "superuserGrantPermission" },
            { "NODE.security.grantPermission.RestoreDB", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,
                    "",
                    "superuserGrantPermission" }

            , { "NODE.timing.general.Revertive", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE",
                    "FALSE" },
            // the side-effect flag carries the default value applied by the CTC client
            { "NODE.security.radiusServer.AuthenticationPort",
                    IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "1812", IDefaultsElement.S_STRING,
                    "port", "0", String.valueOf((short) 0x7fff) },
            { "NODE.security.radiusServer.AccountingPort",
                    IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "1813",
                    IDefaultsElement.S_STRING, "port", "0", String.valueOf((short) 0x7fff) }, //
            // timing
            { "NODE.timing.general.Revertive", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE",
                    "FALSE" },
            { "NODE.timing.general.ReversionTime", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_RANGE_ENUM,
                    "minutes", "0", "120", "5", "10" },
            { "NODE.timing.general.Mode", IDefaultsElement.S_REPROVISIONS_CLEARS_TIMING_REFERENCES,
                    IDefaultsElement.S_ENUM, "", "External", "Line", "Mixed" },
            { "NODE.timing.general.SSMMessageSet", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", SSMMessageSetSlaves, "TimingGeneration" },
            // BITS-1
            { "NODE.timing.bits-1.FacilityType", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeSlaves,
                    "timingBitsFacilityType600" },
            { "NODE.timing.bits-1.FacilityTypeOut", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeOutSlaves,
                    "timingBitsFacilityTypeOut600" },
            { "NODE.timing.bits-1.State", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "isOosAdminState" },
            { "NODE.timing.bits-1.StateOut", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut",
                    "ds1TimingBitsFacilityType600", "OosAdminState", "e1TimingBitsFacilityType600",
                    "isOosAdminState", "2MTimingBitsFaciltyType", "isOosAdminState", "64KTimingBitsFaciltyType",
                    "isOosAdminState" },
            { "NODE.timing.bits-1.Coding", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "ds1TimingBitsFacilityType600",
                    "ds1TimingBitsCoding", "e1TimingBitsFacilityType600", "e1TimingBitsCoding",
                    "2MTimingBitsFaciltyType", "2MTimingBitsCoding", "64KTimingBitsFaciltyType", "64KTimingBitsCoding" },
            { "NODE.timing.bits-1.CodingOut", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut",
                    "ds1TimingBitsFacilityType600", "ds1TimingBitsCoding", "e1TimingBitsFacilityType600",
                    "e1TimingBitsCoding", "2MTimingBitsFaciltyType", "2MTimingBitsCoding",
                    "64KTimingBitsFaciltyType", "64KTimingBitsCoding" },
            { "NODE.timing.bits-1.Framing", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "ds1TimingBitsFacilityType600",
                    "ds1TimingBitsFraming", "e1TimingBitsFacilityType600", "e1TimingBitsFraming",
                    "2MTimingBitsFaciltyType", "2MTimingBitsFraming", "64KTimingBitsFaciltyType",
                    "64KTimingBitsFramingOn600" },
            { "NODE.timing.bits-1.FramingOut", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut",
                    "ds1TimingBitsFacilityType600", "ds1TimingBitsFraming", "e1TimingBitsFacilityType600",
                    "e1TimingBitsFraming", "2MTimingBitsFaciltyType", "2MTimingBitsFraming",
                    "64KTimingBitsFaciltyType", "64KTimingBitsFramingOn600" },
            { "NODE.timing.bits-1.AdminSSMIn", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "timingSdhSsmQuality" },
            { "NODE.timing.bits-1.AISThreshold", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "timingSdhSsmQuality" }
            , { "NODE.timing.bits-1.SaBit", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "e1TimingBitsFacilityType600",
                    "fullSetTimingBitsSabit", "ds1TimingBitsFacilityType600", "NATimingBitsSabit",
                    "2MTimingBitsFaciltyType", "NATimingBitsSabit", "64KTimingBitsFaciltyType", "NATimingBitsSabit" },
            { "NODE.timing.bits-1.CableType", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "e1TimingBitsFacilityType600",
                    "e1BitsCableType", "ds1TimingBitsFacilityType600", "ds1BitsCableType",
                    "2MTimingBitsFaciltyType", "e1BitsCableType", "64KTimingBitsFaciltyType", "otherBitsCableType" },
            { "NODE.timing.bits-1.LBO", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "timingBitsLineBuildout" }
            // BITS-2
            , { "NODE.timing.bits-2.FacilityType", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeSlaves,
                    "timingBitsFacilityType600" },
            { "NODE.timing.bits-2.FacilityTypeOut", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeOutSlaves,
                    "timingBitsFacilityTypeOut600" },
            { "NODE.timing.bits-2.State", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "isOosAdminState" },
            { "NODE.timing.bits-2.StateOut", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut",
                    "ds1TimingBitsFacilityType600", "OosAdminState", "e1TimingBitsFacilityType600",
                    "isOosAdminState", "2MTimingBitsFaciltyType", "isOosAdminState", "64KTimingBitsFaciltyType",
                    "isOosAdminState" },
            { "NODE.timing.bits-2.Coding", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "ds1TimingBitsFacilityType600",
                    "ds1TimingBitsCoding", "e1TimingBitsFacilityType600", "e1TimingBitsCoding",
                    "2MTimingBitsFaciltyType", "2MTimingBitsCoding", "64KTimingBitsFaciltyType", "64KTimingBitsCoding" },
            { "NODE.timing.bits-2.CodingOut", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut",
                    "ds1TimingBitsFacilityType600", "ds1TimingBitsCoding", "e1TimingBitsFacilityType600",
                    "e1TimingBitsCoding", "2MTimingBitsFaciltyType", "2MTimingBitsCoding",
                    "64KTimingBitsFaciltyType", "64KTimingBitsCoding" },
            { "NODE.timing.bits-2.Framing", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "ds1TimingBitsFacilityType600",
                    "ds1TimingBitsFraming", "e1TimingBitsFacilityType600", "e1TimingBitsFraming",
                    "2MTimingBitsFaciltyType", "2MTimingBitsFraming", "64KTimingBitsFaciltyType",
                    "64KTimingBitsFramingOn600" },
            { "NODE.timing.bits-2.FramingOut", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut",
                    "ds1TimingBitsFacilityType600", "ds1TimingBitsFraming", "e1TimingBitsFacilityType600",
                    "e1TimingBitsFraming", "2MTimingBitsFaciltyType", "2MTimingBitsFraming",
                    "64KTimingBitsFaciltyType", "64KTimingBitsFramingOn600" },
            { "NODE.timing.bits-2.AdminSSMIn", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "timingSdhSsmQuality" },
            { "NODE.timing.bits-2.AISThreshold", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "timingSdhSsmQuality" },
            { "NODE.timing.bits-2.SaBit", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "e1TimingBitsFacilityType600",
                    "fullSetTimingBitsSabit", "ds1TimingBitsFacilityType600", "NATimingBitsSabit",
                    "2MTimingBitsFaciltyType", "NATimingBitsSabit", "64KTimingBitsFaciltyType", "NATimingBitsSabit" },
            { "NODE.timing.bits-2.CableType", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "e1TimingBitsFacilityType600",
                    "e1BitsCableType", "ds1TimingBitsFacilityType600", "ds1BitsCableType",
                    "2MTimingBitsFaciltyType", "e1BitsCableType", "64KTimingBitsFaciltyType", "otherBitsCableType" },
            { "NODE.timing.bits-2.LBO", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",
                    "timingBitsLineBuildout" }
            // network
            , { "NODE.network.general.GatewaySettings", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",
                    "LeaveAsIs", "None", "ENE", "GNE", "ProxyOnlyNode" },
            { "NODE.network.general.AlarmMissingBackplaneLAN", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM,
                    "", "TRUE", "FALSE" }
            // protection
            , { "NODE.protection.1+1.BidirectionalSwitching", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.protection.1+1.Revertive", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",
                    "TRUE", "FALSE" },
            { "NODE.protection.1+1.ReversionTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM,
                    "minutes", "5", "120", "5", "10" },
            { "NODE.protection.msspr.RingRevertive", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",
                    "TRUE", "FALSE" },
            { "NODE.protection.msspr.RingReversionTime", IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_RANGE_ENUM, "minutes", "5", "120", "5", "10" }
            // circuits
            , { "NODE.circuits.State", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "",
                    ElementDefaults.FULL_SET_ADMIN_STATE },
            { "NODE.circuits.sncp.Revertive", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_ENUM,
                    "", "TRUE", "FALSE" },
            { "NODE.circuits.sncp.ReversionTime", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
                    IDefaultsElement.S_RANGE_ENUM, "minutes", "5", "120", "5", "10" },
            { "NODE.circuits.sncp.HO_SFBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM,
                    "", "declareSfBerLevel" },
            { "NODE.circuits.sncp.HO_SDBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM,
                    "", "declareSdBerLevel" }, //

            { "NODE.security.legalDisclaimer.LoginWarningMessage", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_LONG_STRING_HTML, "", "" },
            { "NODE.general.TimeZone", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIMEZONE_ENUM, "" },
            { "NODE.general.UseDST", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "NODE.general.NtpSntpServer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_IP_ADDRESS, "" },
            { "NODE.general.BackupNtpSntpServer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_IP_ADDRESS, "" },
            { "NODE.general.AllowServiceAffectingPortChangeToDisabled", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
            { "NODE.general.ReportLoopbackConditionsOnOOS-MTPorts", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
            { "NODE.general.AutoPM", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "boolean" }
            // power monitor
            , { "NODE.powerMonitor.ELWBATVG", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                    "Vdc", "40500", "72000", "500", "-1000", "", "LWBATVG" },
            { "NODE.powerMonitor.EHIBATVG", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                    "Vdc", "40500", "72000", "500", "-1000", "HIBATVG", "" }
            // osi defaults
            , { "NODE.osi.mainSetup.NodeRoutingMode", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TREELESS_NAMED_ENUM, "OsiModel.RoutingMode", "", "O%S%I%ModeNoES" }
            , { "NODE.osi.mainSetup.L1LSPBufferSize", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TREELESS_STRING, "OsiModel.L1LspBufferSize", "bytes", L1_LSP_BUFFER_LOWER_BOUND,
                    L1_LSP_BUFFER_UPPER_BOUND }
            , { "NODE.osi.mainSetup.L1L2LSPBufferSize", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TREELESS_STRING, "OsiModel.L2LspBufferSize", "bytes",
                    L2_LSP_BUFFER_LOWER_BOUND, L2_LSP_BUFFER_UPPER_BOUND }
            // TARP
            , { "NODE.osi.tarp.PDUsL1Propagation", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.L1Propagation", "", "boolean" }
            , { "NODE.osi.tarp.PDUsL2Propagation", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.L2Propagation", "", "boolean" }
            , { "NODE.osi.tarp.PDUsOrigination", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.Origination", "", "boolean" }
            , { "NODE.osi.tarp.L1DataCache", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM,
                    "TarpModel.L1DataCache", "", "boolean" }
            , { "NODE.osi.tarp.L2DataCache", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM,
                    "TarpModel.L2DataCache", ""
                    , "boolean" }, { "NODE.osi.tarp.LDB", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.LDB", "", "boolean" }
            , { "NODE.osi.tarp.LANStormSuppression", IDefaultsElement.S_REPROVISIONS,
                    IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.EnhancedMode", "", "boolean" }
            , { "NODE.osi.tarp.Type4PDUDelay", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING,
                    "TarpModel.Type4PDU", "sec", TYPE4_PDU_DELAY_LOWER_BOUND, TYPE4_PDU_DELAY_UPPER_BOUND }
            , { "NODE.osi.tarp.LDBEntry", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING,
                    "TarpModel.LDBEntryTimer", "min", LDB_ENTRY_LOWER_BOUND, LDB_ENTRY_UPPER_BOUND }
            , { "NODE.osi.tarp.LDBFlush", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING,
                    "TarpModel.LDBFlushTimer", "min", LDB_FLUSH_LOWER_BOUND, LDB_FLUSH_UPPER_BOUND }
            , { "NODE.osi.tarp.T1Timer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING,
                    "TarpModel.T1Timer", "sec", T1_TIMER_LOWER_BOUND, T1_TIMER_UPPER_BOUND }
            , { "NODE.osi.tarp.T2Timer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING,
                    "TarpModel.T2Timer", "sec", T2_TIMER_LOWER_BOUND, T2_TIMER_UPPER_BOUND }
            , { "NODE.osi.tarp.T3Timer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING,
                    "TarpModel.T3Timer", "sec", T3_TIMER_LOWER_BOUND, T3_TIMER_UPPER_BOUND }
            , { "NODE.osi.tarp.T4Timer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING,
                    "TarpModel.T4Timer", "sec", T4_TIMER_LOWER_BOUND, T4_TIMER_UPPER_BOUND }
            // subnet
            , { "NODE.osi.subnet.ESH", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "10",
                    IDefaultsElement.S_RANGE_ENUM, "sec", ESH_LOWER_BOUND, ESH_UPPER_BOUND, ESH_STEP, "1" }
            , { "NODE.osi.subnet.ISH", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "10",
                    IDefaultsElement.S_RANGE_ENUM, "sec", ISH_LOWER_BOUND, ISH_UPPER_BOUND, ISH_STEP, "1" }
            , { "NODE.osi.subnet.IIH", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "3",
                    IDefaultsElement.S_RANGE_ENUM, "sec", IIH_LOWER_BOUND, IIH_UPPER_BOUND, "1", "1" }
            , { "NODE.osi.subnet.DISPriority", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "63",
                    IDefaultsElement.S_RANGE_ENUM, "", DISP_PRIO_LOWER_BOUND, DISP_PRIO_UPPER_BOUND, "1", "1" }
            , { "NODE.osi.subnet.LANISISCost", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "20",
                    IDefaultsElement.S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1" }
            , { "NODE.osi.subnet.SDCCISISCost", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "60",
                    IDefaultsElement.S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1" }
            , { "NODE.osi.subnet.LDCCISISCost", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "40",
                    IDefaultsElement.S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1" }
            // LAPD
            , { "NODE.osi.lapd.Mode", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "AITS", IDefaultsElement.S_ENUM, "",
                    "AITS", "UITS" }
            , { "NODE.osi.lapd.Role", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "Network", IDefaultsElement.S_ENUM,
                    "", "Network", "User" }
            , { "NODE.osi.lapd.MTU", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "512",
                    IDefaultsElement.S_RANGE_ENUM, "", LAPD_MTU_LOWER_BOUND, LAPD_MTU_UPPER_BOUND, "1", "1" }
            , { "NODE.osi.lapd.T200", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "200",
                    IDefaultsElement.S_RANGE_ENUM, "ms", LAPD_T200_LOWER_BOUND, LAPD_T200_UPPER_BOUND, "100", "1" }
            , { "NODE.osi.lapd.T203", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "10000",
                    IDefaultsElement.S_RANGE_ENUM, "ms", LAPD_T203_LOWER_BOUND, LAPD_T203_UPPER_BOUND, "100", "1" }
            // GRE tunnel
            , { "NODE.osi.greTunnel.SubnetMask",
                    IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "24",
                    IDefaultsElement.S_RANGE_ENUM, "bits", "8",
                    "32", "1", "1" }
            , { "NODE.osi.greTunnel.OspfCost",
                    IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "110",
                    IDefaultsElement.S_RANGE_ENUM, "", GRE_TUNNEL_OSPF_METRIC_LOWER_BOUND,
                    GRE_TUNNEL_OSPF_METRIC_UPPER_BOUND, "1", "1" }
    };

    /**
     * Hands both equipment-type maps to callers in a fixed order: index 0 maps a registered name
     * to its eEqType, and index 1 maps an eEqType back to a name. CtcDefaults, registered with a
     * null type, appears in neither map. The five port names appear in both, even though they have
     * no defaults table.
     */
    public static HashMap[] getEqTypeNameMaps() {
        // A new array is built on each call, but its elements are the class's own HashMap objects,
        // not copies. Anything a caller puts into them is therefore seen by every later lookup.
        // The raw HashMap type leaves key and value types unchecked.
        return new HashMap[] { eqTypeNameTypeMap, eqTypeTypeNameMap };
    }

    /** get the defaults list for a given component */
    public static Object[][] getDefaultsList(String name) {
        // Looks the name up in the sorted map and casts the stored Object back to a table. Returns
        // null for any name never registered with a table, including the port names registered
        // with a type only and any name that differs in case, such as "stm16_16". A null name
        // makes TreeMap throw NullPointerException under natural ordering. stm16_16List,
        // stm64_4List and defaultsList are Object[][], so the cast holds for them. A value of
        // another type passed to register would fail only here, with ClassCastException.
        return (Object[][]) mapOfDefaultsLists.get(name);
    }

    /**
     * Registers a component under name. It always stores the table, and records the name/type pair
     * in both hash maps only when type is non-null. The table parameter is typed Object, so
     * nothing checks at registration that it is an Object[][]; getDefaultsList performs that cast
     * later.
     */
    private static void register(String name, eEqType type, Object defaults) {
        // Runs before the null check and before the hash-map writes, so a null name throws here
        // and leaves both maps untouched; inside the static block, that exception would fail class
        // initialization. A repeated name replaces the earlier table.
        mapOfDefaultsLists.put(name, defaults);
        // A null type means the component has a table but no equipment type, as with CtcDefaults.
        // It can then be reached by name through getDefaultsList but is absent from
        // getEqTypeNameMaps.
        if (type != null) {
            // Name to type. Registering the same name twice keeps only the later type here, while
            // the reverse map would still map the earlier type to that name. The two maps stay
            // mirror images only if each name and each type is registered once.
            eqTypeNameTypeMap.put(name, type);
            // Type to name. If two names share a type, the later put wins:
            // eqTypeTypeNameMap.get(type) returns only the last name registered with it, while
            // eqTypeNameTypeMap still maps both names to that type.
            eqTypeTypeNameMap.put(type, name);
        }
    }

    /**
     * Type-only registration for components without a table here, used for the five port names. It
     * touches only the hash maps, so getDefaultsList returns null for these names while both type
     * lookups succeed.
     */
    private static void register(String name, eEqType type) {
        // With a null type this overload records nothing at all, since it has no table to store
        // either.
        if (type != null) {
            // Unlike the three-argument overload, this one accepts a null name, since HashMap
            // allows a null key.
            eqTypeNameTypeMap.put(name, type);
            eqTypeTypeNameMap.put(type, name);
        }
    }

    /**
     * Registry of tables keyed by component name. A TreeMap under String natural ordering keeps
     * names sorted case-sensitively, uppercase before lowercase, so "NodeDefaults" sorts before
     * "STM16_16", which sorts before "STM64_4"; getListOfDefaultsLists passes this order on.
     * Static initializers run top to bottom, so these three maps must stay above the static block.
     * Moved below it, they would still be null when register runs, and it would throw
     * NullPointerException.
     */
    private static final TreeMap mapOfDefaultsLists = new TreeMap();
    /**
     * Maps each name to its eEqType for every register call with a non-null type, including the
     * port names that have no table. Handed out as index 0 of getEqTypeNameMaps.
     */
    private static final HashMap eqTypeNameTypeMap = new HashMap();
    /**
     * Maps eEqType to name, the reverse of eqTypeNameTypeMap, handed out as index 1 of
     * getEqTypeNameMaps. Each type keeps only the last name registered with it, since HashMap.put
     * replaces the previous value for an equal key.
     */
    private static final HashMap eqTypeTypeNameMap = new HashMap();

    static {
        // The port entries come first and use the type-only overload. They give the port names an
        // equipment type in both hash maps without adding a defaults table, so
        // getDefaultsList("STM1-PORT") is null while eqTypeNameTypeMap maps that name to OC3_PORT.
        register("STM1-PORT", eEqType.OC3_PORT);
        register("STM4-PORT", eEqType.OC12_PORT);
        register("STM16-PORT", eEqType.OC48_PORT);
        register("STM64-PORT", eEqType.OC192_PORT);
        // The port registrations run before the table registrations, so a later register call that
        // reused one of these types would take over its reverse lookup. The name-to-type entries
        // made here would remain.
        register("ETHER-PORT", eEqType.L1P_ETHER_PORT);

        // Registers stm16_16List under STM16_16, the same text every key in that table starts
        // with, and pairs it with OC48_16_LINE_CARD in both hash maps. The table field is
        // initialized above, so a non-null array is stored.
        register("STM16_16", eEqType.OC48_16_LINE_CARD, stm16_16List);
        // Same pattern for stm64_4List and OC192_4_LINE_CARD. In the TreeMap, this entry sorts
        // after STM16_16 because '1' precedes '6'.
        register("STM64_4", eEqType.OC192_4_LINE_CARD, stm64_4List);
        // Name, type and table come from STM64_4_DWDMDefaults' own static members, and reading
        // them here initializes that class first, as Java does on first static access. If its
        // getEqType returned null, the table would still be registered, by name only.
        register(STM64_4_DWDMDefaults.getName(), STM64_4_DWDMDefaults.getEqType(), STM64_4_DWDMDefaults.defaultsList);
        // Same three-member pattern for Asap_4Defaults. A name or type equal to one registered
        // earlier would replace the earlier entry in the affected maps.
        register(Asap_4Defaults.getName(), Asap_4Defaults.getEqType(), Asap_4Defaults.defaultsList);

        // Registers the node table itself under getName() and getEqType(). stm16_16List,
        // stm64_4List and defaultsList are all declared above the static block, so every table
        // passed here is already built.
        register(getName(), getEqType(), defaultsList);

        // CtcDefaults gets a null type, so only its table is registered: getDefaultsList with its
        // name returns CtcDefaults.defaultsList, and neither hash map gains an entry for it.
        register(CtcDefaults.getName(), null, CtcDefaults.defaultsList);
    }

    /**
     * Returns the registered tables in the form NeDefaultsModel.orderDefaultsLists builds from the
     * name-sorted map. This class contributes only the sort by name; the element order of the
     * result is set by that method.
     */
    public static Object[] getListOfDefaultsLists() {
        // The map passed holds only name-to-table entries. The port names, which have no table,
        // are not in it, while CtcDefaults, registered without a type, is.
        return NeDefaultsModel.orderDefaultsLists(mapOfDefaultsLists);
    }

}
