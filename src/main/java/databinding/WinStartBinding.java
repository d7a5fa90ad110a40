/*
 * Gives the quiz screen fixed references to each of its views, set once through the protected
 * constructor and never reassigned. The answers are a RecyclerView, so whatever adapter the screen
 * attaches to it draws them, not this class.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvirel.win.stepper.StepperNavigationView;

/**
 * Binding of fragment_win_start: the quiz screen (stepper, countdown, question, answers, next).
 */
public abstract class WinStartBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, like countdownView, so only View members such as visibility are
     * reachable through it; the countdown's text is set through countdownText.
     */
    public final View headerView;
    public final StepperNavigationView stepper;
    public final View countdownView;
    public final TextView countdownText;
    public final TextView questionText;
    public final RecyclerView answersList;
    public final AppCompatButton nextButton;

    protected WinStartBinding(Object bindingComponent, View root, int localFieldCount,
            View headerView,
            StepperNavigationView stepper,
            View countdownView,
            TextView countdownText,
            TextView questionText,
            RecyclerView answersList,
            AppCompatButton nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.stepper = stepper;
        this.countdownView = countdownView;
        this.countdownText = countdownText;
        this.questionText = questionText;
        this.answersList = answersList;
        this.nextButton = nextButton;
    }
}
