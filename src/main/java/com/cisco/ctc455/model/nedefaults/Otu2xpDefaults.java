/*
 * Supplies the default-settings table for the OTU2-XP line card as rows of Object arrays. One
 * shared instance is created lazily by instance(). getDefaultsList builds the table once: it calls
 * getCoreDefaults with the equipment identification as key prefix, appends inherited optical and
 * SDH-only threshold rows, and caches the result in the inherited defaultsList field.
 * getCoreDefaults fills in the trunk section names "ms" and "rs", then lists port config, OTN g709
 * and FEC thresholds, and trunk and path PM thresholds. getTrunkList separately enumerates
 * payload, optics and FEC-mode triples.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * OTU2-XP line card default settings.
 * 
 */ 
public class Otu2xpDefaults extends CoreNXPDefaults {
    /**
     * Holds the one shared instance; it stays null until the first instance() call creates it.
     */
    private static CoreNXPDefaults instance;
    
    /**
     * Private, so objects come only from instance().
     */
    private Otu2xpDefaults() {
    }
    
    /**
     * Every call after the first returns the same object. The declared return type is the base
     * class, so callers see only CoreNXPDefaults members.
     */
    public static CoreNXPDefaults instance() {
        if (instance == null) {
            instance = new Otu2xpDefaults();
        }
        return instance;
    }

    /**
     * Slave keys driven by the ppmPortAssignment master row. The single entry matches the key
     * suffix of the TerminationMode row, and that row names ppmPortAssignment as its master, so
     * both sides change together.
     */
    private static final String[] ppmPortAssignmentSlaves = new String[] {
            "TerminationMode",
    };
    
    /**
     * Overrides the base hook and fixes the two trunk section names to "ms" and "rs" for the
     * pmthresholds.trunk keys.
     */
    @Override
    protected final Object[][] getCoreDefaults(String pref) {
        return getCoreDefaults(pref, "ms", "rs");
    }

