/*
 * Abstract base binding for a layout that combines a media button, a tag list, a measurement
 * section, a nested tag binding and labels. It has two view-model variables and a show flag. It
 * only holds the views and declares the variable setters; a concrete subclass does the evaluation.
 * Instances come from the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.gaea.ui.common.CircularImageView;
import com.zennotec.gaea.ui.common.CurrentMediaButton;
import com.zennotec.gaea.ui.measurement.measure.MeasureViewModel;
import com.zennotec.gaea.ui.tag.TagViewModel;

public abstract class MainFragmentBinding extends androidx.databinding.ViewDataBinding {
   public final ImageButton addButton;
   public final Guideline guideline;
   public final CircularImageView circularImageView;
   public final FrameLayout contentFrame;
   public final TextView titleText;
   public final CurrentMediaButton mediaButton;
   public final FragmentContainerView fragmentContainer;
   public final BaseMeasureBinding measurementView;
   public final TextView primaryLabel;
   public final ProgressBar progressBar;
   public final RecyclerView tagList;
   public final TextView secondaryLabel;
   public final View spacer;
   public final TagBindingBase tagsBinding;
   protected MeasureViewModel mMeasureViewModel;
   protected Boolean mShouldShow;
   protected TagViewModel mTagViewModel;

   /**
    * The argument order differs from the field order, and several names change on assignment:
    * measureLayout goes to measurementView, recyclerView to tagList, avatarImage to
    * circularImageView and emptyText to titleText.
    */
   protected MainFragmentBinding(Object bindingComponent, View root, int localFieldCount, CurrentMediaButton mediaButton, ImageButton addButton, FragmentContainerView fragmentContainer, View spacer, FrameLayout contentFrame, BaseMeasureBinding measureLayout, ProgressBar progressBar, RecyclerView recyclerView, Guideline guideline, TextView primaryLabel, TextView secondaryLabel, TagBindingBase tagBinding, CircularImageView avatarImage, TextView emptyText) {
      super(bindingComponent, root, localFieldCount);
      this.mediaButton = mediaButton;
      this.addButton = addButton;
      this.fragmentContainer = fragmentContainer;
      this.spacer = spacer;
      this.contentFrame = contentFrame;
      this.measurementView = measureLayout;
      this.progressBar = progressBar;
      this.tagList = recyclerView;
      this.guideline = guideline;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
      this.tagsBinding = tagBinding;
      this.circularImageView = avatarImage;
      this.titleText = emptyText;
   }

   public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Inflates the fixed layout resource through inflateInternal and casts the result; the cast
      // requires that layout to be bound to a MainFragmentBinding subclass.
      return (MainFragmentBinding)inflateInternal(inflater, 2131558488, root, attachToRoot, component);
   }

   /**
    * Setters for the three variables kept in the protected fields above; the concrete subclass
    * supplies their bodies.
    */
   public abstract void setMeasureViewModel(MeasureViewModel measureViewModel);

   public abstract void setShouldShow(Boolean shouldShow);

   public abstract void setTagViewModel(TagViewModel tagViewModel);
}
