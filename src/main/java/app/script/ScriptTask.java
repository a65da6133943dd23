/*
 * Runnable base class. If the owner is disabled, run skips execute and calls onCancelled.
 * Otherwise it runs execute, and any Exception it throws is reported through the owner before
 * onCancelled runs. The start times are read from the owner's clock when the task is constructed.
 */
package app.script;

public abstract class ScriptTask implements Runnable {

	public final TaskHost owner;

	public final boolean notifyOnError;

	public final long startMillis;

	public final long startNanos;

	public ScriptTask(TaskHost owner, boolean notifyOnError) {
		this.owner = owner;
		this.startMillis = owner.clock.currentTimeMillis();
		this.startNanos = owner.clock.nanoTime();
		this.notifyOnError = notifyOnError;
	}

	@Override
	public final void run() {
		if (this.owner.disabled) {
			this.onCancelled();
		} else {
			try {
				this.execute();
			} catch (Exception exception) {
				this.owner.reportError(exception, false, this.notifyOnError);
				this.onCancelled();
			}
		}
	}

	public abstract void execute();

	public void onCancelled() {
	}
}
