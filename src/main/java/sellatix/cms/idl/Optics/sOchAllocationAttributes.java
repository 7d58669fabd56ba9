/*
 * Data carrier for an allocation: general optics attributes, two port indexes and a wavelength.
 * sOchAllocationAttributesHelper encodes the fields in declared order, and the object fields start
 * null.
 */
package sellatix.cms.idl.Optics;

public final class sOchAllocationAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sGeneralOpticsAttributes general = null;
  public int physicalPort = (int)0;
  public int ingressPort = (int)0;
  public sellatix.cms.idl.Common.eWavelength lambda = null;

  public sOchAllocationAttributes ()
  {
  } // ctor

  public sOchAllocationAttributes (sGeneralOpticsAttributes _general, int _physicalPort, int _ingressPort, sellatix.cms.idl.Common.eWavelength _lambda)
  {
    general = _general;
    physicalPort = _physicalPort;
    ingressPort = _ingressPort;
    lambda = _lambda;
  } // ctor

} // class sOchAllocationAttributes
