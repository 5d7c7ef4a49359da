/*
 * Shows a tag list item as four included label/value views: tagOne, tagTwo and tagThree from the
 * superclass, plus tagValueView held here. setTagState stores the item and marks it dirty.
 * executeBindings then reads four configuration labels and four text values from it, each a
 * LiveData, registers each one for observation and pushes its current value into the matching
 * child. When a registered LiveData later changes, onFieldChange maps its registration id to one
 * dirty bit, so the next rebind refreshes only that child property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.BR;
import app.R;

public class TagValueItemBinding extends TagsBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Five binding slots: the root at index 0 and four includes of the same view_tag_value
		// layout at indexes 1 to 4. The first three go to the superclass and the fourth to
		// tagValueView.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[]{"view_tag_value", "view_tag_value", "view_tag_value", "view_tag_value"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.view_tag_value, R.layout.view_tag_value, R.layout.view_tag_value, R.layout.view_tag_value});
		sViewsWithIds = null;
	}
	
	// views
	private final ConstraintLayout tagRoot;
	private final LabelPairBinding tagValueView;
	
	// bits 0x1 to 0x400 mark changed observed fields, 0x800 the tag state, 0x1000 a full rebind
	private long mDirtyFlags = -1L;
	
	public TagValueItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private TagValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Eleven observed-field slots, ids 0 to 10, matching the cases in onFieldChange.
		super(bindingComponent, root, 11
			, (LabelPairBinding) bindings[1]
			, (LabelPairBinding) bindings[2]
			, (LabelPairBinding) bindings[3]
			);
		// Registers each included binding as contained by this one, so the child's rebind requests
		// are routed through this parent.
		setContainedBinding(tagOne);
		setContainedBinding(tagTwo);
		setContainedBinding(tagThree);
		this.tagRoot = (ConstraintLayout) bindings[0];
		this.tagRoot.setTag(null);
		this.tagValueView = (LabelPairBinding) bindings[4];
		setContainedBinding(tagValueView);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		// Pending work counts if this binding or any of the four children has unapplied changes;
		// the children are checked outside the lock.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (tagOne.hasPendingBindings()) {
			return true;
		}
		if (tagTwo.hasPendingBindings()) {
			return true;
		}
		if (tagThree.hasPendingBindings()) {
			return true;
		}
		if (tagValueView.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1000 falls inside every mask tested in executeBindings, so the next pass
				// recomputes all eight properties. Each child is also invalidated before the
				// rebind is scheduled.
				mDirtyFlags = 0x1000L;
		}
		tagOne.invalidateAll();
		tagTwo.invalidateAll();
		tagThree.invalidateAll();
		tagValueView.invalidateAll();
		requestRebind();
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Forwarded so that the children observe their LiveData against the same owner as this
		// binding.
		super.setLifecycleOwner(lifecycleOwner);
		this.tagOne.setLifecycleOwner(lifecycleOwner);
		this.tagTwo.setLifecycleOwner(lifecycleOwner);
		this.tagThree.setLifecycleOwner(lifecycleOwner);
		this.tagValueView.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The registration id chosen in executeBindings decides the bit: 0 first text, 1 first
		// label, 2 fourth label, 3 second text, 4 second label, 6 third text, 8 third label, 9
		// fourth text. Ids 5, 7 and 10 set 0x20, 0x80 and 0x400, which no mask in executeBindings
		// contains.
		switch (localFieldId) {
		case 0 :
			return onChangeTagValueText((LiveData<String>) object, fieldId);
		case 1 :
			return onChangeTagListValue((MediatorLiveData) object, fieldId);
		case 2 :
			return onChangeTagListCount((MediatorLiveData) object, fieldId);
		case 3 :
			return onChangeTagValueFlag((LiveData<String>) object, fieldId);
		case 4 :
			return onChangeTagListLabel((MediatorLiveData) object, fieldId);
		case 5 :
			return onChangeTagItemLabel((LabelPairBinding) object, fieldId);
		case 6 :
			return onChangeTagValueMeta((LiveData<String>) object, fieldId);
		case 7 :
			return onChangeTagItemSelected((LabelPairBinding) object, fieldId);
		case 8 :
			return onChangeTagListColor((MediatorLiveData) object, fieldId);
		case 9 :
			return onChangeTagValueId((LiveData<String>) object, fieldId);
		case 10 :
			return onChangeTagItemColor((LabelPairBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTagItemSelected(LabelPairBinding aTagOne, int fieldId) {
		// Only a whole-object change (BR._all) sets the bit and returns true; any other field id
		// is ignored. The same rule holds for every handler below.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagItemLabel(LabelPairBinding aTagOne, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagItemColor(LabelPairBinding aTagOne, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagListValue(MediatorLiveData TagListValue, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagListLabel(MediatorLiveData TagListLabel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagListColor(MediatorLiveData TagListColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagListCount(MediatorLiveData TagListCount, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagValueText(LiveData<String> TagValueText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagValueFlag(LiveData<String> TagValueFlag, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagValueMeta(LiveData<String> TagValueMeta, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagValueId(LiveData<String> TagValueId, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Flags are copied and cleared under the lock, so a bit set by a change arriving
			// during this pass stays for the next pass instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// The state is read once into a local, so all eight lookups use the same item even if
		// setTagState runs meanwhile.
		tags.TagListItem tagState = mTagState;
		String tagOneLabel = null;
		String tagOneValue = null;
		String tagTwoLabel = null;
		String tagTwoValue = null;
		String tagThreeLabel = null;
		String tagThreeValue = null;
		String tagValueViewLabel = null;
		String tagValueViewValue = null;
		// 0x1B5F is the union of the eight per-property masks below, so this block is skipped when
		// only 0x20, 0x80 or 0x400 is set.
		if ((dirtyFlags & 0x1B5FL) != 0) {
			// Each mask pairs one property's own bit with 0x1800, so a new tag state or a full
			// rebind refreshes everything. Example: when only the first text's LiveData changes,
			// dirtyFlags is 0x1, and only the 0x1801 test passes, so only tagOne's value is looked
			// up.
			if ((dirtyFlags & 0x1802L) != 0) {
				com.zennotec.gaea.ui.tag.TagConfigurationViewModel firstConfiguration = ((tagState != null) ? tagState.getFirstConfiguration() : null);
				LiveData<String> firstLabel = ((firstConfiguration != null) ? firstConfiguration.getLabel() : null);
				// Re-registering under the same id moves observation to the current LiveData, or
				// drops it when that is null, so a replaced configuration stops feeding this view.
				updateLiveDataRegistration(1, firstLabel);
				// A null state, configuration or LiveData at any step yields a null label.
				tagOneLabel = ((firstLabel != null) ? firstLabel.getValue() : null);
			}
			if ((dirtyFlags & 0x1810L) != 0) {
				com.zennotec.gaea.ui.tag.TagConfigurationViewModel secondConfiguration = ((tagState != null) ? tagState.getSecondConfiguration() : null);
				LiveData<String> secondLabel = ((secondConfiguration != null) ? secondConfiguration.getLabel() : null);
				updateLiveDataRegistration(4, secondLabel);
				tagTwoLabel = ((secondLabel != null) ? secondLabel.getValue() : null);
			}
			if ((dirtyFlags & 0x1900L) != 0) {
				com.zennotec.gaea.ui.tag.TagConfigurationViewModel thirdConfiguration = ((tagState != null) ? tagState.getThirdConfiguration() : null);
				LiveData<String> thirdLabel = ((thirdConfiguration != null) ? thirdConfiguration.getLabel() : null);
				updateLiveDataRegistration(8, thirdLabel);
				tagThreeLabel = ((thirdLabel != null) ? thirdLabel.getValue() : null);
			}
			if ((dirtyFlags & 0x1804L) != 0) {
				com.zennotec.gaea.ui.tag.TagConfigurationViewModel fourthConfiguration = ((tagState != null) ? tagState.getFourthConfiguration() : null);
				LiveData<String> fourthLabel = ((fourthConfiguration != null) ? fourthConfiguration.getLabel() : null);
				updateLiveDataRegistration(2, fourthLabel);
				tagValueViewLabel = ((fourthLabel != null) ? fourthLabel.getValue() : null);
			}
			if ((dirtyFlags & 0x1808L) != 0) {
				tags.TagText secondText = ((tagState != null) ? tagState.getSecondText() : null);
				LiveData<String> secondTextValue = ((secondText != null) ? secondText.getText() : null);
				updateLiveDataRegistration(3, secondTextValue);
				tagTwoValue = ((secondTextValue != null) ? secondTextValue.getValue() : null);
			}
			if ((dirtyFlags & 0x1840L) != 0) {
				tags.TagText thirdText = ((tagState != null) ? tagState.getThirdText() : null);
				LiveData<String> thirdTextValue = ((thirdText != null) ? thirdText.getText() : null);
				updateLiveDataRegistration(6, thirdTextValue);
				tagThreeValue = ((thirdTextValue != null) ? thirdTextValue.getValue() : null);
			}
			if ((dirtyFlags & 0x1801L) != 0) {
				tags.TagText firstText = ((tagState != null) ? tagState.getFirstText() : null);
				LiveData<String> firstTextValue = ((firstText != null) ? firstText.getText() : null);
				updateLiveDataRegistration(0, firstTextValue);
				tagOneValue = ((firstTextValue != null) ? firstTextValue.getValue() : null);
			}
			if ((dirtyFlags & 0x1A00L) != 0) {
				tags.TagText fourthText = ((tagState != null) ? tagState.getFourthText() : null);
				LiveData<String> fourthTextValue = ((fourthText != null) ? fourthText.getText() : null);
				updateLiveDataRegistration(9, fourthTextValue);
				if (fourthTextValue != null) {
					tagValueViewValue = fourthTextValue.getValue();
				}
			}
		}
		// The setters use the same masks as the lookups, so a child property is only set when its
		// value was just computed here; otherwise the null default would overwrite it.
		if ((dirtyFlags & 0x1802L) != 0) {
			this.tagOne.setLabel(tagOneLabel);
		}
		if ((dirtyFlags & 0x1801L) != 0) {
			this.tagOne.setValue(tagOneValue);
		}
		if ((dirtyFlags & 0x1810L) != 0) {
			this.tagTwo.setLabel(tagTwoLabel);
		}
		if ((dirtyFlags & 0x1808L) != 0) {
			this.tagTwo.setValue(tagTwoValue);
		}
		if ((dirtyFlags & 0x1900L) != 0) {
			this.tagThree.setLabel(tagThreeLabel);
		}
		if ((dirtyFlags & 0x1840L) != 0) {
			this.tagThree.setValue(tagThreeValue);
		}
		if ((dirtyFlags & 0x1804L) != 0) {
			this.tagValueView.setLabel(tagValueViewLabel);
		}
		if ((dirtyFlags & 0x1A00L) != 0) {
			this.tagValueView.setValue(tagValueViewValue);
		}
		// Each child then runs its own pending bindings, so the values set above take effect in
		// this same pass.
		ViewDataBinding.executeBindingsOn(this.tagOne);
		ViewDataBinding.executeBindingsOn(this.tagTwo);
		ViewDataBinding.executeBindingsOn(this.tagThree);
		ViewDataBinding.executeBindingsOn(this.tagValueView);
	}
	@Override
	public void setTagState(tags.TagListItem TagState) {
		this.mTagState = TagState;
		synchronized(this) {
				// 0x800 is in every per-property mask, so all eight properties are looked up again
				// from the new item.
				mDirtyFlags |= 0x800L;
		}
		// 46 is the same variable id that setVariable routes to this method.
		notifyPropertyChanged(46);
		super.requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
			case 46 :
				setTagState((tags.TagListItem) variable);
				return true;
		default :
			return false;
		}
	}
}
