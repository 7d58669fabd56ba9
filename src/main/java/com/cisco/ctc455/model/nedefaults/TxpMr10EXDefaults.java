/*
 * Builds and caches the table of default-setting descriptors for one line card type, and reports
 * that card's name and equipment type. Each row is an Object array: a dotted key, a flag (a
 * base-class constant or "FALSE"), an element-type constant from IDefaultsElement, a unit label,
 * then parameters whose shape depends on the element type. getDefaultsList builds the table on
 * first use and caches it in the inherited defaultsList field. The card-specific rows come first,
 * keyed by the equipment name, and rows from two inherited helpers follow. Callers reach the
 * single object through instance(). Master and slave rows refer to each other by the last part of
 * their keys.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Supplies only the card-specific rows and identity values; the constants S_secIn15min,
 * S_secIn1day, S_fc15min and S_fc1day, the defaultsList cache and the optical and SDH threshold
 * helpers all come from CoreNXPDefaults.
 */
public class TxpMr10EXDefaults extends CoreNXPDefaults
{

   /**
    * Declared with the base type, so callers of instance() see a CoreNXPDefaults. It stays null
    * until the first call to instance() and then holds the one object that later calls return.
    */
   private static CoreNXPDefaults instance = null;

   /**
    * Private, so instance() is the only way to get an object; nothing is set here because every
    * row is built when it is asked for.
    */
   private TxpMr10EXDefaults()
   {
   }

   /**
    * Returns the shared defaults object, creating it on the first call.
    */
   public static CoreNXPDefaults instance()
   {
      // A null field means no call has happened yet; after the first call this branch is skipped
      // and the stored object is reused.
      if ( instance == null )
      {
         instance = new TxpMr10EXDefaults();
      }
      // Every call after the first returns the same object, so the cached defaultsList on it is
      // shared by all callers.
      return instance;
   }

   /**
    * Final, so subclasses cannot change how the one-argument form picks its section names.
    */
   @Override
   protected final Object[][] getCoreDefaults( String prefix )
   {
      // Fixes the two section names to "ms" and "rs". For example, a prefix of "TXP-MR-10EX"
      // yields keys such as "TXP-MR-10EX.pmthresholds.client.ms.nearend.15min.ES" and
      // "TXP-MR-10EX.pmthresholds.trunk.rs.nearend.1day.UAS".
      return getCoreDefaults( prefix, "ms", "rs" );
   }

   /**
    * Slave list for the ppmPortAssignment master row. "TerminationMode" is the last part of the
    * TerminationMode key, and that row names "ppmPortAssignment" as its master, so renaming either
    * key means editing both places. Unlike the AlsMode and G709OTN master rows, which give their
    * slave as a plain string, this master passes a String array.
    */
   private static final String[] ppmPortAssignmentSlaves =
         {
               "TerminationMode"
         };

