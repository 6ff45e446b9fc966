/*
 * Supplies ArchivedDao by taking an SbaDatabase from dbProvider and asking the shared
 * AppModule.INSTANCE for the DAO. get() resolves the database only at call time. create() builds
 * the factory from the provider alone.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideArchivedDaoFactory implements Factory<ArchivedDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideArchivedDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArchivedDao get() {
    return provideArchivedDao(dbProvider.get());
  }

  public static AppModule_ProvideArchivedDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideArchivedDaoFactory(dbProvider);
  }

  public static ArchivedDao provideArchivedDao(SbaDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection fails here rather than handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideArchivedDao(db));
  }
}
