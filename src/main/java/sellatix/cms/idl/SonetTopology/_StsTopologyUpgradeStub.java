/*
 * Forwards each StsTopologyUpgrade operation either to a remote object over CORBA or to a servant
 * in the same process. Every method first loops while the reference is not local. Each pass opens
 * a request by operation name, writes any argument, invokes it, and reads the reply with the
 * matching helper or primitive read. A RemarshalException sends the loop round again to re-issue
 * the request. Any other application exception becomes a RuntimeException, except the
 * state-transition exception declared by setTopologyUpgradeState. When the reference is local, the
 * call goes straight to the servant, bracketed by _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.circuitIdListHelper;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.sStsPathDefListHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy. The ORB delegate and locality come from ObjectImpl, so the only instance
 * state kept here is the repository id list.
 */
public class _StsTopologyUpgradeStub extends ObjectImpl implements
		StsTopologyUpgrade {
	/**
	 * Repository ids this reference answers to, with the most-derived interface first and its
	 * TopologyUpgrade base second. _ids exposes them so that type checks against either id can
	 * match.
	 */
	private String[] ids = {"IDL:SonetTopology/StsTopologyUpgrade:1.0","IDL:SonetTopology/TopologyUpgrade:1.0"};

	public String[] _ids() {
		return ids;
	}

	/**
	 * Operations interface passed to _servant_preinvoke as the expected servant type. The stub
	 * then casts _so.servant to it on the local path.
	 */
	public final static Class _opsClass = StsTopologyUpgradeOperations.class;

	public eConnectionType getOldConnectionType() {
		// The loop runs only for remote references. Because _is_local is checked again on every
		// pass, a retry after a remarshal can fall through to the collocated path below.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// The true flag asks for a reply. Without it the request would be one-way and
				// _invoke would return no result stream to read.
				_os = this._request("getOldConnectionType", true);
				// _invoke waits for the reply and returns a stream positioned at the result. It
				// throws ApplicationException when the server raised a user exception.
				_is = this._invoke(_os);

				// Returning here still runs the finally block, so the request stream is closed and
				// the reply released before the value reaches the caller.
				return eConnectionTypeHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				// No user exception is declared for this operation, so any id reported here is
				// unexpected and is used only in the message.
				String _id = _ax.getId();

				try {
					// Closing the exception's input stream frees the reply before throwing. A
					// failed close is reported in place of the id message.
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				// _os is still null if _request itself threw, hence the check before closing.
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				// This runs on every exit from the try, including the remarshal case, where _is is
				// still null because _invoke threw.
				this._releaseReply(_is);
			}
		} 

		// Collocated path: the servant is obtained from the ORB directly, so nothing is
		// marshalled.
		ServantObject _so =
			_servant_preinvoke("getOldConnectionType", _opsClass);
		// A null ServantObject means no servant of the _opsClass type is available for this call.
		// The stub reports CORBA UNKNOWN rather than retrying remotely.
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getOldConnectionType();

		} finally {
			// Every successful preinvoke must be paired with a postinvoke, so it sits in finally
			// and runs even when the servant throws.
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Same request, retry and cleanup pattern as getOldConnectionType, with no arguments.
	 */
	public boolean isMasterNode() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("isMasterNode", true);
				_is = this._invoke(_os);

				// The reply body is a single CDR boolean.
				return (_is.read_boolean());

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("isMasterNode", _opsClass);
		// Same UNKNOWN outcome as the other methods when no usable servant is returned.
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.isMasterNode();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Fetches a list of circuit ids with no arguments, following the same pattern.
	 */
	public sCircuitId[] getTempCircuitIdList() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getTempCircuitIdList", true);
				_is = this._invoke(_os);

				// The helper decodes the circuit id sequence from the reply into an array.
				return circuitIdListHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getTempCircuitIdList", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getTempCircuitIdList();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Shares its reply decoding with newStsPathdefList; only the operation name sent differs.
	 */
	public sStsPathDef[] getOldStsPathDefList() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getOldStsPathDefList", true);
				_is = this._invoke(_os);

				// The helper decodes the path definition sequence into an array.
				return sStsPathDefListHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getOldStsPathDefList", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getOldStsPathDefList();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Uses the same sConnCreateAttrsHelper as getOldConnCreateAttrs; only the operation name
	 * selects which attributes the server returns.
	 */
	public sConnCreateAttrs getNewConnCreateAttrs() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getNewConnCreateAttrs", true);
				_is = this._invoke(_os);

				return sConnCreateAttrsHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getNewConnCreateAttrs", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getNewConnCreateAttrs();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * The only operation in this stub that sends an argument and declares a user exception, so its
	 * remote branch differs from the getters.
	 */
	public void setTopologyUpgradeState(eTopologyUpgradeState topologyUpgradeState) throws xStateTransitionNotAllowed
	 {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("setTopologyUpgradeState", true);
				// The argument is written after _request and before _invoke, so it lands in the
				// request body that _invoke sends.
				eTopologyUpgradeStateHelper.write(_os, topologyUpgradeState);

				// There is no result to read. Reaching the end of the try means the server
				// accepted the state change.
				_is = this._invoke(_os);

		 } catch (RemarshalException _rx) {
			 // The explicit continue re-issues the whole request, rewriting the argument into a
			 // fresh stream. Without it, control would reach the return below and the call would
			 // end without having been delivered.
			 continue;
	} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					// The exception is matched by repository id. Only this id is decoded and
					// rethrown as the declared checked exception; any other id becomes a
					// RuntimeException.
					if (_id.equals("IDL:SonetTopology/xStateTransitionNotAllowed:1.0"))
						throw xStateTransitionNotAllowedHelper.read(_ax.getInputStream());
					else			throw new RuntimeException("Unexpected exception "  + _id);
			 } finally {
					// This inner finally closes the reply stream only after the exception has been
					// decoded from it, so the read always happens first.
					try {
						_ax.getInputStream().close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}

			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
			// Reached only after a completed invoke. The void return is what leaves the loop,
			// since there is no value to return from inside the try.
			return;
		} 

		ServantObject _so =
			_servant_preinvoke("setTopologyUpgradeState", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			// On the local path, an xStateTransitionNotAllowed thrown by the servant propagates to
			// the caller unchanged, because nothing here catches it.
			_self.setTopologyUpgradeState(topologyUpgradeState);

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Same getter pattern. The reply is one enum value decoded by its helper.
	 */
	public eTopologyUpgradeType getUpgradeType() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getUpgradeType", true);
				_is = this._invoke(_os);

				return eTopologyUpgradeTypeHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getUpgradeType", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getUpgradeType();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Same getter pattern. The server's unsigned long maps to a Java int.
	 */
	public int getConnectionIndex() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getConnectionIndex", true);
				_is = this._invoke(_os);

				// read_ulong returns the raw 32 bits as a signed int. For example, 4294967295 on
				// the wire arrives as -1, and any value above 2147483647 appears negative.
				return (_is.read_ulong());

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getConnectionIndex", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getConnectionIndex();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Same getter pattern. The boolean in the reply is returned as is.
	 */
	public boolean convert() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("convert", true);
				_is = this._invoke(_os);

				// The reply body is a single CDR boolean, read the same way as in isMasterNode.
				return (_is.read_boolean());

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("convert", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.convert();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Counterpart of getNewConnCreateAttrs, decoding the reply with the same helper.
	 */
	public sConnCreateAttrs getOldConnCreateAttrs() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getOldConnCreateAttrs", true);
				_is = this._invoke(_os);

				return sConnCreateAttrsHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getOldConnCreateAttrs", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getOldConnCreateAttrs();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Void like setTopologyUpgradeState, so it too needs an explicit continue on remarshal and a
	 * return after the try to leave the loop.
	 */
	public void destroy() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("destroy", true);
				_is = this._invoke(_os);

		 } catch (RemarshalException _rx) {
			 // Re-issues the request. Falling through instead would reach the return and skip the
			 // operation.
			 continue;
	} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				// destroy declares no user exception, so every application exception ends here as
				// a RuntimeException.
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
			// Reached only after _invoke completed without an exception.
			return;
		} 

		ServantObject _so =
			_servant_preinvoke("destroy", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			_self.destroy();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Reads back the state that setTopologyUpgradeState sends, using the same enum helper for the
	 * reply.
	 */
	public eTopologyUpgradeState getTopologyUpgradeState() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getTopologyUpgradeState", true);
				_is = this._invoke(_os);

				return eTopologyUpgradeStateHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getTopologyUpgradeState", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getTopologyUpgradeState();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Returns a single circuit id rather than the list returned by getTempCircuitIdList.
	 */
	public sCircuitId getOldCircuitId() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getOldCircuitId", true);
				_is = this._invoke(_os);

				// sCircuitIdHelper decodes one struct from the reply, not a sequence.
				return sCircuitIdHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getOldCircuitId", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.getOldCircuitId();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Decodes its reply with the same list helper as getOldStsPathDefList.
	 */
	public sStsPathDef[] newStsPathdefList() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("newStsPathdefList", true);
				_is = this._invoke(_os);

				return sStsPathDefListHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("newStsPathdefList", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			return _self.newStsPathdefList();

		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Counterpart of getOldConnectionType, decoding the reply with the same enum helper.
	 */
	public eConnectionType getNewConnectionType() {
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				_os = this._request("getNewConnectionType", true);
				_is = this._invoke(_os);

				// The connection type enum is read from the reply by eConnectionTypeHelper.
				return eConnectionTypeHelper.read(_is);

		 } catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();

				try {
					_ax.getInputStream().close();
				} catch (IOException _io) {
					throw new RuntimeException(
						"Unexpected exception " + _io.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally { 
				if (_os != null) {
					try {
						_os.close();
					} catch (IOException _io) {
						throw new RuntimeException(
							"Unexpected exception " + _io.toString());
					}
				}
				this._releaseReply(_is);
			}
		} 

		ServantObject _so =
			_servant_preinvoke("getNewConnectionType", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}

		StsTopologyUpgradeOperations _self =
			(StsTopologyUpgradeOperations) _so.servant;
		try {
			// The local call returns whatever the servant returns, with no conversion.
			return _self.getNewConnectionType();

		} finally {
			_servant_postinvoke(_so);
		}

	}

}
