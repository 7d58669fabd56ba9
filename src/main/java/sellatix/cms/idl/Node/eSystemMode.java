/*
 * Enum pattern for a system mode, with codes 0 to 3 and one shared instance per code. from_int
 * restores that instance from a wire or serialized code.
 */
package sellatix.cms.idl.Node;

public final class eSystemMode implements org.omg.CORBA.portable.IDLEntity {
	private int __value = -1;
	public static final int _SONET = 0; // SONET
	public final static eSystemMode SONET = new eSystemMode(0);

	public static final int _SDH_AU4 = 1; // SDH_AU4
	public final static eSystemMode SDH_AU4 = new eSystemMode(1);

	public static final int _SDH_AU3 = 2; // SDH_AU3
	public final static eSystemMode SDH_AU3 = new eSystemMode(2);

	public static final int _SDH_AUX = 3; // SDH_AUX
	public final static eSystemMode SDH_AUX = new eSystemMode(3);

	public int value() {
		return __value;
	}

	/**
	 * For example from_int(2) returns SDH_AU3, while any code outside 0..3 throws BAD_PARAM.
	 */
	public static eSystemMode from_int(int value) {
		switch (value) {
		case 0:
			return SONET;
		case 1:
			return SDH_AU4;
		case 2:
			return SDH_AU3;
		case 3:
			return SDH_AUX;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eSystemMode(int value) {
		__value = value;
	}

	/**
	 * Keeps deserialized values identical to the shared instances.
	 */
	Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
