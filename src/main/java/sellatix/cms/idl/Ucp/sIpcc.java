/*
 * Holds one IPCC entry: its type, a neighbor index, an interface index, local and remote ids, and
 * a nested sIpccRw. type starts null and must be set before the record is written, because its
 * helper calls value() on it.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sIpcc:1.0
//

public final class sIpcc implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Ucp.eIpccType type = null;
  /**
   * Sent as an unsigned 16-bit value, so indexes above 32767 show up negative in this short.
   */
  public short neighborIndex = (short)0;
  public int ifIndex = (int)0;
  public int localCCId = (int)0;
  public int remoteCCId = (int)0;
  public sellatix.cms.idl.Ucp.sIpccRw rwAttributes = null;

  public sIpcc ()
  {
  }

  public sIpcc (sellatix.cms.idl.Ucp.eIpccType _type, short _neighborIndex, int _ifIndex, int _localCCId, int _remoteCCId, sellatix.cms.idl.Ucp.sIpccRw _rwAttributes)
  {
    type = _type;
    neighborIndex = _neighborIndex;
    ifIndex = _ifIndex;
    localCCId = _localCCId;
    remoteCCId = _remoteCCId;
    rwAttributes = _rwAttributes;
  }

}
