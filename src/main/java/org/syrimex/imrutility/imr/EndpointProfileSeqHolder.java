/*
 * Carries an EndpointProfile array as an out or in/out CORBA parameter, as in
 * RegistryOperations.registerPOA. The ORB calls _read and _write, which pass to
 * EndpointProfileSeqHelper, and the caller reads the result from the value field.
 */
package org.syrimex.imrutility.imr;


//
// Holder for IDL:imr/EndpointProfileSeq:1.0
//

public final class EndpointProfileSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public org.syrimex.imrutility.imr.EndpointProfile value[] = null;

  public EndpointProfileSeqHolder ()
  {
  }

  public EndpointProfileSeqHolder (org.syrimex.imrutility.imr.EndpointProfile[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.imrutility.imr.EndpointProfileSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be set first, because a null array fails when its length is read.
    org.syrimex.imrutility.imr.EndpointProfileSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.imrutility.imr.EndpointProfileSeqHelper.type ();
  }

}
