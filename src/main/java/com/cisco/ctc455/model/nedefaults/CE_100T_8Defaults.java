/*
 * Declares the CE-100T-8 card's default settings as a static table, linked to the
 * ML2_EXIGE_MAPPER_CARD equipment type. Its five rows cover admin state, soak time and three
 * Ethernet port settings, with the same row layout as the other card tables.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class CE_100T_8Defaults implements INodeDefaults
{
    /**
     * The constructor is private, so the class is used only through its static label, type and
     * table.
     */
    private CE_100T_8Defaults() {
    }
    /**
     * This label is the key prefix, so the first row becomes "CE-100T-8.config.State".
     */
    public static String getName() {return "CE-100T-8";}
    /**
     * Pairs the CE-100T-8 table with the ML2_EXIGE_MAPPER_CARD equipment type.
     */
    public static eEqType getEqType() {
        return eEqType.ML2_EXIGE_MAPPER_CARD;
    }
    /**
     * The VlanCoS, IP-ToS and liTimer rows are S_STRING entries flagged S_NO_SIDE_EFFECTS. Each
     * carries two numeric strings after its unit, for example "0" and "7" for VlanCoS. The config
     * rows instead put "FALSE" in the second cell.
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
