package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : RAISED
 * 
 */
public interface RAISED
{
  /* constant RAISED */
  char value = (char)(0);
}
