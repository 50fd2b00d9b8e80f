/*
 * Closable output with one abstract method, so a lambda can implement it.
 */
package app.camera.processing;

public interface SurfaceOutput {
    void close();
}
