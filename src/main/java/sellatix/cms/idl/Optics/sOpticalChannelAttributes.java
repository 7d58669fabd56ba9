/*
 * Groups a nested sGeneralOpticsAttributes with two eWavelength values, expectedLambda and
 * actualLambda. All three fields are null until assigned, and the helper marshals them in
 * declaration order.
 */
package sellatix.cms.idl.Optics;

public final class sOpticalChannelAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Optics.sGeneralOpticsAttributes general = null;
  public sellatix.cms.idl.Common.eWavelength expectedLambda = null;
  public sellatix.cms.idl.Common.eWavelength actualLambda = null;

  public sOpticalChannelAttributes ()
  {
  } // ctor

  public sOpticalChannelAttributes (sellatix.cms.idl.Optics.sGeneralOpticsAttributes _general, sellatix.cms.idl.Common.eWavelength _expectedLambda, sellatix.cms.idl.Common.eWavelength _actualLambda)
  {
    general = _general;
    expectedLambda = _expectedLambda;
    actualLambda = _actualLambda;
  } // ctor

} // class sOpticalChannelAttributes
