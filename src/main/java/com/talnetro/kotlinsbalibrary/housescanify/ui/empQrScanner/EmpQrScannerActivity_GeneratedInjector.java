/*
 * Declares the entry point that injects an EmpQrScannerActivity's fields.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner;

public interface EmpQrScannerActivity_GeneratedInjector {
  void injectEmpQrScannerActivity(EmpQrScannerActivity empQrScannerActivity);
}
