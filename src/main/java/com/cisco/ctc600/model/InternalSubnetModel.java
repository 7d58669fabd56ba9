/*
 * Reads and writes a node's pair of internal network subnets over the node reference, and passes
 * system object events on to this model's own observers. Both directions go through the inner
 * NonCachedValue, which packs the pair into a two-element array with cnnSubnet at index 0 and
 * activeSubnet at index 1. The constructor is private, so instances come only from the per-class
 * factory. init registers with the node's dispatcher, and dispose undoes that registration.
 */
package com.cisco.ctc600.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sClassBSubnetAddr;
import sellatix.cms.idl.Common.sClassBSubnetAddrHolder;
import sellatix.cms.idl.Node.xInvalidSubnetAddr;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import sellatix.cms.idl.Node.xSubnetAddrAlreadyExists;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.event.IObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class InternalSubnetModel extends Model
{
	private NodeModelDelegate nmd = null;

	private InternalSubnet internalSubnet = null;
	
 	class InternalSubnet extends NonCachedValue
	{
		public InternalSubnet(NodeModelDelegate nmd,String postfix)
		{
			super(nmd, postfix);
		}

		protected void setValue(Object value) throws	org.omg.CORBA.UserException
		{
			// The caller must pass at least two elements. Only indexes 0 and 1 are sent, and any
			// further elements are ignored.
			sClassBSubnetAddr subnet[] = (sClassBSubnetAddr[])value;
	
			sClassBSubnetAddr firSubnet = subnet[0];
			sClassBSubnetAddr secSubnet = subnet[1];
			
			getNode().getNodeRef().setInternalNetworkSubnetAndReboot(firSubnet,secSubnet);
		}


		protected Object getValue() throws	org.omg.CORBA.UserException
		{
			// CORBA holders act as out parameters: the remote call fills their value fields, which
			// are then copied into the returned array in the same order setValue expects.
			sClassBSubnetAddrHolder cnnSubnet = new sClassBSubnetAddrHolder();
			sClassBSubnetAddrHolder activeSubnet = new sClassBSubnetAddrHolder();
			getNode().getNodeRef().getInternalNetworkSubnet(cnnSubnet,activeSubnet);
			
			sClassBSubnetAddr retValue[] = new sClassBSubnetAddr[2];
			retValue[0] = cnnSubnet.value;
			retValue[1] = activeSubnet.value;
			
			return retValue;
		}

	}

	
	private static NodeSingletonFactory<InternalSubnetModel> sfactory =new NodeSingletonFactory<InternalSubnetModel>(InternalSubnetModel.class);
	public static InternalSubnetModel getInstance(NodeModelDelegate nmd)
	{
		return sfactory.getInstance(nmd);
	}

	private InternalSubnetModel(NodeModelDelegate nmd)
	{
		super(nmd.getChildDebug(InternalSubnetModel.class));
		this.nmd = nmd;
		internalSubnet = new InternalSubnet(this.nmd, "InternalSubnetModel.internalSubnet");
		index = 0;
		dispatcher = null;	
	}

	/**
	 * Only init sets this, from the node delegate, and it may stay null. In that case init and
	 * dispose both skip the observer calls, and a dispose that runs before init removes nothing.
	 */
	private EventDispatcher dispatcher;

	public void init()
	{
		super.init0();
		dispatcher = nmd.getDispatcher();
		if (dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectSystem,0,this);
	}

	public void dispose()
	{
		if (dispatcher != null)
			dispatcher.deleteObserver(ObjectType.ObjectSystem,0,this);
		super.dispose();
	}

	public void destroy()
	{
		super.destroy();
	}

	public void update(Observable o, Object arg)
	{
		// arg must be an IObjectMessageInfo, or the cast throws ClassCastException.
		IObjectMessageInfo info = (IObjectMessageInfo)arg;

		int updateType = info.getUpdateType();

		// Only update type 1 is relayed as CHANGED. Every other type is dropped.
		if (updateType == 1)
		{
			notifyObservers(ModelUpdateType.CHANGED);
		}
	}			


	public
	void	setInternalSubnet(sClassBSubnetAddr cnnSubnet, sClassBSubnetAddr activeSubnet) throws	xInvalidSubnetAddr,
	xSubnetAddrAlreadyExists,
	xStandbyTccNotReady,
	org.omg.CORBA.UserException
	{
		try
		{
			sClassBSubnetAddr subnet[] = new sClassBSubnetAddr[2];
			subnet[0] = cnnSubnet;
			subnet[1] = activeSubnet;				
			// Each handler below rethrows the same exception unchanged, so the caller receives
			// exactly what set raised.
			internalSubnet.set(subnet);
		}
		catch (xInvalidSubnetAddr e)
		{
			throw e;
		}
		
		catch (xSubnetAddrAlreadyExists e)
		{
			throw e;
		}
		
		catch(xStandbyTccNotReady e)
		{
			throw e;
		}
		
		catch(org.omg.CORBA.UserException e)
		{
			throw e;
		}
	}
	public
	sClassBSubnetAddr[] getInternalSubnet() throws	Exception
	{
		try
		{
			sClassBSubnetAddr[] attrs = (sClassBSubnetAddr[])internalSubnet.get();
			
			return attrs;

		}
		catch(Exception e)
		{
			throw e;
		}
		
	}

	public INodeModel getNodeModel()
	{
		return this.nmd;
	}
}
