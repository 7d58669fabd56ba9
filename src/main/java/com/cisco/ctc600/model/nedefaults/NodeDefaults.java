/*
 * Defines the node-level and OC48_16 line-card defaults as static tables and registers them, with
 * other defaults tables, against equipment identifiers and equipment types. Each table is a ragged
 * Object[][] whose rows begin with a dotted key, a side-effect marker, an element kind and a unit
 * label, followed by values whose count and meaning depend on the kind. A static initializer uses
 * two register overloads to fill three maps: a sorted map from identifier to table, and two hash
 * maps that translate identifier to eEqType and back. Any call to the public static accessors
 * first triggers class initialization, so those maps are filled before they are read.
 */
package com.cisco.ctc600.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.nedefaults.CtcDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * This class declares no field such as S_secIn15min, S_fc1day, S_psc15min, S_pj1day,
 * L1_LSP_BUFFER_LOWER_BOUND or ESH_STEP, and it has no static imports, so those unqualified names
 * in the tables resolve through the two implemented interfaces. Renaming one there breaks these
 * tables at compile time. Changing its value changes every row that uses it, for example each
 * 15-minute ES, SES and UAS threshold that shares S_secIn15min.
 */
public class NodeDefaults
    implements INodeDefaults, IOsiConstants
{
	/**
	 * Returns the identifier under which the static block registers defaultsList, the general node
	 * table. This string is both the key to pass to getDefaultsList for that table and the value
	 * the reverse type map holds for CHASSIS_600.
	 */
	public static String getName()
	{
		// The TreeMap orders identifiers by String.compareTo, so this key sorts before "OC48_16":
		// the first characters differ and 'N' (78) is less than 'O' (79). Editing the literal can
		// therefore move this table in the map's iteration order as well as change its lookup key.
		return "NodeDefaults";
	}

	/**
	 * Supplies the type paired with getName() in the fourth registration group. This gives the
	 * entry "NodeDefaults" to CHASSIS_600 in the forward map and CHASSIS_600 to "NodeDefaults" in
	 * the reverse map.
	 */
	public static eEqType getEqType()
	{
		// Each eEqType can map back to only one identifier. If another register call also passed
		// CHASSIS_600, the reverse map would keep whichever identifier was put last, because
		// HashMap.put replaces the value stored for an existing key.
		return eEqType.CHASSIS_600;
	}

	/**
	 * Defaults table registered under "OC48_16". Column 0 is the key, 1 the side-effect marker, 2
	 * the element kind and 3 the unit label; later columns depend on the kind: one set name for
	 * S_NAMED_ENUM, literal choices for S_ENUM, "0" and an upper value for S_STRING thresholds,
	 * and three values for S_TIME_RANGE_ENUM. Physical-threshold rows put the literal "FALSE" in
	 * column 1 and six values after the unit. Each LOW row names its HIGH partner last and each
	 * HIGH row names its LOW partner second to last, as suffixes, not full keys. A trailing comma
	 * before a closing brace adds no element.
	 */
	public static final Object oc48_16List[][] = {
		{"OC48_16.config.line.State",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,           "",				ElementDefaults.FULL_SET_ADMIN_STATE	},

		{"OC48_16.config.line.SFBER",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,           "",				"declareSfBerLevel"		},
		{"OC48_16.config.line.SDBER",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,           "",				"declareSdBerLevel"		},

		{"OC48_16.config.line.SyncMsgIn",        IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,	   	    "",				"boolean"   	},
		{"OC48_16.config.line.SendDoNotUse", 	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,			     	"",				"TRUE",	"FALSE"			},

		{"OC48_16.config.line.AINSSoakTime",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_TIME_RANGE_ENUM,     "hours:mins",   "0",  "2880",   "15",	},

		{"OC48_16.config.sts.IPPMEnabled",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,		     "",				"TRUE",	"FALSE"			},

		//-------------------------------
		//------ PM Thresholds ----------
		//-------------------------------
		//------ Line Nearend 15 Min ----
		{"OC48_16.pmthresholds.line.nearend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B2 count",     "0",  "2212200",   					},
		{"OC48_16.pmthresholds.line.nearend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.FC",           IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",  S_fc15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
            

		{"OC48_16.pmthresholds.line.nearend.15min.PSC",          IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",  S_psc15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.PSD",          IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",	     "0",  S_psc15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.PSC-W",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_psc15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.PSD-W",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "seconds",	 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.PSC-S",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_psc15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.PSD-S",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "seconds",	 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.PSC-R",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_psc15min,   					},
		{"OC48_16.pmthresholds.line.nearend.15min.PSD-R",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "seconds",	 "0",  S_secIn15min,   					},
		//------ Line Nearend 1 Day ----
		{"OC48_16.pmthresholds.line.nearend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B2 count",     "0",   "212371200",   					},
		{"OC48_16.pmthresholds.line.nearend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",   S_secIn1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.FC",            IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",   S_fc1day,   					},

		{"OC48_16.pmthresholds.line.nearend.1day.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",   S_secIn1day,   					},

		{"OC48_16.pmthresholds.line.nearend.1day.PSC",           IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",   S_psc1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.PSD",           IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",	 "0",   S_secIn1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.PSC-W",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",   S_psc1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.PSD-W",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "seconds",	 "0",   S_secIn1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.PSC-S",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",   S_psc1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.PSD-S",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "seconds",	 "0",   S_secIn1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.PSC-R",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",   S_psc1day,   					},
		{"OC48_16.pmthresholds.line.nearend.1day.PSD-R",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "seconds",	 "0",   S_secIn1day,   					},

		//------ Line Farend 15 Min ----
		{"OC48_16.pmthresholds.line.farend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B2 count",     "0",   "2212200",   					},
		{"OC48_16.pmthresholds.line.farend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		{"OC48_16.pmthresholds.line.farend.15min.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",   S_secIn15min,   					},
		{"OC48_16.pmthresholds.line.farend.15min.FC",            IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",   S_fc15min,   					},
		{"OC48_16.pmthresholds.line.farend.15min.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",   S_secIn15min,   					},
		//------ Line Farend 1 Day ----
		{"OC48_16.pmthresholds.line.farend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B2 count",     "0",   "212371200",   					},
		{"OC48_16.pmthresholds.line.farend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.line.farend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",   S_secIn1day,   					},
		{"OC48_16.pmthresholds.line.farend.1day.FC",             IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",   S_fc1day,   					},
		{"OC48_16.pmthresholds.line.farend.1day.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",   S_secIn1day,   					},


		//------ Section Nearend 15 Min ----
		{"OC48_16.pmthresholds.section.nearend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B1 count",     "0",  "2151900",   					},
		{"OC48_16.pmthresholds.section.nearend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.section.nearend.15min.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.section.nearend.15min.SEFS",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		//------ Section Nearend 1 Day ----
		{"OC48_16.pmthresholds.section.nearend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B1 count",     "0", "206582400",   					},
		{"OC48_16.pmthresholds.section.nearend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.section.nearend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.section.nearend.1day.SEFS",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},

		//------ STS1 Nearend 15 Min ----
		{"OC48_16.pmthresholds.sts1.nearend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0",  "2160000",   					},
		{"OC48_16.pmthresholds.sts1.nearend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts1.nearend.15min.FC",           IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",  S_fc15min,   					},
		{"OC48_16.pmthresholds.sts1.nearend.15min.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts1.nearend.15min.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},

                {"OC48_16.pmthresholds.sts1.nearend.15min.PPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts1.nearend.15min.NPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts1.nearend.15min.PPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts1.nearend.15min.NPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		//------ STS1 Nearend 1 Day ----
		{"OC48_16.pmthresholds.sts1.nearend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0", "207360000",   					},
		{"OC48_16.pmthresholds.sts1.nearend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts1.nearend.1day.FC",            IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",   S_fc1day,   					},
		{"OC48_16.pmthresholds.sts1.nearend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",   S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts1.nearend.1day.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",   S_secIn1day,   					},

                {"OC48_16.pmthresholds.sts1.nearend.1day.PPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},
		{"OC48_16.pmthresholds.sts1.nearend.1day.NPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj1day,   					},
		{"OC48_16.pmthresholds.sts1.nearend.1day.PPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},
		{"OC48_16.pmthresholds.sts1.nearend.1day.NPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},

		//------ STS1 Farend 15 Min ----
		{"OC48_16.pmthresholds.sts1.farend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0", "2160000",   					},
		{"OC48_16.pmthresholds.sts1.farend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts1.farend.15min.FC",            IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0", S_fc15min,   					},
		{"OC48_16.pmthresholds.sts1.farend.15min.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts1.farend.15min.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		//------ STS1 Farend 1 Day ----
		{"OC48_16.pmthresholds.sts1.farend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0", "207360000",   					},
		{"OC48_16.pmthresholds.sts1.farend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts1.farend.1day.FC",             IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0", S_fc1day,   					},
		{"OC48_16.pmthresholds.sts1.farend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts1.farend.1day.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},

		//------ STS3c Nearend 15 Min ----
		{"OC48_16.pmthresholds.sts3c.nearend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0",  "2160000",   					},
		{"OC48_16.pmthresholds.sts3c.nearend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.15min.FC",          IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",  S_fc15min,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.15min.SES",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",	     "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.15min.UAS",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",	     "0",  S_secIn15min,   					},

                {"OC48_16.pmthresholds.sts3c.nearend.15min.PPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.15min.NPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.15min.PPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.15min.NPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		//------ STS3c Nearend 1 Day ----
		{"OC48_16.pmthresholds.sts3c.nearend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0", "207360000",   					},
		{"OC48_16.pmthresholds.sts3c.nearend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.1day.FC",           IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0", S_fc1day,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.1day.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},

                {"OC48_16.pmthresholds.sts3c.nearend.1day.PPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.1day.NPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.1day.PPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},
		{"OC48_16.pmthresholds.sts3c.nearend.1day.NPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},

		//------ STS3c Farend 15 Min ----
		{"OC48_16.pmthresholds.sts3c.farend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0",  "2160000",   					},
		{"OC48_16.pmthresholds.sts3c.farend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts3c.farend.15min.FC",           IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",  S_fc15min,   					},
		{"OC48_16.pmthresholds.sts3c.farend.15min.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts3c.farend.15min.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		//------ STS3c Farend 1 Day ----
		{"OC48_16.pmthresholds.sts3c.farend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0", "207360000",   					},
		{"OC48_16.pmthresholds.sts3c.farend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts3c.farend.1day.FC",            IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0", S_fc1day,   					},
		{"OC48_16.pmthresholds.sts3c.farend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts3c.farend.1day.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},

                //------ STS12c+ Nearend 15 Min ----
		{"OC48_16.pmthresholds.sts12c+.nearend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0",  "2160000",   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.15min.FC",          IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",  S_fc15min,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.15min.SES",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",	     "0",  S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.15min.UAS",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",	     "0",  S_secIn15min,   					},

		{"OC48_16.pmthresholds.sts12c+.nearend.15min.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.15min.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.15min.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.15min.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0",  S_pj15min,   					},
		//------ STS12c+ Nearend 1 Day ----
		{"OC48_16.pmthresholds.sts12c+.nearend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0", "207360000",   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.1day.FC",           IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0", S_fc1day,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.1day.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},

		{"OC48_16.pmthresholds.sts12c+.nearend.1day.PPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.1day.NPJC-PDET",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.1day.PPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},
		{"OC48_16.pmthresholds.sts12c+.nearend.1day.NPJC-PGEN",	 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,	  "count",	     "0", S_pj1day,   					},

		//------ STS12c+ Farend 15 Min ----
		{"OC48_16.pmthresholds.sts12c+.farend.15min.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0",  "2160000",   					},
		{"OC48_16.pmthresholds.sts12c+.farend.15min.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts12c+.farend.15min.FC",           IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0",  S_fc15min,   					},
		{"OC48_16.pmthresholds.sts12c+.farend.15min.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		{"OC48_16.pmthresholds.sts12c+.farend.15min.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn15min,   					},
		//------ STS12c+ Farend 1 Day ----
		{"OC48_16.pmthresholds.sts12c+.farend.1day.CV",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "B3 count",     "0", "207360000",   					},
		{"OC48_16.pmthresholds.sts12c+.farend.1day.ES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts12c+.farend.1day.FC",            IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "count",        "0", S_fc1day,   					},
		{"OC48_16.pmthresholds.sts12c+.farend.1day.SES",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},
		{"OC48_16.pmthresholds.sts12c+.farend.1day.UAS",		 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,     "seconds",		 "0", S_secIn1day,   					},

		//////////////////////////////////////////////////////////////////
		/////////////////////// Physical Thresholds //////////////////////
		//////////////////////////////////////////////////////////////////
		//------ Warning 15 Min ----
		{"OC48_16.physicalthresholds.warning.15min.LBC-LOW",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","","LBC-HIGH" 	},
		{"OC48_16.physicalthresholds.warning.15min.LBC-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","LBC-LOW","" 	},
		{"OC48_16.physicalthresholds.warning.15min.OPT-LOW",     "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","","OPT-HIGH" 	},
		{"OC48_16.physicalthresholds.warning.15min.OPT-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","OPT-LOW","" 	},
		{"OC48_16.physicalthresholds.warning.15min.OPR-LOW",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",   "-1", "255","1",  "1","","OPR-HIGH" 	},
		{"OC48_16.physicalthresholds.warning.15min.OPR-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",   "-1", "255","1",  "1","OPR-LOW","" 	},
		//------ Warning 1 Day ----
		{"OC48_16.physicalthresholds.warning.1day.LBC-LOW",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","","LBC-HIGH" 	},
		{"OC48_16.physicalthresholds.warning.1day.LBC-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","LBC-LOW","" 	},
		{"OC48_16.physicalthresholds.warning.1day.OPT-LOW",     "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","","OPT-HIGH" 	},
		{"OC48_16.physicalthresholds.warning.1day.OPT-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","OPT-LOW","" 	},
		{"OC48_16.physicalthresholds.warning.1day.OPR-LOW",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",   "-1", "255","1",  "1","","OPR-HIGH" 	},
		{"OC48_16.physicalthresholds.warning.1day.OPR-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",   "-1", "255","1",  "1","OPR-LOW","" 	},
		//------ Alarm ----
		{"OC48_16.physicalthresholds.alarm.LBC-LOW",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","","LBC-HIGH" 	},
		{"OC48_16.physicalthresholds.alarm.LBC-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","LBC-LOW","" 	},
		{"OC48_16.physicalthresholds.alarm.OPT-LOW",     "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","","OPT-HIGH" 	},
		{"OC48_16.physicalthresholds.alarm.OPT-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",    "0", "255","1",  "1","OPT-LOW","" 	},
		{"OC48_16.physicalthresholds.alarm.OPR-LOW",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",   "-1", "255","1",  "1","","OPR-HIGH" 	},
		{"OC48_16.physicalthresholds.alarm.OPR-HIGH",	 "FALSE", IDefaultsElement.S_VARIABLE_RANGE,  "%",   "-1", "255","1",  "1","OPR-LOW","", 	},

	};

	/**
	 * General node table, registered under getName(). Rows keep the same first four columns as
	 * oc48_16List, with these variations. Some markers are built as S_AFFECTS_CTC_CLIENT plus a
	 * period and a value, such as "1812" or "AITS". Each master and slave row names its partner
	 * (DisableInactiveUser with InactiveDuration, SSMMessageSet with QualityOfRES), and
	 * InactiveDuration then gives one five-value group per master value. The four powerMonitor
	 * rows each name the row before and after them, with "" at both ends. Treeless rows insert a
	 * dotted identifier before the unit. String.valueOf(Short.MAX_VALUE) gives the RADIUS ports
	 * the upper value "32767".
	 */
	public static final Object defaultsList[][] = {
	{"NODE.general.DefaultsDescription",					 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_LONG_STRING,	    "",		""		 },

	{"NODE.security.idleUserTimeout.Maintenance",            IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",              "0",  "999",    "1",        		},
	{"NODE.security.idleUserTimeout.Provisioning",           IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",              "0",  "999",    "1",        		},
	{"NODE.security.idleUserTimeout.Retrieve",   	         IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",              "0",  "999",    "1",        		},

	{"NODE.security.idleUserTimeout.Superuser",   	 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",               "0",  "999",   "1", 	},

	{"NODE.security.userLockout.FailedLoginsAllowedBeforeLockout",     			 	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "times",       "0",  "10" 			},
	{"NODE.security.userLockout.LockoutDuration",                 				 	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "mins:secs", "0",  "600",   "5" 			},
	{"NODE.security.userLockout.ManualUnlockBySuperuser",         				 	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",       "TRUE",  "FALSE" 		},

	{"NODE.security.passwordChange.CannotChangeNewPassword",                     	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",       "TRUE",  "FALSE" 		},
	{"NODE.security.passwordChange.CannotChangeNewPasswordForNDays",             	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",       "20",  "95" 			},
	{"NODE.security.passwordChange.NewPasswordMustDifferFromOldByNCharacters",   	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "characters",       "1",  "5" 		},
	{"NODE.security.passwordChange.PreventReusingLastNPasswords",                	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "times",       "1",  "10" 		},
	{"NODE.security.passwordChange.RequirePasswordChangeOnFirstLoginToNewAccount",IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",    "TRUE",  "FALSE" 		},

	{"NODE.security.passwordAging.EnforcePasswordAging",                 	 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",       "TRUE",  "FALSE" 		},

	//Maintenance
	{"NODE.security.passwordAging.maintenance.AgingPeriod",             	 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",       "20",  "90" 			},
	{"NODE.security.passwordAging.maintenance.WarningPeriod",               	 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",        "2",  "20" 			},
	//Provisioning
	{"NODE.security.passwordAging.provisioning.AgingPeriod",             	 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",       "20",  "90" 			},
	{"NODE.security.passwordAging.provisioning.WarningPeriod",               IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",        "2",  "20" 			},
	//Retrieve
	{"NODE.security.passwordAging.retrieve.AgingPeriod",             		 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",       "20",  "90" 			},
	{"NODE.security.passwordAging.retrieve.WarningPeriod",            		 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",        "2",  "20" 			},
	//Superuser
	{"NODE.security.passwordAging.superuser.AgingPeriod",             		 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",       "20",  "90" 			},
	{"NODE.security.passwordAging.superuser.WarningPeriod",                  IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days",        "2",  "20" 			},

	{"NODE.security.passwordComplexity.MinimumLength",         				     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",       "6",  "8", "10",  "12" 	},
	{"NODE.security.passwordComplexity.MaximumLength",         				     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",       "20",  "80" 				},
	{"NODE.security.passwordComplexity.ReverseUserIdAllowed",      			 	 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",       "TRUE",  "FALSE" 		},

	{"NODE.security.passwordComplexity.IdenticalConsecutiveCharactersAllowed", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "","IdenticalConsecutiveCharactersAllowed"	},

	{"NODE.security.passwordComplexity.MinimumRequiredCharacters", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "",				"MinimumRequiredCharacters"				},
	{"NODE.security.other.DisableInactiveUser",                 	         IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "InactiveDuration",      "boolean"      },

	{"NODE.security.other.InactiveDuration",                 	        	 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,  "days",   "DisableInactiveUser",
				"booleanTRUE",         "1",  "99",     "1",     "1",
				"booleanFALSE",        "45", "45",     "1",     "1"                                                         				},

	{"NODE.security.other.SingleSessionPerUser", 		  		                 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",       "TRUE",  "FALSE" 					},
	{"NODE.security.other.PreventInactiveSuperuserDisable",                      IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",       "TRUE",  "FALSE" 		},

	{"NODE.security.lanAccess.LANAccess",	  		  		                     IDefaultsElement.S_DISCONNECTS, IDefaultsElement.S_ENUM, "",    "No LAN Access", "Front Only",
								    "Backplane Only", "Front & Backplane"											},

	{"NODE.security.lanAccess.RestoreTimeout",	  			                         IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "minutes",       "0",  "60" 			},

	{"NODE.security.serialCraftAccess.EnableCraftPortA",  		  		         IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",    "TRUE",  "FALSE" 				},
	{"NODE.security.serialCraftAccess.EnableCraftPortB",  		  		         IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",    "TRUE",  "FALSE" 				},

	{"NODE.security.shellAccess.AccessState",    	  		                     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", 	"S%E%C%U%R%I%T%YShellAccess"	},
	{"NODE.security.shellAccess.TelnetPort",    	  						     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "", 	"23", "9999" 					},

	{"NODE.security.shellAccess.EnableShellPassword",   		  	  	 	     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "",      "TRUE",  "FALSE" 			},

	{"NODE.security.tl1Access.AccessState",   		  		                     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, ""                  ,  "S%E%C%U%R%I%T%YTl1Access"	},
	{"NODE.security.emsAccess.AccessState",   		  		                     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, ""                  ,  "S%E%C%U%R%I%T%YEmsAccess"	},

	{"NODE.security.emsAccess.IIOPListenerPort",   		  	  	             IDefaultsElement.S_REBOOTS, IDefaultsElement.S_STRING, "port #","0", "65535" 	},

	{"NODE.security.snmpAccess.AccessState",   		  		                     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, ""                  ,  "S%E%C%U%R%I%T%YSnmpAccess"},
	{"NODE.security.radiusServer.EnableNodeAsFinalAuthenticator",                           IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, ""         ,  "boolean"  	},
	{"NODE.security.grantPermission.PMClearingPrivilege",                           IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, ""         ,  "superuserGrantPermission" 	},
	{"NODE.security.grantPermission.ActivateRevertSoftware",                        IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, ""         ,   "superuserGrantPermission" 	},
	{"NODE.security.grantPermission.RetrieveAuditLog",                                       IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, ""         ,  "superuserGrantPermission" 	},
	{"NODE.security.grantPermission.RestoreDB",                                       IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, ""         ,   "superuserGrantPermission"} ,


	{"NODE.timing.general.Revertive",                     IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE",  "FALSE"                               },
	{"NODE.security.radiusServer.AuthenticationPort",    IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+"1812", IDefaultsElement.S_STRING, "port", "0", String.valueOf(Short.MAX_VALUE)  },
	{"NODE.security.radiusServer.AccountingPort",        IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+"1813", IDefaultsElement.S_STRING, "port", "0", String.valueOf(Short.MAX_VALUE)  },

	{"NODE.timing.general.Revertive",                     	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM,       "",             "TRUE",  "FALSE"                   },
    //Revertive Time     Bound = 120;     Step = 5
    { "NODE.timing.general.ReversionTime",                 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_RANGE_ENUM,"minutes",  "0", "120",   "5", "10"            },

	{"NODE.timing.general.QualityOfRES", 				IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,  "",  "SSMMessageSet",
	"1TimingGeneration1", "1QualityTimingGeneration1",
	"2TimingGeneration2", "2QualityTimingGeneration2"    },

	{"NODE.timing.general.SSMMessageSet",				IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",  "QualityOfRES",
	"TimingGeneration"                },

	{"NODE.timing.general.Mode",					IDefaultsElement.S_REPROVISIONS_CLEARS_TIMING_REFERENCES,IDefaultsElement.S_ENUM, "",   "External",  "Line", "Mixed"		},
	{"NODE.timing.bits-1.State",					IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",	ElementDefaults.FULL_SET_ADMIN_STATE },
	{"NODE.timing.bits-1.Coding",					IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",	"fullSetTimingBitsCoding"  },
	{"NODE.timing.bits-1.Framing",					IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",	"fullSetTimingBitsFraming"},

	{"NODE.timing.bits-2.State",					IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",	ElementDefaults.FULL_SET_ADMIN_STATE },
	{"NODE.timing.bits-2.Coding",					IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",	"fullSetTimingBitsCoding"  },
	{"NODE.timing.bits-2.Framing",					IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",	"fullSetTimingBitsFraming"},

	{"NODE.network.general.GatewaySettings",			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM,       "",
	"LeaveAsIs", "None", "ENE", "GNE", "ProxyOnlyNode"                                                     },
	{"NODE.network.general.AlarmMissingBackplaneLAN",	  			 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM,    "",		 "TRUE",  "FALSE"   					},
	{"NODE.protection.1+1.BidirectionalSwitching",		  	  	     IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,    "",       "TRUE",  "FALSE"   					},
	{"NODE.protection.1+1.Revertive",		  	  	                 IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,    "",       "TRUE",  "FALSE"   					},
	{"NODE.protection.1+1.ReversionTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM,"minutes",   "5", "120",   "5", "10"         },

	{"NODE.protection.blsr.RingRevertive",		  IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,    "",       "TRUE",  "FALSE"                               },
	{"NODE.protection.blsr.RingReversionTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM,"minutes",   "5", "120",   "5", "10"      },

	{"NODE.protection.blsr.SpanRevertive",		  IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,    "",       "TRUE",  "FALSE"                               },
	{"NODE.protection.blsr.SpanReversionTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM,"minutes",   "5", "120",   "5", "10"      },

	{"NODE.circuits.State", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM,    "",	ElementDefaults.FULL_SET_ADMIN_STATE },

	{"NODE.circuits.upsr.ProvisionWorkingGoAndReturnOnPrimaryPath", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "TRUE", IDefaultsElement.S_ENUM,    "",       "TRUE",  "FALSE"                },

	{"NODE.circuits.upsr.Revertive",		  IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_ENUM,    "",       "TRUE",  "FALSE"                               },
	{"NODE.circuits.upsr.ReversionTime", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_RANGE_ENUM,"minutes",   "5", "120",   "5", "10" 	     },

	{"NODE.circuits.upsr.STS_SFBER",		  IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM,    "",			"declareSfBerLevel"		},
	{"NODE.circuits.upsr.STS_SDBER",		  IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM,    "",			"declareSdBerLevel"		},
	{"NODE.circuits.upsr.VT_SFBER",  	          IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM,    "",			"declareSfBerLevel"		},
	{"NODE.circuits.upsr.VT_SDBER",		  IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM,    "",			"declareSdBerLevel"		},
	{"NODE.circuits.upsr.SwitchOnPDIP",		  IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_ENUM,    "",       "TRUE",  "FALSE"	},

	{"NODE.general.ReportLoopbackConditionsOnOOS-MTPorts",		 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",   "boolean"	},


	{"NODE.general.AutoPM",		 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",   "boolean"	},
	{"NODE.general.AllowServiceAffectingPortChangeToDisabled",		 IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM,    "",   "boolean"	},

	{"NODE.security.legalDisclaimer.LoginWarningMessage", 	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_LONG_STRING_HTML,      "",	     "" },

	{"NODE.general.TimeZone",	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIMEZONE_ENUM, 		""},
	{"NODE.general.UseDST",		IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM,       "",       "TRUE",  "FALSE"},

	{"NODE.general.NtpSntpServer",	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_IP_ADDRESS, 		""},
	{"NODE.general.BackupNtpSntpServer",	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_IP_ADDRESS, 		""},


	{"NODE.powerMonitor.ELWBATVG",	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, 		"Vdc",  "40500", "56500",    "500", "-1000",  "",		"LWBATVG"},
	{"NODE.powerMonitor.LWBATVG",	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, 		"Vdc",  "40500", "56500",    "500", "-1000",  "ELWBATVG",		"HIBATVG"},
	{"NODE.powerMonitor.HIBATVG",	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, 		"Vdc",  "40500", "56500",    "500", "-1000",  "LWBATVG",		"EHIBATVG"},
	{"NODE.powerMonitor.EHIBATVG",	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_RANGE_ENUM, 		"Vdc",  "40500", "56500",    "500", "-1000",  "HIBATVG",		""},


	{"NODE.osi.mainSetup.NodeRoutingMode",		IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "OsiModel.RoutingMode", "",
	"O%S%I%ModeNoES"},

	{"NODE.osi.mainSetup.L1LSPBufferSize",		    IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "OsiModel.L1LspBufferSize", "bytes",
	L1_LSP_BUFFER_LOWER_BOUND, L1_LSP_BUFFER_UPPER_BOUND },
	{"NODE.osi.mainSetup.L1L2LSPBufferSize",		IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "OsiModel.L2LspBufferSize", "bytes",
	L2_LSP_BUFFER_LOWER_BOUND, L2_LSP_BUFFER_UPPER_BOUND },

	{"NODE.osi.tarp.PDUsL1Propagation",   		IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.L1Propagation", "",  "boolean"  },
	{"NODE.osi.tarp.PDUsL2Propagation",   		IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.L2Propagation", "",  "boolean"    },
	{"NODE.osi.tarp.PDUsOrigination",   		IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.Origination", "",  "boolean"    },
	{"NODE.osi.tarp.L1DataCache",   	      		IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.L1DataCache", "",  "boolean"  },
	{"NODE.osi.tarp.L2DataCache",	      	   	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.L2DataCache", "",  "boolean"	},
	{"NODE.osi.tarp.LDB",	      			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.LDB", "",  "boolean"},
	{"NODE.osi.tarp.LANStormSuppression",           	IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.EnhancedMode", "",  "boolean"        },


	{"NODE.osi.tarp.Type4PDUDelay",			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.Type4PDU", "sec",
													TYPE4_PDU_DELAY_LOWER_BOUND, TYPE4_PDU_DELAY_UPPER_BOUND },
	{"NODE.osi.tarp.LDBEntry",			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.LDBEntryTimer", "min",
													LDB_ENTRY_LOWER_BOUND, LDB_ENTRY_UPPER_BOUND },
	{"NODE.osi.tarp.LDBFlush",			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.LDBFlushTimer", "min",
													LDB_FLUSH_LOWER_BOUND, LDB_FLUSH_UPPER_BOUND },
	{"NODE.osi.tarp.T1Timer",			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.T1Timer", "sec",
													T1_TIMER_LOWER_BOUND, T1_TIMER_UPPER_BOUND },
	{"NODE.osi.tarp.T2Timer",			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.T2Timer", "sec",
													T2_TIMER_LOWER_BOUND, T2_TIMER_UPPER_BOUND },
	{"NODE.osi.tarp.T3Timer",			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.T3Timer", "sec",
													T3_TIMER_LOWER_BOUND, T3_TIMER_UPPER_BOUND },
	{"NODE.osi.tarp.T4Timer",			IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.T4Timer", "sec",
													T4_TIMER_LOWER_BOUND, T4_TIMER_UPPER_BOUND },

	//OSI subnet settings
	{"NODE.osi.subnet.ESH",		IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
									"10",
									IDefaultsElement.S_RANGE_ENUM, "sec",
									ESH_LOWER_BOUND, ESH_UPPER_BOUND, ESH_STEP, "1" },
	{"NODE.osi.subnet.ISH",		IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"10",
									IDefaultsElement.S_RANGE_ENUM, "sec",
									ISH_LOWER_BOUND, ISH_UPPER_BOUND, ISH_STEP, "1" },
	{"NODE.osi.subnet.IIH",		IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"3",
									IDefaultsElement.S_RANGE_ENUM, "sec",
									IIH_LOWER_BOUND, IIH_UPPER_BOUND, "1", "1" },
	{"NODE.osi.subnet.DISPriority", IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"63",
									IDefaultsElement.S_RANGE_ENUM, "",
									DISP_PRIO_LOWER_BOUND, DISP_PRIO_UPPER_BOUND, "1", "1" },
	{"NODE.osi.subnet.LANISISCost",		IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"20",
									IDefaultsElement.S_RANGE_ENUM, "",
									METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1" },
	{"NODE.osi.subnet.SDCCISISCost",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"60",
									IDefaultsElement.S_RANGE_ENUM, "",
									METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1" },
	{"NODE.osi.subnet.LDCCISISCost",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"40",
									IDefaultsElement.S_RANGE_ENUM, "",
									METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1" },
	//LAPD settings
	{"NODE.osi.lapd.Mode",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"AITS",
								IDefaultsElement.S_ENUM, "",
								"AITS", "UITS" },
	{"NODE.osi.lapd.Role",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"Network",
								IDefaultsElement.S_ENUM, "",
								"Network", "User" },
	{"NODE.osi.lapd.MTU",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"512",
								IDefaultsElement.S_RANGE_ENUM, "",
								LAPD_MTU_LOWER_BOUND, LAPD_MTU_UPPER_BOUND, "1", "1" },
	{"NODE.osi.lapd.T200",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"200",
								IDefaultsElement.S_RANGE_ENUM, "ms",
								LAPD_T200_LOWER_BOUND, LAPD_T200_UPPER_BOUND, "100", "1" },
	{"NODE.osi.lapd.T203",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"10000",
								IDefaultsElement.S_RANGE_ENUM, "ms",
								LAPD_T203_LOWER_BOUND, LAPD_T203_UPPER_BOUND, "100", "1" },
	//GRE tunnel settings
	{"NODE.osi.greTunnel.SubnetMask",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"24",
								IDefaultsElement.S_RANGE_ENUM, "bits",
								"8", "32", "1", "1" },
	{"NODE.osi.greTunnel.OspfCost",	IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+
								"110",
								IDefaultsElement.S_VARIABLE_RANGE, "",
								GRE_TUNNEL_OSPF_METRIC_LOWER_BOUND, GRE_TUNNEL_OSPF_METRIC_UPPER_BOUND,
								"1", "1" },
	};

    /**
     * Records one equipment identifier with its defaults table and, when a type is given, with its
     * eEqType in both directions. The table is typed Object, so callers can pass any value, but
     * getDefaultsList later casts it to Object[][]; anything else stored here fails only at
     * lookup, with a ClassCastException. This private method is called only from the static block,
     * so all writes finish during class initialization, before any accessor can read the maps.
     */
    private static void register(String eqId, eEqType eqType, Object defaultList)
    {
		// A TreeMap with natural ordering rejects a null key with NullPointerException, so a null
		// identifier aborts class initialization. A repeated identifier replaces the earlier table
		// without warning. The table is stored even when eqType is null, which is how CtcDefaults
		// still gets an entry here.
		mapOfDefaultsLists.put( eqId, defaultList );

		// A null type skips both type maps entirely. The CtcDefaults registration relies on this:
		// its table is reachable through getDefaultsList and getListOfDefaultsLists, but neither
		// map returned by getEqTypeNameMaps has an entry for it, and no null key is ever added to
		// the reverse map.
		if ( eqType != null )
		{
			// The two puts are always made together, so the forward and reverse maps stay mirror
			// images for every identifier and type pair, except where a later call reuses an
			// identifier or a type and overwrites one side.
			eqTypeNameTypeMap.put(eqId, eqType);
			// Example of how the pair can drift: registering "A" with type T1 and later "A" with
			// T2 leaves the forward map holding only A to T2. The reverse map, however, holds both
			// T1 to A and T2 to A, because nothing removes the stale T1 entry.
			eqTypeTypeNameMap.put(eqType, eqId);
		}
    }

    /**
     * Records only the identifier-type pair, with no table; it is used for the port identifiers at
     * the top of the static block. For those identifiers getDefaultsList returns null, because
     * TreeMap.get returns null for an absent key, and they are absent from the map handed to
     * NeDefaultsModel.orderDefaultsLists. Callers that use the forward map to find a type and then
     * ask for its table must therefore handle the null.
     */
    private static void register(String eqId, eEqType eqType)
    {
		// Same guard as the three-argument overload. With a null type this overload does nothing
		// at all, since it has no table to store.
		if ( eqType != null )
		{
			// Forward entry: the identifier string maps to its eEqType, and a second call with the
			// same identifier replaces the type.
			eqTypeNameTypeMap.put(eqId, eqType);
			// Reverse entry: the eEqType maps back to the identifier, and the last identifier
			// registered for a given type wins.
			eqTypeTypeNameMap.put(eqType, eqId);
		}
    }

    /**
     * Raw TreeMap from identifier String to defaults table, iterated in String.compareTo order
     * regardless of registration order. Static field initializers and static blocks run in textual
     * order, so this map and the two HashMaps must stay declared above the static block. register
     * reaches them through a method call, which the compiler does not flag as a forward reference.
     * If they were moved below the block, they would still be null when register runs, and class
     * initialization would fail with a NullPointerException.
     */
    private static final TreeMap mapOfDefaultsLists = new TreeMap();

    /**
     * Every member is static and the tables and maps are shared by all callers, so the class never
     * creates an instance; the private constructor keeps other classes from making one.
     */
    private NodeDefaults() {}

    /**
     * Forward map from identifier string to eEqType, with one entry per distinct identifier
     * registered with a non-null type. It holds the port identifiers, OC48_16 and "NodeDefaults",
     * but not the CTC identifier, whose type is null.
     */
    private static final HashMap eqTypeNameTypeMap = new HashMap();
    /**
     * Reverse map from eEqType to identifier string. Both maps are raw HashMaps with no
     * synchronization; they are written only during class initialization and afterwards only
     * handed out by getEqTypeNameMaps.
     */
    private static final HashMap eqTypeTypeNameMap = new HashMap();

    //Associate defaults with equipment types/names.
	static {
		//1) Individual card types can be registered in NodeDefaults in this packages, without having their own NEDefaults
		register("OC3-PORT", eEqType.OC3_PORT);
		// These port identifiers, like OC3-PORT above, go through the two-argument overload, so
		// they gain type translations but no table. Each identifier is the exact string key
		// callers must use: the forward map has "OC12-PORT", not the enum constant name OC12_PORT,
		// so the hyphen and the underscore are not interchangeable.
		register("OC12-PORT", eEqType.OC12_PORT);
		// OC48-PORT is distinct from the OC48_16 card registered below: it has a different
		// identifier and a different eEqType, and only the card has a table.
		register("OC48-PORT", eEqType.OC48_PORT);
		// As with the other ports, this fills only the type maps. The OC192_4 and OC192_4_DWDM
		// card identifiers are registered below through the three-argument overload, which also
		// stores tables.
		register("OC192-PORT", eEqType.OC192_PORT);
		// Here the identifier and the enum constant share no common spelling: "ETHER-PORT" maps to
		// L1P_ETHER_PORT, so a lookup by the constant's name will not find it in the forward map.
		register("ETHER-PORT", eEqType.L1P_ETHER_PORT);

		//2) Card types for which we don't have different NEDefaults (i.e. we can use "NodeDefaults")
		register("OC48_16", eEqType.OC48_16_LINE_CARD , oc48_16List);

		//3) Card types for which we have unique NEDefaults
		register(OC192_4Defaults.getEquipmentIdentification(),
				 OC192_4Defaults.getEqType(),
				 OC192_4Defaults.getDefaultsList());
		// As with the line above, all three argument expressions are evaluated before register
		// runs, and referencing another class here triggers that class's own initialization in the
		// middle of this static block. If this identifier matched one already registered, this
		// call would replace that table and type entry, because later puts win in all three maps.
		register(OC192_4_DWDMDefaults.getEquipmentIdentification(),
				 OC192_4_DWDMDefaults.getEqType(),
				 OC192_4_DWDMDefaults.getDefaultsList());
		// Unlike the two preceding classes, this registration reads the identifier through
		// getName() and the table directly from the defaultsList field. Because the parameter is
		// typed Object, the compiler would accept any field here. Only getDefaultsList's cast to
		// Object[][] would reveal a mismatch, and only when that identifier is looked up.
		register(Asap_4Defaults.getName(),
				 Asap_4Defaults.getEqType(),
				 Asap_4Defaults.defaultsList);

		//4) Default for general NEs
		register(getName(),
				 getEqType(),
				 defaultsList);

		//5) The CTC defaults
		register(CtcDefaults.getName(),
				 null,
				 CtcDefaults.defaultsList);
     }

    /**
     * Returns the live registry maps, not copies: index 0 maps identifier to eEqType and index 1
     * maps eEqType back to identifier. Each call allocates a new two-element array, but both
     * elements are the same HashMap instances every time, so a caller that puts or removes entries
     * changes what every other caller sees. The maps are raw, so the caller must cast values; for
     * example, (eEqType) maps[0].get("OC48_16") yields OC48_16_LINE_CARD.
     */
    public static HashMap[] getEqTypeNameMaps()
    {
		// The index order is fixed by this array literal, forward map first and reverse map
		// second. Callers depend on that position, since the array carries no other label.
		return new HashMap[] { eqTypeNameTypeMap, eqTypeTypeNameMap };
    }

    /**
     * Looks up the table registered for an identifier. An identifier registered only with a type,
     * such as "OC3-PORT", or one never registered returns null, and a null identifier throws
     * NullPointerException from the TreeMap. The returned array is the stored one itself, so
     * getDefaultsList("OC48_16") returns oc48_16List. Because final fixes only the reference, a
     * caller that writes into a row changes the defaults every later caller reads.
     */
    public static Object[][] getDefaultsList( String equipmentId )
    {
		// A null from a missing key passes through the cast without error, so the null case
		// reaches the caller rather than failing here. A stored value that is not an Object[][]
		// fails at this line with ClassCastException.
		return ( Object[][] )mapOfDefaultsLists.get( equipmentId );
    }

    /**
     * Hands the whole identifier-to-table map to NeDefaultsModel.orderDefaultsLists and returns
     * whatever array it builds. That map contains every table registered with the three-argument
     * overload, including the CTC table, which has no type, and excludes the port identifiers,
     * which have no table. Its keys iterate in String order, so "NodeDefaults" comes before
     * "OC48_16".
     */
    public static Object[] getListOfDefaultsLists()
    {
		// The argument is the internal TreeMap itself, not a copy, so whatever the ordering method
		// does to the map it receives happens to the registry.
		Object[] list = NeDefaultsModel.orderDefaultsLists(mapOfDefaultsLists);
		return list;
    }


}  // End NodeDefaults
