package com.dalridor.wonder.growthrecord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalridor.wonder.growthrecord.view.widget.HeightChartView;

/**
 * Binding for layout growthrecord_fragment_height_weight: the axis label, the chart and the hint
 * shown while there is no record. It has no variables.
 */
public abstract class GrowthrecordFragmentHeightWeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final HeightChartView chart;

  @NonNull
  public final TextView tvEmptyHint;

  protected GrowthrecordFragmentHeightWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUnit, HeightChartView chart, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnit = tvUnit;
    this.chart = chart;
    this.tvEmptyHint = tvEmptyHint;
  }
}
