/*
 * Wraps one optical patch cord structure from its owning OpticalPatchCordModel. It exposes the
 * cord's endpoints, type, band and wavelength, and turns its endpoint entity indexes into port
 * models through the node's entity table. After construction, init registers the model with the
 * node's event dispatcher for this cord's index and as an observer of both endpoint port models.
 * dispose undoes those registrations, releases the cache and detaches the model from any parent
 * MPO link. update turns delete and change messages into DELETED and CHANGED notices for its own
 * observers. getOptLinkByIndex fetches the cord from the server through a cached lookup keyed by
 * its index.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.Optics.eBand;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.OpticsTopology.eConnectionType;
import sellatix.cms.idl.OpticsTopology.eCreationType;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.Wavelength;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

/** Model of an optical patch cord. */
public class OptLinkModel extends Model implements IFvOptLinkModel, IOptLinkModel {

	/**
	 * Node model of the owning patch cord model, used for entity lookups, the event dispatcher and
	 * the IOR repository.
	 */
	private final NodeModelDelegate nmd;
	/**
	 * The constructor stores the caller's structure reference, so setFrom and setTo change that
	 * same structure.
	 */
	private final sOpticalPatchCord optlnk;
	private final OpticalPatchCordModel optPatchCord;
	/**
	 * Null until init finds a dispatcher and reset to null in dispose, so dispose only unregisters
	 * what init registered.
	 */
	private EventDispatcher dispatcher;
	private GetPatchCordByIndex getPatchCordByIndex;

	private final EntityCellRenderer ecr=new EntityCellRenderer();
	
	/**
	 * Stays null unless setParentMPO is called. toString and update test it before using it.
	 */
	private MPOLinkModel parentMPO = null;
	
	/** constructor. */
	public OptLinkModel(OpticalPatchCordModel optPatchCord, sOpticalPatchCord optlnk) {
		// Both this line and the next cast the owner's node model to NodeModelDelegate, so any
		// other node model type throws ClassCastException here.
		super(((NodeModelDelegate)(optPatchCord.getNodeModel())).getChildDebug(OptLinkModel.class));

		this.nmd = (NodeModelDelegate)(optPatchCord.getNodeModel());
		this.optPatchCord = optPatchCord;
		this.optlnk = optlnk;
		getPatchCordByIndex = new GetPatchCordByIndex(nmd, "OptLinkModel::GetPatchCordByIndex");
	}

	public void init() {
		super.init0();

		dispatcher = nmd.getDispatcher();
		// With no dispatcher, no event or port observers are registered, so update is only called
		// by other observables that add this model themselves.
		if (dispatcher != null) {
			dispatcher.addObserver(ObjectType.ObjectOpticalPatchCord, optlnk.index, this);

			try {
				getFromModel().addObserver(this);
				getToModel().addObserver(this);
			} catch (AbstractCmsNoSuchEntityException e) {
				if (db.on()) SDebug.printStackTrace(e);
			}
		}

		if (db.on()) db.println("Object created. Index:" + optlnk.index);
	}

	// Begin IOptlink Interface

	/** @return Index. */
	public int getIndex() {
		return optlnk.index;
	}

	/** @return Port index (From). */
	public int getFrom() {
		return optlnk.from;
	}

	public void setFrom(int from) {
		optlnk.from = from;
	}

	/**
	 * Resolves the from port and returns its optics side. A port that is not an OpticsPortModel
	 * raises NoSuchInterface instead.
	 */
	public int getFromOpticsSideId() throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType, InternalCommError {
		PortModel pm = getFromPortModel();
		if (!(pm instanceof OpticsPortModel))
			throw new NoSuchInterface("wrong Interface");
		return ((OpticsPortModel)pm).getSide();
	}

	/** @return PortModel (From). */
	public IPortModel getFromModel() throws AbstractCmsNoSuchEntityException {
		int from = getFrom();
		// from is an entity index into the node's entity table. The cast throws ClassCastException
		// if that entity is not a port.
		return (IPortModel)nmd.getEntityTableModel().getEntityModelByIndex(from);
	}
	
