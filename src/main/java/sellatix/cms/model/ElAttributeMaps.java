package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.EnumStrings;

import java.util.NoSuchElementException;

/**
 * Attribute lookups keyed by class name, optionally prefixed with the equipment type name and a
 * dot.
 */
public class ElAttributeMaps extends AttributeMaps 
{
	/**
	 * Returns the attributes registered under the equipment type name
	 * followed by the class name.
	 */
	public Attribute[] getAttributeArray(eEqType type, Class clazz) throws NoSuchElementException {
		// The enum's int value indexes the name table, so a value past its end throws
		// ArrayIndexOutOfBoundsException rather than NoSuchElementException.
		String objPrefix = EnumStrings.getStrings(eEqType.class)[type.value()]; 
		// The key takes the form "<type name>.<fully qualified class name>", so it must match how
		// the attributes were registered.
		return getAttributeArray(objPrefix+"."+clazz.getName());
	}
	
	/**
	 * Returns the attributes registered under the class name.
	 */
	public Attribute[] getAttributeArray(Class clazz) throws NoSuchElementException {
		return getAttributeArray(clazz.getName()); 
	}
	
	/**
	 * Returns the attributes registered under the equipment type name
	 * followed by the given class name.
	 */
	public Attribute[] getAttributeArray(eEqType ft, String className) {
		// Same key form as the Class overload, for callers that hold only the class name.
		String objPrefix = EnumStrings.getStrings(eEqType.class)[ft.value()];
		return getAttributeArray(objPrefix+"."+className); 
	}
	
	/**
	 * Returns the attribute for a value, registered under the equipment type
	 * name followed by the class name.
	 */
	public Attribute getAttributeForVal(eEqType pt, Class clazz, int val) {
		String className = clazz.getName();
		String objPrefix = EnumStrings.getStrings(eEqType.class)[pt.value()]; 
		// Looks up the attribute for one value under the type-prefixed key.
		return getAttributeForVal(objPrefix+"."+className, val);
	}
	
	/**
	 * Returns the attribute for a value, registered under the class name.
	 */
	public Attribute getAttributeForVal(Class clazz, int val) {
		String className = clazz.getName();
		return getAttributeForVal(className, val);
	}
}
