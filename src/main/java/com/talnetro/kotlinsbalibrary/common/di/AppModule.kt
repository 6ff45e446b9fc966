/*
 * Builds the app-wide objects Hilt injects: the DataStores, the Room database with its DAOs, and
 * two Retrofit stacks. Both stacks share the Gson and scalars converters, a BASIC logger and the
 * same timeouts. The unqualified stack has no token handling and serves TokenApi, LoginApi and
 * UpdateApi. The stack qualified with AuthorizeClient and AuthorizeRetrofit adds the stored bearer
 * token to each request and lets AppAuthenticator fetch a new one on a 401. Every other API
 * interface is created from that stack. Singleton providers build their object once per
 * application; unscoped providers run again on every injection.
 */
package com.talnetro.kotlinsbalibrary.common.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talnetro.kotlinsbalibrary.common.api.GisApi
import com.talnetro.kotlinsbalibrary.common.api.LocationApi
import com.talnetro.kotlinsbalibrary.common.api.LoginApi
import com.talnetro.kotlinsbalibrary.common.api.NearestLatLngApi
import com.talnetro.kotlinsbalibrary.common.api.TokenApi
import com.talnetro.kotlinsbalibrary.common.api.UpdateApi
import com.talnetro.kotlinsbalibrary.common.api.UserDetailsApi
import com.talnetro.kotlinsbalibrary.common.dao.GisLocDao
import com.talnetro.kotlinsbalibrary.common.dao.LocationDao
import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao
import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao
import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.ghantagadi.api.DutyApi
import com.talnetro.kotlinsbalibrary.ghantagadi.api.ScanQrApi
import com.talnetro.kotlinsbalibrary.ghantagadi.api.WorkHistoryApi
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripDao
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripHouseDao
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.network.DumpYardTripApi
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.UserTravelLocDao
import com.talnetro.kotlinsbalibrary.housescanify.api.EmpDutyApi
import com.talnetro.kotlinsbalibrary.housescanify.api.EmpGcApi
import com.talnetro.kotlinsbalibrary.housescanify.api.EmpWorkHistoryApi
import com.talnetro.kotlinsbalibrary.housescanify.api.PropertyTypeApi
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.PropertyTypeDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Both clients give up after 30 seconds when connecting. While reading a response, they give
     * up after 60 seconds without data.
     */
    private const val CONNECT_TIMEOUT_SECONDS = 30L
    private const val READ_TIMEOUT_SECONDS = 60L

    // ---------------------------------------------------------------- data stores

    @Provides
    @Singleton
    fun providesSessionDataStore(@ApplicationContext context: Context): SessionDataStore =
        SessionDataStore(context)

    /**
     * Built once, and the same instance is handed to every class that injects UserDataStore.
     */
    @Provides
    @Singleton
    fun provideUserDataStore(@ApplicationContext context: Context): UserDataStore = UserDataStore(context)

    /** The plain Context that LanguageDataStore's @Inject constructor asks for. */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    // ---------------------------------------------------------------- Room

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): SbaDatabase =
        Room.databaseBuilder(context, SbaDatabase::class.java, SbaDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * DAO providers are unscoped, so each injection asks the singleton SbaDatabase for the DAO
     * again rather than caching it here.
     */
    @Provides
    fun provideGarbageCollectionDao(db: SbaDatabase): GarbageCollectionDao = db.garbageCollectionDao()

    @Provides
    fun provideArchivedDao(db: SbaDatabase): ArchivedDao = db.archivedDao()

    @Provides
    fun provideLocationDao(db: SbaDatabase): LocationDao = db.locationDao()

    @Provides
    fun provideGisLocationDao(db: SbaDatabase): GisLocDao = db.gisLocDao()

    @Provides
    fun provideNearestLatLongDao(db: SbaDatabase): NearestLatLngDao = db.nearestLatLngDao()

    @Provides
    fun provideUserDetailsDao(db: SbaDatabase): UserDetailsDao = db.userDetailsDao()

    @Provides
    fun provideUserTravelLocDao(db: SbaDatabase): UserTravelLocDao = db.userTravelLocDao()

    @Provides
    fun provideTripDao(db: SbaDatabase): TripDao = db.tripDao()

    @Provides
    fun provideTripHouseDao(db: SbaDatabase): TripHouseDao = db.tripHouseDao()

    @Provides
    fun provideEmpGcDao(db: SbaDatabase): EmpGcDao = db.empGcDao()

    @Provides
    fun provideEmpHouseOnMapDao(db: SbaDatabase): EmpHouseOnMapDao = db.empHouseOnMapDao()

    @Provides
    fun providePropertyTypeDao(db: SbaDatabase): PropertyTypeDao = db.propertyTypeDao()

    // ---------------------------------------------------------------- network

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    /**
     * The Gson given to Retrofit is lenient, so slightly malformed JSON, such as unquoted names or
     * single-quoted strings, is parsed instead of rejected.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    /**
     * Scalars handles String and primitive bodies as plain text. Both Retrofits register it before
     * Gson, and Retrofit uses the first factory that accepts a type, so a String body is never
     * JSON-quoted.
     */
    @Provides
    @Singleton
    fun provideScalarsConverterFactory(): ScalarsConverterFactory = ScalarsConverterFactory.create()

    /**
     * BASIC logs the request and response lines with size and timing, not headers or bodies.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /** Adds the saved bearer token; without one the server answers 401 and [AppAuthenticator] gets one. */
    @Provides
    @Singleton
    fun providesOkhttpInterceptor(sessionDataStore: SessionDataStore): Interceptor =
        Interceptor { chain ->
            val token = runBlocking { sessionDataStore.getBearerToken.first() }
            // The token is read with runBlocking on every request, which holds OkHttp's calling
            // thread until DataStore yields its current value.
            val request = chain.request().newBuilder().apply {
                // With an empty token, the header is left out entirely rather than sent as a bare
                // "Bearer ".
                if (token.isNotEmpty()) header(AppAuthenticator.AUTHORIZATION, AppAuthenticator.BEARER + token)
            }.build()
            // proceed passes the rewritten request to the next interceptor, which is the logger on
            // the authorize client.
            chain.proceed(request)
        }

    /**
     * The plain client has logging only. TokenApi uses it, so fetching a token inside
     * AppAuthenticator never goes through the token interceptor and never re-enters the
     * authenticator.
     */
    @Provides
    @Singleton
    fun provideClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

    /**
     * Interceptors run in the order they are added, so the token header is set before the logger
     * sees the request. OkHttp calls the authenticator only when a response comes back 401.
     */
    @Provides
    @Singleton
    @AuthorizeClient
    fun provideClientAuthorize(
        interceptor: HttpLoggingInterceptor,
        interceptorWithToken: Interceptor,
        authAuthenticator: AppAuthenticator
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(interceptorWithToken)
            .addInterceptor(interceptor)
            .authenticator(authAuthenticator)
            .build()

    /**
     * Both Retrofits use CommonUtils.BASE_URL and the same converters in the same order; they
     * differ only in the OkHttpClient they wrap.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(CommonUtils.BASE_URL)
            .client(client)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Services created from this Retrofit get the bearer header on each request and the 401
     * refresh from AppAuthenticator.
     */
    @Provides
    @Singleton
    @AuthorizeRetrofit
    fun provideRetrofitAuthorize(
        @AuthorizeClient client: OkHttpClient,
        converterFactory: Converter.Factory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(CommonUtils.BASE_URL)
            .client(client)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(converterFactory)
            .build()

    // ---------------------------------------------------------------- APIs without a token

    @Provides
    @Singleton
    fun provideTokenApi(retrofit: Retrofit): TokenApi = retrofit.create(TokenApi::class.java)

    /**
     * Login runs before any token exists, so it is built on the plain Retrofit.
     */
    @Provides
    @Singleton
    fun provideLoginApi(retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    /**
     * The version check also uses the plain client, which has no authenticator, so a 401 here is
     * returned to the caller as a Response.
     */
    @Provides
    @Singleton
    fun provideUpdateApi(retrofit: Retrofit): UpdateApi = retrofit.create(UpdateApi::class.java)

    // ---------------------------------------------------------------- APIs with the bearer token

    @Provides
    @Singleton
    fun provideUserDetailsApi(@AuthorizeRetrofit retrofit: Retrofit): UserDetailsApi =
        retrofit.create(UserDetailsApi::class.java)

    @Provides
    @Singleton
    fun provideGisApi(@AuthorizeRetrofit retrofit: Retrofit): GisApi = retrofit.create(GisApi::class.java)

    @Provides
    @Singleton
    fun provideLocationApi(@AuthorizeRetrofit retrofit: Retrofit): LocationApi =
        retrofit.create(LocationApi::class.java)

    @Provides
    @Singleton
    fun provideNearestLatLngApi(@AuthorizeRetrofit retrofit: Retrofit): NearestLatLngApi =
        retrofit.create(NearestLatLngApi::class.java)

    @Provides
    @Singleton
    fun provideDutyApi(@AuthorizeRetrofit retrofit: Retrofit): DutyApi = retrofit.create(DutyApi::class.java)

    @Provides
    @Singleton
    fun provideGcApi(@AuthorizeRetrofit retrofit: Retrofit): ScanQrApi = retrofit.create(ScanQrApi::class.java)

    @Provides
    @Singleton
    fun provideWorkHistoryApi(@AuthorizeRetrofit retrofit: Retrofit): WorkHistoryApi =
        retrofit.create(WorkHistoryApi::class.java)

    @Provides
    @Singleton
    fun provideDumpYardTripApi(@AuthorizeRetrofit retrofit: Retrofit): DumpYardTripApi =
        retrofit.create(DumpYardTripApi::class.java)

    @Provides
    @Singleton
    fun provideEmpDutyApi(@AuthorizeRetrofit retrofit: Retrofit): EmpDutyApi =
        retrofit.create(EmpDutyApi::class.java)

    @Provides
    @Singleton
    fun provideEmpGcApi(@AuthorizeRetrofit retrofit: Retrofit): EmpGcApi = retrofit.create(EmpGcApi::class.java)

    @Provides
    @Singleton
    fun provideEmpWorkHistoryApi(@AuthorizeRetrofit retrofit: Retrofit): EmpWorkHistoryApi =
        retrofit.create(EmpWorkHistoryApi::class.java)

    @Provides
    @Singleton
    fun providePropertyTypeApi(@AuthorizeRetrofit retrofit: Retrofit): PropertyTypeApi =
        retrofit.create(PropertyTypeApi::class.java)
}
