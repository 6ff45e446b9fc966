/*
 * Supplies a UserDetailsDao: get() fetches the SbaDatabase from dbProvider and passes it to the
 * static provideUserDetailsDao, which asks AppModule.INSTANCE for the DAO.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao;
import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserDetailsDaoFactory implements Factory<UserDetailsDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideUserDetailsDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDetailsDao get() {
    // Each call fetches the database and reruns the module method, and nothing is cached here.
    return provideUserDetailsDao(dbProvider.get());
  }

  public static AppModule_ProvideUserDetailsDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideUserDetailsDaoFactory(dbProvider);
  }

  public static UserDetailsDao provideUserDetailsDao(SbaDatabase db) {
    // A null DAO from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserDetailsDao(db));
  }
}
