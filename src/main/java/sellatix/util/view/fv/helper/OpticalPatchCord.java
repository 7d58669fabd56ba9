/*
 * An immutable value holding one patch cord's fields as set in the constructor: when and how it
 * was created, its index, the two interface indexes it joins, its type, band and wavelength.
 */
package sellatix.util.view.fv.helper;

/**
 * A patch cord between two optical interfaces of a node, with the IDL enumerations flattened to
 * their integer values.
 */
public class OpticalPatchCord {

    /**
     * The only long field; it holds the creation time exactly as the caller gave it.
     */
    public final long creationTime;
    public final int index;
    /** the interface index the cord starts from */
    public final int from;
    /** the interface index the cord goes to */
    public final int to;
    public final int type;
    public final int creationType;
    public final int bandId;
    public final int lambda;

    public OpticalPatchCord(long creationTime, int index, int from, int to, int type,
            int creationType, int bandId, int lambda) {
        this.creationTime = creationTime;
        this.index = index;
        this.from = from;
        this.to = to;
        this.type = type;
        this.creationType = creationType;
        this.bandId = bandId;
        this.lambda = lambda;
    }
}
