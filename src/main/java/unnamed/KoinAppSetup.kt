/*
 * Dependency-injection setup plus the Retrofit service factory. KoinAppSetup, run as a
 * KoinApplication block, registers the application as the Android context and then loads the
 * modules. Definitions get their dependencies by type from whichever module provides them. Each
 * API definition builds its service through service, which asks baseUrl for the host when the
 * service is created.
 */
package unnamed

import android.app.Application
import com.google.gson.GsonBuilder
import com.allenia.moov.network.utils.EndPointType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Starts dependency injection for SkyApplication: the app's context, the network and repository
 * modules the app holds, the view models (AppModules2.appModule), and the definitions below that no
 * other module makes.
 */
class KoinAppSetup(private val application: Application) : (KoinApplication) -> Unit {

    override fun invoke(koin: KoinApplication) {
        // coreModule's androidContext() returns this application when AppPreferences is built.
        koin.androidContext(application)
        koin.modules(AppModules.dataModule, DataModule.dataModule, AppModules2.appModule, coreModule)
    }
}

/** Stored session and app state, the main API, logins and card registration. */
val coreModule = module {
    // Each single is built once, on first request, and then shared.
    single { AppPreferences(androidContext()) }
    single { CancelRentRepository(get()) }
    // The OkHttpClient comes from another module. The host URL is read only when this single is
    // first built.
    single { service<MoovApiService>(get(), EndPointType.BASE_URL_SKY) }
    single { AuthRepository(get()) }
    single { PaymentRepository(get()) }
    single { CardRepository(get()) }
    // Bound as StringLoader, so requests for that interface receive the ContactUsLoader.
    single<StringLoader> { ContactUsLoader(get(), get()) }
}

/**
 * The base URL of a host: its Remote Config value, or the built-in default when that is blank or
 * cannot be read.
 */
fun baseUrl(endPointType: EndPointType): String = try {
    // Any failure reading the value, or a blank value, gives the host's defaultKey.
    Analytics.getValue(endPointType.remoteConfigKey).asString().ifBlank { endPointType.defaultKey }
} catch (e: Exception) {
    endPointType.defaultKey
}

/** A Retrofit service of a host on the shared client: lenient JSON, enums written as in JSON. */
inline fun <reified T> service(
    client: OkHttpClient,
    endPointType: EndPointType,
    converter: Converter.Factory = GsonConverterFactory.create(GsonBuilder().setLenient().create())
): T = Retrofit.Builder()
    .client(client)
    .baseUrl(baseUrl(endPointType))
    .addConverterFactory(converter)
    .addConverterFactory(EnumConverterFactory())
    .build()
    .create(T::class.java)

/** The login host's API (RemoteApiService). */
object SessionManagerFactory : (Scope, ParametersHolder) -> RemoteApiService {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoteApiService =
        service(scope.get(), EndPointType.BASE_URL_LOGIN)
}

/** The payment profile API (PaymentProfileApi). */
object TokenStorageFactory : (Scope, ParametersHolder) -> PaymentProfileApi {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentProfileApi =
        service(scope.get(), EndPointType.BASE_URL_PAYMENT_PROFILE)
}

object SearchRepositoryDefinition : (Scope, ParametersHolder) -> SearchRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchRepository =
        DefaultSearchRepository(scope.get(), scope.get())
}

object AddressApiDefinition : (Scope, ParametersHolder) -> AddressApi {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressApi = DefaultAddressRepository(scope.get())
}

object PaymentProfileRepositoryDefinition : (Scope, ParametersHolder) -> PaymentProfileRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentProfileRepository =
        DefaultPaymentProfileRepository(scope.get())
}
