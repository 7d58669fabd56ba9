/*
 * Parses with xi:include elements expanded, using a Xerces DOMParser built on
 * XIncludeParserConfiguration and the schema setup inherited from XercesDOMParser. Instances are
 * cached per schema URL in a map of their own, separate from XercesDOMParser's map, so
 * xinclInstance and instance hand out different objects for the same schema. A stream parse uses
 * defaultRoot as its system id so relative hrefs have a base, and expand turns validation off
 * around a single parse.
 */
package sellatix.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.parsers.XIncludeParserConfiguration;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import sellatix.util.KDebug;

/**
 * A parser that replaces each xi:include with what it names. Relative includes of a document read
 * from a stream are found under the default root.
 */
public class XIncludeXercesDOMParser extends XercesDOMParser {

    /**
     * The standard SAX validation feature, which expand toggles.
     */
    private static final String VALIDATION = "http://xml.org/sax/features/validation";
    private static final Map<String, XIncludeXercesDOMParser> instances =
        new HashMap<String, XIncludeXercesDOMParser>();

    private String defaultRoot;

    protected XIncludeXercesDOMParser(URL schema, KDebug db) {
        super(new DOMParser(new XIncludeParserConfiguration()), schema, db);
    }

    public static synchronized XIncludeXercesDOMParser xinclInstance(URL schema, KDebug db) {
        // HashMap accepts a null key, so every caller without a schema shares one parser. The
        // first caller's db stays with the cached parser; later calls passing another db get it
        // unchanged.
        String key = schema == null ? null : schema.toExternalForm();
        XIncludeXercesDOMParser p = instances.get(key);
        if (p == null) {
            p = new XIncludeXercesDOMParser(schema, db);
            instances.put(key, p);
        }
        return p;
    }

    /**
     * @param root the URL of the folder that relative includes start from, ending with '/'
     */
    public synchronized void setDefaultRoot(String root) {
        defaultRoot = root;
    }

    public Document parse(InputStream is) throws SAXException, IOException {
        InputSource in = new InputSource(is);
        // Without a system id a relative href has no base to resolve against. defaultRoot stays
        // null until setDefaultRoot is called.
        in.setSystemId(defaultRoot);
        return parse(in);
    }

    /**
     * Parses the file with its includes in place, without validation whatever setDOMParser set.
     */
    public synchronized Document expand(String systemId) throws SAXException, IOException {
        // The old value is read first and put back in finally, so a failed parse does not leave
        // validation off for later users of this shared parser. Because the method is
        // synchronized, no other synchronized call on this instance runs in between.
        boolean validate = parser.getFeature(VALIDATION);
        parser.setFeature(VALIDATION, false);
        try {
            return parse(systemId);
        } finally {
            parser.setFeature(VALIDATION, validate);
        }
    }
}
