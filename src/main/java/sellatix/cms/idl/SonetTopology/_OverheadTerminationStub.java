/*
 * Acts as the client-side proxy for the OverheadTermination remote interface. Each method either
 * sends a CORBA request to the remote object or, when the ORB reports the object as local, calls
 * the in-process servant directly. Remote calls build a request named after the operation, with
 * attribute accessors using the _get_/_set_ prefixes. They marshal arguments with the matching
 * helper classes, invoke the request and unmarshal the reply. Declared user exceptions arrive as
 * ApplicationException, are matched by repository id, re-read from the reply stream and rethrown
 * as their Java types; any other id becomes a RuntimeException. A RemarshalException restarts the
 * loop, which re-checks locality before retrying, and the stub keeps no state beyond its id list
 * and the operations class used for local dispatch.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpAddrHelper;
import sellatix.cms.idl.Equipment.ePCMCoding;
import sellatix.cms.idl.Equipment.ePCMCodingHelper;
import sellatix.cms.idl.If.eUdcRate;
import sellatix.cms.idl.If.eUdcRateHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.Node.xDuplicateDcc;
import sellatix.cms.idl.Node.xDuplicateDccHelper;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sLapdTermHelper;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.idl.OSI.sSubnetHelper;
import sellatix.cms.idl.OSI.xNoSuchLapdTerm;
import sellatix.cms.idl.OSI.xNoSuchLapdTermHelper;
import sellatix.cms.idl.OSI.xNoSuchSubnet;
import sellatix.cms.idl.OSI.xNoSuchSubnetHelper;
import sellatix.cms.idl.SonetMedia.sOverheadTerm;
import sellatix.cms.idl.SonetMedia.sOverheadTermHelper;

/**
 * Extends ObjectImpl, so the ORB delegate attached to this object performs request creation,
 * invocation, reply release and servant lookup. Every method below only adds marshalling and
 * exception mapping around those calls.
 */
public class _OverheadTerminationStub extends org.omg.CORBA.portable.ObjectImpl implements OverheadTermination {


    /**
     * Repository ids this stub reports through _ids, which the ORB consults to decide whether the
     * reference supports a requested interface. The array holds a single entry, for
     * OverheadTermination itself.
     */
    private String[] ids = {"IDL:SonetTopology/OverheadTermination:1.0"};

    /**
     * Returns the field itself rather than a copy, so a caller that writes into the array changes
     * the ids this stub reports from then on.
     */
    public String[] _ids() {
        return ids;
    }


	/**
	 * Handed to _servant_preinvoke on every local call so the ORB can check that the colocated
	 * servant implements OverheadTerminationOperations before the cast that follows it.
	 */
	public final static Class _opsClass = OverheadTerminationOperations.class;




