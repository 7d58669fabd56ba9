/*
 * A CORBA user exception with no data fields; the no-argument form uses the repository id as its
 * message, and the other form uses the reason alone.
 */
package sellatix.cms.idl.Optics;

public final class xFeatureUnsupported extends org.omg.CORBA.UserException
{

  public xFeatureUnsupported ()
  {
    super(xFeatureUnsupportedHelper.id());
  } // ctor


  public xFeatureUnsupported (String $reason)
  {
    super($reason);
  } // ctor


} // class xFeatureUnsupported
