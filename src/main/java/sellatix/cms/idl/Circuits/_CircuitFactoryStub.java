/*
 * Client-side proxy for a remote CircuitFactory object. Each of its six operations either marshals
 * the arguments into a request, sends it and unmarshals the reply, or, when the reference is
 * served in the same process, calls the servant's CircuitFactoryOperations method directly. Remote
 * calls run inside a loop that repeats the request whenever the ORB raises RemarshalException.
 * Error replies are turned back into the declared user exceptions by matching repository IDs.
 * Streams are closed and the reply released in a finally block on every pass, and local calls are
 * bracketed by _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.Circuits;

import java.io.IOException;

public class _CircuitFactoryStub
 extends org.omg.CORBA.portable.ObjectImpl
 implements CircuitFactory
{

  /**
   * Repository ID list returned by _ids, naming the CircuitFactory interface this stub implements.
   */
  private String[] ids = {"IDL:Circuits/CircuitFactory:1.0"};
  public String[] _ids()
  { return ids;}

  /**
   * Tells _servant_preinvoke which operations type the colocated servant is expected to have; the
   * servant it returns is cast to that type.
   */
  public final static Class _opsClass = sellatix.cms.idl.Circuits.CircuitFactoryOperations.class;
  /**
   * Looks up one circuit summary by id. The id is written with sCircuitIdHelper, the request is
   * sent expecting a reply, and the reply body is read as an sCircuitInfoItem; an xNoSuchCircuit
   * error reply is rethrown as that exception.
   */
  public sellatix.cms.idl.Circuits.sCircuitInfoItem getCircuitInfoItem(sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Circuits.xNoSuchCircuit
  {
    // The loop runs only while the reference is remote. A return or a thrown exception leaves it,
    // while a RemarshalException sends it round again. Each pass re-checks _is_local, so a retried
    // call can switch to the local path below.
    while (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        // The true flag asks for a response; arguments must be written in the same order the
        // server's dispatcher reads them.
        _output = this._request("getCircuitInfoItem", true);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write(_output,circuitId);
        // Sends the request and waits for the reply; a user-exception reply arrives as an
        // ApplicationException instead of a stream.
        _input = this._invoke(_output);

        sellatix.cms.idl.Circuits.sCircuitInfoItem _result = sellatix.cms.idl.Circuits.sCircuitInfoItemHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.portable.RemarshalException _rm)
      {
        // retry the request
      }
      catch(org.omg.CORBA.portable.ApplicationException _ex)
      {
        // The repository ID of the error reply selects the helper that decodes the exception body;
        // any ID not declared for this operation becomes a RuntimeException naming it.
        String _id = _ex.getId();
        try {
          if (_id.equals("IDL:Circuits/xNoSuchCircuit:1.0"))
          {
            throw sellatix.cms.idl.Circuits.xNoSuchCircuitHelper.read(_ex.getInputStream());
          }
          else
          {
            throw new RuntimeException("Unexpected exception " + _id);
          }
        } finally {
          // Runs after the chosen exception is thrown and closes the error reply stream; if
          // closing fails, the RuntimeException wrapping the IOException propagates in place of
          // the decoded exception.
          try {
            _ex.getInputStream().close();
          } catch (IOException cex) {
            throw  new RuntimeException("Unexpected exception " + cex.toString());
          }
       }
     }
     finally
      {
        // Runs on every pass, including returns and retries. The if governs only the try around
        // close, so _releaseReply is called even when no request stream was created, and _input is
        // still null if no reply arrived.
        if(_output != null)
          try {
            _output.close();
          } catch (IOException cex) {
            throw  new RuntimeException("Unexpected exception " + cex.toString());
          }
          this._releaseReply(_input);
        }
    }
        {
          // Local path: asks for the colocated servant, and a null result is reported as an
          // UNKNOWN system exception.
          org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getCircuitInfoItem", this._opsClass);
          if (_so == null)
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

          // The servant's method is called with the same argument reference and no marshalling;
          // _servant_postinvoke runs in the finally block whether the call returns or throws.
          CircuitFactoryOperations _self = (CircuitFactoryOperations) _so.servant;
          try
          {
            return _self.getCircuitInfoItem ( circuitId);
          }
          finally
          {
            this._servant_postinvoke(_so);
          }
        }
      }

      /**
       * Creates a circuit from the given info and returns a reference to its CircuitInfo object,
       * read from the reply with CircuitInfoHelper. Three error reply IDs are recognised, one per
       * declared exception, and checked in turn; any other ID becomes a RuntimeException.
       */
      public sellatix.cms.idl.Circuits.CircuitInfo createCircuit(sellatix.cms.idl.Circuits.sCircuitInfo cktInfo) throws sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters, sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId, sellatix.cms.idl.Circuits.xInvalidCircuitName
      {
        while (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request("createCircuit", true);
            sellatix.cms.idl.Circuits.sCircuitInfoHelper.write(_output,cktInfo);
            _input = this._invoke(_output);

            // The reply carries an object reference rather than a structure, so later calls on the
            // result go to the object the server returned.
            sellatix.cms.idl.Circuits.CircuitInfo _result = sellatix.cms.idl.Circuits.CircuitInfoHelper.read(_input);
            return _result;
          }
          catch(org.omg.CORBA.portable.RemarshalException _rm)
          {
            // retry the request
          }
          catch(org.omg.CORBA.portable.ApplicationException _ex)
          {
            String _id = _ex.getId();
            try {
              if (_id.equals("IDL:Circuits/xInvalidCircuitInfoParameters:1.0"))
              {
                throw sellatix.cms.idl.Circuits.xInvalidCircuitInfoParametersHelper.read(_ex.getInputStream());
              }
              else if (_id.equals("IDL:Circuits/xCouldNotGenerateUniqueId:1.0"))
              {
                throw sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueIdHelper.read(_ex.getInputStream());
              }
              else if (_id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
              {
                throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read(_ex.getInputStream());
              }
              else
              {
                throw new RuntimeException("Unexpected exception " + _id);
              }
            } finally {
              try {
                _ex.getInputStream().close();
              } catch (IOException cex) {
                throw  new RuntimeException("Unexpected exception " + cex.toString());
              }
           }
         }
          finally
          {
            if(_output != null)
              try {
                _output.close();
              } catch (IOException cex) {
                throw  new RuntimeException("Unexpected exception " + cex.toString());
              }
              this._releaseReply(_input);
            }
          }
          {
            // Locally the servant hands back the CircuitInfo reference directly, and any of its
            // three declared exceptions reaches the caller unchanged.
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("createCircuit", this._opsClass);
            if (_so == null)
            throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

            CircuitFactoryOperations _self = (CircuitFactoryOperations) _so.servant;
            try
            {
              return _self.createCircuit ( cktInfo);
            }
            finally
            {
              this._servant_postinvoke(_so);
            }
          }
        }

        /**
         * Follows the same request steps as getCircuitInfoItem, but reads the reply as a
         * CircuitInfo object reference for the circuit with that id.
         */
        public sellatix.cms.idl.Circuits.CircuitInfo getCircuitDefinition(sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Circuits.xNoSuchCircuit
        {
          while (!this._is_local())
          {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try
            {
              _output = this._request("getCircuitDefinition", true);
              sellatix.cms.idl.Circuits.sCircuitIdHelper.write(_output,circuitId);
              _input = this._invoke(_output);

              sellatix.cms.idl.Circuits.CircuitInfo _result = sellatix.cms.idl.Circuits.CircuitInfoHelper.read(_input);
              return _result;
            }
            catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
              // retry the request
            }
            catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
              String _id = _ex.getId();
              try {
                if (_id.equals("IDL:Circuits/xNoSuchCircuit:1.0"))
                {
                  throw sellatix.cms.idl.Circuits.xNoSuchCircuitHelper.read(_ex.getInputStream());
                }
                else
                {
                  throw new RuntimeException("Unexpected exception " + _id);
                }
              } finally {
                try {
                  _ex.getInputStream().close();
                } catch (IOException cex) {
                  throw  new RuntimeException("Unexpected exception " + cex.toString());
                }
             }
           }
         finally
            {
              if(_output != null)
                try {
                  _output.close();
                } catch (IOException cex) {
                  throw  new RuntimeException("Unexpected exception " + cex.toString());
                }
                this._releaseReply(_input);
              }
            }
            {
              org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getCircuitDefinition", this._opsClass);
              if (_so == null)
              throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

              CircuitFactoryOperations _self = (CircuitFactoryOperations) _so.servant;
              try
              {
                return _self.getCircuitDefinition ( circuitId);
              }
              finally
              {
                this._servant_postinvoke(_so);
              }
            }
          }

          /**
           * Fetches references to all circuits as a CircuitInfo array; the request has no
           * arguments, so only the operation name is written.
           */
          public sellatix.cms.idl.Circuits.CircuitInfo[] getAllCircuitDefinitions()
          {
            while (!this._is_local())
            {
              org.omg.CORBA.portable.InputStream _input = null;
              org.omg.CORBA.portable.OutputStream _output = null;
              try
              {
                _output = this._request("getAllCircuitDefinitions", true);
                _input = this._invoke(_output);

                sellatix.cms.idl.Circuits.CircuitInfo[] _result = sellatix.cms.idl.Circuits.CircuitInfoListHelper.read(_input);
                return _result;
              }
              catch(org.omg.CORBA.portable.RemarshalException _rm)
              {
                // retry the request
              }
              catch(org.omg.CORBA.portable.ApplicationException _ex)
              {
                // No user exceptions are declared here, so any error reply becomes a
                // RuntimeException naming its repository ID; the finally below closes the stream
                // before that exception propagates.
                String _id = _ex.getId();
                try {
                  throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                  try {
                    _ex.getInputStream().close();
                  } catch (IOException cex) {
                    throw  new RuntimeException("Unexpected exception " + cex.toString());
                  }
               }
             }
              finally
              {
                if(_output != null)
                  try {
                    _output.close();
                  } catch (IOException cex) {
                    throw  new RuntimeException("Unexpected exception " + cex.toString());
                  }
                  this._releaseReply(_input);
                }
              }
              {
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getAllCircuitDefinitions", this._opsClass);
                if (_so == null)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

                CircuitFactoryOperations _self = (CircuitFactoryOperations) _so.servant;
                try
                {
                  return _self.getAllCircuitDefinitions ( );
                }
                finally
                {
                  this._servant_postinvoke(_so);
                }
              }
            }

            /**
             * Returns the ids of all circuits, decoded with circuitIdListHelper, using the same
             * retry, cleanup and local-call steps as the other operations.
             */
            public sellatix.cms.idl.Circuits.sCircuitId[] getCircuitIdList()
            {
              while (!this._is_local())
              {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try
                {
                  _output = this._request("getCircuitIdList", true);
                  _input = this._invoke(_output);

                  sellatix.cms.idl.Circuits.sCircuitId[] _result = sellatix.cms.idl.Circuits.circuitIdListHelper.read(_input);
                  return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm)
                {
                  // retry the request
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                  String _id = _ex.getId();
                  try {
                    throw new RuntimeException("Unexpected exception " + _id);
                  } finally {
                    try {
                      _ex.getInputStream().close();
                    } catch (IOException cex) {
                      throw  new RuntimeException("Unexpected exception " + cex.toString());
                    }
                 }
               }
               finally
                {
                  if(_output != null)
                    try {
                      _output.close();
                    } catch (IOException cex) {
                      throw  new RuntimeException("Unexpected exception " + cex.toString());
                    }
                    this._releaseReply(_input);
                  }
                }
                {
                  org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getCircuitIdList", this._opsClass);
                  if (_so == null)
                  throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

                  CircuitFactoryOperations _self = (CircuitFactoryOperations) _so.servant;
                  try
                  {
                    return _self.getCircuitIdList ( );
                  }
                  finally
                  {
                    this._servant_postinvoke(_so);
                  }
                }
              }

              /**
               * Returns summary items for all circuits, decoded with sCircuitListHelper; because
               * no user exceptions are declared, any error reply ends in a RuntimeException.
               */
              public sellatix.cms.idl.Circuits.sCircuitInfoItem[] getCircuitList()
              {
                while (!this._is_local())
                {
                  org.omg.CORBA.portable.InputStream _input = null;
                  org.omg.CORBA.portable.OutputStream _output = null;
                  try
                  {
                    _output = this._request("getCircuitList", true);
                    _input = this._invoke(_output);

                    sellatix.cms.idl.Circuits.sCircuitInfoItem[] _result = sellatix.cms.idl.Circuits.sCircuitListHelper.read(_input);
                    return _result;
                  }
                  catch(org.omg.CORBA.portable.RemarshalException _rm)
                  {
                    // retry the request
                  }
                  catch(org.omg.CORBA.portable.ApplicationException _ex)
                  {
                    String _id = _ex.getId();
                    try {
                      throw new RuntimeException("Unexpected exception " + _id);
                    } finally {
                      try {
                        _ex.getInputStream().close();
                      } catch (IOException cex) {
                        throw  new RuntimeException("Unexpected exception " + cex.toString());
                      }
                   }
                 }
              finally
                  {
                    if(_output != null)
                      try {
                        _output.close();
                      } catch (IOException cex) {
                        throw  new RuntimeException("Unexpected exception " + cex.toString());
                      }
                      this._releaseReply(_input);
                    }
                  }
                  {
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getCircuitList", this._opsClass);
                    if (_so == null)
                    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

                    CircuitFactoryOperations _self = (CircuitFactoryOperations) _so.servant;
                    try
                    {
                      return _self.getCircuitList ( );
                    }
                    finally
                    {
                      this._servant_postinvoke(_so);
                    }
                  }
                }

              }
