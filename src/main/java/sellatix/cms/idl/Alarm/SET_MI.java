package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : SET_MI
 * 
 */
public interface SET_MI
{
  /* constant SET_MI */
  char value = (char)('I');
}
