/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks), which no registry here
 * serves: a Task completes for real with the result or exception it is given (through
 * TaskCompletionSource), and its listeners run on the main looper once it has completed.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Makes a Task and completes it once, with a result or an exception. */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    /**
     * A null exception is not checked here, so the task completes as a success with a null result;
     * Play services rejects a null exception.
     */
    public void setException(Exception e) {
        task.complete(null, e);
    }

    private static final class TaskImpl<T> extends Task<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        void complete(T result, Exception exception) {
            List<Runnable> toRun;
            synchronized (this) {
                if (complete) throw new IllegalStateException("Task is already complete");
                complete = true;
                this.result = result;
                this.exception = exception;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : toRun) main.post(r);
        }

        private Task<T> whenComplete(Runnable r) {
            synchronized (this) {
                if (!complete) {
                    pending.add(r);
                    return this;
                }
            }
            main.post(r);
            return this;
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized T getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<? super T> listener) {
            return whenComplete(() -> ((OnCompleteListener<T>) listener).onComplete(this));
        }

        @SuppressWarnings("unchecked")
        @Override
        public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<? super T> listener) {
            // The call is dropped only if the activity is finishing or destroyed when it runs;
            // Play services instead removes an activity-scoped listener once the activity stops.
            return whenComplete(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                ((OnCompleteListener<T>) listener).onComplete(this);
            });
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return whenComplete(() -> {
                Exception e = getException();
                if (e != null) listener.onFailure(e);
            });
        }

    }
}
