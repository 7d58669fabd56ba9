/*
 * Supplies the configuration and threshold default rows for the "ADM-10G" equipment, together with
 * the trunk and rate/optics variant lists that override hooks declared by CoreNXPDefaults. One
 * shared object is created lazily and handed out through instance(). On the first
 * getDefaultsList() call, the hand-written rows from getCoreDefaults are merged with the client
 * and trunk optical threshold rows from inherited helpers. The merged array is then cached in the
 * inherited defaultsList field. Every row key and every identifier passed to those helpers is
 * built on the name "ADM-10G" that getName() returns.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Singleton subclass of CoreNXPDefaults whose data lives almost entirely in array literals. In the
 * threshold rows with literal counts, each 1day value is 96 times its 15min twin, 96 being the
 * number of 15-minute periods in 24 hours. For example, the trunk line CV rows give 8850600 × 96 =
 * 849657600 and the oc3 section CV rows give 138600 × 96 = 13305600; keep that ratio when editing
 * one of a pair. The FEC values, such as 9033621811200 and 867227693875200, are above the 32-bit
 * int maximum of 2147483647, so they fit only in a long or wider.
 */
public class ADM10GDefaults extends CoreNXPDefaults {
	


	/**
	 * Holds the one shared object once instance() has run, and is null before that. It is declared
	 * with the base class type, so callers receive the CoreNXPDefaults view rather than this
	 * subclass.
	 */
	private static CoreNXPDefaults instance;
	
    /**
     * Private, so instance() is the only way to obtain an object from outside this class. It does
     * no work of its own beyond the implicit call to the CoreNXPDefaults constructor. The defaults
     * rows are not built here but on the first getDefaultsList() call.
     */
    private ADM10GDefaults() {
    }
    
    /**
     * Returns the shared ADM-10G defaults object, creating it on the first call. Because
     * getDefaultsList caches its merged array on this object, every caller that goes through here
     * shares one merged defaults array once it has been built.
     */
    public static CoreNXPDefaults instance() {
        // The field is null only until the first call; after that the test fails and the existing
        // object is reused.
        if (instance == null) {
            // On the first call, constructs the object through the private constructor and stores
            // it in the static field, so later calls return this same reference.
            instance = new ADM10GDefaults();
        }
        // The field is never null at this point, because the branch above fills it whenever it was
        // empty.
        return instance;
    }

