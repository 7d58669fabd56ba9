/*
 * Client-side proxy for a remote Repository object: each interface method either marshals its
 * arguments into a CORBA request, sends it through the ORB and unmarshals the reply, or, when the
 * target lives in the same ORB, hands the call straight to the local servant. The remote branch
 * loops while the object is not local, so a RemarshalException rebuilds and resends the request,
 * and a forward that makes the object local drops the call out of the loop onto the direct branch.
 * Declared user exceptions are recognised by repository id and rebuilt with their helpers, while
 * any other id becomes a RuntimeException carrying that id. The static _opsClass, resolved once
 * when the class loads, is the type _servant_preinvoke must match for the direct branch, and each
 * preinvoke is paired with _servant_postinvoke in a finally block.
 */
package org.syrimex.imrutility.imr;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * All inherited helpers used below (_request, _invoke, _releaseReply, _is_local,
 * _servant_preinvoke, _servant_postinvoke) forward to the ORB Delegate set on this ObjectImpl;
 * with no delegate attached they throw BAD_OPERATION, so an instance is only usable once it is
 * bound to an object reference.
 */
public class _RepositoryStub extends org.omg.CORBA.portable.ObjectImpl implements org.syrimex.imrutility.imr.Repository
{
  /**
   * Repository ids returned by _ids(); the Repository id comes first, followed by the three other
   * interface ids this stub also reports.
   */
  private String[] ids = {"IDL:imr/Repository:1.0", "IDL:imr/Server:1.0", "IDL:imr/IMRClient:1.0", "IDL:imr/Registry:1.0"};
  /**
   * Package-private cache for the RepositoryOperations class; it is still null when the
   * initializer below runs, so that initializer is what fills it.
   */
  static java.lang.Class repositoryOperationsClass;
  /**
   * Because the cache starts null, classForName runs exactly once during class initialization; if
   * RepositoryOperations cannot be found, loading this stub fails with NoClassDefFoundError rather
   * than failing later on the first local call.
   */
  public static final java.lang.Class _opsClass = ((repositoryOperationsClass == null) ? (repositoryOperationsClass = _RepositoryStub.classForName ("org.syrimex.imrutility.imr.RepositoryOperations")) : repositoryOperationsClass);

  /**
   * Returns the field itself, not a copy, so a caller writing into the array changes the ids this
   * stub reports from then on.
   */
  public String[] _ids ()
  {
    return ids;
  }

