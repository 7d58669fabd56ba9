/*
 * Plain data record for a QoS policy: a name, a numeric id, a uQosPolicyInfo union and a validity
 * flag. With the no-argument constructor, policyName starts as an empty string and policyInfo
 * starts null.
 */
package sellatix.cms.idl.EtherL2Media;

final public class sQosPolicyMap implements org.omg.CORBA.portable.IDLEntity {
    public sQosPolicyMap() {
    }

    public sQosPolicyMap(String policyName, short policyId, sellatix.cms.idl.EtherL2Media.uQosPolicyInfo policyInfo, boolean policyInfoValid) {
        this.policyName = policyName;
        this.policyId = policyId;
        this.policyInfo = policyInfo;
        this.policyInfoValid = policyInfoValid;
    }

    public String policyName = "";
    public short policyId;
    public sellatix.cms.idl.EtherL2Media.uQosPolicyInfo policyInfo;
    public boolean policyInfoValid;
}
