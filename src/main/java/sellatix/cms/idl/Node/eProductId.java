/*
 * Enum pattern for a product identifier, with codes 0 through 9 and code 0 reserved for
 * PRODUCT_UNKNOWN. Each code has one shared instance whose value() returns it. from_int restores
 * that instance from a wire or serialized code, so identity comparison holds across transfers.
 */
package sellatix.cms.idl.Node;

public final class eProductId implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Always replaced by the constructor argument; no instance keeps -1.
	 */
	private int __value = -1;
	public static final int _PRODUCT_UNKNOWN = 0; // product_unknown
	public final static eProductId PRODUCT_UNKNOWN = new eProductId(0);

	public static final int _ONS_15454 = 1; // ons_15454
	public final static eProductId ONS_15454 = new eProductId(1);

	public static final int _ONS_15327 = 2; // ons_15327
	public final static eProductId ONS_15327 = new eProductId(2);

	public static final int _ONS_15454SDH = 3; // ons_15454sdh
	public final static eProductId ONS_15454SDH = new eProductId(3);

	public static final int _ONS_15600 = 4; // ons_15600
	public final static eProductId ONS_15600 = new eProductId(4);

	public static final int _ONS_15310_CL = 5; // ons_15310_cl
	public final static eProductId ONS_15310_CL = new eProductId(5);

	public static final int _ONS_15310_MA = 6; // ons_15310_ma
	public final static eProductId ONS_15310_MA = new eProductId(6);

	public static final int _ONS_15310_MA_SDH = 7; // ons_15310_ma_sdh
	public final static eProductId ONS_15310_MA_SDH = new eProductId(7);

	public static final int _ONS_15600SDH = 8; // ons_15600sdh
	public final static eProductId ONS_15600SDH = new eProductId(8);

	public static final int _ONS_CRS1 = 9; // ons_crs1
	public final static eProductId ONS_CRS1 = new eProductId(9);

	public int value() {
		return __value;
	}

	/**
	 * Only 0..9 are accepted. For example from_int(4) returns ONS_15600, and from_int(10) throws
	 * BAD_PARAM instead of returning PRODUCT_UNKNOWN.
	 */
	public static eProductId from_int(int value) {
		switch (value) {
		case 0:
			return PRODUCT_UNKNOWN;
		case 1:
			return ONS_15454;
		case 2:
			return ONS_15327;
		case 3:
			return ONS_15454SDH;
		case 4:
			return ONS_15600;
		case 5:
			return ONS_15310_CL;
		case 6:
			return ONS_15310_MA;
		case 7:
			return ONS_15310_MA_SDH;
		case 8:
			return ONS_15600SDH;
		case 9:
			return ONS_CRS1;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eProductId(int value) {
		__value = value;
	}

	/**
	 * Replaces a deserialized copy with the shared instance for its code. An out-of-range stored
	 * code throws BAD_PARAM here.
	 */
	Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
