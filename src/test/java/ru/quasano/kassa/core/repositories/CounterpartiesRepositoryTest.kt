/*
 * Checks that CounterpartiesRepositoryImpl loads counterparties once from the profile API and
 * stores them, with their gates and shops, in an in-memory Room database. Later reads come from
 * the database. It also checks that the first counterparty and its first shop become the
 * selection.
 */
package ru.quasano.kassa.core.repositories

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.api.profile.createProfileApi
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.counterparties.AppDatabase
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class CounterpartiesRepositoryTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the repository is called straight from the test
     * thread inside runBlocking.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    /**
     * Builds one counterparty JSON whose lifecycleId is id, with a single gate "g"+id and one
     * enabled shop per given shop id.
     */
    private fun counterparty(id: String, vararg shops: String) = """{"companyTitle":"ООО $id","lifecycleId":"$id",
        "lifecycleStatus":"Online","itn":null,"gates":[{"id":"g$id","title":"Шлюз","state":"Enabled"}],"shops":[${
        shops.joinToString { """{"id":"$it","title":"Магазин $it","state":"Enabled","fiscalization":{"state":"Enabled"},"test":false}""" }}]}"""

    @Test
    fun counterpartiesAreKeptWithTheirShopsAndTheFirstIsSelected() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"items":[${counterparty("c1", "s1", "s2")},${counterparty("c2", "s3")}]}"""))
        val repository = CounterpartiesRepositoryImpl(
            database,
            context.getSharedPreferences("counterparties", Context.MODE_PRIVATE),
            createProfileApi(server.url("/").toString().trimEnd('/'), OkHttpClient())
        )

        // forceLoad = true makes this call go to the server.
        val loaded = (repository.getCounterparties(forceLoad = true) as Response.Result).value
        // Each counterparty keeps its own shops in server order: c1 has s1 and s2, c2 has s3.
        assertEquals(listOf(listOf("s1", "s2"), listOf("s3")), loaded.map { c -> c.shops.map { it.id } })
        assertEquals(listOf("gc1"), loaded.first().gates.map { it.id })

        // served from the database now: no second request
        assertEquals(loaded, (repository.getCounterparties() as Response.Result).value)
        assertEquals(1, server.requestCount)
        // With nothing chosen yet, the first counterparty c1 and its first shop s1 are the
        // selection.
        assertEquals("c1", (repository.getSelectedCounterparty() as Response.Result).value.lifecycleId)
        assertEquals("s1", (repository.getSelectedShop() as Response.Result).value.id)
    }
}
