/*
 * Base for models that act for one InterfaceModel: index, node, slot number, persist-type mapping
 * and LRU handler all come from that model. The constructor takes a child debug channel from the
 * node, registers this object with the node's dispatcher for interface events at the interface's
 * index, and adds the interface model as an observer. stopObserving undoes both registrations.
 * getSonetRef reaches the SONET reference through the node's IOR repository.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetMedia.General;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

abstract class InterfaceDelegateModel
	extends SingleStateTypePersistableModel
	implements ISlotNumAccessor
{
	static final short NO_SLOT = -1;
	private EventDispatcher dispatcher;
	private InterfaceModel ifModel;

	protected InterfaceDelegateModel( Class c, InterfaceModel ifModel )
	{
		super( ( ( NodeModelDelegate ) ifModel.getNodeModel() ).getChildDebug( c ) );
		NodeModelDelegate node = ( NodeModelDelegate ) ifModel.getNodeModel();

		// This must come before the dispatcher registration, because getIndex reads the index
		// through ifModel.
		this.ifModel = ifModel;

		this.dispatcher = node.getDispatcher();
		// With no dispatcher, only the interface model observer is added.
		if ( dispatcher != null )
		{
			dispatcher.addObserver( ObjectType.ObjectInterface, getIndex(), this );
		}
		addObserver( ifModel );
	}


	protected final void stopObserving()
	{
		if ( dispatcher != null )
		{
			dispatcher.deleteObserver( ObjectType.ObjectInterface, getIndex(), this );
		}
		deleteObserver( ifModel );
	}


	protected final EventDispatcher getDispatcher()
	{
		return dispatcher;
	}


	protected final InterfaceModel getIfModel()
	{
		return ifModel;
	}


	public final int getIndex()
	{
		return getIfModel().getIndex();
	}


	public final INodeModel getNodeModel()
	{
		return getIfModel().getNodeModel();
	}


	final General getSonetRef()
	{
		return ( ( NodeModelDelegate ) getNodeModel() ).getIorRepository().getSonetRef();
	}


	/**
	 * Logs and returns the UNKNOWN instead of throwing it, so the caller throws it; its message
	 * names the method and the caught exception.
	 */
	protected UNKNOWN doUnknown( String method, UserException ue )
	{
		db.println( "Caught unexpected exception in " + method );
		return new UNKNOWN( "Caught unexpected exception in " + method + " : " + ue );
	}


	protected final int getPersistTypeFromModelType( int modelType )
	{
		return ifModel.getPersistTypeFromModelType( modelType );
	}


	protected final LRUManager.LRUObjectHandler getHandler()
	{
		return ifModel.getHandler();
	}


	protected final int getModelType( int persistType )
	{
		return ifModel.getModelType( persistType );
	}


	public final short getSlotNum()
	{
		return getIfModel().getSlotNum();
	}
}
