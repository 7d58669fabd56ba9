/*
 * Validates and describes the edited values of defaults elements, each through an edit object
 * chosen by a numeric class code and a list of raw edit arguments. getInstance builds a key from
 * both and returns the cached edit for it, or has makeInstance pick a subclass, so one edit object
 * may serve many elements. Callers pass an IAccessor for the element being edited. checkValue runs
 * the base never-editable test and then the subclass's own test, getCurrentlyValidEnumValues
 * supplies the allowed values, and toString(IAccessor) renders them for messages. The master,
 * overseer and slave edits link elements: a slave's valid values depend on a cousin master's
 * value, and crossCheckValue re-checks the slaves.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ProvisionError;
import sellatix.util.InetUtil;
import sellatix.util.PluralisationUtil;
import sellatix.util.SDebug;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The base edit accepts any value that passes the never-editable test and offers no enumerated
 * values; subclasses override the checks and the value lists.
 */
class DefaultsEdit  {
	/**
	 * Separators for formatting: CLAUSE_SEPARATOR goes between slave clauses, DELIMITER between
	 * listed values, and ELLIPSIS before the last value of a shortened list or range.
	 */
	static final String	CLAUSE_SEPARATOR	= "; ";

	static final String	DELIMITER			= ", ";
	static final String	ELLIPSIS			= " .. ";

	private int	defaultsClass;

	/**
	 * Returns true here, for IP addresses and for plain enumerations; the range, range-enum,
	 * master and slave edits, and the overseer through the slave, return false.
	 */
	boolean			hasIndependentValidity()	{
		return true;
	}

	
	protected DefaultsEdit(int defaultsClass) {
		this.defaultsClass = defaultsClass;
	}

	
	int getDefaultsEnumClass() {
		return defaultsClass;
	}

	
	/**
	 * Scale a value is multiplied by before rounding; only the range edit returns anything but 1.
	 */
	long getDivisor() {
		return 1;
	}

	/**
	 * Returns the value; throws ProvisionError if the value fails.
	 */
	String checkValue(String newValue, IAccessor accessor) throws ProvisionError {
		String name = accessor.getFullName();
		boolean neverEditable = accessor.neverEditable();
		String currentValue = accessor.getCurrent();

		db.finest("Universal edit " + name + ", isNeverEditable? " + neverEditable + ", new value: " + newValue + ", preset value: " + accessor.getPreset() + ", current value: "
				+ currentValue);
		// A never-editable element passes only when the new value equals the current one exactly.
		// currentValue is dereferenced only in that case, so it may be null for editable elements.
		if (neverEditable && !currentValue.equals(newValue)) {
			throw new ProvisionError("The value of \"" + name + "\" must remain " + currentValue + ".");
		}
		return newValue;
	}

	void crossCheckValue(IAccessor accessor) throws ProvisionError	{
	}

	/**
	 * Base edits have no enumeration, so an empty list is returned and isNumericallyEnumerated
	 * reports false.
	 */
	List getCurrentlyValidEnumValues(IAccessor accessor) {
		db.fine("getCurrentlyValidEnumValues(): edit on " + accessor.getFullName() + " : " + getClass().getName());
		return new ArrayList();
	}

	/**
	 * Only the first element is inspected: a list that starts with an Attribute is taken as
	 * attributes, and any other list as plain values. Null and empty lists count as not
	 * enumerated.
	 */
	boolean isNumericallyEnumerated(List enumValues) {
		return enumValues != null && !enumValues.isEmpty() && (enumValues.get(0) instanceof Attribute);
	}

	boolean isNumericallyEnumerated(IAccessor accessor) {
		return isNumericallyEnumerated(getCurrentlyValidEnumValues(accessor));
	}

	/**
	 * Finds the first attribute whose key equals key ignoring case, e.g. "on" matches key "ON".
	 * Returns null when nothing matches or the list is not of attributes.
	 */
	Attribute toAttribute(String key, List enumValues) {
		Attribute result = null;

		if (isNumericallyEnumerated(enumValues)) {
			for (Iterator i = enumValues.iterator(); i.hasNext();) {
				Attribute attribute = (Attribute) i.next();
				db.fine("Matching >" + key + "< against " + attribute.getValue() + "=>" + attribute.getKey() + "<");
				if (attribute.getKey().equalsIgnoreCase(key) ) {
					result = attribute;
					break;
				}
			}
		} else {
			db.severe("No attributes available...");
		}
		return result;
	}

