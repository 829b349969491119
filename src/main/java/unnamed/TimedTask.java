/*
 * Abstract task with a cancelled flag and a millisecond duration; subclasses define start and
 * finish.
 */
package unnamed;

public abstract class TimedTask extends BaseTask {
  public boolean cancelled;

  public long durationMillis;

  public abstract void finish();

  public abstract void start();
}
