/*
 * Performs one remote read or write of a node attribute, leaving subclasses to supply only the
 * getValue or setValue body. Both get and set first check that the node is ready for a CORBA
 * request. They then open a statistics operation when StatsMgr is started and call the no-arg or
 * one-arg hook depending on whether the argument is null. CORBA system exceptions are turned into
 * this package's exception types, and the node is marked with a communication or permission
 * failure where that applies. A static counter goes up on each get call, and static helpers derive
 * the attribute name and walk chains of outer-instance fields.
 */
package sellatix.cms.model;

import sellatix.util.CEMC;
import sellatix.util.KDebug;
import sellatix.util.ThreadLocalCounter;
import sellatix.util.stats.StatsMgr;

import java.lang.reflect.Field;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.REBIND;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UserException;

public abstract class NonCachedValue implements IValue {

	protected NodeModelDelegate node;

	/**
	 * Static, so one counter serves every subclass. Only get increments it, including calls that
	 * then fail because the node is not ready; set never touches it.
	 */
	protected static ThreadLocalCounter counter = new ThreadLocalCounter();

	/**
	 * The NO_PERMISSION minor code that get and set treat specially. When it matches, they skip
	 * setPermissionFailure and throw CmsNodeUpgradingException instead.
	 */
	static final int NODE_UPGRADING_MINOR_CODE = 0xfffd;

	/**
	 * The cid argument is ignored, so this behaves exactly like the one-argument constructor.
	 */
	public NonCachedValue(NodeModelDelegate nmd, String cid) {
		this(nmd);
	}

	public NonCachedValue(NodeModelDelegate nmd) {
		this.node = nmd;
	}

	// Subclasses override one of the following getValue methods. get() calls
	// the no-arg form when no parameter is given and the 1-arg form otherwise.

	protected Object getValue() throws UserException {
		return null;
	}

	protected Object getValue(Object param) throws UserException {
		return null;
	}

	/**
	 * Passes null, so this always ends up in the no-arg getValue hook.
	 */
	public Object get() throws AbstractCmsIOException, UserException {
		return get(null);
	}

	public Object get(Object param) throws AbstractCmsIOException, UserException {

		// Counted before the readiness check, so the count includes calls that throw.
		counter.increment();

		Object o = null;

		if (node.isReadyForCorbaRequest()) {

			SystemException sysEx = null;
			Object token = null;

			// The token stays null when statistics are off, which makes the finally block skip
			// endOperation.
			if (StatsMgr.instance().isStarted()) {
				token = StatsMgr.instance().beginOperation(this, node.getNameNoCV(),
				    false, true);
			}
			try {
				// A null param always selects the no-arg hook, so the one-arg hook is never called
				// with null.
				if (param == null) {
					o = getValue();
				} else {
					o = getValue(param);
				}
			} catch (OBJECT_NOT_EXIST ex) {
				// The caught exception is kept so the finally block can report the failure to
				// endOperation. A UserException or an uncaught system exception passes through
				// with sysEx still null.
				sysEx = ex;
				throw new CmsObjectNotExistException("An attempt was made to access the "
				    + getAttributeName() + " attribute for an object that does not exist.");
			} catch (COMM_FAILURE ex) {
				sysEx = ex;
				// COMM_FAILURE, REBIND, TIMEOUT and TRANSIENT all mark the node before throwing
				// CmsCommFailException. OBJECT_NOT_EXIST leaves the node's state unchanged.
				node.setCommunicationFailure(ex);
				throw new CmsCommFailException(
				    "A communications error (COMM_FAILURE) occurred while attempting to get the "
				        + getAttributeName() + " attribute from " + node.getHostName() + ".");
			} catch (REBIND ex) {
				sysEx = ex;
				node.setCommunicationFailure(ex);
				throw new CmsCommFailException("A rebind error occurred while attempting to get the "
				    + getAttributeName() + " attribute from " + node.getHostName() + ".");
			} catch (TIMEOUT ex) {
				sysEx = ex;
				node.setCommunicationFailure(ex);
				throw new CmsCommFailException("A timeout error occurred while attempting to get the "
				    + getAttributeName() + " attribute from " + node.getHostName() + ".");
			} catch (TRANSIENT ex) {
				sysEx = ex;
				node.setCommunicationFailure(ex);
				throw new CmsCommFailException("A transient error occurred while attempting to get the "
				    + getAttributeName() + " attribute from " + node.getHostName() + ".");
			} catch (NO_PERMISSION ex) {
				sysEx = ex;
				if (ex.minor == NODE_UPGRADING_MINOR_CODE) {
					/* Leave the node as available. */
					throw new CmsNodeUpgradingException(CEMC.EID_NODE_UPGRADING_EXCEPTION.getMessage());
				} else {
					node.setPermissionFailure();
					throw new CmsNoPermissionException(node.getHostName()
					    + " No Permission error while attempting to get the " + getAttributeName() + " attribute.");
				}
			} finally {

				if (token != null) {
					StatsMgr.instance().endOperation(token, null, sysEx);
				}
			}

		} else {
			// A node that is not ready fails at once, without calling the hook or starting a
			// statistics operation.
			throw new CmsCommFailException(
			    "The node was not initialized while attempting to get the "
			        + getAttributeName() + " attribute from " + node.getHostName() + ".");
		}

		return o;
	}

