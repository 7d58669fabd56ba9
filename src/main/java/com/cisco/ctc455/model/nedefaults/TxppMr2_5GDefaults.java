/*
 * Supplies the table of default settings for the TXPP-MR-2_5G card type, where each row pairs a
 * key with a value-type constant from IDefaultsElement and type-specific data such as bounds,
 * units or the names of linked settings. Each key is a dotted path prefixed with the card's
 * identification string. Callers obtain one shared object through instance(). On first use,
 * getDefaultsList() takes the rows from getCoreDefaults, appends rows produced by inherited
 * helpers and caches the combined array. getPpmList separately returns the client payload and
 * reach pairs, while getName, getEquipmentIdentification and getEqType identify the card.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The row data defined here follows conventions that the inherited code reads. High and low power
 * thresholds name each other in their last two positions: a HighTxPower row ends with LowTxPower
 * and an empty string, and the LowTxPower row ends with an empty string and HighTxPower. Range
 * rows list four numbers after the unit, for example 0, 1000, 1, 10 for HighLaserBias. The
 * constants S_secIn15min, S_secIn1day, S_fc15min and S_fc1day and the defaultsList field are not
 * declared here, so they come from the superclass or the interfaces it implements.
 */
public class TxppMr2_5GDefaults extends CoreNXPDefaults {

    /**
     * Holds the one object handed out by instance(). It stays null until the first call and is
     * then never reassigned, so every later call returns the same object together with the
     * defaultsList it has cached. Its declared type is the superclass, so callers reach only the
     * methods CoreNXPDefaults declares.
     */
    private static CoreNXPDefaults instance;

    /**
     * Private, so code outside this class cannot create a second object; instance() is the only
     * caller. This keeps the cached defaults table shared by everyone who goes through instance().
     */
    private TxppMr2_5GDefaults() {
    }

    /**
     * Returns the shared object, creating it on demand. Example: the first call finds instance
     * null, builds one object and stores it. A second call skips the branch and returns that same
     * reference, so both callers read the one table cached by getDefaultsList.
     */
    public static CoreNXPDefaults instance() {
        // The null test makes creation lazy: nothing is built, and no defaults table exists, until
        // some caller first asks for the object.
        if (instance == null) {
            // The new object is stored in the static field before it is returned, which lets later
            // calls reuse it instead of building another object with an empty cache.
            instance = new TxppMr2_5GDefaults();
        }
        // The reference is typed as the superclass, so a caller needs no knowledge of this
        // subclass to use getDefaultsList or getPpmList.
        return instance;
    }
    
    /**
     * Lists the names of settings that depend on ppmPortAssignment. The ppmPortAssignment row
     * passes this array just before its enum name, and the TerminationMode row names
     * ppmPortAssignment back as its master, so the link is declared on both sides. The AlsMode and
     * G709OTN masters follow the same scheme with a single dependent name inline,
     * AlsRecoveryPulseDuration and FEC, and each of those slaves names its master. Adding a
     * dependent of ppmPortAssignment needs both a name here and a slave row naming
     * ppmPortAssignment. The array is static and final, so every call shares this one array.
     */
    private static final String ppmPortAssignmentSlaves[] = {
                "TerminationMode"
            };

