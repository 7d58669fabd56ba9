/*
 * Keeps running counts of critical, major and minor alarms, plus a dirty flag that each change
 * sets, so a view can redraw only when counts have moved and then clear the flag with resetDirty.
 */
package sellatix.cms.model.event;

/**
 * Class to manage the number of critical, major, and minor alarms.
 */

public class AlarmStatus
	implements IAlarmStatus
{

private boolean dirty=false;
private int critical;
private int major;
private int minor;

	public AlarmStatus()
	{
	reset();
	}

	public String toString()
	{
	return "CR="+critical+" MJ="+major+" MN="+minor;
	}

	public void reset()
	{
	critical=0;
	major=0;
	minor=0;
	// Setting the flag here means a newly built object starts dirty.
	dirty=true;
	}

	/**
	 * Returns 3 for critical, 2 for major, 1 for minor and 0 for none; this scale differs from the
	 * severity values 4, 3 and 2 taken by the increment and decrement methods.
	 */
	public int getHighestSeverity()
	{
	if (critical>0) return 3;
	if (major>0) return 2;
	if (minor>0) return 1;
	return 0;
	}

	/**
	 * Severities other than 2, 3 and 4 are ignored and leave the flag unchanged.
	 */
	public void incrementSeverity(int sev)
	{
	switch (sev)
		{
		case 2:
			minor++;
			dirty=true;
			break;
		case 3:
			major++;
			dirty=true;
			break;
		case 4:
			critical++;
			dirty=true;
			break;
		}
	}

	/**
	 * Counts never go below zero; a decrement at zero changes nothing and does not set the flag.
	 */
	public void decrementSeverity(int sev)
	{
	switch (sev)
		{
		case 2:
			if (minor>0)
				{
				minor--;
				dirty=true;
				}
			break;
		case 3:
			if (major>0)
				{
				major--;
				dirty=true;
				}
			break;
		case 4:
			if (critical>0)
				{
				critical--;
				dirty=true;
				}
			break;
		}
	}

	public boolean isDirty() { return dirty; }
	public void resetDirty() { dirty=false; }

	public int critical() { return critical; }
	public int major() { return major; }
	public int minor() { return minor; }
}
