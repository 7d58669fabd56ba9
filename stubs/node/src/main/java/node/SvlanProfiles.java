package node;

import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import sellatix.cms.idl.EtherL2Media.sSvlanProfile;
import sellatix.cms.idl.EtherMedia.eBucketSize;
import sellatix.cms.idl.EtherMedia.sIngressQOSInfo;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;

/**
 * The stand-in node's SVLAN profiles (EtherL2Media.SvlanProfile), written for this project: read
 * at start from svlanProfile.&lt;id&gt; (name, committed rate %, committed burst, peak rate %, peak
 * burst, coupling, color mode, link integrity; the bursts names of eBucketSize), kept as added,
 * modified and removed. A new profile takes the lowest free id.
 */
public class SvlanProfiles {
    private final Map<Short, sSvlanProfile> profiles = new TreeMap<Short, sSvlanProfile>();

    public SvlanProfiles(Properties props) {
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("svlanProfile.")) {
                String[] v = props.getProperty(key).split(",");
                short id = Short.parseShort(key.substring(13));
                sIngressQOSInfo qos = new sIngressQOSInfo(Short.parseShort(v[1].trim()), bucket(v[2]),
                    bucket(v[4]), Short.parseShort(v[3].trim()), Boolean.parseBoolean(v[5].trim()),
                    Boolean.parseBoolean(v[6].trim()));
                profiles.put(id, new sSvlanProfile(v[0].trim(), id, Boolean.parseBoolean(v[7].trim()), qos));
            }
        }
    }

    private static eBucketSize bucket(String name) {
        try {
            return (eBucketSize)eBucketSize.class.getField(name.trim()).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No bucket size " + name, e);
        }
    }

    public synchronized sSvlanProfile[] getAllProfiles() {
        return profiles.values().toArray(new sSvlanProfile[profiles.size()]);
    }

    public synchronized short[] getAllProfilesUID() {
        short[] ids = new short[profiles.size()];
        int i = 0;
        for (Short id : profiles.keySet()) {
            ids[i++] = id;
        }
        return ids;
    }

    public synchronized sSvlanProfile getProfileByID(short id) throws xProvisionError {
        return profile(id);
    }

    public synchronized short addProfile(sSvlanProfile profile, boolean specialCase) {
        short id = 0;
        while (profiles.containsKey(id)) {
            id++;
        }
        profiles.put(id, new sSvlanProfile(profile.name, id, profile.LinkIntegrity, profile.QOS));
        return id;
    }

    public synchronized void modifyProfileByID(sSvlanProfile profile) throws xProvisionError {
        profile(profile.UniqueID);
        profiles.put(profile.UniqueID, profile);
    }

    public synchronized void removeProfileByID(short id) throws xProvisionError {
        profile(id);
        profiles.remove(id);
    }

    private sSvlanProfile profile(short id) throws xProvisionError {
        sSvlanProfile p = profiles.get(id);
        if (p == null) {
            throw new xProvisionError("no SVLAN profile " + id, eProvDataError.ENTITY_NOT_FOUND);
        }
        return p;
    }
}
