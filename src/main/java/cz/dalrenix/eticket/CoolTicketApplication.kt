package cz.dalrenix.eticket

import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import cz.dalrenix.eticket.v3.base.data.database.BaseRoomDatabase
import cz.dalrenix.eticket.v3.base.data.database.repository.ValuableRepository
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cz.dalrenix.eticket.v3.base.network.AutoDownloadResponse
import cz.dalrenix.eticket.v3.utils.worker.AppStartWorker
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.AndroidModule
import unnamed.AppComponent
import unnamed.AppSession
import unnamed.CacheModule
import unnamed.GeofenceAnalyticsProvider
import unnamed.valuablesModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import unnamed.accountModule
import unnamed.friendsModule

/**
 * The manifest's Application: keeps itself and its context for the code that reaches them
 * statically, builds the Dagger injector and starts Koin; the screens start AppStartWorker
 * through WorkManager (AppStartService) as the app opens.
 */
class CoolTicketApplication : DaggerApplication(), Configuration.Provider {

    override fun onCreate() {
        instance = this
        Companion.applicationContext = this
        super.onCreate()
        GeofenceAnalyticsProvider.setup(this)
        // One Koin context per application instance; a test host creates several in one process.
        stopKoin()
        startKoin {
            androidContext(this@CoolTicketApplication)
            modules(valuablesModule, friendsModule, accountModule, module {
                single { AppSession.apiService() }
            })
        }
    }

    /** AppComponent: its injector fills the injected activities, fragments and services. */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val component = AppComponent(AndroidModule(), CacheModule(), this)
        return AndroidInjector<CoolTicketApplication> { component.inject(it) }
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** The autodownloads the last API response carried (ApiRequest hands them here), for the valuable repository's download queue. */
    var autodownloads: List<AutoDownloadResponse> = emptyList()

    fun handleAutodownload(autodownload: List<AutoDownloadResponse>) {
        autodownloads = autodownload
        AppContextAccess.getValuableManager().handleAutodownload(autodownload)
    }

    /** The type of the companion as Java code names it; its statics reach the application. */
    open class AppContextAccess {
        companion object {
            @JvmStatic
            fun appContext(): Context = CoolTicketApplication.Companion.applicationContext

            /** The valuable repository of the app: downloads, the autodownload queue and status sync. */
            private val valuableRepository: ValuableRepository by lazy {
                ValuableRepository(AppSession.apiService(), BaseRoomDatabase.getInstance(applicationContext).giftedValuableDao())
            }

            @JvmStatic
            fun getValuableManager(): ValuableRepository = valuableRepository
        }
    }

    companion object : AppContextAccess() {
        private lateinit var instance: CoolTicketApplication

        lateinit var applicationContext: Context

        @JvmField
        val appContextAccess: AppContextAccess = this

        /** For the app's background work (downloads, database, status sync): the valuable parse blocks while
         * its images load through the main thread, so this scope must not run on it. */
        val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @JvmStatic
        fun getAppContext(): Context = applicationContext

        val valuableRepository: ValuableRepository
            get() = AppContextAccess.getValuableManager()

        /** Runs AppStartWorker once, unless a run is already waiting. */
        @JvmStatic
        fun enqueueAppStartWork(context: Context) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "AppStartWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.Builder(AppStartWorker::class.java).build())
        }


        fun getInstance(): CoolTicketApplication = instance
    }
}
