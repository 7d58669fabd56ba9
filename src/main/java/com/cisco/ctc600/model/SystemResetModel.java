/*
 * Requests a node system reset through an inner value whose setValue sends a boolean to the node
 * reference. Instances come from the per-class factory.
 */
package com.cisco.ctc600.model;

import sellatix.cms.idl.Node.xBlsrProvisioned;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.BlsrProvisioned;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class SystemResetModel extends Model
{
	private NodeModelDelegate nmd = null;

	class SystemReset extends NonCachedValue
	{
		public SystemReset(NodeModelDelegate nmd, String postfix)
		{
			super(nmd, postfix);
		}

		protected void setValue(Object value) throws	org.omg.CORBA.UserException
		{
			// The value must be a Boolean, and it is unboxed before the remote call.
			Boolean b = (Boolean)value;
			getNode().getNodeRef().systemReset(b.booleanValue());
		}
	}
	
	private SystemReset systemReset = null;

	//Singleton factory
	private static NodeSingletonFactory	sfactory =new NodeSingletonFactory(SystemResetModel.class);

	private SystemResetModel(NodeModelDelegate nmd)
	{
		super(nmd.getChildDebug(SystemResetModel.class));
		this.nmd = nmd;
		index = 0;
		systemReset = new SystemReset(this.nmd, "SystemResetModel.systemReset");		
	}


	public static SystemResetModel getInstance(NodeModelDelegate nmd)
	{
		SystemResetModel systemResetModel = (SystemResetModel)sfactory.getInstance(nmd);
		return systemResetModel;
	}

	
	public void init()
	{
		super.init0();
	}

	public void dispose()
	{
		super.dispose();
	}
	
	public void destroy()
	{
		super.destroy();
	}
		
	public void update(Observable o, Object arg)
	{

	}			
	
	public
	void	systemReset(boolean newState) throws	xStandbyTccNotReady, BlsrProvisioned,AbstractCmsIOException
	{
		try
		{
			// xStandbyTccNotReady propagates unchanged, while xBlsrProvisioned is wrapped in the
			// model's BlsrProvisioned exception.
			systemReset.set(new Boolean(newState));
		}
		catch(xStandbyTccNotReady e)
		{
			throw e;
		}
		
		catch(xBlsrProvisioned e)
		{
			throw new BlsrProvisioned(e);
		}

		catch(org.omg.CORBA.UserException e)
		{
		
		}
	}
	public
	INodeModel	getNodeModel()
	{
		return nmd;
	}

}
