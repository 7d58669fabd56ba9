/*
 * Client-side proxy for the SonetFactory CORBA interface. Each public method either sends one
 * request to the remote object or, when the ORB reports the target as in-process, calls the
 * co-located servant directly. A remote call always follows the same cycle. It creates a request
 * stream named after the operation and writes the arguments in signature order through their
 * helpers. It then invokes and reads the result, followed by any out values, in the order the
 * server writes them. User exceptions arrive as an ApplicationException whose repository ID picks
 * the helper that rebuilds the typed exception. A RemarshalException restarts the cycle, and
 * streams are closed and replies released on every exit.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Extends ObjectImpl, so the delegate the ORB installs supplies _request, _invoke, _releaseReply,
 * _is_local and the servant pre/post hooks that every method uses. Implements SonetFactory so it
 * can be handed to any code expecting that interface. Each call keeps its streams and results in
 * locals. The only fields are the ids array and _opsClass, which no method writes.
 */
public class _SonetFactoryStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.SonetTopology.SonetFactory {

	/**
	 * The one repository ID this reference claims, in the standard CORBA form IDL:<scoped
	 * name>:<version>. It must equal the ID the server's servant reports, or type checks on the
	 * reference will not match it.
	 */
	private String [] ids = { "IDL:SonetTopology/SonetFactory:1.0" };
	/**
	 * The array ObjectImpl requires every stub to supply. It lists the interface types this proxy
	 * represents, here only SonetFactory.
	 */
	public String [] _ids() { return ids; }

	/**
	 * Class token passed to every _servant_preinvoke call as the expected servant type. The
	 * servant the ORB returns is then cast to SonetFactoryOperations. A servant that does not
	 * implement that interface fails the cast with ClassCastException.
	 */
	final public static java.lang.Class _opsClass = sellatix.cms.idl.SonetTopology.SonetFactoryOperations.class;

