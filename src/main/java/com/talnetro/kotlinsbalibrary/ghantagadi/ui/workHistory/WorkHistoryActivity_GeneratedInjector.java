/*
 * Declares the single entry point that injects fields into a WorkHistoryActivity.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory;

public interface WorkHistoryActivity_GeneratedInjector {
  void injectWorkHistoryActivity(WorkHistoryActivity workHistoryActivity);
}
