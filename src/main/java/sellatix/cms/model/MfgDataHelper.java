package sellatix.cms.model;

import sellatix.cms.idl.Equipment.IModule;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.omg.CORBA.UserException;

/**
 * This class holds the manufacturing data for the card (EntityModel)
 * that is passed to it.
 *
 */
public class MfgDataHelper implements IMfgData
{
	EntityModel entModel;
	IModule modRef;
	MfgData mfgData;

	private static final SDebug db = new SDebug("MfgDataHelper");

	/**
	 * Construct the object
	 * @param modRef A module reference if we have one, or null if we don't
	 * @param entModel The entity model this manufacturing data belongs to
	 */
	public MfgDataHelper(IModule modRef, EntityModel entModel) {
		this.modRef = modRef;
		this.entModel = entModel;
		this.mfgData = new MfgData("MfgDataHelper.mfgData");
	}

	/**
	 * The cache reads and writes the module's mfg data by entity index. It is only used when
	 * modRef is set.
	 */
	class MfgData extends CachedValue {
		public MfgData(String name) {
			super(entModel.node, name);
		}

		protected void setValue(Object aValue)
			throws xWrongEquipmentType, xNoSuchEquipment
		{
			modRef.programMfgData(entModel.getEntityIndex(), (sMfgData_2_01)aValue);
		}

		protected Object getValue()
			throws xWrongEquipmentType, xNoSuchEquipment
		{
			return modRef.mfgData_2_01(entModel.getEntityIndex());
		}

		/**
		 * Makes a new holder with each field copied over. Changes to the copy do not reach the
		 * cached struct, but strings and other field objects are shared.
		 */
		protected Object cloneValue() {
			sMfgData_2_01 old = (sMfgData_2_01)value;
			sMfgData_2_01 copy = new sMfgData_2_01(
				old.eqType,
				old.partNumber,
				old.revision,
				old.serialNumber,
				old.cleiCode,
				old.name,
				old.applicationFileName,
				old.extraInfo,
				old.firmwareVersion,
				old.userCode,
				old.idPromVersion,
				old.compatibilityByte,
				old.hwMajorVersion,
				old.hwMinorVersion,
				old.pcbPartNumber,
				old.rmaNumber,
				old.rmaFailureCode,
				old.rmaHistory,
				old.manufTestData,
				old.productId,
				old.versionId);
			return copy;
		}
	}

