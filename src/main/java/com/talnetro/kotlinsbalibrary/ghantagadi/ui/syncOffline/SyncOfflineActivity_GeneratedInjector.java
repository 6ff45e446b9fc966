/*
 * Declares one method that hands a SyncOfflineActivity over for dependency injection.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.syncOffline;

public interface SyncOfflineActivity_GeneratedInjector {
  void injectSyncOfflineActivity(SyncOfflineActivity syncOfflineActivity);
}
