/*
 * Enum pattern naming three shell commands, with codes 0 to 2 and one shared instance per code.
 * from_int restores the shared instance from a code.
 */
package sellatix.cms.idl.Node;

public final class eShellCommand implements org.omg.CORBA.portable.IDLEntity {
	private int __value = -1;
	public static final int _ospfDumpNodes = 0; // ospfDumpNodes
	public final static eShellCommand ospfDumpNodes = new eShellCommand(0);

	public static final int _ospfDumpLSDB = 1; // ospfDumpLSDB
	public final static eShellCommand ospfDumpLSDB = new eShellCommand(1);

	public static final int _proxyStatus = 2; // proxyStatus
	public final static eShellCommand proxyStatus = new eShellCommand(2);

	public int value() {
		return __value;
	}

	/**
	 * For example from_int(1) returns ospfDumpLSDB; any code other than 0, 1 or 2 throws
	 * BAD_PARAM.
	 */
	public static eShellCommand from_int(int value) {
		switch (value) {
		case 0:
			return ospfDumpNodes;
		case 1:
			return ospfDumpLSDB;
		case 2:
			return proxyStatus;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eShellCommand(int value) {
		__value = value;
	}

	/**
	 * Deserialization yields the shared instance, so == still identifies the command.
	 */
	Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
