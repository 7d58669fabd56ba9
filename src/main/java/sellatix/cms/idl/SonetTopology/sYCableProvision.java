/*
 * Holds the main and protect values, a reversion setting and a bidirectional flag, which
 * sYCableProvisionHelper marshals in that order. The empty constructor leaves both ints at 0,
 * reversion null and the flag false.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sYCableProvision"
 */
public final class sYCableProvision
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * main and protect carry IDL unsigned longs, so values past 2147483647 appear negative in
     * Java.
     */
    public int main;
    public int protect;
    public sellatix.cms.idl.Common.sRevertiveBehavior reversion;
    public boolean bidirectional;

    /**
     * Constructor
     */
    public sYCableProvision()
    {
    }

    /**
     * Constructor with field initialization
     * @param main int to use as value for main 
     * @param protect int to use as value for protect 
     * @param reversion sRevertiveBehavior to use as value for reversion 
     * @param bidirectional boolean to use as value for bidirectional
     */
    public sYCableProvision(int main,
            int protect,
            sellatix.cms.idl.Common.sRevertiveBehavior reversion,
            boolean bidirectional)
    {
        this.main = main;
        this.protect = protect;
        this.reversion = reversion;
        this.bidirectional = bidirectional;
    }
}
