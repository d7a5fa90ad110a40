/*
 * Lets a replayed LiveData value, such as one delivered again to an observer re-created after
 * rotation, act only once.
 */
package app.state;

/**
 * Wraps a value published through LiveData so that it is handled once: the first getContent
 * returns it, every later call returns null.
 */
public class Event<T> {

    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContent() {
        // A null content also reads as null, so callers cannot tell it apart from an event that
        // was already handled.
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
