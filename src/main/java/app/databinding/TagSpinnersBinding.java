/*
 * Exposes three included spinner form bindings and a protected SensorData state for a tag spinner
 * layout. The constructor only stores the forms, and the abstract setTagState leaves it to a
 * subclass to decide how the state reaches them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.SensorData;

public abstract class TagSpinnersBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final SpinnerFormBinding tagOne;
    @NonNull
    public final SpinnerFormBinding tagTwo;
    @NonNull
    public final SpinnerFormBinding tagThree;
    protected SensorData mTagState;

    protected TagSpinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpinnerFormBinding tagOne, SpinnerFormBinding tagTwo, SpinnerFormBinding tagThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
    }
    public abstract void setTagState(@Nullable SensorData TagState);

}
