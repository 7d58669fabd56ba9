/*
 * Record holding a multicast sIpAddr, a vlanId and an int array of port indexes; its helper
 * marshals the fields in that order.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sMcastReportInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sIpAddr mcastIpAddr = null;
  public short vlanId = (short)0;
  public int[] portList = null;

  public sMcastReportInfo ()
  {
  } // ctor

  public sMcastReportInfo (sellatix.cms.idl.Common.sIpAddr _mcastIpAddr, short _vlanId, int[] _portList)
  {
    mcastIpAddr = _mcastIpAddr;
    vlanId = _vlanId;
    portList = _portList;
  } // ctor

} // class sMcastReportInfo
