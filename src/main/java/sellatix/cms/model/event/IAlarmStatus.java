/*
 * Gives a single highest-severity value along with separate critical, major and minor counts, and
 * extends IFvAlarmStatus.
 */
package sellatix.cms.model.event;

import sellatix.cms.fv.IFvAlarmStatus;

/**
 * The number of raised critical, major and minor alarms of a store or an entity.
 */
public interface IAlarmStatus
	extends IFvAlarmStatus
{
	/**
	 * @return 3 when a critical alarm is raised, 2 for major, 1 for minor, else 0
	 */
	public int getHighestSeverity();

	public int critical();

	public int major();

	public int minor();
}
