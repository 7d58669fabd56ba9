/*
 * Defines the three client optics variants as singleton objects keyed by codes 0 to 2, registered
 * in a static table as the class loads. from_int turns a marshalled integer back into the shared
 * instance, and readResolve keeps that sharing after Java deserialization, so variants can be
 * compared with ==.
 */
package sellatix.cms.idl.Dwdm;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/** Enum to specify configuration of client in 4G card*/
public final class eClientOpticsVariant implements IDLEntity
{
  private        int __value = -1;
  private static int __size = 3;
  /**
   * Declared ahead of the constants because each constant's constructor stores itself here during
   * static initialization.
   */
  private static eClientOpticsVariant[] __array = new eClientOpticsVariant [__size];

  public static final int _DEFAULT_CLIENT_OPTICS = 0;
  public static final eClientOpticsVariant DEFAULT_CLIENT_OPTICS = new eClientOpticsVariant(_DEFAULT_CLIENT_OPTICS);
  public static final int _IS_CWDM = 1;
  public static final eClientOpticsVariant IS_CWDM = new eClientOpticsVariant(_IS_CWDM);
  public static final int _IS_DWDM = 2;
  public static final eClientOpticsVariant IS_DWDM = new eClientOpticsVariant(_IS_DWDM);

  public int value ()
  {
    return __value;
  }

  public static eClientOpticsVariant from_int (int value)
  {
    // For example, from_int(2) returns IS_DWDM; any code below 0 or above 2 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  protected eClientOpticsVariant (int value)
  {
    __value = value;
    // Each code must be distinct and within 0..2, since it doubles as the index of its slot.
    __array[__value] = this;
  }
  /**
   * Maps a deserialized instance back to the registered constant that has the same code.
   */
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
} // class eClientOpticsVariant
