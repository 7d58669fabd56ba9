package sellatix.cms.model;

/**
 * The optional selector attributes of a connection: the UPSR attributes of its high-order path,
 * or null when none are given.
 */
public class SelectorAttrsOpt implements ISelectorAttrsOpt {

    private IHoUpsrAttributes hoUpsrAttributes;

    /** No selector attributes given. */
    public SelectorAttrsOpt() {
        this(null);
    }


    public SelectorAttrsOpt(IHoUpsrAttributes hoUpsrAttributes) {
        this.hoUpsrAttributes = hoUpsrAttributes;
    }

    public IHoUpsrAttributes getHoUpsrAttributes() {
        return hoUpsrAttributes;
    }
}
