package node;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Lmp.eControlChannelOperationalState;
import sellatix.cms.idl.Lmp.eDataLinkOperationalState;
import sellatix.cms.idl.Lmp.eLmpError;
import sellatix.cms.idl.Lmp.eProductConfigOperationalState;
import sellatix.cms.idl.Lmp.eTELinkOperationalState;
import sellatix.cms.idl.Lmp.eWdmRoleType;
import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.idl.Lmp.sControlChannelRespEx;
import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.idl.Lmp.sDataLinkRespEx;
import sellatix.cms.idl.Lmp.sProductConfigAttrs;
import sellatix.cms.idl.Lmp.sProductConfigResp;
import sellatix.cms.idl.Lmp.sTELinkAttrs;
import sellatix.cms.idl.Lmp.sTELinkResp;
import sellatix.cms.idl.Lmp.xLmpException;

/**
 * The stand-in node's LMP (Lmp.General): its product configuration and the control channels, TE
 * links and data links created on it, each kept under the local id it is given, as created, set
 * and deleted. A control channel, TE link or data link is up while its parts are in service; one
 * that is in use by another cannot be deleted. The node's clients are told of each one added (at
 * index 0 of its list), changed or deleted. Written for this project to try the client's LMP
 * pages on loopback; it runs no LMP.
 */
public class Lmp {

    private static final ObjectType CHANNELS = ObjectType.ObjectControlChannelList;
    private static final ObjectType TE_LINKS = ObjectType.ObjectTELinkList;
    private static final ObjectType DATA_LINKS = ObjectType.ObjectDataLinkList;

    private final Changes changes;

    private sProductConfigAttrs config = new sProductConfigAttrs(false, false, eWdmRoleType.WDM_ROLE_PEER,
                                                                 new sIpAddr(new byte[4]));
    private final Map<Integer, sControlChannelAttrsEx> channels = new TreeMap<Integer, sControlChannelAttrsEx>();
    private final Map<Integer, sTELinkAttrs> teLinks = new TreeMap<Integer, sTELinkAttrs>();
    private final Map<Integer, sDataLinkAttrsEx> dataLinks = new TreeMap<Integer, sDataLinkAttrsEx>();
    private int lastId;

    public Lmp(Changes changes) {
        this.changes = changes;
    }

    /** An LMP whose changes no client is told of. */
    public Lmp() {
        this(null);
    }

    public synchronized sProductConfigResp getProductConfig() {
        return new sProductConfigResp(config, config.enabled ? eProductConfigOperationalState.PC_OPER_UP
                                      : eProductConfigOperationalState.PC_OPER_DOWN);
    }

    public synchronized void setProductConfig(sProductConfigAttrs p) {
        config = p;
    }

    public synchronized int[] getControlChannels() {
        return ids(channels);
    }

    public synchronized int createControlChannelEx(sControlChannelAttrsEx p) throws xLmpException {
        for (sControlChannelAttrsEx c : channels.values()) {
            if (Arrays.equals(c.remote_ip.addr, p.remote_ip.addr)) {
                throw new xLmpException(eLmpError.DUPE_IP_ADDR_ROUTE);
            }
        }
        channels.put(++lastId, p);
        tell(eUpdateType.ObjectAddedMsg, CHANNELS, 0);
        return lastId;
    }

    public synchronized sControlChannelRespEx getControlChannelEx(int ccLocalId) throws xLmpException {
        sControlChannelAttrsEx c = get(channels, ccLocalId, eLmpError.INVALID_CONTROL_CHANNEL_INDEX);
        return new sControlChannelRespEx(c, ccLocalId, up(c.admin_status) ? eControlChannelOperationalState.CC_OPER_UP
                                         : eControlChannelOperationalState.CC_OPER_DOWN,
                                         ccLocalId, c.requested_hello, c.requested_hello_dead);
    }

    public synchronized void setControlChannelEx(int ccLocalId, sControlChannelAttrsEx p) throws xLmpException {
        get(channels, ccLocalId, eLmpError.INVALID_CONTROL_CHANNEL_INDEX);
        channels.put(ccLocalId, p);
        tell(eUpdateType.ObjectChangedMsg, CHANNELS, ccLocalId);
    }

