// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by a registry): only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> values;
    private final String label;
    /**
     * Starts empty here; MPAndroidChart's data sets start with one default colour in the list.
     */
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private float selectionShift = 18f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean useValueColorForLine;

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<PieEntry> getValues() { return values; }

    public int getEntryCount() { return values.size(); }

    public PieEntry getEntryForIndex(int i) { return values.get(i); }

    public String getLabel() { return label; }

    public List<Integer> getColors() { return colors; }

    public void setColors(List<Integer> colors) { this.colors = colors == null ? new ArrayList<>() : colors; }

    public int getColor(int index) {
        return colors.isEmpty() ? 0xFF8CEAFF : colors.get(index % colors.size());
    }

    public float getSliceSpace() { return sliceSpace; }

    /**
     * Stored as given; MPAndroidChart clamps it to 0–20 dp and stores pixels, as it does for the
     * selection shift.
     */
    public void setSliceSpace(float sliceSpace) { this.sliceSpace = sliceSpace; }

    public float getSelectionShift() { return selectionShift; }

    public void setSelectionShift(float selectionShift) { this.selectionShift = selectionShift; }

    public ValuePosition getYValuePosition() { return yValuePosition; }

    public void setYValuePosition(ValuePosition yValuePosition) { this.yValuePosition = yValuePosition; }

    public boolean isUseValueColorForLine() { return useValueColorForLine; }

    public void setUseValueColorForLine(boolean useValueColorForLine) { this.useValueColorForLine = useValueColorForLine; }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : values) sum += Math.abs(e.getValue());
        return sum;
    }
}
