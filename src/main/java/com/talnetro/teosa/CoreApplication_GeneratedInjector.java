/*
 * Declares the method that injects CoreApplication's members; SingletonC implements it.
 */
package com.talnetro.teosa;

public interface CoreApplication_GeneratedInjector {
  void injectCoreApplication(CoreApplication coreApplication);
}
