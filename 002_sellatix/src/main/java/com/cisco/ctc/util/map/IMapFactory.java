package com.cisco.ctc.util.map;

public interface IMapFactory {
}
