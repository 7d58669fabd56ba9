/*
 * Holds the static table of provisioning defaults for one line card, with one row per settable
 * attribute of its STM1, STM4 and STM16 ports: line configuration, section and path
 * performance-monitoring thresholds, and optical physical thresholds. Each row is a flat Object
 * array whose first cell is a dotted key that begins with the card name, and whose third cell is
 * an IDefaultsElement kind constant that decides how the remaining cells are read. Constants such
 * as S_secIn15min, S_pj1day and S_psc15min are not declared or imported here, so they are
 * inherited through INodeDefaults. The two static getters pair the table with its equipment type
 * and the key prefix.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/*
 * Defaults for this node
 */
public class MRC25G_12Defaults implements INodeDefaults
{
    /**
     * The private constructor stops instances from being created, because every member is static
     * and is reached through the class name.
     */
    private MRC25G_12Defaults() {}

    /**
     * Row layout: cell 0 is the key "MRC25G-12.<port>.<group>...", cell 1 is "FALSE" or
     * S_NO_SIDE_EFFECTS, cell 2 is the kind, and cell 3 is a unit label. The cells after that
     * depend on the kind: S_STRING rows give a minimum and a maximum, and S_VARIABLE_RANGE rows
     * give 0, 255, 1, 1 and then the names of the lower and upper partners, with "" on the side
     * that has no partner. Each 1day count ceiling is 96 times its 15min ceiling, one per quarter
     * hour; for example, 137700 × 96 = 13219200, so edit both together.
     */
    public static final Object[][] defaultsList = 
    {

        /**************
         * Optical Specific Attributes
         *************/
        {"MRC25G-12.STM1-PORT.config.line.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
        {"MRC25G-12.STM1-PORT.config.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
        {"MRC25G-12.STM1-PORT.config.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
        {"MRC25G-12.STM1-PORT.config.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
        {"MRC25G-12.STM1-PORT.config.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
        {"MRC25G-12.STM1-PORT.config.line.SendDoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "Send<FF>DoNotUse", "boolean"},
    	{"MRC25G-12.STM1-PORT.config.line.Send<FF>DoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean"},
        {"MRC25G-12.STM1-PORT.config.line.PJVC4Mon#", "FALSE", IDefaultsElement.S_STRING, "VC4 #", "0","1"},
        
        {"MRC25G-12.STM1-PORT.config.line.AlsMode", "FALSE",    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
        {"MRC25G-12.STM1-PORT.config.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
		{"MRC25G-12.STM1-PORT.config.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

        {"MRC25G-12.STM1-PORT.config.vc4.IPPMEnabled", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        
        /**************
         * Enable node specific ao:DataClientAISOnLB and ao:TerminalClientAISOnLB defaults on STM1 card
         **************/
        
        
        {"MRC25G-12.STM1-PORT.config.line.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        {"MRC25G-12.STM1-PORT.config.line.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        
//OC3        

        /**
         * 15 minute 
         */

        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "137700"},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "137700"},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", "1200"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "13219200"},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "13219200"},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

         {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", "115200"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
      
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "137700"},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "137700"},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "13219200"},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "13219200"},
        {"MRC25G-12.STM1-PORT.pmthresholds.ms.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},


        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "138600"},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "138600"},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "13305600"},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "13305600"},
        {"MRC25G-12.STM1-PORT.pmthresholds.rs.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600"},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM1-PORT.pmthresholds.path.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

//OC12

        {"MRC25G-12.STM4-PORT.config.line.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
        {"MRC25G-12.STM4-PORT.config.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
        {"MRC25G-12.STM4-PORT.config.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
        {"MRC25G-12.STM4-PORT.config.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
        {"MRC25G-12.STM4-PORT.config.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
        {"MRC25G-12.STM4-PORT.config.line.SendDoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "Send<FF>DoNotUse", "boolean"},
    	{"MRC25G-12.STM4-PORT.config.line.Send<FF>DoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean"},
        {"MRC25G-12.STM4-PORT.config.line.PJVC4Mon#", "FALSE", IDefaultsElement.S_STRING, "VC4 #", "0","4"},
        
        {"MRC25G-12.STM4-PORT.config.line.AlsMode", "FALSE",    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
        {"MRC25G-12.STM4-PORT.config.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
		{"MRC25G-12.STM4-PORT.config.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

        {"MRC25G-12.STM4-PORT.config.vc4.IPPMEnabled", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        
        /**************
         * Enable node specific ao:DataClientAISOnLB and ao:TerminalClientAISOnLB defaults on STM4 card
         **************/
        
        
        {"MRC25G-12.STM4-PORT.config.line.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        {"MRC25G-12.STM4-PORT.config.line.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        
//OC12
        /**
         * 15 minute 
         */

        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "552600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "552600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", "1200"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.PSC-W", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.15min.PSD-W", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "53049600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "53049600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

         {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", "115200"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
      
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.PSC-W", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.nearend.1day.PSD-W", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "552600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "552600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "53049600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "53049600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.ms.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},


        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "553500"},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "553500"},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "53136000"},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "53136000"},
        {"MRC25G-12.STM4-PORT.pmthresholds.rs.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600"},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM4-PORT.pmthresholds.path.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
//OC48

        {"MRC25G-12.STM16-PORT.config.line.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
        {"MRC25G-12.STM16-PORT.config.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
        {"MRC25G-12.STM16-PORT.config.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
        {"MRC25G-12.STM16-PORT.config.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
        {"MRC25G-12.STM16-PORT.config.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
        {"MRC25G-12.STM16-PORT.config.line.SendDoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "Send<FF>DoNotUse", "boolean"},
    	{"MRC25G-12.STM16-PORT.config.line.Send<FF>DoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean"},
        {"MRC25G-12.STM16-PORT.config.line.PJVC4Mon#", "FALSE", IDefaultsElement.S_STRING, "VC4 #", "0","16"},
        
        {"MRC25G-12.STM16-PORT.config.line.AlsMode", "FALSE",    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
        {"MRC25G-12.STM16-PORT.config.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
		{"MRC25G-12.STM16-PORT.config.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"},

        {"MRC25G-12.STM16-PORT.config.vc4.IPPMEnabled", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"}, 
        
        /**************
         * Enable node specific ao:DataClientAISOnLB and ao:TerminalClientAISOnLB defaults on STM16 card
         **************/
        
        
        {"MRC25G-12.STM16-PORT.config.line.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        {"MRC25G-12.STM16-PORT.config.line.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count","0", "2212200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count","0", "2212200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn15min},
        
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", "1200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.PSC-W", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.PSD-W", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.PSC-S", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.PSD-S", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.PSC-R", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.15min.PSD-R", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count","0", "212371200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count","0", "212371200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn1day},
        
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", "115200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
      
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.PSC-W", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.PSD-W", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.PSC-S", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.PSD-S", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.PSC-R", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.nearend.1day.PSD-R", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count","0", "2212200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count","0", "2212200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn15min},
        
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count","0", "212371200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count","0", "212371200"},
        {"MRC25G-12.STM16-PORT.pmthresholds.ms.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds","0", S_secIn1day},
        
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2151900"},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2151900"},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "206582400"},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "206582400"},
        {"MRC25G-12.STM16-PORT.pmthresholds.rs.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600"},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"MRC25G-12.STM16-PORT.pmthresholds.path.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

           /*******************************************************************
            * Physical measurement thresholds, kept separate from pmThresholds.
            *******************************************************************/

        //OC3
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.15min.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.15min.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.15min.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.15min.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255","1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.15min.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255","1", "1", "", "OPR-HIGH"}, 
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.15min.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.1day.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.1day.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255","1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.1day.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.1day.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.1day.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPR-HIGH"},
        {"MRC25G-12.STM1-PORT.physicalthresholds.warning.1day.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},
        {"MRC25G-12.STM1-PORT.physicalthresholds.alarm.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255","1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM1-PORT.physicalthresholds.alarm.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM1-PORT.physicalthresholds.alarm.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM1-PORT.physicalthresholds.alarm.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM1-PORT.physicalthresholds.alarm.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPR-HIGH"},
        {"MRC25G-12.STM1-PORT.physicalthresholds.alarm.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},
 //OC12
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.15min.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255","1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.15min.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.15min.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255","1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.15min.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255","1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.15min.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPR-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.15min.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.1day.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.1day.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.1day.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.1day.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.1day.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPR-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.warning.1day.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},
        {"MRC25G-12.STM4-PORT.physicalthresholds.alarm.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255","1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.alarm.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM4-PORT.physicalthresholds.alarm.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.alarm.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM4-PORT.physicalthresholds.alarm.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPR-HIGH"},
        {"MRC25G-12.STM4-PORT.physicalthresholds.alarm.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},
        //OC48
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.15min.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.15min.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.15min.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.15min.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.15min.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPR-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.15min.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.1day.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.1day.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.1day.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.1day.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.1day.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPR-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.warning.1day.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},
        {"MRC25G-12.STM16-PORT.physicalthresholds.alarm.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "LBC-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.alarm.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "LBC-LOW", ""},
        {"MRC25G-12.STM16-PORT.physicalthresholds.alarm.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPT-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.alarm.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPT-LOW", ""},
        {"MRC25G-12.STM16-PORT.physicalthresholds.alarm.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "", "OPR-HIGH"},
        {"MRC25G-12.STM16-PORT.physicalthresholds.alarm.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"%", "0","255", "1", "1", "OPR-LOW", ""},

    };

	/**
	 * Returns the fixed equipment enum for this card. It takes no input and reads no state, so
	 * callers can pair it with defaultsList without creating an instance.
	 */
	public static eEqType getEqType() {
		return eEqType.MRC25G_12_LINE_CARD;
	}

    /**
     * Returns the card name, which matches the prefix before the first dot of every key in
     * defaultsList. If the name changes, change the keys too, or lookups that build keys from this
     * name will no longer find these rows.
     */
    public static String getName() {
        return "MRC25G-12";
    }
}
