package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReachHelper;
import sellatix.cms.idl.Common.sEtherMacAddrHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.eLoopbackHelper;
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
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper;

import java.io.IOException;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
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

public byte getCurrentPayloadLabel (int e, sellatix.cms.idl.Dwdm.eMonitorType type) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	// The loop lets a call be retried: a RemarshalException from the ORB ends the iteration
	// without returning, so the request is built and sent again. The loop exits only by returning,
	// by throwing, or by the object turning out to be local.
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getCurrentPayloadLabel",true);
			_os.write_ulong (e);
			sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write (_os,type);
			_is = this._invoke(_os);
			// The reply carries a single octet, so the remote result is one byte. Returning from
			// inside try still runs the finally below, which closes the output stream and releases
			// the reply.
			return _is.read_octet();
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			// The repository id decides which declared user exception is unmarshalled from the
			// reply body. An id not listed in the throws clause is turned into a RuntimeException
			// rather than being dropped.
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				// The exception's input stream is closed whether unmarshalling succeeded or not. A
				// close failure replaces the user exception with a RuntimeException, because an
				// exception thrown from finally overrides the one in flight.
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			// _os stays null if _request itself failed, so closing is guarded. _releaseReply is
			// still called with a possibly null _is, since _invoke may not have returned.
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			// The reply is released on every path, including the retry path, so each loop
			// iteration gives back the reply before sending a new request.
			_releaseReply (_is);
		}
	}
	// Reached only when _is_local() is true. The operation name and _opsClass are passed so the
	// ORB can hand back a servant of the expected type.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCurrentPayloadLabel",_opsClass);
	// A null ServantObject means the ORB will not allow in-process dispatch for this call, and the
	// method fails instead of falling back to the remote path.
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		// The servant's checked exceptions propagate unchanged, so local callers see the same
		// declared exceptions as remote ones.
		return _self.getCurrentPayloadLabel (e, type);
	}
	finally
	{
		// Every successful preinvoke must be matched by postinvoke, even when the servant throws.
		// Otherwise the ORB's per-call state for the servant is left open.
		_servant_postinvoke (_so);
	}
}

public sellatix.cms.idl.Dwdm.sLineThresholds getLineThresholds (int e) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getLineThresholds",true);
			// The int is sent as a CORBA unsigned long. Negative Java values keep their bit
			// pattern, so -1 arrives at the server as 4294967295.
			_os.write_ulong (e);
			_is = this._invoke(_os);
			return sellatix.cms.idl.Dwdm.sLineThresholdsHelper.read (_is);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLineThresholds",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getLineThresholds (e);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

/**
 * Arguments are marshalled in declaration order: e, clear, interval, backIdx. The server reads
 * them in the same order, so reordering these writes would corrupt the request.
 */
public sellatix.cms.idl.Dwdm.sOTNLinePmStats getOTNStats (int e, boolean clear, sellatix.cms.idl.Common.eIntervalType interval, short backIdx) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getOTNStats",true);
			_os.write_ulong (e);
			_os.write_boolean (clear);
			sellatix.cms.idl.Common.eIntervalTypeHelper.write (_os,interval);
			// backIdx goes out as a 16-bit short. Only values from -32768 to 32767 fit, and the
			// type already enforces that at the Java level.
			_os.write_short (backIdx);
			_is = this._invoke(_os);
			return sellatix.cms.idl.Dwdm.sOTNLinePmStatsHelper.read (_is);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				// This operation declares xInternalCommError in addition to the common interface
				// exceptions. Each declared id needs its own branch, or that exception would
				// surface as a RuntimeException.
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xInternalCommError:1.0"))
					throw sellatix.cms.idl.If.xInternalCommErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOTNStats",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getOTNStats (e, clear, interval, backIdx);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public sellatix.cms.idl.Dwdm.sOpticsCurrentValues getOpticsCurrentValues (int e) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getOpticsCurrentValues",true);
			_os.write_ulong (e);
			_is = this._invoke(_os);
			return sellatix.cms.idl.Dwdm.sOpticsCurrentValuesHelper.read (_is);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				// Four user exceptions are mapped here. The order of the branches does not matter
				// because repository ids are compared exactly.
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
					throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xInternalCommError:1.0"))
					throw sellatix.cms.idl.If.xInternalCommErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsCurrentValues",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getOpticsCurrentValues (e);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public sellatix.cms.idl.Dwdm.sFECPmThresholds getFECThresholds (int e, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getFECThresholds",true);
			_os.write_ulong (e);
			sellatix.cms.idl.Common.eIntervalTypeHelper.write (_os,interval);
			_is = this._invoke(_os);
			return sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.read (_is);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFECThresholds",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getFECThresholds (e, interval);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

/**
 * Returns nothing, so no reply data is read. Success is signalled simply by _invoke returning
 * without an exception.
 */
public void setRegenPeerCard (int e, int peerECarId) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setRegenPeerCard",true);
			_os.write_ulong (e);
			// Both ids are written as unsigned longs, e first and peerECarId second, matching the
			// parameter order.
			_os.write_ulong (peerECarId);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			// For void operations the retry must be an explicit continue. Without it, control
			// would fall through to the return after the finally block and silently skip the call.
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xConfigError:1.0"))
					throw sellatix.cms.idl.If.xConfigErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		// Reached after a successful remote invoke. It stops the while loop so the local-servant
		// path below is never run for a remote object.
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRegenPeerCard",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setRegenPeerCard (e, peerECarId);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public void setOpticsAlmThresholds (int e, sellatix.cms.idl.Dwdm.sLaserThresholds thr) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setOpticsAlmThresholds",true);
			_os.write_ulong (e);
			// The structure is marshalled by its helper straight after e. The helper defines the
			// field layout, so it must match what the server's helper reads.
			sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (_os,thr);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			// Same retry rule as the other void operations: continue resends the request instead
			// of falling through to the return below.
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xConfigError:1.0"))
					throw sellatix.cms.idl.If.xConfigErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
					throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOpticsAlmThresholds",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setOpticsAlmThresholds (e, thr);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public int getOTNPmValidIntervals (int e) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getOTNPmValidIntervals",true);
			_os.write_ulong (e);
			_is = this._invoke(_os);
			// The reply is read as a CORBA long, which is a signed 32-bit value and maps directly
			// to the Java int return type.
			return _is.read_long();
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xInternalCommError:1.0"))
					throw sellatix.cms.idl.If.xInternalCommErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOTNPmValidIntervals",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getOTNPmValidIntervals (e);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public void setLineThresholds (int e, sellatix.cms.idl.Dwdm.sLineThresholds thr) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setLineThresholds",true);
			_os.write_ulong (e);
			sellatix.cms.idl.Dwdm.sLineThresholdsHelper.write (_os,thr);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xConfigError:1.0"))
					throw sellatix.cms.idl.If.xConfigErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setLineThresholds",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setLineThresholds (e, thr);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public void setDpskVal (int e, sellatix.cms.idl.Dwdm.eDwdmDpsk dpsk) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setDpskVal",true);
			_os.write_ulong (e);
			// The enum is written through its helper, which sends its ordinal as an unsigned long.
			sellatix.cms.idl.Dwdm.eDwdmDpskHelper.write (_os,dpsk);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xConfigError:1.0"))
					throw sellatix.cms.idl.If.xConfigErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDpskVal",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setDpskVal (e, dpsk);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

/**
 * This operation takes no e identifier and is keyed only by equipment type. Its only declared user
 * exception is xUnsupportedOperation, so any other id in the reply becomes a RuntimeException.
 */
