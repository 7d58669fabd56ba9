/*
 * Table model for rows of learned MAC addresses, with column renderers built from its
 * MacAddrDataSource and the chassis. setModel and each clearing or fetching call hand the work to
 * that data source, and each call other than setModel then clears the table's selection so no
 * earlier row stays selected.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Epos.sLearnedAddress;
import sellatix.cms.model.EtherModuleModel;
import sellatix.cms.model.IChassisModel;
import sellatix.util.gui.row.SortableRowTableModel;

import java.util.ArrayList;

public class EtherMacAddrTableModel extends SortableRowTableModel
{	
	private ArrayList vlanList = new ArrayList();

	public EtherMacAddrTableModel(MacAddrDataSource dataSource, IChassisModel chassis)
	{
		super(dataSource, MacAddrColumnRenderer.createTableRenderers(dataSource, chassis),
			  sLearnedAddress.class);
	}
	
	/**
	 * getDataSource is cast to MacAddrDataSource here and in the methods below, which holds for
	 * the source passed to the constructor.
	 */
	public void setModel(EtherModuleModel module)
	{
		((MacAddrDataSource)getDataSource()).setModel(module);
	}
	
	public void clearSelectedRows(int[] rows)
	{
		((MacAddrDataSource)getDataSource()).clearSelectedRows(this, rows);
		table.clearSelection();
	}

	public void clearLearnedAddress()
	{
		((MacAddrDataSource)getDataSource()).clearLearnedAddress();
		table.clearSelection();
	}

	public void clearByVlan(short vlan)
	{
		((MacAddrDataSource)getDataSource()).clearByVlan(vlan);
		table.clearSelection();
	}

	public void clearByPort(int port)
	{
		((MacAddrDataSource)getDataSource()).clearByPort(port);
		table.clearSelection();
	}

	public void getLearnedAddressList()
	{
		((MacAddrDataSource)getDataSource()).getLearnedAddressList();
		table.clearSelection();
	}

}
