package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.IMethodMetaData;
import sellatix.cms.xml.MetaData;
import sellatix.cms.xml.MetaDataRepository;
import sellatix.cms.xml.MethodState;
import sellatix.util.Preferences;

import org.w3c.dom.Node;

/**
 * The class responsible for encoding Objects into XML and Decoding them from XML given a Node structure.
 * 
 */
public class GenericHelper extends Helper {
	/**
	 * Key used in the preference file to select whether a missing metadata entry raises an error.
	 * 
	 * 
	 */
	public static final String XML_FAIL_NO_METADATA = "xml.failnometadata";

	/**
	 * Shown only when fromXml finds no metadata; it is appended to the class name in the thrown
	 * message.
	 */
	private static final String NO_METADATA_FOUND_MSG = "Check the syntax of the command, verify "
			+ "the typeinfo/*.xml file entry or CTCMetaData.ini entry is defined correctly, and the files have "
			+ "been built into the current ELE jar file.  The syntax is case sensitive.  "
			+ "The parameter names and data types must match the metadata.  "
			+ "If the command includes a parameter that is an array, check that the name of the parameter "
			+ "ends in the word \"Array\".";

	/**
	 * Creates and populates an XML Node with the XML representation of the given Object.
	 * 
	 * @param o Object to use to populate the returned Node.
	 * @param cmd Command Node to which o and its associated info is being added to.
	 * @param tag the name of the element tag for & of o in XML
	 * @param xml The root Document Node.
	 * @return The Node created from the given Object.
	 */
	public static Node toXml(Object o, Node cmd, String tag, Node xml) throws CTCUserException {
		if (db.on())
			db.println("In GenericHelper toXml(o,cmd,tag,xml) for " + o.getClass().getName());

		// The null check comes after the debug line, so with debugging on a null o fails with a
		// NullPointerException there instead of this message.
		if (o == null)
			throw new IllegalArgumentException("[GenericHelper] toXml - first arg o cannot be null");

		// MethodState takes its metadata from itself rather than from the repository lookup used
		// for other objects.
		if (o instanceof MethodState) {
			return _toXml((MethodState) o, cmd, tag, xml);
		} else {
			return _toXml(o, cmd, tag, xml);
		}
	}

	private static Node _toXml(MethodState m, Node cmd, String tag, Node xml) throws CTCUserException {
		if (db.on())
			db.println("In GenericHelper _toXml(m,cmd,tag,xml) for " + m);

		IMethodMetaData mMetaData = m.getMethodMetaData();

		if (db.on())
			mMetaData.print(db);

		return toXml(m, cmd, tag, mMetaData, xml);
	}

	private static Node _toXml(Object o, Node cmd, String tag, Node xml) throws CTCUserException {
		if (db.on())
			db.println("In GenericHelper toXml(o,cmd,tag,xml) for " + o.getClass().getName());

		MetaData metadata = null;

		// Defaults to false, so unless the preference is set, missing metadata yields a null node
		// instead of an exception.
		boolean failNoMetadata = Preferences.instance().getBoolean(
			"ctc", 
			XML_FAIL_NO_METADATA, 
			false);
		CTCUserException failException = null;

		// get the metadata info
		try {
			// A lookup failure is held rather than thrown so that the preference decides whether
			// it propagates.
			metadata = (MetaData) MetaDataRepository.getInstance().getMetData(o);
		} catch (CTCUserException e) {
			failException = e;
		}

		if (metadata != null && failException == null) {
			// Excluded products produce no node at all; callers must accept a null return.
			if (BaseModelHelper.isProductExcluded(o, metadata)) {
				return null;
			}
			if (db.on())
				metadata.print(db);

			return toXml(o, cmd, tag, metadata, xml);
		} else {
			// Example: a lookup failure "x" for java.lang.Long gives "(x)metadata missing for attr
			// of type: java.lang.Long".
			String errPrefix = failException == null ? "" : "(" + failException.getMessage() + ")";
			String errString = errPrefix + "metadata missing for attr of type: " + o.getClass().getName();
			if (db.on()) {
				db.println(errString);
			}
			if (failNoMetadata) {
				// The original lookup exception is rethrown when there was one, keeping its
				// message.
				throw failException != null ? failException : new CTCUserException(errString);
			} else {
				return null;
			}
		}
	}

	/**
	 * Populates the given Object's attributes with info from the given Node The MetaData object must be known so that first, the
	 * Object may be constructed, and second, so that the Node can be traversed correctly.
	 * 
	 * @param o Object whose attributes are being populated.
	 * @param cmd Command Node to which o and its associated info is being added to.
	 * @param tag the name of the tag of the element being processed
	 * @param xml The root Document Node.
	 * @return The Node produced by decoding the given Node.
	 */
	public static Node fromXml(Object o, Node cmd, String tag, Node xml) throws CTCUserException {
		if (db.on())
			db.println("In GenericHelper fromXml(o,cmd,tag,xml) for " + o.getClass().getName());

		Object retVal = null;
		// Unlike toXml, lookup exceptions propagate directly and missing metadata always throws,
		// whatever the preference says.
		MetaData metadata = (MetaData) MetaDataRepository.getInstance().getMetData(o);

		if (metadata == null)
			throw new CTCUserException("MetaData for " + o.getClass().getName() 
					+ " not found.  " + NO_METADATA_FOUND_MSG);

		if (db.on())
			metadata.print(db);

		return fromXml(o, cmd, tag, metadata, xml);
	}

}
