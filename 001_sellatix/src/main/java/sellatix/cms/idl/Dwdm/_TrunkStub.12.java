package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReachHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper;

import java.io.IOException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for Trunk. Every method either marshals the call to a remote object or, when
 * _is_local() is true, calls the servant directly. Both paths take the same arguments, and the
 * remote path checks the same exceptions that TrunkOperations declares.
 */
public class _TrunkStub extends ObjectImpl implements Trunk {

	/**
	 * The local path hands this class to _servant_preinvoke so the servant it returns can be cast
	 * to TrunkOperations. It must stay consistent with that cast.
	 */
	public static final Class _opsClass = TrunkOperations.class;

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
