/*
 * Exposes the submit button and the content EditText of activity_suggestion as public fields.
 * Static methods give a binding for that layout, either by inflating it or by attaching to a view
 * already inflated from it. Each passes the default DataBindingComponent and casts the library's
 * result to this type.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smartgencloud.R;

/**
 * Binding for activity_suggestion.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button suggestSub;

  @NonNull
  public final android.widget.EditText suggestionContent;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields, and gives the button
   * before the EditText.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button suggestSub, android.widget.EditText suggestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestSub = suggestSub;
    this.suggestionContent = suggestionContent;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is also added to
    // it.
    return (ActivitySuggestionBinding) inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // tree.
    return (ActivitySuggestionBinding) inflateInternal(inflater, R.layout.activity_suggestion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySuggestionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_suggestion instead of inflating a new
    // tree.
    return (ActivitySuggestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_suggestion);
  }
}
