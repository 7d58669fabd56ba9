package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * MXP 2.5G10X defaults singleton.
 */
public class Mxp2_5G_10XDefaults extends CoreNXPDefaults {
    /**
     * Holds the one shared object, typed as the parent CoreNXPDefaults; it stays null until
     * instance() is first called, and afterwards every caller gets this same object, so anything
     * it caches, such as defaultsList, is shared by all of them too.
     */
    private static CoreNXPDefaults instance;

    /**
     * Private so the class cannot be created from outside and instance() stays the only way to
     * obtain an object; the body is empty because every table is produced by the overriding
     * methods when asked for, not stored at construction.
     */
    private Mxp2_5G_10XDefaults() { }
    /**
     * Returns the single object typed as CoreNXPDefaults, so callers reach it through the parent
     * type's methods without needing this class's name.
     */
    public static CoreNXPDefaults instance() {
        // The null test means the object is created on the first call only; every later call skips
        // straight to the return.
        if (instance == null) {
            // Runs once; the constructor does no work, so creation is cheap and the defaults table
            // is only built later, when getDefaultsList is first called.
            instance = new Mxp2_5G_10XDefaults();
        }
        // The same reference comes back on every call after the first, so two results of
        // instance() compare equal with ==.
        return instance;
    }

    /*
     * The array of NXP defaults and their settings
     * Column 1: default name
     * Column 2: side effects flag
     * Column 3: legal value range type EX: [IDefaultsElement.S_TIME_RANGE_ENUM, IDefaultsElement.S_RANGE_ENUM]
     * Column 4: displayable units EX: ["hours:mins", "%"]
     * Column 5-N: ranges and/or values
     * Range of time and numbers can be used:
     * Column 5: minimum value EX: ["0","-400"]
     * Column 6: maximum value EX: ["2880", "300"]
     * Column 7: increment value EX: ["15", "1"]
     */
    @Override
    protected final Object[][] getCoreDefaults(final String equipmentIdentification) {
        // Builds a new array on every call, holding 111 rows whose keys all begin with the getName
        // value and a dot. The PM, G.709 and FEC threshold rows are S_STRING rows with "0" and a
        // maximum, and each 1day maximum is 96 times its 15min twin, one per fifteen-minute period
        // in a day: 2212200 × 96 = 212371200 for line CV, 2151900 × 96 = 206582400 for section CV,
        // 8850600 × 96 = 849657600 for BBE. FEC maxima such as 867227693875200 are far beyond int
        // range (2147483647), so once parsed they only fit in a long.
        return new Object[][] {

          {"MXP-2_5G-10X.config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },
              {"MXP-2_5G-10X.config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declMxp25G_10GPortEqType" },

              {"MXP-2_5G-10X.config.client.TerminationMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "mxp25GTermMode" },
          {"MXP-2_5G-10X.config.client.AisSquelchMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch" },
              {"MXP-2_5G-10X.config.client.SFBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
              {"MXP-2_5G-10X.config.client.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
              {"MXP-2_5G-10X.config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
              {"MXP-2_5G-10X.config.client.AlsMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                      "AlsRecoveryPulseDuration", "AlsMode" },
              {"MXP-2_5G-10X.config.client.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "100",
                      "2000"},
              {"MXP-2_5G-10X.config.client.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                      "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
              {"MXP-2_5G-10X.config.client.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
              {"MXP-2_5G-10X.config.client.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},

              {"MXP-2_5G-10X.config.trunk.AINSSoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
              {"MXP-2_5G-10X.config.trunk.AlsMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                      "AlsRecoveryPulseDuration", "AlsMode" },
              {"MXP-2_5G-10X.config.trunk.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "200",
                      "2000"},
              {"MXP-2_5G-10X.config.trunk.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                      "seconds", "AlsMode", "AlsModeFullRange", "600", "2000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

                {"MXP-2_5G-10X.otn.otnLines.G709OTN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                  "G%7%0%9ENABLE" },

              {"MXP-2_5G-10X.otn.otnLines.FEC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                  "EFec" },


                {"MXP-2_5G-10X.otn.otnLines.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
                {"MXP-2_5G-10X.otn.otnLines.AsynchSynchMapping", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "mxpMappingType" },

                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"MXP-2_5G-10X.pmthresholds.client.line.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"MXP-2_5G-10X.pmthresholds.client.line.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.pmthresholds.client.section.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B1 count", "0", "2151900"},
                {"MXP-2_5G-10X.pmthresholds.client.section.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.section.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.section.nearend.15min.SEFS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.pmthresholds.client.section.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B1 count", "0", "206582400"},
                {"MXP-2_5G-10X.pmthresholds.client.section.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.pmthresholds.client.section.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.pmthresholds.client.section.nearend.1day.SEFS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},


                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.LowRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.LowTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.LowRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.LowTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.alarm.LowRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.alarm.LowTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.HighRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10","LowRxPower",""},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.HighLaserBias", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.HighTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10","LowTxPower",""},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.HighRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10","LowRxPower",""},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.HighLaserBias", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.HighTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10","LowTxPower",""},
                {"MXP-2_5G-10X.opticalthresholds.trunk.alarm.HighRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10","LowRxPower",""},
                {"MXP-2_5G-10X.opticalthresholds.trunk.alarm.HighLaserBias", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"MXP-2_5G-10X.opticalthresholds.trunk.alarm.HighTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10","LowTxPower",""},

              // g.709 Thresholds

                                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {"MXP-2_5G-10X.otn.fecthresholds.standard.15min.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {"MXP-2_5G-10X.otn.fecthresholds.standard.15min.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {"MXP-2_5G-10X.otn.fecthresholds.standard.1day.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {"MXP-2_5G-10X.otn.fecthresholds.standard.1day.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "453570969600"},

              // Enhanced FEC
            {"MXP-2_5G-10X.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {"MXP-2_5G-10X.otn.fecthresholds.enhanced.15min.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {"MXP-2_5G-10X.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {"MXP-2_5G-10X.otn.fecthresholds.enhanced.1day.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "453570969600"},
        };
    }

    /**
     * Returns "MXP-2_5G-10X", the prefix that every row key in getCoreDefaults starts with;
     * changing it here alone would leave the name and the row keys out of step.
     */
    @Override
    public String getName() { return "MXP-2_5G-10X"; }

    /**
     * Delegates to getName, so the identification this class passes to getCoreDefaults and
     * getClientOpticalThresholds is always that same name string.
     */
    @Override
    public String getEquipmentIdentification() { return getName(); }

    /**
     * Fixes the equipment type this defaults set belongs to; it is a constant and does not depend
     * on any row of the table or on the identification string.
     */
    @Override
    public eEqType getEqType() { return eEqType.MXP_2_5G_10X_LINE_CARD; }

    /**
     * Gives eight pairs, each with "oc48" first and a different second string: sr, sr1, ir1, ir2,
     * lr1, lr2, lr3 and cwdm.
     */
    @Override
    protected String[][] getPpmList() {
        // A fresh array is built on each call, so a caller that edits the returned pairs does not
        // change what the next caller receives.
        return new String[][] { { "oc48", "sr" }, { "oc48", "sr1" }, { "oc48", "ir1" }, { "oc48", "ir2" },
                { "oc48", "lr1" }, { "oc48", "lr2" }, { "oc48", "lr3" }, { "oc48", "cwdm" } };
    }

    /**
     * Merges the core rows with the client optical threshold rows into one array, core rows first;
     * its result is what getDefaultsList stores and hands out.
     */
    private Object[][] expandCoreDefaults(final Object[][] coreDefaults) {
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before anything
        // is appended; calling addAll on the fixed-size list would throw
        // UnsupportedOperationException. The rows come from a fresh call to getCoreDefaults with
        // the equipment identification.
        final ArrayList<Object[]> list = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));

        // Appends after the core rows, so with the 111 core rows at indexes 0 to 110, the client
        // threshold rows start at index 111 in the iteration order of the collection
        // getClientOpticalThresholds returns.
        list.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Passing an array of exactly the list's size lets toArray fill that array and return it
        // as Object[][]; the row arrays inside are the same objects held by the list, not copies.
        return list.toArray(new Object[list.size()][]);
    }

    /**
     * Returns the full table, built on the first call and reused from the inherited defaultsList
     * field after that.
     */
    @Override
    public Object[][] getDefaultsList() {
        // Builds only on the first call; since the singleton is shared, every later caller gets
        // the same cached array, and a change one caller makes to it is seen by all the others.
        if (defaultsList == null) {
            // getCoreDefaults builds a new array each call, so the cached merged table does not
            // share its outer array with any later getCoreDefaults result.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // Returns the cached array itself, not a copy.
        return defaultsList;
    }
}
