/*
 * Combines the OSPFTopoOperations methods with CORBA object identity, so one reference can be
 * invoked and passed remotely.
 */
package sellatix.cms.idl.OspfTopology;

public interface OSPFTopo extends OSPFTopoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface OSPFTopo
