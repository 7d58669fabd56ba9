/*
 * Models a RanSvc module whose port numbers up to OC3_PORT_NUM are OC3 ports and whose higher
 * numbers are DS1 or E1 ports mapped to HO/LO path positions. getHoLoNumForPort computes a port's
 * position. getLoNumForPort, getHoNumForPort and getPortModelForLoPath all build on it, the last
 * by searching the DS1/E1 ports for a matching position. On SONET nodes the constructor sets
 * _maxLoNum, which getMaxLo returns and whose presence switches on the per-frame gap in position
 * numbering. Connections come from the OC3 and DS1 lines, or from the protected module when this
 * one is a protect module.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.LinkedList;
import java.util.List;

/**
 * Model for a RanSvc module with OC3 and DS1/E1 ports.
 */
public class RanSvcModuleModel extends IosModuleModel {
    private static final int MAX_DS1_PER_STS = 21;
    private static final int OC3_PORT_NUM = 8;
    private ILoNum _maxLoNum = null;

    public RanSvcModuleModel(NodeModelDelegate node, int numPorts, eEqType equipmentType, eClass eqClass, int additionalDataSize) {
        super(node, numPorts, equipmentType, eqClass, additionalDataSize);
        // Only SONET nodes get a maximum, the first LO number advanced by 20 groups; otherwise
        // _maxLoNum stays null.
        if (node.getTdmProtocolTypeObj().isSonet()) {
            _maxLoNum = HoLoFactory.addGroupOffset(
                    HoLoFactory.createFirstLoNum(0, 0),
                    MAX_DS1_PER_STS - 1);
        }
    }


    /**
     * Falls back to E1 ports only when no DS1_VT_MAPPED ports exist.
     */
    public PortModel[] getDs1PortModels() {
        PortModel[] ds1PortModels = getPortModels(eEqType.DS1_VT_MAPPED);
        if (ds1PortModels.length == 0) {
            ds1PortModels = getPortModels(eEqType.E1_PORT);
        }
        return ds1PortModels;
    }

    public InterfaceModel[] getDs1LineModels() {
        InterfaceModel[] ds1LineModels = getLineModels(eEqType.DS1_VT_MAPPED);
        if (ds1LineModels.length == 0) {
            ds1LineModels = getLineModels(eEqType.E1_PORT);
        }
        return ds1LineModels;
    }

    public PortModel[] getOc3PortModels() {
        return getPortModels(eEqType.OC3_PORT);
    }

    public InterfaceModel[] getOc3LineModels() {
        return getLineModels(eEqType.OC3_PORT);
    }

    public String toString() {
        return "RanSvc" + super.toString();
    }

    /**
     * Returns null for OC3 port numbers. Higher ports count from 0 at port 9, and on SONET each
     * full block of 21 ports skips 7 further groups: port 29 gives offset 20, and port 30 gives 21
     * plus 7, which is 28.
     */
    private IHoLoNum getHoLoNumForPort(int portNum, int loPathWidth) {
        if (portNum <= OC3_PORT_NUM) {
            return null;
        }
        int portOffset = portNum - OC3_PORT_NUM - 1;
        int framingType = calcFramingTypeForLo();
        int loSizeInt = CircuitSize.width2sizeOfLoCircuit(loPathWidth).getEnum();
        IHoLoNum hoLoNum = HoLoFactory.createHoLoNum(
                HoLoFactory.createFirstHoNum(framingType),
                HoLoFactory.createFirstLoNum(framingType, loSizeInt));
        if (_maxLoNum != null) {
            int frameNum = portOffset / MAX_DS1_PER_STS;
            int incLoInHi = frameNum * 7;
            portOffset += incLoInHi;
        }
        // The offset is applied to the first HO/LO position for the framing type and for the LO
        // size derived from loPathWidth.
        HoLoFactory.increaseGroupOffset(hoLoNum, portOffset);
        return hoLoNum;
    }

    public ILoNum getLoNumForPort(int portNum, int loPathWidth) {
        IHoLoNum hoLoNum = getHoLoNumForPort(portNum, loPathWidth);
        return (hoLoNum != null) ? hoLoNum.getLoNum() : null;
    }

    public IHoNum getHoNumForPort(int portNum, int loPathWidth) {
        IHoLoNum hoLoNum = getHoLoNumForPort(portNum, loPathWidth);
        return (hoLoNum != null) ? hoLoNum.getHoNum() : null;
    }

    /**
     * Searches the DS1/E1 ports in order, recomputing each port's position with the LO path width
     * of loNum and comparing it with the requested one. Ports without exactly one port number are
     * skipped, and null is returned when none matches.
     */
    protected IPortModel getPortModelForLoPath(IEntityModel entityModel, IHoNum ho, ILoNum loNum) {
        PortModel portModelForLoNum = null;
        int loPathWidth = loNum.getLoPathWidth();
        IHoLoNum masterHoLo = HoLoFactory.createHoLoNum(ho, loNum);

        PortModel[] dsPortModels = getDs1PortModels();
        for (int i = 0; i < dsPortModels.length; i++) {
            IPortModel portAux = dsPortModels[i];
            int[] portNum = portAux.getPortNum();

            if (portNum != null && portNum.length == 1) {
                IHoLoNum currentHoLoNum = getHoLoNumForPort(portNum[0], loPathWidth);
                if (masterHoLo.equals(currentHoLoNum)) {
                    portModelForLoNum = (PortModel) portAux;
                    break;
                }
            }
        }
        return portModelForLoNum;
    }
    
    public boolean isSupportingBLSR() {
        return false;
    }
    
    public boolean supportsClearPM() {
        return false;
    }

    public List getConnectionsList() {
        List connections = new LinkedList();
        // A protect module reports the protected module's connections instead of its own; if no
        // protected module is found, the list is empty.
        if (isProtectModule()) {
            ModuleModel protMod = getProtectionGroupModel().getProtectedModuleModel();
            if (protMod != null) {
                connections = protMod.getConnectionsList();
            }

        } else {
            // OC3 connections come before DS1/E1 connections.
            addConnectionList(connections, getOc3LineModels());
            addConnectionList(connections, getDs1LineModels());
        }
        return connections;
    }

    private static void addConnectionList(List allConns, InterfaceModel[] infArr) {
        for (int i = 0; i < infArr.length; i++) {
            try {
                List conn = infArr[i].getConnectionsList();
                allConns.addAll(conn);
            } catch (IllegalArgumentException iae) {
                // interfaces that reject the query are skipped
            }
        }
    }

    /**
     * Returns the SONET-only maximum set in the constructor, or null on other nodes.
     */
    public ILoNum getMaxLo(int loModulePortWidth) {
        return _maxLoNum;
    }
}
