/*
 * Client-side proxy for the Security General interface: each operation either turns its arguments
 * into a CORBA request and decodes the reply, or, when the reference is colocated, runs the call
 * against a GeneralOperations servant obtained from the ORB. Every operation method has the same
 * shape: a loop that runs while the reference is remote, a two-way request named after the IDL
 * operation, arguments written in signature order, the invoke, and the result read before the
 * reply is released. Server-raised exceptions are matched by repository id and rebuilt through
 * their helpers; ids an operation does not list become RuntimeException. The only stub state is
 * the repository id array and the operations class used on the local path; each call creates and
 * releases its own streams, so no stub state carries over from one call to the next.
 */
package sellatix.cms.idl.Security;

/**
 * Client stub for IDL:Security/General. Each call goes through the ORB and is
 * retried on remarshal; when the object is local, the servant is called directly.
 */
public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Security.General {

	/**
	 * Repository ids this reference reports through _ids; the single entry is the General
	 * interface id with its 1.0 version. It is an instance field, so each stub holds its own
	 * array.
	 */
	private String[] ids = { "IDL:Security/General:1.0" };

	/**
	 * Returns the field itself rather than a copy, so every caller sees, and shares, the same
	 * array instance.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * Class token handed to _servant_preinvoke on every local path; the servant that comes back is
	 * then cast to this same interface, so the two must stay in step.
	 */
	public static final Class _opsClass = sellatix.cms.idl.Security.GeneralOperations.class;

	/**
	 * Sends one sUserEdit record and expects no result. Eight server exception ids are decoded
	 * into their typed exceptions, tied with changePassword for the longest list in this stub; any
	 * other id surfaces as a RuntimeException.
	 */
	public void editUser(sellatix.cms.idl.Security.sUserEdit user) throws sellatix.cms.idl.Security.xBadPasswordSimple,
			sellatix.cms.idl.Security.ExistingUser, sellatix.cms.idl.Security.xBadPasswordToggling,
			sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Security.xActiveUserSession,
			sellatix.cms.idl.Security.UnknownUser, sellatix.cms.idl.Security.xBadPasswordFlipping,
			sellatix.cms.idl.Security.xKeepOneSuperUser {
		// The loop body runs only for a remote reference. A RemarshalException sends control back
		// here, and because the condition is tested again, a retried call takes the local path
		// below if _is_local() now reports true.
		while (!_is_local()) {
			// Both streams are reset to null on every pass so the finally block can tell what was
			// created; $in stays null whenever _invoke throws instead of returning.
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// Opens a request for the exact IDL operation name; the true flag asks for a
				// reply, which is what lets completion and user exceptions come back to this call.
				$out = _request("editUser", true);
				// Arguments are written in declaration order; this single struct argument is laid
				// out field by field by its helper, so client and server must share the same
				// struct definition.
				sellatix.cms.idl.Security.sUserEditHelper.write($out, user);
				// Sends the request and waits for the reply. A normal reply returns here, a user
				// exception surfaces as ApplicationException, and a request to resend surfaces as
				// RemarshalException.
				$in = _invoke($out);
				// A void operation has nothing to read back; the finally block still releases the
				// reply stream before the method returns.
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// The id names which IDL exception the server raised; its body is still unread in
				// the exception's input stream.
				String _id = $ex.getId();
				// Each test compares the full repository string, version suffix included, and the
				// matching helper reads the body from the stream before it is thrown. The ids are
				// all distinct, so the order of the tests does not change the result.
				try {
					if (_id.equals("IDL:Security/xBadPasswordSimple:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordSimpleHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/ExistingUser:1.0"))
						throw sellatix.cms.idl.Security.ExistingUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xBadPasswordToggling:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordTogglingHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xBadPasswordFlipping:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordFlippingHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xKeepOneSuperUser:1.0"))
						throw sellatix.cms.idl.Security.xKeepOneSuperUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Runs after the typed exception has been built, so its body is already read
					// when the stream closes. If close fails, Java replaces the exception being
					// thrown with this RuntimeException carrying the IOException text.
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Starts another pass; the outer finally still runs first, closing this pass's
				// output stream and releasing its reply before a new request is built.
				continue;
			} finally {
				// $out is null only when _request itself threw, and close is skipped in that case.
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						// An exception thrown inside this finally block takes the place of
						// whatever the try was returning or throwing.
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				// Runs on every exit from a pass: success, remarshal or exception. On paths where
				// _invoke never returned, the argument passed here is null.
				_releaseReply($in);
			}
		}
		// Reached only when _is_local() is true. The ORB is asked for the colocated servant under
		// the same operation name the remote path uses, checked against the operations class.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("editUser", _opsClass);
		// With no ServantObject there is no way to dispatch locally, and the stub fails with
		// UNKNOWN rather than going back to the remote loop.
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		// The cast depends on the servant implementing GeneralOperations, the type given to
		// preinvoke.
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		// The record goes to the servant by reference, without marshalling, and the servant's
		// exceptions reach the caller unchanged, neither matched by id nor wrapped as on the
		// remote path.
		try {
			$self.editUser(user);
		} finally {
			// Paired with the preinvoke call and run even when the servant throws, so the ORB is
			// told the local dispatch has ended.
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes no arguments and returns one signed 16-bit short. No user exceptions are declared, so
	 * every ApplicationException ends as a RuntimeException.
	 */
	public short getTelnetPort() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getTelnetPort", true);
				$in = _invoke($out);
				// The value is read inside the try because the finally block releases the reply
				// stream; the read has to happen before that point.
				short $result = $in.read_short();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// With no typed exception to decode, the body is never read: the stream is closed
				// first and the id is reported afterwards.
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				// Reached only when the close succeeded, so the message carries the server's
				// repository id rather than an I/O error.
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		// On the local path the port is the servant's own return value; no 16-bit encoding or
		// decoding takes place.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getTelnetPort", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			return $self.getTelnetPort();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes the user name as an IDL string and then the level enum through its helper; three
	 * server ids are decoded: xActiveUserSession, UnknownUser and xKeepOneSuperUser.
	 */
	public void setUserSecurityLevel(String name,
			sellatix.cms.idl.Security.eSecurityLevel level) throws sellatix.cms.idl.Security.xActiveUserSession,
			sellatix.cms.idl.Security.UnknownUser, sellatix.cms.idl.Security.xKeepOneSuperUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setUserSecurityLevel", true);
				// Name first, level second; the request body is a plain byte sequence, so swapping
				// these two writes would misalign every field the server reads.
				$out.write_string(name);
				sellatix.cms.idl.Security.eSecurityLevelHelper.write($out, level);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only these three ids are recognised; an id that belongs to another
					// operation's list still falls to the RuntimeException branch.
					if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xKeepOneSuperUser:1.0"))
						throw sellatix.cms.idl.Security.xKeepOneSuperUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setUserSecurityLevel", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Both arguments go to the servant exactly as the caller passed them.
			$self.setUserSecurityLevel(name, level);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends one boolean and returns nothing. The typed failures are xOperationFailed,
	 * xDccNotConnected and xOperationNotSupported, the same trio that setFrontLanAccess and
	 * setBothLanAccess decode.
	 */
	public void setBackLanAccess(boolean access) throws sellatix.cms.idl.Security.xOperationFailed,
			sellatix.cms.idl.Security.xDccNotConnected, sellatix.cms.idl.Security.xOperationNotSupported {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setBackLanAccess", true);
				// In CDR a boolean is a single octet, so only true or false can be sent.
				$out.write_boolean(access);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Helpers for three Security-module exceptions; each reads its own body layout
					// from the exception stream.
					if (_id.equals("IDL:Security/xOperationFailed:1.0"))
						throw sellatix.cms.idl.Security.xOperationFailedHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xDccNotConnected:1.0"))
						throw sellatix.cms.idl.Security.xDccNotConnectedHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xOperationNotSupported:1.0"))
						throw sellatix.cms.idl.Security.xOperationNotSupportedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setBackLanAccess", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant receives the boolean directly and its exceptions propagate without
			// remapping.
			$self.setBackLanAccess(access);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes no arguments and returns the whole sequence of sIdleUserTimeout records read by the
	 * list helper; an empty sequence arrives as a zero-length array.
	 */
	public sellatix.cms.idl.Security.sIdleUserTimeout[] getIdleUserTimeoutList() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getIdleUserTimeoutList", true);
				$in = _invoke($out);
				// The array is fully built from the reply before returning, so the caller's array
				// does not depend on the stream that the finally block releases.
				sellatix.cms.idl.Security.sIdleUserTimeout[] $result =
						sellatix.cms.idl.Security.sIdleUserTimeoutListHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// No typed exceptions are declared, so the body is closed unread and the id goes
				// into the RuntimeException message.
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getIdleUserTimeoutList", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's array is returned to the caller as is.
			return $self.getIdleUserTimeoutList();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads back one boolean and declares no user exceptions; its write counterpart is
	 * setOneActiveLogin.
	 */
	public boolean getOneActiveLogin() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOneActiveLogin", true);
				$in = _invoke($out);
				// One octet decoded as a boolean; it must be read before the reply is released.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getOneActiveLogin", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's boolean goes straight back to the caller.
			return $self.getOneActiveLogin();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes no arguments and receives an sLockoutPolicy struct decoded by its helper;
	 * setLockoutPolicy further down writes the same struct with the same helper, so the two stay
	 * symmetric.
	 */
	public sellatix.cms.idl.Security.sLockoutPolicy getLockoutPolicy() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getLockoutPolicy", true);
				$in = _invoke($out);
				// The helper reads every field in IDL order before the stub returns.
				sellatix.cms.idl.Security.sLockoutPolicy $result =
						sellatix.cms.idl.Security.sLockoutPolicyHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getLockoutPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// No marshalling locally; the servant's struct object is what the caller gets.
			return $self.getLockoutPolicy();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a user name and reads one boolean; UnknownUser is the only id decoded into a typed
	 * exception.
	 */
	public boolean getUserDisabled(String name) throws sellatix.cms.idl.Security.UnknownUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getUserDisabled", true);
				// The name is the sole argument, written as an IDL string.
				$out.write_string(name);
				$in = _invoke($out);
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// A one-entry chain: UnknownUser is rebuilt from the body and every other id
					// becomes a RuntimeException naming it.
					if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getUserDisabled", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant answers directly; an UnknownUser it throws reaches the caller unchanged.
			return $self.getUserDisabled(name);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes a serial port identifier enum and reads one boolean; xSerialPortIdNotSupported is the
	 * one typed exception.
	 */
	public boolean getSerialPortAccess(sellatix.cms.idl.Security.eSerialPortId port)
			throws sellatix.cms.idl.Security.xSerialPortIdNotSupported {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getSerialPortAccess", true);
				// IDL enums travel as their ordinal number, so client and server must agree on the
				// member order of eSerialPortId for a value to name the same port.
				sellatix.cms.idl.Security.eSerialPortIdHelper.write($out, port);
				$in = _invoke($out);
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Any id other than xSerialPortIdNotSupported is reported as unexpected.
					if (_id.equals("IDL:Security/xSerialPortIdNotSupported:1.0"))
						throw sellatix.cms.idl.Security.xSerialPortIdNotSupportedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getSerialPortAccess", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The enum constant is handed to the servant by reference.
			return $self.getSerialPortAccess(port);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a user name and then a boolean; xActiveUserSession and UnknownUser are decoded.
	 */
	public void setUserForcePasswordChange(String name, boolean force)
			throws sellatix.cms.idl.Security.xActiveUserSession, sellatix.cms.idl.Security.UnknownUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setUserForcePasswordChange", true);
				// Name before flag; the server reads the fields in this order.
				$out.write_string(name);
				$out.write_boolean(force);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Two typed ids; everything else ends in a RuntimeException.
					if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setUserForcePasswordChange", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The local call takes the same two values unchanged.
			$self.setUserForcePasswordChange(name, force);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes one signed short and decodes only xInvalidRange, whose repository id sits under the
	 * Common module rather than Security.
	 */
	public void setMinChangedCharsInPwd(short num) throws sellatix.cms.idl.Common.xInvalidRange {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setMinChangedCharsInPwd", true);
				// The stub performs no range check; an out-of-range value reaches the other side
				// and can only be refused there, by an xInvalidRange reply.
				$out.write_short(num);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Note the Common prefix in this id; a Security-prefixed id with the same name
					// would not match.
					if (_id.equals("IDL:Common/xInvalidRange:1.0"))
						throw sellatix.cms.idl.Common.xInvalidRangeHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setMinChangedCharsInPwd", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The short goes to the servant unchanged.
			$self.setMinChangedCharsInPwd(num);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends one boolean, returns nothing and declares no user exceptions; it is the write side of
	 * getOneActiveLogin.
	 */
	public void setOneActiveLogin(boolean enable) {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setOneActiveLogin", true);
				// The flag is the only thing written into the request body.
				$out.write_boolean(enable);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Any ApplicationException is unexpected here: the body is closed unread and
					// the id is reported.
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setOneActiveLogin", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant gets the flag directly.
			$self.setOneActiveLogin(enable);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a user name and reads one boolean; UnknownUser is the only id decoded.
	 */
	public boolean isPasswordChangeRequired(String name) throws sellatix.cms.idl.Security.UnknownUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("isPasswordChangeRequired", true);
				$out.write_string(name);
				$in = _invoke($out);
				// The reply carries only this boolean, decoded before the stream is released.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Same single-id chain as getUserDisabled.
					if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("isPasswordChangeRequired", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's boolean is returned directly.
			return $self.isPasswordChangeRequired(name);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes the port as a signed IDL short; xInvalidParms and xPortInUse are decoded.
	 */
	public void setTelnetPort(short port) throws sellatix.cms.idl.Security.xInvalidParms,
			sellatix.cms.idl.Security.xPortInUse {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setTelnetPort", true);
				// Values above 32767 can only be passed as their wrapped Java short: port 50000 is
				// (short)50000, which is -15536, and the same 16 bits go on the wire.
				$out.write_short(port);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Two ids are recognised; anything else becomes a RuntimeException.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xPortInUse:1.0"))
						throw sellatix.cms.idl.Security.xPortInUseHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setTelnetPort", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant sees the Java short exactly as the caller passed it.
			$self.setTelnetPort(port);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an eOperation enum and then an eSecurityLevel enum; xInvalidParms is the only typed
	 * exception.
	 */
	public void setOperationPrivilege(sellatix.cms.idl.Security.eOperation operation,
			sellatix.cms.idl.Security.eSecurityLevel level) throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setOperationPrivilege", true);
				// Operation before level; both are enum ordinals, so swapping the writes would not
				// fail locally but would send the wrong values.
				sellatix.cms.idl.Security.eOperationHelper.write($out, operation);
				sellatix.cms.idl.Security.eSecurityLevelHelper.write($out, level);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setOperationPrivilege", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Both enum constants go to the servant as passed.
			$self.setOperationPrivilege(operation, level);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads one boolean with no arguments; setDefaultForcePasswordChange writes the same flag.
	 */
	public boolean getDefaultForcePasswordChange() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getDefaultForcePasswordChange", true);
				$in = _invoke($out);
				// One boolean, decoded before release of the reply.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDefaultForcePasswordChange", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The local result is the servant's boolean.
			return $self.getDefaultForcePasswordChange();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads one boolean and declares no exceptions; unlike the setters setEnforceShellPasswordOn
	 * and setEnforceShellPasswordOff it takes no argument.
	 */
	public boolean getEnforceShellPassword() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getEnforceShellPassword", true);
				$in = _invoke($out);
				// The single reply value is decoded here.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getEnforceShellPassword", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's value is returned directly.
			return $self.getEnforceShellPassword();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads a signed short, matching the write_short used by setMinChangedCharsInPwd, so a value
	 * such as -1 round-trips unchanged between the two.
	 */
	public short getMinChangedCharsInPwd() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getMinChangedCharsInPwd", true);
				$in = _invoke($out);
				// Signed decode: the 16 bits map to a Java short without reinterpretation.
				short $result = $in.read_short();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getMinChangedCharsInPwd", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's short is returned as is.
			return $self.getMinChangedCharsInPwd();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends three strings and expects no result; eight ids are decoded, the largest list in this
	 * stub along with editUser's eight.
	 */
	public void changePassword(String name, String old_password, String new_password)
			throws sellatix.cms.idl.Security.NotAuthenticated, sellatix.cms.idl.Security.xBadPasswordSimple,
			sellatix.cms.idl.Security.xBadMinPwdDiff, sellatix.cms.idl.Security.xBadPasswordToggling,
			sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Security.xActiveUserSession,
			sellatix.cms.idl.Security.UnknownUser, sellatix.cms.idl.Security.xBadPasswordFlipping {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("changePassword", true);
				// All three arguments are strings, so the compiler cannot catch a swapped old and
				// new password; the order written is name, old, new and has to match the IDL
				// signature.
				$out.write_string(name);
				$out.write_string(old_password);
				$out.write_string(new_password);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// xBadMinPwdDiff is decoded only by this operation; NotAuthenticated is also
					// decoded by authenticate and setEnforceShellPasswordOff.
					if (_id.equals("IDL:Security/NotAuthenticated:1.0"))
						throw sellatix.cms.idl.Security.NotAuthenticatedHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xBadPasswordSimple:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordSimpleHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xBadMinPwdDiff:1.0"))
						throw sellatix.cms.idl.Security.xBadMinPwdDiffHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xBadPasswordToggling:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordTogglingHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xBadPasswordFlipping:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordFlippingHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("changePassword", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The three strings go to the servant in the same order as on the wire.
			$self.changePassword(name, old_password, new_password);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes a Java short but sends it as an IDL unsigned short; xInvalidParms is the only typed
	 * exception.
	 */
	public void setMinPasswordLength(short length) throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setMinPasswordLength", true);
				// write_ushort sends the same 16 bits, so a negative Java value arrives as a large
				// unsigned one: -1 is received as 65535. getMinPasswordLength reads it back with
				// read_ushort.
				$out.write_ushort(length);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setMinPasswordLength", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally no unsigned conversion happens; the servant gets the Java short as passed.
			$self.setMinPasswordLength(length);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends an sAuthInput struct and returns an sAuthOutput struct; NotAuthenticated is the only
	 * id decoded.
	 */
	public sellatix.cms.idl.Security.sAuthOutput authenticate(
			sellatix.cms.idl.Security.sAuthInput info) throws sellatix.cms.idl.Security.NotAuthenticated {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("authenticate", true);
				// The input struct is written field by field by its helper.
				sellatix.cms.idl.Security.sAuthInputHelper.write($out, info);
				$in = _invoke($out);
				// The output struct is decoded inside the try, before the finally block releases
				// the reply.
				sellatix.cms.idl.Security.sAuthOutput $result =
						sellatix.cms.idl.Security.sAuthOutputHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// A NotAuthenticated reply is rebuilt from its body; any other id becomes a
					// RuntimeException.
					if (_id.equals("IDL:Security/NotAuthenticated:1.0"))
						throw sellatix.cms.idl.Security.NotAuthenticatedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("authenticate", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's sAuthOutput object goes straight back to the caller.
			return $self.authenticate(info);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes no arguments and reads a sequence of sAccessMechanismState records;
	 * getAccessMechanismState further down reads a single state for one mechanism.
	 */
	public sellatix.cms.idl.Security.sAccessMechanismState[] getAccessMechanismStateList() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAccessMechanismStateList", true);
				$in = _invoke($out);
				// The list helper reads the element count and then each record.
				sellatix.cms.idl.Security.sAccessMechanismState[] $result =
						sellatix.cms.idl.Security.sAccessMechanismStateListHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getAccessMechanismStateList", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's array is returned unchanged.
			return $self.getAccessMechanismStateList();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads an sDisableInactiveUserPolicy struct; setDisableInactiveUserPolicy writes the same
	 * struct with the same helper.
	 */
	public sellatix.cms.idl.Security.sDisableInactiveUserPolicy getDisableInactiveUserPolicy() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getDisableInactiveUserPolicy", true);
				$in = _invoke($out);
				// Decoded field by field before the reply is released.
				sellatix.cms.idl.Security.sDisableInactiveUserPolicy $result =
						sellatix.cms.idl.Security.sDisableInactiveUserPolicyHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDisableInactiveUserPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's struct is returned by reference.
			return $self.getDisableInactiveUserPolicy();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads a sequence of sActiveUserInfo records; the helper is named after the list typedef, not
	 * the element type.
	 */
	public sellatix.cms.idl.Security.sActiveUserInfo[] loggedOnUsers() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("loggedOnUsers", true);
				$in = _invoke($out);
				// The sequence is decoded in full here, so an empty reply gives a zero-length
				// array.
				sellatix.cms.idl.Security.sActiveUserInfo[] $result =
						sellatix.cms.idl.Security.sActiveUserInfoListHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("loggedOnUsers", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's array is returned as is.
			return $self.loggedOnUsers();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends one boolean; the typed ids are xOperationFailed, xIPv6NotEnabled and
	 * xOperationNotSupported, which differs from the LAN access setters by xIPv6NotEnabled in
	 * place of xDccNotConnected.
	 */
	public void setIPv4Access(boolean access) throws sellatix.cms.idl.Security.xOperationFailed,
			sellatix.cms.idl.Security.xIPv6NotEnabled, sellatix.cms.idl.Security.xOperationNotSupported {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setIPv4Access", true);
				// The flag is the only request argument.
				$out.write_boolean(access);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Three typed ids, each with its own helper.
					if (_id.equals("IDL:Security/xOperationFailed:1.0"))
						throw sellatix.cms.idl.Security.xOperationFailedHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xIPv6NotEnabled:1.0"))
						throw sellatix.cms.idl.Security.xIPv6NotEnabledHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xOperationNotSupported:1.0"))
						throw sellatix.cms.idl.Security.xOperationNotSupportedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setIPv4Access", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant receives the boolean directly.
			$self.setIPv4Access(access);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends one boolean and decodes only xOperationNotSupported; isAlarmOnLostBackLanLinkEnabled
	 * reads the same setting back.
	 */
	public void setAlarmOnLostBackLanLink(boolean enable) throws sellatix.cms.idl.Security.xOperationNotSupported {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setAlarmOnLostBackLanLink", true);
				// Single-octet boolean argument.
				$out.write_boolean(enable);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// One typed id; anything else is reported as unexpected.
					if (_id.equals("IDL:Security/xOperationNotSupported:1.0"))
						throw sellatix.cms.idl.Security.xOperationNotSupportedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setAlarmOnLostBackLanLink", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Passed through to the servant unchanged.
			$self.setAlarmOnLostBackLanLink(enable);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes a signed short and decodes xInvalidParms; getLanAccessTimeout reads with read_short,
	 * so the pair agree on signed encoding.
	 */
	public void setLanAccessTimeout(short value) throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setLanAccessTimeout", true);
				// The value is written as a signed 16-bit short with no range check in the stub.
				$out.write_short(value);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setLanAccessTimeout", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant receives the Java short as passed.
			$self.setLanAccessTimeout(value);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads one boolean; setIPv4Access is the write side.
	 */
	public boolean getIPv4Access() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getIPv4Access", true);
				$in = _invoke($out);
				// The lone reply value, read before the stream is released.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getIPv4Access", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's flag is returned directly.
			return $self.getIPv4Access();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads one boolean with no arguments and no declared exceptions;
	 * setPreventSuperUserDisablePolicy writes it.
	 */
	public boolean getPreventSuperUserDisablePolicy() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getPreventSuperUserDisablePolicy", true);
				$in = _invoke($out);
				// Decoded before the finally block releases the reply.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPreventSuperUserDisablePolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant answers directly.
			return $self.getPreventSuperUserDisablePolicy();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends one boolean with no declared exceptions. Its catch uses a try/finally around an
	 * unconditional throw, where the getters close first and throw after; either way the stream
	 * ends closed and a RuntimeException names the id unless the close fails.
	 */
	public void setReverseUserIdAllowed(boolean enabled) {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setReverseUserIdAllowed", true);
				$out.write_boolean(enabled);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Always throws: with nothing to decode, every server id is unexpected, and
					// the finally block below closes the unread body.
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setReverseUserIdAllowed", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The flag goes to the servant directly.
			$self.setReverseUserIdAllowed(enabled);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes no arguments and returns the value as a Java short decoded from an IDL unsigned short.
	 */
	public short getMinPasswordLength() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getMinPasswordLength", true);
				$in = _invoke($out);
				// read_ushort gives a Java short holding the unsigned 16 bits, so a wire value of
				// 40000 shows up here as -25536; value & 0xFFFF recovers 40000.
				short $result = $in.read_ushort();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getMinPasswordLength", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally there is no unsigned decoding; the servant's short is returned unchanged.
			return $self.getMinPasswordLength();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a request with no arguments and no result, so only its effect on the other side
	 * matters; any ApplicationException is reported as unexpected.
	 */
	public void clearSecurityIntrusionAlarm() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("clearSecurityIntrusionAlarm", true);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Unconditional throw; the finally block closes the body before the
					// RuntimeException leaves.
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("clearSecurityIntrusionAlarm", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant call has no arguments and no return value.
			$self.clearSecurityIntrusionAlarm();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads a signed short, the read side of setLanAccessTimeout.
	 */
	public short getLanAccessTimeout() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getLanAccessTimeout", true);
				$in = _invoke($out);
				// Signed decode, read before the reply is released.
				short $result = $in.read_short();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getLanAccessTimeout", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's short is returned unchanged.
			return $self.getLanAccessTimeout();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads a signed short; setPasswordTogglingPolicy writes the same type and can fail with
	 * xInvalidParms.
	 */
	public short getPasswordTogglingPolicy() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getPasswordTogglingPolicy", true);
				$in = _invoke($out);
				// Decoded here, before the finally block releases the stream.
				short $result = $in.read_short();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPasswordTogglingPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's value is returned directly.
			return $self.getPasswordTogglingPolicy();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads one boolean; it pairs with setBackLanAccess and with the back flag of
	 * setBothLanAccess.
	 */
	public boolean getBackLanAccess() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getBackLanAccess", true);
				$in = _invoke($out);
				// Single boolean in the reply.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getBackLanAccess", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's flag is returned as is.
			return $self.getBackLanAccess();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads one boolean; setReverseUserIdAllowed writes the same flag.
	 */
	public boolean getReverseUserIdAllowed() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getReverseUserIdAllowed", true);
				$in = _invoke($out);
				// Read before the finally block runs.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getReverseUserIdAllowed", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant answers directly.
			return $self.getReverseUserIdAllowed();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends one boolean and decodes the same three ids as setBackLanAccess: xOperationFailed,
	 * xDccNotConnected and xOperationNotSupported.
	 */
	public void setFrontLanAccess(boolean access) throws sellatix.cms.idl.Security.xOperationFailed,
			sellatix.cms.idl.Security.xDccNotConnected, sellatix.cms.idl.Security.xOperationNotSupported {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setFrontLanAccess", true);
				// The only argument in the request.
				$out.write_boolean(access);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Three typed ids; others end in a RuntimeException.
					if (_id.equals("IDL:Security/xOperationFailed:1.0"))
						throw sellatix.cms.idl.Security.xOperationFailedHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xDccNotConnected:1.0"))
						throw sellatix.cms.idl.Security.xDccNotConnectedHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xOperationNotSupported:1.0"))
						throw sellatix.cms.idl.Security.xOperationNotSupportedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setFrontLanAccess", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Passed to the servant without conversion.
			$self.setFrontLanAccess(access);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a name and then a boolean; decodes xActiveUserSession, UnknownUser and
	 * xKeepOneSuperUser, the same three as setUserSecurityLevel and deleteUser.
	 */
	public void setUserDisabled(String name, boolean disable) throws sellatix.cms.idl.Security.xActiveUserSession,
			sellatix.cms.idl.Security.UnknownUser, sellatix.cms.idl.Security.xKeepOneSuperUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setUserDisabled", true);
				// Name first, then the disable flag, matching the IDL argument order.
				$out.write_string(name);
				$out.write_boolean(disable);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Each id has its own helper; an unknown id becomes a RuntimeException.
					if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xKeepOneSuperUser:1.0"))
						throw sellatix.cms.idl.Security.xKeepOneSuperUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setUserDisabled", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Both arguments go to the servant unchanged.
			$self.setUserDisabled(name, disable);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends only the user name and returns nothing; its three typed ids match setUserDisabled.
	 */
	public void deleteUser(String name) throws sellatix.cms.idl.Security.xActiveUserSession,
			sellatix.cms.idl.Security.UnknownUser, sellatix.cms.idl.Security.xKeepOneSuperUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("deleteUser", true);
				// The single string argument.
				$out.write_string(name);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Same three-way chain as setUserDisabled.
					if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xKeepOneSuperUser:1.0"))
						throw sellatix.cms.idl.Security.xKeepOneSuperUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("deleteUser", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant receives the name as passed.
			$self.deleteUser(name);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes one eAccessMechanism enum and reads back an eAccessState enum; no user exceptions are
	 * declared.
	 */
	public sellatix.cms.idl.Security.eAccessState getAccessMechanismState(
			sellatix.cms.idl.Security.eAccessMechanism mechanism) {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAccessMechanismState", true);
				// The mechanism travels as its enum ordinal.
				sellatix.cms.idl.Security.eAccessMechanismHelper.write($out, mechanism);
				$in = _invoke($out);
				// The state is decoded through its helper before the reply is released.
				sellatix.cms.idl.Security.eAccessState $result =
						sellatix.cms.idl.Security.eAccessStateHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getAccessMechanismState", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's enum constant is returned directly.
			return $self.getAccessMechanismState(mechanism);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads an sPasswordFlippingPolicy struct; setPasswordFlippingPolicy writes the same struct
	 * through the same helper.
	 */
	public sellatix.cms.idl.Security.sPasswordFlippingPolicy getPasswordFlippingPolicy() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getPasswordFlippingPolicy", true);
				$in = _invoke($out);
				// Field-by-field decode inside the try.
				sellatix.cms.idl.Security.sPasswordFlippingPolicy $result =
						sellatix.cms.idl.Security.sPasswordFlippingPolicyHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPasswordFlippingPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's struct is returned by reference.
			return $self.getPasswordFlippingPolicy();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads an IDL unsigned short into a Java short; setIdenticalConsecutiveCharsAllowed writes
	 * with write_ushort, so the pair agree on encoding.
	 */
	public short getIdenticalConsecutiveCharsAllowed() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getIdenticalConsecutiveCharsAllowed", true);
				$in = _invoke($out);
				// Values above 32767 on the wire come back negative here, as in
				// getMinPasswordLength.
				short $result = $in.read_ushort();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getIdenticalConsecutiveCharsAllowed", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's short is returned without unsigned decoding.
			return $self.getIdenticalConsecutiveCharsAllowed();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes one ePasswordCharsRule enum and declares no user exceptions; getPasswordCharsRule
	 * reads it back.
	 */
	public void setPasswordCharsRule(sellatix.cms.idl.Security.ePasswordCharsRule rule) {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setPasswordCharsRule", true);
				// Enum written as its ordinal through the helper.
				sellatix.cms.idl.Security.ePasswordCharsRuleHelper.write($out, rule);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// With no typed ids, the body is closed unread and the id goes into the
					// RuntimeException message.
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setPasswordCharsRule", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The enum constant goes to the servant directly.
			$self.setPasswordCharsRule(rule);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an sDisableInactiveUserPolicy struct and decodes xInvalidParms.
	 */
	public void setDisableInactiveUserPolicy(
			sellatix.cms.idl.Security.sDisableInactiveUserPolicy policy) throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setDisableInactiveUserPolicy", true);
				// The helper writes every field in IDL order.
				sellatix.cms.idl.Security.sDisableInactiveUserPolicyHelper.write($out, policy);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setDisableInactiveUserPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the struct is passed by reference, so the servant sees the caller's object.
			$self.setDisableInactiveUserPolicy(policy);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an eAccessState enum and reads a signed short; no user exceptions are declared.
	 * setPCLIPort writes the same pair of types.
	 */
	public short getPCLIPort(sellatix.cms.idl.Security.eAccessState access_state) {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getPCLIPort", true);
				// The enum argument is the only request data.
				sellatix.cms.idl.Security.eAccessStateHelper.write($out, access_state);
				$in = _invoke($out);
				// Signed decode of the port, done before the reply is released.
				short $result = $in.read_short();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPCLIPort", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's short is returned unchanged.
			return $self.getPCLIPort(access_state);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a request with no arguments and no result; UnknownUser is the only typed exception.
	 */
	public void logout() throws sellatix.cms.idl.Security.UnknownUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// Nothing is written after opening the request; the operation name is the whole
				// request body.
				$out = _request("logout", true);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// UnknownUser is rebuilt from its body; any other id is reported as
					// unexpected.
					if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("logout", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant call takes no arguments.
			$self.logout();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads an sPasswordExprPolicy struct; setPasswordExprPolicy writes the same struct with the
	 * same helper.
	 */
	public sellatix.cms.idl.Security.sPasswordExprPolicy getPasswordExprPolicy() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getPasswordExprPolicy", true);
				$in = _invoke($out);
				// Decoded before the finally block releases the stream.
				sellatix.cms.idl.Security.sPasswordExprPolicy $result =
						sellatix.cms.idl.Security.sPasswordExprPolicyHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPasswordExprPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's struct goes straight back to the caller.
			return $self.getPasswordExprPolicy();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes a signed short and decodes xInvalidRange from the Common module;
	 * getDisableInactiveUserDays reads it back with read_short.
	 */
	public void setDisableInactiveUserDays(short days) throws sellatix.cms.idl.Common.xInvalidRange {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setDisableInactiveUserDays", true);
				// Sent as is; the stub applies no range check.
				$out.write_short(days);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Common-module id, like setMinChangedCharsInPwd.
					if (_id.equals("IDL:Common/xInvalidRange:1.0"))
						throw sellatix.cms.idl.Common.xInvalidRangeHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setDisableInactiveUserDays", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the short reaches the servant unchanged.
			$self.setDisableInactiveUserDays(days);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a user name; decodes xActiveUserSession and UnknownUser. adminLockUsername decodes
	 * those two plus xKeepOneSuperUser.
	 */
	public void adminUnlockUsername(String name) throws sellatix.cms.idl.Security.xActiveUserSession,
			sellatix.cms.idl.Security.UnknownUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("adminUnlockUsername", true);
				// The name is the only argument.
				$out.write_string(name);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Two typed ids; everything else becomes a RuntimeException.
					if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("adminUnlockUsername", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant receives the name directly.
			$self.adminUnlockUsername(name);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends an int session id as an IDL unsigned long and then a boolean; xSessionNotFound is the
	 * only typed exception.
	 */
	public void logoutSession(int session_id, boolean logout_twice) throws sellatix.cms.idl.Security.xSessionNotFound {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("logoutSession", true);
				// write_ulong sends the int's 32 bits unchanged, so an unsigned id above
				// 2147483647 must be passed as its wrapped int: 3000000000 is -1294967296 in Java.
				$out.write_ulong(session_id);
				// The boolean follows the id, matching the IDL argument order.
				$out.write_boolean(logout_twice);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xSessionNotFound is decoded.
					if (_id.equals("IDL:Security/xSessionNotFound:1.0"))
						throw sellatix.cms.idl.Security.xSessionNotFoundHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("logoutSession", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally no unsigned handling takes place; the servant gets the Java int.
			$self.logoutSession(session_id, logout_twice);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads one boolean; it pairs with setFrontLanAccess and with the front flag of
	 * setBothLanAccess.
	 */
	public boolean getFrontLanAccess() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getFrontLanAccess", true);
				$in = _invoke($out);
				// Decoded before the reply is released.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getFrontLanAccess", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's value is returned directly.
			return $self.getFrontLanAccess();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads an IDL unsigned short into a Java short; setMaxPasswordLength writes with
	 * write_ushort.
	 */
	public short getMaxPasswordLength() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getMaxPasswordLength", true);
				$in = _invoke($out);
				// A wire value of 40000 appears here as -25536, the same wrap as in
				// getMinPasswordLength.
				short $result = $in.read_ushort();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getMaxPasswordLength", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's short is returned with no unsigned decoding.
			return $self.getMaxPasswordLength();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends no arguments and expects no result; no user exceptions are declared.
	 * setEnforceShellPasswordOff takes a name and can fail with NotAuthenticated, so the two
	 * setters are not symmetric.
	 */
	public void setEnforceShellPasswordOn() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The request carries only the operation name.
				$out = _request("setEnforceShellPasswordOn", true);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Always throws; the finally block below closes the unread body first.
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setEnforceShellPasswordOn", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant call has no arguments.
			$self.setEnforceShellPasswordOn();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads a signed short, the read side of setDisableInactiveUserDays.
	 */
	public short getDisableInactiveUserDays() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getDisableInactiveUserDays", true);
				$in = _invoke($out);
				// Signed decode before the finally block runs.
				short $result = $in.read_short();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDisableInactiveUserDays", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's short is returned unchanged.
			return $self.getDisableInactiveUserDays();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an sPasswordFlippingPolicy struct and decodes xInvalidParms.
	 */
	public void setPasswordFlippingPolicy(sellatix.cms.idl.Security.sPasswordFlippingPolicy policy)
			throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setPasswordFlippingPolicy", true);
				// Same helper that getPasswordFlippingPolicy reads with, so the field layout
				// matches in both directions.
				sellatix.cms.idl.Security.sPasswordFlippingPolicyHelper.write($out, policy);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setPasswordFlippingPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The struct goes to the servant by reference.
			$self.setPasswordFlippingPolicy(policy);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads an eSecurityLevel enum with no arguments; setPmClearingPrivilege writes it.
	 */
	public sellatix.cms.idl.Security.eSecurityLevel getPmClearingPrivilege() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getPmClearingPrivilege", true);
				$in = _invoke($out);
				// The level is decoded from its ordinal before the reply is released.
				sellatix.cms.idl.Security.eSecurityLevel $result =
						sellatix.cms.idl.Security.eSecurityLevelHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPmClearingPrivilege", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's enum constant is returned directly.
			return $self.getPmClearingPrivilege();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a session id as an IDL unsigned long and reads an eSecurityLevel enum;
	 * xSessionNotFound is decoded.
	 */
	public sellatix.cms.idl.Security.eSecurityLevel getSessionSecurityLevel(int session_id)
			throws sellatix.cms.idl.Security.xSessionNotFound {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getSessionSecurityLevel", true);
				// Same 32-bit unsigned encoding as logoutSession, so ids there and here line up.
				$out.write_ulong(session_id);
				$in = _invoke($out);
				// Decoded inside the try, before the reply stream is released.
				sellatix.cms.idl.Security.eSecurityLevel $result =
						sellatix.cms.idl.Security.eSecurityLevelHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// One typed id; others become a RuntimeException.
					if (_id.equals("IDL:Security/xSessionNotFound:1.0"))
						throw sellatix.cms.idl.Security.xSessionNotFoundHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getSessionSecurityLevel", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant gets the int and returns the enum directly.
			return $self.getSessionSecurityLevel(session_id);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends one boolean with no declared exceptions; getDefaultForcePasswordChange reads the same
	 * flag.
	 */
	public void setDefaultForcePasswordChange(boolean force) {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setDefaultForcePasswordChange", true);
				// The flag is the only request argument.
				$out.write_boolean(force);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Always throws; the body is closed in the finally block below.
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setDefaultForcePasswordChange", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Passed through to the servant unchanged.
			$self.setDefaultForcePasswordChange(force);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads the legalDisclaimer attribute; it goes out under the _get_ operation name that the IDL
	 * mapping gives attribute getters, unlike getDisclaimer, an ordinary operation.
	 */
	public String legalDisclaimer() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The _get_ prefix is part of the wire name; dropping it would address a different
				// operation.
				$out = _request("_get_legalDisclaimer", true);
				$in = _invoke($out);
				// The string is decoded before the reply is released.
				String $result = $in.read_string();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		// The local path uses the same _get_ name when asking the ORB for the servant.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_legalDisclaimer", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's attribute getter answers directly.
			return $self.legalDisclaimer();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes a signed short and decodes xInvalidParms; getPasswordTogglingPolicy reads it back
	 * with read_short.
	 */
	public void setPasswordTogglingPolicy(short policy) throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setPasswordTogglingPolicy", true);
				// Sent as a signed 16-bit value with no range check in the stub.
				$out.write_short(policy);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setPasswordTogglingPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant receives the short unchanged.
			$self.setPasswordTogglingPolicy(policy);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads one boolean; setAlarmOnLostBackLanLink writes the same setting.
	 */
	public boolean isAlarmOnLostBackLanLinkEnabled() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("isAlarmOnLostBackLanLinkEnabled", true);
				$in = _invoke($out);
				// Single boolean in the reply.
				boolean $result = $in.read_boolean();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("isAlarmOnLostBackLanLinkEnabled", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant answers directly.
			return $self.isAlarmOnLostBackLanLinkEnabled();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an sPasswordExprPolicy struct and decodes xInvalidParms.
	 */
	public void setPasswordExprPolicy(sellatix.cms.idl.Security.sPasswordExprPolicy policy)
			throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setPasswordExprPolicy", true);
				// Same helper as getPasswordExprPolicy, so the struct layout matches both ways.
				sellatix.cms.idl.Security.sPasswordExprPolicyHelper.write($out, policy);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// One typed id; others become a RuntimeException.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setPasswordExprPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The struct reaches the servant by reference.
			$self.setPasswordExprPolicy(policy);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a user name and reads an IDL unsigned short into a Java short; UnknownUser is decoded.
	 */
	public short getIdleUserTimeout(java.lang.String name) throws sellatix.cms.idl.Security.UnknownUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getIdleUserTimeout", true);
				// The name is the only argument.
				$out.write_string(name);
				$in = _invoke($out);
				// Unsigned decode: a wire value of 40000 is -25536 here, as with the password
				// length getters.
				short $result = $in.read_ushort();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only UnknownUser is rebuilt as a typed exception.
					if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getIdleUserTimeout", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's short is returned without unsigned decoding.
			return $self.getIdleUserTimeout(name);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes no arguments and reads a sequence of userInfo records through the list typedef helper.
	 */
	public sellatix.cms.idl.Security.userInfo[] users() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("users", true);
				$in = _invoke($out);
				// The full sequence is decoded before the reply is released; an empty one yields a
				// zero-length array.
				sellatix.cms.idl.Security.userInfo[] $result =
						sellatix.cms.idl.Security.userListHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("users", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's array is returned directly.
			return $self.users();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an sLockoutPolicy struct and decodes xInvalidParms; getLockoutPolicy reads the same
	 * struct.
	 */
	public void setLockoutPolicy(sellatix.cms.idl.Security.sLockoutPolicy policy)
			throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setLockoutPolicy", true);
				// The helper lays out every field in IDL order.
				sellatix.cms.idl.Security.sLockoutPolicyHelper.write($out, policy);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setLockoutPolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The struct goes to the servant by reference.
			$self.setLockoutPolicy(policy);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a user name; decodes xActiveUserSession, UnknownUser and xKeepOneSuperUser, one more
	 * id than adminUnlockUsername.
	 */
	public void adminLockUsername(String name) throws sellatix.cms.idl.Security.xActiveUserSession,
			sellatix.cms.idl.Security.UnknownUser, sellatix.cms.idl.Security.xKeepOneSuperUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("adminLockUsername", true);
				// The name is the only argument.
				$out.write_string(name);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Three typed ids, each read by its own helper.
					if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xKeepOneSuperUser:1.0"))
						throw sellatix.cms.idl.Security.xKeepOneSuperUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("adminLockUsername", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant receives the name as passed.
			$self.adminLockUsername(name);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a name, a password and a security level; decodes xBadPasswordSimple, ExistingUser,
	 * xProvisionError and xMaximumUsers. xMaximumUsers is decoded by no other operation here.
	 */
	public void createUser(String name, String password,
			sellatix.cms.idl.Security.eSecurityLevel level) throws sellatix.cms.idl.Security.xBadPasswordSimple,
			sellatix.cms.idl.Security.ExistingUser, sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.Security.xMaximumUsers {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("createUser", true);
				// Two plain strings in a row: the name comes before the password, and the compiler
				// cannot catch them swapped.
				$out.write_string(name);
				$out.write_string(password);
				// The level enum goes last, after both strings.
				sellatix.cms.idl.Security.eSecurityLevelHelper.write($out, level);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Four typed ids; any other becomes a RuntimeException.
					if (_id.equals("IDL:Security/xBadPasswordSimple:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordSimpleHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/ExistingUser:1.0"))
						throw sellatix.cms.idl.Security.ExistingUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xMaximumUsers:1.0"))
						throw sellatix.cms.idl.Security.xMaximumUsersHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("createUser", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The three arguments reach the servant unchanged.
			$self.createUser(name, password, level);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes a Java short and writes it as an IDL unsigned short; xInvalidParms is decoded.
	 */
	public void setMaxPasswordLength(short length) throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setMaxPasswordLength", true);
				// Same 16 bits on the wire: -1 is received as 65535. getMaxPasswordLength reads it
				// back with read_ushort.
				$out.write_ushort(length);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setMaxPasswordLength", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant gets the Java short without unsigned conversion.
			$self.setMaxPasswordLength(length);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes a serial port enum and then a boolean; xSerialPortIdNotSupported is decoded, as in
	 * getSerialPortAccess.
	 */
	public void setSerialPortAccess(sellatix.cms.idl.Security.eSerialPortId port, boolean access)
			throws sellatix.cms.idl.Security.xSerialPortIdNotSupported {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setSerialPortAccess", true);
				// Port first, as an enum ordinal.
				sellatix.cms.idl.Security.eSerialPortIdHelper.write($out, port);
				// The access flag follows the port.
				$out.write_boolean(access);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// One typed id; others are reported as unexpected.
					if (_id.equals("IDL:Security/xSerialPortIdNotSupported:1.0"))
						throw sellatix.cms.idl.Security.xSerialPortIdNotSupportedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setSerialPortAccess", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Both values go to the servant unchanged.
			$self.setSerialPortAccess(port, access);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes two booleans, front then back; decodes the same three ids as the single-side LAN
	 * setters.
	 */
	public void setBothLanAccess(boolean front_access, boolean back_access)
			throws sellatix.cms.idl.Security.xOperationFailed, sellatix.cms.idl.Security.xDccNotConnected,
			sellatix.cms.idl.Security.xOperationNotSupported {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setBothLanAccess", true);
				// Both arguments share a type, so the order here is the only thing that keeps
				// front and back apart; swapping the writes would send each flag to the other
				// side.
				$out.write_boolean(front_access);
				$out.write_boolean(back_access);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// xOperationFailed, xDccNotConnected and xOperationNotSupported, each read by
					// its own helper.
					if (_id.equals("IDL:Security/xOperationFailed:1.0"))
						throw sellatix.cms.idl.Security.xOperationFailedHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xDccNotConnected:1.0"))
						throw sellatix.cms.idl.Security.xDccNotConnectedHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xOperationNotSupported:1.0"))
						throw sellatix.cms.idl.Security.xOperationNotSupportedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setBothLanAccess", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the two flags go to the servant in the same order.
			$self.setBothLanAccess(front_access, back_access);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a name and a new password; decodes six ids, the password-rule and session ids of
	 * editUser without ExistingUser and xKeepOneSuperUser.
	 */
	public void setUserPassword(String name, String new_password) throws sellatix.cms.idl.Security.xBadPasswordSimple,
			sellatix.cms.idl.Security.xBadPasswordToggling, sellatix.cms.idl.OnsError.xProvisionError,
			sellatix.cms.idl.Security.xActiveUserSession, sellatix.cms.idl.Security.UnknownUser,
			sellatix.cms.idl.Security.xBadPasswordFlipping {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setUserPassword", true);
				// Name before password; both are strings, so only this order tells them apart.
				$out.write_string(name);
				$out.write_string(new_password);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Six typed ids in this chain; any other becomes a RuntimeException.
					if (_id.equals("IDL:Security/xBadPasswordSimple:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordSimpleHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xBadPasswordToggling:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordTogglingHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xActiveUserSession:1.0"))
						throw sellatix.cms.idl.Security.xActiveUserSessionHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xBadPasswordFlipping:1.0"))
						throw sellatix.cms.idl.Security.xBadPasswordFlippingHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setUserPassword", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Both strings reach the servant as passed.
			$self.setUserPassword(name, new_password);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a name and returns nothing; NotAuthenticated is the only typed exception.
	 * setEnforceShellPasswordOn takes no argument.
	 */
	public void setEnforceShellPasswordOff(String name) throws sellatix.cms.idl.Security.NotAuthenticated {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setEnforceShellPasswordOff", true);
				// The name is the only request argument.
				$out.write_string(name);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only NotAuthenticated is decoded.
					if (_id.equals("IDL:Security/NotAuthenticated:1.0"))
						throw sellatix.cms.idl.Security.NotAuthenticatedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setEnforceShellPasswordOff", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant receives the name directly.
			$self.setEnforceShellPasswordOff(name);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an eOperation enum and reads back an eSecurityLevel enum; no user exceptions are
	 * declared. setOperationPrivilege writes the same pair.
	 */
	public sellatix.cms.idl.Security.eSecurityLevel getOperationPrivilege(
			sellatix.cms.idl.Security.eOperation operation) {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getOperationPrivilege", true);
				// Operation written as its ordinal.
				sellatix.cms.idl.Security.eOperationHelper.write($out, operation);
				$in = _invoke($out);
				// The level is decoded before the finally block releases the reply.
				sellatix.cms.idl.Security.eSecurityLevel $result =
						sellatix.cms.idl.Security.eSecurityLevelHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getOperationPrivilege", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's enum is returned directly.
			return $self.getOperationPrivilege(operation);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads an ePasswordCharsRule enum with no arguments; setPasswordCharsRule writes it.
	 */
	public sellatix.cms.idl.Security.ePasswordCharsRule getPasswordCharsRule() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getPasswordCharsRule", true);
				$in = _invoke($out);
				// Decoded from its ordinal inside the try.
				sellatix.cms.idl.Security.ePasswordCharsRule $result =
						sellatix.cms.idl.Security.ePasswordCharsRuleHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPasswordCharsRule", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's constant is returned as is.
			return $self.getPasswordCharsRule();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an eSecurityLevel enum and decodes xInvalidParms; getPmClearingPrivilege reads it
	 * back.
	 */
	public void setPmClearingPrivilege(sellatix.cms.idl.Security.eSecurityLevel level)
			throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setPmClearingPrivilege", true);
				// The level is the only argument.
				sellatix.cms.idl.Security.eSecurityLevelHelper.write($out, level);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setPmClearingPrivilege", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The enum reaches the servant unchanged.
			$self.setPmClearingPrivilege(level);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a name and returns a boolean, and also fills the caller's ShortHolder with a second
	 * value; UnknownUser is decoded.
	 */
	public boolean isPasswordCloseToExpiring(String name, org.omg.CORBA.ShortHolder daysLeft)
			throws sellatix.cms.idl.Security.UnknownUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("isPasswordCloseToExpiring", true);
				// Only the name goes out; daysLeft is an out parameter and is not written.
				$out.write_string(name);
				$in = _invoke($out);
				// The reply carries the return value first and the out parameter after it, so the
				// boolean must be read before the short.
				boolean $result = $in.read_boolean();
				// Assigns into the caller's holder; a null holder here raises NullPointerException
				// after the reply has already arrived.
				daysLeft.value = $in.read_short();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only UnknownUser is rebuilt as a typed exception.
					if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("isPasswordCloseToExpiring", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the holder itself goes to the servant, which sets its value directly.
			return $self.isPasswordCloseToExpiring(name, daysLeft);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Takes a Java short and writes it as an IDL unsigned short; xInvalidParms is decoded.
	 */
	public void setIdenticalConsecutiveCharsAllowed(short length) throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setIdenticalConsecutiveCharsAllowed", true);
				// Unsigned encoding: -1 arrives as 65535. getIdenticalConsecutiveCharsAllowed
				// reads it back with read_ushort.
				$out.write_ushort(length);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setIdenticalConsecutiveCharsAllowed", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant receives the Java short unchanged.
			$self.setIdenticalConsecutiveCharsAllowed(length);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes a mechanism enum and then a state enum; xOperationNotSupported is decoded.
	 */
	public void setAccessMechanismState(sellatix.cms.idl.Security.eAccessMechanism mechanism,
			sellatix.cms.idl.Security.eAccessState state) throws sellatix.cms.idl.Security.xOperationNotSupported {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setAccessMechanismState", true);
				// Mechanism first, state second, each as its ordinal; the order has to match the
				// IDL signature.
				sellatix.cms.idl.Security.eAccessMechanismHelper.write($out, mechanism);
				sellatix.cms.idl.Security.eAccessStateHelper.write($out, state);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// One typed id; everything else becomes a RuntimeException.
					if (_id.equals("IDL:Security/xOperationNotSupported:1.0"))
						throw sellatix.cms.idl.Security.xOperationNotSupportedHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setAccessMechanismState", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Both enum constants go to the servant as passed.
			$self.setAccessMechanismState(mechanism, state);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Reads a string with no arguments through the ordinary getDisclaimer operation, not the
	 * _get_legalDisclaimer attribute getter used by legalDisclaimer.
	 */
	public String getDisclaimer() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getDisclaimer", true);
				$in = _invoke($out);
				// The string is decoded before the reply is released.
				String $result = $in.read_string();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDisclaimer", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The servant's string is returned directly.
			return $self.getDisclaimer();
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes one string and decodes xInvalidParms; getDisclaimer reads the value back.
	 */
	public void setDisclaimer(String disclaimer) throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setDisclaimer", true);
				// The text is the only argument.
				$out.write_string(disclaimer);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setDisclaimer", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the string goes to the servant without marshalling.
			$self.setDisclaimer(disclaimer);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends one boolean with no declared exceptions; getPreventSuperUserDisablePolicy reads it
	 * back.
	 */
	public void setPreventSuperUserDisablePolicy(boolean enable) {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setPreventSuperUserDisablePolicy", true);
				// The flag is the only argument.
				$out.write_boolean(enable);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// No typed ids: the body is closed unread and the id goes into the message.
					$ex.getInputStream().close();
				} catch (java.io.IOException $ex2) {
					throw new RuntimeException("Unexpected exception " + $ex2.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setPreventSuperUserDisablePolicy", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The flag goes to the servant unchanged.
			$self.setPreventSuperUserDisablePolicy(enable);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes an access state enum and then a signed short port; decodes xInvalidParms and
	 * xPortInUse, the same pair as setTelnetPort.
	 */
	public void setPCLIPort(sellatix.cms.idl.Security.eAccessState access_state, short port)
			throws sellatix.cms.idl.Security.xInvalidParms, sellatix.cms.idl.Security.xPortInUse {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setPCLIPort", true);
				// The state comes first, matching getPCLIPort, which takes the same enum.
				sellatix.cms.idl.Security.eAccessStateHelper.write($out, access_state);
				// Signed short: ports above 32767 have to be passed as their wrapped value, e.g.
				// (short)50000 is -15536.
				$out.write_short(port);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Two typed ids; others become a RuntimeException.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xPortInUse:1.0"))
						throw sellatix.cms.idl.Security.xPortInUseHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setPCLIPort", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Both arguments reach the servant unchanged.
			$self.setPCLIPort(access_state, port);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a user name and reads an eSecurityLevel enum; UnknownUser is decoded.
	 * setUserSecurityLevel writes the same pair.
	 */
	public sellatix.cms.idl.Security.eSecurityLevel getUserSecurityLevel(String name)
			throws sellatix.cms.idl.Security.UnknownUser {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getUserSecurityLevel", true);
				// The name is the only argument.
				$out.write_string(name);
				$in = _invoke($out);
				// The level is decoded from its ordinal before the reply is released.
				sellatix.cms.idl.Security.eSecurityLevel $result =
						sellatix.cms.idl.Security.eSecurityLevelHelper.read($in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only UnknownUser is decoded.
					if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getUserSecurityLevel", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Locally the servant's enum is returned directly.
			return $self.getUserSecurityLevel(name);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Writes one sIdleUserTimeout record and decodes xInvalidParms; getIdleUserTimeoutList returns
	 * records of the same type.
	 */
	public void setIdleUserTimeOut(sellatix.cms.idl.Security.sIdleUserTimeout timeOut)
			throws sellatix.cms.idl.Security.xInvalidParms {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setIdleUserTimeOut", true);
				// The record is written through its element helper, not the list helper.
				sellatix.cms.idl.Security.sIdleUserTimeoutHelper.write($out, timeOut);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Only xInvalidParms is decoded.
					if (_id.equals("IDL:Security/xInvalidParms:1.0"))
						throw sellatix.cms.idl.Security.xInvalidParmsHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setIdleUserTimeOut", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// The struct goes to the servant by reference.
			$self.setIdleUserTimeOut(timeOut);
		} finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends a name and a boolean; decodes UnknownUser, xKeepOneSuperUser and xUserNotLoggedIn.
	 * xUserNotLoggedIn is decoded by no other operation here.
	 */
	public void logoutUserAllSessions(String name, boolean logout_twice) throws sellatix.cms.idl.Security.UnknownUser,
			sellatix.cms.idl.Security.xKeepOneSuperUser, sellatix.cms.idl.Security.xUserNotLoggedIn {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("logoutUserAllSessions", true);
				// Name first, as in logoutSession's id-then-flag layout.
				$out.write_string(name);
				// The boolean follows the name.
				$out.write_boolean(logout_twice);
				$in = _invoke($out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String _id = $ex.getId();
				try {
					// Three typed ids, each read by its own helper.
					if (_id.equals("IDL:Security/UnknownUser:1.0"))
						throw sellatix.cms.idl.Security.UnknownUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xKeepOneSuperUser:1.0"))
						throw sellatix.cms.idl.Security.xKeepOneSuperUserHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Security/xUserNotLoggedIn:1.0"))
						throw sellatix.cms.idl.Security.xUserNotLoggedInHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						$ex.getInputStream().close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				continue;
			} finally {
				if (null != $out)
					try {
						$out.close();
					} catch (java.io.IOException $ex2) {
						throw new RuntimeException("Unexpected exception " + $ex2.toString());
					}
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("logoutUserAllSessions", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Security.GeneralOperations $self =
				(sellatix.cms.idl.Security.GeneralOperations)$so.servant;
		try {
			// Both values reach the servant as passed, and its exceptions propagate unchanged.
			$self.logoutUserAllSessions(name, logout_twice);
		} finally {
			_servant_postinvoke($so);
		}
	}

}
