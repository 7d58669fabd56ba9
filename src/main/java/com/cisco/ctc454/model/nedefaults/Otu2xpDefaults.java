/*
 * Supplies the table of default settings and threshold bounds for the card named OTU2-XP, through
 * one shared object built on CoreNXPDefaults. Each row is an Object array made of a dotted key, a
 * type constant from IDefaultsElement and values whose layout depends on that type.
 * getDefaultsList builds the full table by taking the literal rows from getCoreDefaults and
 * appending the rows returned by the inherited getTrunkOpticalThresholds. It stores the result in
 * the inherited defaultsList field and returns that field while it is set. The class also
 * overrides getTrunkList, a hook declared higher in the class chain, to list trunk segment
 * triples.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Concrete defaults provider. It declares no instance fields of its own, so the single object that
 * instance() creates holds only inherited state, such as the defaultsList cache that
 * getDefaultsList fills on first use.
 */
public class Otu2xpDefaults extends CoreNXPDefaults
{

	/**
	 * Holds the shared object that instance() hands out. It stays null until the first call, and
	 * it is typed as the base class, so callers work through the CoreNXPDefaults methods rather
	 * than anything added by this subclass.
	 */
	private static CoreNXPDefaults instance;

	/**
	 * Private, so instance() is the only way to get an object and no subclass can be declared
	 * outside this class's body. The body is empty because the table is built later, on the first
	 * getDefaultsList call, not at construction.
	 */
	private Otu2xpDefaults()
	{
	}

	/**
	 * Returns the shared object and creates it on the first call. Later calls find the static
	 * field set and return the same reference, so anything that object caches, including the built
	 * defaults table, is shared by every caller.
	 */
	public static CoreNXPDefaults instance()
	{
		// The field is null only before the first creation, and this test is what delays
		// construction until the object is first asked for.
		if (instance == null) {
			// The private constructor can be called here because the call is inside the same
			// class. No other line in this class assigns the field.
			instance = new Otu2xpDefaults();
		}
		return instance;
	}

	/**
	 * Names the rows that depend on the ppmPortAssignment row. It holds one entry,
	 * TerminationMode, and it sits at index 4 of that row, ahead of the enum name. The
	 * TerminationMode row points back by naming ppmPortAssignment at its own index 4. These
	 * references use the last key segment, not the full key, and each side is written by hand, so
	 * renaming either key means editing both places. The same two-way link joins the G709OTN
	 * master row, which names FEC, and the FEC slave row, which names G709OTN.
	 */
	private static final String[] ppmPortAssignmentSlaves =
	{ "TerminationMode" };

