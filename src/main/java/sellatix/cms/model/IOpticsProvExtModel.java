/*
 * Declares line reach and line wavelength provisioning for an interface. For each setting it
 * offers two array getters, a support check, a current-value getter and a setter.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;

public interface IOpticsProvExtModel extends IModel {
    public eReach[] getAllLineReaches() throws NoSuchInterface,
            WrongInterfaceType,
            UnsupportedOperation;

    public eReach[] getLineReaches() throws NoSuchInterface,
            WrongInterfaceType,
            UnsupportedOperation;

    public eWavelength[] getAllLineWavelengths() throws NoSuchInterface,
            WrongInterfaceType,
            UnsupportedOperation;

    public eWavelength[] getLineWavelengths() throws NoSuchInterface,
            WrongInterfaceType,
            UnsupportedOperation;

    /**
     * These two checks declare neither UnsupportedOperation nor ConfigError, so they can be called
     * before the getters and setters that do declare them.
     */
    public boolean isLineWavelengthSupported() throws NoSuchInterface,
            WrongInterfaceType;

    public boolean isLineReachSupported() throws NoSuchInterface,
            WrongInterfaceType;

    public eReach getLineReach() throws NoSuchInterface,
            WrongInterfaceType,
            UnsupportedOperation;

    /**
     * Setting the reach can fail with ConfigError as well as with the lookup errors that the
     * getters declare.
     */
    public void setLineReach(eReach reach) throws NoSuchInterface,
            ConfigError,
            WrongInterfaceType,
            UnsupportedOperation;

    public eWavelength getLineWavelength() throws NoSuchInterface,
            WrongInterfaceType,
            UnsupportedOperation;

    /**
     * This setter declares the most checked exceptions in the interface, adding
     * DetailedConfigError and ProvisionError to those of setLineReach.
     */
    public void setLineWavelength(
            eWavelength wavelength) throws NoSuchInterface,
            ConfigError,
            WrongInterfaceType,
            UnsupportedOperation,
            DetailedConfigError,
            ProvisionError;

}
