/*
 * Plain data record pairing an ingressQos record with an ingressCos number; its helper puts
 * ingressQos on the wire first, then ingressCos as an unsigned 16-bit value.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sIngressQosPolicyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.EtherMedia.sIngressQOSInfo ingressQos = null;
  public short ingressCos = (short)0;

  public sIngressQosPolicyInfo ()
  {
  } // ctor

  public sIngressQosPolicyInfo (sellatix.cms.idl.EtherMedia.sIngressQOSInfo _ingressQos, short _ingressCos)
  {
    ingressQos = _ingressQos;
    ingressCos = _ingressCos;
  } // ctor

} // class sIngressQosPolicyInfo
