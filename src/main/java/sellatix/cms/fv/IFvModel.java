package sellatix.cms.fv;

/**
 * Marks the models of a node that the functional view observes: an update whose observable is an
 * IFvModel comes from the model itself, any other from one of its stores (alarms, states).
 */
public interface IFvModel {
}