    // Sequential list of symbolic names for defaults settings
    protected final Object[][] getCoreDefaults(String equipment) {
        // Returns a new array on each call. Each row starts with its full key: with the prefix
        // TXPP-MR-2_5G, the client SFBER row gets TXPP-MR-2_5G.config.client.SFBER. The second
        // slot holds S_NO_SIDE_EFFECTS in the two ppm rows and the string FALSE everywhere else.
        // The third slot holds a type constant and the fourth a unit string, which is empty for
        // enums. Later slots depend on the type, so rows differ in length. A variable-range slave
        // such as AlsRecoveryPulseDuration carries one labelled range per case: AlsModeFullRange
        // spans 20 to 1000, and AlsModeRestrictedRange spans 800 to 1000.
        return new Object[][]{
            // client facility settings    
            {equipment + ".config.client.ppmSlotAssignment",
                IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment"},
            {equipment + ".config.client.ppmPortAssignment",
                IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves, "declTXP25GPortEqType"},
            // Slaves enum type successively vary with the ppmPortAssignment value
            // Slaves that limit termination options to transparent framing
            {equipment + ".config.client.TerminationMode",
                "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "ppmPortAssignment", 
                "declTXP25GPortEqTypeFullSet", "declTermModeFullSet", 
                "declTXP25GPortEqTypeTransparent", "declTermModeTransparent"},
            {equipment + ".config.client.AINSSoakTime",
                "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",
                "0", "2880", "15"},
            {equipment + ".config.client.SFBER",
                "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
            {equipment + ".config.client.SDBER",
                "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            // ALS Settings
            {equipment + ".config.client.AlsMode",
                "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            {equipment + ".config.client.AlsRecoveryPulseInterval",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"}, 
            {equipment + ".config.client.AlsRecoveryPulseDuration",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode",
                    "AlsModeFullRange", "20", "1000", "1", "10",
                    "AlsModeRestrictedRange", "800", "1000", "1", "10"},              
            
            // trunk facility settings
            {equipment + ".config.trunk.AINSSoakTime",
                "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",
                "0", "2880", "15"},
            {equipment + ".config.trunk.SFBER",
                "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
            {equipment + ".config.trunk.SDBER",
                "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            // ALS Settings
            {equipment + ".config.trunk.AlsMode",
                "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            {equipment + ".config.trunk.AlsRecoveryPulseInterval",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
            {equipment + ".config.trunk.AlsRecoveryPulseDuration",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode",
                    "AlsModeFullRange", "20", "1000", "1", "10",
                    "AlsModeRestrictedRange", "800", "1000", "1", "10"},

// OTN settings
            {equipment + ".otn.otnLines.G709OTN",
                "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN"},
            { equipment + ".otn.otnLines.FEC",
                "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN",
                    "G%7%0%9ENABLE", "Fec",
                    "G%7%0%9DISABLE", "DWDMFecDisabled"},        
            {equipment + ".otn.otnLines.SDBER",
                "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},               

// Optical Thresholds for trunk
            // 2r Optical Thresholds 15 minutes
            {equipment + ".opticalthresholds.trunk.2r.15min.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.2r.15min.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.2r.15min.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.2r.15min.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.2r.15min.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},                
            // Standard Optical Thresholds 15 minutes
            {equipment + ".opticalthresholds.trunk.standardfec.15min.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.standardfec.15min.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.standardfec.15min.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.standardfec.15min.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.standardfec.15min.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},                                
            // Disabled Optical Thresholds 15 minutes
            {equipment + ".opticalthresholds.trunk.disabledfec.15min.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.disabledfec.15min.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.disabledfec.15min.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.disabledfec.15min.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.disabledfec.15min.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
            // 2r Optical Thresholds 1 day
            {equipment + ".opticalthresholds.trunk.2r.1day.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.2r.1day.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.2r.1day.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.2r.1day.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.2r.1day.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},                
            // Standard Optical Thresholds 1 day
            {equipment + ".opticalthresholds.trunk.standardfec.1day.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.standardfec.1day.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.standardfec.1day.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.standardfec.1day.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.standardfec.1day.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},                                
            // Disabled Optical Thresholds 1 day
            {equipment + ".opticalthresholds.trunk.disabledfec.1day.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.disabledfec.1day.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.disabledfec.1day.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.disabledfec.1day.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.disabledfec.1day.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
            // 2r Optical Thresholds Alarm
            {equipment + ".opticalthresholds.trunk.2r.alarm.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.2r.alarm.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.2r.alarm.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.2r.alarm.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.2r.alarm.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},                
            // Standard Optical Thresholds Alarm
            {equipment + ".opticalthresholds.trunk.standardfec.alarm.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.standardfec.alarm.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.standardfec.alarm.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.standardfec.alarm.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.standardfec.alarm.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},                                
            // Disabled Optical Thresholds Alarm
            {equipment + ".opticalthresholds.trunk.disabledfec.alarm.HighLaserBias",
                "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            {equipment + ".opticalthresholds.trunk.disabledfec.alarm.HighTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""},
            {equipment + ".opticalthresholds.trunk.disabledfec.alarm.LowTxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"},
            {equipment + ".opticalthresholds.trunk.disabledfec.alarm.HighRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""},
            {equipment + ".opticalthresholds.trunk.disabledfec.alarm.LowRxPower",
                "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"},
              
// SDH MS PM Thresholds
            {equipment + ".pmthresholds.stm1.ms.nearend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.ms.nearend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.ms.nearend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.ms.nearend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm1.ms.nearend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm1.ms.nearend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm1.ms.farend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.ms.farend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.ms.farend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.ms.farend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm1.ms.farend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm1.ms.farend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},          

            {equipment + ".pmthresholds.stm4.ms.nearend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.ms.nearend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.ms.nearend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.ms.nearend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm4.ms.nearend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm4.ms.nearend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm4.ms.farend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.ms.farend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.ms.farend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.ms.farend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm4.ms.farend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm4.ms.farend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},          

            {equipment + ".pmthresholds.stm16.ms.nearend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.ms.nearend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.ms.nearend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.ms.nearend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm16.ms.nearend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm16.ms.nearend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm16.ms.farend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.ms.farend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.ms.farend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.ms.farend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm16.ms.farend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm16.ms.farend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},          

// SDH RS PM
            {equipment + ".pmthresholds.stm1.rs.nearend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.rs.nearend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.rs.nearend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm1.rs.nearend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm1.rs.nearend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm1.rs.nearend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},         
            {equipment + ".pmthresholds.stm4.rs.nearend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.rs.nearend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.rs.nearend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm4.rs.nearend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm4.rs.nearend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm4.rs.nearend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},         
            {equipment + ".pmthresholds.stm16.rs.nearend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.rs.nearend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.rs.nearend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".pmthresholds.stm16.rs.nearend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm16.rs.nearend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".pmthresholds.stm16.rs.nearend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},          

// OTN thresholds sm
            {equipment + ".otn.g709thresholds.sm.nearend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.sm.nearend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.sm.nearend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.sm.nearend.15min.BBE",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            {equipment + ".otn.g709thresholds.sm.nearend.15min.FC",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            {equipment + ".otn.g709thresholds.sm.nearend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.sm.nearend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.sm.nearend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.sm.nearend.1day.BBE",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            {equipment + ".otn.g709thresholds.sm.nearend.1day.FC",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            {equipment + ".otn.g709thresholds.sm.farend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.sm.farend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.sm.farend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.sm.farend.15min.BBE",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            {equipment + ".otn.g709thresholds.sm.farend.15min.FC",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            {equipment + ".otn.g709thresholds.sm.farend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.sm.farend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.sm.farend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.sm.farend.1day.BBE",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            {equipment + ".otn.g709thresholds.sm.farend.1day.FC",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},  

// OTN thresholds pm
            {equipment + ".otn.g709thresholds.pm.nearend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.pm.nearend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.pm.nearend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.pm.nearend.15min.BBE",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            {equipment + ".otn.g709thresholds.pm.nearend.15min.FC",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            {equipment + ".otn.g709thresholds.pm.nearend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.pm.nearend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.pm.nearend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.pm.nearend.1day.BBE",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            {equipment + ".otn.g709thresholds.pm.nearend.1day.FC",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            {equipment + ".otn.g709thresholds.pm.farend.15min.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.pm.farend.15min.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.pm.farend.15min.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            {equipment + ".otn.g709thresholds.pm.farend.15min.BBE",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            {equipment + ".otn.g709thresholds.pm.farend.15min.FC",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            {equipment + ".otn.g709thresholds.pm.farend.1day.ES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.pm.farend.1day.SES",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.pm.farend.1day.UAS",
                "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            {equipment + ".otn.g709thresholds.pm.farend.1day.BBE",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            {equipment + ".otn.g709thresholds.pm.farend.1day.FC",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

// OTN Fec Thresholds per client rate
            {equipment + ".otn.fecthresholds.stm1.15min.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {equipment + ".otn.fecthresholds.stm1.15min.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {equipment + ".otn.fecthresholds.stm1.1day.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {equipment + ".otn.fecthresholds.stm1.1day.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

            {equipment + ".otn.fecthresholds.stm4.15min.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {equipment + ".otn.fecthresholds.stm4.15min.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {equipment + ".otn.fecthresholds.stm4.1day.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {equipment + ".otn.fecthresholds.stm4.1day.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

            {equipment + ".otn.fecthresholds.stm16.15min.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {equipment + ".otn.fecthresholds.stm16.15min.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {equipment + ".otn.fecthresholds.stm16.1day.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {equipment + ".otn.fecthresholds.stm16.1day.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

            {equipment + ".otn.fecthresholds.1gethernet.15min.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {equipment + ".otn.fecthresholds.1gethernet.15min.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {equipment + ".otn.fecthresholds.1gethernet.1day.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {equipment + ".otn.fecthresholds.1gethernet.1day.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

            {equipment + ".otn.fecthresholds.1gfiberchannel.15min.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {equipment + ".otn.fecthresholds.1gfiberchannel.15min.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {equipment + ".otn.fecthresholds.1gfiberchannel.1day.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {equipment + ".otn.fecthresholds.1gfiberchannel.1day.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

            {equipment + ".otn.fecthresholds.1gficon.15min.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {equipment + ".otn.fecthresholds.1gficon.15min.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {equipment + ".otn.fecthresholds.1gficon.1day.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {equipment + ".otn.fecthresholds.1gficon.1day.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

            {equipment + ".otn.fecthresholds.2gfiberchannel.15min.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {equipment + ".otn.fecthresholds.2gfiberchannel.15min.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {equipment + ".otn.fecthresholds.2gfiberchannel.1day.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {equipment + ".otn.fecthresholds.2gfiberchannel.1day.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},

            {equipment + ".otn.fecthresholds.2gficon.15min.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            {equipment + ".otn.fecthresholds.2gficon.15min.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            {equipment + ".otn.fecthresholds.2gficon.1day.BitErrorsCorrected",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            {equipment + ".otn.fecthresholds.2gficon.1day.UncorrectableWords",
                "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},
        };
    }

    /**
     * Returns the fixed card label. Through getEquipmentIdentification it becomes the prefix of
     * every key in the defaults table, so changing it renames all keys. For example,
     * TXPP-MR-2_5G.otn.otnLines.FEC would become the new label followed by .otn.otnLines.FEC, and
     * any lookup using the old prefix would no longer match.
     */
    public String getName() {
        // The label contains a dot-free hyphenated name, so the first dot in every generated key
        // marks where the label ends and the setting path begins.
        return "TXPP-MR-2_5G";
    }

    /**
     * Delegates to getName instead of holding a second literal, so the label and the key prefix
     * cannot drift apart. getDefaultsList and expandCoreDefaults both call this method, not
     * getName, when they build keys.
     */
    public String getEquipmentIdentification() {
        return getName();
    }

    /**
     * Returns a fixed constant from Equipment.eEqType for this card. It depends neither on the
     * defaults table nor on the cached state, so it can be called before getDefaultsList has ever
     * run.
     */
    public eEqType getEqType() {
        return eEqType.TXPP_MR_2_5G_LINE_CARD;
    }

    // Supported client payload and PPM reach pairs
    protected String[][] getPpmList() {
        // Builds a new array on each call with one two-string row per payload and reach pair,
        // payload first, grouped by payload. The counts are seven reaches each for stm1, stm4 and
        // stm16, nine for 1gethernet, and eight each for dv6000, sdid1video and hdtv. The
        // 1gfibrechannel, 2gfibrechannel, 1gficon, 2gficon and isc3 payloads have two each, sm and
        // mm, for 64 rows in all. These payload strings are separate from the rate segments in the
        // FEC threshold keys, so adding a payload here adds no threshold rows.
        return new String[][]{

                    // STM 1
                    {"stm1", "i1"},
                    {"stm1", "s1"},
                    {"stm1", "s2"},
                    {"stm1", "l1"},
                    {"stm1", "l2"},
                    {"stm1", "l3"},
                    {"stm1", "cwdm"},

                    // STM 4
                    {"stm4", "i1"},
                    {"stm4", "s1"},
                    {"stm4", "s2"},
                    {"stm4", "l1"},
                    {"stm4", "l2"},
                    {"stm4", "l3"},
                    {"stm4", "cwdm"},

                    // STM 16
                    {"stm16", "i1"},
                    {"stm16", "s1"},
                    {"stm16", "s2"},
                    {"stm16", "l1"},
                    {"stm16", "l2"},
                    {"stm16", "l3"},
                    {"stm16", "cwdm"},

                    // 1 GbE
                    {"1gethernet", "sx"},
                    {"1gethernet", "lx"},
                    {"1gethernet", "cx"},
                    {"1gethernet", "t"},
                    {"1gethernet", "dx"},
                    {"1gethernet", "hx"},
                    {"1gethernet", "zx"},
                    {"1gethernet", "vx"},
                    {"1gethernet", "cwdm"},

                    //  DV 6000
                    {"dv6000", "sr"},
                    {"dv6000", "sr1"},
                    {"dv6000", "ir1"},
                    {"dv6000", "ir2"},
                    {"dv6000", "lr1"},
                    {"dv6000", "lr2"},
                    {"dv6000", "lr3"},
                    {"dv6000", "cwdm"},

                    // SDI SD ID-1 Video
                    {"sdid1video", "sr"},
                    {"sdid1video", "sr1"},
                    {"sdid1video", "ir1"},
                    {"sdid1video", "ir2"},
                    {"sdid1video", "lr1"},
                    {"sdid1video", "lr2"},
                    {"sdid1video", "lr3"},
                    {"sdid1video", "cwdm"},

                    // SDI HDTV Video
                    {"hdtv", "sr"},
                    {"hdtv", "sr1"},
                    {"hdtv", "ir1"},
                    {"hdtv", "ir2"},
                    {"hdtv", "lr1"},
                    {"hdtv", "lr2"},
                    {"hdtv", "lr3"},
                    {"hdtv", "cwdm"},

                    // 1 G Fibre Channel
                    {"1gfibrechannel", "sm"},
                    {"1gfibrechannel", "mm"},

                    // 2 G Fibre Channel
                    {"2gfibrechannel", "sm"},
                    {"2gfibrechannel", "mm"},

                    // 1 G FICON
                    {"1gficon", "sm"},
                    {"1gficon", "mm"},

                    // 2 G FICON
                    {"2gficon", "sm"},
                    {"2gficon", "mm"},

                    // ISC3
                    {"isc3", "sm"},
                    {"isc3", "mm"},

                };

    }
    
    /**
     * Produces the full table in a fixed order: first every row from getCoreDefaults, then the
     * client optical threshold rows, then the SDH-only PM rows for stm1, stm4 and stm16 in that
     * order. The core rows come from a fresh call to getCoreDefaults with the identification
     * string, so the result depends only on getEquipmentIdentification and the inherited helpers.
     */
    private Object[][] expandCoreDefaults(Object[][] defaults) {
        // Arrays.asList returns a fixed-size view that would throw UnsupportedOperationException
        // on the addAll calls below, so it is copied into an ArrayList first. The 189 core rows
        // come first, so their positions in the final array stay the same however many rows the
        // helpers append. The client optical threshold rows follow directly after them.
        List l = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // Equip specific        
        l.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
        // Each helper call receives the key prefix, a rate segment and the two section names ms
        // and rs, and its rows are appended in the order returned. ArrayList keeps duplicates, so
        // a key that a helper returns and that getCoreDefaults already lists appears twice in the
        // result, once from each source. The core table already holds stm1, stm4 and stm16 ms and
        // rs rows.
        l.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "stm1", "ms", "rs"));
        // Same call for the stm4 rate; its rows land after all the stm1 helper rows.
        l.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "stm4", "ms", "rs"));
        // Same call for the stm16 rate; its rows are the last ones in the combined table.
        l.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "stm16", "ms", "rs"));        
        // Because l is a raw List, toArray returns Object[] at compile time, so the cast is
        // needed. At run time the array's type comes from the argument, an Object[][] sized
        // exactly to the list, so the cast succeeds and the list fills that array directly. Each
        // element is the same row array the list held, not a copy of it.
        return (Object[][]) l.toArray(new Object[l.size()][]);
    }

    /**
     * Returns the complete table, building it on the first call and reusing it afterwards. Because
     * instance() hands out one object, callers going through it share one cached table. The array
     * is returned without copying, so a caller that changes a row or a slot changes what every
     * later caller sees.
     */
    public Object[][] getDefaultsList() {
        // defaultsList is the inherited cache field, and null means not yet built. If
        // expandCoreDefaults throws, the field stays null and the next call starts the build again
        // from the beginning.
        if (defaultsList == null) {
            // Every key in the cached table starts with TXPP-MR-2_5G and a dot. Among the core
            // rows are trunk optical thresholds for the 2r, standardfec and disabledfec modes,
            // each over 15min, 1day and alarm periods with five settings (45 rows). There are also
            // SDH ms rows for both ends and rs rows for the near end only, OTN sm and pm rows for
            // both ends and both periods, and FEC rows for eight client rates.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // Bound values in the returned rows are strings, and several exceed the int maximum of
        // 2147483647: for example 4724697600, 9033621811200 and 867227693875200 in the FEC rows.
        // Code that turns them into numbers must therefore use long or a wider type. The 1day BBE
        // bound of 849657600 still fits in an int.
        return defaultsList;
    }
}
