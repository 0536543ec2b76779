/*
 * Declares a config option, identified by its id string and typed as Executor, that any
 * ReadableConfig implementing this interface can look up.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends ReadableConfig {
  Config.Option<Executor> IO_EXECUTOR_OPTION
    = new ConfigOptionImpl<>("camerax.core.io.ioExecutor", Executor.class, null);

}
