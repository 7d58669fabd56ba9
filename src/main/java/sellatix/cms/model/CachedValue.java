package sellatix.cms.model;

import sellatix.util.CEMC;
import sellatix.util.stats.StatsMgr;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.REBIND;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UserException;

/*
CachedValue Representation
--------------------------
The CachedValue class represents a cached entry of a specific
CMS attribute.
States: 0 = UNINITIALIZED, 1 = DIRTY, 2 = CLEAN.
 */
public abstract class CachedValue extends NonCachedValue
{
	protected Object value = null;
	protected short state;

	public CachedValue(NodeModelDelegate anode, String theAttributeName)
	{
		super(anode, theAttributeName);
		changeState((short) 0);
	}

	public CachedValue(NodeModelDelegate anode, String theAttributeName, Object theValue)
	{
		this(anode, theAttributeName);
		value = theValue;
		changeState((short) 2);
	}

	/**
	 * Marks the cache CLEAN without any remote call, so the next get() returns this value
	 * directly.
	 */
	public void setValueExternally(Object theValue)
	{
		synchronized(this) {
			value = theValue;
			changeState((short) 2);
		}
	}

	public void setValueExternally(Object theValue, long stamp)
	{
		synchronized(this) {
			value = theValue;
			changeState((short) 2, stamp);
		}
	}

	/*
	Initialize
	----------
	This will clear the cached value and put it into the
	UNINITIALIZED state.
	*/
	public void init()
	{
		synchronized(this) {
			value = null;
			changeState((short) 0);
		}
	}

	/*
	Dispose
	-------
	This will put the cached value into the UNINITIALIZED state.
	*/
	@Override
	public void dispose()
	{
		synchronized(this) {
			value = null;
			changeState((short) 0);
		}
	}

	/*
	Get
	---
	This will return an object representation of the current CMS
	attribute.  If necessary, it will perform a remote request to
	the Corba node object using the getValue() call that is expected
	to be implemented by a subclass of CachedValue.
	*/
	@Override
	public Object get(Object index) throws AbstractCmsIOException, UserException
	{
		// Check status, under the lock that init() and dispose() clear the value under, so a
		// clean state is never read beside a value already cleared.
		synchronized(this) {
			if (state == 2) {
				// A clean cache is served without any remote call; index is ignored here, so a value
				// fetched for one index is returned for every index until update() or init() runs.
				return cloneValue();
			}
		}

		if (node.isReadyForCorbaRequest()) {
			// Initiate a get from CORBA
			Object token = null;
			SystemException exc = null;
			if (StatsMgr.instance().isStarted()) {
				token = StatsMgr.instance().beginOperation(this, node.getNameNoCV(), true, true);
			}
			try {
				// Get value from Corba node
				synchronized(this) {
					if (index == null) {
						value = getValue();
					} else {
						value = getValue(index);
					}
					// The value and the CLEAN state are stored together under the lock, so a
					// concurrent update() cannot slip between them and leave a fresh value marked
					// DIRTY, and the value is returned before a concurrent init() can clear it.
					changeState((short) 2);
					return cloneValue();
				}
			}  catch(OBJECT_NOT_EXIST onee) {
				exc = onee;
				throw new CmsObjectNotExistException("An attempt was made to access the " + getAttributeName() + " attribute for an object that does not exist.");
			} catch(COMM_FAILURE cfe) {
				node.setCommunicationFailure(cfe);
				// Only a DIRTY cache falls back to its stale value on a communication failure; an
				// UNINITIALIZED one has nothing to return and throws instead.
				if (state == 1) {
					// Return previous data.
					return cloneValue();
				}
				exc = cfe;
				throw new CmsCommFailException("A communications error (COMM_FAILURE) occurred while attempting to get the " + getAttributeName() + " attribute from " + node.getHostName() + ".");
			} catch(REBIND re) {
				node.setCommunicationFailure(re);
				if (state == 1) {
					// Return previous data.
					return cloneValue();
				}
				exc = re;
				throw new CmsCommFailException("A rebind error occurred while attempting to get the " + getAttributeName() + " attribute from " + node.getHostName() + ".");
			} catch (NO_PERMISSION npe) {
				// This minor code is reported as a node upgrade rather than a permission failure,
				// so it skips setPermissionFailure() and leaves exc null for the stats record.
				if(npe.minor == 65533) {
					throw new CmsNodeUpgradingException(CEMC.EID_NODE_UPGRADING_EXCEPTION.getMessage());
				} else
				{
					node.setPermissionFailure();
					exc = npe;
					throw new CmsNoPermissionException(node.getHostName() + " No Permission error while attempting to get the " + getAttributeName() + " attribute.");
				}
			} catch(TIMEOUT te) {
				node.setCommunicationFailure(te);
				if (state == 1) {
					// Return previous data.
					return cloneValue();
				}
				exc = te;
				throw new CmsCommFailException("A timeout error occurred while attempting to get the " + getAttributeName() + " attribute from " + node.getHostName() + ".");
			} catch(TRANSIENT te) {
				node.setCommunicationFailure(te);
				if (state == 1) {
					// Return previous data.
					return cloneValue();
				}
				exc = te;
				throw new CmsCommFailException("A transient error occurred while attempting to get the " + getAttributeName() + " attribute from " + node.getHostName() + ".");
			} finally {
				if (token != null) {
					// Runs on every exit path, including the stale-value returns, so a started
					// stats operation is always ended; exc stays null for those returns and for
					// the upgrade case.
					StatsMgr.instance().endOperation(token, null, exc);
				}
			}
		} else {
			// With the node not ready, a DIRTY cache still answers with its last value; an
			// UNINITIALIZED one throws.
			if (state == 1) {
				// Return previous data.
				return cloneValue();
			}
			throw new CmsCommFailException("The node was not initialized while attempting to get the " + getAttributeName() + " attribute from " + node.getHostName() + ".");
		}
	}

