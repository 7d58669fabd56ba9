/*
 * Builds and caches the table of default settings and threshold limits for the MXP-MR-10DME line
 * card, one Object[] row per setting, keyed by the card name followed by a dotted path. A single
 * lazily created instance is handed out through instance(). On its first call, getDefaultsList()
 * joins three sets of rows into one array and caches it in the inherited defaultsList field: the
 * core rows from getCoreDefaults, plus client optical threshold rows and SDH-only PM threshold
 * rows from inherited helpers. Later calls return that cached array unchanged.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Card-specific defaults provider; the inherited CoreNXPDefaults supplies the shared helpers, the
 * S_secIn15min, S_secIn1day, S_fc15min and S_fc1day limits, and the defaultsList cache used below.
 */
public class MxpMr10DMEDefaults extends CoreNXPDefaults {

	// instance object of this class
    private static CoreNXPDefaults instance;
    /**
     * Private so that instance() is the only way to obtain an object, which keeps a single shared
     * instance.
     */
    private MxpMr10DMEDefaults() { };

    /**
     * Returns the one shared defaults object, typed as the base class so callers work against
     * CoreNXPDefaults rather than this card class.
     */
    public static CoreNXPDefaults instance() {
        // The object is created only on the first call; every later call finds the field set and
        // returns the same object, along with whatever it has cached in defaultsList.
        if (instance == null) {
            // Creating the object does no work here, because the private constructor is empty; the
            // table is built later, on the first getDefaultsList() call.
            instance = new MxpMr10DMEDefaults();
        }
        // The result is never null: the branch above assigns the field whenever it is still unset.
        return instance;
    }

    /**
     * Hook used by the base class; it fixes the two trunk section labels to "ms" and "rs". For eid
     * "MXP-MR-10DME" this gives keys such as "MXP-MR-10DME.pmthresholds.trunk.ms.nearend.15min.ES"
     * and "MXP-MR-10DME.pmthresholds.trunk.rs.nearend.1day.UAS".
     */
    protected final Object[][] getCoreDefaults(String eid) { return getCoreDefaults(eid,"ms","rs"); }

