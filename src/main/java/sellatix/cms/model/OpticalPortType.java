/*
 * Holds a fixed set of optical port type descriptors. Each constant pairs an eOpticalPortType with
 * an optional equipment type, a direction and a display label, and its constructor registers it in
 * a static TreeMap. get finds a descriptor by port type and equipment type. Entries registered
 * without an equipment type are found for any equipment type, while ADD and DROP have three
 * entries each, told apart by OTS_PORT, OMS_PORT or OCH_PORT. The direction predicates tell
 * receive, transmit, pass-through and bidirectional ports apart. getOptPortNumberLabel separately
 * builds a label for a port number from the module's equipment type and grid type.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eBandGridOpticalType;
import sellatix.cms.idl.Common.eOpticalPortType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.ui.DwdmSide;

import java.util.Map;
import java.util.TreeMap;

public class OpticalPortType {

	// Maps OpticalPortType values (eOpticalPortType) into instances of OpticalPortType type
	private static Map<OptKey,OpticalPortType> ptmap = new TreeMap<OptKey,OpticalPortType>();

	// OptKey is used to index OpticalPortType instances in the ptmap above
	// if OptKey.et is UNKNOWN, the comparisons accepts any
	// equipment types, as long as they have the same pt type
	private static class OptKey implements Comparable<OptKey> {
		private final eOpticalPortType pt;
		private final eEqType et;

		OptKey(eOpticalPortType pt, eEqType et) {
			this.pt = pt;
			this.et = et;
		}
		OptKey(eOpticalPortType pt) {
			this(pt, eEqType.UNKNOWN);
		}
		/**
		 * Orders keys by port type value first. For example, a key for IN_LINE with OTS_PORT
		 * compares equal to the stored IN_LINE key with UNKNOWN, so get finds it.
		 */
		public int compareTo(OptKey k) {
			int r = this.pt.value() - k.pt.value();
			if (r == 0) {
				// When both keys name real equipment types, as with ADD under OTS_PORT versus
				// OMS_PORT, their values decide the order, so ADD with any other equipment type
				// finds nothing.
				if (this.et != eEqType.UNKNOWN && k.et != eEqType.UNKNOWN)
					r = this.et.value() - k.et.value();
			}
			return r;
		}
		public String toString() {
			return "OptKey " + pt.value() + ", " + et.value();
		}
	}

	private OpticalPortType(eOpticalPortType pt, eEqType et, int dir, String label) {
		this.direction = dir;
		this.label = label;
		// Only the port type value is kept, so ADD, BAND_RX and CHAN_RX all return the same
		// value().
		this.val = pt.value();
		// Works only because ptmap is declared above the constants, since static fields are
		// initialized in textual order. A later key that compares equal replaces the earlier
		// entry.
		ptmap.put(new OptKey(pt, et), this);
	}

	private OpticalPortType(eOpticalPortType pt, int dir, String label) {
		this(pt, eEqType.UNKNOWN, dir, label);
	}

	public static OpticalPortType get(eOpticalPortType pt, eEqType et) {
		// Returns null when no registered key compares equal.
		return ptmap.get(new OptKey(pt, et));
	}

	public static String getOptPortNumberLabel(IModuleModel model, int pn, eBandGridOpticalType type) {
		// Port number 0 always yields an empty label, whatever the equipment type.
		if (pn == 0) return "";

		switch (model.getEqType()) {
			// For this equipment type, the label comes only from the grid type. Any grid other
			// than the odd or even one gives an empty string.
			case 310:
				if (type == eBandGridOpticalType.GHz_100_ODD_GRID)
					return "Odd";
				else if (type == eBandGridOpticalType.GHz_100_EVEN_GRID)
					return "Even";
				return "";

			case 311:
			case 313:
			case 314:
				// These three equipment types turn the port number into a side label through
				// DwdmSide.
				return DwdmSide.getSideLabelFromOffset(pn);
		}

		// Any other equipment type gets the plain decimal number, so port 3 becomes "3".
		return Integer.toString(pn);
	}

	public String getTypeString() {
		return label;
	}

	public int value() {
		return val;
	}

	public boolean isPortTypeTX() {
		return direction == OPTICS_PORT_TX;
	}

	public boolean isPortTypeRX() {
		return direction == OPTICS_PORT_RX;
	}

	public boolean isPortTypePT() {
		return direction == OPTICS_PORT_PT;
	}

	public boolean isPortTypeBIDI() {
		return direction == OPTICS_PORT_BIDI;
	}

	private final int direction;
	private final String label;
	private final int val;

	// port directions (if it cannot be distinguished by eOpticalPortType only)
	private final static int OPTICS_PORT_RX = 1;
	private final static int OPTICS_PORT_TX = 2;
	private final static int OPTICS_PORT_PT = 3;  // pass-through
	private final static int OPTICS_PORT_BIDI = 4;

	/**
	 * ADD and DROP are registered under three equipment types each, so callers must pass the
	 * equipment type to tell the descriptors apart.
	 */
	public static final OpticalPortType ADD = new OpticalPortType(eOpticalPortType.ADD, eEqType.OTS_PORT, OPTICS_PORT_RX, "ADD-RX");
	public static final OpticalPortType DROP = new OpticalPortType(eOpticalPortType.DROP, eEqType.OTS_PORT, OPTICS_PORT_TX, "DROP-TX");

	public static final OpticalPortType BAND_RX = new OpticalPortType(eOpticalPortType.ADD, eEqType.OMS_PORT, OPTICS_PORT_RX, "BAND-RX");
	public static final OpticalPortType BAND_TX = new OpticalPortType(eOpticalPortType.DROP, eEqType.OMS_PORT, OPTICS_PORT_TX, "BAND-TX");

	public static final OpticalPortType CHAN_RX = new OpticalPortType(eOpticalPortType.ADD, eEqType.OCH_PORT, OPTICS_PORT_RX, "CHAN-RX");
	public static final OpticalPortType CHAN_TX = new OpticalPortType(eOpticalPortType.DROP, eEqType.OCH_PORT, OPTICS_PORT_TX, "CHAN-TX");

	/**
	 * From here on, entries are keyed with UNKNOWN equipment type, so they match any equipment
	 * type passed to get.
	 */
	public static final OpticalPortType IN_PASS_THROUGH = new OpticalPortType(eOpticalPortType.IN_PASS_THROUGH, OPTICS_PORT_PT, "PASS-THROUGH");

	public static final OpticalPortType IN_EXPRESS = new OpticalPortType(eOpticalPortType.IN_EXPRESS, OPTICS_PORT_RX, "EXP-RX");
	public static final OpticalPortType OUT_EXPRESS = new OpticalPortType(eOpticalPortType.OUT_EXPRESS, OPTICS_PORT_TX, "EXP-TX");

	public static final OpticalPortType IN_EXPRESS_A = new OpticalPortType(eOpticalPortType.IN_EXPRESS_A, OPTICS_PORT_RX, "EXP A-RX");
	public static final OpticalPortType OUT_EXPRESS_A = new OpticalPortType(eOpticalPortType.OUT_EXPRESS_A, OPTICS_PORT_TX, "EXP A-TX");

	public static final OpticalPortType IN_LINE = new OpticalPortType(eOpticalPortType.IN_LINE, OPTICS_PORT_RX, "LINE-RX");
	public static final OpticalPortType OUT_LINE = new OpticalPortType(eOpticalPortType.OUT_LINE, OPTICS_PORT_TX, "LINE-TX");

	public static final OpticalPortType IN_COM = new OpticalPortType(eOpticalPortType.IN_COM, OPTICS_PORT_RX, "COM-RX");
	public static final OpticalPortType OUT_COM = new OpticalPortType(eOpticalPortType.OUT_COM, OPTICS_PORT_TX, "COM-TX");

	public static final OpticalPortType IN_OSC = new OpticalPortType(eOpticalPortType.IN_OSC, OPTICS_PORT_RX, "OSC-RX");
	public static final OpticalPortType OUT_OSC = new OpticalPortType(eOpticalPortType.OUT_OSC, OPTICS_PORT_TX, "OSC-TX");

	public static final OpticalPortType IN_DC = new OpticalPortType(eOpticalPortType.IN_DC, OPTICS_PORT_RX, "DC-RX");
	public static final OpticalPortType OUT_DC = new OpticalPortType(eOpticalPortType.OUT_DC, OPTICS_PORT_TX, "DC-TX");

	public static final OpticalPortType IN_RAMAN = new OpticalPortType(eOpticalPortType.IN_RAMAN, OPTICS_PORT_RX, "RAMAN-RX");
	public static final OpticalPortType OUT_RAMAN = new OpticalPortType(eOpticalPortType.OUT_RAMAN, OPTICS_PORT_TX, "RAMAN-TX");

	public static final OpticalPortType IN_WRK = new OpticalPortType(eOpticalPortType.IN_WRK, OPTICS_PORT_RX, "W-RX");
	public static final OpticalPortType OUT_WRK = new OpticalPortType(eOpticalPortType.OUT_WRK, OPTICS_PORT_TX, "W-TX");

	public static final OpticalPortType IN_PROT = new OpticalPortType(eOpticalPortType.IN_PROT, OPTICS_PORT_RX, "P-RX");
	public static final OpticalPortType OUT_PROT = new OpticalPortType(eOpticalPortType.OUT_PROT, OPTICS_PORT_TX, "P-TX");

	// bidi cards
	public static final OpticalPortType EAD_BIDI = new OpticalPortType(eOpticalPortType.EAD_BIDI, OPTICS_PORT_BIDI, "EAD");
	public static final OpticalPortType AD_BIDI  = new OpticalPortType(eOpticalPortType.AD_BIDI,  OPTICS_PORT_BIDI, "AD");
	public static final OpticalPortType COM_BIDI = new OpticalPortType(eOpticalPortType.COM_BIDI, OPTICS_PORT_BIDI, "COM");

}
