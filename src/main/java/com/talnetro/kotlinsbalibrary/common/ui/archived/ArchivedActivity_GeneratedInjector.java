/*
 * Declares the method a component uses to inject an existing ArchivedActivity.
 */
package com.talnetro.kotlinsbalibrary.common.ui.archived;

public interface ArchivedActivity_GeneratedInjector {
  void injectArchivedActivity(ArchivedActivity archivedActivity);
}
