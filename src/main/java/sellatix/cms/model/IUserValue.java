package sellatix.cms.model;

/**
 * A value holder that the model itself keeps rather than reads from the node (UserValue).
 */
public interface IUserValue extends IValue {
}
