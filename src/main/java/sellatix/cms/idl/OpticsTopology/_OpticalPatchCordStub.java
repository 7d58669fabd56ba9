/*
 * Forwards each OpticalPatchCord operation either to a servant in the same process or to a remote
 * object through CORBA request and reply streams. Every method runs the same loop. If _is_local()
 * reports a colocated servant, it gets it with _servant_preinvoke, calls the matching method
 * directly and pairs that with _servant_postinvoke. Otherwise it opens a request named after the
 * operation, writes the arguments in declaration order, invokes, and reads the result with a
 * helper class. User exceptions reported by the server arrive as ApplicationException and are
 * rebuilt as typed exceptions by matching their repository ID strings, while a RemarshalException
 * makes the loop start over with fresh streams.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Equipment.sIndexListHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper;
import sellatix.cms.idl.Optics.xFeatureUnsupportedHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * <p>
 * Classe utilizada para fazer comunicação remota via
 * tecnologia CORBA.
 * </p>
 * 
 */
public class _OpticalPatchCordStub extends ObjectImpl implements OpticalPatchCord {
  
  /**
   * The single repository ID this reference claims to support; the ORB reads it through _ids() for
   * type checks such as is_a and narrowing.
   */
  private String[] ids = { "IDL:OpticsTopology/OpticalPatchCord:1.0"};
  
  /**
   * Returns the field itself, not a copy, so any change a caller makes to the array is seen by
   * later calls.
   */
  public String [] _ids() {
    return ids;
  }
  
  /**
   * Passed to every _servant_preinvoke call as the type the colocated servant must have; each
   * local branch then casts so.servant to OpticalPatchCordOperations and relies on that
   * requirement.
   */
  public final static Class _opsClass = sellatix.cms.idl.OpticsTopology.OpticalPatchCordOperations.class;
  
