// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by a registry): only the members the app calls.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private boolean enabled = true;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendForm form = LegendForm.SQUARE;
    private boolean drawInside;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private float formSize = 8f;
    private float textSize = 10f;
    private float stackSpace = 3f;
    private boolean wordWrapEnabled;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment v) { verticalAlignment = v; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment h) { horizontalAlignment = h; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setOrientation(LegendOrientation o) { orientation = o; }

    public LegendForm getForm() { return form; }

    public void setForm(LegendForm form) { this.form = form; }

    public boolean isDrawInsideEnabled() { return drawInside; }

    public void setDrawInside(boolean drawInside) { this.drawInside = drawInside; }

    public float getXEntrySpace() { return xEntrySpace; }

    public void setXEntrySpace(float v) { xEntrySpace = v; }

    public float getYEntrySpace() { return yEntrySpace; }

    public void setYEntrySpace(float v) { yEntrySpace = v; }

    public float getFormSize() { return formSize; }

    public void setFormSize(float v) { formSize = v; }

    public float getTextSize() { return textSize; }

    /**
     * Stores the size as given, with no bounds; MPAndroidChart clamps it to 6–24 and keeps it in
     * pixels (dp times density), so there getTextSize and its default of 10 read in pixels.
     */
    public void setTextSize(float v) { textSize = v; }

    public float getStackSpace() { return stackSpace; }

    public void setStackSpace(float v) { stackSpace = v; }

    public boolean isWordWrapEnabled() { return wordWrapEnabled; }

    public void setWordWrapEnabled(boolean v) { wordWrapEnabled = v; }
}
