/*
 * Holds fourteen integer thresholds named like the counters in sLineStats600, from es to bbe, all
 * 0 after the no-argument constructor. The full constructor takes them in field order, which is
 * also the order sLineThresholds600Helper writes them.
 */
package sellatix.cms.idl.SonetMedia;

public final class sLineThresholds600 implements org.omg.CORBA.portable.IDLEntity
{
	public int es;
	public int ses;
	public int cv;
	public int uas;
	public int fc;
	public int psc;
	public int psd;
	public int pscw;
	public int psdw;
	public int pscs;
	public int psds;
	public int pscr;
	public int psdr;
	public int bbe;
	public sLineThresholds600 ()
	{
	}
	public sLineThresholds600 (int _es, int _ses, int _cv, int _uas, int _fc, int _psc, int _psd, int _pscw, int _psdw, int _pscs, int _psds, int _pscr, int _psdr, int _bbe)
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
