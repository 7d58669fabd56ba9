package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.KDebug;

/**
 * This is the base class for the backing data structure to store meta data
 * values for methods. It provides a generic implementation to load meta data
 * values for methods.
 */
public abstract class AbstractMetaData extends AbstractSimpleMetaData {

	protected TypeInfo[] getTypeInfo = null;
	protected TypeInfo[] setTypeInfo = null;
	protected TypeInfo returnTypeInfo = null;

	protected boolean isAction = false;

	public static final String RETURN = "Return";

	private static final String RETURN_HELPER = ".ReturnHelper";
	private static final String RETURN_TYPE = ".ReturnType";
	private static final String MAP_VALUE_TYPE = ".ReturnValueType";
	private static final String IS_ACTION = ".IsAction";
	private static final String ENUM = "Enum";
	private static final String STRUCT = "Struct";
	private static final String GENERIC = "Generic";
	private static final String MAP = "Map";

	public static final String NO_ARGUMENTS = "NO_ARGUMENTS";
	public static final String NO_PERMISSION = "NO_PERMISSION";

	protected AbstractMetaData() {
	}

	/**
	 * Process the "java" specific meta data.
	 * 
	 * @param methodName
	 *            The current method name
	 * @param metaValue
	 *            The current meta data value
	 * @return an success indication of the handling
	 */
	public boolean setValue(final String methodName, final String metaValue) {
		boolean completed = true;
		if (methodName.endsWith(RETURN_HELPER)) {
			setReturnHelper(metaValue);
		} else if (methodName.endsWith(RETURN_TYPE)) {
			setReturnType(metaValue);
		} else if (methodName.endsWith(MAP_VALUE_TYPE)) {
			setMapValueType(metaValue);
		} else if (methodName.endsWith(IS_ACTION)) {
			// Boolean parsing: only "true" (any case, once trimmed) gives true; any other text
			// gives false.
			setIsAction(new Boolean(metaValue.trim()).booleanValue());
		} else {
			completed = false;
		}
		return completed;
	}

	/**
	 * Validate the added meta data, is the data complete?
	 * 
	 * @throws CTCUserException
	 *             in case of incompleteness
	 */
	public void validate() throws CTCUserException {
		if (returnTypeInfo.getHelper().length() == 0) {
			throw new CTCUserException("No return type for meta data");
		}
		// Enum and Struct must match exactly, while Generic and Map only need to be prefixes, so
		// for example "MapOfLists" is also checked as a map.
		if (returnTypeInfo.getHelper().equals(ENUM)
				&& (returnTypeInfo.getType().length() == 0)) {
			throw new CTCUserException(
					"No ReturnType defined for ReturnHelper=Enum");
		}
		if (returnTypeInfo.getHelper().equals(STRUCT)
				&& (returnTypeInfo.getType().length() == 0)) {
			throw new CTCUserException(
					"No ReturnType defined for ReturnHelper=Struct");
		}
		if (returnTypeInfo.getHelper().startsWith(GENERIC)
				&& (returnTypeInfo.getType().length() == 0)) {
			throw new CTCUserException(
					"No ReturnType defined for generic return type");
		}
		// Map return types need both the key type and the value type to be non-empty.
		if (returnTypeInfo.getHelper().startsWith(MAP)
				&& ((returnTypeInfo.getMapKeyType().length() == 0) || (returnTypeInfo
						.getMapValueType().length() == 0))) {
			throw new CTCUserException(
					"Either no ReturnType or ReturnValueType defined for Map return type");
		}
	}

	public String getReturnHelper() {
		return returnTypeInfo.getHelper();
	}

	public void setReturnHelper(final String helper) {
		returnTypeInfo.setHelper(helper);
	}

	public String getReturnType() {
		return returnTypeInfo.getType();
	}

	public void setReturnType(final String type) {
		returnTypeInfo.setType(type);
	}


	public String getMapValueType() {
		return returnTypeInfo.getMapValueType();
	}

	public void setMapValueType(final String returnValueType) {
		returnTypeInfo.setMapValueType(returnValueType);
	}

	public String getMapKeyType() {
		return returnTypeInfo.getMapKeyType();
	}
	
	public boolean getIsAction() {
		return isAction;
	}

	public void setIsAction(final boolean action) {
		isAction = action;
	}

	/*
	 * Whether this meta data belongs to a public method.
	 */
	public abstract boolean isForPublicMethod();

	/**
	 * Print the meta data object;
	 * 
	 * @param debug
	 *            The debugger object used for printing
	 */
	public void print(KDebug debug) {
		super.print(debug);
		debug.println("ReturnHelper = \"" + returnTypeInfo.getHelper() + "\""
				+ " ;");
		debug.println("IsAction = \"" + isAction + "\"" + " ;");
	}
}
