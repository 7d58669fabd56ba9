/*
 * Client-side CORBA stub for a TrailCTP object, with a single operation that fetches an
 * sTrailCTPData. It sends a remote request through the ORB, or, when the servant shares the ORB,
 * calls its TrailCTPOperations interface directly. The remote attempt is retried on
 * RemarshalException, its streams are closed and released in finally, and any ApplicationException
 * is rethrown as a RuntimeException naming the repository id.
 */
package sellatix.cms.idl.ServerTrail;

import sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData;
import sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPDataHelper;

import java.io.IOException;

public class _TrailCTPStub extends org.omg.CORBA.portable.ObjectImpl
        implements sellatix.cms.idl.ServerTrail.TrailCTP
{
  /**
   * Holds only the TrailCTP id, so unlike _StsTrailCTPStub this reference does not report the
   * StsTrailCTP type through _ids().
   */
  private String[] ids = {
          "IDL:ServerTrail/TrailCTP:1.0"};
  public String[] _ids() { return ids; }

  final public static java.lang.Class _opsClass = sellatix.cms.idl.ServerTrail.TrailCTPOperations.class;

  // Constructor
  public _TrailCTPStub() {
    super();
  }

  // Methods
  public sTrailCTPData getTrailCTPData() {
    // A RemarshalException repeats the loop, and _is_local() is checked again before each remote
    // attempt.
    while (!_is_local()) {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request("getTrailCTPData", true);
        $in = _invoke($out);
        return sTrailCTPDataHelper.read($in);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $id = $ex.getId();
        try {
          $ex.getInputStream().close();
        } catch (IOException $closeException) {
          throw new RuntimeException("Unexpected exception " + $closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + $id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm) {
        continue;
      }
      finally {
        if ($out != null) {
          try {
            $out.close();
          } catch (IOException $closeException) {
            throw new RuntimeException("Unexpected exception " + $closeException.toString());
          }
        }
        _releaseReply($in);
      }
    }
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getTrailCTPData",_opsClass);
    // Null means the local servant cannot be used. Otherwise the postinvoke in finally pairs with
    // this preinvoke.
    if ($so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    TrailCTPOperations $self = (TrailCTPOperations) $so.servant;
    try {
      return $self.getTrailCTPData();
    } finally {
      _servant_postinvoke($so);
    }
  }

}
