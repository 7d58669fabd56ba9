package sellatix.cms.model;

/**
 * Marks the value types of the model that the model adapters pass on as they are; ObjectIdent and PathInfo implement it.
 */
public interface IFTGMarker {
}
