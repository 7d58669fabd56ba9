/*
 * Gives a functional view what it reads about one node: its identity, chassis, sides, patch cords,
 * alarm store and power cells. Power cells come back from getAllUsefulPower and
 * getSelectedCircuitCells as lists of maps from string keys to string values. The
 * isPowerCalculated flag and its setter let callers record whether power has been computed.
 * Neighbouring nodes are found per side through getConnectionToNodeModel and getConnectToName.
 */
package sellatix.cms.fv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

/**
 * A node as its functional view sees it.
 */
public interface IFvNodeModel {

    public String getName();

    public int getNodeId();

    public int getIndex();

    public int getNodeOpticalType();

    /** Whether the node is a ROADM with wavelength cross-connect cards. */
    public boolean isRoadmWithWxc();

    /** The passive units of the given equipment type. */
    public IFvCardModel[] getPassiveUnitByType(int type);

    /** The bad patch cords among the given ones, by index. */
    public HashMap<Integer, Integer> getBadPatchCordsList(int[] list);

    /**
     * Read together with setPowerCalculated, which writes the same flag.
     */
    public boolean isPowerCalculated();

    public void setPowerCalculated(boolean powerCalculated);

    /**
     * Observers registered here receive the node's updates until deleteObserver removes them.
     */
    public void addObserver(Observer o);

    public void deleteObserver(Observer o);

    public boolean isMultishelf();

    public IFvChassisModel[] getAllChassisModels();

    /**
     * Returns the entity model for the given entity index.
     */
    public IFvEntityModel getEntityModelByIndex(int index);

    public IFvOpticalPatchCordModel getIFvOptPatchCordModel();

    public IFvOpticalPatchCordModel getOpticalPatchCordModel();

    public IFvAlarmStore getIFvAlarmStore();

    public IFvSideModel[] getIfvSideModels();

    /** The power cells of the node's lines; calcP: compute them anew, adaptSmr: adapt SMR cards. */
    public ArrayList<HashMap<String, String>> getAllUsefulPower(boolean calcP, boolean adaptSmr);

    /** The power cells of the node's part of the selected circuit. */
    public ArrayList<HashMap<String, String>> getSelectedCircuitCells();

    /** The node the given side is linked to, or null. */
    public IFvNodeModel getConnectionToNodeModel(IFvSideModel sideModel);

    /** The name of the node and side the given side is linked to. */
    public String getConnectToName(IFvSideModel sideModel);
}
