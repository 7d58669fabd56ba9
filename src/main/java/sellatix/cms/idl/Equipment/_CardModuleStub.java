/*
 * Client-side proxy for the CardModule remote interface: each method either marshals its arguments
 * into a CORBA request and unmarshals the reply, or, when _is_local reports a collocated servant,
 * calls that servant's CardModuleOperations method directly. Every remote call takes the same
 * path: _request opens an output stream for the named operation, the arguments are written in
 * declaration order, _invoke sends the request and waits, and the result is read back with a
 * primitive reader or a generated helper. A RemarshalException restarts the loop. A user exception
 * reported by the server is matched by repository id and rethrown as its typed Java exception.
 * Streams are closed and the reply is released in finally blocks, so cleanup runs on success and
 * failure alike.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, which supplies the delegate-backed _request, _invoke, _releaseReply,
 * _is_local and servant pre/post-invoke calls used by every method. The stub keeps no state
 * between calls beyond the fixed ids array and the operations class constant.
 */
public class _CardModuleStub extends ObjectImpl implements CardModule {
    /**
     * Repository ids this reference answers to, most specific first: CardModule itself, then the
     * Entity and IModule interfaces it also declares. ObjectImpl uses this list for type checks
     * such as _is_a.
     */
    private String[] ids = {"IDL:Equipment/CardModule:1.0","IDL:Equipment/Entity:1.0","IDL:Equipment/IModule:1.0"};
    /**
     * Returns the same array instance on every call, not a copy.
     */
    @Override
    public String[] _ids() { return ids; }

    /**
     * Passed to each _servant_preinvoke call so the ORB can check a collocated servant against the
     * operations interface before the stub casts it.
     */
    public static final Class _opsClass = CardModuleOperations.class;

