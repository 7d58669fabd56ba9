/*
 * Serves, through one lazily created object, the TXP-MR-10E defaults table: rows keyed by dotted
 * names, each with a unit field and bounds, a choice list or links to other rows. Callers take the
 * object from instance() and the rows from getDefaultsList(), whose first call has
 * expandCoreDefaults join the getCoreDefaults rows with those of the inherited
 * getClientOpticalThresholds, then caches the result in the inherited defaultsList field. Where a
 * threshold row has a literal upper bound, each 1day bound is 96 times its 15min one, 96 being the
 * 15-minute periods in a day: 8850600 × 96 = 849657600. The FEC bounds exceed the int range.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class handles default values for TXPMR10E
 * @see sellatix.cms.model.nedefaults.CoreNXPDefaults
 */
public class TxpMr10EDefaults extends CoreNXPDefaults
{

   // Implement singleton
   private static CoreNXPDefaults instance;

   /**
    * Private, so instance() is the only way to get an object from outside this class. A subclass
    * constructor would have to call this constructor, so no class declared outside this one can
    * extend it either.
    */
   private TxpMr10EDefaults()
   {
   }

   /**
    * Returns the shared object typed as the base class, so callers use it only through
    * CoreNXPDefaults methods. The first call creates the object and every later call returns that
    * same object, which is what lets getDefaultsList build its table just once.
    */
   public static CoreNXPDefaults instance()
   {
      // The static field stays null until the first call. This test is the single place where the
      // object is created, and the private constructor blocks every other path.
      if (instance == null)
         instance = new TxpMr10EDefaults();

      // Both paths reach this return. After the first call it hands back the object stored earlier
      // rather than a new one.
      return instance;
   }

   /**
    * Follow the Master/Slave pattern for enums that have dependencies on other children enums.
    */
   private static final String[] ppmPortAssignmentSlaves = {"TerminationMode"};