	Attribute toAttribute(String key, IAccessor accessor) {
		return toAttribute(key, getCurrentlyValidEnumValues(accessor));
	}

	/**
	 * Same search, but by the attribute's integer value; a non-attribute list yields null without
	 * the severe log.
	 */
	Attribute toAttribute(int value, List enumValues) {
		Attribute result = null;

		if (isNumericallyEnumerated(enumValues)) {
			for (Iterator i = enumValues.iterator(); i.hasNext();) {
				Attribute attribute = (Attribute) i.next();
				db.fine("Matching " + value + " against " + attribute.getValue() + "=>" + attribute.getKey());
				if (attribute.getIntValue() == value) {
					result = attribute;
					break;
				}
			}
		}

		return result;
	}

	Attribute toAttribute(int value, IAccessor accessor) {
		return toAttribute(value, getCurrentlyValidEnumValues(accessor));
	}

	/**
	 * Fetches the valid values only for the side effects of doing so, such as a slave edit
	 * resolving its master in maybeInit; the list itself is discarded.
	 */
	void initEnumPass1(IAccessor accessor) {
		getCurrentlyValidEnumValues(accessor);
	}

	/**
	 * Description used in messages; subclasses list their ranges or values instead.
	 */
	String toString(IAccessor accessor) {
		return "Free form field";
	}

	
	/**
	 * Maps the class code to a subclass: 4 to EnumEdit, 9 to VariableRangeEnumEdit, 11 to the
	 * master, 12 to the overseer, 14 and 15 to the slave, and 3 to IpAddressEdit. Code 0 gives
	 * VariableRangeEdit only for a non-null list with an even count of at least two. Odd counts
	 * and unknown codes fall back to the free-form base edit.
	 */
	private static DefaultsEdit makeInstance(int defaultsEnumClass, List enumValues) {
		switch (defaultsEnumClass) {
		case 4:
			return new EnumEdit(defaultsEnumClass, enumValues);

		case 9:
			return new VariableRangeEnumEdit(defaultsEnumClass, enumValues);

		case 0:
			if (enumValues != null) {
				int numArgs = enumValues.size();
				if (numArgs >= 2 && numArgs % 2 == 0) {
					return new VariableRangeEdit(defaultsEnumClass, enumValues);
				}
			}
			break;
		case 11:
			return new VariableNamedEnumMasterEdit(defaultsEnumClass, enumValues);

		case 12:
			return new VariableNamedEnumOverseerEdit(defaultsEnumClass, enumValues);

		case 14:
		case 15:
			return new VariableNamedEnumSlaveEdit(defaultsEnumClass, enumValues);

		case 3:
			return new IpAddressEdit(defaultsEnumClass);

		default:
			break;
		}
		return new DefaultsEdit(defaultsEnumClass);
	}

	/**
	 * One-letter tag for the kind of the last list entry, so that cache keys for an attribute list
	 * and a string list with equal text differ.
	 */
	private static String getType(Object object) {
		String result;

		if (object instanceof Attribute) {
			result = "A";
		} else if (object instanceof String) {
			result = "S";
		} else {
			result = "?";
		}
		return result;
	}

	/**
	 * Joins the class code and every entry with '|', then appends the tag of the last entry. E.g.
	 * code 4 with ["x", "y"] gives "4|x|y|S", and an empty list gives just "4". The list must not
	 * be null, because it is iterated.
	 */
	static String getKey(int defaultsEnumClass, List enumValues) {
		StringBuffer key = new StringBuffer();
		Object last = null;

		key.append(defaultsEnumClass);
		for (Iterator i = enumValues.iterator(); i.hasNext();) {
			last = i.next();
			key.append('|').append(last);
		}
		if (last != null) {
			key.append('|').append(getType(last));
		}
		return key.toString();
	}

	/**
	 * Cache of edits keyed by the getKey string. Entries are never removed, and every element with
	 * the same code and arguments shares one instance, including its mutable fields.
	 */
	private static HashMap edits = new HashMap();

	/**
	 * Synchronized so that two threads cannot build and store separate edits for one key; a hit
	 * returns the existing edit, and a miss stores the new one.
	 */
	static synchronized DefaultsEdit getInstance(String id, int defaultsEnumClass, List enumValues) {
		String key = getKey(defaultsEnumClass, enumValues);
		DefaultsEdit result = (DefaultsEdit) edits.get(key);
		if (result == null) {
			result = makeInstance(defaultsEnumClass, enumValues);
			edits.put(key, result);
		}
		return result;
	}


