/*
 * Holds the defaults table for the E3 line card as static data: getName and getEqType identify the
 * card, and defaultsList holds one Object[] row per setting, keyed by a dotted path that starts
 * with "E3.". Each row gives the path, a disable flag, an IDefaultsElement edit type and a unit,
 * followed by the values that edit type needs. The first rows cover admin state, AINS soak time,
 * SF and SD BER levels and AIS on facility loopback. The rest are performance-monitoring
 * thresholds for the line, path, vclo and vc4 layers, near and far end, over 15-minute and 1-day
 * intervals. The int constants above the table supply the count limits, converted with
 * String.valueOf because the rows hold them as strings.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Exposes its data only through static members, so callers reach it as E3Defaults.defaultsList and
 * E3Defaults.getName() rather than through an instance.
 */
public class E3Defaults implements INodeDefaults {
    private E3Defaults() {
	    // To prevent instance.
    }

    /**
     * The "E3." prefix is written out in every path of defaultsList instead of being built from
     * this method, so changing the returned name leaves the paths as they are; the two must be
     * edited together.
     */
    public static String getName() {
        return "E3";
    }

    /**
     * Pairs the table with the E3_LINE_CARD equipment type, the same way each defaults class in
     * this package pairs its name with one eEqType value.
     */
    public static eEqType getEqType() {
        return eEqType.E3_LINE_CARD;
    }
    
    /**
     * Line code-violation limit for one 15-minute interval, used by the line.nearend.15min.CV row
     * whose unit is "BPV count".
     */
    public static final int e3Cvl15min = 29700;

    /**
     * Daily counterpart of e3Cvl15min: 29700 × 96 = 2851200, where 96 is the number of 15-minute
     * intervals in 24 hours; the shown values keep this ratio.
     */
    public static final int e3Cvl1day = 2851200;

    /**
     * Background block error and errored block limits over 15 minutes, read by the BBE and EB rows
     * of both the near-end and far-end vc4 thresholds.
     */
    public static final int e3BbeVchi15min = 2159100; 
    public static final int e3EbVchi15min = 7200000;
    
    /**
     * Daily vc4 limits, each 96 times its 15-minute value: 2159100 × 96 = 207273600 and 7200000 ×
     * 96 = 691200000. The larger still fits in an int, at about a third of Integer.MAX_VALUE.
     */
    public static final int e3BbeVchi1day = 207273600;
    public static final int e3EbVchi1day = 691200000;

    /**
     * Same figures as the Vchi pair but read only by the vclo rows, so the vclo and vc4 limits can
     * be changed apart from each other.
     */
    public static final int e3BbeVclo15min = 2159100; 
    public static final int e3EbVclo15min = 7200000;
    
    /**
     * Daily vclo limits, again 96 times the 15-minute ones and equal to the vc4 daily values.
     */
    public static final int e3BbeVclo1day = 207273600;
    public static final int e3EbVclo1day = 691200000;


    /**
     * Row layout: path, disable flag ("FALSE" or IDefaultsElement.S_NO_SIDE_EFFECTS), edit type,
     * unit, then type-specific values. S_NAMED_ENUM rows name their value set, S_ENUM rows list
     * "TRUE" and "FALSE", and each threshold row is S_STRING with "0" followed by a limit. Seconds
     * limits come from S_secIn15min and S_secIn1day, which are not declared here and so are
     * inherited from INodeDefaults; count limits come from the constants above. Example:
     * vclo.farend.1day.BBE holds "207273600" through String.valueOf(e3BbeVclo1day).
     */
    public static final Object[][] defaultsList = {

        {"E3.config.State",
                "FALSE",
                IDefaultsElement.S_NAMED_ENUM,
                "",
                ElementDefaults.FULL_SET_ADMIN_STATE },
                
        { "E3.config.AINSSoakTime", "FALSE",
                IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880",
                "15" },
                
        {"E3.config.SFBER",
                "FALSE",
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "declareSfBerLevel"},
                
        {"E3.config.SDBER",
                "FALSE",
                IDefaultsElement.S_NAMED_ENUM,
                "",
                "declareSdBerLevel"},

        { "E3.config.SendAISOnFacilityLoopback",
                IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,
                "", "TRUE", "FALSE", },
        
        // E3 threshold defaults
        { "E3.pmthresholds.line.nearend.15min.CV",
                "FALSE", IDefaultsElement.S_STRING, "BPV count", "0",
                String.valueOf(e3Cvl15min), },

        { "E3.pmthresholds.line.nearend.15min.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.line.nearend.15min.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.line.nearend.15min.LOSS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.line.nearend.1day.CV", "FALSE",
                IDefaultsElement.S_STRING, "BPV count", "0",
                String.valueOf(e3Cvl1day), },

        { "E3.pmthresholds.line.nearend.1day.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.line.nearend.1day.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.line.nearend.1day.LOSS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.path.nearend.15min.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.path.nearend.15min.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.path.nearend.15min.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.path.nearend.1day.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.path.nearend.1day.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.path.nearend.1day.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vclo.nearend.15min.EB", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3EbVclo15min), },

        { "E3.pmthresholds.vclo.nearend.15min.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vclo.nearend.15min.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vclo.nearend.15min.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vclo.nearend.15min.BBE", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3BbeVclo15min), },

        { "E3.pmthresholds.vclo.nearend.1day.EB", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3EbVclo1day), },

        { "E3.pmthresholds.vclo.nearend.1day.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vclo.nearend.1day.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vclo.nearend.1day.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vclo.nearend.1day.BBE", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3BbeVclo1day), },

        { "E3.pmthresholds.vclo.farend.15min.EB", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3EbVclo15min), },

        { "E3.pmthresholds.vclo.farend.15min.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vclo.farend.15min.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vclo.farend.15min.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vclo.farend.15min.BBE", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3BbeVclo15min), },

        { "E3.pmthresholds.vclo.farend.1day.EB", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3EbVclo1day), },

        { "E3.pmthresholds.vclo.farend.1day.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vclo.farend.1day.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vclo.farend.1day.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vclo.farend.1day.BBE", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3BbeVclo1day), },

        { "E3.pmthresholds.vc4.nearend.15min.EB", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3EbVchi15min), },

        { "E3.pmthresholds.vc4.nearend.15min.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vc4.nearend.15min.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vc4.nearend.15min.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vc4.nearend.15min.BBE", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3BbeVchi15min), },

        { "E3.pmthresholds.vc4.nearend.1day.EB", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3EbVchi1day), },

        { "E3.pmthresholds.vc4.nearend.1day.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vc4.nearend.1day.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vc4.nearend.1day.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vc4.nearend.1day.BBE", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3BbeVchi1day), },

        { "E3.pmthresholds.vc4.farend.15min.EB", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3EbVchi15min), },

        { "E3.pmthresholds.vc4.farend.15min.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vc4.farend.15min.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vc4.farend.15min.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min, },

        { "E3.pmthresholds.vc4.farend.15min.BBE", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3BbeVchi15min), },

        { "E3.pmthresholds.vc4.farend.1day.EB", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3EbVchi1day), },

        { "E3.pmthresholds.vc4.farend.1day.ES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vc4.farend.1day.SES", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vc4.farend.1day.UAS", "FALSE",
                IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day, },

        { "E3.pmthresholds.vc4.farend.1day.BBE", "FALSE",
                IDefaultsElement.S_STRING, "count", "0", String.valueOf(e3BbeVchi1day), },

    }; /* End of defaultsList array. */

} // end of class