	// subclasses are expected to override at least one of the setValue methods
	protected void setValue(Object value) throws UserException {

	}

	protected void setValue() throws UserException {

	}

	public void set() throws AbstractCmsIOException, UserException {
		set(null);
	}

	public void set(Object value) throws AbstractCmsIOException, UserException {

		if (node.isReadyForCorbaRequest()) {

			SystemException sysEx = null;
			Object token = null;

			if (StatsMgr.instance().isStarted()) {
				token = StatsMgr.instance()
				    .beginOperation(this, node.getNameNoCV(), false, true);
			}

			try {

				// As in get, a null value selects the no-arg hook, so set() and set(null) behave
				// the same.
				if (value == null) {
					setValue();
				} else {
					setValue(value);
				}
			} catch (OBJECT_NOT_EXIST ex) {
				sysEx = ex;
				throw new CmsObjectNotExistException("An attempt was made to set the "
				    + getAttributeName() + " attribute for an object that does not " + "exist.");
			} catch (COMM_FAILURE ex) {
				sysEx = ex;
				node.setCommunicationFailure(ex);
				throw new CmsCommFailException(
				    node.getHostName() + "A communications error (COMM_FAILURE) occurred while attempting to "
				        + "set the " + getAttributeName() + " attribute.");
			} catch (REBIND ex) {
				sysEx = ex;
				node.setCommunicationFailure(ex);
				throw new CmsCommFailException(
				    "A rebind error occurred while attempting to set the " + getAttributeName()
				        + " attribute on " + node.getHostName() + ".");
			} catch (TIMEOUT ex) {
				sysEx = ex;
				node.setCommunicationFailure(ex);
				throw new CmsCommFailException(
				    "A timeout error occurred while attempting to set the " + getAttributeName()
				        + " attribute on " + node.getHostName() + ".");
			} catch (TRANSIENT ex) {
				sysEx = ex;
				node.setCommunicationFailure(ex);
				throw new CmsCommFailException(
				    "A transient error occurred while attempting to set the " + getAttributeName()
				        + " attribute on " + node.getHostName() + ".");
			} catch (NO_PERMISSION ex) {
				sysEx = ex;
				if (ex.minor == NODE_UPGRADING_MINOR_CODE) {
					/* Leave the node as available. */
					throw new CmsNodeUpgradingException(CEMC.EID_NODE_UPGRADING_EXCEPTION.getMessage());
				} else {
					node.setPermissionFailure();
					throw new CmsNoPermissionException(node.getHostName()
					    + " No Permission error while attempting to set the " + getAttributeName() + " attribute.");
				}
			} finally {

				if (token != null) {
					StatsMgr.instance().endOperation(token, null, sysEx);
				}
			}

		} else {

			throw new CmsCommFailException(
			    "The node was not initialized while attempting to set the "
			        + getAttributeName() + " attribute on " + node.getHostName() + ".");
		}
	}

