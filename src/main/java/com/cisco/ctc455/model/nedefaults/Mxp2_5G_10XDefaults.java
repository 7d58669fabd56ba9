/*
 * Supplies the defaults table for one line-card type as rows of Object values: an element key, a
 * side-effect flag, a value type, a unit, then parameters whose meaning depends on the type. A
 * single lazily created instance serves all callers. getDefaultsList builds the full table once.
 * It starts with this card's own rows from getCoreDefaults, appends rows produced by two helpers
 * inherited from CoreNXPDefaults, and caches the result in the inherited defaultsList field.
 * getName, getEquipmentIdentification and getEqType identify the card to the base class, and
 * getPpmList reports no PPM entries at all.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Card-specific subclass of CoreNXPDefaults that fills in the base-class hooks. Outside code can
 * obtain an object only through instance(), because the constructor is private.
 */
public class Mxp2_5G_10XDefaults extends CoreNXPDefaults {

   /**
    * Holds the one shared object. It stays null until the first instance() call and is typed as
    * the base class, so callers see only the CoreNXPDefaults API.
    */
   private static CoreNXPDefaults instance = null;

   /**
    * Private and empty, so no second object can be made from outside, and all state lives in
    * fields inherited from the base class.
    */
   private Mxp2_5G_10XDefaults() {}

   /**
    * Lazy accessor: returns the cached object and creates it first if needed.
    */
   public static CoreNXPDefaults instance() {
      // The first call finds null and constructs the object. Every later call skips this branch,
      // so all callers after that share one object and therefore one cached defaultsList.
      if (instance == null) {
         instance = new Mxp2_5G_10XDefaults();
      }
      return instance;
   }
   
   /**
    * Marked final so a subclass cannot replace the table. It forwards to the private overload with
    * the fixed section names "ms" and "rs", which are spliced into the client PM-threshold keys.
    * expandCoreDefaults reaches this method with mdId equal to getEquipmentIdentification(), that
    * is "MXP-2_5G-10X".
    */
   @Override
   protected final Object[][] getCoreDefaults(String mdId) {
      return getCoreDefaults(mdId, "ms", "rs");
   }
   
