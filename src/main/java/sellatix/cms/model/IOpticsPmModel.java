/*
 * Declares access to optics performance data for one interface: current readings, statistics
 * chosen by interval type and a short index, clearing statistics for an interval type, and flags
 * for transmit power and laser bias support.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.sOpticsCurrentValues;
import sellatix.cms.idl.Dwdm.sOpticsPmStats;

public interface IOpticsPmModel {
    /**
     * Unlike the statistics calls below, this read also declares UnsupportedOperation.
     */
    public sOpticsCurrentValues getOpticsCurrentValues() throws NoSuchInterface, WrongInterfaceType,
            InternalCommError, UnsupportedOperation;

    public sOpticsPmStats getOpticsStats(eIntervalType it,
            short index) throws NoSuchInterface, WrongInterfaceType,
            InternalCommError;

    public void clearOpticsStats(eIntervalType opticsTxState) throws NoSuchInterface, WrongInterfaceType,
            InternalCommError;

    public boolean supportsTxPower();

    public boolean supportsLaserBias();

    public InterfaceModel getInterfaceModel();

}
