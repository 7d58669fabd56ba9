/*
 * Builds a two-column Swing table that pairs mesh patch panel ports with card ports for each
 * optics module that MaintPwrMonitoringPane.getWxc reports. refresh() rebuilds the row list
 * through compileSourceData and then notifies table listeners. Each module becomes one TableData
 * row built from its patch cords, followed by a second row copied from it whose labels depend only
 * on the card's equipment type. When the model is a NodeModelDelegate, cards from every chassis
 * are gathered and the card port labels get a shelf prefix; for a single chassis they do not.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.shelf.MaintPwrMonitoringPane;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

public class WxcMeshppTableModel extends AbstractTableModel {	
	private static final SDebug db = new SDebug("WxcMeshppTableModel");
	private static final String columnNames[] = {
		"Mesh Patch Panel Ports", // 0
		"Ports on Cards" // 1
	};

	public static final int FROM_INDEX = 0;
	public static final int TO_INDEX = 1;

	/**
	 * One table row; the first constructor reads the card's patch cords, while the copy
	 * constructor derives the paired second row from the same card and side.
	 */
	public class TableData {  // each row of data
		private OpticsModuleModel card;
		private String from;
		private String to;
		private boolean multiShelf;
		private boolean hasPatchord;
		private String optSide;

		public TableData( OpticsModuleModel card, boolean multiShelf ) {
			// Such a card leaves hasPatchord false and is skipped by compileSourceData, so card,
			// side and cell text stay unset.
			if ( !card.hasDWDMPatchCord() && card.getSide() == 0 ) {
				hasPatchord = false;   // no patchord and no side: no rows for this card
			}
			else {
				this.card = card;
				this.multiShelf = multiShelf;
				try {
					// The side label comes from the side offset of the card's first optics line;
					// each of the three lookup failures falls back to offset 0.
					optSide = DwdmSide.getSideFromOffset(
							card.getOpticsLineModels()[0].getSide());
				}
				catch( NoSuchInterface e ) {
					optSide = DwdmSide.getSideFromOffset( 0 ); // can't get the interface - use default side
				}
				catch(WrongInterfaceType e) {
					optSide = DwdmSide.getSideFromOffset( 0 ); // can't get the interface - use default side
					if ( db.on() ) SDebug.printStackTrace(e);
				}
				catch( InternalCommError e ) {
					optSide = DwdmSide.getSideFromOffset( 0 ); // can't get the interface - use default side
					if ( db.on() ) SDebug.printStackTrace(e);
				}

				try {
					// This is set before the switch, so an unlisted equipment type still yields a
					// row with empty cells; only the catch blocks reset it to false.
					hasPatchord = true;
					switch( card.getEqType() ) {
					case 266 :
					case 270 :
						// The To cell names the card at the far end of an express-output patch
						// cord, or this card's EXP-TX port if no cord qualifies.
						wxcToAmpli( multiShelf, "EXP-TX", card.getDWDMPatchCords());
						setFrom(multiShelf, "LC");
						break;
					case 129 :
					case 130 :
					case 196 :
					case 239 :
					case 240 :
					case 277 :
					case 278 :
					case 281 :
						setTo( multiShelf, "LINE-TX", card );
						setFrom(multiShelf, "LC");
						break;
					default :
						if ( db.on() ) {
							db.println( "Wrong card. create an empty to and from cell" );
						}
						to = ""; 
						from = ""; 
						break;
					}
				}
				catch( FeatureUnsupported e ) {
					if ( db.on() ) {
						db.println( "No Patchord. create an empty to and from cell" );
					}
					to = ""; 
					from = "";
					hasPatchord = false; // if no patchord
					if ( db.on() ) SDebug.printStackTrace(e);
				}
				catch( NoSuchInterface e ) {
					if ( db.on() ) {
						db.println( "No Patchord. create an empty to and from cell" );
					}
					to = ""; 
					from = "";
					hasPatchord = false; // if no patchord
					if ( db.on() ) {
						SDebug.printStackTrace(e);
					}
				}
				catch( AbstractCmsNoSuchEntityException e ) {
					if ( db.on() ) {
						db.println( "No Patchord. create an empty to and from cell" );
					}
					to = ""; 
					from = "";
					hasPatchord = false; // if no patchord
					if ( db.on() ) {
						SDebug.printStackTrace(e);
					}
				}
			}
		}
		/**
		 * hasPatchord is not copied; the row is only ever built from a row whose hasPatchord is
		 * true, and nothing reads the flag afterwards.
		 */
		public TableData( TableData t ) {
			card = t.card;
			multiShelf = t.multiShelf;
			optSide = t.optSide;
			switch( card.getEqType() ) {
			case 266 :
			case 270 :
				setFrom(multiShelf, "MPO" );
				setTo( multiShelf, "EXP-RX (1-8)", card );
				break;
			case 129 :
			case 130 :
			case 196 :
			case 239 :
			case 240 :
			case 277 :
			case 278 :
			case 281 :
				setFrom(multiShelf, "LC" );
				setTo( multiShelf, "LC", card );
				break;
			default :
				if ( db.on() ) {
					db.println( "Copy from a Wrong card. create an empty to and from cell" );
				}
				to = ""; 
				from = ""; 
				break;
			}
		}

		public final String getFrom() {
			return from; 
		}
		public final String getTo() {
			return to;
		}
		public final boolean hasPatchord() {
			return hasPatchord; 
		}
		private final void setFrom( boolean multiShelf, String type ) {
			// With type LC and side label S, the cell reads "PP-MESH,LC (S )"; the multiShelf
			// argument does not change this text.
			from = "PP-MESH,"  + type + " (" + optSide + " )";
		}

		private void setTo(boolean multiShelf, String portName, OpticsModuleModel card) {
			to = setPatchString( multiShelf, portName, card );
		}

		// WXC to amplifier card ports
		private void wxcToAmpli( boolean multiShelf, String defaultPort, sOpticalPatchCord cords[] ) 
		throws AbstractCmsNoSuchEntityException {
			// Patch cord endpoints are indices into the node's entity table and are resolved to
			// entity models here.
			EntityTableModel etm = card.getNodeModelDelegate().getEntityTableModel();
			boolean used = false;  // set once a target port is found

			// The search ends at the first cord that leads from an express output to a card of a
			// listed type; later cords are ignored.
			for( int i=0; i<cords.length && ! used; i++ ) {
				IEntityModel tmp = etm.getEntityModelByIndex( cords[i].from );
				// find out if this is an express output port
				boolean isExport = false;
				try { 
					// If the port type lookup fails, isExport stays false and the cord is skipped.
					isExport = ((OpticsPortModel) tmp).getOptPortType ()== OpticalPortType.OUT_EXPRESS; 
				}
				catch ( NoSuchEquipment ignore ) {}
				catch ( WrongPortType ignore ) {}

				if (isExport) {
					IEntityModel toModel = etm.getEntityModelByIndex( cords[i].to );
					// The destination's parent equipment type picks the label: 129 gets COM-TX and
					// the other listed types get LINE-TX; any other type leaves used false, so the
					// search goes on.
					switch (toModel.getParent().getEqType ()) {
					case 129:
						setTo( multiShelf, "COM-TX", (OpticsModuleModel)toModel.getParent () );
						used = true;
						break;
					case 130:
					case 196:
					case 239:
					case 240:
					case 277:
					case 278:
					case 281:
						setTo( multiShelf, "LINE-TX", (OpticsModuleModel) toModel.getParent () );
						used = true;
						break;
					}
				}
			}
			// This covers an empty cord array too, which gives defaultPort on this card.
			if ( ! used ) {
				setTo( multiShelf, defaultPort, card );
			}      
		}
	}

	/**
	 * compileSourceData replaces this list instead of changing it, so a list obtained earlier from
	 * getSourceData keeps the old rows.
	 */
	private ArrayList<TableData> sourceData = new ArrayList<TableData>();  // array list of a row
	private NodeModelDelegate nodeModel;
	IModel model;

	public WxcMeshppTableModel(NodeModelDelegate nodeModel, IModel model){
		this.nodeModel = nodeModel;
		this.model = model;
	}

	//number of columns
	public int getColumnCount(){
		return columnNames.length;
	}

	//name of the column
	public String getColumnName(int column) {
		return columnNames[column];
	}


	//number of row
	public int getRowCount(){
		return sourceData.size();
	}

	public ArrayList<TableData> getSourceData(){
		return ( sourceData ); 
	}

	//get value for a cell
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A column index other than 0 or 1 returns null.
		switch (columnIndex) {
		case FROM_INDEX:
			return sourceData.get(rowIndex).getFrom();
		case TO_INDEX:
			return sourceData.get(rowIndex).getTo();
		}
		return null;
	}

	public void refresh() { 
		// The rows are rebuilt before the event fires, so listeners read the new data.
		compileSourceData(); 
		fireTableDataChanged(); 
	}

	// build local table array for go UI table
	private void compileSourceData() {

		ArrayList wxcList = null; 
		boolean multiShelf = false;
		if( MaintPwrMonitoringPane.hasWxc( nodeModel ) ) {
			if(model instanceof IChassisModel) {
				// get a list of wxc cards on the current chassis
				wxcList = new ArrayList(MaintPwrMonitoringPane.getWxc(model));

			}else if(model instanceof NodeModelDelegate){
				// In the node-wide view, cards are appended chassis by chassis, and multiShelf
				// adds "Shelf n," to the card port labels.
				wxcList = new ArrayList(0); 
				multiShelf = true;
				// add all wxc card in all chassis to the list
				IEntityModel[] chassis = nodeModel.getChassisModels();
				for(int i=0; i<chassis.length; i++) {
					ArrayList controlCard = new ArrayList(MaintPwrMonitoringPane.getWxc(chassis[i]));          
					for(Iterator cardIt=controlCard.iterator(); cardIt.hasNext(); ) {
						wxcList.add(cardIt.next());   // append to the list
					}
				}  
			}

			ArrayList tmpSourceData = new ArrayList();
			for ( Iterator itr = wxcList.iterator(); itr.hasNext(); ) { // each card
				TableData p = new TableData(((OpticsModuleModel)(itr.next())), multiShelf );
				// Each accepted card adds two consecutive rows; for example, three cards with
				// patch cords give six rows.
				if ( p.hasPatchord() ) {// if no patchord, don't show it in table
					tmpSourceData.add( p ); 
					tmpSourceData.add( new TableData(p) ); 	// if there is a patchord, there will be 2 lines.
				}
			}


			sourceData = new ArrayList(tmpSourceData);
		}
		else {
			// Without WXC cards on the node, the table is emptied.
			sourceData = new ArrayList();
		}
	}

	/**
	 * Example: multiShelf true, shelf 2, slot 5, type name T, port LINE-TX gives "Shelf 2,Slot 5
	 * (T), port LINE-TX".
	 */
	public static final String setPatchString(boolean multiShelf, String portName, OpticsModuleModel card ) {
		String strBuf = new String();
		if (multiShelf) {
			strBuf += "Shelf " + card.getShelfId() + ",";
		}
		strBuf += "Slot " + String.valueOf(card.getSlot()) +
		" (" + card.getEqTypeName() +  "), ";
		strBuf += "port " + portName;
		return strBuf;
	}

}
