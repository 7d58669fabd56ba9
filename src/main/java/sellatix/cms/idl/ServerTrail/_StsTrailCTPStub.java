/*
 * Client-side CORBA stub for a StsTrailCTP object, with five operations. Each operation either
 * sends a request to the ORB by name and decodes the reply, or, when the servant is in the same
 * ORB, calls the servant's operations interface directly. A loop re-sends the remote request
 * whenever the ORB raises RemarshalException. A finally block closes the request stream and
 * releases the reply on every exit. None of the operations expects a user exception, so any
 * ApplicationException from the server becomes a RuntimeException carrying its repository id.
 */
package sellatix.cms.idl.ServerTrail;

import sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData;
import sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPDataHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.sStsPathDefHelper;

import java.io.IOException;

public class _StsTrailCTPStub extends org.omg.CORBA.portable.ObjectImpl
        implements sellatix.cms.idl.ServerTrail.StsTrailCTP
{
  /**
   * Repository ids this stub reports through _ids(). Listing both StsTrailCTP and TrailCTP lets
   * ObjectImpl's default is_a check accept either id for this reference.
   */
  private String[] ids = {
          "IDL:ServerTrail/StsTrailCTP:1.0", "IDL:ServerTrail/TrailCTP:1.0"};
  /**
   * Returns the field itself, not a copy, so a caller that changes the array changes what this
   * stub reports.
   */
  public String[] _ids() { return ids; }

  /**
   * Type passed to _servant_preinvoke on the co-located path. The servant it returns is cast to
   * this operations interface before the call.
   */
  final public static java.lang.Class _opsClass = sellatix.cms.idl.ServerTrail.StsTrailCTPOperations.class;

  // Constructor
  public _StsTrailCTPStub() {
    super();
  }

  // Methods
  public sTrailCTPData getTrailCTPData() {
    // The loop serves only the remote path. A RemarshalException re-runs the body and _is_local()
    // is checked again each time, so a retry can drop through to the direct servant call below.
    while (!_is_local()) {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // The true flag asks for a reply. _invoke sends the request and returns the reply stream,
        // and the helper then decodes an sTrailCTPData from it.
        $out = _request("getTrailCTPData", true);
        $in = _invoke($out);
        return sTrailCTPDataHelper.read($in);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // No user exceptions are expected, so the reply stream is closed and the id is reported in
        // an unchecked exception. If the close fails, that failure is reported instead of the id.
        String $id = $ex.getId();
        try {
          $ex.getInputStream().close();
        } catch (IOException $closeException) {
          throw new RuntimeException("Unexpected exception " + $closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + $id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The ORB asks for the request to be sent again, for example after a location forward. The
        // finally block still closes this attempt's streams before the next pass.
        continue;
      }
      finally {
        // Runs on return, throw and continue alike. $out stays null if _request itself failed, and
        // _releaseReply takes the null $in left when _invoke did not return.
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
    // Co-located path. A null ServantObject means the local servant cannot be used, which is
    // reported as UNKNOWN.
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getTrailCTPData",_opsClass);
    if ($so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    StsTrailCTPOperations $self = (StsTrailCTPOperations) $so.servant;
    // Every successful preinvoke must be paired with _servant_postinvoke, so it sits in finally
    // and runs even if the servant throws.
    try {
      return $self.getTrailCTPData();
    } finally {
      _servant_postinvoke($so);
    }
  }

  public void destroyStsTrailCTP() {
    while (!_is_local()) {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request("destroyStsTrailCTP", true);
        // Only the reply's arrival matters: there is no result to read, and the reply is still
        // released in finally.
        $in = _invoke($out);
        return;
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
    // Same co-located dispatch as getTrailCTPData, with no value to return.
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("destroyStsTrailCTP",_opsClass);
    if ($so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    StsTrailCTPOperations $self = (StsTrailCTPOperations) $so.servant;
    try {
      $self.destroyStsTrailCTP();
    } finally {
      _servant_postinvoke($so);
    }
  }

  public sStsPathDef getTrailCTPEnd() {
    while (!_is_local()) {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request("getTrailCTPEnd", true);
        $in = _invoke($out);
        // Reads an sStsPathDef from the reply. getTrailCTPStart below decodes its result with the
        // same helper.
        return sStsPathDefHelper.read($in);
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
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getTrailCTPEnd",_opsClass);
    if ($so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    StsTrailCTPOperations $self = (StsTrailCTPOperations) $so.servant;
    try {
      return $self.getTrailCTPEnd();
    } finally {
      _servant_postinvoke($so);
    }
  }


  public sStsPathDef getTrailCTPStart() {
    while (!_is_local()) {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request("getTrailCTPStart", true);
        $in = _invoke($out);
        // Same decoding as getTrailCTPEnd; only the operation name sent in the request differs.
        return sStsPathDefHelper.read($in);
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
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getTrailCTPStart",_opsClass);
    if ($so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    StsTrailCTPOperations $self = (StsTrailCTPOperations) $so.servant;
    try {
      return $self.getTrailCTPStart();
    } finally {
      _servant_postinvoke($so);
    }
  }


  public boolean inUse() {
    while (!_is_local()) {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request("inUse", true);
        $in = _invoke($out);
        // The reply body is a single boolean, read directly from the stream without a helper.
        boolean $result = $in.read_boolean();
        return $result;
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
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("inUse",_opsClass);
    if ($so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    StsTrailCTPOperations $self = (StsTrailCTPOperations) $so.servant;
    try {
      // The servant's answer is returned unchanged, with no marshalling on this path.
      return $self.inUse();
    } finally {
      _servant_postinvoke($so);
    }
  }

}
