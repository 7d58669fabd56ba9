package sellatix.cms.route;

/**
 * Checks that a link can carry the size and number of members of the circuit being routed.
 */
public interface IGranularityFilter {

    /**
     * @throws xLinkNotUsable when the link cannot carry the circuit, with the reason
     */
    public boolean isUsable(SptLink link) throws xLinkNotUsable;
}