  /**
   * Creates a patch cord between endpoint indexes A and Z with the given port type and returns the
   * record the server sends back. Only the seven declared exceptions are rebuilt as their own
   * types; any other reported exception reaches the caller as a RuntimeException.
   */
  public sellatix.cms.idl.OpticsTopology.sOpticalPatchCord add (
    int endPointA, 
    int endPointZ, 
    eConnectionPortsType portType)
  throws 
    sellatix.cms.idl.OpticsTopology.xWavelengthIncompatible, 
    sellatix.cms.idl.OpticsTopology.xEndPointIncompatible, 
    sellatix.cms.idl.OpticsTopology.xDuplicatedPatchCord, 
    sellatix.cms.idl.OpticsTopology.xWavelengthNotSupported, 
    sellatix.cms.idl.Equipment.xNoSuchEquipment, 
    sellatix.cms.idl.Optics.xFeatureUnsupported, 
    sellatix.cms.idl.OpticsTopology.xEndPointInUse 
  {
				
  	// Only a RemarshalException leads back here; every other path returns or throws. _is_local()
  	// is asked again on each pass, so a retried call may take the local branch.
  	while( true ) {
	  	
      // local instance ?
      if (_is_local()) {
        
        // The ORB returns the colocated servant for "add" only when it accepts a direct call. A
        // null result ends the call with UNKNOWN instead of falling back to the remote path.
        ServantObject so = _servant_preinvoke("add", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          // Exceptions thrown by the servant pass straight to the caller without any ID matching,
          // because nothing is marshalled on this path.
          return (((OpticalPatchCordOperations)so.servant).add(endPointA,endPointZ,portType));
        }
        finally {
            // Runs on both return and exception, so every successful preinvoke is matched by
            // exactly one postinvoke.
            _servant_postinvoke(so);
        }
        
      }
      
      // Declared outside the try so the finally block can close and release whatever was created;
      // both stay null if _request or _invoke fails before assigning them.
      org.omg.CORBA.portable.OutputStream _output = null;
      org.omg.CORBA.portable.InputStream _input = null;
      
      try {
        // The true flag asks for a reply, so _invoke waits until a result or an exception comes
        // back.
        _output = this._request("add", true);
        // Arguments must be written in the order the server reads them; swapping the two writes
        // would swap the endpoints. write_ulong sends the 32 bits unchanged as an unsigned long,
        // so -1, for example, arrives as 4294967295.
        _output.write_ulong(endPointA);
        _output.write_ulong(endPointZ);
        eConnectionPortsTypeHelper.write(_output, portType);
        // Sends the request and returns the reply stream. A user exception from the server raises
        // ApplicationException instead, and a request that must be resent raises
        // RemarshalException.
        _input = this._invoke(_output);
        return sOpticalPatchCordHelper.read(_input);
      }
      catch(RemarshalException re) {
        // The outer finally block runs first and closes this attempt's streams, then the loop
        // builds a new request from the start.
        continue;
      }
      catch(ApplicationException ae) {
        // The ID names the user exception the server raised. It is compared with each declared
        // exception's repository ID in turn, and the first equal one selects the helper that reads
        // the exception body from the reply stream.
        String id = ae.getId ();
        
        try {
          if (id.equals("IDL:OpticsTopology/xWavelengthIncompatible:1.0")) {
            throw xWavelengthIncompatibleHelper.read(ae.getInputStream());
          }
          if (id.equals("IDL:OpticsTopology/xEndPointIncompatible:1.0")) {
            throw xEndPointIncompatibleHelper.read(ae.getInputStream());
          }
          if (id.equals("IDL:OpticsTopology/xDuplicatedPatchCord:1.0")) {
            throw xDuplicatedPatchCordHelper.read(ae.getInputStream());
          }
          if (id.equals("IDL:OpticsTopology/xWavelengthNotSupported:1.0")) {
            throw xWavelengthNotSupportedHelper.read(ae.getInputStream());
          }
          if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(ae.getInputStream());
          }
          if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
            throw xFeatureUnsupportedHelper.read(ae.getInputStream());
          }
          if (id.equals("IDL:OpticsTopology/xEndPointInUse:1.0")) {
            throw xEndPointInUseHelper.read(ae.getInputStream());
          }
          // An ID that matches no declared exception is not decoded; the caller gets an unchecked
          // RuntimeException carrying only the ID text.
          throw new RuntimeException("Unexpected exception " + id);
        }
        finally {
          // Runs after the helper has read the exception but before it propagates. If close throws
          // IOException, the RuntimeException thrown here replaces the exception that was on its
          // way out.
          try {
            ae.getInputStream().close();
          }
          catch (java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
      }
      finally {
        // Runs on return, on retry and on every exception. An IOException from closing the request
        // stream becomes a RuntimeException that replaces any pending result or exception, and the
        // release on the next line is then skipped.
        try {
          if (_output != null) {
            _output.close();
          }
        }
        catch (java.io.IOException _ex) {
          throw new RuntimeException("Unexpected exception " + _ex.toString());
        }
        // Hands the reply stream back to the ORB after its contents have been read; _input is
        // still null here when the failure came before _invoke returned.
        _releaseReply(_input);
      }
    }
  }
    
