/*
 * Builds DOM nodes for the XML layer and assembles fault documents that describe a failed call.
 * Element names pass through XmlTagFactory.rules. Element, text, CDATA and comment nodes are first
 * requested from OutOfBandUtil for the target document and created new only when none is returned.
 * A fault is a "fault" element holding a faultcode element and further child elements, each with
 * one comment carrying diagnostics. Renaming nodes requires the document to be a Xerces
 * CoreDocumentImpl.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.helper.BaseObjectHelper;
import sellatix.util.xml.DOMUtil;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class XmlNodeFactory {

    /**
     * Passed as the second argument of BaseObjectHelper.integerToString when the index attribute
     * value is formed.
     */
    static final String INDEX_ATTR = " index=";
    private final static String INDEX_NAME = "index";
    public final static String FAULT = "fault";

    public static Document makeDocument() {
        return DOMUtil.createDocument();
    }

        /**
         * If the node cannot be serialized, the fault still gets built, with an empty command
         * text.
         */
        public static Document makeFaultDocument(String faultCode, Node node, Exception ex) {
            String xmlCommand = "";

            try {
                xmlCommand =  DOMUtil.nodeToString(node);
            }
            catch (CTCUserException ctcex) {
                // fall back to an empty command text
            }

            return makeFaultDocument(faultCode, xmlCommand, ex);
        }

        public static Document makeFaultDocument(String faultCode, String xmlCommand, Exception ex) {
            Document fault = makeDocument();
            // The new document acts as both owner and parent, so the fault element becomes its
            // root element.
            return makeFaultDocument(fault,fault,faultCode,xmlCommand, ex);
        }

        public static Document makeFaultDocument(Document fault, Node methodCall, String faultCode, String xmlCommand, Exception ex) {
            // The fault element is created in methodCall's document and appended as its last child
            // before it is filled in.
            Element fd = (Element)methodCall.appendChild(makeElement(methodCall, FAULT));

            makeFaultElements(fd, faultCode, xmlCommand,ex);

            return fault;
        }

        /**
         * Adds the faultcode element and then the diagnostic comment elements, in a fixed order,
         * to methodCall. The node that OutOfBandUtil.getOOB returns is passed to each
         * DOMUtil.appendChild call. The cast on return means methodCall must be an Element.
         */
        public static Element makeFaultElements(Node methodCall, String faultCode, String xmlCommand, Exception ex) {
            Element oob = OutOfBandUtil.getOOB(methodCall);
            DOMUtil.appendChild(methodCall, makeElement(methodCall, "faultcode", faultCode),oob);

            // The exception message, build versions, thread, metadata URLs, original command and
            // stack trace go in as comment nodes inside named elements.
            DOMUtil.appendChild(methodCall, makeComment(methodCall, "faultstring", ex.getMessage()),oob);

            DOMUtil.appendChild(methodCall, makeComment(methodCall, "ele-version", getEleBuildInfoVersionAndDate()),oob);
            DOMUtil.appendChild(methodCall, makeComment(methodCall, "core-version", getCoreBuildInfoVersionAndDate()),oob);
            DOMUtil.appendChild(methodCall, makeComment(methodCall, "thread", Thread.currentThread().toString()),oob);
            DOMUtil.appendChild(methodCall, makeComment(methodCall, "metadata", String.valueOf(MetaDataRepository.getMetaDataUrl())),oob);
            DOMUtil.appendChild(methodCall, makeComment(methodCall, "typeinfo", String.valueOf(MetaDataRepository.getTypeInfoUrl())),oob);

            DOMUtil.appendChild(methodCall, makeComment(methodCall, "xmlCommand", decomment(xmlCommand)),oob);

            DOMUtil.appendChild(methodCall, makeComment(methodCall, "stacktrace", getStackTrace(ex)),oob);
            return (Element)methodCall;
        }

        /**
         * importNode with deep set to true copies the whole subtree into the new document, and
         * that copy becomes the root element.
         */
        public static Document makeFaultDocument(Node node) {
            Document fault = makeDocument();

            Node _node = fault.importNode(node, true);

            fault.appendChild(_node);

            return fault;
        }

    /**
     * The optional prefix goes before the ruled name, so suffix "x" with model "Foo" yields "x" +
     * rules("Foo").
     */
    static Element _makeElement(Node parent, String modelName, String suffix) {
        Document doc = DOMUtil.getOwnerDocument(parent);
        String element = suffix == null
                       ? rules(modelName)
                       : suffix + rules(modelName);

        // reuse an out-of-band element node if one is available
        Element newElement = (Element) OutOfBandUtil.getNodeByType(Node.ELEMENT_NODE, doc);

        // A node taken from OutOfBandUtil is renamed to the required tag instead of being created
        // again.
        if (newElement != null)
            renameNode(doc, newElement, element);
        else
            newElement = doc.createElement(element);

        return newElement;
    }

    public static Element makeElement(Node parent, String modelName) {
        return _makeElement(parent, modelName, null);
    }

    /**
     * The CDATA node comes from the parent's owner document, the same document the element is made
     * in.
     */
    public static Element makeCDATAElement(Node parent, String tagName, String value) {
        Document d = parent.getOwnerDocument();
        Element e = makeElement(parent, tagName);
        e.appendChild(makeCDATASection(d, value));
        return e;
    }
       
    public static Element makeElement(Node parent, String modelName, String value) {
            Document d = parent.getOwnerDocument();
            Element e = makeElement(parent,modelName);
            e.appendChild(makeTextNode(d, value));
            return e;
    }

    public static Element makeComment(Node parent, String modelName, String value) {
            Document d = parent.getOwnerDocument();
            Element e = makeElement(parent,modelName);
            e.appendChild(makeComment(d, value));
            return e;
    }

    public static Element makeElement(Node parent, String modelName, int index) {
        return makeElement(parent, modelName, index, null);
    }

    /**
     * The index is stored in an "index" attribute, formatted by BaseObjectHelper.integerToString.
     */
    public static Element makeElement(Node parent, String modelName, int index, String suffix) {
        Element e = _makeElement(parent, modelName, suffix);
        e.setAttribute(INDEX_NAME, BaseObjectHelper.integerToString(index, INDEX_ATTR));

        return e;
    }

        /**
         * Overwrites the data of a text node taken from OutOfBandUtil, or creates a new text node
         * when none is returned.
         */
        private static Node makeTextNode(Document doc, String val) {
            Node _node = OutOfBandUtil.getNodeByType(Node.TEXT_NODE,doc);
            Node text = null;

            if (_node != null) {
                ((Text)_node).setData(val);
                text = _node;
                }
                else
                    text = doc.createTextNode(val);

            return text;
        }

    private static Node makeCDATASection(Document doc, String val) {
        Node _node = OutOfBandUtil.getNodeByType(Node.CDATA_SECTION_NODE,doc);

        Node cdata = null;

        if (_node != null) {
            ((CDATASection)_node).setData(val);
            cdata = _node;
        }
        else
            cdata = doc.createCDATASection(val);

       return cdata;

    } // makeCDATASection(Document doc, String val)

    private static Node makeComment(Document doc, String val) {
        Node _node = OutOfBandUtil.getNodeByType(Node.COMMENT_NODE,doc);

        Node comment = null;

        if (_node != null) {
            ((Comment)_node).setData(val);
            comment = _node;
        }
        else
            comment = doc.createComment(val);

       return comment;

    }

        /**
         * Renames the root element directly, without applying rules, and sets its index attribute;
         * other attributes on the root remain.
         */
        public static void reuseRootElement(Document doc, String modelName, int index) {
                Element root = doc.getDocumentElement();
                renameNode(doc, root, modelName);
                root.setAttribute(INDEX_NAME, BaseObjectHelper.integerToString(index, INDEX_ATTR));
        }

        public static void reuseRootElement(Document doc, String modelName) {
                Element root = doc.getDocumentElement();
                // Clearing the attributes first keeps values from the root's earlier use off the
                // renamed element.
                DOMUtil.removeAttributeNodes(root);
                renameNode(doc, root, modelName);
        }
    
        private static void renameNode(Document doc, Node node, String modelName) {
                // Document has no renameNode in this code's DOM use, so the Xerces implementation
                // is called directly, with a null namespace URI.
                CoreDocumentImpl ddoc = (CoreDocumentImpl)doc;
                ddoc.renameNode(node, null, modelName);
        }

        static String getEleBuildInfoVersionAndDate() {
                return XmlTagFactory.getEleBuildInfoVersionAndDate();
        }

        static String getCoreBuildInfoVersionAndDate() {
                return XmlTagFactory.getCoreBuildInfoVersionAndDate();
        }
        
        static String decomment(String xmlCommand) {
                return XmlTagFactory.decomment(xmlCommand);
        }

        static String getStackTrace(Exception ex) {
                return XmlTagFactory.getStackTrace(ex);
        }

        static String rules(String modelName) {
                return XmlTagFactory.rules(modelName);
        }
    
    private XmlNodeFactory() {
    }

}
