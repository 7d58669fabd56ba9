/*
 * Client-side CORBA proxy for the CircuitTermination interface, covering seven operations that
 * look up, list, create, relabel and delete circuit terminations. Each operation has a remote path
 * and a local path. On the remote path it builds a request that expects a reply, writes the
 * arguments in IDL order, invokes the request through the ORB and reads the result. Any user
 * exception in the reply is matched to a Java exception by its repository id, and the whole
 * request is retried from the top when the ORB asks for a remarshal. On the local path, used when
 * the target is in the same process, a direct call to the servant sits between _servant_preinvoke
 * and _servant_postinvoke, and _opsClass names the type the servant is expected to implement.
 */
package sellatix.cms.idl.UcpCircuits;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Ucp.xInvalidParams;

import org.omg.CORBA.portable.ObjectImpl;

public class _CircuitTerminationStub extends ObjectImpl implements CircuitTermination
{
    /**
     * The single repository id this stub reports through _ids(), which the ObjectImpl base class
     * requires of every stub; it must match the server's id exactly, including the :1.0 version
     * suffix.
     */
    private String[] ids = {"IDL:UcpCircuits/CircuitTermination:1.0"};

    public String[] _ids()
    { return ids; }

    /**
     * Passed to _servant_preinvoke on each local call as the type the colocated servant is
     * expected to have; the stub then casts _so.servant to it.
     */
    public final static Class _opsClass = CircuitTerminationOperations.class;

