/*
 * Represents an exit port choice as one of three shared instances: code 0 is EXIT_WORKING, 1 is
 * EXIT_PROTECTED and 2 is EXIT_ALL. value and from_int give the two-way mapping, and readResolve
 * keeps instances unique across serialization.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of exit port: working, protected, both
 */
public final class eExitPortType implements org.omg.CORBA.portable.IDLEntity {
  private        int __value;

  public static final int _EXIT_WORKING = 0;
  public static final eExitPortType EXIT_WORKING = new eExitPortType(_EXIT_WORKING);
  public static final int _EXIT_PROTECTED = 1;
  public static final eExitPortType EXIT_PROTECTED = new eExitPortType(_EXIT_PROTECTED);
  public static final int _EXIT_ALL = 2;
  public static final eExitPortType EXIT_ALL = new eExitPortType(_EXIT_ALL);

  public int value() {
    return __value;
  }

  /**
   * Maps a code back to its shared instance, so from_int(2) is EXIT_ALL. A code of 3 or a negative
   * code throws BAD_PARAM.
   */
  public static eExitPortType from_int(int value) {
    switch (value) {
    case 0:
          return EXIT_WORKING;
    case 1:
          return EXIT_PROTECTED;
    case 2:
          return EXIT_ALL;
    default:
          throw new org.omg.CORBA.BAD_PARAM();
        }
      }

  protected eExitPortType(int value) {
    __value	= value;
  }

	/**
	 * Resolves a deserialized object to the shared constant with the same code.
	 */
	Object          readResolve()	   throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
