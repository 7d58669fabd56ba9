/*
 * Holds the default settings and performance-monitoring thresholds for an STM16 node as one static
 * table, tagged with a display name and an equipment type. Each row of defaultsList is a key, a
 * flag column, a type constant, a unit label, and then arguments whose number and meaning depend
 * on the type constant. Dependent settings are tied together by key strings inside the rows rather
 * than by object references. The class holds no instance state. Callers reach the name, the
 * equipment type and the table through static access.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * The class implements INodeDefaults while declaring only static members. With no static imports,
 * the unqualified S_* constants used in the table (S_NAMED_ENUM, S_STRING, S_NO_SIDE_EFFECTS,
 * S_secIn15min, S_pj1day and the rest) must be inherited from that interface or one of its
 * superinterfaces. Moving this table to a class that does not implement it would leave those names
 * unresolved.
 */
public class STM16Defaults implements INodeDefaults
{
    /**
     * This is the only constructor, and it is private, so no code outside the class can create an
     * instance. Everything here is meant to be read through the class itself: getName(),
     * getEqType() and defaultsList.
     */
    private STM16Defaults() {}

    /**
     * Every key in defaultsList starts with "STM16.". Changing the string returned here without
     * renaming all the keys would leave the name and the table prefix out of step, and the reverse
     * is also true.
     */
    public static String getName()
    {
        // The parentheses around the literal have no effect. The method returns the same interned
        // constant on every call.
        return ("STM16");
    }

    /**
     * Static, like getName, so it is called on the class rather than through an instance or the
     * interface. It pairs this table with OC48_LINE_CARD from the imported eEqType enum.
     */
    public static eEqType getEqType()
    {
        // The value is a fixed enum constant, so comparing it with == is valid wherever this
        // result is checked against other eEqType values.
        return (eEqType.OC48_LINE_CARD);
    }

