/*
 * Plain data record holding a cardindex and an array of sVlanFuncItem, which
 * sNodeVlanFuncItemHelper writes and reads in that field order.
 */
package sellatix.cms.idl.EtherL2Media;

final public class sNodeVlanFuncItem implements org.omg.CORBA.portable.IDLEntity {
    public int cardindex;
    public sVlanFuncItem vlanFuncInfoList[];

    public sNodeVlanFuncItem() {}

    public sNodeVlanFuncItem(int cardindex, sVlanFuncItem[] vlanFuncInfoList) {
        this.cardindex = cardindex;
        this.vlanFuncInfoList = vlanFuncInfoList;
    }
}
