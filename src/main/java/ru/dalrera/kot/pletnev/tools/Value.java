/*
 * Holds a single float, starting at 1.0, that callers read and overwrite freely.
 */
package ru.dalrera.kot.pletnev.tools;

public class Value {
    private float val;

    public Value() {
        val = 1.0f;
    }

    public float getVal() {
        return val;
    }

    public void setVal(float val) {
        this.val = val;
    }
}
