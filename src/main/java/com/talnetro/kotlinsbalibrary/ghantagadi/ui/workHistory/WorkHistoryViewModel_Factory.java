/*
 * Builds WorkHistoryViewModel objects for Dagger. get pulls a repository from the stored provider
 * and passes it to newInstance, which calls the constructor. Every get makes a new view model,
 * while create only wraps the provider.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory;

import com.talnetro.kotlinsbalibrary.ghantagadi.repository.WorkHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkHistoryViewModel_Factory implements Factory<WorkHistoryViewModel> {
  private final Provider<WorkHistoryRepository> workHistoryRepositoryProvider;

  public WorkHistoryViewModel_Factory(
      Provider<WorkHistoryRepository> workHistoryRepositoryProvider) {
    this.workHistoryRepositoryProvider = workHistoryRepositoryProvider;
  }

  @Override
  public WorkHistoryViewModel get() {
    return newInstance(workHistoryRepositoryProvider.get());
  }

  public static WorkHistoryViewModel_Factory create(
      Provider<WorkHistoryRepository> workHistoryRepositoryProvider) {
    return new WorkHistoryViewModel_Factory(workHistoryRepositoryProvider);
  }

  // Bypasses the provider, so a caller that already has a repository can build the view model
  // directly.
  public static WorkHistoryViewModel newInstance(WorkHistoryRepository workHistoryRepository) {
    return new WorkHistoryViewModel(workHistoryRepository);
  }
}