	protected static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * True only for text that Long.parseLong accepts, so "2.5", "" and null all give false.
	 */
	protected static boolean isNumeric(String value) {
		boolean result = true;
		try {
			Long.parseLong(value);
		} catch (NumberFormatException e) {
			result = false;
		}
		return result;
	}

	/**
	 * Parses value as a double, multiplies it by scale and rounds to the nearest long, e.g. "1.25"
	 * with scale 100 gives 125. value must be a String; bad text throws NumberFormatException.
	 */
	protected static long toScaledLong(Object value, long scale) {
		return Math.round(Double.parseDouble((String) value) * scale);
	}


	/**
	 * Accepts any value that InetUtil.makeIpAddr parses without throwing, and offers no value
	 * list.
	 */
	private static class IpAddressEdit extends DefaultsEdit {
		protected IpAddressEdit(int defaultsEnumClass) {
			super(defaultsEnumClass);
		}

		boolean hasIndependentValidity()	{
			return true;
		} 

		protected	String	getErrorString(String v, IAccessor accessor)	{
			return accessor.getFullName() + ": \"" + v + "\" cannot be interpreted as an IP address.";
		}
		
		/**
		 * Any exception from the parse, whatever its type, becomes the same ProvisionError; the
		 * never-editable test runs first.
		 */
		String checkValue(String v, IAccessor accessor) throws ProvisionError {
			super.checkValue(v, accessor);

			try {
				InetUtil.makeIpAddr(v);
			} catch (Exception e) {
				throw new ProvisionError(getErrorString(v, accessor));
			}
			return v;
		}
		
		/**
		 * Returns null rather than a list; isNumericallyEnumerated treats null as not enumerated.
		 */
		List getCurrentlyValidEnumValues(IAccessor accessor) {
			db.fine("getCurrentlyValidEnumValues(): edit on " + accessor.getFullName() + " : " + getClass().getName());
			List tidy = null;
			
			return tidy;
		}

		String	toString(IAccessor accessor)	{
			return "IP Address";
		}
	}
	
	/**
	 * Numeric range edit. Raw entries 0 and 1 give fixed limits, and optional integer entries 2
	 * and 3 give step and divisor. Any entries left over are pairs of low and high bound strings,
	 * which are passed with the accessor to VariableRangeLimit.init at check time.
	 */
	private static class VariableRangeEdit extends DefaultsEdit {
		private List	rawEdit;
		private VariableRangeLimit low;
		private VariableRangeLimit high;
		private double step;
		private long divisor;

		/**
		 * Reads the header and then removes it from the given list itself, so rawEdit keeps only
		 * the bound pairs. E.g. ["0", "100", "5", "10", "a", "b"] gives step 5, divisor 10 and
		 * rawEdit ["a", "b"]. If entry 2 or 3 is not an integer, only two entries are consumed and
		 * step and divisor stay 1.
		 */
		protected VariableRangeEdit(int defaultsClass, List rawEdit) {
			super(defaultsClass);

			int numArgs = rawEdit.size();
			this.rawEdit = rawEdit;
			int consume;
			if ( numArgs == 2 )	{
				step = 1;
				divisor = 1;
				consume = 2;
			} else	{
				String v1 = (String)rawEdit.get(2);
				String v2 = (String)rawEdit.get(3);
				if ( isNumeric(v1) && isNumeric(v2) )	{
					step = Long.parseLong(v1);
					divisor = Long.parseLong(v2);
					consume = 4;
				}	else	{
					step = 1;
					divisor = 1;
					consume = 2;
				}
			}
			// Limits are parsed with scale 1, so limit text such as "2.6" is rounded to 3 before
			// VariableRangeLimit receives the divisor.
			low = new VariableRangeLimit(toScaledLong(rawEdit.get(0), 1), divisor);
			high = new VariableRangeLimit(toScaledLong(rawEdit.get(1), 1), divisor);
				
			for ( int i = 0 ; i < consume ; ++i )
				rawEdit.remove(0);
		}

		boolean hasIndependentValidity()	{
			return	false ;
		} 

		List	getCurrentlyValidEnumValues(IAccessor accessor)	{
			db.fine("getCurrentlyValidEnumValues(): edit on " + accessor.getFullName() + " : " + getClass().getName());
			return	rawEdit ;
		} 

		long getDivisor() {
			return divisor;
		}

