/*
 * Supplies the table of configurable defaults for the TXP-MR-10E card type. Each row is an Object
 * array: a dotted key prefixed with the equipment identification, then a second column
 * (IDefaultsElement.S_NO_SIDE_EFFECTS for the two ppm assignment rows and the string FALSE for all
 * others), a value-kind constant from IDefaultsElement, a unit string, and arguments specific to
 * that kind. One shared instance is reached through instance(). On its first call getDefaultsList
 * assembles the full table from the local core rows plus inherited threshold helpers, then keeps
 * it in the inherited defaultsList field. The identity methods and getPpmList give the card's
 * name, key prefix, equipment enum and supported pluggable pairs.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Singleton subclass of CoreNXPDefaults. Its private constructor and static accessor mean every
 * caller shares one object, and with it the one cached defaults table.
 */
public class TxpMr10EDefaults extends CoreNXPDefaults {
    /**
     * Holds the single instance. It stays null until the first instance() call and is typed as the
     * base class, which is also what instance() returns.
     */
    private static CoreNXPDefaults instance  = null;

    // Required to prevent instantiation by any other class
    private TxpMr10EDefaults(){}

    /**
     * Creates the object lazily on the first call and returns that same object on every later
     * call. Any state built later, such as defaultsList, is therefore shared by all callers.
     */
    public static CoreNXPDefaults instance() {
        if(instance == null) {
            instance = new TxpMr10EDefaults();
        }
        return instance;
    }

   /**
    * Short names of the rows whose allowed values depend on ppmPortAssignment. The array is placed
    * in the ppmPortAssignment row right after its unit string, and the TerminationMode row names
    * ppmPortAssignment back as its master. Both sides of this link must stay in step if either key
    * is renamed. A further dependent would need its short name here as well as ppmPortAssignment
    * named as its master.
    */
   private final static String[] ppmPortAssignmentSlaves = new String[] {
        "TerminationMode"
        };

   /**
    * Base-class hook for the card's own rows. It fixes the two PM path segments to ms and rs, so
    * the public path always produces keys such as
    * TXP-MR-10E.pmthresholds.trunk.rs.nearend.1day.UAS.
    */
   @Override
   protected final Object [][] getCoreDefaults(String equipmentIdentification)   {
       return getCoreDefaults(equipmentIdentification, "ms", "rs");
   }

