/*
 * Defines the two card roles as CORBA enum singletons, with one shared object per int code.
 * from_int finds the object for a code, and readResolve keeps deserialized copies mapped to those
 * shared objects.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eCardFrpRole implements org.omg.CORBA.portable.IDLEntity
{
  /*!CORBA enum value*/
	private int value = -1;

	public static final int _FRP_MASTER_CARD = 0;
	/**
	 * Codes 0 and 1 must stay in step with the name order in eCardFrpRoleHelper.type().
	 */
	public static final eCardFrpRole FRP_MASTER_CARD = new eCardFrpRole(_FRP_MASTER_CARD);

	public static final int _FRP_SLAVE_CARD = 1;
	public static final eCardFrpRole FRP_SLAVE_CARD = new eCardFrpRole(_FRP_SLAVE_CARD);

	public int value()
	{
		return value;
	}

	/**
	 * Returns the existing constant, so identity comparison works on its result.
	 */
	public static eCardFrpRole from_int(int value)
	{
		switch (value)
		{
			case _FRP_MASTER_CARD:
				return FRP_MASTER_CARD;
			case _FRP_SLAVE_CARD:
				return FRP_SLAVE_CARD;
			default:
				// Rejects every code except 0 and 1 with BAD_PARAM.
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eCardFrpRole(int value)
	{
		this.value = value;
	}

	/**
	 * Returns the shared constant for the stored code, so == still works after Java
	 * deserialization.
	 */
	Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
