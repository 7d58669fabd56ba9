/*
 * Parses a sample network-line XML document, or a file given with -f, with a schema-aware Xerces
 * parser. It then measures the time and heap cost of taking the tree apart and rebuilding it.
 * Every element and text node under the root's first child is first moved into two pool elements,
 * which sit inside a new OutOfBand child of the root. Nodes are then popped back off those pools
 * to build LOOP_SIZE new element-with-text children of the root. makeNodePool fills the static
 * pool fields, so it must run before makeNewTree. Command-line flags set the remaining static
 * fields, which control how much is printed and whether DOMSizer reports the tree's size before
 * and after.
 */
package sellatix.cms.xml;

import sellatix.cms.model.NodeAdapter;
import sellatix.util.xml.DOMSizer;
import sellatix.util.xml.DOMUtil;
import sellatix.util.xml.XercesDOMParser;

import java.util.Iterator;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TestXerces
{
	/**
	 * Set only by parseArgs; an empty inputFile makes setup parse the built-in string instead of a
	 * file.
	 */
	private static String inputFile = "";
	private static boolean details = false;
	private static boolean some_details = false;
	private static boolean size = false;
	/**
	 * Number of element/text pairs makeNewTree builds; -i sets it to half its argument, so this
	 * default matches the 50 nodes named in the usage text.
	 */
	private static int LOOP_SIZE = 25;

	/**
	 * Created by makeNodePool: pool is the OutOfBand parent, while els and tns hold detached
	 * elements and text nodes and serve as stacks for retrieveNodeByType.
	 */
	private static Element pool;
	private static Element els;
	private static Element tns;


	private TestXerces(){}

	/**
	 * Returns null when parsing fails, because the exception is only printed; main checks for null
	 * before running any test.
	 */
	private static Document setup()
	{
		System.out.println("setup commencing");
		Document d = null;
		try
		{
			XercesDOMParser p = XercesDOMParser.instance(XmlAdapter.getSchemaUrl());
			if (inputFile.length() > 0)
			{
				d = p.parse(inputFile);
			}
			else
				d = p.parseString(buildXmlResponse());
			// -n prints only the node count; -v also prints the whole tree, because it sets both
			// flags.
			if (some_details)
			{
				if (details)
					System.out.println(NodeAdapter.prettyXmlString(DOMUtil.nodeToString(d)));
				System.out.println("Number of Nodes = "+getNumNodes(d));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return d;
	}

	private static String buildXmlResponse()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		sb.append("<TdmLineModel index=\"65538\">");
		sb.append("<getTdmLineModelResponse index=\"65538\">");
		sb.append("<getPort>");
		sb.append("<TdmPortModel index=\"65538\"/>");
		sb.append("</getPort>");
		sb.append("<getAdminStateEnum>ADMIN_OOS</getAdminStateEnum>");
		sb.append("<getHigherLayerModels/>");
		sb.append("<getLowerLayerModels/>");
		sb.append("<isALSSupported>false</isALSSupported>");
		sb.append("<getSoakTime>32</getSoakTime>");
		sb.append("<SonetConfig>");
		sb.append("<providesSyncFromCard>false</providesSyncFromCard>");
		sb.append("<syncMessagesEnabled>true</syncMessagesEnabled>");
		sb.append("<sendDoNotUse>true</sendDoNotUse>");
		sb.append("</SonetConfig>");
		sb.append("<Info>");
		sb.append("<ifType>SONET_LINE</ifType>");
		sb.append("<name>FAC-16-1                                                        </name>");
		sb.append("<descr>sonet_16/1</descr>");
		sb.append("<ifSpeed>51840000</ifSpeed>");
		sb.append("<connectorPresent>true</connectorPresent>");
		sb.append("<operStatus>OPER_NOT_PRESENT</operStatus>");
		sb.append("<adminState>ADMIN_OOS</adminState>");
		sb.append("<lastChange>0</lastChange>");
		sb.append("<physAddr>67-68-61-73-64-61-6a-68-73</physAddr>");
		sb.append("<ifMtu>0</ifMtu>");
		sb.append("<slotNumber>16</slotNumber>");
		sb.append("<portNumber>1</portNumber>");
		sb.append("<muxIndex>0</muxIndex>");
		sb.append("<ainsSoakTime>32</ainsSoakTime>");
		sb.append("</Info>");
		sb.append("<Alias>ghasdajhs</Alias>");
		sb.append("<SdBerLevel>7</SdBerLevel>");
		sb.append("<LineBuildout>0</LineBuildout>");
		sb.append("<SfBerLevel>4</SfBerLevel>");
		sb.append("<LineLoopback>NO_LOOPBACK</LineLoopback>");
		sb.append("<UsedForSynchronization>false</UsedForSynchronization>");
		sb.append("<PointerMonitorStsNumber>0</PointerMonitorStsNumber>");
		sb.append("<CurrentlyActive>true</CurrentlyActive>");
		sb.append("<LineInfo>");
		sb.append("<mediumType>SONET</mediumType>");
		sb.append("<lineCoding>B3ZS</lineCoding>");
		sb.append("<lineType>COAX</lineType>");
		sb.append("<waveLength>0</waveLength>");
		sb.append("<usableAsTimingSource>false</usableAsTimingSource>");
		sb.append("</LineInfo>");
		sb.append("</getTdmLineModelResponse>");
		sb.append("</TdmLineModel>");
		return sb.toString();
	}

	/**
	 * Counts root and every descendant reached through child lists, so the Document itself and
	 * each text node count but attributes do not; a document holding <a><b/>x</a> gives 4.
	 */
	private static int getNumNodes(Node root)
	{
		int cnt = 0;
		cnt++;							// this one for the current node
		if (root.hasChildNodes())		// only visit children if there are some
		{
			// Let's get the child nodes
			NodeList children = root.getChildNodes();
			// Loop through the children
			for (int i= 0;i<children.getLength();i++)
			{	// Recurse over each child node
				cnt += getNumNodes(children.item(i));
			}
		}
		return cnt;
	}

	private static void testRenameNode(Document d)
	{
		System.out.println("\ntestRenameNode commencing");
		renameNode(d);
	}

	/**
	 * Renames the document's first child to MyModel with no namespace; that child is the root
	 * element when nothing precedes it. renameNode is called through CoreDocumentImpl, so a
	 * document from another DOM implementation makes the cast throw ClassCastException.
	 */
	private static void renameNode(Document d)
	{
		// retrieve document element
		Node root = d.getFirstChild();
		// use a DOM Level 3 method
		// must cast to CoreDocumentImpl
		((CoreDocumentImpl)d).renameNode(root,null,"MyModel");
	}

	private static void testRearrangeNodes(Document d)
	{
		System.out.println("\ntestRearrangeNodes commencing");
		// Memory is printed around each phase so pool building and tree rebuilding can be compared
		// separately.
		mem();
		makeNodePool(d);
		mem();
		System.out.println("New Response commencing");
        mem();
		makeNewTree(d);
        mem();
		if (some_details)
		{
			try
			{
				if (details)
					System.out.println(NodeAdapter.prettyXmlString(DOMUtil.nodeToString(d)));
				System.out.println("Number of Nodes = "+getNumNodes(d));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	private static void makeNodePool(Document d)
	{
		Document o = d.getOwnerDocument();
		Element root = d.getDocumentElement();
		// new container element for this document
		pool = d.createElement("OutOfBand");
		// The pool is appended last, so the root's first child is still an original node whenever
		// the root had children before this call.
		root.appendChild(pool);
		els = d.createElement("Elements");
		tns = d.createElement("TextNodes");
		pool.appendChild(els);
		pool.appendChild(tns);
		// upper child node of document element
		Node n = d.getFirstChild().getFirstChild();
		long b = time();
		// Only the root's first child and its subtree are moved into the pools; later siblings of
		// that child and the pool itself stay where they are.
		traverseTree(n);
		long e = time();
		diffTime(b, e);
		if (some_details)
		{
			try
			{
				if (details)
					System.out.println(NodeAdapter.prettyXmlString(DOMUtil.nodeToString(d)));
				System.out.println("Number of Nodes = "+getNumNodes(d));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Moves n and its whole subtree into the pools in post-order, so each element is emptied of
	 * its element and text children before it is parked, and descendants reach els before their
	 * ancestors.
	 */
	private static void traverseTree(Node n)
	{
		NodeList nl = n.getChildNodes();
		// Walks backwards because each recursive call removes that child from this live NodeList;
		// walking forwards would shift the next child into the index just visited and skip it.
		for (int i=nl.getLength()-1;i>=0;i--)
		{
			traverseTree(nl.item(i));
		}
      
		// Nodes of any other type, such as comments, are only reported and stay attached to their
		// parent.
		short t = n.getNodeType();
		if (t == Node.TEXT_NODE)
		{
			Node p = n.getParentNode();
			if (p != null)
				p.removeChild(n);
			tns.appendChild(n);
		}
		else if (t == Node.ELEMENT_NODE)
		{
			Node p = n.getParentNode();
			if (p != null)
				p.removeChild(n);
			els.appendChild(n);
		}
		else
			System.out.println("Another kind of node: "+n.getNodeName());
	}

	/**
	 * Each pass pops the last parked element and the last parked text node, so the pools are read
	 * in reverse order of filling. For the built-in XML the first pair is the emptied
	 * getTdmLineModelResponse with the text ADMIN_OOS, and the second is getPort with the false
	 * taken from isALSSupported. Each pool must hold at least LOOP_SIZE nodes.
	 */
	private static void makeNewTree(Document d)
	{
		Node n_root = d.getFirstChild();
		long b = time();
		for (int i=0;i<LOOP_SIZE;i++)
		{	// new child node
			Node e = retrieveNodeByType(Node.ELEMENT_NODE);
			n_root.appendChild(e);
			// text node - this is usually part of the original doc
			Node t = retrieveNodeByType(Node.TEXT_NODE);
			e.appendChild(t);
		}
		long e = time();
		diffTime(b, e);
	}

	/**
	 * Pops the last child of the matching pool; any other type prints a message and returns null.
	 */
	private static Node retrieveNodeByType(short type)
	{
		Node n = null;
		if (type == Node.TEXT_NODE)
		{
			n = tns.getLastChild();
			tns.removeChild(n);
		}
		else if (type == Node.ELEMENT_NODE)
		{
			n = els.getLastChild();
			els.removeChild(n);
		}
		else
			System.out.println("Unknown type");
		return n;
	}

	/**
	 *  Writes used, free and total memory.
	 */
	public static final void mem()
	{
		Runtime r = Runtime.getRuntime();
		long t = r.totalMemory();
		long f = r.freeMemory();
		long p = f;
		// Used heap is derived as total minus free, so 64 MB total with 40 MB free prints 24 MB
		// used, all shown in bytes.
		long u = t - f;
		System.out.println("Used= "+u+". Free= "+f+". Total= "+t);
	}

	/**
	 *  Returns the current time in milliseconds.
	 */
	public static final long time()
	{
		return System.currentTimeMillis();
	}

	/**
	 *  Diff two Times and write out the difference.
	 */
	public static final void diffTime(long before, long after)
	{
      long millis = after-before;
      System.out.println("Time in milliseconds = "+millis);
      // Integer division truncates, so 1999 ms prints as 1 second.
      System.out.println("Time in seconds = "+millis/1000L);
	}

	public static void main(String[] args)
   {
		if (args.length > 0)
			if (!parseArgs(args))
				return;
		mem();
		Document doc = setup();
		mem();
		if (doc != null)
		{
			// Size is reported before and after testRearrangeNodes so the effect of parking and
			// rebuilding can be compared.
			if (size)
			{
				DOMSizer sz = new DOMSizer(4, false, false, false, null);
				System.out.println("'Sum nodes' cnt: "+getNumNodes(doc));
				sz = new DOMSizer(4, false, false, true, null);
				int d = sz.sizeOf(doc);
				System.out.println("Doc total in bytes:  "+d);
			}
			testRearrangeNodes(doc);
			mem();
			if (size)
			{
				DOMSizer sz = new DOMSizer(4, false, false, false, null);
				System.out.println("'Sum nodes' cnt: "+getNumNodes(doc));
				sz = new DOMSizer(4, false, false, true, null);
				int d = sz.sizeOf(doc);
				System.out.println("Doc total in bytes:  "+d);
			}
		}
	}

	/**
	 * Advances i by hand because -f and -i also consume the following argument; an unknown option
	 * prints usage and returns false, so main exits before parsing.
	 */
	private static boolean parseArgs(String[] args)
	{
		boolean ok = true;
		for (int i=0;i<args.length;)
		{
			String s = args[i];
			if (s.equals("-f"))
			{
				inputFile = args[++i];
				i++;
			}
			else if (s.equals("-v"))
			{
				some_details = true;
				details = true;
				i++;
			}
			else if (s.equals("-n"))
			{
				some_details = true;
				i++;
			}
			else if (s.equals("-s"))
			{
				size = true;
				i++;
			}
			else if (s.equals("-i"))
			{
				// Integer.decode also accepts hex and octal forms; the value is halved because
				// each pass in makeNewTree attaches two nodes, so -i 50 gives 25 passes and -i 7
				// gives 3.
				LOOP_SIZE = java.lang.Integer.decode(args[++i]);
				LOOP_SIZE /= 2;
				i++;
			}
			else
			{
				System.out.println("usage:  TextXerces [-f input-file] [-i node-count] [-n | -v | -s]");
				System.out.println("  -i how many nodes to rename; default is 50");
				System.out.println("  -n is some details; prints number of nodes");
				System.out.println("  -v is verbose; prints details of the tree");
				System.out.println("  -s uses the DOMSizer; prints size of the tree");
				ok = false;
				break;
			}
		}
		return ok;
	}

	/**
	 * Sums sz.sizeOf for n and, recursively, for each node the DOMUtil child-elements iterator
	 * yields.
	 */
	private static int getSize(Node n, DOMSizer sz)
	{
		int cnt = 0;
		Iterator i = DOMUtil.getChildElementsIterator(n);
		while(i.hasNext())
			cnt += getSize((Node)i.next(), sz);
		return cnt + sz.sizeOf(n);
	}

}
