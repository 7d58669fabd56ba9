/*
 * Holds the four values of the sStsUpsrAttributes struct as public fields, filled either by the
 * all-fields constructor or field by field by sStsUpsrAttributesHelper.read.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsUpsrAttributes"
 */
public final class sStsUpsrAttributes
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Marshalled as a signed 16-bit short, before upsrSdBerLevel.
     */
    public short upsrSfBerLevel;
    public short upsrSdBerLevel;
    /**
     * Marshalled in place by sRevertiveBehaviorHelper. The no-arg constructor leaves it null.
     */
    public sellatix.cms.idl.Common.sRevertiveBehavior upsrReversion;
    /**
     * Written last, as a single boolean.
     */
    public boolean upsrSwitchOnPdiP;

    /**
     * Constructor
     */
    public sStsUpsrAttributes()
    {
    }

    /**
     * Constructor with field initialization
     * @param upsrSfBerLevel short to use as value for upsrSfBerLevel 
     * @param upsrSdBerLevel short to use as value for upsrSdBerLevel 
     * @param upsrReversion sRevertiveBehavior to use as value for upsrReversion 
     * @param upsrSwitchOnPdiP boolean to use as value for upsrSwitchOnPdiP
     */
    public sStsUpsrAttributes(short upsrSfBerLevel,
            short upsrSdBerLevel,
            sellatix.cms.idl.Common.sRevertiveBehavior upsrReversion,
            boolean upsrSwitchOnPdiP)
    {
        this.upsrSfBerLevel = upsrSfBerLevel;
        this.upsrSdBerLevel = upsrSdBerLevel;
        this.upsrReversion = upsrReversion;
        this.upsrSwitchOnPdiP = upsrSwitchOnPdiP;
    }
}
