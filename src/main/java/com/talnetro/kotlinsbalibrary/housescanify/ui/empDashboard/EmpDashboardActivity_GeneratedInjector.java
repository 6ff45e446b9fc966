/*
 * Declares the single hook that injects fields into an EmpDashboardActivity.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard;

public interface EmpDashboardActivity_GeneratedInjector {
  void injectEmpDashboardActivity(EmpDashboardActivity empDashboardActivity);
}
