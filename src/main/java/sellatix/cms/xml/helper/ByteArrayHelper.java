package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.util.xml.DOMUtil;

import org.w3c.dom.Node;

public class ByteArrayHelper extends BaseObjectHelper {

	public static Node objectToXml(Object javaObj, String tag, Node parentNode) throws CTCUserException {
		if (db.on()) {
			db.println("[ByteArrayHelper] objectToXml(" + javaObj + ", " + tag + ") ");
		}

		byte[] byteArray = (byte[]) javaObj;

		// Save off a debugging string...
		String dbgString = new String(byteArray);

		// format the array
		String byteString = encodeBytes(byteArray);

		if (db.on()) {
			db.print(" Byte Array = " + dbgString);
			db.println(" Byte Array Format " + byteString);
		}

		// do a string conversion on this.
		return (BaseObjectHelper.objectToXml(byteString, tag, parentNode));
	} // objectToXml

	/**
	 * convert a Node to Java Object
	 *
	 * @param inputNode
	 *            should be an ELEMENT_NODE
	 * @param className
	 *            is the return type to be built
	 */
	public static Object nodeToObject(Node inputNode, String className) throws CTCUserException {
		if (db.on()) {
			db.print("[ByteArrayHelper] nodeToObject(" + inputNode.getNodeName() + ", " + className + ") ");
			db.print("[StringHelper] node is " + DOMUtil.nodeToString(inputNode));
		}
		// do a string conversion on this.
		Object result = null;
		// An element with no text decodes to an empty array rather than null.
		String value = "";

		if (inputNode.getFirstChild() != null)
			value = inputNode.getFirstChild().getNodeValue();
		else if (db.on()) {
			db.println("[WARNING] with return value NULL");
		}
		byte[] byteValue = decodeBytes(value);
		result = byteValue;
		return (result);
	}

	/**
	 * Builds the schema element for a byte array, creating the ByteArray type
	 * first.
	 *
	 * @param tagName
	 *            the element name
	 * @param classType
	 *            ... the class name
	 * @return the schema fragment
	 * @throws CTCUserException
	 *             when something goes wrong building that schema.
	 */
	public static Object toSchema(String tagName, String classType) throws CTCUserException {
		// Create the name
		SchemaHelper.createByteArrayType();
		return (SchemaTagFactory.createClosedElementUserTypeTag(tagName, "ByteArray"));
	}

	/**
	 * Each byte becomes two lowercase hex digits, with dashes between bytes; for example {10, -1}
	 * gives "0a-ff" and an empty array gives "".
	 */
	private static String encodeBytes(byte[] byteArray) {

		StringBuilder encodeStringBuilder = new StringBuilder();
		int byteAsPositiveInt = -1;
		for (int i = 0; i < byteArray.length; i++) {
			if (i > 0) {
				encodeStringBuilder.append("-"); // Append Dash
			}
			byteAsPositiveInt = byteArray[i] & 0xFF;
			// Pads one-digit values so every byte has exactly two characters, which the decoder
			// depends on.
			if (byteAsPositiveInt < 16) {
				encodeStringBuilder.append("0");
			}
			encodeStringBuilder.append(Integer.toHexString(byteAsPositiveInt));
		}
		return (encodeStringBuilder.toString());
	}

	// write a pattern that has a prefix of one or more patterns of
	// two digit hexadecimal with a dash each, followed by a single two digit
	// hexadecimal
	public static String regEx() {
		return ("([0-9a-fA-F]{2}-)*[0-9a-fA-F]{2}");
	}

	private static byte[] decodeBytes(String i_byteArrayString) throws CTCUserException {
		byte[] resultByteArray = null;
		// Each byte takes two hex digits and a dash, except the last one,
		// so the size is the length divided by three, plus one
		int resultByteArraySize = 0;
		if ((i_byteArrayString != null) && (i_byteArrayString.length() > 0)) {
			// "0a-ff" has length 5, giving 5/3+1 = 2 bytes; any well-formed input of n bytes has
			// length 3n-1.
			resultByteArraySize = ((i_byteArrayString.length()) / 3) + 1;
		}
		resultByteArray = new byte[resultByteArraySize];

		// iterator over the array and for each 2 digit hexadecimal create a byte
		if (i_byteArrayString == null) {
			return (resultByteArray);
		}

		int stringPtr = 0;
		int byteArrayPtr = 0;
		// Parsing stops once the array is full; extra trailing text beyond that point is never
		// read.
		while ((stringPtr < i_byteArrayString.length()) && (byteArrayPtr < resultByteArray.length)) {
			if (i_byteArrayString.charAt(stringPtr) == '-') {
				// if we find a dash, advance the pointer
				stringPtr++;
			} else {
				// get the first and second characters and convert into a Byte
				String parseString = i_byteArrayString.substring(stringPtr, stringPtr + 2);

				try {
					int parsedInt = Integer.parseInt(parseString, 16);

					// This Integer is the value we want, But we might be
					// overflowing the signed bytes. Putting in a binary mask
					// for 255 will handle this
					parsedInt = parsedInt & 0xFF;
					resultByteArray[byteArrayPtr++] = (byte) parsedInt;
					stringPtr = stringPtr + 2;
				} catch (java.lang.NumberFormatException inputFormatException) {
					throw new CTCUserException("Input is not well formed: " + i_byteArrayString);
				}
			}
		}
		// Too few pairs leaves the array short, for example "0a--" has length 4 and sizes to 2 but
		// parses only 1 byte.
		if (byteArrayPtr != resultByteArray.length) {
			throw new CTCUserException("Parsing error occurred.  Possibly " + "the input is not well formed: " + i_byteArrayString);
		}

		// Return
		return (resultByteArray);
	}
}
