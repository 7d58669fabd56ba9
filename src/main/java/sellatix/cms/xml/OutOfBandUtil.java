/*
 * Keeps side data for a DOM document in one OutOfBand element appended to its document element.
 * That element holds an AttributeFaults list of named fault records and a ParkingLot, whose
 * Elements, Texts, CDATAs and Comments children hold detached nodes for reuse. The
 * XmlDocumentState that describes the lot is stored as user data on the Document through Xerces
 * NodeImpl, so documents must be Xerces ones. makeParkingLot builds the lot if needed and moves
 * the document's content and any fault list into it; getNodeByType later hands parked nodes back
 * one at a time. When a document lacks the reference, as after a copy, reconstructParkingLot
 * rebuilds it from an existing ParkingLot element.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.SDebug;
import sellatix.util.xml.DOMUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xerces.dom.NodeImpl;
import org.w3c.dom.UserDataHandler;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OutOfBandUtil
{
// -- Data members ------------------------------------------------------------

   private static final String OOB_TAG = "OutOfBand";

   /**
    * Names of the four valet elements created under ParkingLot, one for each parked node type.
    */
   static final String ELE_VALET    = "Elements";
   static final String TEXT_VALET   = "Texts";
   static final String CDATA_VALET  = "CDATAs";
   static final String CMMT_VALET   = "Comments";

/**
 * Used both as the name of the ParkingLot element and as the user-data key on the Document.
 */
private static final String PARKING_LOT     = "ParkingLot";

   private static final String ATTR_FAULTS_TAG = "AttributeFaults";
   private static final String ATTR_FAULT_TAG = "AttributeFault";
   private static final String NAME_ATTR = "name";

   /**
    * Debug output, written only when it reports itself on.
    */
   private static SDebug db = new SDebug("OutOfBandUtil");

// -- Constructors ------------------------------------------------------------

   private OutOfBandUtil()
   {
   }

