/*
 * Builds the default-value table for the card named "40G-MXP-C", served through one lazily created
 * shared instance. Each row is an Object array: a dotted key made of the card name and an
 * attribute path, then a flag, an IDefaultsElement type constant, a unit label and parameters for
 * that type. getDefaultsList builds the table on its first call. It puts the fixed rows from
 * getCoreDefaults first, then trunk optical-threshold rows that getTrunkOpticalThresholds
 * generates for every rate and physical-type pair in getPpmList. The result is cached in the
 * inherited defaultsList field and returned on later calls.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends CoreNXPDefaults. Through that type it receives the defaultsList cache field and the
 * S_secIn15min, S_secIn1day, S_fc15min and S_fc1day constants used in the PM rows. None of these
 * is declared in this class, so their values must be looked up in the supertype.
 */
public class XM40GDefaults extends CoreNXPDefaults
{
	/**
	 * Holds the single object that instance() hands out. It stays null until the first call and is
	 * typed as the superclass, so callers work through the CoreNXPDefaults methods rather than
	 * this class directly.
	 */
	private static CoreNXPDefaults instance;
	
	/**
	 * Private, so code outside this class cannot create a second object; instance() is the way to
	 * obtain one.
	 */
	private XM40GDefaults() {}
	
	/**
	 * Returns the shared instance of this class, creating it on first use.
	 */
	public static CoreNXPDefaults instance ()
	{
		// On the first call the field is null and the object is created. Later calls skip this
		// branch and get the same reference, so the table cached on that object through
		// getDefaultsList is reused instead of rebuilt.
		if (instance == null)
		{
			// The object is created with no arguments and does no work at construction; the
			// defaults table is built later, on the first getDefaultsList call.
			instance = new XM40GDefaults ();
		}
		
		// Always returns a non-null reference, because the branch above assigns the field whenever
		// it is null.
		return instance;
	}
	
	/**
	 * Slaves for the PPM Port Assignment attribute :
	 */
	private static final String [] ppmPortAssignmentSlaves =
	{
			"TerminationMode",
	};
	
