/*
 * Holds the lower and upper bounds of the OSI provisioning values, plus a step for two hello
 * timers, and shares them with every class that implements the interface. Every constant is a
 * String, so a user must parse it to a number before any range test.
 */
package sellatix.cms.model;

/**
 * The osi constants as the model and the UI call it; CoreNodeDefaults, GreTunnelAttributesPane,
 * GreTunnelCreationDialog, GreTunnelEditDialog, NodeDefaults, NsapPanel, OsiRouterSubnetPane,
 * OsiSubnetPane, OsiTarpConfigPane, OsiTarpDataCachePane, SppOsiGreTunnelPane and TdcCreationPane
 * implement it.
 * <p>
 * The bounds are the limits the node defaults tables give for the OSI rows; they are strings
 * because those tables hold strings. They match the ranges of the OSI provisioning spinners.
 */
public interface IOsiConstants {

	/** LSP buffer sizes, in bytes; an LSP buffer must fit in the LAPD MTU. */
	String L1_LSP_BUFFER_LOWER_BOUND = "512";
	/**
	 * Upper bound 1500 and lower bound 512 equal LAPD_MTU_UPPER_BOUND and LAPD_MTU_LOWER_BOUND, so
	 * the LSP and MTU ranges line up.
	 */
	String L1_LSP_BUFFER_UPPER_BOUND = "1500";
	String L2_LSP_BUFFER_LOWER_BOUND = "512";
	String L2_LSP_BUFFER_UPPER_BOUND = "1500";

	/** TARP timers. */
	String TYPE4_PDU_DELAY_LOWER_BOUND = "0";
	/**
	 * Each TARP limit is a lower/upper pair, and the T1 to T4 timers all share the range 0 to
	 * 3600.
	 */
	String TYPE4_PDU_DELAY_UPPER_BOUND = "255";
	String LDB_ENTRY_LOWER_BOUND = "1";
	String LDB_ENTRY_UPPER_BOUND = "10";
	String LDB_FLUSH_LOWER_BOUND = "0";
	String LDB_FLUSH_UPPER_BOUND = "1440";
	String T1_TIMER_LOWER_BOUND = "0";
	String T1_TIMER_UPPER_BOUND = "3600";
	String T2_TIMER_LOWER_BOUND = "0";
	String T2_TIMER_UPPER_BOUND = "3600";
	String T3_TIMER_LOWER_BOUND = "0";
	String T3_TIMER_UPPER_BOUND = "3600";
	String T4_TIMER_LOWER_BOUND = "0";
	String T4_TIMER_UPPER_BOUND = "3600";

	/** Subnet hello timers, priority and IS-IS cost. */
	String ESH_LOWER_BOUND = "10";
	String ESH_UPPER_BOUND = "1000";
	/**
	 * A step of 10 from 10 to 1000 gives 100 allowed values (10, 20, ..., 1000), and ISH uses the
	 * same range and step.
	 */
	String ESH_STEP = "10";
	String ISH_LOWER_BOUND = "10";
	String ISH_UPPER_BOUND = "1000";
	String ISH_STEP = "10";
	String IIH_LOWER_BOUND = "1";
	String IIH_UPPER_BOUND = "600";
	String DISP_PRIO_LOWER_BOUND = "1";
	String DISP_PRIO_UPPER_BOUND = "127";
	String METRIC_LOWER_BOUND = "1";
	String METRIC_UPPER_BOUND = "63";

	/** LAPD MTU, in bytes, and timers, in ms. */
	String LAPD_MTU_LOWER_BOUND = "512";
	String LAPD_MTU_UPPER_BOUND = "1500";
	String LAPD_T200_LOWER_BOUND = "200";
	/**
	 * Compare these bounds as numbers: as strings, "1000" sorts before "200", so a string test of
	 * T200 would fail.
	 */
	String LAPD_T200_UPPER_BOUND = "1000";
	String LAPD_T203_LOWER_BOUND = "4000";
	String LAPD_T203_UPPER_BOUND = "10000";

	/** OSPF cost of a GRE tunnel. */
	String GRE_TUNNEL_OSPF_METRIC_LOWER_BOUND = "110";
	String GRE_TUNNEL_OSPF_METRIC_UPPER_BOUND = "65535";
}
