package cz.dalrenix.eticket.v2.contest.presentation.detail

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.DispatchingAndroidInjector
import okhttp3.OkHttpClient
import unnamed.ContestRemote
import unnamed.ContestRepository
import unnamed.ShownIdDatasource
import unnamed.TimeStampProvider
import unnamed.VoteService

/**
 * Injects a contest screen with the presenter for the contest its intent names ("CONTEST_ID";
 * "SHOULD_FORCE_UPDATE", true when absent), over the app's one contest repository.
 */
class ContestDetailInjector : AndroidInjector<ContestDetailActivity> {
    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: ContestDetailActivity) {
        instance.androidInjector = (instance.application as DaggerApplication).androidInjector() as DispatchingAndroidInjector<Any>
        instance.presenter = ContestDetailPresenter(
            instance.intent.getStringExtra("CONTEST_ID") ?: "",
            instance.intent.getBooleanExtra("SHOULD_FORCE_UPDATE", true),
            repository(instance.applicationContext), VoteService.create(), AppRating(instance))
    }

    class Factory : AndroidInjector.Factory<ContestDetailActivity> {
        override fun create(instance: ContestDetailActivity): AndroidInjector<ContestDetailActivity> = ContestDetailInjector()
    }

    companion object {
        /** How long a fetched contest page stays valid. */
        private const val CACHE_DURATION = 5 * 60 * 1000L

        private var repository: ContestRepository? = null

        @Synchronized
        fun repository(context: Context): ContestRepository = repository
            ?: ContestRepository(ContestRemote(OkHttpClient()), TimeStampProvider(), CACHE_DURATION, ShownIdDatasource(context)).also { repository = it }
    }
}
