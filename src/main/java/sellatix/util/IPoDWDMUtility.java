/*
 * Serves the SRLG dialogs and reports of the IP over DWDM network with three groups of helpers.
 * The first walks the Network singleton for SRLG nodes, DWDM links and link names. The second
 * checks SRLG values and converts them between comma separated text and DefaultListModels,
 * normalizing each value to plain decimal so "007" and "7" count as the same. The third writes the
 * SRLGs of an MSTP node and its sides onto the router interfaces its LMP data links reach; all
 * this state lives in the network models, and the singleton holds none.
 */
package sellatix.util;

import sellatix.cms.model.Feature;
import sellatix.cms.model.ILmpDataLinkModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ISideModels;
import sellatix.cms.model.LmpDataLinkModel;
import sellatix.cms.model.OchncHelper;
import sellatix.cms.topo.DwdmNetLink;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.Network;
import sellatix.cms.ui.DwdmSide;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.DefaultListModel;

import com.cisco.crs.model.PlatformNodeModel;
import com.cisco.crs.model.PlimPortId;

/**
 * What the SRLG reports need of the IP over DWDM network: the MSTP nodes and the DWDM links that
 * hold SRLGs, the checks and the list forms of SRLG values (numbers from 0 to 4294967294, the
 * additional ones written as one comma separated string, at most 20 of them), and the update of
 * the SRLGs of the router's DWDM interfaces connected to an MSTP node by LMP data links.
 */
public class IPoDWDMUtility {

	private static final SDebug db = new SDebug("IPoDWDMUtility");
	private static final long MAX_SRLG = 4294967294L;
	private static final int MAX_ADDITIONAL_SRLG = 20;
	private static IPoDWDMUtility instance;

	private IPoDWDMUtility() {
	}

	public static synchronized IPoDWDMUtility instance() {
		if (instance == null)
			instance = new IPoDWDMUtility();
		return instance;
	}

	/** The nodes of the network that hold SRLGs: the MSTP nodes with the SRLG feature. */
	public List<INodeModel> getSRLGNodes() {
		List<INodeModel> nodes = new ArrayList<INodeModel>();
		for (Object o : Network.instance().getAllElements()) {
			INodeModel node = ((INetElement) o).getNodeModel();
			if (Feature.provides(node, Feature.SRLG_COMT_SUPPORT) && node.getNodeType() == 2)
				nodes.add(node);
		}
		return nodes;
	}

	/** The DWDM links of the network, one of the two directions of each. */
	public List<INetLink> getDwdmLinks() {
		List<INetLink> links = new ArrayList<INetLink>();
		for (Object o : Network.instance().getNetLinks()) {
			INetLink link = (INetLink) o;
			// Keeps a link unless its reverse is already listed, so each link appears once, in the
			// direction met first.
			if (link instanceof DwdmNetLink && !links.contains(link.getReverseLink()))
				links.add(link);
		}
		return links;
	}

	/** The side of the source node the link leaves by. */
	public int getSrcSideId(INetLink link) {
		return OchncHelper.getSideFromPortIndex(link.getSrc().getNodeModel(), link.getSrcEntityIndex());
	}

	/** The side of the destination node the link arrives at. */
	public int getDstSideId(INetLink link) {
		return OchncHelper.getSideFromPortIndex(link.getDst().getNodeModel(), link.getDstEntityIndex());
	}

	/** The name of a link: "node side - node side". */
	public String constructLinkFormat(INetLink link) {
		return link.getSrc().getNodeModel().getName() + " " + DwdmSide.getSideFromOffset(getSrcSideId(link)) + " - "
				+ link.getDst().getNodeModel().getName() + " " + DwdmSide.getSideFromOffset(getDstSideId(link));
	}

	/** Whether the text is an SRLG value: digits only. */
	public boolean isSRLGValid(String srlg) {
		// Signs, blanks and empty text are rejected; the range is checked separately by
		// isSRLGInRange.
		return srlg != null && srlg.matches("[0-9]+");
	}

