/*
 * Defines the eNiFlag enum as a class with three shared constants, UNI, NNI and ALL_NI, which hold
 * the wire integers 0, 1 and 2.
 */
package sellatix.cms.idl.EtherL2Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL enum type eNiFlag
 */
public final class eNiFlag implements IDLEntity {

  /**
   * Enum member eNiFlag._UNI
   */
  public static final int _UNI = (int) 0;

  /**
   * Enum constant eNiFlag.UNI
   */
  public static final eNiFlag UNI = new eNiFlag(_UNI);

  /**
   * Enum member eNiFlag._NNI
   */
  public static final int _NNI = (int) 1;

  /**
   * Enum constant eNiFlag.NNI
   */
  public static final eNiFlag NNI = new eNiFlag(_NNI);

  /**
   * Enum member eNiFlag._ALL_NI
   */
  public static final int _ALL_NI = (int) 2;

  /**
   * Enum constant eNiFlag.ALL_NI
   */
  public static final eNiFlag ALL_NI = new eNiFlag(_ALL_NI);

  public int value() {
    return value;
  }

  /**
   * Maps a wire integer back to its shared constant. For example, 2 gives ALL_NI, and any other
   * number such as 3 or -1 throws BAD_PARAM.
   */
  public static eNiFlag from_int(int i) {
    switch (i) {
      case _UNI:
        return UNI;
      case _NNI:
        return NNI;
      case _ALL_NI:
        return ALL_NI;
      default:
        throw new BAD_PARAM();
    }
  }

  protected eNiFlag(int i){value=i;}

  private int value = (int) -1;

  /**
   * Replaces a deserialized copy with the matching shared constant, so == comparisons keep working
   * after Java serialization.
   */
  Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
