/*
 * Server-side base for StsTrailCTP objects. The ORB calls _invoke with an operation name, and the
 * static _methods table turns that name into a case number. The matching case calls the subclass's
 * implementation and marshals its result into a reply taken from the ResponseHandler. None of
 * these operations take arguments, so the input stream is never read. _all_interfaces and _this
 * let the ORB and callers treat the servant as both an StsTrailCTP and a TrailCTP.
 */
package sellatix.cms.idl.ServerTrail;

public abstract class StsTrailCTPPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.ServerTrail.StsTrailCTPOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  static
  {
    // Each number must match a case in _invoke. getTrailCTPData is listed so the operation
    // inherited from TrailCTP is dispatched here as well.
    _methods.put ("destroyStsTrailCTP", 0);
    _methods.put ("getTrailCTPEnd", 1);
    _methods.put ("getTrailCTPStart", 2);
    _methods.put ("inUse", 3);
    _methods.put ("getTrailCTPData", 4);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = _methods.get($method);
    // A name missing from the table fails with BAD_OPERATION before any implementation method
    // runs.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // ServerTrail/StsTrailCTP/destroyStsTrailCTP
       {
         this.destroyStsTrailCTP ();
         // The reply is created only after the call returns. If the implementation throws, the
         // exception leaves _invoke and no reply is built here.
         out = $rh.createReply();
         break;
       }

       case 1:  // ServerTrail/StsTrailCTP/getTrailCTPEnd
       {
         sellatix.cms.idl.SonetMedia.sStsPathDef $result = null;
         $result = this.getTrailCTPEnd ();
         out = $rh.createReply();
         // The path definition goes out through sStsPathDefHelper; getTrailCTPStart below uses the
         // same encoding.
         sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (out, $result);
         break;
       }

       case 2:  // ServerTrail/StsTrailCTP/getTrailCTPStart
       {
         sellatix.cms.idl.SonetMedia.sStsPathDef $result = null;
         $result = this.getTrailCTPStart ();
         out = $rh.createReply();
         sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (out, $result);
         break;
       }

       case 3:  // ServerTrail/StsTrailCTP/inUse
       {
         boolean $result = false;
         $result = this.inUse ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 4:  // ServerTrail/TrailCTP/getTrailCTPData
       {
         sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData $result = null;
         $result = this.getTrailCTPData ();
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
    "IDL:ServerTrail/StsTrailCTP:1.0", 
    "IDL:ServerTrail/TrailCTP:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // A copy is returned, so a caller who changes the array cannot alter the shared __ids list.
    return (String[])__ids.clone ();
  }

  public StsTrailCTP _this() 
  {
    return StsTrailCTPHelper.narrow(
    super._this_object());
  }

  public StsTrailCTP _this(org.omg.CORBA.ORB orb) 
  {
    return StsTrailCTPHelper.narrow(
    super._this_object(orb));
  }


} // class StsTrailCTPPOA
