/*
 * Client-side proxy for the remote SvlanCircuits interface: each method either sends a request
 * through the ORB or, when the target servant lives in the same process, calls that servant
 * directly. On the remote path a method opens a request by operation name, writes its arguments in
 * a fixed order, invokes it, and then decodes the reply or maps a returned user exception by its
 * repository id back to its Java type. On the local path it obtains the servant through
 * _servant_preinvoke using _opsClass, calls it, and releases it with _servant_postinvoke in a
 * finally block. Every method runs the same retry loop, which starts over when the ORB signals a
 * remarshal.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Equipment.sIndexListHelper;
import sellatix.cms.idl.EtherMedia.xBusy;
import sellatix.cms.idl.EtherMedia.xBusyHelper;
import sellatix.cms.idl.EtherMedia.xInvalidPath;
import sellatix.cms.idl.EtherMedia.xInvalidPathHelper;
import sellatix.cms.idl.EtherMedia.xPathInUse;
import sellatix.cms.idl.EtherMedia.xPathInUseHelper;
import sellatix.cms.idl.EtherMedia.xWrongNumberOfPaths;
import sellatix.cms.idl.EtherMedia.xWrongNumberOfPathsHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.idl.Vlan.sVlanRangeInfoListHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so the ORB delegate attached to this object supplies _request, _invoke,
 * _is_local and the servant hooks; the class's own state is just the repository id array and the
 * operations class.
 */
