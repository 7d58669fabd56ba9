/*
 * Two-state IDL enumeration with one shared instance per state, converted to and from its wire
 * integer.
 */
package sellatix.cms.idl.Optics;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eAWGStatus
    implements IDLEntity
{
  private int value = -1;
  public static final int _WARMUP = 0;
  public static final eAWGStatus WARMUP = new eAWGStatus(_WARMUP);
  public static final int _AWG_ON = 1;
  public static final eAWGStatus AWG_ON = new eAWGStatus(_AWG_ON);

  public int value() { return value; }

  /**
   * Maps 0 to WARMUP and 1 to AWG_ON; any other integer throws BAD_PARAM.
   */
  public static eAWGStatus from_int(int i)
  {
    switch (i) {
      case 0:
        return WARMUP;
      case 1:
        return AWG_ON;
    }
    throw new BAD_PARAM();
  }

  protected eAWGStatus(int i) { this.value = i; }

  /**
   * Returns the shared instance, so deserialized copies still compare equal with ==.
   */
  Object readResolve()
      throws ObjectStreamException
  {
    return from_int(value());
  }
}
