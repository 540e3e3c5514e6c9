/*
 * Gives view-model tests a file-backed Room database, shared preferences and a question repository
 * over its DAOs, and seeds the database while the fixture is built. Blocking database work goes
 * through io on the IO dispatcher, and await pumps the main looper so values posted there reach
 * the test.
 */
package ru.ixsalix.pdd.bileti.viewmodels

import achievements.AppPreferences
import achievements.AssetSource
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import app.mapper.QuestionMapper
import app.stats.QuestionsRepository
import app.stats.SeedResult
import app.stats.SeedQuestionsJob
import app.stats.SeedRepository
import app.stats.TimestampedHolder
import app.mapper.OptionMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.data.db.AppDatabase

/** The database and the questions repository as app.di builds them, seeded from the shipped assets. */
class SessionFixture {
    val context = RuntimeEnvironment.getApplication()
    val db = Room.databaseBuilder(context, AppDatabase::class.java, "pdd_database").build()
    /**
     * Mode 0 is MODE_PRIVATE, and the name is the default preferences file (package name plus
     * _preferences), so the repository reads the settings the app would.
     */
    val settings = AppPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0))
    val questions = QuestionsRepository(settings, db.questionsAndFavoritesDao, db.statsDao, db.questionWeightDao, QuestionMapper(OptionMapper()))

    init {
        // The constructor returns only after the seed job's run() returns; the LiveData result it
        // is given is never read.
        runBlocking(Dispatchers.IO) {
            SeedQuestionsJob(TimestampedHolder(SeedRepository(db.contentStore, AssetSource(context))), MutableLiveData<SeedResult>()).run()
        }
    }

    /**
     * Room rejects queries on the main thread, which a Robolectric test runs on, so DAO calls go
     * through here.
     */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The live data's value once it is set, observed meanwhile as a screen would (5 s at most). */
    fun <T> await(live: LiveData<T>): T? {
        // An empty observer keeps the LiveData active, which a Room LiveData needs before it
        // starts loading.
        val observer = Observer<T> { }
        live.observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        // Idling runs tasks posted to the main looper, such as postValue; a value still null after
        // about 5000 ms returns null.
        while (live.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        live.removeObserver(observer)
        return live.value
    }
}
