/*
 * Holds the single main field of the sUnprotectedLineProvision struct, carried on the wire as an
 * unsigned 32-bit value, so values past 2147483647 show up negative in the int.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sUnprotectedLineProvision"
 */
public final class sUnprotectedLineProvision
    implements org.omg.CORBA.portable.IDLEntity
{        
    public int main;

    /**
     * Constructor
     */
    public sUnprotectedLineProvision()
    {
    }

    /**
     * Constructor with field initialization
     * @param main int to use as value for main
     */
    public sUnprotectedLineProvision(int main)
    {
        this.main = main;
    }
}