public void setDefaultOverclock (sellatix.cms.idl.Equipment.eEqType type, sellatix.cms.idl.Dwdm.eDwdmOverClock overClock) throws sellatix.cms.idl.If.xUnsupportedOperation
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setDefaultOverclock",true);
			// The equipment type is written before the overclock value. The server unmarshals the
			// two in this order.
			sellatix.cms.idl.Equipment.eEqTypeHelper.write (_os,type);
			sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.write (_os,overClock);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				// With a single declared exception, every other repository id, including the
				// interface exceptions used by the other operations, ends up in the
				// RuntimeException branch.
				if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
					throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultOverclock",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setDefaultOverclock (type, overClock);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

    /**
     * Returns the default signal degrade BER level for a card and module type pair as a short;
     * loops only while the ORB requests remarshalling.
     */
    public short getDefaultLineSdBerLevel(eEqType cardType, eEqType moduleType) throws xUnsupportedOperation, xNoSuchEquipment
    {
        do
        {
            // Colocated objects are called directly through the operations interface and skip
            // marshalling; the retry loop only repeats for the remote path.
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getDefaultLineSdBerLevel", _opsClass);
                // A null servant means the ORB will not allow a direct call for this operation, so
                // an UNKNOWN system exception is raised instead of falling back to the remote
                // path.
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getDefaultLineSdBerLevel(cardType, moduleType);
                }
                finally
                {
                    // Every successful preinvoke is paired with a postinvoke, even when the
                    // servant throws, so the ORB can release what it set up for the colocated
                    // call.
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                // The second argument asks for a reply, so this is a two-way call that waits for
                // the result or exception.
                _output = _request("getDefaultLineSdBerLevel", true);
                // Arguments are written in the IDL parameter order, card type then module type;
                // the server reads them back in the same order.
                eEqTypeHelper.write(_output, cardType);
                eEqTypeHelper.write(_output, moduleType);
                _input = _invoke(_output);
                // A bad result leaves the reply unread past the short, which is the only value
                // this operation returns.
                return _input.read_short();
            }
            catch(RemarshalException _exception)
            {
                // The ORB asked for the request to be remarshalled, so the whole call is repeated
                // from the colocation check; the finally block below has already closed this
                // pass's output stream and released its reply.
                continue ;
            }
            catch(ApplicationException _exception)
            {
                // The repository id picks the typed exception; only ids declared in this
                // operation's raises clause are unmarshalled, and any other user exception turns
                // into a RuntimeException naming the id.
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    // The reply stream holding the exception body is closed whether the typed
                    // exception was read or the RuntimeException was thrown; a failure while
                    // closing replaces the exception that was in flight.
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                // Runs on every exit, including return, continue and thrown exceptions; _output
                // stays null if _request itself failed, so only a request that was created is
                // closed.
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                // The reply is released after the output is closed; _input is still null when
                // _invoke did not return normally, as with a remarshal or an application
                // exception.
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * Returns the trace mode for one interface and monitor type; raises xWrongInterfaceType or
     * xNoSuchInterface from the server.
     */
    public eTraceMode getTTITraceMode(int ifIndex, eMonitorType monitorType) throws xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getTTITraceMode", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getTTITraceMode(ifIndex, monitorType);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                // Request arguments follow the IDL order: interface index first, then monitor
                // type.
                _output = _request("getTTITraceMode", true);
                // The Java int is sent as an IDL unsigned long, so all 32 bits go on the wire
                // unchanged; an int of -1 arrives as 4294967295.
                _output.write_ulong(ifIndex);
                eMonitorTypeHelper.write(_output, monitorType);
                _input = _invoke(_output);
                return eTraceModeHelper.read(_input);
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * Returns the payload type of one interface; only the interface index is sent.
     */
    public ePayloadType getPayloadType(int ifIndex) throws xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getPayloadType", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getPayloadType(ifIndex);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("getPayloadType", true);
                _output.write_ulong(ifIndex);
                _input = _invoke(_output);
                return ePayloadTypeHelper.read(_input);
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * Sets the declared signal degrade BER level on one interface and can raise a configuration
     * error besides the interface errors.
     */
    public void setLineDeclareSdBerLevel(int ifIndex, short level) throws xConfigError, xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("setLineDeclareSdBerLevel", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    _localServant.setLineDeclareSdBerLevel(ifIndex, level);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            else
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    _output = _request("setLineDeclareSdBerLevel", true);
                    // The index goes out as a 32 bit unsigned value and the level as a signed 16
                    // bit short, matching the IDL signature.
                    _output.write_ulong(ifIndex);
                    _output.write_short(level);
                    _input = _invoke(_output);
                }
                catch(RemarshalException _exception)
                {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // to a forwarded target; continue starts a fresh pass, which builds a new
                    // request and may take the local path this time if the target became
                    // colocated.
                    continue;
                }
                catch(ApplicationException _exception)
                {
                    String _exception_id = _exception.getId();
                    try
                    {
                        // Checked in the order of the raises clause; each id string must match the
                        // repository id byte for byte or the exception falls through to the
                        // RuntimeException.
                        if(_exception_id.equals("IDL:If/xConfigError:1.0"))
                            throw xConfigErrorHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                            throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                            throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            _exception.getInputStream().close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }
                finally
                {
                    if(_output != null)
                        try
                        {
                            _output.close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    _releaseReply(_input);
                }
            }
            // Reached only after a local call finishes or a remote call returns without an
            // exception, so a void operation leaves the retry loop exactly once; a remarshal
            // request skips this line through continue and sends the request again.
            break;
        } while(true);
    }

    /**
     * Reads one boolean status for the interface from the reply.
     */
    public boolean getFTFLStatus(int ifIndex) throws xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getFTFLStatus", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getFTFLStatus(ifIndex);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("getFTFLStatus", true);
                _output.write_ulong(ifIndex);
                _input = _invoke(_output);
                return _input.read_boolean();
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * Reads one boolean status for the interface from the reply; the exception handling matches
     * the other per interface getters.
     */
    public boolean getOTNStatus(int ifIndex) throws xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getOTNStatus", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getOTNStatus(ifIndex);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("getOTNStatus", true);
                _output.write_ulong(ifIndex);
                _input = _invoke(_output);
                return _input.read_boolean();
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }
    
    /**
     * Sets the default signal degrade BER level for a card and module type pair and returns
     * nothing; remote failures come back as one of the three declared user exceptions.
     */
    public void setDefaultLineSdBerLevel(eEqType cardType, eEqType moduleType, short level) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("setDefaultLineSdBerLevel", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    _localServant.setDefaultLineSdBerLevel(cardType, moduleType, level);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            else
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    // Card type, module type and level are written in that order; a different
                    // order would be read as different values by the server.
                    _output = _request("setDefaultLineSdBerLevel", true);
                    eEqTypeHelper.write(_output, cardType);
                    eEqTypeHelper.write(_output, moduleType);
                    _output.write_short(level);
                    _input = _invoke(_output);
                }
                catch(RemarshalException _exception)
                {
                    continue;
                }
                catch(ApplicationException _exception)
                {
                    String _exception_id = _exception.getId();
                    try
                    {
                        if(_exception_id.equals("IDL:If/xConfigError:1.0"))
                            throw xConfigErrorHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                            throw xUnsupportedOperationHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            _exception.getInputStream().close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }
                finally
                {
                    if(_output != null)
                        try
                        {
                            _output.close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    _releaseReply(_input);
                }
            }
            break;
        } while(true);
    }


    /**
     * Returns the default optics thresholds for the given card, reach, FEC mode, optics variant
     * and interval type; all five values are marshalled in that order.
     */
    public sLaserThresholds getDefaultTrunkOpticsThresholds(eEqType cardType, eReach reach, eDwdmFecMode fecMode, eTrunkOpticsVariant opticsVariant, eIntervalType intervalType) throws xUnsupportedOperation, xNoSuchEquipment
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getDefaultTrunkOpticsThresholds", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getDefaultTrunkOpticsThresholds(cardType, reach, fecMode, opticsVariant, intervalType);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("getDefaultTrunkOpticsThresholds", true);
                eEqTypeHelper.write(_output, cardType);
                eReachHelper.write(_output, reach);
                eDwdmFecModeHelper.write(_output, fecMode);
                eTrunkOpticsVariantHelper.write(_output, opticsVariant);
                eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                return sLaserThresholdsHelper.read(_input);
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * The result comes back through the holder instead of a return value; the holder's value is
     * only replaced when the remote reply is read successfully, and the local servant fills it
     * directly.
     */
    public void getBulkOpticsStats(int ifIndex, sBulkOpticsPmStatsListHolder statsHolder) throws xInternalCommError, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getBulkOpticsStats", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    _localServant.getBulkOpticsStats(ifIndex, statsHolder);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            else
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    _output = _request("getBulkOpticsStats", true);
                    _output.write_ulong(ifIndex);
                    _input = _invoke(_output);
                    // The list is unmarshalled straight into the caller's holder; if the call
                    // raises an exception the holder keeps whatever value it had before.
                    statsHolder.value = sBulkOpticsPmStatsListHelper.read(_input);
                }
                catch(RemarshalException _exception)
                {
                    continue;
                }
                catch(ApplicationException _exception)
                {
                    String _exception_id = _exception.getId();
                    try
                    {
                        if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                            throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            _exception.getInputStream().close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }
                finally
                {
                    if(_output != null)
                        try
                        {
                            _output.close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    _releaseReply(_input);
                }
            }
            break;
        } while(true);
    }

    /**
     * Reads an 8B10B statistics record for one interval of one interface; the interval index is
     * sent as a signed short after the interval type.
     */
    public s8B10BPmStats get8B10BStats(int ifIndex, eIntervalType intervalType, short intervalIndex) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("get8B10BStats", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.get8B10BStats(ifIndex, intervalType, intervalIndex);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("get8B10BStats", true);
                _output.write_ulong(ifIndex);
                eIntervalTypeHelper.write(_output, intervalType);
                // Sent as a 16 bit short after the interval type, so the server pairs the index
                // with that interval type.
                _output.write_short(intervalIndex);
                _input = _invoke(_output);
                return s8B10BPmStatsHelper.read(_input);
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw xInternalCommErrorHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }


    /**
     * Besides the interface exceptions this can raise xDetailedConfigError, whose repository id
     * lives under the Dwdm module rather than If.
     */
    public void setLoopback(int ifIndex, eLoopback loopback) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("setLoopback", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    _localServant.setLoopback(ifIndex, loopback);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            else
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    _output = _request("setLoopback", true);
                    _output.write_ulong(ifIndex);
                    eLoopbackHelper.write(_output, loopback);
                    _input = _invoke(_output);
                }
                catch(RemarshalException _exception)
                {
                    continue;
                }
                catch(ApplicationException _exception)
                {
                    String _exception_id = _exception.getId();
                    try
                    {
                        if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                            throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        // The Dwdm prefix in this id differs from the If ids around it; it must
                        // stay exactly as the server sends it for the detailed error to be
                        // recognised.
                        if(_exception_id.equals("IDL:Dwdm/xDetailedConfigError:1.0"))
                            throw xDetailedConfigErrorHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                            throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            _exception.getInputStream().close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }
                finally
                {
                    if(_output != null)
                        try
                        {
                            _output.close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    _releaseReply(_input);
                }
            }
            break;
        } while(true);
    }

    /**
     * Returns the count read from the reply as a signed long, although ifType_ goes out as an
     * unsigned ulong. An ifType_ above Integer.MAX_VALUE arrives here as a negative int and is
     * written back out as the same 32 bits.
     */
    public int getOpticsPmValidIntervals ( int ifType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getOpticsPmValidIntervals", true);
                _out.write_ulong(ifType_);
                _in = _invoke(_out);
                // A return inside the loop ends it. An empty RemarshalException handler then lets
                // the while test run again, so the request is rebuilt and sent again for as long
                // as the object stays remote.
                return _in.read_long();
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                // The repository id selects the user exception to unmarshal. An id that matches
                // none of the declared exceptions becomes a RuntimeException, so a server
                // exception that is not in the throws clause never reaches the caller typed.
                String _id = _ex.getId();
                try {
                    // Ids are compared as exact strings, module name and version suffix included.
                    // A server that reports a different prefix or version falls through to the
                    // RuntimeException below.
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        // The helper reads the exception body from the reply stream and the stub
                        // throws the result. The finally below still closes that stream after the
                        // read, whether the read succeeds or fails.
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xInternalCommError:1.0")) {
                        throw xInternalCommErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // An IOException thrown while closing the reply stream replaces whatever
                    // exception is in flight, the typed user exception included.
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                // _out stays null when _request itself fails, so the guard keeps close from being
                // called on a stream that was never created.
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                // Runs on every path, retries included. _in is null when _invoke did not return,
                // and the call is still made in that case.
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getOpticsPmValidIntervals", _opsClass);
        // When _servant_preinvoke gives no servant, local dispatch is not possible and the stub
        // throws a CORBA system exception. It never goes back to the remote path.
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        // _servant_postinvoke sits in finally so that each successful preinvoke is paired with it,
        // including when the servant throws.
        try {
            return _self.getOpticsPmValidIntervals(ifType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * A void operation, so a normal reply has no body to read. The reply stream is only released.
     */
    public void setPathMonitoring ( int ifType_,sellatix.cms.idl.Dwdm.eDwdmPathMonitoring mode_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("setPathMonitoring", true);
                _out.write_ulong(ifType_);
                // Arguments are written in the order the server unmarshals them: the interface
                // number first, then the mode. Swapping the two calls would break the wire format.
                eDwdmPathMonitoringHelper.write(_out, mode_);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // Without this continue, a remarshal would fall through to the return below and
                // the call would end silently with nothing sent.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Reached after a normal reply, because a typed exception or RuntimeException has
            // already left the method. It keeps a void remote call from falling into the local
            // path.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("setPathMonitoring", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            _self.setPathMonitoring(ifType_,mode_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Takes no interface number. The equipment type alone is sent, and the server may answer with
     * unsupported-operation or no-such-equipment.
     */
    public sellatix.cms.idl.Dwdm.eTermMode getDefaultTermMode ( sellatix.cms.idl.Equipment.eEqType eqType_)
            throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getDefaultTermMode", true);
                eEqTypeHelper.write(_out, eqType_);
                _in = _invoke(_out);
                // The enum comes back from the reply through its helper, and only the two
                // exception ids below are mapped.
                return eTermModeHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // This id belongs to the If module while the next one belongs to Equipment.
                    // Each is matched exactly against its own module prefix.
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getDefaultTermMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getDefaultTermMode(eqType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Four arguments and four declared exceptions. reg is a signed long on the wire while ifType_
     * is an unsigned ulong.
     */
    public void clearOpticsStatsByRegister ( int ifType_,sellatix.cms.idl.Common.eIntervalType intervalType_,int reg)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                // The interval type is marshalled between the interface number and the register
                // number, and must keep that position.
                _out = _request("clearOpticsStatsByRegister", true);
                _out.write_ulong(ifType_);
                eIntervalTypeHelper.write(_out, intervalType_);
                // reg goes out with write_long, not write_ulong, so negative values pass through
                // as signed.
                _out.write_long(reg);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // The retry marshals all three arguments again from the parameters, which are not
                // changed between attempts.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xInternalCommError:1.0")) {
                        throw xInternalCommErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Returning here skips the servant path once the remote call has completed without an
            // exception.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("clearOpticsStatsByRegister", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            _self.clearOpticsStatsByRegister(ifType_,intervalType_,reg);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The mapping type comes back through its enum helper. Only the wrong-interface-type and
     * no-such-interface ids are mapped.
     */
    public sellatix.cms.idl.Dwdm.eMappingType getMappingType ( int ifType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getMappingType", true);
                _out.write_ulong(ifType_);
                _in = _invoke(_out);
                // Returning from inside try still runs the outer finally, so the output stream is
                // closed and the reply released before the value reaches the caller.
                return eMappingTypeHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getMappingType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getMappingType(ifType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same layout as setPathMonitoring: an unsigned interface number followed by the mode enum,
     * with config errors reported as xConfigError.
     */
    public void setAisSquelchMode ( int ifType_,sellatix.cms.idl.Dwdm.eAisSquelchMode mode_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("setAisSquelchMode", true);
                _out.write_ulong(ifType_);
                // The mode is written through its helper, after the interface number.
                eAisSquelchModeHelper.write(_out, mode_);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // A remarshal restarts the loop and sends both arguments again.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Needed so the void remote path does not go on into the local servant code.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("setAisSquelchMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            _self.setAisSquelchMode(ifType_,mode_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The interval type follows the interface number on the wire. The thresholds struct is
     * unmarshalled whole by its helper.
     */
    public sellatix.cms.idl.Dwdm.sLaserThresholds getOpticsTCAThresholds ( int ifType_,sellatix.cms.idl.Common.eIntervalType intervalType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getOpticsTCAThresholds", true);
                _out.write_ulong(ifType_);
                eIntervalTypeHelper.write(_out, intervalType_);
                _in = _invoke(_out);
                // The struct helper reads every field in declared order. A reply shaped
                // differently fails here, inside the try, and the outer finally still runs.
                return sLaserThresholdsHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    // Unsupported-operation is declared for this getter but not for getMappingType
                    // or getPathMonitoring.
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getOpticsTCAThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getOpticsTCAThresholds(ifType_,intervalType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads back the value that setPathMonitoring writes, through the same enum helper.
     */
    public sellatix.cms.idl.Dwdm.eDwdmPathMonitoring getPathMonitoring ( int ifType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getPathMonitoring", true);
                _out.write_ulong(ifType_);
                _in = _invoke(_out);
                // The result is read with eDwdmPathMonitoringHelper, the same helper
                // setPathMonitoring uses to write it.
                return eDwdmPathMonitoringHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getPathMonitoring", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getPathMonitoring(ifType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends no interface number. Two equipment types, an interval type, an FEC mode and a
     * thresholds struct are written in that fixed order.
     */
    public void setDefaultFECThresholds ( sellatix.cms.idl.Equipment.eEqType eqType_,sellatix.cms.idl.Equipment.eEqType firstEqType_,sellatix.cms.idl.Common.eIntervalType intervalType_,sellatix.cms.idl.Dwdm.eDwdmFecMode mode_,sellatix.cms.idl.Dwdm.sFECPmThresholds thresholds_)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("setDefaultFECThresholds", true);
                // eqType_ and firstEqType_ share a type, so swapping them would still compile but
                // would change which value the server takes for each.
                eEqTypeHelper.write(_out, eqType_);
                eEqTypeHelper.write(_out, firstEqType_);
                eIntervalTypeHelper.write(_out, intervalType_);
                eDwdmFecModeHelper.write(_out, mode_);
                // The thresholds struct goes last. Its helper marshals all of its fields in order.
                sFECPmThresholdsHelper.write(_out, thresholds_);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // The retry marshals all five arguments again from the unchanged parameters.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // Only config-error, unsupported-operation and no-such-equipment are mapped
                    // here. This operation declares no interface exceptions.
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Ends the remote path after a normal reply so the servant is not invoked a second
            // time.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("setDefaultFECThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            _self.setDefaultFECThresholds(eqType_,firstEqType_,intervalType_,mode_,thresholds_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The address struct is unmarshalled by sEtherMacAddrHelper from the Common module.
     */
    public sellatix.cms.idl.Common.sEtherMacAddr getMacAddress ( int ifType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getMacAddress", true);
                _out.write_ulong(ifType_);
                _in = _invoke(_out);
                // The struct comes straight from the reply stream, and the stub applies no
                // validation or copy of its own.
                return sEtherMacAddrHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getMacAddress", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getMacAddress(ifType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The argument order differs from getOpticsTCAThresholds: here the thresholds come before the
     * interval type. The server reads them in this order.
     */
    public void setOpticsTCAThresholds ( int ifType_,sellatix.cms.idl.Dwdm.sLaserThresholds thresholds_,sellatix.cms.idl.Common.eIntervalType intervalType_)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("setOpticsTCAThresholds", true);
                _out.write_ulong(ifType_);
                // The struct is written between the interface number and the interval type. Moving
                // either write changes the wire layout.
                sLaserThresholdsHelper.write(_out, thresholds_);
                eIntervalTypeHelper.write(_out, intervalType_);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // A remarshal restarts the loop and marshals all three arguments again.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // Four user exceptions are checked in order. Because the ids are distinct, the
                    // order only affects how many comparisons are made.
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Returning here stops the void remote call from going on into the local servant
            // invocation.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("setOpticsTCAThresholds", _opsClass);
        // A null ServantObject while _is_local() reports true ends in CORBA.UNKNOWN, not in a
        // retry.
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            // The local call gets the same argument objects as the remote call would, and the stub
            // makes no copy of the thresholds struct first.
            _self.setOpticsTCAThresholds(ifType_,thresholds_,intervalType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

  public sellatix.cms.idl.SonetMedia.sSectionThresholds getDefaultSectionPmThresholdsByLineType (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType peerEqType, sellatix.cms.idl.Dwdm.eDwdmLineType lineType, boolean forPath, sellatix.cms.idl.Common.eIntervalType intervalType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    // This loop runs again only after a RemarshalException. A normal reply returns from the
    // method, and any exception leaves it, so a request is not repeated for any other reason.
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       // The true flag marks the request as expecting a reply. The operation name must match the
       // IDL operation exactly, or the server will not dispatch it.
       _os = this._request ("getDefaultSectionPmThresholdsByLineType", true);
       // Arguments are written in IDL parameter order, and the server reads them in that same
       // order. Reordering or dropping a write corrupts every field after it.
       eEqTypeHelper.write (_os,eqType);
       eEqTypeHelper.write (_os,peerEqType);
       eDwdmLineTypeHelper.write (_os,lineType);
       // A boolean is one octet on the wire, written between the two enum writes. It must stay in
       // the fourth position.
       _os.write_boolean (forPath);
       eIntervalTypeHelper.write (_os,intervalType);
       _is = this._invoke (_os);
       // The reply stream holds only the result struct, so reading it is the whole unmarshal.
       return sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read (_is);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       // The repository id names the exception the server raised. Only ids declared for this
       // operation map to typed exceptions.
       String _id = _ex.getId ();
    try {
       // Id comparison is exact and case-sensitive. A version or prefix mismatch falls through to
       // the RuntimeException below.
       if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
         throw xUnsupportedOperationHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
         throw xNoSuchEquipmentHelper.read (_ex.getInputStream ());
       // Ids this operation does not declare are surfaced as an unchecked RuntimeException that
       // carries the id text.
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    // The exception's stream is closed whether the id matched or not. This finally block runs
    // after the typed exception is built, because the helper read has already finished by then.
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      // IOException is not declared by the IDL signature, so a close failure is wrapped as
      // unchecked. It replaces whatever exception was in flight.
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
    } finally {
      // _os stays null if _request itself threw, so there is nothing to close in that case.
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       // _is is null when _invoke did not return a reply. The reply is released on every path so
       // the ORB can reclaim it.
       this._releaseReply (_is);
    }
  }
     // Colocated path: the servant is called in-process with no marshalling. Arguments and results
     // are passed as object references, not copies made by this stub.
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getDefaultSectionPmThresholdsByLineType", _opsClass);
    // A null ServantObject means the ORB will not hand out the servant. This stub then has no
    // fallback and fails with UNKNOWN.
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        return _self.getDefaultSectionPmThresholdsByLineType (eqType, peerEqType, lineType, forPath, intervalType);
    
    } finally {
      // Postinvoke is paired with every successful preinvoke, including when the servant throws.
      _servant_postinvoke(_so);
    }
    }

  /**
   * Same remote/local pattern as above, with a single enum argument and an enum result.
   */
  public eDwdmOverClock getDefaultOverclock (sellatix.cms.idl.Equipment.eEqType eqType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("getDefaultOverclock", true);
       eEqTypeHelper.write (_os,eqType);
       _is = this._invoke (_os);
       return eDwdmOverClockHelper.read (_is);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
         throw xUnsupportedOperationHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
         throw xNoSuchEquipmentHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getDefaultOverclock", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        return _self.getDefaultOverclock (eqType);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  /**
   * Declares four user exceptions. Each one needs its own id check below or it surfaces as a
   * RuntimeException.
   */
  public sOpticsPmStats getOpticsStats (int port, sellatix.cms.idl.Common.eIntervalType index, short numInt) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("getOpticsStats", true);
       // The Java int goes out as an IDL unsigned long. A negative port keeps its bit pattern, so
       // -1 arrives as 4294967295.
       _os.write_ulong (port);
       eIntervalTypeHelper.write (_os,index);
       // numInt is written as a signed 16-bit short, so the server sees values from -32768 to
       // 32767 unchanged.
       _os.write_short (numInt);
       _is = this._invoke (_os);
       return sOpticsPmStatsHelper.read (_is);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
         throw xWrongInterfaceTypeHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
         throw xUnsupportedOperationHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:If/xInternalCommError:1.0"))
         throw xInternalCommErrorHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
         throw xNoSuchInterfaceHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getOpticsStats", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        return _self.getOpticsStats (port, index, numInt);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  /**
   * ethernetId is also sent as an unsigned long. The result is read with the same enum helper as
   * getDefaultOverclock.
   */
  public eDwdmOverClock getOverclocking (int ethernetId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("getOverclocking", true);
       _os.write_ulong (ethernetId);
       _is = this._invoke (_os);
       return eDwdmOverClockHelper.read (_is);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
         throw xWrongInterfaceTypeHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
         throw xNoSuchInterfaceHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getOverclocking", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        return _self.getOverclocking (ethernetId);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  /**
   * Void operation: a successful reply carries no body, so nothing is read from _is.
   */
  public void setDwdmCardConfig (int slotId, sDwdmCardConfig config) throws sellatix.cms.idl.If.xWrongInterfaceType, xDetailedConfigError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("setDwdmCardConfig", true);
       _os.write_ulong (slotId);
       sDwdmCardConfigHelper.write (_os,config);
       // _is is kept only so the finally block can release the reply.
       _is = this._invoke (_os);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
         throw xWrongInterfaceTypeHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:Dwdm/xDetailedConfigError:1.0"))
         throw xDetailedConfigErrorHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
         throw xNoSuchInterfaceHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
      // Void methods need an explicit continue. Without it, control would reach the return below
      // and a remarshal would silently skip the retry.
      continue;
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
    // Reached only after a successful invoke. Ending the loop here keeps a one-way success from
    // sending the request again.
    return;
  }
     // Local path for the void operation. Servant exceptions propagate unchanged after postinvoke.
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setDwdmCardConfig", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        _self.setDwdmCardConfig (slotId, config);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  /**
   * Declares only xUnsupportedOperation. Every other application exception id becomes a
   * RuntimeException.
   */
  public void setDefaultPathMonitoringMode (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Dwdm.eDwdmPathMonitoring pathMonitoring) throws sellatix.cms.idl.If.xUnsupportedOperation
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("setDefaultPathMonitoringMode", true);
       eEqTypeHelper.write (_os,eqType);
       // The enum is written after eqType to match the IDL parameter order.
       eDwdmPathMonitoringHelper.write (_os,pathMonitoring);
       _is = this._invoke (_os);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
         throw xUnsupportedOperationHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
      continue;
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
    return;
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setDefaultPathMonitoringMode", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        _self.setDefaultPathMonitoringMode (eqType, pathMonitoring);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  public short getLineDeclareSfBerLevel (int ethernetId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("getLineDeclareSfBerLevel", true);
       _os.write_ulong (ethernetId);
       _is = this._invoke (_os);
       // The result is a bare IDL short, read directly from the stream with no helper.
       return _is.read_short ();
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
         throw xWrongInterfaceTypeHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
         throw xNoSuchInterfaceHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getLineDeclareSfBerLevel", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        return _self.getLineDeclareSfBerLevel (ethernetId);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  /**
   * The MAC struct is marshalled by its helper after the interface id. Field layout is defined by
   * sEtherMacAddrHelper.
   */
  public void setMacAddress (int interfaceId, sellatix.cms.idl.Common.sEtherMacAddr macAddr) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("setMacAddress", true);
       _os.write_ulong (interfaceId);
       sEtherMacAddrHelper.write (_os,macAddr);
       _is = this._invoke (_os);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
         throw xWrongInterfaceTypeHelper.read (_ex.getInputStream ());
       // xConfigError here is the If variant, which is distinct from the Dwdm xDetailedConfigError
       // used by setDwdmCardConfig.
       if (_id.equals ("IDL:If/xConfigError:1.0"))
         throw xConfigErrorHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
         throw xNoSuchInterfaceHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
      continue;
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
    return;
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setMacAddress", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        _self.setMacAddress (interfaceId, macAddr);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  /**
   * Identical argument layout to getDefaultSectionPmThresholdsByLineType, except the third
   * argument is a data rate. The result is line thresholds, not section thresholds.
   */
  public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByPayloadDataType (sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType peerEqType, eDataRate dataRate, boolean forPath, sellatix.cms.idl.Common.eIntervalType intervalType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("getDefaultLinePmThresholdsByPayloadDataType", true);
       eEqTypeHelper.write (_os,eqType);
       eEqTypeHelper.write (_os,peerEqType);
       eDataRateHelper.write (_os,dataRate);
       _os.write_boolean (forPath);
       eIntervalTypeHelper.write (_os,intervalType);
       _is = this._invoke (_os);
       return sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read (_is);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
         throw xUnsupportedOperationHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
         throw xNoSuchEquipmentHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getDefaultLinePmThresholdsByPayloadDataType", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        return _self.getDefaultLinePmThresholdsByPayloadDataType (eqType, peerEqType, dataRate, forPath, intervalType);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  /**
   * Returns the full line config struct for one index. The index is sent as an unsigned long.
   */
  public sDwdmLineConfig getDwdmLineConfig (int ethernetIdx) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("getDwdmLineConfig", true);
       _os.write_ulong (ethernetIdx);
       _is = this._invoke (_os);
       return sDwdmLineConfigHelper.read (_is);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
         throw xWrongInterfaceTypeHelper.read (_ex.getInputStream ());
       if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
         throw xNoSuchInterfaceHelper.read (_ex.getInputStream ());
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getDwdmLineConfig", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        return _self.getDwdmLineConfig (ethernetIdx);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

  /**
   * Declares no user exceptions, so the application-exception handler can only produce a
   * RuntimeException.
   */
  public sTrunkLineAttributes[] getLineInterfacesOnSlot (int slotId)
  {
    while (!this._is_local ()) {
       org.omg.CORBA.portable.InputStream _is = null;
       org.omg.CORBA.portable.OutputStream _os = null;
    try {
       _os = this._request ("getLineInterfacesOnSlot", true);
       _os.write_ulong (slotId);
       _is = this._invoke (_os);
       // The list helper reads a sequence length followed by that many structs. A zero length
       // yields an empty array rather than null.
       return sTrunkLineAttributesListHelper.read (_is);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
       String _id = _ex.getId ();
    try {
       // With no declared exceptions, every id is unexpected. The stream is still closed by the
       // finally block below.
       throw new RuntimeException ("Unexpected exception " + _id);
    } finally {
    try {
       _ex.getInputStream ().close ();
    } catch (java.io.IOException ioe) {
      throw new RuntimeException ("Unexpected exception " + ioe.toString ());
    }
    }
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
    } finally {
      if (_os != null)
      try {
        _os.close ();
      } catch (java.io.IOException ioe) {
        throw new RuntimeException ("Unexpected exception " + ioe.toString ());
      }
       this._releaseReply (_is);
    }
  }
     org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getLineInterfacesOnSlot", _opsClass);
    if (_so == null)
    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    TrunkOperations _self = (TrunkOperations) _so.servant;
    try {
        return _self.getLineInterfacesOnSlot (slotId);
    
    } finally {
      _servant_postinvoke(_so);
    }
    }

    /**
     * Returns the line number reported by the servant for the given line; both values travel as
     * IDL unsigned longs.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "getRegenPeerLine"
    public int getRegenPeerLine(int line) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        // The loop only repeats on RemarshalException; every other path returns or throws, so each
        // pass sends exactly one request or makes one local call.
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    // The second argument true asks for a reply, so _invoke blocks until the
                    // server answers and _input holds the result.
                    _output = this._request("getRegenPeerLine", true);
                    // The order of writes must match the IDL parameter order exactly; the servant
                    // reads them back in the same sequence.
                    _output.write_ulong(line);
                    _input = this._invoke(_output);
                    // read_ulong carries an unsigned 32-bit value in a Java int, so values above
                    // 2147483647 come back negative.
                    int _result = _input.read_ulong();
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // A RemarshalException means the ORB wants the whole request rebuilt (for
                    // example after a location forward), so the loop starts over with a fresh
                    // _request rather than resending the old stream.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // The repository id string decides which typed exception is rebuilt; it must
                    // match the id the server side writes, including the version suffix.
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            // Any id not declared for this operation ends up as an unchecked
                            // RuntimeException, so callers only see the declared checked
                            // exceptions.
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            // The exception's reply stream is closed in a finally block so it is
                            // released even when the matching Helper.read fails part-way through
                            // decoding the user exception.
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            // An IOException during close is also rethrown unchecked; if it fires
                            // while a typed exception is already on its way out, it replaces that
                            // exception.
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    // _output stays null when _request itself throws, so the close is guarded to
                    // avoid a NullPointerException that would hide the first error.
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    // Both the normal return and every exception path end here, so the reply
                    // stream is handed back to the ORB once per attempt; a null _input (the call
                    // failed before a reply arrived) is passed as-is.
                    this._releaseReply(_input);
                }
            } else {
                // Colocated path: the servant is called directly in this JVM with no marshalling,
                // and the operation name must match the remote one.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegenPeerLine", _opsClass);
                if (_so == null) {
                    // A null ServantObject means the ORB refused the local call, and this stub
                    // then fails instead of falling back to the remote path.
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                // The cast only works because _servant_preinvoke was given _opsClass, which
                // ensures the servant implements TrunkOperations.
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    int _result = _self.getRegenPeerLine(line);
                    return _result;
                } finally {
                    // Each successful _servant_preinvoke must be matched by one
                    // _servant_postinvoke, even when the servant throws, or the ORB's per-call
                    // state is left open.
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getRegenPeerLine

    /**
     * Sends a void request; a normal return only means the server sent back no exception.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "clearOTNStats"
    public void clearOTNStats(int line, boolean clearHistoryBuckets, sellatix.cms.idl.Common.eIntervalType eIntervalType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    // Arguments go out as line, then the boolean flag, then the interval enum, in
                    // the same order as the IDL signature.
                    _output = this._request("clearOTNStats", true);
                    _output.write_ulong(line);
                    _output.write_boolean(clearHistoryBuckets);
                    sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, eIntervalType);
                    _input = this._invoke(_output);
                    // No result is read, but _input is still set so the finally block releases the
                    // reply.
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearOTNStats", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.clearOTNStats(line, clearHistoryBuckets, eIntervalType);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // clearOTNStats

    /**
     * No user exceptions are declared here, so any ApplicationException reply surfaces as a
     * RuntimeException.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "getGFPInterfacesOnSlot"
    public sGFPAttributes[] getGFPInterfacesOnSlot(int slot) {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("getGFPInterfacesOnSlot", true);
                    _output.write_ulong(slot);
                    _input = this._invoke(_output);
                    // The sequence is decoded by the list Helper; an empty sequence gives a
                    // zero-length array.
                    sGFPAttributes _result[] = sGFPAttributesListHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // The throw runs before the finally block, so the exception stream is
                        // closed first and the RuntimeException then propagates.
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGFPInterfacesOnSlot", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    sGFPAttributes _result[] = _self.getGFPInterfacesOnSlot(slot);
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getGFPInterfacesOnSlot

    /**
     * The two eEqType values are written one after the other, so swapping eqType and subType would
     * silently change what the server configures.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "setDefaultOTNThresholds"
    public void setDefaultOTNThresholds(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType subType, boolean setToWarn, sellatix.cms.idl.Common.eIntervalType eIntervalType, sellatix.cms.idl.Dwdm.eMonitorType eMonitorType, sOTNThresholds thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("setDefaultOTNThresholds", true);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eqType);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, subType);
                    _output.write_boolean(setToWarn);
                    sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, eIntervalType);
                    sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write(_output, eMonitorType);
                    // The threshold struct is written last; its field layout is fixed by
                    // sOTNThresholdsHelper and must match the server's reader.
                    sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.write(_output, thresholds);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xConfigError:1.0")) {
                            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultOTNThresholds", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.setDefaultOTNThresholds(eqType, subType, setToWarn, eIntervalType, eMonitorType, thresholds);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setDefaultOTNThresholds

    /**
     * opticalReach goes out as a signed 16-bit IDL short, after the line and the interval.
     */
    @SuppressWarnings( "unchecked" )
	// implementation of operation "getFECStats"
    public sellatix.cms.idl.Dwdm.sDwdmFECPmStats getFECStats(int line, sellatix.cms.idl.Common.eIntervalType interval, short opticalReach) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("getFECStats", true);
                    _output.write_ulong(line);
                    sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, interval);
                    // write_short takes the Java short unchanged, so the full range -32768 to
                    // 32767 is sent as-is.
                    _output.write_short(opticalReach);
                    _input = this._invoke(_output);
                    sellatix.cms.idl.Dwdm.sDwdmFECPmStats _result = sellatix.cms.idl.Dwdm.sDwdmFECPmStatsHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFECStats", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    sellatix.cms.idl.Dwdm.sDwdmFECPmStats _result = _self.getFECStats(line, interval, opticalReach);
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getFECStats

    /**
     * The parameter named slot is an equipment type here, not a slot number, and it is written
     * through eEqTypeHelper.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "setDefaultMappingType"
    public void setDefaultMappingType(sellatix.cms.idl.Equipment.eEqType slot, eMappingType type) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("setDefaultMappingType", true);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slot);
                    eMappingTypeHelper.write(_output, type);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xConfigError:1.0")) {
                            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultMappingType", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.setDefaultMappingType(slot, type);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setDefaultMappingType

    /**
     * Attribute getter: on the wire the operation is named "_get_dwdmNumberDefinitions", which is
     * the IDL naming rule for reading an attribute.
     */
    @SuppressWarnings("unchecked")
	// read attribute "dwdmNumberDefinitions"
    public sDwdmNumberDefinition[] dwdmNumberDefinitions() {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    // This name must also be used on the local path below, or the ORB would
                    // dispatch to the wrong operation.
                    _output = this._request("_get_dwdmNumberDefinitions", true);
                    _input = this._invoke(_output);
                    sDwdmNumberDefinition[] _result = sDwdmNumberDefinitionListHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_dwdmNumberDefinitions", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    sDwdmNumberDefinition[] _result = _self.dwdmNumberDefinitions();
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // dwdmNumberDefinitions

    /**
     * The trace string goes out with write_string, which in CORBA rejects a null String, so
     * callers must pass a non-null trace.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "setSendTTITrace"
    public void setSendTTITrace(int line, eMonitorType monitorType, String trace) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("setSendTTITrace", true);
                    _output.write_ulong(line);
                    eMonitorTypeHelper.write(_output, monitorType);
                    // IDL strings are narrow strings, so characters outside the ORB's native code
                    // set may fail to marshal.
                    _output.write_string(trace);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xConfigError:1.0")) {
                            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSendTTITrace", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.setSendTTITrace(line, monitorType, trace);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setSendTTITrace









    /**
     * Only xUnsupportedOperation is declared, so any other server exception id reaches the caller
     * as a RuntimeException.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "setDefaultDPSK"
    public void setDefaultDPSK(sellatix.cms.idl.Equipment.eEqType slot, eDwdmDpsk dpsk) throws sellatix.cms.idl.If.xUnsupportedOperation {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("setDefaultDPSK", true);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slot);
                    eDwdmDpskHelper.write(_output, dpsk);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultDPSK", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.setDefaultDPSK(slot, dpsk);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setDefaultDPSK

    /**
     * The enum result is decoded through eDwdmDpskHelper, which maps the value on the wire back to
     * an eDwdmDpsk instance.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "getDefaultDPSK"
    public eDwdmDpsk getDefaultDPSK(sellatix.cms.idl.Equipment.eEqType slot) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("getDefaultDPSK", true);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slot);
                    _input = this._invoke(_output);
                    eDwdmDpsk _result = eDwdmDpskHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultDPSK", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    eDwdmDpsk _result = _self.getDefaultDPSK(slot);
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getDefaultDPSK

    /**
     * Four user exceptions are declared, from both the Dwdm and If modules; each id prefix names
     * its IDL module.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "deleteTCM"
    public void deleteTCM(int line, sTandemMonitor monitor) throws sellatix.cms.idl.Dwdm.xChannelInUse, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Dwdm.xNoMoreChannels, sellatix.cms.idl.If.xNoSuchInterface {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("deleteTCM", true);
                    _output.write_ulong(line);
                    // The monitor struct is written after the line number, in the field order that
                    // sTandemMonitorHelper defines.
                    sTandemMonitorHelper.write(_output, monitor);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:Dwdm/xChannelInUse:1.0")) {
                            throw sellatix.cms.idl.Dwdm.xChannelInUseHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:Dwdm/xNoMoreChannels:1.0")) {
                            throw sellatix.cms.idl.Dwdm.xNoMoreChannelsHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteTCM", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.deleteTCM(line, monitor);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // deleteTCM

    public eDwdmOduTransparency getODUTransparency(int interfaceIndex) throws xWrongInterfaceType, xNoSuchInterface {
        // The loop only repeats when the ORB raises RemarshalException, whose catch block is
        // empty, so the request is rebuilt and sent again. The loop exits by returning a result,
        // by throwing, or, if the reference turns out to be colocated, by falling through to the
        // local servant call below.
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                // Passing true asks for a reply, so _invoke waits for the server's answer or its
                // exception.
                __os = this._request("getODUTransparency", true);
                // The index goes on the wire as an IDL unsigned long. A negative Java int keeps
                // its bit pattern, so -1 is sent as 4294967295.
                __os.write_ulong(interfaceIndex);
                __is = this._invoke(__os);
                eDwdmOduTransparency __result = eDwdmOduTransparencyHelper.read(__is);
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                // The repository id says which user exception the server raised. Only the ids
                // declared for this operation are turned back into typed exceptions; any other id
                // becomes a RuntimeException.
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        // The helper reads the exception body from the reply stream. The finally
                        // block below closes that stream after the exception is built and before
                        // it leaves this method.
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // This finally block runs whether a typed exception or the RuntimeException
                    // was thrown above. If the close fails, its RuntimeException replaces the
                    // exception that was in flight.
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                // __os stays null if _request itself failed, so it is closed only when it was
                // created.
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                // This call also runs when __is is still null, for example after a remarshal or an
                // application exception, so the reply is released on every path out of the try.
                this._releaseReply(__is);
            }
        }
        // This is reached only when _is_local() reports that the servant lives in this process.
        // The call then goes straight to the servant through the operations interface, with no
        // marshalling.
        ServantObject _so = this._servant_preinvoke("getODUTransparency", _opsClass);
        if (_so == null) {
            // A null from preinvoke means the ORB refused the local shortcut. The caller gets a
            // CORBA system exception instead of a retry over the wire.
            throw new UNKNOWN("local invocations not supported!");
        }
        // The servant is cast to TrunkOperations because _opsClass names that interface in the
        // preinvoke request.
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getODUTransparency(interfaceIndex);
        } finally {
            // Postinvoke must pair with every successful preinvoke, even when the servant throws,
            // so it sits in a finally block.
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Asks for default OTN thresholds for an equipment and card type, interval setting, bucket
     * interval and monitor type. The server may raise xUnsupportedOperation or xNoSuchEquipment.
     */
    public sOTNThresholds getDefaultOTNThresholds(eEqType equipmentType, eEqType cardType, boolean intervalEnabled,
            eIntervalType bucketInterval, eMonitorType monitorType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream __is = null;
            org.omg.CORBA.portable.OutputStream __os = null;
            try {
                __os = this._request("getDefaultOTNThresholds", true);
                // The arguments must be written in exactly the order the IDL operation declares
                // them. Swapping the two eEqType values would still marshal, yet the server would
                // read them in the wrong roles.
                eEqTypeHelper.write(__os, equipmentType);
                eEqTypeHelper.write(__os, cardType);
                __os.write_boolean(intervalEnabled);
                eIntervalTypeHelper.write(__os, bucketInterval);
                eMonitorTypeHelper.write(__os, monitorType);
                __is = this._invoke(__os);
                sOTNThresholds __result = sOTNThresholdsHelper.read(__is);
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("getDefaultOTNThresholds", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getDefaultOTNThresholds(equipmentType, cardType, intervalEnabled, bucketInterval, monitorType);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Sends default line PM thresholds for a payload data rate. Nothing is returned; success is
     * simply the lack of an exception.
     */
    public void setDefaultLinePmThresholdsByPayloadDataType(eEqType equipmentType, eEqType cardType,
            eDataRate payloadType, boolean intervalEnabled,
            eIntervalType bucketInterval, sellatix.cms.idl.SonetMedia.sLineThresholds thresh15Min)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream __is = null;
            org.omg.CORBA.portable.OutputStream __os = null;
            try {
                __os = this._request("setDefaultLinePmThresholdsByPayloadDataType", true);
                eEqTypeHelper.write(__os, equipmentType);
                eEqTypeHelper.write(__os, cardType);
                eDataRateHelper.write(__os, payloadType);
                __os.write_boolean(intervalEnabled);
                eIntervalTypeHelper.write(__os, bucketInterval);
                // The threshold struct is written last, matching its position in the parameter
                // list.
                sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(__os, thresh15Min);
                __is = this._invoke(__os);
                // A void operation reads nothing back. The reply held in __is is released by the
                // finally block.
                return;
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                String _id = ex.getId();
                try {
                    // The three declared user exceptions are checked in turn, and any other id
                    // ends in a RuntimeException.
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("setDefaultLinePmThresholdsByPayloadDataType", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            _self.setDefaultLinePmThresholdsByPayloadDataType(equipmentType, cardType, payloadType, intervalEnabled, bucketInterval, thresh15Min);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Sets the default ODU transparency for a card type. xUnsupportedOperation is the only user
     * exception mapped here.
     */
    public void setDefaultODUTransparency(eEqType eCard_type, eDwdmOduTransparency transparency) throws xUnsupportedOperation {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("setDefaultODUTransparency", true);
                eEqTypeHelper.write(__os, eCard_type);
                eDwdmOduTransparencyHelper.write(__os, transparency);
                __is = this._invoke(__os);
                return;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("setDefaultODUTransparency", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            _self.setDefaultODUTransparency(eCard_type, transparency);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Returns the default G.709 OTN framing flag for the given equipment and card type.
     */
    public boolean getDefaultG709OTN(eEqType equipmentType, eEqType cardType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream __is = null;
            org.omg.CORBA.portable.OutputStream __os = null;
            try {
                __os = this._request("getDefaultG709OTN", true);
                eEqTypeHelper.write(__os, equipmentType);
                eEqTypeHelper.write(__os, cardType);
                __is = this._invoke(__os);
                // The reply body is a single IDL boolean.
                boolean otnFrame = __is.read_boolean();
                return otnFrame;
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("getDefaultG709OTN", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getDefaultG709OTN(equipmentType, cardType);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Fetches the DWDM card configuration for one interface index.
     */
    public sDwdmCardConfig getDwdmCardConfig(int interfaceIndex) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getDwdmCardConfig", true);
                __os.write_ulong(interfaceIndex);
                __is = this._invoke(__os);
                sDwdmCardConfig __result = sDwdmCardConfigHelper.read(__is);
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("getDwdmCardConfig", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getDwdmCardConfig(interfaceIndex);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * This operation declares no user exceptions, so every application exception becomes a
     * RuntimeException carrying its id. The reply stream is closed first.
     */
    public sPassThruAttributes[] getPassThruInterfacesOnSlot(int slot) {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getPassThruInterfacesOnSlot", true);
                __os.write_ulong(slot);
                __is = this._invoke(__os);
                sPassThruAttributes[] __result = sPassThruAttributesListHelper.read(__is);
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String id = ex.getId();
                try {
                    // If the close fails, its IOException message is reported instead of the
                    // repository id.
                    ex.getInputStream().close();
                } catch (java.io.IOException e) {
                    throw new RuntimeException("Unexpected exception " + e.toString());
                }
                throw new RuntimeException("Unexpected exception " + id);
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        // The local fallback follows the same rules as the other methods, only with
        // double-underscore names.
        ServantObject __so = this._servant_preinvoke("getPassThruInterfacesOnSlot", _opsClass);
        if (__so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations __self = (TrunkOperations) __so.servant;
        try {
            return __self.getPassThruInterfacesOnSlot(slot);
        } finally {
            this._servant_postinvoke(__so);
        }
    }

    /**
     * The result is read with the OTU2 list helper, and its element type is sTrunkLineAttributes.
     */
    public sTrunkLineAttributes[] getOTU2InterfacesOnSlot(int slot) {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getOTU2InterfacesOnSlot", true);
                __os.write_ulong(slot);
                __is = this._invoke(__os);
                // The list helper reads a sequence: a length followed by that many elements. An
                // empty sequence yields a zero-length array.
                return sOTU2AttributesListHelper.read(__is);
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String id = ex.getId();
                try {
                    ex.getInputStream().close();
                } catch (java.io.IOException e) {
                    throw new RuntimeException("Unexpected exception " + e.toString());
                }
                throw new RuntimeException("Unexpected exception " + id);
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject __so = this._servant_preinvoke("getOTU2InterfacesOnSlot", _opsClass);
        if (__so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations __self = (TrunkOperations) __so.servant;
        try {
            return __self.getOTU2InterfacesOnSlot(slot);
        } finally {
            this._servant_postinvoke(__so);
        }
    }

    /**
     * Reads the DPSK setting for one interface.
     */
    public eDwdmDpsk getDpskVal(int interfaceIndex) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getDpskVal", true);
                __os.write_ulong(interfaceIndex);
                __is = this._invoke(__os);
                eDwdmDpsk __result = eDwdmDpskHelper.read(__is);
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("getDpskVal", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getDpskVal(interfaceIndex);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Returns the regen peer card for an interface as an IDL unsigned long.
     */
    public int getRegenPeerCard(int interfaceIndex) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getRegenPeerCard", true);
                __os.write_ulong(interfaceIndex);
                __is = this._invoke(__os);
                // read_ulong hands back a signed Java int. A wire value above 2147483647 arrives
                // as a negative number, for example 4294967295 as -1.
                int __result = __is.read_ulong();
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject 		_so = this._servant_preinvoke("getRegenPeerCard", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getRegenPeerCard(interfaceIndex);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Turns FTFL on or off for an interface. The index and the flag are written in that order.
     */
    public void enableFTFL(int interfaceIndex, boolean enable)
            throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("enableFTFL", true);
                __os.write_ulong(interfaceIndex);
                __os.write_boolean(enable);
                __is = this._invoke(__os);
                return;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("enableFTFL", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            _self.enableFTFL(interfaceIndex, enable);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Sets the dispersion value for an interface. The value is marshalled as a 16-bit IDL short,
     * so it must lie between -32768 and 32767.
     */
    public void setDispersionVal(int interfaceIndex, short value)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("setDispersionVal", true);
                __os.write_ulong(interfaceIndex);
                __os.write_short(value);
                __is = this._invoke(__os);
                return;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    // Besides the interface errors shared with the getters, this setter can raise
                    // xConfigError.
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw (new RuntimeException("Unexpected exception " + _id));
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw (new RuntimeException("Unexpected exception " +
                                _ex0.toString()));
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw (new RuntimeException("Unexpected exception " +
                                _ex1.toString()));
                    }
                }
                this._releaseReply(__is);
            }
        }
        // This is the same colocated path as the other methods; the servant's own exceptions pass
        // straight through to the caller.
        ServantObject 		_so = this._servant_preinvoke("setDispersionVal", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            _self.setDispersionVal(interfaceIndex, value);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Returns the default mapping type for the given equipment type. The server can raise config,
     * unsupported-operation and no-such-equipment errors.
     */
    public sellatix.cms.idl.Dwdm.eMappingType getDefaultMappingType(sellatix.cms.idl.Equipment.eEqType eqRateInBits) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // The loop only ends through a return or a throw while remote. Falling out of it means the
        // reference is colocated, and execution continues with the direct servant call below.
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getDefaultMappingType", true);
                // The request has one argument, written through its helper. The order and types
                // must match the IDL operation signature, because the server reads them
                // positionally.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqRateInBits);
                inputStream = _invoke(outputStream);
                sellatix.cms.idl.Dwdm.eMappingType _result = sellatix.cms.idl.Dwdm.eMappingTypeHelper.read(inputStream);
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                // A RemarshalException means the ORB wants the request sent again, for example
                // after a location forward. The loop restarts with fresh streams, and _is_local()
                // is checked again, so a retry may end up taking the colocated path.
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                // The repository id picks which declared user exception to unmarshal. Each id
                // string has to match the IDL exactly, including the version suffix, or the
                // exception falls through to the generic RuntimeException.
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xConfigError:1.0")) {
                        // The helper reads the exception body from the reply stream, and the stub
                        // throws that typed exception to the caller. The finally block below still
                        // runs before it propagates.
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    // The reply stream is closed whichever branch was taken, including the
                    // RuntimeException for an unknown id. An IOException here replaces any
                    // exception already in flight, because a throw from finally discards the
                    // pending one.
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                // The output stream may still be null if _request itself threw, so the close is
                // guarded. _releaseReply is called on every exit, with a null input stream when no
                // reply was received, which hands reply resources back to the ORB.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        // This is the colocated path. A null ServantObject means the ORB refuses a direct call,
        // which is reported as CORBA UNKNOWN rather than retrying remotely.
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getDefaultMappingType", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        // The cast relies on the servant implementing TrunkOperations, which is the class passed
        // to _servant_preinvoke as _opsClass.
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getDefaultMappingType(eqRateInBits);
        } finally {
            // _servant_postinvoke must pair with every successful preinvoke, even when the servant
            // throws, so it sits in finally.
            _servant_postinvoke(servantObject);
        } // finally
    } // getDefaultMappingType

    /**
     * Fetches default section PM thresholds for an equipment type and data rate. Five arguments
     * are marshalled in declaration order, with the boolean written as a raw CORBA boolean between
     * two helper-encoded values.
     */
    public sellatix.cms.idl.SonetMedia.sSectionThresholds getDefaultSectionPmThresholdsByPayloadDataType(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqRateInBits, sellatix.cms.idl.Dwdm.eDataRate equal, boolean statsOnly, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getDefaultSectionPmThresholdsByPayloadDataType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqRateInBits);
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(outputStream, equal);
                // statsOnly has no helper; it goes on the wire as a single CORBA boolean at this
                // position.
                outputStream.write_boolean(statsOnly);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                inputStream = _invoke(outputStream);
                sellatix.cms.idl.SonetMedia.sSectionThresholds _result = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read(inputStream);
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getDefaultSectionPmThresholdsByPayloadDataType", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getDefaultSectionPmThresholdsByPayloadDataType(eqType, eqRateInBits, equal, statsOnly, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getDefaultSectionPmThresholdsByPayloadDataType

    /**
     * Same shape as the section-threshold call but without the statsOnly flag, so the wire layout
     * has four fields instead of five.
     */
    public s8B10BPmThresholds getDefault8B10BPmThresholds(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqRateInBits, sellatix.cms.idl.Dwdm.eDataRate equal, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getDefault8B10BPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqRateInBits);
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(outputStream, equal);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                inputStream = _invoke(outputStream);
                s8B10BPmThresholds _result = sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.read(inputStream);
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getDefault8B10BPmThresholds", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getDefault8B10BPmThresholds(eqType, eqRateInBits, equal, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getDefault8B10BPmThresholds

    /**
     * The result comes back through the holder argument rather than a return value. On the remote
     * path holder.value is replaced with the unmarshalled list; it is left untouched if an
     * exception is thrown first.
     */
    public void getBulkOTNStats(int index, sBulkOTNPmStatsListHolder sbulkotnpmstatslistholder) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getBulkOTNStats", true);
                // The int index is sent as an IDL unsigned long. A negative Java value travels as
                // its two's-complement bit pattern, so for example -1 arrives as 4294967295.
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                // This assignment is the only output of the call. Callers read the list from the
                // holder after the method returns.
                sbulkotnpmstatslistholder.value = sellatix.cms.idl.Dwdm.sBulkOTNPmStatsListHelper.read(inputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xInternalCommError:1.0")) {
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getBulkOTNStats", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.getBulkOTNStats(index, sbulkotnpmstatslistholder);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getBulkOTNStats

    /**
     * This is the FEC counterpart of getBulkOTNStats. It also delivers its result through the
     * holder's value field, and the index is written as an unsigned long.
     */
    public void getBulkFECStats(int index, sBulkFECPmStatsListHolder bulkfecstats) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getBulkFECStats", true);
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                bulkfecstats.value = sellatix.cms.idl.Dwdm.sBulkFECPmStatsListHelper.read(inputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xInternalCommError:1.0")) {
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getBulkFECStats", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.getBulkFECStats(index, bulkfecstats);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getBulkFECStats

    /**
     * The boolean reply is read directly from the stream with no helper.
     */
    public boolean isOTNConfigurable(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("isOTNConfigurable", true);
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                boolean _result = inputStream.read_boolean();
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("isOTNConfigurable", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.isOTNConfigurable(index);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // isOTNConfigurable

    /**
     * Sends FEC thresholds for an interface. There is no reply body: returning right after _invoke
     * means success, and any failure arrives as one of the four declared exceptions.
     */
    public void setFECThresholds(int index, sFECPmThresholds sfecpmthresholds, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("setFECThresholds", true);
                outputStream.write_ulong(index);
                sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.write(outputStream, sfecpmthresholds);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                // The input stream is kept only so the finally block can release it; nothing is
                // read from it for a void operation.
                inputStream = _invoke(outputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("setFECThresholds", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.setFECThresholds(index, sfecpmthresholds, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // setFECThresholds

    /**
     * The all flag and the interval type follow the index on the wire in that order. Reordering
     * these writes would desynchronise the server's unmarshalling.
     */
    public void clearLineStats(int index, boolean all, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("clearLineStats", true);
                outputStream.write_ulong(index);
                outputStream.write_boolean(all);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                inputStream = _invoke(outputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xInternalCommError:1.0")) {
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("clearLineStats", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.clearLineStats(index, all, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // clearLineStats

    /**
     * The SD BER level comes back as a CORBA short, read raw from the reply.
     */
    public short getLineDeclareSdBerLevel(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getLineDeclareSdBerLevel", true);
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                short _result = inputStream.read_short();
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getLineDeclareSdBerLevel", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getLineDeclareSdBerLevel(index);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getLineDeclareSdBerLevel

    /**
     * The line type enum is decoded by its helper from the reply stream.
     */
    public eDwdmLineType getLineType(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getLineType", true);
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                eDwdmLineType _result = sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.read(inputStream);
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getLineType", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getLineType(index);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getLineType

    /**
     * Clears optics statistics for the given interval type. Like clearLineStats it has no reply
     * payload and the same four declared exceptions, but it carries no all flag.
     */
    public void clearOpticsStats(int index, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("clearOpticsStats", true);
                // index is marshalled as an unsigned long, matching the other per-interface
                // operations in this stub.
                outputStream.write_ulong(index);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                inputStream = _invoke(outputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xInternalCommError:1.0")) {
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("clearOpticsStats", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.clearOpticsStats(index, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // clearOpticsStats

	@Override
	public sellatix.cms.idl.Dwdm.eDwdmFecMode getFECMode(int portNum) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		// The loop exists only for RemarshalException: the request is rebuilt and sent again, and
		// every other path returns or throws, so a call never falls out of the loop.
		while (true) {
			// Locality is checked on every pass, so a retry after a remarshal may switch to the
			// direct servant path.
			if (!this._is_local()) {
				// Kept null until _invoke returns so the finally block can release a reply that
				// was never received.
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					// The true flag asks for a reply; without it _invoke would return no stream
					// and the result could not be read.
					_out = _request("getFECMode", true);
					// Written as an IDL unsigned long: a negative Java int travels as a value
					// above 2^31-1, so -1 reaches the server as 4294967295.
					_out.write_ulong(portNum);
					_in0 = _invoke(_out);
					// Reading must follow the IDL reply layout exactly; the return value comes
					// first and is the only field here.
					sellatix.cms.idl.Dwdm.eDwdmFecMode _result = sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.read(_in0);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// The ORB asks for the same call to be sent again, for example after a
					// location forward, so the request is rebuilt from scratch.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// The repository id picks which declared user exception to decode from the
					// reply body.
					String _id = _exception.getId();
					try {
						// These ids must match the IDL declarations character for character,
						// including the version suffix; a mismatch lands in the generic
						// RuntimeException branch.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							// A user exception not declared for this operation cannot be thrown as
							// a checked exception, so it is reported by id only.
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						// Runs after the typed exception has been read, so closing the stream
						// never loses the exception being thrown.
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							// An IOException on close replaces whatever exception was on its way
							// out of the try block.
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					// _out stays null if _request itself failed, so there is nothing to close.
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					// Runs on success, remarshal and failure alike; _in0 is still null when
					// _invoke threw, which the release must accept.
					_releaseReply(_in0);
				}
			} else {
				// Returns null when the ORB refuses a direct call, for example when the servant
				// does not match _opsClass.
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("getFECMode", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					// Arguments go to the servant unmarshalled, so the servant sees the same
					// object references the caller passed.
					return _self.getFECMode(portNum);
				} finally {
					// Must run even when the servant throws, otherwise the ORB keeps the servant
					// marked as in use.
					_servant_postinvoke(_so0);
				}
			}
		}
	}

	@Override
	public void setOTNThresholds(int eqId, sellatix.cms.idl.Dwdm.sOTNThresholds thres, boolean makeDefault,
			sellatix.cms.idl.Common.eIntervalType intervalType, sellatix.cms.idl.Dwdm.eMonitorType monitorType)
			throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
		// Same retry and dispatch pattern as getFECMode; the arguments are written in IDL
		// parameter order.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("setOTNThresholds", true);
					// Unsigned on the wire like portNum above: a negative eqId reaches the server
					// as a large positive number.
					_out.write_ulong(eqId);
					// The helper writes every field of the struct; a null thres fails here, before
					// anything is sent.
					sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.write(_out, thres);
					_out.write_boolean(makeDefault);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, intervalType);
					sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write(_out, monitorType);
					// No result to read for a void operation, but the reply stream is still kept
					// so it can be released in finally.
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						// Four user exceptions are declared for this operation; their order here
						// does not matter because ids are distinct.
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("setOTNThresholds", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.setOTNThresholds(eqId, thres, makeDefault, intervalType, monitorType);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Needed because the local branch otherwise falls back into the while loop and
				// would call the servant again.
				return;
			}
		}
	}

	@Override
	public void clearOTNStatsByRegister(int eqId, boolean ffar,
			sellatix.cms.idl.Common.eIntervalType todayIntervalType, int reg) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface {
		// Unlike eqId, reg is written as a signed IDL long, so negative values keep their sign on
		// the wire.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("clearOTNStatsByRegister", true);
					_out.write_ulong(eqId);
					_out.write_boolean(ffar);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, todayIntervalType);
					// Signed long, not ulong: -1 is sent as -1 here while eqId -1 becomes
					// 4294967295.
					_out.write_long(reg);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("clearOTNStatsByRegister", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.clearOTNStatsByRegister(eqId, ffar, todayIntervalType, reg);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Leaves the loop after one local call; without it the servant would be invoked
				// again and again.
				return;
			}
		}
	}

	@Override
	public short getDispersionVal(int eqId) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		// The result is a short, read from the reply as a signed 16-bit IDL short.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("getDispersionVal", true);
					_out.write_ulong(eqId);
					_in0 = _invoke(_out);
					// Must match the IDL short in the reply; reading another width would misread
					// every byte after it.
					short _result = _in0.read_short();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("getDispersionVal", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					return _self.getDispersionVal(eqId);
				} finally {
					_servant_postinvoke(_so0);
				}
			}
		}
	}

	@Override
	public void clear8B10BStats(int eqId, sellatix.cms.idl.Common.eIntervalType todayIntervalType)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation,
			sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		// Two-argument variant of the clear operations; same retry, exception and cleanup rules as
		// clearOTNStatsByRegister.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("clear8B10BStats", true);
					_out.write_ulong(eqId);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, todayIntervalType);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("clear8B10BStats", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.clear8B10BStats(eqId, todayIntervalType);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Return after the local call so the enclosing loop does not run the servant a
				// second time.
				return;
			}
		}
	}

	@Override
	public void clearFECStatsByRegister(int eqId, boolean ffar,
			sellatix.cms.idl.Common.eIntervalType todayIntervalType, int reg)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation,
			sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		// Wire layout matches clearOTNStatsByRegister: ulong eqId, boolean ffar, interval enum,
		// then signed long reg.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("clearFECStatsByRegister", true);
					_out.write_ulong(eqId);
					_out.write_boolean(ffar);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, todayIntervalType);
					// Signed long, so reg keeps its sign, unlike the unsigned eqId.
					_out.write_long(reg);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("clearFECStatsByRegister", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.clearFECStatsByRegister(eqId, ffar, todayIntervalType, reg);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Ends the call after one local invocation; removing it would loop back into the
				// servant.
				return;
			}
		}
	}

	@Override
	public void setDefault8B10BPmThresholds(sellatix.cms.idl.Equipment.eEqType equipType,
			sellatix.cms.idl.Equipment.eEqType subEquipType, sellatix.cms.idl.Dwdm.eDataRate dataRate,
			sellatix.cms.idl.Common.eIntervalType intervalType, sellatix.cms.idl.Dwdm.s8B10BPmThresholds thres)
			throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation,
			sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// Takes no equipment id: the request carries only type, data rate and interval values plus
		// the threshold struct.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("setDefault8B10BPmThresholds", true);
					// Both equipment arguments use the same helper and are told apart only by
					// position, so swapping them goes unnoticed on the wire.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, equipType);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, subEquipType);
					sellatix.cms.idl.Dwdm.eDataRateHelper.write(_out, dataRate);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, intervalType);
					// The threshold struct is written last; a null value fails in the helper
					// before the request is sent.
					sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.write(_out, thres);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				// Operation names passed to the ORB must match the IDL name exactly, on both the
				// remote and the local path.
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("setDefault8B10BPmThresholds",
						_opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.setDefault8B10BPmThresholds(equipType, subEquipType, dataRate, intervalType, thres);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Return after the local call; the loop is only for remarshal retries on the
				// remote path.
				return;
			}
		}
	}

	@Override
	public boolean isMlseEnabled(int eqId) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
		// Returns a single boolean read from the reply; same exception handling as the other
		// eqId-based calls.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("isMlseEnabled", true);
					_out.write_ulong(eqId);
					_in0 = _invoke(_out);
					boolean _result = _in0.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("isMlseEnabled", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					return _self.isMlseEnabled(eqId);
				} finally {
					_servant_postinvoke(_so0);
				}
			}
		}
	}

	/**
	 * Here the id is named trunkId but is still sent as an unsigned long like eqId.
	 */
	@Override
	public void setTTITraceFormat(int trunkId, sellatix.cms.idl.Dwdm.eMonitorType tti,
			sellatix.cms.idl.Dwdm.eTraceFormat format) throws sellatix.cms.idl.If.xConfigError,
			sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("setTTITraceFormat", true);
					_out.write_ulong(trunkId);
					// Enum values are written through their helpers as IDL enum ordinals, so both
					// sides must share the same enum order.
					sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write(_out, tti);
					sellatix.cms.idl.Dwdm.eTraceFormatHelper.write(_out, format);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("setTTITraceFormat", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.setTTITraceFormat(trunkId, tti, format);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Without this return the local call would repeat endlessly inside the while loop.
				return;
			}
		}
	}

	@Override
	public sellatix.cms.idl.Dwdm.eDwdmFecMode getDefaultFECMode(sellatix.cms.idl.Equipment.eEqType trunkCard,
			sellatix.cms.idl.Equipment.eEqType auxCard)
			throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// Takes two equipment types and no id, so the answer depends only on the card pairing, not
		// on a specific port.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("getDefaultFECMode", true);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, trunkCard);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, auxCard);
					_in0 = _invoke(_out);
					// The reply enum is decoded by the helper; an ordinal outside the known values
					// fails while reading.
					sellatix.cms.idl.Dwdm.eDwdmFecMode _result = sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.read(_in0);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("getDefaultFECMode", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					return _self.getDefaultFECMode(trunkCard, auxCard);
				} finally {
					_servant_postinvoke(_so0);
				}
			}
		}
	}

  public void setTTITraceMode (int shelf, eMonitorType monitor, eTraceMode tti) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            // Remote path: the loop runs only while the reference is not colocated, and repeats
            // only on a RemarshalException; a normal reply returns and a user exception is
            // rethrown, so at most one successful round trip leaves the loop.
            while (!this._is_local()) {
                  InputStream $in = null;
                  OutputStream $out = null;
                    try {
                            // The second argument true asks for a reply, so _invoke blocks until
                            // the server answers or raises; the operation name must match the IDL
                            // operation exactly or the server will not dispatch it.
                            $out = _request ("setTTITraceMode", true);
                                    // Arguments must be marshalled in the IDL parameter order;
                                    // writing them in another order would make the server read
                                    // them into the wrong fields. The int goes out as an unsigned
                                    // 32-bit value, so a negative Java int arrives as a large
                                    // unsigned number.
                                    $out.write_ulong (shelf);
                                    eMonitorTypeHelper.write ($out, monitor);
                                    eTraceModeHelper.write ($out, tti);
                                $in = _invoke ($out);
                        return;
                     } catch (ApplicationException $ex) {
                                    // The repository id picks the typed exception to rebuild from
                                    // the reply body; only the exceptions declared by this
                                    // operation are matched, and any other id becomes a
                                    // RuntimeException carrying that id.
                                    String _id = $ex.getId ();
                            try {
                                if (_id.equals ("IDL:If/xConfigError:1.0"))
                                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($ex.getInputStream ());
                                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                                else
                                    throw new RuntimeException ("Unexpected exception " + _id);
                            } finally {
                                try {
                                    // The exception's input stream is closed in a finally so it is
                                    // released whether the typed exception was read and thrown or
                                    // the RuntimeException path was taken.
                                    $ex.getInputStream ().close ();
                                } catch (IOException $io) {
                                    // An IOException while closing replaces whatever exception was
                                    // being thrown from the try block, so the caller then sees
                                    // this RuntimeException instead of the declared exception.
                                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                                }
                            }
                     } catch (RemarshalException $rm) {
                             // A RemarshalException means the ORB wants the request sent again,
                             // for example after a forward; the finally block still closes this
                             // attempt's stream and releases its reply before the next pass builds
                             // a fresh request.
                             continue;
                     } finally {
                             // $out stays null when _request itself fails, so it is only closed if
                             // a request was actually created.
                             if ($out != null) {
                                 try {
                                     $out.close ();
                                 } catch (IOException $io) {
                                     throw new RuntimeException ("Unexpected exception " + $io.toString ());
                                 }
                             }
                             // _releaseReply is called on every exit, including a successful
                             // return, so the ORB can reclaim the reply buffer; $in may still be
                             // null here when _invoke did not complete.
                             _releaseReply ($in);
                     }
            }
                    // Local path: reached only when _is_local() is true, and the servant is called
                    // directly without marshalling, so arguments and holders are shared with it
                    // rather than copied through a stream.
                    ServantObject $so = _servant_preinvoke ("setTTITraceMode", _opsClass);
                    // A null ServantObject means the ORB will not allow a direct call; this stub
                    // then fails with UNKNOWN rather than falling back to the remote path.
                    if ($so == null)
                           throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                    // The servant returned by preinvoke must implement TrunkOperations, the class
                    // passed as _opsClass; otherwise this cast throws ClassCastException.
                    TrunkOperations $self = (TrunkOperations) $so.servant;
                            try {
                             $self.setTTITraceMode (shelf, monitor, tti);
                    } finally {
                             // _servant_postinvoke must pair with every successful
                             // _servant_preinvoke, so it sits in a finally and runs even when the
                             // servant throws.
                             _servant_postinvoke ($so);
                    }
  }

  public sLaserThresholds getOpticsAlmThresholds (int shelf) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                        $out = _request ("getOpticsAlmThresholds", true);
                            $out.write_ulong (shelf);
                        $in = _invoke ($out);
                        // The result is read from the reply before returning; the finally block
                        // releases the reply only after this read, so the stream is still valid
                        // here.
                        sLaserThresholds $result = sLaserThresholdsHelper.read ($in);
                        return $result;
                 } catch (ApplicationException $ex) {
                        String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                 } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                    _releaseReply ($in);
                }
            }
                ServantObject $so = _servant_preinvoke ("getOpticsAlmThresholds", _opsClass);
                    if ($so == null)
                            throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                    TrunkOperations $self = (TrunkOperations) $so.servant;
                        try {
                        return $self.getOpticsAlmThresholds (shelf);
                } finally {
                        _servant_postinvoke ($so);
                }
  }

  public void setDefaultDwdmConfigData (eEqType eq, eTermMode termMode, eAisSquelchMode ais) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            // Same remote/local pattern as the other operations; this one writes no shelf and
            // identifies the target only by the three enum values.
            while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                        $out = _request ("setDefaultDwdmConfigData", true);
                            // Each enum is marshalled through its Helper, in the IDL parameter
                            // order.
                            eEqTypeHelper.write ($out, eq);
                            eTermModeHelper.write ($out, termMode);
                            eAisSquelchModeHelper.write ($out, ais);
                        $in = _invoke ($out);
                        return;
                 } catch (ApplicationException $ex) {
                        String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xConfigError:1.0"))
                                throw sellatix.cms.idl.If.xConfigErrorHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                                throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                                throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($ex.getInputStream ());
                        else
                                throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                 } catch (RemarshalException $rm) {
                    continue;
                 } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                    _releaseReply ($in);
                }
            }
                ServantObject $so = _servant_preinvoke ("setDefaultDwdmConfigData", _opsClass);
                if ($so == null)
                        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                    try {
                    $self.setDefaultDwdmConfigData (eq, termMode, ais);
                } finally {
                    _servant_postinvoke ($so);
                }
  }

  public void getExpectedTTITrace (int shelf, eMonitorType monitorType, tTraceArrayHolder expectedTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
             while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                    $out = _request ("getExpectedTTITrace", true);
                        $out.write_ulong (shelf);
                        eMonitorTypeHelper.write ($out, monitorType);
                    $in = _invoke ($out);
                    // The out parameter is returned by filling the caller's holder; on the remote
                    // path the holder keeps its old value if an exception is raised before this
                    // assignment.
                    expectedTrace.value = tTraceArrayHelper.read ($in);
                    return;
                 } catch (ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                                throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                        else
                                throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                 } catch (RemarshalException $rm) {
                        continue;
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                    _releaseReply ($in);
                }
            }
                ServantObject $so = _servant_preinvoke ("getExpectedTTITrace", _opsClass);
                if ($so == null)
                    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                    try {
                    // On the local path the same holder object is handed to the servant, which is
                    // expected to set its value directly.
                    $self.getExpectedTTITrace (shelf, monitorType, expectedTrace);
                } finally {
                    _servant_postinvoke ($so);
                }
  }

  public void getSendTTITrace (int shelf, eMonitorType monitorType, StringHolder sendTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
             while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                    $out = _request ("getSendTTITrace", true);
                    $out.write_ulong (shelf);
                    eMonitorTypeHelper.write ($out, monitorType);
                    $in = _invoke ($out);
                    // The out string is read from the reply into the caller's StringHolder;
                    // nothing is assigned if the call fails.
                    sendTrace.value = $in.read_string ();
                    return;
               } catch (ApplicationException $ex) {
                                       String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                                throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
               } catch (RemarshalException $rm) {
                    continue;
               } finally {
                  if ($out != null) {
                      try {
                          $out.close ();
                      } catch (IOException $io) {
                          throw new RuntimeException ("Unexpected exception " + $io.toString ());
                      }
                  }
                  _releaseReply ($in);
                   }
            }
                  ServantObject $so = _servant_preinvoke ("getSendTTITrace", _opsClass);
                  if ($so == null)
                          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                  TrunkOperations $self = (TrunkOperations) $so.servant;
                      try {
                          $self.getSendTTITrace (shelf, monitorType, sendTrace);
                } finally {
                          _servant_postinvoke ($so);
                }
  }

  public void setExpectedTTITrace (int shelf, eMonitorType monitorType, String expectedTrace) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
             while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                    $out = _request ("setExpectedTTITrace", true);
                    $out.write_ulong (shelf);
                    eMonitorTypeHelper.write ($out, monitorType);
                    // The trace text is written as an IDL string after the shelf and monitor type,
                    // matching the parameter order.
                    $out.write_string (expectedTrace);
                    $in = _invoke ($out);
                    return;
               } catch (ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xConfigError:1.0"))
                            throw sellatix.cms.idl.If.xConfigErrorHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
               } catch (RemarshalException $rm) {
                        continue;
               } finally {
                          if ($out != null) {
                              try {
                                  $out.close ();
                              } catch (IOException $io) {
                                  throw new RuntimeException ("Unexpected exception " + $io.toString ());
                              }
                          }
                          _releaseReply ($in);
                        }
             }
                 ServantObject $so = _servant_preinvoke ("setExpectedTTITrace", _opsClass);
                 if ($so == null)
                        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                     try {
                        $self.setExpectedTTITrace (shelf, monitorType, expectedTrace);
                } finally {
                        _servant_postinvoke ($so);
                }
  }

  public void setDefaultSectionPmThresholdsByPayloadDataType (eEqType eq, eEqType eqType, eDataRate dataRate, boolean thIsFixed, eIntervalType interval, sSectionThresholds th) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
              while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                     $out = _request ("setDefaultSectionPmThresholdsByPayloadDataType", true);
                                 eEqTypeHelper.write ($out, eq);
                                 eEqTypeHelper.write ($out, eqType);
                                 eDataRateHelper.write ($out, dataRate);
                                 // The boolean is sent between the data rate and the interval; the
                                 // server reads fields strictly in this order, so inserting a
                                 // parameter means changing both sides.
                                 $out.write_boolean (thIsFixed);
                                 eIntervalTypeHelper.write ($out, interval);
                                 // The thresholds struct is written last through its Helper, which
                                 // marshals all of its fields in the struct's declared order.
                                 sSectionThresholdsHelper.write ($out, th);
                     $in = _invoke ($out);
                     return;
                } catch (ApplicationException $ex) {
                      String _id = $ex.getId ();
                    try {
                      if (_id.equals ("IDL:If/xConfigError:1.0"))
                           throw sellatix.cms.idl.If.xConfigErrorHelper.read ($ex.getInputStream ());
                      else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                         throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                      else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                             throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($ex.getInputStream ());
                      else
                          throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
               } catch (RemarshalException $rm) {
                     continue;
               } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                    _releaseReply ($in);
                }
            }
              ServantObject $so = _servant_preinvoke ("setDefaultSectionPmThresholdsByPayloadDataType", _opsClass);
                if ($so == null)
                           throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                 TrunkOperations $self = (TrunkOperations) $so.servant;
                     try {
                    $self.setDefaultSectionPmThresholdsByPayloadDataType (eq, eqType, dataRate, thIsFixed, interval, th);
                } finally {
                    _servant_postinvoke ($so);
                }
  }   

