/*
 * Converts alarm messages between the IDL sAlarmMessage struct and the IAlarmMessage interface,
 * one field at a time. The object identity and the alarm state go through their own factories. The
 * array methods apply the single-message conversions element by element and keep both order and
 * length.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Alarm.sAlarmMessage;

///////////////////////////////////////////////////////////
// Factory for creating sAlarmMessage from IAlarmMessage
// and vice versa
///////////////////////////////////////////////////////////
public class AlarmMessageFactory
{
	/////////////////////////////////////////////////////////
	private AlarmMessageFactory()
	{
	}
	/////////////////////////////////////////////////////////
	public static sAlarmMessage getAlarmMessage(
		IAlarmMessage iam)
	{
		// Timestamp, sequence number and reference number are copied as they are; only the object
		// and the alarm state need converting.
		return new sAlarmMessage(
			ObjectIdentFactory.getObjectIdent(
				iam.getObject()),
			OneAlarmStateFactory.getOneAlarmState(
				iam.getAlarm()),
			iam.getTimeStamp(),
			iam.getSeqNum(),
			iam.getRefNum());
	}
	/////////////////////////////////////////////////////////
	public static IAlarmMessage getIAlarmMessage(
		sAlarmMessage sam)
	{
		// The result is always the concrete AlarmMessage class.
		return new AlarmMessage(
			ObjectIdentFactory.getIObjectIdent(sam.objectIdent),
			OneAlarmStateFactory.getIOneAlarmState(sam.alarmState),
			sam.timeStamp,
			sam.seqNum,
			sam.refNum);
	}
	/////////////////////////////////////////////////////////
	public static IAlarmMessage[] getIAlarmMessageArray(
		sAlarmMessage[] sama)
	{
		// An empty input gives an empty array, and a null input throws when its length is read.
		IAlarmMessage[] iama = new IAlarmMessage[sama.length];
		for (int i = 0; i < sama.length; i++)
		{
			iama[i] = getIAlarmMessage(sama[i]);
		}
		return iama;
	}
	/////////////////////////////////////////////////////////
	public static sAlarmMessage[] getAlarmMessageArray(
		IAlarmMessage[] iama)
	{
		sAlarmMessage[] sama = new sAlarmMessage[iama.length];
		for (int i = 0; i < iama.length; i++)
		{
			sama[i] = getAlarmMessage(iama[i]);
		}
		return sama;
	}
	/////////////////////////////////////////////////////////
}
