/*
 * Defines seven outcomes of a patch-cord measurement, codes 0 through 6, each as a singleton
 * instance. Success is MEAS_OK at code 6, while code 0 is NO_SUCH_PATCHCORD, so a zero code does
 * not mean success. from_int and readResolve keep one object per code, so results compare with ==.
 */
package sellatix.cms.idl.OpticsTopology;

public final class ePatchCordMeasResult implements org.omg.CORBA.portable.IDLEntity
{
	private int value = -1;
	public static final int _NO_SUCH_PATCHCORD = 0;
	public static final ePatchCordMeasResult NO_SUCH_PATCHCORD = new ePatchCordMeasResult(_NO_SUCH_PATCHCORD);
	public static final int _NOT_SUPPORTED_ON_TO = 1;
	public static final ePatchCordMeasResult NOT_SUPPORTED_ON_TO = new ePatchCordMeasResult(_NOT_SUPPORTED_ON_TO);
	public static final int _NOT_SUPPORTED_ON_FROM = 2;
	public static final ePatchCordMeasResult NOT_SUPPORTED_ON_FROM = new ePatchCordMeasResult(_NOT_SUPPORTED_ON_FROM);
	public static final int _NO_POWER_ON_TO = 3;
	public static final ePatchCordMeasResult NO_POWER_ON_TO = new ePatchCordMeasResult(_NO_POWER_ON_TO);
	public static final int _NO_POWER_ON_FROM = 4;
	public static final ePatchCordMeasResult NO_POWER_ON_FROM = new ePatchCordMeasResult(_NO_POWER_ON_FROM);
	public static final int _MEAS_NOT_A_PATCHCORD = 5;
	public static final ePatchCordMeasResult MEAS_NOT_A_PATCHCORD = new ePatchCordMeasResult(_MEAS_NOT_A_PATCHCORD);
	public static final int _MEAS_OK = 6;
	public static final ePatchCordMeasResult MEAS_OK = new ePatchCordMeasResult(_MEAS_OK);
	public int value()
	{
		return value;
	}
	/**
	 * Returns the shared result for codes 0..6. For example, 3 gives NO_POWER_ON_TO. Any other int
	 * throws BAD_PARAM.
	 */
	public static ePatchCordMeasResult from_int(int value)
	{
		switch (value) {
			case _NO_SUCH_PATCHCORD: return NO_SUCH_PATCHCORD;
			case _NOT_SUPPORTED_ON_TO: return NOT_SUPPORTED_ON_TO;
			case _NOT_SUPPORTED_ON_FROM: return NOT_SUPPORTED_ON_FROM;
			case _NO_POWER_ON_TO: return NO_POWER_ON_TO;
			case _NO_POWER_ON_FROM: return NO_POWER_ON_FROM;
			case _MEAS_NOT_A_PATCHCORD: return MEAS_NOT_A_PATCHCORD;
			case _MEAS_OK: return MEAS_OK;
			default: throw new org.omg.CORBA.BAD_PARAM();
}
	}
	/**
	 * Not public, so the seven constants remain the only instances and == comparison stays valid.
	 */
	protected ePatchCordMeasResult(int value)
	{
		this.value = value;
	}
	// This method is necessary to avoid creating duplicate instances
	// when we extract an object through an InputStream.
	Object readResolve()
		throws java.io.ObjectStreamException
	{
		// Resolves a deserialized copy to its shared constant; a code outside 0..6 throws
		// BAD_PARAM.
		return from_int(value());
	}
}
