/*
 * Pads the alarmOwner char array of an Rmon sAlarmAdminInfo to 32 characters with zero chars,
 * changing the passed object in place and returning that same object.
 */
package sellatix.cms.xml.converter;

import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.model.INodeModel;
import sellatix.cms.xml.BaseConverter;

/**
 * <code>AlarmAdminInfoConverter</code> pads the alarm owner of an
 * sAlarmAdminInfo to 32 characters.
*/
public class AlarmAdminInfoConverter extends BaseConverter{
	public static sAlarmAdminInfo convert(sAlarmAdminInfo adminInfoISDC, INodeModel node) {
		final int length = 32;
	if(adminInfoISDC.alarmOwner.length < length) {
			char[] tempArr = new char[length];
			int adminInfoLength = adminInfoISDC.alarmOwner.length;
			int tempLength = Math.min(adminInfoLength, length);
			System.arraycopy(adminInfoISDC.alarmOwner, 0, tempArr, 0, tempLength);
			// For a 10-char owner, chars 0..9 are copied and positions 10..31 are set to zero.
			for(int i=adminInfoLength; i<length; i++) {
				tempArr[i] = 0;
			}
			adminInfoISDC.alarmOwner = tempArr;
	}
	return adminInfoISDC;
		
	}
}
