package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.sFECPmThresholds;
import sellatix.cms.idl.Dwdm.sOTNThresholds;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ProvisionError;
import java.util.ArrayList;

/**
 * Base for network-element default values. Each nested accessor takes one Object[] whose first two
 * slots are eEqType values, followed by its own key fields. On set, the new value always comes
 * last in that array.
 */
public abstract class NeDefaultsModel extends Model {

	/**
	 * Wraps a boolean together with a name and a tag, so it can travel in an Object[] and be told
	 * apart by type from plain enum keys. Constructors without a tag use "".
	 */
	private class AnnotatedBoolean extends AnnotatedType {
		AnnotatedBoolean(String name, boolean value, String prov_tag_name) {
			super(name, new Boolean(value), prov_tag_name);
		}
		AnnotatedBoolean(String name, boolean value) { this(name, value, ""); }
		public boolean booleanValue() { return ((Boolean)value).booleanValue(); }
	}
	/**
	 * Same as AnnotatedBoolean, but for a short. setValue implementations cast arr[2] to this
	 * type, so a caller must pass an AnnotatedShort there, never a bare Short.
	 */
	private class AnnotatedShort extends AnnotatedType {
		AnnotatedShort(String name, short value, String prov_tag_name) {
			super(name, new Short(value), prov_tag_name);
		}
		AnnotatedShort(String name, short value) { this(name, value, ""); }
		public short shortValue() { return ((Short)value).shortValue(); }
	}

	/**
	 * Maps a single boolean to exactly one defaults value stored as the text "TRUE" or "FALSE".
	 */
	public abstract class BooleanConvertibleValue extends ConvertibleValue {
		protected BooleanConvertibleValue(NodeModelDelegate nmd) { super(nmd); }
		protected void toDVs(IDefaultsValue[] dvs, Object obj) throws ProvisionError {
			// Any other count of values, or a null object, is logged and ignored instead of
			// throwing, and the defaults value is left unchanged.
			if(dvs == null || dvs.length != 1 || obj == null) {
				NeDefaultsModel.this.db.severe("BooleanConvertibleValue: invalid call to toDVs");
				return;
			}
			// Upper-cased so the stored text reads "TRUE" or "FALSE". toObject compares ignoring
			// case, so either case reads back correctly.
			dvs[0].initValue(((Boolean)obj).toString().toUpperCase());
		}
		protected Object toObject(IDefaultsValue[] dvs, ArrayList legacy_dvs) {
			// On a bad call this returns null without touching legacy_dvs.
			if(dvs == null || dvs.length != 1) {
				NeDefaultsModel.this.db.severe("BooleanConvertibleValue: invalid call to toObject");
				return null;
			}
			// The value is added to legacy_dvs by reference, so the caller's list grows by one
			// entry on every successful call.
			legacy_dvs.add(dvs[0]);
			return new AnnotatedBoolean(dvs[0].getName(),
				dvs[0].getValue().equalsIgnoreCase("TRUE"), "");
		}
	}

