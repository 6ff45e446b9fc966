/*
 * Wires PropertyTypeRepository for injection: the factory stores a PropertyTypeApi Provider, and
 * get fetches the api and constructs the repository via newInstance.
 */
package com.talnetro.kotlinsbalibrary.housescanify.repository;

import com.talnetro.kotlinsbalibrary.housescanify.api.PropertyTypeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyTypeRepository_Factory implements Factory<PropertyTypeRepository> {
  private final Provider<PropertyTypeApi> propertyTypeApiProvider;

  public PropertyTypeRepository_Factory(Provider<PropertyTypeApi> propertyTypeApiProvider) {
    this.propertyTypeApiProvider = propertyTypeApiProvider;
  }

  @Override
  public PropertyTypeRepository get() {
    return newInstance(propertyTypeApiProvider.get());
  }

  public static PropertyTypeRepository_Factory create(
      Provider<PropertyTypeApi> propertyTypeApiProvider) {
    return new PropertyTypeRepository_Factory(propertyTypeApiProvider);
  }

  /**
   * Static path that skips the Provider and takes a ready api, so the repository can be built from
   * an instance already in hand.
   */
  public static PropertyTypeRepository newInstance(PropertyTypeApi propertyTypeApi) {
    return new PropertyTypeRepository(propertyTypeApi);
  }
}