	/**
	 * Returns the literal rows as a new array on each call, because the array is created inside
	 * the return statement. The method is final, so no subclass can replace these rows. Within
	 * each threshold group the 1day upper bound is 96 times the 15min bound, which matches the 96
	 * fifteen-minute periods in 24 hours. For example, 8850600 × 96 = 849657600, 7967700 × 96 =
	 * 764899200 and 2160000 × 96 = 207360000. The fecthresholds bounds, such as 9033621811200 and
	 * 4724697600, exceed Integer.MAX_VALUE (2147483647), so parsing them needs a long.
	 */
	@Override
	protected final Object[][] getCoreDefaults( String equipmentIdentification )
	{
		// Each row holds the key at index 0, FALSE or S_NO_SIDE_EFFECTS at index 1, the type
		// constant at index 2 and a unit label at index 3, which is empty for the enum types. The
		// type sets what follows, so rows differ in length. S_STRING rows end with a lower and an
		// upper bound. S_VARIABLE_RANGE rows end with two partner slots: each High row names its
		// Low partner first and leaves the second slot empty, and each Low row does the reverse.
		// Each slave row names its master and then has four strings. The inherited constants
		// S_secIn15min, S_secIn1day, S_fc15min and S_fc1day bound the seconds-based rows and the
		// FC rows.
		return new Object[][]
		{
		{ "OTU2-XP.config.port.ppmSlotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS,
				IDefaultsElement.S_NAMED_ENUM, "", "declPPMSlotAssignment" },

		{ "OTU2-XP.config.port.ppmPortAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS,
				IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ppmPortAssignmentSlaves, "declTXP10EPortEqType" },

		{ "OTU2-XP.config.port.TerminationMode", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "",
				"ppmPortAssignment", "declTXP10EFullSetPortEqType", "declTermModeFullSet",
				"declTXP10EIsOosMtOosPortEqType", "declTermModeTransparent" },

		{ "OTU2-XP.config.port.OduTransparency", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "OduTransparencyValue" },

		{ "OTU2-XP.config.port.AisSquelchMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "aisSquelch" },

		{ "OTU2-XP.config.port.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",
				"0", "2880", "15" },

		{ "OTU2-XP.config.port.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" },

		{ "OTU2-XP.config.port.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },

		{ "OTU2-XP.otn.otnLines.G709OTN", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN" },

		{ "OTU2-XP.otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "G709OTN", "G%7%0%9ENABLE",
				"EFec", "G%7%0%9DISABLE", "DWDMFecDisabled" },

		{ "OTU2-XP.otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.oc192.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.disabledfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.enhancedfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM,
				"%", "0", "1000", "1", "10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gethernet.dwdm.standardfec.alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE,
				"dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.15min.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.15min.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.15min.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.1day.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.1day.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.1day.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.disabledfec.alarm.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.enhancedfec.alarm.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1",
				"10" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowTxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighTxPower" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "LowRxPower", "" },

		{ "OTU2-XP.opticalthresholds.trunk.10gfibrechannel.dwdm.standardfec.alarm.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300",
				"1", "10", "", "HighRxPower" },

		{ "OTU2-XP.otn.g709thresholds.sm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.sm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
		{ "OTU2-XP.otn.g709thresholds.sm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "OTU2-XP.otn.g709thresholds.sm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.sm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
		{ "OTU2-XP.otn.g709thresholds.sm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "OTU2-XP.otn.g709thresholds.sm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.sm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.sm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.sm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
		{ "OTU2-XP.otn.g709thresholds.sm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "OTU2-XP.otn.g709thresholds.sm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.sm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.sm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.sm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
		{ "OTU2-XP.otn.g709thresholds.sm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "OTU2-XP.otn.g709thresholds.pm.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.pm.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
		{ "OTU2-XP.otn.g709thresholds.pm.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "OTU2-XP.otn.g709thresholds.pm.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.pm.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
		{ "OTU2-XP.otn.g709thresholds.pm.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "OTU2-XP.otn.g709thresholds.pm.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.pm.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.pm.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.otn.g709thresholds.pm.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "8850600" },
		{ "OTU2-XP.otn.g709thresholds.pm.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "OTU2-XP.otn.g709thresholds.pm.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.pm.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.pm.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.otn.g709thresholds.pm.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "849657600" },
		{ "OTU2-XP.otn.g709thresholds.pm.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "OTU2-XP.otn.fecthresholds.standard.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0",
				"9033621811200" },
		{ "OTU2-XP.otn.fecthresholds.standard.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0",
				"4724697600" },

		{ "OTU2-XP.otn.fecthresholds.standard.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0",
				"867227693875200" },
		{ "OTU2-XP.otn.fecthresholds.standard.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0",
				"453570969600" },

		{ "OTU2-XP.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0",
				"9033621811200" },
		{ "OTU2-XP.otn.fecthresholds.enhanced.15min.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0",
				"4724697600" },

		{ "OTU2-XP.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", "FALSE", IDefaultsElement.S_STRING, "count", "0",
				"867227693875200" },
		{ "OTU2-XP.otn.fecthresholds.enhanced.1day.UncorrectableWords", "FALSE", IDefaultsElement.S_STRING, "count", "0",
				"453570969600" },

		{ "OTU2-XP.pmthresholds.trunk.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600" },
		{ "OTU2-XP.pmthresholds.trunk.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.pmthresholds.trunk.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.pmthresholds.trunk.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
		{ "OTU2-XP.pmthresholds.trunk.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "OTU2-XP.pmthresholds.trunk.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600" },
		{ "OTU2-XP.pmthresholds.trunk.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.pmthresholds.trunk.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.pmthresholds.trunk.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
		{ "OTU2-XP.pmthresholds.trunk.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "OTU2-XP.pmthresholds.trunk.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "8850600" },
		{ "OTU2-XP.pmthresholds.trunk.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.pmthresholds.trunk.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.pmthresholds.trunk.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
		{ "OTU2-XP.pmthresholds.trunk.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "OTU2-XP.pmthresholds.trunk.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "849657600" },
		{ "OTU2-XP.pmthresholds.trunk.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.pmthresholds.trunk.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.pmthresholds.trunk.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
		{ "OTU2-XP.pmthresholds.trunk.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "OTU2-XP.pmthresholds.trunk.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "7967700" },
		{ "OTU2-XP.pmthresholds.trunk.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.pmthresholds.trunk.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
		{ "OTU2-XP.pmthresholds.trunk.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
				S_secIn15min },

		{ "OTU2-XP.pmthresholds.trunk.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "764899200" },
		{ "OTU2-XP.pmthresholds.trunk.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.pmthresholds.trunk.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
		{ "OTU2-XP.pmthresholds.trunk.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
				S_secIn1day },

		{ "OTU2-XP.pmthresholds.sts192c.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"B3 count", "0", "2160000" },
		{ "OTU2-XP.pmthresholds.sts192c.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"seconds", "0", S_secIn15min },
		{ "OTU2-XP.pmthresholds.sts192c.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"count", "0", S_fc15min },
		{ "OTU2-XP.pmthresholds.sts192c.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"seconds", "0", S_secIn15min },
		{ "OTU2-XP.pmthresholds.sts192c.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"seconds", "0", S_secIn15min },

		{ "OTU2-XP.pmthresholds.sts192c.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"B3 count", "0", "207360000" },
		{ "OTU2-XP.pmthresholds.sts192c.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"seconds", "0", S_secIn1day },
		{ "OTU2-XP.pmthresholds.sts192c.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"count", "0", S_fc1day },
		{ "OTU2-XP.pmthresholds.sts192c.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"seconds", "0", S_secIn1day },
		{ "OTU2-XP.pmthresholds.sts192c.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,
				"seconds", "0", S_secIn1day } };
	}

	/**
	 * Gives the card name. getEquipmentIdentification returns the same value, and the name matches
	 * the prefix that every key in getCoreDefaults starts with.
	 */
	@Override
	public String getName()
	{
		// The keys are written as literals and are not built from this value. Changing this string
		// therefore leaves every key still starting with OTU2-XP., so the name and the keys have
		// to be edited together to stay matched.
		return "OTU2-XP";
	}

	/**
	 * Its result is the identification passed to both getCoreDefaults and
	 * getTrunkOpticalThresholds inside expandCoreDefaults, so both table sources receive the same
	 * card name.
	 */
	@Override
	public String getEquipmentIdentification()
	{
		// Delegates to getName instead of repeating the literal, so the name and the
		// identification cannot drift apart. With the private constructor, no subclass declared
		// outside this class's body could override either one separately.
		return getName();
	}

	/**
	 * Reports the equipment type constant from the Equipment IDL module for this defaults set.
	 */
	@Override
	public eEqType getEqType()
	{
		// Returns a fixed enum constant. Nothing in this class changes the value by configuration
		// or by card name.
		return eEqType.XP_4_10G_LINE_CARD;
	}

	/**
	 * Lists trunk segment triples for the base class. Each segment ends in a period, the same form
	 * the segments take inside the dotted keys written in getCoreDefaults.
	 */
	@Override
	protected String[][] getTrunkList()
	{
		// Holds thirty-three triples, eleven for each leading segment: oc192., 10gethernet. and
		// 10gfibrechannel. Only lr2. appears with standardfec. and enhancedfec.; every other
		// middle segment appears with disabledfec. alone. The fibre channel group has mx. where
		// the other two groups have sr. No middle segment here is dwdm.; the dwdm rows are written
		// out literally in getCoreDefaults for all three FEC modes and all three periods.
		return new String[][]
		{
		{ "oc192.", "lr.", "disabledfec." }, { "oc192.", "lr2.", "disabledfec." }, { "oc192.", "lr2.", "standardfec." },
				{ "oc192.", "lr2.", "enhancedfec." }, { "oc192.", "sr1.", "disabledfec." }, { "oc192.", "er.", "disabledfec." },
				{ "oc192.", "zr.", "disabledfec." }, { "oc192.", "ir2.", "disabledfec." }, { "oc192.", "mm.", "disabledfec." },
				{ "oc192.", "sr.", "disabledfec." }, { "oc192.", "ir1.", "disabledfec." },

				{ "10gethernet.", "lr.", "disabledfec." }, { "10gethernet.", "lr2.", "disabledfec." },
				{ "10gethernet.", "lr2.", "standardfec." }, { "10gethernet.", "lr2.", "enhancedfec." },
				{ "10gethernet.", "sr1.", "disabledfec." }, { "10gethernet.", "er.", "disabledfec." },
				{ "10gethernet.", "zr.", "disabledfec." }, { "10gethernet.", "ir2.", "disabledfec." },
				{ "10gethernet.", "mm.", "disabledfec." }, { "10gethernet.", "sr.", "disabledfec." },
				{ "10gethernet.", "ir1.", "disabledfec." },

				{ "10gfibrechannel.", "lr.", "disabledfec." }, { "10gfibrechannel.", "lr2.", "disabledfec." },
				{ "10gfibrechannel.", "lr2.", "standardfec." }, { "10gfibrechannel.", "lr2.", "enhancedfec." },
				{ "10gfibrechannel.", "sr1.", "disabledfec." }, { "10gfibrechannel.", "er.", "disabledfec." },
				{ "10gfibrechannel.", "zr.", "disabledfec." }, { "10gfibrechannel.", "ir2.", "disabledfec." },
				{ "10gfibrechannel.", "mm.", "disabledfec." }, { "10gfibrechannel.", "mx.", "disabledfec." },
				{ "10gfibrechannel.", "ir1.", "disabledfec." } };
	}

	/**
	 * Combines the literal rows and the inherited trunk threshold rows into one array. The literal
	 * rows come first, in source order, and the trunk rows follow them. Within this class, only
	 * getDefaultsList calls it, and only while the cache is null.
	 */
	private Object[][] expandCoreDefaults( Object[][] coreDefaults )
	{
		// Arrays.asList returns a fixed-size view, and calling addAll on that view would throw
		// UnsupportedOperationException. Copying it into an ArrayList makes the list growable
		// before the trunk rows are added. The core rows here come from a fresh getCoreDefaults
		// call.
		ArrayList<Object[]> list = new ArrayList<Object[]>( Arrays.asList( getCoreDefaults( getEquipmentIdentification() ) ) );
		// For addAll to compile, the inherited method must return a Collection whose elements are
		// Object arrays, and its rows are appended after the last literal row. An empty collection
		// leaves the result equal to the core table. A null result makes ArrayList.addAll throw
		// NullPointerException, which leaves the cache unset.
		list.addAll( getTrunkOpticalThresholds( getEquipmentIdentification() ) );

		// Passing an array of exactly the list's size lets toArray fill it in place and return it
		// as an Object[][]. The no-argument toArray would return a plain Object[]. The inner
		// dimension is left unset because each slot receives an existing row. For example, 10 core
		// rows and 5 trunk rows give a 15-slot outer array, filled in list order.
		return list.toArray( new Object[list.size()][] );
	}

	/**
	 * Public entry point for the full table. The first call builds the table and stores it in the
	 * inherited defaultsList field. Later calls return that same array while the field stays set,
	 * so callers share the rows, and a change one caller makes to a row is visible to the others.
	 */
	@Override
	public Object[][] getDefaultsList()
	{
		// defaultsList is not declared in this class, so this is the inherited field. If building
		// the table throws, the field stays null and the next call tries the whole build again.
		if (defaultsList == null) {
			// getEquipmentIdentification yields OTU2-XP here, the same value that
			// expandCoreDefaults passes to both table builders.
			defaultsList = expandCoreDefaults( getCoreDefaults( getEquipmentIdentification() ) );
		}
		// Returns the cached reference itself, not a copy, so each call after the build hands back
		// the identical outer array.
		return defaultsList;
	}

}
