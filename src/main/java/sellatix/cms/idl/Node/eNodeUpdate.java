/*
 * Enum pattern listing the kinds of node update, with codes 0 through 8. Each code has one shared
 * instance, and value() returns its code. from_int maps a code received from the wire or from
 * serialization back to that instance.
 */
package sellatix.cms.idl.Node;

public final class eNodeUpdate implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * The constructor always overwrites this, so -1 never shows through value().
	 */
	private int __value = -1;
	public static final int _GENERAL_UPDATE = 0; // general_update
	public final static eNodeUpdate GENERAL_UPDATE = new eNodeUpdate(0);

	public static final int _NETWORK_UPDATE = 1; // network_update
	public final static eNodeUpdate NETWORK_UPDATE = new eNodeUpdate(1);

	public static final int _IP_NAME_UPDATE = 2; // ip_name_update
	public final static eNodeUpdate IP_NAME_UPDATE = new eNodeUpdate(2);

	public static final int _TIME_UPDATE = 3; // time_update
	public final static eNodeUpdate TIME_UPDATE = new eNodeUpdate(3);

	public static final int _POWER_MON_UPDATE = 4; // power_mon_update
	public final static eNodeUpdate POWER_MON_UPDATE = new eNodeUpdate(4);

	public static final int _PROXY_TNL_UPDATE = 5; // proxy_tnl_update
	public final static eNodeUpdate PROXY_TNL_UPDATE = new eNodeUpdate(5);

	public static final int _FIREWALL_TNL_UPDATE = 6; // firewall_tnl_update
	public final static eNodeUpdate FIREWALL_TNL_UPDATE = new eNodeUpdate(6);

	public static final int _FTP_HOST_UPDATE = 7; // ftp_host_update
	public final static eNodeUpdate FTP_HOST_UPDATE = new eNodeUpdate(7);

	public static final int _LMP_UPDATE = 8; // lmp_update
	public final static eNodeUpdate LMP_UPDATE = new eNodeUpdate(8);

	public int value() {
		return __value;
	}

	/**
	 * Codes are dense from 0 to 8. For example from_int(5) returns PROXY_TNL_UPDATE, while 9 or -1
	 * throws BAD_PARAM.
	 */
	public static eNodeUpdate from_int(int value) {
		switch (value) {
		case 0:
			return GENERAL_UPDATE;
		case 1:
			return NETWORK_UPDATE;
		case 2:
			return IP_NAME_UPDATE;
		case 3:
			return TIME_UPDATE;
		case 4:
			return POWER_MON_UPDATE;
		case 5:
			return PROXY_TNL_UPDATE;
		case 6:
			return FIREWALL_TNL_UPDATE;
		case 7:
			return FTP_HOST_UPDATE;
		case 8:
			return LMP_UPDATE;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eNodeUpdate(int value) {
		__value = value;
	}

	/**
	 * Deserialization returns the shared instance for the stored code. A stream holding a code
	 * outside 0..8 makes this throw BAD_PARAM.
	 */
	Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
