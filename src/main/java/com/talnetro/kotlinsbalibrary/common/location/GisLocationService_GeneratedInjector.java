/*
 * Declares the one method a component uses to inject an existing GisLocationService.
 */
package com.talnetro.kotlinsbalibrary.common.location;

public interface GisLocationService_GeneratedInjector {
  void injectGisLocationService(GisLocationService gisLocationService);
}