   // The element names always use the card name, whatever mdId is passed in
   private final Object[][] getCoreDefaults(String mdId, String ms, String rs) {
      // Each row follows the column order in the first comment below; rows vary in length with
      // their type. In the ms and rs rows the key is built by concatenation: with ms = "ms", the
      // first PM key becomes "MXP-2_5G-10X.pmthresholds.client.ms.nearend.15min.ES". The ms block
      // has nearend and farend rows (12), while the rs block has nearend rows only (6). In the
      // optical rows, a Low row names its High partner in the last slot and leaves the slot before
      // it empty, and a High row does the reverse.
      Object[][] defaults =  {
            // ELEMENT SIDE_EFFECTS TYPE UNIT PARAMS
            
            // Generic settings
            { "MXP-2_5G-10X.config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment"},
            { "MXP-2_5G-10X.config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declMxp25G_10GPortEqType"},
            { "MXP-2_5G-10X.config.client.TerminationMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "mxp25GTermMode"},
            { "MXP-2_5G-10X.config.client.AisSquelchMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch"},
            { "MXP-2_5G-10X.config.client.SFBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
            { "MXP-2_5G-10X.config.client.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
            { "MXP-2_5G-10X.config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
            { "MXP-2_5G-10X.config.client.AlsMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            { "MXP-2_5G-10X.config.client.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "100", "2000"},    
            { "MXP-2_5G-10X.config.client.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", 
                                                 "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
            { "MXP-2_5G-10X.config.client.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
            { "MXP-2_5G-10X.config.client.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
            { "MXP-2_5G-10X.config.trunk.AINSSoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
            { "MXP-2_5G-10X.config.trunk.AlsMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
            { "MXP-2_5G-10X.config.trunk.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "200", "2000"},    
            { "MXP-2_5G-10X.config.trunk.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", 
                                                 "AlsModeFullRange", "600", "2000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},
         // OTN
            { "MXP-2_5G-10X.otn.otnLines.G709OTN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "G%7%0%9ENABLE" },
            { "MXP-2_5G-10X.otn.otnLines.FEC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "EFec" },
            { "MXP-2_5G-10X.otn.otnLines.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { "MXP-2_5G-10X.otn.otnLines.AsynchSynchMapping", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "mxpMappingType" },  
            
            //      PM Thresholds
            //      Client port, MS         
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
            { "MXP-2_5G-10X.pmthresholds.client." + ms + ".farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                  
            //      Client port, RS         
            { "MXP-2_5G-10X.pmthresholds.client." + rs + ".nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.pmthresholds.client." + rs + ".nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min  },
            { "MXP-2_5G-10X.pmthresholds.client." + rs + ".nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.pmthresholds.client." + rs + ".nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.pmthresholds.client." + rs + ".nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day  },
            { "MXP-2_5G-10X.pmthresholds.client." + rs + ".nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            
            // OPTICAL THRESHOLDS
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.LowRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "", "HighRxPower"},
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.LowTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "", "HighTxPower"},
            
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.LowRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "", "HighRxPower"},
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.LowTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "", "HighTxPower"},  
            
            { "MXP-2_5G-10X.opticalthresholds.trunk.alarm.LowRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "", "HighRxPower"},
            { "MXP-2_5G-10X.opticalthresholds.trunk.alarm.LowTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "", "HighTxPower"},    
            
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.HighRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "LowRxPower", ""},
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.HighLaserBias", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.15min.HighTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "LowTxPower", ""},
            
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.HighRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "LowRxPower", ""},
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.HighLaserBias", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            { "MXP-2_5G-10X.opticalthresholds.trunk.warning.1day.HighTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "LowTxPower", ""},
            
            { "MXP-2_5G-10X.opticalthresholds.trunk.alarm.HighRxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "LowRxPower", ""},
            { "MXP-2_5G-10X.opticalthresholds.trunk.alarm.HighLaserBias", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10"},
            { "MXP-2_5G-10X.opticalthresholds.trunk.alarm.HighTxPower", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, "dBm", 
               "-400", "300", "1", "10", "LowTxPower", ""},
            
            // G709 THRESHOLDS
            //    SM
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0","8850600"},
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0","849657600"},
            { "MXP-2_5G-10X.otn.g709thresholds.sm.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0","8850600"},
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0","849657600"},
            { "MXP-2_5G-10X.otn.g709thresholds.sm.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
            
            //    PM
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0","8850600"},
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
           
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0","849657600"},
            { "MXP-2_5G-10X.otn.g709thresholds.pm.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
           
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0","8850600"},
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
            
            
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0","849657600"},
            { "MXP-2_5G-10X.otn.g709thresholds.pm.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
         
            // FEC THRESHOLDS
            { "MXP-2_5G-10X.otn.fecthresholds.standard.15min.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
            { "MXP-2_5G-10X.otn.fecthresholds.standard.15min.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "4724697600" },
            { "MXP-2_5G-10X.otn.fecthresholds.standard.1day.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
            { "MXP-2_5G-10X.otn.fecthresholds.standard.1day.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "453570969600" },
            { "MXP-2_5G-10X.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
            { "MXP-2_5G-10X.otn.fecthresholds.enhanced.15min.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "4724697600" },
            { "MXP-2_5G-10X.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
            { "MXP-2_5G-10X.otn.fecthresholds.enhanced.1day.UncorrectableWords", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "453570969600" }
            
      };
      
      // A new array is built on every call, because the literal is evaluated each time. In the
      // count rows each 1day limit is exactly 96 times its 15min limit: 8850600 × 96 = 849657600
      // and 4724697600 × 96 = 453570969600. The standard and enhanced FEC rows carry identical
      // limits. Several limits exceed Integer.MAX_VALUE and would fit only in a long, so they are
      // held as strings.
      return defaults;
   }

   /**
    * The returned text matches the prefix typed into every key of the table, but the keys are
    * literals, so changing this value does not rename them.
    */
   @Override
   public String getName() {
      return "MXP-2_5G-10X";
   }
   
   /**
    * Returns the card name unchanged, so the mdId passed to getCoreDefaults and to the inherited
    * helpers in expandCoreDefaults is "MXP-2_5G-10X".
    */
   @Override
   public String getEquipmentIdentification() {
      return getName();
   }

   /**
    * Ties this defaults set to the equipment-type constant for this line card; the base class can
    * use it to match the set to a card.
    */
   @Override
   public eEqType getEqType() {
      return eEqType.MXP_2_5G_10X_LINE_CARD;
   }

   /**
    * Returns an array with zero rows, so no PPM entries are reported for this card.
    */
   @Override
   protected String[][] getPpmList() {
      return new String[][]{};
   }
   

   /** 
    * @return default list: core defaults + 
    *                       clientOpticalThresholds + 
    *                       SDHOnlyPmThresholds
    */
   private Object[][] expandCoreDefaults(Object[][] mxpDefaults){
      // Arrays.asList returns a fixed-size list, and calling addAll on it would throw
      // UnsupportedOperationException. Copying it into an ArrayList lets the next two steps append
      // rows. The core rows come first, and the appended rows keep the order in which they are
      // added.
      List<Object[]> defaultList = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
      // Appends rows built by the inherited helper for this card's identification. They land after
      // all core rows.
      defaultList.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
      // Passes the same section names "client", "ms" and "rs" that the core table uses for its PM
      // keys, so the appended SDH-only rows go under the same key prefixes.
      defaultList.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "client", "ms", "rs"));
      // Pre-sizing the target to the list size lets toArray fill this exact array instead of
      // allocating another one.
      Object[][] ppmDefaultList = new Object[defaultList.size()][];
      // With a target of matching length, List.toArray copies the row references into it and
      // returns that same array, so the reassignment keeps the same object.
      ppmDefaultList = defaultList.toArray(ppmDefaultList);
      // Returns one flat array of rows in insertion order: core rows, then client optical rows,
      // then SDH-only PM rows.
      return ppmDefaultList;
   }
   
   /**
    * Public entry point for the complete table. Work happens only on the first call.
    */
   @Override
   public Object[][] getDefaultsList() {
      // The table is built only while the inherited defaultsList field is still null. Once it is
      // set, later calls skip the expansion.
      if (defaultsList == null)
         defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
      // Returns the cached array itself rather than a copy, so every caller receives the same
      // object, and a change to one of its rows is seen by all later callers.
      return defaultsList;
   }

}
