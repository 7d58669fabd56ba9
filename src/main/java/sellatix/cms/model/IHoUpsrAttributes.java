/*
 * UPSR settings of a high-order path: reversion behaviour, SD and SF BER levels, and switching on
 * PDI-P.
 */
package sellatix.cms.model;

/**
 * The ho upsr attributes as the model and the UI call it.
 */
public interface IHoUpsrAttributes {
    public IRevertiveBehavior getUpsrReversion();

    public short getUpsrSdBerLevel();

    public short getUpsrSfBerLevel();

    public boolean getUpsrSwitchOnPdiP();
}
