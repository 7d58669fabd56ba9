package sellatix.cms.idl.Ds123Media;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.Common.eTrafficDirectionHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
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

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * This is the client-side proxy for General. Each method either marshals a request to a remote
 * object or calls a colocated servant, and it maps declared user exceptions back to their Java
 * types.
 */
public class _GeneralStub extends ObjectImpl
  implements General
{
  /**
   * GeneralOperations is handed to _servant_preinvoke on every local call, so the ORB can check
   * that a colocated servant implements this interface.
   */
  public static final Class _opsClass = GeneralOperations.class;
    
  public sThresholds getDefaultPmThresholds(eEqType chan, eEqType fam, boolean perDs1, eThresholdType type)
    throws xUnsupportedOperation, xNoSuchEquipment
  {
    // The loop runs only while the object reference is remote. A RemarshalException leaves the
    // loop body without returning, so the request is built and sent again from scratch. Once the
    // reference becomes local, control falls through to the in-process servant call below.
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          // The second argument, true, asks for a reply, so _invoke waits for the result or a user
          // exception. The operation name must match the IDL operation exactly, or the server
          // cannot dispatch it.
          _os = this._request("getDefaultPmThresholds", true);

          // Arguments are marshalled in the IDL parameter order. Reordering these writes would
          // make the server read chan, fam, perDs1 and type from the wrong positions.
          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _os.write_boolean(perDs1);
          eThresholdTypeHelper.write(_os, type);
          _is = this._invoke(_os);
          // The result is decoded with the helper inside the try, so the finally block releases
          // the reply only after the structure has been fully read.
          return sThresholdsHelper.read(_is);
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          // The repository id names the user exception carried in the reply. Only ids declared in
          // this method's throws clause are turned back into typed exceptions. Any other id
          // becomes a RuntimeException that carries the id.
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            // The exception's reply stream is closed whether a typed exception or a
            // RuntimeException was thrown. An IOException here is rethrown unchecked, and it then
            // replaces the exception already in flight.
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          // _os is still null when _request itself failed, so closing is skipped in that case.
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          // This runs on every exit path, including retry and user-exception paths where _is was
          // never assigned, so the reply is handed back as null there.
          this._releaseReply(_is);
        }
      }
    // This is the colocated path. The ORB either lends the servant, checked against _opsClass, or
    // returns null when it cannot.
    ServantObject _so = this._servant_preinvoke("getDefaultPmThresholds", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    // The servant is used directly, so arguments and results are passed as Java objects without
    // marshalling.
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.getDefaultPmThresholds(chan, fam, perDs1, type);
    }
    finally
    {
      // _servant_postinvoke must pair with every successful _servant_preinvoke, even when the
      // servant throws. Otherwise the ORB's local-call bookkeeping is left open.
      this._servant_postinvoke(_so);
    }
  }

  public void clearStatsByRegister(int index, boolean portHistory, eIntervalType type, eTrafficDirection trafDir, int line)
    throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xProvisionError, xNoSuchInterface
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("clearStatsByRegister", true);

          // index is sent as an IDL unsigned long. The Java int's 32 bits go out unchanged, so a
          // negative int arrives as a value of 2^31 or more, for example -1 arrives as 4294967295.
          _os.write_ulong(index);
          _os.write_boolean(portHistory);
          eIntervalTypeHelper.write(_os, type);
          eTrafficDirectionHelper.write(_os, trafDir);
          // line is sent as a signed IDL long, unlike index, so negative values keep their sign on
          // the wire.
          _os.write_long(line);
          _is = this._invoke(_os);
          // A void operation still waits for the reply. Returning only after _invoke means
          // server-side user exceptions still reach the caller.
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            // Two distinct xConfigError types exist. This one is fully qualified from the If
            // module, while the unqualified xConfigError used by setCbitRaiSource comes from
            // Ds123Media. Matching is by repository id, so each id must go with its own helper.
            if (id.equals("IDL:If/xConfigError:1.0"))
              throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xInternalCommError:1.0"))
              throw xInternalCommErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:OnsError/xProvisionError:1.0"))
              throw xProvisionErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    // The operation name given here must be the same as the one in the remote request above, so
    // both paths dispatch the same operation.
    ServantObject _so = this._servant_preinvoke("clearStatsByRegister", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.clearStatsByRegister(index, portHistory, type, trafDir, line);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  public boolean getDefaultDs1RetimingEnabled(eEqType chan, eEqType fam)
    throws xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("getDefaultDs1RetimingEnabled", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _is = this._invoke(_os);
          // The boolean is read before returning so that it is consumed while the reply stream is
          // still held.
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("getDefaultDs1RetimingEnabled", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.getDefaultDs1RetimingEnabled(chan, fam);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  public boolean getDefaultDs1AisvEnabled(eEqType chan, eEqType fam)
    throws xUnsupportedOperation
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("getDefaultDs1AisvEnabled", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _is = this._invoke(_os);
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            // This operation declares only xUnsupportedOperation. A reply carrying
            // xNoSuchEquipment ends up as a RuntimeException here, unlike the neighbouring
            // getters.
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("getDefaultDs1AisvEnabled", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.getDefaultDs1AisvEnabled(chan, fam);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  public boolean getDefaultInhibitLpbk(eEqType chan, eEqType fam)
    throws xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("getDefaultInhibitLpbk", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _is = this._invoke(_os);
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("getDefaultInhibitLpbk", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.getDefaultInhibitLpbk(chan, fam);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  public void setDefaultDeclareSdBerLevel(eEqType chan, eEqType fam, short value)
    throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("setDefaultDeclareSdBerLevel", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          // value is marshalled as a signed 16-bit IDL short, so the range is -32768 to 32767.
          _os.write_short(value);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xConfigError:1.0"))
              throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("setDefaultDeclareSdBerLevel", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.setDefaultDeclareSdBerLevel(chan, fam, value);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  public void setCbitRaiSource(int index, eRaiSource raiSrc)
    throws xWrongInterfaceType, xUnsupportedOperation, xConfigError, xNoSuchInterface
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("setCbitRaiSource", true);

          _os.write_ulong(index);
          eRaiSourceHelper.write(_os, raiSrc);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            // The Ds123Media repository id maps to the unqualified xConfigError helper of this
            // package, not to the If one used by other methods.
            if (id.equals("IDL:Ds123Media/xConfigError:1.0"))
              throw xConfigErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("setCbitRaiSource", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.setCbitRaiSource(index, raiSrc);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  public void setDefaultPmCPBitThresholds(eEqType chan, eEqType fam, boolean is15min, eThresholdType type, sThresholds value)
    throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("setDefaultPmCPBitThresholds", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          // The boolean is written between the two equipment types and the threshold type,
          // following the IDL parameter order.
          _os.write_boolean(is15min);
          eThresholdTypeHelper.write(_os, type);
          // The thresholds structure is written last and in full by its helper. Its layout must
          // match what the server's sThresholdsHelper reads.
          sThresholdsHelper.write(_os, value);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xConfigError:1.0"))
              throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("setDefaultPmCPBitThresholds", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.setDefaultPmCPBitThresholds(chan, fam, is15min, type, value);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  public boolean changeElectricalPortType(int index, eEqType newType)
    throws xProvisionError
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("changeElectricalPortType", true);

          // The port index goes out as an unsigned long, followed by the new equipment type.
          _os.write_ulong(index);
          eEqTypeHelper.write(_os, newType);
          _is = this._invoke(_os);
          // The server's boolean result is returned as is. This stub attaches no meaning of its
          // own to true or false.
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            // Only xProvisionError is mapped here. Every other user exception surfaces as a
            // RuntimeException.
            if (id.equals("IDL:OnsError/xProvisionError:1.0"))
              throw xProvisionErrorHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("changeElectricalPortType", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.changeElectricalPortType(index, newType);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  public void setDs1AisOnLofEnabled(int index, boolean enabled)
    throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("setDs1AisOnLofEnabled", true);

          // The write order is index first, then the enabled flag, which must match the IDL
          // signature.
          _os.write_ulong(index);
          _os.write_boolean(enabled);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            // The three ids are tested one after another. Only an exact string match selects a
            // helper, and the first match throws.
            if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("setDs1AisOnLofEnabled", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.setDs1AisOnLofEnabled(index, enabled);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
}
