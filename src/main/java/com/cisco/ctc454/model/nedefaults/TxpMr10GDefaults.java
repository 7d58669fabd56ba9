/*
 * Provides the fixed table of parameter defaults and value limits for one equipment type, named
 * "TXP-MR-10G". Callers get one shared object through instance(). On the first call,
 * getDefaultsList() builds the full table: it takes the rows of getCoreDefaults, appends the
 * inherited client optical threshold rows and caches the result in the inherited defaultsList
 * field. Rows refer to each other by the last part of their key: master rows name their slaves and
 * slave rows name their master, so both sides must change together. getEquipmentIdentification
 * returns getName(), which keeps the identification passed to the row builders equal to the name.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Subclass of CoreNXPDefaults that fills in the type-specific hooks: the core table, the PPM list
 * and the name and type getters. The row-kind constants such as S_NAMED_ENUM and the period limits
 * S_secIn15min, S_secIn1day, S_fc15min and S_fc1day are inherited. Where a 15min and a 1day count
 * limit are both written as literals, the 1day value is 96 times the 15min value. For example,
 * 8850600 × 96 = 849657600 for BBE and line CV, and 7967700 × 96 = 764899200 for section CV. The
 * FEC limits, such as 867227693875200, do not fit in an int, so any parse of them needs at least a
 * long.
 */
public class TxpMr10GDefaults extends CoreNXPDefaults
{

    /**
     * The shared object returned by instance(). It stays null until the first call and is typed as
     * the base class, so callers see only CoreNXPDefaults.
     */
    private static CoreNXPDefaults instance;

    /**
     * The constructor is private, so instance() is the only place an object of this class is made.
     */
    private TxpMr10GDefaults()
    {
    };

    /**
     * Returns the one shared object and creates it on the first call. Later calls get the same
     * object, so whatever it caches, such as defaultsList, is shared by every caller that comes
     * through here.
     */
    public static CoreNXPDefaults instance()
    {
        // This null test makes creation lazy: nothing is built until first use, and no object
        // exists if instance() is never called.
        if (instance == null)
            instance = new TxpMr10GDefaults();
        return instance;

    };

    /**
     * Slave list for the mrPortAssignment master row, given as a String[] where the other master
     * rows give a single name. "TerminationMode" must match the last part of a key in the table,
     * and that row names "mrPortAssignment" as its master before its four decl names.
     */
    private final static String[] mrPortAssignmentSlaves =
        { "TerminationMode" };

