/*
 * Holds a fixed table of default settings and threshold rows for the ASAP_4 card, together with
 * the name and equipment type the table belongs to. Nothing is computed at run time: getName and
 * getEqType return constants, and defaultsList is filled once when the class loads. Every row key
 * begins with the same "ASAP_4" text that getName returns, followed by a port kind (STM1, STM4,
 * STM16, STM64 or ETHER), a section such as config, pmthresholds or physicalthresholds, and then
 * the item name. Rows differ in length, so whatever reads them has to use the type tag in each row
 * to know how many trailing values follow and what they mean.
 */
package com.cisco.ctc600sdh.model.nedefaults;

import static sellatix.cms.model.ElementDefaults.FULL_SET_ADMIN_STATE;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_ENUM;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_NAMED_ENUM;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_NO_SIDE_EFFECTS;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_STRING;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_TIME_RANGE_ENUM;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_VARIABLE_RANGE;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Each row of defaultsList starts with four fixed slots: the dotted key, a flag that is either the
 * text FALSE or S_NO_SIDE_EFFECTS, a type tag, and a unit label. All STM64 rows use
 * S_NO_SIDE_EFFECTS as the flag, and so do BBE rows on the other ports. The remaining slots depend
 * on the tag. S_STRING rows carry two values, such as "0" and "2151900". S_TIME_RANGE_ENUM rows
 * carry three, such as "0", "2880" and "15". S_VARIABLE_RANGE rows carry four numbers followed by
 * two partner names. S_secIn15min, S_secIn1day, S_fc15min, S_fc1day, S_psc15min, S_psc1day,
 * S_pj15min and S_pj1day are neither declared nor statically imported here, so they are inherited
 * through INodeDefaults.
 */
public class Asap_4Defaults implements INodeDefaults {
    /**
     * The only constructor is private and every member is static, so callers use the class name
     * directly. In the table, the LOW and HIGH rows of each physical threshold point at each other
     * through their last two slots. A LOW row leaves the first of these empty and names its HIGH
     * partner second, while the HIGH row names the LOW partner first and leaves the second empty.
     * The AlsMode master row likewise names AlsRecoveryPulseDuration, and that row names AlsMode
     * back along with two labelled groups of four numbers. Renaming any of these items means
     * updating its partner's row as well.
     */
    private Asap_4Defaults() {}

    /**
     * Returns a constant name. That same text is the first segment of every key in defaultsList,
     * for example "ASAP_4.STM1-PORT.config.line.State". If it changes, every key has to change
     * with it, or the name and the keys will no longer share a prefix.
     */
    public static String getName() {
        return "ASAP_4"; //$NON-NLS-1$
    }

    /**
     * Returns the equipment type constant for this card. It pairs with getName to identify which
     * equipment the rows of defaultsList describe. The value is fixed and does not depend on any
     * row in the table.
     */
    public static eEqType getEqType() {
        return eEqType.ASAP_4_LINE_CARD;
    }

