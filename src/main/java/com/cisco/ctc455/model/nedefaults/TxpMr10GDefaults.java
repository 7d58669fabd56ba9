/*
 * Supplies the default-settings table for one line card type as an array of rows, where each row
 * is an Object array whose first cell is a dotted key prefixed with the equipment identification.
 * A single lazily created instance is handed out by instance(). On its first call,
 * getDefaultsList() builds the full table by joining the fixed rows from getCoreDefaults with
 * inherited client optical thresholds and two inherited SDH-only PM threshold sets, then keeps the
 * result in the inherited defaultsList field. Rows refer to each other by the last segment of
 * their keys, so renaming a key segment touches every row that names it.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Singleton holding the defaults for the card whose name is returned by getName(). Its rows come
 * from getCoreDefaults plus threshold rows added by inherited helpers.
 */
public class TxpMr10GDefaults extends CoreNXPDefaults {
    /**
     * Declared as the superclass type, so callers of instance() see only CoreNXPDefaults. It stays
     * null until instance() is first called.
     */
    private static CoreNXPDefaults instance = null;

    /**
     * Private, so instance() is the only place an object is created, and the cached defaultsList
     * table belongs to that one object.
     */
    private TxpMr10GDefaults() {
    }

    /**
     * Returns the shared object and creates it on the first call.
     */
    public static CoreNXPDefaults instance() {
        // Only the first call finds the field null and constructs the object; later calls skip
        // this branch and return the object stored here.
        if (instance == null) {
            instance = new TxpMr10GDefaults();
        }
        return instance;
    }
    /**
     * Names of the rows controlled by the mrPortAssignment master row. The entry matches the last
     * key segment of the TerminationMode row, and that row names mrPortAssignment back as its
     * master, so both sides have to change together.
     */
    private static final String[] mrPortAssignmentSlaves = new String[] {
            "TerminationMode",
    };

    /**
     * Fixes the two PM group segments to "ms" and "rs". For example, with id "TXP-MR-10G" the
     * first client PM row key becomes "TXP-MR-10G.pmthresholds.client.ms.nearend.15min.ES", and
     * the first rgId row key becomes "TXP-MR-10G.pmthresholds.client.rs.nearend.15min.ES".
     */
    protected final Object[][] getCoreDefaults(String id) {
        return getCoreDefaults(id, "ms", "rs");
    }

