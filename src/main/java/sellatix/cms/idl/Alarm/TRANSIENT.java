package sellatix.cms.idl.Alarm;

/**
 * Constant Declaration for : TRANSIENT
 * 
 */
public interface TRANSIENT
{
  /* constant TRANSIENT */
  char value = (char)(2);
}
