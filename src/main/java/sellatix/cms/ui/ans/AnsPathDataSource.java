/*
 * Supplies the rows of the node setup path table from a DwdmOpticalSetupModel. refresh fetches the
 * per-port setup results and turns each into an AnsPathRow whose side, port, parameter and status
 * texts are computed once when built. getOpticalLinkList then copies the rows matching a side
 * filter into the list the table reads, so a new set of results is shown only after refresh
 * followed by getOpticalLinkList. startONS asks the model to run the setup, and both list updates
 * notify the table through fireDataSourceChanged.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr;
import sellatix.cms.idl.OpticsTopology.eNodeSetupResult;
import sellatix.cms.idl.OpticsTopology.sNodeSetupPort;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.DwdmOpticalSetupModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.MissingEquipment;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.WrongParameterValue;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AnsPathDataSource extends AbstractRowDataSource{
            
    private DwdmOpticalSetupModel dwdmOpticalSetupModel;
    /**
     * Every row built by the last successful refresh.
     */
    private List<AnsPathRow> unfilteredPathRowList = new ArrayList<>();
    /**
     * Rows chosen by the last side filter; the table's row methods read only this list.
     */
    private List<AnsPathRow> filteredPathRowList = new ArrayList<>();

    /** The index of the 'Sltid' column. */
    public static final int SLT_ID_INDEX = 1;
    /** The index of the 'Parameter' column. */
    public static final int PARAM_INDEX = 2;
    /** The index of the 'Link status' column. */
    public static final int STAT_INDEX = 3;
    
    public static final int SIDE_INDEX = 0;
    
    /** The number of columns */
    public static final int COLUMN_NO = 4;

    private static final String ALL_SIDES = "All";    
    private static final String NO_SIDE = "No side";
    private static final String N_A = "N/A";    
    
    public static final String OLD_SUCCESS = "Regulated";

    /**
     * Text for a row whose attribute is PA_UNKNOWN, indexed by its success flag: 0 for false, 1
     * for true.
     */
    private static final String[] nodeSetupOldResult = {"Not Regulated", "Regulated"};    

    public static final String SUCCESS = "Success";
    public static final String FAIL = "Fail";    
    
    /**
     * Indexed by the setup result's value(); the text at index 3 also keeps a row from being drawn
     * red in AnsPathColumnRenderer.
     */
    public static final String[] nodeSetupResult = {"Success-Unchanged",
    	                                        "Success-Changed",
    	                                        "Fail-Out of Range",
    	                                        "Unchanged-Port in IS",
    	                                        "Not Applicable State",
    	                                        "Fail-Missing Input Parameter",
    	                                        "Fail-Missing Expected Input Power Parameter",
    	                                        "Fail-Missing Expected Output Power Parameter"};

    /**
     * Indexed by the port attribute's value(); a value past the end of the array leaves the text
     * 'Unknown'.
     */
    private static final String[] nodeSetupAttr = {"Unknown",
                                                   "Working Mode",
                                                   "Per Channel Power",
                                                   "Gain",
                                                   "Tilt",
                                                   "LOS-P Thresold",
                                                   "LOS-O Thresold",
                                                   "Voa Target Attenuation",
                                                   "Voa Target Power"};
    private static final SDebug db = new SDebug("AnsPathDataSource");
    

    
    /**
     * One table row for one port's setup result; it is an inner class because its constructor uses
     * the enclosing source's node model to resolve the port's slot and side.
     */
    public class AnsPathRow {
        /**
         * Holds each column's display text at that column's index constant, so a column index
         * doubles as a content index.
         */
        private String[] content = new String[4];
        private sNodeSetupPort nsp;

        public AnsPathRow(sNodeSetupPort nsp) {  

            // A failed lookup gives 'N/A' for slot and side, and an unmapped attribute or result
            // gives 'Unknown', so lookup failures do not make the constructor throw.
            content[SLT_ID_INDEX] = getSlotFromPort(nsp.port);
            content[PARAM_INDEX] = getSetupAttr(nsp);
            content[STAT_INDEX] = getSetupResult(nsp.result);              
            content[SIDE_INDEX] = getSideFromPort(nsp.port);
            this.nsp = nsp;
        }

        public String getSlot() {
            return content[SLT_ID_INDEX];
        }

        public String getParameter() {
            return content[PARAM_INDEX];
        }

        public String getStatus() {
            return content[STAT_INDEX];
        }

        public String getSide() {
            return content[SIDE_INDEX];
        }
        
        public boolean getSuccess() {
            return nsp.success;
        }
        
        /**
         * Column 1 sorts by raw port index rather than by its text, so port 12 against port 7
         * returns 5 and sorts after it; other columns compare strings, so 'Fail-Out of Range'
         * sorts before 'Success-Changed'.
         */
        public int compareTo(AnsPathRow other, int col) {
            if (col == 1) {
                return nsp.port - other.nsp.port;
            }else {
                return content[col].compareTo(other.content[col]);
            }
        }
    }
            
    
    /**
     * Rows are loaded at once, but the table sees none until getOpticalLinkList fills the filtered
     * list.
     */
    public AnsPathDataSource (DwdmOpticalSetupModel dwdmOpticalSetupModel) {
        
        this.dwdmOpticalSetupModel = dwdmOpticalSetupModel;
        refresh();
    }  
    
    /**
     * Runs the setup on the node; the rows are neither refreshed nor refiltered here.
     */
    public void startONS() throws MissingEquipment, FeatureUnsupported, Busy, CannotPerform, WrongParameterValue {
        dwdmOpticalSetupModel.ansSetUp();
    }    
    
    /**
     * filter is a side name and must not be null; 'All' and 'No side' keep every row, any other
     * value keeps rows whose side text equals it.
     */
    public void getOpticalLinkList(String filter) {
        
        Iterator<AnsPathRow> it;
        AnsPathRow oplr;
        
        if (db.on()){
            db.println("Filtering with side = " + filter);
        }            
            
        if (filter.equals(ALL_SIDES) || filter.equals(NO_SIDE)) {
            filteredPathRowList.clear();            
            filteredPathRowList.addAll(unfilteredPathRowList);
        }else {
            filteredPathRowList.clear();
            it = unfilteredPathRowList.iterator();
            while (it.hasNext()) {
                oplr = it.next();
                if ( oplr.getSide().equals(filter) ) {
                    filteredPathRowList.add(oplr);
                }
                // rows labelled with the role of the filtered side are included as well
                if (DwdmSide.isRolePresent(filter)){
                    if (oplr.getSide().equals(DwdmSide.getLabelOf(filter))) {
                        filteredPathRowList.add(oplr);
                    }
                }
            }
        }

        // Notifies even when the filtered list is unchanged, so the table always redraws.
        fireDataSourceChanged();
    }
        
    public void dispose() {
        if (db.on()) {
            db.println("AnsPathDataSource Dispose");
        }
    }


    @Override
    public Object getObjectAtRow(int index) {
        return this.filteredPathRowList.get(index);
    }
    
    @Override
    public int getRowCount() {
        return this.filteredPathRowList.size();
    }
    
    @Override
    public Collection getAllObjects() {
        return this.filteredPathRowList;
    }
    
    /**
     * Resolves the port index through the node's entity table to a display string; any failure,
     * such as an entity that is not an optics port, yields 'N/A'.
     */
    private String getSlotFromPort(int port){
        OpticsPortModel opm;
        EntityCellRenderer ecr;        
        
        try {
            opm = (OpticsPortModel)getNodeModel().getEntityTable().
                                      getEntityModelByIndex(port);
            ecr = new EntityCellRenderer();
            return ecr.getFullPortString(opm, false);

        }catch (Exception e) {
            return N_A;
        }        
    }
    
    private String getSetupAttr(sNodeSetupPort nsp) {
    	
    	String status = "Unknown";
    	try {
            
            // Attributes reported as PA_UNKNOWN fall back to the Regulated / Not Regulated wording
            // chosen by the success flag; any exception, such as an index past nodeSetupAttr, is
            // printed and leaves 'Unknown'.
            if(nsp.attr.value() == eNodeSetupPortAttr.PA_UNKNOWN.value()) {
                status = nodeSetupOldResult[nsp.success? 1:0];
            }
            else {
                status = nodeSetupAttr[nsp.attr.value()];
            }
    		
    	}catch(Exception e) {
    		SDebug.printStackTrace(e);
    	}
    	return status;
    }    

    /**
     * An out-of-range or null result prints the exception and returns 'Unknown'.
     */
    private String getSetupResult(eNodeSetupResult nsr) {
        
        String status = "Unknown";
        try {
            status = nodeSetupResult[nsr.value()];
        }catch(Exception e) {
            SDebug.printStackTrace(e);
        }
        return status;       
    }
    
    
    /**
     * DwdmSide names the side from the port's side offset; as in getSlotFromPort, any failure
     * yields 'N/A'.
     */
    private String getSideFromPort(int port) {
        try {
            return DwdmSide.getSideFromOffset(((OpticsPortModel)getNodeModel().getEntityTable().
                                      getEntityModelByIndex(port)).getSide());
        }catch (Exception e) {
            return N_A;
        }        
    }


    public NodeModelDelegate getNodeModel(){
        return (NodeModelDelegate)dwdmOpticalSetupModel.getNodeModel();
    }

    /**
     * The list is cleared only after the fetch returns, so a failed fetch keeps the previous rows.
     */
    public void refresh() {
        
        sNodeSetupPort[] ansResult;        
        
        if (db.on()) {
            db.println("Refreshing");
        }
        
        try {
            ansResult = dwdmOpticalSetupModel.getNodeSetupPorts();
            unfilteredPathRowList.clear();

            for(int i=0; i < ansResult.length; i++) {
                unfilteredPathRowList.add(new AnsPathRow(ansResult[i]));
            }
        } catch (AbstractCmsIOException e) {
            if (db.on()) {
                db.println("Error while retrieving opt. link list: " + e);
            }
        }
        catch (CannotPerform e) {
               if (db.on()) {
                   db.println("Error while retrieving opt. link list: " + e);
               }
        }

          // Notifies even after a failed fetch; the filtered list is left as it was.
          fireDataSourceChanged();
      }
}