  /**
   * Sets the checkAlive attribute, sent on the wire as the operation "_set_checkAlive" with one
   * boolean argument and no result; on the direct branch the value goes straight to the servant's
   * setter.
   */
  public void checkAlive (boolean new_checkAlive)
  {
            // The locality test is repeated on every pass, so after a RemarshalException the stub
            // may find the target has become local and fall through to the servant branch below
            // instead of retrying remotely.
            while (!this._is_local())
            {
                // Both streams start as null so the finally block can tell whether a request was
                // created and release whatever reply exists, including none when _request or
                // _invoke failed.
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    // The second argument true asks for a reply, so _invoke blocks until the
                    // server answers even though this setter returns nothing.
                    _os = _request ("_set_checkAlive", true);

                    _os.write_boolean (new_checkAlive);

                    // _invoke throws RemarshalException when the ORB needs the request sent again,
                    // or ApplicationException when the server replied with a user exception; CORBA
                    // system exceptions are not caught here and reach the caller directly.
                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    // The finally block still runs before the jump, closing this request, and the
                    // next pass marshals the argument again into a brand new request, which is why
                    // all writing happens inside the loop.
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    // The repository id names the exception the server raised; this attribute
                    // declares no user exceptions, so any id arriving here is treated as
                    // unexpected.
                    String _id = _ax.getId ();

                    try
                    {
                        // The reply stream carries the exception body; it is closed before
                        // throwing, and if closing fails the resulting RuntimeException carries
                        // the IOException text instead of the id.
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    // The id goes into the message, so a server raising "IDL:imr/NotFound:1.0"
                    // here yields "Unexpected exception IDL:imr/NotFound:1.0".
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    // _os stays null if _request itself threw, so closing is guarded; an
                    // IOException while closing becomes an unchecked RuntimeException because the
                    // method declares no checked exceptions.
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releasing the reply returns the stream to the ORB; it runs on success, retry
                    // and failure alike, with _is still null whenever no normal reply was
                    // obtained.
                    _releaseReply (_is);
                }
                // Reached only after a normal reply; returning here leaves the loop so the direct
                // branch below is not also taken.
                return;
            }

            // _servant_preinvoke asks the ORB for the colocated servant, checking it against the
            // RepositoryOperations type in _opsClass; it returns null when no matching local
            // servant can be used.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_set_checkAlive",_opsClass);

            // There is no fallback to a remote request at this point, so a null result is reported
            // as the CORBA system exception UNKNOWN.
            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            // Preinvoke was given _opsClass as the expected type, so the servant object is cast to
            // RepositoryOperations and called through that interface.
            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            // _servant_postinvoke must follow every successful preinvoke, so it sits in finally
            // and runs even when the servant throws; the servant's own exceptions reach the caller
            // unchanged.
            try
            {
                _localServant.checkAlive (new_checkAlive);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Remote operation "imrLocateRequest": sends the impl string and the POA name sequence, in that
   * order, and returns the endpoint profile sequence read from the reply.
   */
  public org.syrimex.imrutility.imr.EndpointProfile[] imrLocateRequest (String impl, String[] poas)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("imrLocateRequest", true);

                    // The argument order here, string first then sequence, must match the order in
                    // which the server unmarshals them, since the stream carries no field names.
                    _os.write_string (impl);

                    // POANameSeqHelper writes the whole String array as one sequence, its length
                    // followed by each element.
                    org.syrimex.imrutility.imr.POANameSeqHelper.write (_os,poas);

                    _is = _invoke (_os);

                    // The sequence is read from the reply before returning; the return inside try
                    // still runs the finally block, so the reply is released only after the result
                    // is fully unmarshalled.
                    org.syrimex.imrutility.imr.EndpointProfile[] _result = org.syrimex.imrutility.imr.EndpointProfileSeqHelper.read (_is);

                    // The RemarshalException catch below is empty, so control reaches the end of
                    // the loop body and the loop retries; no continue is needed because nothing
                    // follows the try statement.
                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    // No user exceptions are declared for this operation, so every
                    // application-level reply becomes a RuntimeException naming its id.
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            // Direct branch: the same operation name used on the wire identifies the call to
            // _servant_preinvoke.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("imrLocateRequest",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            // Declared outside the try so the value can be returned after _servant_postinvoke has
            // run in finally.
            org.syrimex.imrutility.imr.EndpointProfile[] _result;

            try
            {
                // The servant receives the caller's own impl string and array, without the
                // marshalling and copying the remote branch performs.
                _result = _localServant.imrLocateRequest (impl, poas);
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Remote operation "removeImpl": sends a ServerName and an Activator and returns nothing, but
   * may raise ImplActive or NotFound, which are rebuilt as their Java exception types.
   */
  public void removeImpl (org.syrimex.imrutility.imr.ServerName serverName, org.syrimex.imrutility.imr.Activator startupLocation) throws org.syrimex.imrutility.imr.ImplActive, org.syrimex.imrutility.imr.NotFound
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("removeImpl", true);

                    // ServerName goes first, then the Activator, matching the parameter order of
                    // the operation.
                    org.syrimex.imrutility.imr.ServerNameHelper.write (_os,serverName);

                    org.syrimex.imrutility.imr.ActivatorHelper.write (_os,startupLocation);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    // Unlike the attribute methods, this id is checked against the operation's
                    // declared exceptions before falling back to a RuntimeException.
                    String _id = _ax.getId ();

                    try
                    {
                        // Ids are matched by exact string comparison, so only
                        // "IDL:imr/ImplActive:1.0" and "IDL:imr/NotFound:1.0" become typed
                        // exceptions; anything else lands in the final else.
                        if (_id.equals ("IDL:imr/ImplActive:1.0"))
                        {
                            // The helper reads the exception body from the reply stream before the
                            // throw happens, so the typed exception carries the fields the server
                            // sent.
                            throw org.syrimex.imrutility.imr.ImplActiveHelper.read (_ax.getInputStream ());
                        }
                        else if (_id.equals ("IDL:imr/NotFound:1.0"))
                        {
                            throw org.syrimex.imrutility.imr.NotFoundHelper.read (_ax.getInputStream ());
                        }
                        else
                          throw new RuntimeException("Unexpected exception " + _id);
                    }
                    finally
                    {
                        // This inner finally runs after whichever throw above has finished
                        // reading, so the stream is closed only once the exception object is
                        // complete; the outer finally then releases the null _is.
                        try
                        {
                            _ax.getInputStream().close();
                        }
                        catch(IOException e)
                        {
                          throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                // Only a normal reply reaches this return, since both user-exception branches
                // leave by throwing.
                return;
            }

            // On the direct branch, ImplActive and NotFound thrown by the servant pass through the
            // finally below unchanged.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("removeImpl",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.removeImpl (serverName, startupLocation);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Reads the aliveness attribute via the operation "_get_aliveness", which has no arguments; the
   * AlivenessPolicy value is unmarshalled by its helper.
   */
  public org.syrimex.imrutility.imr.AlivenessPolicy aliveness ()
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    // The request carries only the operation name, so _invoke is called right
                    // after it.
                    _os = _request ("_get_aliveness", true);

                    _is = _invoke (_os);

                    // AlivenessPolicyHelper reads the policy from the reply in whatever form the
                    // server wrote it; it is returned after the finally block releases the reply.
                    org.syrimex.imrutility.imr.AlivenessPolicy _result = org.syrimex.imrutility.imr.AlivenessPolicyHelper.read (_is);

                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            // The attribute getter uses the "_get_aliveness" name here too, and the local
            // servant's no-argument aliveness() supplies the value.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_aliveness",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            // Held outside the try so the servant's value can be returned once postinvoke has
            // completed.
            org.syrimex.imrutility.imr.AlivenessPolicy _result;

            try
            {
                _result = _localServant.aliveness ();
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Remote operation "registerIMR": sends a Repository object reference and returns nothing.
   */
  public void registerIMR (org.syrimex.imrutility.imr.Repository peer)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("registerIMR", true);

                    // RepositoryHelper.write marshals the peer as an object reference, so the
                    // server receives a reference to that peer rather than a copy of its state.
                    org.syrimex.imrutility.imr.RepositoryHelper.write (_os,peer);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // Locally the peer object is passed to the servant exactly as the caller supplied it.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("registerIMR",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.registerIMR (peer);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Sets the id attribute via "_set_id"; the Java long is written as an IDL unsigned long long
   * with its bits unchanged.
   */
  public void id (long new_id)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_set_id", true);

                    // A negative Java long is sent as a large unsigned value: -1L arrives on the
                    // wire as 18446744073709551615.
                    _os.write_ulonglong (new_id);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // The direct branch passes the raw long to the servant, so no unsigned conversion
            // takes place there.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_set_id",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.id (new_id);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Remote operation "nextID": sends no arguments and returns the unsigned 64-bit value from the
   * reply as a Java long.
   */
  public long nextID ()
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("nextID", true);

                    _is = _invoke (_os);

                    // The value is read as an unsigned long long into a signed long, so a result
                    // of 2 to the power 63 or more shows up negative, e.g. 9223372036854775808
                    // reads as Long.MIN_VALUE.
                    long _result = _is.read_ulonglong ();

                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("nextID",_opsClass);

            // Declared before the null check; it is assigned only if the servant call returns
            // normally.
            long _result;

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _result = _localServant.nextID ();
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Sets the aliveness attribute via "_set_aliveness", marshalling the AlivenessPolicy with its
   * helper; no result is read from the reply.
   */
  public void aliveness (org.syrimex.imrutility.imr.AlivenessPolicy new_aliveness)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_set_aliveness", true);

                    // The policy value is written through AlivenessPolicyHelper, the same helper
                    // the getter above uses to read it back.
                    org.syrimex.imrutility.imr.AlivenessPolicyHelper.write (_os,new_aliveness);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_set_aliveness",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.aliveness (new_aliveness);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Reads the allowAuto attribute via "_get_allowAuto"; the reply holds a single boolean.
   */
  public boolean allowAuto ()
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_get_allowAuto", true);

                    _is = _invoke (_os);

                    // read_boolean returns the one boolean in the reply, and the finally block
                    // releases the stream before the value is returned.
                    boolean _result = _is.read_boolean ();

                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            // The direct branch calls the servant's no-argument allowAuto(), not the boolean
            // setter with the same name.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_allowAuto",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            boolean _result;

            try
            {
                _result = _localServant.allowAuto ();
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Remote operation "addImpl": sends an ImplInfo then an Activator and returns nothing; its one
   * declared user exception, AlreadyRegistered, is rebuilt as a typed exception.
   */
  public void addImpl (org.syrimex.imrutility.imr.ImplInfo iInfo, org.syrimex.imrutility.imr.Activator startupLocation) throws org.syrimex.imrutility.imr.AlreadyRegistered
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("addImpl", true);

                    // ImplInfo is marshalled first and the Activator second, matching the
                    // parameter order of the operation.
                    org.syrimex.imrutility.imr.ImplInfoHelper.write (_os,iInfo);

                    org.syrimex.imrutility.imr.ActivatorHelper.write (_os,startupLocation);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        // Only "IDL:imr/AlreadyRegistered:1.0" is mapped to a typed exception; for
                        // example a NotFound id here becomes a RuntimeException naming it.
                        if (_id.equals ("IDL:imr/AlreadyRegistered:1.0"))
                        {
                            throw org.syrimex.imrutility.imr.AlreadyRegisteredHelper.read (_ax.getInputStream ());
                        }
                        else
                          throw new RuntimeException("Unexpected exception " + _id);
                    }
                    finally
                    {
                        // The reply stream is closed after the exception has been read from it,
                        // whichever branch was taken.
                        try
                        {
                            _ax.getInputStream().close();
                        }
                        catch(IOException e)
                        {
                          throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // On the direct branch an AlreadyRegistered thrown by the servant passes through
            // unchanged after postinvoke runs.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("addImpl",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.addImpl (iInfo, startupLocation);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Reads the heartbeat attribute via "_get_heartbeat"; the IDL unsigned long is mapped to a Java
   * int.
   */
  public int heartbeat ()
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_get_heartbeat", true);

                    _is = _invoke (_os);

                    // Values above Integer.MAX_VALUE come back negative: 3000000000 arrives as
                    // -1294967296, and Integer.toUnsignedLong restores 3000000000.
                    int _result = _is.read_ulong ();

                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_heartbeat",_opsClass);

            // Declared before the null check so it is in scope for the return after the finally
            // block.
            int _result;

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _result = _localServant.heartbeat ();
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Remote operation "deregisterPOA": sends a 64-bit key and a POA name sequence and returns
   * nothing; NotFound is the only typed exception it maps.
   */
  public void deregisterPOA (long key, String[] poas) throws org.syrimex.imrutility.imr.NotFound
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("deregisterPOA", true);

                    // The key is written as unsigned long long before the sequence, matching the
                    // parameter order.
                    _os.write_ulonglong (key);

                    org.syrimex.imrutility.imr.POANameSeqHelper.write (_os,poas);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        // Only "IDL:imr/NotFound:1.0" is recognised; every other id falls through
                        // to a RuntimeException naming that id.
                        if (_id.equals ("IDL:imr/NotFound:1.0"))
                        {
                            throw org.syrimex.imrutility.imr.NotFoundHelper.read (_ax.getInputStream ());
                        }
                        else
                          throw new RuntimeException("Unexpected exception " + _id);
                    }
                    finally
                    {
                        try
                        {
                            _ax.getInputStream().close();
                        }
                        catch(IOException e)
                        {
                          throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // Locally, the key and the caller's own array go straight to the servant.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("deregisterPOA",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.deregisterPOA (key, poas);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Sets the activeTimeout attribute via "_set_activeTimeout", writing the int as an IDL unsigned
   * long.
   */
  public void activeTimeout (int new_activeTimeout)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_set_activeTimeout", true);

                    // The bits are sent unchanged, so a negative int goes out as a large unsigned
                    // number: -1 becomes 4294967295.
                    _os.write_ulong (new_activeTimeout);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // The servant setter receives the signed int exactly as passed, with no unsigned
            // reinterpretation.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_set_activeTimeout",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.activeTimeout (new_activeTimeout);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Sets the allowAuto attribute via "_set_allowAuto" with one boolean argument; the reply carries
   * no result.
   */
  public void allowAuto (boolean new_allowAuto)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_set_allowAuto", true);

                    // The boolean is the only argument in the request body.
                    _os.write_boolean (new_allowAuto);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // The direct branch calls the boolean overload of allowAuto on the servant.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_set_allowAuto",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.allowAuto (new_allowAuto);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Reads the id attribute via "_get_id"; like nextID, the unsigned 64-bit reply is returned as a
   * signed Java long.
   */
  public long id ()
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_get_id", true);

                    _is = _invoke (_os);

                    // Read as unsigned long long, so ids at or above 2 to the power 63 appear
                    // negative in Java.
                    long _result = _is.read_ulonglong ();

                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            // The direct branch calls the servant's no-argument id() getter, not the long setter
            // with the same name.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_id",_opsClass);

            long _result;

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _result = _localServant.id ();
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Remote operation "locate": marshals exactly as imrLocateRequest does, impl string then POA
   * name sequence, and reads an endpoint profile sequence back, but is sent under its own
   * operation name.
   */
  public org.syrimex.imrutility.imr.EndpointProfile[] locate (String impl, String[] poas)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("locate", true);

                    // Strings are written as IDL strings and the array as a sequence, in parameter
                    // order.
                    _os.write_string (impl);

                    org.syrimex.imrutility.imr.POANameSeqHelper.write (_os,poas);

                    _is = _invoke (_os);

                    // The returned array is built from the reply by EndpointProfileSeqHelper
                    // before the finally block releases the stream.
                    org.syrimex.imrutility.imr.EndpointProfile[] _result = org.syrimex.imrutility.imr.EndpointProfileSeqHelper.read (_is);

                    // A RemarshalException skips this return; the empty catch below lets the loop
                    // build and send the request again.
                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            // Locally, the servant's locate result is returned directly without being marshalled.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("locate",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            org.syrimex.imrutility.imr.EndpointProfile[] _result;

            try
            {
                _result = _localServant.locate (impl, poas);
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Remote operation "registerPOA" with an inout id, in poas and reg, and an out endpoint
   * sequence; both holders are filled from the reply, and ImplActive, NotFound and
   * AlreadyRegistered are rebuilt as typed exceptions.
   */
  public void registerPOA (org.omg.CORBA.LongHolder id, String[] poas, org.syrimex.imrutility.imr.Registration reg, org.syrimex.imrutility.imr.EndpointProfileSeqHolder imrEndpoints) throws org.syrimex.imrutility.imr.ImplActive, org.syrimex.imrutility.imr.NotFound, org.syrimex.imrutility.imr.AlreadyRegistered
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("registerPOA", true);

                    // The holder's current value is sent as the inout argument, so id must be a
                    // non-null LongHolder or this line throws NullPointerException.
                    _os.write_ulonglong (id.value);

                    org.syrimex.imrutility.imr.POANameSeqHelper.write (_os,poas);

                    // The Registration value follows the id and POA names, completing the in and
                    // inout arguments in parameter order.
                    org.syrimex.imrutility.imr.RegistrationHelper.write (_os,reg);

                    _is = _invoke (_os);

                    // The reply lists the inout value first and then the out value; reading them
                    // in another order would misread both. This overwrites the caller's id only
                    // after a normal reply, so a retried request resends the original value.
                    id.value = _is.read_ulonglong ();

                    // The out sequence is stored into the caller's holder, which must therefore be
                    // non-null; its previous value is never sent.
                    imrEndpoints.value = org.syrimex.imrutility.imr.EndpointProfileSeqHelper.read (_is);
                }
                catch(RemarshalException _rx)
                {
                    // Neither holder has been written when a remarshal occurs, so resending the
                    // same id.value on the next pass matches the first attempt.
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        // Three ids map to typed exceptions, tested in turn; any other id becomes
                        // a RuntimeException.
                        if (_id.equals ("IDL:imr/ImplActive:1.0"))
                        {
                            throw org.syrimex.imrutility.imr.ImplActiveHelper.read (_ax.getInputStream ());
                        }
                        else if (_id.equals ("IDL:imr/NotFound:1.0"))
                        {
                            throw org.syrimex.imrutility.imr.NotFoundHelper.read (_ax.getInputStream ());
                        }
                        else if (_id.equals ("IDL:imr/AlreadyRegistered:1.0"))
                        {
                            throw org.syrimex.imrutility.imr.AlreadyRegisteredHelper.read (_ax.getInputStream ());
                        }
                        else
                          throw new RuntimeException("Unexpected exception " + _id);
                    }
                    finally
                    {
                        try
                        {
                            _ax.getInputStream().close();
                        }
                        catch(IOException e)
                        {
                          throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                // Returning here after a normal reply means both holders now carry the server's
                // results.
                return;
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("registerPOA",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                // On the direct branch the servant receives the caller's holder objects and sets
                // their values itself.
                _localServant.registerPOA (id, poas, reg, imrEndpoints);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Reads the activeTimeout attribute via "_get_activeTimeout"; the IDL unsigned long comes back
   * as a Java int.
   */
  public int activeTimeout ()
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_get_activeTimeout", true);

                    _is = _invoke (_os);

                    // As with heartbeat, results above Integer.MAX_VALUE appear negative; for
                    // example 4294967295 reads as -1.
                    int _result = _is.read_ulong ();

                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_activeTimeout",_opsClass);

            // Declared ahead of the servant call so it can be returned once postinvoke has run.
            int _result;

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _result = _localServant.activeTimeout ();
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Remote operation "deregisterAll": sends a 64-bit key and returns nothing; NotFound is mapped
   * to its typed exception.
   */
  public void deregisterAll (long key) throws org.syrimex.imrutility.imr.NotFound
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("deregisterAll", true);

                    // The key is the only argument, written as unsigned long long.
                    _os.write_ulonglong (key);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        // Any id other than "IDL:imr/NotFound:1.0" becomes a RuntimeException; the
                        // stream is closed in the finally below either way.
                        if (_id.equals ("IDL:imr/NotFound:1.0"))
                        {
                            throw org.syrimex.imrutility.imr.NotFoundHelper.read (_ax.getInputStream ());
                        }
                        else
                          throw new RuntimeException("Unexpected exception " + _id);
                    }
                    finally
                    {
                        try
                        {
                            _ax.getInputStream().close();
                        }
                        catch(IOException e)
                        {
                          throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // Locally the key goes to the servant unchanged, and a NotFound from it propagates
            // after postinvoke.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("deregisterAll",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.deregisterAll (key);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Remote operation "shutdown" with one boolean argument; because the request is sent with a
   * reply expected, the call waits for the server's answer before returning.
   */
  public void shutdown (boolean startedServers)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("shutdown", true);

                    // The boolean is the only argument in the request body.
                    _os.write_boolean (startedServers);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // On the direct branch the servant's shutdown runs on the caller's thread.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("shutdown",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.shutdown (startedServers);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Remote operation "ping": sends a 64-bit key and waits for a reply that carries no result.
   */
  public void ping (long key)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("ping", true);

                    // The key is written as unsigned long long, so negative Java values go out as
                    // large unsigned numbers.
                    _os.write_ulonglong (key);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // The direct branch passes the key to the servant's ping without conversion.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("ping",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.ping (key);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Reads the checkAlive attribute via "_get_checkAlive"; the reply holds a single boolean.
   */
  public boolean checkAlive ()
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_get_checkAlive", true);

                    _is = _invoke (_os);

                    // The boolean is read before the finally block releases the reply and the
                    // method returns.
                    boolean _result = _is.read_boolean ();

                    return _result;
                }
                catch(RemarshalException _rx)
                {
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_checkAlive",_opsClass);

            // Declared before the null check; assigned only when the servant call completes.
            boolean _result;

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _result = _localServant.checkAlive ();
            }
            finally
            {
                _servant_postinvoke (_so);
            }

            return _result;
  }

  /**
   * Sets the heartbeat attribute via "_set_heartbeat", writing the int as an IDL unsigned long; no
   * result is read back.
   */
  public void heartbeat (int new_heartbeat)
  {
            while (!this._is_local())
            {
                InputStream _is    = null;
                OutputStream _os   = null;

                try
                {
                    _os = _request ("_set_heartbeat", true);

                    // A negative int is sent with its bits unchanged, so -1 goes out as
                    // 4294967295.
                    _os.write_ulong (new_heartbeat);

                    _is = _invoke (_os);
                }
                catch(RemarshalException _rx)
                {
                    continue;
                }
                catch(ApplicationException _ax)
                {
                    String _id = _ax.getId ();

                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch(IOException e)
                    {
                      throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if(_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch(IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply (_is);
                }
                return;
            }

            // The direct branch calls the int overload of heartbeat on the servant.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_set_heartbeat",_opsClass);

            if (_so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

            RepositoryOperations _localServant = (RepositoryOperations)_so.servant;

            try
            {
                _localServant.heartbeat (new_heartbeat);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
  }

  /**
   * Loads a class by name with Class.forName, which uses the class loader of this stub; a
   * ClassNotFoundException is rethrown as NoClassDefFoundError with the original exception as its
   * cause, an Error that the static initializer of _opsClass can throw without declaring it.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
