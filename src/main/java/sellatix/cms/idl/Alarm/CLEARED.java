package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : CLEARED
 * 
 */
public interface CLEARED
{
  /* constant CLEARED */
  char value = (char)(1);
}
