package node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import sellatix.cms.idl.Alarm.RAISED;
import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Alarm.sAlarmMessageListHolder;
import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Common.sTimeZone;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.Security.sActiveUserInfo;

/**
 * The stand-in node's diagnostics files (part of the stand-in of NodeStandIn, written for this
 * project to try the client on loopback; no node's own format), handed out over HTTP as the
 * client's Retrieve Tech Support Logs fetches them, each as text of the node as it is at the
 * request (its name and time zone as it holds them): at /diagnostics/ the node's diagnostics (the
 * node, its entities with each card's state and protection state, its raised alarms and its
 * logins), at /nvdiags/ its on-board failure log (each raise and clear of an alarm of its cards and
 * ports, the oldest first).
 */
public class Diagnostics implements HttpHandler {
    private final Properties props;
    private final List<sEntity> entities;
    private final CardStates cardStates;
    private final NodeStandIn.Alarms alarms;
    private final Users users;
    /** The node's own attributes as it holds them (Node.General's store), its name and time zone among them. */
    private final Map<String, Object> general;

    public Diagnostics(Properties props, List<sEntity> entities, CardStates cardStates, NodeStandIn.Alarms alarms,
                       Users users, Map<String, Object> general) {
        this.props = props;
        this.entities = entities;
        this.cardStates = cardStates;
        this.alarms = alarms;
        this.users = users;
        this.general = general;
    }

    public void handle(HttpExchange ex) throws IOException {
        StringBuilder text = new StringBuilder();
        try {
            text.append("Node ").append(general.get("name[]")).append(", id ").append(props.getProperty("id"))
                .append(", NE type ").append(props.getProperty("neType")).append(", at ").append(time(System.currentTimeMillis() / 1000))
                .append('\n');
            if (ex.getRequestURI().getPath().startsWith("/nvdiags/")) {
                failures(text);
            } else {
                state(text);
            }
        } catch (Exception e) {
            throw new IOException("The diagnostics cannot be written", e);
        }
        byte[] body = text.toString().getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The entities, each card with its states, the raised alarms and the logins. */
    private void state(StringBuilder text) throws Exception {
        text.append("Entities:\n");
        for (sEntity e : entities) {
            String type = NodeStandIn.name(e.eqType);
            text.append(String.format("  %08x %s", e.index, e.name.equals(type) ? type : e.name + " " + type));
            if (e.genericClass == eClass.E_MODULE) {
                text.append(' ').append(NodeStandIn.name(cardStates.state(e.index)))
                    .append(' ').append(NodeStandIn.name(cardStates.protectionState(e.index)));
            }
            text.append('\n');
        }
        text.append("Raised alarms:\n");
        for (sAlarmMessage m : alarms.list(-1, eSeverity._NOT_REPORTED)) {
            text.append("  ").append(alarm(m)).append('\n');
        }
        text.append("Logins:\n");
        for (sActiveUserInfo login : users.loggedOnUsers()) {
            text.append("  ").append(login.userId).append(", session ").append(login.sessionId).append('\n');
        }
    }

    /** Each raise and clear of an alarm of an entity, at its time. */
    private void failures(StringBuilder text) throws Exception {
        sAlarmMessageListHolder history = new sAlarmMessageListHolder();
        alarms.GetAlarmHistory(eSeverity.from_int(0), history);
        text.append("On-board failure log:\n");
        for (sAlarmMessage m : history.value) {
            if (m.objectIdent.index != 0) {
                text.append("  ").append(time(m.timeStamp)).append(' ')
                    .append(m.alarmState.state == RAISED.value ? "raised " : "cleared ").append(alarm(m)).append('\n');
            }
        }
    }

    /** The alarm's object, condition, severity and service. */
    private String alarm(sAlarmMessage m) throws Exception {
        sNames condition = alarms.alarmCondList()[m.alarmState.condition];
        return new String(m.objectIdent.name) + " " + condition.first + " (" + condition.second + ") "
            + NodeStandIn.name(m.alarmState.severity) + " " + NodeStandIn.name(m.alarmState.service);
    }

    /**
     * The time of the seconds since 1970 in the node's time zone, with the name of its standard or,
     * where it uses daylight time and its zone is in it, its daylight time.
     */
    private String time(long seconds) {
        sTimeZone tz = (sTimeZone)general.get("timeZone[]");
        boolean dst = tz.usingDst && TimeZone.getTimeZone(tz.timeZoneID).inDaylightTime(new Date(seconds * 1000));
        ZoneOffset offset = ZoneOffset.ofTotalSeconds(-tz.secondsBehindUtc + (dst ? tz.secondsDstBehindUtc : 0));
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss ").format(ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds), offset))
            + (dst ? tz.dstTzName : tz.standardTzName);
    }
}
