/*
 * Defines a three-way result: success, in progress, or a failure that carries its cause. The
 * shared SUCCESS and IN_PROGRESS constants are held on the interface.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface ResultHolder {

    @SuppressLint("SyntheticAccessor")
	public static final Result.Success SUCCESS = new Result.Success();

    @SuppressLint("SyntheticAccessor")
	public static final Result.InProgress IN_PROGRESS = new Result.InProgress();

    abstract class Result {

        public static final class Failure extends Result {
            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            public String toString() {
                // Only the cause's message is shown, so a cause without a message prints "FAILURE
                // (null)". A null cause throws NullPointerException here.
                return String.format("FAILURE (%s)", new Object[] {this.cause.getMessage()});
            }
        }

        public static final class InProgress extends Result {
            /**
             * Private, so only code inside ResultHolder can create one, as the IN_PROGRESS
             * constant does.
             */
            private InProgress() {
            }

            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends Result {
            public String toString() {
                return "SUCCESS";
            }
        }
    }
}
