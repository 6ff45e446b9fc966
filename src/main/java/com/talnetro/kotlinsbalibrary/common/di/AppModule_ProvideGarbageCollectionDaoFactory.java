/*
 * Supplies GarbageCollectionDao from SbaDatabase through AppModule.INSTANCE. get() reads the
 * database from dbProvider at call time, so creating this factory does not consult the database
 * provider. create() is the provider-based entry point, and the static provideGarbageCollectionDao
 * is the direct one.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideGarbageCollectionDaoFactory implements Factory<GarbageCollectionDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideGarbageCollectionDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GarbageCollectionDao get() {
    return provideGarbageCollectionDao(dbProvider.get());
  }

  public static AppModule_ProvideGarbageCollectionDaoFactory create(
      Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideGarbageCollectionDaoFactory(dbProvider);
  }

  public static GarbageCollectionDao provideGarbageCollectionDao(SbaDatabase db) {
    // NullPointerException results if the module returns null, so a missing DAO surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGarbageCollectionDao(db));
  }
}
