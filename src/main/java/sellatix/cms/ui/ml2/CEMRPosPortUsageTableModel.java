/*
 * A read-only Swing table model that lists the circuit allocations of an ML2 module, one row per
 * sEtherPosInfo entry. The constructor picks the port models and builds the column headers from
 * the node's TDM terminology. Rows stay empty until refreshFromModel fetches the info list and
 * fires a data-changed event. getValueAt turns each entry into display text: the port name comes
 * from the cell renderer, and the first high-order and low-order indices are converted through
 * HoLoFactory using the node's framing type.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.EtherMedia.eConcatType;
import sellatix.cms.idl.EtherMedia.eLcasType;
import sellatix.cms.idl.EtherMedia.sEtherPosInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.HoLoFactory;
import sellatix.util.HoLoHelper;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public class CEMRPosPortUsageTableModel extends AbstractTableModel {

   //-------------------------------------------------------------------------
   // Constants
   //-------------------------------------------------------------------------

   public static final int PORT_INDEX = 0;

   /**
    * Column positions. initColumnNames and getValueAt both index by these, so they must stay 0 to
    * 3 to match the four-element header array.
    */
   public static final int ALLOCATION_INDEX = 1;

   public static final int STS_INDEX = 2;

   public static final int VT_INDEX = 3;

   //-------------------------------------------------------------------------
   // Fields
   //-------------------------------------------------------------------------

   private static final SDebug db = new SDebug("CEMRPosPortUsageTableModel");

   /**
    * Built once in the constructor, and getColumnCount returns its length.
    */
   private String[] columnNames;

   private ML2ModuleModel eqpmtModel = null;

   /**
    * For enhanced modules, getPortDescription expects the two RPR port models to sit right after
    * the POS ports, at index getNumberOfPosPorts and the index after it.
    */
   private ML2PosPortModel[] portModels = null;

   /**
    * Null until refreshFromModel runs; while null the table reports zero rows.
    */
   private sEtherPosInfo[] infoList = null;
   
   private EntityCellRenderer myPortRenderer;

   //-------------------------------------------------------------------------
   // Ctors
   //-------------------------------------------------------------------------

   public CEMRPosPortUsageTableModel(ML2ModuleModel eqpmtModel) {
      super();
      this.eqpmtModel = eqpmtModel;
      initColumnNames();

      // Enhanced modules supply every port model, not just the POS ones, so that RPR port numbers
      // beyond the POS range can still be resolved to a name.
      if (eqpmtModel instanceof ML2EnhModuleModel) {
         portModels = ((ML2EnhModuleModel) this.eqpmtModel).getAllPortModels();
      } else {
         portModels = this.eqpmtModel.getPosPortModels();
      }
      
      myPortRenderer = new EntityCellRenderer();
   }

   //-------------------------------------------------------------------------
   // Public methods
   //-------------------------------------------------------------------------

   @Override
   public boolean isCellEditable(int rowIndex, int columnIndex) {
      return false;
   }

   public int getColumnCount() {
      return columnNames.length;
   }

   @Override
   public String getColumnName(int columnIndex) {
      // An out-of-range column gives a null name instead of throwing.
      if ((columnIndex < 0) || (columnIndex >= columnNames.length)) {
         return null;
      }
      return columnNames[columnIndex];
   }

   public int getRowCount() {
      int retValue = (infoList == null) ? 0 : infoList.length;
      return retValue;
   }

   @Override
   public Class getColumnClass(int colIndex) {
      switch (colIndex) {
      default:
         return Object.class;
      }
   }

   public Object getValueAt(int rowIndex, int colIndex) {
      Object retValue;

      // A bad row index, a null infoList or a failing port lookup all end in the catch below and
      // leave the cell null.
      try {
         switch (colIndex) {
         case PORT_INDEX:
            retValue = getPortDescription(infoList[rowIndex].port);
            break;
         case ALLOCATION_INDEX:
            retValue = getAllocationDescription(infoList[rowIndex]);
            break;
         case STS_INDEX:
            // Zero means the entry has no starting STS.
            if (infoList[rowIndex].startingSts != 0) {
               retValue = getHoIndex(infoList[rowIndex].startingSts);
            } else if (infoList[rowIndex].startingVt != 0) {
               /* no starting STS - the starting VT is shown instead */
               retValue = getLoIndex(infoList[rowIndex].startingVt, infoList[rowIndex].cktSize.value());
            } else {
               retValue = null;
            }
            break;
         case VT_INDEX:
            if (infoList[rowIndex].startingVt != 0) {
               // The circuit size is passed along because the low-order number is derived from it
               // together with the VT.
               retValue = getLoIndex(infoList[rowIndex].startingVt, infoList[rowIndex].cktSize.value());
            } else {
               /* no valid starting VT */
               retValue = null;
            }
            break;
         default:
            retValue = null;
         }
      } catch (Exception e) {
         if (db.on()) {
            db.println("Error in getValueAt " + e);
            db.printStackTrace(e);
         }
         retValue = null;
      }

      return retValue;
   }

   private String getAllocationDescription(sEtherPosInfo info) {
      StringBuffer retValue = new StringBuffer();
      // For VCAT with 3 members this builds "<size>_3v (<concat>,<lcas>)". For any other
      // concatenation type it builds "<size> (<concat>)".
      retValue.append(EtherEnumStrings.get(eCircuitSize.class, info.cktSize.value()));

      if (info.concatType == eConcatType.CONCAT_VCAT) {
    	  retValue.append("_");
    	  retValue.append(String.valueOf(info.numOfMembers));
    	  retValue.append("v");
      }

      retValue.append(" (");
      retValue.append(EtherEnumStrings.get(eConcatType.class, info.concatType.value()));

      if (info.concatType == eConcatType.CONCAT_VCAT) {
    	  retValue.append(",");
    	  retValue.append(EtherEnumStrings.get(eLcasType.class, info.lcasType.value()));
      }

      retValue.append(")");
      return retValue.toString();
   }

   /**
    * Port numbers are 1-based. A number past the end of portModels is treated as an RPR port. For
    * example, with 10 models and port 11, the port becomes 10 and is compared with the east and
    * west RPR ports. If it matches neither, the result is null.
    */
   private String getPortDescription(int port) throws AbstractCmsNoSuchEntityException {
      String retValue = null;
      if (portModels.length < port) {
         port = port - 1;
         if (port == eqpmtModel.getRPREastPort()) {
            retValue = myPortRenderer.getPortString(portModels[((ML2EnhModuleModel) eqpmtModel).getNumberOfPosPorts()],
                  false);
         }
         if (port == eqpmtModel.getRPRWestPort()) {
            retValue = myPortRenderer.getPortString(
                  portModels[((ML2EnhModuleModel) eqpmtModel).getNumberOfPosPorts() + 1], false);
         }
      } else {
         // In range, port n maps to index n-1. Port 0 throws here and is caught by getValueAt.
         retValue = myPortRenderer.getPortString(portModels[port - 1], false);
      }
      return retValue;
   }

   private String getHoIndex(int sts) {
      String retValue;
      // The framing type is read on every call, so the text follows the node's current protocol.
      int framingType = eqpmtModel.getNodeModel().getTdmProtocolType();

      if (db.on()) {
         db.println("PortUsage getHoIndex: sts=" + sts + " framingType=" + framingType);
      }

      IHoNum hoNum = HoLoFactory.idlSts2HoNum(framingType, sts);

      if (db.on()) {
         db.println("PortUsage getHoIndex: hoNum=" + hoNum);
      }

      // Only the high-order number itself is shown, as a string.
      retValue = String.valueOf(hoNum.getHoNum());
      return retValue;
   }

   private String getLoIndex(int vt, int cktSize) {
      String retValue;
      int framingType = eqpmtModel.getNodeModel().getTdmProtocolType();

      if (db.on()) {
         db.println("PortUsage getLoIndex: vt=" + vt + " framingType=" + framingType);
      }

      ILoNum loNum = HoLoFactory.idlVt2LoNum(framingType, cktSize, vt);

      if (db.on()) {
         db.println("PortUsage getLoIndex: loNum=" + loNum);
      }

      // The low-order number is rendered as its parts joined by "/".
      retValue = HoLoHelper.getDisplay(loNum, "/", true);
      return retValue;
   }

   /**
    * Must be called before any rows appear. Exceptions from the model reach the caller, and
    * infoList is replaced, not merged.
    */
   public void refreshFromModel() throws Exception {
      infoList = eqpmtModel.getEtherPosInfoList();

      if (db.on()) {
         if (infoList != null) {
            db.println("\ngetEtherPosInfoList: infoList.length=" + infoList.length);
            for (int i = 0; i < infoList.length; i++) {
               db.println(infoList[i].port + "  " + infoList[i].numOfMembers + "  " + infoList[i].concatType.value()
                     + "  " + infoList[i].lcasType.value() + "  " + infoList[i].startingSts + "  "
                     + infoList[i].startingVt);
            }
         } else {
            db.println("\ngetEtherPosInfoList: infoList is null");
         }
      }

      // Tells listeners to read the row count and every cell again.
      fireTableDataChanged();
   }

   //-------------------------------------------------------------------------
   // Private methods
   //-------------------------------------------------------------------------

   private void initColumnNames() {

      // The headers for the STS and VT columns use general terms 0 and 1, so they follow the
      // node's terminology.
      TDMTerminology tdmTerminology = eqpmtModel.getNodeModel().getTDMTerminology();

      columnNames = new String[4];

      columnNames[PORT_INDEX] = "Port";
      columnNames[ALLOCATION_INDEX] = "Allocation";
      columnNames[STS_INDEX] = "First " + tdmTerminology.getGeneralTerms(0);
      columnNames[VT_INDEX] = "First " + tdmTerminology.getGeneralTerms(1);
   }

}
