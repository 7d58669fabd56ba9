package sellatix.cms.idl.Ds123Media;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.eLoopbackHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for General. Every method marshals its arguments when the object is remote and
 * calls the servant directly when it is co-located.
 */
public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl
    implements General {

  /**
   * Passed to _servant_preinvoke so the ORB can check that a co-located servant implements
   * GeneralOperations before it is cast.
   */
  public static final Class _opsClass = GeneralOperations.class;

  @Override
  public sNetworkPmPathThresholds getDefaultNetworkPmPathThresholds(eEqType roadmType, eEqType equipmentType, eThresholdType thresholdType)
            throws xUnsupportedOperation, xNoSuchEquipment {
    // Remote call, repeated while the ORB asks for remarshalling and the object stays remote
    while (!_is_local()) {
      // Kept outside the try so the finally block can release whatever reply was obtained, even
      // when _invoke never returned and this is still null.
      InputStream _in = null;
      OutputStream _out = null;
      try {
        // The true flag asks for a reply. _invoke waits for it, and the reply carries either the
        // result or a user exception.
        _out = _request("getDefaultNetworkPmPathThresholds", true);
        // Arguments must be written in the order the operation declares them, because the
        // receiving side reads them back positionally. Swapping roadmType and equipmentType would
        // still marshal without error but would hand the server the wrong values.
        eEqTypeHelper.write(_out, roadmType);
        eEqTypeHelper.write(_out, equipmentType);
        eThresholdTypeHelper.write(_out, thresholdType);
        _in = _invoke(_out);
        // The result is read before the finally block releases the reply, so the stream must not
        // be released earlier than this.
        sNetworkPmPathThresholds _result = sNetworkPmPathThresholdsHelper.read(_in);
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        // The repository id is the only thing that tells the user exceptions apart. Each id is
        // checked against an exception this method declares.
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(e.getInputStream());
          }
          // An id outside the declared list cannot be rethrown as a checked exception, so it
          // surfaces as an unchecked RuntimeException naming the id.
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          // Runs after the decoded exception has been thrown. If closing fails, the
          // RuntimeException raised here replaces the user exception the caller would otherwise
          // have seen.
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        // Runs on every path, including after a RemarshalException, so each retry starts from a
        // fresh request and a released reply.
        _releaseReply(_in);
      }
    }
    // Reached only once _is_local() is true, so the co-located servant is called without
    // marshalling.
    ServantObject _so = _servant_preinvoke("getDefaultNetworkPmPathThresholds", _opsClass);
    if (_so == null) {
      // A null ServantObject means the ORB refused the local call, and there is no fallback to the
      // remote path.
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getDefaultNetworkPmPathThresholds(roadmType, equipmentType, thresholdType);
    } finally {
      // Must pair with the successful preinvoke even if the servant throws, or the ORB's per-call
      // state is left open.
      _servant_postinvoke(_so);
    }
  }

  @Override
  public void setDefaultPmThresholds(eEqType roadmType, eEqType equipmentType, boolean isOCHNC, eThresholdType thresholdType, sThresholds DefollowPropagation)
            throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment {
    // Same retry loop as above: a RemarshalException reissues the whole request, rewriting every
    // argument.
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("setDefaultPmThresholds", true);
        eEqTypeHelper.write(_out, roadmType);
        eEqTypeHelper.write(_out, equipmentType);
        // A boolean is marshalled as a single octet between the enum values, in declared position.
        _out.write_boolean(isOCHNC);
        eThresholdTypeHelper.write(_out, thresholdType);
        // The struct is written field by field by its helper. This is the last argument, so it
        // must stay after thresholdType.
        sThresholdsHelper.write(_out, DefollowPropagation);
        _in = _invoke(_out);
        // A void operation returns as soon as a normal reply arrives, and the reply stream is
        // still released by the finally block.
        return;
      } catch(RemarshalException e) {
        // Both continue and the empty catch blocks in the other methods have the same effect: the
        // finally block runs and the loop re-tests _is_local(). If the object has become local
        // meanwhile, the servant path is taken instead.
        continue;
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xConfigError:1.0")) {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("setDefaultPmThresholds", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      _self.setDefaultPmThresholds(roadmType, equipmentType, isOCHNC, thresholdType, DefollowPropagation);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  @Override
  public void setDeclareSfBerLevel(int sfBerLevel, short portId)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("setDeclareSfBerLevel", true);
        // write_ulong sends the int's 32 bits unchanged. A negative sfBerLevel such as -1 is seen
        // as 4294967295 by a side that reads it as unsigned.
        _out.write_ulong(sfBerLevel);
        // portId is a 16-bit short here, while the other methods send their port as a 32-bit
        // ulong. The server must read a short at this position.
        _out.write_short(portId);
        _in = _invoke(_out);
        return;
      } catch(RemarshalException e) {
        continue;
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("setDeclareSfBerLevel", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      _self.setDeclareSfBerLevel(sfBerLevel, portId);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  @Override
  public eLineType getReceivedFrameFormat(int portID)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getReceivedFrameFormat", true);
        // portID goes out as an unsigned 32-bit value, so negative ints are not rejected here but
        // reinterpreted by the receiver.
        _out.write_ulong(portID);
        _in = _invoke(_out);
        eLineType _result = eLineTypeHelper.read(_in);
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getReceivedFrameFormat", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getReceivedFrameFormat(portID);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  @Override
  public boolean setBert(int portID, eBertMode bertMode, eTrafficPattern bertPattern)
            throws xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("setBert", true);
        _out.write_ulong(portID);
        eBertModeHelper.write(_out, bertMode);
        eTrafficPatternHelper.write(_out, bertPattern);
        _in = _invoke(_out);
        // The boolean result is decoded from one octet of the reply before the reply is released.
        boolean _result = _in.read_boolean();
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          // xProvisionError belongs to a different IDL module than the If exceptions, so its id
          // carries the OnsError prefix. Only the exact string matches.
          if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
            throw xProvisionErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("setBert", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.setBert(portID, bertMode, bertPattern);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  @Override
  public eLoopback getLoopback(int portID)
            throws xWrongInterfaceType, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getLoopback", true);
        _out.write_ulong(portID);
        _in = _invoke(_out);
        // The enum arrives as its ordinal and the helper maps it back. An ordinal the helper does
        // not know is rejected inside the read.
        eLoopback _result = eLoopbackHelper.read(_in);
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          // Only two user exceptions are declared for getLoopback, so any other id from the server
          // ends here.
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getLoopback", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getLoopback(portID);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  @Override
  public portBertErrorInfo getMonErrors(int portID)
            throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xProvisionError, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getMonErrors", true);
        _out.write_ulong(portID);
        _in = _invoke(_out);
        portBertErrorInfo _result = portBertErrorInfoHelper.read(_in);
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          // xInternalCommError is accepted only by getMonErrors in this stub. The same id arriving
          // for another operation would become a RuntimeException.
          if (_id.equals("IDL:If/xInternalCommError:1.0")) {
            throw xInternalCommErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
            throw xProvisionErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getMonErrors", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getMonErrors(portID);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  @Override
  public void setDefaultPmPathThresholdsDS3XM(eEqType roadmType, eEqType equipmentType, boolean isOCHNC, eThresholdType thresholdType, sThresholds DEfollowPropagation,sThresholds PathPmThresholds)
            throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("setDefaultPmPathThresholdsDS3XM", true);
        eEqTypeHelper.write(_out, roadmType);
        eEqTypeHelper.write(_out, equipmentType);
        _out.write_boolean(isOCHNC);
        eThresholdTypeHelper.write(_out, thresholdType);
        // The two sThresholds arguments share a type, so their order is the only thing that tells
        // them apart on the receiving side.
        sThresholdsHelper.write(_out, DEfollowPropagation);
        // Written last, matching its position after DEfollowPropagation in the declaration.
        sThresholdsHelper.write(_out, PathPmThresholds);
        _in = _invoke(_out);
        return;
      } catch(RemarshalException e) {
        continue;
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xConfigError:1.0")) {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("setDefaultPmPathThresholdsDS3XM", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      // Local call with the same argument order as the marshalled request.
      _self.setDefaultPmPathThresholdsDS3XM(roadmType, equipmentType, isOCHNC, thresholdType, DEfollowPropagation, PathPmThresholds);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  @Override
  public boolean getDefaultInhibitBpLpbk(eEqType roadmType, eEqType equipmentType)
            throws xUnsupportedOperation, xNoSuchEquipment {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getDefaultInhibitBpLpbk", true);
        eEqTypeHelper.write(_out, roadmType);
        eEqTypeHelper.write(_out, equipmentType);
        _in = _invoke(_out);
        // A reply that is shorter than expected makes this read fail inside the try, and the reply
        // is still released.
        boolean _result = _in.read_boolean();
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getDefaultInhibitBpLpbk", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getDefaultInhibitBpLpbk(roadmType, equipmentType);
    } finally {
      _servant_postinvoke(_so);
    }
  }

}
