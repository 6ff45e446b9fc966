/*
 * Application class whose Hilt-generated base sets up dependency injection.
 */
package com.talnetro.teosa

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CoreApplication : Hilt_CoreApplication()
