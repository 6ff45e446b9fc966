package com.talnetro.kotlinsbalibrary.common.ui.my_location;

/**
 * Declares the method through which a MyLocationActivity receives its injected dependencies.
 */
public interface MyLocationActivity_GeneratedInjector {
  void injectMyLocationActivity(MyLocationActivity myLocationActivity);
}
