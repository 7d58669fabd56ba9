/*
 * Enum pattern for the states of a software upgrade, with codes 0 through 6 and one shared
 * instance per code. value() returns the code, and from_int maps a code back to its instance so
 * instances compare with ==.
 */
package sellatix.cms.idl.Node;

public final class eSwUpgradeState implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * The constructor always overwrites this, so -1 is never seen.
	 */
	private int __value = -1;
	public static final int _SWUP_IDLE = 0; // SWUP_IDLE
	public final static eSwUpgradeState SWUP_IDLE = new eSwUpgradeState(0);

	public static final int _SWUP_DOWNLOAD = 1; // SWUP_DOWNLOAD
	public final static eSwUpgradeState SWUP_DOWNLOAD = new eSwUpgradeState(1);

	public static final int _SWUP_ACTIVATE = 2; // SWUP_ACTIVATE
	public final static eSwUpgradeState SWUP_ACTIVATE = new eSwUpgradeState(2);

	public static final int _SWUP_ACTIVATED = 3; // SWUP_ACTIVATED
	public final static eSwUpgradeState SWUP_ACTIVATED = new eSwUpgradeState(3);

	public static final int _SWUP_REVERT = 4; // SWUP_REVERT
	public final static eSwUpgradeState SWUP_REVERT = new eSwUpgradeState(4);

	public static final int _SWUP_WAIT = 5; // SWUP_WAIT
	public final static eSwUpgradeState SWUP_WAIT = new eSwUpgradeState(5);

	public static final int _SWUP_INVALID = 6; // SWUP_INVALID
	public final static eSwUpgradeState SWUP_INVALID = new eSwUpgradeState(6);

	public int value() {
		return __value;
	}

	/**
	 * Codes run from 0 to 6 with no gaps. For example from_int(3) returns SWUP_ACTIVATED, and
	 * from_int(7) throws BAD_PARAM rather than mapping to SWUP_INVALID.
	 */
	public static eSwUpgradeState from_int(int value) {
		switch (value) {
		case 0:
			return SWUP_IDLE;
		case 1:
			return SWUP_DOWNLOAD;
		case 2:
			return SWUP_ACTIVATE;
		case 3:
			return SWUP_ACTIVATED;
		case 4:
			return SWUP_REVERT;
		case 5:
			return SWUP_WAIT;
		case 6:
			return SWUP_INVALID;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eSwUpgradeState(int value) {
		__value = value;
	}

	/**
	 * Deserialization returns the shared instance; a stored code outside 0..6 throws BAD_PARAM.
	 */
	Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
