/*
 * Empty class whose only content is the BindingBuildInfo annotation.
 */
package app.garlador;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
