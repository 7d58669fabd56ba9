/*
 * Supplies the default-value table for the TXPP-MR-10EX line card through a single shared
 * instance. getDefaultsList builds the table once and caches it in defaultsList. It starts from
 * the core rows of getCoreDefaults, keyed by the equipment identification, then appends the client
 * optical thresholds and the client SDH-only PM thresholds from the parent. Each row is an Object
 * array: a dotted attribute path under the card name, a flag, a type tag, a unit label, then
 * parameters that depend on the type tag. Some rows are linked as master and slave by naming each
 * other, so renaming one side means changing the other too.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;

import static sellatix.cms.model.nedefaults.IDefaultsElement.*;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every row built here is prefixed with the value of getEquipmentIdentification, which is the card
 * name, so a key reads like "TXPP-MR-10EX.config.client.AlsMode".
 */
public class TxppMr10EXDefaults extends CoreNXPDefaults {
  /**
   * The one shared object, typed as the parent class; it stays null until instance() is first
   * called.
   */
  private static CoreNXPDefaults instance;

  /**
   * Private, so instance() is the only way to get an object of this class.
   */
  private TxppMr10EXDefaults() {
  }

  public static CoreNXPDefaults instance() {
    // Created on the first call; every later call returns that same object.
    if (instance==null) instance = new TxppMr10EXDefaults();
    return instance;
  }

  /**
   * Names of the attributes that follow the ppmPortAssignment master row. The TerminationMode row
   * names ppmPortAssignment back as its master, so adding or renaming an entry here needs the
   * matching slave row changed as well.
   */
  private static final String[] ppmPortAssignmentSlaves = {
    "TerminationMode",
  };

  /**
   * Fixes the two PM-threshold path segments to "ms" and "rs", so one resulting key is path +
   * ".pmthresholds.client.ms.nearend.15min.ES".
   */
  protected final Object[][] getCoreDefaults(String path) {
    return getCoreDefaults(path,"ms","rs");
  }

