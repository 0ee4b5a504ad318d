// Replacement for the printer SDK's network settings query, written from this app's calls.
package com.zolon.linkup.printerkit;

/** Asks the printer for one kind of network settings: "GetWifiSta", "GetWifiAp" or "GetEth". */
public class GetParamsMode {
    String functionType;

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }
}
