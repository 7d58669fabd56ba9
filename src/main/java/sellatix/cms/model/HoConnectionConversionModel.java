/*
 * Drives a remote StsTopologyUpgrade that converts a high-order connection between connection
 * types, on top of the conversion data kept by ConnectionConversionModel. Convert, destroy and
 * upgrade-state changes each run through a CachedValue subclass whose setValue makes the CORBA
 * call, so the public methods only build an argument array and call set. A convert marks the
 * related HoConnectionModel dirty once the remote call returns, and setState updates the local
 * copy only after the remote state change succeeds. The single-argument constructor sets none of
 * these fields.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.StsTopologyUpgrade;
import sellatix.cms.idl.SonetTopology.eTopologyUpgradeState;

public class HoConnectionConversionModel extends ConnectionConversionModel
{
	/**
	 * Remote upgrade object that every operation wrapper calls; only the full constructor sets it.
	 */
	private StsTopologyUpgrade stsTopologyUpgradeRef;
	private Convert  convert =null;
    private Destroy  destroy =null;
	private SetState setState=null;
	/**
	 * Connection being converted; marked dirty after a remote convert returns.
	 */
	private HoConnectionModel cm;


	public HoConnectionConversionModel(NodeModelDelegate nmd)
	{
		super(nmd);
	}


	public HoConnectionConversionModel(
		NodeModelDelegate nmd,          // ref. to relevant NodeModel
		HoConnectionModel cm,
		StsTopologyUpgrade sstu,
		int indx,
		int connType,
		int newConnType,
		int oldConnType,
		ICircuitId cId1,
		ICircuitId[] cId2,
		IConnCreateAttrs a,
		IConnCreateAttrs a2,
		int state,
		IPathDefModel  pthDefs[],
		IPathDefModel  pthDefs2[],
		boolean turnUpTested,
		boolean alsoConvertOppositeDirectionMonitorCircuits)
	{

		// Conversion parameters go to the superclass; only the upgrade reference and the
		// connection model are kept here.
		super(
			nmd,


            indx,
            connType,
            newConnType,
            oldConnType,
			cId1,
			cId2,
			a,
			a2,
			state,
			pthDefs,
			pthDefs2,
			turnUpTested,
			alsoConvertOppositeDirectionMonitorCircuits);


		stsTopologyUpgradeRef = sstu;

		convert=new Convert(nmd, "HoConnectionConversionModel.convert");
		destroy=new Destroy(nmd, "HoConnectionConversionModel.destroy");
		setState=new SetState(nmd,"HoConnectionConversionModel.setState");
		this.cm=cm;

		if(db.on())
		{
			db.println (
				"New HoConnConvModel created, old conn type => " + oldConnType +
				", new conn type => " + newConnType 
				+ ", state => " + state);

		}



	}	// constructor


	/**
	 * The no-argument setValue writes to standard output, while the one-argument form logs only
	 * when debugging is on and also marks cm dirty.
	 */
	private class Convert

		extends CachedValue

	{
		public Convert(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		/**
		 * Executes the convert operation through the CORBA call
		 */
		protected void setValue()
			throws org.omg.CORBA.UserException
			{
				System.out.println ("setValue: CORBA convert call attempted");
				stsTopologyUpgradeRef.convert();
				System.out.println ("setValue: CORBA convert call completed");

			}	// setValue

		protected void setValue(Object newv)
			throws org.omg.CORBA.UserException
			{
				if (db.on())
				{
					db.println ("setValue: CORBA convert call attempted");
				}

				stsTopologyUpgradeRef.convert();
    			// Reached only if the remote convert returned normally, so a failed convert leaves
    			// the connection model unmarked.
    			cm.markDirty();


				if (db.on())
				{
					db.println ("setValue: CORBA convert call completed");
				}

			}	// setValue

	}	// class Convert


	/**
	 * Same two setValue forms as Convert, calling the remote destroy and marking nothing dirty.
	 */
	private class Destroy
		extends CachedValue
	{


		public Destroy(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}

		/**
		 * Executes the destroy operation through the CORBA call
		 */
		protected void setValue()
			throws org.omg.CORBA.UserException
			{
				System.out.println ("setValue: CORBA destroy call attempted");
				stsTopologyUpgradeRef.destroy();
				System.out.println ("setValue: CORBA destroy call completed");
			}	// setValue


		protected void setValue(Object newv)
			throws org.omg.CORBA.UserException
			{
				if (db.on())
				{
					db.println ("setValue: CORBA destroy call attempted");
				}
				stsTopologyUpgradeRef.destroy();

				if (db.on())
				{
					db.println ("setValue: CORBA destroy call completed");
				}
			}	// setValue


	}	// class Destroy



	/**
	 * This is the class for setting the state of the conversion model
	 *
	 */
	private class SetState
		extends CachedValue

	{
		public SetState(NodeModelDelegate nmd, String name)
		{
			super(nmd, name);
		}


		protected void setValue(Object newv)
			throws org.omg.CORBA.UserException
			{
				// Expects an Object[] whose first element is an eTopologyUpgradeState, as
				// setState(int) builds it.
				eTopologyUpgradeState tmpState = (eTopologyUpgradeState) ((Object[]) newv)[0];
				if (db.on())
				{
					db.println ("setValue: CORBA setState call attempted");
				}
				stsTopologyUpgradeRef.setTopologyUpgradeState (tmpState);
				if (db.on())
				{
					db.println ("setValue: CORBA setState call completed");
				}

			}	// setValue

	}	// class SetState

	public void convert()
	{
		// Convert's one-argument setValue ignores its argument, so this one-slot array stays
		// empty.
		Object tmp[]=new Object[1];

		try
		{
			if (db.on())
			{
				db.println ("convert: converting connection");
			}
			this.convert.set(tmp);
			if (db.on())
			{
				db.println("convert: conversion succeeded");
			}

		}
		catch(org.omg.CORBA.UserException e)
		{
			if (db.on)
			{
				// Failures are logged only with debug on; the exception is then passed on
				// unchecked so callers can tell that the conversion failed.
				db.print("HoConnectionConversionModel failed to convert connection with index " + getIndex());
			}
			throw new RuntimeException("HoConnectionConversionModel failed to convert connection with index " + getIndex(), e);
		}



	}	// convert


	public void setState (int state)
	{

		try {

			// The integer state is turned into the IDL enum in the array's only slot, which
			// SetState.setValue reads back.
			Object tmp[]=new Object[1];
			tmp[0]=eTopologyUpgradeState.from_int(state);
			this.setState.set(tmp);

			// Runs only after the remote call succeeds; on a UserException the old local state
			// stays, and the failure is logged only when debugging is on.
			super.setState(state);	// now set the local copy

			if (db.on())
			{
				db.println ("setState: new state => " + state);
			}

		}
		catch(org.omg.CORBA.UserException e)
		{
			if (db.on())
			{
				db.print("HoConnectionConversionModel failed to setState with index " + getIndex());
			}

		}

		return;
	}

    /**
     * Calls the no-argument set; unlike setState, a failure here is rethrown unchecked with the
     * connection index.
     */
    public void destroy()
    {

        try 
		{
			if (db.on())
			{
				db.println ("destroy: destroying HO Conn Conv Model");
			}

        	this.destroy.set();
			if (db.on())
			{
				db.println ("destroy: HO Conn Conv Model destroyed");
			}

        }
        catch(org.omg.CORBA.UserException e)
        {
			if (db.on)
            {
            	db.println("HoConnectionConversionModel failed to destroy connection with index " + getIndex());
            }
            throw new RuntimeException("HoConnectionConversionModel failed to destroy connection with index " + getIndex(), e);
        }

    }   // destroy


	/**
	 * Releases the three operation wrappers before the superclass dispose.
	 */
	public void dispose()
	{
		convert.dispose();
        destroy.dispose();
		setState.dispose();
		super.dispose();
	}




}	 // class HoConnectionConversionModel
