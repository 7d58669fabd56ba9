/*
 * Holds one failed roll as it was built: the two path definitions and the node's mode and error
 * codes, each read back through its getter and never changed.
 */
package sellatix.cms.model;

/**
 * A roll of a high-order path that the node could not make: the paths rolled from and to, the
 * roll mode and the error (values of the node's roll mode and roll error).
 */
public class HoPathFailedRoll {

    private IHoPathDef fromPath;
    private IHoPathDef toPath;
    /**
     * Both codes stay the node's raw ints; nothing here converts or checks them.
     */
    private int rollMode;
    private int rollError;

    public HoPathFailedRoll(IHoPathDef fromPath, IHoPathDef toPath, int rollMode, int rollError) {
        this.fromPath = fromPath;
        this.toPath = toPath;
        this.rollMode = rollMode;
        this.rollError = rollError;
    }

    public IHoPathDef getFromPath() {
        return fromPath;
    }

    public IHoPathDef getToPath() {
        return toPath;
    }

    public int getRollMode() {
        return rollMode;
    }

    public int getRollError() {
        return rollError;
    }
}
