/*
 * Represents a 50G channel grid choice as one of two shared instances, with code 0 for even and 1
 * for odd. It has no unknown member.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of possible channel grid
 */
public final class eGridType implements org.omg.CORBA.portable.IDLEntity {
  private        int __value;

  public static final int _GRID_50G_EVEN = 0;
  public static final eGridType GRID_50G_EVEN = new eGridType(_GRID_50G_EVEN);
  public static final int _GRID_50G_ODD = 1;
  public static final eGridType GRID_50G_ODD = new eGridType(_GRID_50G_ODD);

  public int value() {
    return __value;
  }

  /**
   * from_int(1) returns GRID_50G_ODD. Any code other than 0 or 1, including 2, throws BAD_PARAM.
   */
  public static eGridType from_int(int value) {
    switch (value) {
    case 0:
          return GRID_50G_EVEN;
    case 1:
          return GRID_50G_ODD;
    default:
          throw new org.omg.CORBA.BAD_PARAM();
        }
      }

  protected eGridType(int value) {
    __value	= value;
  }

	/**
	 * Keeps deserialized objects identical to the two shared constants.
	 */
	Object          readResolve()	   throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
