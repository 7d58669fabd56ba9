/*
 * Builds default-value descriptor rows for DS3 port settings and performance-monitoring
 * thresholds. Each row is an Object array whose first entry is a dotted key made by appending a
 * fixed path to a caller-supplied base. getDefaultsList returns the core set, and the getOptional
 * methods return extra rows a caller can add; some of them take suffixes that are appended to the
 * key. Every method builds new outer arrays on each call and holds no state, so the calls can be
 * made in any order. getName and getEqType give the node label and equipment type that go with
 * these rows.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;

/**
 * The class is abstract yet has only static members, so it is used through its static methods. The
 * unqualified S_secIn15min, S_secIn1day, S_fc15min and S_fc1day constants are not declared here,
 * so they resolve through the implemented INodeDefaults interface.
 */
public abstract class CoreDS3Defaults implements INodeDefaults
{
   /**
    * Rows differ in length by kind. After the key, flag, kind constant and unit label, a
    * named-enum row holds one name, the time-range row holds three numeric strings, a string row
    * holds 0 and an upper value, and an enum row lists its choices. Each 1-day count limit is 96
    * times the 15-minute one, since a day holds 96 quarter hours: 38700 × 96 = 3715200 and 2160000
    * × 96 = 207360000.
    */
   protected static Object[][] getDefaultsList(String base)
   {
      // Only the SendAISOnFacilityLoopback row carries S_NO_SIDE_EFFECTS in the second slot, where
      // the other rows carry "FALSE"; its choices list TRUE before FALSE.
      return new Object[][]
         {
            { base + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE },
            { base + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
            { base + ".config.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
            { base + ".config.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { base + ".config.LineLength", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "DS3E_LINE_CARD.Line Length" },
            {base + ".config.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
            { base + ".pmthresholds.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", "38700" },
            { base + ".pmthresholds.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.line.nearend.15min.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", "3715200" },
            { base + ".pmthresholds.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { base + ".pmthresholds.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { base + ".pmthresholds.line.nearend.1day.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { base + ".pmthresholds.sts.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000" },
            { base + ".pmthresholds.sts.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.sts.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { base + ".pmthresholds.sts.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.sts.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.sts.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000" },
            { base + ".pmthresholds.sts.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { base + ".pmthresholds.sts.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { base + ".pmthresholds.sts.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { base + ".pmthresholds.sts.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { base + ".pmthresholds.sts.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "G1 count", "0", "2160000" },
            { base + ".pmthresholds.sts.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.sts.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { base + ".pmthresholds.sts.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.sts.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { base + ".pmthresholds.sts.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "G1 count", "0", "207360000" },
            { base + ".pmthresholds.sts.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { base + ".pmthresholds.sts.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { base + ".pmthresholds.sts.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { base + ".pmthresholds.sts.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
         };
   }

   
   public static Object[] getOptionalInhibitFELpbk(String base)
   {
      // Offers TRUE and FALSE for the far-end loopback inhibit setting. The trailing comma inside
      // the initializer is legal Java and adds no element, so the row has six entries.
      return new Object[] { base + ".config.FeInhibitLpbk", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE", } ;
   }


   public static Object[] getOptionalLineType(String base, String form, String formSuffix)
   {
      // The single named-enum value is the fully qualified eLineType class name from
      // Class.getName(), wrapped in the caller's form prefix and formSuffix; with both empty it is
      // just that class name.
      return new Object[] { base + ".config.LineType", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", form + eLineType.class.getName() + formSuffix } ;
   }

   // when not allowed, the only offered choice is FALSE
   public static Object[] getOptionalSendAisTerminalLoopback(String base, boolean yesno)
   {
      // Both branches use the same key, flag and kind and differ only in the choice list. Callers
      // therefore see one setting whose options shrink to a single value when yesno is false.
      if (yesno)
         return new Object[] {base + ".config.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"};
      
      return new Object[] {base + ".config.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "FALSE"};
   }
   
   
   
   /**
    * Empty suffixes leave every key exactly as base plus the fixed path.
    */
   public static Object[][] getOptionalPbitAndCpbitpath(String base) { return getOptionalPbitAndCpbitpath(base, "", ""); }
   
   /**
    * puffix is appended only to the pbitpath keys and cuffix only to the cpbitpath keys, so the
    * two groups can be named apart. The cpbitpath near-end rows here have no SAS entry while the
    * far-end rows do. getOptionalCpbitpathSAS supplies the near-end SAS rows, so combining both
    * lists with the same cuffix adds no duplicate key. Count limits follow the same 96-to-1 day
    * ratio as the core list.
    */
   public static Object[][] getOptionalPbitAndCpbitpath(String base, String puffix, String cuffix)
   {
      return new Object[][]
            {
               { base + ".pmthresholds.pbitpath.nearend.15min.AISS" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.pbitpath.nearend.15min.CV" + puffix, "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "38700" },
               { base + ".pmthresholds.pbitpath.nearend.15min.ES" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.pbitpath.nearend.15min.SAS" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.pbitpath.nearend.15min.SES" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.pbitpath.nearend.15min.UAS" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.pbitpath.nearend.1day.AISS" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.pbitpath.nearend.1day.CV" + puffix, "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "3715200" },
               { base + ".pmthresholds.pbitpath.nearend.1day.ES" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.pbitpath.nearend.1day.SAS" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.pbitpath.nearend.1day.SES" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.pbitpath.nearend.1day.UAS" + puffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.cpbitpath.nearend.15min.CV" + cuffix, "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "38700" },
               { base + ".pmthresholds.cpbitpath.nearend.15min.ES" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.cpbitpath.nearend.15min.SES" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.cpbitpath.nearend.15min.UAS" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.cpbitpath.nearend.1day.CV" + cuffix, "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "3715200" },
               { base + ".pmthresholds.cpbitpath.nearend.1day.ES" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.cpbitpath.nearend.1day.SES" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.cpbitpath.nearend.1day.UAS" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.cpbitpath.farend.15min.CV" + cuffix, "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "38700" },
               { base + ".pmthresholds.cpbitpath.farend.15min.ES" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.cpbitpath.farend.15min.SAS" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.cpbitpath.farend.15min.SES" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.cpbitpath.farend.15min.UAS" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.cpbitpath.farend.1day.CV" + cuffix, "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "3715200" },
               { base + ".pmthresholds.cpbitpath.farend.1day.ES" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.cpbitpath.farend.1day.SAS" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.cpbitpath.farend.1day.SES" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
               { base + ".pmthresholds.cpbitpath.farend.1day.UAS" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            };
   }
   
   
   /**
    * Delegates with an empty cuffix, which matches the keys built by the single-argument
    * getOptionalPbitAndCpbitpath.
    */
   public static Object[][] getOptionalCpbitpathSAS(String base) { return getOptionalCpbitpathSAS(base, ""); }
   
   /**
    * Returns only the two near-end cpbitpath SAS thresholds, 15-minute and 1-day, bounded by
    * S_secIn15min and S_secIn1day like the other seconds counters.
    */
   public static Object[][] getOptionalCpbitpathSAS(String base, String cuffix)
   {
      return new Object[][]
            {
               { base + ".pmthresholds.cpbitpath.nearend.15min.SAS" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
               { base + ".pmthresholds.cpbitpath.nearend.1day.SAS" + cuffix, "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            };
   }




   /**
    * Both methods are static, so a same-named static in a subclass hides them rather than
    * overriding them, and the static type at the call site decides which one runs.
    */
   public static String getName() {  return "DS3-PORT";  }
   public static eEqType getEqType() {  return eEqType.DS3; }
}
