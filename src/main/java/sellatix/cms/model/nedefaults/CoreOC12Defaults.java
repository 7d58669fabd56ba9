/*
 * Builds the table of default settings for an OC12 port and identifies the port type those
 * settings belong to. getDefaultsList takes a key prefix and returns one Object row per setting.
 * Each row's key is that prefix plus a dotted path, followed by a side-effect flag, a value-type
 * constant, a unit label and strings that depend on the type. getName and getEqType give the
 * string and enum identity of the same port type, so a caller can pair the returned rows with the
 * equipment they describe. Every member is static and no state is kept, so calls may come in any
 * order.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;

/**
 * Every member shown is static, so the class needs no instance and carries nothing between calls.
 * Constants such as S_secIn15min, S_fc1day and S_pjd15min are used unqualified and are not
 * declared here, so they resolve through the superclass or a type in its scope, and editing them
 * there changes these rows as well. Static methods are chosen by the class named at the call site,
 * so calling getDefaultsList, getName or getEqType through CoreOC12Defaults runs these bodies even
 * if CoreOCNDefaults declares methods with the same signatures.
 */
public class CoreOC12Defaults extends CoreOCNDefaults {
    /**
     * How wide a row is depends on the value-type constant at index 2. S_STRING rows hold a unit
     * label, then "0" and a second string. S_NAMED_ENUM rows hold a blank label and one name. The
     * time row holds three strings after "hours:mins", and the master and slave rows carry extra
     * names. A reader must therefore branch on that constant rather than assume a fixed length.
     * The 1day limits are 96 times the 15min ones, one for each 15-minute period in 24 hours:
     * 552600 × 96 = 53049600 for line CV, 553500 × 96 = 53136000 for section CV, and 2160000 × 96
     * = 207360000 for STS CV.
     */
    protected static Object[][] getDefaultsList(String rootDefaults) {
        // Every call builds a new outer array and new row arrays, so editing a returned row does
        // not alter later results, though referenced objects such as
        // ElementDefaults.FULL_SET_ADMIN_STATE are the same each time. Config rows come first,
        // then line near and far end, section near end, and the sts1, sts3c-9c and sts12c groups,
        // each listing 15min rows before 1day rows. The three STS groups share suffixes and
        // limits, and the far-end line rows lack PSC and PSD. The two SendDoNotUse rows name each
        // other by suffix, so renaming either key means changing the other. A null rootDefaults
        // yields keys starting "null".
        return new Object[][] {
            { rootDefaults + ".config.line.State", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
                  ElementDefaults.FULL_SET_ADMIN_STATE},
	    { rootDefaults + ".config.line.AINSSoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS,
		  IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"
	    },
	    { rootDefaults + ".config.line.SFBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
	    { rootDefaults + ".config.line.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
	    { rootDefaults + ".config.line.sonet.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
	    { rootDefaults + ".config.line.sonet.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS,
              IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "Send<FF>DoNotUse", "boolean" },
	    { rootDefaults + ".config.line.sonet.Send<FF>DoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS,
              IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean" },
	    { rootDefaults + ".config.line.PJStsMon#", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "STS #", "0", "12" },
	    { rootDefaults + ".config.sts.IPPMEnabled", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },

	    { rootDefaults + ".pmthresholds.line.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "552600" },
	    { rootDefaults + ".pmthresholds.line.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.line.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.line.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min },
	    { rootDefaults + ".pmthresholds.line.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.line.nearend.15min.PSC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc15min },
	    { rootDefaults + ".pmthresholds.line.nearend.15min.PSD", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.line.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "53049600" },
	    { rootDefaults + ".pmthresholds.line.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.line.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.line.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day },
	    { rootDefaults + ".pmthresholds.line.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.line.nearend.1day.PSC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc1day },
	    { rootDefaults + ".pmthresholds.line.nearend.1day.PSD", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.line.farend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "552600" },
	    { rootDefaults + ".pmthresholds.line.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.line.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.line.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min },
	    { rootDefaults + ".pmthresholds.line.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.line.farend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "53049600" },
	    { rootDefaults + ".pmthresholds.line.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.line.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.line.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day },
	    { rootDefaults + ".pmthresholds.line.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	    { rootDefaults + ".pmthresholds.section.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B1 count", "0", "553500" },
	    { rootDefaults + ".pmthresholds.section.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.section.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.section.nearend.15min.SEFS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.section.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B1 count", "0", "53136000" },
	    { rootDefaults + ".pmthresholds.section.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.section.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.section.nearend.1day.SEFS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "2160000" },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.PJCDIFF", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pjd15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.PJCS-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.15min.PJCS-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "207360000" },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.PJCDIFF", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pjd1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.PJCS-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts1.nearend.1day.PJCS-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "2160000" },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.PJCDIFF", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pjd15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.PJCS-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.15min.PJCS-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "207360000" },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.PJCDIFF", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pjd1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.PJCS-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts3c-9c.nearend.1day.PJCS-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "2160000" },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.PJCDIFF", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pjd15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.PJCS-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.15min.PJCS-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "207360000" },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.PJCDIFF", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pjd1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.PJCS-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	    { rootDefaults + ".pmthresholds.sts12c.nearend.1day.PJCS-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        };
    }

    /**
     * Returns a fixed name that does not depend on any key prefix, so it is the same for every
     * table getDefaultsList builds. It pairs with getEqType, which gives the enum form of the same
     * port type.
     */
    public static String getName() {
        return "OC12-PORT";
    }
    /**
     * Returns the eEqType constant paired with the "OC12-PORT" name from getName. The value comes
     * from the imported sellatix.cms.idl.Equipment type, so it is fixed in code rather than
     * derived from the table.
     */
    public static eEqType getEqType() {
        return eEqType.OC12_PORT;
    }
 }
