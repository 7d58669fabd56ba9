/*
 * Converts single alarm states between the IDL struct sOneAlarmState and the model interface
 * IOneAlarmState. Severity and service are plain ints on the model side and IDL enums on the
 * struct side, converted with from_int and value(). The array forms map element by element in
 * order. A null array throws NullPointerException when its length is read.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Alarm.eService;
import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Alarm.sOneAlarmState;

public class OneAlarmStateFactory {
    private OneAlarmStateFactory() { }

    public static sOneAlarmState getOneAlarmState(IOneAlarmState oneAlarmState) {
        // Arguments are positional, so their order must match the sOneAlarmState constructor.
        // Under the standard IDL Java mapping, from_int throws BAD_PARAM for an int outside the
        // enum's range.
        return new sOneAlarmState(oneAlarmState.getCondition(), 
                                  eSeverity.from_int(oneAlarmState.getSeverity()), 
                                  eService.from_int(oneAlarmState.getService()), 
                                  oneAlarmState.getState(), 
                                  oneAlarmState.getSubtype(), 
                                  oneAlarmState.getDat(), 
                                  oneAlarmState.getDat2(), 
                                  oneAlarmState.getSuppressFlag(), 
                                  oneAlarmState.getOptionalName(), 
                                  oneAlarmState.getOptionalDesc());
    }


    public static IOneAlarmState getIOneAlarmState(sOneAlarmState sOneAlarmState) {
        // The struct's data1 and data2 fields map to the values the reverse method reads with
        // getDat and getDat2.
        return new OneAlarmState(sOneAlarmState.condition, 
                                 sOneAlarmState.severity.value(), 
                                 sOneAlarmState.service.value(), 
                                 sOneAlarmState.state, 
                                 sOneAlarmState.subtype, 
                                 sOneAlarmState.data1, 
                                 sOneAlarmState.data2, 
                                 sOneAlarmState.suppressflag, 
                                 sOneAlarmState.optionalName, 
                                 sOneAlarmState.optionalDesc);
    }

    public static IOneAlarmState[] getIOneAlarmStateArray(sOneAlarmState[] oneAlarmStates) {
        // Output has the same length as the input, so an empty input gives an empty output.
        IOneAlarmState[] iOneAlarmStates = new IOneAlarmState[oneAlarmStates.length];
        
        for (int i=0 ; i<oneAlarmStates.length ; i++) {
            iOneAlarmStates[i] = getIOneAlarmState(oneAlarmStates[i]);
        }
        
        return iOneAlarmStates;
    }

    public static sOneAlarmState[] getOneAlarmStateArray(IOneAlarmState[] oneAlarmStates) {
        sOneAlarmState[] sOneAlarmStates = new sOneAlarmState[oneAlarmStates.length];
        
        for (int i=0 ; i<oneAlarmStates.length ; i++) {
            sOneAlarmStates[i] = getOneAlarmState(oneAlarmStates[i]);
        }
        
        return sOneAlarmStates;
    }
}
