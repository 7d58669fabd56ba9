/*
 * Client-side proxy for the EtherMedia General interface: each public method either sends its call
 * to a remote object or hands it to a servant in the same process. On the remote path the method
 * opens a two-way request named after the operation, writes its arguments in declared order,
 * blocks in _invoke, and decodes the reply with a helper or a primitive read. A user exception
 * raised by the server arrives as ApplicationException; its repository ID string picks the helper
 * that rebuilds the typed exception, and an ID the operation does not declare becomes a
 * RuntimeException. A RemarshalException restarts the loop with a fresh request, and every pass
 * closes its streams and releases its reply in a finally block. The local path gets the servant
 * through _servant_preinvoke with _opsClass, casts it to GeneralOperations and always pairs the
 * call with _servant_postinvoke; the only state the class holds itself is the ids array and that
 * class constant.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xInUseHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl
implements General
{
	/**
	 * Fetches the ML2 Ethernet line info for one line. Remotely it sends the index as a single IDL
	 * unsigned long and decodes an sML2EtherLineInfo from the reply; locally it calls the servant
	 * directly. Only the two interface exceptions in the throws clause are rebuilt as typed
	 * exceptions, and any other server exception becomes a RuntimeException.
	 */
	public sML2EtherLineInfo getML2EtherLineInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		// The loop runs only while the reference is remote, and _is_local is tested again on every
		// pass, so a request that must be marshaled again can end up on the co-located path below
		// instead of being resent.
		while(!this._is_local()) {
			// Both streams start null on each pass so the finally block can tell whether a request
			// was opened and whether a reply arrived; a pass that fails before _invoke returns
			// leaves inputStream null.
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				// The true flag asks for a reply, so _invoke blocks until the server answers. The
				// operation name must match the server's IDL operation name exactly, character for
				// character, or the server cannot dispatch it.
				os = _request("getML2EtherLineInfo", true);
				// A Java int carries the IDL unsigned long bit for bit: an index of -1 goes on the
				// wire as 4294967295. No range or sign check happens on the client side.
				os.write_ulong(lineIndex);
				// _invoke sends the request and returns the reply stream. A server-side user
				// exception comes out as ApplicationException and a request the ORB wants
				// marshaled again comes out as RemarshalException, both caught below.
				inputStream = _invoke(os);
				// The helper reads the reply fields in the order the server wrote them. The
				// finally block still runs after this return, closing the request stream and
				// releasing the reply.
				return sML2EtherLineInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				// The empty RemarshalException handler above simply lets the while loop build a
				// fresh request. Here the exception's repository ID, such as
				// IDL:If/xNoSuchInterface:1.0, decides which helper decodes the exception body
				// from the ApplicationException stream.
				String exId = appEx.getId();
				try {
					// IDs are compared as exact strings with equals, so an ID that differs in any
					// character, including its version suffix, falls through to the
					// RuntimeException below.
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					// Reached only for an ID this operation does not declare; the ID text goes
					// into the message so the unexpected exception can still be identified.
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					// The exception stream is closed here whether a typed exception or the
					// RuntimeException is on its way out. An IOException on close is rethrown
					// unchecked because the throws clause allows only the declared user
					// exceptions.
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				// os is null only if _request itself threw. Otherwise it is closed on every exit,
				// including the normal return and every thrown exception, which is why each retry
				// pass must open a new request stream.
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				// Hands the reply stream back to the ORB after each pass; inputStream is still
				// null here when _invoke threw before returning a reply.
				_releaseReply(inputStream);
			}
		}
		// Co-located path: _opsClass tells the ORB which operations interface the servant must
		// implement, and a null result means no usable local servant, reported as CORBA UNKNOWN.
		ServantObject so = _servant_preinvoke("getML2EtherLineInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		// The cast holds because _opsClass was passed to _servant_preinvoke. Arguments reach the
		// servant as the same Java values with no marshaling, and any exception the servant throws
		// propagates unchanged.
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getML2EtherLineInfo(lineIndex);
		} finally {
			// Runs even when the servant throws, so every successful preinvoke is matched by
			// exactly one postinvoke.
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the CE1000 Ethernet line admin settings for one line as an sCE1000EtherLineAdminInfo.
	 * The same struct and helper are what setCE1000EtherLineAdminInfo and the two default CE1000
	 * Ethernet methods use, so a value read here has the layout those writers expect.
	 */
	public sCE1000EtherLineAdminInfo getCE1000EtherLineAdminInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getCE1000EtherLineAdminInfo", true);
				// The line index is the whole request body; no interface type is sent, so any
				// check that the line is of the right kind can only come back from the server as
				// one of the exceptions mapped below.
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sCE1000EtherLineAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// Each ID can match at most one branch, so the order of these tests changes
					// only how many comparisons run, not which exception is thrown.
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		// The local path mirrors the remote one: the servant's return value goes back to the
		// caller directly, without being marshaled.
		ServantObject so = _servant_preinvoke("getCE1000EtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getCE1000EtherLineAdminInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets the default console port access flag for a whole equipment type rather than for one
	 * slot. The enum and then the boolean are sent, nothing is read back, and the only typed
	 * failure is the Equipment module's xNotSupportedOnEquipment.
	 */
	public void setDefaultIosConsolePortAccess(eEqType equipmentType, boolean allowAccess)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setDefaultIosConsolePortAccess", true);
				// The enum is written by its helper before the boolean; the server reads them in
				// declared order, so swapping these two writes would garble both values.
				eEqTypeHelper.write(os,equipmentType);
				os.write_boolean(allowAccess);
				inputStream = _invoke(os);
				// The reply has no body, but the request still waits for it, so a server exception
				// reaches the caller; inputStream is kept so the finally block can release it.
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// Only this one Equipment-module ID is recognised; an If-module exception from
					// the server would surface as a RuntimeException for this operation.
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setDefaultIosConsolePortAccess",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			// No return value to pass back; the servant call is made purely for its effect, still
			// bracketed by pre- and postinvoke.
			servantObject.setDefaultIosConsolePortAccess(equipmentType,allowAccess);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes version 4_01 of the GMAC line admin settings. It declares nine user exceptions across
	 * three modules, more than any other operation in this class, and each has a matching branch
	 * below.
	 */
	public void setGmacLineAdminInfo_4_01(int lineIndex, sGmacLineAdminInfo_4_01 lineAdminInfo)
		throws xInvalidState,
			xInvalidWaterMarkValue,
			xInvalidEtherTransponderProvisioning,
			sellatix.cms.idl.If.xWrongInterfaceType,
			xUni2PortAutonegProvError,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface,
			xInvalidMaxFrameSize,
			xTransponderInvalidWithCircuits {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setGmacLineAdminInfo_4_01", true);
				// Index first, then the struct; the struct helper flattens its fields in IDL
				// order, so the client helper and the server's IDL must agree on the 4_01 layout.
				os.write_ulong(lineIndex);
				sGmacLineAdminInfo_4_01Helper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// The If-module exceptions use helpers imported at the top of the file; the
					// EtherMedia ones, such as xInvalidWaterMarkValue, resolve to helpers in this
					// same package.
					if(exId.equals("IDL:If/xInvalidState:1.0"))
						throw xInvalidStateHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:EtherMedia/xInvalidWaterMarkValue:1.0"))
						throw xInvalidWaterMarkValueHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:EtherMedia/xInvalidEtherTransponderProvisioning:1.0"))
						throw xInvalidEtherTransponderProvisioningHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:EtherMedia/xUni2PortAutonegProvError:1.0"))
						throw xUni2PortAutonegProvErrorHelper.read(appEx.getInputStream());
					// xProvisionError belongs to the OnsError module and is referenced by full
					// package name because it is not imported. It is a different type from
					// EtherMedia's xProvisioningError used by other operations here.
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:EtherMedia/xInvalidMaxFrameSize:1.0"))
						throw xInvalidMaxFrameSizeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:EtherMedia/xTransponderInvalidWithCircuits:1.0"))
						throw xTransponderInvalidWithCircuitsHelper.read(appEx.getInputStream());
					// Any ID outside the nine tested above ends here as a RuntimeException.
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setGmacLineAdminInfo_4_01",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			// On the local path the servant receives the caller's lineAdminInfo object itself,
			// whereas the remote path sends a marshaled copy of its fields.
			servantObject.setGmacLineAdminInfo_4_01(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes the ML2 mapper Ethernet line admin settings for one line.
	 * sML2MapperEtherLineAdminInfo is also the payload of the default-setting variant and of both
	 * matching getters, all through the same helper.
	 */
	public void setML2MapperEtherLineAdminInfo(int lineIndex, sML2MapperEtherLineAdminInfo lineAdminInfo)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInvalidState,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setML2MapperEtherLineAdminInfo", true);
				os.write_ulong(lineIndex);
				// The struct follows the index in the same stream; if the two sides disagree on
				// its IDL definition, every later field is read from the wrong offset.
				sML2MapperEtherLineAdminInfoHelper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// Four IDs are recognised: wrong interface type, invalid state, OnsError's
					// provisioning error and no such interface, the same set
					// setAsapEtherLineAdminInfo declares.
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInvalidState:1.0"))
						throw xInvalidStateHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setML2MapperEtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setML2MapperEtherLineAdminInfo(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Stores a default ML2 mapper line admin record keyed by two equipment type values, sent as
	 * requestingEquipmentType then defaultEquipmentType, followed by the record itself. Nothing is
	 * returned.
	 */
	public void setDefaultML2MapperEtherLineAdminInfo(eEqType requestingEquipmentType, eEqType defaultEquipmentType, sML2MapperEtherLineAdminInfo defaultLineAdminInfo)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setDefaultML2MapperEtherLineAdminInfo", true);
				// The two eEqType arguments share a type, so the compiler cannot catch them being
				// swapped; the wire order alone tells the server which is which.
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				// The record is written last, after both enums, matching the parameter order of
				// the operation.
				sML2MapperEtherLineAdminInfoHelper.write(os,defaultLineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// Only xNotSupportedOnEquipment is decoded; no interface lookup is involved,
					// so no If-module exception has a branch here.
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setDefaultML2MapperEtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setDefaultML2MapperEtherLineAdminInfo(requestingEquipmentType,defaultEquipmentType,defaultLineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the console port access flag for the card in one equipment slot. The reply is one
	 * boolean read straight from the stream with no helper, and setIosConsolePortAccess is the
	 * matching writer.
	 */
	public boolean getIosConsolePortAccess(int equipmentSlot)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getIosConsolePortAccess", true);
				// The slot is sent as an unsigned long; these per-slot methods address hardware by
				// slot number, whereas the default variants take an eEqType.
				os.write_ulong(equipmentSlot);
				inputStream = _invoke(os);
				// read_boolean decodes one octet; the value is returned before the finally block
				// releases the reply.
				return inputStream.read_boolean();
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// xNoSuchEquipment and xNotSupportedOnEquipment both come from the Equipment
					// module, so an unknown slot and an unsupported card are told apart only by
					// their IDs.
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getIosConsolePortAccess",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getIosConsolePortAccess(equipmentSlot);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Returns the ASAP Ethernet line info for a line index, decoded by sAsapEtherLineInfoHelper,
	 * and fails with the same two interface exceptions as the other per-line info getters.
	 */
	public sAsapEtherLineInfo getAsapEtherLineInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getAsapEtherLineInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				// The reply holds only the struct; nothing else is read from the stream before it
				// is released.
				return sAsapEtherLineInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getAsapEtherLineInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			// On the local path the returned object is whatever the servant returns, with no
			// marshaling in between.
			return servantObject.getAsapEtherLineInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes POS port admin settings for an ASAP port, addressed by port index. Three exceptions
	 * are decoded: wrong interface type, OnsError's provisioning error and no such interface.
	 */
	public void setAsapPosPortAdminInfo(int portIndex, sAsapPosPortAdminInfo portAdminInfo)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setAsapPosPortAdminInfo", true);
				os.write_ulong(portIndex);
				// getAsapPosPortAdminInfo decodes this same struct type with the same helper
				// class, so the two operations share one wire layout.
				sAsapPosPortAdminInfoHelper.write(os,portAdminInfo);
				inputStream = _invoke(os);
				// Returning inside try still runs the finally, which closes os and releases the
				// empty reply.
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setAsapPosPortAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setAsapPosPortAdminInfo(portIndex,portAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the pre-service alarm suppression flag for a line as one boolean. Unlike the other
	 * per-line reads it declares no If-module exception; only OnsError's xProvisionError is typed.
	 */
	public boolean getPreServiceAlarmSuppress(int lineIndex)
		throws sellatix.cms.idl.OnsError.xProvisionError {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getPreServiceAlarmSuppress", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				// A single octet is decoded straight from the reply stream; primitive results need
				// no helper.
				return inputStream.read_boolean();
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// The single declared ID; every other server exception, even xNoSuchInterface,
					// surfaces as a RuntimeException for this operation.
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getPreServiceAlarmSuppress",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getPreServiceAlarmSuppress(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the generic line admin record for a line. sLineAdminInfo is also what setLineAdminInfo
	 * and setLineAdminInfoNoProv send, and only xNoSuchInterface is declared.
	 */
	public sLineAdminInfo getLineAdminInfo(int lineIndex)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getLineAdminInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sLineAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// One branch only: an xWrongInterfaceType reply would not be typed here but
					// would fall through to the RuntimeException.
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getLineAdminInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads a default POS port admin record for CE1000 ports given two equipment types. The result
	 * type sML2PosPortAdminInfo is shared with the ML2 POS port getters, so one helper decodes
	 * both families.
	 */
	public sML2PosPortAdminInfo getDefaultCE1000PosPortAdminInfo(eEqType requestingEquipmentType, eEqType defaultEquipmentType)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getDefaultCE1000PosPortAdminInfo", true);
				// Requesting type first, default type second; setDefaultCE1000PosPortAdminInfo
				// writes the pair in the same order before its record.
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				inputStream = _invoke(os);
				return sML2PosPortAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// The only typed failure; this read involves no interface index, so interface
					// exceptions are not decoded.
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getDefaultCE1000PosPortAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getDefaultCE1000PosPortAdminInfo(requestingEquipmentType,defaultEquipmentType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Lists the Ethernet attributes of the interfaces on one equipment slot. The operation
	 * declares no user exceptions, so the method has no throws clause and the handler below has no
	 * branch to match.
	 */
	public sEtherAttributes[] getInterfacesOnSlot(int equipmentSlot) {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getInterfacesOnSlot", true);
				os.write_ulong(equipmentSlot);
				inputStream = _invoke(os);
				// IDL sequences are marshaled as a count followed by that many elements, and the
				// list helper turns them into a Java array.
				return sEtherAttributesListHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				// With no declared exceptions, any ApplicationException is unexpected; the ID is
				// read only for the RuntimeException message.
				String exId = appEx.getId();
				try {
					// The try/finally is kept around a lone throw so the exception stream is still
					// closed before the RuntimeException leaves.
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getInterfacesOnSlot",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getInterfacesOnSlot(equipmentSlot);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads POS port info for an L2sc port, addressed by port index. Besides the two interface
	 * exceptions it declares xInternalCommError and OnsError's xProvisionError, so four IDs are
	 * decoded.
	 */
	public sL2scPosPortInfo getL2scPosPortInfo(int portIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getL2scPosPortInfo", true);
				os.write_ulong(portIndex);
				inputStream = _invoke(os);
				// sL2scPosPortInfoHelper decodes the whole reply; getL2scPosPortStats reads a
				// separate stats struct for the same port index.
				return sL2scPosPortInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					// xInternalCommError comes from the If module through an imported helper, like
					// the two interface exceptions around it.
					if(exId.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getL2scPosPortInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getL2scPosPortInfo(portIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the GMAC line info struct for a line. getGmacLineAdminInfo and
	 * getGmacLineAdminInfo_4_01 read admin settings instead, each through its own helper.
	 */
	public sGmacLineInfo getGmacLineInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getGmacLineInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				// The info struct is decoded in one call; there is no length or type prefix to
				// check first on the client side.
				return sGmacLineInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getGmacLineInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getGmacLineInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the 4_01 form of the GMAC line admin settings, the struct setGmacLineAdminInfo_4_01
	 * sends. It declares only the two interface exceptions even though the 4_01 setter declares
	 * nine.
	 */
	public sGmacLineAdminInfo_4_01 getGmacLineAdminInfo_4_01(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getGmacLineAdminInfo_4_01", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				// The 4_01 helper and sGmacLineAdminInfoHelper decode different struct types, and
				// the Java types differ too, so the compiler keeps a 4_01 record from reaching the
				// older setter.
				return sGmacLineAdminInfo_4_01Helper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getGmacLineAdminInfo_4_01",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getGmacLineAdminInfo_4_01(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the ML2 POS port admin record for a port index, returning the same
	 * sML2PosPortAdminInfo type used by the CE1000 POS port methods.
	 */
	public sML2PosPortAdminInfo getML2PosPortAdminInfo(int portIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getML2PosPortAdminInfo", true);
				// The parameter is called portIndex here while the matching setter calls it
				// lineIndex; both are sent the same way, as one unsigned long.
				os.write_ulong(portIndex);
				inputStream = _invoke(os);
				return sML2PosPortAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getML2PosPortAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getML2PosPortAdminInfo(portIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets the console port access flag for the card in one slot; the slot number goes on the wire
	 * before the boolean, and slot and support errors are decoded from the Equipment module.
	 */
	public void setIosConsolePortAccess(int equipmentSlot, boolean allowAccess)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setIosConsolePortAccess", true);
				os.write_ulong(equipmentSlot);
				// One octet after the four-byte slot number; the server reads them in this order.
				os.write_boolean(allowAccess);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// An unknown slot and a card that does not support the setting have separate
					// IDs; anything else becomes a RuntimeException.
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setIosConsolePortAccess",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setIosConsolePortAccess(equipmentSlot,allowAccess);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets the radius relay flag for one slot. The operation name contains Function while the
	 * matching reader is getIosRadiusRelayAccess, so the two names are not symmetric and each must
	 * be spelled exactly as the server expects.
	 */
	public void setIosRadiusRelayFunctionAccess(int equipmentSlot, boolean allowRelay)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setIosRadiusRelayFunctionAccess", true);
				os.write_ulong(equipmentSlot);
				// allowRelay follows the slot number, mirroring setIosConsolePortAccess.
				os.write_boolean(allowRelay);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setIosRadiusRelayFunctionAccess",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setIosRadiusRelayFunctionAccess(equipmentSlot,allowRelay);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Lists POS port info of SONET paths on one slot; getSonetPathsPosChipInfoList is the
	 * chip-level counterpart with the same argument and exceptions.
	 */
	public sSonetPathsPosPortInfo[] getSonetPathsPosPortInfoList(int equipmentSlot)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getSonetPathsPosPortInfoList", true);
				os.write_ulong(equipmentSlot);
				inputStream = _invoke(os);
				// Sequence reply: a count followed by that many structs, decoded by the list
				// helper into an array.
				return sSonetPathsPosPortInfoListHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getSonetPathsPosPortInfoList",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getSonetPathsPosPortInfoList(equipmentSlot);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the ML2 mapper line admin record that setML2MapperEtherLineAdminInfo writes, for one
	 * line index.
	 */
	public sML2MapperEtherLineAdminInfo getML2MapperEtherLineAdminInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getML2MapperEtherLineAdminInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				// The same helper class decodes the per-line record and the default record
				// returned by getDefaultML2MapperEtherLineAdminInfo.
				return sML2MapperEtherLineAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getML2MapperEtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getML2MapperEtherLineAdminInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets the default pre-service alarm suppression for a pair of equipment types. The flag
	 * parameter is named gmacDefault but is sent like any other boolean, after the two enum
	 * values.
	 */
	public void setDefaultPreServiceAlarmSuppress(eEqType requestingEquipmentType, eEqType defaultEquipmentType, boolean gmacDefault)
		throws sellatix.cms.idl.OnsError.xProvisionError {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setDefaultPreServiceAlarmSuppress", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				// Written last; getDefaultPreServiceAlarmSuppress returns the boolean for the same
				// two enum values.
				os.write_boolean(gmacDefault);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// Only OnsError's xProvisionError is declared, as in setDefaultLITimeout; the
					// other default setters report xNotSupportedOnEquipment instead.
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setDefaultPreServiceAlarmSuppress",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setDefaultPreServiceAlarmSuppress(requestingEquipmentType,defaultEquipmentType,gmacDefault);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads CE1000 POS port info as sML2PosPortInfo, the same struct getML2PosPortInfo returns.
	 */
	public sML2PosPortInfo getCE1000PosPortInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				// The operation name is the only thing that tells this request apart from
				// getML2PosPortInfo; argument and reply formats are identical.
				os = _request("getCE1000PosPortInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sML2PosPortInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getCE1000PosPortInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getCE1000PosPortInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes the CE1000 Ethernet line admin settings. Six IDs are decoded, including both
	 * EtherMedia's xProvisioningError and OnsError's xProvisionError, which are separate exception
	 * types with similar names.
	 */
	public void setCE1000EtherLineAdminInfo(int lineIndex, sCE1000EtherLineAdminInfo lineAdminInfo)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			xProvisioningError,
			sellatix.cms.idl.If.xInvalidState,
			sellatix.cms.idl.OnsError.xProvisionError,
			xInvalidWaterMarkValue,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setCE1000EtherLineAdminInfo", true);
				os.write_ulong(lineIndex);
				// The struct layout is the one getCE1000EtherLineAdminInfo decodes, written after
				// the index.
				sCE1000EtherLineAdminInfoHelper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					// This ID is in the EtherMedia module and its helper lives in this package;
					// the OnsError ID is tested two branches later.
					if(exId.equals("IDL:EtherMedia/xProvisioningError:1.0"))
						throw xProvisioningErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInvalidState:1.0"))
						throw xInvalidStateHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					// xInvalidWaterMarkValue is also declared by setGmacLineAdminInfo_4_01, and
					// the same helper decodes it for both.
					if(exId.equals("IDL:EtherMedia/xInvalidWaterMarkValue:1.0"))
						throw xInvalidWaterMarkValueHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setCE1000EtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setCE1000EtherLineAdminInfo(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes ASAP Ethernet line admin settings; the failure set matches
	 * setML2MapperEtherLineAdminInfo: wrong interface type, invalid state, provisioning error, no
	 * such interface.
	 */
	public void setAsapEtherLineAdminInfo(int lineIndex, sAsapEtherLineAdminInfo lineAdminInfo)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInvalidState,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setAsapEtherLineAdminInfo", true);
				os.write_ulong(lineIndex);
				// getAsapEtherLineAdminInfo decodes the same struct type, so the two operations
				// share one wire layout.
				sAsapEtherLineAdminInfoHelper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInvalidState:1.0"))
						throw xInvalidStateHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setAsapEtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setAsapEtherLineAdminInfo(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the ASAP Ethernet line admin record that setAsapEtherLineAdminInfo writes; only the
	 * two interface exceptions are decoded.
	 */
	public sAsapEtherLineAdminInfo getAsapEtherLineAdminInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getAsapEtherLineAdminInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sAsapEtherLineAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getAsapEtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getAsapEtherLineAdminInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes the generic line admin record and may fail with EtherMedia's xInvalidMauType or
	 * xNoSuchInterface. setLineAdminInfoNoProv sends exactly the same arguments under a different
	 * operation name.
	 */
	public void setLineAdminInfo(int lineIndex, sLineAdminInfo lineAdminInfo)
		throws xInvalidMauType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setLineAdminInfo", true);
				os.write_ulong(lineIndex);
				// Same encoding as in setLineAdminInfoNoProv: the index, then the sLineAdminInfo
				// struct.
				sLineAdminInfoHelper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					// xInvalidMauType is tested first, but as with every chain here the order only
					// changes how many comparisons run.
					if(exId.equals("IDL:EtherMedia/xInvalidMauType:1.0"))
						throw xInvalidMauTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setLineAdminInfo(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the radius relay flag for the card in one slot as a single boolean; the slot is sent
	 * as an unsigned long.
	 */
	public boolean getIosRadiusRelayAccess(int equipmentSlot)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getIosRadiusRelayAccess", true);
				os.write_ulong(equipmentSlot);
				inputStream = _invoke(os);
				// Returned before the finally block releases the reply; the value is a plain Java
				// boolean.
				return inputStream.read_boolean();
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getIosRadiusRelayAccess",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getIosRadiusRelayAccess(equipmentSlot);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes CE1000 POS port admin settings using sML2PosPortAdminInfo, with the same four
	 * exceptions as setML2PosPortAdminInfo; only the operation name differs.
	 */
	public void setCE1000PosPortAdminInfo(int lineIndex, sML2PosPortAdminInfo lineAdminInfo)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			xProvisioningError,
			sellatix.cms.idl.If.xInvalidState,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setCE1000PosPortAdminInfo", true);
				os.write_ulong(lineIndex);
				sML2PosPortAdminInfoHelper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					// EtherMedia's xProvisioningError, not OnsError's xProvisionError, which this
					// operation does not declare.
					if(exId.equals("IDL:EtherMedia/xProvisioningError:1.0"))
						throw xProvisioningErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInvalidState:1.0"))
						throw xInvalidStateHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setCE1000PosPortAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setCE1000PosPortAdminInfo(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the media type of a port as an eMediaType enum. A CDR enum travels as an unsigned long
	 * that eMediaTypeHelper maps back to a constant; setMediaType writes it the same way.
	 */
	public eMediaType getMediaType(int portIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getMediaType", true);
				os.write_ulong(portIndex);
				inputStream = _invoke(os);
				return eMediaTypeHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					// OnsError's provisioning error sits between the two If-module checks; all
					// three are declared by setMediaType as well.
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getMediaType",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getMediaType(portIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads ML2 POS port info; its encoding is identical to getCE1000PosPortInfo apart from the
	 * operation name.
	 */
	public sML2PosPortInfo getML2PosPortInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getML2PosPortInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sML2PosPortInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getML2PosPortInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getML2PosPortInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes the older, non-4_01 GMAC line admin record. Its five declared exceptions include
	 * xInvalidMaxFrameSize but not the watermark, transponder or autoneg errors the 4_01 setter
	 * adds.
	 */
	public void setGmacLineAdminInfo(int lineIndex, sGmacLineAdminInfo lineAdminInfo)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInvalidState,
			xInvalidMaxFrameSize,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setGmacLineAdminInfo", true);
				os.write_ulong(lineIndex);
				// sGmacLineAdminInfoHelper writes the older layout; getGmacLineAdminInfo reads the
				// same layout back.
				sGmacLineAdminInfoHelper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInvalidState:1.0"))
						throw xInvalidStateHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:EtherMedia/xInvalidMaxFrameSize:1.0"))
						throw xInvalidMaxFrameSizeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setGmacLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setGmacLineAdminInfo(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the default radius relay flag for one equipment type; the single enum argument is the
	 * whole request.
	 */
	public boolean getDefaultIosRadiusRelayAccess(eEqType equipmentType)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getDefaultIosRadiusRelayAccess", true);
				eEqTypeHelper.write(os,equipmentType);
				inputStream = _invoke(os);
				return inputStream.read_boolean();
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getDefaultIosRadiusRelayAccess",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getDefaultIosRadiusRelayAccess(equipmentType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sends a generic line admin record through the separate operation setLineAdminInfoNoProv. On
	 * the client side it is the same as setLineAdminInfo except for the operation name, so any
	 * difference in effect lies with the server.
	 */
	public void setLineAdminInfoNoProv(int lineIndex, sLineAdminInfo lineAdminInfo)
		throws xInvalidMauType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setLineAdminInfoNoProv", true);
				os.write_ulong(lineIndex);
				sLineAdminInfoHelper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:EtherMedia/xInvalidMauType:1.0"))
						throw xInvalidMauTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setLineAdminInfoNoProv",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setLineAdminInfoNoProv(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes ML2 POS port admin settings; the parameter is named lineIndex although
	 * getML2PosPortAdminInfo names it portIndex, and both go on the wire as one unsigned long.
	 */
	public void setML2PosPortAdminInfo(int lineIndex, sML2PosPortAdminInfo lineAdminInfo)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			xProvisioningError,
			sellatix.cms.idl.If.xInvalidState,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setML2PosPortAdminInfo", true);
				os.write_ulong(lineIndex);
				sML2PosPortAdminInfoHelper.write(os,lineAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					// EtherMedia's xProvisioningError, decoded by the helper in this package.
					if(exId.equals("IDL:EtherMedia/xProvisioningError:1.0"))
						throw xProvisioningErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInvalidState:1.0"))
						throw xInvalidStateHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setML2PosPortAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setML2PosPortAdminInfo(lineIndex,lineAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the L1 info struct for a line. The Equipment module's xNotSupportedOnEquipment is
	 * decoded alongside the two interface exceptions.
	 */
	public sL1Info getL1Info(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getL1Info", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				// sL1InfoHelper is shared with setL1Info, getDefaultL1Info and setDefaultL1Info,
				// so one struct layout serves both per-line and default values.
				return sL1InfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getL1Info",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getL1Info(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the default CE1000 Ethernet line admin record for a requesting and a default equipment
	 * type, in that order on the wire.
	 */
	public sCE1000EtherLineAdminInfo getDefaultCE1000EtherLineAdminInfo(eEqType requestingEquipmentType, eEqType defaultEquipmentType)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getDefaultCE1000EtherLineAdminInfo", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				inputStream = _invoke(os);
				return sCE1000EtherLineAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getDefaultCE1000EtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getDefaultCE1000EtherLineAdminInfo(requestingEquipmentType,defaultEquipmentType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the default pre-service alarm suppression flag for two equipment types, written in the
	 * same order setDefaultPreServiceAlarmSuppress uses.
	 */
	public boolean getDefaultPreServiceAlarmSuppress(eEqType requestingEquipmentType, eEqType defaultEquipmentType)
		throws sellatix.cms.idl.OnsError.xProvisionError {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getDefaultPreServiceAlarmSuppress", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				inputStream = _invoke(os);
				return inputStream.read_boolean();
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getDefaultPreServiceAlarmSuppress",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getDefaultPreServiceAlarmSuppress(requestingEquipmentType,defaultEquipmentType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads a default LI timeout as an IDL unsigned short held in a Java short. Values above 32767
	 * come back negative: 40000 on the wire reads as -25536, and masking with 0xFFFF gives back
	 * 40000.
	 */
	public short getDefaultLITimeout(eEqType requestingEquipmentType, eEqType defaultEquipmentType)
		throws sellatix.cms.idl.OnsError.xProvisionError {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getDefaultLITimeout", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				inputStream = _invoke(os);
				// read_ushort returns the raw sixteen bits; no widening or range check happens
				// here.
				return inputStream.read_ushort();
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getDefaultLITimeout",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getDefaultLITimeout(requestingEquipmentType,defaultEquipmentType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the default console port access flag for one equipment type;
	 * setDefaultIosConsolePortAccess is the writer.
	 */
	public boolean getDefaultIosConsolePortAccess(eEqType equipmentType)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getDefaultIosConsolePortAccess", true);
				eEqTypeHelper.write(os,equipmentType);
				inputStream = _invoke(os);
				return inputStream.read_boolean();
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getDefaultIosConsolePortAccess",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getDefaultIosConsolePortAccess(equipmentType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes the sEthMiTopInfo configuration for a line; getEthMiTopConfig reads the same struct
	 * back with the same helper and declares the same three exceptions.
	 */
	public void setEthMiTopConfig(int lineIndex, sEthMiTopInfo miTopInfo)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setEthMiTopConfig", true);
				os.write_ulong(lineIndex);
				// The struct follows the line index; its helper writes every field in IDL order.
				sEthMiTopInfoHelper.write(os,miTopInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setEthMiTopConfig",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setEthMiTopConfig(lineIndex,miTopInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets the media type of a port; eMediaTypeHelper encodes the enum after the port index.
	 */
	public void setMediaType(int portIndex, eMediaType mediaType)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setMediaType", true);
				os.write_ulong(portIndex);
				eMediaTypeHelper.write(os,mediaType);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setMediaType",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setMediaType(portIndex,mediaType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the GMAC statistics of a line as sEtherGmacStats; getTxpdLineStats and getLineStats
	 * return other stats structs for a line index.
	 */
	public sEtherGmacStats getGmacLineStats(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getGmacLineStats", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sEtherGmacStatsHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getGmacLineStats",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getGmacLineStats(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads generic line info; like getLineAdminInfo and getLineStats it declares only
	 * xNoSuchInterface.
	 */
	public sLineInfo getLineInfo(int lineIndex)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getLineInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sLineInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getLineInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getLineInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Lists SONET path POS chip info for a slot, decoded from a sequence into an array.
	 */
	public sSonetPathsPosChipInfo[] getSonetPathsPosChipInfoList(int equipmentSlot)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getSonetPathsPosChipInfoList", true);
				os.write_ulong(equipmentSlot);
				inputStream = _invoke(os);
				return sSonetPathsPosChipInfoListHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getSonetPathsPosChipInfoList",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getSonetPathsPosChipInfoList(equipmentSlot);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets the card FPGA mode for one slot. It is the only operation here that declares the
	 * Equipment module's xInUse, and it also reports EtherMedia's xProvisioningError, so four IDs
	 * from two modules are decoded.
	 */
	public void setCardFpgaMode(int equipmentSlot, eCardFpgaMode cardFpgaMode)
		throws xProvisioningError,
			sellatix.cms.idl.Equipment.xInUse,
			sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setCardFpgaMode", true);
				os.write_ulong(equipmentSlot);
				// eCardFpgaModeHelper writes the enum after the slot; getCardFpgaMode decodes it
				// with the same helper.
				eCardFpgaModeHelper.write(os,cardFpgaMode);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:EtherMedia/xProvisioningError:1.0"))
						throw xProvisioningErrorHelper.read(appEx.getInputStream());
					// xInUse's helper is imported from the Equipment package along with the slot
					// errors tested after it.
					if(exId.equals("IDL:Equipment/xInUse:1.0"))
						throw xInUseHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setCardFpgaMode",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setCardFpgaMode(equipmentSlot,cardFpgaMode);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the original GMAC line admin record, the one setGmacLineAdminInfo writes.
	 */
	public sGmacLineAdminInfo getGmacLineAdminInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getGmacLineAdminInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sGmacLineAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getGmacLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getGmacLineAdminInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads L2sc POS port statistics by port index; xInternalCommError is decoded in addition to
	 * the two interface exceptions.
	 */
	public sL2scPosPortStats getL2scPosPortStats(int portIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getL2scPosPortStats", true);
				os.write_ulong(portIndex);
				inputStream = _invoke(os);
				return sL2scPosPortStatsHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getL2scPosPortStats",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getL2scPosPortStats(portIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads L2sc Ethernet port statistics, with the same argument and exception pattern as
	 * getL2scPosPortStats but a different result struct.
	 */
	public sL2scEtherPortStats getL2scEtherPortStats(int portIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getL2scEtherPortStats", true);
				os.write_ulong(portIndex);
				inputStream = _invoke(os);
				return sL2scEtherPortStatsHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getL2scEtherPortStats",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getL2scEtherPortStats(portIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads ASAP POS port info for a port index, with the two interface exceptions typed.
	 */
	public sAsapPosPortInfo getAsapPosPortInfo(int portIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getAsapPosPortInfo", true);
				os.write_ulong(portIndex);
				inputStream = _invoke(os);
				return sAsapPosPortInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getAsapPosPortInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getAsapPosPortInfo(portIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads L2sc Ethernet port info. Unlike getL2scPosPortInfo it does not declare OnsError's
	 * xProvisionError, so that ID would surface as a RuntimeException here.
	 */
	public sL2scEtherPortInfo getL2scEtherPortInfo(int portIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getL2scEtherPortInfo", true);
				os.write_ulong(portIndex);
				inputStream = _invoke(os);
				return sL2scEtherPortInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getL2scEtherPortInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getL2scEtherPortInfo(portIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Lists Ethernet POS info entries for a slot as an array.
	 */
	public sEtherPosInfo[] getEtherPosInfoList(int equipmentSlot)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getEtherPosInfoList", true);
				os.write_ulong(equipmentSlot);
				inputStream = _invoke(os);
				return sEtherPosInfoListHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getEtherPosInfoList",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getEtherPosInfoList(equipmentSlot);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the default L1 info for a requesting and default equipment type pair; setDefaultL1Info
	 * writes the same struct.
	 */
	public sL1Info getDefaultL1Info(eEqType requestingEquipmentType, eEqType defaultEquipmentType)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getDefaultL1Info", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				inputStream = _invoke(os);
				return sL1InfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getDefaultL1Info",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getDefaultL1Info(requestingEquipmentType,defaultEquipmentType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets the default radius relay flag for one equipment type, sending the enum and then the
	 * boolean.
	 */
	public void setDefaultIosRadiusRelayAccess(eEqType equipmentType, boolean allowRelay)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setDefaultIosRadiusRelayAccess", true);
				eEqTypeHelper.write(os,equipmentType);
				os.write_boolean(allowRelay);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setDefaultIosRadiusRelayAccess",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setDefaultIosRadiusRelayAccess(equipmentType,allowRelay);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the default ML2 mapper line admin record for two equipment types; it has the struct
	 * type setDefaultML2MapperEtherLineAdminInfo takes, so it can be passed straight back.
	 */
	public sML2MapperEtherLineAdminInfo getDefaultML2MapperEtherLineAdminInfo(eEqType requestingEquipmentType, eEqType defaultEquipmentType)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getDefaultML2MapperEtherLineAdminInfo", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				inputStream = _invoke(os);
				return sML2MapperEtherLineAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getDefaultML2MapperEtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getDefaultML2MapperEtherLineAdminInfo(requestingEquipmentType,defaultEquipmentType);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the FPGA mode of the card in a slot as an eCardFpgaMode enum, typing slot and support
	 * errors.
	 */
	public eCardFpgaMode getCardFpgaMode(int equipmentSlot)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getCardFpgaMode", true);
				os.write_ulong(equipmentSlot);
				inputStream = _invoke(os);
				return eCardFpgaModeHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getCardFpgaMode",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getCardFpgaMode(equipmentSlot);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Lists Ethernet STS info for a slot; getEtherVtInfoList narrows the query to one STS number.
	 */
	public sEtherStsInfo[] getEtherStsInfoList(int equipmentSlot)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getEtherStsInfoList", true);
				os.write_ulong(equipmentSlot);
				inputStream = _invoke(os);
				return sEtherStsInfoListHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getEtherStsInfoList",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getEtherStsInfoList(equipmentSlot);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Stores a default CE1000 POS port admin record for two equipment types, in the argument order
	 * of getDefaultCE1000PosPortAdminInfo followed by the record.
	 */
	public void setDefaultCE1000PosPortAdminInfo(eEqType requestingEquipmentType, eEqType defaultEquipmentType, sML2PosPortAdminInfo defaultAdminInfo)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setDefaultCE1000PosPortAdminInfo", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				sML2PosPortAdminInfoHelper.write(os,defaultAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setDefaultCE1000PosPortAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setDefaultCE1000PosPortAdminInfo(requestingEquipmentType,defaultEquipmentType,defaultAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets pre-service alarm suppression on one line. It declares xInternalCommError and
	 * xProvisionError but no interface exceptions, unlike the other per-line setters here, which
	 * all declare xNoSuchInterface.
	 */
	public void setPreServiceAlarmSuppress(int lineIndex, boolean suppressPreServiceAlarm)
		throws sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.OnsError.xProvisionError {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setPreServiceAlarmSuppress", true);
				os.write_ulong(lineIndex);
				// The flag is one octet after the four-byte line index.
				os.write_boolean(suppressPreServiceAlarm);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setPreServiceAlarmSuppress",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setPreServiceAlarmSuppress(lineIndex,suppressPreServiceAlarm);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Clears the statistics of a line and returns nothing; it declares the same three exceptions
	 * as getStatsLineLastClearedTime.
	 */
	public void clearLineStats(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("clearLineStats", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				// No result, but the call still waits for the reply so that a failure reaches the
				// caller.
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("clearLineStats",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.clearLineStats(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Sets the default LI timeout for two equipment types. The short is sent as an IDL unsigned
	 * short, so a Java value of -25536 goes out as 40000, and an int above 32767 has to be cast to
	 * short first.
	 */
	public void setDefaultLITimeout(eEqType requestingEquipmentType, eEqType defaultEquipmentType, short defaultLITimeout)
		throws sellatix.cms.idl.OnsError.xProvisionError {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setDefaultLITimeout", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				// Written last, after both enums; getDefaultLITimeout reads it back with
				// read_ushort.
				os.write_ushort(defaultLITimeout);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setDefaultLITimeout",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setDefaultLITimeout(requestingEquipmentType,defaultEquipmentType,defaultLITimeout);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the ASAP POS port admin settings that setAsapPosPortAdminInfo writes.
	 */
	public sAsapPosPortAdminInfo getAsapPosPortAdminInfo(int portIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getAsapPosPortAdminInfo", true);
				os.write_ulong(portIndex);
				inputStream = _invoke(os);
				return sAsapPosPortAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getAsapPosPortAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getAsapPosPortAdminInfo(portIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads CE1000 POS port admin settings as sML2PosPortAdminInfo; the encoding matches
	 * getML2PosPortAdminInfo except for the operation name.
	 */
	public sML2PosPortAdminInfo getCE1000PosPortAdminInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getCE1000PosPortAdminInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sML2PosPortAdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getCE1000PosPortAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getCE1000PosPortAdminInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Writes the L1 info for a line. It is the only operation here declaring the If module's
	 * xConfigError, so this is the only use of that imported helper.
	 */
	public void setL1Info(int lineIndex, sL1Info l1Info)
		throws xConfigError,
			sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setL1Info", true);
				os.write_ulong(lineIndex);
				// sL1InfoHelper writes the struct after the index, the same layout getL1Info
				// decodes.
				sL1InfoHelper.write(os,l1Info);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xConfigError:1.0"))
						throw xConfigErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setL1Info",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setL1Info(lineIndex,l1Info);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads when a line's statistics were last cleared, as an IDL unsigned long in a Java int. A
	 * wire value of 3000000000 reads as -1294967296, and Integer.toUnsignedLong recovers
	 * 3000000000.
	 */
	public int getStatsLineLastClearedTime(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getStatsLineLastClearedTime", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				// read_ulong returns the raw 32 bits; no sign handling is done here.
				return inputStream.read_ulong();
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xInternalCommError:1.0"))
						throw xInternalCommErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getStatsLineLastClearedTime",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getStatsLineLastClearedTime(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the Txpd statistics of a line as sEtherTxpdStats, with the two interface exceptions
	 * typed.
	 */
	public sEtherTxpdStats getTxpdLineStats(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getTxpdLineStats", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sEtherTxpdStatsHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getTxpdLineStats",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getTxpdLineStats(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads generic Ethernet line statistics; only xNoSuchInterface is declared.
	 */
	public sEtherStats getLineStats(int lineIndex)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getLineStats", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sEtherStatsHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getLineStats",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getLineStats(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the sEthMiTopInfo configuration for a line, the struct setEthMiTopConfig writes.
	 */
	public sEthMiTopInfo getEthMiTopConfig(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getEthMiTopConfig", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sEthMiTopInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getEthMiTopConfig",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getEthMiTopConfig(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Stores a default CE1000 Ethernet line admin record for two equipment types, read back by
	 * getDefaultCE1000EtherLineAdminInfo.
	 */
	public void setDefaultCE1000EtherLineAdminInfo(eEqType requestingEquipmentType, eEqType defaultEquipmentType, sCE1000EtherLineAdminInfo defaultEtherAdminInfo)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setDefaultCE1000EtherLineAdminInfo", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				sCE1000EtherLineAdminInfoHelper.write(os,defaultEtherAdminInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setDefaultCE1000EtherLineAdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setDefaultCE1000EtherLineAdminInfo(requestingEquipmentType,defaultEquipmentType,defaultEtherAdminInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads the L1 admin record for a line as sL1AdminInfo; no operation in this class writes that
	 * struct.
	 */
	public sL1AdminInfo getL1AdminInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getL1AdminInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sL1AdminInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getL1AdminInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getL1AdminInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Stores default L1 info for two equipment types, using the same struct helper as setL1Info.
	 */
	public void setDefaultL1Info(eEqType requestingEquipmentType, eEqType defaultEquipmentType, sL1Info defaultInfo)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("setDefaultL1Info", true);
				eEqTypeHelper.write(os,requestingEquipmentType);
				eEqTypeHelper.write(os,defaultEquipmentType);
				sL1InfoHelper.write(os,defaultInfo);
				inputStream = _invoke(os);
				return;
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("setDefaultL1Info",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			servantObject.setDefaultL1Info(requestingEquipmentType,defaultEquipmentType,defaultInfo);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Reads CE1000 Ethernet line info for a line, with the two interface exceptions typed.
	 */
	public sCE1000EtherLineInfo getCE1000EtherLineInfo(int lineIndex)
		throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getCE1000EtherLineInfo", true);
				os.write_ulong(lineIndex);
				inputStream = _invoke(os);
				return sCE1000EtherLineInfoHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw xWrongInterfaceTypeHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getCE1000EtherLineInfo",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getCE1000EtherLineInfo(lineIndex);
		} finally {
			_servant_postinvoke(so);
		}
	}
	/**
	 * Lists Ethernet VT info for one STS on a slot; it is the only per-slot list operation here
	 * that takes a second argument.
	 */
	public sEtherVtInfo[] getEtherVtInfoList(int equipmentSlot, short sts)
		throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
		while(!this._is_local()) {
			InputStream inputStream = null;
			OutputStream os = null;
			try {
				os = _request("getEtherVtInfoList", true);
				os.write_ulong(equipmentSlot);
				// sts is an IDL unsigned short in a Java short, sent after the slot; a value above
				// 32767 has to be passed in its negative short form.
				os.write_ushort(sts);
				inputStream = _invoke(os);
				return sEtherVtInfoListHelper.read(inputStream);
			} catch(org.omg.CORBA.portable.RemarshalException e) {
			} catch(ApplicationException appEx) {
				String exId = appEx.getId();
				try {
					if(exId.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(appEx.getInputStream());
					if(exId.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
						throw xNotSupportedOnEquipmentHelper.read(appEx.getInputStream());
					throw new RuntimeException("Unexpected exception "+exId);
				} finally {
					try {
						appEx.getInputStream().close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				}
			} finally {
				if(os != null)
					try {
						os.close();
					} catch(IOException e) {
						throw new RuntimeException("Unexpected exception "+e.toString());
					}
				_releaseReply(inputStream);
			}
		}
		ServantObject so = _servant_preinvoke("getEtherVtInfoList",_opsClass);
		if(so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		GeneralOperations servantObject = (GeneralOperations)so.servant;
		try {
			return servantObject.getEtherVtInfoList(equipmentSlot,sts);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Repository IDs this reference reports as its type; the single entry names the EtherMedia
	 * General interface.
	 */
	private String[] ids = {"IDL:EtherMedia/General:1.0"};
	/**
	 * Returns the field itself, so every call hands out the same array.
	 */
	public String[] _ids() { return ids; }

	/**
	 * Passed to every _servant_preinvoke call so the ORB returns only a servant implementing
	 * GeneralOperations, which is what lets the casts on the local paths hold.
	 */
	public static final Class _opsClass = sellatix.cms.idl.EtherMedia.GeneralOperations.class;
}