    /** A control channel to a node that a TE link leads to stays while the TE link does. */
    public synchronized void deleteControlChannel(int ccLocalId) throws xLmpException {
        sControlChannelAttrsEx c = get(channels, ccLocalId, eLmpError.INVALID_CONTROL_CHANNEL_INDEX);
        for (sTELinkAttrs t : teLinks.values()) {
            if (Arrays.equals(t.remote_ne.addr, c.remote_ne.addr)) {
                throw new xLmpException(eLmpError.TLINK_USING_CHANNEL);
            }
        }
        channels.remove(ccLocalId);
        tell(eUpdateType.ObjectDeletedMsg, CHANNELS, ccLocalId);
    }

    public synchronized int[] getTELinks() {
        return ids(teLinks);
    }

    public synchronized int createTELink(sTELinkAttrs p) {
        teLinks.put(++lastId, p);
        tell(eUpdateType.ObjectAddedMsg, TE_LINKS, 0);
        return lastId;
    }

    public synchronized sTELinkResp getTELink(int telId) throws xLmpException {
        sTELinkAttrs t = get(teLinks, telId, eLmpError.INVALID_TE_LINK_INDEX);
        return new sTELinkResp(t, telId, up(t.admin_status) ? eTELinkOperationalState.TEL_OPER_UP
                               : eTELinkOperationalState.TEL_OPER_DOWN, config.wdm);
    }

    public synchronized void setTELink(int telId, sTELinkAttrs p) throws xLmpException {
        get(teLinks, telId, eLmpError.INVALID_TE_LINK_INDEX);
        teLinks.put(telId, p);
        tell(eUpdateType.ObjectChangedMsg, TE_LINKS, telId);
    }

    public synchronized void deleteTELink(int telId) throws xLmpException {
        get(teLinks, telId, eLmpError.INVALID_TE_LINK_INDEX);
        for (sDataLinkAttrsEx d : dataLinks.values()) {
            if (d.te_link_id == telId) {
                throw new xLmpException(eLmpError.DLINK_USING_TLINK);
            }
        }
        teLinks.remove(telId);
        tell(eUpdateType.ObjectDeletedMsg, TE_LINKS, telId);
    }

    public synchronized int[] getDataLinks() {
        return ids(dataLinks);
    }

    /** A data link belongs to a TE link of the node, and a port has one data link at most. */
    public synchronized int createDataLinkEx(sDataLinkAttrsEx p) throws xLmpException {
        get(teLinks, p.te_link_id, eLmpError.INVALID_TE_LINK_INDEX);
        for (sDataLinkAttrsEx d : dataLinks.values()) {
            if (d.tIndex == p.tIndex) {
                throw new xLmpException(eLmpError.DATA_LINK_INDEX_IN_USE);
            }
        }
        dataLinks.put(++lastId, p);
        tell(eUpdateType.ObjectAddedMsg, DATA_LINKS, 0);
        return lastId;
    }

    public synchronized sDataLinkRespEx getDataLinkEx(int dlId) throws xLmpException {
        sDataLinkAttrsEx d = get(dataLinks, dlId, eLmpError.INVALID_DATA_LINK_INDEX);
        boolean up = teLinks.containsKey(d.te_link_id) && up(teLinks.get(d.te_link_id).admin_status);
        return new sDataLinkRespEx(d, dlId, up ? eDataLinkOperationalState.DL_OPER_UP_FREE
                                   : eDataLinkOperationalState.DL_OPER_DOWN);
    }

    public synchronized void setDataLinkEx(int dlId, sDataLinkAttrsEx p) throws xLmpException {
        get(dataLinks, dlId, eLmpError.INVALID_DATA_LINK_INDEX);
        dataLinks.put(dlId, p);
        tell(eUpdateType.ObjectChangedMsg, DATA_LINKS, dlId);
    }

    public synchronized void deleteDataLink(int dlId) throws xLmpException {
        get(dataLinks, dlId, eLmpError.INVALID_DATA_LINK_INDEX);
        dataLinks.remove(dlId);
        tell(eUpdateType.ObjectDeletedMsg, DATA_LINKS, dlId);
    }

    private void tell(eUpdateType what, ObjectType type, int index) {
        if (changes != null) {
            changes.changed(what, type, index);
        }
    }

    private static <T> T get(Map<Integer, T> map, int id, eLmpError error) throws xLmpException {
        T v = map.get(id);
        if (v == null) {
            throw new xLmpException(error);
        }
        return v;
    }

    private static int[] ids(Map<Integer, ?> map) {
        int[] ids = new int[map.size()];
        int i = 0;
        for (Integer id : map.keySet()) {
            ids[i++] = id;
        }
        return ids;
    }

    private static boolean up(eAdminState state) {
        return state == null || state.value() == eAdminState._ADMIN_IS;
    }
}
