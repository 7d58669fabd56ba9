/*
 * Client-side CORBA proxy for an OchCcConnection object: every method either sends the call to a
 * remote object or hands it to a servant in the same process. On the remote path a method opens a
 * request with _request, writes its arguments in order, sends it with _invoke and reads the reply
 * through the matching helper or stream read. A RemarshalException makes the loop try again, and
 * an ApplicationException becomes the declared typed exception or a RuntimeException. On the local
 * path, _servant_preinvoke and _servant_postinvoke bracket a direct call on the servant, which
 * must implement OchCcConnectionOperations.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;

import java.io.IOException;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for OchCcConnection
 */
public class _OchCcConnectionStub extends ObjectImpl implements OchCcConnection
{

  /**
   * Repository id that identifies the IDL interface this stub stands for; _ids hands back this
   * array itself, not a copy.
   */
  private String[] ids = {"IDL:SonetTopology/OchCcConnection:1.0"};
  public String[] _ids() { return ids; }

  /**
   * Type passed to _servant_preinvoke on every local call; the servant it returns is then cast to
   * this interface, so a colocated servant must implement OchCcConnectionOperations.
   */
  public final static Class _opsClass = sellatix.cms.idl.SonetTopology.OchCcConnectionOperations.class;

  /**
   *	Read only attribute to determine type of connection
   *	@returns 	eConnectionType
   */
  public sellatix.cms.idl.SonetTopology.eConnectionType connectionType()
  {

    // Each pass makes one remote attempt, and the loop ends only by returning or throwing. It also
    // ends when _is_local turns true, for example after a remarshal, and the code below the loop
    // then calls the servant directly. The same pattern repeats in every method below.
    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // Reading an IDL attribute uses the operation name "_get_" plus the attribute name, and true
      // asks the ORB to wait for a reply. The reply stream comes back from _invoke.
      $out = this._request("_get_connectionType", true);
      $in = this._invoke($out);
      // The enum value is unmarshalled straight from the reply stream by its helper; nothing else
      // is read, so the reply carries only this value.
      return eConnectionTypeHelper.read($in);
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      // The ORB raises RemarshalException when the request must be sent again, for instance after
      // a location forward. Continuing re-checks _is_local, so a target that turned out to be
      // local switches to the direct servant call.
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      // connectionType declares no user exceptions, so any application exception is reported as
      // unexpected. The id is read first so it is still available after the exception's stream is
      // closed.
      String $id = $ex.getId();
      try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      throw new RuntimeException ("Unexpected exception " + $id);
    }
    finally {
      // This finally runs on return, retry and throw alike. The request stream is closed only if
      // _request succeeded, and the reply is handed back to the ORB even when _invoke failed and
      // $in is still null.
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "_get_connectionType", _opsClass );
    // A null ServantObject means the ORB could not supply a local servant for this operation, so
    // the call fails with the CORBA UNKNOWN system exception instead of falling back to remote.
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      return $self.connectionType();
    }
    finally
    {
      // Every successful preinvoke is paired with a postinvoke, even when the servant throws, so
      // the ORB can release whatever it reserved for the local call.
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Returns the name of this connection
   *	@returns 	String
   */
  public java.lang.String getConnectionName()
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // getConnectionName is an IDL operation, not an attribute, so its wire name carries no
      // "_get_" prefix.
      $out = this._request("getConnectionName", true);
      $in = this._invoke($out);
      // The reply holds a single IDL string, read directly from the stream with no helper.
      String $result = $in.read_string();
      return $result;
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();
      try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      throw new RuntimeException ("Unexpected exception " + $id);
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "getConnectionName", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      return $self.getConnectionName();
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Read only attribute to determine the administration state
   *	@returns 	eAdminState
   */
  public sellatix.cms.idl.Common.eAdminState adminState()
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // Same getter pattern as connectionType; only the operation name and the helper that reads
      // the reply differ.
      $out = this._request("_get_adminState", true);
      $in = this._invoke($out);
      return eAdminStateHelper.read($in);
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();
      try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      throw new RuntimeException ("Unexpected exception " + $id);
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "_get_adminState", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      return $self.adminState();
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Setting the connection name
   *	@param name    Connection name
   *	@returns 	void
   *	@exceptions 	xInvalidCircuitName
   */
  public void setConnectionName(java.lang.String name) throws sellatix.cms.idl.Circuits.xInvalidCircuitName
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // Arguments must be written after _request creates the stream and before _invoke sends it;
      // writing them in any other place would send an empty or malformed request.
      $out = this._request("setConnectionName", true);
      $out.write_string(name);
      $in = this._invoke($out);
      // The operation returns void, so the reply stream is not read; the finally block still
      // releases it.
      return;
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();

      try
      {
        // The repository id in the reply picks the exception type: a match is unmarshalled and
        // thrown as xInvalidCircuitName, and any other id becomes a RuntimeException carrying that
        // id.
        if ($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
          throw xInvalidCircuitNameHelper.read($ex.getInputStream());
        else
          throw new RuntimeException ("Unexpected exception " + $id);
      }
      finally {
        // The exception stream is closed here, after the helper has read from it in the try block
        // above. Closing it earlier would leave the helper nothing to read.
        try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      }
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "setConnectionName", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      // On the local path the servant's own xInvalidCircuitName passes straight to the caller with
      // no marshalling.
      $self.setConnectionName(name);
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Attribute to get the circuit id of this connection
   *	@returns 	sCircuitId
   */
  public sellatix.cms.idl.Circuits.sCircuitId circuitId()
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // The circuit id structure is read back whole by sCircuitIdHelper; the getter and the setter
      // below share the attribute name and differ only by parameter.
      $out = this._request("_get_circuitId", true);
      $in = this._invoke($out);
      return sCircuitIdHelper.read($in);
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();
      try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      throw new RuntimeException ("Unexpected exception " + $id);
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "_get_circuitId", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      return $self.circuitId();
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Returns the service state of the OchCcConnection
   *	@returns 	sServiceState
   */
  public sellatix.cms.idl.Common.sServiceState getServiceState()
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // Another plain operation name, as with getConnectionName; the state structure is
      // unmarshalled by sServiceStateHelper.
      $out = this._request("getServiceState", true);
      $in = this._invoke($out);
      return sServiceStateHelper.read($in);
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();
      try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      throw new RuntimeException ("Unexpected exception " + $id);
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "getServiceState", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      return $self.getServiceState();
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Set the circuit this connection belongs to
   *	@param circuitId    Circuit Id
   *	@returns 	void
   */
  public void circuitId(sellatix.cms.idl.Circuits.sCircuitId circuitId)
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // Writing an attribute uses "_set_" plus the attribute name; the new value is the only
      // argument, marshalled by sCircuitIdHelper.
      $out = this._request("_set_circuitId", true);
      sCircuitIdHelper.write($out, circuitId);
      $in = this._invoke($out);
      return;
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      // A retry rebuilds the request, so circuitId is written again on the next pass rather than
      // reusing the old stream.
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();
      try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      throw new RuntimeException ("Unexpected exception " + $id);
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "_set_circuitId", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      $self.circuitId(circuitId);
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Attribute to get the paths of this connection
   *	@returns 	sOchCcPathDef[]
   */
  public sellatix.cms.idl.SonetTopology.sOchCcPathDef[] paths()
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // The paths attribute is an IDL sequence, which its list helper reads as a length followed
      // by that many sOchCcPathDef entries and returns as an array.
      $out = this._request("_get_paths", true);
      $in = this._invoke($out);
      return sOchCcPathDefListHelper.read($in);
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();
      try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      throw new RuntimeException ("Unexpected exception " + $id);
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "_get_paths", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      return $self.paths();
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Sets the administration state
   *	@param adminState    Administration state
   *	@param adminStateCmd    Administration state command
   *	@returns 	void
   *	@exceptions 	xTestAccessActive, xInvalidState
   */
  public void setAdminState(final sellatix.cms.idl.Common.eAdminState adminState, final sellatix.cms.idl.Common.eEdAdminStateCmd adminStateCmd) throws xTestAccessActive, xInvalidState
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      $out = this._request("setAdminState", true);
      // The two arguments are written in IDL parameter order, state first and command second, and
      // the server reads them in that same order. Swapping these two lines would make it decode
      // the wrong values.
      eAdminStateHelper.write($out, adminState);
      eEdAdminStateCmdHelper.write($out, adminStateCmd);
      $in = this._invoke($out);
      return;
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();

      try
      {
        // Two user exceptions are declared, so the id is compared against each in turn.
        // xTestAccessActive is checked first, then xInvalidState, and any other id is unexpected.
        if ($id.equals("IDL:SonetTopology/xTestAccessActive:1.0"))
          throw xTestAccessActiveHelper.read($ex.getInputStream());
        else if ($id.equals("IDL:If/xInvalidState:1.0"))
          throw xInvalidStateHelper.read($ex.getInputStream());
        else
          throw new RuntimeException ("Unexpected exception " + $id);
      }
      finally {
        try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      }
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "setAdminState", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      // Locally, the servant receives both arguments unchanged and may throw either declared
      // exception directly to the caller.
      $self.setAdminState(adminState, adminStateCmd);
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   *	Destroys this connection
   *	@returns 	void
   *	@exceptions 	xBusy
   */
  public void destroy() throws xBusy
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // destroy sends no arguments and reads no result; success is simply _invoke returning
      // without an exception.
      $out = this._request("destroy", true);
      $in = this._invoke($out);
      return;
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();

      try
      {
        // Only xBusy is mapped to a typed exception here; every other application exception id is
        // wrapped in a RuntimeException.
        if ($id.equals("IDL:SonetTopology/xBusy:1.0"))
          throw xBusyHelper.read($ex.getInputStream());
        else
          throw new RuntimeException ("Unexpected exception " + $id);
      }
      finally {
        try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      }
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "destroy", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      $self.destroy();
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

  /**
   * Attribute to get the object index.
   */
  public int objIndex()
  {

    while (!this._is_local())
    {
    org.omg.CORBA.portable.InputStream $in = null;
    org.omg.CORBA.portable.OutputStream $out = null;
    try
    {
      // The object index is an IDL attribute, hence the "_get_" operation name.
      $out = this._request("_get_objIndex", true);
      $in = this._invoke($out);
      // read_ulong returns a Java int holding the unsigned IDL value, so values above 2147483647
      // appear negative; an index of 4294967295 comes back as -1.
      int $result = $in.read_ulong();
      return $result;
    }
    catch (org.omg.CORBA.portable.RemarshalException $ex)
    {
      continue;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      String $id = $ex.getId();
      try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
      throw new RuntimeException ("Unexpected exception " + $id);
    }
    finally {
      if ($out != null) try { $out.close(); } catch (IOException e) { throw new RuntimeException ("Unexpected exception " + e.toString()); }
      this._releaseReply($in);
    }
    }

    //quicker way when local call
    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "_get_objIndex", _opsClass );
    if( $so == null )
      throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
    OchCcConnectionOperations $self = (OchCcConnectionOperations) $so.servant;
    try
    {
      // On the local path the servant's int is returned as is, with no unsigned conversion
      // involved.
      return $self.objIndex();
    }
    finally
    {
      _servant_postinvoke ( $so );
    }
  }

} // class _OchCcConnectionStub
