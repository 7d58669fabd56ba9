package sellatix.cms.fv;

/**
 * The optical patch cords of a node.
 */
public interface IFvOpticalPatchCordModel {

    /** Has the node create the optical links that its cards imply. */
    public void createAutomaticOpticalLinks();
}
