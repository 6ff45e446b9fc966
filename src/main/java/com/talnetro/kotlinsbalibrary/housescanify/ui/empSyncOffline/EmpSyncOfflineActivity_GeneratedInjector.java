/*
 * Declares the entry point that injects an EmpSyncOfflineActivity's fields.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empSyncOffline;

public interface EmpSyncOfflineActivity_GeneratedInjector {
  void injectEmpSyncOfflineActivity(EmpSyncOfflineActivity empSyncOfflineActivity);
}
