/*
 * Server-side base for TrailCTP objects. _invoke looks up the operation name in _methods, calls
 * the subclass's getTrailCTPData and writes the result into a reply with sTrailCTPDataHelper. Any
 * other name raises BAD_OPERATION, and _this narrows the activated servant to TrailCTP through
 * TrailCTPHelper.
 */
package sellatix.cms.idl.ServerTrail;

public abstract class TrailCTPPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.ServerTrail.TrailCTPOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  static
  {
    // Only getTrailCTPData is known, and its number 0 must match the case label in _invoke.
    _methods.put ("getTrailCTPData", 0);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = _methods.get($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // ServerTrail/TrailCTP/getTrailCTPData
       {
         sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData $result = null;
         $result = this.getTrailCTPData ();
         // If getTrailCTPData throws, no reply is created here and the exception propagates to the
         // ORB.
         out = $rh.createReply();
         sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPDataHelper.write (out, $result);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ServerTrail/TrailCTP:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // A copy is returned so callers cannot change the shared id list.
    return (String[])__ids.clone ();
  }

  public TrailCTP _this() 
  {
    return TrailCTPHelper.narrow(
    super._this_object());
  }

  public TrailCTP _this(org.omg.CORBA.ORB orb) 
  {
    return TrailCTPHelper.narrow(
    super._this_object(orb));
  }


} // class TrailCTPPOA
