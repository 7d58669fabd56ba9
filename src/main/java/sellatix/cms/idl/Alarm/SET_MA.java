package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : SET_MA
 * 
 */
public interface SET_MA
{
  /* constant SET_MA */
  char value = (char)('M');
}
