package sellatix.cms.model;

import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Groups the OptLinkModel children that run between the same pair of MPOs. The group removes
 * itself from its patch cord when the last child is removed.
 */
public class MPOLinkModel extends Model implements IOptLinkModel {

    /**  
	 * A class to use as a key for the from and to keys; a module model
	 * and the local MPO number.
	 */
	class MPOKey {
		final IModuleModel mm; final int mpo; final String mpoString;

		MPOKey(IPortModel pm) throws NoSuchEquipment, WrongPortType {
			mm = pm.getModuleModel_2();
			mpo = ((IOpticsPortModel)pm).getMPO();
			mpoString = ((IOpticsPortModel)pm).getMPOString();
		}

		boolean same(IPortModel pm) {
			// A port on another module, or one that is not an optics port, never matches. An
			// exception while reading its MPO also counts as no match.
			if ((mm == pm.getModuleModel_2()) && (pm instanceof IOpticsPortModel)) {
				try {
					return mpo == ((IOpticsPortModel)pm).getMPO();
				} catch (Exception e) {
					SDebug.printStackTrace(e);
				}
			}
			return false;
		}

		String getString(boolean shortFormat) {
			// The long form puts the module's rendered name before the MPO string.
			return shortFormat ? mpoString : ecr.getString(mm, "shelf ") + ", " + mpoString;	
		}
	}
	
	private final OpticalPatchCordModel optPatchCord;
	private final MPOKey from, to;
	private final EntityCellRenderer ecr = new EntityCellRenderer();

	// List of children
	private List<OptLinkModel> children = new ArrayList<>();

	/**
	 * Construct the LinkModel from an existing OptLinkModel
	 * @param optLink The first child opt link of this MPO connection
	 * @param optPatchCord The existing optical patch cord model
	 * @throws NoSuchEquipment No such equipment exception
	 * @throws WrongPortType Wrong port type exception
	 */
	public MPOLinkModel(OptLinkModel optLink, OpticalPatchCordModel optPatchCord)
			throws NoSuchEquipment, WrongPortType, AbstractCmsNoSuchEntityException {
		super(((NodeModelDelegate)optLink.getNodeModel()).
					  getChildDebug(OptLinkModel.class));
		this.optPatchCord = optPatchCord;
		// The first child is added before the keys are built. Each key is taken from the matching
		// end of that child.
		addChild(optLink);
		from = new MPOKey(optLink.getFromModel());
		to = new MPOKey(optLink.getToModel());
	}

