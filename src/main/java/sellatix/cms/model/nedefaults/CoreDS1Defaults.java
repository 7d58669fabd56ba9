/*
 * Builds the default-setting tables for a DS1 port as arrays of rows. Each row holds a setting
 * key, made by appending a dotted path to the caller's prefix, then a flag, a value kind from
 * IDefaultsElement, a unit label and kind-specific values. getDefaultsList supplies the base
 * configuration and threshold rows, and the public getters supply optional or alternative groups
 * that a caller combines with it; nothing here merges or checks the result. Each method is static
 * and builds fresh arrays per call, so the only object shared between results is the
 * lineTypeSlaves array. The three line-type suites each emit LineType and State rows, so taking
 * two of them would repeat those keys.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;

/**
 * Abstract and holding only static members, so it is used through its name rather than through
 * instances. A subclass cannot override these static methods; declaring one with the same
 * signature only hides it.
 */
public abstract class CoreDS1Defaults implements INodeDefaults {
   
    /**
     * Static, so a call binds to the class named at compile time. The same text appears inside the
     * State slave's group key in getLineTypeSuiteIncludingAdminStateAsDependency.
     */
    public static String getName()  { return "DS1-PORT"; }
    /**
     * The equipment type this table describes; getOptionalInhibitLpbks takes its container's type
     * as an argument instead of reading this value.
     */
    public static eEqType getEqType() { return eEqType.DS1_VT_MAPPED; }
    
    /**
     * Slave key names attached to the LineType master in the including suite, matching the
     * suffixes of its State and SyncMsgIn rows. This one array object goes into every row built
     * from it, so writing into it would alter every row already handed out.
     */
    private static final String[] lineTypeSlaves = {"State", "SyncMsgIn"};
    /**
     * Upper figure for the path FC counts in a 15-minute bin. The 1-day figure below is 96 times
     * this (90 × 96 = 8640). The literal CV pairs in getDefaultsList keep the same ratio, for
     * example 1388700 × 96 = 133315200 for line CV and 38700 × 96 = 3715200 for far-end path CV.
     */
    private static final String S_dsnFc15min = "90";
    /**
     * Held as a string like every row value, because rows carry their numeric figures as text.
     */
    private static final String S_dsnFc1day = "8640";
    
