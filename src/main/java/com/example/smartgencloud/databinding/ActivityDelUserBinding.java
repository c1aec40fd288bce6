/*
 * Holds the activity_del_user layout's button, edit text and two text views as public fields, plus
 * the bindable viewmodel reference that getViewmodel reads. The static inflate and bind overloads
 * all resolve to that layout, supplying the default component when none is passed. The concrete
 * subclass supplies setViewmodel, so that setting a new viewmodel triggers a rebind.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.DelUserViewModel;

public abstract class ActivityDelUserBinding extends ViewDataBinding {

    @NonNull
    public final Button btAccountSubmit;

    @NonNull
    public final AppCompatEditText etDelCode;

    @NonNull
    public final TextView modifyEditAccount;

    @NonNull
    public final TextView tvGetCode;

    /**
     * Writing this field directly skips the dirty flags set by setViewmodel, so bound views would
     * not refresh until something else requests a rebind.
     */
    @Bindable
    public DelUserViewModel mViewmodel;

    /**
     * The subclass hands over the four views in the order declared here; _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    public ActivityDelUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btAccountSubmit
        , AppCompatEditText etDelCode
        , TextView modifyEditAccount
        , TextView tvGetCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAccountSubmit = btAccountSubmit;
        this.etDelCode = etDelCode;
        this.modifyEditAccount = modifyEditAccount;
        this.tvGetCode = tvGetCode;
    }

    public abstract void setViewmodel(@Nullable DelUserViewModel viewmodel);

    /**
     * Returns whatever mViewmodel currently holds, which is null until a viewmodel is set.
     */
    @Nullable
    public DelUserViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDelUserBinding>inflateInternal(inflater, R.layout.activity_del_user, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDelUserBinding>inflateInternal(inflater, R.layout.activity_del_user, null, false, component);
    }


    /**
     * Uses the default component; the view should be the root of an activity_del_user layout.
     */
    public static ActivityDelUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityDelUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDelUserBinding)bind(component, view, R.layout.activity_del_user);
    }

}
