package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for room-ktx's CoroutinesRoom.execute (room-ktx is not served): runs a DAO call on the
 * IO dispatcher and resumes the caller's coroutine with its result. Room DAOs run their own
 * transactions inside the callable, so inTransaction only tells which executor Room would use.
 */
public final class e20 {
    private e20() {
    }

    public static <R> Object a(RoomDatabase db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> {
            try {
                return callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, continuation);
    }
}
