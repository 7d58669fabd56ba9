/*
 * Supplies the provisioning defaults for one card type as a table of Object rows, each keyed by a
 * dotted path that starts with "XP-10GE.". getDefaultsList builds the table on first use and
 * caches it in the inherited defaultsList field. To build it, the fixed rows from getCoreDefaults
 * come first, then the client and trunk optical threshold rows from the inherited getters. Objects
 * come only from instance(), which keeps one shared object, so callers that go through it share
 * one cached table. getTrunkList and getPpmList return plain string tables of rate, optic and FEC
 * combinations, and the remaining methods identify the card.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;

import java.util.ArrayList;
import java.util.Arrays;

import static sellatix.cms.model.nedefaults.IDefaultsElement.*;

/**
 * Overrides getPpmList, getEquipmentIdentification and getName and supplies this card's row data.
 * After the client, trunk and card rows, getCoreDefaults holds OTN rows and then threshold rows.
 * The sm and pm sections each have a nearend and a farend group of ten rows: ES, SES, UAS, BBE and
 * FC, for both 15min and 1day. These rows are identical across all four groups. FEC threshold rows
 * follow, and the standard and enhanced groups hold the same numbers. Every threshold row is an
 * S_STRING row holding "0" and then either a literal count or an inherited constant such as
 * S_secIn15min or S_fc1day.
 */
public class XPL2_10GEDefaults extends CoreNXPDefaults {
   /**
    * The single shared object, typed as the base class so callers use it through CoreNXPDefaults;
    * it stays null until instance() is first called.
    */
   private static CoreNXPDefaults instance = null;

   /**
    * Private, so outside this class instance() is the only way to get an object, which keeps one
    * shared object and therefore one cached defaults table.
    */
   private XPL2_10GEDefaults() {
   }

   /**
    * Returns the shared object, creating it on the first call; later calls return that same
    * reference.
    */
   public static CoreNXPDefaults instance() {
      // Null means no object has been built yet; nothing in this class sets the field back to null
      // once it is assigned.
      if (instance == null) {
         // The only place the private constructor is called.
         instance = new XPL2_10GEDefaults();
      }
      return instance;
   }

