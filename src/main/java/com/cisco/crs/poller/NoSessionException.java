/*
 * Checked exception declared by the poller's per-client methods; its four constructors only pass
 * message and cause on to Exception.
 */
package com.cisco.crs.poller;

public class 
NoSessionException 
extends Exception
{
  public 
  NoSessionException() 
  { super(); }
  
  public 
  NoSessionException(String message) 
  { super(message); }
  
  public 
  NoSessionException(String message, Throwable cause) 
  { super(message, cause); }
  
  public 
  NoSessionException(Throwable cause) 
  { super(cause); }

}
