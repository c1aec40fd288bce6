/*
 * Declares the typed view references and the two bindable variables for the edit-device-info
 * layout, plus static factories that inflate or bind that layout. Each view field is final and is
 * filled once by the constructor from arguments a subclass supplies. The variables mDatainfo and
 * mClick are changed through abstract setters, so the concrete subclass decides how a change marks
 * itself dirty and triggers a rebind. The inflate overloads without a component delegate to the
 * deprecated ones, passing the default component from DataBindingUtil. Those call inflateInternal
 * with R.layout.activity_edit_device_info, while bind goes through ViewDataBinding.bind for the
 * same layout and casts the result.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.entity.EditInfoBean;
import com.example.smartgencloud.ui.activity.setdevice.EditDeviceInfoActivity;

public abstract class ActivityEditDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Spinner editAddCommunicate;

  @NonNull
  public final Spinner editBrandId;

  @NonNull
  public final Spinner editDeviceBaud;

  @NonNull
  public final Spinner editDeviceControlProduct;

  /**
   * Declared as TextView while most of its neighbours are EditText, so callers can use only
   * TextView methods on it without a cast.
   */
  @NonNull
  public final TextView editDeviceIccid;

  @NonNull
  public final EditText editEgBrand;

  @NonNull
  public final TextView editEgExp;

  @NonNull
  public final EditText editEgFactory;

  @NonNull
  public final EditText editEgNumber;

  @NonNull
  public final EditText editEgPower;

  @NonNull
  public final EditText editEgType;

  @NonNull
  public final EditText editGrBrand;

  @NonNull
  public final TextView editGrExp;

  @NonNull
  public final EditText editGrFactory;

  @NonNull
  public final EditText editGrNumber;

  @NonNull
  public final EditText editGrPower;

  @NonNull
  public final EditText editGrType;

  @NonNull
  public final TextView editGsAddress;

  @NonNull
  public final EditText editGsBrand;

  @NonNull
  public final EditText editGsCurrent;

  @NonNull
  public final TextView editGsExp;

  @NonNull
  public final EditText editGsFactory;

  @NonNull
  public final EditText editGsFrequency;

  @NonNull
  public final EditText editGsMap;

  @NonNull
  public final EditText editGsName;

  @NonNull
  public final EditText editGsNumber;

  @NonNull
  public final EditText editGsPower;

  @NonNull
  public final EditText editGsRpm;

  @NonNull
  public final EditText editGsType;

  @NonNull
  public final EditText editGsVbatt;

  @NonNull
  public final EditText editGsVoltage;

  @NonNull
  public final EditText editHostId;

  /**
   * The implementation never writes text or listeners to this ImageView; it is only exposed for
   * the activity to use directly.
   */
  @NonNull
  public final ImageView editInfoGsImg;

  @NonNull
  public final LinearLayout editInfoLocation;

  @NonNull
  public final LinearLayout editInfoSelectPhoto;

  /**
   * The implementation attaches a click listener here that forwards to the handler's submit
   * method.
   */
  @NonNull
  public final Button editInfoSubmit;

  @NonNull
  public final TextView editMdExp;

  @NonNull
  public final EditText editMdFactory;

  @NonNull
  public final EditText editMdNumber;

  @NonNull
  public final EditText editMdsubaddr;

  @NonNull
  public final EditText editModCard;

  @NonNull
  public final Spinner editModMidProduct;

  @NonNull
  public final ImageView editPopSao;

  /**
   * Holds the bean whose string getters the implementation copies into the text fields. Writing
   * this public field directly skips the dirty bit that setDatainfo sets, so the views would not
   * refresh.
   */
  @Bindable
  public EditInfoBean.DataBean mDatainfo;

  /**
   * Read at click time by the implementation; while it is null, clicks on the bound views do
   * nothing.
   */
  @Bindable
  public EditDeviceInfoActivity.ClickHandler mClick;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and the implementation passes 0
   * because it observes no fields. The view parameters are stored in declaration order, so a
   * caller that swaps two arguments of the same type puts the wrong widget in a field without any
   * error.
   */
  public ActivityEditDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner editAddCommunicate, Spinner editBrandId, Spinner editDeviceBaud,
      Spinner editDeviceControlProduct, TextView editDeviceIccid, EditText editEgBrand,
      TextView editEgExp, EditText editEgFactory, EditText editEgNumber, EditText editEgPower,
      EditText editEgType, EditText editGrBrand, TextView editGrExp, EditText editGrFactory,
      EditText editGrNumber, EditText editGrPower, EditText editGrType, TextView editGsAddress,
      EditText editGsBrand, EditText editGsCurrent, TextView editGsExp, EditText editGsFactory,
      EditText editGsFrequency, EditText editGsMap, EditText editGsName, EditText editGsNumber,
      EditText editGsPower, EditText editGsRpm, EditText editGsType, EditText editGsVbatt,
      EditText editGsVoltage, EditText editHostId, ImageView editInfoGsImg,
      LinearLayout editInfoLocation, LinearLayout editInfoSelectPhoto, Button editInfoSubmit,
      TextView editMdExp, EditText editMdFactory, EditText editMdNumber, EditText editMdsubaddr,
      EditText editModCard, Spinner editModMidProduct, ImageView editPopSao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddCommunicate = editAddCommunicate;
    this.editBrandId = editBrandId;
    this.editDeviceBaud = editDeviceBaud;
    this.editDeviceControlProduct = editDeviceControlProduct;
    this.editDeviceIccid = editDeviceIccid;
    this.editEgBrand = editEgBrand;
    this.editEgExp = editEgExp;
    this.editEgFactory = editEgFactory;
    this.editEgNumber = editEgNumber;
    this.editEgPower = editEgPower;
    this.editEgType = editEgType;
    this.editGrBrand = editGrBrand;
    this.editGrExp = editGrExp;
    this.editGrFactory = editGrFactory;
    this.editGrNumber = editGrNumber;
    this.editGrPower = editGrPower;
    this.editGrType = editGrType;
    this.editGsAddress = editGsAddress;
    this.editGsBrand = editGsBrand;
    this.editGsCurrent = editGsCurrent;
    this.editGsExp = editGsExp;
    this.editGsFactory = editGsFactory;
    this.editGsFrequency = editGsFrequency;
    this.editGsMap = editGsMap;
    this.editGsName = editGsName;
    this.editGsNumber = editGsNumber;
    this.editGsPower = editGsPower;
    this.editGsRpm = editGsRpm;
    this.editGsType = editGsType;
    this.editGsVbatt = editGsVbatt;
    this.editGsVoltage = editGsVoltage;
    this.editHostId = editHostId;
    this.editInfoGsImg = editInfoGsImg;
    this.editInfoLocation = editInfoLocation;
    this.editInfoSelectPhoto = editInfoSelectPhoto;
    this.editInfoSubmit = editInfoSubmit;
    this.editMdExp = editMdExp;
    this.editMdFactory = editMdFactory;
    this.editMdNumber = editMdNumber;
    this.editMdsubaddr = editMdsubaddr;
    this.editModCard = editModCard;
    this.editModMidProduct = editModMidProduct;
    this.editPopSao = editPopSao;
  }

  /**
   * Abstract so the implementation can set its dirty bit, notify observers and request a rebind as
   * well as store the value. getDatainfo only returns the stored field.
   */
  public abstract void setDatainfo(@Nullable EditInfoBean.DataBean datainfo);

  @Nullable
  public EditInfoBean.DataBean getDatainfo() {
    return mDatainfo;
  }

  /**
   * The implementation's version stores the handler without refreshing any view, since listeners
   * read it on each click.
   */
  public abstract void setClick(@Nullable EditDeviceInfoActivity.ClickHandler click);

  @Nullable
  public EditDeviceInfoActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<ActivityEditDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_edit_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
    // to a hierarchy itself, for example with setContentView.
    return ViewDataBinding.<ActivityEditDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_edit_device_info, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_edit_device_info, using the default component.
   */
  public static ActivityEditDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDeviceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_edit_device_info; a view from another layout
    // makes ViewDataBinding.bind return a different binding type.
    return (ActivityEditDeviceInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_device_info);
  }
}
