/*
 * Keeps a per-node client view of optical patch cords and forwards patch cord operations to the
 * node's remote OpticalPatchCord object. Each operation goes through a small NonCachedValue
 * wrapper whose getValue or setValue makes one remote call. The public method packs its arguments
 * into an array, calls the wrapper's get or set, and turns each CORBA user exception (x-prefixed)
 * into the matching model exception; any other UserException goes to NodeModelDelegate.doUnknown.
 * Loaded cords are kept in patchTable keyed by cord index, and cords that belong to an MPO are
 * also grouped into MPOLinkModel entries in mpoList. Instances come from a per-node singleton
 * factory. init must run before use, and an addition event from the dispatcher makes the model
 * re-read the remote list and add only indexes it has not seen.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvOpticalPatchCordModel;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.OpticsTopology.OpticalPatchCord;
import sellatix.cms.idl.OpticsTopology.eConnectionPortsType;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCordMeasure;
import sellatix.cms.idl.OpticsTopology.xBusy;
import sellatix.cms.idl.OpticsTopology.xDuplicatedPatchCord;
import sellatix.cms.idl.OpticsTopology.xEndPointInUse;
import sellatix.cms.idl.OpticsTopology.xEndPointIncompatible;
import sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord;
import sellatix.cms.idl.OpticsTopology.xWavelengthIncompatible;
import sellatix.cms.idl.OpticsTopology.xWavelengthNotSupported;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.cms.ui.intpatch.IntPatchHelper;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class OpticalPatchCordModel extends Model implements IOpticalPatchCordModel, IFvOpticalPatchCordModel
{
	/**
	 * Each wrapper below is built once in the constructor and bound to nmd; the array shape each
	 * one casts its argument to must match what its caller passes, or the cast fails with
	 * ClassCastException.
	 */
	private OpticalPatchCordModel.AddPatchCord    		addPatchCordRef;
	private OpticalPatchCordModel.ReversePort	  		reversePort;
	private OpticalPatchCordModel.DelPatchCord   		delPatchCordRef;
	private OpticalPatchCordModel.GetPatchCord   		getPatchCordRef;
	private OpticalPatchCordModel.GetPatchCordByCard 	getPatchCordByCardRef;
	private OpticalPatchCordModel.GetPatchCordByIndex   getPatchCordByIndex;
	private OpticalPatchCordModel.InUsePatchCord    	inUsePatchCordRef;
	private OpticalPatchCordModel.GetAllPatchCords 		getAllPatchCordsRef;
	private OpticalPatchCordModel.GetAllPatchCordsBetweenCard getAllPatchCordsBetweenCardsRef;
	private OpticalPatchCordModel.OpticalPatchCordMeasure opticalPatchCordMeasure;

	/**
	 * Node delegate: supplies the debug parent, the event dispatcher and the IOR repository that
	 * every remote call goes through.
	 */
	private NodeModelDelegate  nmd;
	/**
	 * Shared across nodes; getInstance asks it for the instance that belongs to a given node
	 * delegate.
	 */
	private static NodeSingletonFactory<OpticalPatchCordModel> sfactory = new NodeSingletonFactory<OpticalPatchCordModel>(OpticalPatchCordModel.class);
	/**
	 * Local mirror of the node's patch cords, keyed by sOpticalPatchCord.index; filled by
	 * initOptLinkList and addNewPatchCord and shrunk by removeLink.
	 */
	private Hashtable<Integer, OptLinkModel> patchTable;
	private EventDispatcher dispatcher;
	/**
	 * MPO groups built from cords in patchTable; a cord that is part of an MPO appears both here,
	 * as a child of its group, and in patchTable.
	 */
	private List<MPOLinkModel> mpoList;

	// **************************** Debug  Stuff
	public class OptPatchDebug extends SDebug
	{
		/**
		 * Inner (non-static) class, so dump can read the enclosing model's patchTable and mpoList
		 * directly.
		 */
		public OptPatchDebug(KDebug parent, String shellName)
		{
			super(parent, shellName);
		}

		public final void dump()
		{
			db.println("Patch list contents:");
			// Works on an array copy of the table's values, so printing does not hold the table's
			// lock.
			OptLinkModel[] opt = getAllOptLinkModel();
			for(int i=0; i < opt.length; i++)
				db.println("patch index "+ opt[i].getIndex() + " " + opt[i]);

			// The list is a plain LinkedList, so it is locked while the for-each runs over it.
			synchronized(mpoList)
			{
				db.println("MPO list contents:");
				for(MPOLinkModel m: mpoList) db.println(m.toString());
			}
		}
	}
	
	
	
	
	//----------------------------------------------------------------
	private class ReversePort extends NonCachedValue
	{
		public ReversePort(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}
		
		@Override
		protected Object getValue(Object key) throws xWrongEquipmentType, xNoSuchEquipment
		{
			// Key is the port index as an Integer; the remote call returns the port data that
			// getReversePort casts to int[].
			return getOpticalPatchCordRef().getReversePort( ((Integer)key).intValue());
		}
	}

	//----------------------------------------------------------------
	private class AddPatchCord extends NonCachedValue
	{
		public AddPatchCord(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}

		@Override
		protected void setValue(Object arg) throws xWavelengthIncompatible, xEndPointIncompatible, xDuplicatedPatchCord, xWavelengthNotSupported, xNoSuchEquipment, xFeatureUnsupported, xEndPointInUse
		{
			// Expects Object[]{Integer from, Integer to, eConnectionPortsType}, as built by
			// addOpticalLink.
			Object o[] = (Object[])arg;
			getOpticalPatchCordRef().add ( ((Integer)o[0]).intValue(), ((Integer)o[1]).intValue(), (eConnectionPortsType)o[2]);
		}

	}

	//----------------------------------------------------------------
	private class DelPatchCord extends NonCachedValue
	{
		public DelPatchCord(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}

		@Override
		protected void setValue(Object arg) throws xBusy, xNoSuchPatchCord, xNoSuchEquipment, xFeatureUnsupported
		{
			// Expects a primitive int[]{idx1, idx2}; an Integer[] here would fail the cast.
			int o[] = (int[])arg;
			getOpticalPatchCordRef().remove( o[0],  o[1]);
		}

	}

	//----------------------------------------------------------------
	private class GetPatchCord extends NonCachedValue
	{
		public GetPatchCord(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}

		@Override
		protected Object getValue(Object arg) throws xNoSuchPatchCord, xNoSuchEquipment, xFeatureUnsupported
		{
			// Unlike DelPatchCord, this one expects an Integer[] pair, which getOpticalLink
			// builds.
			Integer o[] = (Integer[])arg;
			return getOpticalPatchCordRef().get( o[0],  o[1]);		
		}
	}

	//----------------------------------------------------------------
	private class GetPatchCordByIndex extends NonCachedValue
	{

		public GetPatchCordByIndex(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}
		@Override
		protected Object getValue(Object arg) throws  xFeatureUnsupported, xNoSuchInterface, xNoSuchPatchCord
		{
            return getOpticalPatchCordRef().getByIndex(((Integer)arg).intValue());
		}
	}

	//----------------------------------------------------------------
	private class GetPatchCordByCard extends NonCachedValue
	{

		public GetPatchCordByCard(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}
		@Override
		protected Object getValue(Object arg) throws  xFeatureUnsupported, xNoSuchInterface
		{
            // Argument must be an Integer equipment index; getOptLinkModelByCard passes its Object
            // argument through unchanged.
            return getOpticalPatchCordRef().getOpticalLinksByCard((Integer)arg);
		}
	}

	//---------------------------------------------------------------
	private class InUsePatchCord extends NonCachedValue
	{

		public InUsePatchCord(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}

		@Override
		protected Object getValue(Object arg) throws  xNoSuchPatchCord, xNoSuchEquipment, xFeatureUnsupported
		{
			int o[] = (int[])arg;
			// Expects int[]{idx1, idx2}; the remote boolean is boxed so it fits the Object return.
			return new Boolean(getOpticalPatchCordRef().inUse(o[0], o[1]));
		}
	}

	//---------------------------------------------------------------
	private class GetAllPatchCords extends NonCachedValue
	{
		public GetAllPatchCords(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}

		@Override
		public Object getValue() throws xFeatureUnsupported
		{
			// No-argument form: fetches every patch cord the node reports.
			return getOpticalPatchCordRef().getAllOpticalLinks();
		}
	}
	
	//---------------------------------------------------------------
	private class GetAllPatchCordsBetweenCard extends NonCachedValue
	{
		
		public GetAllPatchCordsBetweenCard(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}

		@Override
		public Object getValue(Object arg) throws xNoSuchEquipment
		{
			// Expects an array holding two Integer equipment indexes; getOptLinksBetweenCards
			// passes an Integer[], which satisfies the Object[] cast.
			Object[] o = (Object[])arg;
			int eqIndex1 = (Integer)o[0];
			int eqIndex2 = (Integer)o[1];
			return getOpticalPatchCordRef().getPossiblePatchCordsOnBoards(eqIndex1, eqIndex2);
		}
	}

	
	//---------------------------------------------------------------
	private class OpticalPatchCordMeasure extends NonCachedValue
	{
		public OpticalPatchCordMeasure(NodeModelDelegate nodeModelDelegate, String name)
		{
			super(nodeModelDelegate, name);
		}

		@Override
		protected Object getValue(Object arg) throws xFeatureUnsupported, xNoSuchInterface, xWrongInterfaceType
		{
			int o[] = (int[])arg;
			// Passes the whole int[] of indexes to the remote call and returns one measurement
			// entry array.
			return getOpticalPatchCordRef().measureInsertionLoss(o);
		}
	}
    //---------------------------------------------------------------
	

	private OpticalPatchCordModel(NodeModelDelegate nmd)
	{
		// No parent model is given; the instance is reached through getInstance and the node
		// delegate.
		super(null);
		// Debug output for this model hangs under the node's debug tree and is printed by
		// OptPatchDebug.
		this.setDebug(nmd.getChildDebug(OpticalPatchCordModel.class, OpticalPatchCordModel.OptPatchDebug.class, this));
		this.nmd      = nmd;
		index = 0;
		addPatchCordRef = new AddPatchCord(this.nmd,"OpticalPatchCordModel::AddPatchCord");
		delPatchCordRef = new DelPatchCord(this.nmd,"OpticalPatchCordModel::DelPatchCord");
		getPatchCordRef = new GetPatchCord(this.nmd,"OpticalPatchCordModel::GetPatchCord");
		getPatchCordByIndex = new GetPatchCordByIndex(this.nmd, "OpticalPatchCordModel::GetPatchCordByIndex");
		reversePort = new ReversePort(this.nmd, "OpticalPatchCordModel::ReversePort");
		getPatchCordByCardRef = new GetPatchCordByCard(this.nmd,"OpticalPatchCordModel::GetPatchCordByCard");
		inUsePatchCordRef = new InUsePatchCord(this.nmd,"OpticalPatchCordModel::InUsePatchCord");
		getAllPatchCordsRef = new GetAllPatchCords(this.nmd,"OpticalPatchCordModel::GetAllPatchCords");
		getAllPatchCordsBetweenCardsRef = new GetAllPatchCordsBetweenCard(this.nmd
				,"OpticalPatchCordModel::GetAllPatchCordsBetweenCard");
		opticalPatchCordMeasure = new OpticalPatchCordModel.OpticalPatchCordMeasure(this.nmd,
				"OpticalPatchCordModel::OpticalPatchCordMeasure");
		
		// Collections are created here, but stay empty until init loads them from the node.
		patchTable  = new Hashtable<Integer, OptLinkModel>();
		mpoList  = new LinkedList<MPOLinkModel>();
	}

	/**
	 * Must run after construction: it sets up the base model, subscribes to patch cord list events
	 * and then loads the current cords.
	 */
	public void init()
	{
		super.init0();

		dispatcher = nmd.getDispatcher();

		// Without a dispatcher the model still loads once but never hears about later additions.
		if( dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectOpticalPatchCordList, this);
		initOptLinkList();

	}

	public static OpticalPatchCordModel getInstance(NodeModelDelegate nodeModelDelegate)
	{
		return sfactory.getInstance(nodeModelDelegate);
	}

	@Override
	public INodeModel getNodeModel()
	{
		return nmd;
	}

	//******************
	//  ICmsObserver
	//******************
	@Override
	public void update(Observable theChangedObject, Object hint)
	{
		// Only dispatcher events are handled; hint must be an ObjectMessageInfo for the cast
		// below.
		if( theChangedObject instanceof CmsObservable)
		{
			switch (((ObjectMessageInfo)hint).getUpdateType())
			{
			// Update type 2 is handled as an addition: the table is topped up and observers get
			// ModelUpdateType.ADDED; every other type is only logged, so this method never removes
			// cords.
			case 2:
				if (db.on()) db.println("Object added.");
				addNewPatchCord();
				setChanged();
				notifyObservers(ModelUpdateType.ADDED);
				break;

			default:
				if (db.on()) db.println("Event not handled.");
				break;
			}
		}
		else if (db.on())
		{
			db.println("update(): Unrecognized Observable = " + theChangedObject + ", arg = " + hint);
		}
	}

	//**************************
	//* IOpticalPatchCordModel *
	//**************************
	public void addOpticalLink(int fromIndex, int toIndex, eConnectionPortsType type)
		throws FeatureUnsupported,
		       NoSuchInterface,
			   EndPointInUse,
			   EndPointIncompatible,
			   DuplicatedPatchCord,
			   WavelengthIncompatible,
			   WavelengthNotSupported
	{
		try
		{
            // Boxed into an Object[] in the order AddPatchCord.setValue reads it: from, to, port
            // type.
            Object o[] = {new Integer(fromIndex), new Integer(toIndex), type};
            addPatchCordRef.set(o);
		}
		catch (xFeatureUnsupported ex)
		{
			throw new FeatureUnsupported(ex);
		}
		catch (xNoSuchInterface ex)
		{
			throw new NoSuchInterface(ex);
		}
		catch (xEndPointInUse ex)
		{
			throw new EndPointInUse(ex);
		}
		catch (xEndPointIncompatible ex)
		{
			throw new EndPointIncompatible(ex);
		}
		catch (xDuplicatedPatchCord ex)
		{
			throw new DuplicatedPatchCord(ex);
		}
		catch (xWavelengthIncompatible ex)
		{
			throw new WavelengthIncompatible(ex);
		}
		catch (xWavelengthNotSupported ex)
		{
			throw new WavelengthNotSupported(ex);
		}
		catch (UserException ex)
		{
			// Any other user exception from the remote add is handed to doUnknown, which yields
			// the exception thrown here.
			throw NodeModelDelegate.doUnknown(db, "addOpticalLink", ex);
		}
	}

	/**
	 * Overload that defaults the connection type to SINGLE_PORT.
	 */
	public void addOpticalLink(int fromIndex, int toIndex)
	throws FeatureUnsupported, NoSuchInterface, EndPointInUse, EndPointIncompatible, DuplicatedPatchCord, WavelengthIncompatible, WavelengthNotSupported
	{
		addOpticalLink(fromIndex, toIndex, eConnectionPortsType.SINGLE_PORT);
	}

	public void addOpticalLink(PortModel fromPort, PortModel toPort, eConnectionPortsType type)
			throws FeatureUnsupported,
			NoSuchInterface,
			EndPointInUse,
			EndPointIncompatible,
			DuplicatedPatchCord,
			WavelengthIncompatible,
			WavelengthNotSupported
	{
		// Port overloads just use each port's index, so a null port fails before any remote call.
		addOpticalLink(fromPort.getIndex(), toPort.getIndex(), type);
	}

	public void addOpticalLink(PortModel fromPort, PortModel toPort)
		throws FeatureUnsupported,
		       NoSuchInterface,
		       EndPointInUse,
		       EndPointIncompatible,
			   DuplicatedPatchCord,
			   WavelengthIncompatible,
			   WavelengthNotSupported
	{
		addOpticalLink(fromPort.getIndex(), toPort.getIndex(), eConnectionPortsType.SINGLE_PORT);
	}

	public void deleteOpticalLink(int idx1, int idx2)
		throws FeatureUnsupported,
		       NoSuchEquipment,
		       Busy,
		       NoSuchPatchCord
	{
		try
		{
			// Primitive int[] because DelPatchCord casts to int[].
			int o[] = {idx1, idx2};
            delPatchCordRef.set(o);
		}
		catch (xFeatureUnsupported ex)
		{
			throw new FeatureUnsupported(ex);
		}
		catch (xNoSuchEquipment ex)
		{
			throw new NoSuchEquipment(ex);
		}
		catch (xBusy ex)
		{
			throw new Busy(ex);
		}
		catch (xNoSuchPatchCord ex)
		{
			throw new NoSuchPatchCord(ex);
		}
		catch (UserException ex)
		{
			throw NodeModelDelegate.doUnknown(db, "deleteOpticalLink", ex);
		}
	}

	public void deleteOpticalLink(PortModel fromPort, PortModel toPort)
		throws FeatureUnsupported,
		       NoSuchEquipment,
		       Busy,
		       NoSuchPatchCord
	{
		deleteOpticalLink(fromPort.getIndex(), toPort.getIndex());
	}

    /**
     * Passes the cord's to index first and its from index second.
     */
    public void deleteOpticalLink(sOpticalPatchCord patchCord) throws FeatureUnsupported, NoSuchEquipment, Busy, NoSuchPatchCord
    {
        deleteOpticalLink(patchCord.to, patchCord.from);
    }

	public sOpticalPatchCord getOpticalLink(int idx1, int idx2)
		throws FeatureUnsupported,
		       NoSuchInterface,
		       NoSuchPatchCord
	{
		try
		{
			// Integer[] pair because GetPatchCord casts to Integer[].
			return (sOpticalPatchCord)getPatchCordRef.get(new Integer[] {new Integer(idx1), new Integer(idx2)});
		}
		catch (xFeatureUnsupported ex)
		{
			throw new FeatureUnsupported(ex);
		}
		catch (xNoSuchInterface ex)
		{
			throw new NoSuchInterface(ex);
		}
		catch (xNoSuchPatchCord ex)
		{
            throw new NoSuchPatchCord(ex);
		}
		catch (UserException ex)
		{
			throw NodeModelDelegate.doUnknown(db, "getOpticalLink", ex);
		}
	}

	public sOpticalPatchCord getOpticalLink(PortModel fromPort, PortModel toPort)
		throws FeatureUnsupported,
		       NoSuchInterface,
		       NoSuchPatchCord
	{
		return getOpticalLink(fromPort.getIndex(), toPort.getIndex());
	}

	/**
	 * Asks the node directly each time; nothing is read from patchTable.
	 */
	public boolean opticalLinkInUse(int idx1, int idx2)
		throws FeatureUnsupported,
		       NoSuchInterface,
		       NoSuchPatchCord
	{
		try
		{
			return (Boolean) inUsePatchCordRef.get(new int[]{idx1, idx2});
		}
		catch (xFeatureUnsupported ex)
		{
			throw new FeatureUnsupported(ex);
		}
		catch (xNoSuchInterface ex)
		{
			throw new NoSuchInterface(ex);
		}
		catch (xNoSuchPatchCord ex)
		{
			throw new NoSuchPatchCord(ex);
		}
		catch (UserException ex)
		{
			throw NodeModelDelegate.doUnknown(db, "opticalLinkInUse", ex);
		}
	}

	/**
	 * The remote wrong-equipment-type error is reported to callers as WrongPortType.
	 */
	public int[] getReversePort(int idx)
			throws NoSuchEquipment,
			WrongPortType
	{
		try
		{
			return (int[]) reversePort.get(Integer.valueOf(idx));
		}
		catch (xWrongEquipmentType ex)
		{
			throw new WrongPortType(ex);
		}
		catch (xNoSuchEquipment ex)
		{
			throw new NoSuchEquipment(ex);
		}
		catch (UserException ex)
		{
			throw NodeModelDelegate.doUnknown(db, "getReversePort", ex);
		}

	}

	public boolean opticalLinkInUse(PortModel fromPort, PortModel toPort)
		throws FeatureUnsupported,
		       NoSuchInterface,
		       NoSuchPatchCord
	{
		return opticalLinkInUse(fromPort.getIndex(), toPort.getIndex());
	}

	/**
	 * Remote fetch of the full cord list, shared by the initial load and the add-event refresh.
	 */
	private sOpticalPatchCord[] getAllOpticalLink() throws FeatureUnsupported
	{
		try
		{
			sOpticalPatchCord opticalPatchCordStruct[] = (sOpticalPatchCord[])getAllPatchCordsRef.get();
			return opticalPatchCordStruct;
		}
		catch (xFeatureUnsupported ex)
		{
			throw new FeatureUnsupported(ex);
		}
		catch (UserException ex)
		{
			throw NodeModelDelegate.doUnknown(db, "getAllOpticalLink", ex);
		}
	}


	/**
	 * Rebuilds patchTable from the node; each cord model is initialised before it is stored and
	 * then offered to updateMPOList.
	 */
	private void initOptLinkList()
	{
		try
		{
			sOpticalPatchCord opticalPatchCordStruct[] = getAllOpticalLink();
			// Cleared only after the remote fetch succeeded, so a FeatureUnsupported leaves the
			// previous contents in place; mpoList is not cleared here.
			patchTable.clear();

			for (int i = 0; i < opticalPatchCordStruct.length; i++)
			{
				OptLinkModel opLinkM = new OptLinkModel(this, opticalPatchCordStruct[i]);
				opLinkM.init();
				patchTable.put(opticalPatchCordStruct[i].index, opLinkM);
				updateMPOList(opLinkM);
			}
		 }
		catch (FeatureUnsupported ex)
		{
			if (db.on()) db.println("Feature unsupported");
			return;
		}
	}

	/**
	 * Incremental refresh: re-reads the whole remote list and builds models only for indexes
	 * missing from patchTable. Example: table holds 1 and 2, node reports 1, 2, 3 -> only cord 3
	 * is created, initialised and grouped. Cords the node no longer reports are left in the table.
	 */
	private void addNewPatchCord()
	{
		try
		{
			sOpticalPatchCord opticalPatchCordStruct[] = getAllOpticalLink();
			for (int i = 0; i < opticalPatchCordStruct.length; i++)
			{
				if(!patchTable.containsKey(opticalPatchCordStruct[i].index))
				{
					OptLinkModel opLinkM = new OptLinkModel(this, opticalPatchCordStruct[i]);
					patchTable.put(opticalPatchCordStruct[i].index, opLinkM);
					opLinkM.init();
					updateMPOList(opLinkM);
					if (db.on()) db.println("Patch index: "+ opticalPatchCordStruct[i].index);

				}
				else if (db.on()) db.println("Patch already present index: "+ opticalPatchCordStruct[i].index);
			}
		 }
		catch (FeatureUnsupported ex)
		{
			if (db.on()) db.println("Feature unsupported");
			return;
		}
	}

	public OptLinkModel[] getAllOptLinkModel()
	{
		// Hashtable's values view synchronizes on the table, so the copy is taken under its lock;
		// the array is a snapshot that later changes do not affect.
		OptLinkModel[] optLinkModelArray = patchTable.values().toArray(new OptLinkModel[0]);
		return optLinkModelArray;
	}

	/**
	 * With showMPOs, returns cords that have no parent MPO plus every MPO group. Example: cords 1,
	 * 2, 3 where 2 and 3 belong to MPO M -> result holds cord 1 and M.
	 */
	public IOptLinkModel[] getAllOptLinkModel(boolean showMPOs)
	{
		if (!showMPOs) return getAllOptLinkModel();
		List<IOptLinkModel> tmpList = new ArrayList<IOptLinkModel>();
		// Iterating a Hashtable's values needs the table locked by hand; the single toArray call
		// in the other overload does not.
		synchronized(patchTable)
		{
		    for(OptLinkModel o: patchTable.values())
		    {
		    	if (o.getParentMPO() == null) tmpList.add(o);
		    }
		}
		tmpList.addAll(mpoList);
		return tmpList.toArray(new IOptLinkModel[0]);
	}

	public IOptLinkModel[] getIOptLinkModels() throws FeatureUnsupported
	{
		return getAllOptLinkModel();
	}

	public OptLinkModel getOptLinkModelByIndex(int idx) throws FeatureUnsupported, NoSuchPatchCord
	{
		// Looks only at the local table, unlike getOptLinkByIndex, which asks the node.
		if (patchTable.containsKey(idx))
			return patchTable.get(idx);
		else
			throw new NoSuchPatchCord(new xNoSuchPatchCord());
	}

	public sOpticalPatchCord[] getOptLinkModelByCard(Object inEq) throws FeatureUnsupported, NoSuchInterface
	{
		try
		{
			return (sOpticalPatchCord[])getPatchCordByCardRef.get(inEq);
		}
		catch (xFeatureUnsupported ex)
		{
			throw new FeatureUnsupported(ex);
		}
		catch (xNoSuchInterface ex)
		{
			throw new NoSuchInterface(ex);
		}
		catch (UserException ex)
		{
			throw NodeModelDelegate.doUnknown(db, "getOptLinkModelByCard", ex);
		}
	}

	public boolean hasCardDWDMOpticalPatch(int eqIndex)
	{
		// should return true if board has DWDM patches
		try
		{
			sOpticalPatchCord[] cords = getOptLinkModelByCard(new Integer(eqIndex));
			// Any cord on the card counts; the cords' type is not examined.
			if(cords.length == 0)
				return false;
			else
				return true;
		}
		catch (FeatureUnsupported fe)
		{
			if(db.on()) SDebug.printStackTrace(fe);
		}
		catch (NoSuchInterface nsi)
		{
			if(db.on()) SDebug.printStackTrace(nsi);
		}
		// Remote errors are swallowed and reported as false, with a stack trace only when debug is
		// on.
		return false;
	}

	public sOpticalPatchCord getOptLinkByIndex(int index) throws FeatureUnsupported, NoSuchPatchCord
	{
		try
		{
			// The int is autoboxed to the Integer that GetPatchCordByIndex casts.
			return (sOpticalPatchCord)getPatchCordByIndex.get(index);
		}
		catch (xFeatureUnsupported ex)
		{
			throw new FeatureUnsupported(ex);
		}
		catch (xNoSuchPatchCord ex)
		{
			throw new NoSuchPatchCord(ex);
		}
		catch (UserException ex)
		{
			throw NodeModelDelegate.doUnknown(db, "addOpticalLink", ex);
		}
	}	

	public void createAutomaticOpticalLinks()
		throws FeatureUnsupported,
		       CannotPerform
	{
		// Always throws; there is no path that creates links.
		throw new FeatureUnsupported("Deprecated");
	}

	public OptLinkModel[] getOptLinksBetweenCards(IModuleModel from, IModuleModel to)
	throws NoSuchEquipment
	{
		// Builds new cord models straight from the remote structs; they are not initialised, not
		// stored in patchTable and not grouped into MPOs.
		List<OptLinkModel> b = new ArrayList<OptLinkModel>();
		sOpticalPatchCord[] linkStructArray;
		try
		{
			linkStructArray = (sOpticalPatchCord[])getAllPatchCordsBetweenCardsRef.get(new Integer[] {
					new Integer(from.getEntityIndex()), new Integer(to.getEntityIndex())
			});
		}
		catch (xNoSuchEquipment ex)
		{
			throw new NoSuchEquipment(ex);
		}
		catch (UserException ex)
		{
			throw NodeModelDelegate.doUnknown(db, "addOpticalLink", ex);
		}
		for(sOpticalPatchCord cord: linkStructArray)
			b.add(new OptLinkModel(this, cord));
		return b.toArray(new OptLinkModel[0]);
	}

	public sOpticalPatchCordMeasure[] measureInsertionLoss(int index[])
	 throws FeatureUnsupported, NoSuchInterface, WrongInterfaceType
	{
		try{
			// Result holds the remote measurements for the given cord indexes.
			return (sOpticalPatchCordMeasure[])opticalPatchCordMeasure.getValue(index);
		}
		catch (xFeatureUnsupported ex)
		{
			throw new FeatureUnsupported(ex);
		}
		catch (xNoSuchInterface ex)
		{
			throw new NoSuchInterface(ex);
		}
		catch (xWrongInterfaceType ex)
		{
			throw new WrongInterfaceType(ex);
		}
	}

	/**
	 * Get all OTS side ports on card.
	 * @param opticalEnabled if true then only ports in patchable state will be given.
	 * @return IEntityModel list.
	 */
	public IEntityModel[] getOtsPorts(boolean opticalEnabled)
	{
		// Builds a filter from the flag and lets IntPatchHelper collect the ports from this node.
		return IntPatchHelper.getOtsPorts(nmd, IntPatchHelper.getFilter(opticalEnabled));
	}
	
	
	/**
	 * Get all free OCH source ports
	 * @param port OTS port.
	 * @return IEntityModel list
	 */
	public IEntityModel[] getOchTxpPorts(int port)
	{
		return IntPatchHelper.getOchTxpPorts(nmd, port, null);
	}
	
	
	/**
	 * Get all free Trunk L2 ports.
	 * @return IEntityModel list.
	 */
	public IEntityModel[] getTrkL2Ports()
	{
		return IntPatchHelper.getTrkL2Ports(nmd, null);
	}
	
	
	/**
	 * Get OCH ports for MPO.
	 * @param mpo filter flag passed to the port filter.
	 * @param slot slot passed to the port filter.
	 * @return IEntityModel list
	 */
	public IEntityModel[] getOchPorts(boolean mpo, int slot)
	{
		return IntPatchHelper.getOchPorts(nmd, IntPatchHelper.getFilter(mpo, slot));
	}

	/**
	 * Removes the entry before disposing it, so the table never holds a disposed link; an unknown
	 * index is only logged. MPO groups are not touched here.
	 */
	void removeLink(int index)
	{
		if(patchTable.containsKey(index))
		{
			OptLinkModel link = patchTable.get(index);
			patchTable.remove(index);
			link.dispose();
		}
		else if (db.on()) db.println("Patchcord not found index:"+index);
	}

	void removeMPO(MPOLinkModel mpo)
	{
		// Looked up with equals; an MPO not in the list is ignored without a message.
		int pos = mpoList.indexOf(mpo);
		if(pos >= 0)
		{
			if (db.on()) db.println("MPO removed: "+ mpo.getPrettyString());
			mpoList.remove(pos);
			mpo.dispose();
		}
	}

	/**
	 * Adds the link to a matching MPO, or creates a new MPO for it.
	 * @param opt
	 */
	synchronized void updateMPOList(OptLinkModel opt)
	{
		if(!MPOLinkModel.isPartOfMPO(opt))
			return;
		else
		{
			// First group that accepts the cord wins; later groups are not checked.
			for(MPOLinkModel mpo: mpoList)
			{
				if(mpo.canBePartOfThisMPO(opt))
				{
					mpo.addChild(opt);
					return;
				}
			}

			// if opt can not be added to any list item
			try
			{
				MPOLinkModel link = new MPOLinkModel(opt, this);
				mpoList.add(link);
			}
			catch (Exception c)
			{
				SDebug.printStackTrace(c);
			}
		}
	}

	@Override
	public void dispose()
	{

		// Unsubscribes first so no add event can refill the table while it is being torn down.
		if(dispatcher != null)
		{
			dispatcher.deleteObserver(ObjectType.ObjectOpticalPatchCordList, 1, this);
		}
		
		// Disposes every cord model and empties the table; MPO groups in mpoList are not disposed
		// here.
		if(patchTable != null)
		{
			for(OptLinkModel o : patchTable.values())
			{
				o.dispose();
			}
			patchTable.clear();
		}
		
		super.dispose();
	}
	
	@Override
	public void destroy()
	{
	    // Base teardown runs before the collections are dropped; afterwards both are null, so any
	    // later call that reaches patchTable or mpoList fails with NullPointerException.
	    super.destroy();
		if(patchTable != null)
			patchTable.clear();
		patchTable = null;

		if(mpoList != null)
			mpoList.clear();
		mpoList = null;
	}

	private OpticalPatchCord getOpticalPatchCordRef()
	{
		// Looked up on every call, so each wrapper uses whatever reference the node's IOR
		// repository holds at that moment.
		return nmd.getIorRepository().getOpticalPatchCordRef();
	}
}