	public boolean isSRLGInRange(String srlg) {
		try {
			// srlg must not be null; a negative value, or one too long for a long, is out of range
			// rather than an error.
			long value = Long.parseLong(srlg.trim());
			return value >= 0 && value <= MAX_SRLG;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Whether the values differ from one another and from every value of the list. */
	public boolean isSRLGUnique(String[] srlgs, DefaultListModel list) {
		List<String> seen = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++)
			seen.add(normalize(list.get(i).toString()));
		for (String s : srlgs) {
			// Values are normalized first, so "07" clashes with "7"; a value repeated within srlgs
			// itself also makes the result false.
			if (seen.contains(normalize(s)))
				return false;
			seen.add(normalize(s));
		}
		return true;
	}

	/** Whether the value is none of the comma separated values. */
	public boolean isSRLGUnique(String srlg, String existingSRLGs) {
		return !splitSRLGs(existingSRLGs).contains(normalize(srlg));
	}

	/** Whether one more additional SRLG may be added to the list. */
	public boolean isSRLGCountOk(DefaultListModel list) {
		// True while fewer than 20 values are listed, so adding one keeps the list at no more than
		// 20.
		return list.size() < MAX_ADDITIONAL_SRLG;
	}

	/** Adds the value to the list, which stays in ascending order. */
	public void addElement(DefaultListModel list, String srlg) {
		long value = Long.parseLong(srlg.trim());
		int i = 0;
		// Every listed value must parse as a long; the value goes before the first one not
		// smaller, so adding "07" to 3, 10 puts "7" at index 1.
		while (i < list.size() && Long.parseLong(list.get(i).toString()) < value)
			i++;
		list.add(i, Long.toString(value));
	}

	/** Fills the list with the comma separated values, in ascending order and each once. */
	public void updateAdditionalSRLGList(DefaultListModel list, String srlgs) {
		list.removeAllElements();
		SortedSet<Long> sorted = new TreeSet<Long>();
		// The sorted set drops duplicates, so " 5,003,5" fills the list with 3 and 5; a
		// non-numeric value throws NumberFormatException.
		for (String s : splitSRLGs(srlgs))
			sorted.add(Long.valueOf(s));
		for (Long value : sorted)
			list.addElement(value.toString());
	}

	/** The values of the list as one comma separated string. */
	public String getAdditionalSRLGString(DefaultListModel list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0)
				sb.append(',');
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	/** The comma separated values with the old value replaced by the new one. */
	public String getUpdatedSRLG(long oldSRLG, String newSRLG, String existingSRLGs) {
		StringBuilder sb = new StringBuilder();
		for (String s : splitSRLGs(existingSRLGs)) {
			if (sb.length() > 0)
				sb.append(',');
			// Every occurrence of the old value is replaced: "1, 02,3" with 2 replaced by "09"
			// gives "1,9,3"; without the old value, the values are only normalized.
			sb.append(s.equals(Long.toString(oldSRLG)) ? normalize(newSRLG) : s);
		}
		return sb.toString();
	}

	/** The comma separated values, each without blanks and leading zeros; empty for none. */
	public List<String> splitSRLGs(String srlgs) {
		List<String> values = new ArrayList<String>();
		if (srlgs != null) {
			StringTokenizer st = new StringTokenizer(srlgs, ",");
			while (st.hasMoreTokens()) {
				String s = st.nextToken().trim();
				// Empty entries are skipped, so "1,,2" gives 1 and 2.
				if (s.length() > 0)
					values.add(normalize(s));
			}
		}
		return values;
	}

	private static String normalize(String srlg) {
		String s = srlg.trim();
		try {
			// Parsing drops leading zeros and any "+" sign; text that is not a long comes back
			// only trimmed.
			return Long.toString(Long.parseLong(s));
		} catch (NumberFormatException e) {
			return s;
		}
	}

	/** Updates the SRLGs of the router interfaces on both ends of the link. */
	public void updateCRS(INetLink link) throws Exception {
		updateCRS(link.getSrc().getNodeModel());
		// The source is updated first, so an exception there leaves the destination untouched.
		updateCRS(link.getDst().getNodeModel());
	}

	/**
	 * Sets on each router DWDM interface that an LMP data link connects to the node the SRLGs
	 * its wavelength takes there: those of the node and those of the link of the side of the
	 * node's port.
	 */
	public void updateCRS(INodeModel node) throws Exception {
		for (ILmpDataLinkModel l : node.getILmpDataLinkModels().getIDataLinks()) {
			LmpDataLinkModel dataLink = (LmpDataLinkModel) l;
			// Only data links that end on a router interface are updated.
			if (!dataLink.isRemoteCrs())
				continue;
			String crsAddr = InetUtil.makeDottedString(
					node.getILmpTeLinkModels().getITeLink(dataLink.getLocalTeLinkId()).getIRemoteNodeId());
			INodeModel crs = getCrsNode(crsAddr);
			if (crs == null) {
				// A router missing from the network is logged and its data link skipped, instead
				// of failing the whole update.
				db.println("updateCRS: no router " + crsAddr + " for " + node.getName());
				continue;
			}
			List<Long> srlgs = new ArrayList<Long>();
			// The list holds the node's unique SRLG and its additional ones, then, when the port
			// lies on a side other than 0, that side's unique and additional link SRLGs.
			srlgs.add(Long.valueOf(node.getUniqueNodeSRLG()));
			for (String s : splitSRLGs(node.getAdditionalNodeSRLG()))
				srlgs.add(Long.valueOf(s));
			int side = OchncHelper.getSideFromPortIndex(node, dataLink.getLocalPortId());
			if (side != 0) {
				ISideModels sides = node.getSideModels();
				srlgs.add(Long.valueOf(sides.getUniqueLinkSRLG(side)));
				for (String s : splitSRLGs(sides.getAdditionalLinkSRLG(side)))
					srlgs.add(Long.valueOf(s));
			}
			String ifName = new PlimPortId(dataLink.getRemoteCrsPortId()).toString();
			com.cisco.crs.model.EntityTableModel table = (com.cisco.crs.model.EntityTableModel) crs.getEntityTable();
			table.deleteSRLG(crs, ifName);
			// A failed set throws and stops the node's remaining data links; interfaces handled
			// before it are not rolled back.
			if (!table.setSRLG(crs, srlgs, ifName))
				throw new Exception("The SRLGs of " + ifName + " could not be set on " + crs.getName());
		}
	}

	/** The router of the network with that address, or null. */
	private INodeModel getCrsNode(String address) {
		for (Object o : Network.instance().getAllElements()) {
			INodeModel node = ((INetElement) o).getNodeModel();
			// The first router whose host name equals the address text is returned.
			if (node instanceof PlatformNodeModel && address.equals(node.getHostName()))
				return node;
		}
		return null;
	}
}