   /*
    * Each row holds the node name, the side-effects flag, the element type,
    * the units and then the values that the element type expects.
    */
   protected final Object[][] getCoreDefaults(String nodeName) {
      // Builds a fresh array on each call, and row lengths vary with the element type. For
      // example, the S_STRING AlsRecoveryPulseInterval row carries two values, "100" and "2000".
      // Each S_VARIABLE_RANGE_ENUM_SLAVE row carries eleven: the name "AlsMode", then two groups
      // of five, each a range name followed by four numbers. Master and slave rows name each other
      // by the last segment of their keys: AlsMode names AlsRecoveryPulseDuration, and that row
      // names AlsMode back. G709OTN and FEC pair the same way. The side-effects column holds
      // either the literal "FALSE" or the constant S_NO_SIDE_EFFECTS.
      return new Object[][]{
              {"XP-10GE.config.client.AlsMode",
                      "FALSE",
                      S_VARIABLE_NAMED_ENUM_MASTER,
                      "",
                      "AlsRecoveryPulseDuration",
                      "NoAutoAlsMode"},

              {"XP-10GE.config.client.AlsRecoveryPulseInterval",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "100",
                      "2000"},

              {"XP-10GE.config.client.AlsRecoveryPulseDuration",
                      "FALSE",
                      S_VARIABLE_RANGE_ENUM_SLAVE,
                      "seconds",
                      "AlsMode",
                      "AlsModeFullRange",
                      "20",
                      "1000",
                      "1",
                      "10",
                      "AlsModeRestrictedRange",
                      "800",
                      "1000",
                      "1",
                      "10"},

              {"XP-10GE.config.client.AINSSoakTime",
                      "FALSE",
                      S_TIME_RANGE_ENUM,
                      "hours:mins",
                      "0",
                      "2880",
                      "15"},

              {"XP-10GE.config.client.Speed",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "EtherSpeed"},

              {"XP-10GE.config.client.FlowControl",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "EtherFlowControl"},

              {"XP-10GE.config.client.CommittedInfoRate",
                      S_NO_SIDE_EFFECTS,
                      S_RANGE_ENUM,
                      "%",
                      "0",
                      "100",
                      "1",
                      "1"},

              {"XP-10GE.config.client.CommittedBurstSize",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "EtherBucket"},

              {"XP-10GE.config.client.ExcessBurstSize",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "EtherBucket"},

              {"XP-10GE.config.client.MTU",
                      "FALSE",
                      S_VARIABLE_RANGE,
                      "max 9700",
                      "64",
                      "9700",
                      "1",
                      "1",
                      "",
                      ""},

              {"XP-10GE.config.client.macLearningState",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "MacLearningState"},

              {"XP-10GE.config.client.niMode",
                      S_NO_SIDE_EFFECTS,
                      S_ENUM,
                      "",
                      "UNI MODE", "NNI MODE"},

              {"XP-10GE.config.client.sIngressCOS",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "IngressCos"},

              {"XP-10GE.config.client.cEtherType",
                      S_NO_SIDE_EFFECTS,
                      S_STRING,
                      "Hex"},

              {"XP-10GE.config.client.sEtherType",
                      S_NO_SIDE_EFFECTS,
                      S_STRING,
                      "Hex"},

              {"XP-10GE.config.trunk.AlsMode",
                      "FALSE",
                      S_VARIABLE_NAMED_ENUM_MASTER,
                      "",
                      "AlsRecoveryPulseDuration",
                      "AlsMode"},

              {"XP-10GE.config.trunk.AlsRecoveryPulseInterval",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "200",
                      "2000"},

              {"XP-10GE.config.trunk.AlsRecoveryPulseDuration",
                      "FALSE",
                      S_VARIABLE_RANGE_ENUM_SLAVE,
                      "seconds",
                      "AlsMode",
                      "AlsModeFullRange",
                      "600",
                      "2000",
                      "1",
                      "10",
                      "AlsModeRestrictedRange",
                      "800",
                      "1000",
                      "1",
                      "10"},

              {"XP-10GE.config.trunk.AINSSoakTime",
                      "FALSE",
                      S_TIME_RANGE_ENUM,
                      "hours:mins",
                      "0",
                      "2880",
                      "15"},

              {"XP-10GE.config.trunk.Speed",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "EtherSpeed"},

              {"XP-10GE.config.trunk.FlowControl",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "EtherFlowControl"},

              {"XP-10GE.config.trunk.CommittedInfoRate",
                      S_NO_SIDE_EFFECTS,
                      S_RANGE_ENUM,
                      "%",
                      "0",
                      "100",
                      "1",
                      "1"},

              {"XP-10GE.config.trunk.CommittedBurstSize",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "EtherBucket"},

              {"XP-10GE.config.trunk.ExcessBurstSize",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "EtherBucket"},

              {"XP-10GE.config.trunk.MTU",
                      "FALSE",
                      S_VARIABLE_RANGE,
                      "max 9700",
                      "64",
                      "9700",
                      "1",
                      "1",
                      "",
                      ""},

              {"XP-10GE.config.trunk.macLearningState",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "MacLearningState"},

              {"XP-10GE.config.trunk.niMode",
                      S_NO_SIDE_EFFECTS,
                      S_ENUM,
                      "",
                      "UNI MODE", "NNI MODE"},

              {"XP-10GE.config.trunk.sIngressCOS",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "IngressCos"},

              {"XP-10GE.config.trunk.cEtherType",
                      S_NO_SIDE_EFFECTS,
                      S_STRING,
                      "Hex"},

              {"XP-10GE.config.trunk.sEtherType",
                      S_NO_SIDE_EFFECTS,
                      S_STRING,
                      "Hex"},

              {"XP-10GE.config.card.Mode",
                      S_NO_SIDE_EFFECTS,
                      S_NAMED_ENUM,
                      "",
                      "Xp10CardMode"},


              //Following are the default values for 454
              {"XP-10GE.otn.otnLines.G709OTN",
                      "FALSE",
                      S_VARIABLE_NAMED_ENUM_MASTER,
                      "",
                      "FEC",
                      "G%7%0%9OTN"}, // OTN Disable/Enable

              {"XP-10GE.otn.otnLines.FEC",
                      "FALSE",
                      S_VARIABLE_NAMED_ENUM_SLAVE,
                      "",
                      "G709OTN",
                      "G%7%0%9ENABLE",
                      "EFec",
                      "G%7%0%9DISABLE",
                      "DWDMFecDisabled"}, // FEC Enable/Disable

              {"XP-10GE.otn.otnLines.SDBER",
                      "FALSE",
                      S_NAMED_ENUM,
                      "",
                      "declareSdBerLevel"},

              //SM
//Near End
              {"XP-10GE.otn.g709thresholds.sm.nearend.15min.ES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.sm.nearend.15min.SES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.sm.nearend.15min.UAS",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.sm.nearend.15min.BBE",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "8850600"},

              {"XP-10GE.otn.g709thresholds.sm.nearend.15min.FC",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      S_fc15min},

              {"XP-10GE.otn.g709thresholds.sm.nearend.1day.ES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.sm.nearend.1day.SES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.sm.nearend.1day.UAS",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.sm.nearend.1day.BBE",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "849657600"},

              {"XP-10GE.otn.g709thresholds.sm.nearend.1day.FC",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      S_fc1day},
//Far End
              {"XP-10GE.otn.g709thresholds.sm.farend.15min.ES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.sm.farend.15min.SES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.sm.farend.15min.UAS",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.sm.farend.15min.BBE",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "8850600"},

              {"XP-10GE.otn.g709thresholds.sm.farend.15min.FC",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      S_fc15min},

              {"XP-10GE.otn.g709thresholds.sm.farend.1day.ES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.sm.farend.1day.SES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.sm.farend.1day.UAS",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.sm.farend.1day.BBE",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "849657600"},

              {"XP-10GE.otn.g709thresholds.sm.farend.1day.FC",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      S_fc1day},

              //PM
//Near End
              {"XP-10GE.otn.g709thresholds.pm.nearend.15min.ES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.pm.nearend.15min.SES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.pm.nearend.15min.UAS",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.pm.nearend.15min.BBE",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "8850600"},

              {"XP-10GE.otn.g709thresholds.pm.nearend.15min.FC",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      S_fc15min},

              {"XP-10GE.otn.g709thresholds.pm.nearend.1day.ES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.pm.nearend.1day.SES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.pm.nearend.1day.UAS",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.pm.nearend.1day.BBE",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "849657600"},

              {"XP-10GE.otn.g709thresholds.pm.nearend.1day.FC",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      S_fc1day},
//Far End
              {"XP-10GE.otn.g709thresholds.pm.farend.15min.ES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.pm.farend.15min.SES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.pm.farend.15min.UAS",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn15min},

              {"XP-10GE.otn.g709thresholds.pm.farend.15min.BBE",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "8850600"},

              {"XP-10GE.otn.g709thresholds.pm.farend.15min.FC",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      S_fc15min},

              {"XP-10GE.otn.g709thresholds.pm.farend.1day.ES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.pm.farend.1day.SES",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.pm.farend.1day.UAS",
                      "FALSE",
                      S_STRING,
                      "seconds",
                      "0",
                      S_secIn1day},

              {"XP-10GE.otn.g709thresholds.pm.farend.1day.BBE",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "849657600"},

              {"XP-10GE.otn.g709thresholds.pm.farend.1day.FC",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      S_fc1day},

              {"XP-10GE.otn.fecthresholds.standard.15min.BitErrorsCorrected",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "9033621811200"},

              {"XP-10GE.otn.fecthresholds.standard.15min.UncorrectableWords",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "4724697600"},

              {"XP-10GE.otn.fecthresholds.standard.1day.BitErrorsCorrected",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "867227693875200"},

              {"XP-10GE.otn.fecthresholds.standard.1day.UncorrectableWords",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "453570969600"},

              {"XP-10GE.otn.fecthresholds.enhanced.15min.BitErrorsCorrected",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "9033621811200"},

              {"XP-10GE.otn.fecthresholds.enhanced.15min.UncorrectableWords",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "4724697600"},

              {"XP-10GE.otn.fecthresholds.enhanced.1day.BitErrorsCorrected",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "867227693875200"},

              {"XP-10GE.otn.fecthresholds.enhanced.1day.UncorrectableWords",
                      "FALSE",
                      S_STRING,
                      "count",
                      "0",
                      "453570969600"},
      };
   }

   /**
    * Lists ten rate, optic and FEC-mode triples, each segment ending in a dot. Only dwdm and lr2
    * appear with enhancedfec and standardfec; er, sr, zr and lr appear only with disabledfec.
    */
   protected String[][] getTrunkList() {
      // A new array is built on each call, so a caller that changes the returned rows does not
      // affect what later calls return.
      return new String[][]{
              {"10gethernet.", "er.", "disabledfec."},
              {"10gethernet.", "sr.", "disabledfec."},
              {"10gethernet.", "zr.", "disabledfec."},
              {"10gethernet.", "lr.", "disabledfec."},
              {"10gethernet.", "dwdm.", "enhancedfec."},
              {"10gethernet.", "dwdm.", "standardfec."},
              {"10gethernet.", "dwdm.", "disabledfec."},
              {"10gethernet.", "lr2.", "enhancedfec."},
              {"10gethernet.", "lr2.", "standardfec."},
              {"10gethernet.", "lr2.", "disabledfec."}
      };
   }

   /**
    * Pairs the 10gethernet rate with each optic, without the trailing dots used in getTrunkList.
    * The six optics here are the same six that appear in getTrunkList's rows, in a different
    * order.
    */
   @Override
   protected String[][] getPpmList() {
      // The comma after the last row is legal in a Java array initializer and adds no extra
      // element, so the result has six rows.
      return new String[][]{
              {"10gethernet", "dwdm"},
              {"10gethernet", "lr"},
              {"10gethernet", "zr"},
              {"10gethernet", "er"},
              {"10gethernet", "sr"},
              {"10gethernet", "lr2"},
      };
   }

   /**
    * Joins the fixed rows and the inherited client and trunk optical threshold rows into one
    * array, in that order: core rows first, then client rows, then trunk rows.
    */
   private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
      // Arrays.asList returns a fixed-size view, and calling addAll on it would throw
      // UnsupportedOperationException. The rows are therefore copied into a resizable ArrayList
      // before the threshold rows are appended.
      ArrayList resultsList = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
      // addAll takes a Collection, so the inherited threshold getter returns one. Its rows follow
      // the core rows: with N core rows, the first client threshold row lands at index N.
      resultsList.addAll(this.getClientOpticalThresholds(getEquipmentIdentification()));
      // Trunk threshold rows are appended last, after every client threshold row.
      resultsList.addAll(this.getTrunkOpticalThresholds(getEquipmentIdentification()));
      // The list is raw, so the toArray result needs a cast. Passing an array sized to the list
      // makes toArray fill that array with the rows. Its length is the core row count plus the
      // client row count plus the trunk row count.
      return (Object[][])resultsList.toArray(new Object[resultsList.size()][]);
   }

   /**
    * Entry point for the full table. The first call builds it and stores it in the inherited
    * defaultsList field, and later calls return that same array. Changes one caller makes to its
    * rows are therefore visible to every other caller holding the result.
    */
   public Object[][] getDefaultsList() {
      // Null marks the table as not yet built; nothing in this class sets it back to null.
      if (this.defaultsList == null) {
         this.defaultsList = this.expandCoreDefaults(this.getCoreDefaults(this.getEquipmentIdentification()));
      }
      return this.defaultsList;
   }

   /**
    * Returns the card name, which serves as the equipment identification.
    *
    * @return card name
    */
   @Override
   public String getEquipmentIdentification() {
      // The card name doubles as the identifier passed to getCoreDefaults and to the threshold
      // getters. It matches the "XP-10GE." prefix of every key in getCoreDefaults.
      return getName();
   }

   @Override
   public String getName() {
      // Changing this string changes the identifier passed to the row builders, but not the keys
      // in getCoreDefaults, which spell the same name out literally.
      return "XP-10GE";
   }

   /**
    * Retrieves the enumeration entry of the card type
    *
    * @return The eEqType
    */

   public eEqType getEqType() {
      // Returns the same enum constant on every call, independent of getName and of the defaults
      // table.
      return eEqType.XP_10GE_LINE_CARD;
   }
}
