/*
 * Represents a DWDM ring kind as one of three shared instances with int codes 0 to 2. Unlike the
 * sibling types, code 0 is a real kind, METRO_ACCESS, not an unknown marker, and NOT_DWDM takes
 * code 2.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of DWDM ring
 */
public final class eDwdmRingType implements org.omg.CORBA.portable.IDLEntity {
  private        int __value;

  public static final int _METRO_ACCESS = 0;
  public static final eDwdmRingType METRO_ACCESS = new eDwdmRingType(_METRO_ACCESS);
  public static final int _METRO_CORE = 1;
  public static final eDwdmRingType METRO_CORE = new eDwdmRingType(_METRO_CORE);
  public static final int _NOT_DWDM = 2;
  public static final eDwdmRingType NOT_DWDM = new eDwdmRingType(_NOT_DWDM);

  public int value() {
    return __value;
  }

  /**
   * from_int(1) gives METRO_CORE and from_int(0) gives METRO_ACCESS. Any other code throws
   * BAD_PARAM.
   */
  public static eDwdmRingType from_int(int value) {
    switch (value) {
    case 0:
          return METRO_ACCESS;
    case 1:
          return METRO_CORE;
    case 2:
          return NOT_DWDM;
    default:
          throw new org.omg.CORBA.BAD_PARAM();
        }
      }

  protected eDwdmRingType(int value) {
    __value	= value;
  }

	/**
	 * Returns the shared constant for the deserialized code, so == still works after Java
	 * serialization.
	 */
	Object          readResolve()	   throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
