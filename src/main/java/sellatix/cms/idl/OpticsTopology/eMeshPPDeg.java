/*
 * Represents a mesh degree as one of three shared instances. The int code is an ordinal, not the
 * degree itself: MESH_DEGREE_4 has code 1 and MESH_DEGREE_8 has code 2, with 0 meaning unknown.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Mesh degree
 */
public final class eMeshPPDeg implements org.omg.CORBA.portable.IDLEntity {
  private        int __value;

  public static final int _MESH_UNKNOWN = 0;
  public static final eMeshPPDeg MESH_UNKNOWN = new eMeshPPDeg(_MESH_UNKNOWN);
  public static final int _MESH_DEGREE_4 = 1;
  public static final eMeshPPDeg MESH_DEGREE_4 = new eMeshPPDeg(_MESH_DEGREE_4);
  public static final int _MESH_DEGREE_8 = 2;
  public static final eMeshPPDeg MESH_DEGREE_8 = new eMeshPPDeg(_MESH_DEGREE_8);

  public int value() {
    return __value;
  }

  /**
   * from_int(2) returns MESH_DEGREE_8, while from_int(8) throws BAD_PARAM because 8 is not a code.
   */
  public static eMeshPPDeg from_int(int value) {
    switch (value) {
    case 0:
          return MESH_UNKNOWN;
    case 1:
          return MESH_DEGREE_4;
    case 2:
          return MESH_DEGREE_8;
    default:
          throw new org.omg.CORBA.BAD_PARAM();
        }
      }

  protected eMeshPPDeg(int value) {
    __value	= value;
  }

	/**
	 * Maps a deserialized copy back to the shared constant so that == checks keep working.
	 */
	Object          readResolve()	   throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
