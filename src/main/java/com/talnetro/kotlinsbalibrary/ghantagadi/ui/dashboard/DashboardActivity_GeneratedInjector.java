/*
 * Declares one method through which a component injects a DashboardActivity's fields.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
