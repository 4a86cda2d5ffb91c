package com.calrovel.android.model.data;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the list models. getUid() identifies an item (subclasses derive it from their own
 * fields); equality needs the same class and the same uid, and subclasses add their fields to it.
 * Written in Java so that Kotlin callers can read both uid and getUid().
 */
public class BaseModel implements Serializable, Cloneable {
    private final String uid;

    public BaseModel() {
        this(null);
    }

    public BaseModel(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        return Objects.equals(getUid(), ((BaseModel) other).getUid());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getUid());
    }
}
