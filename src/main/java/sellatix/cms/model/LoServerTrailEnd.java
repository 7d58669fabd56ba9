/*
 * Wraps one end of a VT server trail of the node, held as a VtTrailCTP reference. The start and
 * end paths are resolved when the object is built. An in-use flag is cached and refreshed in
 * updateLocal. Deletion goes through a holder that caches nothing and destroys the trail on the
 * node. From construction until dispose the object observes the dispatcher for VT trail CTP list
 * changes under its trail id. delete and inUse turn node failures into false.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.ServerTrail.VtTrailCTP;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

/**
 * One end of a VT server trail of the node: the VT paths it runs between, whether circuits use
 * it, and its deletion. The twin of HoServerTrailEnd for low-order trails.
 */
public class LoServerTrailEnd extends ServerTrailEnd implements ILoServerTrailEnd {

	/**
	 * Writing to this holder destroys the trail on the node; it keeps no value.
	 */
	protected VtServerTrailDeletor vtServerTrailDeletor;	
	/**
	 * A cached Boolean that holds the node's answer to inUse; updateLocal refreshes it.
	 */
	protected InUse inUse;
	/**
	 * The VT trail reference that both inner holders call on the node.
	 */
	protected VtTrailCTP vtTrailCTPRef;
	protected ILoDefModel trailStart;
	protected ILoDefModel trailEnd;	


	public LoServerTrailEnd(NodeModelDelegate delegate, VtTrailCTP vtTrailCTP) {
		super(delegate, vtTrailCTP);

		vtTrailCTPRef = vtTrailCTP;
		// Both trail ends are resolved once at construction and kept as they are.
		trailStart =  LoDefModelFactory.getILoDef(delegate, vtTrailCTP.getTrailCTPStart());
		trailEnd = LoDefModelFactory.getILoDef(delegate, vtTrailCTP.getTrailCTPEnd());
		vtServerTrailDeletor = new VtServerTrailDeletor("VtServerTrailDeletor", delegate);
		inUse = new InUse("LoServertrailEnd.InUse",delegate);

		// Setup for UPDATES
		delegate.getDispatcher().addObserver(ObjectType.ObjectVtTrailCTPList, trailId.getUniqueId(), this); 
	}

	protected void updateLocal() {
		// The cached in-use flag is refreshed before the parent updates, so observers it notifies
		// read the new value.
		inUse.update();
		super.updateLocal();
	}

	public void dispose() {
		// The same trail id as at registration must be used, or the observer stays registered.
		node.getDispatcher().deleteObserver(ObjectType.ObjectVtTrailCTPList, trailId.getUniqueId(), this);
		inUse.dispose();
	}

	private class InUse extends CachedValue {
		public InUse(String name,NodeModelDelegate d) {
			super(d, name);
		}

		/**
		 * Asks the node through the trail reference and boxes the answer, since the cache holds
		 * objects.
		 */
		protected Object getValue() throws org.omg.CORBA.UserException {
			boolean inUse = LoServerTrailEnd.this.vtTrailCTPRef.inUse();
			return new Boolean(inUse);
		}
	}

	private class VtServerTrailDeletor extends NonCachedValue {
		public VtServerTrailDeletor(String name, NodeModelDelegate delegate) {
			super(delegate, name);
		}
		/**
		 * Destroys the trail on the node; an xBusy the node raises is thrown on to the caller of
		 * set.
		 */
		protected void setValue() throws xBusy {
			LoServerTrailEnd.this.vtTrailCTPRef.destroyVtTrailCTP();
		}

		/**
		 * Gives code outside the inner class the trail end this holder belongs to.
		 */
		public Object outer() {
			return LoServerTrailEnd.this;
		}
	}

	public ILoDefModel getTrailStart() {
		return trailStart;
	}

	public ILoDefModel getTrailEnd() {
		return trailEnd;
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.model.ServerTrailEnd#delete()
	 */
	public boolean delete() {
		// success becomes true only after set returns, so any UserException leaves it false and is
		// reported no further.
		boolean success = false;
		try {
			vtServerTrailDeletor.set();
			success = true;
		} catch (UserException e) {}
		return success;
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.model.ServerTrailEnd#inUse()
	 */
	public boolean inUse() {
		try {
			// The cached Boolean is unboxed here; a node failure is handled in the catch below.
			return ((Boolean) inUse.get()).booleanValue();
		} catch (UserException e) {
			db.println("LoServerTrailEnd: user exception in inUse");
			SDebug.printStackTrace(e);
			// A failed query is reported as not in use.
			return false;
		}
	}

}
