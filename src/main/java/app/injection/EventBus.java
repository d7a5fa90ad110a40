package app.injection;

import static app.injection.Checks.checkNotNull;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import events.Dispatcher;
import events.Event;
import events.Registry;
import events.Subscriber;

class EventBus implements Registry, Dispatcher {
  /**
   * The outer map is only changed under this object's lock; each inner map holds one executor per
   * subscriber.
   */
  private final Map</*event type*/ Class, ConcurrentHashMap<Subscriber, Executor>> subscriptions =
      new HashMap<>();

  /**
   * While this queue is non-null, post queues events instead of dispatching them.
   */
  private Queue<Event> pendingEvents = new ArrayDeque<>();
  private final Executor defaultExecutor;

  EventBus(Executor defaultExecutor) {
    this.defaultExecutor = defaultExecutor;
  }

  private synchronized Set<Map.Entry<Subscriber, Executor>> getSubscribers(Event event) {
    throw null;
  }

  private static void dispatchToHandler(Map.Entry<Subscriber, Executor> entry, Event event) {
    entry.getKey().handleEvent(event);
  }

  public static void dispatchEntry(Map.Entry entry, Event event) {
    EventBus.dispatchToHandler(entry, event);
  }

  @Override
  public synchronized void register(
      Class eventType, Executor executor, Subscriber subscriber)  {
    checkNotNull(eventType);
    checkNotNull(subscriber);
    checkNotNull(executor);

    // The map for an event type is created on its first registration.
    if (!subscriptions.containsKey(eventType)) {
      subscriptions.put(eventType, new ConcurrentHashMap<>());
    }
    ConcurrentHashMap<Subscriber, Executor> arr = subscriptions.get(eventType);
    // Registering the same subscriber again for a type replaces its executor, so it keeps a single
    // entry.
    arr.put(subscriber, executor);
  }

  @Override
  public void register(Class eventType, Subscriber subscriber) {
    // register with default executor
    register(eventType, defaultExecutor, subscriber);
  }

  void drainPendingEvents() {
    Queue<Event> events = null;
    synchronized (this) {
      events = pendingEvents;
      // The queue is nulled before the lock is released, so every post from now on, including the
      // reposts below, dispatches at once instead of queuing again.
      pendingEvents = null;
    }
    Queue<Event> qEvents = events;
    if (qEvents != null) {
      for (Event event : qEvents) {
        android.support.v4.media.session.b_2.a(event);
        post(event);
      }
    }
  }

  public void post(Event event) {
    checkNotNull(event);

    boolean dispatch = false;
    synchronized (this) {
      // Only the queue check happens under the lock; dispatch runs outside it.
      if (pendingEvents != null) {
        pendingEvents.add(event);
      } else {
        dispatch = true;
      }
    }

    if (dispatch) {
      for (Map.Entry<Subscriber, Executor> entry : getSubscribers(event)) {

        Runnable dispatchTask = new EntryDispatchTask(entry, event);
        Executor executor = entry.getValue();
        // Each subscriber runs on its own executor, so the delivery order across subscribers
        // depends on those executors.
        executor.execute(dispatchTask);
      }
    }
  }
}
