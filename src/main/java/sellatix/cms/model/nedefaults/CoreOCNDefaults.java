/*
 * Builds tables of default settings for node lines, each an Object[][] whose rows begin with a
 * full key made by prefixing a caller-supplied tag to a fixed suffix, followed by a side-effect
 * marker, an element type from IDefaultsElement, a unit label, and values whose meaning depends on
 * that type. Every method is static and builds a new array on each call, so callers share no state
 * through the results. Some rows name others by short key: LOW/HIGH threshold peers, and
 * master/slave pairs where one setting's allowed values follow another's current value.
 */
package sellatix.cms.model.nedefaults;

public class CoreOCNDefaults implements INodeDefaults {
   /** Protection switch count and duration thresholds for the working line. */
   public static Object[][] getOptionalWProtectionSwitchInfo(String sLineTag)
   {
      // Each interval gets a count row (PSC) and a duration row (PSD), the duration capped by the
      // seconds in that interval; these four rows are identical to the -W rows that
      // getBlsrProtectionSwitchThresholds builds separately.
      return new Object[][] {
         {sLineTag+".pmthresholds.line.nearend.15min.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc15min},
         {sLineTag+".pmthresholds.line.nearend.15min.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sLineTag+".pmthresholds.line.nearend.1day.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc1day},
         {sLineTag+".pmthresholds.line.nearend.1day.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day}
      };         
   }

   /** Protection switch thresholds for the working, span and ring directions of a BLSR line. */
   protected static Object[][] getBlsrProtectionSwitchThresholds(String sLineTag)
   {
      // Twelve rows: for each of the 15min and 1day intervals, a count and a seconds entry for
      // each of the W, S and R directions, with upper limits drawn from the same interval
      // constants as the working-only table.
      return new Object[][] {
         {sLineTag+".pmthresholds.line.nearend.15min.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc15min},
         {sLineTag+".pmthresholds.line.nearend.15min.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sLineTag+".pmthresholds.line.nearend.15min.PSC-S", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc15min},
         {sLineTag+".pmthresholds.line.nearend.15min.PSD-S", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sLineTag+".pmthresholds.line.nearend.15min.PSC-R", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc15min},
         {sLineTag+".pmthresholds.line.nearend.15min.PSD-R", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sLineTag+".pmthresholds.line.nearend.1day.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc1day},
         {sLineTag+".pmthresholds.line.nearend.1day.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         {sLineTag+".pmthresholds.line.nearend.1day.PSC-S", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc1day},
         {sLineTag+".pmthresholds.line.nearend.1day.PSD-S", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         {sLineTag+".pmthresholds.line.nearend.1day.PSC-R", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc1day},
         {sLineTag+".pmthresholds.line.nearend.1day.PSD-R", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day}
      };         
   }

   /** Physical layer warning and alarm thresholds (OPT, OPR, LBC); each LOW entry is bounded by its HIGH peer and vice versa. */
   protected static Object[][] getPhysicalPmThresholds(String sLineTag)
   {
      // The last two columns name the peer that bounds the row, lower peer first and upper peer
      // second, so a LOW row leaves the first empty and points at its HIGH, and a HIGH row does
      // the reverse; OPR rows allow a lower limit of -1, while OPT and LBC start at 0.
      return new Object[][] {
         {sLineTag+".physicalthresholds.warning.15min.OPT-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"},
         {sLineTag+".physicalthresholds.warning.1day.OPT-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"},
         {sLineTag+".physicalthresholds.alarm.OPT-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"},
         {sLineTag+".physicalthresholds.warning.15min.OPT-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
         {sLineTag+".physicalthresholds.warning.1day.OPT-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
         {sLineTag+".physicalthresholds.alarm.OPT-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
         {sLineTag+".physicalthresholds.warning.15min.OPR-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"},
         {sLineTag+".physicalthresholds.warning.1day.OPR-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"},
         {sLineTag+".physicalthresholds.alarm.OPR-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"},
         {sLineTag+".physicalthresholds.warning.15min.OPR-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},
         {sLineTag+".physicalthresholds.warning.1day.OPR-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},
         {sLineTag+".physicalthresholds.alarm.OPR-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},
         {sLineTag+".physicalthresholds.warning.15min.LBC-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"},
         {sLineTag+".physicalthresholds.warning.1day.LBC-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"},
         {sLineTag+".physicalthresholds.alarm.LBC-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"},
         {sLineTag+".physicalthresholds.warning.15min.LBC-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""},
         {sLineTag+".physicalthresholds.warning.1day.LBC-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""},
         {sLineTag+".physicalthresholds.alarm.LBC-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""}
      };
   }

   /** vt thresholds */
   public static Object[][] getOptionalSonetVtThresholds(String sNePrefix)
   {
      // The 1day CV limit is 96 times the 15min one (2160000 × 96 = 207360000), one factor per
      // 15-minute interval in a day; ES, SES and UAS are capped by the seconds in their interval,
      // and far-end rows repeat the near-end limits.
      return new Object[][] {
         {sNePrefix+".pmthresholds.vt.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "BIP8 count", "0", "2160000"},
         {sNePrefix+".pmthresholds.vt.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sNePrefix+".pmthresholds.vt.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sNePrefix+".pmthresholds.vt.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
         {sNePrefix+".pmthresholds.vt.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

         {sNePrefix+".pmthresholds.vt.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "BIP8 count", "0", "207360000"},
         {sNePrefix+".pmthresholds.vt.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         {sNePrefix+".pmthresholds.vt.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         {sNePrefix+".pmthresholds.vt.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
         {sNePrefix+".pmthresholds.vt.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

         {sNePrefix+".pmthresholds.vt.farend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "BIP8 count", "0", "2160000"},
         {sNePrefix+".pmthresholds.vt.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sNePrefix+".pmthresholds.vt.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sNePrefix+".pmthresholds.vt.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
         {sNePrefix+".pmthresholds.vt.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

         {sNePrefix+".pmthresholds.vt.farend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "BIP8 count", "0", "207360000"},
         {sNePrefix+".pmthresholds.vt.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         {sNePrefix+".pmthresholds.vt.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         {sNePrefix+".pmthresholds.vt.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
         {sNePrefix+".pmthresholds.vt.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
      };
   }

   /**
    * Same two keys as getOptionalSendAisvOnLoopback; only the terminal-loopback row differs, being
    * uneditable with FALSE as its sole value.
    */
   public static Object[][] getOptionalSendAisvOnFacilityLoopback(String sNePrefix) {
    return new Object[][] {// terminal AISV locked to FALSE
        {sNePrefix+".config.line.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS , IDefaultsElement.S_ENUM,"","TRUE","FALSE"},
        {sNePrefix+".config.line.SendAISOnTerminalLoopback", IDefaultsElement.S_UNEDITABLE, IDefaultsElement.S_ENUM,"","FALSE"},
        };
   } 

   /**
    * Both loopback rows are editable TRUE/FALSE enums here.
    */
   public static Object[][] getOptionalSendAisvOnLoopback(String sNePrefix) {
    return new Object[][] {// enable terminal AISV
        {sNePrefix+".config.line.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS , IDefaultsElement.S_ENUM,"","TRUE","FALSE"},
        {sNePrefix+".config.line.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS , IDefaultsElement.S_ENUM,"","TRUE","FALSE"},
        };
   }


   /** Far-end STS path thresholds; the key's rate name is picked from the (rate, c) pair. */
   public static Object[][] getOptionalStsFarEndPmThresholds(String sNePrefix, int rate, int c)
   {
      String sRate;
      // Packs rate into the upper 16 bits and c into the lower 16 so one switch covers the pair;
      // for example rate 3 with c 12 gives 0x0003000c and the name "sts3c-9c".
      switch( (rate << 16) | c )
      {
      // Rate 1 maps to "sts1" whichever of 3, 12, 48 or 192 is given as c.
      case 0x00010003:
      case 0x0001000c:
      case 0x00010030:
      case 0x000100c0:
         sRate = "sts1";
         break;
      case 0x00030003:
         sRate = "sts3c";
         break;
      case 0x0003000c:
      case 0x00030030:
      case 0x000300c0:
         sRate = "sts3c-9c";
         break;
      case 0x000c000c:
         sRate = "sts12c";
         break;
      case 0x000c0030:
         sRate = "sts12c-48c";
         break;
      case 0x000c00c0:
         sRate = "sts12c-192c";
         break;
      // Any pair not listed, such as rate 3 with c 1, falls back to the plain "sts" name.
      default:
         sRate = "sts";
         break;
      }

      // The second column here is the literal string "FALSE" rather than a named marker; CV limits
      // match the VT table's 2160000 per 15 minutes and 207360000 per day.
      return new Object[][] {
         {sNePrefix+".pmthresholds."+sRate+".farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000"},
         {sNePrefix+".pmthresholds."+sRate+".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sNePrefix+".pmthresholds."+sRate+".farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
         {sNePrefix+".pmthresholds."+sRate+".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
         {sNePrefix+".pmthresholds."+sRate+".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

         {sNePrefix+".pmthresholds."+sRate+".farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000"},
         {sNePrefix+".pmthresholds."+sRate+".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         {sNePrefix+".pmthresholds."+sRate+".farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
         {sNePrefix+".pmthresholds."+sRate+".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
         {sNePrefix+".pmthresholds."+sRate+".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day}
      };
   }

   /**
    * Delegates with the third flag set to true, so callers of this overload get the longer
    * five-segment relative path.
    */
   public static Object[][] getAdminSSM(String sNePrefix, boolean bSlave)
   {
      return getAdminSSM(sNePrefix, bSlave, true);
   }

   // the third flag selects one more "//." level in the relative path to the node's SSM message set
   public static Object[][] getAdminSSM(String sNePrefix, boolean bSlave, boolean bNodeHasNoHWConnections)
   {
      String sDots;
      // True gives five "//." segments, false gives four; the count sets how far up the key tree
      // the NODE reference is resolved from this line's key.
      if (bNodeHasNoHWConnections)
         sDots = "//.//.//.//.//.";
      else
         sDots = "//.//.//.//.";
      // The slave row takes its choices from the node's SSM message set: each following pair maps
      // a value of that setting to the named enum set offered, so a timing generation 2 node gets
      // timingSonetG2SsmQuality and the other two values get timingSonetSsmQuality.
      if (bSlave)
      {
         // quality set follows the node's SSM message set
         return new Object[][] {
            {
               sNePrefix+".config.line.sonet.AdminSSMIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", 
                  sDots+"NODE.timing.general.SSMMessageSet", // Node
                  "1TimingGeneration1", "timingSonetSsmQuality", // timing mode use timing gen1
                  "2TimingGeneration2", "timingSonetG2SsmQuality", // timing mode use timing gen2
                  "NATimingGenerationNA", "timingSonetSsmQuality"
            }
         };
      }
      else
      {
         // The non-slave row uses a key without the ".sonet" segment and a fixed list of ten
         // quality codes, so the two branches produce different keys for the same line.
         return new Object[][] {
            {
               sNePrefix+".config.line.AdminSSMIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", 
                  "PRS", "STU", "ST2", "TNC", "ST3E", "ST3", "SMC", "ST4", "DUS", "RES"
            }
         };
      }
   }

   /**
    * A single row whose choices come from the named enum set timingSdhSsmQuality, with no
    * dependence on other settings.
    */
   public static Object[][] getSdhAdminSSM(String sNePrefix)
   {
      return new Object[][] {
         {
            sNePrefix+".config.line.sdh.AdminSSMIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "timingSdhSsmQuality"
         }
      };
   }

   public static Object[][] getE1TimingDefaults(String sNePrefix)
   {
      // SendDoNotUse is the master and names the slave key "Send<FF>DoNotUse" verbatim; the slave
      // row names SendDoNotUse back, then maps booleanTRUE and booleanFALSE to enum sets, with the
      // trailing "boolean" used when no mapping matches, so both key strings must stay exactly in
      // step.
      return new Object[][] {
        {
            sNePrefix+".config.line.sdh.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"
         },
         {
            sNePrefix+".config.line.sdh.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
             "Send<FF>DoNotUse", "boolean"
         },
         {
            sNePrefix+".config.line.sdh.Send<FF>DoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", 
                  "SendDoNotUse", "booleanTRUE",  // slave can be TRUE
                  "booleanFALSE", "booleanFALSE", // or FALSE, or is unchanged (FALSE)
                  "boolean" // shouldn't fallthrough, but just in case
         }
      };
   }

   public static Object[][] getOptionalAls(String sNePrefix)
   {
      // AlsMode is the master whose value picks the range for AlsRecoveryPulseDuration: FullRange
      // allows 20 to 1000 seconds and RestrictedRange 800 to 1000, while the pulse interval is a
      // plain 60 to 300 second entry.
      return new Object[][] {
         {sNePrefix+".config.line.AlsMode", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
         {sNePrefix+".config.line.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "60", "300"},
         {sNePrefix+".config.line.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", 
            "AlsModeFullRange", "20", "1000", "1", "10", 
            "AlsModeRestrictedRange", "800", "1000", "1", "10" }
      };
   }
}