	/**
	 * Builds a new array on every call, so callers may add to a copy of the result without
	 * touching any shared state. The eid, ms and rs values are only joined into key strings and
	 * are not checked, so an empty or unexpected value just yields differently named keys.
	 */
	private final Object[][] getCoreDefaults(String eid, String ms, String rs)
    {
    	// Each row starts with the full key, then either "FALSE" or S_NO_SIDE_EFFECTS, then an
    	// IDefaultsElement kind, a unit label ("" when there is none), and finally arguments whose
    	// layout depends on the kind. Range rows carry min, max and two more numbers. Master and
    	// slave rows name each other: client AlsMode points to AlsRecoveryPulseDuration, and that
    	// row points back to AlsMode followed by two named ranges. In the same way, every
    	// High*Power row names its Low* partner in the first trailing slot, and every Low* row
    	// names its High* partner in the second. The ms section has near-end and far-end PM rows,
    	// while the rs section has near-end rows only.
    	return new Object[][] {
			// ---- General ----
			{eid+".config.card.Mode", "FALSE",IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER , "", "//.client.ppmPortAssignment", "mxpMr10DMECardMode"},
			{eid+".config.client.ppmSlotAssignment",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment"},
			{eid+".config.client.ppmPortAssignment",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,"","//.card.Mode","mxpMr10DMEFCGEISCCardMode","declMxpMr10DMEFCGEISCPortEqType","mxpMr10DMEFC4GCardMode","declMxpMr10DMEFC4GPortEqType","mxpMr10DMEFCGEISCFC4GCardMode","declMxpMr10DMEPortEqType"},
			{eid+".config.client.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "NoAutoAlsMode" },
				{eid+".config.client.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "100", "2000" },
				{eid+".config.client.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode","AlsModeFullRange","20","1000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
			{eid+".config.fc.distanceExtension.Enabled", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
			{eid+".config.fc.distanceExtension.Fastswitch", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },

			// ---- PM Thresholds ----
			{eid+".pmthresholds.trunk."+ms+".nearend.15min.ES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+ms+".nearend.15min.SES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+ms+".nearend.15min.UAS", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+ms+".nearend.1day.ES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },
			{eid+".pmthresholds.trunk."+ms+".nearend.1day.SES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },
			{eid+".pmthresholds.trunk."+ms+".nearend.1day.UAS", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },
	
			{eid+".pmthresholds.trunk."+ms+".farend.15min.ES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+ms+".farend.15min.SES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+ms+".farend.15min.UAS", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+ms+".farend.1day.ES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },
			{eid+".pmthresholds.trunk."+ms+".farend.1day.SES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },
			{eid+".pmthresholds.trunk."+ms+".farend.1day.UAS", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },
	
			{eid+".pmthresholds.trunk."+rs+".nearend.15min.ES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+rs+".nearend.15min.SES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+rs+".nearend.15min.UAS", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },
			{eid+".pmthresholds.trunk."+rs+".nearend.1day.ES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },
			{eid+".pmthresholds.trunk."+rs+".nearend.1day.SES", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },
			{eid+".pmthresholds.trunk."+rs+".nearend.1day.UAS", "FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },

			// ---- Optical Thresholds ----
			{eid+".opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowTxPower", ""},
			{eid+".opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighTxPower"},
			{eid+".opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowRxPower", ""},
			{eid+".opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighRxPower"},
				
			{eid+".opticalthresholds.trunk.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower", ""},
			{eid+".opticalthresholds.trunk.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","", "HighTxPower"},
			{eid+".opticalthresholds.trunk.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower", ""},
			{eid+".opticalthresholds.trunk.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","", "HighRxPower"},
				
			{eid+".opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowTxPower", ""},
			{eid+".opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighTxPower"},
			{eid+".opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowRxPower", ""},
			{eid+".opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighRxPower"},
				
			{eid+".opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowTxPower", ""},
			{eid+".opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighTxPower"},
			{eid+".opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowRxPower", ""},
			{eid+".opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighRxPower"},
				
			{eid+".opticalthresholds.trunk.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower", ""},
			{eid+".opticalthresholds.trunk.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","", "HighTxPower"},
			{eid+".opticalthresholds.trunk.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower", ""},
			{eid+".opticalthresholds.trunk.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","", "HighRxPower"},
				
			{eid+".opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowTxPower", ""},
			{eid+".opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighTxPower"},
			{eid+".opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowRxPower", ""},
			{eid+".opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighRxPower"},
				
			{eid+".opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowTxPower", ""},
			{eid+".opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighTxPower"},
			{eid+".opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "LowRxPower", ""},
			{eid+".opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10", "", "HighRxPower"},
				
			{eid+".opticalthresholds.trunk.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower", ""},
			{eid+".opticalthresholds.trunk.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","", "HighTxPower"},
			{eid+".opticalthresholds.trunk.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower", ""},
			{eid+".opticalthresholds.trunk.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","", "HighRxPower"},
				
			{eid+".opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10"},
			{eid+".opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower", ""},
			{eid+".opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","", "HighTxPower"},
			{eid+".opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower", ""},
			{eid+".opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","", "HighRxPower"},
			
			// ---- Trunk Specs ---- all trunk local specs
			{eid+".config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM ,"hours:mins", "0", "2880", "15"},
			{eid+".config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode" },
				{eid+".config.trunk.AlsRecoveryPulseInterval", IDefaultsElement.S_NO_SIDE_EFFECTS , IDefaultsElement.S_STRING, "seconds", "200", "2000" },
				{eid+".config.trunk.AlsRecoveryPulseDuration", IDefaultsElement.S_NO_SIDE_EFFECTS , IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode" ,"AlsModeFullRange","600","2000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
			{eid+".config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM,"","declareSfBerLevel"},
			{eid+".config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM,"","declareSdBerLevel"},
			{eid+".config.trunk.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM,"","boolean"},
			{eid+".config.trunk.SendDoNotUse", "FALSE", IDefaultsElement.S_NAMED_ENUM,"","boolean"},

			// ---- OTN ---- all otn specs
			{eid+".otn.otnLines.G709OTN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC","G%7%0%9OTN"},
			{eid+".otn.otnLines.FEC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN","G%7%0%9ENABLE","EFec","G%7%0%9DISABLE","DWDMFecDisabled"},
			{eid+".otn.otnLines.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
			{eid+".otn.otnLines.AsynchSynchMapping", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "mappingTypeSynch" },

			{eid+".otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0","8850600"},
			{eid+".otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",S_fc15min },
			{eid+".otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0","849657600"},
			{eid+".otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",S_fc1day},
			
			{eid+".otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0","8850600"},
			{eid+".otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",S_fc15min},
			{eid+".otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0","849657600"},
			{eid+".otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",S_fc1day},

			{eid+".otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0","8850600"},
			{eid+".otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",S_fc15min},
			{eid+".otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0","849657600"},
			{eid+".otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",S_fc1day},
			
			{eid+".otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn15min},
			{eid+".otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0","8850600"},
			{eid+".otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",S_fc15min},
			{eid+".otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",S_secIn1day},
			{eid+".otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0","849657600"},
			{eid+".otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0",S_fc1day},
			
			{eid+".otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0","9033621811200"},
			{eid+".otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0","4724697600"},
			{eid+".otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0","867227693875200"},
			{eid+".otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0","453570969600"},
			{eid+".otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0","9033621811200"},
			{eid+".otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0","4724697600"},
			{eid+".otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0","867227693875200"},
			{eid+".otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0","453570969600"}
        };
	}

    /**
     * The card name. It is also the key prefix for every row, because getEquipmentIdentification()
     * returns this value and that value is what gets passed as eid.
     */
    public String getName() {
        // Changing this string renames every key in the table, so any lookup by a full key such as
        // "MXP-MR-10DME.config.card.Mode" would stop matching.
        return "MXP-MR-10DME";
    }

    /**
     * Both expandCoreDefaults and getDefaultsList read the key prefix from here, so all three row
     * sources share one prefix.
     */
    public String getEquipmentIdentification() {
        // Delegating to getName() keeps the displayed name and the key prefix from drifting apart.
        return getName();
    }

    /**
     * Links this defaults table to the matching line-card equipment type in the IDL enumeration.
     */
    public eEqType getEqType() { return eEqType.MXP_MR_10DME_LINE_CARD; }

    /**
     * Lists the supported pluggable module types as {protocol-and-rate, variant} pairs; there are
     * 27 pairs, grouped by protocol and rate from 1G up to 4G.
     */
    protected String[][] getPpmList() {
        // A new array is built on each call, so editing the result does not change what the next
        // caller gets.
        return new String[][] {
                { "1gfibrechannel", "sm" },
                { "1gfibrechannel", "mm" },
                { "1gficon", "sm" },
                { "1gficon", "mm" },
                { "1gethernet", "sx" },
                { "1gethernet", "lx" },
                { "1gethernet", "cx" },
                { "1gethernet", "t" },
                { "1gethernet", "dx" },
                { "1gethernet", "hx" },
                { "1gethernet", "zx" },
                { "1gethernet", "vx" },
                { "1gethernet", "cwdm" },
                { "isc", "sm" },
                { "isc", "mm" },
                { "1gisc3", "sm" },
                { "1gisc3", "mm" },
                { "2gfibrechannel", "sm" },
                { "2gfibrechannel", "mm" },
                { "2gficon", "sm" },
                { "2gficon", "mm" },
                { "2gisc3", "sm" },
                { "2gisc3", "mm" },
                { "4gfibrechannel", "sm" },
                { "4gfibrechannel", "mm" },
                { "4gficon", "sm" },
                { "4gficon", "mm" }
        };
    }

 /**
  * Produces the full table. It starts from a fresh getCoreDefaults(getEquipmentIdentification())
  * array and appends rows from two inherited helpers, so core rows come first, then the client
  * optical rows, then the SDH-only PM rows.
  */
 private Object[][] expandCoreDefaults(Object[][] protectionDefaults) {
     // Regenerates the core rows for the "MXP-MR-10DME" prefix, so the result always uses the
     // current equipment identification.
     Object[][] coreDefaults = getCoreDefaults(getEquipmentIdentification());
     // Arrays.asList returns a fixed-size view, and calling addAll on it directly would throw
     // UnsupportedOperationException; copying it into an ArrayList makes the list growable.
     List<Object[]> defaultsList = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
     // The client optical threshold rows use the same key prefix, which puts them in the same
     // namespace as the core rows.
     defaultsList.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
     // Passes the trunk port name "trunk10g" with the same "ms" and "rs" labels used by the core
     // PM rows, so the added keys follow the same section naming as the core PM threshold keys.
     defaultsList.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(),"trunk10g","ms","rs"));
     // Passing a correctly sized array lets toArray fill it in place. Each element is still an
     // inner Object[] row whose length varies with its kind, so the result is jagged.
     return defaultsList.toArray(new Object[defaultsList.size()][]);
    }

    /**
     * Public entry point for the whole table. The first call builds the table, and every later
     * call returns the same array object, so callers that modify it change what all later callers
     * see.
     */
    public Object[][] getDefaultsList() {
        // The cache lives in the inherited defaultsList field, which is null until this method
        // first fills it.
        if (defaultsList == null) {
            // Builds the combined table once and stores it. The core rows built for the argument
            // here are not the ones kept; expandCoreDefaults builds its own copy from
            // getCoreDefaults.
            defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
        }
        // Returns the cached table, so its order is fixed by expandCoreDefaults: core rows first,
        // then client optical thresholds, then SDH-only PM thresholds.
        return defaultsList;
    }
}
