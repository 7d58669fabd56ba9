/*
 * Mutable record of routing settings: six short fields, one int and an eLinkType. sSubnetHelper
 * reads and writes the fields in their declaration order.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sSubnet:1.0
//

public final class sSubnet implements org.omg.CORBA.portable.IDLEntity
{
  public short routerNumber = (short)0;
  /**
   * The only reference field. The no-argument constructor leaves it null, while the numeric fields
   * start at 0.
   */
  public sellatix.cms.idl.OSI.eLinkType type = null;
  public int dccIndex = (int)0;
  public short ish = (short)0;
  public short esh = (short)0;
  public short iih = (short)0;
  public short disPrio = (short)0;
  public short metric = (short)0;

  public sSubnet ()
  {
  }

  public sSubnet (short _routerNumber, sellatix.cms.idl.OSI.eLinkType _type, int _dccIndex, short _ish, short _esh, short _iih, short _disPrio, short _metric)
  {
    routerNumber = _routerNumber;
    type = _type;
    dccIndex = _dccIndex;
    ish = _ish;
    esh = _esh;
    iih = _iih;
    disPrio = _disPrio;
    metric = _metric;
  }

}
