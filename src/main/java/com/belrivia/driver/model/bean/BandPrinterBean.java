package com.belrivia.driver.model.bean;

/**
 * A Bluetooth printer row of the printer binding screen, built on the device (not from the server).
 * connect marks the printer that is bound now.
 */
public class BandPrinterBean {

    private String printerName;
    private String printerAddress;
    private boolean connect;

    public BandPrinterBean(String printerName, String printerAddress, boolean connect) {
        this.printerName = printerName;
        this.printerAddress = printerAddress;
        this.connect = connect;
    }

    public String getPrinterName() {
        return printerName;
    }

    public String getPrinterAddress() {
        return printerAddress;
    }

    public boolean isConnect() {
        return connect;
    }
}
