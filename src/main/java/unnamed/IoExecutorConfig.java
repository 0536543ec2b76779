package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends BaseConfig {
  /**
   * Option keyed by this id and typed as Executor, with null as the third argument.
   */
  Config.Option<Executor> IO_EXECUTOR_OPTION
    = new ConfigOptionImpl<>("camerax.core.io.ioExecutor", Executor.class, null);

}
