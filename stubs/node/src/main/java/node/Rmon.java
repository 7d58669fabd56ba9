package node;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.IntFunction;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.idl.Rmon.sAlarmCombinedInfo;
import sellatix.cms.idl.Rmon.sAlarmInfo;
import sellatix.cms.idl.Rmon.sAlarmRunTimeInfo;
import sellatix.cms.idl.Rmon.sIdStats;
import sellatix.cms.idl.Rmon.xNoSuchAlarm;
import sellatix.cms.idl.Rmon.xNoSuchStatsId;

/**
 * The stand-in node's RMON (Rmon.General), written for this project: the statistics of each
 * Ethernet port (its interface, Ethernet-like and RMON Ethernet counters, all cumulative, at zero
 * as no traffic passes), their names, and the RMON thresholds (alarms) created on them, kept by
 * index and told to the clients as added and deleted.
 */
public class Rmon {
    private final IntFunction<sInterface> interfaces;
    private final Changes events;
    private final Map<Short, sAlarmAdminInfo> alarms = new TreeMap<Short, sAlarmAdminInfo>();

    /** interfaces: a line's interface by its index, the node's events: where the thresholds' changes go. */
    public Rmon(IntFunction<sInterface> interfaces, Changes events) {
        this.interfaces = interfaces;
        this.events = events;
    }

    /** Every statistic in the order the node shows them: that of their codes. */
    public eStatsId[] getStatsIdSorting() {
        eStatsId[] ids = new eStatsId[eStatsId._NUM_STATS_ID - 1];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = eStatsId.from_int(i + 1);
        }
        return ids;
    }

    /** The statistics' names: the MIB's, as their codes spell them. */
    public String[] getStatsIdListStr(eStatsId[] ids) throws xNoSuchStatsId {
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = name(ids[i]);
        }
        return names;
    }

    public eStatsId[] getStatsIdList(int line) throws xWrongInterfaceType, xNoSuchInterface {
        return statistics(line);
    }

    public eStatsId[] getCumulativeStatsIdList(int line) throws xWrongInterfaceType, xNoSuchInterface {
        return statistics(line);
    }

    public eStatsId[] getNonCumulativeStatsIdList(int line) throws xWrongInterfaceType, xNoSuchInterface {
        statistics(line);
        return new eStatsId[0];
    }

    public sIdStats[] getStatsSnapshotForAllCounters(int line) throws xWrongInterfaceType, xNoSuchInterface {
        eStatsId[] ids = statistics(line);
        sIdStats[] stats = new sIdStats[ids.length];
        for (int i = 0; i < ids.length; i++) {
            stats[i] = new sIdStats(ids[i], 0);
        }
        return stats;
    }

    public long getSnapShotStats(int line, eStatsId id) throws xWrongInterfaceType, xNoSuchStatsId, xNoSuchInterface {
        statistic(line, id);
        return 0;
    }

    /** A threshold on a statistic of a line, under the lowest free index from 1. */
    public synchronized short createAlarm(sAlarmAdminInfo config) throws xWrongInterfaceType, xNoSuchStatsId, xNoSuchInterface {
        statistic(config.ifIndex, config.variable);
        short index = 1;
        while (alarms.containsKey(index)) {
            index++;
        }
        alarms.put(index, config);
        events.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectRmonAlarm, 0);
        return index;
    }

    public synchronized void deleteAlarm(short index) throws xNoSuchAlarm {
        alarm(index);
        alarms.remove(index);
        events.changed(eUpdateType.ObjectDeletedMsg, ObjectType.ObjectRmonAlarm, index);
    }

    public synchronized short[] getAlarmList() {
        short[] list = new short[alarms.size()];
        int i = 0;
        for (Short index : alarms.keySet()) {
            list[i++] = index;
        }
        return list;
    }

    public synchronized sAlarmAdminInfo getAlarmAdminInfo(short index) throws xNoSuchAlarm {
        return alarm(index);
    }

    /** A threshold's run: never crossed, as its statistic stays at zero. */
    public synchronized sAlarmRunTimeInfo getAlarmRunTimeInfo(short index) throws xNoSuchAlarm {
        alarm(index);
        return new sAlarmRunTimeInfo(0, 0, true);
    }

    public synchronized sAlarmInfo[] getAlarmInfoList() {
        List<sAlarmInfo> list = new ArrayList<sAlarmInfo>();
        for (Map.Entry<Short, sAlarmAdminInfo> a : alarms.entrySet()) {
            list.add(new sAlarmInfo(a.getKey(), a.getValue()));
        }
        return list.toArray(new sAlarmInfo[list.size()]);
    }

    public synchronized sAlarmCombinedInfo[] getAlarmCombinedInfoList() {
        return combined(-1);
    }

    /** The thresholds on a line's statistics. */
    public synchronized sAlarmCombinedInfo[] getAlarmThresholds(int line) throws xWrongInterfaceType, xNoSuchInterface {
        statistics(line);
        return combined(line);
    }

    /** The thresholds with their runs, of the line (-1: of every line). */
    private sAlarmCombinedInfo[] combined(int line) {
        List<sAlarmCombinedInfo> list = new ArrayList<sAlarmCombinedInfo>();
        for (Map.Entry<Short, sAlarmAdminInfo> a : alarms.entrySet()) {
            if (line == -1 || a.getValue().ifIndex == line) {
                list.add(new sAlarmCombinedInfo(a.getKey(), a.getValue(), new sAlarmRunTimeInfo(0, 0, true)));
            }
        }
        return list.toArray(new sAlarmCombinedInfo[list.size()]);
    }

    private sAlarmAdminInfo alarm(short index) throws xNoSuchAlarm {
        sAlarmAdminInfo a = alarms.get(index);
        if (a == null) {
            throw new xNoSuchAlarm("no RMON threshold " + index);
        }
        return a;
    }

    /** The statistics of a line: those of an Ethernet port, from ifInOctets to etherStatsDropEvents. */
    private eStatsId[] statistics(int line) throws xWrongInterfaceType, xNoSuchInterface {
        sInterface i = interfaces.apply(line);
        if (i.portIndex != line) {
            throw new xNoSuchInterface("no line " + line);
        }
        if (i.ifType != eIfType.ETHERNET) {
            throw new xWrongInterfaceType("line " + line + " keeps no RMON statistics");
        }
        eStatsId[] ids = new eStatsId[eStatsId._STATS_EtherStatsDropEvents];
        for (int n = 0; n < ids.length; n++) {
            ids[n] = eStatsId.from_int(n + 1);
        }
        return ids;
    }

    private void statistic(int line, eStatsId id) throws xWrongInterfaceType, xNoSuchStatsId, xNoSuchInterface {
        for (eStatsId s : statistics(line)) {
            if (s == id) {
                return;
            }
        }
        throw new xNoSuchStatsId("line " + line + " keeps no statistic " + id.value());
    }

    /** A statistic's name: its code's, less STATS_, beginning in lower case. */
    private static String name(eStatsId id) throws xNoSuchStatsId {
        for (Field f : eStatsId.class.getFields()) {
            try {
                if (Modifier.isStatic(f.getModifiers()) && f.getName().startsWith("STATS_") && f.get(null) == id
                    && id.value() != eStatsId._STATS_UNKNOWN) {
                    String name = f.getName().substring(6);
                    return Character.toLowerCase(name.charAt(0)) + name.substring(1);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new xNoSuchStatsId("no statistic " + (id == null ? null : id.value()));
    }
}
