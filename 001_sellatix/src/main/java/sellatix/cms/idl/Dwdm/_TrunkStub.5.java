package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.sEtherMacAddrHelper;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side proxy for the Trunk interface. Each method sends a remote request unless the object
 * reference is colocated, in which case it calls the local servant directly.
 */
public class _TrunkStub extends ObjectImpl implements Trunk
{
  /**
   * Passed to _servant_preinvoke so a local servant is only used if it implements TrunkOperations.
   */
  public static final Class _opsClass = TrunkOperations.class;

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
}
