package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : SET_CR
 * 
 */
public interface SET_CR
{
  /* constant SET_CR */
  char value = (char)('C');
}
