/*
 * Builds EmpWorkHistoryViewModel instances for Dagger. get asks the held provider for a repository
 * each time and passes it to newInstance, which calls the view model's constructor. The static
 * create and newInstance let callers either wrap a provider or build directly with a repository
 * they already hold.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory;

import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpWorkHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpWorkHistoryViewModel_Factory implements Factory<EmpWorkHistoryViewModel> {
  private final Provider<EmpWorkHistoryRepository> empWorkHistoryRepositoryProvider;

  public EmpWorkHistoryViewModel_Factory(
      Provider<EmpWorkHistoryRepository> empWorkHistoryRepositoryProvider) {
    this.empWorkHistoryRepositoryProvider = empWorkHistoryRepositoryProvider;
  }

  @Override
  public EmpWorkHistoryViewModel get() {
    // Each get call makes a new view model. Whether successive ones share a repository depends
    // only on what the provider returns.
    return newInstance(empWorkHistoryRepositoryProvider.get());
  }

  public static EmpWorkHistoryViewModel_Factory create(
      Provider<EmpWorkHistoryRepository> empWorkHistoryRepositoryProvider) {
    return new EmpWorkHistoryViewModel_Factory(empWorkHistoryRepositoryProvider);
  }

  public static EmpWorkHistoryViewModel newInstance(
      EmpWorkHistoryRepository empWorkHistoryRepository) {
    return new EmpWorkHistoryViewModel(empWorkHistoryRepository);
  }
}
