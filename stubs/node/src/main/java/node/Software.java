package node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.omg.CORBA.StringHolder;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Node.eSwUpgradeActivity;
import sellatix.cms.idl.Node.eSwUpgradeState;
import sellatix.cms.idl.Node.sSwUpgradeUpdate;

/**
 * The stand-in node's software (part of the stand-in of NodeStandIn, no node): two code volumes,
 * the working one and the protect one, with the versions of the properties' software key, and the
 * state of an upgrade (swUpgradeState, a name of eSwUpgradeState). It answers Node.General's
 * queries of them, accept and cancel, and over HTTP the client's transfers: a package sent to
 * /software/ is loaded into the protect volume (the version of its header, type!x:y:Vversion;),
 * /activate/ and /revert/ boot the protect volume, so that working and protect swap. The clients
 * hear of each change as the system object's change 3.
 */
public class Software implements HttpHandler {
    private final String[] volumes;
    /** The index of the working volume. */
    private short working;
    private eSwUpgradeState state;
    private final Changes changes;

    public Software(Properties props, Changes changes) throws Exception {
        this.changes = changes;
        volumes = props.getProperty("software").split(",");
        state = (eSwUpgradeState)eSwUpgradeState.class.getField(props.getProperty("swUpgradeState")).get(null);
    }

    /** The volumes' versions, and the index of the working one. */
    public synchronized short queryCodeVol(StringHolder first, StringHolder second) {
        first.value = volumes[0].trim();
        second.value = volumes[1].trim();
        return working;
    }

    public synchronized sSwUpgradeUpdate getSwUpgradeUpdate() {
        String w = volumes[working].trim();
        String p = volumes[1 - working].trim();
        return new sSwUpgradeUpdate(w, p, w, p, eSwUpgradeActivity.SWACT_IDLE, state, (short)0);
    }

    /** The activated version stays; the old one can be reverted to. */
    public synchronized int acceptSwUpgrade() {
        state = eSwUpgradeState.SWUP_REVERT;
        changes.changed(ObjectType.ObjectSystem, 3);
        return 0;
    }

    /** Ends the upgrade where it stands. */
    public synchronized int cancelSwUpgrade() {
        state = eSwUpgradeState.SWUP_IDLE;
        changes.changed(ObjectType.ObjectSystem, 3);
        return 0;
    }

    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String reply = "";
        synchronized (this) {
            if (path.equals("/software/")) {
                String version = version(ex.getRequestBody());
                if (version == null) {
                    reply = "-10900"; // the package cannot be qualified
                } else {
                    volumes[1 - working] = version;
                    state = eSwUpgradeState.SWUP_DOWNLOAD;
                }
            } else {
                working = (short)(1 - working);
                state = path.equals("/activate/") ? eSwUpgradeState.SWUP_ACTIVATED : eSwUpgradeState.SWUP_IDLE;
            }
        }
        changes.changed(ObjectType.ObjectSystem, 3);
        byte[] body = (reply + "\n").getBytes("UTF-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The version in the package's header, or null when it has none. */
    private static String version(InputStream in) throws IOException {
        byte[] content = in.readAllBytes();
        String header = new String(content, 0, Math.min(100, content.length), "ISO-8859-1");
        int type = header.indexOf('!');
        int end = header.indexOf(';', type + 1);
        String[] fields = type < 0 || end < 0 ? new String[0] : header.substring(type + 1, end).split(":");
        return fields.length == 3 && fields[2].length() > 1 ? fields[2].substring(1) : null;
    }
}
