/*
 * Represents a port direction as one of three shared instances, with int codes 0 (unknown), 1
 * (receive) and 2 (transmit). value and from_int convert between an instance and its code.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Possible direction of the port: RX or TX
 */
public final class eDwdmIO implements org.omg.CORBA.portable.IDLEntity {
  private        int __value;

  public static final int _IO_UNKNOWN = 0;
  public static final eDwdmIO IO_UNKNOWN = new eDwdmIO(_IO_UNKNOWN);
  public static final int _IO_RX = 1;
  public static final eDwdmIO IO_RX = new eDwdmIO(_IO_RX);
  public static final int _IO_TX = 2;
  public static final eDwdmIO IO_TX = new eDwdmIO(_IO_TX);

  public int value() {
    return __value;
  }

  /**
   * from_int(1) returns IO_RX. Codes other than 0, 1 or 2 throw BAD_PARAM instead of returning
   * null.
   */
  public static eDwdmIO from_int(int value) {
    switch (value) {
    case 0:
          return IO_UNKNOWN;
    case 1:
          return IO_RX;
    case 2:
          return IO_TX;
    default:
          throw new org.omg.CORBA.BAD_PARAM();
        }
      }

  protected eDwdmIO(int value) {
    __value	= value;
  }

	/**
	 * Keeps deserialized objects identical to IO_UNKNOWN, IO_RX or IO_TX, so identity comparisons
	 * survive Java serialization.
	 */
	Object          readResolve()	   throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
