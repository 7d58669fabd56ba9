package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : SET_NA
 * 
 */
public interface SET_NA
{
  /* constant SET_NA */
  char value = (char)('A');
}
