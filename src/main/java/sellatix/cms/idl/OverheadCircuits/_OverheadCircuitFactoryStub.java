/*
 * Client-side proxy for a factory object with two operations: one builds an OverheadCircuitInfo
 * reference from an sOverheadCircuitInfo value, and the other returns all such references as an
 * array. Each method loops until it returns or throws. When the target is remote, it marshals the
 * arguments into a request stream, invokes it and decodes the reply with the generated helper
 * classes. When the target is colocated, it borrows the servant from the ORB, calls it through the
 * operations interface and always hands it back.
 */
package sellatix.cms.idl.OverheadCircuits;

public class _OverheadCircuitFactoryStub extends org.omg.CORBA.portable.ObjectImpl
    implements sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactory {

  // Constructor
  public _OverheadCircuitFactoryStub() {
    super();
  }

  // Type strings for this class and its superclases
  private static final java.lang.String _type_ids[] = {
    "IDL:OverheadCircuits/OverheadCircuitFactory:1.0"
  };

  /**
   * Returns the static array itself, not a copy; the ORB checks these repository ids to see which
   * interface the reference supports.
   */
  public java.lang.String[] _ids() {
    return _type_ids;
  }

  /**
   * Passed to _servant_preinvoke as the expected type, so the ORB supplies a colocated servant
   * only when the cast to OverheadCircuitFactoryOperations below can succeed.
   */
  public static final java.lang.Class _opsClass = sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryOperations.class;

  // Operations from ::OverheadCircuits::OverheadCircuitFactory
  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo createOverheadCircuit(sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo cktParams) throws sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters, sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId, sellatix.cms.idl.Circuits.xInvalidCircuitName {
    // The loop repeats only through the RemarshalException branch; every other path returns a
    // result or throws.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
          // The true flag makes this a two-way request, so _invoke waits for the reply stream and
          // returns it.
          _output = this._request("createOverheadCircuit", true);
          sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfoHelper.write(_output, cktParams);
          _input = this._invoke(_output);
          sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo _result = sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoHelper.read(_input);
          return _result;
        }

        catch (org.omg.CORBA.portable.RemarshalException _exception) {
          // The ORB has asked for the request to be sent again, so control returns to the top and
          // builds a fresh request with the same argument.
          continue;
        }

        catch (org.omg.CORBA.portable.ApplicationException _exception) {
          java.lang.String _exception_id = _exception.getId();
          try {
            // Each declared user exception is matched by its repository id and rebuilt from the
            // reply body by its helper; any other id becomes a RuntimeException that carries the
            // id.
            if (_exception_id.equals("IDL:Circuits/xInvalidCircuitInfoParameters:1.0")) {
              throw sellatix.cms.idl.Circuits.xInvalidCircuitInfoParametersHelper.read(_exception.getInputStream());
            }
            if (_exception_id.equals("IDL:Circuits/xCouldNotGenerateUniqueId:1.0")) {
              throw sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueIdHelper.read(_exception.getInputStream());
            }
            if (_exception_id.equals("IDL:Circuits/xInvalidCircuitName:1.0")) {
              throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read(_exception.getInputStream());
            }

            throw new RuntimeException("Unexpected exception " + _exception_id);
          } finally {
            try {
              // Runs after either throw above, so the exception stream is closed on every branch.
              _exception.getInputStream().close();
            } catch (java.io.IOException _exception_ex) {
              throw new RuntimeException("Unexpected exception " + _exception_ex.toString());
            }
          }
        } finally {
          // _output is still null if _request itself failed, and then there is nothing to close.
          if (_output != null) {
            try {
              _output.close();
            } catch (java.io.IOException _output_ex) {
              throw new RuntimeException("Unexpected exception " + _output_ex.toString());
            }
          }
          // Hands the reply stream back to the ORB after each remote attempt, including attempts
          // that ended in an exception.
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createOverheadCircuit", _opsClass);
        if (_so == null) {
          // The stub reports UNKNOWN when the ORB will not supply a colocated servant; it does not
          // fall back to a remote call.
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        OverheadCircuitFactoryOperations _localServant = (OverheadCircuitFactoryOperations)_so.servant;
        try {
          sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo _result = _localServant.createOverheadCircuit(cktParams);
          return _result;
        }

        finally {
          // Pairs with the successful _servant_preinvoke and runs even if the servant throws a
          // declared exception.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Writes no arguments and declares no user exceptions, so every ApplicationException here
   * becomes a RuntimeException; the reply sequence is decoded by OverheadCircuitInfoListHelper.
   */
  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo[] getAllCircuitInfos() {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = this._request("getAllCircuitInfos", true);
          _input = this._invoke(_output);
          sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo[] _result = sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoListHelper.read(_input);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllCircuitInfos", _opsClass);
        if (_so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        OverheadCircuitFactoryOperations _localServant = (OverheadCircuitFactoryOperations)_so.servant;
        try {
          sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo[] _result = _localServant.getAllCircuitInfos();
          return _result;
        }

        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
