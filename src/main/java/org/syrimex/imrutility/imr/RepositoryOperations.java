/*
 * Adds the Repository attributes to the inherited RegistryOperations, each as a getter and setter
 * pair (checkAlive, allowAuto, activeTimeout), along with its operations on implementations,
 * endpoint lookups and peers.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/Repository:1.0
//

public interface RepositoryOperations  extends org.syrimex.imrutility.imr.RegistryOperations
{
  boolean checkAlive ();
  void checkAlive (boolean newCheckAlive);
  boolean allowAuto ();
  void allowAuto (boolean newAllowAuto);
  int activeTimeout ();
  void activeTimeout (int newActiveTimeout);
  org.syrimex.imrutility.imr.EndpointProfile[] imrLocateRequest (String impl, String[] poas);
  /**
   * removeImpl and addImpl both take an Activator startup location alongside the implementation
   * they act on.
   */
  void removeImpl (org.syrimex.imrutility.imr.ServerName serverName, org.syrimex.imrutility.imr.Activator startupLocation) throws org.syrimex.imrutility.imr.ImplActive, org.syrimex.imrutility.imr.NotFound;
  void registerIMR (org.syrimex.imrutility.imr.Repository peer);
  void addImpl (org.syrimex.imrutility.imr.ImplInfo iInfo, org.syrimex.imrutility.imr.Activator startupLocation) throws org.syrimex.imrutility.imr.AlreadyRegistered;
  void deregisterAll (long key) throws org.syrimex.imrutility.imr.NotFound;
  org.syrimex.imrutility.imr.EndpointProfile[] locate (String impl, String[] poas);
}
