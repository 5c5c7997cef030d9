/*
 * Binds the height and weight page, whose three views are found by id into slots 1 to 3, with slot
 * 0 the root. It has no variables and no observed fields, so setVariable always answers false,
 * there is never a pending binding and executeBindings does nothing.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.wonder.growthrecord.R;

public class GrowthrecordFragmentHeightWeightBindingImpl extends GrowthrecordFragmentHeightWeightBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_unit, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.tv_empty_hint, 3);
    }

    public GrowthrecordFragmentHeightWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the includes means this layout nests no other binding; the array still
        // has four entries, one per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private GrowthrecordFragmentHeightWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.dalridor.wonder.growthrecord.view.widget.HeightChartView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass, which has nothing to bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
