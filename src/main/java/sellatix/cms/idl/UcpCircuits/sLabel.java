/*
 * Holds an encoding plus five numeric fields, which sLabelHelper moves in declaration order.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/sLabel:1.0
//

public final class sLabel implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.UcpCircuits.eLspEncoding encoding = null;
  /**
   * s carries an unsigned short, and u, k, l and m carry octets, all in signed Java types, so
   * 65535 or 255 on the wire show up as -1.
   */
  public short s = (short)0;
  public byte u = (byte)0;
  public byte k = (byte)0;
  public byte l = (byte)0;
  public byte m = (byte)0;

  public sLabel ()
  {
  }

  public sLabel (sellatix.cms.idl.UcpCircuits.eLspEncoding _encoding, short _s, byte _u, byte _k, byte _l, byte _m)
  {
    encoding = _encoding;
    s = _s;
    u = _u;
    k = _k;
    l = _l;
    m = _m;
  }

}
