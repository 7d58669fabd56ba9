package sellatix.cms.model;

/**
* This exception is thrown whenever a remote exception occurs.  This exception
* is intended to make the catching of all remote exceptions easier in the client.
* The details of the remote exception can be examined by looking inside this
* exception.
*/
public class CmsCommFailException extends AbstractCmsCommFailException
{
  /**
  * Creates CmsCommFailException.
  */
  public CmsCommFailException()
  {
    super();
  }

  /**
  * Creates CmsCommFailException with given Throwable
  * @param aThrowable reason
  */
  public CmsCommFailException( Throwable aThrowable )
  {
    super( aThrowable );
  }

  /**
  * Creates CmsCommFailException with given aString
  * @param aString description
  */
  public CmsCommFailException( String aString )
  {
    super( aString );
  }

    /**
     * Accepts and discards any text.
     */
    public void println(String str){/** no-op */}
}
