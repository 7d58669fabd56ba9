/*
 * Holds one sMatEntry record, a level and an NSAP byte array, encoded by sMatEntryHelper in that
 * order.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sMatEntry:1.0
//

public final class sMatEntry implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.OSI.eMatLevel level = null;
  public byte nsap[] = null;

  public sMatEntry ()
  {
  }

  public sMatEntry (sellatix.cms.idl.OSI.eMatLevel _level, byte[] _nsap)
  {
    level = _level;
    nsap = _nsap;
  }

}
