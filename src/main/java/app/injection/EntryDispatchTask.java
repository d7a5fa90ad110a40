package app.injection;

import java.util.Map;

import events.Event;

/**
 * Runnable that delivers one event to one subscriber entry; EventBus creates one per subscriber
 * and runs it on that subscriber's executor.
 */
public final class EntryDispatchTask implements Runnable {

  public final Map.Entry entry;
  private final Event event;

  public EntryDispatchTask(Map.Entry entry, Event event) {
    this.entry = entry;
    this.event = event;
  }

  // delegate to static method
  @Override
  public final void run() {
    EventBus.dispatchEntry(entry, event);
  }
}
