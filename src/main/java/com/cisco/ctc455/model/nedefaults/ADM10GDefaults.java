/*
 * Supplies the defaults table for the "ADM-10G" equipment through one lazily created instance that
 * extends CoreNXPDefaults. getCoreDefaults builds a fresh array of rows, each a property key under
 * "ADM-10G." followed by a flag, an IDefaultsElement kind constant, a unit label and values that
 * depend on the kind. getDefaultsList appends to those rows whatever the inherited
 * getClientOpticalThresholds and getTrunkOpticalThresholds return, then caches the merged array in
 * the inherited defaultsList field so it is built only once. getTrunkList and getPpmList hand the
 * base class its trunk and client variant tables, and getName, getEquipmentIdentification and
 * getEqType identify the card.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Declares no instance fields of its own; what it adds is data returned from overrides.
 * CoreNXPDefaults holds the defaultsList cache and the optical-threshold builders that
 * getDefaultsList calls. The only constructor is private and this class offers no other factory,
 * so instance() is the one way to get an object of this type. instance() returns that object typed
 * as CoreNXPDefaults, so callers work through the base-class API rather than this subclass.
 */
public class ADM10GDefaults extends CoreNXPDefaults {
    /**
     * Null until the first call to instance(), then the single object for as long as the class
     * stays loaded; nothing in this class sets it back to null. It is declared as the base type to
     * match the return type of instance(), so callers can reach only members that CoreNXPDefaults
     * declares.
     */
    private static CoreNXPDefaults instance = null;

    /**
     * Private and empty, so a new ADM10GDefaults can be made only from inside this class, and
     * instance() does that once. Any state the object carries comes from the CoreNXPDefaults
     * constructor, which this one calls implicitly, or from that class's field initializers. The
     * table is not built here; construction stays cheap, and the heavy work waits for the first
     * getDefaultsList call.
     */
    private ADM10GDefaults() {
    }

    /**
     * Lazy singleton.
     *
     * @return singleton instance of the ADM 10G defaults
     */
    public static CoreNXPDefaults instance() {
        // On the first call the field is null, so an object is created and stored. On every later
        // call the test fails and the stored object is reused. That reuse lets the defaultsList
        // cache built in getDefaultsList survive between callers, because the cache lives on this
        // one object rather than being rebuilt for each caller.
        if (instance == null) {
            // Runs the private constructor, which does no work of its own. None of the large row
            // arrays exist yet at this point; they are created on demand by getCoreDefaults and
            // merged later by getDefaultsList.
            instance = new ADM10GDefaults();
        }
        // Returns the same reference on every call after the first. Identity comparisons between
        // results of instance() therefore hold, and anything cached on the object, such as the
        // merged defaults table, is shared by all code that asks for it.
        return instance;
    }