	public NodeModelDelegate getNode() {
		return node;
	}

	public String toString() {
		return "NonCachedValue[" + getAttributeName() + "]";
	}

	/**
	 * This method returns the name of the attribute associated with this class:
	 * for nested classes, the part from the outermost simple class name on, with
	 * '$' replaced by '.'.
	 */
	public String getAttributeName() {

		// Example: for the class name a.b.Outer$Inner, the '$' is at index 9 and the last '.'
		// before it is at index 3. The substring is Outer$Inner, which becomes Outer.Inner. A name
		// without '$' is returned unchanged, package included.
		String retName = getClass().getName();

		int dollarIndex = retName.indexOf('$');

		if (dollarIndex >= 0) {

			int index = retName.lastIndexOf(".", dollarIndex);
			retName = retName.substring(index + 1);
			retName = retName.replace('$', '.');

		}

		return retName;
	}

	// returns the OUTER instance of node model, NOT 'obj' itself
	public static Object getTopLevelContainer(Object obj, KDebug db) {

		// Starts from obj itself; each pass of the loop replaces container with the value of its
		// outer-instance field.
		Object container = obj;

		// follow the chain of this$N outer-instance fields until none are left

		Class c = container.getClass();
		int rc = -1;
		Field f = null;
		Field top = null;
		Field last = null;
		Object ret = null;

		boolean done = false;
		int pass = 0;
		int fl = 0;

		while (!done) {

			pass++;

			Field[] fields = c.getDeclaredFields();

			f = null;
			rc = -1;

			fl = fields.length;

			// Takes the first declared field whose name starts with "this$" and parses the digits
			// after that prefix as its depth.
			for (int j = 0; f == null && j < fl; j++) {
				String fieldName = fields[j].getName();
				if (fieldName.startsWith("this$")) {
					rc = Integer.parseInt(fieldName.substring(5));
					f = fields[j];
				}
			}

			// no outer-instance field in this class
			if (f == null) {
				done = true;
			} else if (rc == 0) {
				// A depth of 0 ends the walk; top holds this field, and its value is read after
				// the loop.
				top = f;
				last = f;
				done = true;
				// no more parents
			} else {

				// For a depth other than 0, the field's value becomes the next container, and the
				// loop repeats on that object's class.
				f.setAccessible(true);

				Object o = null;

				try {
					o = f.get(container);
				} catch (IllegalAccessException iae) {
					// really nothing we can do to fix this one
				}

				last = f;
				f = null;
				container = o;

				// If the outer reference is null, the walk stops with top still null, so the
				// method returns null.
				if (container == null) {
					done = true;
				} else {
					c = container.getClass();
				}
			}
		}

		// Reads the this$0 field from the last container reached; that value is the result unless
		// it is null.
		if (top != null) {

			top.setAccessible(true);

			try {
				ret = top.get(container);
			} catch (IllegalAccessException iae) {
				// really nothing we can do to fix this one
			}
		}

		if (ret == null) {

			// if we found a nested class field, return the field itself
			if (top != null) {
				return last;
			} else {
				// Reached when no this$ field was found or the chain broke on a null value. The
				// message shows the last class, pass count, depth and field count.
				if (db != null) {
					db.println(
					    "failed to locate outer instance for class: " + c.getName() + " pass: "
					        + pass + " depth: " + rc + " numFields: " + fl + " containerField: " + top);
				}
				return ret;
			}
		} else {
			return ret;
		}
	}

	/**
	 * These static helpers act on the single counter shared by every subclass and are not tied to
	 * any one instance.
	 */
	public static void resetCounter() {
		counter.reset();
	}

	public static int getCounter() {
		return counter.get();
	}

	public static void setCounter(int delta) {
		counter.set(delta);
	}

	public void dispose() {

	}

	// default does nothing
	public void update() {

	}
}
