/*
 * Keeps a table of entity models keyed by entity index, with a separate list of the chassis among
 * them, and sends XML requests to a node to read or change port settings and SRLG entries.
 * Entities enter through addEntityModel and leave through removeEntityModel. Each add registers
 * the node model as an observer and marks the table changed; updateCompleted then refreshes the
 * circuit factory and notifies observers. The constructor wraps an inventory adapter and an alarm
 * adapter in cached values, which init starts and dispose stops. The public port and SRLG methods
 * accept only a PlatformNodeModel, take its CLICommander and pass it to a new helper object that
 * fills an XML template, sends it and turns error replies and exceptions into false or null.
 */
package com.cisco.crs.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IVcatTermAttributes;
import sellatix.cms.model.ModelUpdateType;
import sellatix.util.tty.CLIParsingUtils;
import sellatix.util.tty.ICLIXMLTags;

import com.cisco.crs.model.core.AbstractCLIAdapter;
import com.cisco.crs.model.core.CachedValue;
import com.cisco.crs.model.parser.AlarmParser;
import com.cisco.crs.model.parser.ShowInventoryParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class EntityTableModel extends AbstractModel implements IEntityTableModel, ICLIXMLTags {
    /**
     * Shelf used by the one-argument getEntityModelBySlot, so a bare slot number is always looked
     * up on shelf 1.
     */
    public static final int NC_SHELF_ID = 1;
    /**
     * Carriage return plus line feed, placed between the elements of the port and SRLG request
     * templates.
     */
    private static final String ENDL = "\r\n";
    /**
     * Prefix joined to the port identifier in the SRLG InterfaceName, so identifier X is sent as
     * "dwdm" followed by X.
     */
    private static final String DWDM = "dwdm";
    /**
     * Placeholder filled with replaceAll. It does not match inside "_Parameter2_", because the
     * character after "_Parameter" there is "2" and not "_", so both placeholders can sit side by
     * side as they do in GET_EMBARGO.
     */
    private static final String _PARAMETER_ = "_Parameter_";
    /**
     * Second placeholder. It is replaced after _PARAMETER_ wherever a template uses both.
     */
    private static final String _PARAMETER2_ = "_Parameter2_";
    /**
     * Created in the constructor, started in init and stopped in dispose, together with
     * getAlarmsCV.
     */
    private CachedValue getInventoryCV;
    private CachedValue getAlarmsCV;
    /**
     * Binds "show inventory", wrapped into XML by CLIParsingUtils, to a ShowInventoryParser that
     * writes into this table. As a non-static inner class it reads the enclosing table's getNMD()
     * and db when it is built, so it can only be built inside the constructor body, after the
     * superclass constructor has run.
     */
    private class GetInventory extends AbstractCLIAdapter {
        private final static String SHOW_INVENTORY = "show inventory";

        public GetInventory() {
            super(EntityTableModel.this.getNMD(), EntityTableModel.this, CLIParsingUtils.encloseCLICommandInXML(SHOW_INVENTORY), new ShowInventoryParser(EntityTableModel.this, EntityTableModel.this.db));
        }
    }

    /**
     * Sends a raw XML request for the operational alarm table, filtered with BiStateSetOnly set to
     * True, and hands the reply to an AlarmParser that targets this table.
     */
    private class GetAlarms extends AbstractCLIAdapter {
        private final static String GET_ALARMS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<Request>"
                + "<Get>"
                + "<Operational>"
                + "<AlarmLogger>"
                + "<AlarmTable>"
                + "<Filter>"
                + "<AlarmLoggerEventFilter>"
                + "<BiStateSetOnly>True</BiStateSetOnly>"
                + "</AlarmLoggerEventFilter>"
                + "</Filter>"
                + "</AlarmTable>"
                + "</AlarmLogger>"
                + "</Operational>"
                + "</Get>" + "</Request>";

        public GetAlarms() {
            super(EntityTableModel.this.getNMD(), EntityTableModel.this, GET_ALARMS, new AlarmParser(EntityTableModel.this, EntityTableModel.this.db));
        }
    }

    /**
     * Utility Class to handle the XML Get/Set operations on ports.
     */
    private class CoMOperations {
        /**
         * Prefix chosen by getEmbargo for equipment type 290, so port X is named "TenGigE"
         * followed by X.
         */
        private final static String RODAN_CARD = "TenGigE";

        /**
         * Prefix chosen by getEmbargo for equipment types 292 and 320.
         */
        private final static String GODZILLA_CARD = "POS";

        /**
         * Element name that parseResponse looks for in the reply to a TransportAdminState read.
         */
        private final static String TRANSPORT_ADMIN_STATE = "TransportAdminState";

        /**
         * Element name that parseResponse looks for in the reply to an embargo read.
         */
        private final static String MAINTENANCE_EMBARGO = "MaintenanceEmbargo";

        /**
         * Get request for the interface's MaintenanceEmbargo. The InterfaceName is
         * "_Parameter__Parameter2_": the card prefix and the port identifier are joined with no
         * separator.
         */
        private final static String GET_EMBARGO = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + ENDL
                + "<Request>"
                + ENDL
                + "<Get>"
                + ENDL
                + "<Configuration>"
                + ENDL
                + "<InterfaceConfigurationTable MajorVersion=\"3\" MinorVersion=\"1\">"
                + ENDL
                + "<InterfaceConfiguration>"
                + ENDL
                + "<Naming>"
                + ENDL
                + "<Active>act</Active>"
                + ENDL
                + "<InterfaceName>_Parameter__Parameter2_</InterfaceName>"
                + ENDL
                + "</Naming>"
                + ENDL + "<MaintenanceEmbargo/>" + ENDL + "</InterfaceConfiguration>" + ENDL + "</InterfaceConfigurationTable>" + ENDL + "</Configuration>" + ENDL + "</Get>" + ENDL + "</Request>";

        /**
         * Get request for TransportAdminState under the DWDM subtree. Only _Parameter_ appears,
         * and it follows the fixed "dwdm" prefix.
         */
        private final static String GET_TRANSPORT_ADMIN_STATE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + ENDL
                + "<Request>"
                + ENDL
                + "<Get>"
                + ENDL
                + "<Configuration>"
                + ENDL
                + "<InterfaceConfigurationTable MajorVersion=\"3\" MinorVersion=\"1\">"
                + ENDL
                + "<InterfaceConfiguration>"
                + ENDL
                + "<Naming>"
                + ENDL
                + "<Active>act</Active>"
                + ENDL
                + "<InterfaceName>dwdm_Parameter_</InterfaceName>"
                + ENDL
                + "</Naming>"
                + ENDL
                + "<DWDM MajorVersion=\"3\" MinorVersion=\"0\">"
                + ENDL
                + "<TransportAdminState/>" + ENDL + "</DWDM>" + ENDL + "</InterfaceConfiguration>" + ENDL + "</InterfaceConfigurationTable>" + ENDL + "</Configuration>" + ENDL + "</Get>" + ENDL + "</Request>";

        /**
         * Set request that writes _Parameter2_ as the TransportAdminState of "dwdm" plus the port.
         * The trailing Commit with IgnoreOtherSessions and the Clear come in the same request, so
         * the change is committed without a second call.
         */
        private final static String SET_TRANSPORT_ADMIN_STATE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + ENDL
                + "<Request>"
                + ENDL
                + "<Set>"
                + ENDL
                + "<Configuration>"
                + ENDL
                + "<InterfaceConfigurationTable MajorVersion=\"3\" MinorVersion=\"1\">"
                + ENDL
                + "<InterfaceConfiguration>"
                + ENDL
                + "<Naming>"
                + ENDL
                + "<Active>act</Active>"
                + ENDL
                + "<InterfaceName>dwdm_Parameter_</InterfaceName>"
                + ENDL
                + "</Naming>"
                + ENDL
                + "<DWDM MajorVersion=\"3\" MinorVersion=\"0\">"
                + ENDL
                + "<TransportAdminState>_Parameter2_</TransportAdminState>"
                + ENDL
                + "</DWDM>"
                + ENDL
                + "</InterfaceConfiguration>"
                + ENDL
                + "</InterfaceConfigurationTable>"
                + ENDL
                + "</Configuration>"
                + ENDL
                + "</Set>" + ENDL + "<Commit IgnoreOtherSessions=\"true\"/>" + ENDL + "<Clear/>" + ENDL + "</Request>";

        /**
         * This method returns the Maintenance embargo of a port
         * 
         * @param commander
         * @param equipmentType
         * @param portNumber
         */
        private String getEmbargo(CLICommander commander, int equipmentType, String portNumber) {
            try {
                String getEmbargoModifiedXML = null;

                // -1 is rejected before anything is sent. It is logged only when debugging is on,
                // and the result is null.
                if (equipmentType == -1) {
                    if (db.on()) {
                        db.println("Invalid Equipment type received: " + equipmentType);
                    }
                    return null;
                }

                // The card prefix fills _Parameter_ first; the port identifier fills _Parameter2_
                // in the following step.
                if (equipmentType == 290) {
                    getEmbargoModifiedXML = GET_EMBARGO.replaceAll(_PARAMETER_, RODAN_CARD);
                }
                else if (equipmentType == 292 || equipmentType == 320) {
                    getEmbargoModifiedXML = GET_EMBARGO.replaceAll(_PARAMETER_, GODZILLA_CARD);
                }

                /* Fill in the port identifier */
                getEmbargoModifiedXML = getEmbargoModifiedXML.replaceAll(_PARAMETER2_, portNumber);

                // A CLICommandFailure thrown while sending goes to the catch below and also gives
                // null.
                String xmlResponse = commander.sendCommand(getEmbargoModifiedXML);

                /* Check the response for errors */
                if (commander.isResponseErroneous(xmlResponse)) {
                    // An error reply gives the same null as a send failure, so the caller cannot
                    // tell the two apart from the result.
                    return null;
                }

                // Returns the text of the first MaintenanceEmbargo element in the reply, or null
                // when the reply has none or cannot be parsed.
                return parseResponse(xmlResponse, MAINTENANCE_EMBARGO);
            }
            catch (CLICommandFailure e) {
                // Failures are logged only when debugging is on; nothing is rethrown.
                if (db.on()) {
                    db.println("Got error:" + e.getMessage());
                }
                return null;
            }
        }

        /**
         * This method return the TransportAdminState of the corresponding Port.
         * 
         * @param commander
         * @param portNumber
         */
        private String getTransportAdminState(CLICommander commander, String portNumber) {
            try {
                // This template has only _Parameter_, so one replaceAll completes it: port X
                // becomes interface "dwdm" followed by X.
                String xmlResponse = commander.sendCommand(GET_TRANSPORT_ADMIN_STATE.replaceAll(_PARAMETER_, portNumber));
                /* Check the response for errors */
                if (commander.isResponseErroneous(xmlResponse)) {
                    return null;
                }
                // Null when the reply holds no TransportAdminState element.
                return parseResponse(xmlResponse, TRANSPORT_ADMIN_STATE);
            }
            catch (CLICommandFailure e) {
                if (db.on()) {
                    db.println("Got error:" + e.getMessage());
                }
                return null;
            }
        }

        /**
         * This method sets the TransportAdminState of the corresponding Port.
         * 
         * @param commander
         * @param portNumber
         * @param adminState
         */
        private boolean setTransportAdminState(CLICommander commander, String portNumber, String adminState) {
            try {
                // The port fills _Parameter_ and the new state fills _Parameter2_. Each
                // placeholder appears once in SET_TRANSPORT_ADMIN_STATE.
                String xmlResponse = commander.sendCommand(SET_TRANSPORT_ADMIN_STATE.replaceAll(_PARAMETER_, portNumber).replaceAll(_PARAMETER2_, adminState));

                /* Check the response for errors */
                if (commander.isResponseErroneous(xmlResponse)) {
                    return false;
                }
                // True only when the reply is not flagged as erroneous. Both an error reply and a
                // CLICommandFailure give false.
                return true;
            }
            catch (CLICommandFailure e) {
                if (db.on()) {
                    db.println("Got error:" + e.getMessage());
                }
                return false;
            }
        }

        /**
         * This method returns the sub element TEXT from the XML.
         * 
         * @param xmlString
         * @param propName
         */
        private String parseResponse(String xmlString, String propName) {
            // A new factory and builder are made on each call, so calls share no parser state.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Document xmlDoc = null;
            try {
                /* Reject DOCTYPE declarations so no external entities are resolved */
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                // If the factory rejects the disallow-doctype-decl feature set above, control has
                // already moved to the ParserConfigurationException handler, which returns null.
                DocumentBuilder builder;
                builder = factory.newDocumentBuilder();
                // getBytes() encodes the reply with the platform default charset before the parser
                // reads the bytes.
                xmlDoc = builder.parse(new ByteArrayInputStream(xmlString.getBytes()));
                // getElementsByTagName searches every descendant of the root in document order, so
                // the property is found at any depth.
                NodeList nodeList = xmlDoc.getDocumentElement().getElementsByTagName(propName);
                // A reply without the element gives null, the same as a parse failure.
                if ((nodeList == null) || (nodeList.getLength() <= 0)) {
                    return null;
                }
                // getTextContent joins all text below the first match; an empty element gives ""
                // and not null.
                String value = ((Element) nodeList.item(0)).getTextContent();
                return value;
            }
            catch (DOMException exp) {
                // Every DOM, configuration, SAX and I/O failure is logged when debugging is on and
                // turned into null, so parseResponse throws none of these checked exceptions.
                if (db.on()) {
                    db.println("Got Exception:" + exp);
                }
                return null;
            }
            catch (ParserConfigurationException exp) {
                if (db.on()) {
                    db.println("Got Exception:" + exp);
                }
                return null;
            }
            catch (SAXException exp) {
                if (db.on()) {
                    db.println("Got Exception:" + exp);
                }
                return null;
            }
            catch (IOException exp) {
                if (db.on()) {
                    db.println("Got Exception:" + exp);
                }
                return null;
            }
        }

    }

    /**
     * Utility Class to handle all XML operations related to the SRLG.
     */
    private class SRLGOperations {
        /**
         * When the running counter reaches 7, constructSetSRLGXML closes the current set first, so
         * each NetworkSrlg holds at most six entries, Srlg1 to Srlg6.
         */
        private static final int MAX_SETS = 7;

        /**
         * Deletes the whole NetworkSrlgTable of "dwdm" plus the interface, and commits and clears
         * in the same request.
         */
        private final static String DELETE_SRLG = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + ENDL + "<Request>" + ENDL + "<Delete>" + ENDL + "<Configuration>" + ENDL
                + "<InterfaceConfigurationTable MajorVersion=\"3\" MinorVersion=\"1\">" + ENDL + "<InterfaceConfiguration>" + ENDL + "<Naming>" + ENDL + "<Active>act</Active>" + ENDL + "<InterfaceName>"
                + DWDM + _PARAMETER_ + "</InterfaceName>" + ENDL + "</Naming>" + ENDL + "<DWDM MajorVersion=\"3\" MinorVersion=\"0\">" + ENDL + "<NetworkSrlgTable>" + ENDL + "</NetworkSrlgTable>" + ENDL + "</DWDM>"
                + ENDL + "</InterfaceConfiguration>" + ENDL + "</InterfaceConfigurationTable>" + ENDL + "</Configuration>" + ENDL + "</Delete>" + ENDL
                + "<Commit IgnoreOtherSessions=\"true\"/>" + ENDL + "<Clear/>" + ENDL + "</Request>";

        /**
         * Opening part of the SRLG Set request. Its _Parameter_ slot in InterfaceName is filled
         * only after the sets have been joined.
         */
        private final static String xml_start = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + ENDL + "<Request>" + ENDL + "<Set>" + ENDL + "<Configuration>" + ENDL + "<InterfaceConfigurationTable MajorVersion=\"3\" MinorVersion=\"1\">"
                + ENDL + "<InterfaceConfiguration>" + ENDL + "<Naming>" + ENDL + "<Active>act</Active>" + ENDL + "<InterfaceName>" + DWDM + _PARAMETER_ + "</InterfaceName>" + ENDL + "</Naming>" + ENDL
                + "<DWDM MajorVersion=\"3\" MinorVersion=\"0\">" + ENDL + "<NetworkSrlgTable>" + ENDL;

        /**
         * Closing part that ends the table and adds Commit and Clear, as the other write templates
         * do.
         */
        private final static String xml_end = "</NetworkSrlgTable>" + ENDL + "</DWDM>" + ENDL + "</InterfaceConfiguration>" + ENDL + "</InterfaceConfigurationTable>" + ENDL + "</Configuration>" + ENDL + "</Set>"
                + ENDL + "<Commit IgnoreOtherSessions=\"true\"/>" + ENDL + "<Clear/>" + ENDL + "</Request>";

        /**
         * Together with end_request, this wraps a set id as NetworkSrlg, Naming, SetId;
         * constructSetSRLGXML appends the closing NetworkSrlg tag itself.
         */
        private final static String start_request = "<NetworkSrlg>" + ENDL + "<Naming>" + ENDL + "<SetId>";

        private final static String end_request = "</SetId>" + ENDL + "</Naming>";

        /**
         * This method deletes all the entries from the Network SRLG table
         * 
         * @param commander
         * @param interfaceName
         */
        private boolean deleteSRLG(CLICommander commander, String interfaceName) {
            try {
                // DELETE_SRLG has a single placeholder, so one replacement completes the request.
                String xmlResponse = commander.sendCommand(DELETE_SRLG.replaceAll(_PARAMETER_, interfaceName));

                /* Check the response for errors */
                if (commander.isResponseErroneous(xmlResponse)) {
                    return false;
                }
                return true;
            }
            catch (CLICommandFailure e) {
                if (db.on()) {
                    db.println("Got error:" + e.getMessage());
                }
                return false;
            }
        }

        /**
         * This method sets the passed in SRLG values in the Network SRLG table
         * 
         * @param commander
         * @param srlgs
         * @param interfaceName
         */
        private boolean setSRLG(CLICommander commander, List srlgs, String interfaceName) {
            try {
                // The whole request is built before anything is sent. An exception from building
                // it, such as one thrown for a null list, is not a CLICommandFailure, so it passes
                // this catch and reaches the public setSRLG, which returns false.
                String xmlResponse = commander.sendCommand(constructSetSRLGXML(srlgs, interfaceName));

                /* Check the response for errors */
                if (commander.isResponseErroneous(xmlResponse)) {
                    return false;
                }
                return true;
            }
            catch (CLICommandFailure e) {
                if (db.on()) {
                    db.println("Got error:" + e.getMessage());
                }
                return false;
            }
        }

        /**
         * This method constructs the XML for adding the SRLG
         * 
         * @param srlgs
         * @param interfaceName
         */
        private String constructSetSRLGXML(List srlgs, String interfaceName) {
            // Collects the Srlg elements of the current set. After the loop the same buffer is
            // reused to join all the sets.
            StringBuffer requestSet = new StringBuffer();
            ArrayList setList = new ArrayList();
            // Sets are numbered from 1, and entries within each set are numbered again from 1.
            int setId = 1;
            int srlgCounter = 1;
            for (int index = 0; index < srlgs.size(); index++) {
                // The flush check runs before the append. With 8 values, indexes 0 to 5 become
                // Srlg1 to Srlg6 of set 1. At index 6 the counter is 7, so set 1 is flushed and
                // the counter resets, and indexes 6 and 7 become Srlg1 and Srlg2 of set 2.
                if (srlgCounter % MAX_SETS == 0) {
                    // Concatenation copies the buffer's text into the new string, so the delete
                    // that follows does not affect the stored set.
                    setList.add(start_request + setId + end_request + ENDL + requestSet + ENDL + "</NetworkSrlg>" + ENDL);
                    requestSet.delete(0, requestSet.length());
                    setId++;
                    srlgCounter = 1;
                }
                // Each element carries two _SRLGCOUNTER_ markers, one in the opening tag and one
                // in the closing tag.
                requestSet.append("<Srlg_SRLGCOUNTER_>" + srlgs.get(index).toString() + "</Srlg_SRLGCOUNTER_>");
                // indexOf finds the first unresolved marker. Earlier entries are already resolved,
                // so this is the new opening tag: value 100 with counter 3 becomes
                // "<Srlg3>100</Srlg3>".
                int startindex = requestSet.indexOf("_SRLGCOUNTER_");
                requestSet.replace(startindex, startindex + "_SRLGCOUNTER_".length(), Integer.toString(srlgCounter));

                startindex = requestSet.indexOf("_SRLGCOUNTER_");
                // The second replace fills the closing tag, and the post-increment moves the
                // counter on for the next value.
                requestSet.replace(startindex, startindex + "_SRLGCOUNTER_".length(), Integer.toString(srlgCounter++));
            }

            /* add the bits remaining in the requestset to the list */
            if (requestSet.length() > 0) {
                // Keeps the last, partly filled set. An empty input list leaves no sets, and the
                // request then carries an empty NetworkSrlgTable under Set.
                setList.add(start_request + setId + end_request + ENDL + requestSet + ENDL + "</NetworkSrlg>" + ENDL);
            }

            /* construct the SET request */
            requestSet.delete(0, requestSet.length());
            // Joins the sets in setId order.
            for (int i = 0; i < setList.size(); i++) {
                requestSet.append(setList.get(i).toString());
            }

            // The interface name goes in last, into xml_start's InterfaceName, as "dwdm" followed
            // by the name.
            return (xml_start + requestSet + xml_end).replaceAll(_PARAMETER_, interfaceName);
        }

    }

    /**
     * @param node
     */
    public EntityTableModel(PlatformNodeModel node) {
        // The debug channel comes from the node and is keyed by this class. The cached adapters
        // are built here but do nothing until init.
        super(node, node.getChildDebug(EntityTableModel.class));
        getInventoryCV = new CachedValue(new GetInventory());
        getAlarmsCV = new CachedValue(new GetAlarms());
    }

    /**
     * @see IEntityTableModel#getEntityModelByIndex(int)
     */
    public IEntityModel getEntityModelByIndex(int entityIndex) throws AbstractCmsNoSuchEntityException {
        // The index is boxed for the map lookup. A missing entry throws, and the message shows the
        // index in hex, so 255 appears as "0xff".
        IEntityModel entity = entities.get(entityIndex);
        if (null == entity) {
            throw new CmsNoSuchEntityException("The entity model does not exist for the index 0x" + Integer.toHexString(entityIndex) + ".\n"
                    + "This is a normal result of some race conditions.");
        }
        return entity;
    }

    /**
     * @see IEntityTableModel#getPlimPortIndices()
     */
    public List<PlimPortId> getPlimPortIndices() {
        // Reads the whole table on each call and builds a new list.
        ArrayList<PlimPortId> rv = new ArrayList<PlimPortId>();
        Iterator iter = entities.values().iterator();
        while (iter.hasNext()) {
            IEntityModel entity = (IEntityModel) iter.next();
            // Only entities whose equipment type is 291 are taken, and they are cast to
            // PlimPortModel to read their plim type.
            if (291 == entity.getEqType()) {
                PlimPortModel port = (PlimPortModel) entity;
                rv.add(new PlimPortId(entity.getIndex(), port.getPlimType()));
            }
        }
        // Map iteration order is unspecified, so the list is sorted to give a stable order.
        // Collections.sort requires PlimPortId to be Comparable.
        Collections.sort(rv);
        return rv;
    }

    /**
     * @see com.cisco.crs.model.AbstractModel#init()
     */
    public void init() {
        // Makes dumpTable available under that name as a debug command.
        db.addCommand(this, "dumpTable", "Dump entity table as a tree");
        // Both cached adapters are started before init0 runs and before any chassis is
        // initialized.
        getInventoryCV.init();
        getAlarmsCV.init();
        super.init0();

        // Only the chassis models are initialized here; other entities in the map are not visited
        // by this loop.
        Iterator iter = chassis.iterator();
        while (iter.hasNext()) {
            ChassisModel cm = (ChassisModel) iter.next();
            cm.init();
        }
    }

    /**
     * @see com.cisco.crs.model.AbstractModel#dispose()
     */
    @Override
    public void dispose() {
        // Both cached adapters are stopped before the superclass disposes the model.
        getInventoryCV.dispose();
        getAlarmsCV.dispose();
        super.dispose();
    }

    /**
     * Gets the indices of the port and E-module entities in the entity table on the platform.
     * 
     * @return Array of entity indices
     */
    public Integer[] getElementIndices() {
        List newEntities = new ArrayList();
        Iterator iter = entities.values().iterator();

        while (iter.hasNext()) {
            EntityModel em = (EntityModel) iter.next();
            // Only port and E-module elements are collected
            if (eClass.PORT.equals(eClass.from_int(em.getGenericClass())) || eClass.E_MODULE.equals(eClass.from_int(em.getGenericClass()))) {
                newEntities.add(new Integer(em.getEntityIndex()));
            }
        }
        // The order follows map iteration and not index order. An empty table gives a zero-length
        // array.
        return (Integer[]) newEntities.toArray(new Integer[0]);
    }

    /**
     * Returns the entity corresponding to the index as it appears on the platform.
     * 
     * @param slotIndex
     * @return IEntityModel
     * @exception AbstractCmsNoSuchEntityException
     */
    public IEntityModel getEntityModelBySlot(int slotIndex) throws AbstractCmsNoSuchEntityException {
        // Delegates with NC_SHELF_ID, so shelf 1 is always used.
        return getEntityModelBySlot(NC_SHELF_ID, slotIndex);
    }

    /**
     * Returns the entity in the given slot of the given shelf.
     */
    public IEntityModel getEntityModelBySlot(int shelf, int slot) throws AbstractCmsNoSuchEntityException {

        // getChassis(int) throws CmsNoSuchEntityException when no chassis has that shelf id, and
        // the exception passes straight out of this method. Whatever ChassisModel.getSlot returns
        // is passed back unchanged.
        ChassisModel chassis = getChassis(shelf);
        if (chassis == null) {
            throw new CmsNoSuchEntityException("No entity found at shelf " + shelf + ", slot " + slot);
        }
        return chassis.getSlot(slot);
    }

    public IEntityModel getChassis() {
        // Returns a chassis only when exactly one is known; with none or with several, the result
        // is null.
        if (chassis.size() == 1) {
            return (IEntityModel) chassis.get(0);
        }
        else {
            return null;
        }
    }

    /**
     * @see IEntityTableModel#getAvailEntitiesForLo(int, boolean)
     */
    public List getAvailEntitiesForLo(int standard, boolean isSrcSide) {
        // Collections.EMPTY_LIST is a shared, immutable list, so a caller that tries to add to the
        // result gets an UnsupportedOperationException. The other getAvailEntities methods below
        // behave the same way.
        return Collections.EMPTY_LIST;
    }

    /**
     * @see IEntityTableModel#getAvailEntitiesForVt(int, boolean)
     */
    public List getAvailEntitiesForVt(int subWidth, boolean isSrcSide) {
        return Collections.EMPTY_LIST;
    }

    /**
     * @see IEntityTableModel#getAvailEntitiesForHo(short, int, boolean)
     */
    public List getAvailEntitiesForHo(short standard, int hoWidth, boolean isSrcSide) {
        return Collections.EMPTY_LIST;
    }

    /**
     * @see IEntityTableModel#getAvailEntitiesForDstHo(int, short, int, boolean)
     */
    public List getAvailEntitiesForDstHo(int standard, short hoWidth, int isSrcSide, boolean onAddm) {
        return Collections.EMPTY_LIST;
    }

    /**
     * @see IEntityTableModel#getAvailEntitiesForSecHo(int, short, int, boolean)
     */
    public List getAvailEntitiesForSecHo(int standard, short hoWidth, int isSrcSide, boolean onAddm) {
        return Collections.EMPTY_LIST;
    }

    /**
     * @see IEntityTableModel#getAvailEntitiesForSts(short, int, boolean)
     */
    public List getAvailEntitiesForSts(short standard, int subWidth, boolean isSrcSide) {
        return Collections.EMPTY_LIST;
    }

    /**
     * @see IEntityTableModel#screenAvailEntities(IEntityModel[], List, boolean)
     */
    public void screenAvailEntities(IEntityModel[] filter, List unfiltered, boolean fromA) {
    }

    /**
     * @see IEntityTableModel#filterDropEntities(List, IEntityModel, int, int, List)
     */
    public void filterDropEntities(List notInDropList, IEntityModel one, int two, int three, List notInUnusedList) {
    }

    /**
     * @see IEntityTableModel#lapFilterEntities(List, List)
     */
    public void lapFilterEntities(List srcSide, List retVal) {
    }

    /**
     * @see IEntityTableModel#getAvailEntitiesForLoVcat(int, IVcatTermAttributes, boolean)
     */
    public List getAvailEntitiesForLoVcat(int subWidth, IVcatTermAttributes vcatTermAttributes, boolean reversed) {
        return Collections.EMPTY_LIST;
    }

    /**
     * @see IEntityTableModel#getAvailEntitiesForHoVcat(short, IVcatTermAttributes, boolean)
     */
    public List getAvailEntitiesForHoVcat(short standard, IVcatTermAttributes vcatTermAttributes, boolean reversed) {
        return Collections.EMPTY_LIST;
    }

    /**
     * @see IEntityTableModel#getFirstAvailPairPPorts(short)
     */
    public List getFirstAvailPairPPorts(short hoWidth) {
        // Unlike the methods around it, this returns null rather than an empty list, so callers
        // must check for null.
        return null;
    }

    /**
     * Does nothing with the entity.
     */
    public void testEntity(IEntityModel ent) {
    }

    /**
     * Chassis are kept in the order they were added. getChassis(int) scans from the front, so the
     * earliest chassis with a given shelf id is the one found.
     */
    private List<ChassisModel> chassis = new LinkedList<ChassisModel>();
    /**
     * Every entity is kept here, chassis included, keyed by its entity index.
     */
    private Map<Integer, IEntityModel> entities = new HashMap<Integer, IEntityModel>();

    public ChassisModel[] getAllChassis() {
        // Returns a new array, so changing it does not change the list.
        return chassis.toArray(new ChassisModel[0]);
    }

    /**
     * Add a new entity model to the entity table.
     * 
     * @param em
     */
    public void addEntityModel(EntityModel em) {
        // Logged only when fine-grained debugging is enabled.
        if (db.isFinerEnabled()) {
            db.println("addEntityModel() called for " + em);
        }

        // A chassis goes into both collections; the map insert below covers it as well.
        if (em instanceof ChassisModel) {
            chassis.add((ChassisModel) em);
        }

        // An entity with an index already in the map replaces the earlier one. The chassis list,
        // however, does not check for duplicates.
        entities.put(new Integer(em.getEntityIndex()), em);

        // Register for notification of changes from this entity model
        em.addObserver((Observer) getNodeModel());

        // Initialize this model if needed
        if (isInited()) {
            // An entity added after the table has been initialized is initialized at once; one
            // added before that is left as it is by this method.
            em.init();
        }

        // Only marks the table as changed. Observers are told in updateCompleted.
        setChanged();
    }

    /**
     * @param em
     */
    void removeEntityModel(EntityModel em) {
        if (db.isFinerEnabled()) {
            db.println("removeEntityModel() called for " + em);
        }

        if (em instanceof ChassisModel) {
            // The chassis list is searched by object, while the map entry below is removed by the
            // entity's index.
            chassis.remove((ChassisModel) em);
        }

        entities.remove(new Integer(em.getEntityIndex()));
        setChanged();
    }

    /**
     * Returns the chassis with the given shelf id.
     * 
     * @param sh
     * @return ChassisModel
     * @exception AbstractCmsNoSuchEntityException
     */
    public ChassisModel getChassis(int sh) throws AbstractCmsNoSuchEntityException {
        // Linear scan returning the first chassis whose shelf id matches. Throws instead of
        // returning null when none matches.
        Iterator iter = chassis.iterator();

        while (iter.hasNext()) {
            ChassisModel em = (ChassisModel) iter.next();
            if (em.getShelfId() == sh) return em;
        }
        throw new CmsNoSuchEntityException("The entity model does not exist for Shelf " + sh);
    }

    public void updateCompleted() {

        // The first completed update initializes the circuit factory; later updates ask it to
        // recompute its circuits.
        CircuitFactoryModel cfModel = (CircuitFactoryModel) node.getCircuitFactoryModel();
        if (!cfModel.isInited()) {
            cfModel.init();
        }
        else {
            cfModel.updateCircuits();
        }
        // Observers are notified with CHANGED only after the circuit factory has been brought up
        // to date.
        notifyObservers(ModelUpdateType.CHANGED);
    }

    /*
     * Debugging methods
     */
    public final void dumpTable() {
        // Prints one tree per chassis, in list order. Entities that are not below any chassis are
        // not printed.
        Iterator iter = chassis.iterator();
        while (iter.hasNext()) {
            ChassisModel cm = (ChassisModel) iter.next();
            debugDumpEntityTree(cm);
        }
    }

    /**
     * @param ent
     */
    public void debugDumpEntityTree(IEntityModel ent) {
        // The shelf id appears in the header only when the root is an IChassisModel.
        db.println("--- Entity Tree " + ((ent instanceof IChassisModel) ? ("(Shelf " + ((IChassisModel) ent).getShelfId() + ") ") : "") + "---");
        debugDumpEntityTree(ent, 0);
        db.println("^^^ Entity Tree " + ((ent instanceof IChassisModel) ? ("(Shelf " + ((IChassisModel) ent).getShelfId() + ") ") : "") + "^^^");
    }

    /**
     * @param ent
     * @param depth
     */
    private void debugDumpEntityTree(IEntityModel ent, int depth) {
        // A null entity prints nothing. Each level adds "| " to the prefix, so an entity at depth
        // 2 is printed after "| | ", and children are printed depth-first.
        if (null != ent) {
            String prefix = "";
            for (int i = 0; i < depth; ++i) {
                prefix += "| ";
            }
            db.println(prefix + ent.toString());

            Iterator iter = ent.getChildren().iterator();
            while (iter.hasNext()) {
                IEntityModel child = (IEntityModel) iter.next();
                debugDumpEntityTree(child, depth + 1);
            }
        }
    }

    /*
     * The overriden methods from IEntityTableModel
     */

    public boolean deleteSRLG(INodeModel nodeModel, String portIdentifier) {
        // Only a PlatformNodeModel can supply a CLICommander. Any other model is logged and gives
        // false.
        if (nodeModel instanceof PlatformNodeModel) {
            PlatformNodeModel platformNodeModel = (PlatformNodeModel) nodeModel;
            try {
                // Getting the commander is inside the try, so any exception it throws also gives
                // false.
                CLICommander commander = platformNodeModel.getCLICommander();
                boolean success = new SRLGOperations().deleteSRLG(commander, portIdentifier);
                if (success) return success;

                if (db.on()) {
                    db.print("Unable to delete the SRLGs from CRS " + nodeModel.getName());
                }
                return false;
            }
            catch (Exception e) {
                if (db.on()) {
                    db.print("Caught Exception while deleting the SRLGs from CRS " + nodeModel.getName());
                }
                return false;
            }
        }
        if (db.on()) {
            db.print("Got wrong Node Model." + nodeModel.getName());
        }
        return false;
    }

    public boolean setSRLG(INodeModel nodeModel, List srlgList, String portIdentifier) {
        if (nodeModel instanceof PlatformNodeModel) {
            PlatformNodeModel platformNodeModel = (PlatformNodeModel) nodeModel;
            try {
                CLICommander commander = platformNodeModel.getCLICommander();
                // A new helper is made for each call. It holds only constant templates and uses
                // the enclosing table's db.
                boolean success = new SRLGOperations().setSRLG(commander, srlgList, portIdentifier);
                if (success) return success;

                if (db.on()) {
                    db.print("Unable to set the SRLGs on CRS " + nodeModel.getName());
                }
                return false;
            }
            catch (Exception e) {
                if (db.on()) {
                    db.print("Caught Exception while setting the SRLGs on CRS " + nodeModel.getName());
                }
                return false;
            }
        }
        // Any model other than a PlatformNodeModel gives false without logging.
        return false;
    }

    public String getEmbargo(INodeModel nodeModel, int equipmentType, String portIdentifier) {
        if (nodeModel instanceof PlatformNodeModel) {
            PlatformNodeModel platformNodeModel = (PlatformNodeModel) nodeModel;
            try {
                CLICommander commander = platformNodeModel.getCLICommander();
                // Null comes back for an error reply, a send failure, a reply without the embargo
                // element or an equipment type of -1.
                String status = new CoMOperations().getEmbargo(commander, equipmentType, portIdentifier);
                if (status != null) return status;

                if (db.on()) {
                    db.print("Unable to get the Embargo from the CRS " + nodeModel.getName());
                }
                return null;
            }
            catch (Exception e) {
                if (db.on()) {
                    db.print("Caught Exception while getting the Embargo from CRS " + nodeModel.getName());
                }
                return null;
            }
        }
        // Any model other than a PlatformNodeModel gives null.
        return null;
    }

    public String getTransportAdminState(INodeModel nodeModel, String portIdentifier) {
        if (nodeModel instanceof PlatformNodeModel) {
            PlatformNodeModel platformNodeModel = (PlatformNodeModel) nodeModel;
            try {
                CLICommander commander = platformNodeModel.getCLICommander();
                // Null covers both a failed read and a reply without a TransportAdminState
                // element.
                String status = new CoMOperations().getTransportAdminState(commander, portIdentifier);
                if (status != null) return status;

                if (db.on()) {
                    db.print("Unable to get the TAS from the CRS " + nodeModel.getName());
                }
                return null;
            }
            catch (Exception e) {
                if (db.on()) {
                    db.print("Caught Exception while getting the TAS from CRS " + nodeModel.getName());
                }
                return null;
            }
        }
        return null;

    }

    public boolean setTransportAdminState(INodeModel nodeModel, String portIdentifier, String configurationType) {
        if (nodeModel instanceof PlatformNodeModel) {
            PlatformNodeModel platformNodeModel = (PlatformNodeModel) nodeModel;
            try {
                CLICommander commander = platformNodeModel.getCLICommander();
                // configurationType is written unchanged as the new TransportAdminState.
                boolean success = new CoMOperations().setTransportAdminState(commander, portIdentifier, configurationType);
                if (success) return success;

                if (db.on()) {
                    db.print("Unable to set the TAS on the CRS " + nodeModel.getName());
                }
                return false;
            }
            catch (Exception e) {
                if (db.on()) {
                    db.print("Caught Exception while setting the TAS on the CRS " + nodeModel.getName());
                }
                return false;
            }
        }
        return false;

    }

    /**
     * @see IEntityTableModel#getPortEntities()
     */
    public List getPortEntities() {
        // Always the shared, immutable empty list, whatever ports the table holds.
        return Collections.EMPTY_LIST;
    }
}
