/*
 * Exposes the low-order path trace and payload label settings of one interface as typed getters
 * and setters. The current payload label and the received path trace are read through two value
 * objects that this model builds itself; they query the node through getSonetRef with this
 * interface's index. Every other property goes through a CachedValue taken from a LoPathTraceAttrs
 * state, which retrieveAttrs fetches using the LoPathTraceAttrs cookie as persist type. Node
 * exceptions are translated into the model's own exception types, and unmatched ones go to
 * doUnknown. An observer update of type 1 refreshes that state and marks the model changed before
 * the superclass's updateLocal runs.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.SonetMedia.eConsAction;
import sellatix.cms.idl.SonetMedia.ePathTraceFormat;
import sellatix.cms.idl.SonetMedia.ePathTraceMode;
import sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.lang.reflect.Field;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class LoPathTraceModel
	extends InterfaceDelegateModel
	implements IPathTraceModel
{
	/**
	 * The two value objects are kept per model instance, unlike the CachedValue-backed properties,
	 * which live in the attrs state.
	 */
	private VtTermCurrentPayloadLabel vtTermCurrentPayloadLabel;
	private VtReceivedPathTrace vtReceivedPathTrace;

	/**
	 * Persisted state for this model; it is only stored by setAttrsField and only returned by
	 * getAttrsField when the persist type equals the LoPathTraceAttrs cookie.
	 */
	private AbstractPersistableModelState attrs;

    public LoPathTraceModel(InterfaceModel interfaceModel)
    {
		super(LoPathTraceModel.class, interfaceModel);

		init0();

        // The node model is cast to NodeModelDelegate because both value constructors take that
        // type.
        NodeModelDelegate _node = (NodeModelDelegate) interfaceModel.getNodeModel();

        vtTermCurrentPayloadLabel = new VtTermCurrentPayloadLabel(_node,
			"PathTraceModel::vtTermCurrentPayloadLabel");
        vtReceivedPathTrace = new VtReceivedPathTrace(_node,
			"PathTraceModel::vtReceivedPathTrace");
    }

	class VtTermCurrentPayloadLabel extends NonCachedValue
	{
		public VtTermCurrentPayloadLabel(NodeModelDelegate _node, String favoriteName)
		{
			super(_node, favoriteName);
		}

		protected Object getValue() throws UserException
		{
			// The raw byte is boxed so the generic get() can return it as an Object;
			// getCurrentPayloadLabel unboxes it again.
			return new Byte(getSonetRef().getVtTermCurrentPayloadLabel(getIndex()));
		}
		/**
		 * Gives the value object access to the model instance that owns it.
		 */
		public Object outer() { return LoPathTraceModel.this; }
	}

	class VtReceivedPathTrace extends NonCachedValue
	{
		public VtReceivedPathTrace(NodeModelDelegate _node, String favoriteName)
		{
			super(_node, favoriteName);
		}

		protected Object getValue() throws UserException
		{
			// Uses a CORBA holder as an out parameter: the remote call fills trace.value, which is
			// read only after the call returns.
			tPathTraceArrayHolder trace = new tPathTraceArrayHolder();
			getSonetRef().getVtReceivedPathTrace(getIndex(), trace);
			return trace.value;
		}
		public Object outer() { return LoPathTraceModel.this; }
	}

	public byte getCurrentPayloadLabel()
		throws NoSuchInterface, WrongInterfaceType, InternalCommError
	{
		try
		{
			return ((Byte)vtTermCurrentPayloadLabel.get()).byteValue();
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xInternalCommError xice)
		{
			throw new InternalCommError(xice);
		}
		catch (UserException xue)
		{
			// Any UserException other than the three mapped types is handed to doUnknown, whose
			// returned exception is thrown so the method cannot fall through without a result.
			throw doUnknown("getCurrentPayloadLabel", xue);
		}
	}

	public int getPathTraceFormat()
	{ 
		// Defaults to 1 when the read fails; the exception is only logged, so unlike the other
		// getters a failure here never reaches the caller.
		int format = 1;
		try
		{
			format = ((ePathTraceFormat)getVtPathTraceFormatCV().get()).value();
		}
		catch (UserException xue)
		{
			db.println("Caught UserException in getPathTraceFormat...");
			SDebug.printStackTrace(xue);
		}
		return format;
	}

	public ePathTraceFormat getPathTraceFormatEnum()
	{
		// When the read fails, this yields from_int(1), the default from getPathTraceFormat.
		return ePathTraceFormat.from_int(getPathTraceFormat());
	}

	/**
	 * A failed write is reported to the caller through doUnknown.
	 */
	public void setPathTraceFormat(int object)
	{ 
		try
		{
			// The int is converted to the IDL enum before it is stored; an IDL enum's from_int
			// rejects values outside its range with an unchecked exception, so that error escapes
			// this catch.
			getVtPathTraceFormatCV().set(ePathTraceFormat.from_int(object));
		}
		catch (UserException xue)
		{
			throw doUnknown("setPathTraceFormat", xue);
		}
	}

	public void setPathTraceFormatEnum(ePathTraceFormat object)
	{
		setPathTraceFormat(object.value());
	}

	public int getPathTraceMode()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		// Delegates to the enum getter so that the exception mapping exists in one place; both
		// forms see the same errors.
		return getPathTraceModeEnum().value();
	}

	public ePathTraceMode getPathTraceModeEnum()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		try
		{
			return (ePathTraceMode)getVtPathTraceModeCV().get();
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (UserException xue)
		{
			throw doUnknown("getPathTraceMode", xue);
		}
	}

	public void setPathTraceMode(int object)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		// Converts the int and reuses the enum setter's exception mapping.
		setPathTraceModeEnum(ePathTraceMode.from_int(object));
	}

	public void setPathTraceModeEnum(ePathTraceMode object)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		try
		{
			getVtPathTraceModeCV().set(object);
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (UserException xue)
		{
			throw doUnknown("setPathTraceMode", xue);
		}
	}

	public int getPayloadMode()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		// Same delegation pattern as getPathTraceMode.
		return getPayloadModeEnum().value();
	}

	public eConsAction getPayloadModeEnum()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		try
		{
			return (eConsAction)getVtPayloadModeCV().get();
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (UserException xue)
		{
			throw doUnknown("getPayloadMode", xue);
		}
	}

	public void setPayloadMode(int object)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		// Same int-to-enum delegation as setPathTraceMode.
		setPayloadModeEnum(eConsAction.from_int(object));
	}

	public void setPayloadModeEnum(eConsAction object)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		try
		{
			getVtPayloadModeCV().set(object);
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (UserException xue)
		{
			throw doUnknown("setPayloadMode", xue);
		}
	}

	public void setExpectedPayloadCode(byte object)
		throws NoSuchInterface, WrongInterfaceType
	{
		try
		{
			// The byte is boxed because the cached value stores Objects; getExpectedPayloadCode
			// casts it back to Byte.
			getVtTermExpectedPayloadCodeCV().set(new Byte(object));
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (UserException xue)
		{
			throw doUnknown("setVtTermCurrentPayloadLabel", xue);
		}
	}

	public byte getExpectedPayloadCode()
		throws NoSuchInterface, WrongInterfaceType
	{
		try
		{
			return ((Byte)getVtTermExpectedPayloadCodeCV().get()).byteValue();
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (UserException xue)
		{
			throw doUnknown("getExpectedPayloadCode", xue);
		}
	}

	public char[] getExpectedPathTrace()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		try
		{
			return (char[])getVtExpectedPathTraceCV().get();
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (UserException xue)
		{
			throw doUnknown("getExpectedPathTrace", xue);
		}
	}

	public void setExpectedPathTrace(String object)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		try
		{
			getVtExpectedPathTraceCV().set(object);
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (UserException xue)
		{
			throw doUnknown("setExpectedPathTrace", xue);
		}
	}

	public char[] getReceivedPathTrace() 
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
			InternalCommError
	{
		try
		{
			// The received trace is read through the per-model value object rather than the attrs
			// state, and this is the only trace accessor that also maps InternalCommError.
			return (char[])vtReceivedPathTrace.get();
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (xInternalCommError xice)
		{
			throw new InternalCommError(xice);
		}
		catch (UserException xue)
		{
			throw doUnknown("getReceivedPathTrace", xue);
		}
	}


	public void setSendPathTrace(String object)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		try
		{
			getVtTermSendPathTraceCV().set(object);
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (UserException xue)
		{
			throw doUnknown("setSendPathTrace", xue);
		}
	}

	public String getSendPathTrace()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
	{
		try
		{
			return (String)getVtTermSendPathTraceCV().get();
		}
		catch (xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch (xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xUnsupportedOperation xuo)
		{
			throw new UnsupportedOperation(xuo);
		}
		catch (UserException xue)
		{
			throw doUnknown("getSendPathTrace", xue);
		}
	}

	/**
	 * Receive model updates.
	 *	
	 * @param from		Object   who called us.
	 * @param arg		Object	 optional parameter whose meaning is specific
	 *                           to this update type and the Object that we
	 *							 are listening to.
	 *
	 * @see sellatix.cms.model.event.IObjectMessageInfo
	 * @see sellatix.cms.idl.Event.eUpdateType
	 */
	public void update(Observable from,Object arg)
	{
		// arg must implement IObjectMessageInfo or the cast throws; the update type also indexes
		// the eUpdateType string table in the debug line.
		int upd = ((IObjectMessageInfo)arg).getUpdateType();
		if (db.on())
		db.println("update(): this=" + this.toString() +
				   ", From=" + from +
				   ", arg=" + EnumStrings.getStrings(eUpdateType.class)[upd]);

		// The sequence number is -1 when arg is not an ObjectMessageInfo, and a reported 0 is also
		// turned into -1, so both cases reach updateLocal alike; for example, a message with
		// sequence 42 passes 42.
		long sequenceNumber = -1;

		if (arg instanceof ObjectMessageInfo)
		{
			sequenceNumber =
				((ObjectMessageInfo)arg).getUpdateSeqNum();

			if (sequenceNumber == 0)
				sequenceNumber = -1;
		}

		switch(upd)
		{
			// Only update type 1 refreshes the model; every other type is just logged.
			case 1:
				if (db.on()) db.println("update(): this CHANGED");
				updateLocal(sequenceNumber);
				break;
			default:
				if (db.on()) db.println("update(): UNKNOWN NE UPDATE TYPE" + upd);
				break;
		}
	}

	protected void updateLocal(long sequenceNumber)
	{
		if (db.on()) db.println("updateLocal(): will notifyObservers(CHANGED)");
		
		// The attrs are refreshed first so observers read new values; setChanged must come before
		// super.updateLocal because java.util.Observable delivers notifyObservers only when the
		// changed flag is set.
		getLoPathTraceAttrs().update(sequenceNumber);
		setChanged();
		super.updateLocal(sequenceNumber);
    }

	public void dispose()
	{
		// The model type is computed before stopObserving and dispose(type) run, so both steps use
		// the same type.
		int type = getModelType(_getPersistType());
		stopObserving();
		dispose(type);
	}

	public void destroy()
	{
		// The type is captured before super.destroy tears the model down, then passed to
		// destroy(type).
		int type = getModelType(_getPersistType());
		super.destroy();
		destroy(type);
	}

	/**
	 * Each CV accessor looks the attrs up again on every call instead of keeping them, so it
	 * always uses whatever state retrieveAttrs currently returns.
	 */
	CachedValue getVtTermExpectedPayloadCodeCV()
	{
		return getLoPathTraceAttrs().getVtTermExpectedPayloadCode();
	}

	CachedValue getVtTermSendPathTraceCV()
	{
		return getLoPathTraceAttrs().getVtTermSendPathTrace();
	}

	CachedValue getVtExpectedPathTraceCV()
	{
		return getLoPathTraceAttrs().getVtExpectedPathTrace();
	}

	CachedValue getVtPathTraceModeCV()
	{
		return getLoPathTraceAttrs().getVtPathTraceMode();
	}

	CachedValue getVtPathTraceFormatCV()
	{
		return getLoPathTraceAttrs().getVtPathTraceFormat();
	}

	CachedValue getVtPayloadModeCV()
	{
		return getLoPathTraceAttrs().getVtPayloadMode();
	}

    private LoPathTraceAttrs getLoPathTraceAttrs()
    {
		// With slot -1 the model type stays -1; for example, an unslotted model calls
		// retrieveAttrs(-1, cookie), while slot 3 calls retrieveAttrs(getModelType(cookie),
		// cookie).
		int _persistType = _getPersistType();
		int _modelType = -1;
		if (getSlotNum() != -1)
		{
			_modelType = getModelType(_persistType);
		}

		return (LoPathTraceAttrs)retrieveAttrs(_modelType, _persistType);
    }

    private static Class _me() { return LoPathTraceModel.class; }
    private static Class _state() { return LoPathTraceAttrs.class; }

    private int _getPersistType()
    {
		// The persist type is the LoPathTraceAttrs cookie, so every instance of this model reports
		// the same value.
		return LoPathTraceAttrs.getCookie();
    }

	public static Field[] getAttrFields(Class clazz)
	{
		// Static so the attribute fields can be listed without an instance; it pairs this model
		// class with its state class.
		return getAttrsFields(clazz, _me(), _state());
	}

	protected Class state(int persistType)
	{
		Class result = null;

		// Only the cookie is accepted; any other persist type throws IllegalArgumentException
		// instead of returning null.
		if (persistType == _getPersistType())
			result = _state();
		else
			throw new IllegalArgumentException("The persist type " + persistType + " is invalid.");

		return result;
	}

	protected AbstractPersistableModelState createInitialStateValue(int persistType)
	{
		// Both -1 and the cookie produce a fresh LoPathTraceAttrs; any other persist type yields
		// null.
		if (persistType != -1 && persistType != _getPersistType()) return null;
		return createInitialStateValue(_state());
	}

	protected AbstractPersistableModelState getAttrsField(int persistType)
	{
		AbstractPersistableModelState result = null;

		// A foreign persist type gets null even when attrs is set.
		if (persistType == _getPersistType())
			result = attrs;

		return result;
	}

	protected void setAttrsField(AbstractPersistableModelState newValue, int persistType)
	{
		// Any LoPathTraceAttrs is stored whatever persistType says; the unlinking branch runs only
		// for persistType -1 with a null value, so a null passed with the cookie clears attrs
		// without calling linkModel(null).
		if (persistType == _getPersistType() ||
			newValue instanceof LoPathTraceAttrs)
		{
			attrs = newValue;
		}
		else if (persistType == -1 && newValue == null)
		{
			if (attrs != null)
			{
				// Before the reference is dropped, the old state is detached from this model.
				attrs.linkModel(null);
			}

			attrs = null;
		}
	}

	void allAttributesIndicateWriteAccess(long time)
	{
		// Marks every attribute in the current state as written at the given time.
		getLoPathTraceAttrs().indicateWriteAccess(time);
	}

	public static void xmlInit(NodeModelDelegate node, Class itf, int slot)
    {
		InterfaceModels interfaceModels =
			(InterfaceModels) node.getInterfaceModels();

		InterfaceModel icm = null;

		try
		{
			// If the slot has no interface model, the method returns quietly and creates nothing.
			icm = interfaceModels.getInterfaceModel(slot);
		}
		catch (NoSuchInterface nsi)
		{
			return;
		}

		// getLoPathTraceModel is called only for its side effect of making the path trace model
		// exist; interface models of other types are left untouched.
		if (icm instanceof TdmLoModel) {
			TdmLoModel lineModel = (TdmLoModel)icm;
			lineModel.getLoPathTraceModel();
		} else if (icm instanceof L2scLineModel) {
			L2scLineModel lineModel = (L2scLineModel)icm;
			lineModel.getLoPathTraceModel();
		} else if (icm instanceof ML2PosLineModel) {
			ML2PosLineModel lineModel = (ML2PosLineModel)icm;
			lineModel.getLoPathTraceModel();
		}
    }
}
