/*
 * Supplies the configuration defaults for the TXPP-MR-10EX card as a table of rows. Each row pairs
 * a dotted key (card name, an area such as config, otn, pmthresholds or opticalthresholds, then
 * the field path) with a value type, a unit label and that type's limits. Callers reach the single
 * object through instance() and read the table with getDefaultsList. On first use it builds the
 * table from the card's own rows followed by the inherited client optical threshold rows, then
 * keeps it in the inherited defaultsList field. getName feeds the card name through
 * getEquipmentIdentification into both row sources, and getEqType binds the table to one equipment
 * type.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each table row reads: full key; then S_NO_SIDE_EFFECTS for the two PPM assignment rows and the
 * string FALSE for all others; then the value type; then a unit label, empty for S_ENUM and the
 * named-enum types; then arguments that depend on the type, such as an enum name, literal choices
 * or numeric strings. Optical power rows of type S_VARIABLE_RANGE_ENUM end by naming their
 * partner: each Low row ends with an empty slot and its High key, and each High row ends with its
 * Low key and an empty slot, so renaming one side means editing the other.
 */
public class TxppMr10EXDefaults extends CoreNXPDefaults
{
    /**
     * Holds the one object handed out by instance(). It stays null until the first call and is
     * typed as the base class, so callers see only the CoreNXPDefaults API.
     */
    private static CoreNXPDefaults instance = null;

    /**
     * Creates the object on the first call and returns that same object afterwards, so the table
     * cached by getDefaultsList is built once and shared by every caller that goes through this
     * method.
     */
    public static CoreNXPDefaults instance()
    {
        // This null check is the only place an object gets constructed, since the constructor is
        // private.
        if( instance==null )
        {
            instance = new TxppMr10EXDefaults();
        }
        return instance;
    }

    /**
     * Private so that instance() is the only way to obtain this class. It sets nothing, because
     * all data comes from the overridden methods and the inherited defaultsList cache.
     */
    private TxppMr10EXDefaults()
    {
    }

    /**
     * Names the keys that depend on ppmPortAssignment. Master rows name their dependents, and each
     * slave row names its master right after the unit label: AlsMode lists
     * AlsRecoveryPulseDuration, which names AlsMode back, and trunk G709OTN pairs with FEC the
     * same way. The ppmPortAssignment row carries this array where other masters list names
     * inline. Its one entry matches the TerminationMode row, which points back at
     * ppmPortAssignment, so a new dependent needs its suffix here and a slave row naming that
     * master.
     */
    private static final String[] ppmPortAssignmentSlaves = {"TerminationMode"};