  /**
   * Asks the object to create connections automatically. It takes no arguments and returns
   * nothing, so only completion or one of its two user exceptions comes back.
   */
  public void createAutomaticConnections ()
  throws 
    sellatix.cms.idl.OpticsTopology.xCannotPerform, 
    sellatix.cms.idl.Optics.xFeatureUnsupported 
  {
  	while( true ) {
	  	// local instance ?
      if (_is_local()) {
        
        // Same direct-call path as in add: a null ServantObject ends the call with UNKNOWN.
        ServantObject so = _servant_preinvoke("createAutomaticConnections", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        try {
          ((OpticalPatchCordOperations)so.servant).createAutomaticConnections();
          return;
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } 
      else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          // The request carries only the operation name because there are no parameters to write.
          _output = this._request("createAutomaticConnections", true);
          // A void operation's reply holds no result; the stream is kept only so the finally block
          // can release it.
          _input = this._invoke(_output);
          return;
        } 
        catch(RemarshalException re) {
          continue;
        }
        catch(ApplicationException ae) {
          // Only xCannotPerform and xFeatureUnsupported are rebuilt as their own types; any other
          // ID becomes a RuntimeException.
          String id = ae.getId ();
          
          try {
            if (id.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
              throw xCannotPerformHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally {
            try {
              ae.getInputStream().close();
            }
            catch (java.io.IOException _ex) {
              throw new RuntimeException("Unexpected exception " + _ex.toString());
            }
      		}
        }
        finally {
          try {
            if (_output != null) {
              _output.close();
            }
          }
          catch (java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
      		}
          _releaseReply(_input);
        }
      }
  	}
	}
    
  /**
   * Lists the patch cords associated with one card index, read from the reply as an array by
   * sOpticalPatchCordListHelper.
   */
  public sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[] getOpticalLinksByCard (int cardIndex)
  throws
  	sellatix.cms.idl.Optics.xFeatureUnsupported 
  {
    while( true ) {
    	
      // local instance ?
      if (_is_local()) {
        
        ServantObject so = _servant_preinvoke("getOpticalLinksByCard", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          return (((OpticalPatchCordOperations)so.servant).getOpticalLinksByCard(cardIndex));
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } 
      else 
      {
      	
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream  _input = null;
        
        try {
          _output = this._request("getOpticalLinksByCard", true);
          // The card index is the only argument, written as a 32-bit unsigned value.
          _output.write_ulong(cardIndex);
          _input = this._invoke(_output);
          // The helper decodes the whole list from the reply before the finally block releases the
          // stream.
          return sOpticalPatchCordListHelper.read(_input);
        }
        catch(RemarshalException re) {
          continue;
        }
        catch(ApplicationException ae) {
          String id = ae.getId ();
        
          try 
          {
            // xFeatureUnsupported is the only user exception this operation declares, so it is the
            // only ID decoded here.
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally {
            
          	try
          	{
          		ae.getInputStream().close();
          	}
          	catch (java.io.IOException _ex) {
          		throw new RuntimeException("Unexpected exception " + _ex.toString());
          	}
            
          }
        }
        finally {
          try 
          {
          	if (_output != null) 
          	{
              _output.close();
            }
          }
          catch (java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          _releaseReply(_input);
        }
      }
    }
  }
    
  /**
   * Sends one index and returns the int array the server answers with, decoded by the imported
   * Equipment sIndexListHelper. Two Equipment exceptions are mapped back to their own types.
   */
  public int[] getReversePort (int index)
    throws 
  	sellatix.cms.idl.Equipment.xWrongEquipmentType, 
  	sellatix.cms.idl.Equipment.xNoSuchEquipment 
  {
  	while( true ) {
	  	// local instance ?
      if (_is_local()) 
      {
        ServantObject so = _servant_preinvoke("getReversePort", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
        	
          return (((OpticalPatchCordOperations)so.servant).getReversePort(index));
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } 
      else {
      	
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("getReversePort", true);
          // The index goes out as an unsigned 32-bit value, like every integer argument in this
          // stub.
          _output.write_ulong(index);
          _input = this._invoke(_output);
          return sIndexListHelper.read(_input);
        }
        catch(RemarshalException re) {
          continue;
        }
        catch(ApplicationException ae) {
          String id = ae.getId ();
          try {
          	
            // The IDs are compared exactly, so a reported ID with a different version suffix, such
            // as 1.1 instead of 1.0, falls through to the RuntimeException.
            if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) 
            {	
            	throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
              throw xNoSuchEquipmentHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally {
          	
            try {
          	
            	ae.getInputStream().close();
            
            }
            catch (java.io.IOException _ex) 
            {
        	    throw new RuntimeException("Unexpected exception " + _ex.toString());
            }
          }
        }
        finally 
        {
          try {
          	
            if (_output != null) {
            	
              _output.close();
              
            }
          }
          catch (java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          _releaseReply(_input);
        }
      }
		}
  }
    
  /**
   * Asks whether the patch cord between endpoints A and Z is in use; the answer is a single
   * boolean read straight from the reply.
   */
  public boolean inUse (
    int endPointA, 
    int endPointZ)
    throws
  	sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord, 
  	sellatix.cms.idl.Equipment.xNoSuchEquipment, 
  	sellatix.cms.idl.Optics.xFeatureUnsupported 
  {
  	while( true ) {
  		
      // local instance ?
      if (_is_local()) {
        ServantObject so = _servant_preinvoke("inUse", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          return (((OpticalPatchCordOperations)so.servant).inUse(endPointA,endPointZ));
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("inUse", true);
          // Endpoint A goes before Z on the wire, the same order used by add, get and remove.
          _output.write_ulong(endPointA);
          _output.write_ulong(endPointZ);
          _input = this._invoke(_output);
          // A primitive result needs no helper; read_boolean decodes it directly.
          return _input.read_boolean();
        } catch(RemarshalException re) {
          continue;
        } catch(ApplicationException ae) {
          String id = ae.getId ();
          try {
          	
            // Three user exceptions are mapped. Each ID can match at most one branch, so the order
            // of the tests does not change which exception is thrown.
            if (id.equals("IDL:OpticsTopology/xNoSuchPatchCord:1.0")) 
            {

              throw xNoSuchPatchCordHelper.read(ae.getInputStream());
            
            }
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) 
            {
              throw xNoSuchEquipmentHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) 
            {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          } finally {
          	
            try {
          	
            	ae.getInputStream().close();
            	
            } catch (java.io.IOException _ex) 
            {
            	
              throw new RuntimeException("Unexpected exception " + _ex.toString());
              
            }
          
          }
        } finally {
          try 
          {
          	if (_output != null) 
          	{
              _output.close();
          	}
          }
          catch (java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          
          _releaseReply(_input);
        }
      }
		}
  }
    
  /**
   * Returns the full list of patch cords. There is no filter argument, so the request carries only
   * the operation name.
   */
  public sOpticalPatchCord[] getAllOpticalLinks ()
  throws 
  	sellatix.cms.idl.Optics.xFeatureUnsupported 
  {
  	while( true ) 
  	{
      // local instance ?
      if (_is_local()) {
        
        ServantObject so = _servant_preinvoke("getAllOpticalLinks", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          return (((OpticalPatchCordOperations)so.servant).getAllOpticalLinks());
        }
        finally {
            _servant_postinvoke(so);
        }
        
      }
	     else 
	     {
	  		
		    org.omg.CORBA.portable.OutputStream _output = null;
		    org.omg.CORBA.portable.InputStream _input = null;
		    
		    try 
		    {
		    	
		      _output = this._request("getAllOpticalLinks", true);
		      _input = this._invoke(_output);
		      // The list is decoded by the same helper used by getOpticalLinksByCard and
		      // getOpticalLinksByType.
		      return sOpticalPatchCordListHelper.read(_input);
		      
		    }
		    catch(RemarshalException re) 
		    {
          continue;
        }
        catch(ApplicationException ae) 
        {
		
          String id = ae.getId ();
          
          try {
          	
            // The only declared user exception; every other ID ends in a RuntimeException.
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) 
            {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
            
          } finally {

            try 
            {
          	
            	ae.getInputStream().close();
            } 
            catch (java.io.IOException _ex) 
            {
            	
              throw new RuntimeException("Unexpected exception " + _ex.toString());

            }
          
          }
        } finally 
        {
          try 
          {
          	
            if (_output != null) 
            {
              _output.close();	
            }
            
          }
          catch (java.io.IOException _ex) 
          {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
            
          _releaseReply(_input);
          
        }
		    
		  }
	  }
  }
    
  /**
   * Filters the patch cords by a connection type value, which eConnectionTypeHelper writes onto
   * the request.
   */
  public sOpticalPatchCord[] getOpticalLinksByType (eConnectionType connectionType)
  throws sellatix.cms.idl.Optics.xFeatureUnsupported 
  {
  	while( true ) {
	  	// local instance ?
      if (_is_local()) {
        
        ServantObject so = _servant_preinvoke("getOpticalLinksByType", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          return (((OpticalPatchCordOperations)so.servant).getOpticalLinksByType(connectionType));
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("getOpticalLinksByType", true);
          // The enum is the only argument and must be written before _invoke sends the request.
          eConnectionTypeHelper.write(_output, connectionType);
          _input = this._invoke(_output);
          return sOpticalPatchCordListHelper.read(_input);
        } catch(RemarshalException re) {
          continue;
        } catch(ApplicationException ae) {
          String id = ae.getId ();
          try {
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            // Any ID other than xFeatureUnsupported is reported only as text inside a
            // RuntimeException.
            throw new RuntimeException("Unexpected exception " + id);
          } finally {
            try {
        		ae.getInputStream().close();
      		} catch (java.io.IOException _ex) {
        		throw new RuntimeException("Unexpected exception " + _ex.toString());
      		}
          }
        } finally {
          try {
      		if (_output != null) {
        		_output.close();
        	}
      	}
      	catch (java.io.IOException _ex) {
        		throw new RuntimeException("Unexpected exception " + _ex.toString());
      	}
          _releaseReply(_input);
        }
      }
  	}
	}
    
  /**
   * Deletes the patch cord with the given index and returns nothing. Four user exceptions,
   * including xBusy, can be reported back.
   */
  public void removeByIndex (int index)
  throws 
  	sellatix.cms.idl.OpticsTopology.xBusy, 
  	sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord, 
  	sellatix.cms.idl.Equipment.xNoSuchEquipment, 
  	sellatix.cms.idl.Optics.xFeatureUnsupported 
  {
  	while( true ) {

      // local instance ?
      if (_is_local()) {
        ServantObject so = _servant_preinvoke("removeByIndex", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          ((OpticalPatchCordOperations)so.servant).removeByIndex(index);
          return;
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("removeByIndex", true);
          // The single index is the whole request body.
          _output.write_ulong(index);
          _input = this._invoke(_output);
          // Getting here means the server raised no user exception; the empty reply is still
          // released in the finally block.
          return;
        } catch(RemarshalException re) {
          continue;
        } catch(ApplicationException ae) {
          String id = ae.getId ();
          try {
            // xBusy is tested first; like the others, it is rebuilt from the reply stream and
            // thrown as its checked type.
            if (id.equals("IDL:OpticsTopology/xBusy:1.0")) {
              throw xBusyHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:OpticsTopology/xNoSuchPatchCord:1.0")) {
              throw xNoSuchPatchCordHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
              throw xNoSuchEquipmentHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          } finally {
            try {
          	ae.getInputStream().close();
          } catch (java.io.IOException _ex) {
          	throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          }
        } finally {
          try {
      		if (_output != null) {
        		_output.close();
        	}
      	}
      	catch (java.io.IOException _ex) {
        		throw new RuntimeException("Unexpected exception " + _ex.toString());
      	}
          _releaseReply(_input);
        }
      }
  	}
	}

  /**
   * Fetches the patch cord defined by endpoints A and Z. It writes the same arguments as inUse and
   * remove but returns the full record read by sOpticalPatchCordHelper.
   */
  public sOpticalPatchCord get (
    int endPointA, 
    int endPointZ)
    throws 
  	sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord, 
  	sellatix.cms.idl.Equipment.xNoSuchEquipment, 
  	sellatix.cms.idl.Optics.xFeatureUnsupported 
  {
  	while( true ) {
  		
      // local instance ?
      if (_is_local()) {
        ServantObject so = _servant_preinvoke("get", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          return (((OpticalPatchCordOperations)so.servant).get(endPointA,endPointZ));
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("get", true);
          // A then Z, matching the order the server reads.
          _output.write_ulong(endPointA);
          _output.write_ulong(endPointZ);
          _input = this._invoke(_output);
          return sOpticalPatchCordHelper.read(_input);
        } catch(RemarshalException re) {
          continue;
        } catch(ApplicationException ae) {
          String id = ae.getId ();
          try {
            // Maps the same three exceptions as inUse, in the same order.
            if (id.equals("IDL:OpticsTopology/xNoSuchPatchCord:1.0")) {
              throw xNoSuchPatchCordHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
              throw xNoSuchEquipmentHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          } finally {
            try {
          	ae.getInputStream().close();
          } catch (java.io.IOException _ex) {
          	throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          }
        } finally {
          try {
      		if (_output != null) {
        		_output.close();
        	}
      	}
      	catch (java.io.IOException _ex) {
        		throw new RuntimeException("Unexpected exception " + _ex.toString());
      	}
          _releaseReply(_input);
        }
      }
  	}
	}
    
  /**
   * Sends a list of patch cord indexes and returns the measurement records the server sends back.
   * No user exceptions are declared.
   */
  public sellatix.cms.idl.OpticsTopology.sOpticalPatchCordMeasure[] measureInsertionLoss (int[] opticalPatchCordIndexes) {
  	while( true ) {
  		
      // local instance ?
      if (_is_local()) {
        ServantObject so = _servant_preinvoke("measureInsertionLoss", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          return (((OpticalPatchCordOperations)so.servant).measureInsertionLoss(opticalPatchCordIndexes));
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("measureInsertionLoss", true);
          // The whole array is the single argument, written by the If package's sIndexListHelper.
          sellatix.cms.idl.If.sIndexListHelper.write(_output, opticalPatchCordIndexes);
          _input = this._invoke(_output);
          return sOpticalPatchCordMeasureListHelper.read(_input);
        } catch(RemarshalException re) {
          continue;
        } catch(ApplicationException ae) {
          // With no declared user exceptions, every reported ID is treated as unexpected. The
          // reply stream is closed first, then a RuntimeException naming the ID is thrown; if the
          // close fails, the IOException text is reported instead.
          String id = ae.getId ();
          try {
          	ae.getInputStream().close();
          } catch (java.io.IOException _ex) {
          	throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          throw new RuntimeException("Unexpected exception " + id);
        } finally {
          try {
      		if (_output != null) {
        		_output.close();
        	}
      	}
      	catch (java.io.IOException _ex) {
        		throw new RuntimeException("Unexpected exception " + _ex.toString());
      	}
          _releaseReply(_input);
        }
      }
  	}
	}
    
  /**
   * Asks for candidate patch cords between two equipment indexes. A is written before Z, and only
   * xNoSuchEquipment is mapped back to its own type.
   */
  public sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[] getPossiblePatchCordsOnBoards (
    int equipmentAIndex, 
    int equipmentZIndex)
    throws sellatix.cms.idl.Equipment.xNoSuchEquipment 
  {
  	while( true ) {
  		
      // local instance ?
      if (_is_local()) {
        ServantObject so = _servant_preinvoke("getPossiblePatchCordsOnBoards", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          return (((OpticalPatchCordOperations)so.servant).getPossiblePatchCordsOnBoards(equipmentAIndex,equipmentZIndex));
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("getPossiblePatchCordsOnBoards", true);
          _output.write_ulong(equipmentAIndex);
          _output.write_ulong(equipmentZIndex);
          _input = this._invoke(_output);
          // The candidates come back as a list decoded by sOpticalPatchCordListHelper, the same
          // format the other list operations use.
          return sOpticalPatchCordListHelper.read(_input);
        } catch(RemarshalException re) {
          continue;
        } catch(ApplicationException ae) {
          String id = ae.getId ();
          try {
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
              throw xNoSuchEquipmentHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          } finally {
            try {
          	ae.getInputStream().close();
          } catch (java.io.IOException _ex) {
          	throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          }
        } finally {
          try {
      		if (_output != null) {
        		_output.close();
        	}
      	}
      	catch (java.io.IOException _ex) {
        		throw new RuntimeException("Unexpected exception " + _ex.toString());
      	}
          _releaseReply(_input);
        }
      }
  	}
	}
    
  /**
   * Fetches one patch cord record by its index. The two mapped exceptions tell a missing cord
   * apart from an unsupported feature.
   */
  public sOpticalPatchCord getByIndex (int index)
    throws 
      sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord, 
      sellatix.cms.idl.Optics.xFeatureUnsupported 
    {
	 	 	while( true ) {
  		
      // local instance ?
      if (_is_local()) {
        ServantObject so = _servant_preinvoke("getByIndex", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          return (((OpticalPatchCordOperations)so.servant).getByIndex(index));
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("getByIndex", true);
          // The index is written as an unsigned 32-bit value; a negative int reaches the server as
          // a large positive number.
          _output.write_ulong(index);
          _input = this._invoke(_output);
          return sOpticalPatchCordHelper.read(_input);
        } catch(RemarshalException re) {
          continue;
        } catch(ApplicationException ae) {
          String id = ae.getId ();
          try {
            // Tested before xFeatureUnsupported; any ID outside these two becomes a
            // RuntimeException.
            if (id.equals("IDL:OpticsTopology/xNoSuchPatchCord:1.0")) {
              throw xNoSuchPatchCordHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          } finally {
            try {
          	ae.getInputStream().close();
          } catch (java.io.IOException _ex) {
          	throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          }
        } finally {
          try {
      		if (_output != null) {
        		_output.close();
        	}
      	}
      	catch (java.io.IOException _ex) {
        		throw new RuntimeException("Unexpected exception " + _ex.toString());
      	}
          _releaseReply(_input);
        }
      }
	 	 	}
	}
    
    /**
     * Deletes the patch cord between endpoints A and Z. It writes the same two values in the same
     * order as get and inUse, and maps the same four exceptions as removeByIndex.
     */
    public void remove (
        int endPointA, 
        int endPointZ)
      throws sellatix.cms.idl.OpticsTopology.xBusy, 
      sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord, 
      sellatix.cms.idl.Equipment.xNoSuchEquipment, 
      sellatix.cms.idl.Optics.xFeatureUnsupported 
      {
    	 	 	while( true ) {
  		
      // local instance ?
      if (_is_local()) {
        ServantObject so = _servant_preinvoke("remove", _opsClass);
        if (so == null) {
          throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        
        try {
          ((OpticalPatchCordOperations)so.servant).remove(endPointA,endPointZ);
          return;
        }
        finally {
            _servant_postinvoke(so);
        }
        
      } else {
  		
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        
        try {
          _output = this._request("remove", true);
          _output.write_ulong(endPointA);
          _output.write_ulong(endPointZ);
          _input = this._invoke(_output);
          // No result is read; success is simply the absence of an exception from _invoke.
          return;
        } catch(RemarshalException re) {
          continue;
        } catch(ApplicationException ae) {
          String id = ae.getId ();
          try {
            // Same matching order as removeByIndex: xBusy, then xNoSuchPatchCord, xNoSuchEquipment
            // and xFeatureUnsupported.
            if (id.equals("IDL:OpticsTopology/xBusy:1.0")) {
              throw xBusyHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:OpticsTopology/xNoSuchPatchCord:1.0")) {
              throw xNoSuchPatchCordHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
              throw xNoSuchEquipmentHelper.read(ae.getInputStream());
            }
            if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
              throw xFeatureUnsupportedHelper.read(ae.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + id);
          } finally {
            try {
          	ae.getInputStream().close();
          } catch (java.io.IOException _ex) {
          	throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
          }
        } finally {
          try {
      		if (_output != null) {
        		_output.close();
        	}
      	}
      	catch (java.io.IOException _ex) {
        		throw new RuntimeException("Unexpected exception " + _ex.toString());
      	}
          _releaseReply(_input);
        }
      }
    	 	 	}
	} 
    
}
