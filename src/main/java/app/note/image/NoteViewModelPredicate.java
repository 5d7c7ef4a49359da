/*
 * Predicate that passes each tested object, together with its stored function, to
 * NoteViewModel.applyPredicate and returns that answer. and, negate and or just use the Predicate
 * interface's default combinators.
 */
package app.note.image;

import com.zennotec.gaea.ui.note.NoteViewModel;



import java.util.function.Predicate;

import app.function.OneArgFunction;

public final class NoteViewModelPredicate implements Predicate {

    public final OneArgFunction viewModel;

    public NoteViewModelPredicate(OneArgFunction viewModel) {
        this.viewModel = viewModel;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(final Object file) {
        return NoteViewModel.applyPredicate(this.viewModel, file);
    }
}