   /**
    * Builds 151 rows in this order: 12 client config, 6 trunk config, 4 OTN line, 45 trunk optical
    * thresholds (three FEC modes by three periods by five values), 18 client PM, 40 g709thresholds
    * sm and pm, 8 FEC counters and 18 trunk PM. The ms segment gets near-end and far-end rows; the
    * rs segment gets near-end only. Every 1day count bound is 96 times its 15min bound, for
    * example 8850600 × 96 = 849657600 and 4724697600 × 96 = 453570969600. The FEC bounds exceed
    * the int range, so anything that parses them needs a long or wider type.
    */
   private final Object [][] getCoreDefaults(String equipmentIdentification, String clientMsName, String clientRsName)   {
       // Master rows name their slaves and slave rows name their master. AlsMode names
       // AlsRecoveryPulseDuration, and that row then gives one four-value range per AlsMode value:
       // the full range is 20 to 1000 on client and 60 to 2000 on trunk, and the restricted range
       // is 800 to 1000 on both. The pulse interval starts at 100 on client but 200 on trunk. In
       // each High/Low power pair, the High row names its Low partner in the first trailing slot
       // and the Low row names its High partner in the second, leaving the other slot empty.
       return new Object[][] {
          { equipmentIdentification + ".config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },
          { equipmentIdentification + ".config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves, "declTXP10EPortEqType" },
          { equipmentIdentification + ".config.client.TerminationMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "ppmPortAssignment", "declTXP10EFullSetPortEqType", "declTermModeFullSet", "declTXP10EIsOosMtOosPortEqType", "declTermModeTransparent" },
          { equipmentIdentification + ".config.client.AisSquelchMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",  "aisSquelch" },
          { equipmentIdentification + ".config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" }, // zero & 15 to 48 hours in 15min steps
          { equipmentIdentification + ".config.client.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"  },
          { equipmentIdentification + ".config.client.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"  },
          { equipmentIdentification + ".config.client.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"  },
          { equipmentIdentification + ".config.client.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "100", "2000"  },
          { equipmentIdentification + ".config.client.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10",  "AlsModeRestrictedRange", "800", "1000", "1", "10"  },
          { equipmentIdentification + ".config.client.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"  },
          { equipmentIdentification + ".config.client.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"  },

          { equipmentIdentification + ".config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" }, // zero & 15 to 48 hours in 15min steps
          { equipmentIdentification + ".config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"  },
          { equipmentIdentification + ".config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"  },
          { equipmentIdentification + ".config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"  },
          { equipmentIdentification + ".config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "200", "2000"  },
          { equipmentIdentification + ".config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "60", "2000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"  },

          // OTN
          { equipmentIdentification + ".otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN"  },
          { equipmentIdentification + ".otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"  },
          { equipmentIdentification + ".otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"  },
          { equipmentIdentification + ".otn.otnLines.AsynchSynchMapping", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "txpMappingType"  },

          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower"  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", ""  },
          { equipmentIdentification + ".opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower"  },

          //client pmthresh
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.client." + clientMsName + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },

          { equipmentIdentification + ".pmthresholds.client." + clientRsName + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientRsName + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientRsName + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.client." + clientRsName + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.client." + clientRsName + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.client." + clientRsName + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },

          // otn line g709 pmthresh
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"  },
          { equipmentIdentification + ".otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"  },
          { equipmentIdentification + ".otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day  },

          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"  },
          { equipmentIdentification + ".otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"  },
          { equipmentIdentification + ".otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day  },

          { equipmentIdentification + ".otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"  },
          { equipmentIdentification + ".otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"  },
          { equipmentIdentification + ".otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"  },
          { equipmentIdentification + ".otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"  },

          { equipmentIdentification + ".otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"  },
          { equipmentIdentification + ".otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"  },
          { equipmentIdentification + ".otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"  },
          { equipmentIdentification + ".otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"  },

          //trunk pmthresh
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientMsName + ".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },

          { equipmentIdentification + ".pmthresholds.trunk." + clientRsName + ".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientRsName + ".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientRsName + ".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientRsName + ".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientRsName + ".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
          { equipmentIdentification + ".pmthresholds.trunk." + clientRsName + ".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },

      };
   }

    /**
     * Card name reported to the framework. It is also reused as the key prefix through
     * getEquipmentIdentification.
     */
    @Override
    public String getName()
    {
        // Changing this string renames every key in the table, because each row key begins with
        // the equipment identification, which is this name.
        return "TXP-MR-10E";
    }

    /**
     * Supplies the prefix that both getCoreDefaults and the inherited threshold helpers receive
     * when getDefaultsList builds the table.
     */
    @Override
    public String getEquipmentIdentification() {
        // Delegates to getName, so every generated key starts with TXP-MR-10E followed by a dot,
        // as in TXP-MR-10E.otn.otnLines.FEC.
        return getName();
    }

    /**
     * Equipment enum that ties these defaults to the matching line-card type in the Equipment IDL.
     */
    @Override
    public eEqType getEqType() {
        // Always the same constant, whatever state the instance holds.
        return eEqType.TXP_MR_10E_LINE_CARD;
    }

    /**
     * Pluggable modules this card accepts, as pairs of a rate family and a code within that
     * family.
     */
    @Override
    protected String [][] getPpmList()  {
        // Returns 28 pairs: 16 stm64, 8 10gethernet, 3 10gfibrechannel and 1 ib5g. The code sr
        // appears under both stm64 and 10gethernet, so only the pair as a whole identifies a
        // module. A fresh array is built on each call, so callers cannot alter a shared copy.
        return new String[][] {
            {"stm64", "i1"}, {"stm64", "i2"}, {"stm64", "i3"}, {"stm64", "i5"},
            {"stm64", "s1"}, {"stm64", "s2"}, {"stm64", "s3"}, {"stm64", "s5"},
            {"stm64", "l1"}, {"stm64", "l2"}, {"stm64", "l3"}, {"stm64", "l5"},
            {"stm64", "p1l1"}, {"stm64", "v2"}, {"stm64", "v3"},
            {"stm64", "sr"},
            {"10gethernet", "ew"}, {"10gethernet", "lw"}, {"10gethernet", "sw"}, {"10gethernet", "lrm"},
            {"10gethernet", "er"}, {"10gethernet", "lr"}, {"10gethernet", "sr"}, {"10gethernet", "zr"},
            {"10gfibrechannel", "sm"}, {"10gfibrechannel", "mm"}, {"10gfibrechannel", "mx"},
            {"ib5g", "lx"},
        };
    }

    /**
     * Assembles the full table. The result begins with this class's core rows, followed by the
     * inherited client optical thresholds, then the SDH-only PM rows for client10g and then for
     * trunk10g. The row list is rebuilt here from getCoreDefaults(getEquipmentIdentification())
     * rather than taken from the argument, so both routes must produce the same rows.
     */
    private Object [][] expandCoreDefaults(Object [][] coreDefaults)	{
        // Arrays.asList returns a fixed-size list, and addAll on it would throw
        // UnsupportedOperationException. Copying it into an ArrayList lets the later blocks be
        // appended.
        ArrayList <Object []> worker = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        // Appends the client optical threshold rows produced by the superclass, keyed with the
        // same identification prefix as the core rows.
        worker.addAll(getClientOpticalThresholds(getEquipmentIdentification()));

        // Passes the same ms and rs segment names that the core PM rows use, with client10g as the
        // interface name. The trunk10g call below differs only in that name.
        worker.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "client10g", "ms", "rs"));
        // Adds the trunk counterpart last, so trunk10g SDH rows end the table.
        worker.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "trunk10g", "ms", "rs"));
        // Passing an array of the exact size lets toArray fill it and return an Object[][]. The
        // row arrays themselves go in by reference and are not rebuilt.
        return worker.toArray(new Object[worker.size()][]);
    }

    /**
     * Public accessor for the complete defaults table of this card type.
     */
    @Override
    public Object[][] getDefaultsList()
    {
        // The table is built only while the inherited defaultsList is still null. Because
        // instance() hands out one object, this happens at most once for as long as that field
        // keeps its value.
        if(defaultsList == null)
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        // Every call after the first returns the same array object, so a caller that edits a row
        // changes the table seen by all other callers.
        return defaultsList;
    }
}
