/*
 * Carries the fixed parameters of one route request and a chain of preferences, from RoutePrefs to
 * DropPrefs to MemberGroupPrefs to MemberPrefs, each level holding one active child created with
 * it. The member level maps elements to DRI roles and to substitute segment end points. Every
 * level and the log are created per RoutePrefs, so the copies ProtectedPathFilter makes for
 * alternate routes start with empty maps.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetElement;
import sellatix.util.SDebug;

import java.util.HashMap;
import java.util.Map;

/**
 * What a circuit to be routed asks for: its source and destination, size, direction and number
 * of members, whether it is an SVLAN circuit, and the preferences of its drop and members.
 */
public class RoutePrefs {

    /**
     * Preferences of one circuit member: the dual ring interconnect role of the nodes it passes
     * (0 when a node has none) and, for DRI nodes, the element a path segment ending there is
     * routed to instead.
     */
    public static class MemberPrefs {
        /**
         * Roles by element; an element with no entry reads as 0.
         */
        private final Map<INetElement, Integer> driNodeTypes = new HashMap<INetElement, Integer>();
        private final Map<INetElement, INetElement> endPoints = new HashMap<INetElement, INetElement>();

        public void setDriNodeType(INetElement ne, int type) {
            // A second call for the same element replaces its role.
            driNodeTypes.put(ne, type);
        }

        public int findDriNodeType(INetElement ne) {
            Integer type = driNodeTypes.get(ne);
            return type == null ? 0 : type.intValue();
        }

        public void setPathSegmentEndPoint(INetElement ne, INetElement endPoint) {
            // Replaces any earlier end point for ne.
            endPoints.put(ne, endPoint);
        }

        /** The element to route a segment ending at ne to: ne itself unless one was set. */
        public INetElement convertPathSegmentEndPoint(INetElement ne) {
            INetElement endPoint = endPoints.get(ne);
            // For example, with B mapped to C, B converts to C and any other element converts to
            // itself.
            return endPoint == null ? ne : endPoint;
        }
    }

    /** Preferences of the members of a drop; the active member is the one being routed. */
    public static class MemberGroupPrefs {
        /**
         * Created with the group and never replaced, so all callers share one object.
         */
        private final MemberPrefs activeMember = new MemberPrefs();

        public MemberPrefs getActiveMember() {
            return activeMember;
        }
    }

    /** Preferences of one drop of the circuit. */
    public static class DropPrefs {
        private final MemberGroupPrefs memberGroupPrefs = new MemberGroupPrefs();

        public MemberGroupPrefs getActiveMemberGroupPrefs() {
            return memberGroupPrefs;
        }
    }

    /** Where the steps of a route computation are logged. */
    public static class Log {
        /**
         * Each RoutePrefs has its own Log, but every one of them uses a debug channel named Route.
         */
        private final SDebug debugLog = new SDebug("Route");

        public SDebug getDebugLog() {
            return debugLog;
        }
    }

    private final INetElement src;
    private final INetElement dst;
    private final int circuitSize;
    private final int direction;
    private final int memberCount;
    private final boolean svlanCircuit;
    /**
     * One drop per request; getActiveDropPrefs always returns this same object.
     */
    private final DropPrefs dropPrefs = new DropPrefs();
    private final Log log = new Log();

    public RoutePrefs(INetElement src, INetElement dst, int circuitSize, int direction, int memberCount,
            boolean svlanCircuit) {
        this.src = src;
        this.dst = dst;
        this.circuitSize = circuitSize;
        this.direction = direction;
        // Not checked: a member count of 0 or below makes ProtectedPathFilter build no member
        // paths.
        this.memberCount = memberCount;
        this.svlanCircuit = svlanCircuit;
    }

    public INetElement getSrc() {
        return src;
    }

    public INetElement getDst() {
        return dst;
    }

    public int getCircuitSize() {
        return circuitSize;
    }

    public int getDirection() {
        return direction;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isSvlanCircuit() {
        return svlanCircuit;
    }

    public DropPrefs getActiveDropPrefs() {
        return dropPrefs;
    }

    /** The member being routed in the active drop. */
    public MemberPrefs getActiveMember() {
        // A shortcut through the chain; it always returns the same MemberPrefs for this
        // RoutePrefs.
        return dropPrefs.getActiveMemberGroupPrefs().getActiveMember();
    }

    public Log getLog() {
        return log;
    }
}
