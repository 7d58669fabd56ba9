/*
 * A port model for an environmental alarm input. Its settings go through a NonCachedValue whose
 * getValue and setValue call the node's environment alarm input reference, using this entity's
 * index. The settings() getter and setter wrap that value and log user exceptions instead of
 * throwing them; a failed read gives null. The admin state, service state and virtual wire output
 * are all derived from one settings read, and fall back to -1 or VIRT_WIRE_NONE when no settings
 * are available. The display string is built once and then reused.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.EnvironAlarmInput;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.idl.Equipment.sEnvAlrmInputConfig;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

//    EnvAlarm Environmental Alarm Model.
//
//////////////////////////////////////////
public class EnvAlarmModel extends PortModel
{
	/** Model which stores value of settings attribute of this env alarm */
	private Settings settings;
	
	/**
	 * Cached display text. It stays null until toString builds it successfully.
	 */
	private String myString;

	/** Constructor */
	public EnvAlarmModel(NodeModelDelegate node, int index, eEqType eqType, eClass eqClass, int parent) {
		super(node, index, eqType, eqClass, parent, node.getChildDebug(EnvAlarmModel.class));

		settings = new Settings(node, "EnvAlarmModel.settings");

		myString = null;
	}
	
	public void init() {
		super.init();
	}
	
	/**
	 * Always returns null, so callers must handle an environmental alarm having no interface
	 * model.
	 */
	public IInterfaceModel getInterfaceModel() {
		return null;
	}

	/** Implementation of non-cached value which retrieves/stores environment alarm settings. */
	class Settings extends NonCachedValue
	{
		public Settings(NodeModelDelegate node, String name) {
			super(node, name);
		}
				    
		protected void setValue(Object obj)
			throws xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment
		{
			// entityIndex picks out this input on the shared reference. The cast means the value
			// passed to set must be an sEnvAlrmInputConfig.
			getEnvAlarmRef().setEnvAlmSettings(entityIndex, (sEnvAlrmInputConfig)obj);
		}
				    	
		protected Object getValue()
			throws xWrongEquipmentType, xNoSuchEquipment
		{
		    return getEnvAlarmRef().settings(entityIndex);
		}
				    
		public Object outer() {
			return EnvAlarmModel.this;
		};
	}

	/** Return REMOTE reference for this <b>environment alarm</b>  */
	private EnvironAlarmInput getEnvAlarmRef() {
		// The reference is fetched from the node's IOR repository on each call rather than kept in
		// a field.
		return getNodeModelDelegate().getIorRepository().getEnvironAlarmInputRef();
	}

	public sEnvAlrmInputConfig settings() {
		try {
			return (sEnvAlrmInputConfig)settings.get();
		}
		catch (UserException e) {
			SDebug.printStackTrace(e);
		}
		// Reached only when the read throws a UserException; the getters below treat this null as
		// settings being unavailable.
		return null;
	}
	
	public void settings(sEnvAlrmInputConfig aSettings) {
		try {
			// Write failures are logged and dropped, so the caller gets no sign that the write
			// failed.
			settings.set(aSettings);
		}
		catch (UserException e) {
			SDebug.printStackTrace(e);
		}		
	}
	
	/** Returns 0 when enabled, 1 when disabled, -1 when the settings are unavailable. */
	public int getAdminState() throws NoSuchInterface {
		int adminState = -1;
		sEnvAlrmInputConfig config = settings();
		if (config != null)
			adminState = config.enabled ? 0 : 1;
		return adminState;
	}
	
	/** Maps the admin state to a service state: 102 when enabled, 104 when disabled, otherwise -1. */
    public int getServiceStateType() throws NoSuchInterface {
    	int type = -1;
    	int admin = getAdminState();
    	// Only 0 and 1 are mapped; the -1 from a failed settings read is passed on unchanged as
    	// -1.
    	if (admin == 0) 
    		type = 102;
    	else if (admin == 1) 
    		type = 104;
    	return type;
    }
	
	public String toString() {
		if (myString == null) {
			try {
				// If getPositionInParent or super.toString throws, the plain label is returned
				// without caching, so the next call tries to build the string again.
				myString = "EnvAlarm " + getPositionInParent()+"["+super.toString()+"]";
			}
			catch (Exception e) {
				return "EnvAlarm";
			}
		}
		return myString;
	}
	
	public int getVirtWire() {
		// This default is returned when the settings cannot be read, so the caller gets its value
		// instead of an exception.
		eVirtWire virtWire = eVirtWire.VIRT_WIRE_NONE;
		sEnvAlrmInputConfig config = settings();
		if (config != null)
			virtWire = config.virtualWireOutput;
		
		return virtWire.value();
	}
}
