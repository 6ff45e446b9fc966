/*
 * Fills the dependency fields of a GisLocationService that has already been constructed elsewhere,
 * through Dagger's MembersInjector contract. The seven Providers are captured once in the
 * constructor. Each injectMembers call then asks every provider for a value and passes it to a
 * static setter that assigns the matching field directly. Because the setters are static and take
 * the target as a parameter, they can also be called without an injector instance.
 */
package com.talnetro.kotlinsbalibrary.common.location;

import com.talnetro.kotlinsbalibrary.common.dao.LocationDao;
import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao;
import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao;
import com.talnetro.kotlinsbalibrary.common.repository.LocationRepository;
import com.talnetro.kotlinsbalibrary.common.repository.NearestLatLngRepository;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.UserTravelLocDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GisLocationService_MembersInjector implements MembersInjector<GisLocationService> {
  /**
   * Providers rather than resolved objects are held, so every injectMembers call asks each one
   * again; whether that returns a fresh or a shared object is up to the provider's own scoping.
   */
  private final Provider<GarbageCollectionRepo> garbageCollectionRepoProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserDetailsDao> userDetailsDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<NearestLatLngDao> nearestLatLngDaoProvider;

  private final Provider<UserTravelLocDao> userTravelLocDaoProvider;

  private final Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider;

  public GisLocationService_MembersInjector(
      Provider<GarbageCollectionRepo> garbageCollectionRepoProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserDetailsDao> userDetailsDaoProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<NearestLatLngDao> nearestLatLngDaoProvider,
      Provider<UserTravelLocDao> userTravelLocDaoProvider,
      Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider) {
    this.garbageCollectionRepoProvider = garbageCollectionRepoProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userDetailsDaoProvider = userDetailsDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.nearestLatLngDaoProvider = nearestLatLngDaoProvider;
    this.userTravelLocDaoProvider = userTravelLocDaoProvider;
    this.nearestLatLngRepositoryProvider = nearestLatLngRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as the MembersInjector
   * interface, passing all seven providers through in the same order.
   */
  public static MembersInjector<GisLocationService> create(
      Provider<GarbageCollectionRepo> garbageCollectionRepoProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserDetailsDao> userDetailsDaoProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<NearestLatLngDao> nearestLatLngDaoProvider,
      Provider<UserTravelLocDao> userTravelLocDaoProvider,
      Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider) {
    return new GisLocationService_MembersInjector(garbageCollectionRepoProvider, locationRepositoryProvider, userDetailsDaoProvider, locationDaoProvider, nearestLatLngDaoProvider, userTravelLocDaoProvider, nearestLatLngRepositoryProvider);
  }

  @Override
  public void injectMembers(GisLocationService instance) {
    injectGarbageCollectionRepo(instance, garbageCollectionRepoProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectUserDetailsDao(instance, userDetailsDaoProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectNearestLatLngDao(instance, nearestLatLngDaoProvider.get());
    injectUserTravelLocDao(instance, userTravelLocDaoProvider.get());
    injectNearestLatLngRepository(instance, nearestLatLngRepositoryProvider.get());
  }

  /**
   * Assigns the field directly instead of calling a setter, which works only because the field is
   * not private and this class sits in the same package; the six methods below follow the same
   * pattern.
   */
  public static void injectGarbageCollectionRepo(GisLocationService instance,
      GarbageCollectionRepo garbageCollectionRepo) {
    instance.garbageCollectionRepo = garbageCollectionRepo;
  }

  public static void injectLocationRepository(GisLocationService instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectUserDetailsDao(GisLocationService instance, UserDetailsDao userDetailsDao) {
    instance.userDetailsDao = userDetailsDao;
  }

  public static void injectLocationDao(GisLocationService instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectNearestLatLngDao(GisLocationService instance,
      NearestLatLngDao nearestLatLngDao) {
    instance.nearestLatLngDao = nearestLatLngDao;
  }

  public static void injectUserTravelLocDao(GisLocationService instance,
      UserTravelLocDao userTravelLocDao) {
    instance.userTravelLocDao = userTravelLocDao;
  }

  public static void injectNearestLatLngRepository(GisLocationService instance,
      NearestLatLngRepository nearestLatLngRepository) {
    instance.nearestLatLngRepository = nearestLatLngRepository;
  }
}
