package com.cisco.crs.poller;

/** Interface for a poller client. IPollerClient implementations will be used by
 * ModelPoller in order to query information and also to process updates  
 */
public interface IPollerClient
{
  /**
   * Returns the CLI command sent to the node each poll cycle; the result goes to handleResult.
   */
  public String getCommand();
  public void    handleResult( String results );
  public void    handleError ( Exception e );
  
  public String  prettyString(); 
}