		/**
		 * The candidate is scaled by divisor and rounded, then tested against the fixed limits
		 * when no pairs remain, or against every pair in turn; the first failing pair throws. The
		 * result is the normalised number: "1.5" with divisor 10 becomes 15 and returns "1.5", and
		 * "7.6" with divisor 1 becomes 8 and returns "8".
		 */
		String checkValue(String newValue, IAccessor accessor) throws ProvisionError {
			super.checkValue(newValue, accessor);

			int numArgs = rawEdit.size();

			try {
				long v = toScaledLong(newValue, divisor);
				if (numArgs == 0) {
					low.init(null, null);
					high.init(null, null);
					checkValue(newValue, v, low, high, accessor);
				} else {
					// Pairs are read two at a time; a trailing unpaired entry is skipped by the i
					// + 1 < numArgs test.
					for (int i = 0; i + 1 < numArgs; i += 2) {
						initBound(low, (String) rawEdit.get(i), "low", accessor);
						initBound(high, (String) rawEdit.get(i + 1), "high", accessor);
						checkValue(newValue, v, low, high, accessor);
					}
				}

				if (divisor == 1) {
					return Long.toString(v);
				} else {
					return Double.toString((double) v / divisor);
				}
			} catch (NumberFormatException e) {
				// Only unparseable input lands here; bound failures are turned into their own
				// ProvisionError by initBound.
				throw error(accessor, newValue, "must be a float");
			}
		}

		private void initBound(VariableRangeLimit o, String value, String name, IAccessor accessor) throws ProvisionError {
			try {
				o.init(accessor, value);
			} catch (NumberFormatException e) {
				SDebug.printStackTrace(e);
				throw new ProvisionError(accessor.getFullName() + ": Invalid " + name + " " + o);
			}
		}

		/**
		 * A pair whose low value exceeds its high value is not checked at all, so it never
		 * rejects; otherwise n must lie between both values inclusive.
		 */
		private void checkValue(String newValue, long n, VariableRangeLimit l, VariableRangeLimit h, IAccessor accessor) throws ProvisionError {
			long ll = l.getValue();
			long hh = h.getValue();

			if (ll <= hh && (n < ll || n > hh)) {
				throw error(accessor, newValue, "out of range");
			}
		}

		/**
		 * Builds the message from the current low and high formats; a range text longer than 50
		 * characters is moved to its own line.
		 */
		private ProvisionError error(IAccessor accessor, String value, String phrase) {
			String range ;
			
			range = "[" + low.format() + " .. " + high.format() + "]" ;
			if ( range.length() > 50 )
				range = "\n" + range ;
			return new ProvisionError(accessor.getFullName() + ": Value \"" + value + "\" " + phrase + " " + range);
		}

		/**
		 * Writes the n-th step from a bound. Without a bound name it prints the number base plus n
		 * steps, dividing base by divisor (integer division on longs) when a divisor is in use.
		 * With a name it prints the name, followed by " + " and n steps when n is positive.
		 */
		private void putStep(StringBuffer buf, String value, long base, double step, int n) {
			if (isEmpty(value)) {
				if (divisor == 1) {
					buf.append(base + (long) step * n);
				} else {
					buf.append((base / divisor) + step * n);
				}
			} else {
				buf.append(value);
				if (n > 0) {
					buf.append(" + ");
					if (divisor == 1) {
						buf.append((long) step * n);
					} else {
						buf.append((step * n));
					}
				}
			}
		}

		/**
		 * With no pairs, shows the two limits joined by " - ". Otherwise each pair shows three
		 * steps from the low bound, an ellipsis and the high bound, with pairs joined by " and ".
		 * E.g. names a and b with step 5 and divisor 1 give "a, a + 5, a + 10 .. b".
		 */
		String toString(IAccessor accessor) {
			StringBuffer str = new StringBuffer(64);
			int numArgs = rawEdit.size();

			if (numArgs == 0) {
				str.append(low.getLimit());
				str.append(" - ");
				str.append(high.getLimit());
			} else {
				String separator = "";
				// The step is shown in value units, so step 5 with divisor 10 prints as 0.5.
				double theStep = step / divisor;

				for (int i = 0; i + 1 < numArgs; i += 2) {
					String vv1 = (String) rawEdit.get(i);
					String vv2 = (String) rawEdit.get(i + 1);
					str.append(separator);
					separator = " and ";
					putStep(str, vv1, low.getLimit(), theStep, 0);
					for (int j = 1; j < 3; ++j) {
						str.append(DELIMITER);
						putStep(str, vv1, low.getLimit(), theStep, j);
					}
					str.append(ELLIPSIS);
					putStep(str, vv2, high.getLimit(), theStep, 0);
				}
			}
			return str.toString();
		}

	}

