/*
 * Supplies the settings defaults for the MXP-MR-10DME equipment type through one shared object.
 * instance() creates that object lazily and returns the same one on every later call.
 * getDefaultsList() builds the full table. It takes getEquipmentIdentification(), which returns
 * getName(), as the key prefix. It asks getCoreDefaults for this card's rows, appends the rows
 * from getClientOpticalThresholds, and stores the result in the inherited defaultsList field, so
 * the build runs only while that field is null. getPpmList and getEqType give the fixed plug-in
 * module pairs and equipment enum value that the base class declares as hooks.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills in this card's data by overriding CoreNXPDefaults hooks. The private constructor leaves
 * instance() as the only way to get an object. Every override returns fixed values, except
 * getDefaultsList, which builds the table once and then caches it.
 */
public class MxpMr10DMEDefaults extends CoreNXPDefaults {
    /**
     * Holds the single object created by instance() and stays null until the first call. It is
     * typed as CoreNXPDefaults, so callers see only the base type and reach card data through its
     * overridden methods.
     */
    private static CoreNXPDefaults instance;

    /**
     * Private and empty because all state lives in the base class. Other classes cannot call it,
     * so instance() stays the only place an object is made.
     */
    private MxpMr10DMEDefaults() {

    }

    /**
     * Returns the shared object and creates it on first use. The declared return type is
     * CoreNXPDefaults, so the card-specific data is reached only through the overridden base
     * methods below.
     */
    public static CoreNXPDefaults instance() {
        // The null test makes creation lazy: the first call builds and stores the object, and each
        // later call skips straight to the return with that same reference.
        if (instance == null) {
            // Stored in the static field, so every later call to instance() reuses this object
            // instead of making another.
            instance = new MxpMr10DMEDefaults();
        }
        return instance;
    }

