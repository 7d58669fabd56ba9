package sellatix.cms.model;

import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EnumStrings;

import java.lang.reflect.Field;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class HoSfSdModel extends InterfaceDelegateModel implements ISfSdModel {

	private AbstractPersistableModelState attrs;


	public HoSfSdModel(InterfaceModel imodel) {
		super(HoSfSdModel.class, imodel);
		init0();
	}

	// ///////////////////////////////////////////////////////////
	//
	// LIFE CYCLE METHODS
	// 
	// ///////////////////////////////////////////////////////////
	public void dispose() {
		int persistType = getModelType(_getPersistType());
		// The persist type is computed before observing stops and the state is disposed, since
		// both steps need it.
		stopObserving();
		dispose(persistType);
	}

	public void destroy() {
		int persistType = getModelType(_getPersistType());
		// The persist type is read before super.destroy, which may tear down what getModelType
		// relies on.
		super.destroy();
		destroy(persistType);
	}

	// The following methods are implementations of the ISfSdModel interface
	/**Returns the current SONET media signal fail BER level. 
	 * 
	 * @return the signal fail level
	 */
	public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType {

		try {
			return ((Short) getSfBerLevelCV().get()).shortValue();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType xwit) {
			throw new WrongInterfaceType(xwit);
		} catch (UserException cexcept) {
			throw doUnknown("getSfBerLevel", cexcept);
		}
	}

	/**
	 * Sets the SONET media signal fail BER 
	 * level for the given sonet interface.
	 * @param level the signal fail level 
	 */
	public void setSfBerLevel(short level) throws NoSuchInterface, WrongInterfaceType {

		try {
			getSfBerLevelCV().set(new Short(level));
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType xwit) {
			throw new WrongInterfaceType(xwit);
		} catch (UserException cexcept) {
			throw doUnknown("setSfBerLevel", cexcept);
		}

	}

	public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType {

		try {
			return ((Short) getSdBerLevelCV().get()).shortValue();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType xwit) {
			throw new WrongInterfaceType(xwit);
		} catch (UserException cexcept) {
			throw doUnknown("getSdBerLevel", cexcept);
		}
	}

	/**
	 * Sets the SONET media signal degrade BER level for the given sonet interface.
	 * @param level the signal degrade level
	 */
	public void setSdBerLevel(short level) throws NoSuchInterface, WrongInterfaceType {

		try {
			getSdBerLevelCV().set(new Short(level));
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType xwit) {
			throw new WrongInterfaceType(xwit);
		} catch (UserException cexcept) {
			throw doUnknown("setSdBerLevel", cexcept);
		}
	}

	/**
	 * Handles NE events for this model; change events refresh the cached attributes.
	 */
	public void update(Observable from, Object arg) {

		int updateType = ((IObjectMessageInfo) arg).getUpdateType();

		if (db.on()) {
			db.println("update(): this=" + toString() + ", From=" + from + ", arg="
					+ EnumStrings.getStrings(eUpdateType.class)[updateType]);
		}

		long updateSeqNum = -1L;
		// A sequence number of 0 is treated like a missing one, so both are passed on as -1.
		if (arg instanceof ObjectMessageInfo) {
			updateSeqNum = ((ObjectMessageInfo) arg).getUpdateSeqNum();
			if (updateSeqNum == 0L) {
				updateSeqNum = -1L;
			}
		}

		switch (updateType) {
			// Only type 1, a change, is handled; every other type is ignored.
			case 1:
				if (db.on()) {
					db.println("update(): this CHANGED");
				}
				updateLocal(updateSeqNum);
				break;

			default:
				if (db.on()) {
					db.println("update(): UNKNOWN NE UPDATE TYPE" + updateType);
				}
				break;
		}
	}

	protected void updateLocal(long updateSeqNum) {
		if (db.on()) {
			db.println("updateLocal(): will notifyObservers(CHANGED)");
		}

		// The cached attributes are refreshed before observers are notified, so they read the new
		// levels.
		getHoSfSdAttrs().update(updateSeqNum);

		setChanged();
		super.updateLocal(updateSeqNum);
	}

	// The following methods permit access to the cached values
	// for our attributes.
	CachedValue getSfBerLevelCV() {
		return getHoSfSdAttrs().getSfBerLevel();
	}

	CachedValue getSdBerLevelCV() {
		return getHoSfSdAttrs().getSdBerLevel();
	}

	private HoSfSdAttrs getHoSfSdAttrs() {
		int persistType = _getPersistType();
		int modelType = -1;
		// With no slot number the model type stays -1 and attributes are retrieved without a model
		// type.
		if (getSlotNum() != -1) {
			modelType = getModelType(persistType);
		}
		return (HoSfSdAttrs) retrieveAttrs(modelType, persistType);
	}

	// This block defines the persisted state of this object; in
	// particular, it defines the set of cached values and related
	// state that are good candidates for persistence if they would
	// not otherwise have been fetched.

	private static Class _me() {
		return HoSfSdModel.class;
	}

	private static Class _state() {
		return HoSfSdAttrs.class;
	}

	private int _getPersistType() {
		return HoSfSdAttrs.getCookie();
	}

	public static Field[] getAttrFields(Class objectType) {
		return getAttrsFields(objectType, _me(), _state());
	}

	protected Class state(int persistType) {
		Class clazz = null;
		if (persistType == _getPersistType()) {
			clazz = _state();
		} else {
			// Only the HoSfSdAttrs cookie is valid here; any other persist type is a caller error.
			throw new IllegalArgumentException("The persist type " + persistType
					+ " is invalid.");
		}
		return clazz;
	}

	protected AbstractPersistableModelState createInitialStateValue(int persistType) {
		// A persist type of -1 also builds HoSfSdAttrs, so an untyped request still gets this
		// model's state.
		if (persistType == -1 || persistType == _getPersistType()) {
			return createInitialStateValue(_state());
		}
		return null;
	}

	protected AbstractPersistableModelState getAttrsField(int persistType) {
		AbstractPersistableModelState retval = null;
		if (persistType == _getPersistType()) {
			retval = attrs;
		}
		return retval;
	}

	protected void setAttrsField(AbstractPersistableModelState ams, int persistType) {
		// An HoSfSdAttrs instance is accepted under any persist type.
		if (persistType == _getPersistType() || (ams instanceof HoSfSdAttrs)) {
			attrs = ams;
		} else if (persistType == -1 && ams == null) {
			if (attrs != null) {
				attrs.linkModel(null);
			}
			attrs = ams;
		}
	}

	void allAttributesIndicateWriteAccess(long updateSeqNum) {
		getHoSfSdAttrs().indicateWriteAccess(updateSeqNum);
	}

	public static void xmlInit(NodeModelDelegate ndd, Class objectType, int accessFlags) {

		InterfaceModels ims = (InterfaceModels) ndd.getInterfaceModels();

		InterfaceModel im;
		try {
			im = ims.getInterfaceModel(accessFlags);
		} catch (NoSuchInterface nsie) {
			return;
		}
		// Only asking the owning model for its HoSfSdModel creates it; the result is not used, and
		// unknown interfaces are skipped silently.
		if (im instanceof TdmHoModel) {
			((TdmHoModel) im).getHoSfSdModel();
		} else if (im instanceof L2scLineModel) {
			((L2scLineModel) im).getHoSfSdModel();
		} else if (im instanceof ML2PosLineModel) {
			((ML2PosLineModel) im).getHoSfSdModel();
		}
	}

}
