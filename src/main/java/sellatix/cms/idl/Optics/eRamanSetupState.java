/*
 * Models an IDL enumeration of six setup states coded 0 to 5, from RAMAN_NOT_TUNED to
 * RAMAN_TUNED_VERIFIED, holding one shared instance per state. value() returns an instance's code,
 * and from_int returns the instance for a code. readResolve maps deserialized copies back to the
 * shared instances, so states can be compared with ==.
 */
package sellatix.cms.idl.Optics;

import java.io.ObjectStreamException;

public final class eRamanSetupState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  /**
   * Codes are consecutive from 0 in declaration order, and from_int depends on each code and
   * constant pair staying matched.
   */
  public static final int _RAMAN_NOT_TUNED = 0;
  public static final eRamanSetupState RAMAN_NOT_TUNED = new eRamanSetupState(_RAMAN_NOT_TUNED);
  public static final int _RAMAN_TUNING = 1;
  public static final eRamanSetupState RAMAN_TUNING = new eRamanSetupState(_RAMAN_TUNING);
  public static final int _RAMAN_TUNED = 2;
  public static final eRamanSetupState RAMAN_TUNED = new eRamanSetupState(_RAMAN_TUNED);
  public static final int _RAMAN_FORCE_TUNED = 3;
  public static final eRamanSetupState RAMAN_FORCE_TUNED = new eRamanSetupState(_RAMAN_FORCE_TUNED);
  public static final int _RAMAN_ACCEPTED_TUNED = 4;
  public static final eRamanSetupState RAMAN_ACCEPTED_TUNED = new eRamanSetupState(_RAMAN_ACCEPTED_TUNED);
  public static final int _RAMAN_TUNED_VERIFIED = 5;
  public static final eRamanSetupState RAMAN_TUNED_VERIFIED = new eRamanSetupState(_RAMAN_TUNED_VERIFIED);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, 4 returns RAMAN_ACCEPTED_TUNED and 5 returns RAMAN_TUNED_VERIFIED, while 6 and
   * above, or any negative code, throw BAD_PARAM.
   */
  public static eRamanSetupState from_int (int value)
  {
    switch (value)
    {
      case _RAMAN_NOT_TUNED:
        return RAMAN_NOT_TUNED;
      case _RAMAN_TUNING:
        return RAMAN_TUNING;
      case _RAMAN_TUNED:
        return RAMAN_TUNED;
      case _RAMAN_FORCE_TUNED:
        return RAMAN_FORCE_TUNED;
      case _RAMAN_ACCEPTED_TUNED:
        return RAMAN_ACCEPTED_TUNED;
      case _RAMAN_TUNED_VERIFIED:
        return RAMAN_TUNED_VERIFIED;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eRamanSetupState (int value)
  {
    __value = value;
  }

  /**
   * Returns the shared constant for the stored code, so a deserialized state is the same object as
   * its constant.
   */
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
}
