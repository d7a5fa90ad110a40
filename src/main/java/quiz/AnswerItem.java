/*
 * Holds one quiz answer. Only the selected flag can change after construction, so an adapter can
 * toggle picks without rebuilding the item.
 */
package quiz;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One answer shown by app.win.AnswerAdapter on the quiz screen: its text or image, whether it is
 * the right one, and whether the user picked it.
 */
public final class AnswerItem {
    private final String text;
    private final String image;
    private final boolean correct;
    /**
     * The only mutable field: setSelected changes it in place, so every holder of this instance
     * sees the new value.
     */
    private boolean selected;

    public AnswerItem(String text, String image, boolean correct, boolean selected) {
        this.text = text;
        this.image = image;
        this.correct = correct;
        this.selected = selected;
    }

    /**
     * Kotlin default-argument shape: each set bit of mask leaves that argument at its default
     * (bit 0 text, bit 1 image, bit 2 correct, bit 3 selected).
     */
    public AnswerItem(String text, String image, boolean correct, boolean selected, int mask, DefaultConstructorMarker marker) {
        // For example, mask 10 (bits 1 and 3) gives an image of null and selected false, while
        // text and correct keep the values passed in.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : image,
                (mask & 4) != 0 ? false : correct, (mask & 8) != 0 ? false : selected);
    }

    public final String getText() {
        return text;
    }

    public final String getImage() {
        return image;
    }

    public final boolean isCorrect() {
        return correct;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
