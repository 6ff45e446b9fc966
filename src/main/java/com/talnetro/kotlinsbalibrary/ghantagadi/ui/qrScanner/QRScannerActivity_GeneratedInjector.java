/*
 * Declares one method that hands a QRScannerActivity over for dependency injection.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner;

public interface QRScannerActivity_GeneratedInjector {
  void injectQRScannerActivity(QRScannerActivity qRScannerActivity);
}