	/*
	Get Cached Value
	----------------
	This will return the cached data object.  You may get a null value back
	if the cache is uninitialized (no call to get() has been made) or has
	been explicitly disposed of (dispose() has been called).
	*/
	public Object getCachedValue()
	{
		// Null is returned as-is so subclasses overriding cloneValue() never see a null value.
		return (value == null ? value : cloneValue());
	}

	/*
	Clone Value
	-----------
	Return a clone of the underlying data objects to prevent the value's integrity
	from being messed with from the outside.
	*/
	protected Object cloneValue()
	{
		// Our default behavior is to return the actual value, note that
		// subclasses will be violating good OOD practices if they choose
		// to modify this object in place in that case, the setValue()
		// methods must provide a new instance of their local value.
		//
		// You may want to clone the actual object to prevent side-effects
		// though.
		return value;
	}

	/*
	Set
	---
	This will perform the remote set on the Corba node object using
	the setValue() call that is expected to be implemented by a
	subclass of CachedValue, and mark a clean cache as dirty.
	*/
	@Override
	public void set(Object theValue) throws AbstractCmsIOException, UserException
	{
		if (node.isReadyForCorbaRequest()) {
			// Initiate a set to CORBA
			Object token = null;
			SystemException exc = null;
			if (StatsMgr.instance().isStarted()) {
				token = StatsMgr.instance().beginOperation(this, node.getNameNoCV(), true, false);
			}
			try {
				// Set value on Corba node
				synchronized(this) {
					setValue(theValue);
					// After a successful set only a CLEAN cache becomes DIRTY, forcing the next
					// get() to re-read; an UNINITIALIZED cache stays UNINITIALIZED.
					if (state == 2) {
						changeState((short) 1);
					}
				}
			}  catch(OBJECT_NOT_EXIST onee) {
				exc = onee;
				throw new CmsObjectNotExistException("An attempt was made to set the " + getAttributeName() + " attribute for an object that does not exist.");
			} catch(COMM_FAILURE cfe) {
				node.setCommunicationFailure(cfe);
				exc = cfe;
				throw new CmsCommFailException("A communications error (COMM_FAILURE) occurred while attempting to set the " + getAttributeName() + " attribute on " + node.getHostName() + ".");
			} catch(REBIND re) {
				node.setCommunicationFailure(re);
				exc = re;
				throw new CmsCommFailException("A rebind error occurred while attempting to set the " + getAttributeName() + " attribute on " + node.getHostName() + ".");
			} catch(TIMEOUT te) {
				node.setCommunicationFailure(te);
				exc = te;
				throw new CmsCommFailException("A timeout error occurred while attempting to set the " + getAttributeName() + " attribute.");
			} catch(TRANSIENT te) {
				node.setCommunicationFailure(te);
				exc = te;
				throw new CmsCommFailException("A transient error occurred while attempting to set the " + getAttributeName() + " attribute.");
			} catch (NO_PERMISSION npe) {
				if(npe.minor == 65533) {
					throw new CmsNodeUpgradingException(CEMC.EID_NODE_UPGRADING_EXCEPTION.getMessage());
				} else
				{
					node.setPermissionFailure();
					exc = npe;
					throw new CmsNoPermissionException(node.getHostName() + " No Permission error while attempting to set the " + getAttributeName() + " attribute.");
				}
			} finally {
				if (token != null) {
					StatsMgr.instance().endOperation(token, null, exc);
				}
			}
		} else {
			throw new CmsCommFailException("The node was not initialized while attempting to set the " + getAttributeName() + " attribute on " + node.getHostName() + ".");
		}
	}

	/*
	Update
	------
	This will notify the cached data that it should refresh itself with
	new data from the remote node.  If the state is clean then the cached
	value will be placed in the DIRTY state, otherwise it will be left
	alone.
	*/
	@Override
	public void update()
	{
		// Check State, put into the dirty state to force a
		// remote get later.
		synchronized(this) {
			// UNINITIALIZED is not moved to DIRTY, since a DIRTY cache may serve its value on
			// failure and there would be none to serve.
			if (state == 2) {
				changeState((short) 1);
			}
		}
	}

	/*
	Get State String
	----------------
	This will return the Cached Value's internal state as a printable
	string.
	*/
	public String getStateString()
	{
		if (state == 0) {
			return "UNINITIALIZED";
		} else if (state == 1) {
			return "DIRTY";
		} else if (state == 2) {
			return "CLEAN";
		}

		return "UNKNOWN_STATE";
	}

	@Override
	public NodeModelDelegate getNode()
	{
		return node;
	}

	@Override
	public String toString()
	{
		return (value != null ? value.toString() : "CachedValue[" + getAttributeName() + "]");
	}

	public int getState()
	{
		return state;
	}

	/**
	 * Returns true only when the state actually changed, so overrides can act on real transitions
	 * alone.
	 */
	protected boolean changeState(short newState)
	{
		boolean change = (state != newState);
		if (change) {
			state = newState;
		}
		return change;
	}
	
	/**
	 * Subclasses may override this to use the timestamp; by default it behaves like the
	 * single-argument form.
	 */
	protected boolean changeState(short newState, long timestamp)
	{
		// The timestamp is ignored by default.
		return changeState(newState);
	}

	public boolean isClean()
	{
		return (state == 2);
	}
}
