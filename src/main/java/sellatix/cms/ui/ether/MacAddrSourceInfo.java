/*
 * Holds one learned MAC address entry together with where it was learned (slot, port numbers,
 * starting HO and circuit) and renders that location as text for the MAC address table.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Epos.sLearnedAddress;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.HoLoHelper;
import sellatix.util.IHoNum;

class MacAddrSourceInfo{
   private sLearnedAddress learnedAddress;
   private sCircuitId  circuitId;
   private String vlanName;
   private int    slotNo;
   private int    portNo[];
   private IHoNum startingHo;

   public MacAddrSourceInfo(
      sLearnedAddress learnedAddress, 
            sCircuitId  circuitId, 
      int         slot,
      int         portNo[],
      IHoNum      ho ){
      this.learnedAddress 	= learnedAddress;
      this.circuitId 		= circuitId;
      this.slotNo    		= slot;
      this.portNo    		= portNo;
      this.startingHo   	= ho;
   }

   public sLearnedAddress getLearnedAddress(){
      return learnedAddress;
   }

   public sCircuitId getCircuitId(){
      return circuitId;
   }

   public int getSlot(){
      return slotNo;
   }

   public int[] getPortNum(){
      return portNo;
   }

   public IHoNum getHo(){
      return startingHo;
   }

   /**
    * Slot -1 or a null port array gives "unknown"; otherwise slot 3 gives "s3/p" followed by
    * PortHelper's text for the port array, with "/" and the HO display appended only when a
    * starting HO is set.
    */
   public String getSlotPortHo(){
      if( slotNo == -1 || portNo == null )
          return "unknown";
      else{
          String slotPort = "s" + slotNo +"/p"+ PortHelper.getConcatenatedString(portNo);
          if ( startingHo != null ){
            String ho = HoLoHelper.getDisplay( startingHo, true );
            slotPort += "/"+ho;
          }
          return slotPort;
      }   
   }



   /**
    * Lets the row show as its location wherever it is turned into text, such as a default cell
    * renderer.
    */
   public String toString(){
      return getSlotPortHo();
   }   
}