	/**
	 * Enumeration edit: the value must appear in the raw list, either as an exact string or as an
	 * attribute key matched ignoring case.
	 */
	private static class EnumEdit extends DefaultsEdit {
		protected List rawEdit;

		protected EnumEdit(int defaultsClass, List rawEdit) {
			super(defaultsClass);
			this.rawEdit = rawEdit;
		}

		boolean hasIndependentValidity()	{
			return	true ;
		}

		List getCurrentlyValidEnumValues(IAccessor accessor) {
			db.fine( "getCurrentlyValidEnumValues(): edit on " + accessor.getFullName() + " : " + getClass().getName() ) ;
			return rawEdit;
		}

		String getErrorString(String newValue, IAccessor accessor) {
			return accessor.getFullName() + ": \"" + newValue + "\" is not a valid value.\nValid values are defined as " + this + ".";
		}

		/**
		 * An empty value list rejects every value. Strings are compared with equals, so case
		 * matters; attribute lists go through toAttribute, which fetches the list again from the
		 * accessor.
		 */
		String checkValue(String newValue, IAccessor accessor) throws ProvisionError {
			super.checkValue(newValue, accessor);

			List e = getCurrentlyValidEnumValues(accessor);
			boolean result = false;
			Object match = null;
			if (!e.isEmpty()) {
				if (e.get(0) instanceof String) {
					db.fine("Checking enumerated value " + newValue + " as string...");
					result = e.indexOf(newValue) > -1;
				} else {
					db.fine(accessor.getFullName() + ": Checking enumerated value as attribute...");
					result = toAttribute(newValue, accessor) != null;
				}
			}
			if (!result) {
				throw new ProvisionError(getErrorString(newValue, accessor));
			} else {
				return newValue;
			}
		}

		/**
		 * Lists of fewer than 12 entries are always printed in full. Longer ones are shortened
		 * only when the first entry begins with a number NumberFormat can parse: 20 entries
		 * starting "1" are shortened, while 20 names are not.
		 */
		private boolean printAllValues(List e) {
			boolean result ;
			
			result = e.size() < 12 ;
			if ( !result )	{
				try	{
					 NumberFormat.getInstance().parse(e.get(0).toString());
				}	catch (ParseException constx)	{
					result = true ;
				}
			}
			
			return	result ;
		}
		
		/**
		 * Splits on a comma followed by one whitespace character, and keeps the tokens that start
		 * with type and a dot, with that prefix removed; e.g. "Slave.a, Master.b, Slave.c" with
		 * "Slave" gives ["a", "c"].
		 */
		protected	String	[] getSiblingsByType(String value,	String type)	{
			List temp = new ArrayList();
			String []	typed ;

			
			String	[]	texts = value.split(",\\s") ;
			
			db.fine("getSiblingsByType(): "  + texts.length + " tokens in " + value);
			for ( int index = 0 ; index < texts.length ; ++index )	{
				db.fine("token " + texts[ index ]);
				if ( texts[ index ].startsWith(type + ".") )	{
					db.fine( "Utilizing matching type " + type + ":  " + texts[index] ) ;
					temp.add(texts[index].replaceFirst(type + ".", ""));
				}	else	{
					db.fine( "Bypassing non-matching type " + type + ": " + texts[index] ) ;
				}
			}
			db.fine("Returning " + temp.size() + " type " + type ) ;
      typed = (String [])temp.toArray(new String [ temp.size() ]);
			
			return	typed ;
		}
		
		/**
		 * The shortened form shows the first three entries, an ellipsis and the last, e.g. "1, 2,
		 * 3 .. 20". It needs at least three entries, which printAllValues ensures by shortening
		 * only at 12 or more. An empty list gives an empty string.
		 */
		protected String format(List e) {
			StringBuffer str = new StringBuffer(64) ;
			int size = e.size() ;
			
			if ( size > 0 )	{
				if (printAllValues(e) )	{
					int last = size - 1 ;
					for ( int index = 0 ; index < last ; ++index )	{
						str.append(e.get(index).toString());
						str.append(DELIMITER) ;
					}
					str.append(e.get(last).toString());
				} else {
					int diff	=	2	;
					for (int index	=	0 ;	index	<	diff ;	++index) {
						str.append(e.get(index).toString());
						str.append(DELIMITER) ;
					}	
					str.append(e.get(diff).toString()) ;
					str.append(ELLIPSIS) ;
					str.append(e.get(size	-	1).toString()) ;
				}
			}
			
			return str.toString() ;
		}
		