	/** @return PortModel (From). */
	public PortModel getFromPortModel() throws AbstractCmsNoSuchEntityException {
		int from = getFrom();
		return (PortModel)nmd.getEntityTableModel().getEntityModelByIndex(from);
	}

	public String getFromPortName(boolean localization) throws AbstractCmsNoSuchEntityException
	{
		if(localization)// short
			return ecr.getPortString(getFromModel(),false);
		else// long
			return ecr.getFullPortString(getFromModel(),false);
				
	}	
	
	/** @return Port index (To). */
	public int getTo() {
		return optlnk.to;
	}

	public void setTo(int to){
		optlnk.to = to;
	}
	
	/** @return PortModel (To). */
	public IPortModel getToModel() throws AbstractCmsNoSuchEntityException {
		int to = getTo();
		return (IPortModel)nmd.getEntityTableModel().getEntityModelByIndex(to);
	}

	public int getToOpticsSideId() throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType, InternalCommError {
		PortModel pm = getToPortModel();
		if (!(pm instanceof OpticsPortModel))
			throw new NoSuchInterface("wrong Interface");
		return ((OpticsPortModel)pm).getSide();
	}

	/** @return PortModel (To). */
	public PortModel getToPortModel() throws AbstractCmsNoSuchEntityException {
		int to = getTo();
		return (PortModel)nmd.getEntityTableModel().getEntityModelByIndex(to);
	}

	public String getToPortName(boolean localization) throws AbstractCmsNoSuchEntityException
	{
		if(localization)// short
			return ecr.getPortString(getToModel(),false);
		else // long
			return ecr.getFullPortString(getToModel(),false);
	}	
	/**
	 * Get PatchCord type.
	 * 
	 * @return Patch Cord type, such as pass-through, express, ...
	 */
	public eConnectionType getTypeEnum() {
		return optlnk.type;
	}

	public int getType() {
		return optlnk.type.value();
	}

	/**
	 * Looks up the display name that EnumStrings holds for the numeric connection type.
	 */
	public String getTypeString() {
		String ciphName = EnumStrings.getString(eConnectionType.class, getType());
		return ciphName;
	}

	public eCreationType getCreationType() {
		return eCreationType.from_int(optlnk.creationType.value());
	}

	// Optics
	public eBand getBandId() throws FeatureUnsupported,NoSuchPatchCord {
		// Read from the local structure, with no remote call.
		return eBand.from_int(optlnk.bandId.value());
	}
	
	public eWavelength getLambda() throws FeatureUnsupported,NoSuchPatchCord {
		return eWavelength.from_int(optlnk.lambda.value());
	}
	
	/**
	 * Either exception is printed and turned into 0, so callers cannot tell a failed read from a
	 * wavelength value of 0.
	 */
	public int getWaveLength() {
		try {
			eWavelength wl = getLambda();
			return wl.value();
		} catch (FeatureUnsupported fu) {
			SDebug.printStackTrace(fu);
			return 0;
		} catch (NoSuchPatchCord nspc) {
			SDebug.printStackTrace(nspc);
			return 0;
		}
	}
	
	public String getWaveLengthString() {
		int wl = getWaveLength();
		// 174 means no wavelength
		if (wl == 174)
			return "N/A";
		// Every value except 174, including the 0 returned on failure, is formatted by the
		// Wavelength helper.
		return Wavelength.getWavelengthStringFromWavelength(wl);
	}
	
	/** @return OptLink. */
	protected sOpticalPatchCord getOptLink() {
		return optlnk;
	}

	// End IOptlink Interface

	/** @see IOptLinkModel#delete */
	public void delete() throws FeatureUnsupported, NoSuchEquipment, Busy, NoSuchPatchCord {
		// Passes to before from to the owning model. Removing this model from the owner happens in
		// update on a deleted message, not here.
		optPatchCord.deleteOpticalLink(getTo(), getFrom());
	}

	/** @see IOptLinkModel#getChildren */
	public List<IOptLinkModel> getChildren() {
		// Always a new empty list, since a single patch cord has no child links.
		return new ArrayList<IOptLinkModel>();
	}

	/** @see IOptLinkModel#inUse */
	public boolean inUse() throws FeatureUnsupported, NoSuchInterface, NoSuchPatchCord {
		return optPatchCord.opticalLinkInUse(getTo(), getFrom());
	}

