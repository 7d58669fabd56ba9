/*
 * Wraps a remote node IP address, its dotted-string label and the optional control channel it came
 * from. Equality and hashing use only the address bytes.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpCtrlChannelModel;
import sellatix.cms.model.LmpException;
import sellatix.util.ComparisonUtil;
import sellatix.util.InetUtil;

import java.util.Arrays;

public class RemoteNodeIdWrapper implements Comparable {
    private sIpAddr _id;
    private String _description;
    private LmpCtrlChannelModel _cc;
    
    public RemoteNodeIdWrapper() {
        _cc = null;
        _id = IpAddrFactory.getIpAddr(InetUtil.makeIpAddr("0.0.0.0"));
        _description = "";
    }

    public RemoteNodeIdWrapper(LmpCtrlChannelModel cc) {
        _cc = cc;
        try {
            _id = cc.getRemoteNodeId();
        } catch (LmpException exc) {
            _id = IpAddrFactory.getIpAddr(InetUtil.makeIpAddr("0.0.0.0"));
        }
        _description = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(_id));
    }
    
    public sIpAddr getRemoteNodeId() {
        return _id;
    }

    public LmpCtrlChannelModel getControlChannel() {
        return _cc;
    }
    
    public String toString() {
        return _description;
    }
    
    public int compareTo(Object o) {
        return ComparisonUtil.compare(_id.addr, ((RemoteNodeIdWrapper)o)._id.addr);
    }

    public int hashCode() {
        int h = 0;
        for (int i = 0; i < _id.addr.length; ++i)
        	h = (h << 8) | (_id.addr[i] & 0xFF);
        return h;
    }

    /**
     * Compares the address arrays element by element, which matches hashCode.
     */
    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof RemoteNodeIdWrapper)
            eq = Arrays.equals(this._id.addr, ((RemoteNodeIdWrapper)o)._id.addr);
        return eq;
    }
}
