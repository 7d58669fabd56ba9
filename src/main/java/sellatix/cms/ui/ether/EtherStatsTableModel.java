package sellatix.cms.ui.ether;

import sellatix.cms.idl.EtherMedia.sLineInfo;
import sellatix.cms.idl.Rmon.sTimedStatsPair;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BridgePortAssociation;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.ConnectionModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EtherMediaModel;
import sellatix.cms.model.EtherPmStatsSeries;
import sellatix.cms.model.EventUtilities;
import sellatix.cms.model.HoConnectionModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IHoConnectionModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchStatsSeries;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.shelf.SmpEtherStatsPane;
import sellatix.util.HoLoHelper;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.IFixedColumnsTableModel;
import sellatix.util.gui.TransmitReceive;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.swing.table.AbstractTableModel;

/**
 *  TableModel for the Ethernet circuit statistics, handles interface with Chassis
 */
public class EtherStatsTableModel extends AbstractTableModel
   implements IFixedColumnsTableModel {

   /** FIXED_COLUMNS < must be set to the total number of columns to keep fixed
     * during scrolling:  i.e. Circuit name, size and slot/port'ho, for
     * the Ethernet Style tables
     **/
   public static final int FIXED_COLUMNS = 3;

   private static final SDebug db = new SDebug("EtherStatsTableModel");

   private sLineInfo[] lineInfo;

   private IChassisModel chassis;

   private int numLines;
   private boolean refresh = false;

   private SmpEtherStatsPane parent;

   private int nCols;

   private String colNames[];

   private ArrayList etherPmStatsList;
   private ArrayList circuitNameList;

   private String lastIntervalTimeStamp;

   private DateFormat timeFmt;

   private EventUtilities eventUtilities;

   /**
    *  Allocate a new table model for the given chassis.
    */
   public EtherStatsTableModel(SmpEtherStatsPane p,
      IChassisModel oldChassis) {
      chassis = oldChassis;
      parent = p;

      lineInfo = null;

      refresh = false;
      nCols = 0;
      colNames = new String[nCols];

      etherPmStatsList = new ArrayList(0);

      lastIntervalTimeStamp = "";
      timeFmt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                   DateFormat.MEDIUM);

      eventUtilities = EventUtilities.
                         getInstance((NodeModelDelegate) chassis.getNodeModel());
   }

   public Object getValueAt(int row, int col) {
      EtherPmStats etherPmStat = (EtherPmStats) etherPmStatsList.get(row);
      sTimedStatsPair[] timedStatsArray = etherPmStat.getTimedStats();

      // first three columns are for circuit name, size and slot/port/ho
      if (col == 0)
         return etherPmStat.getCircuitName();
      if (col == 1)
         return etherPmStat.getCircuitSize();
      if (col == 2)
         return etherPmStat.getSlotPortHo();

      // Columns 3 and up map to timedStatsArray[col - 3], so column 3 is the newest bucket
      // ("Prev"). When the circuit has fewer buckets than the column count, the extra cells stay
      // blank. While refresh() is rebuilding, every stats cell shows "" as well.
      if (refresh && (col < (timedStatsArray.length + 3))) {
         return new TransmitReceive(timedStatsArray[col - 3]);
      }
      else
         return "";
   }

   /**
    * Used to just update the number of cols
    */
   public void refreshCols(EtherPmStatsSeries cktSeries) {

      // reset columns
      setDisplayCols(cktSeries);
      fireTableStructureChanged();
      parent.fixedUpColumn();
   }

   /**
    *  Refresh the PM stats of each circuit and rebuild the columns.
    */
   public void refresh(EtherPmStatsSeries cktSeries) throws NoSuchStatsSeries, NoSuchInterface  {
      // refresh stays false while the lists and columns are rebuilt, so getValueAt returns blanks
      // instead of indexing stats that are out of step with the new columns. It is set back to
      // true only once the new structure has been fired.
      refresh = false;
      refreshPmStats(cktSeries);

      // reset columns
      setDisplayCols(cktSeries);
      fireTableStructureChanged();
      parent.fixedUpColumn();

      refresh = true;
   }

   private void refreshPmStats(EtherPmStatsSeries cktSeries) throws NoSuchStatsSeries, NoSuchInterface {
      // New lists are built on each refresh and never cleared in place. If the circuit list comes
      // back null or empty, the table ends up with zero rows.
      etherPmStatsList = new ArrayList(0);

      IHoConnectionModel[] ckts = ((ConnectionModelsDelegate) chassis.getConnectionModels())
            .getHoConnectionModels();
      circuitNameList = new ArrayList(0);

      // This is cleared here so the first circuit with at least one bucket sets the timestamp
      // again below. If no circuit has buckets, it stays "".
      lastIntervalTimeStamp = "";

      if (ckts == null || ckts.length <= 0)
         return;
      
      EtherPmStats[] etherPmStats = null;
      for (int i = 0; i < ckts.length; i++){
         // One circuit can give several rows, one per bridge-port association with a backplane and
         // a port entity. A null or empty result adds no rows.
         etherPmStats = getEtherBackendPortInfo((HoConnectionModel) ckts[i]);
         if (etherPmStats == null || etherPmStats.length <= 0)
            continue;
         for (int j = 0; j < etherPmStats.length; j++){
            // circuitNameList and etherPmStatsList have to grow together at the same index,
            // because sortByCircuitName pairs them by position.
            circuitNameList.add(etherPmStats[j].getCircuitName());
            // This call can throw NoSuchStatsSeries or NoSuchInterface. That aborts the whole
            // refresh and leaves the lists partly filled and unsorted.
            etherPmStats[j].refreshPmStats(cktSeries);
            etherPmStatsList.add(etherPmStats[j]);

            if (lastIntervalTimeStamp.length() == 0) {
               sTimedStatsPair[] timedStats = etherPmStats[j].getTimedStats();
               if (timedStats.length > 0)
                  lastIntervalTimeStamp = timeFmt.format(new Date(timedStats[0].txStat.timeStamp));
            }
         }
      }

      // Rows are sorted by name after the lists are built. Without this sort, row order would
      // follow the node's circuit order.
      sortByCircuitName();
   }

   /** This is executed everytime refreshPmStats() is called.
     * etherPmStatsList and circuitNameList are parallel lists
     */
   private void sortByCircuitName() {

      String[] ckts = (String[]) circuitNameList.toArray(new String[0]);
      EtherPmStats[] pmStats = (EtherPmStats[]) etherPmStatsList.toArray(new EtherPmStats[0]);

      // This is a stable insertion sort on the name array, and the stats array is moved in step so
      // the two stay paired. For example, ["b","a","b"] becomes ["a","b","b"], and the two "b"
      // rows keep their original order.
      for (int j = 1; j < ckts.length; j++){
         String key = ckts[j];
         EtherPmStats pm = pmStats[j];

         int i = j;
         for (; i > 0 && ckts[i - 1].compareTo(key) > 0; i--){
            ckts[i] = ckts[i - 1];
            pmStats[i] = pmStats[i - 1];
         }
         ckts[i] = key;
         pmStats[i] = pm;
      }
      // Only etherPmStatsList is rebuilt from the sorted array. circuitNameList keeps its unsorted
      // order.
      etherPmStatsList = new ArrayList(Arrays.asList(pmStats)); 
   }

   public String getLastIntervalTimeStamp(){
      return lastIntervalTimeStamp;
   }

   private EtherPmStats[] getEtherBackendPortInfo(HoConnectionModel cktModel) {
      ArrayList backPlaneList = new ArrayList(0);

      BridgePortAssociation[] smpBridgePortAssociations = cktModel.getBridgePortAssociations();

      // A circuit with no bridge-port associations returns null instead of an empty array. The
      // caller handles both.
      if (smpBridgePortAssociations == null || smpBridgePortAssociations.length == 0)
         return null;

      for (int j = 0; j < smpBridgePortAssociations.length; j++) {

            BridgePortAssociation assn = smpBridgePortAssociations[j];

            EtherMediaModel etherBackplane = assn.getEtherBackPlane();

            if (null == etherBackplane)
               continue;

            // find slot/port/ho for this backplane
            EntityModel model = null;
            try {
               // If the pool's entity can't be found, that association is logged and skipped. The
               // rest of the circuit is still processed.
               model = (EntityModel) assn.getPool().getEntityModel();
            }
            catch (AbstractCmsNoSuchEntityException e){
               db.println("Caught exception in"
                  + "EtherStatsTableModel.getEtherBackendPortInfo: "
                  + e);
               db.printStackTrace(e);
               model = null;
            }

            // Only port entities can supply the slot/port text, so any other entity type is
            // skipped.
            if (model == null || !(model instanceof IPortModel))
               continue;

            IPortModel portModel = (IPortModel) model;
            int slotNo = model.getSlot();
            String portString = "Unknown";

            String name = ((ConnectionModelsDelegate) chassis.getConnectionModels()).getCircuitName(cktModel.getCircuitId());

            // A circuit with no stored name is shown as "Unknown" so the name column and the sort
            // never see null.
            EtherPmStats etherPmStats = new EtherPmStats(etherBackplane, 
               (name == null)? "Unknown" : name, cktModel.getPathWidth(), 
               slotNo, portModel, assn.getStartingHo());

            backPlaneList.add(etherPmStats);
      }

      return (EtherPmStats[]) backPlaneList.toArray(new EtherPmStats[0]);
   }

   private void setDisplayCols(EtherPmStatsSeries cktSeries) {
      nCols = getStatsColCount(cktSeries);
      colNames = new String[nCols];

      //  Set the column names 
      for (int i = 0 ; i < nCols ; i++)
           colNames[i] = i > 0 ? "Prev-" + i : "Prev";
   }
   
   /* get the actual statistics column count, 1 if it cannot be read */
   private int getStatsColCount(EtherPmStatsSeries cktSeries) {
      // The count falls back to 1 if reading max buckets throws. Any exception is swallowed here,
      // so the table still shows one stats column.
      int nCnt = 1;
      try {
         nCnt = cktSeries.getMaxBuckets();
      }
      catch (Exception e){ }
      return nCnt;
   }

   /**
    *  Return the java.lang.Class of each column.
    */
   public Class getColumnClass(int col) {
    
      // first three columns are String ie. Circuit name, size & slot/port/ho
      // this is for EtherStyle table
      if (col < 3)
         return String.class;

      return TransmitReceive.class;
   }

   /**
    *  Return the total number of columns in this table.
    */
   public int getColumnCount() {
      // The three fixed columns (name, size, slot/port/ho) come first, followed by one column per
      // stats bucket. This must agree with FIXED_COLUMNS and with the col - 3 offsets elsewhere.
      return (3 + nCols);
   }


   /**
    *  Return the name of the given column. The col is the 0-based column index.
    */
   public String getColumnName(int col) {
   
      // first three columns are String ie. Circuit name, size &slot/port/ho
      // this is for EtherStyle table
      if (col == 0)
         return "Circuit Name";
      if (col == 1)
         return "Size";
      if (col == 2){
         TDMTerminology tdmRef = chassis.getTDMTerminology();
         return "Slot/Port/"+(tdmRef.getGeneralTerms(0));
      }

      // Stats columns are offset by the three fixed columns when indexing colNames.
      col -= 3;

      return colNames[col];
   }

   /**
    *  Return the number of circuit statistics rows in the table.
    */
   public int getRowCount() {
      return etherPmStatsList.size();
   }

	/** Returns the number of columns that should be fixed when the
	 * the others are scrolled.
	 */
   public int getFixedColumnCount() {
      return FIXED_COLUMNS;
   }

   /** 
     * Note: Ether Stats UI does NOT require per interval
     * start/end timestamps, so the following class
     * EtherPmStats has been devised to pack per interval DATA,
     * such as starting ho, widthOfHoCircuit, in the combination of ether 
     * statistics
     */
   class EtherPmStats {

      private EtherMediaModel model; //ether circuit ethermedia associated with port and ho
      private String cktName;
      private int pathWidth;  // # of STS-1s in the circuit
      private int slotNo;
      private IPortModel portModel;
      private IHoNum startingHo;

      private sTimedStatsPair[] timedStats;

      public EtherPmStats(EtherMediaModel model, String cktName,
                          int pathWidth, int slotNo, IPortModel portModel,
                          IHoNum startingHo){
         this.model = model;
         this.cktName = cktName;
         this.pathWidth = pathWidth;
         this.slotNo = slotNo;
         this.portModel = portModel;
         this.startingHo = startingHo;

         // Until refreshPmStats runs, the series is empty, so getValueAt shows blanks for this
         // row.
         timedStats = new sTimedStatsPair[0];
      }

      public String getCircuitName(){
         return cktName;
      }

      public String getCircuitSize(){
         return CircuitSize.width2sizeOfHoCircuit(pathWidth, 
                   chassis.getTdmProtocolTypeObj()).getCircuitSizeString();
      }

      public String getSlotPortHo(){
         String portStr = null;

         try {
            EntityCellRenderer entRen = new EntityCellRenderer();
            String shortHo = (HoLoHelper.getDisplay(startingHo, true));
            // For example, slot 5, a port string "2", and a short ho of "1" give "s5/p2/S1".
            portStr = "s"+slotNo+"/p"+entRen.getPortString(portModel, false, true)+"/S"+shortHo;
         }
         catch (Exception e){
            if (db.on)
               db.println("Error in getSlotPortHo() "+e);
         }
         // If building the string throws, null is returned and the cell is left empty.
         return portStr;
      }

      public sTimedStatsPair[] getTimedStats(){
         return timedStats;
      }

      public void refreshPmStats(EtherPmStatsSeries cktSeries) throws NoSuchStatsSeries, NoSuchInterface {
          this.timedStats = model.getTxRxUtilizationSeries(cktSeries);
      }

   }

}
