/*
 * Defines the eNiValue enum as a class with two shared constants: UNI_MODE at 0 and NNI_MODE at 1.
 */
package sellatix.cms.idl.EtherL2Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL enum type eNiValue
 */
public final class eNiValue implements IDLEntity {

  /**
   * Enum member eNiValue._UNI_MODE
   */
  public static final int _UNI_MODE = (int) 0;

  /**
   * Enum constant eNiValue.UNI_MODE
   */
  public static final eNiValue UNI_MODE = new eNiValue(_UNI_MODE);

  /**
   * Enum member eNiValue._NNI_MODE
   */
  public static final int _NNI_MODE = (int) 1;

  /**
   * Enum constant eNiValue.NNI_MODE
   */
  public static final eNiValue NNI_MODE = new eNiValue(_NNI_MODE);

  public int value() {
    return value;
  }

  /**
   * Returns the shared constant for a wire integer, so 1 gives NNI_MODE. Any value other than 0 or
   * 1 throws BAD_PARAM.
   */
  public static eNiValue from_int(int i) {
    switch (i) {
      case _UNI_MODE:
        return UNI_MODE;
      case _NNI_MODE:
        return NNI_MODE;
      default:
        throw new BAD_PARAM();
    }
  }

  protected eNiValue(int i){value=i;}

  /**
   * The -1 initializer never survives construction, because the constructor body runs after it and
   * assigns i.
   */
  private int value = (int) -1;

  Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
