/*
 * Plain data struct pairing an interface index with two arrays of sOpticsPmStats.
 * sBulkOpticsPmStatsHelper needs 33 and 2 entries respectively when marshalling.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.portable.IDLEntity;

public final class sBulkOpticsPmStats
	implements IDLEntity
{
	public int ifIndex;
	public sOpticsPmStats[] pm15min;
	public sOpticsPmStats[] pm1day;
	public sBulkOpticsPmStats()
	{
	}
	public sBulkOpticsPmStats(int ifIndex,sOpticsPmStats[] pm15min,sOpticsPmStats[] pm1day)
	{
		this.ifIndex = ifIndex;
		this.pm15min = pm15min;
		this.pm1day = pm1day;
	}
}