	public void setParentMPO(MPOLinkModel pmpomodel) {
		parentMPO = pmpomodel;
	}
	
	public MPOLinkModel getParentMPO() { 
		return parentMPO;
	}
	
	protected OpticalPatchCordModel getOpticalPatchCordModel() { 
		return optPatchCord;
	}
	
	public INodeModel getNodeModel() {
		return nmd;
	}

	// Begin Observer Interface

	/** update */
	public void update(Observable observable, Object arg) {
		// arg must be an IObjectMessageInfo or an Integer. Any other type throws
		// ClassCastException, and null throws NullPointerException.
		int updateType;
		if (arg instanceof IObjectMessageInfo)
			updateType = ((IObjectMessageInfo)arg).getUpdateType();
		else
			updateType = ((Integer)arg).intValue();

		// Update types other than 0 and 1 are ignored.
		switch (updateType) {

			case 0: // deleted
				if (db.on()) db.println("Object deleted. Index:" + optlnk.index);

				// Observable only delivers notifyObservers after setChanged, so both change cases
				// need this call first.
				setChanged();
				notifyObservers(ModelUpdateType.DELETED);

				// Observers hear of the deletion before the owning model drops its entry for this
				// index.
				optPatchCord.removeLink(optlnk.index);
				break;

			case 1: // changed
				if (db.on()) db.println("Object Changed. Index:" + optlnk.index);
				getPatchCordByIndex.update();

				if(parentMPO != null) //inn/out links can be not in MPO...
					parentMPO.update(observable, arg);
						
				setChanged();
				notifyObservers(ModelUpdateType.CHANGED);

				break;
		}
	}

	// End Observer Interface
	private class GetPatchCordByIndex extends CachedValue {

		public GetPatchCordByIndex(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		/**
		 * param is the boxed patch cord index passed in by getOptLinkByIndex. The value is fetched
		 * through the node's optical patch cord reference.
		 */
		protected Object getValue(Object param) throws xFeatureUnsupported, xNoSuchInterface, xNoSuchPatchCord {
			return nmd.getIorRepository().getOpticalPatchCordRef().getByIndex(((Integer)param).intValue());
		}

		public Object outer() {
			return OptLinkModel.this;
		}

	}
	
	public sOpticalPatchCord getOptLinkByIndex() throws FeatureUnsupported, NoSuchPatchCord {

		try {
			// Goes through the cache rather than returning the local structure.
			return (sOpticalPatchCord)(getPatchCordByIndex.get(optlnk.index));
		} catch (xFeatureUnsupported fus) {
			throw new FeatureUnsupported(fus);
		} catch (xNoSuchPatchCord nspc) {
			throw new NoSuchPatchCord(nspc);
		} catch (UserException ue) {
			// Any other CORBA user exception is turned into the exception built by
			// NodeModelDelegate.doUnknown, and that exception is thrown.
			throw NodeModelDelegate.doUnknown(db, "addOpticalLink", ue);
		}		
	}
	
	/**
	 * toString.
	 */
	public String toString () {
		// For example, from 26 and to 255 with a parent MPO gives "[IPC 0x1a -> 0xff] in MPO".
		return "[IPC 0x" + Integer.toHexString(getFrom()) + " -> 0x" + Integer.toHexString(getTo()) + "]" + (parentMPO!=null?" in MPO":"");
	} 	
	
	/**
	 * Release the Model
	 */
	public void dispose() {
		if (dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectOpticalPatchCord, optlnk.index, this);
			dispatcher = null;

			try {
				getFromModel().deleteObserver(this);
				getToModel().deleteObserver(this);
			} catch (AbstractCmsNoSuchEntityException e) {
				if (db.on()) SDebug.printStackTrace(e);
			}
		}

		getPatchCordByIndex.dispose();
  		// Runs even when init never registered anything, so the parent MPO stops listing this
  		// link.
  		if( parentMPO != null) parentMPO.removeChild(this); 
		super.dispose();
	}

	/**
	 * Destroy the Model
	 */
	public void destroy() {
		// Adds nothing to the superclass teardown.
		super.destroy();
	}
}
