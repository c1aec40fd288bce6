/*
 * Exposes the three views of the activity_custom_items layout as public fields and offers static
 * factories that inflate or bind that layout. Each inflate overload funnels into inflateInternal
 * with the layout id, filling in the default component when none is given. The bind overloads cast
 * the binding created for a view that is already inflated.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartgencloud.R;

public abstract class ActivityCustomItemsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView customItemContent;

    @NonNull
    public final TextView customItemRestore;

    @NonNull
    public final TextView customItemSubmit;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the view arguments
     * arrive already cast from the mapped view array.
     */
    public ActivityCustomItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView customItemContent
        , TextView customItemRestore
        , TextView customItemSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customItemContent = customItemContent;
        this.customItemRestore = customItemRestore;
        this.customItemSubmit = customItemSubmit;
    }


    @NonNull
    public static ActivityCustomItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied; the
     * caller must add the returned root itself.
     */
    @NonNull
    public static ActivityCustomItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityCustomItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomItemsBinding>inflateInternal(inflater, R.layout.activity_custom_items, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ActivityCustomItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomItemsBinding>inflateInternal(inflater, R.layout.activity_custom_items, null, false, component);
    }


    public static ActivityCustomItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityCustomItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fixed layout id so the binding is built for activity_custom_items; the view
        // should be the root of that layout for the cast to match.
        return (ActivityCustomItemsBinding)bind(component, view, R.layout.activity_custom_items);
    }

}
