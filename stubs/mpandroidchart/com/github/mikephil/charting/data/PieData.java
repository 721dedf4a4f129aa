// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by a registry): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {
    private final PieDataSet dataSet;
    private ValueFormatter valueFormatter = new ValueFormatter();
    private float valueTextSize = 13f;
    private int valueTextColor = 0xFF000000;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() { return dataSet; }

    public void setValueFormatter(ValueFormatter f) { if (f != null) valueFormatter = f; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    /**
     * Stored here; MPAndroidChart passes this, like the colour and formatter, on to each data set.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public int getValueTextColor() { return valueTextColor; }

    public float getYValueSum() { return dataSet == null ? 0f : dataSet.getYValueSum(); }
}