public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByLineType (eEqType eq, eEqType eqType, eDwdmLineType lineType, boolean thIsFixed, eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
{
            while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                    $out = _request ("getDefaultLinePmThresholdsByLineType", true);
                                eEqTypeHelper.write ($out, eq);
                                eEqTypeHelper.write ($out, eqType);
                                eDwdmLineTypeHelper.write ($out, lineType);
                                $out.write_boolean (thIsFixed);
                                eIntervalTypeHelper.write ($out, interval);
                    $in = _invoke ($out);
                    // The reply carries the sLineThresholds struct, decoded by its Helper from the
                    // SonetMedia package.
                    sellatix.cms.idl.SonetMedia.sLineThresholds $result = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read ($in);
                    return $result;
                } catch (ApplicationException $ex) {
                        String _id = $ex.getId ();
                        try {
                            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                                   throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                            else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($ex.getInputStream ());
                            else
                                throw new RuntimeException ("Unexpected exception " + _id);
                        } finally {
                            try {
                                $ex.getInputStream ().close ();
                            } catch (IOException $io) {
                                throw new RuntimeException ("Unexpected exception " + $io.toString ());
                            }
                        }
               } catch (RemarshalException $rm) {
                    continue;
               } finally {
                            if ($out != null) {
                                try {
                                    $out.close ();
                                } catch (IOException $io) {
                                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                                }
                            }
                            _releaseReply ($in);
                }
            }
                ServantObject $so = _servant_preinvoke ("getDefaultLinePmThresholdsByLineType", _opsClass);
                if ($so == null)
                          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                    try {
                   return $self.getDefaultLinePmThresholdsByLineType (eq, eqType, lineType, thIsFixed, interval);
                } finally {
                           _servant_postinvoke ($so);
                }
  }

  public void clear8B10BStatsByRegister (int shelf, eIntervalType interval, int decGeneralTransparentRegCpt) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
                while (!this._is_local()) {
                    InputStream $in = null;
                    OutputStream $out = null;
                    try {
                       $out = _request ("clear8B10BStatsByRegister", true);
                                       $out.write_ulong (shelf);
                                       eIntervalTypeHelper.write ($out, interval);
                                       // Unlike shelf, this value is written as a signed 32-bit
                                       // long, so negative values keep their sign on the wire.
                                       $out.write_long (decGeneralTransparentRegCpt);
                        $in = _invoke ($out);
                        return;
                    } catch (ApplicationException $ex) {
                        String _id = $ex.getId ();
                        try {
                            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                            else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                                throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                            else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                                throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($ex.getInputStream ());
                            else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                                throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                            else
                                throw new RuntimeException ("Unexpected exception " + _id);
                        } finally {
                            try {
                                $ex.getInputStream ().close ();
                            } catch (IOException $io) {
                                throw new RuntimeException ("Unexpected exception " + $io.toString ());
                            }
                        }
                    } catch (RemarshalException $rm) {
                           continue;
                    } finally {
                          if ($out != null) {
                              try {
                                  $out.close ();
                              } catch (IOException $io) {
                                  throw new RuntimeException ("Unexpected exception " + $io.toString ());
                              }
                          }
                          _releaseReply ($in);
                    }
            }
                   ServantObject $so = _servant_preinvoke ("clear8B10BStatsByRegister", _opsClass);
                if ($so == null)
                          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                    try {
                    $self.clear8B10BStatsByRegister (shelf, interval, decGeneralTransparentRegCpt);
                } finally {
                        _servant_postinvoke ($so);
                }
  }

    public eDataRate getDataRate(int shelf) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
               while (!this._is_local()) {
                   InputStream $in = null;
                   OutputStream $out = null;
                   try {
                       $out = _request("getDataRate", true);
                       $out.write_ulong(shelf);
                       $in = _invoke($out);
                       // The enum reply is decoded by its Helper; an out-of-range value on the
                       // wire is handled however eDataRateHelper.read handles it.
                       eDataRate $result = eDataRateHelper.read($in);
                       return $result;
                   } catch (ApplicationException $ex) {
                       String _id = $ex.getId();
                       try {
                           if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                               throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
                           else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                               throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
                           else
                               throw new RuntimeException("Unexpected exception " + _id);
                       } finally {
                           try {
                               $ex.getInputStream().close();
                           } catch (IOException $io) {
                               throw new RuntimeException("Unexpected exception " + $io.toString());
                           }
                       }
                   } catch (RemarshalException $rm) {
                       continue;
                   } finally {
                       if ($out != null) {
                           try {
                               $out.close();
                           } catch (IOException $io) {
                               throw new RuntimeException("Unexpected exception " + $io.toString());
                           }
                       }
                       _releaseReply($in);
                   }
               }
                   ServantObject $so = _servant_preinvoke("getDataRate", _opsClass);
                   if ($so == null)
                       throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                   TrunkOperations $self = (TrunkOperations) $so.servant;
                   try {
                       // The local call returns the servant's value directly, and postinvoke still
                       // runs in the finally after the return value is computed.
                       return $self.getDataRate(shelf);
                   } finally {
                       _servant_postinvoke($so);
                   }
           }

   /**
    * Fetches default FEC thresholds for a pair of equipment types, an interval type and a FEC
    * mode, either remotely or through a servant in this process.
    */
   public sFECPmThresholds
   getDefaultFECThresholds(eEqType eq1,
                           eEqType eq2,
                           eIntervalType interval_type,
                           eDwdmFecMode mode)
      throws sellatix.cms.idl.If.xUnsupportedOperation,
             sellatix.cms.idl.Equipment.xNoSuchEquipment
   {
      // The loop exists only so a RemarshalException can resend the request; every other path
      // returns or throws, so the loop never ends on its own.
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               // The second argument true asks for a reply, so _invoke blocks until the server
               // answers or raises.
               _os = _request("getDefaultFECThresholds", true);
               // Arguments must be written in exactly the order and types the server reads them;
               // reordering or retyping any write corrupts the request.
               eEqTypeHelper.write(_os, eq1);
               eEqTypeHelper.write(_os, eq2);
               eIntervalTypeHelper.write(_os, interval_type);
               eDwdmFecModeHelper.write(_os, mode);
               _is = _invoke(_os);
               return sFECPmThresholdsHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               // The repository id picks which user exception to rebuild; only the ids named here
               // are ones the caller's throws clause allows, so any other id is turned into a
               // RuntimeException.
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                     throw xUnsupportedOperationHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                     throw xNoSuchEquipmentHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  // Runs whether or not a typed exception was decoded, so the reply stream for the
                  // exception body is always closed before the exception leaves the method.
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               // _os is null only when _request itself failed, so the close is skipped in that
               // case.
               if (_os != null) {
                  // An IOException on close is rethrown as a RuntimeException, and this replaces
                  // any exception already on its way out of the try.
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               // Called on every path, including success and remarshal; _is is still null when the
               // failure came before or during _invoke, and the call is made with that null as it
               // stands.
               _releaseReply(_is);
            }
         }
         else {
            // Local path: the servant is called directly with no marshalling, so arguments and
            // results are passed by reference rather than copied.
            final ServantObject _so = _servant_preinvoke("getDefaultFECThresholds", _opsClass);
            // A null ServantObject means the local call cannot go ahead, and an UNKNOWN system
            // exception is raised instead of falling back to the remote path.
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.getDefaultFECThresholds(eq1,eq2,interval_type,mode);
            }
            finally {
               // Must pair with the preinvoke on every exit, including when the servant throws, so
               // the ORB's per-call state is released.
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Reads OTN thresholds for one interface; optical and monitor_type choose which set is
    * returned.
    */
   public sOTNThresholds
   getOTNThresholds(int interface_num,
                    boolean optical,
                    eIntervalType interval_type,
                    eMonitorType monitor_type)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("getOTNThresholds", true);
               // interface_num goes out as an IDL unsigned long, so a negative Java int is sent as
               // its unsigned 32-bit value, e.g. -1 as 4294967295.
               _os.write_ulong(interface_num);
               _os.write_boolean(optical);
               eIntervalTypeHelper.write(_os, interval_type);
               eMonitorTypeHelper.write(_os, monitor_type);
               _is = _invoke(_os);
               return sOTNThresholdsHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("getOTNThresholds", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.getOTNThresholds(interface_num,optical,interval_type,monitor_type);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Sets default client optics thresholds keyed by main and alternate shelf type, reach, optics
    * variant and interval type; nothing is returned.
    */
   public void
   setDefaultClientOpticsThresholds(eEqType main_shelf,
                                    eEqType alt_shelf,
                                    eReach reach,
                                    eClientOpticsVariant variant,
                                    eIntervalType interval_type,
                                    sLaserThresholds thresholds)
      throws sellatix.cms.idl.If.xConfigError,
             sellatix.cms.idl.If.xUnsupportedOperation,
             sellatix.cms.idl.Equipment.xNoSuchEquipment
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("setDefaultClientOpticsThresholds", true);
               eEqTypeHelper.write(_os, main_shelf);
               eEqTypeHelper.write(_os, alt_shelf);
               eReachHelper.write(_os, reach);
               eClientOpticsVariantHelper.write(_os, variant);
               eIntervalTypeHelper.write(_os, interval_type);
               sLaserThresholdsHelper.write(_os, thresholds);
               // The reply of a void operation has no body to read; _is is kept only so the
               // finally block can release it.
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xConfigError:1.0")) {
                     throw xConfigErrorHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                     throw xUnsupportedOperationHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                     throw xNoSuchEquipmentHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("setDefaultClientOpticsThresholds", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.setDefaultClientOpticsThresholds(main_shelf,alt_shelf,reach,variant,interval_type,thresholds);
            }
            finally {
               _servant_postinvoke(_so);
            }
            // The local void path returns explicitly because, unlike the value-returning methods,
            // nothing else would leave the loop.
            return;
         }
      }
   }

   /**
    * Adds a tandem connection monitor on an interface; the server can refuse with xChannelInUse or
    * xNoMoreChannels as well as with interface errors.
    */
   public void
   addTCM(int interface_num,
          sTandemMonitor monitor)
      throws sellatix.cms.idl.Dwdm.xChannelInUse,
             sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.Dwdm.xNoMoreChannels,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("addTCM", true);
               _os.write_ulong(interface_num);
               sTandemMonitorHelper.write(_os, monitor);
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  // Four user exceptions are recognised here, matching the throws clause; the
                  // order of the checks does not matter because each id is distinct.
                  if(exName.equals("IDL:Dwdm/xChannelInUse:1.0")) {
                     throw xChannelInUseHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:Dwdm/xNoMoreChannels:1.0")) {
                     throw xNoMoreChannelsHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("addTCM", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.addTCM(interface_num,monitor);
            }
            finally {
               _servant_postinvoke(_so);
            }
            return;
         }
      }
   }

   /**
    * Reads 8B10B PM thresholds for one interface and interval type.
    */
   public s8B10BPmThresholds
   get8B10BThresholds(int interface_num,
                      eIntervalType interval_type)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("get8B10BThresholds", true);
               _os.write_ulong(interface_num);
               eIntervalTypeHelper.write(_os, interval_type);
               _is = _invoke(_os);
               return s8B10BPmThresholdsHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("get8B10BThresholds", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.get8B10BThresholds(interface_num,interval_type);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Sets the overclocking mode of an interface; xConfigError is among the exceptions the server
    * can send back.
    */
   public void
   setOverclocking(int interface_num,
                   eDwdmOverClock over_clock)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xConfigError,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("setOverclocking", true);
               _os.write_ulong(interface_num);
               eDwdmOverClockHelper.write(_os, over_clock);
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xConfigError:1.0")) {
                     throw xConfigErrorHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("setOverclocking", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.setOverclocking(interface_num,over_clock);
            }
            finally {
               _servant_postinvoke(_so);
            }
            return;
         }
      }
   }

   /**
    * Returns the default AIS squelch mode for one equipment type.
    */
   public eAisSquelchMode
   getDefaultAisSquelchMode(eEqType eq)
      throws sellatix.cms.idl.If.xUnsupportedOperation,
             sellatix.cms.idl.Equipment.xNoSuchEquipment
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("getDefaultAisSquelchMode", true);
               eEqTypeHelper.write(_os, eq);
               _is = _invoke(_os);
               return eAisSquelchModeHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                     throw xUnsupportedOperationHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                     throw xNoSuchEquipmentHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("getDefaultAisSquelchMode", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.getDefaultAisSquelchMode(eq);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Clears FEC statistics for one interface and interval type; optical chooses which counters,
    * and xInternalCommError is also passed back to the caller.
    */
   public void
   clearFECStats(int interface_num,
                 boolean optical,
                 eIntervalType interval_type)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xUnsupportedOperation,
             sellatix.cms.idl.If.xInternalCommError,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("clearFECStats", true);
               _os.write_ulong(interface_num);
               _os.write_boolean(optical);
               eIntervalTypeHelper.write(_os, interval_type);
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                     throw xUnsupportedOperationHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xInternalCommError:1.0")) {
                     throw xInternalCommErrorHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("clearFECStats", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.clearFECStats(interface_num,optical,interval_type);
            }
            finally {
               _servant_postinvoke(_so);
            }
            return;
         }
      }
   }

   /**
    * Writes 8B10B thresholds; on the wire the threshold struct comes before the interval type,
    * matching the parameter order here.
    */
   public void
   set8B10BThresholds(int interface_num,
                      s8B10BPmThresholds thresholds,
                      eIntervalType interval_type)
      throws sellatix.cms.idl.If.xConfigError,
             sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("set8B10BThresholds", true);
               _os.write_ulong(interface_num);
               s8B10BPmThresholdsHelper.write(_os, thresholds);
               eIntervalTypeHelper.write(_os, interval_type);
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xConfigError:1.0")) {
                     throw xConfigErrorHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("set8B10BThresholds", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.set8B10BThresholds(interface_num,thresholds,interval_type);
            }
            finally {
               _servant_postinvoke(_so);
            }
            return;
         }
      }
   }

   /**
    * Reads the current loopback setting of an interface, decoded with the loopback type from the
    * If module.
    */
   public eLoopback
   getLoopback(int interface_num)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("getLoopback", true);
               _os.write_ulong(interface_num);
               _is = _invoke(_os);
               return eLoopbackHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("getLoopback", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.getLoopback(interface_num);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

	public void setDefaultDwdmPluggableType(eEqType _shelfType,
			 eEqType _slotType, eEqType _portType, boolean _add, eDwdmFecMode _fecMode) 
			throws sellatix.cms.idl.If.xConfigError,
			sellatix.cms.idl.If.xUnsupportedOperation,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.Equipment.xNoSuchEquipment {
		while (!_is_local()) {
			final String $method = "setDefaultDwdmPluggableType";
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The true flag asks for a reply. Even void methods need one so that user
				// exceptions come back as an ApplicationException.
				_out = _request($method, true);
				// Arguments must be written in exactly the order and types the IDL operation
				// declares. Here that is shelf, slot, port, add and fecMode. Reordering them, or
				// changing a helper, corrupts the request on the wire with no error on the client.
				eEqTypeHelper.write(_out, _shelfType);
				eEqTypeHelper.write(_out, _slotType);
				eEqTypeHelper.write(_out, _portType);
				_out.write_boolean(_add);
				eDwdmFecModeHelper.write(_out, _fecMode);
				_in = _invoke(_out);
			} catch (ApplicationException _x) {
				// The repository id picks which declared user exception to unmarshal from the
				// reply stream. Any id not listed here becomes a RuntimeException, so a new
				// exception in the IDL must be added here as well.
				String _id = _x.getId();
				try {
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw xConfigErrorHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw xUnsupportedOperationHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw xProvisionErrorHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(_x.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// This runs whether the decoded exception or the RuntimeException is thrown,
					// so the reply stream is always closed. An IOException on close replaces the
					// exception that was being thrown.
					try {
						_x.getInputStream().close();
					} catch (IOException _eee) {
						throw new RuntimeException("Unexpected exception "
								+ _eee.toString());
					}
				}
			} catch (RemarshalException _rx) {
				// A RemarshalException means the ORB wants the request sent again. The finally
				// block still closes _out and releases the reply before the next pass, and the
				// loop re-checks _is_local(), so a retry can end on the local path.
				continue;
			} finally {
    		  	try {
    		  		// _out is null when _request itself failed. In that case only _releaseReply
    		  		// runs, and _in may also be null.
    		  		if (_out!=null) _out.close();
    		  	} catch (IOException _ex) {
    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
    		     // This hands the reply stream back to the ORB on every exit path, including the
    		     // return that follows a successful read.
    		     _releaseReply(_in);
			}
			// A void method needs this return. Without it the loop would resend the request after
			// a successful invoke, because only a RemarshalException is meant to go around again.
			return;
		}
		// Local path. It is reached only once _is_local() is true, and a null ServantObject means
		// the ORB cannot give a collocated servant.
		ServantObject _so = _servant_preinvoke("setDefaultDwdmPluggableType", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		TrunkOperations _self = (TrunkOperations) _so.servant;
		try {
			_self.setDefaultDwdmPluggableType(_shelfType, _slotType, _portType, _add, _fecMode);
		} finally {
			// This must run even when the servant throws, to pair with the _servant_preinvoke
			// above.
			_servant_postinvoke(_so);
		}
	}
	public eDwdmOduTransparency getDefaultODUTransparency(
			eEqType _shelfType)
	throws sellatix.cms.idl.If.xUnsupportedOperation,
	sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// Value-returning methods return from inside the try. An empty RemarshalException catch
		// therefore falls through to the next pass of the loop, the same as an explicit continue.
		while (!_is_local()) {
			final String $method = "getDefaultODUTransparency";
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request($method, true);
				eEqTypeHelper.write(_out, _shelfType);
				_in = _invoke(_out);
				// The result is read from _in before the finally releases the reply. Moving the
				// read after the try would read from a stream that has already been released.
				eDwdmOduTransparency _result = eDwdmOduTransparencyHelper.read(_in);
				return _result;
			} catch (ApplicationException _x) {
				String _id = _x.getId();
				try {
					if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw xUnsupportedOperationHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(_x.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_x.getInputStream().close();
					} catch (IOException _eee) {
						throw new RuntimeException("Unexpected exception "
								+ _eee.toString());
					}
				}
			} catch (RemarshalException _rx) {
			} finally {
    		  	try {
    		  		if (_out!=null) _out.close();
    		  	} catch (IOException _ex) {
    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
    		     _releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("getDefaultODUTransparency", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		TrunkOperations _self = (TrunkOperations) _so.servant;
		try {
			eDwdmOduTransparency _result = _self.getDefaultODUTransparency(_shelfType);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}
	public sellatix.cms.idl.Dwdm.eTermMode getTermMode(
			int _interfaceIndex) 
	throws sellatix.cms.idl.If.xWrongInterfaceType,
	sellatix.cms.idl.If.xNoSuchInterface {
		while (!_is_local()) {
			final String $method = "getTermMode";
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request($method, true);
				// The index is sent as an unsigned long, so a negative int reaches the server as a
				// large value.
				_out.write_ulong(_interfaceIndex);
				_in = _invoke(_out);
				sellatix.cms.idl.Dwdm.eTermMode _result = sellatix.cms.idl.Dwdm.eTermModeHelper
						.read(_in);
				return _result;
			} catch (ApplicationException _x) {
				String _id = _x.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_x.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_x.getInputStream().close();
					} catch (IOException _eee) {
						throw new RuntimeException("Unexpected exception "
								+ _eee.toString());
					}
				}
			} catch (RemarshalException _rx) {
			} finally {
    		  	try {
    		  		if (_out!=null) _out.close();
    		  	} catch (IOException _ex) {
    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
    		     _releaseReply(_in);
			}
		}
		// Local calls bypass marshalling, so the servant sees _interfaceIndex exactly as the
		// caller passed it.
		ServantObject _so = _servant_preinvoke("getTermMode", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		TrunkOperations _self = (TrunkOperations) _so.servant;
		try {
			sellatix.cms.idl.Dwdm.eTermMode _result = _self.getTermMode(_interfaceIndex);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}
	public int getFECPmValidIntervals(int _interfaceIndex)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while (!_is_local()) {
			final String $method = "getFECPmValidIntervals";
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request($method, true);
				_out.write_ulong(_interfaceIndex);
				_in = _invoke(_out);
				// The count is read as a signed CORBA long, while the index argument was written
				// as an unsigned long.
				int _result = _in.read_long();
				return _result;
			} catch (ApplicationException _x) {
				String _id = _x.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_x.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_x.getInputStream().close();
					} catch (IOException _eee) {
						throw new RuntimeException("Unexpected exception "
								+ _eee.toString());
					}
				}
			} catch (RemarshalException _rx) {
			} finally {
    		  	try {
    		  		if (_out!=null) _out.close();
    		  	} catch (IOException _ex) {
    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
    		     _releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("getFECPmValidIntervals", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		TrunkOperations _self = (TrunkOperations) _so.servant;
		try {
			int _result = _self.getFECPmValidIntervals(_interfaceIndex);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}
	public eAisSquelchMode getAisSquelchMode(
			int _interfaceIndex) 
	throws sellatix.cms.idl.If.xWrongInterfaceType,
	sellatix.cms.idl.If.xNoSuchInterface {
		while (!_is_local()) {
			final String $method = "getAisSquelchMode";
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request($method, true);
				_out.write_ulong(_interfaceIndex);
				_in = _invoke(_out);
				sellatix.cms.idl.Dwdm.eAisSquelchMode _result = sellatix.cms.idl.Dwdm.eAisSquelchModeHelper
						.read(_in);
				return _result;
			} catch (ApplicationException _x) {
				String _id = _x.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_x.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_x.getInputStream().close();
					} catch (IOException _eee) {
						throw new RuntimeException("Unexpected exception "
								+ _eee.toString());
					}
				}
			} catch (RemarshalException _rx) {
			} finally {
    		  	try {
    		  		if (_out!=null) _out.close();
    		  	} catch (IOException _ex) {
    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
    		     _releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("getAisSquelchMode", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		TrunkOperations _self = (TrunkOperations) _so.servant;
		try {
			sellatix.cms.idl.Dwdm.eAisSquelchMode _result = _self.getAisSquelchMode(_interfaceIndex);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}
	/**
	 * The result is returned through _statsHolder instead of a return value. On the remote path
	 * value is set only after a successful invoke. The local path hands the holder to the servant
	 * to fill.
	 */
	public void getBulk8B10BStats(
			int _interfaceIndex,
			sBulk8B10BPmStatsListHolder _statsHolder) 
	throws sellatix.cms.idl.If.xInternalCommError,
	sellatix.cms.idl.If.xNoSuchInterface {
		while (!_is_local()) {
			final String $method = "getBulk8B10BStats";
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request($method, true);
				_out.write_ulong(_interfaceIndex);
				_in = _invoke(_out);
				// The holder is filled before the finally releases the reply. A retry after a
				// RemarshalException overwrites it on the next successful pass.
				_statsHolder.value = sBulk8B10BPmStatsListHelper.read(_in);
			} catch (ApplicationException _x) {
				String _id = _x.getId();
				try {
					if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_x.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_x.getInputStream().close();
					} catch (IOException _eee) {
						throw new RuntimeException("Unexpected exception "
								+ _eee.toString());
					}
				}
			} catch (RemarshalException _rx) {
				continue;
			} finally {
    		  	try {
    		  		if (_out!=null) _out.close();
    		  	} catch (IOException _ex) {
    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
    		     _releaseReply(_in);
			}
			return;
		}
		ServantObject _so = _servant_preinvoke("getBulk8B10BStats", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		TrunkOperations _self = (TrunkOperations) _so.servant;
		try {
			_self.getBulk8B10BStats(_interfaceIndex, _statsHolder);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	/**
	 * The write order is shelf, slot, lineType, linear, intervalType and then thresh, which must
	 * match the IDL operation's parameter order.
	 */
	public void setDefaultSectionPmThresholdsByLineType(eEqType _shelfType,
			eEqType _slotType, eDwdmLineType _lineType, boolean _linear, eIntervalType _intervalType, 
			sSectionThresholds _thresh)
	throws sellatix.cms.idl.If.xConfigError,
	sellatix.cms.idl.If.xUnsupportedOperation,
	sellatix.cms.idl.Equipment.xNoSuchEquipment {
		while (!_is_local()) {
			final String $method = "setDefaultSectionPmThresholdsByLineType";
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request($method, true);
				eEqTypeHelper.write(_out, _shelfType);
				eEqTypeHelper.write(_out, _slotType);
				eDwdmLineTypeHelper.write(_out, _lineType);
				_out.write_boolean(_linear);
				eIntervalTypeHelper.write(_out, _intervalType);
				// The whole threshold struct is marshalled through its helper, so every field of
				// _thresh travels with the call.
				sSectionThresholdsHelper.write(_out, _thresh);
				_in = _invoke(_out);
			} catch (ApplicationException _x) {
				String _id = _x.getId();
				try {
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw xConfigErrorHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw xUnsupportedOperationHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(_x.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_x.getInputStream().close();
					} catch (IOException _eee) {
						throw new RuntimeException("Unexpected exception "
								+ _eee.toString());
					}
				}
			} catch (RemarshalException _rx) {
				continue;
			} finally {
    		  	try {
    		  		if (_out!=null) _out.close();
    		  	} catch (IOException _ex) {
    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
    		     _releaseReply(_in);
			}
			return;
		}
		ServantObject _so = _servant_preinvoke("setDefaultSectionPmThresholdsByLineType", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		TrunkOperations _self = (TrunkOperations) _so.servant;
		try {
			_self.setDefaultSectionPmThresholdsByLineType(_shelfType, _slotType, _lineType, _linear, _intervalType, _thresh);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
		 /**
		  * This returns the default laser thresholds for a shelf, slot, reach, optics variant and
		  * interval type. Only xUnsupportedOperation and xNoSuchEquipment are decoded. Any other
		  * user exception becomes a RuntimeException.
		  */
		 public sLaserThresholds getDefaultClientOpticsThresholds(eEqType _shelfType, eEqType _slotType, 
				 eReach _reach, eClientOpticsVariant _laserType, eIntervalType _intervalType)
				 				throws sellatix.cms.idl.If.xUnsupportedOperation,
				 					sellatix.cms.idl.Equipment.xNoSuchEquipment {
				  	while (!_is_local()){
				  		final String $method = "getDefaultClientOpticsThresholds";
				      InputStream _in = null;
				      OutputStream _out = null;
				      try {
				        _out = _request($method,true);
				        eEqTypeHelper.write(_out, _shelfType);
				        eEqTypeHelper.write(_out, _slotType);
				        eReachHelper.write(_out,_reach);
				        // _laserType is an eClientOpticsVariant and is written with that helper.
				        // The parameter name does not change its wire type.
				        eClientOpticsVariantHelper.write(_out,_laserType);
				 	   		eIntervalTypeHelper.write(_out, _intervalType);
			 	   			_in = _invoke(_out);
				 	   		sLaserThresholds _result = sLaserThresholdsHelper.read(_in);
				 	   		return _result;
				      } catch (ApplicationException _x) {
				        String _id = _x.getId();
				        try {
				          if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
				            throw xUnsupportedOperationHelper.read(_x.getInputStream());
				          else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				            throw xNoSuchEquipmentHelper.read(_x.getInputStream());
				          else
				            throw new RuntimeException("Unexpected exception "+_id);
				        }
				        finally {
				        	try {
	        		            _x.getInputStream().close();
				        	} catch (IOException _eee) { throw new RuntimeException("Unexpected exception "+_eee.toString()); }
				        }
				      } catch (RemarshalException _rx){
				      } finally {
		        	  	try {
		        	  		if (_out!=null) _out.close();
		        	  	} catch (IOException _ex) {
		        	  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
		        	     _releaseReply(_in);
				  	  }
				  	}
				  	ServantObject _so = _servant_preinvoke("getDefaultClientOpticsThresholds",_opsClass);
				    if (_so == null) {
					  throw new UNKNOWN("local invocations not supported!");
				    }
				    TrunkOperations _self = (TrunkOperations) _so.servant;
				    try {
				    	sLaserThresholds _result = _self.getDefaultClientOpticsThresholds(_shelfType, _slotType, _reach, _laserType, _intervalType);
				      return _result;
				    }finally {
				      _servant_postinvoke(_so);
				    }
			}
	/**
	 * The reply of this void call is not read. Success is simply the absence of an
	 * ApplicationException. xDetailedConfigError belongs to the Dwdm module, so its repository id
	 * starts with IDL:Dwdm.
	 */
	public void enableOTN(int _interfaceIndex,
			boolean _enable, 
			eDwdmFecMode _fecMode, eMappingType _mappingType)
			throws sellatix.cms.idl.If.xWrongInterfaceType,				
			sellatix.cms.idl.Dwdm.xDetailedConfigError,
			sellatix.cms.idl.OnsError.xProvisionError,				
			sellatix.cms.idl.If.xNoSuchInterface				
				{
		while (!_is_local()) {
			final String $method = "enableOTN";
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request($method, true);
				_out.write_ulong(_interfaceIndex);
				_out.write_boolean(_enable);
				// fecMode is written before mappingType, the same order the local call passes them
				// to the servant.
				sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.write(
						_out, _fecMode);
				sellatix.cms.idl.Dwdm.eMappingTypeHelper.write(
						_out, _mappingType);
				_in = _invoke(_out);
			} catch (ApplicationException _x) {
				String _id = _x.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:Dwdm/xDetailedConfigError:1.0"))
						throw xDetailedConfigErrorHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw xProvisionErrorHelper.read(_x.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_x.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_x.getInputStream().close();
					} catch (IOException _eee) {
						throw new RuntimeException("Unexpected exception "
								+ _eee.toString());
					}
				}
			} catch (RemarshalException _rx) {
				continue;
			} finally {
    		  	try {
    		  		if (_out!=null) _out.close();
    		  	} catch (IOException _ex) {
    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
    		     _releaseReply(_in);
			}
			return;
		}
		ServantObject _so = _servant_preinvoke("enableOTN", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		TrunkOperations _self = (TrunkOperations) _so.servant;
		try {
			_self.enableOTN(_interfaceIndex, _enable, 
					 _fecMode, _mappingType);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	/**
	 * The remote answer is a single CORBA boolean read from the reply.
	 */
	public boolean isClient(int _interfaceIndex)				
			throws sellatix.cms.idl.If.xWrongInterfaceType,				
				sellatix.cms.idl.If.xNoSuchInterface				
					{
				while (!_is_local()) {
					final String $method = "isClient";
					InputStream _in = null;
					OutputStream _out = null;
					try {
						_out = _request($method, true);
						_out.write_ulong(_interfaceIndex);
						_in = _invoke(_out);
						// The result is read before the finally releases the reply, the same as
						// the other value-returning methods.
						boolean _result = _in.read_boolean();
						return _result;
					} catch (ApplicationException _x) {
						String _id = _x.getId();
						try {
							if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
								throw xWrongInterfaceTypeHelper.read(_x.getInputStream());
							else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
								throw xNoSuchInterfaceHelper.read(_x.getInputStream());
							else
								throw new RuntimeException("Unexpected exception " + _id);
						} finally {
							try {
								_x.getInputStream().close();
							} catch (IOException _eee) {
								throw new RuntimeException("Unexpected exception "
										+ _eee.toString());
							}
						}
					} catch (RemarshalException _rx) {
					} finally {
		    		  	try {
		    		  		if (_out!=null) _out.close();
		    		  	} catch (IOException _ex) {
		    		  		throw new RuntimeException("Unexpected exception "+_ex.toString()); }
		    		     _releaseReply(_in);
					}
				}
				ServantObject _so = _servant_preinvoke("isClient", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				TrunkOperations _self = (TrunkOperations) _so.servant;
				try {
					boolean _result = _self.isClient(_interfaceIndex);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}

}