    /**
     * Builds a new table on each call, one Object[] row per setting. Each row starts with
     * prefixName plus a dotted path, then the string FALSE or S_NO_SIDE_EFFECTS, an
     * IDefaultsElement type constant, a unit label (empty when none), then type-specific
     * arguments. Master and slave rows name each other. card.Mode points at
     * //.client.ppmPortAssignment, which points back at //.card.Mode. Each AlsMode names
     * AlsRecoveryPulseDuration, which names AlsMode. G709OTN names FEC and FEC names G709OTN.
     * Renaming one side needs the matching string changed too.
     */
    @Override
    protected final Object[][] getCoreDefaults(String prefixName) {
        // Every literal 1day upper limit is 96 times its 15min partner. For example, CV is 8850600
        // × 96 = 849657600, section CV is 7967700 × 96 = 764899200, and BitErrorsCorrected is
        // 9033621811200 × 96 = 867227693875200. Limits are strings, so values above the int range
        // such as 9033621811200 sit here without overflow. Each HighTxPower or HighRxPower row
        // names its Low partner in the first trailing slot and leaves the second empty; each Low
        // row does the reverse. Slave enum rows follow the master name with value and name pairs,
        // such as EFec and DWDMFecDisabled for FEC.
        return new Object[][]{// Card level
                {prefixName + ".config.card.Mode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "//.client.ppmPortAssignment",
                        "mxpMr10DMECardMode"},
                {prefixName + ".config.client.ppmSlotAssignment",
                        IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                        "declPPMSlotAssignment"},
                {prefixName + ".config.client.ppmPortAssignment",
                        IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "//.card.Mode",
                        "mxpMr10DMEFCGEISCCardMode", "declMxpMr10DMEFCGEISCPortEqType",
                        "mxpMr10DMEFC4GCardMode", "declMxpMr10DMEFC4GPortEqType",
                        "mxpMr10DMEFCGEISCFC4GCardMode", "declMxpMr10DMEPortEqType"},
                {prefixName + ".config.client.AlsMode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        "AlsRecoveryPulseDuration", "NoAutoAlsMode"},
                {prefixName + ".config.client.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_STRING, "seconds", "100", "2000"},
                {prefixName + ".config.client.AlsRecoveryPulseDuration",
                        IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode",
                        "AlsModeFullRange", "20", "1000", "1", "10",
                        "AlsModeRestrictedRange", "800", "1000", "1", "10"},

                {prefixName + ".config.client.AINSSoakTime", "FALSE",
                        IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
                {prefixName + ".config.fc.distanceExtension.Enabled", "FALSE",
                        IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
                {prefixName + ".config.fc.distanceExtension.Fastswitch", "FALSE",
                        IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
                // Line Thresholds
                {prefixName + ".pmthresholds.trunk.line.nearend.15min.CV", "FALSE",
                        IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
                {prefixName + ".pmthresholds.trunk.line.nearend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.line.nearend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.line.nearend.15min.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {prefixName + ".pmthresholds.trunk.line.nearend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.line.nearend.1day.CV", "FALSE",
                        IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
                {prefixName + ".pmthresholds.trunk.line.nearend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".pmthresholds.trunk.line.nearend.1day.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".pmthresholds.trunk.line.nearend.1day.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {prefixName + ".pmthresholds.trunk.line.nearend.1day.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                {prefixName + ".pmthresholds.trunk.line.farend.15min.CV", "FALSE",
                        IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
                {prefixName + ".pmthresholds.trunk.line.farend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.line.farend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.line.farend.15min.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {prefixName + ".pmthresholds.trunk.line.farend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.line.farend.1day.CV", "FALSE",
                        IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
                {prefixName + ".pmthresholds.trunk.line.farend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".pmthresholds.trunk.line.farend.1day.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".pmthresholds.trunk.line.farend.1day.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {prefixName + ".pmthresholds.trunk.line.farend.1day.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                // Section Thresholds
                {prefixName + ".pmthresholds.trunk.section.nearend.15min.CV", "FALSE",
                        IDefaultsElement.S_STRING, "B1 count", "0", "7967700"},
                {prefixName + ".pmthresholds.trunk.section.nearend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.section.nearend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.section.nearend.15min.SEFS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".pmthresholds.trunk.section.nearend.1day.CV", "FALSE",
                        IDefaultsElement.S_STRING, "B1 count", "0", "764899200"},
                {prefixName + ".pmthresholds.trunk.section.nearend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".pmthresholds.trunk.section.nearend.1day.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".pmthresholds.trunk.section.nearend.1day.SEFS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                // Optical thresholds
                {
                        prefixName + ".opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},

                {
                        prefixName + ".opticalthresholds.trunk.enhancedfec.15min.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.15min.HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.15min.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.15min.HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.15min.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},

                {
                        prefixName + ".opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},

                {
                        prefixName + ".opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},

                {
                        prefixName + ".opticalthresholds.trunk.enhancedfec.1day.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.1day.HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.1day.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.1day.HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.1day.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},

                {
                        prefixName + ".opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
                        "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},

                {
                        prefixName + ".opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.disabledfec.alarm.HighTxPower",
                        "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1",
                        "10", "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.disabledfec.alarm.HighRxPower",
                        "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1",
                        "10", "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},


                {
                        prefixName + ".opticalthresholds.trunk.enhancedfec.alarm.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.alarm.HighTxPower",
                        "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1",
                        "10", "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.alarm.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.alarm.HighRxPower",
                        "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1",
                        "10", "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.enhancedfec.alarm.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},

                {
                        prefixName + ".opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE",
                        IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
                {prefixName + ".opticalthresholds.trunk.standardfec.alarm.HighTxPower",
                        "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1",
                        "10", "LowTxPower", ""},
                {prefixName + ".opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighTxPower"},
                {prefixName + ".opticalthresholds.trunk.standardfec.alarm.HighRxPower",
                        "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1",
                        "10", "LowRxPower", ""},
                {prefixName + ".opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE",
                        IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
                        "HighRxPower"},

                {prefixName + ".config.trunk.AINSSoakTime", "FALSE",
                        IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
                {prefixName + ".config.trunk.AlsMode", "FALSE",
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
                        "AlsRecoveryPulseDuration", "AlsMode"},
                {prefixName + ".config.trunk.AlsRecoveryPulseInterval",
                        IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds",
                        "200", "2000"},
                {prefixName + ".config.trunk.AlsRecoveryPulseDuration",
                        IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode",
                        "AlsModeFullRange", "600", "2000", "1", "10",
                        "AlsModeRestrictedRange", "800", "1000", "1", "10"},

                // Trunk SFBER
                {prefixName + ".config.trunk.SFBER", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},

                // Trunk SDBER
                {prefixName + ".config.trunk.SDBER", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

                // Trunk SyncMsgIn
                {prefixName + ".config.trunk.SyncMsgIn", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "boolean"},

                // Trunk SendDoNotUse
                {prefixName + ".config.trunk.SendDoNotUse", "FALSE",
                        IDefaultsElement.S_NAMED_ENUM, "", "boolean"},

                // OTN Lines
                {prefixName + ".otn.otnLines.G709OTN", IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC",
                        "G%7%0%9OTN"},

                {prefixName + ".otn.otnLines.FEC", IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN",
                        "G%7%0%9ENABLE", "EFec",
                        "G%7%0%9DISABLE", "DWDMFecDisabled"},

                {prefixName + ".otn.otnLines.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS,
                        IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

                {prefixName + ".otn.otnLines.AsynchSynchMapping",
                        IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                        "mappingTypeSynch"},

                // section monitoring performance
                {prefixName + ".otn.g709thresholds.sm.nearend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.sm.nearend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.sm.nearend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.sm.nearend.15min.BBE", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {prefixName + ".otn.g709thresholds.sm.nearend.15min.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {prefixName + ".otn.g709thresholds.sm.nearend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.sm.nearend.1day.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.sm.nearend.1day.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.sm.nearend.1day.BBE", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {prefixName + ".otn.g709thresholds.sm.nearend.1day.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {prefixName + ".otn.g709thresholds.sm.farend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.sm.farend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.sm.farend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.sm.farend.15min.BBE", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {prefixName + ".otn.g709thresholds.sm.farend.15min.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {prefixName + ".otn.g709thresholds.sm.farend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.sm.farend.1day.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.sm.farend.1day.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.sm.farend.1day.BBE", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {prefixName + ".otn.g709thresholds.sm.farend.1day.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                // path monitoring performance thresholds
                {prefixName + ".otn.g709thresholds.pm.nearend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.pm.nearend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.pm.nearend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.pm.nearend.15min.BBE", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {prefixName + ".otn.g709thresholds.pm.nearend.15min.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {prefixName + ".otn.g709thresholds.pm.nearend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.pm.nearend.1day.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.pm.nearend.1day.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.pm.nearend.1day.BBE", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {prefixName + ".otn.g709thresholds.pm.nearend.1day.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                {prefixName + ".otn.g709thresholds.pm.farend.15min.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.pm.farend.15min.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.pm.farend.15min.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {prefixName + ".otn.g709thresholds.pm.farend.15min.BBE", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "8850600"},
                {prefixName + ".otn.g709thresholds.pm.farend.15min.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {prefixName + ".otn.g709thresholds.pm.farend.1day.ES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.pm.farend.1day.SES", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.pm.farend.1day.UAS", "FALSE",
                        IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {prefixName + ".otn.g709thresholds.pm.farend.1day.BBE", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "849657600"},
                {prefixName + ".otn.g709thresholds.pm.farend.1day.FC", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                // FEC thresholds
                {prefixName + ".otn.fecthresholds.standard.15min.BitErrorsCorrected",
                        "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {prefixName + ".otn.fecthresholds.standard.15min.UncorrectableWords",
                        "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {prefixName + ".otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {prefixName + ".otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "453570969600"},
                {prefixName + ".otn.fecthresholds.enhanced.15min.BitErrorsCorrected",
                        "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
                {prefixName + ".otn.fecthresholds.enhanced.15min.UncorrectableWords",
                        "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
                {prefixName + ".otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
                {prefixName + ".otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE",
                        IDefaultsElement.S_STRING, "count", "0", "453570969600"}};
    }

    /**
     * Display name of the card. getEquipmentIdentification returns this same string, and
     * getDefaultsList passes it as prefixName, so it becomes the first part of every key in the
     * table.
     */
    @Override
    public String getName() {
        // Changing this literal renames every key; with it, the SFBER row's key is
        // MXP-MR-10DME.config.trunk.SFBER.
        return "MXP-MR-10DME";
    }

    /**
     * Delegates to getName instead of repeating the literal, so the identification and the name
     * always match and the key prefix follows any rename.
     */
    @Override
    public String getEquipmentIdentification() {
        return getName();
    }

    /**
     * Returns a fixed eEqType constant for this card. Unlike getName, it plays no part in building
     * the keys of the defaults table.
     */
    @Override
    public eEqType getEqType() {
        return eEqType.MXP_MR_10DME_LINE_CARD;
    }

    /**
     * Lists the pluggable module options as two-element rows. The first element is a rate or
     * protocol name and the second is a variant: sm or mm, or an optic type such as sx, lx or cwdm
     * for 1gethernet.
     */
    @Override
    protected String[][] getPpmList() {
        // Holds 27 pairs and is built anew on each call. 13 pairs cover 1G Fibre Channel, FICON
        // and Ethernet, and 14 cover ISC, 1G ISC3, 2G Fibre Channel, FICON and ISC3, and 4G Fibre
        // Channel and FICON. The trailing comma after the last pair is legal Java and adds no
        // element.
        return new String[][]{{"1gfibrechannel", "sm"}, {"1gfibrechannel", "mm"},
                {"1gficon", "sm"}, {"1gficon", "mm"}, {"1gethernet", "sx"},
                {"1gethernet", "lx"}, {"1gethernet", "cx"}, {"1gethernet", "t"},
                {"1gethernet", "dx"}, {"1gethernet", "hx"}, {"1gethernet", "zx"},
                {"1gethernet", "vx"}, {"1gethernet", "cwdm"}, {"isc", "sm"}, {"isc", "mm"},
                {"1gisc3", "sm"}, {"1gisc3", "mm"}, {"2gfibrechannel", "sm"},
                {"2gfibrechannel", "mm"}, {"2gficon", "sm"}, {"2gficon", "mm"},
                {"2gisc3", "sm"}, {"2gisc3", "mm"}, {"4gfibrechannel", "sm"},
                {"4gfibrechannel", "mm"}, {"4gficon", "sm"}, {"4gficon", "mm"},};

    }

    /**
     * Combines this card's core rows with the client optical threshold rows from the base class
     * into one array. Core rows come first and client optical rows follow, each in the order its
     * source returns them.
     */
    private Object[][] expandCoreDefaults(Object[][] defaultsList) {
        // Arrays.asList gives a fixed-size list, so it is copied into a new ArrayList. Calling
        // addAll straight on the asList view would throw UnsupportedOperationException.
        ArrayList<Object[]> combineList = new ArrayList<Object[]>(Arrays
                .asList(getCoreDefaults(getEquipmentIdentification())));
        // Appended rows follow the 142 core rows, which keeps the core rows at indexes 0 to 141 of
        // the result.
        combineList.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Passing an array sized to the list makes toArray fill and return that exact array. Its
        // length is 142 plus the number of rows from getClientOpticalThresholds. The row arrays
        // are the same Object[] instances that were in the list.
        return combineList.toArray(new Object[combineList.size()][]);
    }

    /**
     * Public entry point for the whole table. It builds the table once and hands back the stored
     * array on later calls.
     */
    @Override
    public Object[][] getDefaultsList() {
        // defaultsList is inherited from the base class. While it is null the table is built and
        // stored; after that each call returns the stored array without rebuilding.
        if (defaultsList == null) {
            // Builds the table through expandCoreDefaults, which yields the 142 core rows followed
            // by the client optical threshold rows, all keyed with the MXP-MR-10DME prefix.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // Returns the stored reference itself, so all callers share one array, and any change a
        // caller makes to a row is seen by later callers.
        return defaultsList;
    }
}
