/*
 * Holds the settings of a one-plus-one provision as a mutable value with public fields.
 * sOnePlusOneProvisionHelper marshals it field by field in declaration order. The no-argument
 * constructor leaves main and protect at 0, bidirectional false and the five object fields null.
 * The second constructor sets all eight fields at once.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sOnePlusOneProvision"
 */
public final class sOnePlusOneProvision
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * main and protect travel as IDL unsigned longs held in a Java int. A wire value above
     * 2147483647 therefore shows up here as negative; for example, 4294967295 reads as -1.
     */
    public int main;
    public int protect;
    public sellatix.cms.idl.Common.sRevertiveBehavior reversion;
    public boolean bidirectional;
    public eOnePlusOneType onePlusOneType;
    public eVerifyGuardTimer vgTimer;
    public eRecoveryGuardTimer rgTimer;
    public eDetectionGuardTimer dgTimer;

    /**
     * Constructor
     */
    public sOnePlusOneProvision()
    {
    }

    /**
     * Constructor with field initialization
     * @param main int to use as value for main 
     * @param protect int to use as value for protect 
     * @param reversion sRevertiveBehavior to use as value for reversion 
     * @param bidirectional boolean to use as value for bidirectional 
     * @param onePlusOneType eOnePlusOneType to use as value for onePlusOneType 
     * @param vgTimer eVerifyGuardTimer to use as value for vgTimer 
     * @param rgTimer eRecoveryGuardTimer to use as value for rgTimer 
     * @param dgTimer eDetectionGuardTimer to use as value for dgTimer
     */
    public sOnePlusOneProvision(int main,
            int protect,
            sellatix.cms.idl.Common.sRevertiveBehavior reversion,
            boolean bidirectional,
            eOnePlusOneType onePlusOneType,
            eVerifyGuardTimer vgTimer,
            eRecoveryGuardTimer rgTimer,
            eDetectionGuardTimer dgTimer)
    {
        this.main = main;
        this.protect = protect;
        this.reversion = reversion;
        this.bidirectional = bidirectional;
        this.onePlusOneType = onePlusOneType;
        this.vgTimer = vgTimer;
        this.rgTimer = rgTimer;
        this.dgTimer = dgTimer;
    }
}
