package com.talnetro.kotlinsbalibrary.common.di

import javax.inject.Qualifier

/** The OkHttpClient that adds the bearer token and refreshes it on 401 ([AppAuthenticator]). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthorizeClient

/** The Retrofit built on the [AuthorizeClient]: every API but login, token and update. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthorizeRetrofit
