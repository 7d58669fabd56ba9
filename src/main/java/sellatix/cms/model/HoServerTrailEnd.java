/*
 * Wraps an StsTrailCTP reference as a server trail end. It holds path models for the trail's start
 * and end, keeps the CTP's in-use flag in a cached value, and destroys the CTP through a value
 * whose setValue calls destroyStsTrailCTP. The constructor registers for StsTrailCTP list events
 * under the trail's unique id, and dispose removes that registration with the same key.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.ServerTrail.StsTrailCTP;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class HoServerTrailEnd extends ServerTrailEnd implements IHoServerTrailEnd {

	protected StsServerTrailDeletor stsServerTrailDeletor;	
	protected InUse inUse;
	protected StsTrailCTP stsTrailCTPRef;
	protected IHoPathDefModel trailStart;
	protected IHoPathDefModel trailEnd;	


	public HoServerTrailEnd(NodeModelDelegate delegate, StsTrailCTP stsTrailCTP) {
		super(delegate, stsTrailCTP);

		stsTrailCTPRef = stsTrailCTP;
		// Start and end path models are built once here from the CTP and returned unchanged by the
		// getters.
		trailStart =  HoPathDefModelFactory.getIHoPathDef(delegate, stsTrailCTP.getTrailCTPStart());
		trailEnd = HoPathDefModelFactory.getIHoPathDef(delegate, stsTrailCTP.getTrailCTPEnd());
		stsServerTrailDeletor = new StsServerTrailDeletor("StsServerTrailDeletor", delegate);
		inUse = new InUse("HoServertrailEnd.InUse",delegate);

		// Setup for UPDATES
		delegate.getDispatcher().addObserver(ObjectType.ObjectStsTrailCTPList, trailId.getUniqueId(), this); 
	}

	/**
	 * The in-use cache is refreshed before the superclass update, so work done there sees the new
	 * flag.
	 */
	protected void updateLocal() {
		inUse.update();
		super.updateLocal();
	}

	public void dispose() {
		// Must use the same type and unique id as the constructor; the superclass dispose is not
		// called here.
		node.getDispatcher().deleteObserver(ObjectType.ObjectStsTrailCTPList, trailId.getUniqueId(), this);
		inUse.dispose();
	}

	private class InUse extends CachedValue {
		public InUse(String name,NodeModelDelegate d) {
			super(d, name);
		}

		protected Object getValue() throws org.omg.CORBA.UserException {
			boolean inUse = HoServerTrailEnd.this.stsTrailCTPRef.inUse();
			return new Boolean(inUse);
		}
	}

	private class StsServerTrailDeletor extends NonCachedValue {
		public StsServerTrailDeletor(String name, NodeModelDelegate delegate) {
			super(delegate, name);
		}
		protected void setValue() throws xBusy {
			HoServerTrailEnd.this.stsTrailCTPRef.destroyStsTrailCTP();
		}

		public Object outer() {
			return HoServerTrailEnd.this;
		}
	}

	public IHoPathDefModel getTrailStart() {
		return trailStart;
	}

	public IHoPathDefModel getTrailEnd() {
		return trailEnd;
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.model.ServerTrailEnd#delete()
	 */
	public boolean delete() {
		boolean success = false;
		try {
			// Any UserException from the set, such as the xBusy that setValue declares, is
			// swallowed and reported as false.
			stsServerTrailDeletor.set();
			success = true;
		} catch (UserException e) {}
		return success;
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.model.ServerTrailEnd#inUse()
	 */
	public boolean inUse() {
		try {
			// A failed fetch is logged and read as not in use.
			return ((Boolean) inUse.get()).booleanValue();
		} catch (UserException e) {
			db.println("HoServerTrailEnd: user exception in inUse");
			SDebug.printStackTrace(e);
			return false;
		}
	}

}
