/*
 * Builds the rows of a table of MAC addresses learned by an Ethernet module. getLearnedAddressList
 * fetches the learned entries and the chassis VLAN names, turns each entry into a
 * MacAddrSourceInfo carrying slot, port, starting HO and circuit, then fires a change event. While
 * it builds the rows it also fills two lookup maps: one from row to ifIndex ordered by
 * slot/port/HO, and one from "name (id)" labels to VLAN ids. The delete methods ask the module to
 * remove entries and then rebuild or empty the rows, and fetch and delete return without action
 * until setModel has supplied a module.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Epos.sLearnedAddress;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BridgePortAssociation;
import sellatix.cms.model.CircuitIdFactory;
import sellatix.cms.model.ConnectionModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EtherBackPlaneModel;
import sellatix.cms.model.EtherModuleModel;
import sellatix.cms.model.HoConnectionModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.VlanModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeMap;

public class MacAddrDataSource extends AbstractRowDataSource{
   private static SDebug db = new SDebug("MacAddrDataSource");
   private EtherModuleModel model = null;
   /**
    * VLAN id boxed as Short mapped to its name; replaced on every fetch and read by
    * createMacAddrInfo to label rows.
    */
   private HashMap vlanMap = new HashMap();

   /**
    * Row objects mapped to their ifIndex as Integer, ordered by SlotPortHoComparator; as with any
    * TreeMap, rows the comparator ranks equal share one key, so the later ifIndex replaces the
    * earlier.
    */
   private TreeMap portTreeMap = new TreeMap( new SlotPortHoComparator() );
   /**
    * Labels such as "name (id)" mapped to the Short VLAN id, sorted by the label string's natural
    * order.
    */
   private TreeMap vlanTreeMap = new TreeMap();
   /**
    * Backs getRowCount, getObjectAtRow and getAllObjects; empty until the first successful fetch.
    */
   private MacAddrSourceInfo macAddrInfoList[] = new MacAddrSourceInfo[0];

   public MacAddrDataSource(){
   }

   public void setModel( EtherModuleModel model ){
      this.model = model;
   }

   public void getLearnedAddressList(){
      if (model == null)
         return;

      // Both lookup maps are replaced before the fetch, so they only ever hold entries from the
      // latest list, even when the fetch then fails.
      vlanTreeMap = new TreeMap();
      portTreeMap = new TreeMap( new SlotPortHoComparator() );
      try{
         // retrieve the learned address list
         sLearnedAddress laList[] = model.getLearnedAddressList();
         // retrieve the VLAN list
         vlanMap = getVlans();
         // create the data source
         macAddrInfoList = new MacAddrSourceInfo[ laList.length ];
         // vlanMap has to be refreshed before this loop, since createMacAddrInfo looks up each
         // entry's VLAN name in it.
         for (int i = 0; i < laList.length; i++) {
            macAddrInfoList[i] = createMacAddrInfo( laList[i] );
         }
         fireDataSourceChanged();
      } catch (xNoSuchEquipment xe) {
     	 db.printStackTrace(xe);
		 ErrorMsg.displayError(getFrame(), EMC.EID_MAC_GET_LEARNED_ADDR);
    	  if(db.on)
          db.printStackTrace( xe );
         // Missing equipment empties the table, while an IO failure below leaves the previous rows
         // in place.
         macAddrInfoList = new MacAddrSourceInfo[0];
         fireDataSourceChanged();
      } catch (AbstractCmsIOException ioEx) {
     	 db.printStackTrace(ioEx);
		 ErrorMsg.displayError(getFrame(), EMC.EID_MAC_GET_LEARNED_ADDR);
    	  if(db.on)
         db.printStackTrace( ioEx );
      } 
   }


   /**
    * Boxing the id as Short lets a later lookup with new Short(la.vlanId) match by equals; if two
    * VLANs share an id, the name put last wins.
    */
   private HashMap getVlans(){
      HashMap map = new HashMap();
      VlanModel list[] = Arrays.asList(model.getChassis().getEtherBridgeModel().getVlanList())
	    .toArray(new VlanModel[]{});
      for (int i = 0; i < list.length; i++) {
		VlanModel vlanModel = list[i];
		short id = vlanModel.getId();
		String name = vlanModel.getName();
		map.put(new Short(id),name);
      }
      return map;
   }

   // returns null if the connection models or the circuit id are unavailable
   public String getCircuitName( sCircuitId circuitId ){
      // model is dereferenced here before any check, so setModel must have been called first.
      NodeModelDelegate nmd = model.getChassis().getNodeModelDelegate();
      ConnectionModelsDelegate cmd = (ConnectionModelsDelegate)nmd.getConnectionModels();
      if (cmd == null || circuitId == null){
         if(db.on())
            db.println( "getCircuitName( " + circuitId + " ) cannot get ConnectionModels");
         return null;
      }  
      return cmd.getCircuitName( circuitId );
   }

   public HashMap getVlanMap(){
      return vlanMap;
   }

   /**
    * Slot -1 and null port array are the "unknown location" values that
    * MacAddrSourceInfo.getSlotPortHo renders as "unknown", and they stay that way unless one of
    * the branches below resolves the port.
    */
   private MacAddrSourceInfo createMacAddrInfo( sLearnedAddress la ){
      int   	slotInt   	= -1;
      int       portInts[] 	= null;
      IHoNum    ho        	= null;
      boolean   isBpC     	= false;
      sCircuitId circuitId 	= null;
      
      // an ifIndex without an entity belongs to an Ether backend port
      try{
         // The returned entity is discarded; only whether the lookup throws decides the branch.
         model.getChassis().getEntityTableModel().getEntityModelByIndex( la.ifIndex );
      }catch( AbstractCmsNoSuchEntityException e ){
    	  isBpC = true;
      }
      
      if( isBpC ){
         NodeModelDelegate nmd = model.getChassis().getNodeModelDelegate();
         ConnectionModelsDelegate cmd = (ConnectionModelsDelegate)nmd.getConnectionModels();

         EtherBackPlaneModel ebpm = null;
         try{
        	 // Any failure here, including the cast, leaves ebpm null, so the row keeps the
        	 // unknown location and no circuit.
        	 ebpm = (EtherBackPlaneModel)nmd.getIfModels().getInterfaceModel( la.ifIndex);
         }catch( Exception e ){
        	 if(db.on)db.println("failed to getInterfaceModel in createMacAddrInfo");
        	 if(db.on)db.printStackTrace( e );
         }
         
         if ( ebpm == null  ){
             if(db.on)db.println("EtherBackPlaneModel is null");
         }else{
             if(db.on)db.println("Learned by Ether backend port");
             HoConnectionModel hcm = ebpm.getHoConnection();
             if(hcm == null){
               if(db.on)db.println("HoConnection for "+ebpm.getIndex()+" is null");
             }else
             { 
                 // loop through BridgePortAssociations and find a mapping in which the ether 
                 // backend port is in the association
                 BridgePortAssociation bpas[] = hcm.getBridgePortAssociations();
                 if(bpas != null && bpas.length>0){
                     for (int j=0; j < bpas.length; j++){
                        BridgePortAssociation bpa = bpas[j];
                        // Only the first association whose backplane index matches is used; the
                        // break below stops the search even when no port counterpart is found for
                        // it.
                        if(  bpa.getEtherBackPlane().getIndex() == ebpm.getIndex()  ){
                                    
		                  // get the OC/SONET Port (remote counterpart to the EtherBackplane)
		                  EntityModel pbp = null;
		                  try{
		                    // Without a pool there is no counterpart entity, which is handled the
		                    // same as a failed lookup.
		                    if (bpa.getPool() != null)
		                     pbp = (EntityModel)bpa.getPool().getEntityModel();
		                  } catch( AbstractCmsNoSuchEntityException axe ){
		                   pbp = null;
		                  }
		        
		                  if(pbp == null){
		                    if(db.on)db.println("There is no OC counterpart to the Ether backend");
		                    if(db.on)db.println("The Ether backend port is "+ebpm.getIndex());
		                  }else{
		                    if(db.on)db.println("Ether IfIndex "+ebpm.getIndex()+" maps to OC IfIndex "+pbp.getIndex()); 
				            // Circuit, HO, slot and port are set together only when the
				            // counterpart port exists, so a row never has a circuit without a
				            // location.
				            circuitId = CircuitIdFactory.getCircuitId( hcm.getCircuitId() );
			                ho         = bpa.getStartingHo();
			                slotInt		= pbp.getSlot();
         					// The counterpart entity is cast to PortModel without a check, unlike
         					// getPortInt, which tests instanceof first.
         					portInts	= ((PortModel)pbp).getPortNum();
		                  }
		                  
		                  break;
		                    
		               }
		            }
	            }
	            
	        }
         }
		    
      } else {
	      if(db.on)db.println("Learned by Ether frontport");
	      // Front ports take slot and port from the entity table; a missing entity or one that is
	      // not a PortModel yields -1 and null.
	      slotInt		= getSlotInt( la.ifIndex );
	      portInts		= getPortInt( la.ifIndex );
      }

      MacAddrSourceInfo rv = new MacAddrSourceInfo( la, circuitId, slotInt, portInts, ho );
      // The row must already be complete here, because the comparator orders keys by its slot,
      // port and HO when it is inserted.
      portTreeMap.put( rv, new Integer( la.ifIndex ) );

      Short vlanShort = new Short( la.vlanId );
	  String vlanName = (String)vlanMap.get( vlanShort );
      // Only VLANs known to the chassis get a label; for example, vlanId 10 named "mgmt" adds the
      // key "mgmt (10)" mapping to 10, while an id with no name adds nothing.
      if( vlanName != null )
         vlanTreeMap.put( vlanName + " (" + vlanShort.shortValue() +")", vlanShort );
      return rv;
   }

   public TreeMap getPortTreeMap(){
      return portTreeMap;
   }

   public TreeMap getVlanTreeMap(){
      return vlanTreeMap;
   }

   /**
    * After a successful delete-all the rows are emptied locally without refetching, and the lookup
    * maps keep their old contents; on failure the rows are left as they were.
    */
   public void clearLearnedAddress(){
      if (model == null)
         return;
         
         try{
            model.clearLearnedAddress();
         } catch (xNoSuchEquipment xe) {
        	 db.printStackTrace(xe);
       		 ErrorMsg.displayError(getFrame(), EMC.EID_MAC_CLEAR_LEARNED_ADDR);

        	  if(db.on)
         	  db.printStackTrace( xe );
            return;
         } catch ( AbstractCmsIOException ioEx ){
        	 db.printStackTrace(ioEx);
       		 ErrorMsg.displayError(getFrame(), EMC.EID_MAC_CLEAR_LEARNED_ADDR);
        	  if(db.on)
            db.printStackTrace( ioEx );
            return;
         } 
      
      macAddrInfoList = new MacAddrSourceInfo[0];
      fireDataSourceChanged();
      
   }
   
   /**
    * Column 0 of the table model must hold the MacAddrSourceInfo row objects, and rows holds table
    * row indexes.
    */
   public void clearSelectedRows(EtherMacAddrTableModel tableModel, int rows[]){
      if (model == null)
         return;

      sLearnedAddress clearMe[] = new sLearnedAddress[ rows.length ];
      for(int i = 0; i<rows.length; i++){
         MacAddrSourceInfo msi = 
            (MacAddrSourceInfo)tableModel.getValueAt( rows[i], 0);
         clearMe[i] = msi.getLearnedAddress();
      }
      try{
         model.deleteLearnedAddressList( clearMe, true, true, false );
      } catch (xNoSuchEquipment xe) {
         db.printStackTrace(xe);
         ErrorMsg.displayError(getFrame(), EMC.EID_MAC_CLEAR_SELECTED_ROWS);

         if(db.on)
              db.printStackTrace( xe );
            return;
      } catch ( AbstractCmsIOException ioEx ){
        	 db.printStackTrace(ioEx);
		  ErrorMsg.displayError(getFrame(), EMC.EID_MAC_CLEAR_SELECTED_ROWS);
        	  if(db.on)
            db.printStackTrace( ioEx );
            return;
      } finally{
            // The finally block refetches even after a caught error, because a return inside catch
            // still runs finally, so a second error dialog can follow the first.
            getLearnedAddressList();
      }
    
   }

   public void clearByVlan( short id ){
      if (model == null)
         return;

      sLearnedAddress laList[] = new sLearnedAddress[1];
      // A single placeholder entry in which the VLAN id is the only value taken from the argument;
      // the ifIndex is 0.
      laList[0] = new sLearnedAddress( new sEtherMacAddr( new byte[6] ), id, 0);
      try{
            model.deleteLearnedAddressList( laList, true, false, false );
       if(db.on)db.println("deleting by VLAN "+id);
         } catch (xNoSuchEquipment xe) {
        	 db.printStackTrace(xe);
		  ErrorMsg.displayError(getFrame(), EMC.EID_MAC_CLEAR_BY_PARAM_1,"VLAN");

        	  if(db.on)
            db.printStackTrace( xe );
            return;
         } catch ( AbstractCmsIOException ioEx ){
        	 db.printStackTrace(ioEx);
		  ErrorMsg.displayError(getFrame(), EMC.EID_MAC_CLEAR_BY_PARAM_1,"VLAN");
        	  if(db.on)
            db.printStackTrace( ioEx );
            return;
         } finally{
            getLearnedAddressList();
         }   

       
   }

   public void clearByPort( int ifIndex ){
      if (model == null)
         return;

      sLearnedAddress laList[] = new sLearnedAddress[1];
      // A single placeholder entry in which the ifIndex is the only value taken from the argument;
      // the VLAN id is 0.
      laList[0] = new sLearnedAddress( new sEtherMacAddr( new byte[6] ), (short)0, ifIndex);
      try{
            model.deleteLearnedAddressList( laList, false, false,true );
       if(db.on)db.println("deleting by Port "+ifIndex);
         } catch (xNoSuchEquipment xe) {
        	 db.printStackTrace(xe);
		  ErrorMsg.displayError(getFrame(), EMC.EID_MAC_CLEAR_BY_PARAM_1,"port");

        	  if(db.on)
            db.printStackTrace( xe );
            return;
         } catch ( AbstractCmsIOException ioEx ){
        	 db.printStackTrace(ioEx);
		  ErrorMsg.displayError(getFrame(), EMC.EID_MAC_CLEAR_BY_PARAM_1,"port");
        	  if(db.on)
            db.printStackTrace( ioEx );
            return;
         } finally{
            getLearnedAddressList();
         }   

   }

   /**
    * Parent window for the error dialogs; requires a non-null model.
    */
   private Frame getFrame(){
      return model.getNodeModel().getUiToolkit().getApplicationFrame();
   }

   public int getRowCount( ){
      return macAddrInfoList.length;
   }
   
   public Object getObjectAtRow( int row ){
      // Throws ArrayIndexOutOfBoundsException for a row outside 0 to getRowCount()-1.
      return macAddrInfoList[ row ];
   }

   public Collection getAllObjects(){
      // A fixed-size list view over the current array; a later fetch replaces the array rather
      // than changing this view.
      return Arrays.asList( macAddrInfoList );
   }

   private int getSlotInt( int ifIndex ){
      EntityModel em = null;
      try{
      	em = (EntityModel)model.getChassis().getEntityTableModel().getEntityModelByIndex( ifIndex );
      } catch( AbstractCmsNoSuchEntityException e ){
      }
      // -1 matches the unknown-slot value that createMacAddrInfo starts from.
      if( em == null || !( em instanceof PortModel ) )
         return -1;

      return em.getSlot();
   }

   private int[] getPortInt( int ifIndex ){
      EntityModel em = null;
      try{
      	em = (EntityModel)model.getChassis().getEntityTableModel().getEntityModelByIndex( ifIndex );
      } catch( AbstractCmsNoSuchEntityException e ){
      }
      if( em == null || !( em instanceof PortModel ) )
         return null;
      // Returns null for a missing or non-port entity, and getSlotPortHo then reports the location
      // as unknown.
      return ((PortModel)em).getPortNum(); 
   }

   /**
    * Delegates to MacAddrColumnRenderer.compareSlotPortHo so that the port map's order matches
    * that renderer's ordering; keys of any other type cause a ClassCastException.
    */
   class SlotPortHoComparator implements Comparator{
      public int compare ( Object o1, Object o2 ){
         return MacAddrColumnRenderer.compareSlotPortHo(
                        ((MacAddrSourceInfo)o1), (MacAddrSourceInfo)o2 );
      }
   }

}
