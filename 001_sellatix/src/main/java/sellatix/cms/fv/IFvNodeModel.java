package sellatix.cms.fv;

/**
 * A node as its functional view sees it.
 */
public interface IFvNodeModel {

    public String getName();

    public int getNodeId();

    public int getNodeOpticalType();

    public boolean isMultishelf();

    public IFvChassisModel[] getAllChassisModels();

    public IFvEntityModel getEntityModelByIndex(int index);

    public IFvOpticalPatchCordModel getIFvOptPatchCordModel();

    /** The node the given side is linked to, or null. */
    public IFvNodeModel getConnectionToNodeModel(IFvSideModel sideModel);

    /** The name of the node and side the given side is linked to. */
    public String getConnectToName(IFvSideModel sideModel);
}
