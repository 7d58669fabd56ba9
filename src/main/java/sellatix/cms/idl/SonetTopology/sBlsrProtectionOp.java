/*
 * Holds an IDL struct of one eBlsrProtectionOp value and three boolean flags, read and written in
 * that order by sBlsrProtectionOpHelper.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sBlsrProtectionOp"
 */
public final class sBlsrProtectionOp
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Null after the no-argument constructor, while the three flags start false.
     */
    public eBlsrProtectionOp kOp;
    public boolean lowRingOp;
    public boolean lowSpanOp;
    public boolean lopAllSpansOp;

    /**
     * Constructor
     */
    public sBlsrProtectionOp()
    {
    }

    /**
     * Constructor with field initialization
     * @param kOp eBlsrProtectionOp to use as value for kOp 
     * @param lowRingOp boolean to use as value for lowRingOp 
     * @param lowSpanOp boolean to use as value for lowSpanOp 
     * @param lopAllSpansOp boolean to use as value for lopAllSpansOp
     */
    public sBlsrProtectionOp(eBlsrProtectionOp kOp,
            boolean lowRingOp,
            boolean lowSpanOp,
            boolean lopAllSpansOp)
    {
        this.kOp = kOp;
        this.lowRingOp = lowRingOp;
        this.lowSpanOp = lowSpanOp;
        this.lopAllSpansOp = lopAllSpansOp;
    }
}
