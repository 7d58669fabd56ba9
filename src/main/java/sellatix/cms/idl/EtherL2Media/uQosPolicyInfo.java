/*
 * Holds a QoS policy value as a tagged union: the discriminator records whether the ingress
 * policy, the egress policy or the service instance class of service is set, and only that branch
 * can be read. Each setter stores its own field and sets the matching discriminator. Each getter
 * throws BAD_OPERATION when the discriminator names another branch.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.portable.IDLEntity;

/**
* Union of interface/service instance QoS policy data
 */
public final class uQosPolicyInfo implements IDLEntity
{
    /**
     * Null until a setter runs, so every branch getter throws before then and discriminator()
     * returns null.
     */
    private eQosPolicyType discriminator;
    private sIngressQosPolicyInfo ingressPolicyInfo;
    private sEgressQosPolicyInfo egressPolicyInfo;
    private short efpCos;

    public eQosPolicyType discriminator()
    {
        return discriminator;
    }

    public sIngressQosPolicyInfo ingressPolicyInfo()
    {
        if (discriminator != eQosPolicyType.INTERFACE_INGRESS)
            throw new org.omg.CORBA.BAD_OPERATION();
        return ingressPolicyInfo;
    }

    public void ingressPolicyInfo( sIngressQosPolicyInfo value )
    {
        // Fields of other branches keep their old values but can no longer be reached. For
        // example, after efpCos(3) and then ingressPolicyInfo(p), a call to efpCos() throws
        // BAD_OPERATION.
        discriminator = eQosPolicyType.INTERFACE_INGRESS;
        ingressPolicyInfo = value;
    }

    public sEgressQosPolicyInfo egressPolicyInfo()
    {
        if (discriminator != eQosPolicyType.INTERFACE_EGRESS)
            throw new org.omg.CORBA.BAD_OPERATION();
        return egressPolicyInfo;
    }

    public void egressPolicyInfo( sEgressQosPolicyInfo value )
    {
        discriminator = eQosPolicyType.INTERFACE_EGRESS;
        egressPolicyInfo = value;
    }

    public short efpCos()
    {
        // Only valid after efpCos(short) was the most recent setter call.
        if (discriminator != eQosPolicyType.SERVICE_INSTANCE)
            throw new org.omg.CORBA.BAD_OPERATION();
        return efpCos;
    }

    public void efpCos( short value )
    {
        discriminator = eQosPolicyType.SERVICE_INSTANCE;
        efpCos = value;
    }

};
