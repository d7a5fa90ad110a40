package app.injection;

import java.util.Map;

import com.google.firebase.events.Event;

/**
 * Runnable that hands a single subscriber entry to EventBus for dispatch.
 */
public final class EntryDispatchTask implements Runnable {

  public final Map.Entry entry;

  public EntryDispatchTask(Map.Entry entry, Event event) {
    this.entry = entry;
  }

  // delegate to static method
  @Override
  public final void run() {
    EventBus.dispatchEntry(entry, null);
  }
}
