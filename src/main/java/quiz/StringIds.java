/*
 * Collects the quiz screen's string resource ids as constants, and the private constructor
 * prevents instances.
 */
package quiz;

import com.dalvirel.R;

/**
 * Strings of the quiz screen.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int QUESTION_NUMBER = R.string.quiz_question_number;
    public static final int READY_TEXT = R.string.quiz_ready_text;
}
