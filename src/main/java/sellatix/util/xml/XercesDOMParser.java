/*
 * Keeps one parser per schema URL in a static map and hands it out through instance. Construction
 * passes the schema location to setDOMParser with validation off. A schema feature the parser
 * refuses arrives as a SAXException and is rethrown unchecked, so instance declares no checked
 * exception.
 */
package sellatix.util.xml;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.xerces.parsers.DOMParser;
import org.xml.sax.SAXException;

import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * One shared parser per schema: it knows the schema's location, and validates only once
 * setDOMParser asks it to.
 */
public class XercesDOMParser extends AbstractDOMParser {

    private static final SDebug debug = new SDebug("XercesDOMParser");
    private static final Map<String, XercesDOMParser> instances = new HashMap<String, XercesDOMParser>();

    protected XercesDOMParser(DOMParser parser, URL schema, KDebug db) {
        super(parser, db);
        try {
            // The URL goes in as its external-form text; null means no schema location.
            setDOMParser(schema == null ? null : schema.toExternalForm(), null, false);
        } catch (SAXException e) {
            // Only the cause's message text is carried over, not the exception itself.
            throw new IllegalStateException("Xerces lacks a schema feature: " + e.getMessage());
        }
    }

    public static KDebug getDebug() {
        return debug;
    }

    public static XercesDOMParser instance(URL schema) {
        return instance(schema, getDebug());
    }

    /**
     * @param schema the schema of the documents, or null
     */
    public static synchronized XercesDOMParser instance(URL schema, KDebug db) {
        // Keyed on the URL text, so equal URLs share a parser; the first caller's db stays with
        // it.
        String key = schema == null ? null : schema.toExternalForm();
        XercesDOMParser p = instances.get(key);
        if (p == null) {
            p = new XercesDOMParser(new DOMParser(), schema, db);
            instances.put(key, p);
        }
        return p;
    }
}
