/*
 * Holds fourteen paired counters, a max and a num for each of several resource kinds, as public
 * fields that sXcResourcesHelper marshals in declaration order. The no-argument constructor leaves
 * every field at 0; the other sets all fourteen at once.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sXcResources"
 */
public final class sXcResources
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Each field carries an IDL unsigned short in a Java short, so values above 32767 appear
     * negative; for example 40000 reads as -25536. Short.toUnsignedInt recovers the intended
     * number for comparisons.
     */
    public short maxSts;
    public short numSts;
    public short maxVt15;
    public short numVt15;
    public short maxVt2;
    public short numVt2;
    public short maxTermVt15;
    public short numTermVt15;
    public short maxTermVt2;
    public short numTermVt2;
    public short maxTug3;
    public short numTug3;
    public short maxTermVc4;
    public short numTermVc4;

    /**
     * Constructor
     */
    public sXcResources()
    {
    }

    /**
     * Constructor with field initialization
     * @param maxSts short to use as value for maxSts 
     * @param numSts short to use as value for numSts 
     * @param maxVt15 short to use as value for maxVt15 
     * @param numVt15 short to use as value for numVt15 
     * @param maxVt2 short to use as value for maxVt2 
     * @param numVt2 short to use as value for numVt2 
     * @param maxTermVt15 short to use as value for maxTermVt15 
     * @param numTermVt15 short to use as value for numTermVt15 
     * @param maxTermVt2 short to use as value for maxTermVt2 
     * @param numTermVt2 short to use as value for numTermVt2 
     * @param maxTug3 short to use as value for maxTug3 
     * @param numTug3 short to use as value for numTug3 
     * @param maxTermVc4 short to use as value for maxTermVc4 
     * @param numTermVc4 short to use as value for numTermVc4
     */
    public sXcResources(short maxSts,
            short numSts,
            short maxVt15,
            short numVt15,
            short maxVt2,
            short numVt2,
            short maxTermVt15,
            short numTermVt15,
            short maxTermVt2,
            short numTermVt2,
            short maxTug3,
            short numTug3,
            short maxTermVc4,
            short numTermVc4)
    {
        // The arguments are positional and all share one type, so swapping two in a call still
        // compiles; their order mirrors the field order.
        this.maxSts = maxSts;
        this.numSts = numSts;
        this.maxVt15 = maxVt15;
        this.numVt15 = numVt15;
        this.maxVt2 = maxVt2;
        this.numVt2 = numVt2;
        this.maxTermVt15 = maxTermVt15;
        this.numTermVt15 = numTermVt15;
        this.maxTermVt2 = maxTermVt2;
        this.numTermVt2 = numTermVt2;
        this.maxTug3 = maxTug3;
        this.numTug3 = numTug3;
        this.maxTermVc4 = maxTermVc4;
        this.numTermVc4 = numTermVc4;
    }
}
