/*
 * IDL struct with the first six line admin members of sML2MapperEtherLineAdminInfo, in the same
 * order and types, without autoNegotiateEnabled and liTimer.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.If.eLoopback;

import org.omg.CORBA.portable.IDLEntity;

public final class sML2MapperEtherLineAdminInfo_Pre_R85 implements IDLEntity
{
    public eEtherSpeed linkSpeed;
    public eEtherDuplex linkDuplex;
    public boolean flowControlEnabled;
    public eLoopback loopback;
    /**
     * Unsigned 16-bit on the wire held in a signed short, as in the other variants; both
     * thresholds read back negative above 32767.
     */
    public short vlanCosThreshold;
    public short ipTosThreshold;

    public sML2MapperEtherLineAdminInfo_Pre_R85() 
    { 
    } 

    public sML2MapperEtherLineAdminInfo_Pre_R85(eEtherSpeed linkSpeed, eEtherDuplex linkDuplex, 
      boolean flowControlEnabled, eLoopback loopback, short vlanCosThreshold, short ipTosThreshold) { 
        this.linkSpeed = linkSpeed; 
        this.linkDuplex = linkDuplex; 
        this.flowControlEnabled = flowControlEnabled; 
        this.loopback = loopback; 
        this.vlanCosThreshold = vlanCosThreshold; 
        this.ipTosThreshold = ipTosThreshold; 
    } 
}
