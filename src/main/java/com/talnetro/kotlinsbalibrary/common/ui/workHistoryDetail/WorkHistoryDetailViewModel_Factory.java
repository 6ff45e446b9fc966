/*
 * Builds WorkHistoryDetailViewModel instances for Dagger from two repositories: one from the
 * ghantagadi package and one from the housescanify package. The factory keeps one provider per
 * constructor argument. get() resolves both providers and passes the results to newInstance, which
 * calls the constructor.
 */
package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail;

import com.talnetro.kotlinsbalibrary.ghantagadi.repository.WorkHistoryRepository;
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpWorkHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHistoryDetailViewModel_Factory implements Factory<WorkHistoryDetailViewModel> {
  private final Provider<WorkHistoryRepository> workHistoryRepositoryProvider;

  private final Provider<EmpWorkHistoryRepository> empWorkHistoryRepositoryProvider;

  public WorkHistoryDetailViewModel_Factory(
      Provider<WorkHistoryRepository> workHistoryRepositoryProvider,
      Provider<EmpWorkHistoryRepository> empWorkHistoryRepositoryProvider) {
    this.workHistoryRepositoryProvider = workHistoryRepositoryProvider;
    this.empWorkHistoryRepositoryProvider = empWorkHistoryRepositoryProvider;
  }

  @Override
  public WorkHistoryDetailViewModel get() {
    // Both providers are asked on each call, left to right in argument order, so every get()
    // yields a new view model even when the repositories are shared.
    return newInstance(workHistoryRepositoryProvider.get(), empWorkHistoryRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static WorkHistoryDetailViewModel_Factory create(
      Provider<WorkHistoryRepository> workHistoryRepositoryProvider,
      Provider<EmpWorkHistoryRepository> empWorkHistoryRepositoryProvider) {
    return new WorkHistoryDetailViewModel_Factory(workHistoryRepositoryProvider, empWorkHistoryRepositoryProvider);
  }

  public static WorkHistoryDetailViewModel newInstance(WorkHistoryRepository workHistoryRepository,
      EmpWorkHistoryRepository empWorkHistoryRepository) {
    return new WorkHistoryDetailViewModel(workHistoryRepository, empWorkHistoryRepository);
  }
}
