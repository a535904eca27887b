/*
 * Plain holder that pairs a display text with an int icon, set and read through setters and
 * getters with no checks.
 */
package com.mimeza.goalcountdown.goalTeamNew;

/** A background sound of the focus timer. */
public class SelectMusicBean {
    private String text;
    private int icon;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
