/*
 * Commands are posted, not run inline, even when execute is called on the main thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each command later on the main thread.
 */
public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        MainHandler.handler.post(command);
    }
}
