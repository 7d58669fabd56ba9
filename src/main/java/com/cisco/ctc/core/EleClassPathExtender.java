/*
 * Casts the given loader to CmsClassLoader and passes it to the inherited class-path lookup.
 */
package com.cisco.ctc.core;

import sellatix.launcher.CmsClassLoader;

public class 
EleClassPathExtender 
extends AbstractRemoteEleClassPathExtender
{
  public INameVersion[]
  getClassPath( ClassLoader cl )
  {
    return super.getClassPath( (CmsClassLoader)cl );
  }



}
