/*
 * Declares the method a component implements to fill WorkHistoryDetailActivity's injected members.
 */
package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail;

public interface WorkHistoryDetailActivity_GeneratedInjector {
  void injectWorkHistoryDetailActivity(WorkHistoryDetailActivity workHistoryDetailActivity);
}
