/*
 * Defines a closed set of two shared instances that carry the int codes 0 and 1. from_int maps a
 * code back to its instance, so callers can compare values by identity.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmOverClock implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Only the constructor assigns this field, and each public constant passes its own code.
   */
  private        int __value = -1;

  public static final int _OVERCLOCK_OFF = 0;
  public static final eDwdmOverClock OVERCLOCK_OFF = new eDwdmOverClock(_OVERCLOCK_OFF);
  public static final int _OVERCLOCK_ON = 1;
  public static final eDwdmOverClock OVERCLOCK_ON = new eDwdmOverClock(_OVERCLOCK_ON);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the existing constant instead of building a new object. For example, 1 yields
   * OVERCLOCK_ON, while -1 or 2 throw BAD_PARAM.
   */
  public static eDwdmOverClock from_int (int value)
  {
    switch (value)
    {
      case _OVERCLOCK_OFF:
        return OVERCLOCK_OFF;
      case _OVERCLOCK_ON:
        return OVERCLOCK_ON;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eDwdmOverClock (int value)
  {
    __value = value;
  }

  /**
   * Resolves a deserialized instance to the shared constant.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException {
    return from_int(value());
  }

} // class eDwdmOverClock
