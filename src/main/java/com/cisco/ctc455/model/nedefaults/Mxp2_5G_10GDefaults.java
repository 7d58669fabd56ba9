/*
 * Supplies the defaults table for one line-card type through one shared object that extends
 * CoreNXPDefaults. The private getCoreDefaults builds a fixed table in which each row starts with
 * a dotted key under the card name, followed by a side-effect flag, a value kind, a unit and
 * parameters that depend on the kind. getDefaultsList joins that table with section PM thresholds
 * for client and trunk and with client optical thresholds produced by the base class. It then
 * stores the result in the inherited defaultsList field, so the joined table is built once. The
 * card name, equipment type and module list are fixed values returned through overrides.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The private constructor and the static instance method together keep creation in one place, and
 * callers reach the class only through its CoreNXPDefaults type.
 */
public class Mxp2_5G_10GDefaults extends CoreNXPDefaults {
	
	/**
	 * Null until the first instance() call, then holds the one object for as long as the class is
	 * loaded.
	 */
	private static CoreNXPDefaults instance;

	/**
	 * Private, so instance() is the only way code outside this class can get an object of it.
	 */
	private Mxp2_5G_10GDefaults() {
	}
	
	/**
	 * Returns the stored object typed as the base class, so callers see only the CoreNXPDefaults
	 * contract and not this subclass.
	 */
	public static CoreNXPDefaults instance() {
		// On the first call the field is null and a new object is created and stored; every later
		// call skips this branch.
		if (instance == null) {
			instance = new Mxp2_5G_10GDefaults();
		}
		// The same reference comes back on each call, so state kept in the object, such as the
		// cached defaults list, is shared by all callers.
		return instance;
	}
	
	/**
	 * Fixes the section prefixes at "ms" and "rs", so the section PM keys come out as, for
	 * example, MXP-2_5G-10G.pmthresholds.client.ms.nearend.15min.ES and
	 * MXP-2_5G-10G.pmthresholds.trunk.rs.nearend.1day.UAS.
	 */
	@Override
	protected final Object[][] getCoreDefaults (String eqId) {
		return getCoreDefaults(eqId, "ms", "rs");
	}
	
