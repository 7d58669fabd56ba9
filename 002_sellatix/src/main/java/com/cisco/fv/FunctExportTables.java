package com.cisco.fv;

public class FunctExportTables {
}