	/**
	 * Fetches the LAPD termination record with no request arguments. The server can answer with
	 * xNoSuchLapdTerm, which is rebuilt from the reply and thrown to the caller.
	 */
	public sLapdTerm getLapdInfo() throws sellatix.cms.idl.OSI.xNoSuchLapdTerm {
		// The loop runs only while the object is remote. A successful reply returns from inside
		// it, and a RemarshalException jumps back here; if the ORB now reports the object as
		// local, control falls through to the direct servant path below.
		while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			// The second argument asks for a reply, which is what lets _invoke hand back a stream
			// the result can be read from.
			$out = this._request("getLapdInfo",true);
			// _invoke sends the request and returns the reply stream. A declared user exception
			// comes back as ApplicationException, while a CORBA SystemException is not caught here
			// and propagates once the finally block has run.
			$in = this._invoke($out);
			 sLapdTerm $result = sLapdTermHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			// The repository id names the exception the server raised and selects the helper that
			// reads the exception body from the stream.
			String _id = $ex.getId();
			try{
			// The comparison is an exact string match including the version suffix. A reply
			// carrying, for example, "IDL:OSI/xNoSuchLapdTerm:1.1" would not match and ends in the
			// RuntimeException branch.
			if(_id.equals("IDL:OSI/xNoSuchLapdTerm:1.0")){
				 xNoSuchLapdTerm $ex1 = xNoSuchLapdTermHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				// An id not declared for this operation cannot be mapped to a checked exception,
				// so it surfaces unchecked with the id in the message.
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				// Runs after the typed exception has been read or the RuntimeException created, so
				// the exception stream is closed on both branches before the throw leaves the
				// method. An IOException from close is rethrown as a RuntimeException carrying its
				// text.
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			// The ORB asks for the request to be rebuilt and sent again, as after a forwarded
			// reference. The outer finally still closes this attempt's streams before the next
			// iteration starts.
			continue;
		} finally {
			// Runs on success, on user exceptions and on retries alike. The request stream is
			// closed and the reply is handed back to the ORB before the method returns or the loop
			// repeats.
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			// On the local path the ORB returns the colocated servant wrapped in a ServantObject.
			// It returns null when it cannot serve the call in-process, and the next line turns
			// that into org.omg.CORBA.UNKNOWN instead of falling back to a remote request.
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("getLapdInfo",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					// The servant is called directly, so no marshalling happens and any exception
					// it throws reaches the caller unchanged, with no repository-id mapping.
					return $self.getLapdInfo();
				}
				finally{
					// Every successful preinvoke must be paired with _servant_postinvoke, so the
					// call sits in finally and still runs when the servant throws.
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Reads the OSPF flag as a single CDR boolean. xUnsupportedOperation is the only server
	 * exception mapped to a checked type.
	 */
	public boolean isOspfEnable() throws sellatix.cms.idl.If.xUnsupportedOperation {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("isOspfEnable",true);
			$in = this._invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
				 xUnsupportedOperation $ex1 = xUnsupportedOperationHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("isOspfEnable",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.isOspfEnable();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Reads the objIndex attribute, hence the _get_ operation name. An attribute declares no user
	 * exceptions here, so every ApplicationException becomes a RuntimeException.
	 */
	public int objIndex() {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("_get_objIndex",true);
			$in = this._invoke($out);
			// read_ulong places an unsigned 32-bit value into a signed Java int, so values above
			// 2147483647 come back negative. For example, 4294967295 is returned as -1, and a
			// caller can recover the full value with value & 0xFFFFFFFFL.
			int $result = $in.read_ulong();
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			// The exception stream is closed before throwing because no helper reads from it on
			// this path.
			try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			throw new RuntimeException("Unexpected exception "+_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("_get_objIndex",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.objIndex();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Getter half of the circuitId attribute, unmarshalled by sCircuitIdHelper. The setter further
	 * down sends _set_circuitId using the same helper for the opposite direction.
	 */
	public sCircuitId circuitId() {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("_get_circuitId",true);
			$in = this._invoke($out);
			 sCircuitId $result = sCircuitIdHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			throw new RuntimeException("Unexpected exception "+_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("_get_circuitId",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.circuitId();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Returns an enumeration read by ePCMCodingHelper. Like its setter setOrderwireTermPCMCoding,
	 * it maps only xUnsupportedOperation to a checked exception.
	 */
	public sellatix.cms.idl.Equipment.ePCMCoding getOrderwireTermPCMCoding() throws sellatix.cms.idl.If.xUnsupportedOperation {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("getOrderwireTermPCMCoding",true);
			$in = this._invoke($out);
			 ePCMCoding $result = ePCMCodingHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
				 xUnsupportedOperation $ex1 = xUnsupportedOperationHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("getOrderwireTermPCMCoding",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.getOrderwireTermPCMCoding();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Setter for the term attribute. The value is written into the request before _invoke, and a
	 * reply with no exception means the server accepted it.
	 */
	public void term(sOverheadTerm $val)  {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("_set_term",true);
			// Arguments must be written between _request and _invoke, because _invoke sends
			// whatever the stream holds at that moment.
			sOverheadTermHelper.write($out,$val);
			$in = this._invoke($out);
			// No result is read, but the reply stream is still released by the finally block
			// below.
			return;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			throw new RuntimeException("Unexpected exception "+_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("_set_term",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					$self.term($val);
					return;
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * A plain operation with no declared exceptions, so any ApplicationException from the server
	 * is reported unchecked with its id.
	 */
	public sIpAddr getFarEndIpAddress() {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("getFarEndIpAddress",true);
			$in = this._invoke($out);
			 sIpAddr $result = sIpAddrHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			throw new RuntimeException("Unexpected exception "+_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("getFarEndIpAddress",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.getFarEndIpAddress();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Sends the coding enumeration as the only argument. The server can refuse with
	 * xUnsupportedOperation, which is rethrown after being read from the exception stream.
	 */
	public void setOrderwireTermPCMCoding(sellatix.cms.idl.Equipment.ePCMCoding orderwireTermPCMCoding) throws sellatix.cms.idl.If.xUnsupportedOperation {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("setOrderwireTermPCMCoding",true);
			ePCMCodingHelper.write($out,orderwireTermPCMCoding);
			$in = this._invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
				 xUnsupportedOperation $ex1 = xUnsupportedOperationHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("setOrderwireTermPCMCoding",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					$self.setOrderwireTermPCMCoding(orderwireTermPCMCoding);
					return;
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Marshals the address with sIpAddrHelper. The server reports a rejected value as
	 * xConfigError, matched by its If module repository id.
	 */
	public void setFarEndIpAddress(sIpAddr $val) throws sellatix.cms.idl.If.xConfigError {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("setFarEndIpAddress",true);
			sIpAddrHelper.write($out,$val);
			$in = this._invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			if(_id.equals("IDL:If/xConfigError:1.0")){
				 xConfigError $ex1 = xConfigErrorHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("setFarEndIpAddress",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					$self.setFarEndIpAddress($val);
					return;
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Getter half of the term attribute, read with sOverheadTermHelper. It pairs with the
	 * _set_term setter above.
	 */
	public sOverheadTerm term()  {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("_get_term",true);
			$in = this._invoke($out);
			 sOverheadTerm $result = sOverheadTermHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			throw new RuntimeException("Unexpected exception "+_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("_get_term",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.term();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Writes the flag with write_boolean as the single argument. With no declared exceptions, a
	 * refusal can reach the caller only as a RuntimeException or a CORBA system exception.
	 */
	public void setFarEndIsForeign(boolean isForeign)  {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("setFarEndIsForeign",true);
			// The boolean is the whole request body; an encoding mismatch with the server would
			// show up only as a system exception from _invoke.
			$out.write_boolean(isForeign);
			$in = this._invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			throw new RuntimeException("Unexpected exception "+_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("setFarEndIsForeign",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					$self.setFarEndIsForeign(isForeign);
					return;
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Reads the rate enumeration through eUdcRateHelper and maps xUnsupportedOperation as the
	 * other orderwire and OSPF calls do.
	 */
	public eUdcRate getUdcRate() throws sellatix.cms.idl.If.xUnsupportedOperation {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("getUdcRate",true);
			$in = this._invoke($out);
			 eUdcRate $result = eUdcRateHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
				 xUnsupportedOperation $ex1 = xUnsupportedOperationHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("getUdcRate",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.getUdcRate();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Marshals the whole tunnel record in one argument with sOverheadIpTunnelHelper; its read
	 * counterpart is getIpTunnel.
	 */
	public void setIpTunnel(sOverheadIpTunnel vals) throws sellatix.cms.idl.If.xUnsupportedOperation {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("setIpTunnel",true);
			sOverheadIpTunnelHelper.write($out,vals);
			$in = this._invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
				 xUnsupportedOperation $ex1 = xUnsupportedOperationHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("setIpTunnel",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					$self.setIpTunnel(vals);
					return;
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Reads the flag that setFarEndIsForeign writes, as a single CDR boolean, with no declared
	 * exceptions.
	 */
	public boolean isFarEndForeign()  {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("isFarEndForeign",true);
			$in = this._invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			throw new RuntimeException("Unexpected exception "+_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("isFarEndForeign",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.isFarEndForeign();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Setter half of the circuitId attribute, sent as _set_circuitId with the value written by
	 * sCircuitIdHelper.
	 */
	public void circuitId(sCircuitId $val)  {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("_set_circuitId",true);
			sCircuitIdHelper.write($out,$val);
			$in = this._invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			throw new RuntimeException("Unexpected exception "+_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("_set_circuitId",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					$self.circuitId($val);
					return;
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Sends the enable flag and maps two server exceptions: xUnsupportedOperation and
	 * xDuplicateDcc.
	 */
	public void setOspfEnable(boolean isEnable) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Node.xDuplicateDcc {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("setOspfEnable",true);
			$out.write_boolean(isEnable);
			$in = this._invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			// The two ids are tested one after the other. Because they are distinct strings, the
			// order only affects which comparison runs first, not which exception is thrown.
			if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
				 xUnsupportedOperation $ex1 = xUnsupportedOperationHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
		 // Reached only when the id is not xUnsupportedOperation. Any id other than these two ends
		 // in the RuntimeException below.
		 if(_id.equals("IDL:Node/xDuplicateDcc:1.0")){
				 xDuplicateDcc $ex1 = xDuplicateDccHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("setOspfEnable",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					$self.setOspfEnable(isEnable);
					return;
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Returns the tunnel record written by setIpTunnel, unmarshalled with sOverheadIpTunnelHelper.
	 */
	public sOverheadIpTunnel getIpTunnel() throws sellatix.cms.idl.If.xUnsupportedOperation {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("getIpTunnel",true);
			$in = this._invoke($out);
			 sOverheadIpTunnel $result = sOverheadIpTunnelHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
				 xUnsupportedOperation $ex1 = xUnsupportedOperationHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("getIpTunnel",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.getIpTunnel();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Sends a destroy request with no arguments. The server can refuse with xNoLanAccess or xBusy,
	 * both types from this package and so used without imports.
	 */
	public void destroy() throws sellatix.cms.idl.SonetTopology.xNoLanAccess, sellatix.cms.idl.SonetTopology.xBusy {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("destroy",true);
			$in = this._invoke($out);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			// Checked first; only if the id differs is the xBusy id compared.
			if(_id.equals("IDL:SonetTopology/xNoLanAccess:1.0")){
				 xNoLanAccess $ex1 = xNoLanAccessHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
		 if(_id.equals("IDL:SonetTopology/xBusy:1.0")){
				 xBusy $ex1 = xBusyHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("destroy",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					// In the local case the servant's destroy runs directly, and its xNoLanAccess
					// or xBusy reaches the caller unchanged after postinvoke.
					$self.destroy();
					return;
				}
				finally{
					this._servant_postinvoke($ss);
				}
}

	/**
	 * Fetches the subnet record. The server answers with xNoSuchSubnet when it has none, and that
	 * exception is rebuilt through xNoSuchSubnetHelper before being thrown.
	 */
	public sSubnet getSubnetInfo() throws sellatix.cms.idl.OSI.xNoSuchSubnet {
			while(!this._is_local()){
		org.omg.CORBA.portable.InputStream $in = null;
		org.omg.CORBA.portable.OutputStream $out = null;
		try {
			$out = this._request("getSubnetInfo",true);
			$in = this._invoke($out);
			 sSubnet $result = sSubnetHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			String _id = $ex.getId();
			try{
			// The id must match exactly, including the OSI module prefix and the :1.0 suffix, for
			// the checked exception to be produced.
			if(_id.equals("IDL:OSI/xNoSuchSubnet:1.0")){
				 xNoSuchSubnet $ex1 = xNoSuchSubnetHelper.read($ex.getInputStream());
				 throw $ex1;
			}else{
				throw new RuntimeException("Unexpected exception "+_id);
			}
		}finally{
				try{$ex.getInputStream().close();}catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());}
			}
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			continue;
		} finally {
			if($out!=null)
			try{ $out.close(); }catch(java.io.IOException _e){throw new RuntimeException("Unexpected exception "+_e.toString());};
			this._releaseReply($in);
		}
	}
			org.omg.CORBA.portable.ServantObject $ss = this._servant_preinvoke("getSubnetInfo",_opsClass);
			if($ss==null){throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");}
			OverheadTerminationOperations $self = ( OverheadTerminationOperations) $ss.servant;
				try{
					return $self.getSubnetInfo();
				}
				finally{
					this._servant_postinvoke($ss);
				}
}
}
