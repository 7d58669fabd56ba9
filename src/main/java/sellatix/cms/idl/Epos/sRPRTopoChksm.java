/*
 * Holds a checksum value together with a flag saying whether it is valid.
 */
package sellatix.cms.idl.Epos;

public final class sRPRTopoChksm
  implements org.omg.CORBA.portable.IDLEntity
{
  public int checksum = (int)0;
  public boolean valid = false;

  public sRPRTopoChksm() { }

  public sRPRTopoChksm(int initialChecksum, boolean initialValid)
  {
    checksum = initialChecksum;
    valid = initialValid;
  }
}
