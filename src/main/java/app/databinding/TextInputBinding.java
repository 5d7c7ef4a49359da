/*
 * Abstract binding that holds a text input field and the TextInputLayout around it, both passed in
 * by a subclass. It declares no variables and no inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    public final EditText inputField;

    public final TextInputLayout inputLayout;

    protected TextInputBinding(Object bindingComponent, View root, int localFieldCount,
                               EditText inputField, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
}
