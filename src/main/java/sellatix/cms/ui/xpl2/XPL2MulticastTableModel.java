/*
 * Read-only table of multicast groups that the module reports for the SVLAN ranges chosen in an
 * SVlanListPropertyEditor. reload turns those ranges into sVlanRangeInfo queries and stores the
 * resulting report array and row count; getValueAt formats each report's IP address, VLAN id and
 * resolved port names. reload fires no event itself, so refreshMyLines must be called after it to
 * redraw. update, applyToModel and refreshFromModel do nothing.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.EtherL2Media.sMcastReportInfo;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModels;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SVlanList;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.SvlanRange;
import sellatix.util.gui.SVlanListPropertyEditor;

import java.util.Observable;
import java.util.Observer;

import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;

public class XPL2MulticastTableModel extends AbstractTableModel implements Observer {

	
	 /**
	  * Shared empty array used by reload when the editor holds no list, so the query then carries
	  * zero ranges.
	  */
	 static final SvlanRange[] RANGE_ARRAY_TEMPLATE = new SvlanRange[0];
	
	public static final int MCAST_IP_ADDRESS_INDEX = 0;
	public static final int VLAN_INDEX = 1;
	public static final int PORTLIST_INDEX = 2;
	
	private static int EBW = 2 ;
	static final String[] columnNames = {"MCAST IP Address","SVLAN","Port list"};

	private XPL2ModuleModel eqpmtModel = null;

	/**
	 * Zero until a reload succeeds, so the table starts empty.
	 */
	private int numLines = 0;
	private static EmptyBorder emptyBorder = new EmptyBorder(0, EBW, 0, EBW);

	private SVlanListPropertyEditor svlanList;
	/**
	 * Null until the first successful reload; rows index into it.
	 */
	private	sMcastReportInfo[] mcastInfo ;
	private EntityTableModel etm;
	protected EntityCellRenderer myPortRenderer;
	private InterfaceModels ifs;
	
	

	public XPL2MulticastTableModel(XPL2ModuleModel eqpmtModel, SVlanListPropertyEditor svlanList) {

		this.eqpmtModel = eqpmtModel;
		this.svlanList = svlanList;
		myPortRenderer = new EntityCellRenderer(false);
		refreshMyLines();
		etm = eqpmtModel.getNodeModelDelegate().getEntityTableModel();
		ifs = eqpmtModel.getNodeModelDelegate().getIfModels();
		
	}

	
	public void refreshMyLines(){
		fireTableDataChanged();
	}
	
	public boolean isCellEditable(int row, int column) {
		// Only the port list column accepts editing.
		if (column == PORTLIST_INDEX )
			return true;

		return false;
	}

	public boolean flowControlChanged() {
		return false;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column) {
		String text = null;

		// Out-of-range column indexes give a null name.
		if (column >= 0 && column < columnNames.length) {
			text = columnNames[column];
		}
		return text;
	}

	public int getRowCount() {
		return numLines;
	}

	public Object getValueAt(int row, int column) {

		Object retVal = null;
		
		// Any exception while building a cell is caught and leaves the cell null.
		try{
			switch (column) {
			
			case MCAST_IP_ADDRESS_INDEX: {
				retVal = getIpAddress(mcastInfo[row].mcastIpAddr);
				break;
			}
			case VLAN_INDEX: {
				retVal = Short.toString(mcastInfo[row].vlanId);
				break;
			}
			case PORTLIST_INDEX: {
				retVal = getSubscribedPorts(mcastInfo[row].portList);
				break;
			}			
			}
		}
		catch(Exception ex) {
			if(db.on()) {
				db.println("Error in getValueAt in XPL2SecurityTableModel "+ex);
				sellatix.util.KDebug.printStackTrace(ex);
			}
		}

		return retVal;

	}

	private String getIpAddress(sIpAddr mcastIpAddr) {
		return IpAddrFactory.ipToString(IpAddrFactory.getIIpAddr(mcastIpAddr));
	}


	/**
	 * For each interface id, takes the port of its first lower-layer model and appends its name
	 * plus a newline; ids that cannot be resolved are skipped. The StringBuilder is returned as
	 * the cell value.
	 */
	private Object getSubscribedPorts(int[] portList) {
		StringBuilder portListStr = new StringBuilder();
		for(int i=0; i < portList.length; i++){
			try {
				IPortModel pInf = ifs.getInterfaceModel(portList[i]).getLowerLayerModels()[0].getPortModel();
				portListStr.append(myPortRenderer.getPortString(pInf, false));
				portListStr.append("\n");
			} catch (NoSuchInterface e) {
				db.printStackTrace(e);
			} catch (AbstractCmsNoSuchEntityException e) {
				db.printStackTrace(e);
			}
		}
		return portListStr;
	}

	public void refreshLineFromModel(int row) {
		try {
			fireTableRowsUpdated(row, row);
		} catch (Exception ex) {
			if (db.on()) {
				sellatix.util.KDebug.printStackTrace(ex);
			}
		}
	}

	public void applyToModel(int line) throws Exception {
		// Noop
	}

	public void refreshFromModel() throws Exception {

	}

	public void update(Observable o, Object arg) {
	}

	public void reload() {
		// For example, a list holding range 100-200 becomes one sVlanRangeInfo with min 100 and
		// max 200.
		SvlanRange[] ranges = RANGE_ARRAY_TEMPLATE;
		SVlanList _sVlanList = svlanList.getSVlanList();
		if(_sVlanList != null)
			ranges = _sVlanList.getRanges();
		
		sVlanRangeInfo[] data = new sVlanRangeInfo[ranges.length];

		for (int i = 0; i < ranges.length; i++) {
			sVlanRangeInfo vlanRange = new sVlanRangeInfo();
			vlanRange.minVlanId = ranges[i].low;
			vlanRange.maxVlanId = ranges[i].high;
			data[i] = vlanRange;
		}
		
		try {
			mcastInfo = eqpmtModel.getVlanMultiCastInfoList(data);
			// If the query throws NoSuchInterface or WrongInterfaceType, mcastInfo and numLines
			// keep their previous values.
			this.numLines = mcastInfo.length;
		} catch (NoSuchInterface e) {
			db.printStackTrace(e);
		} catch (WrongInterfaceType e) {
			db.printStackTrace(e);
		}
	}

	public void dispose() {
	}

	private static final SDebug db = new SDebug("XPL2MulticastTableModel");
}
