/*
 * Creates ArchivedViewModel objects, each wrapping an ArchivedDao. get resolves
 * archivedDaoProvider at call time and passes the dao to newInstance, so a new view model is built
 * on every get; create and newInstance are the static forms taking a provider or a dao.
 */
package com.talnetro.kotlinsbalibrary.common.ui.archived;

import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchivedViewModel_Factory implements Factory<ArchivedViewModel> {
  private final Provider<ArchivedDao> archivedDaoProvider;

  public ArchivedViewModel_Factory(Provider<ArchivedDao> archivedDaoProvider) {
    this.archivedDaoProvider = archivedDaoProvider;
  }

  @Override
  public ArchivedViewModel get() {
    return newInstance(archivedDaoProvider.get());
  }

  public static ArchivedViewModel_Factory create(Provider<ArchivedDao> archivedDaoProvider) {
    return new ArchivedViewModel_Factory(archivedDaoProvider);
  }

  public static ArchivedViewModel newInstance(ArchivedDao archivedDao) {
    return new ArchivedViewModel(archivedDao);
  }
}