    /**
     * Builds a new array on every call, so changing a returned row never reaches the next result,
     * and final keeps subclasses from replacing the table. Some rows refer to others only by the
     * last segment of a key. The stm1.line.AlsMode master row names "AlsRecoveryPulseDuration",
     * and that slave row names "AlsMode" back, listing "AlsModeFullRange" and
     * "AlsModeRestrictedRange" with four numbers each. G709OTN and FEC pair the same way. In
     * S_VARIABLE_RANGE rows, HighTxPower names "LowTxPower" then "", and LowTxPower names "" then
     * "HighTxPower". Renaming one side of any pair means renaming the reference on the other side.
     */
    @Override
    protected final Object[][] getCoreDefaults(String equipmentId) {
        // Every row opens with four cells. The first is the key. The second is "FALSE", or
        // S_NO_SIDE_EFFECTS on the two ppmPortAssignment rows and on ppmSlotAssignment. The third
        // is a kind constant, and the fourth a unit label such as "seconds", "count", "dBm", "%",
        // "hours:mins" or "". Later cells depend on the kind: S_STRING adds two values, for
        // example "0" and S_secIn15min. S_RANGE_ENUM adds four numbers, for example "0", "1000",
        // "1", "10", and S_TIME_RANGE_ENUM adds three: "0", "2880", "15". S_NAMED_ENUM names a
        // list such as "declareSdBerLevel", and S_ENUM lists literal choices such as "Auto" and
        // "1000 Mbps".
        return new Object[][] {
            // Line level changes
            { "ADM-10G.config.stm1.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,
                    "hours:mins", "0", "2880", "15" },
            { "ADM-10G.config.stm1.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
            { "ADM-10G.config.stm1.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { "ADM-10G.config.stm1.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
            { "ADM-10G.config.stm1.line.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "ADM-10G.config.stm1.line.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                    "AlsRecoveryPulseDuration", "AlsMode" },
            { "ADM-10G.config.stm1.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300" },
            { "ADM-10G.config.stm1.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                    "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange",
                    "800", "1000", "1", "10" },

            { "ADM-10G.config.stm4.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,
                    "hours:mins", "0", "2880", "15" },
            { "ADM-10G.config.stm4.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
            { "ADM-10G.config.stm4.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { "ADM-10G.config.stm4.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
            { "ADM-10G.config.stm4.line.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "ADM-10G.config.stm4.line.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                    "AlsRecoveryPulseDuration", "AlsMode" },
            { "ADM-10G.config.stm4.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300" },
            { "ADM-10G.config.stm4.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                    "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange",
                    "800", "1000", "1", "10" },

            { "ADM-10G.config.stm16.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,
                    "hours:mins", "0", "2880", "15" },
            { "ADM-10G.config.stm16.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
            { "ADM-10G.config.stm16.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { "ADM-10G.config.stm16.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
            { "ADM-10G.config.stm16.line.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { "ADM-10G.config.stm16.line.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                    "AlsRecoveryPulseDuration", "AlsMode" },
            { "ADM-10G.config.stm16.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300" },
            { "ADM-10G.config.stm16.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                    "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange",
                    "800", "1000", "1", "10" },

            // Interlink port changes
            { "ADM-10G.config.interlink.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
                    "", "", "declInterlinkPortEqType" },
            { "ADM-10G.config.interlink.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                    "AlsRecoveryPulseDuration", "AlsMode" },
            { "ADM-10G.config.interlink.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                    "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange",
                    "800", "1000", "1", "10" },
            { "ADM-10G.config.interlink.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300" },

            // Trunk changes
            { "ADM-10G.config.trunk.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                    "", "declADM10GPortEqType" },
            { "ADM-10G.config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                    "AlsRecoveryPulseDuration", "AlsMode" },
            { "ADM-10G.config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                    "seconds", "AlsMode", "AlsModeFullRange", "600", "2000", "1", "10", "AlsModeRestrictedRange",
                    "800", "1000", "1", "10" },
            { "ADM-10G.config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "200", "2000" },
            { "ADM-10G.config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

            { "ADM-10G.config.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                    "declPPMSlotAssignment" },
            { getName() + ".etherPortConfig.AutoNegotiation", "FALSE", IDefaultsElement.S_ENUM, "", "Auto", "1000 Mbps" },
            { getName() + ".etherPortConfig.MTU", "FALSE", IDefaultsElement.S_ENUM, "", "1548", "Jumbo" },
            { getName() + ".etherPortConfig.AINSSoakTime", "FALSE",
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

            // OTN lines
            { "ADM-10G.otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC",
                    "G%7%0%9OTN" },
            { "ADM-10G.otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN",
                    "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled" },

            { "ADM-10G.otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },

            // G.709 SM nearend
            { "ADM-10G.otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "8850600" },
            { "ADM-10G.otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_fc15min },
            { "ADM-10G.otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "849657600" },
            { "ADM-10G.otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_fc1day },
            // G.709 SM farend

            { "ADM-10G.otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "8850600" },
            { "ADM-10G.otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_fc15min },
            { "ADM-10G.otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "849657600" },
            { "ADM-10G.otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_fc1day },

            // G.709 PM nearend
            { "ADM-10G.otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "8850600" },
            { "ADM-10G.otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_fc15min },
            { "ADM-10G.otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "849657600" },
            { "ADM-10G.otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_fc1day },
            // G.709 PM farend
            { "ADM-10G.otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "8850600" },
            { "ADM-10G.otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_fc15min },
            { "ADM-10G.otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "849657600" },
            { "ADM-10G.otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_fc1day },

            // fec thresholds
            { "ADM-10G.otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING,
                    "count", "0", "9033621811200" },
            { "ADM-10G.otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING,
                    "count", "0", "4724697600" },
            { "ADM-10G.otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING,
                    "count", "0", "867227693875200" },
            { "ADM-10G.otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING,
                    "count", "0", "453570969600" },

            { "ADM-10G.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE",
                    IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
            { "ADM-10G.otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE",
                    IDefaultsElement.S_STRING, "count", "0", "4724697600" },
            { "ADM-10G.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE",
                    IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
            { "ADM-10G.otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE",
                    IDefaultsElement.S_STRING, "count", "0", "453570969600" },

            // interlink stm64 i1, FEC disabled

            // 15 min
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.15min.HighLaserBias",
                    "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.15min.HighTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.15min.LowTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.15min.HighRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.15min.LowRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },

            // 1 day
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.1day.HighLaserBias",
                    "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.1day.HighTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.1day.LowTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.1day.HighRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.1day.LowRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },

            // Alarm
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.alarm.HighLaserBias",
                    "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.alarm.HighTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.alarm.LowTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.alarm.HighRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.i1.disabledfec.alarm.LowRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },

            // sr.disabledfec

            // 15 min
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.15min.HighLaserBias",
                    "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.15min.HighTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.15min.LowTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.15min.HighRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.15min.LowRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },

            // 1 day
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.1day.HighLaserBias",
                    "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.1day.HighTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.1day.LowTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.1day.HighRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.1day.LowRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },

            // Alarm
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.alarm.HighLaserBias",
                    "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.alarm.HighTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.alarm.LowTxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.alarm.HighRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
            { "ADM-10G.opticalthresholds.interlink.stm64.sr.disabledfec.alarm.LowRxPower",
                    "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },

            // Line changes - Perf Monitoring Near end Threshold

            { "ADM-10G.pmthresholds.stm1.ms.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },

            { "ADM-10G.pmthresholds.stm1.ms.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "137700" },

            { "ADM-10G.pmthresholds.stm1.ms.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "53049600" },
            { "ADM-10G.pmthresholds.stm1.ms.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "13219200" },

            { "ADM-10G.pmthresholds.stm1.ms.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "137700" },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "138600" },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "13305600" },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "137700" },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "13219200" },
            { "ADM-10G.pmthresholds.stm1.ms.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "137700" },
            { "ADM-10G.pmthresholds.stm1.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "13219200" },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "138600" },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "13305600" },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_psc15min },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_psc1day },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm1.ms.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm1.ms.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm1.ms.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm1.ms.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },

            { "ADM-10G.pmthresholds.stm1.ms.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm1.ms.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm1.ms.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },

            // stm4

            // STM4 Line Layer Performance Monitoring Thresholds
            { "ADM-10G.pmthresholds.stm4.ms.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "552600" },

            { "ADM-10G.pmthresholds.stm4.ms.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "53049600" },
            { "ADM-10G.pmthresholds.stm4.ms.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "552600" },

            { "ADM-10G.pmthresholds.stm4.ms.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "53049600" },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "553500" },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "53136000" },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "552600" },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "53049600" },
            { "ADM-10G.pmthresholds.stm4.ms.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "552600" },
            { "ADM-10G.pmthresholds.stm4.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "53049600" },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "553500" },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "53136000" },

            { "ADM-10G.pmthresholds.stm4.ms.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_psc15min },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_psc1day },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm4.ms.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm4.ms.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.ms.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.ms.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },

            { "ADM-10G.pmthresholds.stm4.ms.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm4.ms.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm4.ms.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },

            // stm16
            // STM16 Line Layer Performance Monitoring Thresholds

            { "ADM-10G.pmthresholds.stm16.ms.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "2212200" },

            { "ADM-10G.pmthresholds.stm16.ms.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "212371200" },
            { "ADM-10G.pmthresholds.stm16.ms.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "2212200" },

            { "ADM-10G.pmthresholds.stm16.ms.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "212371200" },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "2151900" },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "206582400" },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "2212200" },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "212371200" },
            { "ADM-10G.pmthresholds.stm16.ms.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "2212200" },
            { "ADM-10G.pmthresholds.stm16.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "212371200" },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "2151900" },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "206582400" },

            { "ADM-10G.pmthresholds.stm16.ms.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_psc15min },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },

            { "ADM-10G.pmthresholds.stm16.ms.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    S_psc1day },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.stm16.ms.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.stm16.ms.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm16.ms.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm16.ms.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },

            { "ADM-10G.pmthresholds.stm16.ms.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm16.ms.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.stm16.ms.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },

            // rs stm1
            { "ADM-10G.pmthresholds.stm1.rs.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm1.rs.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            // rs stm4
            { "ADM-10G.pmthresholds.stm4.rs.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
                    S_secIn1day },
            { "ADM-10G.pmthresholds.stm4.rs.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            // rs stm16
            { "ADM-10G.pmthresholds.stm16.rs.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.stm16.rs.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },

            // Trunk ports
            { "ADM-10G.pmthresholds.trunk.ms.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "8850600" },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "849657600" },
            { "ADM-10G.pmthresholds.trunk.ms.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "8850600" },

            { "ADM-10G.pmthresholds.trunk.ms.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "849657600" },

            { "ADM-10G.pmthresholds.trunk.rs.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "7967700" },
            { "ADM-10G.pmthresholds.trunk.rs.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "764899200" },

            { "ADM-10G.pmthresholds.trunk.ms.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "8850600" },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count",
                    "0", "849657600" },
            { "ADM-10G.pmthresholds.trunk.ms.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "8850600" },
            { "ADM-10G.pmthresholds.trunk.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "849657600" },
            { "ADM-10G.pmthresholds.trunk.rs.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count",
                    "0", "7967700" },
            { "ADM-10G.pmthresholds.trunk.rs.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0",
                    "764899200" },

            { "ADM-10G.pmthresholds.trunk.ms.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count",
                    "0", S_psc15min },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },

            { "ADM-10G.pmthresholds.trunk.ms.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count",
                    "0", S_psc1day },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },

            { "ADM-10G.pmthresholds.trunk.ms.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.trunk.ms.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.trunk.rs.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.trunk.rs.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.trunk.ms.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.trunk.ms.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.trunk.ms.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },

            { "ADM-10G.pmthresholds.trunk.ms.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.trunk.ms.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.trunk.ms.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },

            { "ADM-10G.pmthresholds.trunk.rs.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.trunk.rs.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn15min },
            { "ADM-10G.pmthresholds.trunk.rs.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day },
            { "ADM-10G.pmthresholds.trunk.rs.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds",
                    "0", S_secIn1day } };
    }

    /**
     * Gives the base class the trunk variants as rows of three string parts, in the order listed.
     * A new array is built on each call, so a caller may change the result without affecting later
     * calls or the rows already merged into the cached defaults table.
     */
    @Override
    protected String[][] getTrunkList() {
        // Nine rows, each starting with "stm64.". The middle part is one of "i1.", "sr.", "ir2.",
        // "dwdm." or "lr2.", and the last part is one of "disabledfec.", "enhancedfec." or
        // "standardfec.". "dwdm." and "lr2." appear with all three last parts, while the other
        // three middle parts appear only with "disabledfec.". Every part ends in a dot, so the
        // three joined in order read "stm64.i1.disabledfec.", the same fragment that follows
        // "opticalthresholds.interlink." in the interlink keys written out in getCoreDefaults.
        return new String[][] { { "stm64.", "i1.", "disabledfec." },
                { "stm64.", "sr.", "disabledfec." }, { "stm64.", "ir2.", "disabledfec." },
                { "stm64.", "dwdm.", "disabledfec." }, { "stm64.", "dwdm.", "enhancedfec." },
                { "stm64.", "dwdm.", "standardfec." }, { "stm64.", "lr2.", "enhancedfec." },
                { "stm64.", "lr2.", "standardfec." }, { "stm64.", "lr2.", "disabledfec." } };
    }

    /**
     * Gives the base class the client variants as two-part rows. Like getTrunkList, it returns a
     * newly built array on every call, so the result can be changed freely without affecting this
     * class's data or any later call.
     */
    @Override
    protected String[][] getPpmList() {
        // Ten rows: "stm4" with "i1", "sr" and "mm"; "stm1" with "l2"; "stm16" with "i1", "l2" and
        // "s1"; and "1gethernet" with "lx", "sx" and "zx". Unlike the trunk parts, these carry no
        // trailing dot. The first parts "stm1", "stm4" and "stm16" are the same segments that name
        // the line and pmthresholds groups in getCoreDefaults. The comma after the last row is
        // allowed in a Java array initializer and adds no element.
        return new String[][] {
            // client
            { "stm4", "i1" }, { "stm4", "sr" }, { "stm4", "mm" }, { "stm1", "l2" },
            { "stm16", "i1" }, { "stm16", "l2" }, { "stm16", "s1" }, // stm16

            { "1gethernet", "lx" }, { "1gethernet", "sx" }, // gbe
            { "1gethernet", "zx" }, // gbe
        };
    }

    /**
     * Concatenates three row sources into one array in a fixed order: the rows from
     * getCoreDefaults first, then the inherited client optical thresholds, then the inherited
     * trunk optical thresholds. All three are asked for the id "ADM-10G" that
     * getEquipmentIdentification returns. Each call builds every piece again and returns a new
     * array, which is why getDefaultsList calls this once and keeps the outcome.
     */
    private Object[][] expandCoreDefaults(Object[][] source) {
        // Arrays.asList over an Object[][] gives a list whose elements are the Object[] rows
        // themselves. That list has a fixed size, so calling addAll on it directly would throw
        // UnsupportedOperationException. Wrapping it in a new ArrayList copies the row references
        // into a list that can grow.
        ArrayList defaults = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // addAll appends the returned collection's elements, in its iteration order, after the
        // last core row. Each element becomes one row of the final Object[][], so every element
        // must be an Object[]; otherwise the toArray call below fails with ArrayStoreException.
        defaults.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Trunk rows are appended last, so in the merged table they follow both the core and the
        // client rows. Nothing here checks keys across sources, so a key that appears in more than
        // one source is kept once per appearance, in that order.
        defaults.addAll(getTrunkOpticalThresholds(getEquipmentIdentification()));
        // toArray is given an Object[size][] array that is exactly the right length, so it fills
        // that array in place and returns it, and the cast to Object[][] holds at runtime. A plain
        // toArray() would return an Object[] whose runtime type is not Object[][], and the cast
        // would fail with ClassCastException. The raw ArrayList is why the cast is written out at
        // all.
        return (Object[][]) defaults.toArray(new Object[defaults.size()][]);
    }

    /**
     * Builds the full table on the first request and stores it in the inherited defaultsList
     * field. Later calls return that same array without rebuilding it, so every caller of the
     * singleton shares one table. A change made to one of its rows is therefore seen by every
     * later caller, and the client and trunk rows stay as they were when first fetched.
     */
    @Override
    public Object[][] getDefaultsList() {
        // build the defaultsList at the point of first use
        if (defaultsList == null){
            // The null test is the only guard, so the merge runs on the first call and again only
            // if defaultsList is null at a later call. The stored table holds the core rows, then
            // the client optical rows, then the trunk optical rows, in that order.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // Returns the cached array itself, not a copy. Its length is the number of core rows plus
        // the sizes of the two appended collections as they were at the first call.
        return defaultsList;
    }
    /**
     * Supplies the id that expandCoreDefaults and getDefaultsList pass to getCoreDefaults and to
     * both optical-threshold builders. Because it delegates to getName, the id is always "ADM-10G"
     * unless getName changes.
     */
    @Override
    public String getEquipmentIdentification() {
        // Delegating instead of repeating the literal keeps the identification and the name in
        // step. A change to getName changes both, and with them the id handed to every row
        // builder.
        return getName();
    }

    /**
     * Overrides the base-class name with a fixed literal. It is used both for identification and
     * as the key prefix of some rows in the table.
     */
    @Override
    public String getName() {
        // getCoreDefaults uses this value through getName() as the prefix of the three
        // etherPortConfig keys, giving for example "ADM-10G.etherPortConfig.MTU". Every other key
        // spells "ADM-10G." literally. Changing this string would therefore move those three keys
        // and getEquipmentIdentification to the new prefix, while all the other rows kept the old
        // one.
        return "ADM-10G";
    }

    /**
     * Ties this defaults set to one constant of the eEqType enumeration. Code that has only the
     * base type can read the equipment type through this method without knowing the concrete
     * class.
     */
    @Override
    public eEqType getEqType() {
        // Returns the enum constant directly, with no lookup, so the result is the same on every
        // call and never null.
        return eEqType.ADM_10G_LINE_CARD;
    }

}
