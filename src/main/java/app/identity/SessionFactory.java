/*
 * Declares access to a Session and the creation of one, controlled by a boolean flag.
 */
package app.identity;

import session.Session;

public interface SessionFactory {

  Session getId();

  Session createSession(boolean forceNew);
}