    /**
     * Array listing the ASAP-4 defaults.
     * This table specifies the defaults for all ASAP-4 port types.
     */
    public static final Object[][] defaultsList = {
            //Line
            {"ASAP_4.STM1-PORT.config.line.State","FALSE",S_NAMED_ENUM,"",FULL_SET_ADMIN_STATE},
            {"ASAP_4.STM1-PORT.config.line.SFBER","FALSE",S_NAMED_ENUM,"","declareSfBerLevel"},
            {"ASAP_4.STM1-PORT.config.line.SDBER","FALSE",S_NAMED_ENUM,"","declareSdBerLevel"},
            {"ASAP_4.STM1-PORT.config.line.SyncMsgIn","FALSE",S_NAMED_ENUM,"","boolean"},
            {"ASAP_4.STM1-PORT.config.line.SendDoNotUse","FALSE",S_ENUM,"","TRUE","FALSE"},
            {"ASAP_4.STM1-PORT.config.line.AlsMode","FALSE",S_VARIABLE_NAMED_ENUM_MASTER,"","AlsRecoveryPulseDuration","AlsMode"},
            {"ASAP_4.STM1-PORT.config.line.AlsRecoveryPulseInterval","FALSE",S_STRING,"seconds","60","300"},
            {"ASAP_4.STM1-PORT.config.line.AlsRecoveryPulseDuration","FALSE",S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","20","1000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
            //VC4
            {"ASAP_4.STM1-PORT.config.vc4.IPPMEnabled","FALSE",S_ENUM,"","TRUE","FALSE"},
            //AINSSoakTime
            {"ASAP_4.STM1-PORT.config.line.AINSSoakTime","FALSE",S_TIME_RANGE_ENUM,"hours:mins","0","2880","15"},
            //PM Tables               
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.15min.EB","FALSE",S_STRING,"B1 count","0","2151900"},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.15min.OFS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.1day.EB","FALSE",S_STRING,"B1 count","0","206582400"},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM1-PORT.pmthresholds.rs.nearend.1day.OFS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            
            //MS
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.15min.EB","FALSE",S_STRING,"B2 count","0","2212200"},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.15min.PSC","FALSE",S_STRING,"count","0",S_psc15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.15min.PSD","FALSE",S_STRING,"seconds","0",S_psc15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.1day.EB","FALSE",S_STRING,"B2 count","0","212371200"},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.1day.PSC","FALSE",S_STRING,"count","0",S_psc1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.nearend.1day.PSD","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.15min.EB","FALSE",S_STRING,"B2 count","0","2212200"},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.1day.EB","FALSE",S_STRING,"B2 count","0","212371200"},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM1-PORT.pmthresholds.ms.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            //HP Path
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.EB","FALSE",S_STRING,"B3 count","0","2160000"},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            //HP Path PJ
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.15min.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
            //HP Path
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.EB","FALSE",S_STRING,"B3 count","0","207360000"},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            //HP Path PJ
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
            //HP Path
            {"ASAP_4.STM1-PORT.pmthresholds.path.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.15min.EB","FALSE",S_STRING,"B3 count","0","2160000"},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.1day.EB","FALSE",S_STRING,"B3 count","0","207360000"},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM1-PORT.pmthresholds.path.farend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},

            //============================= NODE ===========================
            // STM-4 defaults
            //Line
            {"ASAP_4.STM4-PORT.config.line.State","FALSE",S_NAMED_ENUM,"",FULL_SET_ADMIN_STATE},
            {"ASAP_4.STM4-PORT.config.line.SFBER","FALSE",S_NAMED_ENUM,"","declareSfBerLevel"},
            {"ASAP_4.STM4-PORT.config.line.SDBER","FALSE",S_NAMED_ENUM,"","declareSdBerLevel"},
            {"ASAP_4.STM4-PORT.config.line.SyncMsgIn","FALSE",S_NAMED_ENUM,"","boolean"},
            {"ASAP_4.STM4-PORT.config.line.SendDoNotUse","FALSE",S_ENUM,"","TRUE","FALSE"},
            {"ASAP_4.STM4-PORT.config.line.AlsMode","FALSE",S_VARIABLE_NAMED_ENUM_MASTER,"","AlsRecoveryPulseDuration","AlsMode"},
            {"ASAP_4.STM4-PORT.config.line.AlsRecoveryPulseInterval","FALSE",S_STRING,"seconds","60","300"},
            {"ASAP_4.STM4-PORT.config.line.AlsRecoveryPulseDuration","FALSE",S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","20","1000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
            //VC4
            {"ASAP_4.STM4-PORT.config.vc4.IPPMEnabled","FALSE",S_ENUM,"","TRUE","FALSE"},
            //AINSSoakTime
            {"ASAP_4.STM4-PORT.config.line.AINSSoakTime","FALSE",S_TIME_RANGE_ENUM,"hours:mins","0","2880","15"},
            //PM Tables               
            //MS
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.15min.EB","FALSE",S_STRING,"B2 count","0","2212200"},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.15min.PSC","FALSE",S_STRING,"count","0",S_psc15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.15min.PSD","FALSE",S_STRING,"seconds","0",S_psc15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.1day.EB","FALSE",S_STRING,"B2 count","0","212371200"},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.1day.PSC","FALSE",S_STRING,"count","0",S_psc1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.nearend.1day.PSD","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.15min.EB","FALSE",S_STRING,"B2 count","0","2212200"},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.1day.EB","FALSE",S_STRING,"B2 count","0","212371200"},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM4-PORT.pmthresholds.ms.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.15min.EB","FALSE",S_STRING,"B1 count","0","2151900"},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.15min.OFS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.1day.EB","FALSE",S_STRING,"B1 count","0","206582400"},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM4-PORT.pmthresholds.rs.nearend.1day.OFS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            //HP Path
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.EB","FALSE",S_STRING,"B3 count","0","2160000"},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            //HP Path PJ
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.15min.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
            //HP Path
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.EB","FALSE",S_STRING,"B3 count","0","207360000"},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            //HP Path PJ
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.nearend.1day.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
            //HP Path
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.15min.EB","FALSE",S_STRING,"B3 count","0","2160000"},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.1day.EB","FALSE",S_STRING,"B3 count","0","207360000"},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM4-PORT.pmthresholds.path.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},

            //============================= NODE ===========================
            // STM-16 defaults
            //Line
            {"ASAP_4.STM16-PORT.config.line.State","FALSE",S_NAMED_ENUM,"",FULL_SET_ADMIN_STATE},
            {"ASAP_4.STM16-PORT.config.line.SFBER","FALSE",S_NAMED_ENUM,"","declareSfBerLevel"},
            {"ASAP_4.STM16-PORT.config.line.SDBER","FALSE",S_NAMED_ENUM,"","declareSdBerLevel"},
            {"ASAP_4.STM16-PORT.config.line.SyncMsgIn","FALSE",S_NAMED_ENUM,"","boolean"},
            {"ASAP_4.STM16-PORT.config.line.SendDoNotUse","FALSE",S_ENUM,"","TRUE","FALSE"},
            {"ASAP_4.STM16-PORT.config.line.AlsMode","FALSE",S_VARIABLE_NAMED_ENUM_MASTER,"","AlsRecoveryPulseDuration","AlsMode"},
            {"ASAP_4.STM16-PORT.config.line.AlsRecoveryPulseInterval","FALSE",S_STRING,"seconds","60","300"},
            {"ASAP_4.STM16-PORT.config.line.AlsRecoveryPulseDuration","FALSE",S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","20","1000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
            //VC4
            {"ASAP_4.STM16-PORT.config.vc4.IPPMEnabled","FALSE",S_ENUM,"","TRUE","FALSE"},
            //AINSSoakTime
            {"ASAP_4.STM16-PORT.config.line.AINSSoakTime","FALSE",S_TIME_RANGE_ENUM,"hours:mins","0","2880","15"},
            //PM Tables               
            //MS
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.EB","FALSE",S_STRING,"B2 count","0","2212200"},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.PSC","FALSE",S_STRING,"count","0",S_psc15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.PSD","FALSE",S_STRING,"seconds","0",S_psc15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.PSC-W","FALSE",S_STRING,"count","0",S_psc15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.15min.PSD-W","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.EB","FALSE",S_STRING,"B2 count","0","212371200"},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.PSC","FALSE",S_STRING,"count","0",S_psc1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.PSD","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.PSC-W","FALSE",S_STRING,"count","0",S_psc1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.nearend.1day.PSD-W","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.15min.EB","FALSE",S_STRING,"B2 count","0","2212200"},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.1day.EB","FALSE",S_STRING,"B2 count","0","212371200"},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM16-PORT.pmthresholds.ms.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.15min.EB","FALSE",S_STRING,"B1 count","0","2151900"},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.15min.OFS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.1day.EB","FALSE",S_STRING,"B1 count","0","206582400"},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM16-PORT.pmthresholds.rs.nearend.1day.OFS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            //HP Path
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.EB","FALSE",S_STRING,"B3 count","0","2160000"},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            //HP Path PJ
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.15min.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
            //HP Path
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.EB","FALSE",S_STRING,"B3 count","0","207360000"},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
            //HP Path PJ
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.nearend.1day.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
            //HP Path
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.15min.EB","FALSE",S_STRING,"B3 count","0","2160000"},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.1day.EB","FALSE",S_STRING,"B3 count","0","207360000"},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM16-PORT.pmthresholds.path.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},


            //============================= NODE ===========================
            //Physical PM Table Defaults for STM1
            //Warning Tables
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.15min.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.15min.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.15min.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.15min.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.15min.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.15min.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.1day.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.1day.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.1day.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.1day.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.1day.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.warning.1day.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},
            //Alarm Tables
            {"ASAP_4.STM1-PORT.physicalthresholds.alarm.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.alarm.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM1-PORT.physicalthresholds.alarm.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.alarm.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM1-PORT.physicalthresholds.alarm.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM1-PORT.physicalthresholds.alarm.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},

            //============================= NODE ===========================
            //Physical PM Table Defaults for STM4
            //Warning Tables
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.15min.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.15min.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.15min.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.15min.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.15min.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.15min.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.1day.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.1day.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.1day.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.1day.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.1day.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.warning.1day.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},
            //Alarm Tables
            {"ASAP_4.STM4-PORT.physicalthresholds.alarm.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.alarm.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM4-PORT.physicalthresholds.alarm.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.alarm.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM4-PORT.physicalthresholds.alarm.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM4-PORT.physicalthresholds.alarm.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},

            //============================= NODE ===========================
            //Physical PM Table Defaults for STM16
            //Warning Tables
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.15min.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.15min.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.15min.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.15min.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.15min.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.15min.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.1day.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.1day.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.1day.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.1day.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.1day.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.warning.1day.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},
            //Alarm Tables
            {"ASAP_4.STM16-PORT.physicalthresholds.alarm.LBC-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.alarm.LBC-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM16-PORT.physicalthresholds.alarm.OPT-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.alarm.OPT-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM16-PORT.physicalthresholds.alarm.OPR-LOW","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM16-PORT.physicalthresholds.alarm.OPR-HIGH","FALSE",S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},

            //============================= NODE ===========================
            // STM-64 defaults
            {"ASAP_4.STM64-PORT.config.line.State",S_NO_SIDE_EFFECTS,S_NAMED_ENUM,"",FULL_SET_ADMIN_STATE},
            {"ASAP_4.STM64-PORT.config.line.SFBER",S_NO_SIDE_EFFECTS,S_NAMED_ENUM,"","declareSfBerLevel"},
            {"ASAP_4.STM64-PORT.config.line.SDBER",S_NO_SIDE_EFFECTS,S_NAMED_ENUM,"","declareSdBerLevel"},
            {"ASAP_4.STM64-PORT.config.line.SyncMsgIn",S_NO_SIDE_EFFECTS,S_NAMED_ENUM,"","boolean"},
            {"ASAP_4.STM64-PORT.config.line.SendDoNotUse",S_NO_SIDE_EFFECTS,S_ENUM,"","TRUE","FALSE"},
            {"ASAP_4.STM64-PORT.config.line.AlsMode",S_NO_SIDE_EFFECTS,S_VARIABLE_NAMED_ENUM_MASTER,"","AlsRecoveryPulseDuration","AlsMode"},
            {"ASAP_4.STM64-PORT.config.line.AlsRecoveryPulseInterval",S_NO_SIDE_EFFECTS,S_STRING,"seconds","60","300"},
            {"ASAP_4.STM64-PORT.config.line.AlsRecoveryPulseDuration",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","20","1000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
            //VC4
            {"ASAP_4.STM64-PORT.config.vc4.IPPMEnabled",S_NO_SIDE_EFFECTS,S_ENUM,"","TRUE","FALSE"},
            //AINSSoakTime
            {"ASAP_4.STM64-PORT.config.line.AINSSoakTime",S_NO_SIDE_EFFECTS,S_TIME_RANGE_ENUM,"hours:mins","0","2880","15"},
            //PM Tables               
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.15min.EB",S_NO_SIDE_EFFECTS,S_STRING,"B1 count","0","2151900"},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.15min.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.15min.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.15min.OFS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.1day.EB",S_NO_SIDE_EFFECTS,S_STRING,"B1 count","0","206582400"},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.1day.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.1day.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM64-PORT.pmthresholds.rs.nearend.1day.OFS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            //MS
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.EB",S_NO_SIDE_EFFECTS,S_STRING,"B2 count","0","2212200"},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.FC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.UAS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.PSC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_psc15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.PSD",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_psc15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.PSC-W",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_psc15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.15min.PSD-W",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.EB",S_NO_SIDE_EFFECTS,S_STRING,"B2 count","0","212371200"},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.FC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.UAS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.PSC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_psc1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.PSD",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.PSC-W",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_psc1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.nearend.1day.PSD-W",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.15min.EB",S_NO_SIDE_EFFECTS,S_STRING,"B2 count","0","2212200"},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.15min.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.15min.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.15min.FC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.15min.UAS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.1day.EB",S_NO_SIDE_EFFECTS,S_STRING,"B2 count","0","212371200"},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.1day.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.1day.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.1day.FC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM64-PORT.pmthresholds.ms.farend.1day.UAS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            //HP Path
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.EB",S_NO_SIDE_EFFECTS,S_STRING,"B3 count","0","2160000"},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.FC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.UAS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            //HP Path PJ
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.PPJC-PDET",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.NPJC-PDET",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.PPJC-PGEN",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_pj15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.15min.NPJC-PGEN",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_pj15min},
            //HP Path
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.EB",S_NO_SIDE_EFFECTS,S_STRING,"B3 count","0","207360000"},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.FC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.UAS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            //HP Path PJ
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.PPJC-PDET",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.NPJC-PDET",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.PPJC-PGEN",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_pj1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.NPJC-PGEN",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_pj1day},
            //HP Path
            {"ASAP_4.STM64-PORT.pmthresholds.path.nearend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.15min.EB",S_NO_SIDE_EFFECTS,S_STRING,"B3 count","0","2160000"},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.15min.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.15min.FC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_fc15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.15min.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","2212200"},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.15min.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.15min.UAS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn15min},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.1day.EB",S_NO_SIDE_EFFECTS,S_STRING,"B3 count","0","207360000"},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.1day.ES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.1day.FC",S_NO_SIDE_EFFECTS,S_STRING,"count","0",S_fc1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.1day.SES",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.1day.UAS",S_NO_SIDE_EFFECTS,S_STRING,"seconds","0",S_secIn1day},
            {"ASAP_4.STM64-PORT.pmthresholds.path.farend.1day.BBE",S_NO_SIDE_EFFECTS,S_STRING,"count","0","212371200"},
            //Warning Tables
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.15min.LBC-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.15min.LBC-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.15min.OPT-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.15min.OPT-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.15min.OPR-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.15min.OPR-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.1day.LBC-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.1day.LBC-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.1day.OPT-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.1day.OPT-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.1day.OPR-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.warning.1day.OPR-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},
            //Alarm Tables
            {"ASAP_4.STM64-PORT.physicalthresholds.alarm.LBC-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","LBC-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.alarm.LBC-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","LBC-LOW",""},
            {"ASAP_4.STM64-PORT.physicalthresholds.alarm.OPT-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","OPT-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.alarm.OPT-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","OPT-LOW",""},
            {"ASAP_4.STM64-PORT.physicalthresholds.alarm.OPR-LOW",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","","OPR-HIGH"},
            {"ASAP_4.STM64-PORT.physicalthresholds.alarm.OPR-HIGH",S_NO_SIDE_EFFECTS,S_VARIABLE_RANGE,"%","0","255","1","1","OPR-LOW",""},

            //ETHER-PORT
            {"ASAP_4.ETHER-PORT.config.State","FALSE",S_NAMED_ENUM,"",FULL_SET_ADMIN_STATE},
            //AINSSoakTime
            {"ASAP_4.ETHER-PORT.config.AINSSoakTime","FALSE",S_TIME_RANGE_ENUM,"hours:mins","0","2880","15"},

    };
}
