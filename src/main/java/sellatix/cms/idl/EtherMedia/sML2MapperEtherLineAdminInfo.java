/*
 * IDL struct for line admin settings with eight public fields. It is a superset of the _Pre_R85
 * and _Pre_R90 variants, adding liTimer after autoNegotiateEnabled.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.If.eLoopback;

import org.omg.CORBA.portable.IDLEntity;

public final class sML2MapperEtherLineAdminInfo implements IDLEntity
{
    public eEtherSpeed linkSpeed;
    public eEtherDuplex linkDuplex;
    public boolean flowControlEnabled;
    public eLoopback loopback;
    /**
     * Both thresholds travel as unsigned 16-bit values held in Java shorts, so 40000 is stored and
     * read back as -25536.
     */
    public short vlanCosThreshold;
    public short ipTosThreshold;
    public boolean autoNegotiateEnabled;
    /**
     * Unsigned 32-bit on the wire, held in an int, so values above 2147483647 appear negative.
     */
    public int liTimer;

    public sML2MapperEtherLineAdminInfo() {
    }

    public sML2MapperEtherLineAdminInfo(eEtherSpeed linkSpeed, eEtherDuplex linkDuplex,
                                        boolean flowControlEnabled, eLoopback loopback, short vlanCosThreshold,
                                        short ipTosThreshold, boolean autoNegotiateEnabled, int liTimer)
    {
        this.linkSpeed = linkSpeed;
        this.linkDuplex = linkDuplex;
        this.flowControlEnabled = flowControlEnabled;
        this.loopback = loopback;
        this.vlanCosThreshold = vlanCosThreshold;
        this.ipTosThreshold = ipTosThreshold;
        this.autoNegotiateEnabled = autoNegotiateEnabled;
        this.liTimer = liTimer;
    }
}
