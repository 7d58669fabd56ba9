package com.cisco.fv.grapher.circuit;

public class FVNetCircuitPathElements {
}
