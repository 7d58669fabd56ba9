/*
 * IDL struct holding the same first seven members as sML2MapperEtherLineAdminInfo, with
 * autoNegotiateEnabled last and no liTimer; it extends the _Pre_R85 layout by one boolean.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.If.eLoopback;

import org.omg.CORBA.portable.IDLEntity;

public final class sML2MapperEtherLineAdminInfo_Pre_R90 implements IDLEntity
{
    public eEtherSpeed linkSpeed;
    public eEtherDuplex linkDuplex;
    public boolean flowControlEnabled;
    public eLoopback loopback;
    public short vlanCosThreshold;
    public short ipTosThreshold;
    /**
     * Marshalled after ipTosThreshold as a boolean; the no-argument constructor leaves it false.
     */
    public boolean autoNegotiateEnabled;


    public sML2MapperEtherLineAdminInfo_Pre_R90() 
    { 
    } 

    public sML2MapperEtherLineAdminInfo_Pre_R90(eEtherSpeed linkSpeed, eEtherDuplex linkDuplex, 
      boolean flowControlEnabled, eLoopback loopback, short vlanCosThreshold, short ipTosThreshold, 
      boolean autoNegotiateEnabled) { 
        this.linkSpeed = linkSpeed; 
        this.linkDuplex = linkDuplex; 
        this.flowControlEnabled = flowControlEnabled; 
        this.loopback = loopback; 
        this.vlanCosThreshold = vlanCosThreshold; 
        this.ipTosThreshold = ipTosThreshold; 
        this.autoNegotiateEnabled = autoNegotiateEnabled; 
    } 
}