	 /**
	  * Sends the equipment id, the port type and the list of sub-carrier types, in that order. The
	  * server decodes arguments by position, so the write order must match the IDL signature. The
	  * method returns nothing; success means only that _invoke completed without throwing.
	  */
	 public void changeCardEqType(int equipmentId, sellatix.cms.idl.Equipment.eEqType portType, sellatix.cms.idl.Equipment.eEqType[] subCarrierTypes) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			// The loop repeats only after a RemarshalException. Every other path returns or throws
			// on its first pass.
			while (true) {
				// _is_local is checked again on each pass, so a retried call can move between the
				// remote and the collocated branch.
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						// The true flag asks for a reply, so _invoke waits for the server's answer
						// and any user exception comes back as an ApplicationException.
						_output = this._request("changeCardEqType",true);
						// equipmentId travels as an IDL unsigned long held in a Java int, so only
						// the bit pattern matters. A server-side id of 3000000000 appears in Java
						// as -1294967296, and the stub passes those 32 bits through unchanged.
						_output.write_ulong(equipmentId);
						eEqTypeHelper.write(_output,portType);
						// The eEqType array is marshalled as one sequence by the list helper, not
						// element by element in this method.
						sCarrierSubEntityListHelper.write(_output,subCarrierTypes);
						// _invoke sends the request and blocks for the reply. When the server
						// raised a user exception, it throws before _input is assigned, so _input
						// stays null for the cleanup below.
						_input = this._invoke(_output);
						// A void operation has no reply body to read, but the reply stream is
						// still released in the finally block before the method returns.
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						// The ORB asks for the request to be built again, as after a location
						// forward. The continue runs the finally block first and then starts over
						// with a fresh output stream.
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						// The repository id names which declared exception the server raised. The
						// exception's fields are still unread in the exception's own input stream.
						String _exception_id = _exception.getId();
						try {
							// Each known id is read into its typed Java exception by the matching
							// helper and thrown. No id appears twice, so the order of these tests
							// does not change which exception results.
							if (_exception_id.equals("IDL:Equipment/xInUse:1.0")) throw sellatix.cms.idl.Equipment.xInUseHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							// An id that matches none of the four declared exceptions becomes an
							// unchecked RuntimeException carrying the id text, because the throws
							// clause cannot hold anything else.
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								// Runs after the typed throw, so the exception stream is closed
								// whether or not a helper matched. If close fails, the
								// RuntimeException thrown here replaces the exception already in
								// flight.
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								// The operation's throws clause lists only IDL exceptions, so a
								// checked IOException from close is rethrown unchecked.
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								// Runs in every outcome, including after a remarshal and after a
								// user exception. The request stream belongs to this one attempt,
								// and each retry creates its own.
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
				
					// Hands the reply back to the ORB. On the remarshal and user-exception paths,
					// _input is still null here.
					_releaseReply(_input);
					}
				} else {
					// Asks the ORB for the collocated servant, checked against _opsClass. Each
					// successful preinvoke must be matched by the _servant_postinvoke in the
					// finally block below.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeCardEqType",_opsClass);
					// No servant came back. Instead of falling back to a remote request, this stub
					// reports the case as a CORBA UNKNOWN system exception.
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					// The cast relies on _servant_preinvoke having checked the servant against
					// _opsClass.
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// The arguments reach the servant as the caller's own references, with no
						// marshalling in between, so the servant receives the very same
						// subCarrierTypes array object.
						_self.changeCardEqType(equipmentId,portType,subCarrierTypes);
						return;
					} finally {
							// Releases the servant in every outcome. Declared exceptions thrown by
							// the servant are not caught here, so they reach the caller unchanged.
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Fetches the sEntity record for one equipment id: a single ulong goes out, and sEntityHelper
 * decodes the reply as one struct. Only the wrong-type and no-such-equipment exceptions are
 * recognised. Any other user exception id from the server surfaces as RuntimeException.
 */
public sellatix.cms.idl.Equipment.sEntity entityInfo(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("entityInfo",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The value is returned from inside the try, so the finally block still
						// closes the output stream and releases _input, which now holds the reply,
						// before the caller receives the struct.
						return sEntityHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						// Retry after a remarshal request. Nothing has been read from a reply yet,
						// so nothing is lost by starting over.
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// Only two ids are tested. Their order matters only for speed, since
							// at most one can equal the reported id.
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					// Collocated path: the servant is fetched for this operation name and checked
					// against the operations class, the same way as for every other method.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("entityInfo",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// Returns whatever object the servant produces, with no marshalling step
						// between the servant and the caller.
						return _self.entityInfo(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads the card's ePortToVtMappingMode. setPortToVtMappingMode at the end of the class writes the
 * same enum with the same helper, so the two stay symmetric on the wire.
 */
public sellatix.cms.idl.Equipment.ePortToVtMappingMode getPortToVtMappingMode(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getPortToVtMappingMode",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The enum helper decodes the reply value into the Java enum type. A value
						// it cannot decode fails inside the helper, and the finally block still
						// releases the reply.
						return ePortToVtMappingModeHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					// Local dispatch uses the operation name "getPortToVtMappingMode". It must
					// match the name written by _request above, because both identify the same IDL
					// operation.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortToVtMappingMode",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getPortToVtMappingMode(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns the card's eCardTransportMode, read with the helper that setCardTransportMode uses to
 * write it.
 */
public sellatix.cms.idl.Equipment.eCardTransportMode getCardTransportMode(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getCardTransportMode",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The transport-mode enum is the whole reply body; nothing else follows it
						// in the stream.
						return eCardTransportModeHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							// This getter declares neither xNotSupportedOnEquipment nor
							// xUnsupportedTransportMode, so a server raising either one reaches
							// the caller as RuntimeException.
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCardTransportMode",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getCardTransportMode(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads one boolean flag for the equipment. setSuppressAlarms writes the matching value with
 * write_boolean.
 */
public boolean suppressAlarms(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("suppressAlarms",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The reply body is a single IDL boolean, read directly without a helper.
						return _input.read_boolean();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					// The collocated branch calls suppressAlarms on the servant with the raw int
					// id. No unsigned conversion happens on either branch.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("suppressAlarms",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.suppressAlarms(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Asks whether a port group on the card is closed. Besides the two equipment lookup errors, the
 * query can fail with a provisioning error or with xNotSupportedOnEquipment.
 */
public boolean isPortGroupStateClosed(int equipmentId, short portGroup) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("isPortGroupStateClosed",true);
						_output.write_ulong(equipmentId);
						// portGroup is an IDL unsigned short held in a Java short. Group 40000
						// appears here as -25536, and the stub writes the 16 bits as given.
						_output.write_ushort(portGroup);
						_input = this._invoke(_output);
						// true means the server reported the group as closed. The value pairs with
						// the portGroupClosed flag that setPortGroupState sends.
						return _input.read_boolean();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// Four exception ids are recognised, one for each entry in the throws
							// clause.
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isPortGroupStateClosed",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// Local dispatch passes portGroup exactly as the caller gave it, in the
						// same order as the remote marshalling.
						return _self.isPortGroupStateClosed(equipmentId,portGroup);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns the sServiceState struct from the Common module. Its helper is imported at the top of
 * the file because it lives outside this package.
 */
public sellatix.cms.idl.Common.sServiceState serviceState(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("serviceState",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// One helper call decodes the entire struct. The stub reads no other
						// fields from the reply.
						return sServiceStateHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("serviceState",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// The servant's struct is returned as is; no helper runs on the local
						// branch.
						return _self.serviceState(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Writes the id, then the flag. getCardRetimingEnabled reads the setting back and can also raise
 * xNotSupportedOnEquipment, but it does not declare xProvisionError.
 */
public void setCardRetimingEnabled(int equipmentId, boolean enabled) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setCardRetimingEnabled",true);
						_output.write_ulong(equipmentId);
						// The flag follows the id, so the server reads the id first and then this
						// boolean.
						_output.write_boolean(enabled);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// The provisioning error id has the OnsError prefix, so its helper
							// comes from that module rather than from Equipment.
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCardRetimingEnabled",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						_self.setCardRetimingEnabled(equipmentId,enabled);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Sends a target eAdminState and an eEdAdminStateCmd, both encoded by helpers imported from the
 * Common module. getAdminState reads back only the eAdminState. Among the methods here,
 * xInvalidState is declared only by this operation and by doCommand.
 */
public void setAdminState(int equipmentId, eAdminState adminState, eEdAdminStateCmd edAdminOverride) throws sellatix.cms.idl.Equipment.xInvalidState, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setAdminState",true);
						_output.write_ulong(equipmentId);
						eAdminStateHelper.write(_output,adminState);
						// The override command is written after the admin state. Swapping these
						// two writes would make the server decode each value as the other type.
						eEdAdminStateCmdHelper.write(_output,edAdminOverride);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// xInvalidState is tested first, but the ids are distinct, so this
							// order has no effect on the result.
							if (_exception_id.equals("IDL:Equipment/xInvalidState:1.0")) throw sellatix.cms.idl.Equipment.xInvalidStateHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// The collocated call hands both enum values straight to the servant, with
						// no helper encoding.
						_self.setAdminState(equipmentId,adminState,edAdminOverride);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns the sMfgData_2_01 record. programMfgData sends that same struct type in the other
 * direction, while mfgData returns the separate sMfgData type.
 */
public sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData_2_01(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("mfgData_2_01",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// sMfgData_2_01Helper decodes the reply. The same helper encodes the
						// struct in programMfgData, so both directions share one wire layout.
						return sMfgData_2_01Helper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData_2_01",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.mfgData_2_01(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads the retiming flag as a single boolean. Three user exceptions are recognised, including
 * xNotSupportedOnEquipment, which the setter also declares.
 */
public boolean getCardRetimingEnabled(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getCardRetimingEnabled",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The boolean is the whole reply body.
						return _input.read_boolean();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							// xNotSupportedOnEquipment is the third id checked. Without this test,
							// that server error would reach the caller as RuntimeException.
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCardRetimingEnabled",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getCardRetimingEnabled(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns the equipment's eEqState. getAdminState, protectionState and serviceState each read a
 * different type through their own helpers.
 */
public sellatix.cms.idl.Equipment.eEqState state(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("state",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// eEqStateHelper turns the reply value into the Java type that the method
						// signature declares.
						return eEqStateHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("state",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.state(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * A single boolean query: nothing is written after the equipment id, and the usual pair of lookup
 * exceptions is recognised.
 */
public boolean everPluggedIn(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("everPluggedIn",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// Read directly with read_boolean; no helper type is involved.
						return _input.read_boolean();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("everPluggedIn",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.everPluggedIn(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads an sCardPeerInfo struct, which setCardPeerGroup writes with the same helper. Unlike most
 * getters here, this one also recognises xProvisionError.
 */
public sellatix.cms.idl.Equipment.sCardPeerInfo getCardPeerGroup(int equipmentId) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getCardPeerGroup",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// sCardPeerInfoHelper reads the full struct from the reply stream.
						return sCardPeerInfoHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// The provisioning error is checked first here, matching the order of
							// the throws clause.
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCardPeerGroup",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getCardPeerGroup(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Sends the inventory code as an IDL string after the id. The reply carries no value.
 */
public void setInventoryCode(int equipmentId, String inventoryCode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setInventoryCode",true);
						_output.write_ulong(equipmentId);
						// No length or content check happens in the stub; the string is marshalled
						// exactly as given.
						_output.write_string(inventoryCode);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setInventoryCode",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// On the local branch the servant receives the caller's String reference
						// itself.
						_self.setInventoryCode(equipmentId,inventoryCode);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Issues one eModuleOp against the equipment. This method declares the longest exception list in
 * the class, thirteen types, and the code below recognises each one by its repository id.
 */
public void doCommand(int equipmentId, sellatix.cms.idl.Equipment.eModuleOp moduleOp) throws sellatix.cms.idl.Equipment.xWorkingLocked, sellatix.cms.idl.Equipment.xProtectFailedOrMissing, sellatix.cms.idl.Equipment.xDuplexLocked, sellatix.cms.idl.Equipment.xProtectActive, sellatix.cms.idl.Equipment.xWorkingFailedOrMissing, sellatix.cms.idl.Equipment.xSwitchMatrixFailure, sellatix.cms.idl.Equipment.xProtectLocked, sellatix.cms.idl.Equipment.xBusy, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xDuplexUnlocked, sellatix.cms.idl.Equipment.xInvalidState {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("doCommand",true);
						_output.write_ulong(equipmentId);
						// The operation enum follows the id; the helper encodes it for the server
						// to decode in the same position.
						eModuleOpHelper.write(_output,moduleOp);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// Thirteen independent tests. The first id equal to the reported one
							// reads and throws that exception. A new exception added to the IDL
							// needs both a test here and an entry in the throws clause, or it
							// surfaces as RuntimeException.
							if (_exception_id.equals("IDL:Equipment/xWorkingLocked:1.0")) throw sellatix.cms.idl.Equipment.xWorkingLockedHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xProtectFailedOrMissing:1.0")) throw sellatix.cms.idl.Equipment.xProtectFailedOrMissingHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xDuplexLocked:1.0")) throw sellatix.cms.idl.Equipment.xDuplexLockedHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xProtectActive:1.0")) throw sellatix.cms.idl.Equipment.xProtectActiveHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWorkingFailedOrMissing:1.0")) throw sellatix.cms.idl.Equipment.xWorkingFailedOrMissingHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xSwitchMatrixFailure:1.0")) throw sellatix.cms.idl.Equipment.xSwitchMatrixFailureHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xProtectLocked:1.0")) throw sellatix.cms.idl.Equipment.xProtectLockedHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xBusy:1.0")) throw sellatix.cms.idl.Equipment.xBusyHelper.read(_exception.getInputStream());
							// The two equipment lookup errors come late in this list, but since
							// each id is distinct, the position does not change the outcome.
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xDuplexUnlocked:1.0")) throw sellatix.cms.idl.Equipment.xDuplexUnlockedHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xInvalidState:1.0")) throw sellatix.cms.idl.Equipment.xInvalidStateHelper.read(_exception.getInputStream());
							// Reached only when the server reports an id outside all thirteen
							// declared exceptions.
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("doCommand",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// The collocated servant may throw any of the thirteen exceptions
						// directly; none of them passes through id matching on this path.
						_self.doCommand(equipmentId,moduleOp);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns the version text that the server sends for the equipment; read_string yields it
 * unchanged.
 */
public String getFpgaVersion(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getFpgaVersion",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The string is the entire reply body.
						return _input.read_string();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFpgaVersion",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getFpgaVersion(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Sends a profile name as an IDL string. xInvalidUpperBound comes from the Common module, so its
 * repository id has the Common prefix rather than Equipment.
 */
public void setAlarmProfileName(int equipmentId, String name) throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setAlarmProfileName",true);
						_output.write_ulong(equipmentId);
						// The name is written as given, with no bound check in the stub. Only the
						// server can reject it, through xInvalidUpperBound.
						_output.write_string(name);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// The Common-module exception is checked before the two Equipment
							// lookup errors.
							if (_exception_id.equals("IDL:Common/xInvalidUpperBound:1.0")) throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAlarmProfileName",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						_self.setAlarmProfileName(equipmentId,name);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns an IDL unsigned short held in a Java short, so a count above 32767 reads as negative:
 * 40000 arrives as -25536. Callers that need the unsigned value must widen it themselves.
 */
public short getSlotsOccupied(int equipmentId) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getSlotsOccupied",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// read_ushort returns the raw 16 bits as a Java short, with no range
						// check.
						return _input.read_ushort();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// This getter recognises xProvisionError alongside the two lookup
							// errors.
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSlotsOccupied",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getSlotsOccupied(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns whatever ProtectionGroupHelper.read decodes from the reply. The result type is defined
 * outside this class.
 */
public sellatix.cms.idl.Equipment.ProtectionGroup protectionGrp(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("protectionGrp",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The helper consumes the whole reply before the finally block releases
						// it.
						return ProtectionGroupHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("protectionGrp",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.protectionGrp(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads an IDL long long, a signed 64-bit value that maps directly onto Java long with no sign
 * adjustment, unlike the unsigned ids.
 */
public long lastInterfaceChange(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("lastInterfaceChange",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// read_longlong returns the full 64 bits; this method does not convert
						// units or range.
						return _input.read_longlong();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lastInterfaceChange",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.lastInterfaceChange(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Takes three arguments, written in this order: the equipment id and ocnId as unsigned longs, then
 * portGroup as an unsigned short. The result is another unsigned short held in a Java short.
 */
public short getOcnPortGroupNumber(int equipmentId, int ocnId, short portGroup) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getOcnPortGroupNumber",true);
						_output.write_ulong(equipmentId);
						// ocnId travels as an unsigned long like equipmentId, so values above
						// 2147483647 appear negative in Java.
						_output.write_ulong(ocnId);
						// portGroup goes last. The server decodes the three values by position, so
						// this order must match the IDL.
						_output.write_ushort(portGroup);
						_input = this._invoke(_output);
						// The returned group number is an unsigned short, so 40000 would come back
						// as -25536.
						return _input.read_ushort();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// Four exception ids are recognised here, the same set that
							// isPortGroupStateClosed and setPortGroupState recognise.
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOcnPortGroupNumber",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getOcnPortGroupNumber(equipmentId,ocnId,portGroup);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns the sMfgData record, a different type from the one mfgData_2_01 returns. Both methods
 * recognise the same two lookup exceptions.
 */
public sellatix.cms.idl.Equipment.sMfgData mfgData(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("mfgData",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// sMfgDataHelper decodes the reply; it is not interchangeable with the
						// _2_01 helper.
						return sMfgDataHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.mfgData(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads the eAdminState that setAdminState writes, using the same imported Common-module helper.
 */
public sellatix.cms.idl.Common.eAdminState getAdminState(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getAdminState",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// Only the admin state comes back; the override command sent by
						// setAdminState has no getter in this stub.
						return eAdminStateHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getAdminState(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Writes the requested eCardTransportMode. Five user exceptions are recognised, including
 * xUnsupportedTransportMode, which only this operation declares.
 */
public void setCardTransportMode(int equipmentId, sellatix.cms.idl.Equipment.eCardTransportMode transportMode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment, sellatix.cms.idl.Equipment.xUnsupportedTransportMode {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setCardTransportMode",true);
						_output.write_ulong(equipmentId);
						// The helper encodes the enum after the id, in the position the server
						// expects.
						eCardTransportModeHelper.write(_output,transportMode);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							// The last of five tests. Its id appears in no other method of this
							// class.
							if (_exception_id.equals("IDL:Equipment/xUnsupportedTransportMode:1.0")) throw sellatix.cms.idl.Equipment.xUnsupportedTransportModeHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCardTransportMode",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						_self.setCardTransportMode(equipmentId,transportMode);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Sends an sCardPeerInfo struct after the id. On the collocated path, the caller's own struct
 * object reaches the servant.
 */
public void setCardPeerGroup(int equipmentId, sellatix.cms.idl.Equipment.sCardPeerInfo cardPeerInfo) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setCardPeerGroup",true);
						_output.write_ulong(equipmentId);
						// The struct helper writes every field of cardPeerInfo. getCardPeerGroup
						// reads the same layout back.
						sCardPeerInfoHelper.write(_output,cardPeerInfo);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCardPeerGroup",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// No marshalling happens here, so the servant receives the caller's struct
						// reference itself.
						_self.setCardPeerGroup(equipmentId,cardPeerInfo);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Writes an eBackPlaneRate. getBackPlaneRate reads the same enum and recognises the same four
 * exceptions.
 */
public void setBackPlaneRate(int equipmentId, sellatix.cms.idl.Equipment.eBackPlaneRate backPlaneRate) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setBackPlaneRate",true);
						_output.write_ulong(equipmentId);
						// The rate enum is the second and last argument.
						eBackPlaneRateHelper.write(_output,backPlaneRate);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setBackPlaneRate",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						_self.setBackPlaneRate(equipmentId,backPlaneRate);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Unlike most getters here, this one can raise xProvisionError and xNotSupportedOnEquipment, so
 * the id checks cover four exceptions.
 */
public sellatix.cms.idl.Equipment.eBackPlaneRate getBackPlaneRate(int equipmentId) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getBackPlaneRate",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// eBackPlaneRateHelper decodes the reply, the same helper that
						// setBackPlaneRate uses to encode it.
						return eBackPlaneRateHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBackPlaneRate",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getBackPlaneRate(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * A boolean query: the stub writes only the id, reads one boolean, and recognises the two lookup
 * exceptions.
 */
public boolean unprovisionOnExtract(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("unprovisionOnExtract",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The boolean is the complete reply.
						return _input.read_boolean();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unprovisionOnExtract",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.unprovisionOnExtract(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Writes an eCardOperMode. xInUse and xUnsupportedOperMode join the usual lookup and provisioning
 * errors; xUnsupportedOperMode is declared by no other method. getCardOperMode and
 * getCardOperModeList read the current mode and a list of modes.
 */
public void setCardOperMode(int equipmentId, sellatix.cms.idl.Equipment.eCardOperMode operMode) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xUnsupportedOperMode {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setCardOperMode",true);
						_output.write_ulong(equipmentId);
						// The same eCardOperModeHelper encodes the value here and decodes it in
						// getCardOperMode.
						eCardOperModeHelper.write(_output,operMode);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// xInUse is checked first. This operation shares it with
							// changeCardEqType and unprovision.
							if (_exception_id.equals("IDL:Equipment/xInUse:1.0")) throw sellatix.cms.idl.Equipment.xInUseHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xUnsupportedOperMode:1.0")) throw sellatix.cms.idl.Equipment.xUnsupportedOperModeHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCardOperMode",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						_self.setCardOperMode(equipmentId,operMode);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Writes three values in order: the id, portGroup as an unsigned short, and the closed flag.
 * isPortGroupStateClosed reads the flag back for the same id and group.
 */
public void setPortGroupState(int equipmentId, short portGroup, boolean portGroupClosed) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setPortGroupState",true);
						_output.write_ulong(equipmentId);
						// portGroup must go before the flag; reversing them would misalign the
						// server's decoding.
						_output.write_ushort(portGroup);
						// true asks for the group to be closed; false asks for it to be open.
						_output.write_boolean(portGroupClosed);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortGroupState",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// Local dispatch passes all three values in the same order as the remote
						// marshalling.
						_self.setPortGroupState(equipmentId,portGroup,portGroupClosed);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads the card's current eCardOperMode with the two lookup exceptions. getCardOperModeList
 * returns an array of the same enum.
 */
public sellatix.cms.idl.Equipment.eCardOperMode getCardOperMode(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getCardOperMode",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// A single enum value makes up the reply.
						return eCardOperModeHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCardOperMode",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getCardOperMode(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Returns the equipment's eProtectionState through its helper, with the standard pair of lookup
 * exceptions.
 */
public sellatix.cms.idl.Equipment.eProtectionState protectionState(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("protectionState",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// eProtectionStateHelper reads the enum value from the reply.
						return eProtectionStateHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("protectionState",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.protectionState(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads back the name stored through setAlarmProfileName. This getter does not declare
 * xInvalidUpperBound.
 */
public String getAlarmProfileName(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getAlarmProfileName",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The profile name is the whole reply body.
						return _input.read_string();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAlarmProfileName",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getAlarmProfileName(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Sends only the id. Four exceptions are recognised, including xInUse, which this operation shares
 * with changeCardEqType and setCardOperMode.
 */
public void unprovision(int equipmentId) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("unprovision",true);
						_output.write_ulong(equipmentId);
						// Nothing is read back; returning here means the server accepted the
						// request.
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xInUse:1.0")) throw sellatix.cms.idl.Equipment.xInUseHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unprovision",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						_self.unprovision(equipmentId);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Reads one boolean for the equipment; only the two lookup exceptions are recognised.
 */
public boolean inUse(int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("inUse",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The boolean is read directly as the reply body.
						return _input.read_boolean();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("inUse",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.inUse(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Declares no user exceptions, so every ApplicationException, whatever its id, becomes
 * RuntimeException.
 */
public sellatix.cms.idl.Equipment.sObflInfo getObflInfo(int equipmentId) {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getObflInfo",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// sObflInfoHelper decodes the result struct from the reply.
						return sObflInfoHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							// With no ids to compare, this throw is the only outcome of the
							// user-exception path. The finally block still closes the exception
							// stream.
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getObflInfo",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.getObflInfo(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
	 /**
	  * Writes four values: two unsigned longs, then an eShowCmd and an eLogLevel through their
	  * helpers, and reads back a string. Only xNotSupportedOnEquipment is declared, so lookup
	  * errors from the server become RuntimeException here.
	  */
	 public String showCommand(int equipmentId, int subId, sellatix.cms.idl.Equipment.eShowCmd cmd, sellatix.cms.idl.Equipment.eLogLevel level) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("showCommand",true);
						_output.write_ulong(equipmentId);
						// subId follows equipmentId as another unsigned long, so values above
						// 2147483647 appear negative in Java.
						_output.write_ulong(subId);
						eShowCmdHelper.write(_output,cmd);
						// The log level is the last argument; its helper writes it after the
						// command enum.
						eLogLevelHelper.write(_output,level);
						_input = this._invoke(_output);
						// The command output comes back as a single string.
						return _input.read_string();
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("showCommand",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						return _self.showCommand(equipmentId,subId,cmd,level);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * The [] after the parameter list is Java's older array-return syntax, so the return type is
 * eCardOperMode[]. The reply is read as a sequence by sCardOperModeListHelper.
 */
public sellatix.cms.idl.Equipment.eCardOperMode getCardOperModeList(int equipmentId)[] throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("getCardOperModeList",true);
						_output.write_ulong(equipmentId);
						_input = this._invoke(_output);
						// The list helper reads the sequence length and its elements in one call.
						return sCardOperModeListHelper.read(_input);
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCardOperModeList",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// On the collocated path, the caller receives the servant's array object
						// itself.
						return _self.getCardOperModeList(equipmentId);
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Writes the id and the new flag; suppressAlarms reads it back. Only the two lookup exceptions are
 * recognised.
 */
public void setSuppressAlarms(int equipmentId, boolean setting) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setSuppressAlarms",true);
						_output.write_ulong(equipmentId);
						// The setting is the second and last argument.
						_output.write_boolean(setting);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSuppressAlarms",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						_self.setSuppressAlarms(equipmentId,setting);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Sends an sMfgData_2_01 struct, the same type that mfgData_2_01 returns. Only the two lookup
 * exceptions are recognised.
 */
public void programMfgData(int equipmentId, sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("programMfgData",true);
						_output.write_ulong(equipmentId);
						// The struct helper writes all fields after the id. mfgData_2_01 decodes
						// the same layout.
						sMfgData_2_01Helper.write(_output,mfgData);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("programMfgData",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// The servant receives the caller's struct reference directly.
						_self.programMfgData(equipmentId,mfgData);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
/**
 * Writes the ePortToVtMappingMode that getPortToVtMappingMode reads back. Besides the lookup
 * errors, this setter recognises xProvisionError and xNotSupportedOnEquipment, which the getter
 * does not declare.
 */
public void setPortToVtMappingMode(int equipmentId, sellatix.cms.idl.Equipment.ePortToVtMappingMode portToVtMappingMode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
			while (true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream _input = null;
					org.omg.CORBA.portable.OutputStream _output = null;
					try {
						_output = this._request("setPortToVtMappingMode",true);
						_output.write_ulong(equipmentId);
						// The mode enum follows the id and is the last argument written.
						ePortToVtMappingModeHelper.write(_output,portToVtMappingMode);
						_input = this._invoke(_output);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.portable.ApplicationException _exception) {
						String _exception_id = _exception.getId();
						try {
							if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());
							if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
							// Fourth and final id check. The getter lacks this test, so the same
							// server error reaches its callers as RuntimeException.
							if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
							throw new RuntimeException("Unexpected exception " + _exception_id);
						} finally {
							try {
								_exception.getInputStream().close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					} finally {
						// if in operation throws ApplicationException, this will be null 
						if(_output != null) {
							try {
								_output.close();
							} catch(java.io.IOException ex) {
								throw new RuntimeException("Unexpected exception " + ex.toString());
							}
						}
					_releaseReply(_input);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortToVtMappingMode",_opsClass);
					if(_so == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
					CardModuleOperations _self = (CardModuleOperations) _so.servant;
					try {
						// The collocated servant receives the enum value directly; each retry of
						// the loop goes through _servant_preinvoke again.
						_self.setPortToVtMappingMode(equipmentId,portToVtMappingMode);
						return;
					} finally {
							_servant_postinvoke(_so);
					} 	
				}
			}
		}
 
	
}
