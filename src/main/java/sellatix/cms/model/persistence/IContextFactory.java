package sellatix.cms.model.persistence;

/**
 * Gives the bulk retrieve of StateDAO the object that each stored row is decoded into.
 */
public interface IContextFactory
{
    /**
     * @param classId the model type of the row
     * @param id the index of the model of the row
     * @return the object to decode the row into, or null to skip the row
     */
    public Object find(int classId, int id);
}
