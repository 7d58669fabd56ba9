/*
 * Builds default-value tables for a node, each row an Object[] whose first entry is a dotted key
 * starting with a caller-supplied prefix. Subclasses supply the node name, equipment identity and
 * type, and the core table through getCoreDefaults, which getDefaultsList calls with getName() as
 * the prefix. The helper methods here produce optical-threshold rows per client PPM and per trunk,
 * driven by the getPpmList and getTrunkList overrides, and SONET or SDH PM-threshold rows for a
 * given type and two entity names. Each call builds new lists, so no table state is kept between
 * calls.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract public class CoreNXPDefaults implements INodeDefaults {
	
	private static CoreNXPDefaults instance;

	/**
	 * Leaves defaultsList null; nothing in this class assigns it afterwards, so any table must
	 * come from getCoreDefaults.
	 */
	public CoreNXPDefaults() {
		this.defaultsList = null;
	}
	
	/**
	 * Protected so subclasses can hold a table here; getDefaultsList does not read it.
	 */
	protected Object[][] defaultsList;
	
	/**
	 * Rebuilds the table on every call by passing the node name as the key prefix, so the result
	 * reflects the current getName() value.
	 */
	public Object[][] getDefaultsList() {
		return getCoreDefaults(this.getName());
	}
	
	public abstract String getName();
	
	public abstract String getEquipmentIdentification();
	
	public abstract eEqType getEqType();
	
	/**
	 * Subclasses return the full defaults table, with every key starting with prefix; they can
	 * concatenate the lists from the helpers below into it.
	 */
	protected abstract Object[][] getCoreDefaults(String prefix);
	
	/**
	 * Returns 15 rows for one client port and sub-port. Each of the windows 15min, 1day and alarm
	 * gets one HighLaserBias row of type S_RANGE_ENUM in "%" from 0 to 1000, plus four dBm rows
	 * from -400 to 300. For example, pre "n1", port "3", subPort "1" gives
	 * "n1.opticalthresholds.client.3.1.15min.HighTxPower".
	 */
	private List helpGetClientOpticalThresholds(String pre, String port, String subPort) {
		return Arrays.asList(
			new Object[][] { 
				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10" },

				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower","" },
				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighTxPower" },

				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower","" },
				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighRxPower" },

				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10" },

				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower","" },
				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighTxPower" },

				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower","" },
				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighRxPower" },

				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10" },

				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower","" },
				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighTxPower" },

				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower","" },
				{ pre + ".opticalthresholds.client." + port + "." + subPort + ".alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighRxPower" } });
	}
	
	/**
	 * Same 15 rows as the client variant, but port, subPort and trunk are joined to each other and
	 * to the window name with no dot added. Any separators must therefore already be inside the
	 * getTrunkList strings; with "a.", "b.", "c." the key becomes
	 * "pre.opticalthresholds.trunk.a.b.c.15min.HighLaserBias".
	 */
	private List helpGetTrunkOpticalThresholds(String pre, String port, String subPort, String trunk) {
		return Arrays.asList(
			new Object[][] { 
				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "15min.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10" },

				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "15min.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower","" },
				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "15min.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighTxPower" },

				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "15min.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower","" },
				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "15min.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighRxPower" },

				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "1day.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10" },

				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "1day.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower","" },
				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "1day.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighTxPower" },

				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "1day.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower","" },
				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "1day.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighRxPower" },

				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "alarm.HighLaserBias", "FALSE", IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000","1","10" },

				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "alarm.HighTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowTxPower","" },
				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "alarm.LowTxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighTxPower" },

				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "alarm.HighRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","LowRxPower","" },
				{ pre + ".opticalthresholds.trunk." + port + subPort + trunk + "alarm.LowRxPower", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300","1","10","","HighRxPower" } });
	}
	
	/**
	 * To be overridden in child CoreNXPDefaults to set the used PPMs
	 * @return a two-dimensional matrix that corresponds to the list of used PPMs on the node
	 */
	protected String[][] getPpmList() {
		// The empty default makes getClientOpticalThresholds return an empty list. Each overriding
		// row needs at least two entries, port then sub-port.
		return new String[][]{};
	}
	
	/**
	 * To be overridden in child CoreNXPDefaults to set the available trunks
	 * @return a two-dimensional matrix that corresponds to the list of available trunks on the node. Ex:
	 *  "compl",	"49",	"1",
	 */
	protected String[][] getTrunkList() {
		// The empty default yields no trunk rows. Each overriding row needs at least three
		// entries, because all three are read.
		return new String[][]{};
	}
	
	/**
	 * Concatenates 15 rows per PPM row in list order. Two PPM rows give 30 rows.
	 */
	protected List getClientOpticalThresholds(String pre) {
		List defaultsList = new ArrayList();
		String[][] ppm = this.getPpmList();
		// A null list from an override is treated like an empty one rather than failing.
		if(ppm != null) {
			for (int i = 0; i < ppm.length; i++) {
				// A row with fewer than two entries throws ArrayIndexOutOfBoundsException here.
				// addAll copies the fixed-size helper list into this growable one.
				defaultsList.addAll(helpGetClientOpticalThresholds(pre, ppm[i][0], ppm[i][1]));
			}
		}
		return defaultsList;
	}
	
	/**
	 * Concatenates 15 rows per trunk row, in trunk-list order; a null list gives an empty result.
	 */
	protected List getTrunkOpticalThresholds(String pre) {
		List defaultsList = new ArrayList();
		String[][] trunk = this.getTrunkList();
		if(trunk != null) {
			for (int i = 0; i < trunk.length; i++) {
				// Entries 0, 1 and 2 of each row fill port, subPort and trunk; a shorter row
				// throws ArrayIndexOutOfBoundsException.
				defaultsList.addAll(helpGetTrunkOpticalThresholds(pre, trunk[i][0], trunk[i][1], trunk[i][2]));
			}
		}
		return defaultsList;
	}
	
	/**
	 * Returns 10 rows whose values do not depend on type, which only appears in the keys. The CV
	 * rows cover defaultEntity1 at near end and far end, and defaultEntity2 at near end only. The
	 * FC rows cover defaultEntity1 at both ends, using the inherited constants S_fc15min and
	 * S_fc1day.
	 */
	protected List getSONETOnlyPmThresholds(String pre, String type, String defaultEntity1, String defaultEntity2) {
		// Arrays.asList returns a fixed-size list backed by the array, so callers must copy it
		// before adding rows. Each 1day value is 96 times its 15min value, e.g. 2212200 × 96 =
		// 212371200.
		List pmThreshList = Arrays.asList(
			new Object[][] {
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".farend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "2212200"},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".farend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "212371200"},
	
				{ pre + ".pmthresholds." + type + "." + defaultEntity2 + ".nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B1 count", "0", "2151900"},
				{ pre + ".pmthresholds." + type + "." + defaultEntity2 + ".nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B1 count", "0", "206582400"},
	
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day} 
		});
		return pmThreshList;
	}
	
	/**
	 * Picks four default counts from type, rewrites some type names, and returns 12 BBE and EB
	 * rows. Both row kinds cover defaultEntity1 at near end and far end, and defaultEntity2 at
	 * near end only. The match is exact and case-sensitive, and a null type throws
	 * NullPointerException.
	 */
	protected List getSDHOnlyPmThresholds(String pre, String type, String defaultEntity1, String defaultEntity2) {
		//type selects the default values; the 2.5g and 10g variants are reduced to trunk or client
		String defEntity1_15min = "2212200"; //depends on the type
		String defEntity1_1day = "212371200"; //depends on the type
		String defEntity2_15min = "2151900"; //depends on the type
		String defEntity2_1day = "206582400"; //depends on the type
		if(type.equals("stm1")) {
			defEntity1_15min = "137700";
			defEntity1_1day = "13219200";
			defEntity2_15min = "138600";
			defEntity2_1day = "13305600";
		} else if(type.equals("stm4")) {
			defEntity1_15min = "552600";
			defEntity1_1day = "53049600";
			defEntity2_15min = "553500";
			defEntity2_1day = "53136000";
		} else if(type.equals("client") || type.equals("client2.5g") || type.equals("trunk2.5g") || type.equals("stm16")) {
			defEntity1_15min = "2212200";
			defEntity1_1day = "212371200";
			defEntity2_15min = "2151900";
			defEntity2_1day = "206582400";
			if(type.equals("trunk2.5g")) type = "trunk"; 
			if(type.equals("trunk2.5g")) type = "trunk";
			else if(type.equals("client2.5g")) type = "client";
		} else if(type.equals("trunk") || type.equals("trunk10g") || type.equals("client10g") || type.equals("stm64")) {
			defEntity1_15min = "8850600";
			defEntity1_1day = "849657600";
			defEntity2_15min = "7967700";
			defEntity2_1day = "764899200";
			if(type.equals("trunk10g")) type = "trunk";
			else if(type.equals("client10g")) type = "client";
		}
		
		// The key is built from type after any renaming above, so two input types can give
		// identical keys.
		List pmThreshList = Arrays.asList(
			new Object[][] {
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity1_15min},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity1_1day},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity1_15min},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity1_1day},

				{ pre + ".pmthresholds." + type + "." + defaultEntity2 + ".nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity2_15min},
				{ pre + ".pmthresholds." + type + "." + defaultEntity2 + ".nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity2_1day},

				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity1_15min},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity1_1day},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".farend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity1_15min},
				{ pre + ".pmthresholds." + type + "." + defaultEntity1 + ".farend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity1_1day},

				{ pre + ".pmthresholds." + type + "." + defaultEntity2 + ".nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity2_15min},
				{ pre + ".pmthresholds." + type + "." + defaultEntity2 + ".nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", defEntity2_1day}
		});
		return pmThreshList;
	}
	
	
}
