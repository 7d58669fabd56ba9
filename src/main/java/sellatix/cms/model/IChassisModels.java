/*
 * Lookup of the chassis model that belongs to a given shelf id.
 */
package sellatix.cms.model;

/**
 * The chassis models as the model and the UI call it; ChassisModels implements it.
 */
public interface IChassisModels {
    public IChassisModel getChassisByShelfId(int shelfId);
}
