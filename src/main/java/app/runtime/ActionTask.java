package app.runtime;

import Ob.v_2;

import Y.w_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import app.tasks.TaskViewModel;

import com.facebook.react.uimanager.ViewManagerRegistry;

import okhttp3.internal.http2.ErrorCode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} lambdas; {@code kind} selects the action.
 */
public final class ActionTask implements Function0 {

    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Builds a kind 1 task that writes value into the given state when invoked.
     */
    public ActionTask(int value, MutableState target) {
        this.kind = 1;
        this.value = value;
        this.target = target; // state
    }

    /**
     * Builds a kind 2 task; errorCode is accepted but not stored.
     */
    public ActionTask(v_2 target, int value, ErrorCode errorCode) {
        this.kind = 2;
        this.target = target; // connection
        this.value = value;   // streamId
    }

    /**
     * General constructor; kind picks the branch in invoke, so it must match the target's type.
     */
    public ActionTask(Object value, int id, int kind) {
        this.kind = kind;
        this.value = id;
        this.target = value;
    }

    /**
     * Each branch casts target to a fixed type, so a mismatched kind throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((TaskViewModel) target).removeLastTask(value);
                return Unit.INSTANCE;

            case 1:
                ((MutableState) target).setValue(value);
                return Unit.INSTANCE;

            case 2: // drop the stream from the connection
                v_2 connection = (v_2) target;
                int streamId = value;
                // Null check on connection.k before locking.
                connection.k.getClass();
                // Locks the connection so the removal does not race with other users of z.
                synchronized (connection) { connection.z.remove(streamId); }
                return Unit.INSTANCE;

            case 3:
                return ((TextLayoutResult) ((w_2) this.target).e).getMultiParagraph().getLineForOffset(this.value);

            // Any kind other than 0 to 3 lands here and expects an ArrayList target.
            default:
                ArrayList managers = (ArrayList) this.target;
                return ViewManagerRegistry.d(managers, this.value);
        }
    }
}
