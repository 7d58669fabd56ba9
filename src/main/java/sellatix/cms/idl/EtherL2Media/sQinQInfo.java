/*
 * Plain data record of an eQinQMode and a trasparentSvlanId, which sQinQInfoHelper streams in that
 * field order.
 */
package sellatix.cms.idl.EtherL2Media;

final public class sQinQInfo implements org.omg.CORBA.portable.IDLEntity {
    public eQinQMode qinqMode;
    public short trasparentSvlanId;

    public sQinQInfo() {}

    public sQinQInfo(eQinQMode qinqMode, short trasparentSvlanId) {
        this.qinqMode = qinqMode;
        this.trasparentSvlanId = trasparentSvlanId;
    }
}
