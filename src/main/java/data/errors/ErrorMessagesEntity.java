/*
 * Holds one stored error-messages row: a required id and a message list that may be null, compared
 * by value on both.
 */
package data.errors;

import com.dalvirel.repository.models.ErrorMessage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessagesEntity {
  private String id;

  private List messages;

  public ErrorMessagesEntity(String id, List messages) {
    // A null id throws here, which hashCode relies on when it calls id.hashCode() without a check.
    Intrinsics.checkNotNullParameter(id, "id");
    this.id= id;
    this.messages= messages;
  }

  public final String getId() {
    return id;
  }

  public final List<ErrorMessage> getMessages() {
    return messages;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ErrorMessagesEntity)) return false;
    if (!Intrinsics.areEqual(this.id,((ErrorMessagesEntity)(other)).id)) return false;
    if (!Intrinsics.areEqual(this.messages,((ErrorMessagesEntity)(other)).messages)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: a null list adds 0, so two entities with equal ids and null lists hash
    // alike.
    return (id.hashCode() * 31)+ (messages == null ? 0 : messages.hashCode());
  }

  @Override
  public String toString() {
    return "ErrorMessagesEntity(id="+ id+", meesages="+ messages+")";
  }
}
