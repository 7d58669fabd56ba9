/*
 * Records one failed low-order path roll after the fact. The constructor stores the two ILoDef
 * paths and the raw roll mode and error codes, and the getters return them as given. There are no
 * setters, so the values stay fixed once built.
 */
package sellatix.cms.model;

/**
 * A roll of a low-order path that the node could not make: the paths rolled from and to, the
 * roll mode and the error (values of the node's roll mode and roll error).
 */
public class LoPathFailedRoll {

    private ILoDef fromPath;
    private ILoDef toPath;
    /**
     * Kept as raw ints; turning the mode or error code into a name is left to the caller.
     */
    private int rollMode;
    private int rollError;

    public LoPathFailedRoll(ILoDef fromPath, ILoDef toPath, int rollMode, int rollError) {
        this.fromPath = fromPath;
        this.toPath = toPath;
        this.rollMode = rollMode;
        this.rollError = rollError;
    }

    public ILoDef getFromPath() {
        return fromPath;
    }

    public ILoDef getToPath() {
        return toPath;
    }

    public int getRollMode() {
        return rollMode;
    }

    public int getRollError() {
        return rollError;
    }
}
