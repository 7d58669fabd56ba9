package node;

import java.util.ArrayList;
import java.util.List;

import sellatix.cms.idl.Common.ObjectType;

/**
 * The stand-in node's user-defined environmental alarm types (Alarm.AlarmManager), written for
 * this project to try the client on loopback: the names added are listed, each once, until
 * deleted; the clients are told of each change as the node's change of its alarm manager.
 */
public class UserAlarmTypes {
    private final Changes changes;
    private final List<String> names = new ArrayList<String>();

    public UserAlarmTypes(Changes changes) {
        this.changes = changes;
    }

    public synchronized String[] getUserdefEnvAlrmList() {
        return names.toArray(new String[names.size()]);
    }

    public void addUserDefEnvAlrm(String name) {
        synchronized (this) {
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        changes.changed(ObjectType.ObjectAlarmManager, 0);
    }

    public void deleteUserDefEnvAlrm(String name) {
        synchronized (this) {
            names.remove(name);
        }
        changes.changed(ObjectType.ObjectAlarmManager, 0);
    }
}
