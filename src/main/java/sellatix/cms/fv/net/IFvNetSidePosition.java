/*
 * Gives the facing of each side as an int array, together with a count of sides.
 */
package sellatix.cms.fv.net;

/**
 * Where the sides of a node face in the network map.
 */
public interface IFvNetSidePosition {

    public int[] getSidePos();

    public int getSidesCounter();
}
