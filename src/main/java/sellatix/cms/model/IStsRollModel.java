package sellatix.cms.model;

/**
 * The roll of an STS connection, as the connection models give it.
 */
public interface IStsRollModel {
}