	/**
	 * Key is arr[0] and arr[1]. The set value is an AnnotatedBoolean at arr[2].
	 */
	private class VtIPPMEnabled extends BooleanConvertibleValue {
		public VtIPPMEnabled(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Boolean(getSonetRef().getDefaultVtTermIPPMEnabled((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultVtTermIPPMEnabled((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedBoolean)arr[2]).booleanValue());
		}
	}
	/**
	 * Key is two equipment types. The set value is an AnnotatedShort at arr[2]. A read returns a
	 * Short, not an AnnotatedShort.
	 */
	private class DefDeclareSfBerLevel extends NonCachedValue {
		public DefDeclareSfBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getSonetRef().getDefaultLineDeclareSfBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultLineDeclareSfBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	private class DefDeclareDSnSfBerLevel extends NonCachedValue {
		public DefDeclareDSnSfBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getDs123Ref().getDefaultDeclareSfBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDs123Ref().setDefaultDeclareSfBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	private class DefDeclareSdBerLevel extends NonCachedValue {
		public DefDeclareSdBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getSonetRef().getDefaultLineDeclareSdBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultLineDeclareSdBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	private class DefDeclareDSnSdBerLevel extends NonCachedValue {
		public DefDeclareDSnSdBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getDs123Ref().getDefaultDeclareSdBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDs123Ref().setDefaultDeclareSdBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	private class DefLineSdBerLevel extends NonCachedValue {
		public DefLineSdBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getDwdmTrkRef().getDefaultLineSdBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDwdmTrkRef().setDefaultLineSdBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	/**
	 * Adds the timing system at arr[2] to the key. The configuration passes through uncast and
	 * unwrapped at arr[3] on set.
	 */
	private class DefLineSyncConfig extends NonCachedValue {
		public DefLineSyncConfig(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getSonetRef().getDefaultLineSyncConfig((eEqType)arr[0], (eEqType)arr[1], (eTimingSystem)arr[2]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultLineSyncConfig((eEqType)arr[0], (eEqType)arr[1], (eTimingSystem)arr[2], (sLineSyncConfig)arr[3]);
		}
	}
	private class DefG709OTN extends NonCachedValue {
		public DefG709OTN(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Boolean(getDwdmTrkRef().getDefaultG709OTN((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation,
													xNoSuchEquipment, xProvisionError {
			Object arr[] = (Object [])obj;
			// A read returns the default G.709 OTN setting for two equipment types. A write needs
			// a five-slot array (three eEqType, an AnnotatedBoolean and an eDwdmFecMode) and calls
			// setDefaultDwdmPluggableType. Callers therefore cannot reuse the get-side array shape
			// for a set.
			getDwdmTrkRef().setDefaultDwdmPluggableType((eEqType)arr[0], (eEqType)arr[1], (eEqType)arr[2],
				((AnnotatedBoolean)arr[3]).booleanValue(), (eDwdmFecMode)arr[4]);
		}
	}
	private class DefPointerSts extends NonCachedValue {
		public DefPointerSts(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getSonetRef().getDefaultLinePointerMonStsNumber((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultLinePointerMonStsNumber((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	private class DefLineThr extends NonCachedValue {
		public DefLineThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			// arr[2] picks the backend and the array layout. An AnnotatedBoolean at arr[2] selects
			// SONET, with the interval at arr[3]. An eDataRate or eDwdmLineType selects DWDM,
			// which shifts the flag to arr[3] and the interval to arr[4].
			if(arr[2] instanceof AnnotatedBoolean)
				return getSonetRef().getDefaultLinePmThresholds((eEqType)arr[0], (eEqType)arr[1],
					((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3]);
			if(arr[2] instanceof eDataRate)
				return getDwdmGenRef().getDefaultLinePmThresholdsByPayloadDataType(
					(eEqType)arr[0], (eEqType)arr[1], (eDataRate)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4]);
			if(arr[2] instanceof eDwdmLineType)
				return getDwdmGenRef().getDefaultLinePmThresholdsByLineType(
					(eEqType)arr[0], (eEqType)arr[1], (eDwdmLineType)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4]);
			// Any other arr[2] type is logged and the read yields null. A null arr[2] throws a
			// NullPointerException here instead.
			NeDefaultsModel.this.db.severe("Unexpected arg 2 type of " + arr[2].getClass().getName());
			return null;
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			// Same dispatch as getValue. The thresholds sit at arr[4] for SONET and at arr[5] for
			// either DWDM form, so the array length depends on the key type.
			if(arr[2] instanceof AnnotatedBoolean)
				getSonetRef().setDefaultLinePmThresholds((eEqType)arr[0], (eEqType)arr[1],
					((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3],
					(sLineThresholds)arr[4]);
			else if(arr[2] instanceof eDataRate) {
				getDwdmGenRef().setDefaultLinePmThresholdsByPayloadDataType(
					(eEqType)arr[0], (eEqType)arr[1], (eDataRate)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4],
					(sLineThresholds)arr[5]);
			} else if(arr[2] instanceof eDwdmLineType)
				getDwdmGenRef().setDefaultLinePmThresholdsByLineType(
					(eEqType)arr[0], (eEqType)arr[1], (eDwdmLineType)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4],
					(sLineThresholds)arr[5]);
			else
				NeDefaultsModel.this.db.severe("Unexpected arg 2 type of " + arr[2].getClass().getName());
		}
	}
	private class DefSectionThr extends NonCachedValue {
		public DefSectionThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			// Layout is the same as DefLineThr: an AnnotatedBoolean key means a four-slot read,
			// and an eDataRate or eDwdmLineType key means a five-slot read with the flag and
			// interval one slot later.
			if(arr[2] instanceof AnnotatedBoolean)
				return getSonetRef().getDefaultSectionPmThresholds((eEqType)arr[0],
					(eEqType)arr[1], ((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3]);
			if(arr[2] instanceof eDataRate)
				return getDwdmGenRef().getDefaultSectionPmThresholdsByPayloadDataType(
					(eEqType)arr[0], (eEqType)arr[1], (eDataRate)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4]);
			if(arr[2] instanceof eDwdmLineType)
				return getDwdmGenRef().getDefaultSectionPmThresholdsByLineType(
					(eEqType)arr[0], (eEqType)arr[1], (eDwdmLineType)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4]);
			// Any other arr[2] type is logged and the read yields null.
			NeDefaultsModel.this.db.severe("Unexpected arg 2 type of " + arr[2].getClass().getName());
			return null;
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			// The thresholds sit at arr[4] for the SONET form and at arr[5] for the DWDM forms. An
			// unrecognised key type is logged and nothing is written.
			if(arr[2] instanceof AnnotatedBoolean)
				getSonetRef().setDefaultSectionPmThresholds((eEqType)arr[0], (eEqType)arr[1],
					((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3],
					(sSectionThresholds)arr[4]);
			else if(arr[2] instanceof eDataRate)
				getDwdmGenRef().setDefaultSectionPmThresholdsByPayloadDataType( 
					(eEqType)arr[0], (eEqType)arr[1], (eDataRate)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4],
					(sSectionThresholds)arr[5]);
			else if(arr[2] instanceof eDwdmLineType)
				getDwdmGenRef().setDefaultSectionPmThresholdsByLineType(
					(eEqType)arr[0], (eEqType)arr[1], (eDwdmLineType)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4],
					(sSectionThresholds)arr[5]);
			else
				NeDefaultsModel.this.db.severe("Unexpected arg 2 type of " + arr[2].getClass().getName());
		}
	}
	/**
	 * arr[2] is an AnnotatedShort and arr[3] an AnnotatedBoolean, both read as plain values. The
	 * thresholds are at arr[5] on set.
	 */
	private class DefPathThrCmn extends NonCachedValue {
		public DefPathThrCmn(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getSonetRef().getDefaultStsTermPmThresholdsCmn((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedShort)arr[2]).shortValue(), ((AnnotatedBoolean)arr[3]).booleanValue(),
				(eIntervalType)arr[4]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultStsTermPmThresholdsCmn((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedShort)arr[2]).shortValue(), ((AnnotatedBoolean)arr[3]).booleanValue(),
				(eIntervalType)arr[4], (sPathThresholds)arr[5]);
		}
	}
	private class DefVtThr extends NonCachedValue {
		public DefVtThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getSonetRef().getDefaultVtTermPmThresholds((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultVtTermPmThresholds((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3], (sVtThresholds)arr[4]);
		}
	}
	/**
	 * The key includes the monitor type at arr[4]. The thresholds are at arr[5] on set.
	 */
	private class DefOtnThr extends NonCachedValue {
		public DefOtnThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getDwdmTrkRef().getDefaultOTNThresholds((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3], (eMonitorType)arr[4]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDwdmTrkRef().setDefaultOTNThresholds((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3], (eMonitorType)arr[4],
				(sOTNThresholds)arr[5]);
		}
	}
	/**
	 * No boolean flag is used here. The key is the interval at arr[2] and the FEC mode at arr[3],
	 * and the thresholds are at arr[4] on set.
	 */
	private class DefFecThr extends NonCachedValue {
		public DefFecThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getDwdmTrkRef().getDefaultFECThresholds((eEqType)arr[0], (eEqType)arr[1],
				(eIntervalType)arr[2], (eDwdmFecMode)arr[3]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDwdmTrkRef().setDefaultFECThresholds((eEqType)arr[0], (eEqType)arr[1],
				(eIntervalType)arr[2], (eDwdmFecMode)arr[3], (sFECPmThresholds)arr[4]);
		}
	}
}
