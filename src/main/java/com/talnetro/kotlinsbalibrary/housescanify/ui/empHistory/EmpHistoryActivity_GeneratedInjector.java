/*
 * Declares the entry point that injects an EmpHistoryActivity's fields.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory;

public interface EmpHistoryActivity_GeneratedInjector {
  void injectEmpHistoryActivity(EmpHistoryActivity empHistoryActivity);
}