    /**
     * Looks up one termination by entity number and label. Each pass of the loop ends by
     * returning, throwing, or on RemarshalException starting over. Leaving the loop therefore
     * means _is_local() has become true, and the direct servant call below is taken.
     */
    public sCircuitTermination getByLabel(int entity, sLabel label) throws xNoSuchCircuitTermination
    {
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                // true asks for a reply. Without it the request would be one-way, and _invoke
                // would give back no stream to read the result from.
                _output = _request("getByLabel",true);

                // Arguments go out in the order the server reads them: entity as a CORBA unsigned
                // long, then the label struct. A Java int carries the unsigned value's bits, so an
                // entity of 4294967295 is passed here as -1.
                _output.write_ulong(entity);                sLabelHelper.write(_output,label);                _input = _invoke(_output);
                // The result is read into a local before the return, because the finally block
                // releases _input and the reply stream must not be used after that.
                sCircuitTermination __result = sCircuitTerminationHelper.read(_input);
                return __result;


            } // end try
            catch(org.omg.CORBA.portable.ApplicationException _ex){
                // The reply carries a user exception, and its repository id, version suffix
                // included, decides which Java exception is rebuilt from the reply body.
                String _id = _ex.getId();
                try {
                    // Only the declared xNoSuchCircuitTermination is rebuilt with its helper. Any
                    // other id becomes a RuntimeException that names the id.
                    if(_id.equals("IDL:UcpCircuits/xNoSuchCircuitTermination:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.read(_ex.getInputStream());
                    } else
                        throw new RuntimeException("Unexpected exception " + _id );
                } finally {
                    try
                    {
                        // Runs whether the typed exception or the RuntimeException is leaving, so
                        // the exception's reply stream is closed before the caller sees the
                        // failure.
                        _ex.getInputStream().close();
                    }
                    catch(java.io.IOException _exx) 
                    {
                        throw new RuntimeException("Unexpected exception " + _exx.toString() );
                    }
                }

            } // end catch
            catch(org.omg.CORBA.portable.RemarshalException _rx){
                // The ORB wants the request sent again, for instance after the reference was
                // forwarded. The loop rebuilds the request from scratch and checks _is_local()
                // again first.
                continue;
            }// end try-catch block
            finally{
                // _output is still null only if _request itself threw, so this guard keeps the
                // cleanup from hiding that error behind a NullPointerException.
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(java.io.IOException _ioe)
                    {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString() );
                    }
                // Runs on every exit from a pass (return, thrown exception or remarshal) and hands
                // the reply stream back to the ORB; it is still null if _invoke did not return.
                this._releaseReply(_input); 
            }
        } // end while
	    // Reached only for a colocated object. A null ServantObject is reported as UNKNOWN; the
	    // stub does not fall back to a remote request.
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getByLabel",_opsClass);
	    if( _so == null )
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    // The arguments go to the servant as the same Java objects, with no marshalling on this
	    // path, so any change the servant makes to label is seen by the caller.
	    CircuitTerminationOperations _self = (CircuitTerminationOperations)_so.servant;
	    try {
            sCircuitTermination result = _self.getByLabel(entity,label);
            return result;
        } finally {
            // Paired with _servant_preinvoke on every outcome, including a user exception thrown
            // by the servant, so the ORB can undo what it set up for the local call.
            _servant_postinvoke(_so);
        }

    }

    /**
     * Fetches one termination by portId, using the same remote and local paths as getByLabel.
     */
    public sCircuitTermination get(int portId) throws xNoSuchCircuitTermination
    {
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("get",true);

                // Only portId, as one unsigned long, is written before invoking; the reply body is
                // a single termination struct.
                _output.write_ulong(portId);                _input = _invoke(_output);
                sCircuitTermination __result = sCircuitTerminationHelper.read(_input);
                return __result;


            } // end try
            catch(org.omg.CORBA.portable.ApplicationException _ex){
                String _id = _ex.getId();
                try {
                    if(_id.equals("IDL:UcpCircuits/xNoSuchCircuitTermination:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.read(_ex.getInputStream());
                    } else
                        throw new RuntimeException("Unexpected exception " + _id );
                } finally {
                    try
                    {
                        _ex.getInputStream().close();
                    }
                    catch(java.io.IOException _exx) 
                    {
                        throw new RuntimeException("Unexpected exception " + _exx.toString() );
                    }
                }

            } // end catch
            catch(org.omg.CORBA.portable.RemarshalException _rx){
                continue;
            }// end try-catch block
            finally{
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(java.io.IOException _ioe)
                    {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString() );
                    }
                this._releaseReply(_input); 
            }
        } // end while
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get",_opsClass);
	    if( _so == null )
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    CircuitTerminationOperations _self = (CircuitTerminationOperations)_so.servant;
	    try {
            sCircuitTermination result = _self.get(portId);
            return result;
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Returns every termination as one sequence. sCircuitTerminationListHelper reads a length
     * prefix and then that many structs, so an empty list comes back as a zero-length array, not
     * null.
     */
    public sCircuitTermination[] getCircuitTerminations()
    {
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getCircuitTerminations",true);

                // No arguments are written; the request carries only the operation name.
                _input = _invoke(_output);
                sCircuitTermination __result[] = sCircuitTerminationListHelper.read(_input);
                return __result;


            } // end try
            catch(org.omg.CORBA.portable.ApplicationException _ex){
                // This operation declares no user exceptions, so any id is unexpected. The stream
                // is closed first and then a RuntimeException naming the id is thrown. If closing
                // fails, the RuntimeException built from the IOException is thrown instead and the
                // id is not reported.
                String _id = _ex.getId();
                try
                {
                    _ex.getInputStream().close();
                }
                catch(java.io.IOException _exx) 
                { 
                    throw new RuntimeException("Unexpected exception " + _exx.toString() );
                }
                throw new RuntimeException("Unexpected exception " + _id );

            } // end catch
            catch(org.omg.CORBA.portable.RemarshalException _rx){
                continue;
            }// end try-catch block
            finally{
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(java.io.IOException _ioe)
                    {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString() );
                    }
                this._releaseReply(_input); 
            }
        } // end while
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCircuitTerminations",_opsClass);
	    if( _so == null )
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    CircuitTerminationOperations _self = (CircuitTerminationOperations)_so.servant;
	    try {
            sCircuitTermination[] result = _self.getCircuitTerminations();
            return result;
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Writes portId and then the circuit id struct, and returns once the reply arrives; an unknown
     * port is reported as xNoSuchCircuitTermination.
     */
    public void setCircuitId(int portId, sCircuitId circuitId) throws xNoSuchCircuitTermination
    {
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setCircuitId",true);

                // _input is kept only so the finally block can release the reply. Nothing is read
                // from it because the operation returns void.
                _output.write_ulong(portId);                sCircuitIdHelper.write(_output,circuitId);                _input = _invoke(_output);
                return;

            } // end try
            catch(org.omg.CORBA.portable.ApplicationException _ex){
                String _id = _ex.getId();
                try {
                    if(_id.equals("IDL:UcpCircuits/xNoSuchCircuitTermination:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.read(_ex.getInputStream());
                    } else
                        throw new RuntimeException("Unexpected exception " + _id );
                } finally {
                    try
                    {
                        _ex.getInputStream().close();
                    }
                    catch(java.io.IOException _exx) 
                    {
                        throw new RuntimeException("Unexpected exception " + _exx.toString() );
                    }
                }

            } // end catch
            catch(org.omg.CORBA.portable.RemarshalException _rx){
                continue;
            }// end try-catch block
            finally{
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(java.io.IOException _ioe)
                    {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString() );
                    }
                this._releaseReply(_input); 
            }
        } // end while
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCircuitId",_opsClass);
	    if( _so == null )
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    CircuitTerminationOperations _self = (CircuitTerminationOperations)_so.servant;
	    try {
            // Local path for a void operation: nothing is returned, but _servant_postinvoke still
            // runs after the servant call.
            _self.setCircuitId(portId,circuitId);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Looks up a termination by circuit id and can fail in two declared ways, which the catch
     * block tells apart by repository id.
     */
    public sCircuitTermination getByCircuitId(sCircuitId circuitId) throws xInvalidCircuitId, xNoSuchCircuitTermination
    {
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getByCircuitId",true);

                sCircuitIdHelper.write(_output,circuitId);                _input = _invoke(_output);
                sCircuitTermination __result = sCircuitTerminationHelper.read(_input);
                return __result;


            } // end try
            catch(org.omg.CORBA.portable.ApplicationException _ex){
                String _id = _ex.getId();
                try {
                    // Ids are tested in turn by exact string equality, so either exception raised
                    // under a different version suffix ends in the RuntimeException branch.
                    if(_id.equals("IDL:UcpCircuits/xInvalidCircuitId:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xInvalidCircuitIdHelper.read(_ex.getInputStream());
                    } else     if(_id.equals("IDL:UcpCircuits/xNoSuchCircuitTermination:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.read(_ex.getInputStream());
                    } else
                        throw new RuntimeException("Unexpected exception " + _id );
                } finally {
                    try
                    {
                        _ex.getInputStream().close();
                    }
                    catch(java.io.IOException _exx) 
                    {
                        throw new RuntimeException("Unexpected exception " + _exx.toString() );
                    }
                }

            } // end catch
            catch(org.omg.CORBA.portable.RemarshalException _rx){
                continue;
            }// end try-catch block
            finally{
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(java.io.IOException _ioe)
                    {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString() );
                    }
                this._releaseReply(_input); 
            }
        } // end while
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getByCircuitId",_opsClass);
	    if( _so == null )
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    CircuitTerminationOperations _self = (CircuitTerminationOperations)_so.servant;
	    try {
            sCircuitTermination result = _self.getByCircuitId(circuitId);
            return result;
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Sends a complete termination struct and returns the reply's unsigned long as an int; four
     * declared failures are mapped back to their Java exceptions.
     */
    public int create(sCircuitTermination data0) throws xCircuitIdInUse, xInvalidParams, xLabelInUse, xNoMoreCircuitTerminations
    {
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("create",true);

                sCircuitTerminationHelper.write(_output,data0);                _input = _invoke(_output);
                // The zero start value is always overwritten. An unsigned reply above 2147483647,
                // such as 3000000000, arrives as the negative int -1294967296.
                int __result = 0;
                __result = _input.read_ulong();
                return __result;


            } // end try
            catch(org.omg.CORBA.portable.ApplicationException _ex){
                String _id = _ex.getId();
                try {
                    // xInvalidParams is the only one of the four whose id lies in the Ucp module
                    // and not UcpCircuits, which is why its helper comes from
                    // sellatix.cms.idl.Ucp.
                    if(_id.equals("IDL:UcpCircuits/xCircuitIdInUse:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xCircuitIdInUseHelper.read(_ex.getInputStream());
                    } else     if(_id.equals("IDL:Ucp/xInvalidParams:1.0")){
                            throw sellatix.cms.idl.Ucp.xInvalidParamsHelper.read(_ex.getInputStream());
                    } else     if(_id.equals("IDL:UcpCircuits/xLabelInUse:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xLabelInUseHelper.read(_ex.getInputStream());
                    } else     if(_id.equals("IDL:UcpCircuits/xNoMoreCircuitTerminations:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xNoMoreCircuitTerminationsHelper.read(_ex.getInputStream());
                    } else
                        throw new RuntimeException("Unexpected exception " + _id );
                } finally {
                    try
                    {
                        _ex.getInputStream().close();
                    }
                    catch(java.io.IOException _exx) 
                    {
                        throw new RuntimeException("Unexpected exception " + _exx.toString() );
                    }
                }

            } // end catch
            catch(org.omg.CORBA.portable.RemarshalException _rx){
                continue;
            }// end try-catch block
            finally{
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(java.io.IOException _ioe)
                    {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString() );
                    }
                this._releaseReply(_input); 
            }
        } // end while
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",_opsClass);
	    if( _so == null )
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    CircuitTerminationOperations _self = (CircuitTerminationOperations)_so.servant;
	    try {
            int result = _self.create(data0);
            return result;
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Removes a termination by portId. Like setCircuitId it reads no result and reports an unknown
     * port as xNoSuchCircuitTermination.
     */
    public void delete(int portId) throws xNoSuchCircuitTermination
    {
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("delete",true);

                _output.write_ulong(portId);                _input = _invoke(_output);
                return;

            } // end try
            catch(org.omg.CORBA.portable.ApplicationException _ex){
                String _id = _ex.getId();
                try {
                    if(_id.equals("IDL:UcpCircuits/xNoSuchCircuitTermination:1.0")){
                            throw sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.read(_ex.getInputStream());
                    } else
                        throw new RuntimeException("Unexpected exception " + _id );
                } finally {
                    try
                    {
                        _ex.getInputStream().close();
                    }
                    catch(java.io.IOException _exx) 
                    {
                        throw new RuntimeException("Unexpected exception " + _exx.toString() );
                    }
                }

            } // end catch
            catch(org.omg.CORBA.portable.RemarshalException _rx){
                continue;
            }// end try-catch block
            finally{
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(java.io.IOException _ioe)
                    {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString() );
                    }
                this._releaseReply(_input); 
            }
        } // end while
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delete",_opsClass);
	    if( _so == null )
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    CircuitTerminationOperations _self = (CircuitTerminationOperations)_so.servant;
	    try {
            _self.delete(portId);
        } finally {
            _servant_postinvoke(_so);
        }

    }


} // class _CircuitTerminationStub
