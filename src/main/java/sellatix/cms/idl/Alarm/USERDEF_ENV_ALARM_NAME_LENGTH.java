package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : USERDEF_ENV_ALARM_NAME_LENGTH
 * 
 */
public interface USERDEF_ENV_ALARM_NAME_LENGTH
{
  /* constant USERDEF_ENV_ALARM_NAME_LENGTH */
  short value = (short)(20);
}
