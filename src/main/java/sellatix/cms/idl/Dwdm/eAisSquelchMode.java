/*
 * Defines the three AIS squelch modes as a closed set of singleton objects, each tied to an
 * integer code from 0 to 2. Each constructor registers its instance in a static table, so from_int
 * can map a received integer back to the same object, and readResolve keeps deserialization from
 * producing extra copies.
 */
package sellatix.cms.idl.Dwdm;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/** eAisSquelchMode enum is for CLNT AIS SQUELCH status*/
public final class eAisSquelchMode implements IDLEntity
{
  /**
   * Starts at -1 and is replaced by the constructor argument, so each constant ends up holding its
   * own code.
   */
  private        int __value = -1;
  private static int __size = 3;
  /**
   * Must be declared before the constants below, because static fields initialize top to bottom
   * and each constant's constructor writes into this array.
   */
  private static eAisSquelchMode[] __array = new eAisSquelchMode [__size];

  public static final int _MODE_DISABLE = 0;
  public static final eAisSquelchMode MODE_DISABLE = new eAisSquelchMode(_MODE_DISABLE);
  public static final int _MODE_AIS = 1;
  public static final eAisSquelchMode MODE_AIS = new eAisSquelchMode(_MODE_AIS);
  public static final int _MODE_SQUELCH = 2;
  public static final eAisSquelchMode MODE_SQUELCH = new eAisSquelchMode(_MODE_SQUELCH);

  public int value ()
  {
    return __value;
  }

  public static eAisSquelchMode from_int (int value)
  {
    // Only codes 0, 1 and 2 resolve: from_int(1) returns MODE_AIS, while -1 or 3 raise BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  protected eAisSquelchMode (int value)
  {
    __value = value;
    // Registers the instance under its code; a code outside 0..2 would fail here with an array
    // index error while the class loads.
    __array[__value] = this;
  }
  /**
   * Replaces a deserialized copy with the registered constant, so comparing modes with == stays
   * correct after Java serialization.
   */
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
} // class eAisSquelchMode
