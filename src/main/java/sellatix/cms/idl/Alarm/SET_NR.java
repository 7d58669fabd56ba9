package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : SET_NR
 * 
 */
public interface SET_NR
{
  /* constant SET_NR */
  char value = (char)('N');
}
