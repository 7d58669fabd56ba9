/*
 * Client-side proxy for the event manager, built the same way for every operation. Each method
 * marshals its arguments into a request, invokes it and unmarshals the reply; when the object
 * lives in this process, it calls the servant directly instead. Callers register and unregister by
 * clientId, query registration, fetch audit-trail lists and archive sessions, and start
 * audit-trail transfers that take remote host, user and directory arguments. Out parameters come
 * back through holder objects whose value fields are overwritten from the reply. Every remote
 * attempt loops on RemarshalException and rebuilds declared user exceptions from their repository
 * ids, turning any other id into a RuntimeException.
 */
package sellatix.cms.idl.Event;

import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Common.tNamesListHelper;
import sellatix.cms.idl.Node.sFtamResponderInfo;
import sellatix.cms.idl.Node.sFtamResponderInfoHelper;
import sellatix.cms.idl.Node.sFttdConnInfo;
import sellatix.cms.idl.Node.sFttdConnInfoHelper;
import sellatix.cms.idl.Node.xSoftwareError;
import sellatix.cms.idl.Node.xSoftwareErrorHelper;

import java.io.IOException;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * ObjectImpl forwards _request, _invoke, _is_local and the servant hooks to the delegate set on
 * this object; a stub with no delegate set throws BAD_OPERATION on any such call.
 */
