/*
 * Reads a DTD-validated node setup XML document into a DOM tree and copies its contents into an
 * NsdWizardInfo holder. Callers call parse first, then extractNodeDescriptions to record each
 * nodesetup element's descr and version, then extractNodeInfo once per node name. extractNodeInfo
 * descends only into the matching nodesetup and hands each section (ans, anp, ppms, parameters,
 * patchcords, sides) to an extractor that appends structures to NsdWizardInfo's lists. In
 * single-shelf mode, a shelf number above 1 or a second active shelf aborts with an Exception
 * whose message names the section. shelfCounter carries the current active shelf index across
 * calls, so it must be reset to -1 before each new node, as main does together with
 * NsdWizardInfo.init.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

public class NodeSetupParser
{

    /**
     * Thrown when an element appears at network or nodesetup level whose name is not one of the
     * expected tags.
     */
    private final static String BADXML_WT = "Invalid Metroplanner xml file";
    private final static String MISSING_SCHEMA_WT = "The schema file was not found. It is impossible to proceed.";
    private final static String MULTISHELF_XML_WT = "Invalid Multi Shelf xml file: the node is single shelf";
    /**
     * These suffixes are appended to MULTISHELF_XML_WT so the message tells which section held the
     * out-of-range shelf number.
     */
    private final static String ANP_SECT = ", see cards provisioning section";
    private final static String PARAMS_SECT = ", see card parameters provisioning section";
    private final static String PATCHCORDS_SECT = ", see internal patchcords provisioning section";
    private final static String SIDES_SECT = ", see optical sides provisioning section";
    private final static String PPM_SECT = ", see pluggable port modules provisioning section";

    private final static String SHELFID_XML_WT = "Invalid Single Shelf xml file: incorrect shelf id ";
    private final static String ANS_XML_WT = "Invalid Metroplanner xml file: incorrect ANS section";

    /**
     * Index of the last active (non-passive) shelf appended to getAnp(). It starts at -1 so the
     * first active shelf gets index 0, its own position in that list, which extractSlotInfo and
     * extractEqInfo then read through elementAt.
     */
    private int shelfCounter = -1;
    /**
     * Set only by the public constructor; the private constructor leaves it false, so main accepts
     * multi-shelf files.
     */
    private boolean isSingleShelf = false;

    /**
     * Takes single-shelf mode from the model delegate and clears the DTD file override, so
     * SchemaLoader falls back to the class-loader resource.
     */
    public NodeSetupParser(NodeModelDelegate modDel, SDebug dbg)
    {
	isSingleShelf = !(modDel.isMultishelf());
	// The field is static, so this clears the override for every parser in the JVM, including one
	// set earlier through the private constructor.
	debugDtdFileName = null;
    }

    /**
     * Used by main to make SchemaLoader read the DTD from the given file path instead of the
     * bundled resource.
     */
    private NodeSetupParser(String dtdFile)
    {
	debugDtdFileName = dtdFile;
    }

    /**
     * Returns the Document node of a validating parse. Errors and fatal errors abort with the
     * SAXParseException that Handler rethrows; warnings are only printed.
     */
    public org.w3c.dom.Node parse(File xml) throws javax.xml.parsers.FactoryConfigurationError, javax.xml.parsers.ParserConfigurationException, IOException, org.xml.sax.SAXException
    {
	String xmlFilePath = xml.getAbsolutePath();
	// The absolute path becomes a file: URI, so /data/site.xml is parsed as file:/data/site.xml.
	String xmlURIString = "file:" + xmlFilePath;

	javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
	dbf.setValidating(true); // ensure that the XML is DTD-valid.

	// Use the factory to take an instance of the document builder
	javax.xml.parsers.DocumentBuilder db = dbf.newDocumentBuilder();

	// Because setValidating is on, DTD violations reach Handler.error, which rethrows them, so an
	// invalid file fails here instead of yielding a partial tree.
	db.setErrorHandler(new Handler()); // Report and rethrow SAXException(s)
	// during validation.
	db.setEntityResolver(new SchemaLoader()); // Load schema from the class
	// loader for DTD-resolution.

	// Parse the given XML document.
	org.w3c.dom.Node root = db.parse(xmlURIString);
	// The result is a Document, which both extract methods handle in their DOCUMENT_NODE case.
	return root;
    }

    /**
     * Walks the tree recursively: the document and network elements pass their children down, and
     * each nodesetup element contributes its attributes. Non-element children such as whitespace
     * text or the doctype fall to default and are ignored. Any other element name throws
     * BADXML_WT.
     */
    public NsdWizardInfo extractNodeDescriptions(Node root, NsdWizardInfo nsdData) throws Exception
    {
	switch (root.getNodeType())
	{
	case Node.ELEMENT_NODE:
	{
	    String tagName = root.getNodeName();

	    if (tagName.equalsIgnoreCase("network"))
	    {
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		if (nodeList == null)
		    break;
		for (int i = 0; i < nodeList.getLength(); i++)
		    extractNodeDescriptions(nodeList.item(i), nsdData);
	    }
	    else if (tagName.equalsIgnoreCase("nodesetup"))
	    {
		NamedNodeMap attributes = root.getAttributes();
		// version is written at the current getNodeCnt(), so its index depends on whether this
		// element's descr attribute has already been seen and has incremented the count.
		for (int j = 0; j < attributes.getLength(); j++)
		{
		    Node attributeNodeItem = attributes.item(j);
		    tagName = attributeNodeItem.getNodeName();

		    if (tagName.equalsIgnoreCase("descr"))
		    {
			// The name is stored at the current count before incrementing, so nodes are numbered
			// 0, 1, 2 in document order; main reads them back by index through getSingleNodeArray.
			nsdData.setNodesArray(nsdData.getNodeCnt(), attributeNodeItem.getNodeValue());
			nsdData.incNodeCnt();
		    }
		    else if (tagName.equalsIgnoreCase("version"))
		    {
			nsdData.setNodesVer(nsdData.getNodeCnt(), attributeNodeItem.getNodeValue());
		    }
		}
	    }
	    else
		throw (new Exception(BADXML_WT));
	    break;
	}
	case Node.DOCUMENT_NODE:
	{
	    org.w3c.dom.NodeList nodeList = root.getChildNodes();
	    if (nodeList == null)
		break;
	    for (int i = 0; i < nodeList.getLength(); i++)
		extractNodeDescriptions(nodeList.item(i), nsdData);
	    break;
	}
	default:
	    break;
	}
	return nsdData;
    }

    /**
     * Uses the same recursive walk as extractNodeDescriptions, but only the nodesetup element
     * named nodeName is entered. Its section elements are then dispatched to the per-section
     * extractors. Exceptions from those extractors propagate unchanged to the caller.
     */
    public NsdWizardInfo extractNodeInfo(String nodeName, org.w3c.dom.Node root, NsdWizardInfo nsdData) throws Exception
    {
	switch (root.getNodeType())
	{
	case Node.ELEMENT_NODE:
	{
	    String tagName = root.getNodeName();

	    if (tagName.equalsIgnoreCase("network"))
	    {
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		if (nodeList == null)
		    break;
		for (int i = 0; i < nodeList.getLength(); i++)
		    extractNodeInfo(nodeName, nodeList.item(i), nsdData);
	    }
	    else if (tagName.equalsIgnoreCase("nodesetup"))
	    {
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		// item(0) is the first attribute in the map, and the match below relies on it holding the
		// node name.
		Node nName = root.getAttributes().item(0);
		// The comparison ignores case, so a nodesetup for "Site" matches nodeName "SITE".
		// Non-matching nodesetup elements are skipped entirely, so other nodes' sections are never
		// read.
		if (nodeList != null && nName.getNodeValue().equalsIgnoreCase(nodeName))
		    for (int i = 0; i < nodeList.getLength(); i++)
			extractNodeInfo(nodeName, nodeList.item(i), nsdData);
	    }
	    else if (tagName.equalsIgnoreCase("ans"))
	    {
		// Every child, including whitespace text, goes to extractAnsInfo, which skips #text and
		// throws on unknown elements.
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		if (nodeList == null)
		    break;
		for (int i = 0; i < nodeList.getLength(); i++)
		    extractAnsInfo(nodeList.item(i), nsdData);
	    }
	    else if (tagName.equalsIgnoreCase("anp"))
	    {
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		if (nodeList == null)
		    break;
		for (int i = 0; i < nodeList.getLength(); i++) // process "shelf"
		    extractShelfOrPassiveUnitsInfo(nodeList.item(i), nsdData);
	    }
	    else if (tagName.equalsIgnoreCase("ppms"))
	    {
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		if (nodeList == null)
		    break;
		for (int i = 0; i < nodeList.getLength(); i++) // process "ppm"
		    extractPpmInfo(nodeList.item(i), nsdData);
	    }

	    else if (tagName.equalsIgnoreCase("parameters"))
	    {
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		if (nodeList == null)
		    break;
		for (int i = 0; i < nodeList.getLength(); i++) // process "param"
		    extractParamInfo(nodeList.item(i), nsdData);
	    }
	    else if (tagName.equalsIgnoreCase("patchcords"))
	    {
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		if (nodeList == null)
		    break;
		for (int i = 0; i < nodeList.getLength(); i++) // process patchcord
		    extractPatchcordInfo(nodeList.item(i), nsdData);
	    }
	    else if (tagName.equalsIgnoreCase("sides"))
	    {
		org.w3c.dom.NodeList nodeList = root.getChildNodes();
		if (nodeList == null)
		    break;
		for (int i = 0; i < nodeList.getLength(); i++) // process "side"
		    extractSideInfo(nodeList.item(i), nsdData);
	    }
	    else
		throw (new Exception(BADXML_WT));
	    break;
	}
	case Node.DOCUMENT_NODE:
	{
	    org.w3c.dom.NodeList nodeList = root.getChildNodes();
	    if (nodeList == null)
		break;
	    for (int i = 0; i < nodeList.getLength(); i++)
		extractNodeInfo(nodeName, nodeList.item(i), nsdData);
	    break;
	}
	default:
	    break;
	}
	return nsdData;
    }

    /**
     * Turns one patchcord element into one PatchcordsStructure. Each child element's text goes
     * into the field of the same name. Text nodes and unknown names match no branch and are
     * ignored.
     */
    private void extractPatchcordInfo(Node root, NsdWizardInfo nsdData) throws Exception
    {
	NsdWizardInfo.PatchcordsStructure pStruct = null;
	org.w3c.dom.NodeList nodeList = root.getChildNodes();
	if (nodeList != null & nodeList.getLength() > 0)
	{
	    pStruct = nsdData.new PatchcordsStructure();
	    for (int i = 0; i < nodeList.getLength(); i++)
	    {
		// An element with no content gives "" instead of null, so the string comparisons below do
		// not fail.
		String itemValue = (nodeList.item(i).getFirstChild() != null ? nodeList.item(i).getFirstChild().getNodeValue() : "");
		String itemName = nodeList.item(i).getNodeName();
		if (itemName.equalsIgnoreCase("from_shelf"))
		{
		    pStruct.from_shelf = itemValue;
		    // Here an empty shelf is allowed, but non-numeric text makes parseInt throw
		    // NumberFormatException. For example, from_shelf 2 in single-shelf mode throws the
		    // multi-shelf message with the patchcords suffix.
		    if (!itemValue.equals("") && Integer.parseInt(itemValue) > 1 && isSingleShelf)
			throw new Exception(MULTISHELF_XML_WT + PATCHCORDS_SECT);
		}
		else if (itemName.equalsIgnoreCase("to_shelf"))
		{
		    pStruct.to_shelf = itemValue;
		    if (!itemValue.equals("") && Integer.parseInt(itemValue) > 1 && isSingleShelf)
			throw new Exception(MULTISHELF_XML_WT + PATCHCORDS_SECT);
		}
		else if (itemName.equalsIgnoreCase("from_slot"))
		    pStruct.from_slot = itemValue;
		else if (itemName.equalsIgnoreCase("to_slot"))
		    pStruct.to_slot = itemValue;
		else if (itemName.equalsIgnoreCase("from_unit"))
		    pStruct.from_unit = itemValue;
		else if (itemName.equalsIgnoreCase("to_unit"))
		    pStruct.to_unit = itemValue;
		else if (itemName.equalsIgnoreCase("from_port"))
		    pStruct.from_port = itemValue;
		else if (itemName.equalsIgnoreCase("to_port"))
		    pStruct.to_port = itemValue;
	    }
	    // Appended once per patchcord element; fields whose elements were absent keep the
	    // structure's defaults.
	    nsdData.getPatchcords().addElement(pStruct);
	}
    }

    /**
     * One param element can yield several ParamStructure entries. Each shelf_position or unit_id
     * starts a new structure, later fields fill it, and value appends it. For example,
     * shelf_position 1, slot_position 3, name gain, value 5 gives one entry at shelf 1, slot 3.
     */
    private void extractParamInfo(Node root, NsdWizardInfo nsdData) throws Exception
    {
	NsdWizardInfo.ParamStructure pStruct = null;
	org.w3c.dom.NodeList nodeList = root.getChildNodes();
	if (nodeList != null)
	{
	    for (int i = 0; i < nodeList.getLength(); i++)
	    {
		String itemValue = (nodeList.item(i).getFirstChild() != null ? nodeList.item(i).getFirstChild().getNodeValue() : "");
		String itemName = nodeList.item(i).getNodeName();
		if (itemName.equalsIgnoreCase("shelf_position"))
		{
		    pStruct = nsdData.new ParamStructure();
		    pStruct.shelf = itemValue;
		    // shelf_position must be numeric: an empty or non-numeric value makes parseInt throw
		    // NumberFormatException, which ends the whole extraction.
		    if (Integer.parseInt(pStruct.shelf) > 1 && isSingleShelf)
			throw new Exception(MULTISHELF_XML_WT + PARAMS_SECT);
		}
		else if (itemName.equalsIgnoreCase("unit_id"))
		{
		    // An entry begun by unit_id has no shelf, so the single-shelf check does not apply to
		    // it.
		    pStruct = nsdData.new ParamStructure();
		    pStruct.unitid = itemValue;
		}
		else if (itemName.equalsIgnoreCase("slot_position"))
		    pStruct.slot = itemValue;
		else if (itemName.equalsIgnoreCase("port_position"))
		    pStruct.port = itemValue;
		else if (itemName.equalsIgnoreCase("ppm_position"))
		    pStruct.ppm = itemValue;
		else if (itemName.equalsIgnoreCase("name"))
		    pStruct.paramName = itemValue;
		else if (itemName.equalsIgnoreCase("value"))
		{
		    pStruct.paramValue = itemValue;
		    // Only value stores the entry, so it must come after the fields that belong to the
		    // same parameter.
		    nsdData.getParams().addElement(pStruct);
		}
	    }
	}
    }

    /**
     * Turns one ppm element into one PpmStructure, filled from its child elements' text and
     * appended once.
     */
    private void extractPpmInfo(Node root, NsdWizardInfo nsdData) throws Exception
    {
	NsdWizardInfo.PpmStructure pStruct = null;
	org.w3c.dom.NodeList nodeList = root.getChildNodes();
	if (nodeList != null & nodeList.getLength() > 0)
	{
	    pStruct = nsdData.new PpmStructure();
	    for (int i = 0; i < nodeList.getLength(); i++)
	    {
		String itemValue = (nodeList.item(i).getFirstChild() != null ? nodeList.item(i).getFirstChild().getNodeValue() : "");
		String itemName = nodeList.item(i).getNodeName();
		if (itemName.equalsIgnoreCase("ppmshelf"))
		{
		    pStruct.shelf = itemValue;
		    // ppmshelf must be numeric; an empty value makes parseInt throw.
		    if (Integer.parseInt(pStruct.shelf) > 1 && isSingleShelf)
			throw new Exception(MULTISHELF_XML_WT + PPM_SECT);
		}
		else if (itemName.equalsIgnoreCase("ppmslot"))
		    pStruct.slot = itemValue;
		else if (itemName.equalsIgnoreCase("ppmnum"))
		    pStruct.ppmnum = itemValue;
		else if (itemName.equalsIgnoreCase("ppmtype"))
		    pStruct.ppmtype = itemValue;
		else if (itemName.equalsIgnoreCase("ppmport"))
		    pStruct.ppmport = itemValue;
		else if (itemName.equalsIgnoreCase("ppmporttype"))
		    pStruct.ppmporttype = itemValue;
	    }
	    nsdData.getPpm().addElement(pStruct);
	}
    }

    // only "shelf" tags are processed; a passive chassis shelf yields
    // passive units, any other shelf yields slots and equipment
    private void extractShelfOrPassiveUnitsInfo(org.w3c.dom.Node root, NsdWizardInfo nsdData) throws Exception
    {
	// Non-shelf children of anp, such as whitespace text, pass through without effect.
	String elementName = root.getNodeName();

	if (elementName.equalsIgnoreCase("shelf"))
	{
	    org.w3c.dom.NodeList nodeList = root.getChildNodes();
	    NamedNodeMap attributes = root.getAttributes();
	    NsdWizardInfo.NodeStructure nStruct = null;
	    nStruct = nsdData.new NodeStructure();
	    for (int j = 0; j < attributes.getLength(); j++)
	    {
		Node attributeNodeItem = attributes.item(j);
		String nodeName = attributeNodeItem.getNodeName();

		if (nodeName.equalsIgnoreCase("id"))
		{
		    nStruct.shelf = attributeNodeItem.getNodeValue();
		    // This is a string comparison, so in single-shelf mode only the exact id "1" passes;
		    // "01" throws.
		    if (isSingleShelf && !nStruct.shelf.equals("1"))
			throw new Exception(SHELFID_XML_WT + nStruct.shelf);
		}
		else if (nodeName.equalsIgnoreCase("type"))
		    nStruct.shType = attributeNodeItem.getNodeValue();
		else if (nodeName.equalsIgnoreCase("rackNum"))
		    nStruct.rackNum = attributeNodeItem.getNodeValue();
		else if (nodeName.equalsIgnoreCase("rackPos"))
		    nStruct.rackPos = attributeNodeItem.getNodeValue();
		else if (nodeName.equalsIgnoreCase("RUPos"))
		    nStruct.RUPos = attributeNodeItem.getNodeValue();
		else if (nodeName.equalsIgnoreCase("RUSize"))
		    nStruct.RUSize = attributeNodeItem.getNodeValue();
	    }
	    // PASSIVE CHASSIS
	    if (nStruct.shType.equalsIgnoreCase("PASSIVE CHASSIS"))
	    {
		// A passive chassis is neither added to getAnp() nor counted in shelfCounter, so active
		// shelf indices stay aligned with that list.
		for (int j = 0; j < nodeList.getLength(); j++)
		    extractPUnitInfo(nodeList.item(j), nsdData, nStruct);
	    }
	    else
	    // OCHASSIS
	    {
		// The counter is incremented before the append, so it equals this shelf's index in
		// getAnp(). The first active shelf gets 0; a second gets 1, which throws in single-shelf
		// mode.
		shelfCounter++;
		if (shelfCounter > 0 && isSingleShelf)
		    throw new Exception(MULTISHELF_XML_WT + ANP_SECT);

		// The append must come before extractSlotInfo, because that method and extractEqInfo look
		// the shelf up with elementAt(shelfCounter).
		nsdData.getAnp().addElement(nStruct);
		if (nodeList != null)
		    for (int j = 0; j < nodeList.getLength(); j++)
			extractSlotInfo(shelfCounter, nodeList.item(j), nsdData);
	    }
	}
    }

    // only "slot" Tag allowed (may be several)
    private void extractSlotInfo(int shelfIndex, org.w3c.dom.Node root, NsdWizardInfo nsdData)
    {
	// Every attribute value of a slot element is appended to the shelf's slot list, not only its
	// position; for example, pos="3" adds "3". Child elements are then passed to extractEqInfo.
	String elementName = root.getNodeName();
	NsdWizardInfo.NodeStructure nStruct = null;
	org.w3c.dom.NodeList nodeList = null;
	NamedNodeMap attributes = null;
	Node attributeNodeItem;
	if (elementName.equalsIgnoreCase("slot"))
	{
	    nodeList = root.getChildNodes();
	    attributes = root.getAttributes();
	    for (int j = 0; j < attributes.getLength(); j++)
	    {
		attributeNodeItem = attributes.item(j);

		// shelfIndex must already be a valid index into getAnp(), or elementAt throws.
		nStruct = nsdData.getAnp().elementAt(shelfIndex);
		String slotVal = attributeNodeItem.getNodeValue();
		nStruct.slot.addElement(slotVal);
	    }
	    if (nodeList != null)
		for (int j = 0; j < nodeList.getLength(); j++)
		    extractEqInfo(shelfIndex, nodeList.item(j), nsdData);
	}
    }

    // Extract passive units information
    private void extractPUnitInfo(org.w3c.dom.Node root, NsdWizardInfo nsdData, NsdWizardInfo.NodeStructure nStruct)
    {
	// Builds one PUnitStructure per slot by combining the slot's pos and occupancy attributes, its
	// eqtype, description and unit_id texts, and the rack placement of the enclosing chassis.
	if (root.getNodeName().equalsIgnoreCase("slot"))
	{
	    String slotPos = null;
	    String slotOcc = null;
	    String unitId = null;
	    String eqType = null;
	    String description = null;
	    NamedNodeMap attributes = root.getAttributes();
	    for (int i = 0; i < attributes.getLength(); i++)
	    {
		Node attributeNodeItem = attributes.item(i);
		String nodeName = attributeNodeItem.getNodeName();
		if (nodeName.equalsIgnoreCase("pos"))
		    slotPos = attributeNodeItem.getNodeValue();
		else if (nodeName.equalsIgnoreCase("occupancy"))
		    slotOcc = attributeNodeItem.getNodeValue();
	    }

	    org.w3c.dom.NodeList nodeList = root.getChildNodes();
	    if (nodeList != null)
		for (int j = 0; j < nodeList.getLength(); j++)
		{

		    Node attributeNodeItem = nodeList.item(j);
		    String nodeName = attributeNodeItem.getNodeName();
		    if (nodeName.equalsIgnoreCase("eqtype"))
			eqType = attributeNodeItem.getFirstChild().getNodeValue();
		    else if (nodeName.equalsIgnoreCase("description"))
			description = attributeNodeItem.getFirstChild().getNodeValue();
		    else if (nodeName.equalsIgnoreCase("unit_id"))
			unitId = attributeNodeItem.getFirstChild().getNodeValue();
		}
	    NsdWizardInfo.PUnitStructure puStruct = nsdData.new PUnitStructure();
	    puStruct.unitNumber = unitId;
	    puStruct.eqType = eqType;
	    puStruct.description = description;
	    // Rack and RU values are copied from the chassis, so every passive unit carries the
	    // position of its enclosing shelf.
	    puStruct.rackNum = nStruct.rackNum;
	    puStruct.rackPos = nStruct.rackPos;
	    puStruct.RUPos = nStruct.RUPos;
	    puStruct.RUSize = nStruct.RUSize;
	    puStruct.slotPos = slotPos;
	    puStruct.slotOccupied = slotOcc;
	    nsdData.getPassiveUnits().addElement(puStruct); // collecting
	    // passive units
	    // info
	}
    }

    // only "eqtype" Tag allowed (may be several)
    private void extractEqInfo(int shelfIndex, org.w3c.dom.Node root, NsdWizardInfo nsdData)
    {
	String elementName = root.getNodeName();
	NsdWizardInfo.NodeStructure nStruct = null;
	// The lookup happens before the name check, so shelfIndex must be valid even when root is a
	// text node.
	nStruct = nsdData.getAnp().elementAt(shelfIndex);
	if (elementName.equalsIgnoreCase("eqtype"))
	{
	    // equipment type
	    String eqType = root.getFirstChild().getNodeValue();
	    // Equipment types are appended to the shelf's eqType list in document order, across all
	    // slots of that shelf.
	    nStruct.eqType.addElement(eqType);
	}
    }

    // process "sides"
    private void extractSideInfo(Node root, NsdWizardInfo nsdData) throws Exception
    {
	// Turns one side element into one SidesStructure, filled from its child elements' text and
	// appended once.
	NsdWizardInfo.SidesStructure sStruct = null;
	org.w3c.dom.NodeList nodeList = root.getChildNodes();
	if (nodeList != null & nodeList.getLength() > 0)
	{
	    sStruct = nsdData.new SidesStructure();
	    for (int i = 0; i < nodeList.getLength(); i++)
	    {
		String itemValue = (nodeList.item(i).getFirstChild() != null ? nodeList.item(i).getFirstChild().getNodeValue() : "");
		String itemName = nodeList.item(i).getNodeName();
		if (itemName.equalsIgnoreCase("side_name"))
		{
		    sStruct.side_name = itemValue;
		}
		else if (itemName.equalsIgnoreCase("shelf_in"))
		{
		    sStruct.shelf_in = itemValue;
		    // shelf_in and shelf_out must be numeric; an empty value makes parseInt throw.
		    if (Integer.parseInt(sStruct.shelf_in) > 1 && isSingleShelf)
			throw new Exception(MULTISHELF_XML_WT + SIDES_SECT);
		}
		else if (itemName.equalsIgnoreCase("shelf_out"))
		{
		    sStruct.shelf_out = itemValue;
		    if (Integer.parseInt(sStruct.shelf_out) > 1 && isSingleShelf)
			throw new Exception(MULTISHELF_XML_WT + SIDES_SECT);
		}
		else if (itemName.equalsIgnoreCase("slot_in"))
		    sStruct.slot_in = itemValue;
		else if (itemName.equalsIgnoreCase("slot_out"))
		    sStruct.slot_out = itemValue;
		else if (itemName.equalsIgnoreCase("port_in"))
		    sStruct.port_in = itemValue;
		else if (itemName.equalsIgnoreCase("port_out"))
		    sStruct.port_out = itemValue;
	    }
	    nsdData.getSides().addElement(sStruct);
	}
    }

    /**
     * Copies the value and wl attributes onto pStruct. Other attributes are ignored, and a missing
     * one leaves the field as it already was.
     */
    private void extractAnsValue(Node root, NsdWizardInfo.AnsParamStructure pStruct)
    {
	NamedNodeMap attributes = root.getAttributes();
	for (int i = 0; i < attributes.getLength(); i++)
	{
	    Node attributeNodeItem = attributes.item(i);
	    String nodeName = attributeNodeItem.getNodeName();
	    if (nodeName.equalsIgnoreCase("value"))
		pStruct.paramValue = attributeNodeItem.getNodeValue();
	    else if (nodeName.equalsIgnoreCase("wl"))
		pStruct.wavelength = attributeNodeItem.getNodeValue();
	}
    }

    // PORT PARAMETERS
    private void extractAnsPortParamInfo(org.w3c.dom.NodeList nodeList, NsdWizardInfo nsdData) throws Exception
    {
	// shelf_position starts a new structure, and slot_position and port_position fill it. Every
	// other element name is taken as a parameter. For example, shelf 1, slot 2, port 1 followed by
	// <power value="3"/> and <gain value="5"/> gives two entries, both at 1/2/1.
	NsdWizardInfo.AnsParamStructure pStruct = null;
	if (nodeList != null)
	{
	    for (int j = 0; j < nodeList.getLength(); j++)
	    {
		String itemValue = (nodeList.item(j).getFirstChild() != null ? nodeList.item(j).getFirstChild().getNodeValue() : "");
		String itemName = nodeList.item(j).getNodeName();
		if (itemName.equalsIgnoreCase("shelf_position"))
		{
		    pStruct = nsdData.new AnsParamStructure();
		    pStruct.shelf = itemValue;
		    if (Integer.parseInt(pStruct.shelf) > 1 && isSingleShelf)
			throw new Exception(MULTISHELF_XML_WT + PARAMS_SECT);
		}
		else if (itemName.equalsIgnoreCase("slot_position"))
		    pStruct.slot = itemValue;
		else if (itemName.equalsIgnoreCase("port_position"))
		    pStruct.port = itemValue;
		else if (itemName.equalsIgnoreCase("#text"))
		    continue;
		else
		{
		    // The parameter name is the element's tag name, not its text.
		    pStruct.paramName = itemName;
		    extractAnsValue(nodeList.item(j), pStruct);
		    // The stored object is then replaced by a clone, so the next parameter's values do not
		    // overwrite this entry.
		    nsdData.getAnsParameters().addElement(pStruct);
		    // keep shelf/slot/port for the next parameter of the same port
		    pStruct = pStruct.clone_value();
		}
	    }
	}
    }

    // NODE PARAMETERS
    private void extractAnsNodeParamInfo(org.w3c.dom.NodeList nodeList, NsdWizardInfo nsdData) throws Exception
    {
	// Each non-text child element becomes its own entry named by its tag, with only the value and
	// wl attributes read and no shelf, slot or port set.
	NsdWizardInfo.AnsParamStructure pStruct;
	Node attributeNodeItem;
	if (nodeList != null)
	{
	    for (int j = 0; j < nodeList.getLength(); j++)
	    {
		attributeNodeItem = nodeList.item(j);
		String itemName = attributeNodeItem.getNodeName();
		if (itemName.equalsIgnoreCase("#text"))
		    continue;
		pStruct = nsdData.new AnsParamStructure();
		pStruct.paramName = itemName;
		extractAnsValue(nodeList.item(j), pStruct);
		nsdData.getAnsParameters().addElement(pStruct);
	    }
	}
    }

    private void extractAnsInfo(org.w3c.dom.Node root, NsdWizardInfo nsdData) throws Exception
    {
	// Dispatches a child of ans by name. Whitespace text nodes are skipped, and any other name
	// throws with the name appended to the message.
	String elementName = root.getNodeName();

	org.w3c.dom.NodeList nodeList = null;
	if (elementName.equalsIgnoreCase("port_parameter"))
	{
	    nodeList = root.getChildNodes();
	    if (nodeList != null)
		extractAnsPortParamInfo(nodeList, nsdData);
	}
	else if (elementName.equalsIgnoreCase("node_parameter"))
	{
	    nodeList = root.getChildNodes();
	    if (nodeList != null)
		extractAnsNodeParamInfo(nodeList, nsdData);
	}

	else if (!elementName.equalsIgnoreCase("#text"))
	{
	    throw new Exception(ANS_XML_WT + " Unknown section: " + elementName);
	}
    }

    /**
     * Prints every problem and rethrows errors and fatal errors, so they end
     * DocumentBuilder.parse; warnings are only printed.
     */
    private static class Handler implements org.xml.sax.ErrorHandler
    {

	public Handler()
	{
	}

	public void error(org.xml.sax.SAXParseException spe) throws org.xml.sax.SAXParseException
	{
	    System.out.println(" There was an error in the parsing ");
	    spe.printStackTrace();
	    throw spe;
	}

	public void fatalError(org.xml.sax.SAXParseException spe) throws org.xml.sax.SAXParseException
	{
	    System.out.println(" There was an error in the parsing ");
	    spe.printStackTrace();
	    throw spe;
	}

	public void warning(org.xml.sax.SAXParseException spe)
	{
	    System.out.println(" There was a warning in the parsing ");
	    spe.printStackTrace();
	}

    }

    /**
     * Shared by all instances, because the static SchemaLoader reads it directly when resolving.
     */
    private static String debugDtdFileName = null;

    /**
     * publicId and systemId are ignored, so the same DTD is returned for every external entity the
     * parser asks for.
     */
    private static class SchemaLoader implements org.xml.sax.EntityResolver
    {
	private static final String XSD = "schema/nodesetup/mp-schema.dtd"; // resource path relative to the class loader

	public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) throws IOException, org.xml.sax.SAXException
	{
	    InputStream inpStr = null;
	    // The resource is located through the class loader; getResource gives null when it is
	    // absent.
	    URL mpschemaURL = getClass().getClassLoader().getResource(XSD);
	    if (debugDtdFileName != null)
		mpschemaURL = new URL("file://" + debugDtdFileName);

	    try
	    {
		// A null URL or an I/O failure is caught and logged here, which leaves inpStr null and
		// leads to the IOException below.
		inpStr = mpschemaURL.openStream();
	    }
	    catch (Exception ex)
	    {
		KDebug.printStackTrace(ex);
	    }
	    if (inpStr == null)
	    {
		throw new IOException(MISSING_SCHEMA_WT);
	    }
	    // The stream is handed to the parser open, and the parser reads the DTD from it.
	    return (new org.xml.sax.InputSource(inpStr));

	}
    }

    /**
     * Command-line check that parses the XML against the given DTD file, then extracts and dumps
     * each node in turn.
     */
    public static void main(String argv[])
    {
	String xmlFileToValidate = null;
	String fullyQualifiedSchemaFileLocation = null;
	if (argv.length == 2)
	{
	    xmlFileToValidate = argv[0];
	    fullyQualifiedSchemaFileLocation = argv[1];
	    // The private constructor leaves isSingleShelf false, so multi-shelf files are accepted
	    // here.
	    NodeSetupParser ion = new NodeSetupParser(fullyQualifiedSchemaFileLocation);
	    NsdWizardInfo nsdData;
	    try
	    {
		org.w3c.dom.Node rootElement = ion.parse(new File(xmlFileToValidate));
		nsdData = new NsdWizardInfo(); // contains nsd data
		String nodeNameString = "";
		// 1. get nodes list and send each one to nsdData
		nsdData = ion.extractNodeDescriptions(rootElement, nsdData);
		// 2. get info for each node in the list
		for (int i = 0; i < nsdData.getNodeCnt(); i++)
		{
		    // Names come back in the order extractNodeDescriptions stored them.
		    nodeNameString = nsdData.getSingleNodeArray(i);
		    nsdData = ion.extractNodeInfo(nodeNameString, rootElement, nsdData);
		    System.out.println("Site: " + nodeNameString);
		    nsdData.dump();
		    nsdData.init(); // clear up before loading new node
		    // Resetting the counter lets the next node's first active shelf take index 0 again.
		    ion.shelfCounter = -1;
		}
		System.out.println("Parse succeeded for " + xmlFileToValidate);
	    }
	    catch (SAXParseException ex)
	    {
		// SAXParseException carries the parser's position, so the output reads file:line message.
		System.out.println(xmlFileToValidate + ":" + ex.getLineNumber() + " " + ex.getMessage());
	    }
	    catch (Exception ex)
	    {
		System.out.println(xmlFileToValidate + ":" + ex);
	    }
	}
	else
	{
	    System.out.println("usage: NodeSetupParser " + "<fullyQualifiedXmlFileToValidate> " + "<fullyQualifiedSchemaFileLocation>");
	}
    }

}