// -- Methods -----------------------------------------------------------------

   public static Element getOOB(Node contextNode, boolean create)
   {
      Element out = getOOB(contextNode);

      // With create set, a missing OutOfBand element is appended to the document element, so the
      // result is not null.
      if(create && out == null)
      {
         out = addOOB(contextNode);
      }

      return out;
   }

   public static Element getOOB(Node contextNode)
   {
      Element out = null;

      Document doc = DOMUtil.getOwnerDocument(contextNode);

      // getElementsByTagName searches all descendants of the document element, not just its
      // children, so a nested OutOfBand also counts toward the limit of one.
      NodeList list =
         doc.getDocumentElement().getElementsByTagName(OOB_TAG);

      int length = list.getLength();

      if(length == 1)
      {
         out = (Element)list.item(0);
      }
      else if(length > 1)
      {
         throw new IllegalStateException(
            "Can't have more than 1 OOB element");
      }

      return out;
   }

   /**
    * determines if the document is maintaining a ParkingLot reference
    * @param contextNode elements and attributes are connected to the
    *                    ParkingLot node
    */
   public static boolean hasParkingLot(Node contextNode)
   {
      boolean out = false;

      Document doc = DOMUtil.getOwnerDocument(contextNode);

      XmlDocumentState lot = getValets(doc);

      if(lot != null)
      {
         out = true;
      }

      return out;
   }

   /**
    * Returns null when no lot is stored. A ClassCastException, for example from an
    * XmlDocumentState made under another class loader, is logged when debugging is on and the
    * stored value is cleared, so a later call to getValets(Node, Node) builds a new lot.
    */
   public static XmlDocumentState getValets(Document doc)
   {
      Object userData = null;

      try
      {
         userData = ((NodeImpl)doc).getUserData(PARKING_LOT);

         return (XmlDocumentState)userData;
      }
      catch(ClassCastException cce)
      {
         if (db.on() && (userData != null))
         {
            db.println("getValets():  ClassCastException - Most likely an attempt " +
                       "was made to reuse UserData from a different ELE class " +
                       "loader.  Current loader: " + db.getClass().getClassLoader().toString() +
                       "  UserData from loader: " + userData.getClass().getClassLoader().toString());
         }

         setValets(doc, null);
      }

      return null;
   }

   /**
    * adds a ParkingLot node to the OOB element
    * moves all Elements, Texts, CDATA, etc. into associated xxxs node
    * Attaches all nodes to the ParkingLot reference
    */
   public static void makeParkingLot(Element contextNode)
   {
      // The OOB element is created first because a new ParkingLot is attached under it.
      Element oob = getOOB(contextNode, true);

      // this will create parking lot for this node if no aready available
      XmlDocumentState valets = getValets(contextNode, oob);

      Node attrFaults = getAttrFaultsFromOOB(oob);

      // parkNodes with nodesOnly false moves the text, comment and CDATA nodes inside the fault
      // list into their valets while its elements stay; the AttributeFaults element itself then
      // moves under the Elements valet.
      if(attrFaults != null)
      {
         // remove from OOB location, attaching to parkingLot version
         parkNodes(attrFaults, valets, false);
         oob.removeChild(attrFaults);
         valets.getElementValet().appendChild(attrFaults);
      }

      // *** lets move the elements
      Iterator it = DOMUtil.getRootChildren(contextNode.getOwnerDocument());
      Node child = null, lastChild = null;
      while(it.hasNext())
      {
         child = (Node)it.next();
         // Each child is detached only after the iterator has returned the next one, so no node is
         // removed while the iterator is still on it; the final child is handled after the loop.
         // removeChild is called on contextNode, so it must be the parent of these children.
         if(lastChild != null)
         {
            contextNode.removeChild(lastChild);
            valets.getValetByNodeType(lastChild.getNodeType()).appendChild(lastChild);
            lastChild = null;
         }

         // The OutOfBand element is skipped by name, so the lot never parks itself.
         if(!child.getNodeName().equals(oob.getNodeName()))
         {
            parkNodes(child, valets, true);

            lastChild = child;
         }
      }

      if(lastChild != null)
      {
         contextNode.removeChild(lastChild);
         valets.getValetByNodeType(lastChild.getNodeType()).appendChild(lastChild);
      }
   }

   /**
    * Moves nodes from contextNode into the valets.
    *
    * Relies on XmlDocumentState's ability to recognize nodes as they are
    * added to the valets.
    *
    * @param nodesOnly true - ignore contextNode itself
                       false - park the contextNode as well
    */
   private static void parkNodes(Node contextNode, XmlDocumentState valets, boolean nodesOnly)
   {
      NodeList children = contextNode.getChildNodes();

      // moves contextNode children off first

      for(int ii = children.getLength() - 1; ii >= 0; ii--)
      {
         // The child list is live and shrinks as text-like children move away, so walking from the
         // end keeps the remaining indices valid.
         parkNodes(children.item(ii), valets, false);
      }

      if(!nodesOnly)
      {
         // now finish contextNode
         short nodeType = contextNode.getNodeType();
         Node faveValet = valets.getValetByNodeType(nodeType);
         // Text, comment and CDATA nodes are detached and appended to their valet. Elements stay
         // in place and only their descendants move. Any other node type, such as a processing
         // instruction, aborts with IllegalStateException.
         switch(nodeType)
         {
            case Node.TEXT_NODE:
            case Node.COMMENT_NODE:
            case Node.CDATA_SECTION_NODE:
            {
               Node parent = contextNode.getParentNode();
               if(parent != null)
               {
                  parent.removeChild(contextNode);
               }

               faveValet.appendChild(contextNode);
               break;
            }

            case Node.ELEMENT_NODE:
               break;

            default:
            {
               throw new IllegalStateException("Node of unknown " +
                  "type found while creating parking lot");
            }
         }
      }
   }

   /**
    * Though this is the upper level routine, it should make sure the
    * ParkingLot and each node type is defined.
    * @param contextNode - transient context node that would like extra node
    * ownerDoc - document actually attaching the Parking Lot to in its OOB
    */
   private static XmlDocumentState getValets(Node contextNode, Node parkingLotParent)
   {
      Document doc = DOMUtil.getOwnerDocument(contextNode);

      XmlDocumentState out = getValets(doc);

      // A new lot appends ParkingLot as the last child of parkingLotParent, with its valets in the
      // order Elements, Texts, CDATAs, Comments. The lot is stored on the document before it is
      // returned.
      if(out == null)
      {
         Element parkingLot = createParkingLotNode(doc, parkingLotParent);
         Element elementValet = createElementValet(doc, parkingLot);
         Element textValet = createTextValet(doc, parkingLot);
         Element cdataValet = createCdataValet(doc, parkingLot);
         Element commentValet = createCommentValet(doc, parkingLot);

         out = new XmlDocumentState(parkingLot,
                                    elementValet,
                                    textValet,
                                    cdataValet,
                                    commentValet);
         setValets(doc, out);
      }

      return out;
   }

   /**
    * Passing null clears the stored lot; no UserDataHandler is registered, so nothing is notified
    * when the document is cloned, imported or renamed.
    */
   static void setValets(Document doc, XmlDocumentState lot)
   {
      ((NodeImpl)doc).setUserData(PARKING_LOT, lot, (org.w3c.dom.UserDataHandler) null);
   }

   /**
    * Create a fresh copy of the Parking Lot XML for a recently copied
    * XML document of interest
    */
   public static void reconstructParkingLot(Document doc)
   {
      XmlDocumentState valets = getValets(doc);

      // Does nothing when the document already has a lot or has no OutOfBand element.
      if(valets == null)
      {
         Element tElem = getOOB(doc.getDocumentElement());
         if(tElem != null)
         {
            Node lastChild = tElem.getLastChild();
            // Scans the OOB children from the last one back and takes the last element named
            // ParkingLot.
            while(lastChild != null)
            {
               if(lastChild.getNodeName().equals(PARKING_LOT))
               {
                  valets = new XmlDocumentState();
                  valets.setParkingLot(lastChild);
                  valets.findValets();
                  break;
               }
               lastChild = lastChild.getPreviousSibling();
            }
            // With no ParkingLot element found, getValets builds a fresh one under OOB and stores
            // it; an element that was found is completed with any missing valets and then stored.
            if(lastChild == null)
            {
               valets = getValets(doc, tElem);
            }
            else
            {
               validateValets(valets, doc, tElem);
               setValets(doc, valets);
            }
         }
      }
   }

   /**
    * Only pieces reported missing are created: a new ParkingLot goes under tElem, and missing
    * valets are appended to the lot, whether it existed or was just made.
    */
   private static void validateValets(XmlDocumentState valets, Document doc, Node tElem)
   {
      // Make sure all of our valets are present.
      if(!valets.validate())
      {
         Element parkingLot = (Element)valets.getParkingLot();
         if(parkingLot == null)
         {
            parkingLot = createParkingLotNode(doc, tElem);
            valets.setParkingLot(parkingLot);
         }
         if(valets.getElementValet() == null)
         {
            valets.setElementValet(createElementValet(doc, parkingLot));
         }
         if(valets.getTextValet() == null)
         {
            valets.setTextValet(createTextValet(doc, parkingLot));
         }
         if(valets.getCdataValet() == null)
         {
            valets.setCdataValet(createCdataValet(doc, parkingLot));
         }
         if(valets.getCommentValet() == null)
         {
            valets.setCommentValet(createCommentValet(doc, parkingLot));
         }
      }
   }

   private static Element createParkingLotNode(Document doc, Node contextNode)
   {
      return createValet(doc, contextNode, PARKING_LOT);
   }

   private static Element createElementValet(Document doc, Node contextNode)
   {
      return createValet(doc, contextNode, ELE_VALET);
   }

   private static Element createTextValet(Document doc, Node contextNode)
   {
      return createValet(doc, contextNode, TEXT_VALET);
   }

   private static Element createCdataValet(Document doc, Node contextNode)
   {
      return createValet(doc, contextNode, CDATA_VALET);
   }

   private static Element createCommentValet(Document doc, Node contextNode)
   {
      return createValet(doc, contextNode, CMMT_VALET);
   }

   /**
    * Appends the new element as the last child of parent, so the order of creation fixes the child
    * order.
    */
   private static Element createValet(Document doc, Node parent, String name)
   {
      Element out = null;

      out = doc.createElement(name);
      parent.appendChild(out);

      return out;
   }

   /**
    * Returns null when the document has no stored lot.
    */
   public static Node getNodeByType(short nodeType, Document doc)
   {
      XmlDocumentState valets = getValets(doc);

      return getNodeByType(nodeType, valets);
   }

   public static Node getNodeByType(short nodeType, XmlDocumentState valets)
   {
      Node out = null;

      if(valets != null)
      {
         Node valet = valets.getValetByNodeType(nodeType);

         if(valet != null)
         {
            // For elements, getElementNode follows last children down from the Elements valet, so
            // the deepest last nodes come out first. With <a><b/></a> parked, the first call
            // returns b and the next returns a, which by then has no children. An empty valet
            // comes back as itself and is turned into null.
            if(nodeType == Node.ELEMENT_NODE)
            {
               out = getElementNode(valet);

               // protect ourselves from invalid elements
               if ((out != null) && (out.equals(valet)))
               {
                  out = null;
               }
               else
               {
                 // reset parentage of element node
                 if (out != null && out.getNodeType() == Node.ELEMENT_NODE)
                 {
                   out.getParentNode().removeChild(out);
                   DOMUtil.removeAttributeNodes((Element)out);
                 }
               }
            }
            else
            {
               // Other types take the valet's last child and detach it.
               out = valet.getLastChild();
               if (out != null)
               {
                  valet.removeChild(out);
               }
            }
         }
      }

      // A node of the wrong type is re-parked and the lookup repeats. Each pass takes one node out
      // of the valet, so the lookup ends when a match is found or the valet is empty.
      if(out != null && out.getNodeType() != nodeType)
      {
         parkNodes(out, valets, false);
         return getNodeByType(nodeType, valets);
      }

      return out;
   }

   /**
    * Returns the deepest node on the last-child chain, child itself when it has no children, or
    * null for null.
    */
   private static Node getElementNode(Node child)
   {
      if(child == null)
      {
         return child;
      }

      // dig down to find correct element to work with
      Node parent = child;
      child = child.getLastChild();

      while(child != null)
      {
         parent = child;
         child = child.getLastChild();
      }

      return parent;
   }

   /**
    * creates a fresh OOB node under the document element
    * insures the Out Of Band element will be at the end of the doc element
    * @param contextNode - nodes to be stored out of band with this one
    */
   private static Element addOOB(Node contextNode)
   {
      Document doc = DOMUtil.getOwnerDocument(contextNode);
      Element out = null;

      out = doc.createElement(OOB_TAG);
      doc.getDocumentElement().appendChild(out);

      return out;
   }


   public static Element removeOOB(Node contextNode)
   {
      Element oob = getOOB(contextNode);

      // The stored lot reference is cleared before the element is detached, since the lot lives
      // inside it; the detached element is returned, or null if there was none.
      if(oob != null)
      {
         Document doc = DOMUtil.getOwnerDocument(contextNode);

         ((NodeImpl)doc).setUserData(PARKING_LOT, null, (org.w3c.dom.UserDataHandler) null);

         Element de = doc.getDocumentElement();

         de.removeChild(oob);
      }

      return oob;
   }

   public static Element getAttrFaults(Node contextNode)
   {
      return getAttrFaultsFromOOB(OutOfBandUtil.getOOB(contextNode));
   }

   /**
    * Only direct child elements of OOB are searched, so a fault list that makeParkingLot moved
    * under the Elements valet is not found here; the first match wins.
    */
   private static Element getAttrFaultsFromOOB(Element oob)
   {
      Element attrFaultsNode = null;

      if(oob != null)
      {
         Node child = null;
         for(Iterator it = DOMUtil.getChildElementsIterator(oob);
             it.hasNext(); )
         {
            child = (Node)it.next();
            if(child.getNodeName().equals(ATTR_FAULTS_TAG))
            {
               attrFaultsNode = (Element)child;
               break;
            }
         }
      }

      return attrFaultsNode;
   }

   private static Element addAttrFaults(Node contextNode)
   {
      Element attrFaults = getAttrFaults(contextNode);

      if(attrFaults == null)
      {
         Document ownerDoc = DOMUtil.getOwnerDocument(contextNode);
         Element oob = getOOB(contextNode, true);

         attrFaults = XmlNodeFactory.makeElement(oob, ATTR_FAULTS_TAG);

         XmlDocumentState valets = OutOfBandUtil.getValets(ownerDoc);

         // When a lot exists, the fault list goes before ParkingLot, which keeps the lot last in
         // OOB; otherwise the list is appended.
         if(valets != null)
         {
            oob.insertBefore(attrFaults, valets.getParkingLot());
         }
         else
         {
            oob.appendChild(attrFaults);
         }
      }

      return attrFaults;
   }

   public static Element addAttributeFault(Node contextNode, String fieldName, Node stateDoc)
   {
      // Each call appends a new AttributeFault, even for a field name that is already present.
      Element attrFaults = addAttrFaults(contextNode);
      Element out = XmlNodeFactory.makeElement(attrFaults, ATTR_FAULT_TAG);
      Document ownerDoc = DOMUtil.getOwnerDocument(contextNode);

      attrFaults.appendChild(out);
      out.setAttribute(NAME_ATTR, fieldName);

      if(stateDoc != null)
      {
         // A Document is reduced to its root element.
         if(stateDoc instanceof Document)
         {
            stateDoc = ((Document)stateDoc).getDocumentElement();
         }

         Document faultDoc = DOMUtil.getOwnerDocument(stateDoc);
         Node attachNode = stateDoc;

         // A node from another document is deep-copied with importNode; a node from the same
         // document is attached itself and so leaves its current parent.
         if(ownerDoc != faultDoc)
         {
            attachNode = ownerDoc.importNode(stateDoc, true);
         }

         out.appendChild(attachNode);
      }

      return out;
   }

   /**
    * Returns null when there is no fault list. Every child of AttributeFaults is cast to Element,
    * so the list must hold only elements. A fault is included only when it has exactly one child,
    * and for a repeated name the last one wins.
    */
   public static Map getAttributeFaults(Node contextNode)
   {
      Map out = null;

      Element attrFaults = getAttrFaults(contextNode);

      if(attrFaults != null)
      {
         NodeList list = attrFaults.getChildNodes();
         int length = list.getLength();

         out = new HashMap(length);

         for(int ii = 0; ii < length; ii++)
         {
            Element ele = (Element)list.item(ii);
            String attrName = ele.getAttribute(NAME_ATTR);
            Node value = null;

            NodeList nl = ele.getChildNodes();

            if(nl.getLength() == 1)
            {
               value = nl.item(0);
            }

            if(value != null)
            {
               out.put(attrName, value);
            }
         }
      }

      return out;
   }

   /**
    * Demonstration: adds two faults to a document with two children and prints the document as
    * text.
    */
   public static void main(String[] args)
   {
      Document xmlDoc = DOMUtil.createDocument();
      Element root = xmlDoc.createElement("stuff");

      xmlDoc.appendChild(root);
      root.appendChild(xmlDoc.createElement("child1"));
      root.appendChild(xmlDoc.createElement("child2"));

      Document doc1 = XmlNodeFactory.makeFaultDocument("-1234", "getXXX", new Exception("error 1"));
      Document doc2 = XmlNodeFactory.makeFaultDocument("-5678", "getYYY", new Exception("error 2"));

      addAttributeFault(xmlDoc, "a.b.c.d", doc1);
      addAttributeFault(xmlDoc, "w.x.y.z", doc2);

      String output = "???";
      try
      {
         output = DOMUtil.nodeToString(xmlDoc, 2, false);
      }
      catch(CTCUserException cue)
      {
         SDebug.printStackTrace(cue);
      }

      System.out.println(output);
   }
}
