// Stand-in for the Huawei HMS Scan Kit's HmsScan (com.huawei.hms.ml.scan, native SDK, not served): one decoded code, as the scan screen returns it.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only the code type and its text, whereas the Scan Kit's HmsScan also reports where the
 * code was found in the image, such as its corner points.
 */
public class HmsScan extends HmsScanBase implements Parcelable {
    public int scanType;
    public String originalValue;

    public HmsScan(int scanType, String originalValue) {
        this.scanType = scanType;
        this.originalValue = originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scanType);
        dest.writeString(originalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            return new HmsScan(source.readInt(), source.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };

    @Override
    public String toString() {
        return "HmsScan{scanType=" + scanType + ", originalValue='" + originalValue + "'}";
    }
}
