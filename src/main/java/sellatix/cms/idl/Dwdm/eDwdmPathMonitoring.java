/*
 * Defines two shared instances, TRASPARENT_STANDARD with code 0 and CISCO_EXTENDED with code 1.
 * from_int turns a received code back into the matching instance, so comparisons by identity work.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmPathMonitoring implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Set only by the constructor, and each constant passes its own code.
   */
  private        int __value = -1;

  public static final int _TRASPARENT_STANDARD = 0;
  public static final eDwdmPathMonitoring TRASPARENT_STANDARD = new eDwdmPathMonitoring(_TRASPARENT_STANDARD);
  public static final int _CISCO_EXTENDED = 1;
  public static final eDwdmPathMonitoring CISCO_EXTENDED = new eDwdmPathMonitoring(_CISCO_EXTENDED);

  public int value ()
  {
    return __value;
  }

  /**
   * Never creates an instance. For example, 0 returns TRASPARENT_STANDARD, and any value other
   * than 0 or 1 throws BAD_PARAM.
   */
  public static eDwdmPathMonitoring from_int (int value)
  {
    switch (value)
    {
      case _TRASPARENT_STANDARD:
        return TRASPARENT_STANDARD;
      case _CISCO_EXTENDED:
        return CISCO_EXTENDED;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eDwdmPathMonitoring (int value)
  {
    __value = value;
  }

  /**
   * Resolves a deserialized instance to the shared constant.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException {
    return from_int(value());
  }

} // class eDwdmPathMonitoring
