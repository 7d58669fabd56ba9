/*
 * Plain data struct for one VT entry, streamed by sEtherVtInfoHelper in field declaration order.
 * The short fields carry unsigned 16-bit wire values, so anything above 32767 appears negative in
 * Java. cktSize starts null under the no-argument constructor.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherVtInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short vtNum = (short)0;
  public sellatix.cms.idl.Circuits.eCircuitSize cktSize = (sellatix.cms.idl.Circuits.eCircuitSize)null;
  public short sequenceNum = (short)0;
  public short nextVcgMemVt = (short)0;
  public short nextVcgMemSts = (short)0;
  public short port = (short)0;

  public sEtherVtInfo ()
  {
  } // ctor

  /**
   * Assigns each argument as given, with no range or null checks.
   */
  public sEtherVtInfo (short _vtNum, sellatix.cms.idl.Circuits.eCircuitSize _cktSize, short _sequenceNum, short _nextVcgMemVt, short _nextVcgMemSts, short _port)
  {
    vtNum = _vtNum;
    cktSize = _cktSize;
    sequenceNum = _sequenceNum;
    nextVcgMemVt = _nextVcgMemVt;
    nextVcgMemSts = _nextVcgMemSts;
    port = _port;
  } // ctor

} // class sEtherVtInfo