public class _EventManagerStub extends ObjectImpl
	implements  EventManager
{

	// Constructor
	public _EventManagerStub()
	{
		super();
	}

	public String[] _ids() { return ids;}

	/**
	 * Repository id this stub claims; ObjectImpl's _is_a compares requested types against this
	 * list.
	 */
	private String ids[] = {"IDL:Event/EventManager:1.0"};

	/**
	 * Passed to _servant_preinvoke so a co-located servant is checked against the operations
	 * interface before the casts below.
	 */
	public final static Class _opsClass = EventManagerOperations.class;
	/* operations  */
	public void UnRegisterClient(clientId id)
	{
		for(;;){
			// _is_local is asked on every pass of the loop, so a retry after remarshalling can
			// switch between the remote and the co-located path.
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					// The false flag sends the call without expecting a reply, so nothing is read
					// back and the caller cannot learn whether the unregistration took effect.
					_out = _request("UnRegisterClient",false);
					clientIdHelper.write(_out,id);
					_in = _invoke(_out);
					return;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					_ax.getInputStream().close();
				} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				// Any ApplicationException here has an id this operation does not declare, so its
				// reply stream is closed and the id is reported in a RuntimeException.
				throw new RuntimeException("Unexpected exception " + _id);
		 } finally {
					// This finally runs on return, retry and throw alike, closing the request
					// stream and handing the reply back to the ORB before the next loop pass or
					// exit.
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				// Co-located path: _servant_preinvoke yields the servant wrapper, or null when the
				// ORB does not offer local dispatch for this operation, which is reported as
				// UNKNOWN.
				ServantObject _so = _servant_preinvoke("UnRegisterClient",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						_localServant.UnRegisterClient(id);
					}
					finally{
						// Every successful preinvoke must be paired with postinvoke, so it sits in
						// finally and still runs when the servant throws.
						_servant_postinvoke(_so);
					}
					return;
				}
			}
		}
	}

	public boolean checkAuditTrailSeqNumWrap()
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("checkAuditTrailSeqNumWrap",true);
					_in = _invoke(_out);
					// The result is read here while the reply stream is still held; the finally
					// block releases it only after the return value has been computed.
					boolean _result = _in.read_boolean();
					return _result;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					_ax.getInputStream().close();
				} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				throw new RuntimeException("Unexpected exception " + _id);
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("checkAuditTrailSeqNumWrap",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						// Returning from inside try still runs the finally, so postinvoke follows
						// the servant's result.
						return _localServant.checkAuditTrailSeqNumWrap();
					}
					finally{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	public boolean IsClientRegistered(clientId id)
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("IsClientRegistered",true);
					// clientIdHelper writes the id as its two strings, name then locator, matching
					// the order its read method expects.
					clientIdHelper.write(_out,id);
					_in = _invoke(_out);
					boolean _result = _in.read_boolean();
					return _result;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					_ax.getInputStream().close();
				} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				throw new RuntimeException("Unexpected exception " + _id);
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("IsClientRegistered",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						return _localServant.IsClientRegistered(id);
					}
					finally{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	public int getAudLogLastArchivedNumber()
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("getAudLogLastArchivedNumber",true);
					_in = _invoke(_out);
					// read_ulong fills a signed Java int, so an unsigned value above 2147483647,
					// such as 3000000000, arrives as -1294967296.
					int _result = _in.read_ulong();
					return _result;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					_ax.getInputStream().close();
				} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				throw new RuntimeException("Unexpected exception " + _id);
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("getAudLogLastArchivedNumber",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						return _localServant.getAudLogLastArchivedNumber();
					}
					finally{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Returns an archive-session reference and fills toArchiveTrails with the trail list, both
	 * taken from one reply.
	 */
	public AuditTrailArchiveSession getAuditTrailArchiveSessionBySeqNumber(int arcvAudLogBeginSeqNum,tAuditTrailListHolder toArchiveTrails)
		 throws sellatix.cms.idl.Alarm.xInvalidData, xOperationInProgress
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("getAuditTrailArchiveSessionBySeqNumber",true);
					// The starting sequence number goes out as an IDL unsigned long with the same
					// 32 bits, so a Java -1 reaches the target as 4294967295.
					_out.write_ulong(arcvAudLogBeginSeqNum);
					_in = _invoke(_out);
					// The reply carries the return value first and the out list second, so these
					// two reads must keep this order.
					AuditTrailArchiveSession _result = AuditTrailArchiveSessionHelper.read(_in);
					toArchiveTrails.value = tAuditTrailListHelper.read(_in);
					return _result;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					// The reply's repository id selects which declared exception to rebuild; its
					// helper reads the fields from the exception stream, and the rebuilt object is
					// thrown.
					if(_id.equals("IDL:Alarm/xInvalidData:1.0")){
						throw sellatix.cms.idl.Alarm.xInvalidDataHelper.read(_ax.getInputStream());
					}
					if(_id.equals("IDL:Event/xOperationInProgress:1.0")){
						throw xOperationInProgressHelper.read(_ax.getInputStream());
					}
					// An id outside the two declared exceptions becomes a RuntimeException naming
					// that id.
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// This inner finally closes the exception stream after the helper has read it,
					// whichever throw leaves the try.
					try{
						_ax.getInputStream().close();
					} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				}
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("getAuditTrailArchiveSessionBySeqNumber",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						// Locally the servant receives the caller's own holder and sets its value
						// itself; nothing is marshalled.
						return _localServant.getAuditTrailArchiveSessionBySeqNumber(arcvAudLogBeginSeqNum,toArchiveTrails);
					}
					finally{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	public void ftpAuditTrail(String remoteHost,String remoteUser,String remotePswd,String remoteDir,String localDir,short numFiles,boolean emptyTheArchive,sFttdConnInfo connInfo)
		 throws xSoftwareError
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("ftpAuditTrail",true);
					// All eight arguments are marshalled in parameter order, and the target must
					// read them back in that same order.
					_out.write_string(remoteHost);
					_out.write_string(remoteUser);
					_out.write_string(remotePswd);
					_out.write_string(remoteDir);
					_out.write_string(localDir);
					// numFiles goes out as an unsigned short, so a negative short such as -1
					// reaches the target as 65535.
					_out.write_ushort(numFiles);
					_out.write_boolean(emptyTheArchive);
					sFttdConnInfoHelper.write(_out,connInfo);
					_in = _invoke(_out);
					// No result or out values are read; a normal reply only confirms the call
					// finished without an exception.
					return;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					// xSoftwareError is the only declared exception, so any other id falls through
					// to the RuntimeException below.
					if(_id.equals("IDL:Node/xSoftwareError:1.0")){
						throw xSoftwareErrorHelper.read(_ax.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try{
						_ax.getInputStream().close();
					} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				}
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("ftpAuditTrail",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						_localServant.ftpAuditTrail(remoteHost,remoteUser,remotePswd,remoteDir,localDir,numFiles,emptyTheArchive,connInfo);
					}
					finally{
						_servant_postinvoke(_so);
					}
					return;
				}
			}
		}
	}

	/**
	 * Same reply layout as the by-sequence-number variant: the session reference first, then the
	 * list into the holder. The request carries no arguments.
	 */
	public AuditTrailArchiveSession getAuditTrailArchiveSession(tAuditTrailListHolder toArchiveTrails)
		 throws sellatix.cms.idl.Alarm.xInvalidData, xOperationInProgress
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("getAuditTrailArchiveSession",true);
					_in = _invoke(_out);
					AuditTrailArchiveSession _result = AuditTrailArchiveSessionHelper.read(_in);
					toArchiveTrails.value = tAuditTrailListHelper.read(_in);
					return _result;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					// Both declared exceptions are matched by exact repository-id string, so a
					// differing version suffix would not match.
					if(_id.equals("IDL:Alarm/xInvalidData:1.0")){
						throw sellatix.cms.idl.Alarm.xInvalidDataHelper.read(_ax.getInputStream());
					}
					if(_id.equals("IDL:Event/xOperationInProgress:1.0")){
						throw xOperationInProgressHelper.read(_ax.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try{
						_ax.getInputStream().close();
					} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				}
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("getAuditTrailArchiveSession",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						return _localServant.getAuditTrailArchiveSession(toArchiveTrails);
					}
					finally{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	public void ftamAuditTrail(sFtamResponderInfo responderInfo,String user,String password,String path,short numFiles,String fileName,String version,String description,boolean emptyTheArchive)
		 throws xSoftwareError
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("ftamAuditTrail",true);
					// The responder info struct is marshalled first through its helper; the
					// strings, count and flag follow in parameter order.
					sFtamResponderInfoHelper.write(_out,responderInfo);
					_out.write_string(user);
					_out.write_string(password);
					_out.write_string(path);
					// As in ftpAuditTrail, the file count travels as an unsigned short.
					_out.write_ushort(numFiles);
					_out.write_string(fileName);
					_out.write_string(version);
					_out.write_string(description);
					_out.write_boolean(emptyTheArchive);
					_in = _invoke(_out);
					return;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					if(_id.equals("IDL:Node/xSoftwareError:1.0")){
						throw xSoftwareErrorHelper.read(_ax.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try{
						_ax.getInputStream().close();
					} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				}
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("ftamAuditTrail",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						// Locally the nine arguments are passed straight through, with no unsigned
						// conversion of numFiles.
						_localServant.ftamAuditTrail(responderInfo,user,password,path,numFiles,fileName,version,description,emptyTheArchive);
					}
					finally{
						_servant_postinvoke(_so);
					}
					return;
				}
			}
		}
	}

	/**
	 * Unlike the session variants, this returns nothing itself; the only reply data is the list
	 * placed into toArchiveTrails.
	 */
	public void GetAuditTrail(int arcvAudLogBeginSeqNum,tAuditTrailListHolder toArchiveTrails)
		 throws sellatix.cms.idl.Alarm.xInvalidData
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("GetAuditTrail",true);
					_out.write_ulong(arcvAudLogBeginSeqNum);
					_in = _invoke(_out);
					// The holder's previous value is replaced, not merged, by the list read from
					// the reply.
					toArchiveTrails.value = tAuditTrailListHelper.read(_in);
					return;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					// Only xInvalidData is declared here, so an xOperationInProgress id would fall
					// through to the RuntimeException below.
					if(_id.equals("IDL:Alarm/xInvalidData:1.0")){
						throw sellatix.cms.idl.Alarm.xInvalidDataHelper.read(_ax.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try{
						_ax.getInputStream().close();
					} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				}
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("GetAuditTrail",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						_localServant.GetAuditTrail(arcvAudLogBeginSeqNum,toArchiveTrails);
					}
					finally{
						_servant_postinvoke(_so);
					}
					return;
				}
			}
		}
	}

	/**
	 * Two out parameters, History and objects, both receive their values from the single reply.
	 */
	public void registerCachingClient(clientId id,int polltime,BooleanHolder History,sObjectChangesListHolder objects)
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("registerCachingClient",true);
					clientIdHelper.write(_out,id);
					// polltime follows the client id on the wire as an unsigned long.
					_out.write_ulong(polltime);
					_in = _invoke(_out);
					// History is read before the change list because IDL out parameters appear in
					// the reply in declaration order.
					History.value = _in.read_boolean();
					objects.value = sObjectChangesListHelper.read(_in);
					return;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					_ax.getInputStream().close();
				} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				throw new RuntimeException("Unexpected exception " + _id);
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("registerCachingClient",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						// Locally the servant sets History.value and objects.value directly in the
						// caller's holders.
						_localServant.registerCachingClient(id,polltime,History,objects);
					}
					finally{
						_servant_postinvoke(_so);
					}
					return;
				}
			}
		}
	}

	/**
	 * An attribute read: CORBA names the getter operation _get_auditOpList on the wire, which is
	 * why the request name differs from the method name.
	 */
	public sNames[] auditOpList()
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("_get_auditOpList",true);
					_in = _invoke(_out);
					// The sequence is decoded by tNamesListHelper into a fresh sNames array on
					// each call; nothing is cached in the stub.
					sNames[] _result = tNamesListHelper.read(_in);
					return _result;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					_ax.getInputStream().close();
				} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				throw new RuntimeException("Unexpected exception " + _id);
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("_get_auditOpList",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						return _localServant.auditOpList();
					}
					finally{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Returns the unsigned long from the reply as a signed int, with the same wrap for values
	 * above 2147483647.
	 */
	public int RegisterClient(clientId id)
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					_out = _request("RegisterClient",true);
					// The id is written by the same helper used in UnRegisterClient and
					// IsClientRegistered, so all three send the same name-then-locator layout.
					clientIdHelper.write(_out,id);
					_in = _invoke(_out);
					int _result = _in.read_ulong();
					return _result;

			} catch(RemarshalException _rx){
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					_ax.getInputStream().close();
				} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				throw new RuntimeException("Unexpected exception " + _id);
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("RegisterClient",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					EventManagerOperations _localServant = (EventManagerOperations)_so.servant;
					try{
						return _localServant.RegisterClient(id);
					}
					finally{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

} // class _EventManagerStub