  /**
   * Builds a new array on every call from the given prefix and tags. For client and trunk alike,
   * the msOnlyTag rows hold nearend and farend ES, SES and UAS thresholds, while the rsOnlyTag
   * rows hold only nearend ones. Client and trunk Als rows differ in their limits: the pulse
   * interval starts at "100" for client and "200" for trunk, and the full-range pulse duration is
   * "20" to "1000" versus "60" to "2000".
   */
  private final Object[][] getCoreDefaults(String path,String msOnlyTag,String rsOnlyTag) {
    // Masters and slaves point at each other by their last path segment. AlsMode lists
    // AlsRecoveryPulseDuration, which names AlsMode. G709OTN lists FEC, which names G709OTN. After
    // naming its master, a slave row gives one entry per master value: AlsRecoveryPulseDuration
    // uses groups of five (a value name then four numbers), while FEC and TerminationMode use name
    // pairs. Each Low power row puts its High partner in the last slot, and each High row puts its
    // Low partner in the slot before it; the unused slot is an empty string.
    return new Object[][] {
      // config
      {path+".config.client.ppmSlotAssignment",S_NO_SIDE_EFFECTS,S_NAMED_ENUM,"","declPPMSlotAssignment"},
      {path+".config.client.ppmPortAssignment",S_NO_SIDE_EFFECTS,S_VARIABLE_NAMED_ENUM_MASTER,"",
         ppmPortAssignmentSlaves,
         "declTXP10EXPortEqType"},
      {path+".config.client.TerminationMode","FALSE",S_VARIABLE_NAMED_ENUM_SLAVE,"","ppmPortAssignment",
         "declTXP10EFullSetPortEqType","declTermModeTransparentSection",
         "declTXP10EXIsOosMtOosPortEqType","declTermModeTransparent"},
      {path+".config.client.AisSquelchMode","FALSE",S_NAMED_ENUM,"","aisSquelch"},
      {path+".config.client.ODUkOHMode","FALSE",S_NAMED_ENUM,"","odukOHMode"},     
      {path+".config.client.AINSSoakTime","FALSE",S_TIME_RANGE_ENUM,"hours:mins",
         "0","2880","15"},
      {path+".config.client.SFBER","FALSE",S_NAMED_ENUM,"","declareSfBerLevel"},
      {path+".config.client.SDBER","FALSE",S_NAMED_ENUM,"","declareSdBerLevel"},
      {path+".config.client.AlsMode","FALSE",S_VARIABLE_NAMED_ENUM_MASTER,"",
         "AlsRecoveryPulseDuration","AlsMode"},
      {path+".config.client.AlsRecoveryPulseInterval","FALSE",S_STRING,"seconds",
         "100","2000"},
      {path+".config.client.AlsRecoveryPulseDuration","FALSE",S_VARIABLE_RANGE_ENUM_SLAVE,"seconds",
         "AlsMode",
         "AlsModeFullRange","20","1000","1","10",
         "AlsModeRestrictedRange","800","1000","1","10"},
      {path+".config.client.SyncMsgIn","FALSE",S_NAMED_ENUM,"","boolean"},
      {path+".config.client.SendDoNotUse","FALSE",S_ENUM,"","TRUE","FALSE"},
      {path+".config.trunk.AINSSoakTime","FALSE",S_TIME_RANGE_ENUM,"hours:mins",
         "0","2880","15"},
      {path+".config.trunk.SFBER","FALSE",S_NAMED_ENUM,"","declareSfBerLevel"},
      {path+".config.trunk.SDBER","FALSE",S_NAMED_ENUM,"","declareSdBerLevel"},
      {path+".config.trunk.AlsMode","FALSE",S_VARIABLE_NAMED_ENUM_MASTER,"",
         "AlsRecoveryPulseDuration","AlsMode"},
      {path+".config.trunk.AlsRecoveryPulseInterval","FALSE",S_STRING,"seconds",
         "200","2000"},
      {path+".config.trunk.AlsRecoveryPulseDuration","FALSE",S_VARIABLE_RANGE_ENUM_SLAVE,"seconds",
         "AlsMode",
         "AlsModeFullRange","60","2000","1","10",
         "AlsModeRestrictedRange","800","1000","1","10"},
      // otn.otnLines
      {path+".otn.otnLines.client.SDBER","FALSE",S_NAMED_ENUM,"","declareSdBerLevel"},      
      {path+".otn.otnLines.client.FEC","FALSE",S_NAMED_ENUM,"","Fec"},      
      {path+".otn.otnLines.trunk.G709OTN","FALSE",S_VARIABLE_NAMED_ENUM_MASTER,"",
         "FEC","G%7%0%9OTN"},
      {path+".otn.otnLines.trunk.FEC","FALSE",S_VARIABLE_NAMED_ENUM_SLAVE,"","G709OTN",
         "G%7%0%9ENABLE","EFec","G%7%0%9DISABLE","DWDMFecDisabled"},
      {path+".otn.otnLines.trunk.SDBER","FALSE",S_NAMED_ENUM,"","declareSdBerLevel"},      
      {path+".otn.otnLines.trunk.AsynchSynchMapping","FALSE",S_NAMED_ENUM,"","txpMappingType"},      
      // PM thresholds
      {path+".pmthresholds.client."+msOnlyTag+".nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+msOnlyTag+".nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+msOnlyTag+".nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+msOnlyTag+".nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.client."+msOnlyTag+".nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.client."+msOnlyTag+".nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
    
      {path+".pmthresholds.client."+msOnlyTag+".farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+msOnlyTag+".farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+msOnlyTag+".farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+msOnlyTag+".farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.client."+msOnlyTag+".farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.client."+msOnlyTag+".farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},

      {path+".pmthresholds.client."+rsOnlyTag+".nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+rsOnlyTag+".nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+rsOnlyTag+".nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.client."+rsOnlyTag+".nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.client."+rsOnlyTag+".nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.client."+rsOnlyTag+".nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},

      {path+".opticalthresholds.trunk.warning.15min.LowRxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","","HighRxPower"},
      {path+".opticalthresholds.trunk.warning.15min.LowTxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","","HighTxPower"},
      {path+".opticalthresholds.trunk.warning.1day.LowRxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","","HighRxPower"},
      {path+".opticalthresholds.trunk.warning.1day.LowTxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","","HighTxPower"},
      {path+".opticalthresholds.trunk.alarm.LowRxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","","HighRxPower"},
      {path+".opticalthresholds.trunk.alarm.LowTxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","","HighTxPower"},
   
      {path+".opticalthresholds.trunk.warning.15min.HighRxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","LowRxPower",""},
      {path+".opticalthresholds.trunk.warning.15min.HighLaserBias","FALSE",S_RANGE_ENUM,"%",
         "0","1000","1","10"},
      {path+".opticalthresholds.trunk.warning.15min.HighTxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","LowTxPower",""},
      {path+".opticalthresholds.trunk.warning.1day.HighRxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","LowRxPower",""},
      {path+".opticalthresholds.trunk.warning.1day.HighLaserBias","FALSE",S_RANGE_ENUM,"%",
         "0","1000","1","10"},
      {path+".opticalthresholds.trunk.warning.1day.HighTxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","LowTxPower",""},
      {path+".opticalthresholds.trunk.alarm.HighRxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","LowRxPower",""},
      {path+".opticalthresholds.trunk.alarm.HighLaserBias","FALSE",S_RANGE_ENUM,"%",
         "0","1000","1","10"},
      {path+".opticalthresholds.trunk.alarm.HighTxPower","FALSE",S_VARIABLE_RANGE_ENUM,"dBm",
         "-400","300","1","10","LowTxPower",""},

      // G.709 and FEC thresholds
      {path+".otn.g709thresholds.sm.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.sm.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.sm.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.sm.nearend.15min.BBE","FALSE",S_STRING,"count","0","8850600"},
      {path+".otn.g709thresholds.sm.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
      {path+".otn.g709thresholds.sm.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.sm.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.sm.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.sm.nearend.1day.BBE","FALSE",S_STRING,"count","0","849657600"},
      {path+".otn.g709thresholds.sm.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
      {path+".otn.g709thresholds.sm.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.sm.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.sm.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.sm.farend.15min.BBE","FALSE",S_STRING,"count","0","8850600"},
      {path+".otn.g709thresholds.sm.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
      {path+".otn.g709thresholds.sm.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.sm.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.sm.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.sm.farend.1day.BBE","FALSE",S_STRING,"count","0","849657600"},
      {path+".otn.g709thresholds.sm.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
      
      {path+".otn.g709thresholds.pm.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.pm.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.pm.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.pm.nearend.15min.BBE","FALSE",S_STRING,"count","0","8850600"},
      {path+".otn.g709thresholds.pm.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
      {path+".otn.g709thresholds.pm.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.pm.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.pm.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.pm.nearend.1day.BBE","FALSE",S_STRING,"count","0","849657600"},
      {path+".otn.g709thresholds.pm.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
      {path+".otn.g709thresholds.pm.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.pm.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.pm.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".otn.g709thresholds.pm.farend.15min.BBE","FALSE",S_STRING,"count","0","8850600"},
      {path+".otn.g709thresholds.pm.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
      {path+".otn.g709thresholds.pm.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.pm.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.pm.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".otn.g709thresholds.pm.farend.1day.BBE","FALSE",S_STRING,"count","0","849657600"},
      {path+".otn.g709thresholds.pm.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},

      {path+".otn.fecthresholds.standard.15min.BitErrorsCorrected","FALSE",S_STRING,"count","0","9033621811200"},
      {path+".otn.fecthresholds.standard.15min.UncorrectableWords","FALSE",S_STRING,"count","0","4724697600"},
      {path+".otn.fecthresholds.standard.1day.BitErrorsCorrected","FALSE",S_STRING,"count","0","867227693875200"},
      {path+".otn.fecthresholds.standard.1day.UncorrectableWords","FALSE",S_STRING,"count","0","453570969600"},
      {path+".otn.fecthresholds.enhanced.15min.BitErrorsCorrected","FALSE",S_STRING,"count","0","9033621811200"},
      {path+".otn.fecthresholds.enhanced.15min.UncorrectableWords","FALSE",S_STRING,"count","0","4724697600"},
      {path+".otn.fecthresholds.enhanced.1day.BitErrorsCorrected","FALSE",S_STRING,"count","0","867227693875200"},
      {path+".otn.fecthresholds.enhanced.1day.UncorrectableWords","FALSE",S_STRING,"count","0","453570969600"},
        
      {path+".pmthresholds.trunk."+msOnlyTag+".nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+msOnlyTag+".nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+msOnlyTag+".nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+msOnlyTag+".nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.trunk."+msOnlyTag+".nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.trunk."+msOnlyTag+".nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
    
      {path+".pmthresholds.trunk."+msOnlyTag+".farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+msOnlyTag+".farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+msOnlyTag+".farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+msOnlyTag+".farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.trunk."+msOnlyTag+".farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.trunk."+msOnlyTag+".farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},

      {path+".pmthresholds.trunk."+rsOnlyTag+".nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+rsOnlyTag+".nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+rsOnlyTag+".nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
      {path+".pmthresholds.trunk."+rsOnlyTag+".nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.trunk."+rsOnlyTag+".nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
      {path+".pmthresholds.trunk."+rsOnlyTag+".nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},

    };   
  }
  /**
   * Card name. It is also the path prefix of every row, because getEquipmentIdentification returns
   * it.
   */
  public String getName() {
    return "TXPP-MR-10EX";
  }

  /**
   * Delegates to getName, so the identification and the name cannot differ; getDefaultsList and
   * expandCoreDefaults pass this value as the path for all rows.
   */
  public String getEquipmentIdentification() {
    return getName();
  }

  /**
   * Equipment type constant reported for this defaults class.
   */
  public eEqType getEqType() {
    return eEqType.TXPP_MR_10EX_LINE_CARD;
  }

  /**
   * This card has no PPM mapping, so an empty list is returned.
   */
  protected String[][] getPpmList() {
    // A zero-length outer array rather than null, so a caller can loop over it without a null
    // check.
    return new String[0][];
  }

  // Core defaults plus client optical and SDH-only PM thresholds; the argument is not used.
  private Object[][] expandCoreDefaults(Object[][] defaults) {
      // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first; without
      // the copy, the addAll calls below could not grow it.
      ArrayList list = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
      // Client optical rows go after every core row, so the final order is core rows, then optical
      // rows, then SDH-only rows.
      list.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
      // Passes the same "client", "ms" and "rs" segments that getCoreDefaults uses for its client
      // PM keys, so both sets of keys follow the same path layout.
      list.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(),"client","ms","rs"));
      // On a raw ArrayList, toArray is typed as Object[], hence the cast. Sizing the target to
      // list.size() makes the result hold exactly one entry per row.
      return (Object[][])list.toArray(new Object[list.size()][]);
  }

  /**
   * Returns the cached array itself, so every caller after the first gets the same object, and any
   * change a caller makes to it is seen by all later callers.
   */
  public Object[][] getDefaultsList() {
      // A null defaultsList means the table has not been built yet.
      if (defaultsList == null) {
          // Runs only on the first call. expandCoreDefaults builds its core rows again from
          // getEquipmentIdentification instead of using the array passed here.
          defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
      }
      // Same array reference on each call once filled.
      return defaultsList;
  }
}
