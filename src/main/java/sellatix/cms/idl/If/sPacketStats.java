/*
 * Pair of inbound and outbound packet counters held in Java longs that carry unsigned 64-bit wire
 * values.
 */
package sellatix.cms.idl.If;


//
// IDL:If/sPacketStats:1.0
//

public final class sPacketStats implements org.omg.CORBA.portable.IDLEntity
{
  public long inPackets = (long)0;
  public long outPackets = (long)0;

  public sPacketStats ()
  {
  }

  public sPacketStats (long _inPackets, long _outPackets)
  {
    inPackets = _inPackets;
    outPackets = _outPackets;
  }

}