		String toString(IAccessor accessor) {
			return format(getCurrentlyValidEnumValues(accessor));
		}
	}

	/**
	 * Enumeration narrowed at check time: raw entries 0 and 1 name cousin elements whose current
	 * values pick the first and last allowed entries from the rest of the list.
	 */
	private static class VariableRangeEnumEdit extends EnumEdit {
		protected VariableRangeEnumEdit(int defaultsClass, List rawEdit) {
			super(defaultsClass, rawEdit);
		}

		boolean hasIndependentValidity()	{
			return	false ;
		}

		/**
		 * Works on a copy, so rawEdit stays intact. E.g. raw ["lo", "hi", "a", "b", "c", "d"],
		 * with cousin lo holding "b" and no cousin named hi, gives ["b", "c", "d"]. If the low
		 * index passes the high one, the empty list makes every value fail checkValue.
		 */
		List getCurrentlyValidEnumValues(IAccessor accessor) {
			db.fine("getCurrentlyValidEnumValues(): edit on " + accessor.getFullName() + " : " + getClass().getName());
			List result = new ArrayList(rawEdit);
			int last = result.size() - 1;
			String lowName = (String) result.get(0);
			String highName = (String) result.get(1);
			int lowIndex = getIndex(result, lowName, 2, accessor);
			int highIndex = getIndex(result, highName, last, accessor);
			if (lowIndex > highIndex) {
				return new ArrayList();
			}

			return result.subList(lowIndex, highIndex + 1);
		}

		/**
		 * Returns the index of the named cousin's current value in the list, or dflt when the name
		 * is empty, the cousin is missing or its value is absent.
		 */
		private static int getIndex(List enumValues, String name, int dflt, IAccessor accessor) {
			int index = dflt;

			if (!isEmpty(name)) {
				IDefaultsElement e = accessor.getCousinElement(name);

				if (e != null) {
					int i = enumValues.indexOf(e.getValue());
					if (i > -1) {
						index = i;
					}
				}
			}
			return index;
		}

	}

	/**
	 * Master edit: raw entry 0 describes the dependent slaves, and the remaining entries are the
	 * master's own allowed values.
	 */
	private static class VariableNamedEnumMasterEdit extends EnumEdit	{
		protected VariableNamedEnumMasterEdit(int defaultsClass, List rawEdit)	{
			super(defaultsClass, rawEdit) ;
		}
	
	
		boolean hasIndependentValidity()	{
			return	false ;
		}
	
		List getCurrentlyValidEnumValues(IAccessor accessor) {
			db.fine("getCurrentlyValidEnumValues(): edit on " + accessor.getFullName() + " : " + getClass().getName());
			List result = new ArrayList(rawEdit);
			result.remove(0);
			return result ;
		}
		
		/**
		 * Re-checks each slave after the master changes. Entry 0 is either a String array of paths
		 * or a string of typed tokens; its "Slave." names are used, or its whole text as one path
		 * when it has none. Each failing slave adds a line to the message and is marked dirty only
		 * when the accessor has a preset. Throws when any slave failed, and also when no slave
		 * list was found at all, including for an empty rawEdit.
		 */
		void crossCheckValue(IAccessor accessor) throws ProvisionError {
			String []	slaves = { } ;
			String message = "" ;
			if	( !rawEdit.isEmpty() )	{
				Object first = rawEdit.get(0) ;
				if ( first instanceof String )	{
					String dependants = (String)first;			

					slaves = getSiblingsByType(dependants, "Slave");
					if ( slaves.length == 0 )	{
						// Probably still unresolved:
						slaves = new String [1] ;
						slaves[0] = dependants;
					}
				}	else if ( first instanceof String [ ] )	{
					slaves = (String [ ])first ;
				}
			
				for (int	index	=	0 ;	index	<	slaves.length	; ++index) {
					db.fine("Getting cousin slave for " + accessor.getFullName() + " based on " + slaves[index] + " size is " + rawEdit.size());
					DefaultsElement cousin =	accessor.getCousinElement(slaves[index]);
		
					if (cousin != null) {
						try	{
							cousin.checkValue();	
						}	catch ( ProvisionError provty )	{
							db.info( "Slave " + cousin.getName() + " " + cousin.getValue() + " failure on " + accessor.getFullName() ) ;
							message +=	"The value of the dependent "	+ cousin.getFullName() + " is no longer valid.\n";
							if (accessor.getPreset() != null)	{
								cousin.setDirty();
							}
						}
						
					} else {
						db.severe( "Slave " + slaves[index] + " does not exist" ) ;
					}
				}
			}
				
			if ( (slaves.length	== 0)	||	(message.length() > 0 )	) {
				ProvisionError x = new ProvisionError(accessor.getFullName() + ": " + message);
				db.info("Throwing " + message + " on " + accessor.getFullName()) ;
				SDebug.printStackTrace(x);
				throw x;
			}
		}
	}

