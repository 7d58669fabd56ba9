/*
 * Declares the Registry operations; each IDL attribute appears as a getter and setter pair
 * (heartbeat, aliveness, id), followed by the operations.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/Registry:1.0
//

public interface RegistryOperations 
{
  int heartbeat ();
  void heartbeat (int newHeartbeat);
  org.syrimex.imrutility.imr.AlivenessPolicy aliveness ();
  void aliveness (org.syrimex.imrutility.imr.AlivenessPolicy newAliveness);
  long id ();
  void id (long newId);
  void shutdown (boolean _wait);
  void deregisterPOA (long id, String[] poaName) throws org.syrimex.imrutility.imr.NotFound;
  void ping (long id);
  /**
   * id is a LongHolder and endpoints an EndpointProfileSeqHolder, so this call can hand values
   * back through their value fields.
   */
  void registerPOA (org.omg.CORBA.LongHolder id, String[] poaName, org.syrimex.imrutility.imr.Registration reg, org.syrimex.imrutility.imr.EndpointProfileSeqHolder endpoints) throws org.syrimex.imrutility.imr.ImplActive, org.syrimex.imrutility.imr.NotFound, org.syrimex.imrutility.imr.AlreadyRegistered;
  long nextID ();
}