    /**
     * Builds the fixed rows. Each row is laid out as key, a flag cell ("FALSE", or
     * S_NO_SIDE_EFFECTS on mrPortAssignment), a type constant from IDefaultsElement, a unit
     * string, and then type-specific cells. A master row lists the short names of the rows it
     * drives, and each slave row names its master first: mrPortAssignment with TerminationMode,
     * AlsMode with AlsRecoveryPulseDuration, and G709OTN with FEC. mgId and rgId only fill the
     * group segment of the pmthresholds keys.
     */
    private final Object[][] getCoreDefaults(String id, String mgId, String rgId) {
        // The client and trunk config groups differ only in the AlsRecoveryPulseInterval cells
        // ("100" on client, "60" on trunk). In each power pair, the High row names its Low partner
        // in the second-to-last cell and leaves the last cell empty, while the Low row does the
        // reverse. Counter ceilings scale with the period: BBE allows 8850600 per 15 minutes and
        // 849657600 per day, which is 9834 per second times 900 and 86400 seconds, so the day
        // value is 96 times the 15-minute value. The FEC rows keep the same ratio (9033621811200 ×
        // 96 = 867227693875200), and values such as 4724697600 exceed the int maximum 2147483647.
        Object[][] res = {
            {id + ".config.client.mrPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,  "", mrPortAssignmentSlaves, "declTXP10GPortEqType"},
            {id + ".config.client.TerminationMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,  "", "mrPortAssignment", "declTXP10GFullSetPortEqType", "declTermModeFullSet", "declTXP10GIsOosMtOosPortEqType", "declTermModeTransparent"},
            {id + ".config.client.AINSSoakTime",             "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
            {id + ".config.client.SFBER",                    "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
            {id + ".config.client.SDBER",                    "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            {id + ".config.client.AlsMode",                 "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            {id + ".config.client.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "100", "300"},
            {id + ".config.client.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

            {id + ".config.trunk.AINSSoakTime",             "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
            {id + ".config.trunk.SFBER",                    "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
            {id + ".config.trunk.SDBER",                    "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            {id + ".config.trunk.AlsMode",                 "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            {id + ".config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
            {id + ".config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

            {id + ".otn.otnLines.G709OTN",                     "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN"},
            {id + ".otn.otnLines.FEC",                         "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN", "G%7%0%9ENABLE", "Fec", "G%7%0%9DISABLE", "DWDMFecDisabled"},
            {id + ".otn.otnLines.SDBER",                         "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

            {id + ".opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {id + ".opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {id + ".opticalthresholds.trunk.disabledfec.15min.LowTxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {id + ".opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {id + ".opticalthresholds.trunk.disabledfec.15min.LowRxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {id + ".opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {id + ".opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {id + ".opticalthresholds.trunk.standardfec.15min.LowTxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {id + ".opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {id + ".opticalthresholds.trunk.standardfec.15min.LowRxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {id + ".opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {id + ".opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {id + ".opticalthresholds.trunk.disabledfec.1day.LowTxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {id + ".opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {id + ".opticalthresholds.trunk.disabledfec.1day.LowRxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {id + ".opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {id + ".opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {id + ".opticalthresholds.trunk.standardfec.1day.LowTxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {id + ".opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {id + ".opticalthresholds.trunk.standardfec.1day.LowRxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {id + ".opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {id + ".opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {id + ".opticalthresholds.trunk.disabledfec.alarm.LowTxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {id + ".opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {id + ".opticalthresholds.trunk.disabledfec.alarm.LowRxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

            {id + ".opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {id + ".opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {id + ".opticalthresholds.trunk.standardfec.alarm.LowTxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {id + ".opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {id + ".opticalthresholds.trunk.standardfec.alarm.LowRxPower",   "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},


/* g709ThresholdsSm */

            {id + ".otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            {id + ".otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

            {id + ".otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            {id + ".otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

            {id + ".otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            {id + ".otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

            {id + ".otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            {id + ".otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

/* g709ThresholdsPm */

            {id + ".otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            {id + ".otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

            {id + ".otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            {id + ".otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

            {id + ".otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            {id + ".otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

            {id + ".otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            {id + ".otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

/* FEC threholds */
            {id + ".otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {id + ".otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},

            {id + ".otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {id + ".otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

            {id + ".pmthresholds.client." + mgId + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + mgId + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + mgId + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + mgId + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.client." + mgId + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.client." + mgId + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.client." + mgId + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + mgId + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + mgId + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + mgId + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.client." + mgId + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.client." + mgId + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

            {id + ".pmthresholds.client." + rgId + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + rgId + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + rgId + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.client." + rgId + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.client." + rgId + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.client." + rgId + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

            {id + ".pmthresholds.trunk." + mgId + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + mgId + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + mgId + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + mgId + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + mgId + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + mgId + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + mgId + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + mgId + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + mgId + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + mgId + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + mgId + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + mgId + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

            {id + ".pmthresholds.trunk." + rgId + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

            {id + ".pmthresholds.trunk." + rgId + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {id + ".pmthresholds.trunk." + rgId + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day}
        };
        // Each call builds a new outer array and new key strings. getDefaultsList keeps the
        // expanded table built from these rows, so callers of that method reuse one copy.
        return res;
    }

    /**
     * Card name. getEquipmentIdentification returns this same string, so it becomes the prefix of
     * every row key built in this class.
     */
    public String getName() {
        // Changing this literal changes the prefix of every generated key, not just the displayed
        // name.
        return "TXP-MR-10G";
    }

    /**
     * Delegates to getName, so the identification and the name cannot drift apart. All key
     * construction in this class goes through this method.
     */
    public String getEquipmentIdentification() {
        return getName();
    }

    /**
     * Equipment type constant paired with this defaults class.
     */
    public eEqType getEqType() {
        // Fixed enum value from eEqType. No state of the instance affects it.
        return eEqType.TXP_MR_10G_LINE_CARD;
    }

    /**
     * Each inner array holds two lower-case names, one pair per row. A new outer array is built on
     * every call, so callers may modify the result without touching later calls.
     */
    protected String[][] getPpmList() {
        // Two entries in a fixed order. Any code that iterates them sees "stm64" before
        // "10gethernet".
        return new String[][] {
                new String[] {"stm64", "lw"},
                new String[] {"10gethernet", "lr"},
        };
    }

    /**
     * Assembles the full table in a fixed order. It starts with the core rows for the current
     * identification, then appends the client optical thresholds, then the SDH-only PM rows for
     * "client10g" and for "trunk10g", each using "ms" and "rs" as group names. Appending keeps
     * that order in the result.
     */
    private Object[][] expandCoreDefaults(Object[][] defaults) {
        // Arrays.asList returns a fixed-size view, and calling addAll on it would throw
        // UnsupportedOperationException, so it is first copied into a growable ArrayList.
        ArrayList aList = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // The optical thresholds for the client come from an inherited helper keyed by the same
        // identification, so their keys share the prefix of the core rows.
        aList.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Adds the client-side SDH-only PM rows. The "ms" and "rs" arguments match the group
        // segments that getCoreDefaults(String) passes for its own pmthresholds rows.
        aList.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "client10g", "ms", "rs"));
        // Same inherited helper and group names as the line above, but for the "trunk10g" section.
        aList.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "trunk10g", "ms", "rs"));
        // The target array is sized to aList.size(), so toArray fills and returns that same array.
        // The cast is needed because the raw ArrayList toArray is typed as returning Object[].
        return (Object[][])aList.toArray(new Object[aList.size()][]);
    }

    /**
     * Returns the cached table after the first call. Every caller gets the same array reference,
     * so a change to a row is seen by all later callers.
     */
    public Object[][] getDefaultsList() {
        // defaultsList is inherited and starts out null. A null value is what triggers the build
        // on the first call.
        if(defaultsList == null) {
            // The whole expansion, including the core rows and all three groups of appended
            // thresholds, runs only on this first path.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // After the first call this is the stored array rather than a new one.
        return defaultsList;
    }

}
