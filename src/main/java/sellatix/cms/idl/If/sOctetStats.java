/*
 * Pair of inbound and outbound octet counters, each a Java long that carries an unsigned 64-bit
 * wire value.
 */
package sellatix.cms.idl.If;


//
// IDL:If/sOctetStats:1.0
//

public final class sOctetStats implements org.omg.CORBA.portable.IDLEntity
{
  public long inOctets = (long)0;
  public long outOctets = (long)0;

  public sOctetStats ()
  {
  }

  public sOctetStats (long _inOctets, long _outOctets)
  {
    inOctets = _inOctets;
    outOctets = _outOctets;
  }

}
