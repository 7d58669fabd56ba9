/*
 * Declares the DS3XM line card's table of default settings as one static array. The table starts
 * with configuration entries (admin state, AINS soak time, SF and SD BER levels, line length, line
 * type and loopback options) and follows them with performance-monitoring threshold entries. The
 * array is built once when the class loads and is exposed as a public field with no getter.
 * getName supplies the DS3XM text that starts every key, and getEqType names the equipment type
 * the table belongs to.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Each row is an Object array laid out as: a dotted key; a flag; an IDefaultsElement kind; a unit
 * label, which may be empty; then values whose meaning depends on the kind. The flag is the string
 * FALSE in every row except the two send-AIS-on-loopback rows, which hold S_NO_SIDE_EFFECTS.
 * S_NAMED_ENUM rows carry one name, S_ENUM rows list their choices, and S_STRING rows carry a
 * lower and an upper bound as strings. The line-type name is built at class load from the runtime
 * name of eLineType, so moving or renaming that class changes the text.
 */
public class DS3XMDefaults implements INodeDefaults
{
   public static final Object[][] defaultsList =
   {
      {"DS3XM.config.State"
            , "FALSE"
            , IDefaultsElement.S_NAMED_ENUM
            , ""
            , ElementDefaults.FULL_SET_ADMIN_STATE}
      ,
      {"DS3XM.config.AINSSoakTime"
            , "FALSE"
            , IDefaultsElement.S_TIME_RANGE_ENUM
            , "hours:mins"
            , "0", "2880", "15"} // in minutes
      ,
      {"DS3XM.config.SFBER"
            , "FALSE"
            , IDefaultsElement.S_NAMED_ENUM
            , ""
            , "declareSfBerLevel"}
      ,
      {"DS3XM.config.SDBER"
            , "FALSE"
            , IDefaultsElement.S_NAMED_ENUM
            , ""
            , "declareSdBerLevel"}
      ,
      {"DS3XM.config.LineLength"
            , "FALSE"
            , IDefaultsElement.S_NAMED_ENUM
            , ""
            , "DS3XM_LINE_CARD.Line Length"} //DS3 Line Length Attribute name
      ,
      {"DS3XM.config.LineType"
            , "FALSE"
            , IDefaultsElement.S_NAMED_ENUM
            , ""
            , "DS3XM_LINE_CARD." + eLineType.class.getName()} //DS3 Line Type Attribute name
      ,
      {"DS3XM.config.FeInhibitLpbk"
            , "FALSE"
            , IDefaultsElement.S_ENUM
            , ""
            , "TRUE"
            , "FALSE"}
      ,
      {"DS3XM.config.SendAISOnFacilityLoopback"
            , IDefaultsElement.S_NO_SIDE_EFFECTS
            , IDefaultsElement.S_ENUM
            , ""
            , "TRUE"
            , "FALSE"}
      ,
      {"DS3XM.config.SendAISOnTerminalLoopback"
            , IDefaultsElement.S_NO_SIDE_EFFECTS
            , IDefaultsElement.S_ENUM
            , ""
            , "TRUE"
            , "FALSE"}
      ,
      {"DS3XM.pmthresholds.line.nearend.15min.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BPV count"
            , "0", "38700"}
      ,
      {"DS3XM.pmthresholds.line.nearend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.line.nearend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.line.nearend.15min.LOSS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.line.nearend.1day.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BPV count"
            , "0", "3715200"}
      ,
      {"DS3XM.pmthresholds.line.nearend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.line.nearend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.line.nearend.1day.LOSS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.15min.AISS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.15min.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP count"
            , "0", "38700"}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.15min.SAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.15min.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.1day.AISS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.1day.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP count"
            , "0", "3715200"}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.1day.SAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.pbitpath.nearend.1day.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.15min.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP count"
            , "0", "38700"}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.15min.SAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.15min.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.1day.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP count"
            , "0", "3715200"}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.1day.SAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.cpbitpath.nearend.1day.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.15min.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP count"
            , "0", "38700"}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.15min.SAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.15min.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.1day.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP count"
            , "0", "3715200"}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.1day.SAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.cpbitpath.farend.1day.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.15min.AISS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.15min.SAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.15min.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.1day.AISS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.1day.SAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.ds1path.nearend.1day.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.vt.nearend.15min.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP8 count"
            , "0", "2160000"}
      ,
      {"DS3XM.pmthresholds.vt.nearend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.vt.nearend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.vt.nearend.15min.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.vt.nearend.1day.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP8 count"
            , "0", "207360000"}
      ,
      {"DS3XM.pmthresholds.vt.nearend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.vt.nearend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.vt.nearend.1day.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.vt.farend.15min.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP8 count"
            , "0", "2160000"}
      ,
      {"DS3XM.pmthresholds.vt.farend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.vt.farend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.vt.farend.15min.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.vt.farend.1day.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "BIP8 count"
            , "0", "207360000"}
      ,
      {"DS3XM.pmthresholds.vt.farend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.vt.farend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.vt.farend.1day.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.sts.nearend.15min.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "B3 count"
            , "0", "2160000"}
      ,
      {"DS3XM.pmthresholds.sts.nearend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.sts.nearend.15min.FC"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "count"
            , "0", S_fc15min}
      ,
      {"DS3XM.pmthresholds.sts.nearend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.sts.nearend.15min.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.sts.nearend.1day.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "B3 count"
            , "0", "207360000"}
      ,
      {"DS3XM.pmthresholds.sts.nearend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.sts.nearend.1day.FC"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "count"
            , "0", S_fc1day}
      ,
      {"DS3XM.pmthresholds.sts.nearend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.sts.nearend.1day.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.sts.farend.15min.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "B3 count"
            , "0", "2160000"}
      ,
      {"DS3XM.pmthresholds.sts.farend.15min.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.sts.farend.15min.FC"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "count"
            , "0", S_fc15min}
      ,
      {"DS3XM.pmthresholds.sts.farend.15min.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.sts.farend.15min.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn15min}
      ,
      {"DS3XM.pmthresholds.sts.farend.1day.CV"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "B3 count"
            , "0", "207360000"}
      ,
      {"DS3XM.pmthresholds.sts.farend.1day.ES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.sts.farend.1day.FC"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "count"
            , "0", S_fc1day}
      ,
      {"DS3XM.pmthresholds.sts.farend.1day.SES"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
      ,
      {"DS3XM.pmthresholds.sts.farend.1day.UAS"
            , "FALSE"
            , IDefaultsElement.S_STRING
            , "seconds"
            , "0", S_secIn1day}
   };

   /**
    * Private, so no instance can be made; all fields and methods are static.
    */
   private DS3XMDefaults() {}

   /**
    * Returns DS3XM, which matches the first segment of every key in defaultsList.
    */
   public static String getName() { return("DS3XM"); }

   /**
    * The constant's name matches the DS3XM_LINE_CARD. prefix used to build the line-length and
    * line-type attribute names in the table.
    */
   public static eEqType getEqType() { return(eEqType.DS3XM_LINE_CARD); }

}
