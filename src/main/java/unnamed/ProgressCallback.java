/*
 * Listener for a task's lifecycle: start, resume, progress, update, end and cancel.
 */
package unnamed;

public interface ProgressCallback {
    void onCancel();

    void onEnd();

    void onUpdate(long value);

    void onStart();

    void onResume();

    void onProgress(long value);
}