   /**
    *
    * @return TXPMR10E defaults unique to specific to TXPMR10E
    * @see sellatix.cms.model.nedefaults.CoreNXPDefaults#getCoreDefaults(String)
    */
   final protected Object[][] getCoreDefaults(String equipmentIdentification)
   {
      // Builds a new array on each call. The argument is not read, so every key is written out in
      // full with the "TXP-MR-10E." prefix. Each row holds a key, a second value ("FALSE" or
      // S_NO_SIDE_EFFECTS), a type constant, a unit, then type-specific strings. Rows are Object[]
      // because the ppmPortAssignment row embeds the ppmPortAssignmentSlaves String[]. Linked rows
      // name each other: a master names its slave (AlsMode names AlsRecoveryPulseDuration, G709OTN
      // names FEC) and the slave names its master back. Each High S_VARIABLE_RANGE row names its
      // Low partner and the Low row names the High one, so renaming a key means editing its
      // partner too.
      return new Object[][]{
            //Equipment
            { "TXP-MR-10E.config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment"},
            { "TXP-MR-10E.config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves, "declTXP10EPortEqType"},
            { "TXP-MR-10E.config.client.TerminationMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "ppmPortAssignment", "declTXP10EFullSetPortEqType","declTermModeFullSet", "declTXP10EIsOosMtOosPortEqType", "declTermModeTransparent"},
            { "TXP-MR-10E.config.client.AisSquelchMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch"},
            { "TXP-MR-10E.config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"}, // AINS Soak Time   0~2880 min, in 15 min increments
            { "TXP-MR-10E.config.client.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"}, // per client port
            { "TXP-MR-10E.config.client.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"}, // per client port
            { "TXP-MR-10E.config.client.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            {"TXP-MR-10E.config.client.AlsRecoveryPulseInterval","FALSE",IDefaultsElement.S_STRING,"seconds", "100", "2000"},
            {"TXP-MR-10E.config.client.AlsRecoveryPulseDuration","FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds","AlsMode", "AlsModeFullRange", "20", "1000", "1", "10",  "AlsModeRestrictedRange", "800", "1000", "1", "10"},
            { "TXP-MR-10E.config.client.sonet.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
            { "TXP-MR-10E.config.client.sonet.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},

            { "TXP-MR-10E.config.client.sdh.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
            { "TXP-MR-10E.config.client.sdh.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
            { "TXP-MR-10E.config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"}, // AINS Soak Time   0~2880 min, in 15 min increments
            { "TXP-MR-10E.config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
            { "TXP-MR-10E.config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            { "TXP-MR-10E.config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            { "TXP-MR-10E.config.trunk.AlsRecoveryPulseInterval","FALSE",IDefaultsElement.S_STRING, "seconds", "200", "2000"},
            { "TXP-MR-10E.config.trunk.AlsRecoveryPulseDuration","FALSE",IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "60", "2000", "1", "10",  "AlsModeRestrictedRange", "800", "1000", "1", "10"},

            // OTN Lines
            {"TXP-MR-10E.otn.otnLines.G709OTN","FALSE",IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,"","FEC","G%7%0%9OTN"},
            {"TXP-MR-10E.otn.otnLines.FEC","FALSE",IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,"","G709OTN","G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"},
            {"TXP-MR-10E.otn.otnLines.SDBER","FALSE",IDefaultsElement.S_NAMED_ENUM,"","declareSdBerLevel"},
            {"TXP-MR-10E.otn.otnLines.AsynchSynchMapping","FALSE",IDefaultsElement.S_NAMED_ENUM,"","txpMappingType"},
         
            // OTN Optical Threshold // Trunk
            //// Disabled FEC
            //////// 15 min
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},
            //////// Enhanced FEC
            //////// 15 min
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},
            //////// Standard FEC
            //////// 15 min
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},
         
            //// Disabled FEC
            //////// 1 day
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},
            //////// Enhanced FEC
            //////// 1 day
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},
            //////// Standard FEC
            //////// 1 day
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},

            
            //// Disabled FEC
            //////// alarm
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.disabledfec.alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},
            //////// Enhanced FEC
            //////// alarm
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.enhancedfec.alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},
            //////// Standard FEC
            //////// alarm
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
            {"TXP-MR-10E.opticalthresholds.trunk.standardfec.alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},

            /**
             * This is the Client Monitoring thresholds List.
             */
            //15 min
            { "TXP-MR-10E.pmthresholds.client.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
            { "TXP-MR-10E.pmthresholds.client.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.client.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.client.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            { "TXP-MR-10E.pmthresholds.client.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

            //1 day
            { "TXP-MR-10E.pmthresholds.client.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
            { "TXP-MR-10E.pmthresholds.client.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.client.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.client.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            { "TXP-MR-10E.pmthresholds.client.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},



            // FE
            //15 min
            { "TXP-MR-10E.pmthresholds.client.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
            { "TXP-MR-10E.pmthresholds.client.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.client.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.client.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            { "TXP-MR-10E.pmthresholds.client.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

            //1 day
            { "TXP-MR-10E.pmthresholds.client.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
            { "TXP-MR-10E.pmthresholds.client.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.client.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.client.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            { "TXP-MR-10E.pmthresholds.client.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

            /**
             * Client Thresholds - Section List.
             */
            { "TXP-MR-10E.pmthresholds.client.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "7967700"},
            { "TXP-MR-10E.pmthresholds.client.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.client.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.client.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

            { "TXP-MR-10E.pmthresholds.client.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "764899200"},
            { "TXP-MR-10E.pmthresholds.client.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.client.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.client.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

            /**
             * OTN G709 Thresholds List
             */
            /**
             * OTN G709 SM Thresholds List.
             */
            //SM
            //NE
            //15min
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            //1 day
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            { "TXP-MR-10E.otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

            //FE
            //15 min
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            //1 day
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            { "TXP-MR-10E.otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
         

         
            /**
             * OTN G709 PM Thresholds List.
             */
            //NE
            //15min
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            //1 day
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            { "TXP-MR-10E.otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},

            //FE
            //15min
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            //1 day
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
            { "TXP-MR-10E.otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
         
            /**
             * OTN FEC thresholds List.
             */
            /**
             * OTN FEC Standard thresholds List.
             */
            //15min
            { "TXP-MR-10E.otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
            { "TXP-MR-10E.otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
            //1 day
            { "TXP-MR-10E.otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
            { "TXP-MR-10E.otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},
            {"TXP-MR-10E.otn.fecthresholds.enhanced.15min.BitErrorsCorrected","FALSE",IDefaultsElement.S_STRING,"count","0","9033621811200"},
            {"TXP-MR-10E.otn.fecthresholds.enhanced.15min.UncorrectableWords","FALSE",IDefaultsElement.S_STRING,"count","0","4724697600"},
            {"TXP-MR-10E.otn.fecthresholds.enhanced.1day.BitErrorsCorrected","FALSE",IDefaultsElement.S_STRING,"count","0","867227693875200"},
            {"TXP-MR-10E.otn.fecthresholds.enhanced.1day.UncorrectableWords","FALSE",IDefaultsElement.S_STRING,"count","0","453570969600"},
          
            /**
             * This is the Trunk Monitoring thresholds List.
             */
            //line level
            //15 min
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

            //1 day
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            { "TXP-MR-10E.pmthresholds.trunk.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},


            // FE
            //15 min
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

            //1 day
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            { "TXP-MR-10E.pmthresholds.trunk.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

            /**
             * Trunk Thresholds - Section List.
             */
            { "TXP-MR-10E.pmthresholds.trunk.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "7967700"},
            { "TXP-MR-10E.pmthresholds.trunk.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.trunk.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
            { "TXP-MR-10E.pmthresholds.trunk.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

            { "TXP-MR-10E.pmthresholds.trunk.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "764899200"},
            { "TXP-MR-10E.pmthresholds.trunk.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.trunk.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
            { "TXP-MR-10E.pmthresholds.trunk.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         
         
            };
   }

   //Doc inherits from super
   public String getName()
   {
      // The literal equals the prefix of every key in getCoreDefaults. getEquipmentIdentification
      // also returns it, so getCoreDefaults and getClientOpticalThresholds both receive it.
      // Changing it does not change the table keys, which are spelled out separately in each row.
      return "TXP-MR-10E";
   }

   //Doc inherits from super
   public String getEquipmentIdentification()
   {
      // Delegates to getName, so the identification and the name stay equal unless a subclass
      // overrides one of them. expandCoreDefaults and getDefaultsList pass this value to
      // getCoreDefaults and getClientOpticalThresholds.
      return getName();
   }

   //Doc inherits from super
   public eEqType getEqType()
   {
      // Returns a fixed enum constant that does not depend on the table or on getName. Unlike the
      // table, it is not cached, because nothing is built.
      return eEqType.TXP_MR_10E_LINE_CARD;
   }

   //Doc inherits from super
   protected String[][] getPpmList()
   {
      // Creates a new array on each call, holding 29 rows of two strings: 17 under "oc192", 8
      // under "10gethernet", 3 under "10gfibrechannel" and 1 under "ib5g". The second element
      // alone is not unique, since "sr" and "lr" appear under both "oc192" and "10gethernet", so
      // only the pair identifies an entry. The comma after the last row is legal in a Java array
      // initializer and adds no element.
      return new String[][]{
            {"oc192", "sr"},
            {"oc192", "sr1"},
            {"oc192", "sr2"},
            {"oc192", "sr3"},
            {"oc192", "sr5"},
            {"oc192", "ir1"},
            {"oc192", "ir2"},
            {"oc192", "ir3"},
            {"oc192", "ir5"},
            {"oc192", "lr"},
            {"oc192", "lr1"},
            {"oc192", "lr2"},
            {"oc192", "lr3"},
            {"oc192", "lr5"},
            {"oc192", "p1l1"},
            {"oc192", "v2"},
            {"oc192", "v3"},
            //10 Gigabit Ethernet
            {"10gethernet", "ew"},
            {"10gethernet", "lw"},
            {"10gethernet", "sw"},
            {"10gethernet", "lrm"},
            {"10gethernet", "er"},
            {"10gethernet", "lr"},
            {"10gethernet", "sr"},
            {"10gethernet", "zr"},
            //10 Gigabit Fibre Channel
            {"10gfibrechannel", "sm"},
            {"10gfibrechannel", "mm"},
            {"10gfibrechannel", "mx"},
            //5 Gigabit Infiniband
            {"ib5g", "lx"},
      };
   }

   /**
    * Produces the combined table from fresh calls to getCoreDefaults and
    * getClientOpticalThresholds. The result lists the core rows first, in table order, followed by
    * the appended rows. The array passed in is replaced by the new one before it is returned.
    */
   private Object[][] expandCoreDefaults(Object[][] coreDefaults)
   {
      // Arrays.asList returns a fixed-size view whose add methods throw
      // UnsupportedOperationException, so its rows are copied into a new ArrayList that can grow.
      // The list is a raw type, so no element type is checked while rows are added.
      ArrayList tmpList = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
      // Appends the inherited client optical threshold rows after the last core row. addAll needs
      // a Collection here and keeps that collection's iteration order. If it returned an empty
      // collection, the result would be just the core rows.
      tmpList.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
      // Passing an Object[][] of exactly the list's size, with null slots, lets toArray fill that
      // array in place, so the runtime type of the result is Object[][]. The cast is needed
      // because the raw toArray is declared to return Object[]. If an appended element were not an
      // Object[], storing it would throw ArrayStoreException. With N core rows and M appended
      // rows, the result has N + M rows, with the core rows at indexes 0 to N-1.
      coreDefaults = (Object[][]) tmpList.toArray(new Object[tmpList.size()][]);
      // The only caller shown, getDefaultsList, stores this array. While defaultsList stays
      // non-null, this method runs only on the first call.
      return coreDefaults;
   }

   /**
    * Returns the complete table. The rows are built on the first call, and the same array is
    * returned on each later call.
    */
   public Object[][] getDefaultsList()
   {
      // defaultsList is not declared here, so it comes from the base class, and null marks the
      // table as not yet built. Because every getCoreDefaults call allocates the whole row array
      // again, this test keeps that work from being repeated on each request.
      if (defaultsList == null)
         defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));

      // Returns the stored array itself, not a copy. A change a caller makes to a slot or a row is
      // therefore seen by every later caller of the shared object.
      return defaultsList;
   }
}
