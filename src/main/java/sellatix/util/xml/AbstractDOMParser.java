/*
 * Wraps one Xerces DOMParser and an optional debug channel. Every method that touches the parser
 * is synchronized on this object, so configuration and parsing never overlap. The public parse
 * overloads build an InputSource from a system id, stream or string and all go through the
 * protected parse, which runs the parser and returns the Document it built. Settings made through
 * setDOMParser and setErrorHandler stay on the parser for all later parses.
 */
package sellatix.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import sellatix.util.KDebug;

/**
 * A Xerces DOM parser that can be shared: each parse runs alone and returns its own Document.
 * setDOMParser names the schema and turns schema validation on or off.
 */
public abstract class AbstractDOMParser {

    /**
     * Standard SAX and Xerces feature and property names used to configure the parser.
     */
    private static final String VALIDATION = "http://xml.org/sax/features/validation";
    private static final String SCHEMA = "http://apache.org/xml/features/validation/schema";
    private static final String NAMESPACES = "http://xml.org/sax/features/namespaces";
    private static final String SCHEMA_LOCATION =
        "http://apache.org/xml/properties/schema/external-schemaLocation";
    private static final String NO_NAMESPACE_SCHEMA_LOCATION =
        "http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation";

    protected final DOMParser parser;
    protected final KDebug db;

    protected AbstractDOMParser(DOMParser parser, KDebug db) {
        this.parser = parser;
        this.db = db;
    }

    /**
     * @param schema the schema's location, or null for none
     * @param namespace the schema's target namespace, or null when it has none
     * @param validate whether documents are validated against the schema
     */
    public synchronized void setDOMParser(String schema, String namespace, boolean validate)
        throws SAXException {
        // Namespaces are always switched on, because Xerces schema validation works on
        // namespace-aware parsing.
        parser.setFeature(NAMESPACES, true);
        // A null schema leaves any location set earlier on the parser unchanged.
        if (schema != null) {
            // A schema without a target namespace goes in the no-namespace property. Otherwise the
            // property takes the namespace and the location separated by a space, the pair form
            // that schemaLocation uses.
            if (namespace == null) {
                parser.setProperty(NO_NAMESPACE_SCHEMA_LOCATION, schema);
            } else {
                parser.setProperty(SCHEMA_LOCATION, namespace + " " + schema);
            }
        }
        // Both switches follow validate, so false turns off validation entirely, not just schema
        // checking.
        parser.setFeature(VALIDATION, validate);
        parser.setFeature(SCHEMA, validate);
    }

    public synchronized void setErrorHandler(ErrorHandler handler) {
        parser.setErrorHandler(handler);
    }

    /**
     * Parses the file or URL named by systemId.
     */
    public Document parse(String systemId) throws SAXException, IOException {
        return parse(systemId, null);
    }

    /**
     * @param encoding the file's encoding, or null to detect it
     */
    public Document parse(String systemId, String encoding) throws SAXException, IOException {
        InputSource in = new InputSource(systemId);
        // A null encoding lets the parser detect the encoding from the content.
        in.setEncoding(encoding);
        return parse(in);
    }

    public Document parse(InputStream is) throws SAXException, IOException {
        return parse(new InputSource(is));
    }

    public Document parseString(String xml) throws SAXException, IOException {
        return parse(new InputSource(new StringReader(xml)));
    }

    protected synchronized Document parse(InputSource in) throws SAXException, IOException {
        // Logs only when a channel was given and is on. A stream or string source has no system id
        // and is logged as "stream".
        if (db != null && db.on()) {
            db.println("parse " + (in.getSystemId() != null ? in.getSystemId() : "stream"));
        }
        // parse and getDocument run under one lock, so a concurrent parse cannot replace the
        // document between the two calls.
        parser.parse(in);
        return parser.getDocument();
    }
}
