/*
 * Plain IDL struct with seven public fields, in the same order sL1InfoHelper marshals them; the
 * no-argument constructor leaves references null and mtu zero.
 */
package sellatix.cms.idl.EtherMedia;

import org.omg.CORBA.portable.IDLEntity;

public final class sL1Info implements IDLEntity
{
    public eEtherDuplex duplex;
    public eEtherSpeed speed;
    public eFlowControlNegotiated flowControl;
    public sIngressQOSInfo ingressQos;
    /**
     * Travels as an unsigned 32-bit value held in a Java int, so 3000000000 is stored and read
     * back as -1294967296.
     */
    public int mtu;
    public eMappingMode mappingMode;
    public eEtherMode etherMode;

    public sL1Info() {
    }

    public sL1Info(eEtherDuplex duplex, eEtherSpeed speed, eFlowControlNegotiated flowControl,
                   sIngressQOSInfo ingressQos, int mtu, eMappingMode mappingMode, eEtherMode etherMode)
    {
        this.duplex = duplex;
        this.speed = speed;
        this.flowControl = flowControl;
        this.ingressQos = ingressQos;
        this.mtu = mtu;
        this.mappingMode = mappingMode;
        this.etherMode = etherMode;
    }
}
