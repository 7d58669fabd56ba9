package node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.IDLEntity;

import sellatix.cms.idl.Common.ObjectType;

/**
 * The stand-in node's database (part of the stand-in of NodeStandIn, written for this project to
 * try the client on loopback; no node's database): what the node keeps, each part by its name
 * (its settings' store, its entities, the things of its own classes), handed out over HTTP at
 * /database/ as a backup, gzip-compressed as the client keeps it, and taken back there (as the
 * client sends it, uncompressed) as a restore, after which each part holds what it held at the
 * backup and the clients are told of the node's change. Beside it, the node's software version,
 * its working volume's (/getSwVersion), and its API version (/getApiVersion), which it tells as
 * the latest interface (the greatest number), so that the client, whose own element classes tell
 * no version, takes the node as compatible (as it takes a node of the latest version).
 */
public class Database implements HttpHandler {

    /** The parts kept, by name: maps and lists whose elements the node keeps. */
    private final Map<String, Object> parts = new LinkedHashMap<String, Object>();
    private final Software software;
    private final Changes changes;

    public Database(Software software, Changes changes) {
        this.software = software;
        this.changes = changes;
    }

    /** Keeps the part (a map or a list) under the name in the database. */
    public synchronized <T> T keep(String name, T part) {
        parts.put(name, part);
        return part;
    }

    /** The part kept under the name, null for none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T part(String name) {
        return (T)parts.get(name);
    }

    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if (path.equals("/getSwVersion")) {
            StringHolder first = new StringHolder();
            StringHolder second = new StringHolder();
            body = ((software.queryCodeVol(first, second) == 0 ? first : second).value + "\n").getBytes("UTF-8");
        } else if (path.equals("/getApiVersion")) {
            body = (Integer.MAX_VALUE + "\n").getBytes("UTF-8");
        } else if (ex.getRequestMethod().equals("GET")) {
            body = backup();
        } else {
            try {
                restore(ex.getRequestBody());
                body = "\n".getBytes("UTF-8");
            } catch (Exception e) {
                status = 500;
                body = ("The database cannot be restored: " + e + "\n").getBytes("UTF-8");
            }
        }
        ex.getResponseHeaders().set("Content-Type", path.equals("/database/") ? "application/octet-stream" : "text/plain");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The parts as they are now, serialized and gzip-compressed. */
    private synchronized byte[] backup() throws IOException {
        Map<String, Object> copy = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> e : parts.entrySet()) {
            Object part = e.getValue();
            synchronized (part) {
                copy.put(e.getKey(), part instanceof Map ? new HashMap<Object, Object>((Map<?, ?>)part)
                         : new ArrayList<Object>((List<?>)part));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(bytes));
        out.writeObject(copy);
        out.close();
        return bytes.toByteArray();
    }

    /** Puts back in each part what the backup holds of it. */
    @SuppressWarnings("unchecked")
    private void restore(InputStream in) throws Exception {
        Map<String, Object> copy = (Map<String, Object>)new Values(new ByteArrayInputStream(in.readAllBytes())).readObject();
        synchronized (this) {
            for (Map.Entry<String, Object> e : copy.entrySet()) {
                Object part = parts.get(e.getKey());
                if (part instanceof Map) {
                    synchronized (part) {
                        ((Map<Object, Object>)part).clear();
                        ((Map<Object, Object>)part).putAll((Map<Object, Object>)e.getValue());
                    }
                } else if (part instanceof List) {
                    synchronized (part) {
                        ((List<Object>)part).clear();
                        ((List<Object>)part).addAll((List<Object>)e.getValue());
                    }
                }
            }
        }
        changes.changed(ObjectType.ObjectSystem, 0);
    }

    /**
     * Reads the backup's values, each value of an IDL enumeration as the one of its number
     * (from_int), which the node compares by identity.
     */
    private static class Values extends ObjectInputStream {
        Values(InputStream in) throws IOException {
            super(in);
            enableResolveObject(true);
        }

        protected Object resolveObject(Object v) throws IOException {
            if (v instanceof IDLEntity) {
                try {
                    Method from = v.getClass().getMethod("from_int", int.class);
                    return from.invoke(null, v.getClass().getMethod("value").invoke(v));
                } catch (NoSuchMethodException e) {
                    return v;
                } catch (Exception e) {
                    throw new IOException("No value " + v, e);
                }
            }
            return v;
        }
    }
}
