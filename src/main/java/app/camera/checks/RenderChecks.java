/*
 * Static guards that throw IllegalStateException when a renderer's initialization flag or calling
 * thread is not what the caller requires.
 */
package app.camera.checks;

public final class RenderChecks {
    private RenderChecks() {
    }

    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(
                    expected ? "Renderer is not initialized" : "Renderer is already initialized");
        }
    }

    public static void checkRenderThread(Thread renderThread) {
        // Compares by identity, so a null render thread always fails.
        if (Thread.currentThread() != renderThread) {
            throw new IllegalStateException("Not on the render thread");
        }
    }
}
