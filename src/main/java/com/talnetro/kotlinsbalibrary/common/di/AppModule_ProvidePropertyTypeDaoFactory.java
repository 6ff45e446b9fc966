/*
 * Supplies a PropertyTypeDao: get() obtains the SbaDatabase from dbProvider and passes it to the
 * static providePropertyTypeDao, which asks AppModule.INSTANCE for the DAO.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;
import com.talnetro.kotlinsbalibrary.housescanify.dao.PropertyTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePropertyTypeDaoFactory implements Factory<PropertyTypeDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvidePropertyTypeDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PropertyTypeDao get() {
    // Nothing is cached in this class, so every call fetches the database again and reruns the
    // module method.
    return providePropertyTypeDao(dbProvider.get());
  }

  public static AppModule_ProvidePropertyTypeDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvidePropertyTypeDaoFactory(dbProvider);
  }

  public static PropertyTypeDao providePropertyTypeDao(SbaDatabase db) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePropertyTypeDao(db));
  }
}
