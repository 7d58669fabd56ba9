/*
 * Defines five shared instances with the codes 0 through 4, from MAP_NOTUSED to
 * MAP_NO_OPU2_FIXED_STUFF. from_int resolves a numeric code back to one of these instances, and
 * every other code is rejected. Because each value is a single preallocated object, values can be
 * compared with ==.
 */
package sellatix.cms.idl.Dwdm;

public final class eMappingType implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Assigned once by the constructor. Each public constant passes the int code declared just above
   * it.
   */
  private        int __value = -1;

  public static final int _MAP_NOTUSED = 0;
  public static final eMappingType MAP_NOTUSED = new eMappingType(_MAP_NOTUSED);
  public static final int _MAP_ASYNCH = 1;
  public static final eMappingType MAP_ASYNCH = new eMappingType(_MAP_ASYNCH);
  public static final int _MAP_SYNCH = 2;
  public static final eMappingType MAP_SYNCH = new eMappingType(_MAP_SYNCH);
  public static final int _ODU_MULTIPLEX = 3;
  public static final eMappingType ODU_MULTIPLEX = new eMappingType(_ODU_MULTIPLEX);
  public static final int _MAP_NO_OPU2_FIXED_STUFF = 4;
  public static final eMappingType MAP_NO_OPU2_FIXED_STUFF = new eMappingType(_MAP_NO_OPU2_FIXED_STUFF);

  public int value ()
  {
    return __value;
  }

  /**
   * Looks up the preallocated constant for a code. For example, 3 returns ODU_MULTIPLEX, while 5
   * or -1 fall to the default branch and throw BAD_PARAM.
   */
  public static eMappingType from_int (int value)
  {
    switch (value)
    {
      case _MAP_NOTUSED:
        return MAP_NOTUSED;
      case _MAP_ASYNCH:
        return MAP_ASYNCH;
      case _MAP_SYNCH:
        return MAP_SYNCH;
      case _ODU_MULTIPLEX:
        return ODU_MULTIPLEX;
      case _MAP_NO_OPU2_FIXED_STUFF:
        return MAP_NO_OPU2_FIXED_STUFF;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eMappingType (int value)
  {
    __value = value;
  }

  /**
   * Resolves a deserialized instance to the shared constant.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException {
    // Codes 0 to 4 resolve to their constants, and any other code throws BAD_PARAM here.
    return from_int(value());
  }

} // class eMappingType
