/*
 * Supplies the table of per-field defaults and limits for the TXP-MR-10EX card to the
 * CoreNXPDefaults framework. getCoreDefaults builds a large Object[][] in which each row has a
 * dotted key starting with the card name, a flag, a value-type constant from IDefaultsElement, a
 * units string and arguments that depend on the type. getDefaultsList merges that table with the
 * inherited client optical threshold rows through expandCoreDefaults and caches the result in the
 * inherited defaultsList field. Callers get the data through the one shared object from
 * instance(), so the merged list is built at first use and then reused. getName,
 * getEquipmentIdentification and getEqType identify the card, and getPpmList reports no PPM
 * entries.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Only instance() can create an object, because the constructor is private, so all callers share
 * one object and its cached list. The rows of the core table fall into groups by key path: client
 * and trunk config, OTN line settings, client PM thresholds, trunk optical thresholds, G.709 sm
 * and pm thresholds, FEC thresholds, then trunk PM thresholds. Client optical thresholds are not
 * in that table; they come from the inherited getClientOpticalThresholds.
 */
public class TxpMr10EXDefaults extends CoreNXPDefaults {
    /**
     * Holds the shared object, created on demand. It is typed as CoreNXPDefaults, so callers see
     * only the base-class API.
     */
    private static CoreNXPDefaults instance;

    /**
     * The constructor sets nothing. The cached list is filled later by getDefaultsList, not at
     * construction.
     */
    private TxpMr10EXDefaults() {
    }

    /**
     * Returns the shared object, creating it on the first call. Later calls return the same
     * reference, so the defaults list cached inside it is built once and reused.
     */
    public static CoreNXPDefaults instance() {
        // The field is null only before the first call. Nothing in this class clears it, so later
        // calls skip straight to the return.
        if (instance == null) {
            instance = new TxpMr10EXDefaults();
        }
        return instance;
    }

    /**
     * Master and slave rows name each other by the last segment of the other row's key.
     * ppmPortAssignment passes this array as its slave list, and TerminationMode names
     * ppmPortAssignment as its master. AlsMode lists AlsRecoveryPulseDuration, which names
     * AlsMode. G709OTN lists FEC, which names G709OTN. Only ppmPortAssignment uses an array; the
     * other masters give a single slave name as a plain string. A new dependent of the port
     * assignment needs its key segment here and a slave row naming ppmPortAssignment, so that both
     * sides stay in step.
     */
    private final static String[] ppmPortAssignmentSlaves = {
            "TerminationMode"
    };
    
