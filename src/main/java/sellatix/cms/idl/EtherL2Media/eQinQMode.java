/*
 * Defines the eQinQMode enum as a class with two shared constants, SELECTIVE_MODE at 0 and
 * TRASPARENT_MODE at 1, each carrying the integer used on the wire.
 */
package sellatix.cms.idl.EtherL2Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL enum type eQinQMode
 */
public final class eQinQMode implements IDLEntity {

  /**
   * Enum member eQinQMode._SELECTIVE_MODE
   */
  public static final int _SELECTIVE_MODE = (int) 0;

  /**
   * Enum constant eQinQMode.SELECTIVE_MODE
   */
  public static final eQinQMode SELECTIVE_MODE = new eQinQMode(_SELECTIVE_MODE);

  /**
   * Enum member eQinQMode._TRASPARENT_MODE
   */
  public static final int _TRASPARENT_MODE = (int) 1;

  /**
   * Enum constant eQinQMode.TRASPARENT_MODE
   */
  public static final eQinQMode TRASPARENT_MODE = new eQinQMode(_TRASPARENT_MODE);

  public int value() {
    return value;
  }

  /**
   * Turns a wire integer into the matching shared constant. For example, 0 gives SELECTIVE_MODE,
   * and a number outside 0 and 1 throws BAD_PARAM.
   */
  public static eQinQMode from_int(int i) {
    switch (i) {
      case _SELECTIVE_MODE:
        return SELECTIVE_MODE;
      case _TRASPARENT_MODE:
        return TRASPARENT_MODE;
      default:
        throw new BAD_PARAM();
    }
  }

  /**
   * Protected, so ordinary callers get instances through the constants or from_int rather than by
   * construction.
   */
  protected eQinQMode(int i){value=i;}

  private int value = (int) -1;

  /**
   * Keeps deserialized objects identical to the shared constants by resolving them through
   * from_int.
   */
  Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
