/*
 * Declares the CE-MR card's default settings as a static table, paired with a card label and an
 * equipment type. Each row is an Object array: a key built from the label, a flag string, an
 * IDefaultsElement type constant, a unit string, then that setting's values as strings.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class CEMRDefaults implements INodeDefaults
{
    /**
     * This label is the prefix of all five keys in defaultsList, so changing it renames every key.
     */
    public static String getName() {return "CE-MR";}
    /**
     * Pairs this table with the CEMR_454_CARD equipment type.
     */
    public static eEqType getEqType() {
        return eEqType.CEMR_454_CARD;
    }
    /**
     * For example, the first row's key evaluates to "CE-MR.config.State". The second cell is
     * either "FALSE" or S_NO_SIDE_EFFECTS. Rows vary in length: State ends after one value, and
     * AINSSoakTime carries three.
     */
    public static final Object[][] defaultsList = {
       {getName() + ".config.State"
                    ,"FALSE" //is no-side-effects default ?
                    ,IDefaultsElement.S_NAMED_ENUM
                    ,""
                    ,ElementDefaults.FULL_SET_ADMIN_STATE
       },
       {getName() + ".config.AINSSoakTime" 
                    ,"FALSE"
                    ,IDefaultsElement.S_TIME_RANGE_ENUM
                    ,"hours:mins"
                    ,"0"
                    ,"2880"
                    ,"15"
       },       
       {getName() + ".etherPortConfig.802-1Q-VlanCoS"
                    ,IDefaultsElement.S_NO_SIDE_EFFECTS
                    ,IDefaultsElement.S_STRING
                    ,"count"
                    ,"0"
                    ,"7"
       },              
       {getName() + ".etherPortConfig.IP-ToS"
                    ,IDefaultsElement.S_NO_SIDE_EFFECTS
                    ,IDefaultsElement.S_STRING
                    ,"count"
                    ,"0"
                    ,"255"         
       },    
       {getName() + ".etherPortConfig.liTimer"
                    ,IDefaultsElement.S_NO_SIDE_EFFECTS
                    ,IDefaultsElement.S_STRING
                    ,"ms"
                    ,"200"
                    ,"5000"                            
       },                               
    };
}