    /**
     * Allocates a new table on every call, so edits to one result never reach another; the merged
     * copy that callers share is the one kept by getDefaultsList. For each literal count ceiling,
     * the 1day value is 96 times the 15min value, one for each quarter hour of a day. For example,
     * 8850600 × 96 = 849657600 for CV and BBE, 7967700 × 96 = 764899200 for section CV, and
     * 4724697600 × 96 = 453570969600 for uncorrectable words. The table holds 145 rows.
     */
    @Override
    protected final Object[][] getCoreDefaults(String gddInstance) {
        // Each row is key, flag, value type, units, then arguments whose shape depends on the
        // type. The flag is IDefaultsElement.S_NO_SIDE_EFFECTS in the two PPM assignment rows and
        // "FALSE" in every other row. S_NAMED_ENUM rows name one enum, the S_ENUM row lists its
        // values inline, and S_STRING and range rows carry their numbers as strings.
        // S_VARIABLE_RANGE_ENUM rows end with two partner slots: Low rows fill the last slot, High
        // rows fill the one before it, and the other slot is an empty string. The FEC ceilings
        // exceed Integer.MAX_VALUE (2147483647), so parsing them needs a long.
        return new Object[][]
                {
                        {"TXP-MR-10EX.config.client.ppmSlotAssignment",
                         IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,
                         "", "declPPMSlotAssignment"
                        },
                        {"TXP-MR-10EX.config.client.ppmPortAssignment",
                         IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
                         "", ppmPortAssignmentSlaves, "declTXP10EXPortEqType"
                        },
                        {"TXPP-MR-10EX.config.client.ODUkOHMode",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "odukOHMode"
                        },
                        {"TXP-MR-10EX.config.client.TerminationMode",
                         "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
                         "", "ppmPortAssignment", "declTXP10EFullSetPortEqType", "declTermModeTransparentSection", "declTXP10EXIsOosMtOosPortEqType", "declTermModeTransparent"
                        },
                        {"TXP-MR-10EX.config.client.AisSquelchMode",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "aisSquelch"
                        },
                        {"TXP-MR-10EX.config.client.ODUkOHMode",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "odukOHMode"
                        },
                        {"TXP-MR-10EX.config.client.AINSSoakTime",
                         "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,
                         "hours:mins", "0", "2880", "15"
                        },
                        {"TXP-MR-10EX.config.client.SFBER",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "declareSfBerLevel"
                        },
                        {"TXP-MR-10EX.config.client.SDBER",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "declareSdBerLevel"
                        },
                        {"TXP-MR-10EX.config.client.AlsMode",
                         "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
                         "", "AlsRecoveryPulseDuration", "AlsMode"
                        },
                        {"TXP-MR-10EX.config.client.AlsRecoveryPulseInterval",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "100", "2000"
                        },
                        {"TXP-MR-10EX.config.client.AlsRecoveryPulseDuration",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                         "seconds", "AlsMode",
                         "AlsModeFullRange", "20", "1000", "1", "10",
                         "AlsModeRestrictedRange", "800", "1000", "1", "10"
                        },
                        {"TXP-MR-10EX.config.client.SyncMsgIn",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "boolean"
                        },
                        {"TXP-MR-10EX.config.client.SendDoNotUse",
                         "FALSE", IDefaultsElement.S_ENUM,
                         "", "TRUE", "FALSE"
                        },

                        // Administration
                        {"TXP-MR-10EX.config.trunk.AINSSoakTime",
                         "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,
                         "hours:mins", "0", "2880", "15"
                        },
                        {"TXP-MR-10EX.config.trunk.SFBER",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "declareSfBerLevel"
                        },
                        {"TXP-MR-10EX.config.trunk.SDBER",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "declareSdBerLevel"
                        },
                        {"TXP-MR-10EX.config.trunk.AlsMode",
                         "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
                         "", "AlsRecoveryPulseDuration", "AlsMode"
                        },
                        {"TXP-MR-10EX.config.trunk.AlsRecoveryPulseInterval",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "200", "2000"
                        },
                        {"TXP-MR-10EX.config.trunk.AlsRecoveryPulseDuration",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
                         "seconds", "AlsMode",
                         "AlsModeFullRange", "60", "2000", "1", "10",
                         "AlsModeRestrictedRange", "800", "1000", "1", "10"
                        },

                        // OTN Configuration
                        {"TXP-MR-10EX.otn.otnLines.client.SDBER",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "declareSdBerLevel"
                        },
                        {"TXP-MR-10EX.otn.otnLines.client.FEC",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "Fec"
                        },
                        {"TXP-MR-10EX.otn.otnLines.trunk.G709OTN",
                         "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
                         "", "FEC", "G%7%0%9OTN"
                        },
                        {"TXP-MR-10EX.otn.otnLines.trunk.FEC",
                         "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
                         "", "G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"
                        },
                        {"TXP-MR-10EX.otn.otnLines.trunk.SDBER",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "declareSdBerLevel"
                        },
                        {"TXP-MR-10EX.otn.otnLines.trunk.AsynchSynchMapping",
                         "FALSE", IDefaultsElement.S_NAMED_ENUM,
                         "", "txpMappingType"
                        },

                        //------- PM Level Thresholds
                        // Client
                        // Line
                        // Near End
                        {"TXP-MR-10EX.pmthresholds.client.line.nearend.15min.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B2 count", "0", "8850600"
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.nearend.15min.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                       },
                       {"TXP-MR-10EX.pmthresholds.client.line.nearend.15min.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                       },
                       {"TXP-MR-10EX.pmthresholds.client.line.nearend.15min.FC",
                         "FALSE", IDefaultsElement.S_STRING,
                         "count", "0", S_fc15min
                        },
                       {"TXP-MR-10EX.pmthresholds.client.line.nearend.15min.UAS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.nearend.1day.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B2 count", "0", "849657600"
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.nearend.1day.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.nearend.1day.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.nearend.1day.FC",
                         "FALSE", IDefaultsElement.S_STRING,
                         "count", "0", S_fc1day
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.nearend.1day.UAS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },

                        // Far End
                         {"TXP-MR-10EX.pmthresholds.client.line.farend.15min.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B2 count", "0", "8850600"
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.15min.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.15min.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.15min.FC",
                         "FALSE", IDefaultsElement.S_STRING,
                         "count", "0", S_fc15min
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.15min.UAS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.1day.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B2 count", "0", "849657600"
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.1day.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.1day.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.1day.FC",
                         "FALSE", IDefaultsElement.S_STRING,
                         "count", "0", S_fc1day
                        },
                        {"TXP-MR-10EX.pmthresholds.client.line.farend.1day.UAS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },

                        // Section
                        // Near End
                        {"TXP-MR-10EX.pmthresholds.client.section.nearend.15min.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B1 count", "0", "7967700"
                        },
                        {"TXP-MR-10EX.pmthresholds.client.section.nearend.15min.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                       },
                       {"TXP-MR-10EX.pmthresholds.client.section.nearend.15min.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                       },
                       {"TXP-MR-10EX.pmthresholds.client.section.nearend.15min.SEFS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                        },
                        {"TXP-MR-10EX.pmthresholds.client.section.nearend.1day.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B1 count", "0", "764899200"
                        },
                        {"TXP-MR-10EX.pmthresholds.client.section.nearend.1day.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.client.section.nearend.1day.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.client.section.nearend.1day.SEFS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
            
               //------- Optical Thresholds
                        ///trunk - warning
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.15min.LowRxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "", "HighRxPower"
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.15min.LowTxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "", "HighTxPower"
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.1day.LowRxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "", "HighRxPower"
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.1day.LowTxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "", "HighTxPower"
                        },
                        ///trunk - alarm
                        {"TXP-MR-10EX.opticalthresholds.trunk.alarm.LowRxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "", "HighRxPower"
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.alarm.LowTxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "", "HighTxPower"
                        },

                        ///trunk - warning
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.15min.HighRxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "LowRxPower", ""
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.15min.HighLaserBias",
                         "FALSE", IDefaultsElement.S_RANGE_ENUM,
                         "%", "0", "1000", "1", "10"
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.15min.HighTxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "LowTxPower", ""
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.1day.HighRxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "LowRxPower", ""
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.1day.HighLaserBias",
                         "FALSE", IDefaultsElement.S_RANGE_ENUM,
                         "%", "0", "1000", "1", "10"
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.warning.1day.HighTxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "LowTxPower", ""
                        },
                        ///trunk - alarm
                        {"TXP-MR-10EX.opticalthresholds.trunk.alarm.HighRxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "LowRxPower", ""
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.alarm.HighLaserBias",
                         "FALSE", IDefaultsElement.S_RANGE_ENUM,
                         "%", "0", "1000", "1", "10"
                        },
                        {"TXP-MR-10EX.opticalthresholds.trunk.alarm.HighTxPower",
                         "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM,
                         "dBm", "-400", "300", "1", "10", "LowTxPower", ""
                        },

             // G.709 section monitoring
                        {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.15min.ES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                              },
                              {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.15min.SES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                              },
                              {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.15min.UAS",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.15min.BBE",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "8850600"
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.15min.FC",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", S_fc15min
                               },
                                {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.1day.ES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.1day.SES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.1day.UAS",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                                },
                                {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.1day.BBE",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "849657600"
                                },
                                {"TXP-MR-10EX.otn.g709thresholds.sm.nearend.1day.FC",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", S_fc1day
                                },
                                {"TXP-MR-10EX.otn.g709thresholds.sm.farend.15min.ES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                                },
                                {"TXP-MR-10EX.otn.g709thresholds.sm.farend.15min.SES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                                },
                                {"TXP-MR-10EX.otn.g709thresholds.sm.farend.15min.UAS",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                              },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.farend.15min.BBE",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "8850600"
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.farend.15min.FC",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", S_fc15min
                              },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.farend.1day.ES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.farend.1day.SES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.farend.1day.UAS",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                                },
                               {"TXP-MR-10EX.otn.g709thresholds.sm.farend.1day.BBE",
                               "FALSE", IDefaultsElement.S_STRING,
                               "count", "0", "849657600"
                                },
                                {"TXP-MR-10EX.otn.g709thresholds.sm.farend.1day.FC",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", S_fc1day
                               },
// G.709 path monitoring
                               {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.15min.ES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                              },
                              {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.15min.SES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                              },
                              {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.15min.UAS",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.15min.BBE",
                               "FALSE", IDefaultsElement.S_STRING,
                               "count", "0", "8850600"
                               },
                              {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.15min.FC",
                               "FALSE", IDefaultsElement.S_STRING,
                               "count", "0", S_fc15min
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.1day.ES",
                               "FALSE", IDefaultsElement.S_STRING,
                               "seconds", "0", S_secIn1day
                              },
                              {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.1day.SES",
                               "FALSE", IDefaultsElement.S_STRING,
                               "seconds", "0", S_secIn1day
                              },
                              {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.1day.UAS",
                               "FALSE", IDefaultsElement.S_STRING,
                               "seconds", "0", S_secIn1day
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.1day.BBE",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "849657600"
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.nearend.1day.FC",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", S_fc1day
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.15min.ES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.15min.SES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.15min.UAS",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn15min
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.15min.BBE",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "8850600"
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.15min.FC",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", S_fc15min
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.1day.ES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.1day.SES",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                               },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.1day.UAS",
                                "FALSE", IDefaultsElement.S_STRING,
                                "seconds", "0", S_secIn1day
                                },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.1day.BBE",
                               "FALSE", IDefaultsElement.S_STRING,
                               "count", "0", "849657600"
                                },
                               {"TXP-MR-10EX.otn.g709thresholds.pm.farend.1day.FC",
                               "FALSE", IDefaultsElement.S_STRING,
                               "count", "0", S_fc1day
                                },

                // FEC
                                {"TXP-MR-10EX.otn.fecthresholds.standard.15min.BitErrorsCorrected",
                                 "FALSE", IDefaultsElement.S_STRING,
                                 "count", "0", "9033621811200"
                               },
                               {"TXP-MR-10EX.otn.fecthresholds.standard.15min.UncorrectableWords",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "4724697600"
                               },
                               {"TXP-MR-10EX.otn.fecthresholds.standard.1day.BitErrorsCorrected",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "867227693875200"
                               },
                               {"TXP-MR-10EX.otn.fecthresholds.standard.1day.UncorrectableWords",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "453570969600"
                               },
                               {"TXP-MR-10EX.otn.fecthresholds.enhanced.15min.BitErrorsCorrected",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "9033621811200"
                               },
                               {"TXP-MR-10EX.otn.fecthresholds.enhanced.15min.UncorrectableWords",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "4724697600"
                               },
                               {"TXP-MR-10EX.otn.fecthresholds.enhanced.1day.BitErrorsCorrected",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "867227693875200"
                               },
                               {"TXP-MR-10EX.otn.fecthresholds.enhanced.1day.UncorrectableWords",
                                "FALSE", IDefaultsElement.S_STRING,
                                "count", "0", "453570969600"
                               },
                //------- PM Level Thresholds
                // WDM Side Line Parameters
                // Line
                // Near End
                {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.15min.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B2 count", "0", "8850600"
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.15min.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                       },
                       {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.15min.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                       },
                       {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.15min.FC",
                         "FALSE", IDefaultsElement.S_STRING,
                         "count", "0", S_fc15min
                        },
                       {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.15min.UAS",
               "FALSE", IDefaultsElement.S_STRING,
               "seconds", "0", S_secIn15min
              },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.1day.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B2 count", "0", "849657600"
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.1day.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.1day.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.1day.FC",
                         "FALSE", IDefaultsElement.S_STRING,
                         "count", "0", S_fc1day
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.nearend.1day.UAS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },

                        // Far End
                         {"TXP-MR-10EX.pmthresholds.trunk.line.farend.15min.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B2 count", "0", "8850600"
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.15min.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.15min.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.15min.FC",
                         "FALSE", IDefaultsElement.S_STRING,
                         "count", "0", S_fc15min
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.15min.UAS",
               "FALSE", IDefaultsElement.S_STRING,
               "seconds", "0", S_secIn15min
              },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.1day.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B2 count", "0", "849657600"
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.1day.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.1day.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.1day.FC",
                         "FALSE", IDefaultsElement.S_STRING,
                         "count", "0", S_fc1day
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.line.farend.1day.UAS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },

                        // Section
                        // Near End
                        {"TXP-MR-10EX.pmthresholds.trunk.section.nearend.15min.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B1 count", "0", "7967700"
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.section.nearend.15min.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                       },
                       {"TXP-MR-10EX.pmthresholds.trunk.section.nearend.15min.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                       },
                       {"TXP-MR-10EX.pmthresholds.trunk.section.nearend.15min.SEFS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn15min
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.section.nearend.1day.CV",
                         "FALSE", IDefaultsElement.S_STRING,
                         "B1 count", "0", "764899200"
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.section.nearend.1day.ES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.section.nearend.1day.SES",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        },
                        {"TXP-MR-10EX.pmthresholds.trunk.section.nearend.1day.SEFS",
                         "FALSE", IDefaultsElement.S_STRING,
                         "seconds", "0", S_secIn1day
                        }

        };
    }


    /**
     * Card name. It matches the TXP-MR-10EX prefix used in the core table keys and is returned
     * again by getEquipmentIdentification.
     */
    @Override
    public String getName() {
        // Changing this string also changes the identifier passed to getCoreDefaults and
        // getClientOpticalThresholds, because both receive it through getEquipmentIdentification.
        return "TXP-MR-10EX";
    }

    /**
     * Delegating to getName keeps the identification equal to the name. This value is the argument
     * that expandCoreDefaults and getDefaultsList hand to both table builders.
     */
    @Override
    public String getEquipmentIdentification() {
        return getName();
    }

    /**
     * Ties this defaults set to one eEqType constant, the line-card type for this card.
     */
    @Override
    public eEqType getEqType() {
        return eEqType.TXP_MR_10EX_LINE_CARD;
    }

    /**
     * Returns a zero-length array rather than null, so a caller that loops over the PPM list does
     * nothing for this card.
     */
    @Override
    protected String[][] getPpmList() {
        return new String[][]{
        };
    }

    /**
     * Returns a new array holding the core rows in table order, then the rows from
     * getClientOpticalThresholds for this card's identification. The core rows come from a fresh
     * getCoreDefaults call made inside this method.
     */
    private Object[][] expandCoreDefaults(Object[][] gdds) {
        // Core defaults followed by the client optical thresholds
        ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // The copy into an ArrayList is needed because the list from Arrays.asList is fixed-size
        // and would throw UnsupportedOperationException on addAll. Only the references to the row
        // arrays are copied, not the rows themselves.
        defaults.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Passing an array sized exactly to the list makes toArray fill and return that array as
        // an Object[][]. With the 145 core rows and, for example, 10 client optical rows, the
        // result has 155 rows.
        return defaults.toArray(new Object[defaults.size()][]);
    }
    
    /**
     * Builds the merged table at first use and keeps it in the inherited defaultsList field. Every
     * later call returns the same array reference, so a change one caller makes to it is seen by
     * all later callers of this shared object.
     */
    @Override
    public Object[][] getDefaultsList() {
        // Null means the table has not been built yet. Once the field is set, this method never
        // rebuilds, so the core table and client optical rows are read only once.
        if (defaultsList == null) {
            // getEquipmentIdentification supplies the card name here, the same value that
            // expandCoreDefaults passes to both of its sources.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // Returns the cached array itself, not a copy.
        return defaultsList;
    }
}
