/*
 * Lists the DS1I line card's config defaults and performance-monitoring threshold entries, tied to
 * the DS1I_LINE_CARD equipment type. The int constants supply the final value of the count-based
 * threshold rows. The string constants replace literals that repeat across many rows. The table is
 * built once during class initialisation, with getName() supplying the prefix of every key.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Holds over fifty rows, most of them S_STRING threshold entries that differ only in section, end,
 * period and counter.
 */
public class DS1IDefaults implements INodeDefaults
{
    /**
     * This value becomes "1388700" through String.valueOf in the line nearend 15min CV row. That
     * row's unit is "BPV count" rather than COUNT.
     */
    public static final int ds1e1_Cvl15min = 1388700;
    /**
     * This constant is exactly 96 times its 15-minute partner, and 96 is the number of 15-minute
     * periods in 24 hours: 1388700 × 96 = 133315200.
     */
    public static final int ds1e1_Cvl1day = 133315200;
    /**
     * This value is the final cell of the path nearend 15min BBE row.
     */
    public static final int ds1e1_Bbep15min = 287100;
    /**
     * This value is the final cell of the path nearend 15min EB row.
     */
    public static final int ds1e1_Ebp15min = 450000;
    /**
     * Keeps the same ×96 relation to the 15-minute value: 287100 × 96 = 27561600.
     */
    public static final int ds1e1_Bbep1day = 27561600;
    /**
     * Equals 450000 × 96, following the same daily scaling.
     */
    public static final int ds1e1_Ebp1day = 43200000;
    /**
     * Shared by the vclo nearend and farend 15min BBE rows, so changing it moves both thresholds.
     */
    public static final int ds1e1_BbeVc15min = 539100;
    /**
     * Shared by the vclo nearend and farend 15min EB rows.
     */
    public static final int ds1e1_EbVc15min = 1800000;
    /**
     * Equals 539100 × 96 and is used by both vclo 1day BBE rows.
     */
    public static final int ds1e1_BbeVc1day = 51753600;
    /**
     * Equals 1800000 × 96 and is used by both vclo 1day EB rows. It stays below the int maximum.
     */
    public static final int ds1e1_EbVc1day = 172800000;
    /**
     * Fills the second cell of every row in defaultsList.
     */
    public static final String FALSE = "FALSE";
    public static final String TRUE = "TRUE";
    /**
     * Unit cell for the BBE and EB threshold rows.
     */
    public static final String COUNT = "count";
    /**
     * Unit cell for the ES, SES, LOSS, UAS and AISS rows. These rows end in S_secIn15min or
     * S_secIn1day.
     */
    public static final String SECONDS = "seconds";
    /**
     * The constructor is private, so only the static members are used.
     */
    private DS1IDefaults() {
    }
    /**
     * This label prefixes every key, for example "DS1I.pmthresholds.path.farend.1day.UAS".
     */
    public static String getName() {return "DS1I";}
    /**
     * Pairs this table with the DS1I_LINE_CARD equipment type.
     */
    public static eEqType getEqType() {
        return eEqType.DS1I_LINE_CARD;
    }
    /**
     * The first seven rows are config settings. The rest are S_STRING thresholds keyed
     * pmthresholds.<line|path|vclo>.<nearend|farend>.<15min|1day>.<counter>, and each of them puts
     * "0" right after its unit. Their last cell is either a ds1e1_ constant converted to text, or
     * S_secIn15min or S_secIn1day. Those two names are not declared in this class, so they come
     * from INodeDefaults. The LineType row builds its reference from "DS1I_LINE_CARD." plus
     * eLineType's class name, while LineLength uses a fixed string.
     */
    public static final Object[][] defaultsList = {
       {getName() + ".config.State"
                    ,FALSE //is no-side-effects default ?
                    ,IDefaultsElement.S_NAMED_ENUM
                    ,""
                    ,ElementDefaults.FULL_SET_ADMIN_STATE
       },
       {getName() + ".config.AINSSoakTime" 
                    ,FALSE
                    ,IDefaultsElement.S_TIME_RANGE_ENUM
                    ,"hours:mins"
                    ,"0"
                    ,"2880"
                    ,"15"
       },       
       {getName() + ".config.SFBER"
                    ,FALSE
                    ,IDefaultsElement.S_NAMED_ENUM
                    ,""
                    ,"declareSfBerLevel"
       },
       {getName() + ".config.SDBER"
                    ,FALSE
                    ,IDefaultsElement.S_NAMED_ENUM
                    ,""
                    ,"declareSdBerLevel"
       },                
       {getName() + ".config.LineType"
                    ,FALSE
                    , IDefaultsElement.S_NAMED_ENUM
                    ,""
                    ,"DS1I_LINE_CARD." + eLineType.class.getName()
       },
       {getName() + ".config.LineCoding"
                    ,FALSE
                    ,IDefaultsElement.S_ENUM
                    ,""
                    ,"B8ZS"
                    ,"AMI"
       },       
       {getName() + ".config.LineLength"
                    ,FALSE
                    ,IDefaultsElement.S_NAMED_ENUM
                    ,""
                    ,"DS1I_LINE_CARD.Line Length"
       },                                                   
       {getName() + ".pmthresholds.line.nearend.15min.CV"
                    ,FALSE
                    ,IDefaultsElement.S_STRING
                    ,"BPV count"
                    ,"0"
                    ,String.valueOf(ds1e1_Cvl15min)
       },    
       {getName() + ".pmthresholds.line.nearend.15min.ES"
                    ,FALSE
                    ,IDefaultsElement.S_STRING
                    ,SECONDS
                    ,"0"
                    ,S_secIn15min
       },    
       {getName() + ".pmthresholds.line.nearend.15min.SES"
                    ,FALSE
                    ,IDefaultsElement.S_STRING
                    ,SECONDS
                    ,"0"
                    ,S_secIn15min
       }, 
       {getName() + ".pmthresholds.line.nearend.15min.LOSS"
                    ,FALSE
                    ,IDefaultsElement.S_STRING
                    ,SECONDS
                    ,"0"
                    ,S_secIn15min
       },                                           
       {getName() + ".pmthresholds.line.nearend.1day.CV"
                    ,FALSE
                    ,IDefaultsElement.S_STRING
                    ,"BPV count"
                    ,"0"
                    ,String.valueOf(ds1e1_Cvl1day)
       }, 
       {getName() + ".pmthresholds.line.nearend.1day.ES"
                    ,FALSE
                    ,IDefaultsElement.S_STRING
                    ,SECONDS
                    ,"0"
                    ,S_secIn1day
       }, 
       {getName() + ".pmthresholds.line.nearend.1day.SES"
                    ,FALSE
                    ,IDefaultsElement.S_STRING
                    ,SECONDS
                    ,"0"
                    ,S_secIn1day
       },
       {getName() + ".pmthresholds.line.nearend.1day.LOSS"
                    ,FALSE
                    ,IDefaultsElement.S_STRING
                    ,SECONDS
                    ,"0"
                    ,S_secIn1day
       },
       {getName() + ".pmthresholds.path.nearend.15min.BBE",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_Bbep15min)}, 
       {getName() + ".pmthresholds.path.nearend.15min.EB",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_Ebp15min)}, 
       {getName() + ".pmthresholds.path.nearend.15min.ES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min}, 
       {getName() + ".pmthresholds.path.nearend.15min.SES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.path.nearend.15min.UAS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.path.nearend.15min.AISS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.path.nearend.1day.BBE",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_Bbep1day)}, 
       {getName() + ".pmthresholds.path.nearend.1day.EB",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_Ebp1day)}, 
       {getName() + ".pmthresholds.path.nearend.1day.ES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day}, 
       {getName() + ".pmthresholds.path.nearend.1day.SES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},
       {getName() + ".pmthresholds.path.nearend.1day.UAS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},
       {getName() + ".pmthresholds.path.nearend.1day.AISS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},        
       {getName() + ".pmthresholds.path.farend.15min.ES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min}, 
       {getName() + ".pmthresholds.path.farend.15min.SES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.path.farend.15min.UAS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.path.farend.1day.ES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day}, 
       {getName() + ".pmthresholds.path.farend.1day.SES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},
       {getName() + ".pmthresholds.path.farend.1day.UAS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},              
       {getName() + ".pmthresholds.vclo.nearend.15min.EB",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_EbVc15min)}, 
       {getName() + ".pmthresholds.vclo.nearend.15min.ES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min}, 
       {getName() + ".pmthresholds.vclo.nearend.15min.SES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.vclo.nearend.15min.UAS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.vclo.nearend.15min.BBE",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_BbeVc15min)},
               
       {getName() + ".pmthresholds.vclo.nearend.1day.EB",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_EbVc1day)}, 
       {getName() + ".pmthresholds.vclo.nearend.1day.ES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day}, 
       {getName() + ".pmthresholds.vclo.nearend.1day.SES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},
       {getName() + ".pmthresholds.vclo.nearend.1day.UAS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},
       {getName() + ".pmthresholds.vclo.nearend.1day.BBE",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_BbeVc1day)},       
       {getName() + ".pmthresholds.vclo.farend.15min.EB",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_EbVc15min)}, 
       {getName() + ".pmthresholds.vclo.farend.15min.ES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min}, 
       {getName() + ".pmthresholds.vclo.farend.15min.SES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.vclo.farend.15min.UAS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn15min},
       {getName() + ".pmthresholds.vclo.farend.15min.BBE",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_BbeVc15min)},
               
       {getName() + ".pmthresholds.vclo.farend.1day.EB",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_EbVc1day)}, 
       {getName() + ".pmthresholds.vclo.farend.1day.ES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day}, 
       {getName() + ".pmthresholds.vclo.farend.1day.SES",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},
       {getName() + ".pmthresholds.vclo.farend.1day.UAS",FALSE ,IDefaultsElement.S_STRING,SECONDS,"0",S_secIn1day},
       {getName() + ".pmthresholds.vclo.farend.1day.BBE",FALSE ,IDefaultsElement.S_STRING,COUNT,"0",String.valueOf(ds1e1_BbeVc1day)},       
   };
}
