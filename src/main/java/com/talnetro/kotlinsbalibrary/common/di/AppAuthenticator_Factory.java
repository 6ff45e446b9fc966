/*
 * Builds AppAuthenticator instances from a SessionDataStore and a TokenApi. The constructor only
 * stores the two providers, and neither is read until get() runs. Each get() resolves
 * sessionManagerProvider first, then tokenApiProvider, and hands both to newInstance, which
 * constructs a new AppAuthenticator, so nothing is cached here. create() builds the factory from
 * providers, while newInstance serves callers that already hold both dependencies.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.api.TokenApi;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppAuthenticator_Factory implements Factory<AppAuthenticator> {
  private final Provider<SessionDataStore> sessionManagerProvider;

  private final Provider<TokenApi> tokenApiProvider;

  public AppAuthenticator_Factory(Provider<SessionDataStore> sessionManagerProvider,
      Provider<TokenApi> tokenApiProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public AppAuthenticator get() {
    // Java evaluates arguments left to right, so the session store is resolved before the token
    // API on every call.
    return newInstance(sessionManagerProvider.get(), tokenApiProvider.get());
  }

  public static AppAuthenticator_Factory create(Provider<SessionDataStore> sessionManagerProvider,
      Provider<TokenApi> tokenApiProvider) {
    return new AppAuthenticator_Factory(sessionManagerProvider, tokenApiProvider);
  }

  public static AppAuthenticator newInstance(SessionDataStore sessionManager, TokenApi tokenApi) {
    return new AppAuthenticator(sessionManager, tokenApi);
  }
}