    /**
     * Builds a fresh table on each call from pref, c1 and c2. For pref "OTU2-XP" and c1 "ms", one
     * key is "OTU2-XP.pmthresholds.trunk.ms.nearend.15min.ES". The c1 section gets near-end and
     * far-end ES, SES and UAS rows for both the 15min and 1day bins, twelve rows in all. The c2
     * section gets only the six near-end rows. The g709 block has 40 rows: sm and pm, near and far
     * end, 15min and 1day, each with ES, SES, UAS, BBE and FC.
     */
    private final Object[][] getCoreDefaults(String pref, String c1, String c2) {
        // Each row starts with the key, then a flag, the element type and a unit label. The flag
        // is S_NO_SIDE_EFFECTS for the two PPM assignment rows and "FALSE" for every other row.
        // The remaining cells depend on the type: an enumeration name, a master's slave keys, or a
        // slave's master key followed by further values. For S_STRING thresholds they are "0" and
        // a second value. The OduTransparency key uses the literal OTU2-XP, not pref. The G709OTN
        // master lists FEC, and the FEC row names G709OTN back.
        return new Object[][] { 
            { pref+".config.port.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },
            { pref+".config.port.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves, "declTXP10EPortEqType" }, 
            { pref+".config.port.TerminationMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "ppmPortAssignment", "declTXP10EFullSetPortEqType", "declTermModeFullSet", "declTXP10EIsOosMtOosPortEqType", "declTermModeTransparent" },
            { "OTU2-XP.config.port.OduTransparency", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "OduTransparencyValue" },
            { pref+".config.port.AisSquelchMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch" },
            { pref+".config.port.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },          

	    { pref+".config.port.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" }, //Signal Fail BER
	    { pref+".config.port.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" }, //Signal Degrade BER

            { pref+".otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN" },
            { pref+".otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN", "G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled" },
            { pref+".otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
            
            // OTN g709thresholds
            { pref+".otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
            { pref+".otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { pref+".otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
            { pref+".otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { pref+".otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
            { pref+".otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { pref+".otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
            { pref+".otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { pref+".otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
            { pref+".otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { pref+".otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
            { pref+".otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            { pref+".otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
            { pref+".otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
            { pref+".otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
            { pref+".otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
            
            // OTN fecthresolds
            // FEC thresholds use the count type.
            { pref+".otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
            { pref+".otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600" },
            { pref+".otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
            { pref+".otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600" },
            { pref+".otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
            { pref+".otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600" },
            { pref+".otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
            { pref+".otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600" },
            
            // trunk
            { pref+".pmthresholds.trunk."+c1+".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c1+".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c1+".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c1+".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.trunk."+c1+".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.trunk."+c1+".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.trunk."+c1+".farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c1+".farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c1+".farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c1+".farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.trunk."+c1+".farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.trunk."+c1+".farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.trunk."+c2+".nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c2+".nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c2+".nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.trunk."+c2+".nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.trunk."+c2+".nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.trunk."+c2+".nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            // path
            { pref+".pmthresholds.path.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000" },
            { pref+".pmthresholds.path.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.path.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100" },
            { pref+".pmthresholds.path.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.path.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
            { pref+".pmthresholds.path.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000" },
            { pref+".pmthresholds.path.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.path.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600" },
            { pref+".pmthresholds.path.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
            { pref+".pmthresholds.path.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

        };
    }

    /**
     * Returns the fixed card name. getEquipmentIdentification reuses it, so this name also becomes
     * the key prefix for the table built in getDefaultsList.
     */
    @Override
    public String getName() {
        return "OTU2-XP"; //$NON-NLS-1$
    }
    
    /**
     * Delegates to getName, so both return "OTU2-XP".
     */
    @Override
    public String getEquipmentIdentification() {
        return getName();
    }

    /**
     * Ties this defaults set to the XP_4_10G_LINE_CARD equipment type.
     */
    @Override
    public eEqType getEqType() {
        return eEqType.XP_4_10G_LINE_CARD;
    }
    
    /**
     * Returns 39 triples of payload, optics and FEC-mode name parts, each ending with a period.
     * Each payload (stm64, 10gethernet, 10gfibrechannel) is paired with i1, i2, s2, er, l1, l2,
     * mm, zr, ir1 and dwdm. stm64 and 10gethernet also take sr, while 10gfibrechannel takes mx.
     * Only dwdm appears with enhancedfec and standardfec as well as disabledfec; every other optic
     * uses disabledfec alone. A new array is built on each call.
     */
    @Override
    protected String[][] getTrunkList() {
        return new String[][] {
                
            { 
                "stm64.", //$NON-NLS-1$ 
                "i1.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "i2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "s2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "er.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "l1.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "l2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "sr.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "enhancedfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "standardfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "mm.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "stm64.", //$NON-NLS-1$ 
                "zr.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            {
                "stm64.", //$NON-NLS-1$
                "ir1.", //$NON-NLS-1$
                "disabledfec." //$NON-NLS-1$
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "i1.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "i2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "s2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "er.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "l1.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "l2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "enhancedfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "standardfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "mm.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "zr.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$
            },
            { 
                "10gethernet.", //$NON-NLS-1$ 
                "sr.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            {
                "10gethernet.", //$NON-NLS-1$
                "ir1.", //$NON-NLS-1$
                "disabledfec." //$NON-NLS-1$
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "i1.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "i2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "s2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "er.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "l1.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "l2.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "enhancedfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "dwdm.", //$NON-NLS-1$ 
                "standardfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "mm.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "zr.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            { 
                "10gfibrechannel.", //$NON-NLS-1$ 
                "mx.", //$NON-NLS-1$ 
                "disabledfec." //$NON-NLS-1$ 
            },
            {
                "10gfibrechannel.", //$NON-NLS-1$
                "ir1.", //$NON-NLS-1$
                "disabledfec." //$NON-NLS-1$
            }
        };
    }

    /**
     * Collects rows in a fixed order: the core rows first, then the inherited trunk optical
     * thresholds, then the inherited SDH-only PM thresholds for section trunk10g with the same ms
     * and rs names.
     */
    private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before addAll
        // appends to it.
        ArrayList<Object[]> tmpCoreDefaults = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
        tmpCoreDefaults.addAll(getTrunkOpticalThresholds(getEquipmentIdentification()));
        tmpCoreDefaults.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "trunk10g", "ms", "rs"));
        // Passing an array sized to the list lets toArray fill it directly instead of allocating
        // another.
        return tmpCoreDefaults.toArray(new Object[tmpCoreDefaults.size()][]);
    }
    
    /**
     * Builds the table on the first call and caches it in the inherited defaultsList field. Later
     * calls return that same array, so any change to its rows is seen by every caller.
     */
    @Override
    public Object[][] getDefaultsList() {
        if (defaultsList == null) {
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        
        return defaultsList;
    }

}
