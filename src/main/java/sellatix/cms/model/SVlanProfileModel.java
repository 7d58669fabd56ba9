/*
 * Keeps one SVLAN profile of a network element in step with that element through the SvlanProfile
 * reference. The inner SvlanProfileCV caches the profile: reads fetch it by index and convert it
 * with toProfile, writes convert it with fromProfile and either add it, when index is
 * UNKNOWN_INDEX, or modify it by ID. When a refresh or an add changes the profile's name, the
 * model's name field and the SVlanProfileModels registry follow. After init, a modifiable model
 * observes profile events at its index: a delete event destroys it and a change event updates the
 * cache. Provisioning errors are logged by handleProvError and rethrown as CTCUserException or
 * runtime exceptions.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.EtherL2Media.SvlanProfile;
import sellatix.cms.idl.EtherL2Media.sSvlanProfile;
import sellatix.cms.idl.EtherMedia.eBucketSize;
import sellatix.cms.idl.EtherMedia.sIngressQOSInfo;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class SVlanProfileModel extends Model implements ISVlanProfileModel {
	/**
	 * Names of eProvDataError values, looked up by error code in handleProvError.
	 */
	private static String[] errorCodes = EnumStrings.getStrings(eProvDataError.class);

    /**
     * Marks a model whose profile has not yet been added to the element.
     */
    private static final int UNKNOWN_INDEX = -1;
	/**
	 * The profile at this index can't be modified or deleted through the model.
	 */
	public static final int DEFAULT_INDEX = 0;
	public static String DEFAULT_NAME = "Defaults";

	/**
	 * Local copy of the name so getName can skip an element read; set by constructors and by
	 * SvlanProfileCV.get and its refresh.
	 */
	private String name;
	private NodeModelDelegate nmd;
	private SvlanProfile ref;
	private boolean isNEDirty;

	private SvlanProfileCV svlanProfile;
	
	class SvlanProfileCV extends CachedValue {
		public SvlanProfileCV(NodeModelDelegate nmd, String keyName) {
			super(nmd, keyName);
		}
		
		/**
		 * Reads the profile at this model's index, narrowed to short; since toProfile validates,
		 * out-of-range element data raises IllegalArgumentException.
		 */
		protected Object getValue() throws xProvisionError {
			ISVlanProfile ret = SVlanProfileModel.toProfile(
					ref.getProfileByID((short)SVlanProfileModel.this.index));
			isNEDirty = false;
			return ret;
		}
		
		/**
		 * In any state other than 1 this is the plain cached read; in state 1 the cached name is
		 * captured before super.get so a change can be seen afterwards.
		 */
		public Object get() throws AbstractCmsIOException, UserException {
			if (state != 1) {
				return super.get();
			} else {
				// a refresh may have renamed the profile; keep the models' name index in sync
				String origName = null;
				if (value instanceof ISVlanProfile) {
					origName = ((ISVlanProfile)value).getName();
				}
				Object ret = super.get();
				String newName = null;
				if (value instanceof ISVlanProfile) {
					newName = ((ISVlanProfile)value).getName();
				}
				// A null new name leaves the model's name unchanged.
				if (newName != null) {
					SVlanProfileModel.this.name = newName;
				}
				if (origName != null && newName != null && !newName.equals(origName)) {
					((NodeModelDelegate)getNodeModel()).getSVlanProfileModels().rename(origName, newName);
				}
				return ret;
			}
		}

		void apply() throws xProvisionError, UserException {
			apply(false);
		}
		
		/**
		 * Re-sends the cached profile tagged with the cached value's own index, not the model's.
		 */
		void apply(boolean adjustName) throws xProvisionError, UserException {
			sSvlanProfile newProfile = SVlanProfileModel.fromProfile((ISVlanProfile)get());
			apply(newProfile, adjustName);
		}

		void apply(sSvlanProfile newProfile, boolean adjustName) throws xProvisionError, UserException {
			// After a successful add tryModify stays false, so no modify follows; only a known
			// index or the ID_EXISTS fallback reaches modifyProfileByID.
			boolean tryModify = (SVlanProfileModel.this.index != UNKNOWN_INDEX);
			if (!tryModify) {
				// An ID_EXISTS error means the profile is already there, so it falls through to a
				// modify of the profile's own index; other errors, or no index to modify, propagate.
				try {
					_add(newProfile, adjustName);
				} catch (xProvisionError e) {
					if (e.dataError.value() != eProvDataError.ID_EXISTS.value()
							|| newProfile.UniqueID == UNKNOWN_INDEX) {
						throw e;
					}
					// Adopts the UniqueID of the sent profile as this model's index, so the modify
					// below and later reads use it.
					SVlanProfileModel.this.index = newProfile.UniqueID;
					tryModify = true;
				}
			}
			if (tryModify) {
				if (db.on()) {
					db.println("modifying profile: "+newProfile);
				}
				try {
					ref.modifyProfileByID(newProfile);
				} catch (xProvisionError e) {
					throw handleProvError(e);
				}
			}
		}

		/**
		 * Stores the index that addProfile returns. With adjustName, the cached value becomes the
		 * sent profile and the registry is renamed from the old cached name when the names differ;
		 * with nothing cached, rename gets null as the old name.
		 */
		void _add(sSvlanProfile newProfile, boolean adjustName) throws xProvisionError {
			if (db.on()) {
				db.println("creating profile: "+SVlanProfileModel.toProfile(newProfile));
			}
			try {
				SVlanProfileModel.this.index = ref.addProfile(newProfile, true);
				if (db.on()) {
					db.println("created profile("+
							SVlanProfileModel.this.index+"): "+SVlanProfileModel.toProfile(newProfile));
				}
			} catch (xProvisionError e) {
				throw handleProvError(e);
			}
			if (adjustName) {
				ISVlanProfile newValue = SVlanProfileModel.toProfile(newProfile);
				String origName = (value == null) ? null : ((ISVlanProfile)value).getName();
				String newName = newValue.getName();
				if (!newName.equals(origName)) {
					((NodeModelDelegate)getNodeModel()).getSVlanProfileModels().rename(origName, newName);
				}
				value = newValue;
			}
		}

		/**
		 * A profile that was never added has nothing to remove on the element.
		 */
		void delete() throws xProvisionError {
			if (SVlanProfileModel.this.index == UNKNOWN_INDEX) return;
			ref.removeProfileByID((short)SVlanProfileModel.this.index);
		}

		/**
		 * Rejects null; otherwise stamps the profile with this model's index instead of its own,
		 * so the write targets this model's slot, then applies with name adjustment.
		 */
		protected void setValue(Object newObjValue) throws UserException {
			IROSVlanProfile newValue = (IROSVlanProfile)newObjValue;
			if (newValue == null) {
				throw new xProvisionError("Cannot set using a null profile", 
					eProvDataError.PROV_GENERIC_ERROR);
			}
			sSvlanProfile newProfile = SVlanProfileModel.fromProfile(newValue, SVlanProfileModel.this.index);

			apply(newProfile, true);
		}
		
		/**
		 * Re-applies the cached profile with name adjustment.
		 */
		protected void setValue() throws UserException {
			apply(true);
		}
	}
	
	private static CTCUserException toUserException(xProvisionError e) {
		return ErrorMsgFormatter.getEquipmentProvisionError(e, null);
	}
	
	/**
	 * Only DEFAULT_INDEX is fixed; UNKNOWN_INDEX counts as modifiable.
	 */
	public static boolean canProfileBeModifiedOrDeleted(int index) {
		return (index != DEFAULT_INDEX);
	}
	
	public boolean isImmutable() {
		return ! canProfileBeModifiedOrDeleted(index);
	}
	
	public boolean isModifiable() {
		return canProfileBeModifiedOrDeleted(index);
	}
	
	/**
	 * Model for a profile known only by index; name stays null, so getName reads through the
	 * cache.
	 */
	public SVlanProfileModel(NodeModelDelegate nmd, int index, SvlanProfile ref, SDebug db) {
		super(db);
		this.nmd = nmd;
		this.index = index;
		this.ref = ref;
		this.svlanProfile = new SvlanProfileCV(nmd, "SvlanProfile");
	}
	
	/**
	 * Seeds the cache from an element struct without a read, taking the index from its UniqueID.
	 */
	public SVlanProfileModel(NodeModelDelegate nmd, sSvlanProfile neObj, SvlanProfile ref, SDebug db) {
		super(db);
		this.nmd = nmd;
		this.index = neObj.UniqueID;
		this.ref = ref;
		this.svlanProfile = new SvlanProfileCV(nmd, "SvlanProfile");
		ISVlanProfile newValue = toProfile(neObj);
		svlanProfile.setValueExternally(newValue);
		this.name = newValue.getName();
	}
	
	/**
	 * Profile not yet on the element: index is UNKNOWN_INDEX until apply adds it.
	 */
	public SVlanProfileModel(NodeModelDelegate nmd, IROSVlanProfile profile, SvlanProfile ref, SDebug db) {
		super(db);
		this.nmd = nmd;
		this.index = UNKNOWN_INDEX;
		this.ref = ref;
		this.svlanProfile = new SvlanProfileCV(nmd, "SvlanProfile");
		svlanProfile.setValueExternally(profile);
		this.name = profile.getName();
	}
	
	public INodeModel getNodeModel() {
		return nmd;
	}

	/**
	 * init0 runs with index saved and restored, so whatever it does to index is undone. The
	 * observer is added only for a modifiable model with a dispatcher; apply also calls init once
	 * an add has set the index.
	 */
	public void init() {
		int savedIndex = index;
		super.init0();
		index = savedIndex;
		if (isModifiable()) {
			EventDispatcher d = nmd.getDispatcher();
			if (d != null) {
				if (db.on()) {db.println("adding dispatcher observing for: "+this);};
				d.addObserver(ObjectType.ObjectSvlanProfileDb, index, this);
			}
		}
	}
	
	/**
	 * Mirrors init, removing the observer for the same object type and index before the base
	 * dispose.
	 */
	public void dispose() {
		if (isModifiable()) {
			EventDispatcher d = nmd.getDispatcher();
			if (d != null) {
				if (db.on()) {db.println("removing dispatcher observing for: SVlanProfileModel("+getIndex()+")");};
				d.deleteObserver(ObjectType.ObjectSvlanProfileDb, index, this);
			}
		}
		super.dispose();
	}
	
	/**
	 * Removes itself from the registry by index, logging and swallowing a RuntimeException, then
	 * drops nmd so a second call skips the registry.
	 */
	public void destroy() {
		if (nmd != null) {
			SVlanProfileModels models = nmd.getSVlanProfileModels();
			try {
				models.remove(getIndex());
			} catch (RuntimeException e) {
				if (db.on()) {SDebug.printStackTrace(e);}
			}
		}
		super.destroy();
		nmd = null;
	}
	
	/**
	 * The default profile is left alone without error. Element errors become CTCUserException;
	 * other UserExceptions become CmsCommFailException.
	 */
	public void delete() throws CTCUserException {
		if (isImmutable()) return;

		try {
			if (db.on()) {
				db.println("at index: "+index+" deleting profile: "+get());
			};
			this.svlanProfile.delete();
		} catch (xProvisionError e) {
			int error = e.dataError.value();
			CTCUserException uex = toUserException(e);
			if (db.on()) {
				db.println("delete on model: "+index+" failed (maybe in use for a mapping) got dataError: "+
						error);
				SDebug.printStackTrace(uex);
			}
			throw uex;
		} catch (UserException e) {
			throw new CmsCommFailException(e);
		}
	}
	
	/**
	 * Prefers a fresh read; if that throws, falls back to the cached value; if neither gives a
	 * copy, the first exception is rethrown. The copy carries this model's index.
	 */
	public Object clone() {
		SVlanProfile clone = null;
		RuntimeException tryAgain = null;
		try {
			clone = new SVlanProfile(this.index, get());
		} catch (RuntimeException e) {
			tryAgain = e;
		}
		if (clone == null) {
			if (svlanProfile.value instanceof ISVlanProfile) {
				clone = new SVlanProfile(this.index, (ISVlanProfile)this.svlanProfile.value);
			} else {
				if (db.on()) {db.println("No usable state for cloning of model: "+getIndex());}
			}
		}
		if (clone != null) {
			return clone;
		} else if (tryAgain != null) {
			throw tryAgain;
		} else {
			return null;
		}
	}
	
	/**
	 * Turns the cache's checked exceptions into unchecked ones so the plain getters need no throws
	 * clause.
	 */
	protected ISVlanProfile get() {
		try {
			return (ISVlanProfile)this.svlanProfile.get();
		} catch (xProvisionError e) {
			throw new RuntimeException(new CTCUserException(handleProvError(e)));
		} catch (UserException e) {
			throw new CmsCommFailException(new CTCUserException(e));
		}
	}
	
	public String getName() {
		return (this.name != null) ? this.name : get().getName();
	}
	
	public short getCommittedInfoRate() {
		return get().getCommittedInfoRate();
	}
	
	public short getPeakInfoRate() {
		return get().getPeakInfoRate();
	}
	
	public int getCommittedBurstSize() {
		return get().getCommittedBurstSize();
	}
	
	/**
	 * Maps the stored int to the eBucketSize value with the same number.
	 */
	public eBucketSize getCommittedBurstSizeEnum() {
		return eBucketSize.from_int(getCommittedBurstSize());
	}
	
	
	public int getPeakBurstSize() {
		return get().getPeakBurstSize();
	}
	
	public eBucketSize getPeakBurstSizeEnum() {
		return eBucketSize.from_int(getPeakBurstSize());
	}
	
	public boolean getCouplingFlag() {
		return get().getCouplingFlag();
	}
	
	public boolean getColorMode() {
		return get().getColorMode();
	}
	
	public boolean getLinkIntegrity() {
		return get().getLinkIntegrity();
	}

	/**
	 * Acts only for a profile not yet on the element; after the add, init registers the observer
	 * at the new index.
	 */
	void apply() throws CTCUserException {
		if (getIndex() != UNKNOWN_INDEX) return;
		try {
			this.svlanProfile.apply();
			init();
		} catch (xProvisionError e) {
			throw toUserException(handleProvError(e));
		} catch (UserException e) {
			throw new CmsCommFailException(e);
		}
	}
	
	/**
	 * Skips the write when the current profile already equals the new one by compared fields,
	 * index ignored. Observers hear CHANGED only when the set replaced the cache's value
	 * reference.
	 */
	public void set(IROSVlanProfile profile) throws CTCUserException {
		IROSVlanProfile curProfile = get();
		if (!curProfile.equals(profile)) {
			try {
				if (db.on()) {
					db.println("setting profile for model index: "+this.index);
				}
				Object origValue = this.svlanProfile.value;
				this.svlanProfile.set(profile);
				if (origValue != this.svlanProfile.value) {
					changed();
					notifyObservers(ModelUpdateType.CHANGED);
				}
			} catch (xProvisionError e) {
				throw toUserException(handleProvError(e));
			} catch (UserException e) {
				throw new CmsCommFailException(e);
			}
		}
	}
	
	public int compareTo(IROSVlanProfile other) {
		return get().compareTo(other);
	}

	/**
	 * When get throws a RuntimeException, prints the raw cached value with the exception message.
	 */
	public String toString() {
		String val = null;
		try {
			val = get().toString();
		} catch (RuntimeException ex) {
			val = this.svlanProfile.value+" - "+ex.getMessage();
		}
		return "SVlanProfileModel("+getIndex()+") "+val;
	}
	
	/**
	 * Delete events leave the default profile in place.
	 */
	private void handleDelete() {
		if (isModifiable()) {
			this.destroy();
		}
	}
	
	/**
	 * The cache update runs before setChanged and the base updateLocal.
	 */
	protected void updateLocal() {
		if (db.on()) {db.println("index: "+index+" marked dirty");}
		this.svlanProfile.update();
		setChanged();
		super.updateLocal();
	}

	public void update(Observable observable, Object arg) {
		if (observable instanceof CmsObservable) {
			CmsObservable model = (CmsObservable)observable;
			ObjectMessageInfo messageInfo = (ObjectMessageInfo)arg;
			int updateType = messageInfo.getUpdateType();
			if (db.on()) {
				db.println("update(): this="+this+", From="+observable+", arg="+
						EnumStrings.getStrings(eUpdateType.class)[updateType]);
			}
			// Type 0 destroys a modifiable model, type 1 updates the cache, type 2 warns only for
			// non-default profiles, and any other type warns.
			switch (updateType) 
			{
			case 0: // deleted
				if (db.on()) {db.println("DELETED update(): "+this);}
				handleDelete();
				break;
	
			case 1: // changed
				if (db.on()) {db.println("CHANGED update(): "+this);}
				updateLocal();
			    break;
	
			case 2:
				if (this.index != DEFAULT_INDEX) {
					db.warning("update(): unhandled UpdateType: "+updateType);
				}
				break;
	
			default:
				db.warning("update(): unhandled UpdateType: "+updateType);
				break;
			}
		}
	}

	/**
	 * The struct's excOrPeakBurstSize becomes the peak burst size; the validating constructor
	 * rejects out-of-range element data.
	 */
	private static ISVlanProfile toProfile(sSvlanProfile sProfile) {
		sIngressQOSInfo ingressQOSInfo = sProfile.QOS;
		return new SVlanProfile(sProfile.UniqueID,
				sProfile.name,
				ingressQOSInfo.committedInfoRate,
				ingressQOSInfo.committedBurstSize.value(),
				ingressQOSInfo.peakInfoRate,
				ingressQOSInfo.excOrPeakBurstSize.value(),
				ingressQOSInfo.couplingFlag,
				ingressQOSInfo.colorMode,
				sProfile.LinkIntegrity);
	}
	
	/**
	 * Logs only at finer level, naming the code when it fits errorCodes and printing ???
	 * otherwise; returns the same exception so callers can write throw handleProvError(e).
	 */
	private xProvisionError handleProvError(xProvisionError e) {
		if (db.isFinerEnabled()) {
			int error = e.dataError.value();
			String errorText = (error < errorCodes.length) ? errorCodes[error] : "???";
			db.println("Got provisioning error with error code: "+error+"("+errorText+")");
			SDebug.printStackTrace(e);
		}
		return e;
	}

	/**
	 * Uses the profile's own index.
	 */
	private static sSvlanProfile fromProfile(IROSVlanProfile newValue) {
		return fromProfile(newValue, newValue.getIndex());
	}

	/**
	 * The index is narrowed to short, so UNKNOWN_INDEX goes out as -1; sIngressQOSInfo takes the
	 * peak burst size before the peak info rate, unlike the getter order.
	 */
	private static sSvlanProfile fromProfile(IROSVlanProfile newValue, int index) {
		sIngressQOSInfo ingressQOSInfo = new sIngressQOSInfo(
				newValue.getCommittedInfoRate(),
				eBucketSize.from_int(newValue.getCommittedBurstSize()),
				eBucketSize.from_int(newValue.getPeakBurstSize()),
				newValue.getPeakInfoRate(),
				newValue.getCouplingFlag(),
				newValue.getColorMode());
		sSvlanProfile sProfile = new sSvlanProfile(
				newValue.getName(), 
				(short)index, 
				newValue.getLinkIntegrity(), 
				ingressQOSInfo);
		return sProfile;
	}
}
