/*
 * Holds a high-order path's UPSR settings as given to the constructor: two BER levels as shorts,
 * the reversion behaviour, and whether PDI-P causes a switch.
 */
package sellatix.cms.model;

/**
 * The UPSR attributes of a high-order path: the signal fail and degrade BER levels, the
 * reversion and whether a PDI-P switches.
 */
public class HoUpsrAttributes implements IHoUpsrAttributes {

    /**
     * All four fields are set only in the constructor and have no setters, so an instance does not
     * change after it is built.
     */
    private short upsrSfBerLevel;
    private short upsrSdBerLevel;
    private IRevertiveBehavior upsrReversion;
    private boolean upsrSwitchOnPdiP;

    public HoUpsrAttributes(short upsrSfBerLevel, short upsrSdBerLevel, IRevertiveBehavior upsrReversion, boolean upsrSwitchOnPdiP) {
        this.upsrSfBerLevel = upsrSfBerLevel;
        this.upsrSdBerLevel = upsrSdBerLevel;
        this.upsrReversion = upsrReversion;
        this.upsrSwitchOnPdiP = upsrSwitchOnPdiP;
    }

    public short getUpsrSfBerLevel() {
        return upsrSfBerLevel;
    }

    public short getUpsrSdBerLevel() {
        return upsrSdBerLevel;
    }

    public IRevertiveBehavior getUpsrReversion() {
        return upsrReversion;
    }

    public boolean getUpsrSwitchOnPdiP() {
        return upsrSwitchOnPdiP;
    }
}
