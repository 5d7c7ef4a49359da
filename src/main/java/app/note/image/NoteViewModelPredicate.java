package app.note.image;

import com.zennotec.gaea.ui.note.NoteViewModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import app.function.OneArgFunction;

public final class NoteViewModelPredicate implements Predicate {

    public final OneArgFunction viewModel;

    public NoteViewModelPredicate(OneArgFunction viewModel) {
        this.viewModel = viewModel;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(final Object file) {
        return NoteViewModel.applyPredicate(this.viewModel, file);
    }
}
