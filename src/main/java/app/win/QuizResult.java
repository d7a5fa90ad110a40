/*
 * Two quiz outcomes, each carrying a string value equal to its constant name.
 */
package app.win;

public enum QuizResult {
  SUCCESS("SUCCESS"),
  FAILED("FAILED");

  private final String value;

  QuizResult(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