    /**
     * Each row holds the dotted key, then a flag, a value-kind constant, a unit label and
     * kind-specific arguments. The flag is "FALSE" in every row except the first, which uses
     * S_NO_SIDE_EFFECTS. The unit label is empty for the named-enum kinds. S_NAMED_ENUM adds one
     * enum name, such as "declareSdBerLevel". S_STRING adds two bounds, such as "0" and
     * S_secIn15min. S_TIME_RANGE_ENUM adds three numbers ("0", "2880", "15") and S_RANGE_ENUM adds
     * four. Numbers are written as string literals, and a new array is built on each call.
     */
    protected final Object[][] getCoreDefaults(String eqIdentification)
    {
        // Master rows give their slave name, then one more name. For example, each AlsMode master
        // gives "AlsRecoveryPulseDuration", then "AlsMode". That slave names "AlsMode" as its
        // master, then two named groups: "AlsModeFullRange" with 20, 1000, 1, 10 and
        // "AlsModeRestrictedRange" with 800, 1000, 1, 10. The FEC slave names "G709OTN" and maps
        // each of two master values to "Fec" or "DWDMFecDisabled". In S_VARIABLE_RANGE rows, the
        // last two cells name a partner: High rows put the Low name first and "" second, and Low
        // rows do the reverse.
        return new Object[][] {

        { "TXP-MR-10G.config.client.mrPortAssignment", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_MASTER, "",
            mrPortAssignmentSlaves, "declTXP10GPortEqType" },

        { "TXP-MR-10G.config.client.TerminationMode", "FALSE", S_VARIABLE_NAMED_ENUM_SLAVE, "",
            "mrPortAssignment", "declTXP10GFullSetPortEqType", "declTermModeTransparentSection",
            "declTXP10GIsOosMtOosPortEqType", "declTermModeTransparent" },
        { "TXP-MR-10G.config.client.AINSSoakTime", "FALSE", S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

        { "TXP-MR-10G.config.client.SFBER", "FALSE", S_NAMED_ENUM, "", "declareSfBerLevel" },
        { "TXP-MR-10G.config.client.SDBER", "FALSE", S_NAMED_ENUM, "", "declareSdBerLevel" },

        { "TXP-MR-10G.config.client.AlsMode", "FALSE", S_VARIABLE_NAMED_ENUM_MASTER, "",
            "AlsRecoveryPulseDuration", "AlsMode" },

        { "TXP-MR-10G.config.client.AlsRecoveryPulseInterval", "FALSE", S_STRING, "seconds", "60", "300" },
        { "TXP-MR-10G.config.client.AlsRecoveryPulseDuration", "FALSE", S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",
            "AlsMode",
            "AlsModeFullRange", "20", "1000", "1", "10",
            "AlsModeRestrictedRange", "800", "1000", "1", "10" },

        { "TXP-MR-10G.config.trunk.AINSSoakTime", "FALSE", S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

        { "TXP-MR-10G.config.trunk.SFBER", "FALSE", S_NAMED_ENUM, "", "declareSfBerLevel" },

        { "TXP-MR-10G.config.trunk.SDBER", "FALSE", S_NAMED_ENUM, "", "declareSdBerLevel" },

        { "TXP-MR-10G.config.trunk.AlsMode", "FALSE", S_VARIABLE_NAMED_ENUM_MASTER, "",
            "AlsRecoveryPulseDuration", "AlsMode" },

        { "TXP-MR-10G.config.trunk.AlsRecoveryPulseInterval", "FALSE", S_STRING, "seconds", "60", "300" },
        { "TXP-MR-10G.config.trunk.AlsRecoveryPulseDuration", "FALSE", S_VARIABLE_RANGE_ENUM_SLAVE,
            "seconds", "AlsMode",
            "AlsModeFullRange", "20", "1000", "1", "10",
            "AlsModeRestrictedRange", "800", "1000", "1", "10" },

        { "TXP-MR-10G.otn.otnLines.G709OTN", "FALSE", S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC",
            "G%7%0%9OTN" },
        { "TXP-MR-10G.otn.otnLines.FEC", "FALSE", S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN",
            "G%7%0%9ENABLE", "Fec",
            "G%7%0%9DISABLE", "DWDMFecDisabled" },
        { "TXP-MR-10G.otn.otnLines.SDBER", "FALSE", S_NAMED_ENUM, "", "declareSdBerLevel" },

        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE", S_RANGE_ENUM, "%",
            "0", "1000", "1", "10" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowTxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300",
            "1", "10", "", "HighTxPower" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowRxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300",
            "1", "10", "", "HighRxPower" },

        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE", S_RANGE_ENUM, "%",
            "0", "1000", "1", "10" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowTxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300",
            "1", "10", "", "HighTxPower" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowRxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300",
            "1", "10", "", "HighRxPower" },

        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0",
            "1000", "1", "10" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300", "1",
            "10", "LowTxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300", "1",
            "10", "", "HighTxPower" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300", "1",
            "10", "LowRxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300", "1",
            "10", "", "HighRxPower" },

        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE", S_RANGE_ENUM, "%",
            "0", "1000", "1",
            "10" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowTxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300", "1",
            "10", "", "HighTxPower" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300", "1",
            "10", "LowRxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300", "1",
            "10", "", "HighRxPower" },

        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE", S_RANGE_ENUM, "%",
            "0", "1000", "1",
            "10" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowTxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300",
            "1", "10", "", "HighTxPower" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowRxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300",
            "1", "10", "", "HighRxPower" },

        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE", S_RANGE_ENUM, "%",
            "0", "1000", "1",
            "10" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowTxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300",
            "1", "10", "", "HighTxPower" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE", S_VARIABLE_RANGE,
            "dBm", "-400", "300",
            "1", "10", "LowRxPower", "" },
        { "TXP-MR-10G.opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",
            "-400", "300",
            "1", "10", "", "HighRxPower" },

        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.15min.ES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.15min.SES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", S_STRING, "count", "0", "8850600" },
        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.15min.FC", "FALSE", S_STRING, "count", "0", S_fc15min },

        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", S_STRING, "count", "0", "849657600" },
        { "TXP-MR-10G.otn.g709thresholds.sm.nearend.1day.FC", "FALSE", S_STRING, "count", "0", S_fc1day },

        { "TXP-MR-10G.otn.g709thresholds.sm.farend.15min.ES", "FALSE", S_STRING, "seconds", "0", S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.sm.farend.15min.SES", "FALSE", S_STRING, "seconds", "0", S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.sm.farend.15min.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.sm.farend.15min.BBE", "FALSE", S_STRING, "count", "0", "8850600" },
        { "TXP-MR-10G.otn.g709thresholds.sm.farend.15min.FC", "FALSE", S_STRING, "count", "0", S_fc15min },

        { "TXP-MR-10G.otn.g709thresholds.sm.farend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.sm.farend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.sm.farend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.sm.farend.1day.BBE", "FALSE", S_STRING, "count", "0", "849657600" },
        { "TXP-MR-10G.otn.g709thresholds.sm.farend.1day.FC", "FALSE", S_STRING, "count", "0", S_fc1day },

        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.15min.ES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.15min.SES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", S_STRING, "count", "0", "8850600" },
        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.15min.FC", "FALSE", S_STRING, "count", "0", S_fc15min },

        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", S_STRING, "count", "0", "849657600" },
        { "TXP-MR-10G.otn.g709thresholds.pm.nearend.1day.FC", "FALSE", S_STRING, "count", "0", S_fc1day },

        { "TXP-MR-10G.otn.g709thresholds.pm.farend.15min.ES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.15min.SES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.15min.UAS", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.15min.BBE", "FALSE", S_STRING, "count", "0", "8850600" },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.15min.FC", "FALSE", S_STRING, "count", "0", S_fc15min },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.1day.BBE", "FALSE", S_STRING, "count", "0", "849657600" },
        { "TXP-MR-10G.otn.g709thresholds.pm.farend.1day.FC", "FALSE", S_STRING, "count", "0", S_fc1day },

        { "TXP-MR-10G.otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", S_STRING, "count", "0",
            "9033621811200" },
        { "TXP-MR-10G.otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", S_STRING, "count", "0",
            "4724697600" },
        { "TXP-MR-10G.otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", S_STRING, "count", "0",
            "867227693875200" },
        { "TXP-MR-10G.otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", S_STRING, "count", "0",
            "453570969600" },

        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.15min.CV", "FALSE", S_STRING, "B2 count", "0",
            "8850600" },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.15min.ES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.15min.SES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.15min.FC", "FALSE", S_STRING, "count", "0", S_fc15min },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.15min.UAS", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.1day.CV", "FALSE", S_STRING, "B2 count", "0",
            "849657600" },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.1day.FC", "FALSE", S_STRING, "count", "0", S_fc1day },
        { "TXP-MR-10G.pmthresholds.trunk.line.nearend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day },

        { "TXP-MR-10G.pmthresholds.trunk.line.farend.15min.CV", "FALSE", S_STRING, "B2 count", "0", "8850600" },
        { "TXP-MR-10G.pmthresholds.trunk.line.farend.15min.ES", "FALSE", S_STRING, "seconds", "0", S_secIn15min },
        { "TXP-MR-10G.pmthresholds.trunk.line.farend.15min.SES", "FALSE", S_STRING, "seconds", "0", S_secIn15min },
        { "TXP-MR-10G.pmthresholds.trunk.line.farend.15min.FC", "FALSE", S_STRING, "count", "0", S_fc15min },
        { "TXP-MR-10G.pmthresholds.trunk.line.farend.15min.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn15min },

        { "TXP-MR-10G.pmthresholds.trunk.line.farend.1day.CV", "FALSE", S_STRING, "B2 count", "0", "849657600" },
        { "TXP-MR-10G.pmthresholds.trunk.line.farend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.pmthresholds.trunk.line.farend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.pmthresholds.trunk.line.farend.1day.FC", "FALSE", S_STRING, "count", "0", S_fc1day },
        { "TXP-MR-10G.pmthresholds.trunk.line.farend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day },

        { "TXP-MR-10G.pmthresholds.trunk.section.nearend.15min.CV", "FALSE", S_STRING, "B1 count", "0",
            "7967700" },
        { "TXP-MR-10G.pmthresholds.trunk.section.nearend.15min.ES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.pmthresholds.trunk.section.nearend.15min.SES", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },
        { "TXP-MR-10G.pmthresholds.trunk.section.nearend.15min.SEFS", "FALSE", S_STRING, "seconds", "0",
            S_secIn15min },

        { "TXP-MR-10G.pmthresholds.trunk.section.nearend.1day.CV", "FALSE", S_STRING, "B1 count", "0",
            "764899200" },
        { "TXP-MR-10G.pmthresholds.trunk.section.nearend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day },
        { "TXP-MR-10G.pmthresholds.trunk.section.nearend.1day.SES", "FALSE", S_STRING, "seconds", "0",
            S_secIn1day },
        { "TXP-MR-10G.pmthresholds.trunk.section.nearend.1day.SEFS", "FALSE", S_STRING, "seconds", "0",
            S_secIn1day }

        };
    }

    /**
     * The key prefix and the identification both come from this string. Every key in
     * getCoreDefaults starts with "TXP-MR-10G.", so a change here must be matched in those literal
     * keys.
     */
    public String getName()
    {
        return "TXP-MR-10G";
    }

    /**
     * Returns the name unchanged, so getDefaultsList passes "TXP-MR-10G" to both getCoreDefaults
     * and getClientOpticalThresholds.
     */
    public String getEquipmentIdentification()
    {
        return getName();
    }

    /**
     * The equipment type is a fixed enum constant and does not depend on the name strings above.
     */
    public eEqType getEqType()
    {
        return eEqType.TXP_MR_10G_LINE_CARD;
    }

    /**
     * Returns two pairs of strings, "oc192" with "lw" and "10gethernet" with "lr", in a new array
     * on every call.
     */
    protected String[][] getPpmList()
    {
        return new String[][] { { "oc192", "lw" }, { "10gethernet", "lr" } };
    }

    /**
     * Builds the full table in a growable list: the core rows first, in table order, then the
     * client optical threshold rows appended after them, all copied back into an Object[][].
     */
    private Object[][] expandCoreDefaults(Object[][] cd)
    {
        // Arrays.asList returns a fixed-size view, so it is copied into an ArrayList first;
        // calling addAll on the view itself would throw UnsupportedOperationException.
        ArrayList list = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // getClientOpticalThresholds is inherited and receives the same "TXP-MR-10G"
        // identification. Its result has to be a Collection, because addAll only takes a
        // Collection.
        list.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // The typed Object[list.size()][] argument makes toArray return an Object[][] at runtime,
        // so the cast succeeds. The no-argument toArray would return a plain Object[], and this
        // cast would throw ClassCastException.
        return (Object[][])list.toArray(new Object[list.size()][]);
    }

    /**
     * Returns the full table and builds it only when defaultsList is still null. Each later call
     * hands back the same array, so a change a caller makes to it is seen by every other caller.
     */
    public Object[][] getDefaultsList()
    {
        // defaultsList is an inherited field, and null here means the table has not been built
        // yet.
        if (defaultsList == null)
        {
            // expandCoreDefaults always returns a non-null array from toArray, so once this
            // assignment runs, the branch above is not taken again.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // After the first call, this returns the same array without rebuilding.
        return defaultsList;
    }

}
