/*
 * Gives the opt channel and the ochnc path defs of an och trail adit, and can destroy it.
 */
package sellatix.cms.model;

/**
 * The och trail adit model as the model and the UI call it; OchTrailAditModel implements it.
 */
public interface IOchTrailAditModel {
    public void destroy();

    public int getOptChannel();

    public IOchncPathDefModel[] getPaths();
}
