package sellatix.cms.model;

public interface IOneAlarmState {
}
