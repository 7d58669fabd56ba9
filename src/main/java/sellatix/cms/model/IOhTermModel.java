/*
 * An oh term that is both a model and an oh connection; localDestroy may fail with Busy or
 * NoLanAccess.
 */
package sellatix.cms.model;

/**
 * An overhead (DCC/GCC) termination as the model and the UI call it; OhTermModel implements it.
 */
public interface IOhTermModel extends IModel, IOhConnectionModel {
    public int getOpticalPortIndex();

    public void localDestroy() throws Busy, NoLanAccess;
}
