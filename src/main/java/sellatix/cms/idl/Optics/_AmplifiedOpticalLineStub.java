/*
 * Client-side proxy for the AmplifiedOpticalLine remote interface, forwarding each operation
 * either over CORBA to a remote object or, when the ORB reports the target as colocated, straight
 * to a local servant. Each operation method follows one path: it opens a request by operation
 * name, marshals its arguments in signature order (a component index first in all but two
 * methods), invokes, and unmarshals a return value, out-parameter holders or nothing. A user
 * exception in the reply is matched by repository id against the exceptions that method declares
 * and rethrown as its typed class, while any other id becomes a RuntimeException. A
 * RemarshalException makes the loop send the request again, and the loop drops through to the
 * local servant call if the target has become local in the meantime. Its own fields are only the
 * repository-id list and the operations class used to check a local servant.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xReadOnlyAttr;
import sellatix.cms.idl.If.xReadOnlyAttrHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.io.IOException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends ObjectImpl, whose delegate carries out _request, _invoke, _releaseReply, _is_local and
 * the servant pre- and post-invoke calls that every method here relies on; implementing
 * AmplifiedOpticalLine lets callers hold this proxy under the interface type and stay unaware of
 * whether calls go remote or local.
 */
public class _AmplifiedOpticalLineStub extends ObjectImpl implements
		AmplifiedOpticalLine {

	/**
	 * Reports the repository ids this reference answers to, most specific first; ORB type checks
	 * on the reference compare against this list, so naming General as well lets the proxy pass a
	 * check for that interface too.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Ids follow the IDL:module/name:version form and are compared as exact strings, so they have
	 * to match what the server side uses for the same interfaces.
	 */
	private String[] __ids = { "IDL:Optics/AmplifiedOpticalLine:1.0",
			"IDL:Optics/General:1.0" };

	/**
	 * Reads the amplifier role of component comp_idx. The request carries one unsigned long and
	 * the reply one enum read by eOpticalAmplifierRoleHelper; the server may answer with
	 * xWrongInterfaceType or xNoSuchInterface, which arrive here as ApplicationExceptions and
	 * leave as those checked types.
	 */
	public eOpticalAmplifierRole getAmpliRole(int comp_idx)
			throws xWrongInterfaceType, xNoSuchInterface {
		// The remote branch runs only when the delegate says the target is not colocated; a
		// colocated target skips marshalling entirely and goes to the servant call further down.
		if (!this._is_local()) {
			// A do-while so the request is built at least once; each pass opens fresh streams, and
			// the loop condition re-checks locality so that after a remarshal a target that turned
			// local exits to the servant path instead of being retried remotely.
			do {
				// Both streams are declared per pass and start null, so the finally block only
				// touches what this pass opened; is stays null whenever _invoke did not return
				// normally.
				InputStream is = null;
				OutputStream os = null;

				try {
					// The true flag asks for a response; a oneway request would bring back no
					// result and no exception, and _invoke here must wait for both.
					os = this._request("getAmpliRole", true);
					// comp_idx goes out as a CORBA unsigned long with the Java int bits unchanged:
					// 7 is sent as 7, while -1 reaches the server as 4294967295.
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// The enum is fully unmarshalled here, before the finally block closes the
					// request stream and hands the reply back to the ORB, so the returned value no
					// longer depends on the reply buffer.
					return eOpticalAmplifierRoleHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					// getId gives the repository id of the user exception the server raised; it is
					// compared by exact string, so an id with a different version suffix falls
					// through to the RuntimeException branch.
					String id = ex.getId();
					// Stream holding the marshalled exception body, which the matching helper
					// reads into a typed exception object.
					InputStream err = ex.getInputStream();
					// This try exists so the exception stream is closed on every branch, including
					// after a typed exception has already been thrown from inside it.
					try {
						// Each recognised id is read into its exception class and thrown, so the
						// caller sees a checked exception from this method's throws clause rather
						// than the transport wrapper.
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					// os is null when _request itself failed, so only a stream that was actually
					// opened gets closed.
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					// Hands the reply back to the ORB at the end of every pass: after the value
					// has been read, after a user exception, and before a remarshal retry starts
					// the next pass.
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		// Local path, reached directly for a colocated target or once the loop ends because the
		// target became local; the operation name and _opsClass let the ORB find the servant and
		// confirm it implements the operations interface.
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getAmpliRole", _opsClass);
		// A null ServantObject means the ORB will not hand out the servant for a direct call, so
		// the proxy raises the standard UNKNOWN system exception rather than going back to the
		// remote branch.
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		// The cast depends on the servant being an AmplifiedOpticalLineOperations, which is what
		// _opsClass asked the ORB to supply.
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			// Direct Java call with the same arguments: no marshalling happens, and the servant's
			// checked exceptions reach the caller as the very objects it threw.
			return src.getAmpliRole(comp_idx);
		} finally {
			// Every successful _servant_preinvoke is paired with a postinvoke, which the finally
			// guarantees whether the servant returns or throws.
			_servant_postinvoke(so);
		}
	}

	/**
	 * Static and final, so all proxies share it; every local call passes it to _servant_preinvoke
	 * as the interface the servant must implement.
	 */
	public static final Class _opsClass = AmplifiedOpticalLineOperations.class;

	/**
	 * Sets the amplifier role of one component. Arguments go out in signature order, comp_idx then
	 * role, and the server reads them in that order; four exceptions are declared, with
	 * xConfigError and xSettingDisabled added to the pair that getAmpliRole declares.
	 */
	public void setAmpliRole(int comp_idx, eOpticalAmplifierRole role)
			throws xConfigError, xWrongInterfaceType, xSettingDisabled,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					// Same request shape as getAmpliRole with one more argument; the operation
					// name string is what selects the server-side method, so it has to match the
					// remote operation exactly.
					os = this._request("setAmpliRole", true);
					os.write_ulong(comp_idx);
					// The role enum follows the index; writing it first would make the server read
					// the enum's wire value as the component index.
					eOpticalAmplifierRoleHelper.write(os, role);
					is = this._invoke(os);

					// A void operation still waits for the reply, so a server-side failure is
					// raised here before the caller continues, not lost.
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						// The ids are distinct, so testing them in declaration order does not
						// change which exception is thrown.
						if (id.equals("IDL:If/xConfigError:1.0"))
							throw xConfigErrorHelper.read(err);
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						// xSettingDisabled belongs to the Optics module rather than If, so its id
						// carries the Optics prefix and its helper comes from this package.
						if (id.equals("IDL:Optics/xSettingDisabled:1.0"))
							throw xSettingDisabledHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		// Colocated path for the setter: the servant receives the same role object the caller
		// passed, with nothing copied through a stream.
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setAmpliRole", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setAmpliRole(comp_idx, role);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads the working channel of a component. The server sends an unsigned short that lands in a
	 * signed Java short, so replies above 32767 appear negative: 40000 comes back as -25536, and
	 * masking with 0xFFFF gives 40000 again.
	 */
	public short getWorkingChannel(int comp_idx) throws xWrongInterfaceType,
			xNotReady, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getWorkingChannel", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// read_ushort keeps the 16 bits as they are; a reply value of 65535 becomes -1
					// in Java.
					return is.read_ushort();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						// xNotReady is declared only by this method among the ones here and also
						// comes from the Optics module.
						if (id.equals("IDL:Optics/xNotReady:1.0"))
							throw xNotReadyHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getWorkingChannel", _opsClass);
		// When no servant is offered the caller gets UNKNOWN, not one of the declared exceptions,
		// so handlers for the checked types alone do not cover this case.
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getWorkingChannel(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Fetches the alarm thresholds of a component as one structure, read from the reply in a
	 * single helper call; only xWrongInterfaceType and xNoSuchInterface are declared.
	 */
	public sOpticsAlmThresholds getOpticsAlmThresholds(int comp_idx)
			throws xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getOpticsAlmThresholds", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// The structure helper consumes exactly the fields the server wrote, in their
					// declared order, before the reply is released.
					return sOpticsAlmThresholdsHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getOpticsAlmThresholds", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getOpticsAlmThresholds(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Writes a whole alarm-threshold structure for a component in one request. Besides the usual
	 * two, the server may answer xReadOnlyAttr from the If module or xProvisioningError from the
	 * Optics module, and each id is mapped to its own class.
	 */
	public void setOpticsAlmThresholds(int comp_idx, sOpticsAlmThresholds state)
			throws xWrongInterfaceType, xReadOnlyAttr, xProvisioningError,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setOpticsAlmThresholds", true);
					os.write_ulong(comp_idx);
					// The structure is marshalled after the index by its helper, field by field,
					// in the order the receiving side expects.
					sOpticsAlmThresholdsHelper.write(os, state);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						// xReadOnlyAttr is imported from the If package, so it is decoded with the
						// helper imported at the top rather than a local one.
						if (id.equals("IDL:If/xReadOnlyAttr:1.0"))
							throw xReadOnlyAttrHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setOpticsAlmThresholds", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setOpticsAlmThresholds(comp_idx, state);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads the amplifier control mode, an enum decoded by eOpticalAmplifierControlModeHelper; the
	 * request is the same single unsigned-long index as the other per-component getters.
	 */
	public eOpticalAmplifierControlMode getControlMode(int comp_idx)
			throws xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getControlMode", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// The mode is read from the reply and returned straight from inside the try;
					// the finally block still runs afterwards and releases the reply.
					return eOpticalAmplifierControlModeHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getControlMode", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getControlMode(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Counterpart of getControlMode: sends index then mode and declares the same four exceptions
	 * as setAmpliRole, so callers can treat both setters alike.
	 */
	public void setControlMode(int comp_idx, eOpticalAmplifierControlMode mode)
			throws xConfigError, xWrongInterfaceType, xSettingDisabled,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setControlMode", true);
					os.write_ulong(comp_idx);
					// The mode enum is written after the index, mirroring the argument order of
					// the signature.
					eOpticalAmplifierControlModeHelper.write(os, mode);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xConfigError:1.0"))
							throw xConfigErrorHelper.read(err);
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xSettingDisabled:1.0"))
							throw xSettingDisabledHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setControlMode", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setControlMode(comp_idx, mode);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the general optics attributes of a component as one structure; like the other simple
	 * getters it sends only the index and declares two exceptions.
	 */
	public sGeneralOpticsAttributes getGeneralOpticsAttributes(int comp_idx)
			throws xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getGeneralOpticsAttributes", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// The attribute structure is rebuilt from the reply by its helper before the
					// finally block releases the reply.
					return sGeneralOpticsAttributesHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getGeneralOpticsAttributes", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getGeneralOpticsAttributes(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the actual (measured) optics attributes. Unlike the general attributes getter, this
	 * operation also declares xInternalCommError, which is decoded with the If-module helper.
	 */
	public sActualOpticsAttributes getActualOpticsAttributes(int comp_idx)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getActualOpticsAttributes", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return sActualOpticsAttributesHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						// xInternalCommError is checked between the other two ids; since the ids
						// differ, its position in the chain only affects how many comparisons run.
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getActualOpticsAttributes", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getActualOpticsAttributes(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads the TCA thresholds for one interval type. Two arguments go out, the index and then the
	 * interval enum, so thresholds for different intervals are separate requests.
	 */
	public sOpticsTCAThresholds getOpticsTCAThresholds(int comp_idx,
			eIntervalType interval) throws xWrongInterfaceType,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getOpticsTCAThresholds", true);
					os.write_ulong(comp_idx);
					// The interval is written straight after the index here, while the setter
					// places it after the threshold structure; each wire order matches its own
					// signature.
					eIntervalTypeHelper.write(os, interval);
					is = this._invoke(os);

					return sOpticsTCAThresholdsHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getOpticsTCAThresholds", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getOpticsTCAThresholds(comp_idx, interval);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Writes TCA thresholds for one interval. Wire order is index, threshold structure, interval,
	 * the same as the parameter list; declared failures include xFeatureUnsupported and
	 * xProvisioningError from the Optics module.
	 */
	public void setOpticsTCAThresholds(int comp_idx,
			sOpticsTCAThresholds thresholds, eIntervalType interval)
			throws xWrongInterfaceType, xFeatureUnsupported,
			xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setOpticsTCAThresholds", true);
					os.write_ulong(comp_idx);
					// The structure goes before the interval because the parameters are in that
					// order; swapping these two writes would make the server misread both values.
					sOpticsTCAThresholdsHelper.write(os, thresholds);
					eIntervalTypeHelper.write(os, interval);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setOpticsTCAThresholds", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setOpticsTCAThresholds(comp_idx, thresholds, interval);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the actual amplifier attributes as a line-amplifier structure, a different type from
	 * the one getActualOpticsAttributes returns, with the same three declared exceptions.
	 */
	public sActualOpticalLineAmplifierAttributes getActualAmplifierOpticsAttributes(
			int comp_idx) throws xWrongInterfaceType, xInternalCommError,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					// The operation name is broken across lines only for layout; the string itself
					// must still match the remote operation exactly.
					os = this
							._request("getActualAmplifierOpticsAttributes", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// Read with the line-amplifier attributes helper, whose layout must match what
					// the server writes for this operation.
					return sActualOpticalLineAmplifierAttributesHelper
							.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getActualAmplifierOpticsAttributes", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getActualAmplifierOpticsAttributes(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sets the OSRI status of a component, sending the index and then an eOSRIStatus enum; it
	 * declares xInternalCommError alongside the two usual exceptions.
	 */
	public void setOSRI(int comp_idx, eOSRIStatus osri)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setOSRI", true);
					os.write_ulong(comp_idx);
					// The status enum is written by its own helper after the index.
					eOSRIStatusHelper.write(os, osri);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setOSRI", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setOSRI(comp_idx, osri);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the number of valid PM intervals as a signed long, so, unlike the unsigned getters,
	 * the full Java int range including negatives maps one to one.
	 */
	public int getPmValidIntervals(int comp_idx) throws xWrongInterfaceType,
			xInternalCommError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getPmValidIntervals", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// read_long is signed 32-bit, so no unsigned reinterpretation is needed for
					// this result.
					return is.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getPmValidIntervals", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getPmValidIntervals(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Fetches PM statistics for one interval type and history entry. Three arguments are sent in
	 * order: index as unsigned long, interval enum, history as a signed 16-bit short, so a history
	 * of -1 goes out as -1.
	 */
	public sOpticsPmStats getOpticsStats(int comp_idx, eIntervalType interval,
			short history) throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getOpticsStats", true);
					os.write_ulong(comp_idx);
					eIntervalTypeHelper.write(os, interval);
					// history is written with write_short, not write_ushort, so its sign is kept
					// on the wire.
					os.write_short(history);
					is = this._invoke(os);

					return sOpticsPmStatsHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						// xFeatureUnsupported is recognised here as well, so a component without
						// these statistics surfaces as a typed exception.
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getOpticsStats", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getOpticsStats(comp_idx, interval, history);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Clears the statistics of one interval type on a component; like the other void calls it
	 * returns only once the server has answered.
	 */
	public void clearOpticsStats(int comp_idx, eIntervalType interval)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("clearOpticsStats", true);
					os.write_ulong(comp_idx);
					// The interval enum follows the index, the same order getOpticsStats uses for
					// its first two arguments.
					eIntervalTypeHelper.write(os, interval);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"clearOpticsStats", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.clearOpticsStats(comp_idx, interval);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the bulk PM statistics of a component in one structure and takes no interval
	 * argument, unlike getOpticsStats.
	 */
	public sBulkOpticsPmStats getBulkOpticsStats(int comp_idx)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getBulkOpticsStats", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// The whole bulk structure is decoded from the single reply by its helper.
					return sBulkOpticsPmStatsHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getBulkOpticsStats", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getBulkOpticsStats(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads the laser status enum of a component; four exceptions are declared, including
	 * xFeatureUnsupported for components that do not report it.
	 */
	public eLaserStatus getLaserStatus(int comp_idx)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getLaserStatus", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// Decoded by eLaserStatusHelper from the reply before release.
					return eLaserStatusHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getLaserStatus", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getLaserStatus(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sends a VOA power value for a component. power is a signed long on the wire, so negative
	 * settings pass unchanged; five exceptions are declared, the widest set here.
	 */
	public void setVOAPower(int comp_idx, int power)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setVOAPower", true);
					os.write_ulong(comp_idx);
					// write_long keeps the sign: -300 is sent as -300, unlike the index written
					// just above as unsigned.
					os.write_long(power);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						// xProvisioningError is decoded with the Optics-module helper; its
						// position in the chain does not matter because the ids differ.
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setVOAPower", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setVOAPower(comp_idx, power);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sends a VOA attenuation value for a component, same shape and same five exceptions as
	 * setVOAPower; the operation name alone distinguishes the two on the wire.
	 */
	public void setVOAAttenuation(int comp_idx, int attenuation)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setVOAAttenuation", true);
					os.write_ulong(comp_idx);
					// The attenuation is a signed long, so its whole int range is carried as is.
					os.write_long(attenuation);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setVOAAttenuation", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setVOAAttenuation(comp_idx, attenuation);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sets the force flag of the VOA on a component; the boolean is written after the index.
	 */
	public void setForceVOA(int comp_idx, boolean force)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setForceVOA", true);
					os.write_ulong(comp_idx);
					// write_boolean sends a single octet for true or false.
					os.write_boolean(force);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setForceVOA", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setForceVOA(comp_idx, force);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Fetches APC estimation info for several components at once and returns an array. The index
	 * list and a wavelength enum are sent; since the operation declares no user exceptions, any
	 * ApplicationException is reported as a RuntimeException carrying its id.
	 */
	public sApcEstimationInfo[] getApcEstimationInfo(int[] idx_list,
			eWavelength min_max) {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getApcEstimationInfo", true);
					// The whole index list is written by sIndexListHelper in place of a single
					// comp_idx, so an empty array still produces a valid request.
					sIndexListHelper.write(os, idx_list);
					eWavelengthHelper.write(os, min_max);
					is = this._invoke(os);

					return sApcEstimationInfoListHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						// No id is recognised here, so the try block always throws; its finally
						// still closes the exception stream.
						throw new RuntimeException("Unexpected exception "
								+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getApcEstimationInfo", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getApcEstimationInfo(idx_list, min_max);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Writes an add-power alarm threshold structure for a component; it declares
	 * xProvisioningError in addition to the two usual exceptions.
	 */
	public void setAddPowerThreshold(int comp_idx, sAlarmThresholds threshold)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setAddPowerThreshold", true);
					os.write_ulong(comp_idx);
					// The threshold structure is written by sAlarmThresholdsHelper, the same
					// helper the matching getter uses to read it back.
					sAlarmThresholdsHelper.write(os, threshold);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setAddPowerThreshold", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setAddPowerThreshold(comp_idx, threshold);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads the add-power threshold structure back; it declares the same three exceptions as its
	 * setter.
	 */
	public sAlarmThresholds getAddPowerThreshold(int comp_idx)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getAddPowerThreshold", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// Decoded with the same helper used for writing, so a value sent by the setter
					// and read here share one layout.
					return sAlarmThresholdsHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getAddPowerThreshold", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getAddPowerThreshold(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Enables a maintenance channel. Five values go out in signature order: index and channel as
	 * unsigned longs, the wavelength enum, then tx_power and threshold as signed longs.
	 */
	public void enableMaintenanceChannel(int comp_idx, int channel,
			eWavelength wavelength, int tx_power, int threshold)
			throws xWrongInterfaceType, xFeatureUnsupported,
			xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("enableMaintenanceChannel", true);
					os.write_ulong(comp_idx);
					// channel is unsigned on the wire like the index: -1 would reach the server as
					// 4294967295.
					os.write_ulong(channel);
					eWavelengthHelper.write(os, wavelength);
					// tx_power and threshold are signed, so negative values are sent unchanged.
					os.write_long(tx_power);
					os.write_long(threshold);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"enableMaintenanceChannel", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.enableMaintenanceChannel(comp_idx, channel, wavelength,
					tx_power, threshold);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Disables the maintenance channel of a component; only the index is sent and the exception
	 * set matches enableMaintenanceChannel.
	 */
	public void disableMaintenanceChannel(int comp_idx)
			throws xWrongInterfaceType, xFeatureUnsupported,
			xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("disableMaintenanceChannel", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"disableMaintenanceChannel", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.disableMaintenanceChannel(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns five results through holders instead of a return value. On the remote path every
	 * holder is written, so each must be a non-null object or the assignment throws
	 * NullPointerException after the reply arrived.
	 */
	public void getMaintenanceChannelPower(int comp_idx,
			IntHolder channel_number, eWavelengthHolder wavelength,
			IntHolder power, IntHolder threshold, IntHolder threshold_offset)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getMaintenanceChannelPower", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// Values are read in the order the server writes them: channel number as
					// unsigned long, wavelength enum, then power, threshold and threshold offset
					// as signed longs.
					channel_number.value = is.read_ulong();
					wavelength.value = eWavelengthHelper.read(is);
					power.value = is.read_long();
					threshold.value = is.read_long();
					// Earlier holders are already filled if a later read fails, so a partial
					// result can be left in them.
					threshold_offset.value = is.read_long();

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getMaintenanceChannelPower", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			// On the local path the same holders go to the servant, which fills them directly.
			src.getMaintenanceChannelPower(comp_idx, channel_number,
					wavelength, power, threshold, threshold_offset);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads the switchable port state enum of a component; declares xProvisioningError besides the
	 * two usual exceptions.
	 */
	public eSwitchablePortState getPortState(int comp_idx)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getPortState", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return eSwitchablePortStateHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getPortState", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getPortState(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sets the switchable port state; the enum follows the index and the exception set matches
	 * getPortState.
	 */
	public void setPortState(int comp_idx, eSwitchablePortState state)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setPortState", true);
					os.write_ulong(comp_idx);
					// Written with the same helper that getPortState uses to read the value.
					eSwitchablePortStateHelper.write(os, state);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setPortState", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setPortState(comp_idx, state);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the line-amplifier attributes structure of a single component;
	 * getOpticsInterfacesOnSlot returns an array of the same type.
	 */
	public sOpticalLineAmplifierAttributes getOpticsAttributes(int comp_idx)
			throws xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getOpticsAttributes", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return sOpticalLineAmplifierAttributesHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getOpticsAttributes", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getOpticsAttributes(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sets the OSC-based Raman startup value, a signed long after the index; xConfigError is
	 * declared here alongside the two usual exceptions.
	 */
	public void setOscBasedRamanStartup(int comp_idx, int raman)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setOscBasedRamanStartup", true);
					os.write_ulong(comp_idx);
					// raman is written signed, so its full int range is carried unchanged.
					os.write_long(raman);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xConfigError:1.0"))
							throw xConfigErrorHelper.read(err);
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setOscBasedRamanStartup", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setOscBasedRamanStartup(comp_idx, raman);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads back the OSC-based Raman startup value as a signed long; it declares the same three
	 * exceptions as its setter.
	 */
	public int getOscBasedRamanStartup(int comp_idx) throws xConfigError,
			xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getOscBasedRamanStartup", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return is.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xConfigError:1.0"))
							throw xConfigErrorHelper.read(err);
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getOscBasedRamanStartup", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getOscBasedRamanStartup(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the power reference as a signed long; only the two usual exceptions are declared.
	 */
	public int getPowerReference(int comp_idx) throws xWrongInterfaceType,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getPowerReference", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return is.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getPowerReference", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getPowerReference(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sets the power calibration as a signed long; xSettingDisabled is among the declared
	 * exceptions.
	 */
	public void setPowerCalibration(int comp_idx, int power)
			throws xWrongInterfaceType, xSettingDisabled, xProvisioningError,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setPowerCalibration", true);
					os.write_ulong(comp_idx);
					// Signed on the wire, so a negative calibration of -50 arrives as -50.
					os.write_long(power);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xSettingDisabled:1.0"))
							throw xSettingDisabledHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setPowerCalibration", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setPowerCalibration(comp_idx, power);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads the power calibration back as a signed long; it declares fewer exceptions than its
	 * setter.
	 */
	public int getPowerCalibration(int comp_idx) throws xWrongInterfaceType,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getPowerCalibration", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return is.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getPowerCalibration", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getPowerCalibration(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sets the tilt calibration as a signed long, with the same exception set as
	 * setPowerCalibration.
	 */
	public void setTiltCalibration(int comp_idx, int tilt)
			throws xWrongInterfaceType, xSettingDisabled, xProvisioningError,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setTiltCalibration", true);
					os.write_ulong(comp_idx);
					// Written after the index like every other single-value setter here.
					os.write_long(tilt);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xSettingDisabled:1.0"))
							throw xSettingDisabledHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setTiltCalibration", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setTiltCalibration(comp_idx, tilt);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the Tdcu configuration as an unsigned long held in a Java int, so values above
	 * 2147483647 come back negative: 3000000000 reads as -1294967296, and masking with 0xFFFFFFFFL
	 * gives 3000000000 again. xWrongInterfaceType is not declared here.
	 */
	public int getTdcuCfg(int comp_idx) throws xFeatureUnsupported,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getTdcuCfg", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// read_ulong fills all 32 bits of the int without a sign check.
					return is.read_ulong();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						// Only two ids are recognised here; an xWrongInterfaceType reply would
						// fall to the RuntimeException branch.
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getTdcuCfg", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getTdcuCfg(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Writes the CTdcu setting as an eCtdcu_comp enum after the index; it declares
	 * xFeatureUnsupported, xProvisioningError and xNoSuchInterface.
	 */
	public void setCTdcuCfg(int comp_idx, eCtdcu_comp tdcu)
			throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setCTdcuCfg", true);
					os.write_ulong(comp_idx);
					eCtdcu_compHelper.write(os, tdcu);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setCTdcuCfg", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setCTdcuCfg(comp_idx, tdcu);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Writes the FTdcu setting as an eFtdcu_comp enum after the index, same shape and exceptions
	 * as setCTdcuCfg.
	 */
	public void setFTdcuCfg(int comp_idx, eFtdcu_comp tdcu)
			throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setFTdcuCfg", true);
					os.write_ulong(comp_idx);
					// A separate enum type and helper from setCTdcuCfg, so the two settings cannot
					// be swapped by mistake.
					eFtdcu_compHelper.write(os, tdcu);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setFTdcuCfg", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setFTdcuCfg(comp_idx, tdcu);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Lists the line-amplifier attributes of every interface on a slot. The only argument is
	 * slot_num, sent as unsigned long, and no user exceptions are declared, so any
	 * ApplicationException becomes a RuntimeException with its id.
	 */
	public sOpticalLineAmplifierAttributes[] getOpticsInterfacesOnSlot(
			int slot_num) {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getOpticsInterfacesOnSlot", true);
					os.write_ulong(slot_num);
					is = this._invoke(os);

					// The whole list is decoded by its list helper into an array.
					return sOpticalLineAmplifierAttributesListHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						// Thrown unconditionally because the operation declares no user
						// exceptions; the finally block still closes the exception stream.
						throw new RuntimeException("Unexpected exception "
								+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getOpticsInterfacesOnSlot", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getOpticsInterfacesOnSlot(slot_num);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns per-wavelength power attributes for a port as an array; declares xFeatureUnsupported
	 * and xNoSuchInterface.
	 */
	public sOChPowerAttributes[] getAllWLPowerOnPort(int comp_idx)
			throws xFeatureUnsupported, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getAllWLPowerOnPort", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// The list helper decodes the array in one call before the reply is released.
					return sOChPowerAttributesListHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
							throw xFeatureUnsupportedHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ex) {
							throw new RuntimeException("Unexpected exception "
									+ ex.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getAllWLPowerOnPort", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getAllWLPowerOnPort(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the DCU loss of a component as a signed long, with xInternalCommError among the
	 * declared exceptions.
	 */
	public int getDcuLoss(int comp_idx) throws xWrongInterfaceType,
			xInternalCommError, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getDcuLoss", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return is.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xInternalCommError:1.0"))
							throw xInternalCommErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getDcuLoss", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getDcuLoss(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns three results through holders: a temperature as signed long, a Raman parameter
	 * structure and a peer address string; all three holders must be non-null on the remote path
	 * because each is assigned.
	 */
	public void getRamanParams(int comp_idx, IntHolder temp,
			sRamanParamsHolder ramanParams, StringHolder peerIP)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getRamanParams", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// Read order must match the server's write order: temperature, structure, then
					// string.
					temp.value = is.read_long();
					ramanParams.value = sRamanParamsHelper.read(is);
					// The string is read in CORBA string form, its length and then its characters.
					peerIP.value = is.read_string();

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xConfigError:1.0"))
							throw xConfigErrorHelper.read(err);
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getRamanParams", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.getRamanParams(comp_idx, temp, ramanParams, peerIP);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the Raman tuning state through an eRamanSetupStateHolder rather than as a return
	 * value.
	 */
	public void getRamanTuningState(int comp_idx,
			eRamanSetupStateHolder ramanState) throws xConfigError,
			xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getRamanTuningState", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					// The enum is decoded into the holder; a null holder throws
					// NullPointerException here, after the reply has been received.
					ramanState.value = eRamanSetupStateHelper.read(is);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xConfigError:1.0"))
							throw xConfigErrorHelper.read(err);
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getRamanTuningState", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.getRamanTuningState(comp_idx, ramanState);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Writes two Raman thresholds, a temperature threshold and a tuning-time threshold, both as
	 * signed longs after the index.
	 */
	public void setRamanParams(int comp_idx, int tempThld,
			int tuningTimeThld) throws xConfigError, xWrongInterfaceType,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setRamanParams", true);
					os.write_ulong(comp_idx);
					os.write_long(tempThld);
					// tuningTimeThld goes last; swapping the two writes would swap their meanings
					// on the server.
					os.write_long(tuningTimeThld);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xConfigError:1.0"))
							throw xConfigErrorHelper.read(err);
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setRamanParams", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.setRamanParams(comp_idx, tempThld, tuningTimeThld);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns Raman gain and tilt through two IntHolders, read in that order as signed longs.
	 */
	public void getRamanGainTiltObt(int comp_idx, IntHolder gain, IntHolder tilt)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getRamanGainTiltObt", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					gain.value = is.read_long();
					// tilt is read second because the server writes gain first.
					tilt.value = is.read_long();

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xConfigError:1.0"))
							throw xConfigErrorHelper.read(err);
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getRamanGainTiltObt", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			src.getRamanGainTiltObt(comp_idx, gain, tilt);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns the side of a component as an unsigned long in a Java int; a reply above 2147483647
	 * would appear negative, as with getTdcuCfg.
	 */
	public int getSide(int comp_idx) throws xWrongInterfaceType,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getSide", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return is.read_ulong();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getSide", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getSide(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Returns OCh equalization information as a structure for one component; two exceptions are
	 * declared.
	 */
	public sOChEqualizationInfo getOChEqualizationAttributes(int comp_idx)
			throws xWrongInterfaceType, xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("getOChEqualizationAttributes", true);
					os.write_ulong(comp_idx);
					is = this._invoke(os);

					return sOChEqualizationInfoHelper.read(is);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"getOChEqualizationAttributes", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			return src.getOChEqualizationAttributes(comp_idx);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Sets the gain set point as a signed long after the index, with xSettingDisabled and
	 * xProvisioningError among the four declared exceptions.
	 */
	public void setGainSetPoint(int comp_idx, int gain)
			throws xWrongInterfaceType, xSettingDisabled, xProvisioningError,
			xNoSuchInterface {
		if (!this._is_local()) {
			do {
				InputStream is = null;
				OutputStream os = null;

				try {
					os = this._request("setGainSetPoint", true);
					os.write_ulong(comp_idx);
					// Signed on the wire, so a set point of -20 arrives as -20.
					os.write_long(gain);
					is = this._invoke(os);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					String id = ex.getId();
					InputStream err = ex.getInputStream();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(err);
						if (id.equals("IDL:Optics/xSettingDisabled:1.0"))
							throw xSettingDisabledHelper.read(err);
						if (id.equals("IDL:Optics/xProvisioningError:1.0"))
							throw xProvisioningErrorHelper.read(err);
						if (id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw xNoSuchInterfaceHelper.read(err);
						else
							throw new RuntimeException("Unexpected exception "
									+ id);
					} finally {
						try {
							err.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
				} catch (org.omg.CORBA.portable.RemarshalException rx) {
					// retry the request
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							throw new RuntimeException("Unexpected exception "
									+ e.toString());
						}
					}
					this._releaseReply(is);
				}
			} while (!this._is_local());
		}
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
				"setGainSetPoint", _opsClass);
		if (so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AmplifiedOpticalLineOperations src = (AmplifiedOpticalLineOperations) so.servant;
		try {
			// Local call of the last operation; as in every method here, postinvoke in the finally
			// releases the servant whether the call returns or throws.
			src.setGainSetPoint(comp_idx, gain);
		} finally {
			_servant_postinvoke(so);
		}
	}
}