    // Keys always carry this card's name; the argument is not used.
    @Override
    final protected Object[][] getCoreDefaults( final String equipmentId )
    {
        // Each 1day count ceiling is exactly 96 times its 15min one, one per quarter hour of a
        // day: 8850600 × 96 = 849657600, 7967700 × 96 = 764899200, 4724697600 × 96 = 453570969600
        // and 9033621811200 × 96 = 867227693875200, so changing one figure alone breaks that
        // ratio. The second-based and FC ceilings come from inherited constants such as
        // S_secIn15min and S_fc1day. Client and trunk rows differ in ALS limits: the lower pulse
        // interval figure is 100 on the client and 200 on the trunk, and full-range pulse duration
        // is 20 to 1000 on the client against 60 to 2000 on the trunk.
        return
            new Object[][]
                 {
                     {"TXPP-MR-10EX" + ".config.client."+ "ppmSlotAssignment",     IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,     "",  "declPPMSlotAssignment"},
                     {"TXPP-MR-10EX" + ".config.client."+ "ppmPortAssignment",     IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,     "",  ppmPortAssignmentSlaves, "declTXP10EXPortEqType"},
                     {"TXPP-MR-10EX" + ".config.client."+ "TerminationMode",             "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,             "",  "ppmPortAssignment", "declTXP10EFullSetPortEqType", "declTermModeTransparentSection", "declTXP10EXIsOosMtOosPortEqType", "declTermModeTransparent"},
                     {"TXPP-MR-10EX" + ".config.client."+ "AisSquelchMode",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "aisSquelch"},
                     {"TXPP-MR-10EX" + ".config.client."+ "ODUkOHMode",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "odukOHMode"},
                     {"TXPP-MR-10EX" + ".config.client."+ "AINSSoakTime",             "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,         "hours:mins",    "0", "2880", "15"},
                     {"TXPP-MR-10EX" + ".config.client."+ "SFBER",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "declareSfBerLevel"},
                     {"TXPP-MR-10EX" + ".config.client."+ "SDBER",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "declareSdBerLevel"},
                     {"TXPP-MR-10EX" + ".config.client."+ "AlsMode",             "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,             "",  "AlsRecoveryPulseDuration", "AlsMode"},
                     {"TXPP-MR-10EX" + ".config.client."+ "AlsRecoveryPulseInterval",             "FALSE", IDefaultsElement.S_STRING,         "seconds",                        "100", "2000" },
                     {"TXPP-MR-10EX" + ".config.client."+ "AlsRecoveryPulseDuration",             "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,         "seconds",        "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
                     {"TXPP-MR-10EX" + ".config.client."+ "SyncMsgIn",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "boolean"},
                     {"TXPP-MR-10EX" + ".config.client."+ "SendDoNotUse",             "FALSE", IDefaultsElement.S_ENUM,         "",                        "TRUE", "FALSE"},

                     {"TXPP-MR-10EX" + ".config.trunk."+ "AINSSoakTime",             "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,         "hours:mins",    "0", "2880", "15"},
                     {"TXPP-MR-10EX" + ".config.trunk."+ "SFBER",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "declareSfBerLevel"},
                     {"TXPP-MR-10EX" + ".config.trunk."+ "SDBER",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "declareSdBerLevel"},
                     {"TXPP-MR-10EX" + ".config.trunk."+ "AlsMode",             "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,             "",  "AlsRecoveryPulseDuration", "AlsMode"},
                     {"TXPP-MR-10EX" + ".config.trunk."+ "AlsRecoveryPulseInterval",             "FALSE", IDefaultsElement.S_STRING,        "seconds", "200", "2000"},
                     {"TXPP-MR-10EX" + ".config.trunk."+ "AlsRecoveryPulseDuration",             "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,         "seconds",        "AlsMode", "AlsModeFullRange", "60", "2000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

                     {"TXPP-MR-10EX" + ".otn."+ "otnLines.client." + "SDBER",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "declareSdBerLevel"},
                     {"TXPP-MR-10EX" + ".otn."+ "otnLines.client." + "FEC",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "Fec"},
                     {"TXPP-MR-10EX" + ".otn."+ "otnLines.trunk." + "G709OTN",             "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,             "",  "FEC", "G%7%0%9OTN"},
                     {"TXPP-MR-10EX" + ".otn."+ "otnLines.trunk." + "FEC",             "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,             "",  "G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"},
                     {"TXPP-MR-10EX" + ".otn."+ "otnLines.trunk." + "SDBER",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "declareSdBerLevel"},
                     {"TXPP-MR-10EX" + ".otn."+ "otnLines.trunk." + "AsynchSynchMapping",             "FALSE", IDefaultsElement.S_NAMED_ENUM,             "",  "txpMappingType"},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.15min.CV" , "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.15min.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.15min.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.1day.CV" , "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.1day.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.nearend.1day.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.15min.CV" , "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.15min.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.15min.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.1day.CV" , "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.1day.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.line.farend.1day.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.section.nearend.15min.CV" , "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "7967700" },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.section.nearend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.section.nearend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.section.nearend.15min.SEFS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.section.nearend.1day.CV" , "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "764899200" },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.section.nearend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.section.nearend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "client.section.nearend.1day.SEFS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },

                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },

                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },

                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },

                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.warning.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },

                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
                     {"TXPP-MR-10EX" + ".opticalthresholds."+ "trunk.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },

                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.15min.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.15min.BBE" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.15min.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.1day.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.1day.BBE" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.nearend.1day.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.15min.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.15min.BBE" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.15min.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.1day.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.1day.BBE" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.sm.farend.1day.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},



                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.15min.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.15min.BBE" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.15min.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.1day.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.1day.BBE" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.nearend.1day.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.15min.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.15min.BBE" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.15min.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},

                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.1day.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.1day.BBE" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
                     {"TXPP-MR-10EX" + ".otn."+ "g709thresholds.pm.farend.1day.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},


                     {"TXPP-MR-10EX" + ".otn."+ "fecthresholds.standard.15min.BitErrorsCorrected" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
                     {"TXPP-MR-10EX" + ".otn."+ "fecthresholds.standard.15min.UncorrectableWords" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600" },
                     {"TXPP-MR-10EX" + ".otn."+ "fecthresholds.standard.1day.BitErrorsCorrected" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
                     {"TXPP-MR-10EX" + ".otn."+ "fecthresholds.standard.1day.UncorrectableWords" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600" },

                     {"TXPP-MR-10EX" + ".otn."+ "fecthresholds.enhanced.15min.BitErrorsCorrected" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
                     {"TXPP-MR-10EX" + ".otn."+ "fecthresholds.enhanced.15min.UncorrectableWords" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600" },
                     {"TXPP-MR-10EX" + ".otn."+ "fecthresholds.enhanced.1day.BitErrorsCorrected" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
                     {"TXPP-MR-10EX" + ".otn."+ "fecthresholds.enhanced.1day.UncorrectableWords" , "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600" },

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.15min.CV" , "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.15min.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.15min.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.1day.CV" , "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.1day.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.nearend.1day.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.15min.CV" , "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.15min.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.15min.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.1day.CV" , "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.1day.FC" , "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.line.farend.1day.UAS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.section.nearend.15min.CV" , "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "7967700" },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.section.nearend.15min.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.section.nearend.15min.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.section.nearend.15min.SEFS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.section.nearend.1day.CV" , "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "764899200" },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.section.nearend.1day.ES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.section.nearend.1day.SES" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                     {"TXPP-MR-10EX" + ".pmthresholds."+ "trunk.section.nearend.1day.SEFS" , "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }
                 };
    }

    /**
     * Reports no pluggable module entries, so any code that walks this list finds zero rows.
     */
    @Override
    protected String[][] getPpmList()
    {
        // An empty outer array rather than null, so a loop over it runs zero times instead of
        // failing on a null reference.
        return new String[][]{};
    }

    /**
     * Returns the same literal that prefixes every key in getCoreDefaults. The table repeats the
     * literal rather than calling this method, so renaming the card means changing the literal in
     * both places.
     */
    @Override
    public String getName()
    {
        return "TXPP-MR-10EX";
    }

    /**
     * Delegates to getName, so the identification passed into getCoreDefaults and
     * getClientOpticalThresholds is always the card name.
     */
    @Override
    public String getEquipmentIdentification()
    {
        return getName();
    }

    /**
     * Returns a fixed eEqType constant, the same on every call. Together with getName it is one of
     * the two identities this class reports.
     */
    @Override
    public eEqType getEqType()
    {
        return eEqType.TXPP_MR_10EX_LINE_CARD;
    }

    /**
     * Builds the complete row set: a growable list seeded with this card's core rows, followed by
     * the rows from the inherited getClientOpticalThresholds, both produced for the card name.
     * Core rows come first, so code that reads the result in order meets them before the appended
     * client optical rows.
     */
    private Object[][] expandCoreDefaults( final Object[][] src )
    {
        // Uses the card name as the identifier for both row sources, so they agree on which card
        // they describe.
        final String x = getEquipmentIdentification();
        // Copies the fixed-size list from Arrays.asList into a new ArrayList, because the list
        // that asList returns rejects addAll with UnsupportedOperationException. Only references
        // to the rows are copied, not the rows themselves.
        final ArrayList al = new ArrayList(Arrays.asList( getCoreDefaults(x) ));

        // Appends every element of the collection returned for this card after the core rows,
        // keeping that collection's order.
        al.addAll(
            getClientOpticalThresholds(x));

        // Passing an array with exactly al.size() outer slots lets toArray fill and return it
        // without allocating another one. Each appended element must be an Object[] row, or
        // storing it into this Object[][] throws ArrayStoreException. The cast then only restates
        // the array's real runtime type.
        return (Object[][])al.toArray( new Object[al.size()][] );
    }

    /**
     * Returns the table built by expandCoreDefaults, building it only on the first call for this
     * object and reusing the inherited defaultsList field afterwards. Later calls return the same
     * array reference, so a caller that modifies it alters what every other caller sees.
     */
    @Override
    public Object[][] getDefaultsList()
    {
        // A null field means nothing has been built yet, and nothing in this class resets it once
        // it is set.
        if( defaultsList==null )
            defaultsList = expandCoreDefaults(
                                getCoreDefaults(
                                    getEquipmentIdentification()));

        return defaultsList;
    }

}