    /**
     * final stops the field being reassigned, but the outer array, each row and each cell stay
     * writable by any code that can see this public field. Rows are ragged, ranging from five
     * entries (plain S_NAMED_ENUM) to fifteen (the AlsRecoveryPulseDuration row), so anything
     * reading them must branch on the third entry before indexing past the fourth. The second
     * entry is "FALSE" except on AdminSSMIn and the two SendAIS loopback rows, which use
     * S_NO_SIDE_EFFECTS.
     */
    public final static Object[][] defaultsList = new Object[][]
    {
        {"STM16.config.line.State"                                             , "FALSE"       , S_NAMED_ENUM               , ""            , ElementDefaults.FULL_SET_ADMIN_STATE},      
        {"STM16.config.line.AINSSoakTime"                                      , "FALSE"       , S_TIME_RANGE_ENUM          , "hours:mins"  , "0"      , "2880"      , "15" },
        {"STM16.config.line.SFBER"                                             , "FALSE"       , S_NAMED_ENUM               , ""            , "declareSfBerLevel"            },
        {"STM16.config.line.SDBER"                                             , "FALSE"       , S_NAMED_ENUM               , ""            , "declareSdBerLevel"            }     ,
        {"STM16.config.line.SyncMsgIn"                                         , "FALSE"       , S_NAMED_ENUM               , ""            , "boolean"            },
        {"STM16.config.line.AdminSSMIn"                                        , S_NO_SIDE_EFFECTS, S_NAMED_ENUM                , ""            , "timingSdhSsmQuality"  },

        {"STM16.config.line.SendDoNotUse"                                      , "FALSE"       , S_VARIABLE_NAMED_ENUM_MASTER, ""      , "Send<FF>DoNotUse", "boolean"},
        {"STM16.config.line.Send<FF>DoNotUse"                                  , "FALSE"       , S_VARIABLE_NAMED_ENUM_SLAVE           , ""    , "SendDoNotUse", "booleanTRUE","booleanFALSE", "booleanFALSE", "boolean"},

        {"STM16.config.line.PJVC4Mon#"                                         , "FALSE"       , S_STRING                   , "VC4 #"     , "0", "16" }     ,
        {"STM16.config.line.AlsMode"                                           , "FALSE"       , S_VARIABLE_NAMED_ENUM_MASTER     , ""          , "AlsRecoveryPulseDuration", "AlsMode" },
        {"STM16.config.line.AlsRecoveryPulseInterval"                          , "FALSE"       , S_STRING                   , "seconds"   , "60", "300" }     ,
        {"STM16.config.line.AlsRecoveryPulseDuration"                          , "FALSE"       , S_VARIABLE_RANGE_ENUM_SLAVE   , "seconds"   , "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800","1000"   , "1" , "10" },
        
        {"STM16.config.vc4.IPPMEnabled"                                          , "FALSE"  ,   S_ENUM                     , ""          , "TRUE", "FALSE"}, 
        {"STM16.config.line.SendAISOnFacilityLoopback"                          , S_NO_SIDE_EFFECTS  ,   S_ENUM                     , ""          , "TRUE", "FALSE"}, 
        {"STM16.config.line.SendAISOnTerminalLoopback"                          , S_NO_SIDE_EFFECTS  ,   S_ENUM                     , ""          , "FALSE"}, 
               
        {"STM16.pmthresholds.ms.nearend.15min.EB"                              , "FALSE",        S_STRING                   , "count"     , "0", "2212200" },                                                 
        {"STM16.pmthresholds.ms.nearend.15min.ES"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        {"STM16.pmthresholds.ms.nearend.15min.SES"                             , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        {"STM16.pmthresholds.ms.nearend.15min.BBE"                             , "FALSE",        S_STRING                   , "count"     , "0", "2212200" },                                              
        {"STM16.pmthresholds.ms.nearend.15min.UAS"                             , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        
        {"STM16.pmthresholds.path.nearend.15min.PPJC-PDET"                     , "FALSE",        S_STRING                   , "count"     , "0", S_pj15min },                                                 
        {"STM16.pmthresholds.path.nearend.15min.NPJC-PDET"                     , "FALSE",        S_STRING                   , "count"     , "0", S_pj15min },                                              
        {"STM16.pmthresholds.path.nearend.15min.PPJC-PGEN"                     , "FALSE",        S_STRING                   , "count"     , "0", S_pj15min },                                                                                            
        {"STM16.pmthresholds.path.nearend.15min.NPJC-PGEN"                     , "FALSE",        S_STRING                   , "count"     , "0", S_pj15min },                                              
        {"STM16.pmthresholds.path.nearend.15min.PJCDIFF"                       , "FALSE",        S_STRING                   , "count"     , "0", S_pjd15min},
        {"STM16.pmthresholds.path.nearend.15min.PJCS-PGEN"                     , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        {"STM16.pmthresholds.path.nearend.15min.PJCS-PDET"                     , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        
        {"STM16.pmthresholds.ms.nearend.15min.PSC"                             , "FALSE",        S_STRING                   , "count"     , "0", S_psc15min},  
        {"STM16.pmthresholds.ms.nearend.15min.PSD"                             , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min }, 
        {"STM16.pmthresholds.ms.nearend.15min.PSC-W"                           , "FALSE",        S_STRING                   , "count"     , "0", S_psc15min},  
        {"STM16.pmthresholds.ms.nearend.15min.PSD-W"                           , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min }, 
        {"STM16.pmthresholds.ms.nearend.15min.PSC-S"                           , "FALSE",        S_STRING                   , "count"     , "0", S_psc15min},  
        {"STM16.pmthresholds.ms.nearend.15min.PSD-S"                           , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min }, 
        {"STM16.pmthresholds.ms.nearend.15min.PSC-R"                           , "FALSE",        S_STRING                   , "count"     , "0", S_psc15min},  
        {"STM16.pmthresholds.ms.nearend.15min.PSD-R"                           , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min }, 
        
        {"STM16.pmthresholds.ms.nearend.1day.EB"                               , "FALSE",        S_STRING                   , "count"     , "0", "212371200" },                                
        {"STM16.pmthresholds.ms.nearend.1day.ES"                               , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
        {"STM16.pmthresholds.ms.nearend.1day.SES"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
        {"STM16.pmthresholds.ms.nearend.1day.BBE"                              , "FALSE",        S_STRING                   , "count"     , "0", "212371200" },                               
        {"STM16.pmthresholds.ms.nearend.1day.UAS"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
        
        {"STM16.pmthresholds.path.nearend.1day.PPJC-PDET"                      , "FALSE",        S_STRING                   , "count"     , "0", S_pj1day },                                                 
        {"STM16.pmthresholds.path.nearend.1day.NPJC-PDET"                      , "FALSE",        S_STRING                   , "count"     , "0", S_pj1day },                                              
        {"STM16.pmthresholds.path.nearend.1day.PPJC-PGEN"                      , "FALSE",        S_STRING                   , "count"     , "0", S_pj1day },                                                                                            
        {"STM16.pmthresholds.path.nearend.1day.NPJC-PGEN"                      , "FALSE",        S_STRING                   , "count"     , "0", S_pj1day },                                              
        {"STM16.pmthresholds.path.nearend.1day.PJCDIFF"                        , "FALSE",        S_STRING                   , "count"     , "0", S_pjd1day},
        {"STM16.pmthresholds.path.nearend.1day.PJCS-PGEN"                      , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
        {"STM16.pmthresholds.path.nearend.1day.PJCS-PDET"                      , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
                
        {"STM16.pmthresholds.ms.nearend.1day.PSC"                              , "FALSE",        S_STRING                   , "count"     , "0", S_psc1day},  
        {"STM16.pmthresholds.ms.nearend.1day.PSD"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day }, 
        {"STM16.pmthresholds.ms.nearend.1day.PSC-W"                            , "FALSE",        S_STRING                   , "count"     , "0", S_psc1day},  
        {"STM16.pmthresholds.ms.nearend.1day.PSD-W"                            , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day }, 
        {"STM16.pmthresholds.ms.nearend.1day.PSC-S"                            , "FALSE",        S_STRING                   , "count"     , "0", S_psc1day},  
        {"STM16.pmthresholds.ms.nearend.1day.PSD-S"                            , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day }, 
        {"STM16.pmthresholds.ms.nearend.1day.PSC-R"                            , "FALSE",        S_STRING                   , "count"     , "0", S_psc1day},  
        {"STM16.pmthresholds.ms.nearend.1day.PSD-R"                            , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },        
        
        {"STM16.pmthresholds.ms.farend.15min.EB"                               , "FALSE",        S_STRING                   , "count"     , "0", "2212200" },                                
        {"STM16.pmthresholds.ms.farend.15min.ES"                               , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        {"STM16.pmthresholds.ms.farend.15min.SES"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        {"STM16.pmthresholds.ms.farend.15min.BBE"                              , "FALSE",        S_STRING                   , "count"     , "0", "2212200" },                               
        {"STM16.pmthresholds.ms.farend.15min.UAS"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        
        {"STM16.pmthresholds.ms.farend.1day.EB"                                , "FALSE",        S_STRING                   , "count"     , "0", "212371200" },                                
        {"STM16.pmthresholds.ms.farend.1day.ES"                                , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
        {"STM16.pmthresholds.ms.farend.1day.SES"                               , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
        {"STM16.pmthresholds.ms.farend.1day.BBE"                               , "FALSE",        S_STRING                   , "count"     , "0", "212371200" },                               
        {"STM16.pmthresholds.ms.farend.1day.UAS"                               , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
                        
        {"STM16.pmthresholds.rs.nearend.15min.EB"                              , "FALSE",        S_STRING                   , "count"     , "0", "2151900" },                                
        {"STM16.pmthresholds.rs.nearend.15min.ES"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        {"STM16.pmthresholds.rs.nearend.15min.SES"                             , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        {"STM16.pmthresholds.rs.nearend.15min.OFS"                             , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        {"STM16.pmthresholds.rs.nearend.15min.BBE"                             , "FALSE",        S_STRING                   , "count"     , "0", "2151900" },                               
        {"STM16.pmthresholds.rs.nearend.15min.UAS"                             , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn15min },
        
        {"STM16.pmthresholds.rs.nearend.1day.EB"                               , "FALSE",        S_STRING                   , "count"     , "0", "206582400" },                                
        {"STM16.pmthresholds.rs.nearend.1day.ES"                               , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day },
        {"STM16.pmthresholds.rs.nearend.1day.SES"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day},
        {"STM16.pmthresholds.rs.nearend.1day.OFS"                              , "FALSE",        S_STRING                   , "seconds"   , "0",   S_secIn1day },
        {"STM16.pmthresholds.rs.nearend.1day.BBE"                              , "FALSE",        S_STRING                   , "count"     , "0", "206582400" },                               
        {"STM16.pmthresholds.rs.nearend.1day.UAS"                              , "FALSE",        S_STRING                   , "seconds"   , "0", S_secIn1day},
        
        {"STM16.pmthresholds.path.nearend.15min.EB"                            , "FALSE",        S_STRING                   , "count"     , "0", "7200000" },                                
        {"STM16.pmthresholds.path.nearend.15min.ES"                            , "FALSE",        S_STRING                   , "seconds"   , "0",   S_secIn15min},     
        {"STM16.pmthresholds.path.nearend.15min.BBE"                           , "FALSE",        S_STRING                   , "count"     , "0", "2159100" },                               
        {"STM16.pmthresholds.path.nearend.15min.SES"                           , "FALSE",        S_STRING                   , "seconds"   , "0",   S_secIn15min},    
        {"STM16.pmthresholds.path.nearend.15min.UAS"                           , "FALSE",        S_STRING                   , "seconds"   , "0",   S_secIn15min},             
        
        {"STM16.pmthresholds.path.nearend.1day.EB"                             , "FALSE",        S_STRING                   , "count"     , "0", "691200000"},                                
        {"STM16.pmthresholds.path.nearend.1day.ES"                             , "FALSE",        S_STRING                   , "seconds"   , "0",   S_secIn1day},     
        {"STM16.pmthresholds.path.nearend.1day.BBE"                            , "FALSE",        S_STRING                   , "count"     , "0", "207273600" },                               
        {"STM16.pmthresholds.path.nearend.1day.SES"                            , "FALSE",        S_STRING                   , "seconds"   , "0",   S_secIn1day},    
        {"STM16.pmthresholds.path.nearend.1day.UAS"                            , "FALSE",        S_STRING                   , "seconds"   , "0",   S_secIn1day}
                         
    };
}
