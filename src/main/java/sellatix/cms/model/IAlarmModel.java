/*
 * Lists alarm profiles and alarmable entities as string tags, reads a profile's severities by its
 * name, and applies a profile, which can fail with InvalidData or ObjNotFound.
 */
package sellatix.cms.model;

/**
 * The alarm model as the model and the UI call it; AlarmModel implements it.
 */
public interface IAlarmModel extends IModel {
    public IStringTag[] getAlarmProfileList();

    public String getAlarmSeveritiesFromProfile(String alcProfileName);

    public IStringTag[] getAlarmableList();

    public void setAlarmProfile(String alcProfileName, String oprString)
            throws InvalidData, ObjNotFound;
}
