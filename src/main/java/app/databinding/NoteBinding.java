/*
 * Abstract binding for the note screen. It holds the view model, a note update listener and the
 * layout's barriers, guideline, counter, hint and editor. A concrete subclass stores the two
 * variables through their setters, and callers create instances through the static inflate
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.note.NoteViewModel;

import app.note.image.NoteUpdateListener;

public abstract class NoteBinding extends ViewDataBinding {

    /**
     * View model for the note screen. It is null until setViewModel is called.
     */
    protected NoteViewModel viewModel;

    /**
     * Listener variable named note, set through setNote.
     */
    protected NoteUpdateListener note;

    public final Barrier topBarrier;

    public final Guideline guideline;

    public final TextView counterView;

    public final EditText noteEditor;

    public final TextView hintView;

    public final Barrier bottomBarrier;

    /**
     * The subclass passes in the mapped layout views. localFieldCount sets how many observable
     * fields the base class tracks.
     */
    protected NoteBinding(Object bindingComponent, View root, int localFieldCount,
                          Barrier topBarrier, Guideline guideline, TextView counterView,
                          EditText noteEditor, TextView hintView, Barrier bottomBarrier) {
        super(bindingComponent, root, localFieldCount);
        this.topBarrier = topBarrier;
        this.guideline = guideline;
        this.counterView = counterView;
        this.noteEditor = noteEditor;
        this.hintView = hintView;
        this.bottomBarrier = bottomBarrier;
    }

    public abstract void setViewModel(NoteViewModel viewModel);

    public abstract void setNote(NoteUpdateListener note);

    /**
     * Inflates with a null binding component, so the library default applies.
     */
    public static NoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the fixed note layout resource and casts the generic binding to this type.
     */
    public static NoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (NoteBinding) ViewDataBinding.inflateInternal(inflater, 2131558482, root, attachToRoot, bindingComponent);
    }
}
