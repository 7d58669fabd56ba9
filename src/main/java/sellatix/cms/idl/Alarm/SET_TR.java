package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : SET_TR
 * 
 */
public interface SET_TR
{
  /* constant SET_TR */
  char value = (char)('T');
}
