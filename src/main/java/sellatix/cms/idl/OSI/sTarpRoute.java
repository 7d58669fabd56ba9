/*
 * Mutable record pairing a tid string with a byte array nsap and a dynamic flag, marshalled field
 * by field by sTarpRouteHelper.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sTarpRoute:1.0
//

public final class sTarpRoute implements org.omg.CORBA.portable.IDLEntity
{
  public String tid = null;
  public byte nsap[] = null;
  public boolean dynamic = false;

  public sTarpRoute ()
  {
  }

  public sTarpRoute (String _tid, byte[] _nsap, boolean _dynamic)
  {
    tid = _tid;
    nsap = _nsap;
    dynamic = _dynamic;
  }

}