	/* (non-Javadoc)
	 * @see sellatix.cms.model.nedefaults.CoreNXPDefaults#getCoreDefaults(java.lang.String)
	 */
	@Override
	protected final Object[][] getCoreDefaults(String equipmentId) {
		// Each row is one default entry, laid out as key, a flag, a kind constant, a unit label
		// (empty when none), then kind-specific strings. The flag is "FALSE" except on the two
		// ppmPortAssignment rows and the ppmSlotAssignment row, which use
		// IDefaultsElement.S_NO_SIDE_EFFECTS. Dependent rows name each other by their last key
		// segment. AlsMode names "AlsRecoveryPulseDuration" and that row names "AlsMode" back;
		// G709OTN and FEC do the same. Each High power row names its Low twin in one slot, while
		// the Low row names the High one in the other. Renaming a key means updating its partner.
		// A new array is built per call.
		return new Object[][] {
				
				
				{"ADM-10G.config.oc3.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" },
				{"ADM-10G.config.oc3.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
				{"ADM-10G.config.oc3.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
				{"ADM-10G.config.oc3.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
				{"ADM-10G.config.oc3.line.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE" ,"FALSE"},
				{"ADM-10G.config.oc3.line.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
				{"ADM-10G.config.oc3.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
				{"ADM-10G.config.oc3.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",  
		    	                             "AlsMode", 
		    	                             "AlsModeFullRange", "20", "1000", "1", "10",
		    	                             "AlsModeRestrictedRange", "800", "1000", "1", "10" },
		    	
		    	
				{"ADM-10G.config.oc12.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" },
				{"ADM-10G.config.oc12.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
				{"ADM-10G.config.oc12.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
				{"ADM-10G.config.oc12.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
				{"ADM-10G.config.oc12.line.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE" ,"FALSE"},
				{"ADM-10G.config.oc12.line.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
				{"ADM-10G.config.oc12.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
				{"ADM-10G.config.oc12.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",  
		    	                             "AlsMode", 
		    	                             "AlsModeFullRange", "20", "1000", "1", "10",
		    	                             "AlsModeRestrictedRange", "800", "1000", "1", "10" },
		    	                             
		        	                             
				{"ADM-10G.config.oc48.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" },
				{"ADM-10G.config.oc48.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
				{"ADM-10G.config.oc48.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
				{"ADM-10G.config.oc48.line.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
				{"ADM-10G.config.oc48.line.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE" ,"FALSE"},
				{"ADM-10G.config.oc48.line.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
				{"ADM-10G.config.oc48.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
				{"ADM-10G.config.oc48.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",  
		    	                             "AlsMode", 
		    	                             "AlsModeFullRange", "20", "1000", "1", "10",
		    	                             "AlsModeRestrictedRange", "800", "1000", "1", "10" },

		    	
		    	//interlinks
		    	{"ADM-10G.config.interlink.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "", "declInterlinkPortEqType"},
				{"ADM-10G.config.interlink.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
				{"ADM-10G.config.interlink.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",  
		    	                             "AlsMode", 
		    	                             "AlsModeFullRange", "20", "1000", "1", "10",
		    	                             "AlsModeRestrictedRange", "800", "1000", "1", "10" },
				{"ADM-10G.config.interlink.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300"},
		    	                             
		    	//trunks	    	
		        {"ADM-10G.config.trunk.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "", "declADM10GPortEqType"},
                {"ADM-10G.config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
                {"ADM-10G.config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",  
                             "AlsMode", 
                             "AlsModeFullRange", "600", "2000", "1", "10",
                             "AlsModeRestrictedRange", "800", "1000", "1", "10" },
                {"ADM-10G.config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "200", "2000"},	                             
		    	{"ADM-10G.config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" },

		        	

				{"ADM-10G.config.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment"},		    	                             
		    	
		    	{getName()+".etherPortConfig.AutoNegotiation", "FALSE", IDefaultsElement.S_ENUM, "", "Auto", "1000 Mbps"},
				{getName()+".etherPortConfig.MTU", "FALSE", IDefaultsElement.S_ENUM, "", "1548", "Jumbo"},
				{getName()+".etherPortConfig.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" },
		    	
		    	{"ADM-10G.otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC","G%7%0%9OTN"},
		    	{"ADM-10G.otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN","G%7%0%9ENABLE", "EFec", "G%7%0%9DISABLE", "DWDMFecDisabled" },
                {"ADM-10G.otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },


				{"ADM-10G.otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
				
				{"ADM-10G.otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				
				{"ADM-10G.otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				{"ADM-10G.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
				
				{"ADM-10G.otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				
				
				{"ADM-10G.otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
				
				{"ADM-10G.otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				
				{"ADM-10G.otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				{"ADM-10G.otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
				
				{"ADM-10G.otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				
				
				
				
				{"ADM-10G.otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
				
				{"ADM-10G.otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				
				{"ADM-10G.otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				{"ADM-10G.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
				
				{"ADM-10G.otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				
				
				{"ADM-10G.otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600"},
				
				{"ADM-10G.otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				
				{"ADM-10G.otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				{"ADM-10G.otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600"},
				
				{"ADM-10G.otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				

				{"ADM-10G.otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
				{"ADM-10G.otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
				
				{"ADM-10G.otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
				{"ADM-10G.otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},
				
				{"ADM-10G.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200"},
				{"ADM-10G.otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600"},
				
				{"ADM-10G.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200"},
				{"ADM-10G.otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600"},		   
				
				
				
				
				
				/**
				 * Interlinks Thresholds Defaults for OC-192 SR-1 Client (FEC Disabled)
				 */
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,"%", "0", "1000", "1", "10" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowTxPower", "" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighTxPower" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowRxPower", "" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighRxPower" },
                
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,"%", "0", "1000", "1", "10" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
		        {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,"%", "0", "1000", "1", "10" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowTxPower", "" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighTxPower" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowRxPower", "" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr1.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
                
                
                
               /**
                * Interlink Default thresholds for OC-192 SR client (FEC Disabled)
                */
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,"%", "0", "1000", "1", "10" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowTxPower", "" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighTxPower" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowRxPower", "" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighRxPower" },
                
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,"%", "0", "1000", "1", "10" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
		        {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,"%", "0", "1000", "1", "10" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowTxPower", "" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighTxPower" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "LowRxPower", "" },
                {"ADM-10G.opticalthresholds.interlink.oc192.sr.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,"dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				
               
				/**
				 * pmdThreshold default for OC-3 Line data type
				 */
				{"ADM-10G.pmthresholds.oc3.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "137700"},
				{"ADM-10G.pmthresholds.oc3.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.oc3.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.oc3.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				{"ADM-10G.pmthresholds.oc3.section.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.oc3.section.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				{"ADM-10G.pmthresholds.oc3.line.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
				{"ADM-10G.pmthresholds.oc3.line.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
				{"ADM-10G.pmthresholds.oc3.line.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.oc3.line.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.oc3.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.pmthresholds.oc3.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "13219200"},
				{"ADM-10G.pmthresholds.oc3.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.oc3.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.oc3.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				{"ADM-10G.pmthresholds.oc3.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				{"ADM-10G.pmthresholds.oc3.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "137700"},
				{"ADM-10G.pmthresholds.oc3.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.oc3.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.oc3.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				{"ADM-10G.pmthresholds.oc3.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.pmthresholds.oc3.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "13219200"},
				{"ADM-10G.pmthresholds.oc3.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.oc3.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.oc3.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				{"ADM-10G.pmthresholds.oc3.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				
				/**
				 * pmdThreshold default for OC-12 Line data type
				 */
                {"ADM-10G.pmthresholds.oc12.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "552600"},
                {"ADM-10G.pmthresholds.oc12.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc12.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                
                {"ADM-10G.pmthresholds.oc12.line.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
                {"ADM-10G.pmthresholds.oc12.line.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc12.line.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
                {"ADM-10G.pmthresholds.oc12.line.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc12.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"ADM-10G.pmthresholds.oc12.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc12.section.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc12.section.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                
                {"ADM-10G.pmthresholds.oc12.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "53049600"},
                {"ADM-10G.pmthresholds.oc12.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc12.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc12.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"ADM-10G.pmthresholds.oc12.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                
                {"ADM-10G.pmthresholds.oc12.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "552600"},
                {"ADM-10G.pmthresholds.oc12.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc12.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc12.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"ADM-10G.pmthresholds.oc12.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                
                {"ADM-10G.pmthresholds.oc12.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "53049600"},
                {"ADM-10G.pmthresholds.oc12.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc12.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc12.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"ADM-10G.pmthresholds.oc12.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		
				
                /**
                 * pmdThreshold default for OC-48 Line data type
                 */
                {"ADM-10G.pmthresholds.oc48.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
                {"ADM-10G.pmthresholds.oc48.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"ADM-10G.pmthresholds.oc48.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.line.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
                {"ADM-10G.pmthresholds.oc48.line.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                
                {"ADM-10G.pmthresholds.oc48.line.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
                {"ADM-10G.pmthresholds.oc48.line.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
                {"ADM-10G.pmthresholds.oc48.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"ADM-10G.pmthresholds.oc48.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.section.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.section.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
                {"ADM-10G.pmthresholds.oc48.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
                {"ADM-10G.pmthresholds.oc48.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
                {"ADM-10G.pmthresholds.oc48.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
                {"ADM-10G.pmthresholds.oc48.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

                
				/**
				 * pmdThreshold default for OC-3 Section data type
				 */
				{"ADM-10G.pmthresholds.oc3.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "138600"},
				{"ADM-10G.pmthresholds.oc3.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.oc3.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.oc3.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.pmthresholds.oc3.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "13305600"},
				{"ADM-10G.pmthresholds.oc3.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.oc3.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.oc3.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				
				/**
				 * pmdThreshold default for OC-12 Section data type
				 */
				{"ADM-10G.pmthresholds.oc12.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "553500"},
                {"ADM-10G.pmthresholds.oc12.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc12.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc12.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                
                {"ADM-10G.pmthresholds.oc12.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "53136000"},
                {"ADM-10G.pmthresholds.oc12.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc12.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc12.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				
                /**
                 * pmdThreshold default for OC-48 Section data type
                 */
				{"ADM-10G.pmthresholds.oc48.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "2151900"},
                {"ADM-10G.pmthresholds.oc48.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                {"ADM-10G.pmthresholds.oc48.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
                
                {"ADM-10G.pmthresholds.oc48.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "206582400"},
                {"ADM-10G.pmthresholds.oc48.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
                {"ADM-10G.pmthresholds.oc48.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				/**
				 * pmdThreshold default for trunk line
				 */
				{"ADM-10G.pmthresholds.trunk.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
				{"ADM-10G.pmthresholds.trunk.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.trunk.section.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.trunk.section.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.trunk.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.trunk.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				{"ADM-10G.pmthresholds.trunk.line.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
				{"ADM-10G.pmthresholds.trunk.line.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.trunk.line.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
				{"ADM-10G.pmthresholds.trunk.line.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.trunk.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.pmthresholds.trunk.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
				{"ADM-10G.pmthresholds.trunk.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.trunk.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.trunk.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				{"ADM-10G.pmthresholds.trunk.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				{"ADM-10G.pmthresholds.trunk.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
				{"ADM-10G.pmthresholds.trunk.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.trunk.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.trunk.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				{"ADM-10G.pmthresholds.trunk.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.pmthresholds.trunk.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600"},
				{"ADM-10G.pmthresholds.trunk.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.trunk.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.trunk.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				{"ADM-10G.pmthresholds.trunk.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				
				
				/**
				 * pmdThreshold default for trunk Section
				 */
				{"ADM-10G.pmthresholds.trunk.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "7967700"},
				{"ADM-10G.pmthresholds.trunk.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.trunk.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				{"ADM-10G.pmthresholds.trunk.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
				
				{"ADM-10G.pmthresholds.trunk.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "764899200"},
				{"ADM-10G.pmthresholds.trunk.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.trunk.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
				{"ADM-10G.pmthresholds.trunk.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day}
       
                
		};
	}
	
	/* (non-Javadoc)
	 * @see sellatix.cms.model.nedefaults.CoreNXPDefaults#getTrunkList()
	 */
    @Override
    protected String[][] getTrunkList() {
        // Nine oc192 trunk variants, one per row, each split into three pieces. Every piece ends
        // in a dot, so concatenating a row gives a path segment such as "oc192.sr1.disabledfec.",
        // the same segment that appears in the hand-written interlink optical threshold keys. The
        // dwdm and lr2 variants each appear with enhancedfec, standardfec and disabledfec, while
        // sr1, sr and ir2 appear only with disabledfec. A fresh array is returned on each call, so
        // a caller that changes it does not affect later results.
        return new String[][] {
                {"oc192.", "sr1.", "disabledfec."},
                {"oc192.", "sr.", "disabledfec."},
                {"oc192.", "ir2.", "disabledfec."},
                {"oc192.", "dwdm.", "enhancedfec."},
                {"oc192.", "dwdm.", "standardfec."},
                {"oc192.", "dwdm.", "disabledfec."},
                {"oc192.", "lr2.", "enhancedfec."},
                {"oc192.", "lr2.", "standardfec."},
                {"oc192.", "lr2.", "disabledfec."}
        };
    }

	/* (non-Javadoc)
	 * @see sellatix.cms.model.nedefaults.CoreNXPDefaults#getPpmList()
	 */
    @Override
    protected String[][] getPpmList() {
        // Fourteen rate and optics pairs: three oc12 rows, one oc3, five oc48 and five 1gethernet.
        // Unlike the trunk rows, these pieces carry no trailing dot, so plain concatenation of a
        // row gives "oc12ir1" with no separator. The cwdm and dwdm entries appear under both oc48
        // and 1gethernet. As with getTrunkList, a new array is built on each call, so a caller's
        // edits do not persist.
        return new String[][] {
   		        {"oc12", "ir1"},
				{"oc12", "sr"},
				{"oc12", "mm"},
				{"oc3", "lr2"},
				{"oc48", "ir1"},
				{"oc48", "lr2"},
				{"oc48", "sr1"},
				{"oc48", "dwdm"},
				{"oc48", "cwdm"},
				{"1gethernet", "lx"},
				{"1gethernet", "sx"},
				{"1gethernet", "zx"},
				{"1gethernet", "cwdm"},
				{"1gethernet", "dwdm"}
        };
    }
    
    /**
     * Builds the full row set in three stages in a fixed order. The hand-written rows come first,
     * then the client optical threshold rows, then the trunk optical threshold rows. Each stage is
     * fetched with the identifier "ADM-10G". If the core table has N rows and the two helpers
     * supply a and b rows, the result has N + a + b rows. The core rows sit at indexes 0 to N − 1,
     * the client rows follow, and the trunk rows come last. Code that locates rows by position
     * depends on this order.
     */
    private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		// Arrays.asList returns only a fixed-size view of the array, so it is copied into an
		// ArrayList that the addAll calls below can grow. The copy holds the same row arrays, not
		// clones of them.
		ArrayList list = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
		// Client optical threshold rows are appended after the core rows. Each element the helper
		// returns must be an Object[]; any other element would make the toArray call below throw
		// ArrayStoreException.
		list.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
		// Trunk optical threshold rows are appended last, after the client rows, with the same
		// rule that each element must be an Object[].
		list.addAll(getTrunkOpticalThresholds(getEquipmentIdentification()));
		// The target array is sized to list.size(), so toArray fills and returns that same array
		// instead of allocating another one. The cast only restores the static type, because the
		// raw ArrayList's toArray is declared to return Object[].
		return (Object[][])list.toArray(new Object[list.size()][]);
	}
    
    /**
     * Returns the merged defaults, building them on first use and caching them in the inherited
     * defaultsList field. Later calls return the same array object. Since instance() hands every
     * caller one object, any change a caller makes to the returned rows is seen by all other
     * callers.
     */
    @Override
    public Object[][] getDefaultsList() {
		// A null field means the rows have not been built yet. Nothing in this class resets it
		// once set, so the merge runs only once per object.
		if (defaultsList == null) {
			// The identifier passed down is "ADM-10G", taken from getEquipmentIdentification,
			// which in turn returns getName().
			defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
		}
		// Returns the cached array itself, not a copy, so the same reference comes back on every
		// call after the first.
		return defaultsList;
	}
    
    /**
     * Supplies the identifier handed to getCoreDefaults and to the inherited optical threshold
     * helpers. Delegating to getName keeps that identifier and the key prefix the same string, so
     * changing the name in one place changes both.
     */
    @Override
    public String getEquipmentIdentification() {
		// Yields "ADM-10G" through getName, keeping identification and naming in step.
		return getName();
	}
    
    /**
     * Supplies the name that prefixes the etherPortConfig keys. Those keys call getName() while
     * the core array literal is being built, so they pick up whatever this method returns at that
     * time.
     */
    @Override
    public String getName() {
	// Must stay equal to the "ADM-10G." prefix written literally in the other keys. Otherwise the
	// etherPortConfig rows would sit under a different prefix from all their neighbours in the
	// table.
	return "ADM-10G";
    }
    
    /**
     * Reports the equipment type enum constant that goes with this defaults set.
     */
    @Override
    public eEqType getEqType(){
    	// Always returns eEqType.ADM_10G_LINE_CARD, independent of any state held by the object.
    	return eEqType.ADM_10G_LINE_CARD;
    }

}