	/**
	 * Compares all 21 fields. Any null string field in a throws NullPointerException.
	 */
	private static boolean mfgDataEquals(sMfgData_2_01 a, sMfgData_2_01 b) {
		if (
			a.eqType == b.eqType &&
			a.partNumber.equals(b.partNumber) &&
			a.revision.equals(b.revision) &&
			a.serialNumber.equals(b.serialNumber) &&
			a.cleiCode.equals(b.cleiCode) &&
			a.name.equals(b.name) &&
			a.applicationFileName.equals(b.applicationFileName) &&
			a.extraInfo.equals(b.extraInfo) &&
			a.firmwareVersion.equals(b.firmwareVersion) &&
			a.userCode.equals(b.userCode) &&
			a.idPromVersion == b.idPromVersion &&
			a.compatibilityByte == b.compatibilityByte &&
			a.hwMajorVersion == b.hwMajorVersion &&
			a.hwMinorVersion == b.hwMinorVersion &&
			a.pcbPartNumber.equals(b.pcbPartNumber) &&
			a.rmaNumber.equals(b.rmaNumber) &&
			a.rmaFailureCode.equals(b.rmaFailureCode) &&
			a.rmaHistory.equals(b.rmaHistory) &&
			a.manufTestData.equals(b.manufTestData) &&
			a.productId.equals(b.productId) &&
			a.versionId.equals(b.versionId)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the manufacturing data for the card
	 * @return The manufacturing data.  Values all blank if there is no
	 * module reference, null if it cannot be retrieved
	 */
	public sMfgData_2_01 getMfgData() {
		if (db.on()) db.println("getMfgData()");
		// Without a module reference, each call returns a fresh placeholder. Strings are empty and
		// bytes are spaces, so no field is null. The placeholder is never cached.
		if (modRef == null) {
				// Construct a dummy object with empty strings so
				// that we don't get nulls back from the calls.
				sMfgData_2_01 mfgData = new sMfgData_2_01();
				mfgData.eqType = entModel.getEqType();	
				mfgData.partNumber = "";
				mfgData.revision = "";
				mfgData.serialNumber = "";
				mfgData.cleiCode = "";
				mfgData.name = "";
				mfgData.applicationFileName = "";
				mfgData.extraInfo = "";
				mfgData.firmwareVersion = "";
				mfgData.userCode = "";
				mfgData.idPromVersion = ' ';
				mfgData.compatibilityByte = ' ';
				mfgData.hwMajorVersion = ' ';
				mfgData.hwMinorVersion = ' ';
				mfgData.pcbPartNumber = "";
				mfgData.rmaNumber = "";
				mfgData.rmaFailureCode = "";
				mfgData.rmaHistory = "";
				mfgData.manufTestData = "";
				mfgData.productId = "";
				mfgData.versionId = "";
				return mfgData;
		}
		try {
			return (sMfgData_2_01)mfgData.get();
		} catch (org.omg.CORBA.UserException e) {
			SDebug.printStackTrace(e);
			// When the remote fetch fails this returns null. getExtraInfoMap then gives an empty
			// map and setExtraInfoMap stores nothing.
			return null;
		}
	}
	
	/**
	 * Set the mfg data
	 * @param aMfgData The mfg data to set
	 */
	public void setMfgData(sMfgData_2_01 aMfgData) {
		if (db.on()) db.println("setMfgData()");
		try {
			mfgData.set(aMfgData);
		} catch (org.omg.CORBA.UserException e) {
			SDebug.printStackTrace(e);
		}
	}

	public Map getExtraInfoMap() {
		TreeMap map = new TreeMap();
		sMfgData_2_01 mfgData = getMfgData();
		if (mfgData == null) {
			return map;
		}
		// Parses "k1=v1;k2=v2". "k" alone maps to "". With "k=a=b" only "a" is kept. Empty
		// segments are skipped by StringTokenizer. Duplicate keys keep the last value, and the
		// TreeMap sorts the keys.
		StringTokenizer st = new StringTokenizer(mfgData.extraInfo, ";");
		while (st.hasMoreTokens()) {
			StringTokenizer pairs = new StringTokenizer(st.nextToken(), "=");
			if (pairs.hasMoreTokens()) {
				String key = pairs.nextToken();
				String value = "";
				if (pairs.hasMoreTokens()) {
					value = pairs.nextToken();
				}
				map.put(key, value);
			}
		}
		return map;
	}

	private void putPair(StringBuffer sb, String key, String value) {
		sb.append(key); sb.append("="); sb.append(value);
	}

	public void setExtraInfoMap(Map map) {
		StringBuffer extraInfo = new StringBuffer();
		Iterator i = map.keySet().iterator();
		// The first pair has no leading ';', so {a=1,b=2} becomes "a=1;b=2". An empty map gives
		// "".
		if (i.hasNext()) {
			String key = (String)i.next();
			putPair(extraInfo, key, (String)map.get(key));
		}
		while (i.hasNext()) {
			String key = (String)i.next();
			extraInfo.append(";");
			putPair(extraInfo, key, (String)map.get(key));
		}
		// Read, change, write: only extraInfo is replaced. Without a module reference the write
		// goes to a placeholder and nothing is stored.
		sMfgData_2_01 mfgData = getMfgData();
		if (mfgData == null) {
			return;
		}
		mfgData.extraInfo = extraInfo.toString();
		setMfgData(mfgData);
	}

	protected void update() {
		mfgData.update();
	}

	protected void dispose() {
		mfgData.dispose();
	}
}
