package com.cisco.ctc.util.map;

public class MapImageIcon {
}
