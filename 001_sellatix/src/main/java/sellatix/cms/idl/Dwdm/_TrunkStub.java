package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReachHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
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
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for the Trunk interface. Each operation either marshals its arguments into a
 * request and sends it to the remote object, or, when the object reference is colocated, calls the
 * servant directly. Both paths loop until the call returns or throws.
 */
public class _TrunkStub extends org.omg.CORBA.portable.ObjectImpl implements Trunk {
  /**
   * Repository IDs that this stub reports from _ids(). Trunk comes first and General second, so
   * the reference also answers as the General interface it inherits from. The array itself is
   * handed out, so a caller could change it.
   */
  private String[] ids = {
                           "IDL:Dwdm/Trunk:1.0",
                           "IDL:Dwdm/General:1.0"
                         };

  @Override
  public String[] _ids() {
    return ids;
  }

  /**
   * Passed to _servant_preinvoke so the ORB can check that a colocated servant implements
   * TrunkOperations before it is cast.
   */
  public static final Class _opsClass = TrunkOperations.class;

  @Override
  public void setTermMode(int trunk_ID, eTermMode termMode)
                   throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
    // The loop exists only so a RemarshalException can resend the request. Every other path leaves
    // by return or by throwing.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          // The true argument asks for a reply, so user exceptions from the server come back as
          // ApplicationException rather than being lost.
          _os = _request("setTermMode", true);
          // Arguments must be written in exactly the IDL parameter order. trunk_ID goes out as an
          // unsigned 32-bit value, so a negative Java int is read as a large unsigned number on
          // the far side.
          _os.write_ulong(trunk_ID);
          eTermModeHelper.write(_os, termMode);
          _is = _invoke(_os);
          // A void operation still waits in _invoke for the reply, so a server-side exception is
          // raised here and not silently dropped.
          return;
        } catch (RemarshalException _exRm) {
          // The ORB asks for the request to be marshalled again, for instance after a location
          // forward. A fresh stream is built on the next pass, and the old one is closed in the
          // finally block first.
          continue;
        } catch (ApplicationException _exApp) {
          // The repository ID decides which typed exception to decode from the reply body. Only
          // the IDs declared in the throws clause are mapped. Any other ID becomes a
          // RuntimeException, because the method cannot throw an undeclared checked exception.
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xConfigError:1.0"))
              throw xConfigErrorHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            // The reply stream is closed whether decoding succeeds or fails. A close failure
            // replaces whatever exception was being thrown with a RuntimeException.
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          // _os stays null if _request itself failed, so it is only closed when it was created.
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          // This runs on success, on remarshal and on exceptions. _is may be null when _invoke did
          // not return, and it is still handed back so the ORB can release the reply.
          _releaseReply(_is);
        }
      } else {
        // Colocated path. A null result means the ORB declined local dispatch, and that is
        // reported as the CORBA UNKNOWN system exception rather than falling back to a remote
        // call.
        ServantObject _so = _servant_preinvoke("setTermMode", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          // Arguments go to the servant by reference. Nothing is marshalled, so the servant sees
          // the caller's objects directly.
          _self.setTermMode(trunk_ID, termMode);
          return;
        } finally {
          // Always paired with the preinvoke above, even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Fetches line performance statistics. Arguments are sent as ulong, boolean, interval enum and
   * short, in that order. The reply is decoded into an sLinePmStats, and the same exception
   * mapping as setTermMode applies, with xInternalCommError in place of xConfigError.
   */
  @Override
  public sLinePmStats getLineStats(int trunk_ID, boolean currentOrTotal, eIntervalType interval, short slotNum)
                   throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("getLineStats", true);
          _os.write_ulong(trunk_ID);
          _os.write_boolean(currentOrTotal);
          eIntervalTypeHelper.write(_os, interval);
          // slotNum goes out as a signed 16-bit value.
          _os.write_short(slotNum);
          _is = _invoke(_os);
          // The result is decoded before the finally block releases the reply stream. Decoding
          // after the release would read from a stream that has already been given back.
          return sLinePmStatsHelper.read(_is);
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xInternalCommError:1.0"))
              throw xInternalCommErrorHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getLineStats", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          return _self.getLineStats(trunk_ID, currentOrTotal, interval, slotNum);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Looks up the default path monitoring mode for an equipment type. This operation takes no
   * trunk_ID. Its exception IDs come from the If and Equipment modules.
   */
  @Override
  public eDwdmPathMonitoring getDefaultPathMonitoringMode(eEqType carrier)
                   throws xUnsupportedOperation, xNoSuchEquipment {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("getDefaultPathMonitoringMode", true);
          eEqTypeHelper.write(_os, carrier);
          _is = _invoke(_os);
          return eDwdmPathMonitoringHelper.read(_is);
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getDefaultPathMonitoringMode", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          return _self.getDefaultPathMonitoringMode(carrier);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a whole sDwdmLineConfig structure. A config error is reported as the Dwdm-specific
   * xDetailedConfigError, not the If xConfigError that setTermMode uses.
   */
  @Override
  public void setDwdmLineConfig(int trunk_ID, sDwdmLineConfig cfg)
                   throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("setDwdmLineConfig", true);
          _os.write_ulong(trunk_ID);
          sDwdmLineConfigHelper.write(_os, cfg);
          _is = _invoke(_os);
          return;
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:Dwdm/xDetailedConfigError:1.0"))
              throw xDetailedConfigErrorHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("setDwdmLineConfig", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          _self.setDwdmLineConfig(trunk_ID, cfg);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sets default line performance thresholds keyed by carrier type, client type, line type, near
   * or far end, and interval. All six values are written in declaration order. The server decodes
   * them by position, so reordering the writes would shift every field.
   */
  @Override
  public void setDefaultLinePmThresholdsByLineType(eEqType carrier, eEqType client, eDwdmLineType type, boolean farEnd, eIntervalType interval, sellatix.cms.idl.SonetMedia.sLineThresholds thres)
                   throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("setDefaultLinePmThresholdsByLineType", true);
          eEqTypeHelper.write(_os, carrier);
          eEqTypeHelper.write(_os, client);
          eDwdmLineTypeHelper.write(_os, type);
          _os.write_boolean(farEnd);
          eIntervalTypeHelper.write(_os, interval);
          sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(_os, thres);
          _is = _invoke(_os);
          return;
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xConfigError:1.0"))
              throw xConfigErrorHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("setDefaultLinePmThresholdsByLineType", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          _self.setDefaultLinePmThresholdsByLineType(carrier, client, type, farEnd, interval, thres);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The result comes back through the holder, not a return value. result.value is only set after a
   * successful reply. On an exception the holder keeps whatever it held before the call.
   */
  @Override
  public void getCardThresholds(int trunk_ID, sLineThresholdsListHolder result)
                   throws xNoSuchInterface {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("getCardThresholds", true);
          _os.write_ulong(trunk_ID);
          _is = _invoke(_os);
          // A null holder would fail here with NullPointerException. By that point the request has
          // already been sent and the reply received.
          result.value = sLineThresholdsListHelper.read(_is);
          return;
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getCardThresholds", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          // In the local case the servant fills the caller's holder directly.
          _self.getCardThresholds(trunk_ID, result);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Turns MLSE on or off for a trunk. A rejected setting comes back as OnsError xProvisionError.
   */
  @Override
  public void enableMlse(int trunk_ID, boolean enable)
                   throws xWrongInterfaceType, xProvisionError, xNoSuchInterface {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("enableMlse", true);
          _os.write_ulong(trunk_ID);
          _os.write_boolean(enable);
          _is = _invoke(_os);
          return;
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
              throw xProvisionErrorHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("enableMlse", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          _self.enableMlse(trunk_ID, enable);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sets default trunk optics thresholds keyed by carrier, reach, FEC mode, laser variant and
   * interval. The eReach argument is named rate here, but it is marshalled as an eReach.
   */
  @Override
  public void setDefaultTrunkOpticsThresholds(eEqType carrier, eReach rate, eDwdmFecMode fec, eTrunkOpticsVariant laserType, eIntervalType interval, sLaserThresholds thres)
                   throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("setDefaultTrunkOpticsThresholds", true);
          eEqTypeHelper.write(_os, carrier);
          eReachHelper.write(_os, rate);
          eDwdmFecModeHelper.write(_os, fec);
          eTrunkOpticsVariantHelper.write(_os, laserType);
          eIntervalTypeHelper.write(_os, interval);
          sLaserThresholdsHelper.write(_os, thres);
          _is = _invoke(_os);
          return;
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xConfigError:1.0"))
              throw xConfigErrorHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("setDefaultTrunkOpticsThresholds", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          _self.setDefaultTrunkOpticsThresholds(carrier, rate, fec, laserType, interval, thres);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the trace format for the monitor point given by the eMonitorType argument.
   */
  @Override
  public eTraceFormat getTTITraceFormat(int trunk_ID, eMonitorType monitor)
                   throws xWrongInterfaceType, xNoSuchInterface {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("getTTITraceFormat", true);
          _os.write_ulong(trunk_ID);
          eMonitorTypeHelper.write(_os, monitor);
          _is = _invoke(_os);
          return eTraceFormatHelper.read(_is);
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getTTITraceFormat", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          return _self.getTTITraceFormat(trunk_ID, monitor);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The received trace is delivered through the tTraceArrayHolder. As with getCardThresholds, the
   * holder is only written when the call succeeds.
   */
  @Override
  public void getReceivedTTITrace(int trunk_ID, eMonitorType monitor, tTraceArrayHolder trace)
                   throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = _request("getReceivedTTITrace", true);
          _os.write_ulong(trunk_ID);
          eMonitorTypeHelper.write(_os, monitor);
          _is = _invoke(_os);
          trace.value = tTraceArrayHelper.read(_is);
          return;
        } catch (RemarshalException _exRm) {
          continue;
        } catch (ApplicationException _exApp) {
          String _id = _exApp.getId();
          try {
            if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xInternalCommError:1.0"))
              throw xInternalCommErrorHelper.read(_exApp.getInputStream());
            else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_exApp.getInputStream());
            else throw new RuntimeException("Unexpected exception "+_id);
          } finally {
            try { _exApp.getInputStream().close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          }
        } finally {
          if (_os != null)
            try { _os.close(); } catch (IOException _ignore) { throw new RuntimeException("Unexpected exception "+_ignore.toString()); }
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getReceivedTTITrace", _opsClass);
        if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
          _self.getReceivedTTITrace(trunk_ID, monitor, trace);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

}
