/*
 * Inflates and binds one row of the history list, which shows either a count entry or a bare date
 * heading. The companion's create inflates the row layout and wraps it. A caller then invokes bind
 * for an entry backed by a CountViewModel, or bindDate for a date alone. Both paths write the day
 * label from DateFormatter.format2 into the first text view; they differ in whether the second
 * text view is shown.
 */
package app.history2;

import viewmodel.CountViewModel;

import app.databinding.CountItemBaseBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    private final CountItemBaseBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public final DateViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // RecyclerView attaches item views to the parent itself, so inflation must not attach
            // this view here.
            CountItemBaseBinding inflate = CountItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new DateViewHolder(inflate);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DateViewHolder(CountItemBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(CountViewModel data, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The lifecycle owner lets the data binding observe LiveData in the view model and refresh
        // while the owner is active.
        this.binding.setLifecycleOwner(owner);
        TextView textView = this.binding.mFirstText;
        LocalDate date = data.getDate();
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(DateFormatter.format2(date, context));
        // 0 is View.VISIBLE and bindDate sets 8, View.GONE. A recycled holder therefore gets the
        // right visibility only when it is rebound through one of the two methods.
        this.binding.mSecondText.setVisibility(0);
        this.binding.setViewModel(data);
    }

    public final void bindDate(LocalDate data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = this.binding.mFirstText;
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(DateFormatter.format2(data, context));
        this.binding.mSecondText.setVisibility(8);
    }
}
