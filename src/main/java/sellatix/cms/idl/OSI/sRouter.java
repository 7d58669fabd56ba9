/*
 * Holds one sRouter record: a routerNumber, an enabled flag, a sysId byte array, and addrList, an
 * array of byte arrays, one per AreaAddress; sRouterHelper encodes them in that order.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sRouter:1.0
//

public final class sRouter implements org.omg.CORBA.portable.IDLEntity
{
  public short routerNumber = (short)0;
  public boolean enabled = false;
  public byte sysId[] = null;
  public byte addrList[][] = null;

  public sRouter ()
  {
  }

  public sRouter (short _routerNumber, boolean _enabled, byte[] _sysId, byte[][] _addrList)
  {
    routerNumber = _routerNumber;
    enabled = _enabled;
    sysId = _sysId;
    addrList = _addrList;
  }

}
