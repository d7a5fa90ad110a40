/*
 * Shows quiz answers in a RecyclerView as cards, each as text or as an image depending on the
 * question type. Binding a card records its view binding in selectedCards and wires a tap on its
 * icon. A tap clears the stroke on every recorded card, marks the answer selected, reports it
 * through the callback and then outlines only the tapped card in the theme color. resetRange lets
 * the same adapter be reused for a new question.
 */
package app.win;

import quiz.AnswerItem;
import quiz.QuestionType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.FragmentUtils;
import app.bindingadapters.ThemePrefsKt;
import app.databinding3.CardItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerAdapter extends RecyclerView.Adapter {

  private final List answers;
  private final String imageBaseUrl;
  /**
   * Compared with QuestionType.TEXT's value; any other value, including null, shows the image.
   */
  private final String questionType;
  private final Function1 onOptionClick;
  /**
   * Holds the bindings of bound cards; a holder that is bound again is added again, so entries can
   * repeat.
   */
  private final List selectedCards;

  public AnswerAdapter(List answers, String imageBaseUrl, String questionType, Function1 onClickCallback) {
    super();
    Intrinsics.checkNotNullParameter(answers, "answers");
    Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
    this.answers = answers;
    this.imageBaseUrl = imageBaseUrl;
    this.questionType = questionType;
    this.onOptionClick = onClickCallback;
    this.selectedCards = new ArrayList();
  }

  public void bindItem(AnswerViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    AnswerItem answer = (AnswerItem) this.answers.get(position);
    viewHolder.bindAnswer(answer);

  }

  public final String getImageBaseUrl() {
    return this.imageBaseUrl;
  }

  public final List getSelectedCards() {
    return this.selectedCards;
  }

  public final void clearSelection() {
    // Stroke color 0 is fully transparent, which hides the outline; the list itself is kept, and
    // resetRange empties it.
    ListIterator listIterator = this.selectedCards.listIterator();
    while (listIterator.hasNext()) {
      CardItemBinding cardItemBinding = (CardItemBinding) listIterator.next();

      cardItemBinding.iconView.getContext();
      cardItemBinding.cardView.setStrokeColor(0);
    }
  }

  /**
   * Redraws count rows from start after the answer list was refilled in place for a new
   * question; the highlights of the previous question are cleared first.
   */
  public final void resetRange(int start, int count) {
    clearSelection();
    // Emptying the list after the strokes are reset drops the bindings of the old rows, and the
    // rebind triggered next adds them back.
    this.selectedCards.clear();
    // For example, resetRange(0, 4) rebinds positions 0 to 3 through onBindViewHolder.
    notifyItemRangeChanged(start, count);
  }

  @Override
  public AnswerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
    // attachToRoot is false because the RecyclerView attaches the card itself.
    CardItemBinding inflate = CardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…ntext), viewGroup, false)");
    return new AnswerViewHolder(inflate);
  }

  @Override
  public int getItemCount() {
    return this.answers.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((AnswerViewHolder) holder, position);
  }

  public final class AnswerViewHolder extends RecyclerView.ViewHolder {

    private final CardItemBinding binding;

    public AnswerViewHolder(CardItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;

    }

    public final void bindAnswer(AnswerItem answer) {
      Intrinsics.checkNotNullParameter(answer, "answer");

      getSelectedCards().add(this.binding);
      CardItemBinding binding = this.binding;
      // A recycled card may still carry a highlight from its earlier row, so the stroke is reset
      // on every bind.
      binding.cardView.setStrokeColor(0);

      if (Intrinsics.areEqual(questionType, QuestionType.TEXT.getValue())) {
        binding.titleView.setText(answer.getText());
      } else {
        ImageView ivOption = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(ivOption, "ivOption");
        FragmentUtils.loadImage(ivOption, answer.getImage(), imageBaseUrl, false, 4, null);
      }

      ImageView ivOption2 = binding.iconView;
      Intrinsics.checkNotNullExpressionValue(ivOption2, "ivOption");
      // The tap listener sits on the icon view, not on the whole card.
      FragmentUtils.setOnClick(ivOption2, o -> {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");

        // Clearing first leaves the tapped card as the only one outlined once the stroke is set
        // below.
        clearSelection();
        answer.setSelected(true);
        Function1 function1 = onOptionClick;
        // The callback runs before the outline is drawn, with the answer already marked selected.
        function1.invoke(answer);
        Context context2 = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "it1");


        binding.cardView.setStrokeColor(ThemePrefsKt.getThemeColorAttr(context2));
        return Unit.INSTANCE;
      });
    }
  }
}
