/*
 * Creates LanguageDataStore objects for Dagger from an Android Context. get() resolves the Context
 * provider on every call and hands the result to newInstance, which constructs a new store each
 * time, while create() only stores the provider.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageDataStore_Factory implements Factory<LanguageDataStore> {
  private final Provider<Context> contextProvider;

  public LanguageDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageDataStore_Factory create(Provider<Context> contextProvider) {
    return new LanguageDataStore_Factory(contextProvider);
  }

  public static LanguageDataStore newInstance(Context context) {
    return new LanguageDataStore(context);
  }
}