	/**
	 * The two prefixes are inserted only into the pmthresholds keys; every other key and value in
	 * the table is fixed text, and a new table is built on each call.
	 */
	private final Object[][] getCoreDefaults (String eqId, String optsectionPrefix, String regensectionPrefix) {
		// Cell 0 is the key, whose first segment matches getName. Cell 1 is either
		// IDefaultsElement.S_NO_SIDE_EFFECTS or the literal "FALSE". Cell 2 is the value kind, and
		// cell 3 is the unit or "". Named enum rows then give one declaration name. The S_ENUM row
		// lists its allowed values, S_STRING rows give a lower and an upper bound, and range rows
		// give four numbers. In each High/Low power pair, each row names its partner in one of the
		// two trailing slots and leaves the other slot empty.
		final Object[][] coreDefaults = { 
				{ "MXP-2_5G-10G.config.client.ppmSlotAssignment",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","declPPMSlotAssignment"},
				{ "MXP-2_5G-10G.config.client.ppmPortAssignment",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","declMxp25G_10GPortEqType"},
				{ "MXP-2_5G-10G.config.client.TerminationMode",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","declTermModeTransparentSection"},
				{ "MXP-2_5G-10G.config.client.SFBER",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"", "declareSfBerLevel"},
				{ "MXP-2_5G-10G.config.client.SDBER",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"", "declareSdBerLevel"},
				{ "MXP-2_5G-10G.config.client.AINSSoakTime","FALSE",IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins","0","2880","15"},
				{ "MXP-2_5G-10G.config.client.AlsMode",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,"","AlsRecoveryPulseDuration","AlsMode"},
				{ "MXP-2_5G-10G.config.client.AlsRecoveryPulseInterval",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_STRING,"seconds","60","300"},
				{ "MXP-2_5G-10G.config.client.AlsRecoveryPulseDuration",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","20","1000","1","10", "AlsModeRestrictedRange", "800", "1000","1","10"},
				{ "MXP-2_5G-10G.config.client.SyncMsgIn",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_NAMED_ENUM,"","boolean"},
				{ "MXP-2_5G-10G.config.client.SendDoNotUse",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_ENUM,"","TRUE", "FALSE"},
				{ "MXP-2_5G-10G.config.trunk.AINSSoakTime",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins","0","2880","15"},
				{ "MXP-2_5G-10G.config.trunk.AlsMode",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,"","AlsRecoveryPulseDuration","AlsMode"},
				{ "MXP-2_5G-10G.config.trunk.AlsRecoveryPulseInterval",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_STRING,"seconds","60","300"},
				{ "MXP-2_5G-10G.config.trunk.AlsRecoveryPulseDuration",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","20","1000","1","10", "AlsModeRestrictedRange", "800", "1000","1","10"},
				{ "MXP-2_5G-10G.otn.otnLines.G709OTN",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,"","FEC","G%7%0%9OTN"},
				{ "MXP-2_5G-10G.otn.otnLines.FEC",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,"","G709OTN","G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled"},
				{ "MXP-2_5G-10G.otn.otnLines.SDBER",IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,"","declareSdBerLevel"},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias","FALSE",IDefaultsElement.S_RANGE_ENUM,"%","0","1000","1","10"},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.HighTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowTxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.LowTxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighTxPower"},			
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.HighRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","LowRxPower",""},
				{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.LowRxPower","FALSE",IDefaultsElement.S_VARIABLE_RANGE,"dBm","-400","300","1","10","","HighRxPower"},			
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.pmthresholds.client." + optsectionPrefix + ".farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.client." + regensectionPrefix + ".nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.client." + regensectionPrefix + ".nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.pmthresholds.client." + regensectionPrefix + ".nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.client." + regensectionPrefix + ".nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.client." + regensectionPrefix + ".nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.pmthresholds.client." + regensectionPrefix + ".nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","8850600"},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","849657600"},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","8850600"},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","849657600"},
				{ "MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc1day},
				
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","8850600"},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","849657600"},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","8850600"},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc15min},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count","0","849657600"},
				{ "MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.FC","FALSE",IDefaultsElement.S_STRING,"count","0",S_fc1day},
				
				{ "MXP-2_5G-10G.otn.fecthresholds.standard.15min.BitErrorsCorrected","FALSE",IDefaultsElement.S_STRING,"count","0","9033621811200"},
				{ "MXP-2_5G-10G.otn.fecthresholds.standard.15min.UncorrectableWords","FALSE",IDefaultsElement.S_STRING,"count","0","4724697600"},
				{ "MXP-2_5G-10G.otn.fecthresholds.standard.1day.BitErrorsCorrected","FALSE",IDefaultsElement.S_STRING,"count","0","867227693875200"},
				{ "MXP-2_5G-10G.otn.fecthresholds.standard.1day.UncorrectableWords","FALSE",IDefaultsElement.S_STRING,"count","0","453570969600"},
				
				
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.pmthresholds.trunk." + optsectionPrefix + ".farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				
				{ "MXP-2_5G-10G.pmthresholds.trunk." + regensectionPrefix + ".nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + regensectionPrefix + ".nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},		
				{ "MXP-2_5G-10G.pmthresholds.trunk." + regensectionPrefix + ".nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn15min},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + regensectionPrefix + ".nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
				{ "MXP-2_5G-10G.pmthresholds.trunk." + regensectionPrefix + ".nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},		
				{ "MXP-2_5G-10G.pmthresholds.trunk." + regensectionPrefix + ".nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds","0",S_secIn1day},
			};
		// In the master and slave rows, AlsMode names AlsRecoveryPulseDuration as its dependent.
		// That slave row names AlsMode back and then two named ranges: full from 20 to 1000 and
		// restricted from 800 to 1000. G709OTN names FEC, and the FEC row pairs each of two
		// G709OTN values with a named enum. Each 1day count ceiling is 96 times its 15min ceiling,
		// for example 8850600 × 96 = 849657600 for BBE, and the two FEC counters follow the same
		// ratio.
		return coreDefaults;
	}

	/**
	 * The returned text is the first segment of every key in the core table and is also what
	 * getEquipmentIdentification returns.
	 */
	@Override
	public String getName() {
		return "MXP-2_5G-10G";
	}
	
	/**
	 * Delegates to getName, so the eqId passed to getCoreDefaults and to the base-class threshold
	 * builders is the card name "MXP-2_5G-10G".
	 */
	@Override
	public String getEquipmentIdentification() {
		return getName();
	}
	
	/**
	 * Links this defaults table to the equipment enum constant for this card; it is a fixed value
	 * that does not depend on any state.
	 */
	@Override
	public eEqType getEqType(){
		return eEqType.MXP_2_5G_10G_LINE_CARD;
	}
	
	/**
	 * Lists module entries as two-cell pairs. All seven pairs have "stm16" in the first cell and
	 * one of i1, s1, s2, l1, l2, l3 or cwdm in the second.
	 */
	@Override
	protected String[][] getPpmList(){
		String[][] mxp25G_10GPPMs = {{"stm16","i1"},{"stm16","s1"},{"stm16","s2"},{"stm16","l1"}, {"stm16","l2"},{"stm16","l3"},{"stm16","cwdm"}};
		// A new array is built on each call, so a caller that changes the result does not affect
		// later calls.
		return mxp25G_10GPPMs;
	}
	
	// Core defaults plus the shared SDH PM and client optical thresholds.
	private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		// Copies the core rows into an ArrayList, because the list that Arrays.asList returns has
		// a fixed size and would reject the addAll calls below.
		List<Object[]> eqDefaultList = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
		// Appends client-side section PM thresholds from the base class, using the same "ms" and
		// "rs" prefixes as the core table.
		eqDefaultList.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "client", "ms","rs"));
		// Appends the trunk-side rows next. The final row order follows these calls: core rows
		// first, then client, then trunk, then optical.
		eqDefaultList.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "trunk", "ms","rs"));
		// Client optical thresholds are added last. The core table itself holds only trunk optical
		// rows, split by FEC mode and by the 15min, 1day and alarm periods.
		eqDefaultList.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
		// A presized array lets toArray fill it directly. The rows in the result are the same row
		// arrays held in the list, so no row is copied.
		return eqDefaultList.toArray(new Object[eqDefaultList.size()][]);
	}
	
	/**
	 * Builds the combined table on the first call and returns the same array on every later call.
	 * Calling instance() first is enough, because the table is built on demand.
	 */
	@Override
	public Object[][] getDefaultsList() {
		// defaultsList is inherited and stays null until this method first fills it. After that,
		// it is never rebuilt here.
		if (defaultsList == null) {
			// The core table is built and then extended with the base-class rows; the array this
			// produces becomes the cached value.
			defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
		}
		// Callers get the cached array itself rather than a copy, so a change made to it by one
		// caller is seen by every later caller of this method.
		return defaultsList;
	}	

	
}
