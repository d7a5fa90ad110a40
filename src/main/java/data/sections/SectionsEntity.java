/*
 * Holds one token's section list and theme color under its id. equals, hashCode and toString all
 * cover the same three fields, so two rows with equal contents compare equal.
 */
package data.sections;

import com.dalvirel.repository.models.SectionCard;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One stored row: the page sections of a token and its theme color, keyed by the token id.
 */
public final class SectionsEntity {
    private String id;
    private List<SectionCard> sections;
    private String tokenThemeColor;

    /**
     * Only id is checked for null; sections and the theme color may be null, matching the nullable
     * columns the DAO binds.
     */
    public SectionsEntity(String id, List<SectionCard> sections, String tokenThemeColor) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.sections = sections;
        this.tokenThemeColor = tokenThemeColor;
    }

    public final String getId() {
        return id;
    }

    public final List<SectionCard> getSections() {
        return sections;
    }

    public final String getTokenThemeColor() {
        return tokenThemeColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionsEntity)) {
            return false;
        }
        SectionsEntity entity = (SectionsEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, so two entities that both have no
        // sections match.
        return Intrinsics.areEqual(id, entity.id)
                && Intrinsics.areEqual(sections, entity.sections)
                && Intrinsics.areEqual(tokenThemeColor, entity.tokenThemeColor);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0: with both nullable fields null, the result is id.hashCode() *
        // 961.
        int result = id.hashCode();
        result = result * 31 + (sections != null ? sections.hashCode() : 0);
        return result * 31 + (tokenThemeColor != null ? tokenThemeColor.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SectionsEntity(id=" + id + ", sections=" + sections + ", tokenThemeColor=" + tokenThemeColor + ")";
    }
}
