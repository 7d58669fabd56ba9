/*
 * Declares the CE-1000-4 card's default settings as a static table, tied to the CE1000_4_CARD
 * equipment type. Its rows follow the same layout as the other card tables. Besides config and
 * Ethernet port settings, it adds a packet-over-SONET port entry under its own posPortConfig key
 * section.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class CE_1000_4Defaults implements INodeDefaults
{
    /**
     * The constructor is private, so no code outside this class can create an instance. Everything
     * is reached through the static members.
     */
    private CE_1000_4Defaults() {
    }
    /**
     * This label prefixes all seven keys, for example "CE-1000-4.etherPortConfig.MTU".
     */
    public static String getName() {return "CE-1000-4";}
    /**
     * Pairs this table with the CE1000_4_CARD equipment type.
     */
    public static eEqType getEqType() {
        return eEqType.CE1000_4_CARD;
    }
    /**
     * In the S_ENUM rows, the cells after the unit list the selectable choices. FlowControl offers
     * "None", "Symmetric" and "Pass Through", and AutoNegotiation stores its choices as the
     * strings "TRUE" and "FALSE". MTU pairs the unit "bytes" with "1548" and "10004". Only liTimer
     * uses S_NO_SIDE_EFFECTS in the second cell.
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
       {getName() + ".etherPortConfig.FlowControl"
                    ,"FALSE"
                    ,IDefaultsElement.S_ENUM
                    ,""
                    ,"None"
                    ,"Symmetric"
                    ,"Pass Through"
       },              
       {getName() + ".etherPortConfig.AutoNegotiation"
                    ,"FALSE"
                    ,IDefaultsElement.S_ENUM
                    ,""
                    ,"TRUE"
                    ,"FALSE"
       },                                 
       {getName() + ".etherPortConfig.MTU"
                    ,"FALSE"
                    ,IDefaultsElement.S_ENUM
                    ,"bytes"
                    ,"1548"
                    ,"10004"
       },                                 
       {getName() + ".etherPortConfig.liTimer"
                    ,IDefaultsElement.S_NO_SIDE_EFFECTS
                    ,IDefaultsElement.S_STRING
                    ,"ms"
                    ,"200"
                    ,"5000"
       },                                         
       {getName() + ".posPortConfig.FramingType"
                    ,"FALSE"
                    ,IDefaultsElement.S_ENUM
                    ,""
                    ,"HDLC"
                    ,"GFP-F"
       },                     
    };
}
