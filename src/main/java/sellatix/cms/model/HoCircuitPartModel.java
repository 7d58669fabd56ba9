/*
 * Models one high-order circuit part on a node, keeping its admin state, service state, name,
 * circuit id, connection type, path width, object index and valid admin-state targets in
 * CachedValue wrappers. Each wrapper's getValue and setValue reach the StsCircuitPart returned by
 * the subclass's getCircuitPart(). The public getters unwrap those values and turn a CORBA
 * UserException into a logged sentinel return, while the setters map selected IDL exceptions to
 * model exceptions. Values also arrive from bulk item records through setAttributes and from
 * change notifications through update().
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.SonetTopology.StsCircuitPart;
import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.cms.idl.SonetTopology.sStsConnectionItem;
import sellatix.cms.idl.SonetTopology.sVtAditItem;
import sellatix.cms.model.event.AttributeValue;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;

public abstract class HoCircuitPartModel
	extends ConnectionModel
	implements IHoCircuitPartModel
{
	/**
	 * Each wrapper below holds one attribute of the object returned by getCircuitPart(); all are
	 * built in the constructor and every accessor goes through them.
	 */
	protected AdminState adminState;
	protected ServiceState serviceState;
	protected ConnectionName connectionName;
	protected CircuitId circuitId;
	protected ConnectionType connectionType;
	protected PathWidth pathWidth;
	protected ObjIndex objIndex;
	protected ValidAdminStateTransitions validAdminStateTransitions;

	/**
	 * Built by toString() on first use and reused afterwards; dispose() clears it.
	 */
	private String myString;

	/**
	 * Called inside each wrapper's getValue or setValue, so it must return a usable reference
	 * whenever a value is fetched or stored.
	 */
	protected abstract StsCircuitPart getCircuitPart();

	public HoCircuitPartModel(NodeModelDelegate nmd, Connections parent)
	{
		// Uses a child debug channel of the node delegate, named after this class.
		this(nmd, parent, nmd.getChildDebug(HoCircuitPartModel.class));
	}

	public HoCircuitPartModel(NodeModelDelegate nmd, Connections parent, SDebug db)
	{
		super(nmd, parent, db);
		adminState = new AdminState(nmd, "HoCircuitPart.adminState");
		serviceState = new ServiceState(nmd, "HoCircuitPart.serviceState");
		connectionName = new ConnectionName(nmd, "HoCircuitPart.adminState");
		circuitId = new CircuitId(nmd, "HoCircuitPart.circuitId");
		connectionType = new ConnectionType(nmd, "HoCircuitPart.connectionType");
		objIndex = new ObjIndex(nmd, "HoCircuitPart.objIndex");
		pathWidth = new PathWidth(nmd, "HoCircuitPart.pathWidth");
		validAdminStateTransitions =
			new ValidAdminStateTransitions(nmd, "HoCircuitPart.validAdminStateTransitions");
		myString=null;
	}

	public void init()
	{
		super.init();
	}

	/**
	 * Releases the wrappers and the cached description before the superclass dispose.
	 */
	public void dispose()
	{
		adminState.dispose();
		serviceState.dispose();
		connectionName.dispose();
		circuitId.dispose();
		connectionType.dispose();
		pathWidth.dispose();
		validAdminStateTransitions.dispose();
		myString=null;
		super.dispose();
	}

	public void destroy()
	{
		super.destroy();
	}

	/**
	 * Refreshes the listed wrappers, then sets the Observable changed flag before the superclass
	 * runs.
	 */
	protected void updateLocal()
	{
		if(db.on) db.println("HoCircuitPartModel.updateLocal()");
		adminState.update();
		serviceState.update();
		connectionName.update();
		circuitId.update();
		connectionType.update();
		pathWidth.update();
		validAdminStateTransitions.update();
		setChanged();
		super.updateLocal();
	}

	protected ObjectType getObjectType()
	{
		return ObjectType.ObjectStsConnection;
	}

	/**
	 * Converts the cached IDL sCircuitId into an ICircuitId; returns null when the fetch fails, so
	 * callers must handle null.
	 */
	public ICircuitId getCircuitId()
	{
		try
		{
			return CircuitIdFactory.getICircuitId((sCircuitId)circuitId.get());
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.println("HoCircuitPartModel.getCircuitId(): caught CORBA UserException");
			db.printStackTrace(e);
			return null;
		}
	}

	public void setCircuitId(ICircuitId id)
	{
		try
		{
			// Converted to the IDL form first, because CircuitId.setValue casts its argument to
			// sCircuitId.
			circuitId.set(CircuitIdFactory.getCircuitId(id));
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.println("HoCircuitPartModel.setCircuitId(): caught CORBA UserException");
			db.printStackTrace(e);
		}
	}

	/**
	 * Returns the IDL enum's integer value, or -1 when the fetch fails with a UserException.
	 */
	public int getConnectionType()
	{
		try
		{
			return (((eConnectionType) connectionType.get()).value());
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.println("HoCircuitPartModel.getConnectionType(): caught CORBA UserException");
			db.printStackTrace(e);
			return -1;
		}
	}

	/**
	 * Returns -1 when the fetch fails; calcFramingType treats that like any width other than 1.
	 */
	public short getPathWidth()
	{
		try
		{
			return ((Short) pathWidth.get()).shortValue();
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.println("HoCircuitPartModel.getPathWidth(): caught CORBA UserException");
			db.printStackTrace(e);
			return -1;
		}
	}

	/*
	 * Derive the framing type from our node's protocol type and the path width
	 */
	public int calcFramingType()
	{
		// A SONET node gives 0 whatever the width; otherwise width 1 gives 2, and any other width,
		// for example 3 or the failure value -1, gives 1.
		boolean isSonet =
			getNodeModel().getTdmProtocolTypeObj().isSonet();
		if(isSonet)
			return 0;
		int pathWidth =
			getPathWidth();
		if(pathWidth==1)
			return 2;
		else
			return 1;
	}
	
	/**
	 * The cached Integer is unboxed here; -1 signals a failed fetch.
	 */
	public int getObjIndex()
	{
		try
		{
			return (Integer)objIndex.get();
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.println("HoCircuitPartModel.getObjIndex(): caught CORBA UserException");
			db.printStackTrace(e);
			return -1;
		}
	}
	
	/**
	 * Looks up the entity at this part's object index in the node's entity table and returns that
	 * entity's shelf id.
	 */
	public int getShelfId()
	{
		EntityTableModel etm =
			nmd.getEntityTableModel();
		try
		{
			return etm.getEntityModelByIndex(getObjIndex()).getShelfId();
		}
		catch(AbstractCmsNoSuchEntityException e)
		{
			db.fine("no such entity for "+getObjIndex());
			// Falls back to shelf 1 when no entity matches the index.
			return 1;
		}
	}

	/**
	 * Admin state is read from the circuit part and written with the EDSTATE_ED command;
	 * cloneValue copies the enum through CloneHelper.
	 */
	private class AdminState
		extends CachedValue
	{
		public AdminState(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException
		{
			return getCircuitPart().adminState();
		}

		protected void setValue(Object newValue)
			throws org.omg.CORBA.UserException
		{
			getCircuitPart().setAdminState(
				(eAdminState)newValue,
				eEdAdminStateCmd.EDSTATE_ED);
		}

		protected Object cloneValue()
		{
			return CloneHelper.clone((eAdminState)value);
		}
	}

	/**
	 * Read-only: setValue ignores writes, so service state changes only by fetch, by setAttributes
	 * or by the update() notification path.
	 */
	private class ServiceState
		extends CachedValue
	{
		public ServiceState(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException
		{
			if(db.on) db.println("Making CORBA call to get serviceState");
			return getCircuitPart().getServiceState();
		}

		protected void setValue(Object newValue)
		{
			return;
		}

		protected Object cloneValue()
		{
			return CloneHelper.clone((sServiceState)value);
		}
	}

	/**
	 * Name writes go straight to the circuit part; setConnectionName depends on the
	 * xInvalidCircuitName raised from this call.
	 */
	private class ConnectionName
		extends CachedValue
	{
		public ConnectionName(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException
		{
			return getCircuitPart().getConnectionName();
		}

		protected void setValue(Object newValue)
			throws org.omg.CORBA.UserException
		{
			getCircuitPart().setConnectionName((String) newValue);
		}
	}

	/**
	 * Holds the admin states the circuit part reports as allowed targets;
	 * validateNewAdminStateEnum reads it, and no setValue override is given.
	 */
	class ValidAdminStateTransitions
		extends CachedValue
	{
		public ValidAdminStateTransitions(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException
		{
			return getCircuitPart().validStates();
		}

		protected Object cloneValue()
		{
			return CloneHelper.clone((eAdminState[])value);
		}
	}

	/**
	 * outer() gives the owning model to code holding only the wrapper.
	 */
	private class CircuitId
		extends CachedValue
	{
		public CircuitId(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException
		{
			if(db.on) db.println("Making CORBA call to get circuitId");
			return getCircuitPart().circuitId();
		}

		protected void setValue(Object newValue)
			throws org.omg.CORBA.UserException
		{
			getCircuitPart().circuitId((sCircuitId)newValue);
		}

		public Object outer()
		{
			return HoCircuitPartModel.this;
		}
	}

	/**
	 * Writes are discarded, so the index changes only by fetch or by setAttributes.
	 */
	private class ObjIndex
		extends CachedValue
	{
		public ObjIndex(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException
		{
			int rv = getCircuitPart().objIndex();
			// Boxed because the wrapper stores Object values; getObjIndex unboxes it.
			return new Integer(rv);
		}

		protected void setValue(Object newValue)
			throws org.omg.CORBA.UserException
		{
		}

		public Object outer()
		{
			return HoCircuitPartModel.this;
		}
	}

	/**
	 * Writes are discarded, so the type changes only by fetch or by setAttributes.
	 */
	private class ConnectionType
		extends CachedValue
	{
		public ConnectionType(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException
		{
			return getCircuitPart().connectionType();
		}

		protected void setValue(Object newValue)
			throws org.omg.CORBA.UserException
		{
		}

		public Object outer()
		{
			return HoCircuitPartModel.this;
		}
	}

	/**
	 * Writes are discarded; the remote short is boxed for storage and unboxed in getPathWidth.
	 */
	private class PathWidth
		extends CachedValue
	{
		public PathWidth(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException
		{
			return new Short(getCircuitPart().pathWidth());
		}

		protected void setValue(Object newValue)
			throws org.omg.CORBA.UserException
		{
		}

		public Object outer()
		{
			return HoCircuitPartModel.this;
		}
	}


	/*
	 * stores attributes that were changed externally
	 * into the cached values of this model
	 */
	public void setAttributes(sStsConnectionItem item)
	{
		adminState.setValueExternally(item.adminState);
		serviceState.setValueExternally(item.serviceState);
		circuitId.setValueExternally(item.circuitId);
		connectionName.setValueExternally(item.name);
		connectionType.setValueExternally(item.connectionType);
		objIndex.setValueExternally(new Integer(item.objIndex));
		pathWidth.setValueExternally(new Short(item.pathWidth));
	}

	/**
	 * VT add/drop items carry only admin state, service state, circuit id and object index, so
	 * name, connection type and path width keep their earlier cached values.
	 */
	public void setAttributes(sVtAditItem item)
	{
		adminState.setValueExternally(item.adminState);
		serviceState.setValueExternally(item.serviceState);
		circuitId.setValueExternally(item.circuitId);
		objIndex.setValueExternally(new Integer(item.objIndex));
	}

	/**
	 * Returns null when the fetch fails.
	 */
	public String getConnectionName()
	{
		try
		{
			return (String)connectionName.get();
		}

		catch(org.omg.CORBA.UserException e)
		{
			db.println("UserException caught in CircuitModel::setName");
			db.printStackTrace(e);
			return null;
		}
	}


	/**
	 * An invalid-name rejection becomes InvalidCircuitName; any other UserException is only
	 * logged, so the caller sees a normal return.
	 */
	public void setConnectionName(String name)
		throws InvalidCircuitName
	{
		try
		{
			connectionName.set(name);
			return;
		}

		catch(sellatix.cms.idl.Circuits.xInvalidCircuitName e)
		{
			throw new InvalidCircuitName(e);
		}

		catch(org.omg.CORBA.UserException e)
		{
			db.println("UserException caught in CircuitModel::setName");
			db.printStackTrace(e);
		}
		return;
	}

	/**
	 * Returns TRUE when the state appears in the reported valid list, FALSE when it is absent or
	 * the list is null, and null when fetching the list fails; for example, with list {A, B} and
	 * state B the loop returns TRUE on its second pass.
	 */
	public Boolean validateNewAdminStateEnum(eAdminState state)
		throws AbstractCmsIOException
	{
		try
		{
			eAdminState[] validAdminState =
				(eAdminState[])validAdminStateTransitions.get();
			if(validAdminState !=null)
			{
				for(int i=0; i<validAdminState.length; i++)
				{
					if(state.equals(validAdminState[i]))
						return Boolean.TRUE;
				}
			}
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.severe("StsCircuitPartModel: user exception in validateNewAdminStateEnum");
			db.printStackTrace(e);
			return null;
		}
		return Boolean.FALSE;
	}


	/**
	 * A null result (failed fetch) becomes false, so a state that can't be checked counts as
	 * invalid.
	 */
	public boolean validateNewAdminState(int state)
		throws AbstractCmsIOException
	{
		Boolean b = validateNewAdminStateEnum(eAdminState.from_int(state));
		if(b==null)
			return false;
		else
			return b.booleanValue();
	}

	public eAdminState getAdminStateEnum()
		throws AbstractCmsIOException
	{
		try
		{
			return (eAdminState) adminState.get();
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.severe("StsCircuitPartModel: user exception in getAdminState");
			db.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Test-access, loopback and invalid-state rejections become model exceptions; any other
	 * UserException is logged and swallowed.
	 */
	public void setAdminState(eAdminState state)
		throws
		TestAccessActive,
		ConnectionInLoopback,
		AbstractCmsIOException,
		InvalidState
	{
		try
		{
			adminState.set(state);
		}
		catch(sellatix.cms.idl.SonetTopology.xTestAccessActive e)
		{
			throw new TestAccessActive(e);
		}
		catch(sellatix.cms.idl.SonetTopology.xConnectionInLoopback e)
		{
			throw new ConnectionInLoopback(e);
		}
		catch(sellatix.cms.idl.If.xInvalidState e)
		{
			db.println("HoCircuitPartModel.setAdminState: state = " + state.value());
			throw new InvalidState(e);
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.severe("StsCircuitPartModel: user exception in setAdminState");
			db.printStackTrace(e);
		}
	}

	/**
	 * Converts the IDL service state through ServiceStateFactory into its integer type; -2 signals
	 * a failed fetch.
	 */
	public int getServiceState()
		throws AbstractCmsIOException
	{
		try
		{
			return
				ServiceStateFactory.getServiceState(
					(sServiceState)serviceState.get()).getType();
		}
		catch(org.omg.CORBA.UserException e)
		{
			db.severe("StsCircuitPartModel: user exception in getServiceState");
			db.printStackTrace(e);
			return -2;
		}
	}

	protected void printString(SDebug db)
	{
		db.println(
			"Connection Type "
				+ EnumStrings.getStrings(eConnectionType.TWOWAY)[getConnectionType()]);
		db.println("Connection Index " + getIndex());
		db.println("CktName =  " + getConnectionName());
		db.println("CktId= " + prettyString(getCircuitId()));
		db.println("Observers are :");
		printObservers();
	}

	/**
	 * The text is built once and then returned as is; when building throws, a fixed label is
	 * returned and nothing is stored, so the next call tries again.
	 */
	public String toString()
	{
		if(myString==null)
		{
			try
			{
				myString=
					"Info on Connection: \n"
					+"Connection Index = "+getIndex() +"\n"
					+"Connection Type = "+
					EnumStrings.getStrings(eConnectionType.TWOWAY)[getConnectionType()] +"\n"
					+"Connection Name =  "+getConnectionName() +"\n";
				}
			catch (Exception e)
			{
				return "HoCircuitPartModel";
			}
		}
		return myString;
	}

	/*
	 * Handle notification that this entity has changed
	 */
	public void update(Observable observedObject, Object arg)
	{
		// Notifications from other sources are ignored; for these, arg is cast to
		// ObjectMessageInfo.
		if(observedObject instanceof CmsObservable)
		{
			switch(((ObjectMessageInfo)arg).getUpdateType())
			{
				// changed notification
				case 1:
					if(db.on()) db.println("HoLoConnectionModel update(): this CHANGED");
					ArrayList changes =
						((ObjectMessageInfo)arg).getChangedValues();
					// Wrappers are refreshed first, then a service-state value carried in the
					// message (attribute code 0) overwrites the fetched one; other attribute codes
					// are ignored.
					updateLocal();
					Iterator i = changes.iterator();
					while(i.hasNext())
					{
						AttributeValue value = (AttributeValue)i.next();
						switch (value.getName())
						{
							// service state attribute
							case 0:
								serviceState.setValueExternally(value.getValue());
								break;
						}
					}
					// Observers get CHANGED once the message values are applied; other update
					// types go to the superclass.
					setChanged();
					notifyObservers(ModelUpdateType.CHANGED);
					break;
				default:
					super.update(observedObject,arg);
					break;
			}
		}
	}
}
