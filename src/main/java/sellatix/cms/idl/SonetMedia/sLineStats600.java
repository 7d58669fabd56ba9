/*
 * Groups fourteen sPmStat counters for one line, from es through bbe. The no-argument constructor
 * leaves every reference null, and the full constructor takes them in field order.
 */
package sellatix.cms.idl.SonetMedia;

public final class sLineStats600 implements org.omg.CORBA.portable.IDLEntity
{
	public sellatix.cms.idl.Common.sPmStat es;
	public sellatix.cms.idl.Common.sPmStat ses;
	public sellatix.cms.idl.Common.sPmStat cv;
	public sellatix.cms.idl.Common.sPmStat uas;
	public sellatix.cms.idl.Common.sPmStat fc;
	public sellatix.cms.idl.Common.sPmStat psc;
	public sellatix.cms.idl.Common.sPmStat psd;
	public sellatix.cms.idl.Common.sPmStat pscw;
	public sellatix.cms.idl.Common.sPmStat psdw;
	public sellatix.cms.idl.Common.sPmStat pscs;
	public sellatix.cms.idl.Common.sPmStat psds;
	public sellatix.cms.idl.Common.sPmStat pscr;
	public sellatix.cms.idl.Common.sPmStat psdr;
	public sellatix.cms.idl.Common.sPmStat bbe;
	public sLineStats600 ()
	{
	}
	/**
	 * The parameters follow the field order, which is also sLineStats600Helper's wire layout. A
	 * caller passing values by position must therefore match es, ses, cv, uas and onward through
	 * bbe.
	 */
	public sLineStats600 (sellatix.cms.idl.Common.sPmStat _es, sellatix.cms.idl.Common.sPmStat _ses, sellatix.cms.idl.Common.sPmStat _cv, sellatix.cms.idl.Common.sPmStat _uas, sellatix.cms.idl.Common.sPmStat _fc, sellatix.cms.idl.Common.sPmStat _psc, sellatix.cms.idl.Common.sPmStat _psd, sellatix.cms.idl.Common.sPmStat _pscw, sellatix.cms.idl.Common.sPmStat _psdw, sellatix.cms.idl.Common.sPmStat _pscs, sellatix.cms.idl.Common.sPmStat _psds, sellatix.cms.idl.Common.sPmStat _pscr, sellatix.cms.idl.Common.sPmStat _psdr, sellatix.cms.idl.Common.sPmStat _bbe)
	{
		es = _es;
		ses = _ses;
		cv = _cv;
		uas = _uas;
		fc = _fc;
		psc = _psc;
		psd = _psd;
		pscw = _pscw;
		psdw = _psdw;
		pscs = _pscs;
		psds = _psds;
		pscr = _pscr;
		psdr = _psdr;
		bbe = _bbe;
	}
}