	/**
	 * Reads the sBlsrLimits structure from the remote factory; the call takes no arguments and
	 * declares no user exceptions. The loop body either returns the decoded reply or throws. The
	 * only ways past the loop are a retry or the reference becoming local, and in the local case
	 * the call goes directly to the servant below.
	 */
	public sellatix.cms.idl.SonetTopology.sBlsrLimits getBlsrLimits()
	{
		// Locality is tested again before every attempt. A reference that turns local between a
		// remarshal and the retry therefore takes the direct servant path instead of sending
		// again.
		while(!this._is_local()) {
			// Both streams start as null so the finally block can tell whether a request stream
			// was ever created. If _invoke never returned, _releaseReply receives null.
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The operation name must match the IDL operation exactly, because the server
				// dispatches on this string. The second argument, true, asks for a response.
				$out = _request("getBlsrLimits", true);
				// Sends the request and blocks until the reply arrives. A user exception from the
				// server comes back as ApplicationException, and a request to resend comes back as
				// RemarshalException.
				$in = _invoke($out);
				// The reply body is a single sBlsrLimits value decoded by its helper, so nothing
				// else is read from the stream.
				return sellatix.cms.idl.SonetTopology.sBlsrLimitsHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// This operation declares no user exceptions, so any repository ID that arrives
				// here is unexpected. It is kept only to build the error message.
				String $id = $ex.getId();
				// The exception's input stream is closed before throwing. If closing fails, the
				// RuntimeException carries the IOException text instead of the repository ID.
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				// For example, an ID of IDL:SonetTopology/xBusy:1.0 arriving here yields the
				// message "Unexpected exception IDL:SonetTopology/xBusy:1.0".
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				// The RemarshalException catch just above has an empty body. Control passes
				// through this finally and back to the loop top, so the request is rebuilt and
				// sent again. The request stream is closed on every exit, including success, and a
				// failed close becomes a RuntimeException.
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				// Returns the reply stream to the ORB once the value has been read. It runs even
				// when an exception left $in null.
				this._releaseReply($in);
			}
		}
		// Direct path: the ORB hands over a ServantObject for the co-located servant, checked
		// against _opsClass.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBlsrLimits", _opsClass);
		// A null ServantObject means the ORB refused direct dispatch. The call then fails with the
		// standard UNKNOWN system exception and does not fall back to the remote loop.
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			// The servant's result is returned as it is, without passing through the CDR encoding
			// used on the remote path.
			return _self.getBlsrLimits();
		} finally{
			// Runs in finally so the ORB's preinvoke bookkeeping is undone even when the servant
			// throws.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Submits STS and VT path rolls in one request. The arguments go out as createList,
	 * vtCreateList and sockOverride. The reply carries the boolean result followed by four lists,
	 * which are stored into the caller's holders. Seven declared user exceptions are rebuilt from
	 * their repository IDs, and any other ID becomes a RuntimeException.
	 */
	public boolean createBulkRoll(sellatix.cms.idl.SonetTopology.sStsPathRoll[] createList, sellatix.cms.idl.SonetTopology.sVtPathRoll[] vtCreateList, boolean sockOverride, sellatix.cms.idl.SonetTopology.StsRollObjectListHolder failedStsRolls, sellatix.cms.idl.SonetTopology.VtRollObjectListHolder failedVtRolls, sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder failedStsPathRolls, sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder failedVtPathRolls)throws sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupported, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.SonetTopology.xRollDestNoBandwidth, sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched, sellatix.cms.idl.SonetTopology.xRollDestNotAligned
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createBulkRoll", true);
				// These three writes form the wire contract. The server reads the STS list, then
				// the VT list, then the flag, so reordering them would misalign every field that
				// follows.
				sellatix.cms.idl.SonetTopology.sStsPathRollListHelper.write($out, createList);
				sellatix.cms.idl.SonetTopology.sVtPathRollListHelper.write($out, vtCreateList);
				$out.write_boolean(sockOverride);
				// The holder arguments are out-only. Their current values are never written into
				// the request, so whatever a caller put in them beforehand has no effect on this
				// path.
				$in = _invoke($out);
				// The return value precedes the out parameters in the reply, so it must be read
				// first. Reading a holder list before it would treat the boolean as the start of
				// list data.
				boolean $result = $in.read_boolean();
				// Holders are filled one at a time in signature order. If a read fails partway,
				// the earlier holders keep their new values and the later ones keep their old
				// contents.
				failedStsRolls.value = sellatix.cms.idl.SonetTopology.StsRollObjectListHelper.read($in);
				failedVtRolls.value = sellatix.cms.idl.SonetTopology.VtRollObjectListHelper.read($in);
				failedStsPathRolls.value = sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHelper.read($in);
				failedVtPathRolls.value = sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHelper.read($in);
				// The method returns only after all four holders are set, so a normal return
				// always comes with filled holders.
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// The repository ID says which declared exception the server raised. It is
				// compared with each known ID in turn, and the first match wins.
				String $id = $ex.getId();
				// The inner try makes sure the exception stream is closed after the typed
				// exception has been read from it, whichever branch throws.
				try{
					// Each exception helper reads the exception's members from the stream and
					// returns the typed exception, which is thrown straight to the caller.
					if($id.equals("IDL:SonetTopology/xBridgeAndRollNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xLoopbackActive:1.0"))
						throw sellatix.cms.idl.If.xLoopbackActiveHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xRollDestNoBandwidth:1.0"))
						throw sellatix.cms.idl.SonetTopology.xRollDestNoBandwidthHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBlsrSpanSwitched:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBlsrSpanSwitchedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xRollDestNotAligned:1.0"))
						throw sellatix.cms.idl.SonetTopology.xRollDestNotAlignedHelper.read($ex.getInputStream());
					// Reached only when the ID matches none of the seven declared exceptions. The
					// caller then sees a RuntimeException that names the ID.
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					// Closing here, inside the inner finally, releases the exception stream before
					// the outer finally closes the request stream.
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// continue restarts the loop at the locality test. The outer finally still runs
				// first, closing this attempt's request stream and releasing its reply.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				// Runs after every attempt, so a retried request never leaves the previous
				// attempt's reply unreleased.
				this._releaseReply($in);
			}
		}
		// On the direct path the caller's own holder objects go to the servant, which fills them
		// itself. Both paths therefore leave the results in the same holders.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createBulkRoll", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			// Any of the seven declared exceptions thrown by the servant passes straight through
			// to the caller, with no ID matching.
			return _self.createBulkRoll(createList, vtCreateList, sockOverride, failedStsRolls, failedVtRolls, failedStsPathRolls, failedVtPathRolls);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the list of sUnprotectedLineItem entries from the remote factory; no arguments and no
	 * user exceptions. It follows the same attempt, retry and local-fallback cycle as
	 * getBlsrLimits.
	 */
	public sellatix.cms.idl.SonetTopology.sUnprotectedLineItem[] getUnprotectedLineList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// Nothing is written after creating the request, so the message carries only the
				// operation name and header.
				$out = _request("getUnprotectedLineList", true);
				$in = _invoke($out);
				// The whole reply body is one sequence, decoded by sUnprotectedLineListHelper into
				// the returned array.
				return sellatix.cms.idl.SonetTopology.sUnprotectedLineListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// Any ID is unexpected here because the signature declares no user exceptions.
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		// Only reached when _is_local reports true, either at entry or before a retry.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUnprotectedLineList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getUnprotectedLineList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches the sXcResources structure with no arguments. Any user exception ID from the server
	 * is turned into a RuntimeException after its stream is closed.
	 */
	public sellatix.cms.idl.SonetTopology.sXcResources getXcResources()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The request carries only the operation name getXcResources.
				$out = _request("getXcResources", true);
				$in = _invoke($out);
				// The returned structure is freshly decoded from this reply, so each call yields a
				// new sXcResources object.
				return sellatix.cms.idl.SonetTopology.sXcResourcesHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getXcResources", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getXcResources();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Asks which entities can take a VT VCAT with the given attributes and path width. It writes
	 * attrs and then width, and reads back an int array through Equipment's sIndexListHelper. No
	 * user exceptions are declared.
	 */
	public int[] getAvailEntitiesForVtVcat(sellatix.cms.idl.SonetTopology.sVcatTermAttributes attrs, sellatix.cms.idl.SonetMedia.eVtPathWidth width)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAvailEntitiesForVtVcat", true);
				// The attributes structure goes first and the width enum second; the server reads
				// them in that order.
				sellatix.cms.idl.SonetTopology.sVcatTermAttributesHelper.write($out, attrs);
				// The enum helper writes the enum's numeric value, so both ends must agree on the
				// enum definition.
				sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.write($out, width);
				$in = _invoke($out);
				// This list helper comes from the Equipment module, not the SonetTopology
				// indexListHelper used by the index getters further down, though both yield int[].
				return sellatix.cms.idl.Equipment.sIndexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForVtVcat", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAvailEntitiesForVtVcat(attrs, width);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists the StsConnection references on one slot. The slot number is sent as an IDL unsigned
	 * long, and the reply is a sequence decoded by sStsConnectionListHelper.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection[] getStsConnectionsOnSlot(int slot)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnectionsOnSlot", true);
				// write_ulong sends the int's 32 bits unchanged. A negative slot such as -1
				// therefore reaches an unsigned reader as 4294967295, not as a rejected value.
				$out.write_ulong(slot);
				$in = _invoke($out);
				// The elements are object references to connections, not plain data items.
				return sellatix.cms.idl.SonetTopology.sStsConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnectionsOnSlot", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnectionsOnSlot(slot);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultYCableReversion attribute. The operation name uses the CORBA _set_ prefix
	 * for attribute writes. The reply has no body, and a successful attempt leaves through the
	 * return at the end of the loop body.
	 */
	public void defaultYCableReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The _set_ prefix tells the server this is an attribute assignment rather than an
				// operation of the same name.
				$out = _request("_set_defaultYCableReversion", true);
				// The sRevertiveBehavior value is the only argument and is written through its
				// helper.
				sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write($out, behavior);
				// The reply stream is kept only so the finally block can release it; nothing is
				// read from it.
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// This continue is required in a void method. Without it, control would run on to
				// the return below and the remarshalled request would never be resent.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Reached only after a normal, exception-free attempt; it ends the call without
			// entering the local path.
			return;
		}
		// The local servant receives the same _set_ name that identifies the attribute write on
		// the wire.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultYCableReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultYCableReversion(behavior);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sOchCcConnectionItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sOchCcConnectionItem[] getOchCcConnectionList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchCcConnectionList", true);
				$in = _invoke($out);
				// The whole reply is decoded by sOchCcConnectionItemListHelper into an array.
				return sellatix.cms.idl.SonetTopology.sOchCcConnectionItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchCcConnectionList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchCcConnectionList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Looks up the loopback item on an STS path. The path is written with sStsPathDefHelper, and
	 * the reply is one sStsLoopbackItem. Two declared exceptions, xInvalidPath and
	 * xNoSuchLoopback, are rebuilt from their IDs.
	 */
	public sellatix.cms.idl.SonetTopology.sStsLoopbackItem getStsLoopbackFromPath(sellatix.cms.idl.SonetMedia.sStsPathDef path)throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xNoSuchLoopback
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsLoopbackFromPath", true);
				// The path definition is the only argument.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsLoopbackItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// xInvalidPath is tested first and xNoSuchLoopback second. The IDs are
					// distinct, so the order does not change which exception is thrown.
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchLoopback:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchLoopbackHelper.read($ex.getInputStream());
					// Any other ID, including one from a different module, becomes a
					// RuntimeException.
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsLoopbackFromPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsLoopbackFromPath(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultBlsrRingReversion attribute through the CORBA _get_ accessor. The reply is
	 * a single sRevertiveBehavior.
	 */
	public sellatix.cms.idl.Common.sRevertiveBehavior defaultBlsrRingReversion()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The _get_ prefix selects the attribute read; the matching write is the _set_
				// call in defaultBlsrRingReversion(behavior).
				$out = _request("_get_defaultBlsrRingReversion", true);
				$in = _invoke($out);
				return sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultBlsrRingReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultBlsrRingReversion();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sVtConnectionItem by connection id. The id goes out as an unsigned long, and
	 * xNoSuchConnection is the only declared exception.
	 */
	public sellatix.cms.idl.SonetTopology.sVtConnectionItem getVtConnectionItem(int conn_id)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnectionItem", true);
				// The int is sent as 32 unsigned bits, so ids above 2147483647 must be passed as
				// negative ints. For example, 3000000000 is passed as -1294967296.
				$out.write_ulong(conn_id);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtConnectionItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// Only xNoSuchConnection is recognised. Any other user exception ID ends in a
					// RuntimeException.
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnectionItem", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnectionItem(conn_id);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Asks which entities can host an STS VCAT with the given attributes and slot width. It writes
	 * attrs and then an unsigned short, and reads back an int array through Equipment's
	 * sIndexListHelper.
	 */
	public int[] getAvailEntitiesForStsVcat(sellatix.cms.idl.SonetTopology.sVcatTermAttributes attrs, short slotWidth)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAvailEntitiesForStsVcat", true);
				sellatix.cms.idl.SonetTopology.sVcatTermAttributesHelper.write($out, attrs);
				// slotWidth travels as an unsigned 16-bit value. A width above 32767 must be
				// passed as a negative short; for example, 40000 is passed as (short) -25536.
				$out.write_ushort(slotWidth);
				$in = _invoke($out);
				return sellatix.cms.idl.Equipment.sIndexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForStsVcat", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAvailEntitiesForStsVcat(attrs, slotWidth);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the full list of sVtConnectionItem entries; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sVtConnectionItem[] getVtConnectionList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnectionList", true);
				$in = _invoke($out);
				// The reply sequence is decoded by sVtConnectionItemListHelper.
				return sellatix.cms.idl.SonetTopology.sVtConnectionItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnectionList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnectionList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists the VT rolls on one port. The port id is sent as an unsigned long, and the reply is an
	 * sVtRollItem sequence.
	 */
	public sellatix.cms.idl.SonetTopology.sVtRollItem[] getVtRollsOnPort(int portId)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtRollsOnPort", true);
				// The same unsigned encoding as the other id arguments applies: a negative int
				// arrives as a value above 2147483647.
				$out.write_ulong(portId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtRollItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtRollsOnPort", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtRollsOnPort(portId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultOnePlusOneReversion attribute through its _get_ accessor; the reply holds
	 * one sRevertiveBehavior.
	 */
	public sellatix.cms.idl.Common.sRevertiveBehavior defaultOnePlusOneReversion()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The Java method name is overloaded: this no-argument form is the read, and the
				// one-argument form sends _set_defaultOnePlusOneReversion.
				$out = _request("_get_defaultOnePlusOneReversion", true);
				$in = _invoke($out);
				return sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultOnePlusOneReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultOnePlusOneReversion();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultVerifyGuardTimer attribute with an eVerifyGuardTimer value. The reply has
	 * no body, and no user exceptions are declared.
	 */
	public void defaultVerifyGuardTimer(sellatix.cms.idl.SonetTopology.eVerifyGuardTimer timer)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultVerifyGuardTimer", true);
				// The enum is the only thing written after the header.
				sellatix.cms.idl.SonetTopology.eVerifyGuardTimerHelper.write($out, timer);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Success exits here; the remarshal path's continue skips this return so the write is
			// sent again.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultVerifyGuardTimer", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultVerifyGuardTimer(timer);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sOchTrailAditItem by id. The id is sent as an unsigned long, and
	 * xNoSuchConnection is the only mapped exception.
	 */
	public sellatix.cms.idl.SonetTopology.sOchTrailAditItem getOchTrailAditItem(int id)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchTrailAditItem", true);
				// The id is written with write_ulong, so its 32 bits are read as unsigned on the
				// server.
				$out.write_ulong(id);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sOchTrailAditItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchTrailAditItem", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchTrailAditItem(id);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a VT tap. The request carries destPort as an unsigned short, then vtPathDef, then
	 * newPathDef, and the reply is a VtTap reference. Five declared exceptions are rebuilt from
	 * their repository IDs.
	 */
	public sellatix.cms.idl.SonetTopology.VtTap createVtTap(short destPort, sellatix.cms.idl.SonetTopology.sVtDef vtPathDef, sellatix.cms.idl.SonetTopology.sVtDef newPathDef)throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidOperation, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xTapNumberInUse, sellatix.cms.idl.SonetTopology.xInvalidTapNumber
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createVtTap", true);
				// destPort is unsigned on the wire, so a value above 32767 has to be passed as a
				// negative short, for example 50000 as -15536.
				$out.write_ushort(destPort);
				sellatix.cms.idl.SonetTopology.sVtDefHelper.write($out, vtPathDef);
				sellatix.cms.idl.SonetTopology.sVtDefHelper.write($out, newPathDef);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.VtTapHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The IDs are tested in declaration order: xPathInUse, xInvalidOperation,
					// xInvalidPath, xTapNumberInUse, then xInvalidTapNumber.
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidOperation:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidOperationHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xTapNumberInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xTapNumberInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidTapNumber:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidTapNumberHelper.read($ex.getInputStream());
					// An ID outside those five, such as xBusy, is reported as a RuntimeException.
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createVtTap", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createVtTap(destPort, vtPathDef, newPathDef);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sVtRollItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sVtRollItem[] getVtRolls()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtRolls", true);
				$in = _invoke($out);
				// The same list helper decodes the reply of getVtRollsOnPort, so both calls return
				// the same element type.
				return sellatix.cms.idl.SonetTopology.sVtRollItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtRolls", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtRolls();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sVtRollItem by roll id. The id goes out as an unsigned long, and an unknown roll
	 * is reported as xNoSuchConnection.
	 */
	public sellatix.cms.idl.SonetTopology.sVtRollItem getVtRoll(int rollId)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtRoll", true);
				// The roll id is the only argument.
				$out.write_ulong(rollId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtRollItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtRoll", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtRoll(rollId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an STS loopback on loopPath and returns a StsLoopback reference. Six declared
	 * exceptions from the SonetTopology and If modules are rebuilt from their IDs.
	 */
	public sellatix.cms.idl.SonetTopology.StsLoopback createStsLoopback(sellatix.cms.idl.SonetMedia.sStsPathDef loopPath)throws sellatix.cms.idl.SonetTopology.xConnectionInTestAccess, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionInLoopback, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.SonetTopology.xConnectionInRoll
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createStsLoopback", true);
				// Only the path definition is written after the header.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, loopPath);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsLoopbackHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The first check covers xConnectionInTestAccess. The If-module IDs
					// (xInvalidState, xLoopbackActive) are tested after the SonetTopology ones,
					// with xConnectionInRoll last.
					if($id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInTestAccessHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInLoopbackHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xInvalidState:1.0"))
						throw sellatix.cms.idl.If.xInvalidStateHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xLoopbackActive:1.0"))
						throw sellatix.cms.idl.If.xLoopbackActiveHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInRollHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStsLoopback", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createStsLoopback(loopPath);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the supported STS path widths as a short array through SonetMedia's
	 * sStsPathWidthListHelper; no arguments and no user exceptions.
	 */
	public short[] getSupportedStsPathWidths()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getSupportedStsPathWidths", true);
				$in = _invoke($out);
				// The widths come back as Java shorts. If the IDL element type is unsigned, widths
				// above 32767 appear negative and can be recovered with & 0xFFFF.
				return sellatix.cms.idl.SonetMedia.sStsPathWidthListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSupportedStsPathWidths", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getSupportedStsPathWidths();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a VT ADIT for a circuit. The request carries the circuit id, the path and the create
	 * attributes in that order, and the reply is a VtAdit reference. Four declared exceptions are
	 * mapped.
	 */
	public sellatix.cms.idl.SonetTopology.VtAdit createVtAdit(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetMedia.sStsPathDef aditPath, sellatix.cms.idl.SonetTopology.sAditCreateAttrs attrs)throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xNoMoreVtCapableSts, sellatix.cms.idl.If.xInvalidState
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createVtAdit", true);
				// The three writes must stay in this order: circuit id, path, attributes.
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, aditPath);
				sellatix.cms.idl.SonetTopology.sAditCreateAttrsHelper.write($out, attrs);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.VtAditHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// xPathInUse, xInvalidPath and xNoMoreVtCapableSts come from SonetTopology;
					// xInvalidState comes from the If module.
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoMoreVtCapableSts:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoMoreVtCapableStsHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xInvalidState:1.0"))
						throw sellatix.cms.idl.If.xInvalidStateHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createVtAdit", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createVtAdit(id, aditPath, attrs);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an STS roll. The request carries the stream path, the roll destination path, the
	 * roll mode, the circuit id and the circuit data, and the reply is a StsRoll reference. Ten
	 * declared exceptions are recognised.
	 */
	public sellatix.cms.idl.SonetTopology.StsRoll createStsRoll(sellatix.cms.idl.SonetMedia.sStsPathDef streamPath, sellatix.cms.idl.SonetMedia.sStsPathDef rollDestPath, sellatix.cms.idl.SonetTopology.eRollMode rollMode, sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.sRollCircuitData data)throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.SonetTopology.xDropsExceedMax, sellatix.cms.idl.SonetTopology.xConnectionInRoll, sellatix.cms.idl.SonetTopology.xConnectionInTestAccess, sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidRollMode, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xConnectionInLoopback, sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createStsRoll", true);
				// The two sStsPathDef writes are positional. Swapping streamPath and rollDestPath
				// would send a different roll without any error at this level.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, streamPath);
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, rollDestPath);
				// The roll mode is written as its enum value between the two paths and the circuit
				// data.
				sellatix.cms.idl.SonetTopology.eRollModeHelper.write($out, rollMode);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				sellatix.cms.idl.SonetTopology.sRollCircuitDataHelper.write($out, data);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsRollHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The IDs are tested one at a time. The order does not matter for correctness,
					// since each ID matches at most one branch.
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionTypeErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xDropsExceedMax:1.0"))
						throw sellatix.cms.idl.SonetTopology.xDropsExceedMaxHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInRollHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInTestAccessHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidRollMode:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidRollModeHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInLoopbackHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBlsrSpanSwitched:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBlsrSpanSwitchedHelper.read($ex.getInputStream());
					// Any ID outside the ten listed, for example xNoSuchConnection, becomes a
					// RuntimeException.
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStsRoll", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createStsRoll(streamPath, rollDestPath, rollMode, id, data);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the STS connection that uses exactly the given list of paths. The list goes out as one
	 * sequence, the reply is a StsConnection reference, and xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection getStsConnectionUsingPathList(sellatix.cms.idl.SonetMedia.sStsPathDef[] pathList)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnectionUsingPathList", true);
				// The whole array is written as one sequence, with its length first.
				sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.write($out, pathList);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnectionUsingPathList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnectionUsingPathList(pathList);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the VT connection indexes as an int array through SonetTopology's indexListHelper; no
	 * arguments and no user exceptions.
	 */
	public int[] getVtConnectionIndexes()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnectionIndexes", true);
				$in = _invoke($out);
				// This helper is SonetTopology.indexListHelper, while the getAvailEntities calls
				// use Equipment.sIndexListHelper. Both decode to int[].
				return sellatix.cms.idl.SonetTopology.indexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnectionIndexes", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnectionIndexes();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the list of sBlsrItem entries; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sBlsrItem[] getBlsrList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getBlsrList", true);
				$in = _invoke($out);
				// The reply sequence is decoded by sBlsrListHelper.
				return sellatix.cms.idl.SonetTopology.sBlsrListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBlsrList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getBlsrList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an ether stitch end for circuit cId on etherPath and returns the resulting
	 * StsConnection. It maps xInsufficientBandwidth, xPathInUse and xInvalidPath.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection createEtherStitchEnd(sellatix.cms.idl.Circuits.sCircuitId cId, sellatix.cms.idl.SonetMedia.sStsPathDef etherPath)throws sellatix.cms.idl.SonetTopology.xInsufficientBandwidth, sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createEtherStitchEnd", true);
				// The circuit id goes out before the path. The server reads the two arguments in
				// this order.
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, cId);
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, etherPath);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The three IDs checked here are shared with createEtherStitchThrough, which
					// sends two paths instead of one.
					if($id.equals("IDL:SonetTopology/xInsufficientBandwidth:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInsufficientBandwidthHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createEtherStitchEnd", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createEtherStitchEnd(cId, etherPath);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads all sStsVcatTermItem entries as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sStsVcatTermItem[] getAllStsVcatTerms()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAllStsVcatTerms", true);
				$in = _invoke($out);
				// The sStsVcatTermItemListHelper decodes the reply into an array.
				return sellatix.cms.idl.SonetTopology.sStsVcatTermItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllStsVcatTerms", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAllStsVcatTerms();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the OCH trail ADIT indexes as an int array through indexListHelper; no arguments and
	 * no user exceptions.
	 */
	public int[] getOchTrailAditIndexes()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchTrailAditIndexes", true);
				$in = _invoke($out);
				// The same index helper serves the STS, VT, Ochnc and OchCc index getters.
				return sellatix.cms.idl.SonetTopology.indexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchTrailAditIndexes", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchTrailAditIndexes();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sOchncConnectionItem by connection id, sent as an unsigned long. Only
	 * xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sOchncConnectionItem getOchncConnectionItem(int connId)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchncConnectionItem", true);
				// The 32 bits of connId are sent unchanged; a negative int arrives as a large
				// unsigned number.
				$out.write_ulong(connId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sOchncConnectionItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchncConnectionItem", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchncConnectionItem(connId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every VtAdit reference as one sequence through sVtAditListHelper; no arguments and no
	 * user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.VtAdit[] getVtAdits()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtAdits", true);
				$in = _invoke($out);
				// The same helper decodes the reply of getAditsInPool, which narrows the list to
				// one pool.
				return sellatix.cms.idl.SonetTopology.sVtAditListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtAdits", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtAdits();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sVtTopologyUpgradeItem by connection id. The id is sent as an unsigned long, and
	 * xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sVtTopologyUpgradeItem getVtTopologyUpgrade(int connId)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtTopologyUpgrade", true);
				// The connId argument is the only thing written.
				$out.write_ulong(connId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtTopologyUpgradeItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtTopologyUpgrade", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtTopologyUpgrade(connId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultOnePlusOneReversion attribute. The reply carries no body, and no user
	 * exceptions are declared.
	 */
	public void defaultOnePlusOneReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultOnePlusOneReversion", true);
				// The behavior structure is written with the same helper the matching _get_ call
				// uses to read it.
				sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write($out, behavior);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// A successful write leaves here; the retry path never reaches this line because its
			// catch ends with continue.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultOnePlusOneReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultOnePlusOneReversion(behavior);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the VtAdit reference on the given STS path; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.VtAdit getVtAdit(sellatix.cms.idl.SonetMedia.sStsPathDef aditPath)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtAdit", true);
				// The path definition is the only argument.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, aditPath);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.VtAditHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtAdit", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtAdit(aditPath);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Runs a range-based bulk roll. The request carries three sBulkRollRangeInfo values, the
	 * sockOverride flag and the roll mode. The reply carries the boolean result, two failure lists
	 * and two counts, all placed in the caller's holders. Nine declared exceptions are recognised.
	 */
	public boolean createBulkRollRange(sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo stsRange, sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo dropRange, sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo vtRange, boolean sockOverride, sellatix.cms.idl.SonetTopology.eRollMode rollMode, sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder failedStsPathRolls, sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder failedVtPathRolls, org.omg.CORBA.IntHolder numSuccessful, org.omg.CORBA.IntHolder numWarnings)throws sellatix.cms.idl.SonetTopology.xRollDestNoBandwidth, sellatix.cms.idl.SonetTopology.xNoSuchElement, sellatix.cms.idl.SonetTopology.xAllRollsFailed, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupported, sellatix.cms.idl.SonetTopology.xRollDestNotAligned, sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createBulkRollRange", true);
				// The three ranges are positional and share one helper: stsRange, dropRange, then
				// vtRange. A swap would be sent silently.
				sellatix.cms.idl.SonetTopology.sBulkRollRangeInfoHelper.write($out, stsRange);
				sellatix.cms.idl.SonetTopology.sBulkRollRangeInfoHelper.write($out, dropRange);
				sellatix.cms.idl.SonetTopology.sBulkRollRangeInfoHelper.write($out, vtRange);
				// The boolean is written after the three ranges and before the roll mode.
				$out.write_boolean(sockOverride);
				// The roll mode goes last, so the server reads it after the flag.
				sellatix.cms.idl.SonetTopology.eRollModeHelper.write($out, rollMode);
				$in = _invoke($out);
				// The result is read before any holder value because the server writes it first.
				boolean $result = $in.read_boolean();
				failedStsPathRolls.value = sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHelper.read($in);
				failedVtPathRolls.value = sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHelper.read($in);
				// read_ulong yields a Java int. A count of 3000000000 would arrive in the holder
				// as -1294967296; masking with & 0xFFFFFFFFL restores it.
				numSuccessful.value = $in.read_ulong();
				// numWarnings is the last field in the reply. Once it has been read, the stream is
				// fully consumed.
				numWarnings.value = $in.read_ulong();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The ID checks run in declaration order, beginning with xRollDestNoBandwidth
					// and ending with xBlsrSpanSwitched.
					if($id.equals("IDL:SonetTopology/xRollDestNoBandwidth:1.0"))
						throw sellatix.cms.idl.SonetTopology.xRollDestNoBandwidthHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchElement:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchElementHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xAllRollsFailed:1.0"))
						throw sellatix.cms.idl.SonetTopology.xAllRollsFailedHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xLoopbackActive:1.0"))
						throw sellatix.cms.idl.If.xLoopbackActiveHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBridgeAndRollNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xRollDestNotAligned:1.0"))
						throw sellatix.cms.idl.SonetTopology.xRollDestNotAlignedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBlsrSpanSwitched:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBlsrSpanSwitchedHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createBulkRollRange", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createBulkRollRange(stsRange, dropRange, vtRange, sockOverride, rollMode, failedStsPathRolls, failedVtPathRolls, numSuccessful, numWarnings);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultSplitterReversion attribute through its _get_ accessor; the reply is one
	 * sRevertiveBehavior.
	 */
	public sellatix.cms.idl.Common.sRevertiveBehavior defaultSplitterReversion()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The write counterpart is defaultSplitterReversion(behavior), which sends
				// _set_defaultSplitterReversion.
				$out = _request("_get_defaultSplitterReversion", true);
				$in = _invoke($out);
				return sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultSplitterReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultSplitterReversion();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the Ochnc connection indexes as an int array; no arguments and no user exceptions.
	 */
	public int[] getOchncConnectionIndexes()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchncConnectionIndexes", true);
				$in = _invoke($out);
				// The reply is decoded by indexListHelper, as in the other index getters.
				return sellatix.cms.idl.SonetTopology.indexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchncConnectionIndexes", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchncConnectionIndexes();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches the StsCircuitPart for a circuit id. Both declared exceptions, xWrongCircuitType and
	 * xNoSuchCircuit, come from the Circuits module.
	 */
	public sellatix.cms.idl.SonetTopology.StsCircuitPart getStsCircuitPart(sellatix.cms.idl.Circuits.sCircuitId id)throws sellatix.cms.idl.Circuits.xWrongCircuitType, sellatix.cms.idl.Circuits.xNoSuchCircuit
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsCircuitPart", true);
				// The circuit id is written with sCircuitIdHelper from the Circuits module.
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsCircuitPartHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// xWrongCircuitType is checked before xNoSuchCircuit; any other ID becomes a
					// RuntimeException.
					if($id.equals("IDL:Circuits/xWrongCircuitType:1.0"))
						throw sellatix.cms.idl.Circuits.xWrongCircuitTypeHelper.read($ex.getInputStream());
					if($id.equals("IDL:Circuits/xNoSuchCircuit:1.0"))
						throw sellatix.cms.idl.Circuits.xNoSuchCircuitHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsCircuitPart", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsCircuitPart(id);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches the VT part of a circuit. The reply is decoded as a VtConnection reference, not a
	 * separate part type, and the two Circuits exceptions are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.VtConnection getVtCircuitPart(sellatix.cms.idl.Circuits.sCircuitId id)throws sellatix.cms.idl.Circuits.xWrongCircuitType, sellatix.cms.idl.Circuits.xNoSuchCircuit
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtCircuitPart", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				$in = _invoke($out);
				// VtConnectionHelper decodes the reference, the same helper getVtConnection uses.
				return sellatix.cms.idl.SonetTopology.VtConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:Circuits/xWrongCircuitType:1.0"))
						throw sellatix.cms.idl.Circuits.xWrongCircuitTypeHelper.read($ex.getInputStream());
					if($id.equals("IDL:Circuits/xNoSuchCircuit:1.0"))
						throw sellatix.cms.idl.Circuits.xNoSuchCircuitHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtCircuitPart", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtCircuitPart(id);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultDetectionGuardTimer attribute, an eDetectionGuardTimer enum, through its
	 * _get_ accessor.
	 */
	public sellatix.cms.idl.SonetTopology.eDetectionGuardTimer defaultDetectionGuardTimer()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_defaultDetectionGuardTimer", true);
				$in = _invoke($out);
				// The enum helper maps the numeric value on the wire back to the Java enum object.
				return sellatix.cms.idl.SonetTopology.eDetectionGuardTimerHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultDetectionGuardTimer", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultDetectionGuardTimer();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates splitter protection from a sYCableProvision and a name, and returns a YCable
	 * reference. Only xProvisionError is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.YCable createSplitterProtection(sellatix.cms.idl.SonetTopology.sYCableProvision yCableProvision, java.lang.String name)throws sellatix.cms.idl.OnsError.xProvisionError
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createSplitterProtection", true);
				sellatix.cms.idl.SonetTopology.sYCableProvisionHelper.write($out, yCableProvision);
				// write_string sends the name as a CDR string. A null name would fail inside the
				// ORB before anything is sent.
				$out.write_string(name);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.YCableHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// xProvisionError comes from the OnsError module, so its ID starts with
					// IDL:OnsError/.
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createSplitterProtection", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createSplitterProtection(yCableProvision, name);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sStsRollItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sStsRollItem[] getStsRolls()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsRolls", true);
				$in = _invoke($out);
				// sStsRollItemListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sStsRollItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsRolls", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsRolls();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Asks which entities can host an STS path of the given width. The width is sent as an
	 * unsigned short, and an int array comes back.
	 */
	public int[] getAvailEntitiesForStsPath(short width)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAvailEntitiesForStsPath", true);
				// A width above 32767 must be passed as a negative short, since only the low 16
				// bits are sent.
				$out.write_ushort(width);
				$in = _invoke($out);
				return sellatix.cms.idl.Equipment.sIndexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForStsPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAvailEntitiesForStsPath(width);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Asks which entities can host a VT path of the given eVtPathWidth, and returns an int array.
	 */
	public int[] getAvailEntitiesForVtPath(sellatix.cms.idl.SonetMedia.eVtPathWidth width)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAvailEntitiesForVtPath", true);
				// Unlike the STS variant, the width here is an enum, not a numeric short.
				sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.write($out, width);
				$in = _invoke($out);
				return sellatix.cms.idl.Equipment.sIndexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForVtPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAvailEntitiesForVtPath(width);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sVtTapItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sVtTapItem[] getVtTaps()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtTaps", true);
				$in = _invoke($out);
				// sVtTapItemListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sVtTapItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtTaps", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtTaps();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the StsConnection reference on a path; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection getStsConnection(sellatix.cms.idl.SonetMedia.sStsPathDef path)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnection", true);
				// The path is the only argument.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnection", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnection(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the roll item on an STS path. Here an unknown path is reported as xInvalidPath, not
	 * xNoSuchConnection.
	 */
	public sellatix.cms.idl.SonetTopology.sStsRollItem getStsRollFromPath(sellatix.cms.idl.SonetMedia.sStsPathDef path)throws sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsRollFromPath", true);
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsRollItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// xInvalidPath is the only recognised ID.
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsRollFromPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsRollFromPath(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultVerifyGuardTimer attribute, an eVerifyGuardTimer enum, through its _get_
	 * accessor.
	 */
	public sellatix.cms.idl.SonetTopology.eVerifyGuardTimer defaultVerifyGuardTimer()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_defaultVerifyGuardTimer", true);
				$in = _invoke($out);
				// The same enum helper encodes the value in the matching _set_ call.
				return sellatix.cms.idl.SonetTopology.eVerifyGuardTimerHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultVerifyGuardTimer", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultVerifyGuardTimer();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultOnePlusOneBidirectional attribute as a single boolean. The reply has no
	 * body.
	 */
	public void defaultOnePlusOneBidirectional(boolean bidir)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultOnePlusOneBidirectional", true);
				// The boolean is written as one octet.
				$out.write_boolean(bidir);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Only a normal attempt returns here; a remarshal loops back through continue.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultOnePlusOneBidirectional", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultOnePlusOneBidirectional(bidir);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sVtAditItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sVtAditItem[] getVtAditList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtAditList", true);
				$in = _invoke($out);
				// sVtAditItemListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sVtAditItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtAditList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtAditList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an STS VCAT termination. The request carries the circuit id, destPort, the
	 * attributes, slotWidth and tl1_supl, and the reply is a StsVcatTerm reference. Twelve
	 * declared exceptions from the SonetTopology, Circuits and Equipment modules are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.StsVcatTerm createStsVcatTerm(sellatix.cms.idl.Circuits.sCircuitId id, int destPort, sellatix.cms.idl.SonetTopology.sVcatTermAttributes attributes, short slotWidth, java.lang.String tl1_supl)throws sellatix.cms.idl.SonetTopology.xAsymVcatNotSupported, sellatix.cms.idl.SonetTopology.xCcatCircuitsExistsOnPort, sellatix.cms.idl.SonetTopology.xUniDirVcatNotSupported, sellatix.cms.idl.SonetTopology.xVcatNotSupported, sellatix.cms.idl.Circuits.xInvalidCircuitName, sellatix.cms.idl.SonetTopology.xInvalidNumOfMembers, sellatix.cms.idl.SonetTopology.xInvalidVcatMode, sellatix.cms.idl.SonetTopology.xPathWidthNotsupported, sellatix.cms.idl.SonetTopology.xVcatExists, sellatix.cms.idl.SonetTopology.xMediumTypeNotSupported, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.SonetTopology.xBusy
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createStsVcatTerm", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				// destPort goes out as an unsigned long here, while the tap calls send their
				// destPort as an unsigned short.
				$out.write_ulong(destPort);
				sellatix.cms.idl.SonetTopology.sVcatTermAttributesHelper.write($out, attributes);
				// slotWidth is an unsigned 16-bit value on the wire, so widths above 32767 must be
				// passed as negative shorts.
				$out.write_ushort(slotWidth);
				// tl1_supl is written last as a CDR string.
				$out.write_string(tl1_supl);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsVcatTermHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The checks run through all twelve IDs in order. Circuits/xInvalidCircuitName
					// and Equipment/xNoSuchEquipment come from other modules, so their IDs carry
					// those module names.
					if($id.equals("IDL:SonetTopology/xAsymVcatNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xAsymVcatNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xCcatCircuitsExistsOnPort:1.0"))
						throw sellatix.cms.idl.SonetTopology.xCcatCircuitsExistsOnPortHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xUniDirVcatNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xUniDirVcatNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xVcatNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xVcatNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
						throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidNumOfMembers:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidNumOfMembersHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidVcatMode:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidVcatModeHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathWidthNotsupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathWidthNotsupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xVcatExists:1.0"))
						throw sellatix.cms.idl.SonetTopology.xVcatExistsHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xMediumTypeNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xMediumTypeNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					// An ID outside the twelve becomes a RuntimeException.
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStsVcatTerm", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createStsVcatTerm(id, destPort, attributes, slotWidth, tl1_supl);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultRecoveryGuardTimer attribute, an eRecoveryGuardTimer enum, through its
	 * _get_ accessor.
	 */
	public sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer defaultRecoveryGuardTimer()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_defaultRecoveryGuardTimer", true);
				$in = _invoke($out);
				// eRecoveryGuardTimerHelper decodes the enum value.
				return sellatix.cms.idl.SonetTopology.eRecoveryGuardTimerHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultRecoveryGuardTimer", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultRecoveryGuardTimer();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists the VtConnection references on one slot. The slot id is sent as an unsigned long, and
	 * the reply is decoded by sVtConnectionListHelper.
	 */
	public sellatix.cms.idl.SonetTopology.VtConnection[] getVtConnectionsOnSlot(int slotId)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnectionsOnSlot", true);
				// A negative slotId would reach an unsigned reader as a value above 2147483647.
				$out.write_ulong(slotId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnectionsOnSlot", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnectionsOnSlot(slotId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultSplitterReversion attribute with an sRevertiveBehavior. The reply has no
	 * body, and no user exceptions are declared.
	 */
	public void defaultSplitterReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultSplitterReversion", true);
				// The behavior structure is the only argument.
				sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write($out, behavior);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Ends a successful call. The continue in the remarshal catch exists to skip this line
			// and resend.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultSplitterReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultSplitterReversion(behavior);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sStsTopologyUpgradeItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sStsTopologyUpgradeItem[] getStsTopologyUpgradeList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsTopologyUpgradeList", true);
				$in = _invoke($out);
				// sStsTopologyUpgradeItemListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sStsTopologyUpgradeItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsTopologyUpgradeList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsTopologyUpgradeList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sets the VT mode. Unlike the attribute setters, this is an ordinary operation, setVtMode,
	 * that declares xUnableSwitchMode. It returns nothing on success.
	 */
	public void setVtMode(sellatix.cms.idl.SonetTopology.eVtMode vtMode)throws sellatix.cms.idl.SonetTopology.xUnableSwitchMode
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setVtMode", true);
				// The eVtMode value is the only argument.
				sellatix.cms.idl.SonetTopology.eVtModeHelper.write($out, vtMode);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// A server refusal to switch arrives under this ID and is rethrown as
					// xUnableSwitchMode.
					if($id.equals("IDL:SonetTopology/xUnableSwitchMode:1.0"))
						throw sellatix.cms.idl.SonetTopology.xUnableSwitchModeHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Reached only after a reply with no exception; it keeps the call from falling through
			// to the local path.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setVtMode", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.setVtMode(vtMode);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an ether stitch through two paths for circuit cId and returns the StsConnection. It
	 * maps xInsufficientBandwidth, xPathInUse and xInvalidPath.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection createEtherStitchThrough(sellatix.cms.idl.Circuits.sCircuitId cId, sellatix.cms.idl.SonetMedia.sStsPathDef etherPath1, sellatix.cms.idl.SonetMedia.sStsPathDef etherPath2)throws sellatix.cms.idl.SonetTopology.xInsufficientBandwidth, sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createEtherStitchThrough", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, cId);
				// etherPath1 is written before etherPath2, so their order in the call is their
				// order on the wire.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, etherPath1);
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, etherPath2);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// These are the same three IDs that createEtherStitchEnd recognises.
					if($id.equals("IDL:SonetTopology/xInsufficientBandwidth:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInsufficientBandwidthHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createEtherStitchThrough", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createEtherStitchThrough(cId, etherPath1, etherPath2);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultBlsrSpanReversion attribute. The reply has no body.
	 */
	public void defaultBlsrSpanReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultBlsrSpanReversion", true);
				// The behavior structure is encoded by sRevertiveBehaviorHelper.
				sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write($out, behavior);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// A normal attempt returns here once the request stream has been closed and the reply
			// released.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultBlsrSpanReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultBlsrSpanReversion(behavior);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every OchncConnection reference as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.OchncConnection[] getOchncConnections()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchncConnections", true);
				$in = _invoke($out);
				// sOchncConnectionListHelper decodes references, while getOchncConnectionList
				// decodes item structures.
				return sellatix.cms.idl.SonetTopology.sOchncConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchncConnections", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchncConnections();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sVtTopologyUpgradeItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sVtTopologyUpgradeItem[] getVtTopologyUpgradeList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtTopologyUpgradeList", true);
				$in = _invoke($out);
				// sVtTopologyUpgradeItemListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sVtTopologyUpgradeItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtTopologyUpgradeList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtTopologyUpgradeList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every OchTrailAdit reference as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.OchTrailAdit[] getOchTrailAdits()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchTrailAdits", true);
				$in = _invoke($out);
				// sOchTrailAditListHelper decodes references, while getOchTrailAditList returns
				// item structures.
				return sellatix.cms.idl.SonetTopology.sOchTrailAditListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchTrailAdits", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchTrailAdits();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Asks which entities can take a destination STS path of the given width on destPort, and
	 * returns an int array.
	 */
	public int[] getAvailEntitiesForDstStsPath(int destPort, short width)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAvailEntitiesForDstStsPath", true);
				// destPort is a 32-bit unsigned value on the wire.
				$out.write_ulong(destPort);
				// width follows as a 16-bit unsigned value, so its range differs from destPort's.
				$out.write_ushort(width);
				$in = _invoke($out);
				return sellatix.cms.idl.Equipment.sIndexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForDstStsPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAvailEntitiesForDstStsPath(destPort, width);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the OchncConnection made up of the given path definitions. An unknown path combination
	 * is reported as xInvalidPath.
	 */
	public sellatix.cms.idl.SonetTopology.OchncConnection getOchncConnFromPaths(sellatix.cms.idl.SonetTopology.sOchncPathDef[] pathDefs)throws sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchncConnFromPaths", true);
				// The path definitions are written as one sequence, with the element count first.
				sellatix.cms.idl.SonetTopology.sOchncPathDefListHelper.write($out, pathDefs);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.OchncConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchncConnFromPaths", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchncConnFromPaths(pathDefs);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every OchCcConnection reference as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.OchCcConnection[] getOchCcConnections()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchCcConnections", true);
				$in = _invoke($out);
				// sOchCcConnectionListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sOchCcConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchCcConnections", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchCcConnections();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a VT VCAT termination. It mirrors createStsVcatTerm, except that slotWidth is an
	 * eVtPathWidth enum. Eleven exceptions are mapped; xMediumTypeNotSupported is not among them.
	 */
	public sellatix.cms.idl.SonetTopology.VtVcatTerm createVtVcatTerm(sellatix.cms.idl.Circuits.sCircuitId id, int destPort, sellatix.cms.idl.SonetTopology.sVcatTermAttributes attributes, sellatix.cms.idl.SonetMedia.eVtPathWidth slotWidth, java.lang.String tl1_supl)throws sellatix.cms.idl.SonetTopology.xAsymVcatNotSupported, sellatix.cms.idl.SonetTopology.xCcatCircuitsExistsOnPort, sellatix.cms.idl.SonetTopology.xUniDirVcatNotSupported, sellatix.cms.idl.SonetTopology.xVcatNotSupported, sellatix.cms.idl.Circuits.xInvalidCircuitName, sellatix.cms.idl.SonetTopology.xInvalidNumOfMembers, sellatix.cms.idl.SonetTopology.xInvalidVcatMode, sellatix.cms.idl.SonetTopology.xPathWidthNotsupported, sellatix.cms.idl.SonetTopology.xVcatExists, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.SonetTopology.xBusy
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createVtVcatTerm", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				$out.write_ulong(destPort);
				sellatix.cms.idl.SonetTopology.sVcatTermAttributesHelper.write($out, attributes);
				// The width is an enum here, so the ushort range rule of the STS variant does not
				// apply.
				sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.write($out, slotWidth);
				$out.write_string(tl1_supl);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.VtVcatTermHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The check order matches createStsVcatTerm except that
					// xMediumTypeNotSupported is absent. That ID would end in a RuntimeException
					// here.
					if($id.equals("IDL:SonetTopology/xAsymVcatNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xAsymVcatNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xCcatCircuitsExistsOnPort:1.0"))
						throw sellatix.cms.idl.SonetTopology.xCcatCircuitsExistsOnPortHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xUniDirVcatNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xUniDirVcatNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xVcatNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xVcatNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
						throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidNumOfMembers:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidNumOfMembersHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidVcatMode:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidVcatModeHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathWidthNotsupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathWidthNotsupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xVcatExists:1.0"))
						throw sellatix.cms.idl.SonetTopology.xVcatExistsHelper.read($ex.getInputStream());
					if($id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createVtVcatTerm", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createVtVcatTerm(id, destPort, attributes, slotWidth, tl1_supl);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the roll item on a VT path; xInvalidPath is the only mapped exception.
	 */
	public sellatix.cms.idl.SonetTopology.sVtRollItem getVtRollFromPath(sellatix.cms.idl.SonetTopology.sVtDef path)throws sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtRollFromPath", true);
				// sVtDefHelper encodes the VT path definition.
				sellatix.cms.idl.SonetTopology.sVtDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtRollItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtRollFromPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtRollFromPath(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every StsConnection reference as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection[] getStsConnections()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnections", true);
				$in = _invoke($out);
				// This uses the same list helper as getStsConnectionsOnSlot and
				// getStsConnectionsOnPort.
				return sellatix.cms.idl.SonetTopology.sStsConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnections", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnections();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the VtConnection reference on a VT path; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.VtConnection getVtConnection(sellatix.cms.idl.SonetTopology.sVtDef path)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnection", true);
				// The path is the only argument.
				sellatix.cms.idl.SonetTopology.sVtDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.VtConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnection", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnection(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultYCableReversion attribute through its _get_ accessor; the reply is one
	 * sRevertiveBehavior.
	 */
	public sellatix.cms.idl.Common.sRevertiveBehavior defaultYCableReversion()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_defaultYCableReversion", true);
				$in = _invoke($out);
				// The _set_ counterpart is defaultYCableReversion(behavior).
				return sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultYCableReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultYCableReversion();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the OchCcConnection reference on an sOchCcPathDef; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.OchCcConnection getOchCcConnection(sellatix.cms.idl.SonetTopology.sOchCcPathDef path)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchCcConnection", true);
				// The path definition is the only argument.
				sellatix.cms.idl.SonetTopology.sOchCcPathDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.OchCcConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchCcConnection", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchCcConnection(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists the StsConnection references on one port, with the port sent as an unsigned long.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection[] getStsConnectionsOnPort(int port)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnectionsOnPort", true);
				// A negative port int arrives as a value above 2147483647 on the server.
				$out.write_ulong(port);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnectionsOnPort", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnectionsOnPort(port);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the tap item on a VT path; xInvalidPath is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sVtTapItem getVtTapFromPath(sellatix.cms.idl.SonetTopology.sVtDef path)throws sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtTapFromPath", true);
				// The VT path definition is written with sVtDefHelper.
				sellatix.cms.idl.SonetTopology.sVtDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtTapItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtTapFromPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtTapFromPath(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a OnePlusOne protection group from an sOnePlusOneProvision and tl1_supl, and returns
	 * a OnePlusOne reference. Seven declared exceptions from the SonetTopology, Common and
	 * OnsError modules are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.OnePlusOne createOnePlusOne(sellatix.cms.idl.SonetTopology.sOnePlusOneProvision opoProvision, java.lang.String tl1_supl)throws sellatix.cms.idl.SonetTopology.xRevertiveNotAllowed, sellatix.cms.idl.SonetTopology.xMediumTypeNotSupported, sellatix.cms.idl.SonetTopology.xUniDirectionalNotSupported, sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xNoMoreVtCapableSts, sellatix.cms.idl.OnsError.xProvisionError
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createOnePlusOne", true);
				// The provision structure goes first.
				sellatix.cms.idl.SonetTopology.sOnePlusOneProvisionHelper.write($out, opoProvision);
				// tl1_supl follows as a CDR string.
				$out.write_string(tl1_supl);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.OnePlusOneHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// Checking starts with xRevertiveNotAllowed. Common/xInvalidUpperBound and
					// OnsError/xProvisionError carry their own module prefixes in the ID.
					if($id.equals("IDL:SonetTopology/xRevertiveNotAllowed:1.0"))
						throw sellatix.cms.idl.SonetTopology.xRevertiveNotAllowedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xMediumTypeNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xMediumTypeNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xUniDirectionalNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xUniDirectionalNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:Common/xInvalidUpperBound:1.0"))
						throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoMoreVtCapableSts:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoMoreVtCapableStsHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createOnePlusOne", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createOnePlusOne(opoProvision, tl1_supl);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sStsVcatTermItem by VCAT index. The index goes out as an unsigned long, and
	 * xNoSuchVcat is the only mapped exception.
	 */
	public sellatix.cms.idl.SonetTopology.sStsVcatTermItem getStsVcatTerm(int vcatIndex)throws sellatix.cms.idl.SonetTopology.xNoSuchVcat
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsVcatTerm", true);
				// The index is sent as 32 unsigned bits.
				$out.write_ulong(vcatIndex);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsVcatTermItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// This is one of only two calls that map xNoSuchVcat; getVtVcatTerm is the
					// other.
					if($id.equals("IDL:SonetTopology/xNoSuchVcat:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchVcatHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsVcatTerm", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsVcatTerm(vcatIndex);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a BLSR from an inout provision holder and an element type, and returns a Blsr
	 * reference. The holder's current value is sent, and the server's updated provision replaces
	 * it. Two exceptions are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.Blsr createBlsr(sellatix.cms.idl.SonetTopology.sBlsrProvisionHolder blsrHolder, sellatix.cms.idl.SonetTopology.eElementType elementType)throws sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.OnsError.xProvisionError
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createBlsr", true);
				// Unlike the out-only holders elsewhere, this holder's value is written into the
				// request, so it must not be null before the call.
				sellatix.cms.idl.SonetTopology.sBlsrProvisionHelper.write($out, blsrHolder.value);
				sellatix.cms.idl.SonetTopology.eElementTypeHelper.write($out, elementType);
				$in = _invoke($out);
				// The result is read before the updated holder value because the server writes the
				// return value first.
				sellatix.cms.idl.SonetTopology.Blsr $result = sellatix.cms.idl.SonetTopology.BlsrHelper.read($in);
				// The caller's holder is overwritten with the provision the server sends back.
				blsrHolder.value = sellatix.cms.idl.SonetTopology.sBlsrProvisionHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createBlsr", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			// Locally the servant receives the holder itself and may replace its value directly.
			return _self.createBlsr(blsrHolder, elementType);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sStsLoopbackItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sStsLoopbackItem[] getStsLoopbacks()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsLoopbacks", true);
				$in = _invoke($out);
				// sStsLoopbackItemListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sStsLoopbackItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsLoopbacks", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsLoopbacks();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sOchncConnectionItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sOchncConnectionItem[] getOchncConnectionList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchncConnectionList", true);
				$in = _invoke($out);
				// sOchncConnectionItemListHelper decodes item structures, not references.
				return sellatix.cms.idl.SonetTopology.sOchncConnectionItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchncConnectionList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchncConnectionList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an OCH trail ADIT. The request carries the circuit id, a list of path definitions
	 * and an admin state, and the reply is an OchTrailAdit reference. Three exceptions are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.OchTrailAdit createOchTrailAdit(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.sOchncPathDef[] pathList, sellatix.cms.idl.Common.eAdminState state)throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.If.xInvalidState
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createOchTrailAdit", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				// The path list is written as one sequence between the circuit id and the state.
				sellatix.cms.idl.SonetTopology.sOchncPathDefListHelper.write($out, pathList);
				// The admin state enum goes last.
				sellatix.cms.idl.Common.eAdminStateHelper.write($out, state);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.OchTrailAditHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xInvalidState:1.0"))
						throw sellatix.cms.idl.If.xInvalidStateHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createOchTrailAdit", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createOchTrailAdit(id, pathList, state);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists all StsConnection references that use one STS path. A path with no connection is
	 * reported as xNoSuchConnection.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection[] getStsConnectionsUsingPath(sellatix.cms.idl.SonetMedia.sStsPathDef stsPath)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnectionsUsingPath", true);
				// The path is the only argument.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, stsPath);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnectionsUsingPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnectionsUsingPath(stsPath);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultYCableBidirectional attribute as a single boolean through its _get_
	 * accessor.
	 */
	public boolean defaultYCableBidirectional()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_defaultYCableBidirectional", true);
				$in = _invoke($out);
				// The reply body is one boolean octet, read directly without a helper.
				return $in.read_boolean();
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultYCableBidirectional", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultYCableBidirectional();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sStsConnectionItem by connection id, sent as an unsigned long; xNoSuchConnection
	 * is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sStsConnectionItem getStsConnectionItem(int conn_id)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnectionItem", true);
				// Ids above 2147483647 have to be passed as negative ints to reach the server
				// unchanged.
				$out.write_ulong(conn_id);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsConnectionItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnectionItem", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnectionItem(conn_id);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultBlsrSpanReversion attribute through its _get_ accessor.
	 */
	public sellatix.cms.idl.Common.sRevertiveBehavior defaultBlsrSpanReversion()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_defaultBlsrSpanReversion", true);
				$in = _invoke($out);
				// sRevertiveBehaviorHelper decodes the structure.
				return sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultBlsrSpanReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultBlsrSpanReversion();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the VtConnection made of exactly the given VT paths; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.VtConnection getVtConnectionUsingPathList(sellatix.cms.idl.SonetTopology.sVtDef[] pathList)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnectionUsingPathList", true);
				// The VT path array is written as one sequence.
				sellatix.cms.idl.SonetTopology.sVtDefListHelper.write($out, pathList);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.VtConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnectionUsingPathList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnectionUsingPathList(pathList);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches an Element reference by index. The index goes out as an unsigned long, and an
	 * unknown index is reported as xNoSuchElement.
	 */
	public sellatix.cms.idl.SonetTopology.Element getElement(int index)throws sellatix.cms.idl.SonetTopology.xNoSuchElement
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getElement", true);
				// The index is sent as 32 unsigned bits.
				$out.write_ulong(index);
				$in = _invoke($out);
				// ElementHelper decodes an object reference, so further calls on the result go to
				// that element's own object.
				return sellatix.cms.idl.SonetTopology.ElementHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchElement:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchElementHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getElement", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getElement(index);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Asks which entities can take a secondary STS path of the given width relative to
	 * primaryPort, and returns an int array.
	 */
	public int[] getAvailEntitiesForSecStsPath(int primaryPort, short width)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAvailEntitiesForSecStsPath", true);
				// primaryPort is sent as an unsigned long and width as an unsigned short, in that
				// order.
				$out.write_ulong(primaryPort);
				$out.write_ushort(width);
				$in = _invoke($out);
				return sellatix.cms.idl.Equipment.sIndexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForSecStsPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAvailEntitiesForSecStsPath(primaryPort, width);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sStsRollItem by roll id; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sStsRollItem getStsRoll(int rollId)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsRoll", true);
				// The roll id is written as an unsigned long.
				$out.write_ulong(rollId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsRollItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsRoll", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsRoll(rollId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an STS topology upgrade. Nine arguments are written in signature order, ending with
	 * two booleans, and the reply is a StsTopologyUpgrade reference. Nine declared exceptions are
	 * mapped.
	 */
	public sellatix.cms.idl.SonetTopology.StsTopologyUpgrade createStsTopologyUpgrade(sellatix.cms.idl.SonetMedia.sStsPathDef[] pathList, int primaryPort, sellatix.cms.idl.SonetTopology.eTopologyUpgradeType upgradeType, sellatix.cms.idl.Circuits.sCircuitId[] origCircs, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs, sellatix.cms.idl.SonetTopology.eTopologyUpgradeState state, boolean sockOverride, boolean suppressQuickCreate)throws sellatix.cms.idl.SonetTopology.xPathListIncomplete, sellatix.cms.idl.SonetTopology.xConnectionInRoll, sellatix.cms.idl.SonetTopology.xTopologyUpgradeNotAllowed, sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xConnectionInTestAccess, sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xConnectionInLoopback, sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createStsTopologyUpgrade", true);
				// The path list comes first and primaryPort second.
				sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.write($out, pathList);
				$out.write_ulong(primaryPort);
				sellatix.cms.idl.SonetTopology.eTopologyUpgradeTypeHelper.write($out, upgradeType);
				// The original circuits are written as one sequence through circuitIdListHelper
				// from the Circuits module.
				sellatix.cms.idl.Circuits.circuitIdListHelper.write($out, origCircs);
				sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.write($out, connectionType);
				sellatix.cms.idl.SonetTopology.sConnCreateAttrsHelper.write($out, attrs);
				sellatix.cms.idl.SonetTopology.eTopologyUpgradeStateHelper.write($out, state);
				// The two booleans are positional. Swapping sockOverride and suppressQuickCreate
				// would silently change their meaning on the server.
				$out.write_boolean(sockOverride);
				$out.write_boolean(suppressQuickCreate);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsTopologyUpgradeHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The check order starts with xPathListIncomplete and ends with
					// xConnectionInTopologyUpgrade.
					if($id.equals("IDL:SonetTopology/xPathListIncomplete:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathListIncompleteHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInRollHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xTopologyUpgradeNotAllowed:1.0"))
						throw sellatix.cms.idl.SonetTopology.xTopologyUpgradeNotAllowedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInTestAccessHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInLoopbackHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgradeHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStsTopologyUpgrade", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createStsTopologyUpgrade(pathList, primaryPort, upgradeType, origCircs, connectionType, attrs, state, sockOverride, suppressQuickCreate);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an STS tap. The request carries destPort as an unsigned short, the tapped path and
	 * the new destination path, and the reply is a StsTap reference. Five exceptions are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.StsTap createStsTap(short destPort, sellatix.cms.idl.SonetMedia.sStsPathDef path, sellatix.cms.idl.SonetMedia.sStsPathDef newDestPath)throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidOperation, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xTapNumberInUse, sellatix.cms.idl.SonetTopology.xInvalidTapNumber
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createStsTap", true);
				// destPort is 16-bit unsigned on the wire, so ports above 32767 are passed as
				// negative shorts.
				$out.write_ushort(destPort);
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, path);
				// newDestPath is written after path, so their order in the call is their order on
				// the wire.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, newDestPath);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsTapHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidOperation:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidOperationHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xTapNumberInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xTapNumberInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidTapNumber:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidTapNumberHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStsTap", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createStsTap(destPort, path, newDestPath);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches the VT tap item for a tap number given as destPort; xInvalidTapNumber is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sVtTapItem getVtTap(short destPort)throws sellatix.cms.idl.SonetTopology.xInvalidTapNumber
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtTap", true);
				// The tap number is written as an unsigned short.
				$out.write_ushort(destPort);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtTapItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xInvalidTapNumber:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidTapNumberHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtTap", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtTap(destPort);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sStsLoopbackItem by loop id; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sStsLoopbackItem getStsLoopback(int loopId)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsLoopback", true);
				// loopId is sent as an unsigned long.
				$out.write_ulong(loopId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsLoopbackItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsLoopback", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsLoopback(loopId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sStsTopologyUpgradeItem by connection id; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sStsTopologyUpgradeItem getStsTopologyUpgrade(int connId)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsTopologyUpgrade", true);
				// connId is written as an unsigned long.
				$out.write_ulong(connId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsTopologyUpgradeItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsTopologyUpgrade", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsTopologyUpgrade(connId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an STS connection. The request carries the circuit id, the connection type, the path
	 * list and the create attributes, and the reply is a StsConnection reference. Fifteen declared
	 * exceptions from four modules are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection createStsConnection(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetMedia.sStsPathDef[] pathList, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs)throws sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths, sellatix.cms.idl.SonetTopology.xBlsrTimeslotMismatch, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.SonetTopology.xNoVcatExistsOnThePort, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.SonetTopology.xInvalidDriNodeType, sellatix.cms.idl.Circuits.xInvalidCircuitName, sellatix.cms.idl.SonetTopology.xPathWidthNotsupported, sellatix.cms.idl.SonetTopology.xPathNotSupported, sellatix.cms.idl.SonetTopology.xInsufficientBandwidth, sellatix.cms.idl.SonetTopology.xInvalidDriTopology, sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.SonetTopology.xUpsrSelectorPayloadMismatch
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createStsConnection", true);
				// The four writes follow signature order; the server decodes them in the same
				// order.
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.write($out, connectionType);
				sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.write($out, pathList);
				sellatix.cms.idl.SonetTopology.sConnCreateAttrsHelper.write($out, attrs);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The checks run through all fifteen IDs. xInvalidState comes from If,
					// xInvalidCircuitName from Circuits and xProvisionError from OnsError.
					if($id.equals("IDL:SonetTopology/xWrongNumberOfPaths:1.0"))
						throw sellatix.cms.idl.SonetTopology.xWrongNumberOfPathsHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBlsrTimeslotMismatch:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBlsrTimeslotMismatchHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionTypeErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoVcatExistsOnThePort:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoVcatExistsOnThePortHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xInvalidState:1.0"))
						throw sellatix.cms.idl.If.xInvalidStateHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidDriNodeType:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidDriNodeTypeHelper.read($ex.getInputStream());
					if($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
						throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathWidthNotsupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathWidthNotsupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInsufficientBandwidth:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInsufficientBandwidthHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidDriTopology:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidDriTopologyHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xUpsrSelectorPayloadMismatch:1.0"))
						throw sellatix.cms.idl.SonetTopology.xUpsrSelectorPayloadMismatchHelper.read($ex.getInputStream());
					// Any ID beyond the fifteen becomes a RuntimeException.
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStsConnection", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createStsConnection(id, connectionType, pathList, attrs);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a YCable from an sYCableProvision and tl1_supl. Four exceptions are mapped,
	 * including xNoMoreVtCapableSts, which createOnePlusOneL2 does not map.
	 */
	public sellatix.cms.idl.SonetTopology.YCable createYCable(sellatix.cms.idl.SonetTopology.sYCableProvision yCableProvision, java.lang.String tl1_supl)throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xNoMoreVtCapableSts, sellatix.cms.idl.OnsError.xProvisionError
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createYCable", true);
				sellatix.cms.idl.SonetTopology.sYCableProvisionHelper.write($out, yCableProvision);
				// tl1_supl is written as a CDR string after the provision structure.
				$out.write_string(tl1_supl);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.YCableHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:Common/xInvalidUpperBound:1.0"))
						throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoMoreVtCapableSts:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoMoreVtCapableStsHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createYCable", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createYCable(yCableProvision, tl1_supl);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the STS connection indexes as an int array through indexListHelper; no arguments and
	 * no user exceptions.
	 */
	public int[] getStsConnectionIndexes()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnectionIndexes", true);
				$in = _invoke($out);
				// The reply is decoded into int[].
				return sellatix.cms.idl.SonetTopology.indexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnectionIndexes", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnectionIndexes();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sYCableItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sYCableItem[] getYCableList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getYCableList", true);
				$in = _invoke($out);
				// sYCableListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sYCableListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getYCableList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getYCableList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an Ochnc connection. The request carries the circuit id, the connection type, the
	 * path list, the attributes and follow_protection_conns, and the reply is an OchncConnection
	 * reference. Nine exceptions are mapped, including one from the Optics module.
	 */
	public sellatix.cms.idl.SonetTopology.OchncConnection createOchnc(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sOchncPathDef[] pathList, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs, boolean follow_protection_conns)throws sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.SonetTopology.xWrongNetworkType, sellatix.cms.idl.Circuits.xInvalidCircuitName, sellatix.cms.idl.SonetTopology.xAnsNotRegulated, sellatix.cms.idl.SonetTopology.xPathInUse
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createOchnc", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.write($out, connectionType);
				sellatix.cms.idl.SonetTopology.sOchncPathDefListHelper.write($out, pathList);
				sellatix.cms.idl.SonetTopology.sConnCreateAttrsHelper.write($out, attrs);
				// The boolean is the last argument written.
				$out.write_boolean(follow_protection_conns);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.OchncConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xWrongNumberOfPaths:1.0"))
						throw sellatix.cms.idl.SonetTopology.xWrongNumberOfPathsHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionTypeErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xInvalidState:1.0"))
						throw sellatix.cms.idl.If.xInvalidStateHelper.read($ex.getInputStream());
					// Optics/xProvisioningError is a different exception from
					// OnsError/xProvisionError, and the two are mapped by different IDs.
					if($id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xWrongNetworkType:1.0"))
						throw sellatix.cms.idl.SonetTopology.xWrongNetworkTypeHelper.read($ex.getInputStream());
					if($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
						throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xAnsNotRegulated:1.0"))
						throw sellatix.cms.idl.SonetTopology.xAnsNotRegulatedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createOchnc", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createOchnc(id, connectionType, pathList, attrs, follow_protection_conns);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sVtAditItem by id; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sVtAditItem getVtAditItem(int id)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtAditItem", true);
				// The id is written as an unsigned long.
				$out.write_ulong(id);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtAditItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtAditItem", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtAditItem(id);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the current VT mode with the ordinary operation getVtMode, not an attribute accessor;
	 * the reply is one eVtMode enum.
	 */
	public sellatix.cms.idl.SonetTopology.eVtMode getVtMode()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtMode", true);
				$in = _invoke($out);
				// eVtModeHelper decodes the enum, the same helper setVtMode uses to encode it.
				return sellatix.cms.idl.SonetTopology.eVtModeHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtMode", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtMode();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sStsTapItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sStsTapItem[] getStsTaps()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsTaps", true);
				$in = _invoke($out);
				// sStsTapItemListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sStsTapItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsTaps", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsTaps();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every VtConnection reference as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.VtConnection[] getVtConnections()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnections", true);
				$in = _invoke($out);
				// sVtConnectionListHelper decodes references, while getVtConnectionList returns
				// item structures.
				return sellatix.cms.idl.SonetTopology.sVtConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnections", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnections();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a VT topology upgrade. It mirrors createStsTopologyUpgrade, except that the path
	 * list holds sVtDef entries and the reply is a VtTopologyUpgrade. The same nine exceptions are
	 * mapped.
	 */
	public sellatix.cms.idl.SonetTopology.VtTopologyUpgrade createVtTopologyUpgrade(sellatix.cms.idl.SonetTopology.sVtDef[] pathList, int primaryPort, sellatix.cms.idl.SonetTopology.eTopologyUpgradeType upgradeType, sellatix.cms.idl.Circuits.sCircuitId[] origCircs, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs, sellatix.cms.idl.SonetTopology.eTopologyUpgradeState state, boolean sockOverride, boolean suppressQuickCreate)throws sellatix.cms.idl.SonetTopology.xPathListIncomplete, sellatix.cms.idl.SonetTopology.xConnectionInRoll, sellatix.cms.idl.SonetTopology.xTopologyUpgradeNotAllowed, sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xConnectionInTestAccess, sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xConnectionInLoopback, sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createVtTopologyUpgrade", true);
				// The VT path list is written through sVtDefListHelper.
				sellatix.cms.idl.SonetTopology.sVtDefListHelper.write($out, pathList);
				$out.write_ulong(primaryPort);
				sellatix.cms.idl.SonetTopology.eTopologyUpgradeTypeHelper.write($out, upgradeType);
				sellatix.cms.idl.Circuits.circuitIdListHelper.write($out, origCircs);
				sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.write($out, connectionType);
				sellatix.cms.idl.SonetTopology.sConnCreateAttrsHelper.write($out, attrs);
				sellatix.cms.idl.SonetTopology.eTopologyUpgradeStateHelper.write($out, state);
				// The two booleans follow the state enum in fixed order.
				$out.write_boolean(sockOverride);
				$out.write_boolean(suppressQuickCreate);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.VtTopologyUpgradeHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xPathListIncomplete:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathListIncompleteHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInRollHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xTopologyUpgradeNotAllowed:1.0"))
						throw sellatix.cms.idl.SonetTopology.xTopologyUpgradeNotAllowedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInTestAccessHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInLoopbackHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgradeHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createVtTopologyUpgrade", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createVtTopologyUpgrade(pathList, primaryPort, upgradeType, origCircs, connectionType, attrs, state, sockOverride, suppressQuickCreate);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sOchCcConnectionItem by connection id; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sOchCcConnectionItem getOchCcConnectionItem(int connId)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchCcConnectionItem", true);
				// connId is sent as an unsigned long.
				$out.write_ulong(connId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sOchCcConnectionItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchCcConnectionItem", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchCcConnectionItem(connId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a VT connection. The request carries the circuit id, the connection type, the VT
	 * path list and the attributes, and the reply is a VtConnection reference. Fifteen exceptions
	 * are mapped, some of which the STS variant lacks, such as xDriNotSupported and
	 * xGroomingModeDoesNotSupport.
	 */
	public sellatix.cms.idl.SonetTopology.VtConnection createVtConnection(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sVtDef[] pathList, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs)throws sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths, sellatix.cms.idl.SonetTopology.xBlsrTimeslotMismatch, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xDriNotSupported, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.SonetTopology.xNoVcatExistsOnThePort, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.Circuits.xInvalidCircuitName, sellatix.cms.idl.SonetTopology.xPathNotSupported, sellatix.cms.idl.SonetTopology.xGroomingModeDoesNotSupport, sellatix.cms.idl.SonetTopology.xInsufficientBandwidth, sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.SonetTopology.xDiagnosticMaxConnections, sellatix.cms.idl.SonetTopology.xUpsrSelectorPayloadMismatch
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createVtConnection", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.write($out, connectionType);
				// sVtDefListHelper encodes the paths in place of the STS list helper.
				sellatix.cms.idl.SonetTopology.sVtDefListHelper.write($out, pathList);
				sellatix.cms.idl.SonetTopology.sConnCreateAttrsHelper.write($out, attrs);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.VtConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The checks follow the declaration order from xWrongNumberOfPaths through
					// xUpsrSelectorPayloadMismatch.
					if($id.equals("IDL:SonetTopology/xWrongNumberOfPaths:1.0"))
						throw sellatix.cms.idl.SonetTopology.xWrongNumberOfPathsHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBlsrTimeslotMismatch:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBlsrTimeslotMismatchHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xDriNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xDriNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionTypeErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoVcatExistsOnThePort:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoVcatExistsOnThePortHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xInvalidState:1.0"))
						throw sellatix.cms.idl.If.xInvalidStateHelper.read($ex.getInputStream());
					if($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
						throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xGroomingModeDoesNotSupport:1.0"))
						throw sellatix.cms.idl.SonetTopology.xGroomingModeDoesNotSupportHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInsufficientBandwidth:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInsufficientBandwidthHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xDiagnosticMaxConnections:1.0"))
						throw sellatix.cms.idl.SonetTopology.xDiagnosticMaxConnectionsHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xUpsrSelectorPayloadMismatch:1.0"))
						throw sellatix.cms.idl.SonetTopology.xUpsrSelectorPayloadMismatchHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createVtConnection", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createVtConnection(id, connectionType, pathList, attrs);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the biggestEtherPathAvailable attribute through its _get_ accessor; the reply is one
	 * unsigned short.
	 */
	public short biggestEtherPathAvailable()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_biggestEtherPathAvailable", true);
				$in = _invoke($out);
				// read_ushort returns a Java short, so a server value of 50000 arrives as -15536;
				// & 0xFFFF restores 50000.
				return $in.read_ushort();
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_biggestEtherPathAvailable", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.biggestEtherPathAvailable();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the OchncConnection reference on one sOchncPathDef; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.OchncConnection getOchncConnection(sellatix.cms.idl.SonetTopology.sOchncPathDef path)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchncConnection", true);
				// The single path definition is the only argument.
				sellatix.cms.idl.SonetTopology.sOchncPathDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.OchncConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchncConnection", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchncConnection(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists the STS rolls on a port, sent as an unsigned long.
	 */
	public sellatix.cms.idl.SonetTopology.sStsRollItem[] getStsRollsOnPort(int portId)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsRollsOnPort", true);
				// A negative portId would arrive as a value above 2147483647.
				$out.write_ulong(portId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsRollItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsRollsOnPort", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsRollsOnPort(portId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sOnePlusOneItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sOnePlusOneItem[] getOnePlusOneList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOnePlusOneList", true);
				$in = _invoke($out);
				// sOnePlusOneListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sOnePlusOneListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOnePlusOneList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOnePlusOneList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the VT ADIT indexes as an int array; no arguments and no user exceptions.
	 */
	public int[] getVtAditIndexes()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtAditIndexes", true);
				$in = _invoke($out);
				// indexListHelper decodes the reply into int[].
				return sellatix.cms.idl.SonetTopology.indexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtAditIndexes", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtAditIndexes();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches one sVtVcatTermItem by VCAT index; xNoSuchVcat is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sVtVcatTermItem getVtVcatTerm(int vcatIndex)throws sellatix.cms.idl.SonetTopology.xNoSuchVcat
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtVcatTerm", true);
				// vcatIndex is written as an unsigned long.
				$out.write_ulong(vcatIndex);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtVcatTermItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchVcat:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchVcatHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtVcatTerm", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtVcatTerm(vcatIndex);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists the VtAdit references in one Pool. The Pool is written with PoolHelper, and no user
	 * exceptions are declared.
	 */
	public sellatix.cms.idl.SonetTopology.VtAdit[] getAditsInPool(sellatix.cms.idl.SonetMedia.Pool p)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAditsInPool", true);
				// Pool is encoded through its helper. If Pool is an interface, this sends a
				// reference rather than a copy of its state.
				sellatix.cms.idl.SonetMedia.PoolHelper.write($out, p);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtAditListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAditsInPool", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAditsInPool(p);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultDetectionGuardTimer attribute with an eDetectionGuardTimer value. The
	 * reply has no body.
	 */
	public void defaultDetectionGuardTimer(sellatix.cms.idl.SonetTopology.eDetectionGuardTimer timer)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultDetectionGuardTimer", true);
				// The enum is the only argument.
				sellatix.cms.idl.SonetTopology.eDetectionGuardTimerHelper.write($out, timer);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Success ends here; the remarshal path skips it via continue.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultDetectionGuardTimer", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultDetectionGuardTimer(timer);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an ether stitch of the given width for circuit cId and returns the StsConnection. It
	 * maps xInsufficientBandwidth and xInvalidPath.
	 */
	public sellatix.cms.idl.SonetTopology.StsConnection createEtherStitch(sellatix.cms.idl.Circuits.sCircuitId cId, short pathWidth)throws sellatix.cms.idl.SonetTopology.xInsufficientBandwidth, sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createEtherStitch", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, cId);
				// pathWidth is 16-bit unsigned on the wire, so widths above 32767 go in as
				// negative shorts.
				$out.write_ushort(pathWidth);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.StsConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xInsufficientBandwidth:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInsufficientBandwidthHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createEtherStitch", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createEtherStitch(cId, pathWidth);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the OchCc connection indexes as an int array; no arguments and no user exceptions.
	 */
	public int[] getOchCcConnectionIndexes()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchCcConnectionIndexes", true);
				$in = _invoke($out);
				// indexListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.indexListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchCcConnectionIndexes", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchCcConnectionIndexes();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists all VtConnection references that use one VT path. A path with none is reported as
	 * xNoSuchConnection.
	 */
	public sellatix.cms.idl.SonetTopology.VtConnection[] getVtConnectionsUsingPath(sellatix.cms.idl.SonetTopology.sVtDef vtPath)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnectionsUsingPath", true);
				// The VT path is the only argument.
				sellatix.cms.idl.SonetTopology.sVtDefHelper.write($out, vtPath);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnectionsUsingPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnectionsUsingPath(vtPath);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultYCableBidirectional attribute as one boolean. The reply has no body.
	 */
	public void defaultYCableBidirectional(boolean bidir)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultYCableBidirectional", true);
				// The boolean is the request's only payload.
				$out.write_boolean(bidir);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultYCableBidirectional", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultYCableBidirectional(bidir);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Lists the VtConnection references on a port, with the port id sent as an unsigned long.
	 */
	public sellatix.cms.idl.SonetTopology.VtConnection[] getVtConnectionsOnPort(int portId)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getVtConnectionsOnPort", true);
				// Negative ints arrive as large unsigned values on the server.
				$out.write_ulong(portId);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sVtConnectionListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtConnectionsOnPort", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getVtConnectionsOnPort(portId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the OchTrailAdit reference on region_path; xNoSuchConnection is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.OchTrailAdit getOchTrailAdit(sellatix.cms.idl.SonetTopology.sOchncPathDef region_path)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchTrailAdit", true);
				// region_path is written with sOchncPathDefHelper.
				sellatix.cms.idl.SonetTopology.sOchncPathDefHelper.write($out, region_path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.OchTrailAditHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchTrailAdit", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchTrailAdit(region_path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates a layer-two OnePlusOne, returned as a YCable reference built from a
	 * sYCableProvision. Three exceptions are mapped, and xNoMoreVtCapableSts is not among them.
	 */
	public sellatix.cms.idl.SonetTopology.YCable createOnePlusOneL2(sellatix.cms.idl.SonetTopology.sYCableProvision yCableProvision, java.lang.String tl1_supl)throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.OnsError.xProvisionError
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createOnePlusOneL2", true);
				sellatix.cms.idl.SonetTopology.sYCableProvisionHelper.write($out, yCableProvision);
				// tl1_supl is written as a CDR string after the provision.
				$out.write_string(tl1_supl);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.YCableHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:Common/xInvalidUpperBound:1.0"))
						throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createOnePlusOneL2", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createOnePlusOneL2(yCableProvision, tl1_supl);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the defaultOnePlusOneBidirectional attribute as a single boolean through its _get_
	 * accessor.
	 */
	public boolean defaultOnePlusOneBidirectional()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_defaultOnePlusOneBidirectional", true);
				$in = _invoke($out);
				// The boolean is read directly from the reply without a helper.
				return $in.read_boolean();
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_defaultOnePlusOneBidirectional", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.defaultOnePlusOneBidirectional();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sOchTrailAditItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sOchTrailAditItem[] getOchTrailAditList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOchTrailAditList", true);
				$in = _invoke($out);
				// sOchTrailAditItemListHelper decodes item structures.
				return sellatix.cms.idl.SonetTopology.sOchTrailAditItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchTrailAditList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getOchTrailAditList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sStsConnectionItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sStsConnectionItem[] getStsConnectionList()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsConnectionList", true);
				$in = _invoke($out);
				// sStsConnectionItemListHelper decodes item structures, while getStsConnections
				// returns references.
				return sellatix.cms.idl.SonetTopology.sStsConnectionItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsConnectionList", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsConnectionList();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultBlsrRingReversion attribute. The reply has no body.
	 */
	public void defaultBlsrRingReversion(sellatix.cms.idl.Common.sRevertiveBehavior behavior)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultBlsrRingReversion", true);
				// The behavior structure is the only argument.
				sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write($out, behavior);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultBlsrRingReversion", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultBlsrRingReversion(behavior);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the defaultRecoveryGuardTimer attribute with an eRecoveryGuardTimer value. The reply
	 * has no body.
	 */
	public void defaultRecoveryGuardTimer(sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer timer)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_defaultRecoveryGuardTimer", true);
				// The enum is written through eRecoveryGuardTimerHelper.
				sellatix.cms.idl.SonetTopology.eRecoveryGuardTimerHelper.write($out, timer);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_defaultRecoveryGuardTimer", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			_self.defaultRecoveryGuardTimer(timer);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Creates an OchCc connection. The request carries the circuit id, the connection type, the
	 * path list and the attributes, and the reply is an OchCcConnection reference. Six exceptions
	 * are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.OchCcConnection createOchCc(sellatix.cms.idl.Circuits.sCircuitId id, sellatix.cms.idl.SonetTopology.eConnectionType connectionType, sellatix.cms.idl.SonetTopology.sOchCcPathDef[] pathList, sellatix.cms.idl.SonetTopology.sConnCreateAttrs attrs)throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xWrongNumberOfPaths, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.Circuits.xInvalidCircuitName
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createOchCc", true);
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write($out, id);
				sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.write($out, connectionType);
				// The path list is encoded with sOchCcPathDefListHelper.
				sellatix.cms.idl.SonetTopology.sOchCcPathDefListHelper.write($out, pathList);
				sellatix.cms.idl.SonetTopology.sConnCreateAttrsHelper.write($out, attrs);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.OchCcConnectionHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xPathInUse:1.0"))
						throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xWrongNumberOfPaths:1.0"))
						throw sellatix.cms.idl.SonetTopology.xWrongNumberOfPathsHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:If/xInvalidState:1.0"))
						throw sellatix.cms.idl.If.xInvalidStateHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionTypeErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
						throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createOchCc", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.createOchCc(id, connectionType, pathList, attrs);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Edits rolls identified by two id lists. The request carries srcPathId, destPathId and
	 * rollOp, and the reply is the boolean result followed by STS and VT failure lists. Only
	 * xNoSuchConnection is mapped.
	 */
	public boolean editBulkRoll(int[] srcPathId, int[] destPathId, sellatix.cms.idl.SonetTopology.eRollOperation rollOp, sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder failedStsRolls, sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder failedVtRolls)throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("editBulkRoll", true);
				// Both int arrays use sRollIndexListHelper. The source list goes first, and the
				// two are told apart only by position.
				sellatix.cms.idl.SonetTopology.sRollIndexListHelper.write($out, srcPathId);
				sellatix.cms.idl.SonetTopology.sRollIndexListHelper.write($out, destPathId);
				sellatix.cms.idl.SonetTopology.eRollOperationHelper.write($out, rollOp);
				$in = _invoke($out);
				// The boolean result is read first because it leads the reply.
				boolean $result = $in.read_boolean();
				// The failure lists are filled in order, first STS and then VT. The holders are
				// out-only, so their earlier contents are replaced.
				failedStsRolls.value = sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHelper.read($in);
				failedVtRolls.value = sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("editBulkRoll", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.editBulkRoll(srcPathId, destPathId, rollOp, failedStsRolls, failedVtRolls);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads every sVtVcatTermItem as one sequence; no arguments and no user exceptions.
	 */
	public sellatix.cms.idl.SonetTopology.sVtVcatTermItem[] getAllVtVcatTerms()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAllVtVcatTerms", true);
				$in = _invoke($out);
				// sVtVcatTermItemListHelper decodes the reply.
				return sellatix.cms.idl.SonetTopology.sVtVcatTermItemListHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllVtVcatTerms", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getAllVtVcatTerms();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Edits rolls by range. The request carries three ranges and rollOp, and the reply is the
	 * boolean result, two failure lists and two counts. Eight exceptions are mapped; unlike
	 * createBulkRollRange, xLoopbackActive is not among them.
	 */
	public boolean editBulkRollRange(sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo srcRange, sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo destRange, sellatix.cms.idl.SonetTopology.sBulkRollRangeInfo vtRange, sellatix.cms.idl.SonetTopology.eRollOperation rollOp, sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHolder failedStsRolls, sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHolder failedVtRolls, org.omg.CORBA.IntHolder numSuccessful, org.omg.CORBA.IntHolder numWarnings)throws sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupported, sellatix.cms.idl.SonetTopology.xNoSuchElement, sellatix.cms.idl.SonetTopology.xAllRollsFailed, sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.SonetTopology.xRollDestNoBandwidth, sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched, sellatix.cms.idl.SonetTopology.xRollDestNotAligned
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("editBulkRollRange", true);
				// srcRange, destRange and vtRange share one helper, so only their positions
				// distinguish them.
				sellatix.cms.idl.SonetTopology.sBulkRollRangeInfoHelper.write($out, srcRange);
				sellatix.cms.idl.SonetTopology.sBulkRollRangeInfoHelper.write($out, destRange);
				sellatix.cms.idl.SonetTopology.sBulkRollRangeInfoHelper.write($out, vtRange);
				sellatix.cms.idl.SonetTopology.eRollOperationHelper.write($out, rollOp);
				$in = _invoke($out);
				// The result is read first; the holders follow in signature order.
				boolean $result = $in.read_boolean();
				failedStsRolls.value = sellatix.cms.idl.SonetTopology.sStsFailedPathRollListHelper.read($in);
				failedVtRolls.value = sellatix.cms.idl.SonetTopology.sVtFailedPathRollListHelper.read($in);
				// Counts come back through read_ulong, so a value above 2147483647 lands in the
				// holder as a negative int.
				numSuccessful.value = $in.read_ulong();
				numWarnings.value = $in.read_ulong();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xBridgeAndRollNotSupported:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBridgeAndRollNotSupportedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchElement:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchElementHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xAllRollsFailed:1.0"))
						throw sellatix.cms.idl.SonetTopology.xAllRollsFailedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					if($id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xRollDestNoBandwidth:1.0"))
						throw sellatix.cms.idl.SonetTopology.xRollDestNoBandwidthHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBlsrSpanSwitched:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBlsrSpanSwitchedHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xRollDestNotAligned:1.0"))
						throw sellatix.cms.idl.SonetTopology.xRollDestNotAlignedHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("editBulkRollRange", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.editBulkRollRange(srcRange, destRange, vtRange, rollOp, failedStsRolls, failedVtRolls, numSuccessful, numWarnings);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Finds the STS tap item on a path; xInvalidPath is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sStsTapItem getStsTapFromPath(sellatix.cms.idl.SonetMedia.sStsPathDef path)throws sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsTapFromPath", true);
				// The path definition is the only argument.
				sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write($out, path);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsTapItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsTapFromPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			return _self.getStsTapFromPath(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Fetches the STS tap item for a tap number given as destPort; xInvalidTapNumber is mapped.
	 */
	public sellatix.cms.idl.SonetTopology.sStsTapItem getStsTap(short destPort)throws sellatix.cms.idl.SonetTopology.xInvalidTapNumber
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getStsTap", true);
				// The tap number is written as an unsigned short, so numbers above 32767 are
				// passed as negative shorts.
				$out.write_ushort(destPort);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetTopology.sStsTapItemHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xInvalidTapNumber:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidTapNumberHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsTap", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		SonetFactoryOperations _self = (SonetFactoryOperations) _so.servant;
		try{
			// On the direct path the short goes to the servant unchanged, with no unsigned
			// conversion.
			return _self.getStsTap(destPort);
		} finally{
			_servant_postinvoke(_so);
		}
	}
}
