/*
 * Supplies the built-in default settings table for the TXP-MR-2_5G line card through one lazily
 * created object. getCoreDefaults builds a fresh Object[][] from literals, one row per setting: a
 * dotted path, an enabled cell, an IDefaultsElement type tag, a unit, then arguments that depend
 * on the tag. getDefaultsList appends the rows returned by the inherited
 * getClientOpticalThresholds and caches the combined table in the inherited defaultsList field.
 * getName, getEquipmentIdentification and getEqType identify the card, and getPpmList lists PPM
 * signal and variant pairs. Rows link to each other only by matching name strings, so renaming one
 * side of a link means renaming the other.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fixed defaults for one equipment type, layered on CoreNXPDefaults. The only state it touches is
 * the static singleton reference and the inherited defaultsList cache. The other methods here
 * build their results from literals or forward to getName.
 */
public class TxpMr2_5GDefaults extends CoreNXPDefaults {

    private static CoreNXPDefaults instance = null;

    /**
     * Private, so code outside this class can get an object only through instance(). As a result,
     * every such caller shares the same inherited defaultsList cache rather than rebuilding the
     * table per object.
     */
    private TxpMr2_5GDefaults() {
    }

    /**
     * Returns the shared object and creates it on the first call. For example, two successive
     * calls return the same reference, so a table cached by getDefaultsList on the first reference
     * is seen through the second.
     */
    public static CoreNXPDefaults instance() {
        // Null only before the first creation. Nothing in this class resets the field, so the
        // branch runs once per class load in single-threaded use.
        if (instance == null) {
            // The constructor body is empty. The defaults table is not built here; the work is
            // deferred to the first getDefaultsList call on this object.
            instance = new TxpMr2_5GDefaults();
        }
        // Every later call skips the branch and returns this same reference.
        return instance;
    }

    /**
     * Slave row names for the ppmPortAssignment master row. This array is placed in column 4 of
     * that row. Its single entry, TerminationMode, is the last path segment of the client
     * TerminationMode row, and that row names ppmPortAssignment in its own column 4. Other masters
     * put a single String in column 4 instead of an array: AlsMode names AlsRecoveryPulseDuration,
     * and G709OTN names FEC, each pointing back in its slave row. Code reading column 4 of a
     * master row therefore meets both String and String[]. The client and trunk sections reuse the
     * same bare names, such as AlsMode.
     */
    private static final String[] ppmPortAssignmentSlaves =
            new String[]{
                    "TerminationMode"
            };

