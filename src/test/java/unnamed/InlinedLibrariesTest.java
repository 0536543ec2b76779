package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import stubserver.StubServer;

public class InlinedLibrariesTest {

    interface PingService {
        @GET("libs/ping")
        Call<Map<String, Object>> ping();
    }

    @Test
    public void retrofitCallsRunThroughTheInlinedAdapterAndConverterOnTheCallbackExecutor() throws Exception {
        try (StubServer server = StubServer.start()) {
            server.route("GET", "/libs/ping", call -> StubServer.Reply.bytes(200, "application/json",
                    "{\"state\":\"ok\"}".getBytes(StandardCharsets.UTF_8)));
            List<Runnable> dispatched = new ArrayList<>();
            CountDownLatch latch = new CountDownLatch(1);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(server.baseUrl())
                    .addCallAdapterFactory(new CallAdapterFactory(command -> {
                        dispatched.add(command);
                        command.run();
                    }))
                    .addConverterFactory(new FilteredConverterFactory(new Moshi.Builder().build(), false, false, false))
                    .build();
            AtomicReference<Object> body = new AtomicReference<>();
            retrofit.create(PingService.class).ping().enqueue(new Callback<Map<String, Object>>() {
                @Override
                public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                    body.set(response.body().get("state"));
                    latch.countDown();
                }

                @Override
                public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                    body.set(t);
                    latch.countDown();
                }
            });
            assertTrue(latch.await(10, TimeUnit.SECONDS));
            assertEquals("ok", body.get());
            assertEquals(1, dispatched.size());
        }
    }

    @Test
    public void metadataStringsUnpackRawOrSevenBit() {
        // A leading NUL marks chars that are the bytes themselves.
        assertArrayEquals(new byte[]{'a', 'b', 'c'}, StringTablePacker.packStrings(new String[]{"\u0000ab", "c"}));
        // Otherwise each char carries 7 bits (shifted by one): eight chars give seven bytes.
        assertArrayEquals(new byte[7], StringTablePacker.packStrings(new String[]{"\u0001\u0001\u0001\u0001", "\u0001\u0001\u0001\u0001"}));
    }

    @Test
    public void dataMatrixEncoderTakesLatin1Only() {
        EncoderContext context = new EncoderContext("Ab\u00e9");
        assertEquals(3, context.getRemainingCharacters());
        assertEquals('A', context.getCurrentChar());
        assertThrows(IllegalArgumentException.class, () -> new EncoderContext("\u010d"));
    }
}
