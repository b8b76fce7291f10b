/*
 * Callback contract for a drag gesture's start, movement, end and cancellation, with positions
 * given as long values.
 */
package app.callbacks;

public interface DragListener {
    void onDragStart(long position);

    void onDragEnd();

    void onDragCancel();

    void onDragMove(long position);

    void onCancel();

    void onStop();
}
