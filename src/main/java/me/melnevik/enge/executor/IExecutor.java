/*
 * Contract for a task with preparation, execution, and typed success or exception-carrying failure
 * callbacks.
 */
package me.melnevik.enge.executor;

public interface IExecutor<T> {
    public void onPrepare();

    public void execute();

    public void onExecuteSuccess(T t);

    public void onExecuteFail(Exception e);
}
