package sellatix.cms.model;

/**
 * Marks the line models that give access to the administration of their line.
 */
public interface IAdminLineAccess {
}
