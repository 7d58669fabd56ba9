/*
 * Client-side proxy for a remote chassis-module object: each public method marshals its arguments
 * into a request named after the operation, sends it through the ORB delegate inherited from
 * ObjectImpl, and decodes either the result or a declared user exception from the reply. When the
 * reference is co-located, the remote loop is skipped and the call goes straight to a servant
 * obtained from _servant_preinvoke and cast to ChassisModuleOperations. The only state the methods
 * share is the repository id list and the operations class used for that local lookup. No method
 * calls another or relies on one having run first, so each can be invoked on its own in any order.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.Node.eChassisVoltageTypeHelper;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.Node.sPwrMonVoltageHelper;
import sellatix.cms.idl.Node.sVoltageInfoListHelper;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xInvalidOperationHelper;
import sellatix.cms.idl.Node.xPwrMonInvalidHi;
import sellatix.cms.idl.Node.xPwrMonInvalidHiHelper;
import sellatix.cms.idl.Node.xPwrMonInvalidInc;
import sellatix.cms.idl.Node.xPwrMonInvalidIncHelper;
import sellatix.cms.idl.Node.xPwrMonInvalidLo;
import sellatix.cms.idl.Node.xPwrMonInvalidLoHelper;
import sellatix.cms.idl.Node.xPwrMonOrderError;
import sellatix.cms.idl.Node.xPwrMonOrderErrorHelper;
import sellatix.cms.idl.Node.xPwrMonSavLimits;
import sellatix.cms.idl.Node.xPwrMonSavLimitsHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import org.omg.CORBA.portable.ObjectImpl;

public class _ChassisModuleStub extends ObjectImpl implements ChassisModule
{
	/**
	 * Repository ids this stub reports through _ids(), with this interface's own id first and two
	 * further ids after it; the ORB consults this list for its type checks, so the strings must
	 * match the server's ids exactly, including the version suffix.
	 */
	private String[] ids = { 
			"IDL:Equipment/ChassisModule:1.0", "IDL:Equipment/Entity:1.0",
			"IDL:Equipment/IModule:1.0" };

	/**
	 * Returns the field itself rather than a copy, so a caller that writes into the returned array
	 * changes the ids this stub reports from then on.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * Expected servant type handed to _servant_preinvoke on each local path below; it tells the
	 * ORB which Java interface a co-located servant must implement before it can serve a call
	 * directly.
	 */
	public static final Class _opsClass = sellatix.cms.idl.Equipment.ChassisModuleOperations.class;

	/**
	 * Sends the int argument followed by a sPwrMonVoltage struct and waits for an empty reply.
	 * Eight user exceptions can come back, five with ids under IDL:Node and three under
	 * IDL:Equipment; each is rebuilt from the reply body and rethrown as its Java type, so callers
	 * see the checked exceptions declared here rather than ORB-level exceptions.
	 */
	public void setPwrMonValues(int parm1, sPwrMonVoltage parm2)
			throws xPwrMonInvalidInc, xPwrMonInvalidLo, xPwrMonSavLimits,
			xWrongEquipmentType, xNoSuchEquipment, xPwrMonInvalidHi,
			xNotSupportedOnEquipment, xPwrMonOrderError {
		// The remote attempt runs only while the reference is not local. The test is made again
		// after every RemarshalException, so a retried call can drop through to the local path
		// below if the reference has become co-located meanwhile. The loop itself ends only by a
		// return or by a thrown exception.
		while (!_is_local()) {
			// Both streams start null so the finally block can tell whether a request was ever
			// created and whether a reply was received.
			org.omg.CORBA.portable.InputStream in = null;
			org.omg.CORBA.portable.OutputStream out = null;
			try {
		  // Passing true asks for a reply, so _invoke blocks until the server answers; the
		  // operation name has to match the server's operation name exactly, or the server cannot
		  // dispatch the request.
		  out = _request("setPwrMonValues",true);
		  // write_ulong sends the Java int's 32 bits as an unsigned value: 7 goes out as 7, while
		  // -1 arrives as 4294967295 at a peer that reads the field unsigned.
		  out.write_ulong(parm1);
		  // Arguments go onto the wire in declaration order and the server reads them back in that
		  // same order, so swapping these two writes would leave the server decoding the struct
		  // where it expects the int.
		  sPwrMonVoltageHelper.write(out,parm2);
		  in = _invoke(out);
		  // A void operation has nothing to read, so the reply stream is kept only so that finally
		  // can release it.
		  return;
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			  // RemarshalException means the ORB wants the request built again, for example after
			  // a location forward; continue restarts the loop, which creates a new request stream
			  // instead of reusing the old one.
			  continue;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			  // The repository id in the reply decides which helper can decode the exception body;
			  // equals compares the whole string, so the module name and version suffix must match
			  // too.
			  String _exception_id = _exception.getId();
			  try {
		  // Each branch reads the exception's fields from the reply stream and throws the
		  // resulting object. The ids are all distinct, so the order of the tests does not change
		  // the outcome; any id not listed here ends as a RuntimeException whose message carries
		  // that id.
		  if(_exception_id.equals("IDL:Node/xPwrMonInvalidInc:1.0"))
			throw xPwrMonInvalidIncHelper.read(_exception.getInputStream());
		  else if(_exception_id.equals("IDL:Node/xPwrMonInvalidLo:1.0"))
			throw xPwrMonInvalidLoHelper.read(_exception.getInputStream());
		  else if(_exception_id.equals("IDL:Node/xPwrMonSavLimits:1.0"))
			throw xPwrMonSavLimitsHelper.read(_exception.getInputStream());
		  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
		  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
		  else if(_exception_id.equals("IDL:Node/xPwrMonInvalidHi:1.0"))
			throw xPwrMonInvalidHiHelper.read(_exception.getInputStream());
		  else if(_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
		  else if(_exception_id.equals("IDL:Node/xPwrMonOrderError:1.0"))
			throw xPwrMonOrderErrorHelper.read(_exception.getInputStream());
		  else
			throw new RuntimeException("Unexpected exception " + _exception_id);
			  } finally {
				try {
				  // Runs after the helper read, whether a typed exception or the RuntimeException
				  // is leaving the block; if close itself fails, the RuntimeException thrown here
				  // is the one the caller receives instead.
				  _exception.getInputStream().close();
				} catch (java.io.IOException ex) {
				  throw new RuntimeException("Unexpected exception " + ex.toString());
				}
			  }
			} finally {
			  // out stays null only when _request itself threw, in which case there is no request
			  // stream to close.
			  if(out != null) {
				try {
				  out.close();
				} catch (java.io.IOException ex) {
				  throw new RuntimeException("Unexpected exception " + ex.toString());
				}
			  }
			  // Runs on every exit from the attempt, whether return, retry or exception, handing
			  // the reply back to the ORB; in is still null here whenever _invoke did not return
			  // normally.
			  _releaseReply(in);
			}
		}
		  // Local path: asks the ORB for the co-located servant, naming the operation and the
		  // operations interface it must implement.
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPwrMonValues",_opsClass);
		  // A null ServantObject leaves the stub with no servant to call and no other local route,
		  // so the call fails with the CORBA system exception UNKNOWN.
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  // The cast relies on the ORB having matched the servant against _opsClass. Nothing is
		  // marshalled on this path, so parm2 reaches the servant as the very object the caller
		  // passed in.
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// Exceptions thrown by the servant reach the caller unchanged, keeping their Java
			// types, since they never pass through a reply stream or the id mapping above.
			_localServant.setPwrMonValues(parm1,parm2);
		  } finally {
			  // Every successful _servant_preinvoke must be paired with _servant_postinvoke;
			  // placing it in finally keeps that pairing even when the servant throws.
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument followed by a sMfgData_2_01 struct and waits for an empty reply. Only
	 * xWrongEquipmentType and xNoSuchEquipment are recognised in the reply; any other user
	 * exception id is reported as a RuntimeException naming the id.
	 */
	public void programMfgData(int parm1, sMfgData_2_01 parm2)
			throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("programMfgData",true);
			  out.write_ulong(parm1);
			  // The helper writes the struct's fields in its declared order with no names or tags,
			  // so the helper and the server must agree on the same field layout for the request
			  // to decode.
			  sMfgData_2_01Helper.write(out,parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  // A retry re-enters the loop, re-checks locality, and marshals parm2 again from
				  // the caller's object.
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  // Reached only once _is_local() is true, either on entry or after a remarshal retry.
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("programMfgData",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant receives the caller's struct object directly, so changes the servant
			// makes to it are visible to the caller, unlike on the remote path where only a
			// marshalled copy travels.
			_localServant.programMfgData(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends only the int argument and expects an empty reply. Four user exceptions are mapped:
	 * xInUse, xWrongEquipmentType and xNoSuchEquipment under IDL:Equipment, and xProvisionError
	 * under IDL:OnsError, which is why that helper comes from a different package import.
	 */
	public void unprovision(int arg0) throws
			xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					// The local variable names in this method differ from its neighbours, but the
					// steps and their order are the same as in the other remote calls.
					out = _request("unprovision", true);
					out.write_ulong(arg0);
					in = _invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						// The comparison strings carry the module prefix, so
						// IDL:OnsError/xProvisionError:1.0 and an Equipment-scoped exception of
						// the same simple name would be told apart.
						if (_id.equals("IDL:Equipment/xInUse:1.0"))
							throw xInUseHelper.read(_ex.getInputStream());
						else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw xProvisionErrorHelper.read(_ex.getInputStream());
						else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
							throw xWrongEquipmentTypeHelper.read(_ex.getInputStream());
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
					} finally {
						try {
							// The exception stream is closed whether a mapped exception or the
							// RuntimeException for an unknown id is leaving the block.
							_ex.getInputStream().close();
						} catch (java.io.IOException exc) {
							throw new RuntimeException("Unexpected exception " + exc.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException exc) {
							throw new RuntimeException("Unexpected exception " + exc.toString());
						}
					}
					_releaseReply(in);
				}
		}
			// When no servant is returned, the local call fails with UNKNOWN instead of falling
			// back to a remote request.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unprovision", _opsClass);
			if (so == null)
				throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			ChassisModuleOperations localServant = (ChassisModuleOperations) so.servant;
			try {
				// unprovision returns nothing, so the servant call is the whole local body apart
				// from the postinvoke pairing.
				localServant.unprovision(arg0);
			} finally {
				_servant_postinvoke(so);
			}
	}

	/**
	 * Sends the int argument and decodes the reply as a sMfgData_2_01 struct. The result is read
	 * inside the try, so a decode failure happens while the reply is still held and finally still
	 * releases it. Only xWrongEquipmentType and xNoSuchEquipment are mapped.
	 */
	public sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData_2_01(int parm1)
			throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("mfgData_2_01",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The helper must read exactly the fields the server wrote for this operation, in
			  // the same order; a layout mismatch on either side could misread the reply rather
			  // than fail cleanly.
			  sellatix.cms.idl.Equipment.sMfgData_2_01 _result = sMfgData_2_01Helper.read(in);
			  // Returning from inside try still runs finally first, so the reply is released
			  // before the caller receives the struct.
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData_2_01",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// On the local path the stub returns whatever object the servant returns, with no
			// marshalling step in between.
			sellatix.cms.idl.Equipment.sMfgData_2_01 _result = _localServant.mfgData_2_01(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and waits for an empty reply; because the request was created with a
	 * reply expected, the call does not return until the server has finished or reported an error.
	 * Two exceptions are mapped.
	 */
	public void cutoffAllAudibleAlarms(int parm1) throws xWrongEquipmentType,
			xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("cutoffAllAudibleAlarms",true);
			  // The int is the operation's only argument, written as an unsigned 32-bit value.
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // Same two-way mapping as the other single-argument Equipment calls; anything else
			  // surfaces as a RuntimeException.
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("cutoffAllAudibleAlarms",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant runs on the caller's thread here, so the call completes before
			// postinvoke and the method return.
			_localServant.cutoffAllAudibleAlarms(parm1);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and expects an empty reply. Three user exceptions are mapped,
	 * xProvisionError first, then the two Equipment exceptions that almost every operation in this
	 * stub declares.
	 */
	public void doLampTestOnAllCards(int parm1) throws xProvisionError,
			xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("doLampTestOnAllCards",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // xProvisionError is decoded by the OnsError module's helper even though this stub
			  // lives in the Equipment package.
			  if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
				throw xProvisionErrorHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("doLampTestOnAllCards",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// A void local call; exceptions from the servant propagate directly with their
			// declared types.
			_localServant.doLampTestOnAllCards(parm1);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and a sMultishelfEthConfig struct, then waits for an empty reply.
	 * Four user exceptions are mapped: xInUse, xProvisionError, xWrongEquipmentType and
	 * xNoSuchEquipment, the same set that changeShelfRoleToNc declares for the same pair of
	 * argument types.
	 */
	public void setMultishelfLanConfig(int parm1, sMultishelfEthConfig parm2)
			throws xInUse, xProvisionError, xWrongEquipmentType,
			xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("setMultishelfLanConfig",true);
			  out.write_ulong(parm1);
			  // The struct follows the int on the wire; the server reads them in that order.
			  sMultishelfEthConfigHelper.write(out,parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // An unknown id here falls to the RuntimeException branch after the same stream
			  // close as the mapped cases.
			  if(_exception_id.equals("IDL:Equipment/xInUse:1.0"))
				throw xInUseHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
				throw xProvisionErrorHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setMultishelfLanConfig",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The struct object reaches the servant uncopied on this path.
			_localServant.setMultishelfLanConfig(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and decodes the reply as a sServiceState struct using the Common
	 * module's helper, imported at the top of the file. Two Equipment exceptions are mapped.
	 */
	public sellatix.cms.idl.Common.sServiceState serviceState(int parm1)
			throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("serviceState",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The decode happens inside try, so an unmarshalling error from the helper still
			  // passes through finally and the reply is released.
			  sellatix.cms.idl.Common.sServiceState _result = sServiceStateHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("serviceState",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The local result is returned as the servant produced it.
			sellatix.cms.idl.Common.sServiceState _result = _localServant.serviceState(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and reads a single string from the reply. Two Equipment exceptions
	 * are mapped; any other exception id becomes a RuntimeException naming it.
	 */
	public java.lang.String getAlarmProfileName(int parm1)
			throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("getAlarmProfileName",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // read_string decodes a CORBA string, which cannot be null on the wire, so the
			  // remote path always yields a String object; the local path below returns the
			  // servant's value unchecked.
			  java.lang.String _result = in.read_string();
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAlarmProfileName",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// Unlike the remote path, nothing here prevents a null String from reaching the caller
			// if the servant returns one.
			java.lang.String _result = _localServant.getAlarmProfileName(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and decodes the reply with the same sPwrMonVoltage helper that
	 * setPwrMonValues uses to write it, so both operations share one struct layout. Only the two
	 * Equipment exceptions are mapped here, against eight for the setter.
	 */
	public sPwrMonVoltage getPwrMonValues(int parm1)
	  throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("getPwrMonValues",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The struct is decoded field by field in the order the helper defines.
			  sPwrMonVoltage _result = sPwrMonVoltageHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPwrMonValues",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's struct is handed back directly, with no marshalling.
			sPwrMonVoltage _result = _localServant.getPwrMonValues(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and decodes the reply with sMfgDataHelper, a different helper and
	 * struct type from the one mfgData_2_01 uses; the two operations therefore expect different
	 * reply layouts. Two Equipment exceptions are mapped.
	 */
	public sellatix.cms.idl.Equipment.sMfgData mfgData(int parm1)
	  throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("mfgData",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // Using sMfgData_2_01Helper here instead would misread this operation's reply, so
			  // each operation must use the helper that matches its own reply type.
			  sellatix.cms.idl.Equipment.sMfgData _result = sMfgDataHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The local call returns the servant's sMfgData object unchanged.
			sellatix.cms.idl.Equipment.sMfgData _result = _localServant.mfgData(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and decodes the reply as a sEntity struct through sEntityHelper. Two
	 * Equipment exceptions are mapped; anything else is rethrown as a RuntimeException naming the
	 * id.
	 */
	public sellatix.cms.idl.Equipment.sEntity entityInfo(int parm1)
	  throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("entityInfo",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The struct is read fully before the return, while the reply is still held.
			  sellatix.cms.idl.Equipment.sEntity _result = sEntityHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("entityInfo",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The local path returns the servant's sEntity object directly.
			sellatix.cms.idl.Equipment.sEntity _result = _localServant.entityInfo(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument followed by a boolean and waits for an empty reply; suppressAlarms
	 * reads the same kind of flag back. Two Equipment exceptions are mapped.
	 */
	public void setSuppressAlarms(int parm1, boolean parm2)
	  throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("setSuppressAlarms",true);
			  out.write_ulong(parm1);
			  // write_boolean sends a single octet, 1 for true and 0 for false, after the
			  // four-byte int.
			  out.write_boolean(parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSuppressAlarms",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant receives the Java boolean directly, with no octet encoding on this path.
			_localServant.setSuppressAlarms(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and reads a single boolean from the reply. Two Equipment exceptions
	 * are mapped.
	 */
	public boolean suppressAlarms(int parm1) throws xWrongEquipmentType,
			xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("suppressAlarms",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // read_boolean decodes the one-octet flag written by the server.
			  boolean _result = in.read_boolean();
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("suppressAlarms",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's boolean is returned as is.
			boolean _result = _localServant.suppressAlarms(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and decodes the reply as an eEqState enum. Two Equipment exceptions
	 * are mapped.
	 */
	public sellatix.cms.idl.Equipment.eEqState state(int parm1)
	  throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("state",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // A CDR enum travels as an unsigned 32-bit ordinal; eEqStateHelper turns it back
			  // into the matching eEqState value, so the client's enum must list its values in the
			  // same order as the server's.
			  sellatix.cms.idl.Equipment.eEqState _result = eEqStateHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("state",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's enum value is returned without any ordinal conversion.
			sellatix.cms.idl.Equipment.eEqState _result = _localServant.state(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and a string, then waits for an empty reply. Three exceptions are
	 * mapped, one of them xInvalidUpperBound from the Common module; the stub itself checks
	 * nothing about the string before sending it.
	 */
	public void setAlarmProfileName(int parm1, java.lang.String parm2)
	  throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("setAlarmProfileName",true);
			  out.write_ulong(parm1);
			  // write_string sends the string's length followed by its characters; the string
			  // follows the int on the wire.
			  out.write_string(parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // xInvalidUpperBound comes from the Common package, so its helper is imported
			  // separately from the Equipment ones.
			  if(_exception_id.equals("IDL:Common/xInvalidUpperBound:1.0"))
				throw xInvalidUpperBoundHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAlarmProfileName",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The string object reaches the servant uncopied.
			_localServant.setAlarmProfileName(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and reads one boolean from the reply. Two Equipment exceptions are
	 * mapped.
	 */
	public boolean inUse(int parm1) throws xWrongEquipmentType,
			xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("inUse",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The flag is read before the return, so finally releases the reply only after
			  // decoding is complete.
			  boolean _result = in.read_boolean();
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("inUse",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's boolean is returned directly.
			boolean _result = _localServant.inUse(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and decodes the reply as an eAdminState enum through the helper
	 * imported from the Common package. setAdminState writes the same enum through the same helper
	 * class, referenced there by its full name. Two Equipment exceptions are mapped.
	 */
	public sellatix.cms.idl.Common.eAdminState getAdminState(int parm1)
	  throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("getAdminState",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The enum arrives as an ordinal that the helper maps back to an eAdminState.
			  sellatix.cms.idl.Common.eAdminState _result = eAdminStateHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's enum value passes straight through to the caller.
			sellatix.cms.idl.Common.eAdminState _result = _localServant.getAdminState(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument followed by a short and waits for an empty reply. Five user
	 * exceptions are mapped, starting with xInvalidData; the set matches changeShelfRoleToSc
	 * except that this one has xNotSupportedOnEquipment where that one has xInUse.
	 */
	public void enableMultishelfAsSc(int parm1, short parm2)
	  throws xInvalidData, xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("enableMultishelfAsSc",true);
			  out.write_ulong(parm1);
			  // write_ushort sends the short's 16 bits as an unsigned value: 5 goes out as 5,
			  // while -1 arrives as 65535 at a peer that reads it unsigned.
			  out.write_ushort(parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // Each of the five ids is distinct, so only the matching branch reads from the
			  // exception stream.
			  if(_exception_id.equals("IDL:Equipment/xInvalidData:1.0"))
				throw xInvalidDataHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
				throw xProvisionErrorHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
				throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enableMultishelfAsSc",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The short reaches the servant as a Java short, with no unsigned conversion on this
			// path.
			_localServant.enableMultishelfAsSc(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends three arguments in order: the int, an eAdminState and an eEdAdminStateCmd, both enums
	 * from the Common module. It waits for an empty reply and maps four exceptions, among them
	 * xInvalidState and xNotSupportedOnEquipment.
	 */
	public void setAdminState(int parm1, sellatix.cms.idl.Common.eAdminState parm2, sellatix.cms.idl.Common.eEdAdminStateCmd parm3) throws xInvalidState, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment{
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("setAdminState",true);
			  out.write_ulong(parm1);
			  // Both enums are written as ordinals, and their order after the int must match the
			  // server's parameter order exactly.
			  sellatix.cms.idl.Common.eAdminStateHelper.write(out,parm2);
			  // The command enum follows the state enum; swapping these two writes would have the
			  // server decode each ordinal with the other enum's type.
			  sellatix.cms.idl.Common.eEdAdminStateCmdHelper.write(out,parm3);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // xInvalidState is tested first; the order is immaterial because the ids differ.
			  if(_exception_id.equals("IDL:Equipment/xInvalidState:1.0"))
				throw xInvalidStateHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
				throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant receives the three arguments in the same order as the remote call writes
			// them.
			_localServant.setAdminState(parm1,parm2,parm3);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends only the int argument and expects an empty reply. Four exceptions are mapped, the same
	 * set as unprovision: xInUse, xProvisionError, xWrongEquipmentType and xNoSuchEquipment.
	 */
	public void disableMultishelf(int parm1) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("disableMultishelf",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // xInUse and xProvisionError are checked before the two exceptions shared by almost
			  // every operation here.
			  if(_exception_id.equals("IDL:Equipment/xInUse:1.0"))
				throw xInUseHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
				throw xProvisionErrorHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("disableMultishelf",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// A void local call; servant exceptions pass through unchanged.
			_localServant.disableMultishelf(parm1);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and decodes the reply as an array of sVoltageInfo through the list
	 * helper from the Node package. Three exceptions are mapped, including
	 * xNotSupportedOnEquipment.
	 */
	public sellatix.cms.idl.Node.sVoltageInfo[] getPowerVoltage(int parm1) throws xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("getPowerVoltage",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The list helper decodes the sequence into an array whose length comes from the
			  // reply itself.
			  sellatix.cms.idl.Node.sVoltageInfo[] _result = sVoltageInfoListHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
				throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPowerVoltage",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's array is returned as the same object, so caller and servant share it
			// on this path.
			sellatix.cms.idl.Node.sVoltageInfo[] _result = _localServant.getPowerVoltage(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and a sMultishelfEthConfig struct and waits for an empty reply. It
	 * takes the same argument types as setMultishelfLanConfig but maps a different set of four
	 * exceptions: xNotSupportedOnEquipment in place of xInUse.
	 */
	public void enableMultishelfAsNc(int parm1, sMultishelfEthConfig parm2) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("enableMultishelfAsNc",true);
			  out.write_ulong(parm1);
			  // The struct is encoded after the int, through the same helper used by the other
			  // multishelf operations.
			  sMultishelfEthConfigHelper.write(out,parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // xProvisionError heads the chain here; there is no xInUse branch, so that id would
			  // end as a RuntimeException.
			  if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
				throw xProvisionErrorHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
				throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enableMultishelfAsNc",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The struct reaches the servant as the caller's object.
			_localServant.enableMultishelfAsNc(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument followed by a short and waits for an empty reply. Five exceptions are
	 * mapped: xInvalidData, xInUse, xProvisionError and the two common Equipment exceptions.
	 */
	public void changeShelfRoleToSc(int parm1, short parm2)
	  throws xInvalidData, xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("changeShelfRoleToSc",true);
			  out.write_ulong(parm1);
			  // The short goes as a 16-bit unsigned value, so a Java value of -1 is seen as 65535
			  // by a peer that reads it unsigned.
			  out.write_ushort(parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // Five distinct ids; whatever does not match any of them becomes a RuntimeException
			  // carrying the id.
			  if(_exception_id.equals("IDL:Equipment/xInvalidData:1.0"))
				throw xInvalidDataHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xInUse:1.0"))
				throw xInUseHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
				throw xProvisionErrorHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeShelfRoleToSc",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// Both arguments pass to the servant without conversion.
			_localServant.changeShelfRoleToSc(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and reads a single boolean. Two Equipment exceptions are mapped.
	 */
	public boolean isPwrMonSupported(int parm1) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("isPwrMonSupported",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The one-octet flag is decoded here, before finally releases the reply.
			  boolean _result = in.read_boolean();
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isPwrMonSupported",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's boolean is returned directly.
			boolean _result = _localServant.isPwrMonSupported(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends only an eChassisVoltageType enum, with no leading int, and decodes the reply as a
	 * sPwrMonVoltage struct. The method declares no user exceptions, so its exception handling
	 * differs from every other method in this stub.
	 */
	public sPwrMonVoltage getDefaultPwrMonValues(sellatix.cms.idl.Node.eChassisVoltageType parm1) {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("getDefaultPwrMonValues",true);
			  // The enum is the request's sole argument and is written as its ordinal.
			  eChassisVoltageTypeHelper.write(out,parm1);
			  in = _invoke(out);
			  sPwrMonVoltage _result = sPwrMonVoltageHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  // With no declared exceptions there is nothing to decode, so any user exception
				  // id in the reply goes straight to a RuntimeException.
				  String _exception_id = _exception.getId();
				  try {
					// The exception stream is closed before that RuntimeException is thrown, in
					// the same block instead of a finally.
					_exception.getInputStream().close();
				  } catch (java.io.IOException ex) {
					throw new RuntimeException("Unexpected exception " + ex.toString());
				  }
				  // Every ApplicationException ends here, so callers of this method never see a
				  // checked exception from the remote side.
				  throw new RuntimeException("Unexpected exception " + _exception_id);
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultPwrMonValues",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// Locally, the servant's struct is returned directly; whatever the servant throws is
			// unchecked, since the method declares no checked exceptions.
			sPwrMonVoltage _result = _localServant.getDefaultPwrMonValues(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and a string and waits for an empty reply. Three exceptions are
	 * mapped: xProvisionError, xWrongEquipmentType and xNoSuchEquipment.
	 */
	public void setInventoryCode(int parm1, java.lang.String parm2)
	  throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("setInventoryCode",true);
			  out.write_ulong(parm1);
			  // The string follows the int; the stub sends it unchecked.
			  out.write_string(parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
				throw xProvisionErrorHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setInventoryCode",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The string object is passed to the servant unchanged.
			_localServant.setInventoryCode(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends only a sPwrMonVoltage struct, with no leading int, and waits for an empty reply. Seven
	 * exceptions are mapped; compared with setPwrMonValues it lacks xWrongEquipmentType and
	 * xNoSuchEquipment and adds xInvalidOperation from the Node module.
	 */
	public void setDefaultPwrMonValues(sPwrMonVoltage parm1)
	  throws xPwrMonInvalidInc, xPwrMonInvalidLo, xPwrMonSavLimits, xPwrMonInvalidHi, xNotSupportedOnEquipment, xInvalidOperation, xPwrMonOrderError {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("setDefaultPwrMonValues",true);
			  // The struct is the whole request body, encoded by the same helper
			  // getDefaultPwrMonValues uses to read its reply.
			  sPwrMonVoltageHelper.write(out,parm1);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // Six of the seven ids live under IDL:Node and one under IDL:Equipment; each maps to
			  // its own helper.
			  if(_exception_id.equals("IDL:Node/xPwrMonInvalidInc:1.0"))
				throw xPwrMonInvalidIncHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Node/xPwrMonInvalidLo:1.0"))
				throw xPwrMonInvalidLoHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Node/xPwrMonSavLimits:1.0"))
				throw xPwrMonSavLimitsHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Node/xPwrMonInvalidHi:1.0"))
				throw xPwrMonInvalidHiHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
				throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Node/xInvalidOperation:1.0"))
				throw xInvalidOperationHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Node/xPwrMonOrderError:1.0"))
				throw xPwrMonOrderErrorHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultPwrMonValues",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The struct reaches the servant as the caller's object.
			_localServant.setDefaultPwrMonValues(parm1);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and decodes the reply as a sShelfInfo struct. Two Equipment
	 * exceptions are mapped.
	 */
	public sellatix.cms.idl.Equipment.sShelfInfo getShelfInfo(int parm1) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("getShelfInfo",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // The helper must match the server's sShelfInfo field layout exactly, since the
			  // fields carry no tags.
			  sellatix.cms.idl.Equipment.sShelfInfo _result = sShelfInfoHelper.read(in);
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShelfInfo",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's struct is returned as is.
			sellatix.cms.idl.Equipment.sShelfInfo _result = _localServant.getShelfInfo(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and reads a 64-bit value from the reply. Two Equipment exceptions are
	 * mapped.
	 */
	public long lastInterfaceChange(int parm1) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("lastInterfaceChange",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // CDR long long is a signed 64-bit integer, the same range as Java long, so no sign
			  // reinterpretation happens, unlike the unsigned reads and writes elsewhere in this
			  // stub.
			  long _result = in.read_longlong();
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lastInterfaceChange",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant's long is returned unchanged.
			long _result = _localServant.lastInterfaceChange(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and reads an unsigned 32-bit value into an int. Three exceptions are
	 * mapped, including xNotSupportedOnEquipment.
	 */
	public int getTemp(int parm1) throws xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("getTemp",true);
			  out.write_ulong(parm1);
			  in = _invoke(out);
			  // read_ulong fills a signed int, so a wire value above 2147483647 appears negative:
			  // 4294967295 is returned as -1.
			  int _result = in.read_ulong();
			  return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
				throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTemp",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// On the local path the servant's int is returned with no unsigned conversion at all.
			int _result = _localServant.getTemp(parm1);
			return _result;
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}

	/**
	 * Sends the int argument and a sMultishelfEthConfig struct and waits for an empty reply. Four
	 * exceptions are mapped, the same set as setMultishelfLanConfig, which takes the same argument
	 * types.
	 */
	public void changeShelfRoleToNc(int parm1, sMultishelfEthConfig parm2) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
			  out = _request("changeShelfRoleToNc",true);
			  out.write_ulong(parm1);
			  // The struct is written after the int, in the order the server reads them.
			  sMultishelfEthConfigHelper.write(out,parm2);
			  in = _invoke(out);
			  return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				  continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				  String _exception_id = _exception.getId();
				  try {
			  // xInUse is tested first; the ids are distinct, so the order only affects which
			  // comparisons run.
			  if(_exception_id.equals("IDL:Equipment/xInUse:1.0"))
				throw xInUseHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
				throw xProvisionErrorHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
				throw xWrongEquipmentTypeHelper.read(_exception.getInputStream());
			  else if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
				throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
			  else
				throw new RuntimeException("Unexpected exception " + _exception_id);
				  } finally {
					try {
					  _exception.getInputStream().close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				} finally {
				  if(out != null) {
					try {
					  out.close();
					} catch (java.io.IOException ex) {
					  throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				  }
				  _releaseReply(in);
				}
		}
		  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeShelfRoleToNc",_opsClass);
		  if(_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		  ChassisModuleOperations _localServant = (ChassisModuleOperations)_so.servant;
		  try {
			// The servant receives both arguments directly, and its exceptions reach the caller
			// with their own types.
			_localServant.changeShelfRoleToNc(parm1,parm2);
		  } finally {
			  _servant_postinvoke(_so);
		  }
	}
}
