/*
 * Offers only a printable form of the group; membership is not exposed here.
 */
package sellatix.cms.route;

/**
 * A shared risk group: a set of resources that one fault can take down together, so that a
 * route and its protection must not both use it.
 */
public interface ISrg {

    public String prettyString();
}
