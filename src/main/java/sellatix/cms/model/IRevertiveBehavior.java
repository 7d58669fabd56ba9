/*
 * Gives a protection's reversion mode and reversion time as ints.
 */
package sellatix.cms.model;

/**
 * The revertive behavior of a protection as the model and the UI call it; RevertiveBehavior
 * implements it.
 */
public interface IRevertiveBehavior {
    public int getReversionMode();

    public int getReversionTime();
}
