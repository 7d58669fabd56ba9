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
 * Client-side stub for General. Each operation either marshals a request to a remote object or,
 * when the object lives in this process, calls the servant directly. The two paths must declare
 * and throw the same exceptions.
 */
public class _GeneralStub extends ObjectImpl implements General {

	/**
	 * A raw Class is kept here. _servant_preinvoke uses it to check that a colocated servant
	 * implements GeneralOperations before the cast further down.
	 */
	@SuppressWarnings("rawtypes")
	public static final Class _opsClass = GeneralOperations.class;

	@Override
	public short getDefaultDeclareSfBerLevel(eEqType layer3Eq, eEqType layer2Eq) throws xUnsupportedOperation, xNoSuchEquipment {
		// The loop exists only for RemarshalException. The ORB raises it when the request must be
		// resent, for example after a location forward. The empty catch then falls through and the
		// whole request is rebuilt from the original arguments. Every other outcome returns or
		// throws, so the loop ends on the first pass that doesn't need a resend.
		while( true ) {
			// Whether the object is local is checked again on each pass, because a forward can
			// switch the stub between the remote and local paths.
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					// The true flag asks for a reply. Without it, _invoke would not wait for a
					// result or a user exception.
					_os = _request("getDefaultDeclareSfBerLevel", true);
					// Arguments must be written in the exact order and types of the IDL signature.
					// Here that is layer3Eq, then layer2Eq. Swapping them still marshals fine, but
					// the server reads the wrong values.
					eEqTypeHelper.write(_os, layer3Eq);
					eEqTypeHelper.write(_os, layer2Eq);
					_is = _invoke(_os);
					short _result = _is.read_short();
					return _result;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					// The repository id decides which user exception to rebuild. Only ids this
					// operation declares are mapped. Any other id becomes a RuntimeException that
					// carries the id.
					String _exception_id = _exception.getId();
					try {
						// Each matched branch throws, so the plain if chain acts like else-if.
						// Only the last test has an else, and the unmatched case reaches it.
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") )
							throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						// The exception's input stream is closed whether or not decoding
						// succeeded. An IOException on close is thrown from this finally and
						// replaces the exception decoded above.
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					// _os is null if _request itself failed, so the close is guarded.
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					// The reply is released on every exit, including a retry. _is is still null
					// when _invoke threw, for example on RemarshalException or
					// ApplicationException.
					_releaseReply(_is);
				}
			} else {
				// Colocated call. A null ServantObject means the ORB refused a local dispatch, for
				// example because the servant does not implement _opsClass. That is reported as a
				// CORBA UNKNOWN system exception.
				ServantObject _so = _servant_preinvoke("getDefaultDeclareSfBerLevel", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				// Exceptions thrown by the servant pass straight to the caller, and no
				// repository-id mapping is applied on this path.
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					short _result = _localServant.getDefaultDeclareSfBerLevel(layer3Eq, layer2Eq);
					return _result;
				} finally {
					// Always paired with _servant_preinvoke, even when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same retry, remote and local structure as above. Only xUnsupportedOperation is mapped from
	 * the reply.
	 */
	@Override
	public eDs1Mapping getDefaultDs1Mapping(eEqType fromEquipment, eEqType toEquipment) throws xUnsupportedOperation {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getDefaultDs1Mapping", true);
					// The order fromEquipment, then toEquipment must match the IDL.
					eEqTypeHelper.write(_os, fromEquipment);
					eEqTypeHelper.write(_os, toEquipment);
					_is = _invoke(_os);
					eDs1Mapping _result = eDs1MappingHelper.read(_is);
					return _result;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getDefaultDs1Mapping", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					eDs1Mapping _result = _localServant.getDefaultDs1Mapping(fromEquipment, toEquipment);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * nwPmPathThresholds is an out parameter. Its value is set only on a successful reply. On an
	 * exception it keeps whatever the caller put there.
	 */
	@Override
	public void getNetworkPmPathThresholds(int index, eThresholdType pmThresholdType,
			sNetworkPmPathThresholdsHolder nwPmPathThresholds) throws xWrongInterfaceType, xUnsupportedOperation,
			xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getNetworkPmPathThresholds", true);
					// The int is sent as an IDL unsigned long, and the 32 bits are kept as they
					// are. A negative index such as -1 reaches the server as 4294967295.
					_os.write_ulong(index);
					eThresholdTypeHelper.write(_os, pmThresholdType);
					_is = _invoke(_os);
					// On the local path the servant fills the holder itself. No reply is decoded
					// there.
					nwPmPathThresholds.value = sNetworkPmPathThresholdsHelper.read(_is);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getNetworkPmPathThresholds", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.getNetworkPmPathThresholds(index, pmThresholdType, nwPmPathThresholds);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * No user exceptions are declared. Any ApplicationException reply therefore becomes a
	 * RuntimeException that names its id.
	 */
	@Override
	public eSendCode getSendCode(int index) {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getSendCode", true);
					_os.write_ulong(index);
					_is = _invoke(_os);
					eSendCode _result = eSendCodeHelper.read(_is);
					return _result;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						// Thrown inside the try so the finally below still closes the exception
						// stream.
						throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getSendCode", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					eSendCode _result = _localServant.getSendCode(index);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * This method declares six user exceptions. The mapping below must list each repository id or
	 * that exception reaches the caller as a RuntimeException.
	 */
	@Override
	public void clearStats(int index, boolean clearFuturePm, eIntervalType intervalType, eTrafficDirection trafficDirection)
			throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
			xProvisionError, xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("clearStats", true);
					// Wire order is index, clearFuturePm, intervalType, trafficDirection, as in
					// the signature.
					_os.write_ulong(index);
					_os.write_boolean(clearFuturePm);
					eIntervalTypeHelper.write(_os, intervalType);
					eTrafficDirectionHelper.write(_os, trafficDirection);
					// The reply carries no result. _is is kept anyway so the finally block can
					// release it.
					_is = _invoke(_os);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xConfigError:1.0") )
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xInternalCommError:1.0") )
							throw xInternalCommErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:OnsError/xProvisionError:1.0") )
							throw xProvisionErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("clearStats", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.clearStats(index, clearFuturePm, intervalType, trafficDirection);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same pattern with no return value. Only the reply's success or user exception matters.
	 */
	@Override
	public void setDs1AisvEnabled(int index, boolean ds1AisvEnabled) throws xWrongInterfaceType, xUnsupportedOperation,
			xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("setDs1AisvEnabled", true);
					_os.write_ulong(index);
					_os.write_boolean(ds1AisvEnabled);
					_is = _invoke(_os);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("setDs1AisvEnabled", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.setDs1AisvEnabled(index, ds1AisvEnabled);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * destination and source are both out holders. They are read from the reply in that order,
	 * which must match the IDL parameter order.
	 */
	@Override
	public void getDefaultPmPathThresholdsDS3XM(eEqType layer3Eq, eEqType layer2Eq, boolean isHighOrder,
			eThresholdType pmThresholdType, sThresholdsHolder destination, sThresholdsHolder source)
			throws xUnsupportedOperation, xNoSuchEquipment {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getDefaultPmPathThresholdsDS3XM", true);
					eEqTypeHelper.write(_os, layer3Eq);
					eEqTypeHelper.write(_os, layer2Eq);
					_os.write_boolean(isHighOrder);
					eThresholdTypeHelper.write(_os, pmThresholdType);
					_is = _invoke(_os);
					// If reading source fails, destination has already been overwritten, leaving
					// the holders half-updated.
					destination.value = sThresholdsHelper.read(_is);
					source.value = sThresholdsHelper.read(_is);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") )
							throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getDefaultPmPathThresholdsDS3XM", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.getDefaultPmPathThresholdsDS3XM(layer3Eq, layer2Eq, isHighOrder, pmThresholdType,
							destination, source);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Only an index is sent. The five mapped user exceptions must track the throws clause.
	 */
	@Override
	public void clearBertErrorCount(int index) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
			xProvisionError, xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("clearBertErrorCount", true);
					_os.write_ulong(index);
					_is = _invoke(_os);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xInternalCommError:1.0") )
							throw xInternalCommErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:OnsError/xProvisionError:1.0") )
							throw xProvisionErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("clearBertErrorCount", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.clearBertErrorCount(index);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * nearEnd and pmThresholdType are marshalled before the thresholds struct. sThresholdsHelper
	 * writes the whole struct, so the server sees all of it.
	 */
	@Override
	public void setPmThresholds(int index, boolean nearEnd, eThresholdType pmThresholdType, sThresholds pmThresholds)
			throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("setPmThresholds", true);
					_os.write_ulong(index);
					_os.write_boolean(nearEnd);
					eThresholdTypeHelper.write(_os, pmThresholdType);
					sThresholdsHelper.write(_os, pmThresholds);
					_is = _invoke(_os);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xConfigError:1.0") )
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("setPmThresholds", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.setPmThresholds(index, nearEnd, pmThresholdType, pmThresholds);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
