/*
 * Validates an XML file against an XSD schema and reports the result on standard output. main
 * picks the schema path, either the second argument or a default built from the ctc.netype system
 * property. It turns that path into a file URL and passes it with the XML file name to the
 * constructor, which does all the work. The constructor sets up a Xerces-based DOM parser with the
 * schema and installs Handler, so errors and fatal errors end the parse while warnings are only
 * printed.
 */
package sellatix.cms.xml;

import sellatix.util.xml.XercesDOMParser;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XmlValidator {
	public XmlValidator(String xmlFile, URL schemaFile) {
		schemaFile.toExternalForm();
		String systemId = null;
		try {
			XercesDOMParser dp = XercesDOMParser.instance(schemaFile);
			dp.setDOMParser(schemaFile.toExternalForm(), null, true);
			dp.setErrorHandler(new Handler());
			Document d = dp.parse(xmlFile, null);
			String en = d.getDocumentElement().getNodeName();
			System.out.println("The entity name is " + en);
			System.out.println("Validation Successful ");
		}
		catch (Throwable t) {
			// Any failure lands here, including the SAXException thrown by Handler; unwrapping
			// nested CTCUserException or InvocationTargetException layers prints the innermost
			// cause.
			XmlTagFactory.getOriginatingException(t).printStackTrace();
		}
	}

	public class Handler implements ErrorHandler {

		public void error(SAXParseException e) throws SAXException {
			System.out.println(" There was an error in the parsing ");
			e.printStackTrace();
			// Throwing from the handler ends the SAX parse, so control jumps to the constructor's
			// catch and skips the success messages.
			throw new SAXException("Exception");
		}

		public void fatalError(SAXParseException e) throws SAXException {
			System.out.println(" There was an error in the parsing ");
			e.printStackTrace();
			throw new SAXException("Exception");
		}

		public void warning(SAXParseException e) {
			System.out.println(" There was a warning in the parsing ");
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
		String netype =System.getProperty("ctc.netype");
		String schemaFile = "/vob/pacwan/CTC/schema/CTCSchema"+netype+".xsd";
		if (args.length<1){
			System.out.println("Wrong number of Arguments: Required Argument [xml_file], Optional Argument <Fully Qualifed Schema File Name> ");
		}
		else {
			try {
				// The default schema path is replaced only when exactly two arguments are given.
				if ((args.length==2)&&(args[1] != null))
					{
					schemaFile =  args[1];
				}

				URL url = new URL("file", "", schemaFile);
				String schemaFileName = url.getFile();
				XmlValidator parser = new XmlValidator(args[0], url);
			}
			catch (MalformedURLException e){
				System.out.println("Malformed URL Exception caught");
				e.printStackTrace();
			}
		}
	}
}
