package sellatix.cms.idl.Ds123Media;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.eLoopbackHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client proxy for General. Each method marshals its arguments into a CORBA request when the
 * object is remote, or calls the servant directly when the ORB reports it as local in the same
 * process.
 */
public class _GeneralStub extends ObjectImpl implements General
{
    /**
     * Handed to _servant_preinvoke so the ORB can check that a colocated servant implements
     * GeneralOperations before the cast to that type.
     */
    public static final Class _opsClass = sellatix.cms.idl.Ds123Media.GeneralOperations.class;

    public void setDefaultInhibitLpbk(eEqType type1, eEqType type2, boolean enabled) throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment
    {
	// The loop ends only by return or throw. A RemarshalException restarts it to build a fresh
	// request, and if the object has become local by then, control falls through to the direct
	// servant call below.
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		// The true flag requests a reply, so _invoke blocks until the server answers or raises an
		// exception, even for void operations.
		_os = _request("setDefaultInhibitLpbk",true);


		// The order of writes must match the IDL parameter order exactly. The server reads
		// positionally, so swapping type1 and type2 would silently swap their meaning.
		eEqTypeHelper.write(_os,type1);
		eEqTypeHelper.write(_os,type2);
		_os.write_boolean(enabled);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            // Anything written to _os so far is discarded. The finally block still closes it and
            // releases any reply before the next attempt.
            continue;
	    } catch (ApplicationException _ax) {
		// The repository id selects which declared user exception to rebuild. Ids are compared as
		// exact strings, including the ":1.0" version suffix.
		String _id = _ax.getId();

		try {

		    // Each helper reads the exception body from the reply stream, so the stream must still
		    // be open here. It is closed only afterwards, in the inner finally block.
		    if (_id.equals("IDL:If/xConfigError:1.0")) {
			throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
			throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
		    }


		    // A user exception not declared for this operation cannot be thrown as a checked type,
		    // so it is turned into an unchecked RuntimeException carrying the id.
		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            // This runs after the matching throw above. If close fails, its RuntimeException
            // replaces the decoded user exception.
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            // _os stays null if _request itself threw, so there is nothing to close in that case.
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            // This is called on every exit, including the successful return. _in may still be null
            // here if _invoke never completed.
            _releaseReply(_in);
	    }
	}
	// Reached only when _is_local() is true. A null result means no colocated servant could be
	// obtained for this operation.
	ServantObject _so = _servant_preinvoke("setDefaultInhibitLpbk", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	// _servant_postinvoke must pair with every successful preinvoke, whether the servant returns
	// or throws, so it sits in finally.
	try {
	    _localServant.setDefaultInhibitLpbk(type1,type2,enabled       );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setDefaultInhibitLpbk

    public void setDefaultDeclareSfBerLevel(eEqType type1, eEqType type2, short berLevel) throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment
    {
	// Same remote/local dispatch as setDefaultInhibitLpbk; only the third argument differs.
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setDefaultDeclareSfBerLevel",true);


		eEqTypeHelper.write(_os,type1);
		eEqTypeHelper.write(_os,type2);
		// berLevel goes on the wire as a 16-bit IDL short, so its range matches the Java short
		// exactly with no narrowing.
		_os.write_short(berLevel);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xConfigError:1.0")) {
			throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
			throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setDefaultDeclareSfBerLevel", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setDefaultDeclareSfBerLevel(type1,type2,berLevel    );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setDefaultDeclareSfBerLevel

    /**
     * interfaceId is sent as an unsigned 32-bit IDL ulong from a signed int. A negative Java value
     * therefore arrives as a large unsigned number, for example -1 becomes 4294967295.
     */
    public void injectError(int interfaceId, eErrorRate er) throws xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xNoSuchInterface
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("injectError",true);


		// write_ulong sends the int's bits unchanged. The sign interpretation is left entirely to
		// the server.
		_os.write_ulong(interfaceId);
		eErrorRateHelper.write(_os,er);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    // This exception lives in the OnsError module rather than If, so its id prefix differs
		    // from the other checks.
		    if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
			throw xProvisionErrorHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("injectError", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.injectError(interfaceId,er       );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // injectError

    public short getDeclareSdBerLevel(int interfaceId) throws xWrongInterfaceType, xNoSuchInterface
    {
	// This is the same retry loop, but it returns a value read from the reply.
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("getDeclareSdBerLevel",true);


		_os.write_ulong(interfaceId);

		_in = _invoke(_os);
		// The result is read before the finally block releases the reply. Moving the read after
		// _releaseReply would read from a released stream.
		return _in.read_short();
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("getDeclareSdBerLevel", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    // The value is returned from inside try, but _servant_postinvoke still runs before the
	    // caller receives it.
	    return _localServant.getDeclareSdBerLevel(interfaceId    );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // getDeclareSdBerLevel

    public eRaiSource getDefaultCbitRaiSource(eEqType type1, eEqType type2) throws xUnsupportedOperation, xNoSuchEquipment
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("getDefaultCbitRaiSource",true);


		eEqTypeHelper.write(_os,type1);
		eEqTypeHelper.write(_os,type2);

		_in = _invoke(_os);
		// The reply is decoded by eRaiSourceHelper while _in is still held, for the same reason as
		// the short read in getDeclareSdBerLevel.
		return eRaiSourceHelper.read(_in);
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
			throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("getDefaultCbitRaiSource", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    return _localServant.getDefaultCbitRaiSource(type1,type2    );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // getDefaultCbitRaiSource

    /**
     * Unlike the interface getters, this declares no xNoSuchInterface, so an unknown id can reach
     * the caller only as one of the two declared exceptions or as a RuntimeException.
     */
    public void setInhibitLpbk(int interfaceId, boolean enabled) throws xUnsupportedOperation, xProvisionError
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setInhibitLpbk",true);


		_os.write_ulong(interfaceId);
		_os.write_boolean(enabled);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
			throw xProvisionErrorHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setInhibitLpbk", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setInhibitLpbk(interfaceId,enabled      );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setInhibitLpbk

    public sInfo getInfo(int interfaceId) throws xWrongInterfaceType, xNoSuchInterface
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("getInfo",true);


		_os.write_ulong(interfaceId);

		_in = _invoke(_os);
		// The whole sInfo struct is decoded from _in before the finally block releases the reply.
		return sInfoHelper.read(_in);
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("getInfo", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    return _localServant.getInfo(interfaceId    );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // getInfo

    /**
     * Only xUnsupportedOperation is declared. Any other user exception id becomes a
     * RuntimeException.
     */
    public void setDefaultDs1AisOnLofEnabled(eEqType type1, eEqType type2, boolean enabled) throws xUnsupportedOperation
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setDefaultDs1AisOnLofEnabled",true);


		eEqTypeHelper.write(_os,type1);
		eEqTypeHelper.write(_os,type2);
		_os.write_boolean(enabled);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setDefaultDs1AisOnLofEnabled", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setDefaultDs1AisOnLofEnabled(type1,type2,enabled      );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setDefaultDs1AisOnLofEnabled

    /**
     * This declares the most user exceptions of any method here. Each one needs its own id check
     * below, or it falls through to the RuntimeException.
     */
    public void setLoopback(int interfaceId, eLoopback loopback) throws xWrongInterfaceType, xUnsupportedOperation, xInvalidState, xBusy, xNoSuchInterface
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setLoopback",true);


		_os.write_ulong(interfaceId);
		eLoopbackHelper.write(_os,loopback);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xInvalidState:1.0")) {
			throw xInvalidStateHelper.read(_ax.getInputStream());
		    }

		    // xBusy belongs to this module (Ds123Media) and is not imported, so it resolves from
		    // the stub's own package.
		    if (_id.equals("IDL:Ds123Media/xBusy:1.0")) {
			throw xBusyHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setLoopback", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setLoopback(interfaceId,loopback        );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setLoopback

    /**
     * The first id check refers to sellatix.cms.idl.If.xConfigError by fully qualified name, because
     * that type is not imported.
     */
    public void setDs1RetimingEnabled(int interfaceId, boolean enabled) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xBusy, xNoSuchInterface
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setDs1RetimingEnabled",true);


		_os.write_ulong(interfaceId);
		_os.write_boolean(enabled);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xConfigError:1.0")) {
			throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:Ds123Media/xBusy:1.0")) {
			throw xBusyHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setDs1RetimingEnabled", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setDs1RetimingEnabled(interfaceId,enabled      );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setDs1RetimingEnabled

} // class _GeneralStub
