package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SonetHoNum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class Ds3IModuleModel extends Ds1ModuleModel
{
    public Ds3IModuleModel(NodeModelDelegate nmd, int entityId, eEqType eq, eClass cls, int pos) {
        super(nmd, entityId, eq, cls, pos);
    }
    
    /**
     * The LO path is ignored; a port is found from the HO path alone.
     */
    protected IPortModel getPortModelForLoPath(IPortModel ipm, ILoNum lNum, IHoNum hNum) {
        return getPortModelForHoPath(ipm, hNum);
    }
    
    protected IPortModel getPortModelForHoPath(IPortModel ipm, IHoNum hNum) {
        // Only the SONET form of the HO number is accepted; any other IHoNum fails this cast.
        int localStsNum = ((SonetHoNum) hNum).getStsNum();
        return getPortByNumberAndType(null, new int[]{localStsNum});
    } 


    public List getPortsInGroup(IPortModel ipm, int numberPerGroup, int groupMode) {
        List list;
        if(groupMode == 2) { // grouped by STS-1
            int sstsPerHsts = 3;
            
            int ipmNum = ipm.getPort();
            list = new ArrayList();
            
            //a group is formed with the ports that are FLOOR((PortNum-1)/3).  
            //E.g., 6/3 = 2, 7/3 = 2, 8/3 = 2 for ports 7, 8 and 9, so all three of those
            //ports are in the same group.
            int groupNumber = (ipmNum - 1) / sstsPerHsts;
            // Three consecutive numbers in ascending order, as binarySearch requires. For port 8:
            // group (8-1)/3 = 2, numbers 7, 8, 9.
            int[] stsNums = new int[]{
                    groupNumber * sstsPerHsts + 1,
                    groupNumber * sstsPerHsts + 2,
                    groupNumber * sstsPerHsts + 3 };
            
            Collection kids = getChildren();
            for(Iterator iter = kids.iterator(); iter.hasNext(); ) {
                IPortModel ostsPm = (IPortModel)iter.next();
                if(Arrays.binarySearch(stsNums, ostsPm.getPort()) >= 0) {
                    //this STS-1 is in the group
                    list.add(ostsPm);
                }
            }
        } else {//grouping for EC1, DS1, etc.
            list = super.getPortsInGroup(ipm, numberPerGroup, groupMode);
        }
        return list;
    }
    
    /**
     * @param num - HO path
     * @return The ports that correspond to the given HO path.
     */
    public List getPortsInGroup(IHoNum num) {
        List list = null;
        // Only SONET is handled; on SDH this throws instead of returning.
        if(!getNodeModel().getTdmProtocolTypeObj().isSdh()) {
            short localSstsNum = num.getHoNum();
            

            IPortModel ipm = null;
            // If no child has the position, the last child visited is used; with no children, null
            // is passed on.
            for(Iterator it = getChildren().iterator(); it.hasNext(); ) {
                ipm = (IPortModel)it.next();
                if(ipm.getPositionInParent() == localSstsNum) {
                    break;
                }
            }
            list = getPortsInGroup(ipm, 1, 2);
         } else { //SDH
            throw new IllegalStateException("The protocol type is invalid.");
        }
         return list;
    }
}
