/*
 * Client-side proxy for one overhead circuit object with six operations. Two of them, cktInfo and
 * circuitId, read IDL attributes through the _get_ operation names. The other four change the
 * circuit: renaming it, deleting it, and adding or removing a destination end. Every method
 * follows the same loop. A remote target gets a marshalled request, which is re-sent after a
 * RemarshalException, and its declared user exceptions are rebuilt from their repository ids. A
 * colocated target is called directly through OverheadCircuitInfoOperations between
 * _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.OverheadCircuits;

public class _OverheadCircuitInfoStub extends org.omg.CORBA.portable.ObjectImpl
    implements sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo {

  // Constructor
  public _OverheadCircuitInfoStub() {
    super();
  }

  // Type strings for this class and its superclases
  private static final java.lang.String _type_ids[] = {
    "IDL:OverheadCircuits/OverheadCircuitInfo:1.0"
  };

  /**
   * Returns the shared static array itself; the ORB compares these ids when it checks or narrows
   * the reference.
   */
  public java.lang.String[] _ids() {
    return _type_ids;
  }

  /**
   * Expected type given to _servant_preinvoke, so a local servant is handed out only when it can
   * be cast to OverheadCircuitInfoOperations.
   */
  public static final java.lang.Class _opsClass = sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoOperations.class;

  // Operations from ::OverheadCircuits::OverheadCircuitInfo
  public sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo cktInfo() {
    // An attribute read: the reply holds one sOverheadCircuitInfo struct decoded by its helper,
    // and with no user exceptions declared any ApplicationException becomes a RuntimeException.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
          // The request is rebuilt on each pass of the loop, so after a RemarshalException the
          // same attribute read is simply sent again.
          _output = this._request("_get_cktInfo", true);
          _input = this._invoke(_output);
          sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo _result = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfoHelper.read(_input);
          return _result;
        }

        catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        }

        catch (org.omg.CORBA.portable.ApplicationException _exception) {
          java.lang.String _exception_id = _exception.getId();
          try {
            // The finally below still closes the exception stream after this throw leaves the
            // block.
            throw new RuntimeException("Unexpected exception " + _exception_id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch (java.io.IOException _exception_ex) {
              throw new RuntimeException("Unexpected exception " + _exception_ex.toString());
            }
          }
        } finally {
          // _output stays null when _request fails, so the close is skipped in that case.
          if (_output != null) {
            try {
              _output.close();
            } catch (java.io.IOException _output_ex) {
              throw new RuntimeException("Unexpected exception " + _output_ex.toString());
            }
          }
          // Releases the reply stream on success and on every exception path of a remote attempt.
          _releaseReply(_input);
        }
      } else {
        // The local path uses the same _get_cktInfo operation name and then calls the attribute
        // accessor on the servant directly.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_cktInfo", _opsClass);
        if (_so == null) {
          // The stub raises UNKNOWN instead of trying the remote path when the ORB gives no local
          // servant.
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        OverheadCircuitInfoOperations _localServant = (OverheadCircuitInfoOperations)_so.servant;
        try {
          sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo _result = _localServant.cktInfo();
          return _result;
        }

        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public sellatix.cms.idl.Circuits.sCircuitId circuitId() {
    // Same attribute pattern as cktInfo, but for _get_circuitId, and the reply is decoded by
    // sCircuitIdHelper.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = this._request("_get_circuitId", true);
          _input = this._invoke(_output);
          sellatix.cms.idl.Circuits.sCircuitId _result = sellatix.cms.idl.Circuits.sCircuitIdHelper.read(_input);
          return _result;
        }

        catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        }

        catch (org.omg.CORBA.portable.ApplicationException _exception) {
          java.lang.String _exception_id = _exception.getId();
          try {
            throw new RuntimeException("Unexpected exception " + _exception_id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch (java.io.IOException _exception_ex) {
              throw new RuntimeException("Unexpected exception " + _exception_ex.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch (java.io.IOException _output_ex) {
              throw new RuntimeException("Unexpected exception " + _output_ex.toString());
            }
          }
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_circuitId", _opsClass);
        if (_so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        OverheadCircuitInfoOperations _localServant = (OverheadCircuitInfoOperations)_so.servant;
        try {
          sellatix.cms.idl.Circuits.sCircuitId _result = _localServant.circuitId();
          return _result;
        }

        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void renameOverheadCircuit(java.lang.String newTitle) throws sellatix.cms.idl.Circuits.xInvalidCircuitName {
    // Sends the new title and expects no return value, so a normal reply only confirms success and
    // the method returns right after _invoke.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = this._request("renameOverheadCircuit", true);
          // Must be written before _invoke, which sends whatever the stream holds at that moment.
          _output.write_string(newTitle);
          _input = this._invoke(_output);
          return;
        }

        catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        }

        catch (org.omg.CORBA.portable.ApplicationException _exception) {
          java.lang.String _exception_id = _exception.getId();
          try {
            // Only xInvalidCircuitName is recognised here; it is rebuilt from the exception stream
            // and rethrown, and any other id becomes a RuntimeException.
            if (_exception_id.equals("IDL:Circuits/xInvalidCircuitName:1.0")) {
              throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read(_exception.getInputStream());
            }

            throw new RuntimeException("Unexpected exception " + _exception_id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch (java.io.IOException _exception_ex) {
              throw new RuntimeException("Unexpected exception " + _exception_ex.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch (java.io.IOException _output_ex) {
              throw new RuntimeException("Unexpected exception " + _output_ex.toString());
            }
          }
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("renameOverheadCircuit", _opsClass);
        if (_so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        OverheadCircuitInfoOperations _localServant = (OverheadCircuitInfoOperations)_so.servant;
        try {
          // In the local case newTitle goes straight to the servant, so an xInvalidCircuitName it
          // throws reaches the caller without marshalling.
          _localServant.renameOverheadCircuit(newTitle);
          return;
        }

        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void deleteCircuit() throws sellatix.cms.idl.Circuits.xErrorWritingToDb {
    // Sends no arguments and reads no result; xErrorWritingToDb is the only user exception mapped
    // back from the server.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = this._request("deleteCircuit", true);
          // The reply stream is not read on success, but the finally block still releases it.
          _input = this._invoke(_output);
          return;
        }

        catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        }

        catch (org.omg.CORBA.portable.ApplicationException _exception) {
          java.lang.String _exception_id = _exception.getId();
          try {
            // A matching id is rebuilt into the checked xErrorWritingToDb; any other id becomes a
            // RuntimeException.
            if (_exception_id.equals("IDL:Circuits/xErrorWritingToDb:1.0")) {
              throw sellatix.cms.idl.Circuits.xErrorWritingToDbHelper.read(_exception.getInputStream());
            }

            throw new RuntimeException("Unexpected exception " + _exception_id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch (java.io.IOException _exception_ex) {
              throw new RuntimeException("Unexpected exception " + _exception_ex.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch (java.io.IOException _output_ex) {
              throw new RuntimeException("Unexpected exception " + _output_ex.toString());
            }
          }
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteCircuit", _opsClass);
        if (_so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        OverheadCircuitInfoOperations _localServant = (OverheadCircuitInfoOperations)_so.servant;
        try {
          // A servant failure passes through unchanged, and _servant_postinvoke still runs in the
          // finally block.
          _localServant.deleteCircuit();
          return;
        }

        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void delDestination(sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd delDest) throws sellatix.cms.idl.Circuits.xCannotDeleteLastDrop {
    // Marshals one sOverheadCircuitEnd through its helper; a failure reported with the
    // xCannotDeleteLastDrop id comes back as that checked exception.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = this._request("delDestination", true);
          // The end struct is the only argument, so the server gets exactly one
          // sOverheadCircuitEnd per call.
          sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.write(_output, delDest);
          _input = this._invoke(_output);
          return;
        }

        catch (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        }

        catch (org.omg.CORBA.portable.ApplicationException _exception) {
          java.lang.String _exception_id = _exception.getId();
          try {
            // Only this repository id is turned back into a typed exception; any other id becomes
            // a RuntimeException.
            if (_exception_id.equals("IDL:Circuits/xCannotDeleteLastDrop:1.0")) {
              throw sellatix.cms.idl.Circuits.xCannotDeleteLastDropHelper.read(_exception.getInputStream());
            }

            throw new RuntimeException("Unexpected exception " + _exception_id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch (java.io.IOException _exception_ex) {
              throw new RuntimeException("Unexpected exception " + _exception_ex.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch (java.io.IOException _output_ex) {
              throw new RuntimeException("Unexpected exception " + _output_ex.toString());
            }
          }
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delDestination", _opsClass);
        if (_so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        OverheadCircuitInfoOperations _localServant = (OverheadCircuitInfoOperations)_so.servant;
        try {
          // The local servant receives the same delDest object the caller passed, with no
          // marshalling in between.
          _localServant.delDestination(delDest);
          return;
        }

        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void addDestination(sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd addDest) {
    // Takes the same argument type as delDestination but declares no user exceptions, so every
    // ApplicationException from the server surfaces as a RuntimeException.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = this._request("addDestination", true);
          // Encodes addDest with the same helper that delDestination uses.
          sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.write(_output, addDest);
          _input = this._invoke(_output);
          return;
        }

        catch (org.omg.CORBA.portable.RemarshalException _exception) {
          // Re-sends the add request when the ORB asks for remarshalling; the loop rebuilds the
          // stream each time.
          continue;
        }

        catch (org.omg.CORBA.portable.ApplicationException _exception) {
          java.lang.String _exception_id = _exception.getId();
          try {
            throw new RuntimeException("Unexpected exception " + _exception_id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch (java.io.IOException _exception_ex) {
              throw new RuntimeException("Unexpected exception " + _exception_ex.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch (java.io.IOException _output_ex) {
              throw new RuntimeException("Unexpected exception " + _output_ex.toString());
            }
          }
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addDestination", _opsClass);
        if (_so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        OverheadCircuitInfoOperations _localServant = (OverheadCircuitInfoOperations)_so.servant;
        try {
          // A runtime exception from the servant passes straight through to the caller after
          // _servant_postinvoke runs.
          _localServant.addDestination(addDest);
          return;
        }

        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
