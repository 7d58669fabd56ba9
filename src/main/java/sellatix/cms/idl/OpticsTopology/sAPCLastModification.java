/*
 * A plain IDL struct holding one record of port state in seven public, mutable fields, which can
 * be set one by one or all at once through the full constructor.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sAPCLastModification implements org.omg.CORBA.portable.IDLEntity {

    public sAPCLastModification()
    {
    }

    /**
     * The last parameter is stored in attr, while the no-argument constructor leaves attr null,
     * the ints zero and haveSense false.
     */
    public sAPCLastModification(int side, int index, int portSide, int lastModification, int lastChecked, boolean haveSense, eNodeSetupPortAttr eNodeSetupPortAttr) {
        this.side = side;
        this.index = index;
        this.portSide = portSide;
        this.lastModification = lastModification;
        this.lastChecked = lastChecked;
        this.haveSense = haveSense;
        this.attr = eNodeSetupPortAttr;
    }

    public int side;
    public int index;
    public int portSide;
    public int lastModification;
    public int lastChecked;
    public boolean haveSense;
    public eNodeSetupPortAttr attr;
}
