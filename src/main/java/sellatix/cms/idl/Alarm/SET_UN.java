package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : SET_UN
 * 
 */
public interface SET_UN
{
  /* constant SET_UN */
  char value = (char)('U');
}
