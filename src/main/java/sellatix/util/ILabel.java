package sellatix.util;

/**
 * A label of a link in a route: the time slot or channel a circuit takes on that link.
 */
public interface ILabel {
}
