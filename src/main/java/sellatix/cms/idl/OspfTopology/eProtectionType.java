/*
 * Maps an IDL enum with eleven shared instances carrying consecutive codes 0 to 10, each paired
 * with an int constant usable in switch statements. from_int turns a wire code back into its
 * shared instance, and readResolve routes Java deserialization through it so comparisons with ==
 * keep working.
 */
package sellatix.cms.idl.OspfTopology;

public final class eProtectionType implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Starts at -1 but is overwritten by the constructor; holds the code that goes on the wire.
	 */
	private int value = -1;
	public static final int _protBLSR2F = 0;
	public static final eProtectionType protBLSR2F = new eProtectionType(_protBLSR2F);
	public static final int _protOnePlusOne = 1;
	public static final eProtectionType protOnePlusOne = new eProtectionType(_protOnePlusOne);
	public static final int _protVtt = 2;
	public static final eProtectionType protVtt = new eProtectionType(_protVtt);
	public static final int _protUnProt = 3;
	public static final eProtectionType protUnProt = new eProtectionType(_protUnProt);
	public static final int _protBLSR4F = 4;
	public static final eProtectionType protBLSR4F = new eProtectionType(_protBLSR4F);
	public static final int _protPCA2F = 5;
	public static final eProtectionType protPCA2F = new eProtectionType(_protPCA2F);
	public static final int _protPCA4F = 6;
	public static final eProtectionType protPCA4F = new eProtectionType(_protPCA4F);
	public static final int _protYCable = 7;
	public static final eProtectionType protYCable = new eProtectionType(_protYCable);
	public static final int _protSplitter = 8;
	public static final eProtectionType protSplitter = new eProtectionType(_protSplitter);
	public static final int _protOnePlusOneL2 = 9;
	public static final eProtectionType protOnePlusOneL2 = new eProtectionType(_protOnePlusOneL2);
	public static final int _protUnknown = 10;
	public static final eProtectionType protUnknown = new eProtectionType(_protUnknown);

	public int value ()
	{
		return value;
	}

	/**
	 * Codes outside 0..10 raise BAD_PARAM: from_int(7) returns protYCable, while from_int(11)
	 * throws.
	 */
	public static eProtectionType from_int (int value)
	{
		switch (value)
		{
			case _protBLSR2F: return protBLSR2F;
			case _protOnePlusOne: return protOnePlusOne;
			case _protVtt: return protVtt;
			case _protUnProt: return protUnProt;
			case _protBLSR4F: return protBLSR4F;
			case _protPCA2F: return protPCA2F;
			case _protPCA4F: return protPCA4F;
			case _protYCable: return protYCable;
			case _protSplitter: return protSplitter;
			case _protOnePlusOneL2: return protOnePlusOneL2;
			case _protUnknown: return protUnknown;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * Protected so instances come from the constants above or from subclasses; a fresh instance
	 * with the same code would not be == to the constant.
	 */
	protected eProtectionType (int value)
	{
		this.value = value;
	}

// for Java Serialization
	Object readResolve () throws java.io.ObjectStreamException
	{
		// Replaces the deserialized copy with the shared constant that has the same code.
		return from_int(value());
	}
}
