/*
 * Holds a bridge identifier as raw bytes; the constructor keeps the caller's array itself, not a
 * copy.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sBridgeId:1.0
//

public final class sBridgeId implements org.omg.CORBA.portable.IDLEntity
{
  public byte octets[] = null;

  public sBridgeId ()
  {
  }

  public sBridgeId (byte[] _octets)
  {
    octets = _octets;
  }

}
