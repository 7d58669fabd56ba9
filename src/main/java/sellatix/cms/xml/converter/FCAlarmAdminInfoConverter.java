/*
 * Pads the alarmOwner char array of an FCMedia sAlarmAdminInfo to 32 zero-filled characters,
 * changing the passed object in place and returning it.
 */
package sellatix.cms.xml.converter;

import sellatix.cms.idl.FCMedia.sAlarmAdminInfo;
import sellatix.cms.model.INodeModel;
import sellatix.cms.xml.BaseConverter;

/**
 * <code>FCAlarmAdminInfoConverter</code> pads the alarm owner of an
 * FCMedia sAlarmAdminInfo to 32 characters.
*/
public class FCAlarmAdminInfoConverter extends BaseConverter{
	public static sAlarmAdminInfo convert(sAlarmAdminInfo adminInfoISDC, INodeModel node) {
		final int length = 32;
		// Owners of 32 or more characters are returned unchanged, not truncated.
		if(adminInfoISDC.alarmOwner.length < length) {
			char[] tempArr = new char[length];
			int adminInfoLength = adminInfoISDC.alarmOwner.length;
			int tempLength = Math.min(length, adminInfoLength);
			System.arraycopy(adminInfoISDC.alarmOwner, 0, tempArr, 0, tempLength);
			for(int i=adminInfoLength; i<length; i++) {
				tempArr[i]=0;
			}
			adminInfoISDC.alarmOwner = tempArr;
		}
		return adminInfoISDC;
	}
}
