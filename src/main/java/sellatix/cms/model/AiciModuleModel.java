/*
 * Presents one AICI equipment module's port mode, station number and external-alarm usage as model
 * properties. Each property is an inner NonCachedValue subclass whose getValue and setValue call
 * the module's CORBA reference, addressed by entityIndex. That reference is looked up again on
 * every call. The public accessors wrap these holders and convert their exceptions. Provisioning
 * errors become EMCProvisionError, and most other CORBA user exceptions are logged and then
 * dropped or turned into a default result. setStationNumber is the exception: it rethrows every
 * failure to its caller.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.AiciModule;
import sellatix.cms.idl.Equipment.eAiciExtAlarms;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xInvalidData;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.UserException;

public class AiciModuleModel extends AicModuleModel
{
	/**
	 * Width that setStationNumber pads short station numbers to with leading zeros.
	 */
	public final static int STATION_NUMBER_LENGTH = 4;
	private PortMode portMode;
	private StationNumber stationNumber;
	private ExtensionAlarm extAlarm;
	/**
	 * Kept so that provisioning failures can be rethrown with the delegate's platform attached.
	 */
	private NodeModelDelegate nmd;
	
	// port mode
	/////////////////////////////////////////////////////////
	class PortMode extends NonCachedValue
	{
		public PortMode(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}
		protected void setValue(Object val)
			throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment
		{
			if (db.on())
			{
				db.println(
					"PortMode.setValue(" + val + ")");
			}
			// The value arrives as a plain Object, so it must be a Boolean here; any other type
			// fails with ClassCastException before the module is called.
			getAiciModuleRef().setInputOutputPortMode(
				entityIndex, ((Boolean)val).booleanValue());
		}
		protected Object getValue()
			throws xWrongEquipmentType, xNoSuchEquipment
		{
			// Boxed because the holder works in Objects; getInputOutputPortMode unboxes it again.
			return new Boolean(
				getAiciModuleRef().getInputOutputPortMode(entityIndex));
		}
	}
	/////////////////////////////////////////////////////////
	// station number
	/////////////////////////////////////////////////////////
	class StationNumber extends NonCachedValue
	{
		public StationNumber(String name)
		{
			super(AiciModuleModel.this.node, name);
		}
		protected void setValue(Object val)
			throws xInvalidData, xWrongEquipmentType, xNoSuchEquipment
		{
			if (db.on())
			{
				db.println(
					"StationNumber.setValue(" + val + ")");
			}
			getAiciModuleRef().setStationNum(entityIndex, (String)val);
		}
		protected Object getValue()
			throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment
		{
			String rv = getAiciModuleRef().stationNum(entityIndex);
			if (db.on())
			{
				db.println(
					"StationNumber.getValue(" + rv + ")");
			}
			return rv;
		}
	}
	/////////////////////////////////////////////////////////
	// ext alarm
	/////////////////////////////////////////////////////////
	class ExtensionAlarm extends NonCachedValue
	{
		public ExtensionAlarm(String name)
		{
			super(AiciModuleModel.this.node, name);
		}
		protected void setValue(Object val)
			throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment
		{
			if (db.on())
			{
				db.println(
					"ExtensionAlarm.setValue(" +
					((eAiciExtAlarms)val).value() + ")");
			}
			getAiciModuleRef().setExtAlarmUsage(
				entityIndex, (eAiciExtAlarms)val);
		}
		protected Object getValue()
			throws xWrongEquipmentType, xNoSuchEquipment
		{
			eAiciExtAlarms rv =
				getAiciModuleRef().extAlarmUsage(entityIndex);
			if (db.on())
			{
				db.println(
					"ExtensionAlarm.getValue(" + rv.value() + ")");
			}
			return rv;
		}
	}
	/////////////////////////////////////////////////////////
	public AiciModuleModel(
		NodeModelDelegate nmd,
		int index,
		eEqType eqtype,
		eClass clazz, 
		int location)
	{
		super(nmd, index, eqtype, clazz, location);
		// Replaces the debug channel set up by the superclass with one keyed to this class, which
		// the inner holders and accessors all log through.
		db = nmd.getChildDebug(AiciModuleModel.class);
		this.index = index;
		this.nmd = nmd;
		// The holders differ only in name and in which module call they make; none keeps the value
		// itself, since each read and write goes straight to the module.
		portMode = new PortMode(nmd, "AiciModuleModel.PortMode");
		stationNumber = new StationNumber("AiciModuleModel.stationNumber");
		extAlarm = new ExtensionAlarm("AiciModuleModel.extAlarm");
	}
	//////////////////////////////////////////////////////////////
	// set Port mode
	///////////////////////////////////////////////////////////
	public void setInputOutputPortMode(boolean v) throws EMCProvisionError
	{
		try
		{
			portMode.set(new Boolean(v));
		}
		catch (xProvisionError e)
		{
			// Only provisioning failures reach the caller; any other user exception below is just
			// logged, so a failed write of that kind returns normally.
			throw new EMCProvisionError(e, nmd.getPlatform());
		}
		catch (UserException e)
		{
			if (db.on)
			{
				db.print("setInputOutputPortMode: " + e);
			}
		}		
	}
	//////////////////////////////////////////////////////////////
	// get Port mode
	///////////////////////////////////////////////////////////
	public boolean getInputOutputPortMode()
	{
		try
		{
			return ((Boolean)(portMode.get())).booleanValue();
		}
		catch (UserException e)
		{
			if (db.on)
			{
				db.print("getInputOutputPortMode: " + e);
			}
			// A failed read yields false, which callers cannot tell apart from a real false port
			// mode.
			return false;
		}	
	}
	//////////////////////////////////////////////////////////////
	// set Station number
	///////////////////////////////////////////////////////////
	public void setStationNumber(String s) throws AbstractCmsIOException
	{
		// left-pad with zeros up to STATION_NUMBER_LENGTH digits
		StringBuffer sb = new StringBuffer();
		// s must not be null. For example, "7" becomes "0007" and "12" becomes "0012", while
		// "12345" is passed on unchanged because longer input is never truncated.
		int len = s.length();
		if(len < STATION_NUMBER_LENGTH)
		{
			for(int i = 0; i < STATION_NUMBER_LENGTH - len; i++)
				sb.append("0");
		}
		sb.append(s);
		try
		{
			stationNumber.set(sb.toString());
		}
		catch (UserException e)
		{
			if (db.on)
			{
				db.print("setStationNumber: " + e);
			}
			// Unlike the other setters, every failure here reaches the caller, in the exception
			// that doUnknown builds.
			throw doUnknown("setStationNumber", e);
		}				
	}
	//////////////////////////////////////////////////////////////
	// get Station number
	///////////////////////////////////////////////////////////
	public String getStationNumber() throws AbstractCmsIOException
	{
		try
		{
			return (String)(stationNumber.get());
		}
		catch (UserException e)
		{
			if (db.on)
			{
				db.print("getStationNumber: " + e);
			}
			// Failures are reported as null rather than thrown, even though the signature allows
			// an exception.
			return null;
		}	
	}
	//////////////////////////////////////////////////////////////
	// set ext alarm usage
	///////////////////////////////////////////////////////////
	public void setExtAlarmUsage(
		eAiciExtAlarms v) 
		throws EMCProvisionError, AbstractCmsIOException
	{
		try
		{
			extAlarm.set(v);
		}
		catch (xProvisionError e)
		{
			// Same split as in setInputOutputPortMode: provisioning errors propagate, and other
			// user exceptions are logged and swallowed.
			throw new EMCProvisionError(e, nmd.getPlatform());
		}
		catch (UserException e)
		{
			if (db.on)
			{
				db.print("setExtAlarmUsage: " + e);
			}
		}		
	}
	//////////////////////////////////////////////////////////////
	// get ext alarm usage
	///////////////////////////////////////////////////////////
	public eAiciExtAlarms getExtAlarmUsage() throws AbstractCmsIOException
	{
		try
		{
			return (eAiciExtAlarms)(extAlarm.get());
		}
		catch (UserException e)
		{
			if (db.on)
			{
				db.print("getExtAlarmUsage: " + e);
			}
			// A null result marks a failed read, and needNotify relies on this.
			return null;
		}	
	}
	///////////////////////////////////////////////////////////
	protected boolean needNotify()
	{
		// When the read fails, the method gets null, which is not AICI_DEFAULT, so it also answers
		// true when the module cannot be queried.
		if (getExtAlarmUsage() != eAiciExtAlarms.AICI_DEFAULT)
		{
			return true;
		}
		return false;
	}
	///////////////////////////////////////////////////////////
	// Stringify ourselves
	///////////////////////////////////////////////////////////
	public String toString()
	{
		// Adds "Aici" in front of the superclass description.
		return "Aici" + super.toString();
	}
	///////////////////////////////////////////////////////////
	// Get an AiciModule reference
	///////////////////////////////////////////////////////////
	private AiciModule getAiciModuleRef()
	{
		// Not cached, so each get or set uses whatever reference the repository holds at that
		// moment.
		return getNodeModelDelegate().getIorRepository().getAiciModuleRef();
	}
}