    /**
     * Builds a new array on every call, so callers that need it repeatedly rely on
     * getDefaultsList's cache. Being final, subclasses cannot replace the table. Column 1 holds
     * "FALSE" in every row except the two ppm rows, which carry IDefaultsElement.S_NO_SIDE_EFFECTS
     * there. Row lengths vary with the type tag, from 5 cells for S_NAMED_ENUM rows to 15 for the
     * AlsRecoveryPulseDuration rows. In S_VARIABLE_RANGE rows, cells 8 and 9 name a partner row:
     * each High row names its Low row in cell 8 and leaves cell 9 empty, and each Low row does the
     * reverse. S_secIn15min, S_secIn1day, S_fc15min and S_fc1day are not declared here and come
     * from a supertype.
     */
    protected final Object[][] getCoreDefaults(String equipmentIdentification) {
        // Each 1day maximum is 96 times the matching 15min maximum, 96 being the number of
        // 15-minute periods in 24 hours. For oc3 line CV, 137700 × 96 = 13219200; for G.709 BBE,
        // 8850600 × 96 = 849657600; for FEC BitErrorsCorrected, 9033621811200 × 96 =
        // 867227693875200. Keep that ratio when editing a pair. All four FEC threshold maxima,
        // including 4724697600, exceed Integer.MAX_VALUE (2147483647) and fit only in a long. The
        // 45 trunk optical-threshold rows repeat identical values across the 2r, standardfec and
        // disabledfec modes and the 15min, 1day and alarm periods.
        return new Object[][]{
          // column 0 is the full path of NE default or THE label of port default
          // column 1 is default enabled status = [TRUE | FALSE];
          // column 2 is S_ element that defines input variable type
          // column 3 is NE default unit parameter
                {"TXP-MR-2_5G.config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,     "", "declPPMSlotAssignment"},
                {"TXP-MR-2_5G.config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,  "", ppmPortAssignmentSlaves, "declTXP25GPortEqType"},
                {"TXP-MR-2_5G.config.client.TerminationMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,    "", "ppmPortAssignment", "declTXP25GPortEqTypeFullSet", "declTermModeFullSet", "declTXP25GPortEqTypeTransparent", "declTermModeTransparent"},
                {"TXP-MR-2_5G.config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,        "hours:mins", "0", "2880", "15"},
                {"TXP-MR-2_5G.config.client.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
                {"TXP-MR-2_5G.config.client.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
                {"TXP-MR-2_5G.config.client.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
                {"TXP-MR-2_5G.config.client.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
                {"TXP-MR-2_5G.config.client.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

                {"TXP-MR-2_5G.config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,        "hours:mins", "0", "2880", "15"},
                {"TXP-MR-2_5G.config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
                {"TXP-MR-2_5G.config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
                {"TXP-MR-2_5G.config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
                {"TXP-MR-2_5G.config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
                {"TXP-MR-2_5G.config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

                {"TXP-MR-2_5G.otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC","G%7%0%9OTN"},
                {"TXP-MR-2_5G.otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN","G%7%0%9ENABLE","Fec", "G%7%0%9DISABLE","DWDMFecDisabled"},
                {"TXP-MR-2_5G.otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.2r.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
                {"TXP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},

                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "137700"},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "13219200"},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "137700"},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "13219200"},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"TXP-MR-2_5G.pmthresholds.oc3.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "552600"},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "53049600"},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "552600"},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "53049600"},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"TXP-MR-2_5G.pmthresholds.oc12.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"TXP-MR-2_5G.pmthresholds.oc48.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.pmthresholds.oc3.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "138600"},
                {"TXP-MR-2_5G.pmthresholds.oc3.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc3.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc3.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc3.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "13305600"},
                {"TXP-MR-2_5G.pmthresholds.oc3.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc3.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc3.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.pmthresholds.oc12.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "553500"},
                {"TXP-MR-2_5G.pmthresholds.oc12.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc12.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc12.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc12.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "53136000"},
                {"TXP-MR-2_5G.pmthresholds.oc12.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc12.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc12.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.pmthresholds.oc48.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "2151900"},
                {"TXP-MR-2_5G.pmthresholds.oc48.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc48.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.pmthresholds.oc48.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                {"TXP-MR-2_5G.pmthresholds.oc48.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "206582400"},
                {"TXP-MR-2_5G.pmthresholds.oc48.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc48.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.pmthresholds.oc48.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"TXP-MR-2_5G.otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {"TXP-MR-2_5G.otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {"TXP-MR-2_5G.otn.fecthresholds.oc3.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc3.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc3.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc3.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

                {"TXP-MR-2_5G.otn.fecthresholds.oc12.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc12.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc12.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc12.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

                {"TXP-MR-2_5G.otn.fecthresholds.oc48.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc48.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc48.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"TXP-MR-2_5G.otn.fecthresholds.oc48.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

                {"TXP-MR-2_5G.otn.fecthresholds.1gethernet.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gethernet.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gethernet.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gethernet.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

                {"TXP-MR-2_5G.otn.fecthresholds.1gfiberchannel.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gfiberchannel.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gfiberchannel.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gfiberchannel.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

                {"TXP-MR-2_5G.otn.fecthresholds.1gficon.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gficon.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gficon.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"TXP-MR-2_5G.otn.fecthresholds.1gficon.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

                {"TXP-MR-2_5G.otn.fecthresholds.2gfiberchannel.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"TXP-MR-2_5G.otn.fecthresholds.2gfiberchannel.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"TXP-MR-2_5G.otn.fecthresholds.2gfiberchannel.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"TXP-MR-2_5G.otn.fecthresholds.2gfiberchannel.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

                {"TXP-MR-2_5G.otn.fecthresholds.2gficon.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {"TXP-MR-2_5G.otn.fecthresholds.2gficon.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {"TXP-MR-2_5G.otn.fecthresholds.2gficon.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {"TXP-MR-2_5G.otn.fecthresholds.2gficon.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"}
        };
    }

    /**
     * Card name; the same string prefixes the path in column 0 of every core-table row. Changing
     * it here without changing those paths would leave the names and the paths out of step.
     */
    public String getName() {
        // Literal name with hyphens and an underscore, matching the path prefix exactly, such as
        // the "TXP-MR-2_5G." in "TXP-MR-2_5G.config.client.SFBER".
        return "TXP-MR-2_5G";
    }

    /**
     * Forwards to getName, so the identification passed to getCoreDefaults and
     * getClientOpticalThresholds in expandCoreDefaults is "TXP-MR-2_5G".
     */
    public String getEquipmentIdentification() {
        // Because this delegates instead of repeating the literal, a change to getName also
        // changes the identification and keeps the two equal.
        return getName();
    }

    /**
     * Equipment type this defaults set describes, taken from the eEqType enumeration of the
     * Equipment IDL module.
     */
    public eEqType getEqType() {
        // Fixed value; it does not depend on any field, so every call returns the same constant.
        return eEqType.TXP_MR_2_5G_LINE_CARD;
    }

    /**
     * PPM signal and variant pairs for the client ports, built fresh on each call. Each row holds
     * exactly two strings: a signal family such as oc3 or 1gethernet, then a variant such as sr or
     * cwdm. Rows are grouped by family in a fixed order, and callers that index into the result
     * depend on that order.
     */
    protected String[][] getPpmList() {
        // The oc3, oc12, oc48, dv6000, sdid1video and hdtv families share the sr through cwdm
        // variant set. Only oc48 and 1gethernet add dwdm. The fibre channel, ficon and isc
        // families use just sm and mm. Family names here are spelled "fibrechannel", while the
        // fecthresholds paths in getCoreDefaults use "fiberchannel". Any code that matches the two
        // tables must treat them as distinct strings.
        return new String[][]{
                {"oc3", "sr"},
                {"oc3", "sr1"},
                {"oc3", "ir1"},
                {"oc3", "ir2"},
                {"oc3", "lr1"},
                {"oc3", "lr2"},
                {"oc3", "lr3"},
                {"oc3", "cwdm"},
                {"oc12", "sr"},
                {"oc12", "sr1"},
                {"oc12", "ir1"},
                {"oc12", "ir2"},
                {"oc12", "lr1"},
                {"oc12", "lr2"},
                {"oc12", "lr3"},
                {"oc12", "cwdm"},
                {"oc48", "sr"},
                {"oc48", "sr1"},
                {"oc48", "ir1"},
                {"oc48", "ir2"},
                {"oc48", "lr1"},
                {"oc48", "lr2"},
                {"oc48", "lr3"},
                {"oc48", "cwdm"},
                {"oc48", "dwdm"},
                {"1gethernet", "sx"},
                {"1gethernet", "lx"},
                {"1gethernet", "cx"},
                {"1gethernet", "t"},
                {"1gethernet", "dx"},
                {"1gethernet", "hx"},
                {"1gethernet", "zx"},
                {"1gethernet", "vx"},
                {"1gethernet", "cwdm"},
                {"1gethernet", "dwdm"},
                {"dv6000", "sr"},
                {"dv6000", "sr1"},
                {"dv6000", "ir1"},
                {"dv6000", "ir2"},
                {"dv6000", "lr1"},
                {"dv6000", "lr2"},
                {"dv6000", "lr3"},
                {"dv6000", "cwdm"},
                {"sdid1video", "sr"},
                {"sdid1video", "sr1"},
                {"sdid1video", "ir1"},
                {"sdid1video", "ir2"},
                {"sdid1video", "lr1"},
                {"sdid1video", "lr2"},
                {"sdid1video", "lr3"},
                {"sdid1video", "cwdm"},
                {"hdtv", "sr"},
                {"hdtv", "sr1"},
                {"hdtv", "ir1"},
                {"hdtv", "ir2"},
                {"hdtv", "lr1"},
                {"hdtv", "lr2"},
                {"hdtv", "lr3"},
                {"hdtv", "cwdm"},
                {"1gfibrechannel", "sm"},
                {"1gfibrechannel", "mm"},
                {"2gfibrechannel", "sm"},
                {"2gfibrechannel", "mm"},
                {"1gficon", "sm"},
                {"1gficon", "mm"},
                {"2gficon", "sm"},
                {"2gficon", "mm"},
                {"isc", "sm"},
                {"isc", "mm"},
                {"isc3", "sm"},
                {"isc3", "mm"}
        };
    }

    // Appends the client optical thresholds to the core defaults.
    private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Arrays.asList gives a fixed-size view, and calling addAll on it would throw
        // UnsupportedOperationException. Copying into a new ArrayList first makes the list
        // growable. The table comes from a fresh getCoreDefaults call with the card's
        // identification.
        ArrayList<Object[]> list = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // Appends the client optical threshold rows from the inherited getClientOpticalThresholds
        // after all core rows. The combined table therefore lists core settings first, in their
        // declared order, followed by the client threshold rows.
        list.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Passing an array sized to list.size() lets toArray fill it directly. The new outer array
        // holds the same row arrays, so each row keeps its own length and the result stays jagged.
        return  list.toArray(new Object[list.size()][]);
    }

    /**
     * Returns the full defaults table, core rows followed by client optical thresholds, and builds
     * it only on the first call. Later calls return the same array reference. A caller that
     * changes a cell therefore changes what every later caller sees, because no copy is made.
     */
    public Object[][] getDefaultsList() {
        // get list of all built-in defaults for the equipment
        if (defaultsList == null) {
            // Builds the combined table and stores it in the inherited defaultsList field. The
            // check on the line above means this runs once unless something outside this class
            // sets the field back to null.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // Returns the cached reference without copying, so repeated calls cost only a null check
        // after the first one.
        return defaultsList;
    }

}
