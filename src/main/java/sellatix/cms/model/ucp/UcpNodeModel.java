/*
 * Presents a node's UCP settings (node id, circuit retry intervals and RSVP parameters) as a model
 * whose getters and setters go through three CachedValue inner classes that read from and write to
 * the node's remote UCP reference. Read failures are printed and turned into a default return
 * value, while write failures become NodeIdInUse or InvalidParams. After init registers the model
 * with the node's event dispatcher, ObjectUcpNode change events refresh the cached values and
 * delete events dispose the model. init and dispose also cascade to the interface, neighbor and
 * IPCC collections for the same node.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sCircuitRetryRw;
import sellatix.cms.idl.Ucp.sRsvpNodeRw;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.Ucp.xNodeIdInUse;
import sellatix.cms.model.CachedValue;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeIdInUse;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class UcpNodeModel extends Model
{

	/**
	 * Private, so callers obtain instances through getInstance. The dispatcher stays null until
	 * init runs, so a dispose before init skips observer removal.
	 */
	private
	UcpNodeModel(NodeModelDelegate node)
	{
		super(node.getChildDebug(UcpNodeModel.class));
		this.node = node;
		nodeId = new NodeId(node, "UcpNodeModel.nodeId");
		retryConfig = new RetryConfig (node, "UcpNodeModel.retryConfig");
		rsvpConfig = new RsvpConfig (node, "UcpNodeModel.rsvpConfig");
		dispatcher = null;
	}

	public
	INodeModel getNodeModel()
	{
		return node;
	}

	public int
	getNodeId()
	{
		// Falls back to 0 when the remote read fails, so a caller cannot tell a failed read from a
		// node id of 0.
		int x = 0;
		try {
			x = ((Integer)nodeId.get()).intValue();
		}catch(UserException uE) {
			SDebug.printStackTrace(uE);
		}
		return x;
	}

	public void
	setNodeId(int newId)
		throws NodeIdInUse, InvalidParams
	{
		// Only NodeIdInUse and InvalidParams reach the caller; any other UserException is printed
		// and reported as InvalidParams.
		try {
			nodeId.set(new Integer(newId));
		}catch(xNodeIdInUse e0) {
			throw new NodeIdInUse(AnnotatedException.getString(e0));
		}catch(xInvalidParams e1) {
			throw new InvalidParams(AnnotatedException.getString(e1));
		}catch(UserException uE) {
			SDebug.printStackTrace(uE);
			throw new InvalidParams(AnnotatedException.getString(uE));
		}
	}

	public sCircuitRetryRw
	getRetryConfig() 
	{
		// Returns null when the read fails, so callers must check before reading the intervals.
		sCircuitRetryRw x = null;
		try {
			x = (sCircuitRetryRw)retryConfig.get();
		}catch(UserException uE) {
			SDebug.printStackTrace(uE);
		}
		return x;
	}

	public void
	setRetryConfig(sCircuitRetryRw newRetry) 
		throws InvalidParams
	{
		try {
			retryConfig.set(newRetry);
		}catch(xInvalidParams e1) {
			throw new InvalidParams(AnnotatedException.getString(e1));
		}catch(UserException uE) {
			SDebug.printStackTrace(uE);
			throw new InvalidParams(AnnotatedException.getString(uE));
		}
	}

	public sRsvpNodeRw
	getRsvpConfig()
	{
		// As with the retry settings, a failed read yields null.
		sRsvpNodeRw x = null;
		try {
			x = (sRsvpNodeRw)rsvpConfig.get();
		}catch(UserException uE) {
			SDebug.printStackTrace(uE);
		}
		return x;
	}

	public void
	setRsvpConfig(sRsvpNodeRw newRsvp)
		throws InvalidParams
	{
		try {
			rsvpConfig.set(newRsvp);
		}catch(xInvalidParams e1) {
			throw new InvalidParams(AnnotatedException.getString(e1));
		}catch(UserException uE) {
			SDebug.printStackTrace(uE);
			throw new InvalidParams(AnnotatedException.getString(uE));
		}
	}

	public UcpInterfaces
	getUcpInterfaces()
	{
		return UcpInterfaces.getInstance(node);
	}

	public UcpNeighbors
	getUcpNeighbors()
	{
		return UcpNeighbors.getInstance(node);
	}

	public Ipccs
	getIpccs()
	{
		return Ipccs.getInstance(node);
	}

	/**
	 * Refreshes all three cached values before the superclass update; update calls this on a
	 * change event.
	 */
	protected void
	updateLocal()
	{
		this.nodeId.update();
		this.rsvpConfig.update();
		this.retryConfig.update();
		super.updateLocal();
	}


	/**
	 * Only events from a CmsObservable are handled, and their payload is cast to
	 * IObjectMessageInfo. Update type 1 marks the model changed and refreshes the cached values,
	 * type 0 disposes the model, and type 2 or any other value is only logged when debugging is
	 * on.
	 */
	public void
	update(Observable obs, Object obj)
	{
		if(obs instanceof CmsObservable)
		{
			int updateType = ((IObjectMessageInfo) obj).getUpdateType();
			switch(updateType)
			{
			case 2:
				if(db.on())
				{
					db.println(getClass().getName() + " update():    STRUCTURE CHANGED");
				}
				break;
			case 1:
				if(db.on())
				{
					db.println(getClass().getName() + " update():    this" + "CHANGED");
				}
				this.setChanged();
				updateLocal();
				break;
			case 0:
				if(db.on())
				{
					db.println(getClass().getName() + "::update():    this" + " DELETED");
				}
				delete();
				break;
			default:
				if(db.on())
				{
					db.println(getClass().getName() + "update():    " + "UNKNOWN NE UPDATE TYPE" + updateType);
				}
				break;
			}
		}

	}


	/**
	 * Stores the node's dispatcher and registers for ObjectUcpNode events with id 0, the same key
	 * dispose uses to unregister. A null dispatcher leaves the model unregistered, but the
	 * neighbor, interface and IPCC collections are still initialised.
	 */
	public void
	init()
	{
		super.init0();

	    this.dispatcher = node.getDispatcher();
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectUcpNode, 0, this);
        }

		getUcpNeighbors().init();
		getUcpInterfaces().init();
		getIpccs().init();
	}

	public void
	delete()
	{
		dispose();
	}

	/**
	 * Removes the observer with the same type and id used in init, then disposes the child
	 * collections, the cached values and finally the superclass.
	 */
	public void
	dispose()
	{
		   if (dispatcher != null) 
	          dispatcher.deleteObserver(ObjectType.ObjectUcpNode, 0, this);

		getIpccs().dispose();
		getUcpNeighbors().dispose();
		getUcpInterfaces().dispose();
		nodeId.dispose();
		retryConfig.dispose();
		rsvpConfig.dispose();
		super.dispose();
	}

	private class NodeId extends CachedValue
	{
		public NodeId(NodeModelDelegate node, String lock) {
			super(node,lock);
		}

		/**
		 * Boxes the remote node id as an Integer, which getNodeId and setNodeId unbox.
		 */
		protected Object getValue() throws UserException {
			Integer i = new Integer(node.getIorRepository().getUcpNodeRef().nodeId());
			return i;
		}

		protected void setValue(Object val)
			throws UserException
		{
			node.getIorRepository().getUcpNodeRef().setNodeId(((Integer)val).intValue());
		}

		public Object outer() {
			return(UcpNodeModel.this);
		}
	}

	private class RetryConfig extends CachedValue
	{
		public RetryConfig(NodeModelDelegate node, String lock) {
			super(node,lock);
		}

		protected Object getValue() throws UserException {
			return node.getIorRepository().getUcpNodeRef().retryConfig();
		}

		protected void setValue(Object val)
			throws UserException
		{
			node.getIorRepository().getUcpNodeRef().setRetryConfig ((sCircuitRetryRw)val);
		}

		/**
		 * Builds a new struct from the cached one field by field, so the returned copy is a
		 * separate instance from the cached value.
		 */
		protected Object cloneValue() {
			sCircuitRetryRw val = (sCircuitRetryRw)value;
			return new sCircuitRetryRw(val.initialRetryInterval, val.maxRetryInterval);
		}

		public Object outer() {
			return(UcpNodeModel.this);
		}
	}

	private class RsvpConfig extends CachedValue
	{
		public RsvpConfig(NodeModelDelegate node, String lock) {
			super(node,lock);
		}

		protected Object getValue() throws UserException {
			return node.getIorRepository().getUcpNodeRef().rsvpConfig();
		}

		protected void setValue(Object val)
			throws UserException
		{
			node.getIorRepository().getUcpNodeRef().setRsvpNodeConfig((sRsvpNodeRw)val);
		}

		/**
		 * Copies all eight RSVP fields into a new struct, as RetryConfig does for its two
		 * intervals.
		 */
		protected Object cloneValue() {
			sRsvpNodeRw val = (sRsvpNodeRw)value;
			return new sRsvpNodeRw(val.restartTime,val.recoveryTime,val.rxmtInterval,val.refreshInterval,val.resvTimeout,val.resvConfTimeout,val.sourceDip,val.destinationDip);
		}

		public Object outer() {
			return(UcpNodeModel.this);
		}
	}

	/**
	 * Backs getInstance, the public way to obtain an instance since the constructor is private.
	 */
	private static NodeSingletonFactory<UcpNodeModel> sfactory = new NodeSingletonFactory<UcpNodeModel>(UcpNodeModel.class);
	
	public static UcpNodeModel getInstance(NodeModelDelegate node)
	{
		return sfactory.getInstance(node);
	}
	
	private EventDispatcher dispatcher;
	private NodeId nodeId;
	private RetryConfig retryConfig;
	private RsvpConfig rsvpConfig;

	private NodeModelDelegate node;

}
