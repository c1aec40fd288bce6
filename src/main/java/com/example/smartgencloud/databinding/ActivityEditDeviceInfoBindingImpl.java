/*
 * Concrete binding for the edit-device-info layout that copies the string getters of an
 * EditInfoBean.DataBean into text views and routes four clicks to the activity's ClickHandler. The
 * two setters record a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the flags under the lock, then uses bit 0 or bit 2 to refresh the texts and bit 2 alone to
 * install the listeners. Each listener is a PositionClickListener carrying a number from 1 to 4,
 * which comes back through _internalCallbackOnClick to choose the handler method. mClick is read
 * at click time, so a handler set after the first bind still receives clicks without rebinding
 * listeners.
 */
package com.example.smartgencloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.smartgencloud.R;
import com.example.smartgencloud.entity.EditInfoBean;
import com.example.smartgencloud.ui.activity.setdevice.EditDeviceInfoActivity;

import app.garlador.listener.PositionClickListener;

/**
 * Passes itself to each PositionClickListener as the ClickCallback, so a click arrives back here
 * as _internalCallbackOnClick with that listener's number.
 */
public class ActivityEditDeviceInfoBindingImpl extends ActivityEditDeviceInfoBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These six views get slots 38 to 43 by id. Slot 0 is the root and slots 1 to 37 hold the
        // views the bindings update, so the array of 44 covers every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_mod_mid_product, 38);
        sViewsWithIds.put(R.id.edit_brand_id, 39);
        sViewsWithIds.put(R.id.edit_device_control_product, 40);
        sViewsWithIds.put(R.id.edit_add_communicate, 41);
        sViewsWithIds.put(R.id.edit_device_baud, 42);
        sViewsWithIds.put(R.id.edit_info_gs_img, 43);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback23;
    /**
     * The four listeners are created once in the constructor, and the numbers in their names
     * differ from the source ids they carry: 20 carries 1, 21 carries 2, 22 carries 3 and 23
     * carries 4.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;

    public ActivityEditDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills the 44-slot array. The private
        // constructor then casts those slots to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityEditDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument, editAddCommunicate, is slot 41, and the last, editPopSao, is slot 2.
        super(bindingComponent, root, 0
            , (Spinner) bindings[41]
            , (Spinner) bindings[39]
            , (Spinner) bindings[42]
            , (Spinner) bindings[40]
            , (TextView) bindings[4]
            , (EditText) bindings[25]
            , (TextView) bindings[30]
            , (EditText) bindings[29]
            , (EditText) bindings[27]
            , (EditText) bindings[28]
            , (EditText) bindings[26]
            , (EditText) bindings[31]
            , (TextView) bindings[36]
            , (EditText) bindings[35]
            , (EditText) bindings[33]
            , (EditText) bindings[34]
            , (EditText) bindings[32]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[19]
            , (TextView) bindings[23]
            , (EditText) bindings[22]
            , (EditText) bindings[15]
            , (EditText) bindings[21]
            , (EditText) bindings[9]
            , (EditText) bindings[14]
            , (EditText) bindings[18]
            , (EditText) bindings[16]
            , (EditText) bindings[13]
            , (EditText) bindings[20]
            , (EditText) bindings[17]
            , (EditText) bindings[1]
            , (ImageView) bindings[43]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[24]
            , (Button) bindings[37]
            , (TextView) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (Spinner) bindings[38]
            , (ImageView) bindings[2]
            );
        // Resets each bound view's tag to null, so getTag on these views returns null after
        // construction instead of whatever the inflated layout set.
        this.editDeviceIccid.setTag(null);
        this.editEgBrand.setTag(null);
        this.editEgExp.setTag(null);
        this.editEgFactory.setTag(null);
        this.editEgNumber.setTag(null);
        this.editEgPower.setTag(null);
        this.editEgType.setTag(null);
        this.editGrBrand.setTag(null);
        this.editGrExp.setTag(null);
        this.editGrFactory.setTag(null);
        this.editGrNumber.setTag(null);
        this.editGrPower.setTag(null);
        this.editGrType.setTag(null);
        this.editGsAddress.setTag(null);
        this.editGsBrand.setTag(null);
        this.editGsCurrent.setTag(null);
        this.editGsExp.setTag(null);
        this.editGsFactory.setTag(null);
        this.editGsFrequency.setTag(null);
        this.editGsMap.setTag(null);
        this.editGsName.setTag(null);
        this.editGsNumber.setTag(null);
        this.editGsPower.setTag(null);
        this.editGsRpm.setTag(null);
        this.editGsType.setTag(null);
        this.editGsVbatt.setTag(null);
        this.editGsVoltage.setTag(null);
        this.editHostId.setTag(null);
        this.editInfoLocation.setTag(null);
        this.editInfoSelectPhoto.setTag(null);
        this.editInfoSubmit.setTag(null);
        this.editMdExp.setTag(null);
        this.editMdFactory.setTag(null);
        this.editMdNumber.setTag(null);
        this.editMdsubaddr.setTag(null);
        this.editModCard.setTag(null);
        this.editPopSao.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets ViewDataBinding.bind or
        // DataBindingUtil.getBinding find it later.
        setRootTag(root);
        // listeners
        mCallback23 = new PositionClickListener(this, 4);
        mCallback21 = new PositionClickListener(this, 2);
        mCallback20 = new PositionClickListener(this, 1);
        mCallback22 = new PositionClickListener(this, 3);
        // Called last, after the listeners exist, because the first executeBindings installs them
        // under bit 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which passes both the text mask 0x5 and the listener mask 0x4
                // in executeBindings, since 0x4 & 0x5 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 3 are the same numbers this class passes to notifyPropertyChanged for datainfo
        // and click. A matching id with a value of the wrong type fails at the cast with
        // ClassCastException.
        if (4 == variableId) {
            setDatainfo((EditInfoBean.DataBean) variable);
        }
        else if (3 == variableId) {
            setClick((EditDeviceInfoActivity.ClickHandler) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatainfo(@Nullable EditInfoBean.DataBean Datainfo) {
        // The value is stored before bit 0 is set, so the next executeBindings sees both the new
        // bean and the reason to copy it. Bit 0 passes the 0x5 mask but not 0x4, so the listeners
        // stay as they are.
        this.mDatainfo = Datainfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding for id 4 before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable EditDeviceInfoActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 1 matches neither mask in executeBindings, so changing the handler redraws
            // nothing. Clicks still reach the new handler because _internalCallbackOnClick reads
            // mClick each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter running during this pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text starts as null, so if datainfo is null when the mask matches, the text views
        // are set to null and show empty text instead of keeping old values.
        String datainfoGrtype = null;
        String datainfoGsrpm = null;
        String datainfoMdnumber = null;
        String datainfoGscurrent = null;
        String datainfoGsnumber = null;
        String datainfoGrexp = null;
        String datainfoGrbrand = null;
        String datainfoIccid = null;
        String datainfoGsbrand = null;
        String datainfoEgfactory = null;
        String datainfoGsname = null;
        String datainfoMdsubaddr = null;
        String datainfoEgtype = null;
        String datainfoGsvoltage = null;
        String datainfoGspower = null;
        String datainfoGsmpa = null;
        String datainfoGsaddress = null;
        String datainfoHostid = null;
        String datainfoGsvbatt = null;
        String datainfoEgexp = null;
        String datainfoEgpower = null;
        String datainfoGsfrequency = null;
        String datainfoCard = null;
        String datainfoMdexp = null;
        String datainfoGrnumber = null;
        String datainfoEgbrand = null;
        String datainfoGrfactory = null;
        String datainfoMdfactory = null;
        String datainfoGstype = null;
        String datainfoGsexp = null;
        String datainfoGsfactory = null;
        String datainfoGrpower = null;
        String datainfoEgnumber = null;
        // Reads the field once into a local, so every getter below works on the same bean even if
        // setDatainfo runs meanwhile.
        EditInfoBean.DataBean datainfo = mDatainfo;

        // Mask 0x5 covers bit 0 (datainfo set) and bit 2 (invalidate all). For example, flags of
        // 0x2 from setClick alone give 0x2 & 0x5 = 0, which skips every read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (datainfo != null) {
                    // read datainfo.grtype
                    datainfoGrtype = datainfo.getGrtype();
                    // read datainfo.gsrpm
                    datainfoGsrpm = datainfo.getGsrpm();
                    // read datainfo.mdnumber
                    datainfoMdnumber = datainfo.getMdnumber();
                    // read datainfo.gscurrent
                    datainfoGscurrent = datainfo.getGscurrent();
                    // read datainfo.gsnumber
                    datainfoGsnumber = datainfo.getGsnumber();
                    // read datainfo.grexp
                    datainfoGrexp = datainfo.getGrexp();
                    // read datainfo.grbrand
                    datainfoGrbrand = datainfo.getGrbrand();
                    // read datainfo.iccid
                    datainfoIccid = datainfo.getIccid();
                    // read datainfo.gsbrand
                    datainfoGsbrand = datainfo.getGsbrand();
                    // read datainfo.egfactory
                    datainfoEgfactory = datainfo.getEgfactory();
                    // read datainfo.gsname
                    datainfoGsname = datainfo.getGsname();
                    // read datainfo.mdsubaddr
                    datainfoMdsubaddr = datainfo.getMdsubaddr();
                    // read datainfo.egtype
                    datainfoEgtype = datainfo.getEgtype();
                    // read datainfo.gsvoltage
                    datainfoGsvoltage = datainfo.getGsvoltage();
                    // read datainfo.gspower
                    datainfoGspower = datainfo.getGspower();
                    // read datainfo.gsmpa
                    datainfoGsmpa = datainfo.getGsmpa();
                    // read datainfo.gsaddress
                    datainfoGsaddress = datainfo.getGsaddress();
                    // read datainfo.hostid
                    datainfoHostid = datainfo.getHostid();
                    // read datainfo.gsvbatt
                    datainfoGsvbatt = datainfo.getGsvbatt();
                    // read datainfo.egexp
                    datainfoEgexp = datainfo.getEgexp();
                    // read datainfo.egpower
                    datainfoEgpower = datainfo.getEgpower();
                    // read datainfo.gsfrequency
                    datainfoGsfrequency = datainfo.getGsfrequency();
                    // read datainfo.card
                    datainfoCard = datainfo.getCard();
                    // read datainfo.mdexp
                    datainfoMdexp = datainfo.getMdexp();
                    // read datainfo.grnumber
                    datainfoGrnumber = datainfo.getGrnumber();
                    // read datainfo.egbrand
                    datainfoEgbrand = datainfo.getEgbrand();
                    // read datainfo.grfactory
                    datainfoGrfactory = datainfo.getGrfactory();
                    // read datainfo.mdfactory
                    datainfoMdfactory = datainfo.getMdfactory();
                    // read datainfo.gstype
                    datainfoGstype = datainfo.getGstype();
                    // read datainfo.gsexp
                    datainfoGsexp = datainfo.getGsexp();
                    // read datainfo.gsfactory
                    datainfoGsfactory = datainfo.getGsfactory();
                    // read datainfo.grpower
                    datainfoGrpower = datainfo.getGrpower();
                    // read datainfo.egnumber
                    datainfoEgnumber = datainfo.getEgnumber();
                }
        }
        // Uses the same mask as the read block, so texts are written exactly when they were read.
        // TextViewBindingAdapter.setText skips a view whose text already equals the new value,
        // which leaves unchanged EditText contents untouched on a rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.editDeviceIccid, datainfoIccid);
            TextViewBindingAdapter.setText(this.editEgBrand, datainfoEgbrand);
            TextViewBindingAdapter.setText(this.editEgExp, datainfoEgexp);
            TextViewBindingAdapter.setText(this.editEgFactory, datainfoEgfactory);
            TextViewBindingAdapter.setText(this.editEgNumber, datainfoEgnumber);
            TextViewBindingAdapter.setText(this.editEgPower, datainfoEgpower);
            TextViewBindingAdapter.setText(this.editEgType, datainfoEgtype);
            TextViewBindingAdapter.setText(this.editGrBrand, datainfoGrbrand);
            TextViewBindingAdapter.setText(this.editGrExp, datainfoGrexp);
            TextViewBindingAdapter.setText(this.editGrFactory, datainfoGrfactory);
            TextViewBindingAdapter.setText(this.editGrNumber, datainfoGrnumber);
            TextViewBindingAdapter.setText(this.editGrPower, datainfoGrpower);
            TextViewBindingAdapter.setText(this.editGrType, datainfoGrtype);
            TextViewBindingAdapter.setText(this.editGsAddress, datainfoGsaddress);
            TextViewBindingAdapter.setText(this.editGsBrand, datainfoGsbrand);
            TextViewBindingAdapter.setText(this.editGsCurrent, datainfoGscurrent);
            TextViewBindingAdapter.setText(this.editGsExp, datainfoGsexp);
            TextViewBindingAdapter.setText(this.editGsFactory, datainfoGsfactory);
            TextViewBindingAdapter.setText(this.editGsFrequency, datainfoGsfrequency);
            TextViewBindingAdapter.setText(this.editGsMap, datainfoGsmpa);
            TextViewBindingAdapter.setText(this.editGsName, datainfoGsname);
            TextViewBindingAdapter.setText(this.editGsNumber, datainfoGsnumber);
            TextViewBindingAdapter.setText(this.editGsPower, datainfoGspower);
            TextViewBindingAdapter.setText(this.editGsRpm, datainfoGsrpm);
            TextViewBindingAdapter.setText(this.editGsType, datainfoGstype);
            TextViewBindingAdapter.setText(this.editGsVbatt, datainfoGsvbatt);
            TextViewBindingAdapter.setText(this.editGsVoltage, datainfoGsvoltage);
            TextViewBindingAdapter.setText(this.editHostId, datainfoHostid);
            TextViewBindingAdapter.setText(this.editMdExp, datainfoMdexp);
            TextViewBindingAdapter.setText(this.editMdFactory, datainfoMdfactory);
            TextViewBindingAdapter.setText(this.editMdNumber, datainfoMdnumber);
            TextViewBindingAdapter.setText(this.editMdsubaddr, datainfoMdsubaddr);
            TextViewBindingAdapter.setText(this.editModCard, datainfoCard);
        }
        // Only a full invalidation installs the listeners. They are final and hold no handler
        // themselves, so installing them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editInfoLocation.setOnClickListener(mCallback21);
            this.editInfoSelectPhoto.setOnClickListener(mCallback22);
            this.editInfoSubmit.setOnClickListener(mCallback23);
            this.editPopSao.setOnClickListener(mCallback20);
        }
    }
    // source ids match the listeners created in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids map to handler methods as follows: 1 is scan from editPopSao, 2 is
        // chooseLocation from editInfoLocation, 3 is selectPhoto from editInfoSelectPhoto and 4 is
        // submit from editInfoSubmit. Any other id does nothing.
        switch (sourceId) {
        case 3: {
        // localize variables for thread safety
        EditDeviceInfoActivity.ClickHandler click = mClick;
        // A null handler turns the click into a no-op instead of throwing.
        if (click != null) {
            click.selectPhoto();
        }
        break;
        }
        case 1: {
        // localize variables for thread safety
        EditDeviceInfoActivity.ClickHandler click = mClick;
        if (click != null) {
            click.scan();
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        EditDeviceInfoActivity.ClickHandler click = mClick;
        if (click != null) {
            click.submit();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        EditDeviceInfoActivity.ClickHandler click = mClick;
        if (click != null) {
            click.chooseLocation();
        }
        break;
        }
        }
    }
    /**
     * Every read and write of this field in this class, apart from its initialiser, happens inside
     * synchronized(this). It starts with all bits set until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datainfo
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
