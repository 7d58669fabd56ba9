/*
 * Represents how an object came to exist as one of three shared instances, with int codes 0
 * (CT_UNKNOWN), 1 (PROVISIONED) and 2 (AUTOMATIC). value and from_int convert between an instance
 * and its code.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The ways an object can be created
 */
public final class eCreationType implements org.omg.CORBA.portable.IDLEntity {
  private        int __value;

  public static final int _CT_UNKNOWN = 0;
  public static final eCreationType CT_UNKNOWN = new eCreationType(_CT_UNKNOWN);
  public static final int _PROVISIONED = 1;
  public static final eCreationType PROVISIONED = new eCreationType(_PROVISIONED);
  public static final int _AUTOMATIC = 2;
  public static final eCreationType AUTOMATIC = new eCreationType(_AUTOMATIC);

  public int value() {
    return __value;
  }

  /**
   * Returns one of the shared instances and never a new one, so from_int(2) is AUTOMATIC. Any code
   * outside 0 to 2, such as 3 or -1, throws BAD_PARAM.
   */
  public static eCreationType from_int(int value) {
    switch (value) {
    case 0:
          return CT_UNKNOWN;
    case 1:
          return PROVISIONED;
    case 2:
          return AUTOMATIC;
    default:
          throw new org.omg.CORBA.BAD_PARAM();
        }
      }

  protected eCreationType(int value) {
    __value	= value;
  }

	/**
	 * Swaps a deserialized copy for the matching shared instance, so == tests still hold after
	 * Java serialization.
	 */
	Object          readResolve()	   throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
