/*
 * Immutable side-menu entry describing a dropdown: its option type, icon, title, options and
 * selected index, all fixed in the constructor. equals, hashCode and toString all cover the same
 * five values, so two models built from equal values compare equal and hash alike.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class SideMenuDropdownOptionModel extends SideMenuOptionBase {
    /**
     * The icon, title and options ints are stored as given and only compared, hashed and printed
     * here.
     */
    private final int drawableIcon;
    private final int options;
    /**
     * Position of the chosen entry among the options; the constructor does not check its range.
     */
    private final int selectedIndex;
    private final int title;
    private final SideMenuOptionType type;

    public SideMenuOptionType getType() {
        return this.type;
    }

    /**
     * Only type is null-checked; the int values are stored unchanged.
     */
    public SideMenuDropdownOptionModel(SideMenuOptionType type, int drawableIcon, int title, int options, int selectedIndex) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.drawableIcon = drawableIcon;
        this.title = title;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other)
            return true;

        // The instanceof test also rejects null.
        if (!(other instanceof SideMenuDropdownOptionModel))
            return false;

        SideMenuDropdownOptionModel otherModel = (SideMenuDropdownOptionModel) other;

        // Reference comparison suffices because the type is an enum constant.
        if (getType() != otherModel.getType())
            return false;

        if (this.drawableIcon != otherModel.drawableIcon)
            return false;

        if (this.title != otherModel.title)
            return false;

        if (this.options != otherModel.options)
            return false;

        return this.selectedIndex == otherModel.selectedIndex;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31 in the order equals compares them; with a type
        // hash h and drawableIcon 2, the second step gives 31*h + 2.
        int hash = getType().hashCode();

        hash = 31 * hash + Integer.hashCode(this.drawableIcon);
        hash = 31 * hash + Integer.hashCode(this.title);
        hash = 31 * hash + Integer.hashCode(this.options);

        return 31 * hash + Integer.hashCode(this.selectedIndex);
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, with the ints shown as raw numbers.
        return "SideMenuDropdownOptionModel(" +
                "type=" + getType() +
                ", drawableIcon=" + drawableIcon +
                ", title=" + title +
                ", options=" + options +
                ", selectedIndex=" + selectedIndex +
                ')';
    }

    public final int getDrawableIcon() {
        return this.drawableIcon;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getOptions() {
        return this.options;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }
}
