/*
 * Proxy for the Optics General remote interface: each method either marshals its arguments into a
 * CORBA request to a remote object or, when the reference is local, calls the servant directly. On
 * the remote path a method opens a request named after the operation, writes arguments in a fixed
 * order, invokes it, and then decodes the reply or maps a returned user exception by repository id
 * onto a typed exception through its helper. Remarshal requests restart the loop. The local path
 * brackets the servant call with _servant_preinvoke and _servant_postinvoke, checked against
 * _opsClass.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xReadOnlyAttrHelper;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

/**
 * Extends ObjectImpl, so the ORB delegate behind _request, _invoke, _releaseReply, _is_local and
 * the servant pre/post calls comes from the base class. The stub keeps no per-call state in
 * fields. Every stream and servant handle is a local variable of one method call, so separate
 * calls share only ids and _opsClass.
 */
public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Optics.General
{
    /**
     * Repository ids this reference reports; the single entry names the Optics/General interface
     * at version 1.0, and ObjectImpl relies on the array returned by _ids() for type checks such
     * as _is_a.
     */
    private String[] ids = {"IDL:Optics/General:1.0"};

    /**
     * Hands back the ids field itself, the same array object on every call, not a copy.
     */
    public String[] _ids() { return ids;}

    /**
     * Expected servant type passed to _servant_preinvoke on the local path; the servant obtained
     * there is then cast to GeneralOperations, so this class and that cast must name the same
     * interface.
     */
    public final static Class _opsClass = sellatix.cms.idl.Optics.GeneralOperations.class;

    /**
     * Fetches one unsigned value for a channel. Both the argument and the result travel as IDL
     * unsigned long held in a Java int, so a reply of 4294967295 arrives as -1, and a channel
     * above 2147483647 must be passed as its negative int bit pattern. It declares only
     * xFeatureUnsupported and xNoSuchInterface.
     */
    public int getTdcuCfg (int channel)
	    throws sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	// The condition is checked again after each remarshal, so a reference that becomes local
	// between attempts leaves the loop and takes the direct-servant path below instead of sending
	// another request.
	while (!this._is_local()) {
	    // Both streams start as null so the finally block can tell whether a request was created
	    // at all, and so _releaseReply gets whatever reply exists on this attempt.
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		// The true flag marks a call that expects a reply, not a oneway. The operation name string
		// must match the remote operation exactly, because it is the only thing that selects which
		// operation runs.
		_$out = _request("getTdcuCfg", true);
		_$out.write_ulong(channel);
		// _invoke sends the request and blocks for the reply. It throws RemarshalException when
		// the ORB asks for the request to be rebuilt, and ApplicationException when the target
		// raised a user exception.
		_$in = _invoke(_$out);
		// Returning from inside the try still runs the finally below, so the request stream is
		// closed and the reply released before the value reaches the caller.
		return _$in.read_ulong();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		// Only the repository id selects the exception type; the exception body itself is still
		// unread in the stream that getInputStream returns.
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // The helper decodes the exception fields from the reply stream, and the decoded
		    // object is thrown as a checked exception this method declares.
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    // An id outside the declared set cannot be mapped to a typed exception, so it surfaces
		    // as an unchecked RuntimeException carrying the id text.
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    // This finally runs after each throw above, so the reply stream is closed whether
		    // decoding succeeded or not. If close throws, Java drops the pending exception and the
		    // RuntimeException built here reaches the caller instead.
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		// _$out is null only when _request itself threw, and then there is nothing to close.
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		// Runs on every exit from an attempt, including the remarshal retry. In that case _$in is
		// still null because _invoke never returned a reply.
		_releaseReply(_$in);
	    }
	}
	// Reached only for a local reference. The servant is looked up for this operation name and
	// checked against _opsClass instead of sending a request.
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getTdcuCfg", _opsClass);
	// A null ServantObject means no usable co-located servant. This stub has no fallback to the
	// remote path, so the call fails with CORBA UNKNOWN.
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	// The cast depends on preinvoke having matched _opsClass; a servant of another type would
	// throw ClassCastException at this point.
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Arguments go to the servant without marshalling, so the servant's exceptions,
             // including unchecked ones, reach the local caller unchanged rather than through the
             // id mapping above.
             return _$self.getTdcuCfg(channel);
        } finally {
            // postinvoke must pair with each successful preinvoke, which is why it sits in finally
            // and runs even when the servant throws.
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads the status of one laser, which eLaserStatusHelper decodes from the reply. It declares
     * four user exceptions: two interface-level ones, xInternalCommError, and the Optics-specific
     * xFeatureUnsupported.
     */
    public eLaserStatus getLaserStatus (int laserId)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getLaserStatus", true);
		// laserId goes out as IDL unsigned long with its int bits unchanged, so passing -1
		// delivers 4294967295 to the receiver.
		_$out.write_ulong(laserId);
		_$in = _invoke(_$out);
		// The helper reads the enum straight from the reply stream. Nothing else follows it in the
		// reply, so no further reads are needed before the finally releases the reply.
		return eLaserStatusHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // Each branch needs an exact id match, version suffix included, so an id ending in
		    // anything other than :1.0 falls through to the RuntimeException. Each id can match at
		    // most one branch, so the order of the tests does not change the outcome.
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	// The local path uses the same operation name string as the remote request, so renaming one
	// without the other makes the two paths disagree.
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getLaserStatus", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // The servant's enum object is returned as is; there is no helper round trip on the
             // local path.
             return _$self.getLaserStatus(laserId);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Fetches the alarm thresholds struct for one index. sOpticsAlmThresholdsHelper builds it from
     * the reply, and setOpticsAlmThresholds sends the same struct type back, so a value read here
     * can be edited and written again.
     */
    public sOpticsAlmThresholds getOpticsAlmThresholds (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getOpticsAlmThresholds", true);
		// The index is the only request argument, written as unsigned long like the index of
		// nearly every operation in this interface.
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		return sOpticsAlmThresholdsHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // Only xWrongInterfaceType and xNoSuchInterface are recognised for this operation, so
		    // any other user exception id from it becomes a RuntimeException after the stream is
		    // closed.
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getOpticsAlmThresholds", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local call returns the servant's struct object itself, not a decoded copy as on the
             // remote path.
             return _$self.getOpticsAlmThresholds(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Returns a signed value. The reply is read with read_long, an IDL signed 32-bit long, so a
     * result such as -350 arrives unchanged, unlike the unsigned index written before it.
     */
    public int getPowerReference (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getPowerReference", true);
		// Same single-index request layout as getPowerCalibration; only the operation name tells
		// the two apart.
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// A signed read here against an unsigned read in getTdcuCfg: both take 4 bytes, and the
		// IDL type decides how the receiver meant them.
		return _$in.read_long();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // Both declared exceptions belong to the If module, so their ids carry the If prefix.
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getPowerReference", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Direct servant call; the int comes back from the servant without any sign
             // conversion.
             return _$self.getPowerReference(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads the sAlarmThresholds struct for one index; setAddPowerThreshold writes the same struct
     * type. Besides the two interface-level exceptions it can raise xProvisioningError from the
     * Optics module.
     */
    public sAlarmThresholds getAddPowerThreshold (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getAddPowerThreshold", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// The struct helper consumes the whole reply body. Its field layout must stay in step with
		// the remote struct definition, because CDR carries no field names.
		return sAlarmThresholdsHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // This id uses the Optics prefix, not If, so its helper comes from this package. An id
		    // with the wrong prefix would not match and would become a RuntimeException.
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getAddPowerThreshold", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path: the struct is returned directly from the servant.
             return _$self.getAddPowerThreshold(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Fetches bulk optics statistics for one index as an sBulkOpticsPmStats struct. Unlike
     * getOpticsStats it takes no interval type or bus argument.
     */
    public sBulkOpticsPmStats getBulkOpticsStats (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getBulkOpticsStats", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// A struct of statistics decoded in one helper call; a short or malformed reply fails
		// inside the helper before anything is returned.
		return sBulkOpticsPmStatsHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // xInternalCommError is checked between the two other ids, matching the order of the
		    // throws clause; since ids are distinct the order has no effect on which exception is
		    // thrown.
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getBulkOpticsStats", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call; its exceptions pass through unchanged.
             return _$self.getBulkOpticsStats(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads the switchable port state enum for one index. setPortState sends the same enum type,
     * so a value read here can be written back unchanged.
     */
    public eSwitchablePortState getPortState (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getPortState", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// Enum decoded by eSwitchablePortStateHelper from the reply; the same helper encodes the
		// argument in setPortState, so both directions share one wire form.
		return eSwitchablePortStateHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // xProvisioningError is declared even for this read-only query, so callers must handle
		    // it alongside the interface-level exceptions.
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getPortState", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             return _$self.getPortState(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads the signed calibration value for one index. setPowerCalibration writes its offset with
     * write_long in the same position after the index, so both share the signed 32-bit range
     * -2147483648 to 2147483647.
     */
    public int getPowerCalibration (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getPowerCalibration", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// Read as signed; a negative offset stored through setPowerCalibration reads back with the
		// same sign.
		return _$in.read_long();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getPowerCalibration", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call; no marshalling range conversion happens here.
             return _$self.getPowerCalibration(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Void operation that sends an index, a thresholds struct and an interval type, then expects
     * an empty reply. Because its try has no return, its remarshal branch uses continue
     * explicitly, and the return after the finally ends the method after the first attempt that
     * gets past _invoke.
     */
    public void setOpticsTCAThresholds (int index, sOpticsTCAThresholds threshold, eIntervalType type)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setOpticsTCAThresholds", true);
		// CDR carries no field names, so the receiver decodes by position; swapping these writes
		// would hand the struct bytes to the interval slot and the other way round.
		_$out.write_ulong(index);
		sOpticsTCAThresholdsHelper.write(_$out, threshold);
		eIntervalTypeHelper.write(_$out, type);
		// The reply is kept only so the finally can release it; nothing is read from it because
		// the operation returns no value.
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // Two Optics-module exceptions are accepted here, feature-unsupported and provisioning
		    // error, in addition to the two If-module ones.
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // Reached only when the attempt did not throw; without this return the loop would send the
	    // same setting again.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setOpticsTCAThresholds", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path passes the struct object itself to the servant, so any changes the
             // servant makes to it are visible to the caller, which cannot happen on the remote
             // path.
             _$self.setOpticsTCAThresholds(index, threshold, type);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Sets a VOA power value for one index. It declares five user exceptions, the largest set in
     * this interface, shared with setForceVOA and setVOAAttenuation.
     */
    public void setVOAPower (int index, int voa_value)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setVOAPower", true);
		_$out.write_ulong(index);
		// The value is signed and written with write_long, while the index before it uses
		// write_ulong. Each takes 4 bytes, so the request body is 8 bytes of arguments in that
		// order.
		_$out.write_long(voa_value);
		// _invoke waits for the empty reply; a user exception from the remote side arrives as
		// ApplicationException instead.
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // xInternalCommError is recognised here and in the other VOA setters, but not in
		    // setCTdcuCfg or setFTdcuCfg.
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // Ends the method after the single successful attempt; the loop is only repeated by the
	    // continue in the remarshal branch.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setVOAPower", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             _$self.setVOAPower(index, voa_value);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Sends a compensation setting enum for one index. It does not declare xWrongInterfaceType, so
     * that id from the remote side would not be mapped and would surface as a RuntimeException.
     */
    public void setCTdcuCfg (int index, eCtdcu_comp ctdcu_config)
	    throws sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setCTdcuCfg", true);
		_$out.write_ulong(index);
		// Enum encoded by eCtdcu_compHelper after the index; the index must come first to match
		// the argument order of the operation.
		eCtdcu_compHelper.write(_$out, ctdcu_config);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // The Optics-module checks come first here because this operation has no
		    // xWrongInterfaceType branch at all.
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setCTdcuCfg", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local call forwards the enum object directly to the servant.
             _$self.setCTdcuCfg(index, ctdcu_config);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Same request shape as setCTdcuCfg but with the eFtdcu_comp enum and its own operation name;
     * the two differ on the wire only in that name and the enum helper used.
     */
    public void setFTdcuCfg (int index, eFtdcu_comp ftdcu_config)
	    throws sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setFTdcuCfg", true);
		_$out.write_ulong(index);
		// eFtdcu_compHelper must be used here, not the eCtdcu one, because the two enum types are
		// distinct and the method signature takes eFtdcu_comp.
		eFtdcu_compHelper.write(_$out, ftdcu_config);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // One attempt that reaches this point is the whole call; the setter gets no value back.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setFTdcuCfg", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             _$self.setFTdcuCfg(index, ftdcu_config);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Clears statistics for one index and one interval type. The interval goes out through
     * eIntervalTypeHelper after the index, the same ordering used by setOpticsTCAThresholds,
     * getOpticsTCAThresholds and getOpticsStats.
     */
    public void clearOpticsStats (int index, eIntervalType interval)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("clearOpticsStats", true);
		_$out.write_ulong(index);
		// Interval type comes second in the request; its helper encodes the enum in the form the
		// receiver expects.
		eIntervalTypeHelper.write(_$out, interval);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // A failure to reach the underlying hardware or process is reported with
		    // xInternalCommError, which this operation declares alongside the two interface
		    // exceptions.
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("clearOpticsStats", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call; the clear happens inside the servant with no reply marshalling.
             _$self.clearOpticsStats(index, interval);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Writes a signed calibration offset for one index. It is the only operation here that
     * declares xSettingDisabled, which is checked right after xWrongInterfaceType.
     */
    public void setPowerCalibration (int index, int offset)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xSettingDisabled, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setPowerCalibration", true);
		_$out.write_ulong(index);
		// Offset is signed; write_long keeps values such as -120 as they are, and
		// getPowerCalibration reads the same field back with read_long.
		_$out.write_long(offset);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // xSettingDisabled lives in the Optics module; its helper decodes the exception body
		    // from the same reply stream.
		    if (_$id.equals("IDL:Optics/xSettingDisabled:1.0")) { 
			throw xSettingDisabledHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setPowerCalibration", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call receives the offset as the same Java int the caller passed.
             _$self.setPowerCalibration(index, offset);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Switches a forced VOA mode for one index on or off. The boolean goes out as a single IDL
     * boolean octet after the 4-byte index.
     */
    public void setForceVOA (int index, boolean enable)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setForceVOA", true);
		_$out.write_ulong(index);
		// write_boolean encodes true and false as one octet each; the receiver decodes that octet
		// as the enable flag.
		_$out.write_boolean(enable);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    // xFeatureUnsupported is raised by the remote side when the operation does not apply;
		    // it maps to the typed Optics exception here.
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setForceVOA", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local call gets the Java boolean unchanged.
             _$self.setForceVOA(index, enable);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Returns per-wavelength power attributes for one port as an array.
     * sOChPowerAttributesListHelper reads the sequence from the reply, and the array size comes
     * from the reply, not from the caller.
     */
    public sOChPowerAttributes[] getAllWLPowerOnPort (int index)
	    throws sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getAllWLPowerOnPort", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// The list helper consumes the sequence length and then each element in turn; the returned
		// array is whatever length the reply announced.
		return sOChPowerAttributesListHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // Only two user exceptions are mapped here; any other id, including interface-type
		    // errors, becomes a RuntimeException.
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getAllWLPowerOnPort", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path returns the servant's array object itself; changes the caller makes to
             // it are visible to the servant.
             return _$self.getAllWLPowerOnPort(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Sends an eOSRIStatus enum for one index. It declares the two interface-level exceptions and
     * xInternalCommError, but no Optics-module exception.
     */
    public void setOSRI (int index, eOSRIStatus osri)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setOSRI", true);
		_$out.write_ulong(index);
		// The status enum follows the index; eOSRIStatusHelper gives its wire encoding.
		eOSRIStatusHelper.write(_$out, osri);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // Three If-module ids are tested; Optics-module ids are not expected from this
		    // operation and fall through to the RuntimeException.
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setOSRI", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call with the enum argument passed through.
             _$self.setOSRI(index, osri);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads a signed Raman startup value for one index; setOscBasedRamanStartup writes the same
     * signed value after the index. It is one of the Raman operations declaring xConfigError.
     */
    public int getOscBasedRamanStartup (int index)
	    throws sellatix.cms.idl.If.xConfigError, 
	    sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getOscBasedRamanStartup", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// read_long makes the result signed; the setter writes it with write_long, so the round
		// trip keeps the sign.
		return _$in.read_long();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // xConfigError is tested first, mirroring its position first in the throws clause.
		    if (_$id.equals("IDL:If/xConfigError:1.0")) {
			throw xConfigErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getOscBasedRamanStartup", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path; the servant's int is returned directly.
             return _$self.getOscBasedRamanStartup(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Turns off the maintenance channel for one index; the request carries only the index, whereas
     * enableMaintenanceChannel sends channel, wavelength, attenuation and tilt as well.
     */
    public void disableMaintenanceChannel (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("disableMaintenanceChannel", true);
		// The index alone identifies what to disable; no channel number is sent.
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // Both Optics-module exceptions are accepted here as in enableMaintenanceChannel, so
		    // the pair can be handled with the same catch blocks.
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // Returns after one successful attempt; the empty reply has already been released in the
	    // finally.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("disableMaintenanceChannel", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             _$self.disableMaintenanceChannel(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads a signed count for one index with read_long. It declares the same three exceptions as
     * getBulkOpticsStats and clearOpticsStats.
     */
    public int getPmValidIntervals (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getPmValidIntervals", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// Signed decode of the reply; a count of 96 arrives as 96, and any value above 2147483647
		// could not be represented in this type.
		return _$in.read_long();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // An internal communication failure on the remote side is mapped to its typed
		    // exception rather than a RuntimeException.
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getPmValidIntervals", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local call; no conversion of the int.
             return _$self.getPmValidIntervals(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Same wire layout as setVOAPower, an unsigned index followed by a signed value, with the same
     * five exceptions. Only the operation name string sets the two apart, so a wrong name here
     * would reach the other operation without any error.
     */
    public void setVOAAttenuation (int index, int voa_value)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setVOAAttenuation", true);
		_$out.write_ulong(index);
		// The attenuation value is signed, so a negative number passes through write_long
		// unchanged.
		_$out.write_long(voa_value);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    // Feature-unsupported is checked after the communication error; each id matches at
		    // most one branch, so this order does not matter.
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // Ends the call once the reply has come back without an exception.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setVOAAttenuation", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             _$self.setVOAAttenuation(index, voa_value);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Writes the signed Raman startup value read by getOscBasedRamanStartup; index first, then
     * value.
     */
    public void setOscBasedRamanStartup (int index, int value)
	    throws sellatix.cms.idl.If.xConfigError, 
	    sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setOscBasedRamanStartup", true);
		_$out.write_ulong(index);
		// write_long keeps the sign, so the value read back by the getter equals the one written
		// here.
		_$out.write_long(value);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // Same three-exception set as the other Raman operations: config error plus the two
		    // interface-level ones.
		    if (_$id.equals("IDL:If/xConfigError:1.0")) {
			throw xConfigErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setOscBasedRamanStartup", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call with both ints passed straight through.
             _$self.setOscBasedRamanStartup(index, value);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Returns two signed values through IntHolder out-parameters instead of a return value; the
     * holders are filled from the reply in the order gain, then tilt.
     */
    public void getRamanGainTiltObt (int index, org.omg.CORBA.IntHolder gain, org.omg.CORBA.IntHolder tilt)
	    throws sellatix.cms.idl.If.xConfigError, 
	    sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getRamanGainTiltObt", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// Both holders must be non-null: assigning to a null holder throws NullPointerException,
		// and that happens only after the request has already been sent and answered.
		gain.value = _$in.read_long();
		// Tilt is read second. If this read fails, gain has already been updated, so the caller
		// can see a partial result.
		tilt.value = _$in.read_long();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xConfigError:1.0")) {
			throw xConfigErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // Void with out-parameters: the holder values set above are the only result, and this
	    // return ends the method after the successful attempt.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getRamanGainTiltObt", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path hands the caller's own holders to the servant, which sets their values
             // directly.
             _$self.getRamanGainTiltObt(index, gain, tilt);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Sends gain and tilt for one index as two signed longs, in the same order that
     * getRamanGainTiltObt reads them back.
     */
    public void setRamanParams (int index, int gain, int tilt)
	    throws sellatix.cms.idl.If.xConfigError, 
	    sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setRamanParams", true);
		_$out.write_ulong(index);
		// gain is written before tilt; swapping these two lines would silently exchange the values
		// on the receiving side, since both have the same type.
		_$out.write_long(gain);
		_$out.write_long(tilt);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // xConfigError from the remote side is decoded and rethrown as the typed If-module
		    // exception.
		    if (_$id.equals("IDL:If/xConfigError:1.0")) {
			throw xConfigErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setRamanParams", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call; the argument order must match the interface signature.
             _$self.setRamanParams(index, gain, tilt);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Fetches the general attributes struct for one optics index. It declares only the two
     * interface-level exceptions.
     */
    public sGeneralOpticsAttributes getGeneralOpticsAttributes (int opticsIndex)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getGeneralOpticsAttributes", true);
		_$out.write_ulong(opticsIndex);
		_$in = _invoke(_$out);
		// The struct is decoded field by field from the reply by sGeneralOpticsAttributesHelper.
		return sGeneralOpticsAttributesHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getGeneralOpticsAttributes", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path returns the servant's struct instance.
             return _$self.getGeneralOpticsAttributes(opticsIndex);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads a channel number as IDL unsigned short into a Java short, so 65535 arrives as -1; a
     * caller needing the unsigned value can mask it with 0xFFFF to get 0 to 65535. It is the only
     * operation here that declares xNotReady.
     */
    public short getWorkingChannel (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xNotReady, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getWorkingChannel", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// read_ushort fills 2 bytes of the reply; the result is the short bit pattern, not a
		// widened int.
		return _$in.read_ushort();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // xNotReady comes from the Optics module and is tested between the two interface-level
		    // ids.
		    if (_$id.equals("IDL:Optics/xNotReady:1.0")) { 
			throw xNotReadyHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getWorkingChannel", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local call; the short comes back exactly as the servant returned it.
             return _$self.getWorkingChannel(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads the side for one index as IDL unsigned long, so values are carried in the int bit
     * pattern, with 4294967295 showing as -1.
     */
    public int getSide (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getSide", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// Unsigned read, unlike the signed reads of getPowerReference and getPmValidIntervals.
		return _$in.read_ulong();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getSide", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call; no unsigned conversion applies.
             return _$self.getSide(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Returns the Raman tuning state through an eRamanSetupStateHolder instead of a return value.
     * The holder must be non-null, since its value is set from the reply after the request has
     * been sent.
     */
    public void getRamanTuningState (int index, eRamanSetupStateHolder tuningState)
	    throws sellatix.cms.idl.If.xConfigError, 
	    sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getRamanTuningState", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// The enum helper reads the state and stores it in the holder; this is the only value in
		// the reply.
		tuningState.value = eRamanSetupStateHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xConfigError:1.0")) {
			throw xConfigErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // Ends the method after the holder has been filled; the reply is already released in the
	    // finally.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getRamanTuningState", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Locally the servant receives the caller's holder and sets its value itself.
             _$self.getRamanTuningState(index, tuningState);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Fills three out-parameters for one index: an int, an sRamanParams struct and a string, read
     * from the reply in exactly that order.
     */
    public void getRamanParams (int index, org.omg.CORBA.IntHolder oscId, sRamanParamsHolder params, org.omg.CORBA.StringHolder name)
	    throws sellatix.cms.idl.If.xConfigError, 
	    sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getRamanParams", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// oscId is read as signed long before the struct; the three reads must stay in this order
		// because the reply has no field markers.
		oscId.value = _$in.read_long();
		params.value = sRamanParamsHelper.read(_$in);
		// The string is read last. If it fails, oscId and params have already been set in their
		// holders.
		name.value = _$in.read_string();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // Config errors are mapped first; the other two ids follow in the order of the throws
		    // clause.
		    if (_$id.equals("IDL:If/xConfigError:1.0")) {
			throw xConfigErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getRamanParams", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path passes all three holders to the servant to fill.
             _$self.getRamanParams(index, oscId, params, name);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Fetches OCh equalization information for one index as an sOChEqualizationInfo struct, with
     * only the two interface-level exceptions declared.
     */
    public sOChEqualizationInfo getOChEqualizationAttributes (int index)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getOChEqualizationAttributes", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// The helper builds the whole struct from the reply body.
		return sOChEqualizationInfoHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getOChEqualizationAttributes", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path returns the servant's struct directly.
             return _$self.getOChEqualizationAttributes(index);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Fetches the current optics attributes struct for one index. Unlike
     * getGeneralOpticsAttributes it also declares xInternalCommError.
     */
    public sActualOpticsAttributes getActualOpticsAttributes (int opticsIndex)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getActualOpticsAttributes", true);
		_$out.write_ulong(opticsIndex);
		_$in = _invoke(_$out);
		// sActualOpticsAttributesHelper decodes the reply into a new struct for the caller.
		return sActualOpticsAttributesHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // The extra communication-error branch sets this getter apart from
		    // getGeneralOpticsAttributes, which would turn the same id into a RuntimeException.
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getActualOpticsAttributes", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call returning the struct as is.
             return _$self.getActualOpticsAttributes(opticsIndex);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads threshold-crossing thresholds for one index and one interval type;
     * setOpticsTCAThresholds writes the same struct for the same index and interval pair.
     */
    public sOpticsTCAThresholds getOpticsTCAThresholds (int index, eIntervalType type)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getOpticsTCAThresholds", true);
		_$out.write_ulong(index);
		// The interval type follows the index, matching the order used by the setter and by
		// clearOpticsStats.
		eIntervalTypeHelper.write(_$out, type);
		_$in = _invoke(_$out);
		return sOpticsTCAThresholdsHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getOpticsTCAThresholds", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path passes both arguments and returns the servant's struct.
             return _$self.getOpticsTCAThresholds(index, type);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    public sOpticsPmStats getOpticsStats (int index, eIntervalType type, short bus)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getOpticsStats", true);
		_$out.write_ulong(index);
		eIntervalTypeHelper.write(_$out, type);
		_$out.write_short(bus);
		_$in = _invoke(_$out);
		return sOpticsPmStatsHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getOpticsStats", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             return _$self.getOpticsStats(index, type, bus);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Enables a maintenance channel with five arguments, written in this order: index and channel
     * as unsigned longs, wavelength as an enum, then attenuation and tilt compensation as signed
     * longs.
     */
    public void enableMaintenanceChannel (int index, int channel, eWavelength wavelength, int attenuation, int tiltCompensation)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("enableMaintenanceChannel", true);
		_$out.write_ulong(index);
		// channel is unsigned, like the index; attenuation and tilt below are signed, so a tilt of
		// -5 is sent as it is.
		_$out.write_ulong(channel);
		// The wavelength enum sits between the unsigned and the signed groups; it must stay here
		// to keep every later field in its place.
		eWavelengthHelper.write(_$out, wavelength);
		_$out.write_long(attenuation);
		_$out.write_long(tiltCompensation);
		// The reply carries no data; getMaintenanceChannelPower reads back the channel,
		// wavelength, attenuation and tilt set here.
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // Same two Optics-module exceptions as disableMaintenanceChannel.
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("enableMaintenanceChannel", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call with the five arguments in signature order.
             _$self.enableMaintenanceChannel(index, channel, wavelength, attenuation, tiltCompensation);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Fetches estimation info for a list of indices and one wavelength and returns an array. It
     * declares no user exceptions, so any ApplicationException from the remote side becomes a
     * RuntimeException.
     */
    public sApcEstimationInfo[] getApcEstimationInfo (int[] indices, eWavelength _$wavelength) {
	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getApcEstimationInfo", true);
		// The index array is encoded as the sIndexListHelper sequence from the If module, length
		// first and then each element, before the wavelength enum.
		sellatix.cms.idl.If.sIndexListHelper.write(_$out, indices);
		eWavelengthHelper.write(_$out, _$wavelength);
		_$in = _invoke(_$out);
		// The result array's length comes from the reply's sequence length, not from the size of
		// indices.
		return sApcEstimationInfoListHelper.read(_$in);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    // With no exception types to decode, the reply stream is closed at once. If close
		    // throws, the RuntimeException built from the IOException is thrown instead of the one
		    // naming the id.
		    _$ax.getInputStream().close();
		} catch (java.io.IOException _$ix) {
		    throw new RuntimeException(exMsg + _$ix.toString());
		}
		// Every user exception id ends here, whatever it is.
		throw new RuntimeException(exMsg + _$id);
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getApcEstimationInfo", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path hands the caller's array to the servant.
             return _$self.getApcEstimationInfo(indices, _$wavelength);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Sends a switchable port state enum for one index, the counterpart of getPortState, with the
     * same three declared exceptions.
     */
    public void setPortState (int index, eSwitchablePortState portState)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setPortState", true);
		_$out.write_ulong(index);
		// eSwitchablePortStateHelper encodes the enum in the same form getPortState decodes.
		eSwitchablePortStateHelper.write(_$out, portState);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // One successful attempt completes the setter.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setPortState", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             _$self.setPortState(index, portState);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Sends an sAlarmThresholds struct for one index, the counterpart of getAddPowerThreshold,
     * with the same three declared exceptions.
     */
    public void setAddPowerThreshold (int index, sAlarmThresholds threshold)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setAddPowerThreshold", true);
		_$out.write_ulong(index);
		// The struct follows the index; its helper writes every field in declaration order.
		sAlarmThresholdsHelper.write(_$out, threshold);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setAddPowerThreshold", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Locally the servant receives the caller's struct object itself.
             _$self.setAddPowerThreshold(index, threshold);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Reads back maintenance channel settings for one index through five holders: channel,
     * wavelength, output power, attenuation and tilt compensation, all filled from the reply in
     * that order.
     */
    public void getMaintenanceChannelPower (int index, org.omg.CORBA.IntHolder channel, eWavelengthHolder wavelength, org.omg.CORBA.IntHolder outputPower, org.omg.CORBA.IntHolder attenuation, org.omg.CORBA.IntHolder tiltCompensation)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xInternalCommError, 
	    sellatix.cms.idl.Optics.xFeatureUnsupported, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("getMaintenanceChannelPower", true);
		_$out.write_ulong(index);
		_$in = _invoke(_$out);
		// channel is read as unsigned long; the remaining three ints below are signed longs.
		channel.value = _$in.read_ulong();
		// The wavelength enum is decoded between the two int groups, matching the layout that
		// enableMaintenanceChannel writes.
		wavelength.value = eWavelengthHelper.read(_$in);
		outputPower.value = _$in.read_long();
		attenuation.value = _$in.read_long();
		// The last holder is set here. A failure on any earlier read leaves the holders before it
		// updated and the rest untouched.
		tiltCompensation.value = _$in.read_long();
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:If/xInternalCommError:1.0")) {
			throw xInternalCommErrorHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:Optics/xFeatureUnsupported:1.0")) { 
			throw xFeatureUnsupportedHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    // All five holders are set by this point; the method returns after the single successful
	    // attempt.
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("getMaintenanceChannelPower", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local path passes all five holders to the servant to fill.
             _$self.getMaintenanceChannelPower(index, channel, wavelength, outputPower, attenuation, tiltCompensation);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


    /**
     * Writes the alarm thresholds struct for one index. It is the only operation here that
     * declares xReadOnlyAttr, next to wrong-interface, provisioning and no-such-interface errors.
     */
    public void setOpticsAlmThresholds (int index, sOpticsAlmThresholds threshold)
	    throws sellatix.cms.idl.If.xWrongInterfaceType, 
	    sellatix.cms.idl.If.xReadOnlyAttr, 
	    sellatix.cms.idl.Optics.xProvisioningError, 
	    sellatix.cms.idl.If.xNoSuchInterface {

	while (!this._is_local()) {
	    org.omg.CORBA.portable.InputStream _$in = null;
	    org.omg.CORBA.portable.OutputStream _$out = null;
	    try {
		_$out = _request("setOpticsAlmThresholds", true);
		_$out.write_ulong(index);
		// The same struct helper as getOpticsAlmThresholds encodes the value, so a struct read
		// there can be sent back unchanged.
		sOpticsAlmThresholdsHelper.write(_$out, threshold);
		_$in = _invoke(_$out);
	    } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
// all remarshal exceptions are retried
		continue;
	    } catch (org.omg.CORBA.portable.ApplicationException _$ax) {
		String _$id = _$ax.getId();
		final String exMsg = "Unexpected exception ";
		try {
		    if (_$id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_$ax.getInputStream());
		    }
		    // xReadOnlyAttr belongs to the If module and is mapped by its own helper before the
		    // Optics-module provisioning check.
		    if (_$id.equals("IDL:If/xReadOnlyAttr:1.0")) {
			throw xReadOnlyAttrHelper.read(_$ax.getInputStream());
		    }
		    if (_$id.equals("IDL:Optics/xProvisioningError:1.0")) { 
			throw xProvisioningErrorHelper.read(_$ax.getInputStream()); 
		    }
		    if (_$id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_$ax.getInputStream());
		    }
		    throw new RuntimeException(exMsg + _$id);
		} finally {
		    try {
			_$ax.getInputStream().close();
		    } catch (java.io.IOException _$ix) {
			throw new RuntimeException(exMsg + _$ix.toString());
		    }
		}
	    } finally {
		if (_$out != null) {
		    try {
			_$out.close();
		    } catch (java.io.IOException _$ie) {
			throw new RuntimeException( "Unexpected exception " + _$ie.toString() );
		    }
  		}
		_releaseReply(_$in);
	    }
	    return;
	}
	org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("setOpticsAlmThresholds", _opsClass);
	if (_$so == null) 
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Optics.GeneralOperations _$self = (sellatix.cms.idl.Optics.GeneralOperations)_$so.servant;
        try {
             // Local servant call receives the caller's struct object directly.
             _$self.setOpticsAlmThresholds(index, threshold);
        } finally {
            _servant_postinvoke(_$so);
        }
    }


}