	/**
	 * Returns a list of default values of this card.
	 * @return a list of default values of this card.
	 */
	protected final Object[] [] getCoreDefaults (final String cardName)
	{
		// Keys are cardName joined directly to a path such as "config.client.AlsMode", with no
		// separator added here. The caller must therefore include the trailing dot:
		// expandCoreDefaults passes getName() + ".", giving "40G-MXP-C.config.client.AlsMode".
		// Master rows name their dependents: ppmPortAssignment lists TerminationMode through
		// ppmPortAssignmentSlaves. Slave rows name their master back, for example TerminationMode
		// names "ppmPortAssignment" and FEC names "G709OTN", so renaming one side means renaming
		// the other. Each 1day count ceiling is 96 times its 15min ceiling, for example 8850600 ×
		// 96 = 849657600. The FEC ceilings, such as 9033621811200, are beyond the 32-bit int
		// range.
		return new Object [] []
		{
				// Client PPM Attributes :
				{ cardName + "config.client.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },
				{ cardName + "config.client.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves, "declTXP10EPortEqType" },
				{ cardName + "config.client.TerminationMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "ppmPortAssignment", "declTXP10EFullSetPortEqType", "declTermModeFullSet", "declTXP10EIsOosMtOosPortEqType", "declTermModeTransparent" },
				
				{ cardName + "config.client.OduTransparency", "FALSE", IDefaultsElement.S_NAMED_ENUM,  "", "OduTransparencyValue" },
				{ cardName + "config.client.AisSquelchMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch"},
				{ cardName + "config.client.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880" , "15"},
				{ cardName + "config.client.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
				{ cardName + "config.client.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
				{ cardName + "config.client.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration","AlsMode" },
				{ cardName + "config.client.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "100", "2000" },
				{ cardName + "config.client.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange","800","1000","1","10"},
				{ cardName + "config.client.sonet.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
				{ cardName + "config.client.sonet.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
				{ cardName + "config.client.sdh.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean" },
				{ cardName + "config.client.sdh.SendDoNotUse", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
				
				// Trunk PPM Attributes :
				{ cardName + "config.trunk.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880" , "15" },
				{ cardName + "config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },
				{ cardName + "config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },
				{ cardName + "config.trunk.AlsMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
				{ cardName + "config.trunk.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "200", "2000"},
				{ cardName + "config.trunk.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "60", "2000", "1", "10", "AlsModeRestrictedRange","800","1000","1","10"},
				
				// OTU attributes :
				{ cardName + "otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,  "", "FEC", "G%7%0%9OTN" },
				{ cardName + "otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,  "", "G709OTN","G%7%0%9ENABLE", "EFec","G%7%0%9DISABLE", "DWDMFecDisabled" },
				{ cardName + "otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",  "declareSdBerLevel" },
				{ cardName + "otn.otnLines.AsynchSynchMapping", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",  "txpMappingType" },
		
				//------------ oc192
				
				// 15Min optical thresholds
				// Disabled FEC 
		
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// 1Day optical thresholds
				// Disabled FEC
				
				
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Alarm optical thresholds
				// Disabled FEC
				
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				//------------ 10gethernet									
				
				///15Min optical thresholds
				// Disabled FEC
				
				
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				
				// 1Day optical thresholds
				// Disabled FEC
				
				
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Alarm optical thresholds
				// Disabled FEC
				
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				//-------------------- 10 GB Fibre Channel
				
				
				
				//15Min optical thresholds
				// Disabled FEC
				
				
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				
				// 1Day optical thresholds
				// Disabled FEC
				
				
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Alarm optical thresholds
				// Disabled FEC
				
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Enhanced FEC
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				
				// Standard FEC
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
				{ cardName + "opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
				// PM Thresholds 
				{ cardName + "pmthresholds.client.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
				{ cardName + "pmthresholds.client.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.client.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.client.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
				{ cardName + "pmthresholds.client.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				
				{ cardName + "pmthresholds.client.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600" },
				{ cardName + "pmthresholds.client.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.client.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.client.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
				{ cardName + "pmthresholds.client.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				
				{ cardName + "pmthresholds.client.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600"},
				{ cardName + "pmthresholds.client.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.client.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.client.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
				{ cardName + "pmthresholds.client.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				
				{ cardName + "pmthresholds.client.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600" },
				{ cardName + "pmthresholds.client.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.client.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.client.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
				{ cardName + "pmthresholds.client.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				
				{ cardName + "pmthresholds.client.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "7967700" },
				{ cardName + "pmthresholds.client.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.client.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.client.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				
				{ cardName + "pmthresholds.client.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "764899200" },
				{ cardName + "pmthresholds.client.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.client.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.client.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				
				////////////////////////////////////////
				//	G709 thresholds
				////////////////////////////////////////
				{ cardName + "otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
				{ cardName + "otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
				
				{ cardName + "otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
				{ cardName + "otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
				
				{ cardName + "otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
				{ cardName + "otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
				
				{ cardName + "otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
				{ cardName + "otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
				
				{ cardName + "otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
				{ cardName + "otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
				
				{ cardName + "otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
				{ cardName + "otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
				
				{ cardName + "otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
				{ cardName + "otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
				
				{ cardName + "otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
				{ cardName + "otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
				
				
				////////////////////////////////////////
				//	FEC thresholds
				////////////////////////////////////////
				
				{ cardName + "otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
				{ cardName + "otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600" },
				{ cardName + "otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
				{ cardName + "otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600" },
				
				{ cardName + "otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "9033621811200" },
				{ cardName + "otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "4724697600" },
				{ cardName + "otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0", "867227693875200" },
				{ cardName + "otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0", "453570969600" },
				
				
				
				////////////////////////////////////////////////
				////////////////////////////////////////////////
				//	TRUNK PMs
				////////////////////////////////////////////////
				////////////////////////////////////////////////
				{ cardName + "pmthresholds.trunk.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600" },
				{ cardName + "pmthresholds.trunk.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.trunk.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.trunk.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
				{ cardName + "pmthresholds.trunk.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				
				{ cardName + "pmthresholds.trunk.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600" },
				{ cardName + "pmthresholds.trunk.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.trunk.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.trunk.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
				{ cardName + "pmthresholds.trunk.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				
				{ cardName + "pmthresholds.trunk.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600" },
				{ cardName + "pmthresholds.trunk.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.trunk.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.trunk.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
				{ cardName + "pmthresholds.trunk.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				
				{ cardName + "pmthresholds.trunk.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600" },
				{ cardName + "pmthresholds.trunk.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.trunk.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.trunk.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
				{ cardName + "pmthresholds.trunk.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				
				{ cardName + "pmthresholds.trunk.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "7967700" },
				{ cardName + "pmthresholds.trunk.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.trunk.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				{ cardName + "pmthresholds.trunk.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
				
				{ cardName + "pmthresholds.trunk.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "764899200" },
				{ cardName + "pmthresholds.trunk.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.trunk.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
				{ cardName + "pmthresholds.trunk.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		};
	}
	
	/**
	 * Returns the name of the card.
	 * @return the name of the card.
	 */
	public String getName()
	{
		// The name also serves as the key prefix for every row. expandCoreDefaults appends a dot
		// to it, and getTrunkOpticalThresholds receives it bare. Changing this string therefore
		// renames every key in the table.
		return "40G-MXP-C";
	}
	
	/**
	 * Returns the equipment identification of the card.
	 * @return the equipment identification of the card.
	 */
	public String getEquipmentIdentification()
	{
		// Returned independently of getName(). No key in this class is built from this string, so
		// changing it leaves the table's keys unchanged.
		return "XM_40G_LINE";
	}
	
	/**
	 * Returns the eEqType constant for this card. The result is fixed and does not depend on any
	 * state of the object.
	 */
	public eEqType getEqType()
	{
		// The constant and the identification string above are returned separately. Changing one
		// does not change the other.
		return eEqType.XM_40G_LINE_CARD;
	}
	
	/**
	 * Lists the port-rate and physical-type pairs for which trunk optical-threshold rows are
	 * generated. Each inner array must hold the rate at index 0 and the type at index 1, because
	 * getTrunkOpticalThresholds reads exactly those two cells. The method is protected, so a
	 * subclass can supply its own list, or return null to generate no rows at all.
	 */
	protected String[][] getPpmList()
        {
                // The order here sets the order of the generated rows in the final table: the 15
                // rows for oc768/lr come first and those for 10gfibrechannel/mm come last. There
                // are 39 pairs: eight each for oc768, oc192, 40gethernet and 10gfibrechannel, and
                // seven for 10gethernet. They yield 39 × 15 = 585 generated rows. A new array is
                // built on each call, so a caller changing it does not affect later calls.
                return new String[][]{
			{"oc768", "lr"}, 
			{"oc768", "lr2"}, 
			{"oc768", "sr1"}, 
			{"oc768", "er"}, 
			{"oc768", "zr"}, 
			{"oc768", "dwdm"}, 
			{"oc768", "ir2"}, 
			{"oc768", "mm"}, 
			{"oc192", "lr"}, 
			{"oc192", "lr2"}, 
			{"oc192", "sr1"}, 
			{"oc192", "er"}, 
			{"oc192", "zr"}, 
			{"oc192", "dwdm"}, 
			{"oc192", "ir2"}, 
			{"oc192", "mm"}, 
			{"40gethernet", "lr"}, 
			{"40gethernet", "lr2"}, 
			{"40gethernet", "sr1"}, 
			{"40gethernet", "er"}, 
			{"40gethernet", "zr"}, 
			{"40gethernet", "dwdm"}, 
			{"40gethernet", "ir2"}, 
			{"40gethernet", "mm"}, 
			{"10gethernet", "lr2"}, 
			{"10gethernet", "sr1"}, 
			{"10gethernet", "er"}, 
			{"10gethernet", "zr"}, 
			{"10gethernet", "dwdm"}, 
			{"10gethernet", "ir2"}, 
			{"10gethernet", "mm"}, 
			{"10gfibrechannel", "lr"}, 
			{"10gfibrechannel", "lr2"}, 
			{"10gfibrechannel", "sr1"}, 
			{"10gfibrechannel", "er"}, 
			{"10gfibrechannel", "zr"}, 
			{"10gfibrechannel", "dwdm"}, 
			{"10gfibrechannel", "ir2"}, 
			{"10gfibrechannel", "mm"} 
		};
        }
        
        /**
         * Combines the fixed rows and the generated trunk rows into the one table that
         * getDefaultsList caches. Every row from getCoreDefaults comes first, in its declared
         * order. All rows produced by getTrunkOpticalThresholds follow, in getPpmList order.
         */
        private Object [][] expandCoreDefaults(Object [][] ppmsDefaults) 
        {
    		// Arrays.asList gives a fixed-size list, which would reject addAll; copying it into an
    		// ArrayList makes it growable. getName() + "." supplies the separator that
    		// getCoreDefaults does not add. Keys therefore read "40G-MXP-C.config.client.SFBER"
    		// rather than "40G-MXP-Cconfig.client.SFBER".
    		ArrayList result = new ArrayList (Arrays.asList(getCoreDefaults(getName() + ".")));
    		// Receives the bare name because helpGetTrunkOpticalThresholds inserts its own leading
    		// dot. Appending "." here as well would produce keys with a double dot, such as
    		// "40G-MXP-C..opticalthresholds.trunk.oc768.lr.disabledfec.15min.HighLaserBias".
    		result.addAll(getTrunkOpticalThresholds(getName()));
        		
    		// The list is raw, so toArray(T[]) is typed as returning Object[] and needs the cast.
    		// The argument is an Object[][] of exactly the list's size, so toArray fills and
    		// returns that same array. Its runtime type is Object[][], so the cast succeeds, and
    		// every element is one row array.
    		return (Object [][]) result.toArray (new Object [result.size ()] []);
        }

        /**
	 * Returns a list of default values of this card.
	 * @return a list of default values of this card.
	 */
	public Object[] [] getDefaultsList()
	{
		// defaultsList is inherited and starts null. The table is built only when it is still
		// null; afterwards the stored array is returned as it is. Every caller therefore receives
		// the same array object, and a change one caller makes to it is seen by all later callers.
		if (defaultsList == null)
		{
			// Stores the combined table from expandCoreDefaults, core rows first and then
			// generated trunk rows. The value is assigned before the return, so the null check
			// above finds it set on every later call and skips rebuilding.
			defaultsList = expandCoreDefaults(getCoreDefaults (getName ()));
		}
		// Returns the cached array itself rather than a copy.
		return defaultsList;
	}
        
        /**
         * Collects the generated optical-threshold rows. For each pair from getPpmList it asks the
         * helper for 15 disabled-FEC rows and appends them in list order. A null or empty pair
         * list yields an empty list rather than an exception. For example, with the 39 pairs shown
         * the list grows by 15 per pair, ending at 585 rows, each an Object[] row in the same
         * layout as the core rows.
         */
        protected List getTrunkOpticalThresholds(String cardName)
        {
                // A raw list whose elements are the Object[] rows returned by the helper. Callers
                // must cast elements back to Object[], as expandCoreDefaults does through toArray.
                List result = new ArrayList();
        	// Read once before the loop. In this class getPpmList builds a new array on every
        	// call, so calling it inside the loop would rebuild the whole pair table for each
        	// pair.
        	String [][] ppms = getPpmList();
                // Guards against a subclass whose getPpmList returns null. Without this check,
                // reading ppms.length below would throw a NullPointerException.
                if (ppms != null )
                {
                        // Walks the pairs in array order, which fixes where each pair's rows land
                        // in the final table.
                        for (int i = 0; i < ppms.length; i++)
                        {
                                // Index 0 supplies the port rate and index 1 the physical type. An
                                // inner array shorter than two cells throws
                                // ArrayIndexOutOfBoundsException, and a null inner array throws
                                // NullPointerException. addAll copies the helper's fixed-size list
                                // into result, so result stays growable.
                                result.addAll(helpGetTrunkOpticalThresholds(cardName, ppms[i][0], ppms[i][1]));
                        }
                }
        		
        	// Returns the list even when it is empty, so the addAll in expandCoreDefaults needs no
        	// null check.
        	return result;        	
        }
        
        /**
         * Produces the fifteen disabled-FEC rows for one port rate and physical type. For each of
         * the 15min, 1day and alarm periods, in that order, it emits HighLaserBias, HighTxPower,
         * LowTxPower, HighRxPower and LowRxPower. It adds the dot between cardName and
         * "opticalthresholds" itself, so cardName must be passed without a trailing dot.
         */
        private List helpGetTrunkOpticalThresholds(
        		String cardName,
        		String portRate,
        		String ofPhyType)
	{
		// Worked key: cardName "40G-MXP-C", portRate "oc768" and ofPhyType "lr" give
		// "40G-MXP-C.opticalthresholds.trunk.oc768.lr.disabledfec.15min.HighLaserBias". Each High
		// power row names its Low partner in its first slot and leaves "" in the second; each Low
		// row does the reverse. These partner names are short names with no rate or type in them.
		// Arrays.asList returns a fixed-size view of this freshly built array, and the caller only
		// copies from it.
		return Arrays.asList (new Object [] []
    	    {
			// Disabled FEC --- 15Min
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
				
			// Disabled FEC --- 1 Day
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
			
			// Disabled FEC --- Alarm
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowTxPower", "" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighTxPower" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "LowRxPower", "" },
			{  cardName + ".opticalthresholds.trunk." + portRate + "." + ofPhyType + ".disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "", "HighRxPower" },
    	    	});
           }
}
