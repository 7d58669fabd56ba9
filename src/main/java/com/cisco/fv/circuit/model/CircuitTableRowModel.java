package com.cisco.fv.circuit.model;

import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.model.InvalidNodeId;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The model base been implemted by the choice of Selected or Aggregatee Power
 *
 *
 */
public  abstract  class CircuitTableRowModel {

	/**
	 * Contains a line of data
	 *
	 */
	private class Data {
		public int type;
		public String name;
		public String powerInSpann;
		public String powerOut;

		/**
		 * reference drawable
		 */
		public IFvNetNode node;

		/**
		 * The node is null for span rows, so removeData never drops them.
		 */
		public Data(IFvNetNode dataNode,int _type, String _name,String _powerInSpann,String _powerOut){
			node = dataNode;
			type = _type;
			name = _name;

			powerInSpann = _powerInSpann;
			powerOut =_powerOut;
		}
	}
	/**
	 * The array of all the source
	 */
	private ArrayList<Data> data;

	protected SDebug sd = new SDebug("CircuitTableRowModel");

	protected CircuitTableRowModel(){
		data = new ArrayList<Data>();
	}

	/************************************************************************************
	 *
	 * 							LOADING METHODS
	 *
	 ***********************************************************************************/
	/**
	 * Method abstract depend of the type
	 */
	protected abstract void prepareRow();

	/**
	 * Add a row to the data
	 * @param source the node of the row, or null
	 * @param type the type of the row
	 * @param nameOfRow
	 * @param pwIn
	 * @param pwOut
	 */
	protected void addData(IFvNetNode source ,int type, String nameOfRow, String pwIn, String pwOut) {
		// Rows are appended in call order, and that order is the table's row order.
		data.add(new Data(source,type,nameOfRow,pwIn,pwOut));
	}

	/**
	 * Removes every row whose node id matches, so a node with several rows loses them all. source
	 * must not be null.
	 */
	protected void removeData(IFvNetNode source ){
		for(Iterator iter = data.iterator();iter.hasNext();){
			Data datum = (Data)iter.next();
			// Node ids are compared with ==, which matches by value only if getNodeId returns a
			// primitive.
			if(datum.node != null && datum.node.getNodeId() == source.getNodeId()){
				iter.remove();
			}
		}
	}

	/**
	 * @return the size
	 */
	public int size() {
		return data.size();
	}
	/**
	 * @param row of the cell
	 * @return the int type of that particular row
	 */
	public int getType(int row) {
		// row must be in range [0, size()), or ArrayList throws IndexOutOfBoundsException.
		return data.get(row).type;
	}
	/**
	 * @param row of the cell
	 * @return the String name of that particular row
	 */
	public String getName(int row) {
		return data.get(row).name;
	}
	/**
	 * @param row
	 * @return the power in or the span loss of that row
	 */
	public String getPowerInSpann(int row) {
		return data.get(row).powerInSpann;
	}
	/**
	 * return the String power Out of one particular row
	 *
	 * @param row
	 * @return the powerOut
	 */
	public String getPowerOut(int row) {
		return data.get(row).powerOut;
	}

	/**
	 * <p>Clean the reference in the object data
	 */
	public void dispose(){
		data.clear();
	}

	/************************************************************************************
	 *
	 * 									UTILITIES METHODS
	 *
	 ***********************************************************************************/

	/**
	 * prepare the links for the data model
	 *
	 * @param srcNode
	 * @param destNode
	 * @param linkIndex
	 */
	protected void prepareLink(IFvNetNode srcNode, IFvNetNode destNode, IFvNetLink linkIndex){
		//Calculate from the link the span loss with the side information
		String[] spanLoss = calculateSpanLoss( destNode, linkIndex);
		String destSide = "";
		String srcSide = "";
		//If the node are not inited exit force
		if(!srcNode.isInited() || !destNode.isInited())
			return;

		try {
			// destSide comes from destNode's entity at the link's source index, and srcSide from
			// srcNode's entity at the destination index. A missing entity leaves the side text
			// empty.
			int side = destNode.getFvDelegate().getEntityModelByIndex( linkIndex.getSrcEntityIndex()).getSide();
			String dwdmSide = DwdmSide.getSideFromOffset(side);
			destSide = "/"+dwdmSide;
		} catch (InvalidNodeId e) {
			if(sd.on()) sd.println("No Destination Side");
		}

		try {
			int side = srcNode.getFvDelegate().getEntityModelByIndex( linkIndex.getDstEntityIndex()).getSide();
			String dwdmSide = DwdmSide.getSideFromOffset(side);
			srcSide = "/"+dwdmSide;
		} catch (InvalidNodeId e) {
			if(sd.on()) sd.println("No Source Side");
		}
		//The name of the line is in the format the method will assume is a "fictive" node with type
		String name = srcNode.getName()+srcSide+" -> "+destNode.getName()+destSide;
		if(spanLoss != null){
			// Index 2 of the span loss array is the value shown.
			addData( null, FVCircuitTableModel.SPAN, name, spanLoss[2],null);
		}else{
			addData( null, FVCircuitTableModel.SPAN, name,"N/A",null);
		}
	}

	/**
	 * Generate for the node passed certain line With value extract
	 *
	 * @param node
	 */
	protected void prepareNode( IFvNetNode node){
		String nodeName = node.getName();
		// If the status of the node must not be shown
		if (!node.isFVActive()) {
			removeData(node);
			return;
		}

		//First open
		if (node.isInited()) {
			//Get the power for all line attached
			ArrayList powerAray = getNodePower( node);
			if(powerAray != null){
				for (Iterator itr = powerAray.iterator(); itr.hasNext();) {
					HashMap pwElement = (HashMap) itr.next();
					// Each map gives one row, keyed by "NAME", "PIN" and "POUT"; a missing key
					// leaves that cell null.
					addData( node, FVCircuitTableModel.NODE,
					(String) (pwElement).get("NAME"),
					(String) (pwElement).get("PIN"),
					(String) (pwElement).get("POUT"));
				}
			}
		} else if(sd.on()) sd.println("The Node is not ready");
	}

	/**
	 * Calculate the Span Loss value
	 *
	 *
	 * @param destDrawble
	 * @param linkIndex
	 * @return
	 */
	abstract String[] calculateSpanLoss(IFvNetNode destDrawble, IFvNetLink linkIndex);
	/**
	 * Get the node power depending of the setting
	 *
	 *
	 * @param drawableNode
	 * @return
	 */
	abstract ArrayList<HashMap<String,String>> getNodePower(IFvNetNode drawableNode);

	// ......................................................................................
	//
	// 												Methods Abstract
	//
	// ......................................................................................
	public abstract void prepareNodeData(IFvNetNode drawableNode);
}