	/**
	 * Slave edit: raw entry 0 is the master's path, and every later entry is a two-element List
	 * array holding the master values in [0] and the slave values they allow in [1].
	 */
	private static class VariableNamedEnumSlaveEdit extends EnumEdit {
		/**
		 * Set by maybeInit on each call; since edits are shared through the cache, these fields
		 * reflect whichever accessor was seen last.
		 */
		protected DefaultsElement master	=	null;
		protected String	masterRelativePath	=	"nothing";

		protected VariableNamedEnumSlaveEdit(int defaultsClass, List rawEdit) {
			super(defaultsClass, rawEdit);
		}

		/**
		 * Resolves the master from the given accessor on every call, because one cached edit may
		 * be shared by elements in different parents.
		 */
		protected synchronized void maybeInit(IAccessor accessor) {
			masterRelativePath = (String) rawEdit.get(0);
			master =	accessor.getCousinElement(masterRelativePath);
		}

		
		/**
		 * Calls getCurrentlyValidEnumValues first, which runs maybeInit, so master matches this
		 * accessor before its name and value are read. A null value list counts as one for
		 * pluralisation.
		 */
		protected	String	getErrorString(String newValue, IAccessor accessor)	{
			List otherValues =	getCurrentlyValidEnumValues(accessor) ;
			
			String masterName = master == null ? "no master" : master.getName() ;
			String masterValue = master == null ? "no master" : master.getValue() ;

			int	size = otherValues == null ? 1	:	otherValues.size() ;		
			
			return	accessor.getFullName() + ": \""+newValue+"\" is not a valid value given the current value of " + masterName + " (" + masterValue + ").\nThe current value is " + accessor.getCurrent() + ".\nThe currently valid " +
			PluralisationUtil.s("value", size) + " " + PluralisationUtil.s("is", size) + " " + format(otherValues) + ".";
		}
		
		boolean hasIndependentValidity()	{
			return	false ;
		}
	
		/**
		 * Same string-or-attribute membership test as EnumEdit.checkValue, applied to the master's
		 * value against one pair's master list.
		 */
		private boolean checkEnumValues(String masterValue, List e, IAccessor accessor) {
			boolean result = false;
			if (!e.isEmpty()) {
				if (e.get(0) instanceof String) {
					db.fine("Checking enumerated value " + masterValue + " as string...");
					result = e.indexOf(masterValue) > -1;
				} else {
					db.fine("Checking enumerated value as attribute...");
					result = toAttribute(masterValue, e) != null;
				}
			}
			return result;
	
		}
		
		/**
		 * Returns the slave values of the first pair whose master list contains the master's
		 * current value; with no matching pair, or no master, the list is empty and every value
		 * fails. E.g. pairs [["x"], ["1", "2"]] and [["y"], ["3"]] with master value "y" give
		 * ["3"]. The matched pair's own list is returned, not a copy.
		 */
		List getCurrentlyValidEnumValues(IAccessor accessor) {
			boolean fine = db.isFineEnabled();
			
			if ( fine )
				db.fine( "getCurrentlyValidEnumValues(): edit on " + accessor.getFullName() + " : " + getClass().getName() ) ;
			List result = new ArrayList();

			maybeInit(accessor);
			if (master != null) {
				String masterValue =	master.getValue() ;
				if ( db.isInfoEnabled() )	{
					db.info("Getting enumerated values for " + accessor.getFullName()
							+ " based on master " +
							master.getName() + " value of " + masterValue
							+ ".");
				}
				int nPairs = rawEdit.size();
				for (int i = 1; i < nPairs; ++i) {
					List[] pair = (List[]) rawEdit.get(i);
					if (checkEnumValues(masterValue, pair[0], accessor)) {
						result =	pair[1];
						break;
					}
				}
			}	else	{
				db.severe("Variable named enum master "	+ masterRelativePath	+	" must exist as a sibling for slave "
						+ accessor.getFullName() + " and be an enumeration") ;
			}
			
			if ( fine )
				db.fine("Got " + result.size() + " enumerated values for " + accessor.getFullName() + " based on " + (master == null ? "nothing" : master.getName()));

			return	result ;
		}
	