	/**
	 * Test to see if a given OptLinkModel is part of an MPO connection.
	 * @param optLink The opt link model in question
	 * @return true if this is part of an MPO connection, false otherwise.
	 */
	public static boolean isPartOfMPO(OptLinkModel optLink) {
		// Both ends must be optics ports with an MPO number above 0. Any exception makes the
		// answer false.
		boolean isPartOfMPO = false;
		try {
			IPortModel to = optLink.getFromModel();
			if (to instanceof IOpticsPortModel)
				isPartOfMPO = ((IOpticsPortModel)to).getMPO() > 0;
			if (isPartOfMPO) {
				to = optLink.getToModel();
				if (to instanceof IOpticsPortModel)
					isPartOfMPO = (((IOpticsPortModel)to).getMPO() > 0);
				else
					isPartOfMPO = false;
			}
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
		return isPartOfMPO;
	}

	/**
	 * Test to see if a given OptLinkModel connects the same MPOs as this one.
	 * @return true if it can be part of this MPO connection, false otherwise.
	 */
	public boolean canBePartOfThisMPO(OptLinkModel optLink) {
		try {
			IPortModel optLinkFrom = optLink.getFromModel();
			// Direction is not checked. A link running to -> from matches just as a link running
			// from -> to does.
			if (from.same(optLinkFrom) || to.same(optLinkFrom)) { // It COULD be a part of this MPO
				IPortModel optLinkTo = optLink.getToModel();
				return (from.same(optLinkTo) || to.same(optLinkTo));
			}
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
		return false;
	}

	/**
	 * Add a child opt link model
	 * @param optLink The optical link model
	 */
	public void addChild(OptLinkModel optLink) {
		children.add(optLink);
		// The parent back-reference is kept in step with the list. removeChild clears it again.
		optLink.setParentMPO(this);
	}

	/**
	 * Remove an opt link model
	 * @param optLink The opt link model
	 */
	public void removeChild(OptLinkModel optLink) {
		int index = children.indexOf(optLink);
		if (index >= 0) {
			children.remove(index);
			optLink.setParentMPO(null);
			// Emptying the group announces DELETED to observers and then drops the group from the
			// patch cord. It is not meant to be reused after that.
			if (children.size() < 1) {
				setChanged();
				notifyObservers(ModelUpdateType.DELETED);
				optPatchCord.removeMPO(this);
			}
		}
	}
	
	public void update(Observable obs, Object obj) {
		int updateType = 0;
    
		if (obj instanceof IObjectMessageInfo) {
			IObjectMessageInfo messageInfo = (IObjectMessageInfo)obj;
			updateType = messageInfo.getUpdateType();
		} else {
			// Any object that is not an IObjectMessageInfo must be an Integer update type, or the
			// cast throws.
			updateType = ((Integer)obj).intValue();
		}
		// Only update type 1 is passed on, as CHANGED.
		if (updateType == eUpdateType._ObjectChangedMsg) {
			if (db.on()) db.println("Object Changed:" + this);
			setChanged();
			notifyObservers(ModelUpdateType.CHANGED);
		}
	}
 
	/**
	 * Deletes each child link.
	 */
	public void delete()
		throws FeatureUnsupported, NoSuchEquipment,
			   Busy,
			   NoSuchPatchCord {
		// If any child delete throws, the loop stops and the remaining links are not deleted.
		for (OptLinkModel optLink : children) {
			optLink.delete();
		}
	}
	
	/**
	 * The getters that read children.get(0) assume at least one child. They throw
	 * IndexOutOfBoundsException on an empty group.
	 */
	public int getFrom() {
		return children.get(0).getFrom();
	}

	public IPortModel getFromModel() throws AbstractCmsNoSuchEntityException {
		return children.get(0).getFromModel();
	}

	public String getFromPortName(boolean shortName)
		throws AbstractCmsNoSuchEntityException
	{
		return from.getString(shortName);
	}

	public int getTo() {
		return children.get(0).getTo();
	}

	public IPortModel getToModel() throws AbstractCmsNoSuchEntityException {
		return children.get(0).getToModel();
	}

	public String getToPortName(boolean shortName)
		throws AbstractCmsNoSuchEntityException
	{
		return to.getString(shortName);
	}

	public int getType() {
		return 7;
	}

	public String getTypeString() {
		return "MPO";
	}

	public int getWaveLength() {
		return children.get(0).getWaveLength();
	}

	public String getWaveLengthString() {
		return children.get(0).getWaveLengthString();
	}

	/**
	 * Get the children opt links
	 * @return The list of children
	 */
	public List<IOptLinkModel> getChildren() {
		// The list is rebuilt so that callers get IOptLinkModel elements and cannot change the
		// internal list.
		List<IOptLinkModel> optLinks = new ArrayList<>();
		for (OptLinkModel optLink : children) {
			optLinks.add(optLink);
		}
		return optLinks;
	}
	
	public String getPrettyString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[MPO ");
		sb.append(from.getString(true));
		sb.append(" -> ");
		sb.append(to.getString(true));
		sb.append("]");
		return sb.toString();
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t");
		sb.append(getPrettyString());
		for (OptLinkModel optLink : children) {
			sb.append("\n\t\t");
			sb.append(optLink.toString());
		}
		return sb.toString();
	}
}
