/*
 * Holds one int that the constructor sets and nothing changes afterwards, since the class has no
 * setter.
 */
package sellatix.cms.model;

/**
 * The part of a circuit id that is unique within the node that made it.
 */
public class UniqueCktIdPart implements IUniqueCktIdPart {

    private int uniqueId;

    public UniqueCktIdPart(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getUniqueId() {
        return uniqueId;
    }
}