    /**
     * Returns the base rows a DS1 port table starts from: configuration rows first, then
     * thresholds ordered by layer (line, path, vt, sts), then end (nearend, farend), then bin
     * (15min, 1day). Threshold rows are S_STRING with a unit label, a lower value of 0 and an
     * upper figure. Rows counted in seconds take that figure from the S_secIn constants, and count
     * rows take it from literals or the FC constants. Protected, unlike the optional getters, so
     * only subclasses or classes in this package can call it.
     */
    protected static Object[][] getDefaultsList(final String prefix) {
        // A new array is built on each call, with prefix concatenated into every key; a null
        // prefix gives keys starting with the text null rather than an exception. AINSSoakTime is
        // a time-range row with an hours:mins label and three numeric strings. SFBER, SDBER and
        // LineLength name a value set, while LineCoding lists its literals B8ZS and AMI directly.
        // The two SendAIS rows put S_NO_SIDE_EFFECTS in the flag position where the others put
        // FALSE.
        return new Object[][]
        {
            { prefix + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
            { prefix + ".config.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },  
            { prefix + ".config.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            { prefix + ".config.LineCoding", "FALSE", IDefaultsElement.S_ENUM, "", "B8ZS", "AMI" },
            { prefix + ".config.LineLength", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "DS1_LINE_CARD.Line Length" },
            { prefix + ".config.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { prefix + ".config.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { prefix + ".pmthresholds.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", "1388700" },
            { prefix + ".pmthresholds.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.line.nearend.15min.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", "133315200" },
            { prefix + ".pmthresholds.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.line.nearend.1day.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.nearend.15min.AISS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", S_cvp15min },
            { prefix + ".pmthresholds.path.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.nearend.15min.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_dsnFc15min },
            { prefix + ".pmthresholds.path.nearend.1day.AISS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", S_cvp1day },
            { prefix + ".pmthresholds.path.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.nearend.1day.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_dsnFc1day },
            { prefix + ".pmthresholds.path.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "38700" },
            { prefix + ".pmthresholds.path.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.farend.15min.ESA", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.farend.15min.ESB", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.farend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.farend.15min.CSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.path.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_dsnFc15min },
            { prefix + ".pmthresholds.path.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "3715200" },
            { prefix + ".pmthresholds.path.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.farend.1day.ESA", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.farend.1day.ESB", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.farend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.farend.1day.CSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.path.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_dsnFc1day },
            { prefix + ".pmthresholds.vt.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP8 count", "0", "2160000" },
            { prefix + ".pmthresholds.vt.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.vt.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.vt.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.vt.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP8 count", "0", "207360000" },
            { prefix + ".pmthresholds.vt.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.vt.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.vt.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.vt.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP8 count", "0", "2160000" },
            { prefix + ".pmthresholds.vt.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.vt.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.vt.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.vt.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP8 count", "0", "207360000" },
            { prefix + ".pmthresholds.vt.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.vt.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.vt.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.sts.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000" },
            { prefix + ".pmthresholds.sts.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.sts.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { prefix + ".pmthresholds.sts.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.sts.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.sts.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000" },
            { prefix + ".pmthresholds.sts.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.sts.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { prefix + ".pmthresholds.sts.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.sts.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.sts.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000" },
            { prefix + ".pmthresholds.sts.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.sts.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { prefix + ".pmthresholds.sts.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.sts.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { prefix + ".pmthresholds.sts.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000" },
            { prefix + ".pmthresholds.sts.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.sts.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { prefix + ".pmthresholds.sts.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { prefix + ".pmthresholds.sts.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }
                        
        };
    }
    
    /**
     * Optional RetimingEnabled setting, returned as a single row rather than a table, so a caller
     * adds it as one element. It is S_ENUM with the literals TRUE and FALSE.
     */
    public static Object[] getOptionalRetimingEnabled(final String prefix) {
        return new Object[] { prefix + ".config.RetimingEnabled", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" };
    }   
    
    /**
     * Builds the SendAISVOnDefects row, whose named enum depends on the argument. Exactly
     * "boolean" selects the named enum boolean, and any other text selects booleanFALSE; for
     * example, "Boolean" gives booleanFALSE because equals is case-sensitive. defaultLineType is
     * dereferenced, so null throws NullPointerException.
     */
    public static Object[] getVariablyDefinedDs1AisvEnabled(final String prefix, final String defaultLineType) {
        return new Object[] { 
            prefix + ".config.SendAISVOnDefects", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", 
            defaultLineType.equals("boolean") ? "boolean" : "booleanFALSE" 
        };
    }    
    
    /**
     * Same row shape as the AISV row, but the named enum is fixed to boolean and there is no
     * argument to vary it.
     */
    public static Object[] getOptionalDs1AisOnLofEnabled(final String prefix) {
        return new Object[] { 
            prefix + ".config.TreatLOFAsDefect", 
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_NAMED_ENUM, 
            "", 
            "boolean" 
        };
    }    
    
    /**
     * Adds FC thresholds for the vt layer, which the base list leaves out; like the sts FC rows,
     * they reuse S_fc15min and S_fc1day. The trailing comma after the last row adds no element.
     */
    public static Object[][] getOptionalSonetVtThresholds(final String prefix) {
        return new Object[][] {
            { prefix + ".pmthresholds.vt.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { prefix + ".pmthresholds.vt.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
        };
    }
    
    /**
     * Emits a LineType master row followed by its slaves. The master lists the lineTypeSlaves
     * array and names its value set as MA310 plus the eLineType class name plus .defaults. Each
     * slave names its master, LineType, then strings laid out as pairs of a group and the named
     * enum offered under it. State switches between OosAdminState and FULL_SET_ADMIN_STATE, and
     * SyncMsgIn between booleanFALSE and boolean. SendDoNotUse is a plain TRUE/FALSE enum with no
     * link to the master.
     */
    public static Object[][] getLineTypeSuiteIncludingAdminStateAsDependency(final String prefix) {
        return new Object[][] {
            { prefix + ".config.LineType",
              IDefaultsElement.S_NO_SIDE_EFFECTS, 
              IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, 
              "", 
              lineTypeSlaves, 
              "MA310" + eLineType.class.getName() + ".defaults" 
            },
            
            { prefix + ".config.State", 
              IDefaultsElement.S_NO_SIDE_EFFECTS, 
              IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, 
              "", 
              "LineType", 
              "DS123.AutoFrame%%LineType",
              "OosAdminState",
              "MA310DS1-PORT--NonAutoFrame%%LineType",
              ElementDefaults.FULL_SET_ADMIN_STATE
            },
            
            { prefix + ".config.SyncMsgIn", 
              IDefaultsElement.S_NO_SIDE_EFFECTS, 
              IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, 
              "", 
              "LineType", 
              "NoSyncMsgInLineTypes", 
              "booleanFALSE",
              "SyncMsgInLineTypes",
              "boolean"
            },
            
            { prefix + ".config.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" }
        };
    }
    
    /**
     * Variant in which State does not depend on LineType. The master names only SyncMsgIn, as a
     * single String rather than the String[] the including suite passes, so whatever reads that
     * entry meets both a String and a String[] there. State becomes a fixed S_NAMED_ENUM over
     * FULL_SET_ADMIN_STATE, and the SyncMsgIn slave is the same as in the including suite.
     */
    public static Object[][] getLineTypeSuiteExcludingAdminStateAsDependency(final String prefix) {
        return new Object[][] {
            { prefix + ".config.LineType",
              IDefaultsElement.S_NO_SIDE_EFFECTS, 
              IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, 
              "", 
              "SyncMsgIn", 
              "MA310" + eLineType.class.getName() + ".defaults" 
            },
            
            { prefix + ".config.State", 
              IDefaultsElement.S_NO_SIDE_EFFECTS, 
              IDefaultsElement.S_NAMED_ENUM, 
              "", 
              ElementDefaults.FULL_SET_ADMIN_STATE
            },
            
            { prefix + ".config.SyncMsgIn", 
              IDefaultsElement.S_NO_SIDE_EFFECTS, 
              IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, 
              "", 
              "LineType", 
              "NoSyncMsgInLineTypes", 
              "booleanFALSE",
              "SyncMsgInLineTypes",
              "boolean"
            },
            
            { prefix + ".config.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
        };
    }
    
    /**
     * Smallest variant: LineType and State are plain named enums with flag FALSE and no
     * master/slave link, and there are no SyncMsgIn or SendDoNotUse rows. The LineType value-set
     * name uses eLineType.class.getName(), which returns the binary name; if eLineType is a nested
     * type, that name has $ between the outer and inner class, so the key reads DS1_LINE_CARD.,
     * then that name, then .defaults.
     */
    public static Object[][] getMinimalLineTypeSuite(final String prefix) {
        return new Object[][] {
            { prefix + ".config.LineType", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", 
              "DS1_LINE_CARD." + eLineType.class.getName() + ".defaults" },                
            
            { prefix + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", 
              ElementDefaults.FULL_SET_ADMIN_STATE }
        };
    }
    
    /**
     * Chooses the loopback-inhibit rows by the numeric value of the containing equipment type. A
     * value of 154 or 155 gives FeInhibitLpbk and FeInhibitBackplaneLpbk, and every other value
     * gives only FeInhibitLpbk. A null containingEqType throws NullPointerException at value().
     */
    public static Object[][] getOptionalInhibitLpbks(final String prefix, eEqType containingEqType) {
        switch(containingEqType.value()) {
            // Has no body, so it falls through to the 155 branch and both values return the
            // two-row table.
            case 154:
            case 155:
                return new Object[][] {
                    { prefix + ".config.FeInhibitLpbk", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
                    { prefix + ".config.FeInhibitBackplaneLpbk", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" }
                };
                
            // Covers every remaining value, so the method always returns a table and never null.
            default:
                return new Object[][] {
                    { prefix + ".config.FeInhibitLpbk", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" }
                };
        }
    }
    
   /**
    * Supplies ES, SES and UAS far-end path thresholds with NE and FE suffixes for both the 15min
    * and 1day bins, twelve rows in all, whose upper figures come from S_secIn15min and
    * S_secIn1day. Unlike the base list's threshold rows, these carry S_NO_SIDE_EFFECTS in the flag
    * position. The suffixes keep these keys distinct from the base list's plain ES, SES and UAS
    * keys under the same path.farend branch, so adding both sets repeats no key.
    */
   public static Object[][] getOptionalDs1NetworkThresholds(final String prefix)
   {
      // Rows run with all 15min keys first and then the 1day keys, each bin in the order ESNE,
      // SESNE, UASNE, ESFE, SESFE, UASFE. The missing space in the 1day ESFE concatenation has no
      // effect on the key produced.
      return new Object[][] { 
         {
            prefix + ".pmthresholds.path.farend.15min.ESNE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn15min 
         },
         
         {
            prefix + ".pmthresholds.path.farend.15min.SESNE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn15min 
         },
         
         {
            prefix + ".pmthresholds.path.farend.15min.UASNE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn15min 
         },
         
         {
            prefix + ".pmthresholds.path.farend.15min.ESFE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn15min 
         },
         
         {
            prefix + ".pmthresholds.path.farend.15min.SESFE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn15min 
         },
           
         {
            prefix + ".pmthresholds.path.farend.15min.UASFE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn15min 
         },
         
         {
            prefix + ".pmthresholds.path.farend.1day.ESNE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn1day 
         },
         
         {
            prefix + ".pmthresholds.path.farend.1day.SESNE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn1day 
         },
         
         {
            prefix + ".pmthresholds.path.farend.1day.UASNE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn1day 
         },
         
         {
            prefix +".pmthresholds.path.farend.1day.ESFE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn1day 
         },
         
         {
            prefix + ".pmthresholds.path.farend.1day.SESFE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn1day 
         },
            
         {
            prefix + ".pmthresholds.path.farend.1day.UASFE",  
            IDefaultsElement.S_NO_SIDE_EFFECTS, 
            IDefaultsElement.S_STRING, 
            "seconds", 
            "0", 
            S_secIn1day 
         }
      };
   }
}
