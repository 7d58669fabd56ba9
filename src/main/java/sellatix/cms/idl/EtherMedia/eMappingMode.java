/*
 * Defines two shared eMappingMode instances, OVERCLOCK as code 0 and GFP as code 1. from_int maps
 * codes back to them, and readResolve keeps deserialized copies identical to those constants.
 */
package sellatix.cms.idl.EtherMedia;

public final class eMappingMode implements org.omg.CORBA.portable.IDLEntity
{
  private int value = -1;
  public static final int _OVERCLOCK = 0;

  public static final eMappingMode OVERCLOCK = new eMappingMode(_OVERCLOCK);

  public static final int _GFP = 1;

  public static final eMappingMode GFP = new eMappingMode(_GFP);

  public int value()
  {
    return value;
  }

  public static eMappingMode from_int(int value)
  {
    switch (value) {
    case _OVERCLOCK:
      return OVERCLOCK;
    case _GFP:
      return GFP;
    // Any code besides 0 and 1 raises BAD_PARAM.
    default:
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  protected eMappingMode(int value)
  {
    this.value = value;
  }

  Object readResolve()
    throws java.io.ObjectStreamException
  {
    return from_int(value());
  }

}
