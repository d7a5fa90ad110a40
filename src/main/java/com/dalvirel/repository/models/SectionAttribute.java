package com.dalvirel.repository.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are required and non-null, so the matching adapter needs no defaults mask.
 */
@JsonClass(
        generateAdapter = true
)
public final class SectionAttribute {
    private final String attributeName;
    private final String attributeValue;

    /**
     * constructor of the class
     */
    public SectionAttribute(String attributeName, String attributeValue) {
        // Either null argument throws before any field is assigned, so an instance never holds
        // null.
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        Intrinsics.checkNotNullParameter(attributeValue, "attributeValue");
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    /**
     * getter method of private instance argument
     */
    public final String getAttributeName() {
        return this.attributeName;
    }

    /**
     * getter method of private instance argument
     */
    public final String getAttributeValue() {
        return this.attributeValue;
    }

    /**
     * method to override the equal function
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SectionAttribute)) {
            return false;
        } else {
            SectionAttribute attribute = (SectionAttribute)other;
            // Two attributes are equal only when both name and value are equal, which keeps equals
            // consistent with hashCode.
            if (!Intrinsics.areEqual(this.attributeName,
                                     attribute.attributeName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.attributeValue, attribute.attributeValue);
            }
        }
    }


    /**
     * Method to implement the hash code of the object
     */
    @Override
    public int hashCode() {
        // Neither field can be null here, because the constructor rejects null. For example, name
        // hash 2 and value hash 5 give 2 * 31 + 5 = 67.
        return this.attributeName.hashCode() * 31 + this.attributeValue.hashCode();
    }

    /**
     * override the method to display the object
     */
    @Override
    public String toString() {
        return "SectionAttribute(attributeName=" + this.attributeName + ", attributeValue=" + this.attributeValue + ')';
    }
}
