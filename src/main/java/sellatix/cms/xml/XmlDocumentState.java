package sellatix.cms.xml;

import sellatix.util.SDebug;

import org.w3c.dom.Node;

/**
 * This class keeps in one place the current state of an XML document.
 * It consists of the Parking Lot Node and a 'valet' Node for each type
 * of node needed. Parking Lot is the container for all of the valet
 * nodes and valets are specific to the node type they are designated
 * for: elements, texts, etc.
 */
public class XmlDocumentState
{
	private Node lot = null;
	private Node ele = null;
	private Node txt = null;
	private Node cdata = null;
	private Node cmmt = null;

	/**
	 * Debug output is printed only when db.on() is true.
	 */
	private static final SDebug db = new SDebug("XmlDocumentState");

	public XmlDocumentState()
	{

	}
	
	/**
	 * The arguments go, in order, to the parking lot, then the element, text, CDATA and comment
	 * valets.
	 */
	public XmlDocumentState(Node l, Node e, Node t, Node c, Node m)
	{
		lot = l;
		ele = e;
		txt = t;
		cdata = c;
		cmmt = m;
	}

	public Node getParkingLot()
	{
		return lot;
	}

	public Node getElementValet()
	{
		return ele;
	}

	public Node getTextValet()
	{
		return txt;
	}

	public Node getCdataValet() 
	{
		return cdata;
	}

	public Node getCommentValet() 
	{
		return cmmt;
	}

	public void setElementValet(Node e)
	{
		ele = e;
	}
	
	public void setTextValet(Node t)
	{
		txt = t;
	}
	
	public void setCdataValet(Node c)
	{
		cdata = c;
	}
	
	public void setCommentValet(Node m)
	{
		cmmt = m;
	}

	public void setParkingLot(Node l)
	{
		lot = l;
	}

	/**
	 * Returns null for any node type other than element, text, CDATA or comment, or when that
	 * valet has not been set.
	 */
	public Node getValetByNodeType(short type)
	{
		Node n = null;
		switch (type)
		{
			case Node.ELEMENT_NODE:
				n = ele;
				break;
			case Node.TEXT_NODE:
				n = txt;
				break;
			case Node.CDATA_SECTION_NODE:
				n = cdata;
				break;
			case Node.COMMENT_NODE:
				n = cmmt;
				break;
			default:
				if (db.on())	db.println("getValetByNodeType() received unknown node type: "+type);
				break;
		}
		return n;
	}

	/**
	 * If the Parking Lot Node exists, traverse through its children nodes
	 * to find the Valet Nodes and save them for future use.
	 */
	public void findValets()
	{
		Node child;
		if (lot != null)
		{
			child = lot.getFirstChild();
			while (child != null)
			{
				if (child.getNodeName().equals("Elements"))
					ele = child;
				else if (child.getNodeName().equals("Texts"))
					txt = child;
				else if (child.getNodeName().equals("CDATAs"))
					cdata = child;
				else if (child.getNodeName().equals("Comments"))
					cmmt = child;
				child = child.getNextSibling();
			}
		}
	}

	/**
	 * True only when the lot and all four valets are non-null.
	 */
	public boolean validate()
	{
		boolean ok = true;
		if (lot == null || ele == null || txt == null || cdata == null || cmmt == null)
			ok = false;
		return ok;
	}
}
