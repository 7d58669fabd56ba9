package node;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import sellatix.cms.idl.Common.sNames;

/**
 * The stand-in node's alarm profiles (Alarm.AlarmManager), written for this project: the
 * conditions a profile gives a severity (property alarmable, condition:description), and the
 * profiles, each a name and its severities string, the built-in ones first (property alarmProfiles,
 * their severities in alarmProfile.&lt;name&gt;). A profile is kept as set; set to "" it is gone.
 */
public class AlarmProfiles {
    private final Map<String, String> profiles = new LinkedHashMap<String, String>();
    private final sNames[] alarmable;

    public AlarmProfiles(Properties props) {
        for (String name : props.getProperty("alarmProfiles", "").split(",")) {
            if (name.trim().length() > 0) {
                profiles.put(name.trim(), props.getProperty("alarmProfile." + name.trim(), ""));
            }
        }
        String[] conditions = props.getProperty("alarmable", "").split(",");
        alarmable = new sNames[conditions[0].length() == 0 ? 0 : conditions.length];
        for (int i = 0; i < alarmable.length; i++) {
            String[] c = conditions[i].split(":", 2);
            alarmable[i] = new sNames(c[0].trim(), c.length > 1 ? c[1].trim() : "");
        }
    }

    public sNames[] alarmableList() {
        return alarmable;
    }

    public synchronized sNames[] alarmProfileList() {
        sNames[] l = new sNames[profiles.size()];
        int i = 0;
        for (Map.Entry<String, String> e : profiles.entrySet()) {
            l[i++] = new sNames(e.getKey(), e.getValue());
        }
        return l;
    }

    public synchronized void setAlarmProfile(String name, String severities) {
        if (severities.length() == 0) {
            profiles.remove(name);
        } else {
            profiles.put(name, severities);
        }
    }
}