public class _SvlanCircuitsStub
	extends ObjectImpl
	implements SvlanCircuits
{

	@Override
	public String[] _ids ()
	{
		// Returns the one repository id held in __ids, which names the IDL interface this proxy
		// stands for.
		return __ids;
	}

	private String[] __ids = { "IDL:EtherL2Media/SvlanCircuits:1.0"};

	
	/**
	 * Sends index, name and svlan in that order and reads no reply body, since the operation
	 * returns nothing; the server decodes arguments by position, so reordering these writes would
	 * misread every argument.
	 */
	public void setSvlanCircuitName(int[] index,String name,short svlan) 
		   throws xWrongInterfaceType,xProvisionError,xNoSuchInterface
	{
		// The loop runs only while the target is remote; a RemarshalException restarts it, and if
		// the object has become local by then, control drops to the direct call below.
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The true flag asks for a reply, so _invoke waits for it and a user exception
				// from the server can be reported back.
				_out = _request("setSvlanCircuitName",true);
				sIndexListHelper.write(_out,index);
				_out.write_string(name);
				// The Java short goes out as an IDL unsigned short, so the wire value 65535
				// corresponds to a Java svlan of -1; callers pass large values in their
				// two's-complement short form.
				_out.write_ushort(svlan);
				_in = _invoke(_out);
			} catch (RemarshalException _rm) {
				// continue skips the return below, so the request is built again from scratch with
				// a fresh output stream.
				continue;
			} catch (ApplicationException _ex) {
				// The repository id picks which declared exception to decode; the matching helper
				// reads the exception body from the reply stream.
				String _id = _ex.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0")){
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:OnsError/xProvisionError:1.0")){
						throw xProvisionErrorHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:If/xNoSuchInterface:1.0")){
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					// An id that matches none of the declared exceptions becomes an unchecked
					// RuntimeException carrying that id.
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Runs after the typed throw has begun; if closing fails, the RuntimeException
					// thrown here replaces the decoded exception.
					try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				}
			} finally {
				// _out is still null only when _request itself threw, and then there is no stream
				// to close.
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				// Hands the reply stream back to the ORB once this attempt is finished with it.
				_releaseReply(_in);
			}
			// Reached only after a normal reply, because a void operation has no result to decode.
			return;
		}
		// Local path: passing _opsClass lets the ORB check that the servant implements
		// SvlanCircuitsOperations before the cast two lines below.
		ServantObject _so = _servant_preinvoke("setSvlanCircuitName",_opsClass);
		// A null ServantObject means the ORB will not hand out the servant for a direct call, and
		// this is reported as UNKNOWN.
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			_localServant.setSvlanCircuitName(index,name,svlan);  
		}
		finally{
			// Must run even when the servant throws, so that each successful preinvoke is paired
			// with a postinvoke.
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Follows the same scheme as setSvlanCircuitName, writing the index list, then svlan, then the
	 * mandatory flag, and mapping back five user exceptions.
	 */
	public void deleteSvlanConnection(int[] index,short svlan,boolean mandatory) 
		   throws xWrongInterfaceType,xBusy,xProvisionError,xInvalidPath,xNoSuchInterface
	{
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("deleteSvlanConnection",true);
				sIndexListHelper.write(_out,index);
				_out.write_ushort(svlan);
				_out.write_boolean(mandatory);
				_in = _invoke(_out);
			} catch (RemarshalException _rm) {
				continue;
			} catch (ApplicationException _ex) {
				String _id = _ex.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0")){
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:EtherMedia/xBusy:1.0")){
						throw xBusyHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:OnsError/xProvisionError:1.0")){
						throw xProvisionErrorHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:EtherMedia/xInvalidPath:1.0")){
						throw xInvalidPathHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:If/xNoSuchInterface:1.0")){
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				}
			} finally {
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				_releaseReply(_in);
			}
			return;
		}
		ServantObject _so = _servant_preinvoke("deleteSvlanConnection",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			_localServant.deleteSvlanConnection(index,svlan,mandatory);  
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
	
	public sSvlanConnectionItem[] getSvlanConnections(sVlanRangeInfo[] vlanRanges) 
		   throws xProvisionError
	{
		// Because this method returns a value, its RemarshalException catch is empty: leaving the
		// try that way reaches the end of the loop body and repeats the loop, with no continue
		// needed.
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getSvlanConnections",true);
				// The range list is the only argument; the reply is decoded as a list of
				// connection items.
				sVlanRangeInfoListHelper.write(_out,vlanRanges);
				_in = _invoke(_out);
				sSvlanConnectionItem[] _result;
				_result = sSvlanConnectionListHelper.read(_in);
				// Returning from inside the try still runs the finally, so the output stream is
				// closed and the reply released before the caller gets the array.
				return _result;  
			} catch (RemarshalException _rm) {
			} catch (ApplicationException _ex) {
				String _id = _ex.getId();
				try {
					// Only xProvisionError is declared, so any other user exception id ends in the
					// RuntimeException below.
					if (_id.equals("IDL:OnsError/xProvisionError:1.0")){
						throw xProvisionErrorHelper.read(_ex.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				}
			} finally {
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				_releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("getSvlanConnections",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			return _localServant.getSvlanConnections(vlanRanges);  
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Sends svlan followed by the two flags, in that order, and reads back a list of indexes.
	 */
	public int[] getAvailableEntitiesForSvlan(short svlan,boolean addIngress,boolean updateExisting) 
	{
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getAvailableEntitiesForSvlan",true);
				_out.write_ushort(svlan);
				_out.write_boolean(addIngress);
				_out.write_boolean(updateExisting);
				_in = _invoke(_out);
				int[] _result;
				_result = sIndexListHelper.read(_in);
				return _result;  
			} catch (RemarshalException _rm) {
			} catch (ApplicationException _ex) {
				String _id = _ex.getId();
				// No user exceptions are declared here, so any ApplicationException just has its
				// stream closed and its id rethrown inside a RuntimeException.
				try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				_releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("getAvailableEntitiesForSvlan",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			return _localServant.getAvailableEntitiesForSvlan(svlan,addIngress,updateExisting);  
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Three index lists go out first, in the order add, remove, initiallyInactive, followed by
	 * svlan and mandatory; the reply is a single connection item.
	 */
	public sSvlanConnectionItem addRemoveSvlanConnectionLegs(int[] add,int[] remove,int[] initiallyInactive,short svlan,boolean mandatory) 
		   throws xWrongInterfaceType,xProvisionError,xNoSuchInterface
	{
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("addRemoveSvlanConnectionLegs",true);
				sIndexListHelper.write(_out,add);
				sIndexListHelper.write(_out,remove);
				sIndexListHelper.write(_out,initiallyInactive);
				_out.write_ushort(svlan);
				_out.write_boolean(mandatory);
				_in = _invoke(_out);
				sSvlanConnectionItem _result;
				_result = sSvlanConnectionItemHelper.read(_in);
				return _result;  
			} catch (RemarshalException _rm) {
			} catch (ApplicationException _ex) {
				String _id = _ex.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0")){
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:OnsError/xProvisionError:1.0")){
						throw xProvisionErrorHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:If/xNoSuchInterface:1.0")){
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				}
			} finally {
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				_releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("addRemoveSvlanConnectionLegs",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			return _localServant.addRemoveSvlanConnectionLegs(add,remove,initiallyInactive,svlan,mandatory);  
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Sends entities, svlan, name and mandatory in that order and returns the created connection
	 * item; seven user exception ids are checked in turn against the reply.
	 */
	public sSvlanConnectionItem createSvlanConnection(int[] entities, short svlan, String name,boolean mandatory) 
		   throws xWrongInterfaceType,xPathInUse,xWrongNumberOfPaths,xProvisionError,xInvalidCircuitName,xInvalidPath,xNoSuchInterface
	{
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("createSvlanConnection",true);
				sIndexListHelper.write(_out,entities);
				_out.write_ushort(svlan);
				_out.write_string(name);
				_out.write_boolean(mandatory);
				_in = _invoke(_out);
				sSvlanConnectionItem _result;
				_result = sSvlanConnectionItemHelper.read(_in);
				return _result;  
			} catch (RemarshalException _rm) {
			} catch (ApplicationException _ex) {
				String _id = _ex.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0")){
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:EtherMedia/xPathInUse:1.0")){
						throw xPathInUseHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:EtherMedia/xWrongNumberOfPaths:1.0")){
						throw xWrongNumberOfPathsHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:OnsError/xProvisionError:1.0")){
						throw xProvisionErrorHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:Circuits/xInvalidCircuitName:1.0")){
						throw xInvalidCircuitNameHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:EtherMedia/xInvalidPath:1.0")){
						throw xInvalidPathHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:If/xNoSuchInterface:1.0")){
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				}
			} finally {
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				_releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("createSvlanConnection",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			return _localServant.createSvlanConnection(entities,svlan,name,mandatory);  
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Sends no arguments; the request carries only the operation name, and the reply is a list of
	 * connection items.
	 */
	public sSvlanConnectionItem[] getAllConnections() 
	{
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getAllConnections",true);
				_in = _invoke(_out);
				sSvlanConnectionItem[] _result;
				_result = sSvlanConnectionListHelper.read(_in);
				return _result;  
			} catch (RemarshalException _rm) {
			} catch (ApplicationException _ex) {
				String _id = _ex.getId();
				// No user exceptions are declared, so the reply stream is closed before the id is
				// rethrown inside a RuntimeException.
				try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				_releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("getAllConnections",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			return _localServant.getAllConnections();  
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
	
	public boolean isSvlanAvailable(int index,short svlan,boolean addIngress) 
		   throws xWrongInterfaceType,xNoSuchInterface
	{
		// Uses the same loop, remarshal retry and local fallback as the methods above.
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("isSvlanAvailable",true);
				// The int index goes out as an IDL unsigned long, so a Java value of -1 is seen by
				// the server as 4294967295.
				_out.write_ulong(index);
				_out.write_ushort(svlan);
				_out.write_boolean(addIngress);
				_in = _invoke(_out);
				boolean _result;
				// The whole reply body is a single boolean.
				_result = _in.read_boolean();
				return _result;  
			} catch (RemarshalException _rm) {
			} catch (ApplicationException _ex) {
				String _id = _ex.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0")){
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:If/xNoSuchInterface:1.0")){
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				}
			} finally {
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				_releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("isSvlanAvailable",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			return _localServant.isSvlanAvailable(index,svlan,addIngress);  
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Sends one unsigned long index and the expandToMaxLegs flag, and decodes a list of connection
	 * items rather than a single one.
	 */
	public sSvlanConnectionItem[] getConnectionByIndex(int index, boolean expandToMaxLegs) 
		   throws xWrongInterfaceType,xNoSuchInterface
	{
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getConnectionByIndex",true);
				_out.write_ulong(index);
				_out.write_boolean(expandToMaxLegs);
				_in = _invoke(_out);
				sSvlanConnectionItem[] _result;
				_result = sSvlanConnectionListHelper.read(_in);
				return _result;  
			} catch (RemarshalException _rm) {
			} catch (ApplicationException _ex) {
				String _id = _ex.getId();
				try {
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0")){
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					if (_id.equals("IDL:If/xNoSuchInterface:1.0")){
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try { _ex.getInputStream().close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; }
				}
			} finally {
				if (_out != null)
				try { _out.close(); } catch (IOException _exception) { throw new RuntimeException("Unexpected exception " + _exception.toString()) ; } 
				_releaseReply(_in);
			}
		}
		ServantObject _so = _servant_preinvoke("getConnectionByIndex",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		SvlanCircuitsOperations _localServant = (SvlanCircuitsOperations) _so.servant;
		try {
			return _localServant.getConnectionByIndex(index,expandToMaxLegs);  
		}
		finally{
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Handed to _servant_preinvoke, so the servant returned for a local call can be cast to
	 * SvlanCircuitsOperations in each method.
	 */
	public static final Class _opsClass = SvlanCircuitsOperations.class;

}
