/*
 * Declares the call that injects a MapsActivity's members; ActivityC implements it.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity;

public interface MapsActivity_GeneratedInjector {
  void injectMapsActivity(MapsActivity mapsActivity);
}
