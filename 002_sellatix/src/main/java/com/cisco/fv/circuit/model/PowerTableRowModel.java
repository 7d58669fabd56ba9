package com.cisco.fv.circuit.model;

public class PowerTableRowModel {
}
