/*
 * Adds a model's index within its type to the inherited node and type numbers, plus a text form
 * for logs.
 */
package sellatix.util.id;

/**
 * Names one model: its node, its type and its index among the models of that type.
 */
public interface INetwideModelIdentity extends INetwideModelTypeIdentity {

    public int getIndex();

    /**
     * The identity as text for logs.
     */
    public String prettyString();
}