		/**
		 * Writes one clause per pair, the valid values, then " when ", the master path and the
		 * master values, with clauses joined by "; ", e.g. "1, 2 when m x". The path is the one
		 * left by the last maybeInit, or "nothing" before any.
		 */
		String toString(IAccessor accessor)	{
			StringBuffer str = new StringBuffer(64) ;
			
			int nPairs = rawEdit.size();
			for (int i = 1; i < nPairs; ++i) {
				List[] pair = (List[]) rawEdit.get(i);
				if ( i > 1 )
					str.append(CLAUSE_SEPARATOR) ;
				str.append(format(pair[1]));
				str.append(" when ").append(masterRelativePath).append(" ");
				int last = pair[0].size() - 1;
				for (int j = 0; j < last; ++j) {
					str.append(pair[0].get(j)).append(DELIMITER);
				}
				str.append(pair[0].get(last));
			}
			
			return str.toString();
		}

	}
	
	/**
	 * Overseer: a slave whose master is found among the typed tokens in raw entry 0, and which
	 * also re-checks its own slaves the way a master edit does.
	 */
	private static	class	VariableNamedEnumOverseerEdit	extends	VariableNamedEnumSlaveEdit	{
		VariableNamedEnumOverseerEdit(int defaultsClass, List rawEdit)	{
			super(defaultsClass, rawEdit) ;
		}
	

		/**
		 * The master is found as the single "Master." token among the dependants. No token, or
		 * more than one, leaves the path as "nothing". It is resolved from the given accessor on
		 * every call, as in the slave edit.
		 */
		protected synchronized void maybeInit(IAccessor accessor) {
			db.info("maybeInit() : derived");

			String dependants = (String)rawEdit.get(0) ;			

			String []	temp = getSiblingsByType( dependants, "Master") ;

			masterRelativePath	=	temp.length	==	1	?	temp[0]	:	"nothing" ;
			master =	accessor.getCousinElement(masterRelativePath);

			if ( master == null )	{
				db.severe( accessor.getFullName() + "maybeInit(): no master " + masterRelativePath ) ;
					for ( int index = 0 ; index < temp.length ; ++index )	{
						db.severe( "sibling " + index + " " + temp[index] ) ;
					}
			}
		}

		/**
		 * Same slave re-check as the master edit, except that every failing slave is marked dirty
		 * whatever the preset, and nothing is thrown: failures are only logged and flagged.
		 */
		void crossCheckValue(IAccessor accessor) throws ProvisionError {
			String []	slaves = { } ;
			String message = "" ;
			if	( !rawEdit.isEmpty() )	{
				Object first = rawEdit.get(0) ;
				if ( first instanceof String )	{
					String dependants = (String)first;			

					slaves = getSiblingsByType(dependants, "Slave");
					if ( slaves.length == 0 )	{
						// Probably still unresolved:
						slaves = new String [1] ;
						slaves[0] = dependants;
					}
				}	else if ( first instanceof String [ ] )	{
					slaves = (String [ ])first ;
				}
			
				for (int	index	=	0 ;	index	<	slaves.length	; ++index) {
					db.fine("Getting cousin slave for " + accessor.getFullName() + " based on " + slaves[index] + " size is " + rawEdit.size());
					DefaultsElement cousin =	accessor.getCousinElement(slaves[index]);
		
					if (cousin != null) {
						try	{
							cousin.checkValue();	
						}	catch ( ProvisionError provty )	{
							db.info( "Slave " + cousin.getName() + " " + cousin.getValue() + " failure on " + accessor.getFullName() ) ;
							message +=	"The value of the dependent "	+ cousin.getFullName() + " is no longer valid.\n";
							cousin.setDirty();
						}
						
					} else {
						db.severe( "Slave " + slaves[index] + " does not exist" ) ;
					}
				}
			}
		}
			
	}

	/**
	 * Logger shared with DefaultsElement; all logging in these edits goes through it.
	 */
	protected static SDebug db = DefaultsElement.db ;

	
}