   /**
    * Builds a new array on each call, so callers may change what they get back without affecting
    * later calls. prefix starts every key except the hard-coded ODUkOHMode row. msSection and
    * rsSection are placed in the pmthresholds keys for client and trunk. For the rs section, only
    * near-end rows are listed, for both sides. The ES, SES and UAS limits use the inherited
    * 15-minute and one-day constants, and the FC limits use S_fc15min and S_fc1day.
    */
   protected final Object[][] getCoreDefaults( String prefix, String msSection, String rsSection )
   {
      // Row layout: key, flag, element type, unit, then type-specific values, all given as
      // strings. Range rows give their numbers as strings in a fixed order, so keep the count and
      // order of those values when editing. A VARIABLE_RANGE_ENUM Low row ends with "" and the
      // name of its High partner, and the High row ends with the Low name and "". For example,
      // LowRxPower points to HighRxPower and HighRxPower points back to LowRxPower, so both must
      // be renamed together. Slave rows name their master by its short key (AlsMode, G709OTN,
      // ppmPortAssignment), and enum strings such as "G%7%0%9ENABLE" have to match exactly as
      // written.
      return new Object[][]
      {
            { prefix + ".config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS,
                  IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },
            { prefix + ".config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS,
                  IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves,
                  "declTXP10EXPortEqType" },
            { "TXPP-MR-10EX.config.client.ODUkOHMode", "FALSE",
                  IDefaultsElement.S_NAMED_ENUM, "", "odukOHMode" },
            { prefix + ".config.client.TerminationMode", "FALSE",
                  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "",
                  "ppmPortAssignment",
                  "declTXP10EFullSetPortEqType", "declTermModeTransparentSection",
                  "declTXP10EXIsOosMtOosPortEqType", "declTermModeTransparent" },
            { prefix + ".config.client.AisSquelchMode", "FALSE",
                  IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch" },
            { prefix + ".config.client.ODUkOHMode", "FALSE",
                  IDefaultsElement.S_NAMED_ENUM, "", "odukOHMode" },
            { prefix + ".config.client.AINSSoakTime", "FALSE",
                  IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",
                  "0", "2880", "15" },
            { prefix + ".config.client.SFBER", "FALSE",
                  IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
            { prefix + ".config.client.SDBER", "FALSE",
                  IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { prefix + ".config.client.AlsMode", "FALSE",
                  IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration",
                  "AlsMode" },
            { prefix + ".config.client.AlsRecoveryPulseInterval", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "100", "2000" },
            { prefix + ".config.client.AlsRecoveryPulseDuration", "FALSE",
                  IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",
                  "AlsMode",
                  "AlsModeFullRange", "20", "1000", "1", "10",
                  "AlsModeRestrictedRange", "800", "1000", "1", "10" },
            { prefix + ".config.client.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
            { prefix + ".config.client.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { prefix + ".config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
            { prefix + ".config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
            { prefix + ".config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { prefix + ".config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode" },
            { prefix + ".config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "200", "2000" },
            { prefix + ".config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "60", "2000", "1", "10",
                  "AlsModeRestrictedRange", "800", "1000", "1", "10" },
            { prefix + ".otn.otnLines.client.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { prefix + ".otn.otnLines.client.FEC", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "Fec"},
            { prefix + ".otn.otnLines.trunk.G709OTN", "FALSE",
                  IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN" },
            { prefix + ".otn.otnLines.trunk.FEC", "FALSE",
                  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
                  "", "G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled" },
            { prefix + ".otn.otnLines.trunk.SDBER", "FALSE",
                  IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { prefix + ".otn.otnLines.trunk.AsynchSynchMapping", "FALSE",
                  IDefaultsElement.S_NAMED_ENUM, "", "txpMappingType"},

            { prefix + ".pmthresholds.client." + msSection + ".nearend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.client." + msSection + ".nearend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.client." + msSection + ".nearend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

            { prefix + ".pmthresholds.client." + msSection + ".nearend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.client." + msSection + ".nearend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.client." + msSection + ".nearend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.client." + msSection + ".farend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.client." + msSection + ".farend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.client." + msSection + ".farend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

            { prefix + ".pmthresholds.client." + msSection + ".farend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.client." + msSection + ".farend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.client." + msSection + ".farend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

            { prefix + ".pmthresholds.client." + rsSection + ".nearend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.client." + rsSection + ".nearend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.client." + rsSection + ".nearend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.client." + rsSection + ".nearend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.client." + rsSection + ".nearend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.client." + rsSection + ".nearend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

            { prefix + ".opticalthresholds.trunk.warning.15min.LowRxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "", "HighRxPower" },
            { prefix + ".opticalthresholds.trunk.warning.15min.LowTxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "", "HighTxPower" },

            { prefix + ".opticalthresholds.trunk.warning.1day.LowRxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "", "HighRxPower" },
            { prefix + ".opticalthresholds.trunk.warning.1day.LowTxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "", "HighTxPower" },

            { prefix + ".opticalthresholds.trunk.alarm.LowRxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "", "HighRxPower" },
            { prefix + ".opticalthresholds.trunk.alarm.LowTxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "", "HighTxPower" },

            { prefix + ".opticalthresholds.trunk.warning.15min.HighRxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "LowRxPower", "" },
            { prefix + ".opticalthresholds.trunk.warning.15min.HighLaserBias",
                  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
            { prefix + ".opticalthresholds.trunk.warning.15min.HighTxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "LowTxPower", "" },
            { prefix + ".opticalthresholds.trunk.warning.1day.HighRxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "LowRxPower", "" },
            { prefix + ".opticalthresholds.trunk.warning.1day.HighLaserBias",
                  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
            { prefix + ".opticalthresholds.trunk.warning.1day.HighTxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "LowTxPower", "" },
            { prefix + ".opticalthresholds.trunk.alarm.HighRxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "LowRxPower", "" },
            { prefix + ".opticalthresholds.trunk.alarm.HighLaserBias",
                  "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
            { prefix + ".opticalthresholds.trunk.alarm.HighTxPower",
                  "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm",
                  "-400", "300", "1", "10", "LowTxPower", "" },

            { prefix + ".otn.g709thresholds.sm.nearend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.sm.nearend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.sm.nearend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.sm.nearend.15min.BBE", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "8850600" },
            { prefix + ".otn.g709thresholds.sm.nearend.15min.FC", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", S_fc15min },

            { prefix + ".otn.g709thresholds.sm.nearend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.sm.nearend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.sm.nearend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.sm.nearend.1day.BBE", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "849657600" },
            { prefix + ".otn.g709thresholds.sm.nearend.1day.FC", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", S_fc1day },

            { prefix + ".otn.g709thresholds.sm.farend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.sm.farend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.sm.farend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.sm.farend.15min.BBE", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "8850600" },
            { prefix + ".otn.g709thresholds.sm.farend.15min.FC", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0",  S_fc15min },

            { prefix + ".otn.g709thresholds.sm.farend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.sm.farend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.sm.farend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.sm.farend.1day.BBE", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "849657600" },
            { prefix + ".otn.g709thresholds.sm.farend.1day.FC", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", S_fc1day },

            { prefix + ".otn.g709thresholds.pm.nearend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.pm.nearend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.pm.nearend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.pm.nearend.15min.BBE", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "8850600" },
            { prefix + ".otn.g709thresholds.pm.nearend.15min.FC", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0",  S_fc15min },

            { prefix + ".otn.g709thresholds.pm.nearend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.pm.nearend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.pm.nearend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.pm.nearend.1day.BBE", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "849657600" },
            { prefix + ".otn.g709thresholds.pm.nearend.1day.FC", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", S_fc1day },

            { prefix + ".otn.g709thresholds.pm.farend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.pm.farend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.pm.farend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".otn.g709thresholds.pm.farend.15min.BBE", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "8850600" },
            { prefix + ".otn.g709thresholds.pm.farend.15min.FC", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0",  S_fc15min },

            { prefix + ".otn.g709thresholds.pm.farend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.pm.farend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.pm.farend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".otn.g709thresholds.pm.farend.1day.BBE", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "849657600" },
            { prefix + ".otn.g709thresholds.pm.farend.1day.FC", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0",  S_fc1day },

            { prefix + ".otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
            { prefix + ".otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "4724697600" },

            { prefix + ".otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
            { prefix + ".otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "453570969600" },
            { prefix + ".otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
            { prefix + ".otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "4724697600" },
            { prefix + ".otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
            { prefix + ".otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE",
                  IDefaultsElement.S_STRING, "count", "0", "453570969600" },

            { prefix + ".pmthresholds.trunk." + msSection + ".nearend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.trunk." + msSection + ".nearend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.trunk." + msSection + ".nearend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

            { prefix + ".pmthresholds.trunk." + msSection + ".nearend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.trunk." + msSection + ".nearend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.trunk." + msSection + ".nearend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

            { prefix + ".pmthresholds.trunk." + msSection + ".farend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.trunk." + msSection + ".farend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.trunk." + msSection + ".farend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

            { prefix + ".pmthresholds.trunk." + msSection + ".farend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.trunk." + msSection + ".farend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.trunk." + msSection + ".farend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

            { prefix + ".pmthresholds.trunk." + rsSection + ".nearend.15min.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.trunk." + rsSection + ".nearend.15min.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.trunk." + rsSection + ".nearend.15min.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.trunk." + rsSection + ".nearend.1day.ES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.trunk." + rsSection + ".nearend.1day.SES", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.trunk." + rsSection + ".nearend.1day.UAS", "FALSE",
                  IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
      };
   }

   /**
    * Card name. It is the prefix for every generated key, through getEquipmentIdentification.
    */
   public String getName()
   {
      // Changing this string changes every key built in expandCoreDefaults, for example
      // "TXP-MR-10EX.config.client.SFBER".
      return "TXP-MR-10EX";
   }

   /**
    * Equipment identification used as the key prefix when the defaults table is built.
    */
   public String getEquipmentIdentification()
   {
      // Delegates to getName, so the identification and the display name cannot drift apart.
      return getName();
   }

   /**
    * Equipment type constant from the IDL Equipment enum for this card.
    */
   public eEqType getEqType()
   {
      return eEqType.TXP_MR_10EX_LINE_CARD;
   }

   /**
    * PPM list for this card. It returns an array with zero rows rather than null, so callers can
    * iterate over it without a null check.
    */
   protected String[][] getPpmList()
   {
      // Empty outer array: no PPM entries are defined for this card.
      return new String[][]
            {
                  // No PPM list.
            };
   }

   // The passed defaults are not used; the core defaults are rebuilt from the equipment identification.
   private Object[][] expandCoreDefaults( Object[][] coreDefaults )
   {
      // Arrays.asList gives a fixed-size list, which would throw on addAll, so it is copied into a
      // growable ArrayList first. The core rows for the equipment-name prefix come first in the
      // result.
      ArrayList objectsList = new ArrayList( Arrays.asList( getCoreDefaults( getEquipmentIdentification() ) ) );
      // Appends the client optical threshold rows from the base class, keyed by the same equipment
      // identification, after the core rows.
      objectsList.addAll( getClientOpticalThresholds( getEquipmentIdentification() ) );
      // Appends the inherited SDH-only PM threshold rows for the "client" side, using the same
      // "ms" and "rs" section names as the core rows, so both sets follow one naming scheme.
      objectsList.addAll( getSDHOnlyPmThresholds( getEquipmentIdentification(), "client", "ms", "rs" ) );
      // The sized array passed to toArray lets the raw list come back as Object[][] with one
      // element per row. The cast is needed because the list has no generic type.
      return (Object[][])objectsList.toArray( new Object[objectsList.size()][] );
   }

   /**
    * Returns the full defaults table: core, optical and SDH rows, in that order.
    */
   public Object[][] getDefaultsList()
   {
      // Builds the table only while the inherited cache is null. After that, the same array is
      // returned every time, so changes made to it by a caller are seen by later callers.
      if ( defaultsList == null )
         defaultsList = expandCoreDefaults( getCoreDefaults( getEquipmentIdentification() ) );
      // Holds the cached table from the first call, or the one just built on this call.
      return defaultsList;
   }
}
