// Stand-in for the chart library's axis value formatter (the library is not served here):
// turns an axis value into the label drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
