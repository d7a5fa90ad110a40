/*
 * Shared int constants: a default index of 0 and an answer maximum of 5.
 */
package app.win;

public abstract class AnswerConstants {

  public static final int DEFAULT_INDEX = 0;
  public static final int MAX_ANSWERS = 5;
}
