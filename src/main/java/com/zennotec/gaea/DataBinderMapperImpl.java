/*
 * Turns an inflated Android view into its data binding object. It translates the layout resource
 * id into a small local number and switches on that number. getDataBinder looks the resource id up
 * in INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names the same layout, and only
 * then builds the binding class paired with that case. getLayoutId goes the other way, from a tag
 * string to a resource id, and convertBrIdToString turns a bindable property number into its name.
 * Every table is static and filled in static initializers, so instances hold no state, and
 * collectDependencies lists four library mappers that the framework consults as well.
 */
package com.zennotec.gaea;

import databinding.ActivityAcknowledgementsBindingImpl;
import app.databinding.ScrollFormBindingImpl;
import app.databinding.FirmwareUpdateBindingImpl;
import app.databinding.AuthenticationBinding;
import app.databinding.CalibrationBinding3;
import app.databinding.CalibrationBinding4;
import app.databinding.CalibrationContentBindingImpl;
import app.databinding.CalibrationBindingImpl;
import app.databinding.CalibrationFormBindingImpl;
import app.databinding.CalibrationBindingImpl2;
import app.databinding.CalibrationButtonsBindingImpl;
import app.databinding.CalibrationBindingImpl3;
import app.databinding.CalibrationBindingImpl4;
import app.databinding.ContainerBinding;
import app.databinding.SquareTextViewBindingImpl;
import databinding.CalibrationMeasurementInfoDescriptionBindingImpl;
import databinding.CalibrationMeasurementInfoTitleBindingImpl;
import app.databinding.LabelBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.CalibrationReviewBinding;
import app.databinding.CalibrationBinding;
import databinding.ConfigurationRangeViewBindingImpl;
import app.databinding.InfoCardBindingImpl;
import app.databinding.ProgressRowBindingImpl;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.TitleSubtitleBindingImpl;
import databinding.ContentMainBindingImpl;
import app.databinding.DiscoverItemBinding2;
import databinding.DeviceListSectionHeaderBindingImpl;
import app.databinding.DiscoverSignalBinding;
import app.databinding.ConfigurationBinding;
import app.databinding.DeviceStatusItemBinding;
import app.databinding.DiscoverDevicesBindingImpl;
import app.databinding.NoteBindingImpl;
import databinding.FragmentEditTagValuesBindingImpl;
import app.databinding.ProgressFormBinding;
import app.databinding.ViewPagerTabsBindingImpl;
import app.databinding.ImageBindingImpl;
import app.databinding.AuthenticationBindingImpl;
import app.databinding.MeasurementDetailBindingImpl;
import app.databinding.MeasurementDetailBinding2;
import app.databinding.FrameListBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.PagerTabsBinding;
import app.databinding.OnBoardingItemContentBinding;
import app.databinding.PairDeviceBinding;
import app.databinding.ToggleFabBinding;
import app.databinding.AuthenticationBinding2;
import databinding.FragmentSingleSensorHistoryListBindingImpl;
import app.databinding.ListBindingImpl;
import databinding.FragmentTagConfigurationBindingImpl;
import databinding.FragmentWelcomeBindingImpl;
import databinding.FragmentWizardBindingImpl;
import app.databinding.WizardPageBinding3;
import app.databinding.HeaderBindingImpl;
import app.databinding.HistoryPageBinding;
import app.databinding.MeasurementBarBinding;
import app.databinding.CountItemBinding;
import app.databinding.MeasurementCardBindingImpl;
import app.databinding.PairRowBindingImpl;
import app.databinding.MeasurementBarBindingImpl;
import app.databinding.TextPairItemBinding;
import app.databinding.TwoLabelBindingImpl;
import app.databinding.SwitchBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SensorMeasurementBindingImpl;
import databinding.LegacyGuidedProcessItemBindingImpl;
import databinding.ListSectionHeaderBindingImpl;
import app.databinding.SensorDetailBinding;
import app.databinding.WizardPageBinding2;
import app.databinding.PairingButtonsBinding;
import databinding.MeasurementNoteImageListItemBindingImpl;
import app.databinding.ReadingDetailsBinding;
import app.databinding.TagFragmentBinding;
import app.databinding.MeasureBindingImpl;
import app.databinding.MediaItemBindingImpl;
import databinding.MediaListSectionHeaderBindingImpl;
import databinding.NavHeaderMainBindingImpl;
import databinding.NoteImageListItemBindingImpl;
import app.databinding.ButtonRecyclerBindingImpl;
import app.databinding.NumberPickerBinding;
import databinding.PairStateViewBindingImpl;
import databinding.PairedDeviceCardBindingImpl;
import app.databinding.MessageTextBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.InputFieldBindingImpl;
import app.databinding.MeasurementStatusBindingImpl;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.MeasureItemBindingImpl;
import app.databinding.ProgressOverlayBinding;
import app.databinding.TagEditBinding;
import databinding.TagContainerViewBindingImpl;
import app.databinding.TagsBindingImpl;
import app.databinding.TagBindingImpl;
import app.databinding.TagFormBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the androidx data binding runtime's questions only for the layouts listed in its own
 * tables. It returns null, 0 or a null name for anything else. Supporting one more layout touches
 * four places that must agree: a LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in
 * getDataBinder with the tag literal, and the same tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 96 with no gaps and no repeats, and each one is the value of exactly
   * one INTERNAL_LAYOUT_ID_LOOKUP entry and the label of one case in getDataBinder. None of them
   * is 0. That matters because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any result not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYACKNOWLEDGEMENTSBINDING = 1;
  private static final int LAYOUT_ACTIVITYFEEDBACKBINDING = 2;
  /**
   * Numbers 1 to 95 follow the alphabetical order of the layout names used in the tag strings, so
   * a new layout slotted into that order would shift the numbers of every later constant. Each
   * shifted constant is read only through its name, so the shift is harmless as long as no number
   * is written out elsewhere.
   */
  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATEBINDING = 3;
  private static final int LAYOUT_ACTIVITYLOGINSIGNUPBINDING = 4;
  private static final int LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOMEDIABINDING = 5;
  private static final int LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOPREPAREBINDING = 6;
  private static final int LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOUSEFULWHCBINDING = 7;
  private static final int LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOWHCBINDING = 8;
  private static final int LAYOUT_CALIBRATIONITEMNAMEBINDING = 9;
  private static final int LAYOUT_CALIBRATIONITEMREVIEWBINDING = 10;
  private static final int LAYOUT_CALIBRATIONBUTTONSBINDING = 11;
  private static final int LAYOUT_CALIBRATIONITEMTAKEMEASUREMENTSBINDING = 12;
  private static final int LAYOUT_CALIBRATIONMEASUREMEASUREMENTSBINDING = 13;
  private static final int LAYOUT_CALIBRATIONMEASURENOMEASUREMENTSBINDING = 14;
  private static final int LAYOUT_CALIBRATIONCOUNTERBINDING = 15;
  private static final int LAYOUT_CALIBRATIONMEASUREMENTINFODESCRIPTIONBINDING = 16;
  private static final int LAYOUT_CALIBRATIONMEASUREMENTINFOTITLEBINDING = 17;
  private static final int LAYOUT_CALIBRATIONLABELBINDING = 18;
  private static final int LAYOUT_CALIBRATIONPROCESSITEMBINDING = 19;
  private static final int LAYOUT_CALIBRATIONREVIEWMEASUREMENTSBINDING = 20;
  private static final int LAYOUT_CALIBRATIONREVIEWNOMEASUREMENTSBINDING = 21;
  private static final int LAYOUT_CONFIGURATIONRANGEVIEWBINDING = 22;
  private static final int LAYOUT_CONFIGURATIONSENDINGFAILUREPOPUPBINDING = 23;
  /**
   * The constant names here do not follow the layout names. This one is paired with the
   * configuration_sending_popup tag, and the next one with configuration_sending_popup_legacy.
   * When tracing a layout, follow the tag literal in its switch case rather than the constant's
   * name.
   */
  private static final int LAYOUT_PROGRESSROWBINDING = 24;
  private static final int LAYOUT_PROGRESSITEMBINDING = 25;
  private static final int LAYOUT_CONFIGURATIONSENDINGSUCCESSPOPUPBINDING = 26;
  private static final int LAYOUT_CONTENTMAINBINDING = 27;
  private static final int LAYOUT_DEVICEINFOCARDBINDING = 28;
  private static final int LAYOUT_DEVICELISTSECTIONHEADERBINDING = 29;
  private static final int LAYOUT_DISCOVEREDDEVICECARDBINDING = 30;
  private static final int LAYOUT_FRAGMENTDEVICECONFIGURATIONBINDING = 31;
  private static final int LAYOUT_FRAGMENTDEVICESTATUSBINDING = 32;
  private static final int LAYOUT_FRAGMENTDISCOVERDEVICESBINDING = 33;
  private static final int LAYOUT_FRAGMENTEDITNOTEBINDING = 34;
  private static final int LAYOUT_FRAGMENTEDITTAGVALUESBINDING = 35;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDBINDING = 36;
  private static final int LAYOUT_FRAGMENTHISTORYBINDING = 37;
  private static final int LAYOUT_FRAGMENTIMAGEBINDING = 38;
  private static final int LAYOUT_FRAGMENTLOGINBINDING = 39;
  private static final int LAYOUT_FRAGMENTMEASUREBINDING = 40;
  private static final int LAYOUT_FRAGMENTMEASUREMENTDETAILBINDING = 41;
  private static final int LAYOUT_FRAGMENTMEASUREMENTHISTORYBINDING = 42;
  private static final int LAYOUT_FRAGMENTNOTEHISTORYBINDING = 43;
  private static final int LAYOUT_FRAGMENTONBOARDINGBINDING = 44;
  private static final int LAYOUT_FRAGMENTONBOARDINGITEMBINDING = 45;
  private static final int LAYOUT_FRAGMENTPAIRDEVICEBINDING = 46;
  private static final int LAYOUT_FRAGMENTSELECTMEDIABINDING = 47;
  private static final int LAYOUT_FRAGMENTSIGNUPBINDING = 48;
  private static final int LAYOUT_FRAGMENTSINGLESENSORHISTORYLISTBINDING = 49;
  private static final int LAYOUT_FRAGMENTSWITCHOBSERVEDDEVICELISTBINDING = 50;
  private static final int LAYOUT_FRAGMENTTAGCONFIGURATIONBINDING = 51;
  private static final int LAYOUT_FRAGMENTWELCOMEBINDING = 52;
  private static final int LAYOUT_FRAGMENTWIZARDBINDING = 53;
  private static final int LAYOUT_FRAGMENTWIZARDPAGEBINDING = 54;
  /**
   * Numbers 55 to 63 cover the guided process item and the history list layouts. Their cases in
   * getDataBinder appear in numeric order except that case 96 is placed between 62 and 63.
   */
  private static final int LAYOUT_GUIDEDPROCESSITEMBINDING = 55;
  private static final int LAYOUT_HISTORYFRAGMENTBINDING = 56;
  private static final int LAYOUT_HISTORYLISTBARITEMBINDING = 57;
  private static final int LAYOUT_HISTORYLISTDATEHEADERBINDING = 58;
  private static final int LAYOUT_HISTORYLISTMEASUREMENTITEMBINDING = 59;
  private static final int LAYOUT_HISTORYLISTNOTEITEMBINDING = 60;
  private static final int LAYOUT_HISTORYLISTREADINGITEMBINDING = 61;
  private static final int LAYOUT_HISTORYLISTSINGLESENSORNOTEITEMBINDING = 62;
  private static final int LAYOUT_HISTORYLISTSINGLESENSORREADINGITEMBINDING = 63;
  private static final int LAYOUT_HISTORYNOTESSWITCHBINDING = 64;
  private static final int LAYOUT_ITEMSELECTORPOPUPBINDING = 65;
  private static final int LAYOUT_LABELEDSENSORMEASUREMENTVIEWBINDING = 66;
  private static final int LAYOUT_LEGACYGUIDEDPROCESSITEMBINDING = 67;
  private static final int LAYOUT_LISTSECTIONHEADERBINDING = 68;
  private static final int LAYOUT_MEASUREMENTDETAILVIEWBINDING = 69;
  private static final int LAYOUT_MEASUREMENTINFOBINDING = 70;
  private static final int LAYOUT_MEASUREMENTNOTEBINDING = 71;
  private static final int LAYOUT_MEASUREMENTNOTEIMAGELISTITEMBINDING = 72;
  private static final int LAYOUT_MEASUREMENTRANGEVIEWBINDING = 73;
  private static final int LAYOUT_MEASUREMENTTAGSBINDING = 74;
  private static final int LAYOUT_MEASUREMENTVIEWBINDING = 75;
  private static final int LAYOUT_MEDIALISTMEDIAITEMBINDING = 76;
  private static final int LAYOUT_MEDIALISTSECTIONHEADERBINDING = 77;
  private static final int LAYOUT_NAVHEADERMAINBINDING = 78;
  private static final int LAYOUT_NOTEIMAGELISTITEMBINDING = 79;
  private static final int LAYOUT_NOTEIMAGEVIEWBINDING = 80;
  private static final int LAYOUT_NUMBERPICKERPOPUPBINDING = 81;
  private static final int LAYOUT_PAIRSTATEVIEWBINDING = 82;
  private static final int LAYOUT_PAIREDDEVICECARDBINDING = 83;
  private static final int LAYOUT_RAWDATAITEMBINDING = 84;
  private static final int LAYOUT_REFRESHMENUACTIVEBINDING = 85;
  private static final int LAYOUT_RENAMEPOPUPBINDING = 86;
  private static final int LAYOUT_SENSORMEASUREMENTVIEWBINDING = 87;
  private static final int LAYOUT_SENSORREADINGVIEWBINDING = 88;
  private static final int LAYOUT_SWITCHOBSERVEDDEVICEITEMBINDING = 89;
  private static final int LAYOUT_SYNCHRONISINGOVERLAYVIEWBINDING = 90;
  private static final int LAYOUT_TAGCONFIGURATIONVIEWBINDING = 91;
  private static final int LAYOUT_TAGCONTAINERVIEWBINDING = 92;
  private static final int LAYOUT_TAGVALUESBINDING = 93;
  private static final int LAYOUT_TAGVIEWBINDING = 94;
  private static final int LAYOUT_VIEWTAGVALUEBINDING = 95;
  /**
   * This is the only local id outside the alphabetical run, added after 95. It is also the only
   * one whose resource id in INTERNAL_LAYOUT_ID_LOOKUP is read from R.layout rather than written
   * as a literal number.
   */
  private static final int LAYOUT_FFVIEWNODEVICEAVAILABLEBINDING = 96;

  // Maps layout resource ids to the local ids used in the switches below.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Keys are layout resource ids and values are the LAYOUT_ constants above. The literals rise
    // with the local ids, but SparseIntArray keeps its keys sorted and finds them by binary
    // search, so the order of these put calls does not affect lookups. Ids that fall between
    // entries, such as 2131558429, are absent: get returns 0 for them and getDataBinder returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558428, LAYOUT_ACTIVITYACKNOWLEDGEMENTSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, LAYOUT_ACTIVITYFEEDBACKBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558431, LAYOUT_ACTIVITYFIRMWAREUPDATEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, LAYOUT_ACTIVITYLOGINSIGNUPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558435, LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOMEDIABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558436, LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOPREPAREBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558437, LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOUSEFULWHCBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558438, LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOWHCBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558439, LAYOUT_CALIBRATIONITEMNAMEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558440, LAYOUT_CALIBRATIONITEMREVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558441, LAYOUT_CALIBRATIONBUTTONSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558442, LAYOUT_CALIBRATIONITEMTAKEMEASUREMENTSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558443, LAYOUT_CALIBRATIONMEASUREMEASUREMENTSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558444, LAYOUT_CALIBRATIONMEASURENOMEASUREMENTSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558445, LAYOUT_CALIBRATIONCOUNTERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558446, LAYOUT_CALIBRATIONMEASUREMENTINFODESCRIPTIONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558447, LAYOUT_CALIBRATIONMEASUREMENTINFOTITLEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558448, LAYOUT_CALIBRATIONLABELBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558449, LAYOUT_CALIBRATIONPROCESSITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558450, LAYOUT_CALIBRATIONREVIEWMEASUREMENTSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558451, LAYOUT_CALIBRATIONREVIEWNOMEASUREMENTSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558452, LAYOUT_CONFIGURATIONRANGEVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558453, LAYOUT_CONFIGURATIONSENDINGFAILUREPOPUPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558454, LAYOUT_PROGRESSROWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558455, LAYOUT_PROGRESSITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558456, LAYOUT_CONFIGURATIONSENDINGSUCCESSPOPUPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558457, LAYOUT_CONTENTMAINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558475, LAYOUT_DEVICEINFOCARDBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558476, LAYOUT_DEVICELISTSECTIONHEADERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558477, LAYOUT_DISCOVEREDDEVICECARDBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558479, LAYOUT_FRAGMENTDEVICECONFIGURATIONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558480, LAYOUT_FRAGMENTDEVICESTATUSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558481, LAYOUT_FRAGMENTDISCOVERDEVICESBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558482, LAYOUT_FRAGMENTEDITNOTEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558483, LAYOUT_FRAGMENTEDITTAGVALUESBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558484, LAYOUT_FRAGMENTFORGOTPASSWORDBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558485, LAYOUT_FRAGMENTHISTORYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558486, LAYOUT_FRAGMENTIMAGEBINDING);
    // Worked example: a view inflated from resource id 2131558487 maps to local id 39,
    // LAYOUT_FRAGMENTLOGINBINDING. If its tag equals "layout/fragment_login_0", getDataBinder
    // builds an AuthenticationBindingImpl for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558487, LAYOUT_FRAGMENTLOGINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558488, LAYOUT_FRAGMENTMEASUREBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558489, LAYOUT_FRAGMENTMEASUREMENTDETAILBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558490, LAYOUT_FRAGMENTMEASUREMENTHISTORYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558491, LAYOUT_FRAGMENTNOTEHISTORYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558492, LAYOUT_FRAGMENTONBOARDINGBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558493, LAYOUT_FRAGMENTONBOARDINGITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558494, LAYOUT_FRAGMENTPAIRDEVICEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558495, LAYOUT_FRAGMENTSELECTMEDIABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558496, LAYOUT_FRAGMENTSIGNUPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558497, LAYOUT_FRAGMENTSINGLESENSORHISTORYLISTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558498, LAYOUT_FRAGMENTSWITCHOBSERVEDDEVICELISTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558499, LAYOUT_FRAGMENTTAGCONFIGURATIONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558500, LAYOUT_FRAGMENTWELCOMEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558501, LAYOUT_FRAGMENTWIZARDBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558502, LAYOUT_FRAGMENTWIZARDPAGEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558503, LAYOUT_GUIDEDPROCESSITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558504, LAYOUT_HISTORYFRAGMENTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558505, LAYOUT_HISTORYLISTBARITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558506, LAYOUT_HISTORYLISTDATEHEADERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558507, LAYOUT_HISTORYLISTMEASUREMENTITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558508, LAYOUT_HISTORYLISTNOTEITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558509, LAYOUT_HISTORYLISTREADINGITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558510, LAYOUT_HISTORYLISTSINGLESENSORNOTEITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558511, LAYOUT_HISTORYLISTSINGLESENSORREADINGITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558512, LAYOUT_HISTORYNOTESSWITCHBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558516, LAYOUT_ITEMSELECTORPOPUPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558517, LAYOUT_LABELEDSENSORMEASUREMENTVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558518, LAYOUT_LEGACYGUIDEDPROCESSITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558519, LAYOUT_LISTSECTIONHEADERBINDING);
    // The resource ids jump from 2131558519 to 2131558539 here, and similar jumps occur before
    // 2131558580, 2131558598, 2131558618 and 2131558624. Layouts with ids inside those jumps are
    // not in the table, so this mapper returns null for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558539, LAYOUT_MEASUREMENTDETAILVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558540, LAYOUT_MEASUREMENTINFOBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558541, LAYOUT_MEASUREMENTNOTEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558542, LAYOUT_MEASUREMENTNOTEIMAGELISTITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558543, LAYOUT_MEASUREMENTRANGEVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558544, LAYOUT_MEASUREMENTTAGSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558545, LAYOUT_MEASUREMENTVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558546, LAYOUT_MEDIALISTMEDIAITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558547, LAYOUT_MEDIALISTSECTIONHEADERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558580, LAYOUT_NAVHEADERMAINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558581, LAYOUT_NOTEIMAGELISTITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558582, LAYOUT_NOTEIMAGEVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558598, LAYOUT_NUMBERPICKERPOPUPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558599, LAYOUT_PAIRSTATEVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558600, LAYOUT_PAIREDDEVICECARDBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558618, LAYOUT_RAWDATAITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558619, LAYOUT_REFRESHMENUACTIVEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558620, LAYOUT_RENAMEPOPUPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558624, LAYOUT_SENSORMEASUREMENTVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558625, LAYOUT_SENSORREADINGVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558627, LAYOUT_SWITCHOBSERVEDDEVICEITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558628, LAYOUT_SYNCHRONISINGOVERLAYVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558629, LAYOUT_TAGCONFIGURATIONVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558630, LAYOUT_TAGCONTAINERVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558631, LAYOUT_TAGVALUESBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558632, LAYOUT_TAGVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558633, LAYOUT_VIEWTAGVALUEBINDING);
    // This key comes from the R.layout field, while every other entry uses a number. The result is
    // the same kind of mapping, and the sorted storage of SparseIntArray puts it in its proper
    // place even though it is added last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennotec.gaea.R.layout.ff_view_no_device_available, LAYOUT_FFVIEWNODEVICEAVAILABLEBINDING);
  }

  /**
   * Nothing to set up, since all lookup data is static. INTERNAL_LAYOUT_ID_LOOKUP is filled when
   * this class initializes, and the two nested holder tables are filled the first time getLayoutId
   * or convertBrIdToString touches them.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a binding for a single root view. The resource id is mapped to a local id, the view's
   * tag must name the same layout, and the class chosen in the switch is constructed with the
   * given component and view. The result is null when the layout is not in the table. A known
   * layout with a null tag throws RuntimeException, and one with a wrong tag throws
   * IllegalArgumentException, so a caller gets a binding, null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, which no LAYOUT_ constant uses, so
    // 0 means this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every handled layout gives a value from 1 to 96. Anything else skips the whole block and
    // falls through to return null, without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A tagless view from an unrelated layout
      // therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be checked against its expected
        // string. This stops with an unchecked exception instead of building a binding over a view
        // of unknown origin.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with a "layout/<name>_0" literal and either returns a new
      // binding or throws IllegalArgumentException naming the layout. No case falls through to the
      // next one. Because equals is called on the String literal, a tag of any other type simply
      // fails to match and takes the throw path instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        // Example: layoutId 2131558428 gives local id 1. A tag of
        // "layout/activity_acknowledgements_0" then yields an ActivityAcknowledgementsBindingImpl.
        // A tag of "layout/activity_feedback_0" on that same view throws, and the message includes
        // the received tag.
        case  LAYOUT_ACTIVITYACKNOWLEDGEMENTSBINDING: {
          if ("layout/activity_acknowledgements_0".equals(tag)) {
            return new ActivityAcknowledgementsBindingImpl(bindingComponent, view);
          }
          // The exception message echoes the received tag through string concatenation, so a
          // non-String tag shows its toString form. This helps tell a mis-tagged view from a view
          // inflated with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_acknowledgements is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKBINDING: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ScrollFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWAREUPDATEBINDING: {
          if ("layout/activity_firmware_update_0".equals(tag)) {
            return new FirmwareUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGNUPBINDING: {
          if ("layout/activity_login_signup_0".equals(tag)) {
            return new AuthenticationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOMEDIABINDING: {
          if ("layout/calibration_guided_process_item_info_media_0".equals(tag)) {
            return new CalibrationBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_guided_process_item_info_media is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOPREPAREBINDING: {
          if ("layout/calibration_guided_process_item_info_prepare_0".equals(tag)) {
            return new CalibrationBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_guided_process_item_info_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOUSEFULWHCBINDING: {
          if ("layout/calibration_guided_process_item_info_usefulwhc_0".equals(tag)) {
            return new CalibrationContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_guided_process_item_info_usefulwhc is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONGUIDEDPROCESSITEMINFOWHCBINDING: {
          if ("layout/calibration_guided_process_item_info_whc_0".equals(tag)) {
            return new CalibrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_guided_process_item_info_whc is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONITEMNAMEBINDING: {
          if ("layout/calibration_item_name_0".equals(tag)) {
            return new CalibrationFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_item_name is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONITEMREVIEWBINDING: {
          if ("layout/calibration_item_review_0".equals(tag)) {
            return new CalibrationBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_item_review is invalid. Received: " + tag);
        }
        // The literal checked here is calibration_item_select_media, and InnerLayoutIdLookup maps
        // the same string back to R.layout.calibration_item_select_media. Renaming that layout
        // means changing its INTERNAL_LAYOUT_ID_LOOKUP key, this literal, the message and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_CALIBRATIONBUTTONSBINDING: {
          if ("layout/calibration_item_select_media_0".equals(tag)) {
            return new CalibrationButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_item_select_media is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONITEMTAKEMEASUREMENTSBINDING: {
          if ("layout/calibration_item_take_measurements_0".equals(tag)) {
            return new CalibrationBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_item_take_measurements is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONMEASUREMEASUREMENTSBINDING: {
          if ("layout/calibration_measure_measurements_0".equals(tag)) {
            return new CalibrationBindingImpl4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_measure_measurements is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONMEASURENOMEASUREMENTSBINDING: {
          if ("layout/calibration_measure_no_measurements_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_measure_no_measurements is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONCOUNTERBINDING: {
          if ("layout/calibration_measurement_counter_0".equals(tag)) {
            return new SquareTextViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_measurement_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONMEASUREMENTINFODESCRIPTIONBINDING: {
          if ("layout/calibration_measurement_info_description_0".equals(tag)) {
            return new CalibrationMeasurementInfoDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_measurement_info_description is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONMEASUREMENTINFOTITLEBINDING: {
          if ("layout/calibration_measurement_info_title_0".equals(tag)) {
            return new CalibrationMeasurementInfoTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_measurement_info_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONLABELBINDING: {
          if ("layout/calibration_measurements_taken_label_0".equals(tag)) {
            return new LabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_measurements_taken_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONPROCESSITEMBINDING: {
          if ("layout/calibration_process_item_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_process_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONREVIEWMEASUREMENTSBINDING: {
          if ("layout/calibration_review_measurements_0".equals(tag)) {
            return new CalibrationReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_review_measurements is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONREVIEWNOMEASUREMENTSBINDING: {
          if ("layout/calibration_review_no_measurements_0".equals(tag)) {
            return new CalibrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calibration_review_no_measurements is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURATIONRANGEVIEWBINDING: {
          if ("layout/configuration_range_view_0".equals(tag)) {
            return new ConfigurationRangeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for configuration_range_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURATIONSENDINGFAILUREPOPUPBINDING: {
          if ("layout/configuration_sending_failure_popup_0".equals(tag)) {
            return new InfoCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for configuration_sending_failure_popup is invalid. Received: " + tag);
        }
        // Local id 24 accepts only the configuration_sending_popup tag, and local id 25 below
        // accepts only the _legacy variant. The two layouts are told apart by resource id first
        // and by exact tag second, so a view from one can never produce the other's binding class.
        case  LAYOUT_PROGRESSROWBINDING: {
          if ("layout/configuration_sending_popup_0".equals(tag)) {
            return new ProgressRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for configuration_sending_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSITEMBINDING: {
          if ("layout/configuration_sending_popup_legacy_0".equals(tag)) {
            return new ProgressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for configuration_sending_popup_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURATIONSENDINGSUCCESSPOPUPBINDING: {
          if ("layout/configuration_sending_success_popup_0".equals(tag)) {
            return new TitleSubtitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for configuration_sending_success_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINBINDING: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        // The device_card tag is paired with DiscoverItemBinding2, while discovered_device_card
        // below is paired with DiscoverSignalBinding. Which class a layout gets is fixed only by
        // this switch.
        case  LAYOUT_DEVICEINFOCARDBINDING: {
          if ("layout/device_card_0".equals(tag)) {
            return new DiscoverItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELISTSECTIONHEADERBINDING: {
          if ("layout/device_list_section_header_0".equals(tag)) {
            return new DeviceListSectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_list_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVEREDDEVICECARDBINDING: {
          if ("layout/discovered_device_card_0".equals(tag)) {
            return new DiscoverSignalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discovered_device_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONFIGURATIONBINDING: {
          if ("layout/fragment_device_configuration_0".equals(tag)) {
            return new ConfigurationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESTATUSBINDING: {
          if ("layout/fragment_device_status_0".equals(tag)) {
            return new DeviceStatusItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERDEVICESBINDING: {
          if ("layout/fragment_discover_devices_0".equals(tag)) {
            return new DiscoverDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNOTEBINDING: {
          if ("layout/fragment_edit_note_0".equals(tag)) {
            return new NoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTAGVALUESBINDING: {
          if ("layout/fragment_edit_tag_values_0".equals(tag)) {
            return new FragmentEditTagValuesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_tag_values is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDBINDING: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ProgressFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYBINDING: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new ViewPagerTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEBINDING: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new ImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        // Worked path for the login screen: resource id 2131558487, local id 39, expected tag
        // "layout/fragment_login_0", result AuthenticationBindingImpl. A view tagged
        // "layout/fragment_sign_up_0" but passed with this layoutId throws, because the tag check
        // runs inside the case chosen by layoutId.
        case  LAYOUT_FRAGMENTLOGINBINDING: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new AuthenticationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREBINDING: {
          if ("layout/fragment_measure_0".equals(tag)) {
            return new MeasurementDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENTDETAILBINDING: {
          if ("layout/fragment_measurement_detail_0".equals(tag)) {
            return new MeasurementDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENTHISTORYBINDING: {
          if ("layout/fragment_measurement_history_0".equals(tag)) {
            return new FrameListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEHISTORYBINDING: {
          if ("layout/fragment_note_history_0".equals(tag)) {
            return new RecyclerFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBINDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new PagerTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGITEMBINDING: {
          if ("layout/fragment_onboarding_item_0".equals(tag)) {
            return new OnBoardingItemContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRDEVICEBINDING: {
          if ("layout/fragment_pair_device_0".equals(tag)) {
            return new PairDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pair_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMEDIABINDING: {
          if ("layout/fragment_select_media_0".equals(tag)) {
            return new ToggleFabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPBINDING: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new AuthenticationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLESENSORHISTORYLISTBINDING: {
          if ("layout/fragment_single_sensor_history_list_0".equals(tag)) {
            return new FragmentSingleSensorHistoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_sensor_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHOBSERVEDDEVICELISTBINDING: {
          if ("layout/fragment_switch_observed_device_0".equals(tag)) {
            return new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_observed_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGCONFIGURATIONBINDING: {
          if ("layout/fragment_tag_configuration_0".equals(tag)) {
            return new FragmentTagConfigurationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEBINDING: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDBINDING: {
          if ("layout/fragment_wizard_0".equals(tag)) {
            return new FragmentWizardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDPAGEBINDING: {
          if ("layout/fragment_wizard_page_0".equals(tag)) {
            return new WizardPageBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_page is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDPROCESSITEMBINDING: {
          if ("layout/guided_process_item_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guided_process_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFRAGMENTBINDING: {
          if ("layout/history_fragment_0".equals(tag)) {
            return new HistoryPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTBARITEMBINDING: {
          if ("layout/history_list_bar_item_0".equals(tag)) {
            return new MeasurementBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_list_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTDATEHEADERBINDING: {
          if ("layout/history_list_date_header_0".equals(tag)) {
            return new CountItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_list_date_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTMEASUREMENTITEMBINDING: {
          if ("layout/history_list_measurement_item_0".equals(tag)) {
            return new MeasurementCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_list_measurement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTNOTEITEMBINDING: {
          if ("layout/history_list_note_item_0".equals(tag)) {
            return new PairRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_list_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTREADINGITEMBINDING: {
          if ("layout/history_list_reading_item_0".equals(tag)) {
            return new MeasurementBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_list_reading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTSINGLESENSORNOTEITEMBINDING: {
          if ("layout/history_list_single_sensor_note_item_0".equals(tag)) {
            return new TextPairItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_list_single_sensor_note_item is invalid. Received: " + tag);
        }
        // The position of a case in a switch does not affect which branch runs, so placing local
        // id 96 before 63 changes nothing. Its tag literal is the same string that
        // InnerLayoutIdLookup maps to R.layout.ff_view_no_device_available.
        case  LAYOUT_FFVIEWNODEVICEAVAILABLEBINDING: {
          if ("layout/ff_view_no_device_available_0".equals(tag)) {
            return new TextPairItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ff_view_no_device_available is invalid. Received: " + tag);
        }
        // Case 63 resumes the numeric run after the inserted case 96. Its tag literal and
        // exception message follow the same "layout/<name>_0" pattern as the other cases.
        case  LAYOUT_HISTORYLISTSINGLESENSORREADINGITEMBINDING: {
          if ("layout/history_list_single_sensor_reading_item_0".equals(tag)) {
            return new TwoLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_list_single_sensor_reading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYNOTESSWITCHBINDING: {
          if ("layout/history_notes_switch_0".equals(tag)) {
            return new SwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_notes_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTORPOPUPBINDING: {
          if ("layout/item_selector_popup_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selector_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDSENSORMEASUREMENTVIEWBINDING: {
          if ("layout/labeled_sensor_measurement_view_0".equals(tag)) {
            return new SensorMeasurementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for labeled_sensor_measurement_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYGUIDEDPROCESSITEMBINDING: {
          if ("layout/legacy_guided_process_item_0".equals(tag)) {
            return new LegacyGuidedProcessItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legacy_guided_process_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONHEADERBINDING: {
          if ("layout/list_section_header_0".equals(tag)) {
            return new ListSectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_section_header is invalid. Received: " + tag);
        }
        // From here to the end of the switch the pairs keep the same shape. Only the layout name
        // in the literal, the message text and the constructed class change from case to case.
        case  LAYOUT_MEASUREMENTDETAILVIEWBINDING: {
          if ("layout/measurement_detail_view_0".equals(tag)) {
            return new SensorDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measurement_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREMENTINFOBINDING: {
          if ("layout/measurement_info_0".equals(tag)) {
            return new WizardPageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measurement_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREMENTNOTEBINDING: {
          if ("layout/measurement_note_0".equals(tag)) {
            return new PairingButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measurement_note is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREMENTNOTEIMAGELISTITEMBINDING: {
          if ("layout/measurement_note_image_list_item_0".equals(tag)) {
            return new MeasurementNoteImageListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measurement_note_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREMENTRANGEVIEWBINDING: {
          if ("layout/measurement_range_view_0".equals(tag)) {
            return new ReadingDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measurement_range_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREMENTTAGSBINDING: {
          if ("layout/measurement_tags_0".equals(tag)) {
            return new TagFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measurement_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREMENTVIEWBINDING: {
          if ("layout/measurement_view_0".equals(tag)) {
            return new MeasureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for measurement_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALISTMEDIAITEMBINDING: {
          if ("layout/media_list_media_item_0".equals(tag)) {
            return new MediaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_list_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALISTSECTIONHEADERBINDING: {
          if ("layout/media_list_section_header_0".equals(tag)) {
            return new MediaListSectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_list_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAINBINDING: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEIMAGELISTITEMBINDING: {
          if ("layout/note_image_list_item_0".equals(tag)) {
            return new NoteImageListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for note_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEIMAGEVIEWBINDING: {
          if ("layout/note_image_view_0".equals(tag)) {
            return new ButtonRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for note_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMBERPICKERPOPUPBINDING: {
          if ("layout/number_picker_popup_0".equals(tag)) {
            return new NumberPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for number_picker_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRSTATEVIEWBINDING: {
          if ("layout/pair_state_view_0".equals(tag)) {
            return new PairStateViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pair_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIREDDEVICECARDBINDING: {
          if ("layout/paired_device_card_0".equals(tag)) {
            return new PairedDeviceCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for paired_device_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWDATAITEMBINDING: {
          if ("layout/raw_data_item_0".equals(tag)) {
            return new MessageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for raw_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHMENUACTIVEBINDING: {
          if ("layout/refresh_menu_active_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for refresh_menu_active is invalid. Received: " + tag);
        }
        case  LAYOUT_RENAMEPOPUPBINDING: {
          if ("layout/rename_popup_0".equals(tag)) {
            return new InputFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rename_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_SENSORMEASUREMENTVIEWBINDING: {
          if ("layout/sensor_measurement_view_0".equals(tag)) {
            return new MeasurementStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sensor_measurement_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SENSORREADINGVIEWBINDING: {
          if ("layout/sensor_reading_view_0".equals(tag)) {
            return new ImageTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sensor_reading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHOBSERVEDDEVICEITEMBINDING: {
          if ("layout/switch_observed_device_item_0".equals(tag)) {
            return new MeasureItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for switch_observed_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNCHRONISINGOVERLAYVIEWBINDING: {
          if ("layout/synchronising_overlay_view_0".equals(tag)) {
            return new ProgressOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for synchronising_overlay_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGCONFIGURATIONVIEWBINDING: {
          if ("layout/tag_configuration_view_0".equals(tag)) {
            return new TagEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tag_configuration_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGCONTAINERVIEWBINDING: {
          if ("layout/tag_container_view_0".equals(tag)) {
            return new TagContainerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tag_container_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGVALUESBINDING: {
          if ("layout/tag_values_0".equals(tag)) {
            return new TagsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tag_values is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGVIEWBINDING: {
          if ("layout/tag_view_0".equals(tag)) {
            return new TagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tag_view is invalid. Received: " + tag);
        }
        // Last case, local id 95. Control reaches the closing braces only when localizedLayoutId
        // matches no case, which cannot happen for values 1 to 96 because each has a case that
        // returns or throws.
        case  LAYOUT_VIEWTAGVALUEBINDING: {
          if ("layout/view_tag_value_0".equals(tag)) {
            return new TagFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tag_value is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known
    // layout either returned a binding or threw inside its case.
    return null;
  }

  /**
   * Variant for a layout whose content is handed over as several root views. It returns null for a
   * null or empty array and reads the tag only from the first view. It returns null for layouts
   * missing from INTERNAL_LAYOUT_ID_LOOKUP, and throws RuntimeException when a known layout's
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking the array first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException. For example, views of length 0 with a known layout id still
    // give null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-to-local translation as the single-view method, with 0 again
    // meaning the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on views[1] and later are never read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first root view has no tag is
        // rejected with an unchecked exception.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a "layout/<name>_0" tag string back to that layout's resource id through
   * InnerLayoutIdLookup. It returns 0 when the tag is null or not one of the 96 keys, so callers
   * can treat 0 as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup, so that holder class is
    // not initialized on this path.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line triggers class initialization of InnerLayoutIdLookup.
    // Java runs that initialization once, so the map is built a single time no matter how many
    // calls follow.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0; a found Integer is unboxed. Example:
    // "layout/fragment_login_0" gives the value of R.layout.fragment_login, while "fragment_login"
    // without the prefix and suffix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property from its numeric id, using the InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and the value is passed back unchanged. Ids
    // 0 to 55 give names, and any other id, such as 56 or -1, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding runtime should consult alongside this one: the
   * androidx base adapters mapper and the core, ktx and recyclerview mappers of the binding
   * collection adapter library. A new list with four new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list does not need to grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.ktx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Never instantiated: it only carries sKeys. Its static block runs the first time
   * convertBrIdToString reads sKeys, so the 56 names are built only if that method is used.
   */
  private abstract static class InnerBrLookup {
    /**
     * Keys 0 to 55 are contiguous and each maps to one property name. The initial capacity of 56
     * equals the number of put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 maps to "_all", while ids 1 to 55 name individual properties in alphabetical order.
      // New names therefore take their place in that order and push later ids up, so any code that
      // stores these numbers must move with them.
      sKeys.put(0, "_all");
      sKeys.put(1, "addImageHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "conductivityMeasurement");
      sKeys.put(4, "config");
      sKeys.put(5, "configurationRange");
      sKeys.put(6, "createdDate");
      sKeys.put(7, "dateHeader");
      sKeys.put(8, "device");
      sKeys.put(9, "devicebinding");
      sKeys.put(10, "ecStatus");
      sKeys.put(11, "ecUnit");
      sKeys.put(12, "ecValue");
      sKeys.put(13, "fieldName");
      sKeys.put(14, "handler");
      sKeys.put(15, "hasNote");
      sKeys.put(16, "header");
      sKeys.put(17, "headerResource");
      sKeys.put(18, "hideTags");
      sKeys.put(19, "infoClickListener");
      sKeys.put(20, "item");
      sKeys.put(21, "label");
      sKeys.put(22, "labelText");
      sKeys.put(23, "maxClickListener");
      sKeys.put(24, "mcStatus");
      sKeys.put(25, "mcUnit");
      sKeys.put(26, "mcValue");
      sKeys.put(27, "measurementClickHandler");
      sKeys.put(28, "measurementPercentage");
      sKeys.put(29, "measurementRange");
      sKeys.put(30, "measurementStatus");
      sKeys.put(31, "measurementUnit");
      sKeys.put(32, "measurementValue");
      sKeys.put(33, "media");
      sKeys.put(34, "minClickListener");
      sKeys.put(35, "moistureMeasurement");
      sKeys.put(36, "pairinghandler");
      sKeys.put(37, "rangeLabel");
      sKeys.put(38, "showCreateButton");
      sKeys.put(39, "showInfo");
      sKeys.put(40, "showSeparator");
      sKeys.put(41, "state");
      sKeys.put(42, "subHeaderResource");
      sKeys.put(43, "subtitle");
      sKeys.put(44, "switchHandler");
      sKeys.put(45, "tagValue");
      sKeys.put(46, "tagValues");
      sKeys.put(47, "tagValuesProvider");
      sKeys.put(48, "tagViewModel");
      sKeys.put(49, "temperature");
      sKeys.put(50, "temperatureMeasurement");
      sKeys.put(51, "temperatureSymbol");
      sKeys.put(52, "temperatureUnit");
      sKeys.put(53, "title");
      // "viewModel" and "viewmodel" are separate entries under ids 54 and 55. Names are
      // case-sensitive here, so each id converts only to its own spelling.
      sKeys.put(54, "viewModel");
      sKeys.put(55, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Because it is a separate nested
   * class, its 96 entries are built on the first getLayoutId call with a non-null tag rather than
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag literals that getDataBinder compares against, and the values are
     * R.layout fields. A layout's tag string must be spelled identically in both places for the
     * two lookups to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key has the form "layout/<name>_0" and each value is the R.layout field of that same
      // name. Example: "layout/activity_acknowledgements_0" maps to
      // R.layout.activity_acknowledgements, which INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1
      // when getDataBinder is called.
      sKeys.put("layout/activity_acknowledgements_0", com.zennotec.gaea.R.layout.activity_acknowledgements);
      sKeys.put("layout/activity_feedback_0", com.zennotec.gaea.R.layout.activity_feedback);
      sKeys.put("layout/activity_firmware_update_0", com.zennotec.gaea.R.layout.activity_firmware_update);
      sKeys.put("layout/activity_login_signup_0", com.zennotec.gaea.R.layout.activity_login_signup);
      sKeys.put("layout/calibration_guided_process_item_info_media_0", com.zennotec.gaea.R.layout.calibration_guided_process_item_info_media);
      sKeys.put("layout/calibration_guided_process_item_info_prepare_0", com.zennotec.gaea.R.layout.calibration_guided_process_item_info_prepare);
      sKeys.put("layout/calibration_guided_process_item_info_usefulwhc_0", com.zennotec.gaea.R.layout.calibration_guided_process_item_info_usefulwhc);
      sKeys.put("layout/calibration_guided_process_item_info_whc_0", com.zennotec.gaea.R.layout.calibration_guided_process_item_info_whc);
      sKeys.put("layout/calibration_item_name_0", com.zennotec.gaea.R.layout.calibration_item_name);
      sKeys.put("layout/calibration_item_review_0", com.zennotec.gaea.R.layout.calibration_item_review);
      // The calibration_item_select_media tag maps to its own R.layout field here. getDataBinder
      // pairs the same tag with local id 11 and CalibrationButtonsBindingImpl, so this entry and
      // that case must change together.
      sKeys.put("layout/calibration_item_select_media_0", com.zennotec.gaea.R.layout.calibration_item_select_media);
      sKeys.put("layout/calibration_item_take_measurements_0", com.zennotec.gaea.R.layout.calibration_item_take_measurements);
      sKeys.put("layout/calibration_measure_measurements_0", com.zennotec.gaea.R.layout.calibration_measure_measurements);
      sKeys.put("layout/calibration_measure_no_measurements_0", com.zennotec.gaea.R.layout.calibration_measure_no_measurements);
      sKeys.put("layout/calibration_measurement_counter_0", com.zennotec.gaea.R.layout.calibration_measurement_counter);
      sKeys.put("layout/calibration_measurement_info_description_0", com.zennotec.gaea.R.layout.calibration_measurement_info_description);
      sKeys.put("layout/calibration_measurement_info_title_0", com.zennotec.gaea.R.layout.calibration_measurement_info_title);
      sKeys.put("layout/calibration_measurements_taken_label_0", com.zennotec.gaea.R.layout.calibration_measurements_taken_label);
      sKeys.put("layout/calibration_process_item_0", com.zennotec.gaea.R.layout.calibration_process_item);
      sKeys.put("layout/calibration_review_measurements_0", com.zennotec.gaea.R.layout.calibration_review_measurements);
      sKeys.put("layout/calibration_review_no_measurements_0", com.zennotec.gaea.R.layout.calibration_review_no_measurements);
      sKeys.put("layout/configuration_range_view_0", com.zennotec.gaea.R.layout.configuration_range_view);
      sKeys.put("layout/configuration_sending_failure_popup_0", com.zennotec.gaea.R.layout.configuration_sending_failure_popup);
      // The configuration_sending_popup and configuration_sending_popup_legacy tags map to two
      // distinct resource ids. getDataBinder keeps them apart by resource id first and exact tag
      // second.
      sKeys.put("layout/configuration_sending_popup_0", com.zennotec.gaea.R.layout.configuration_sending_popup);
      sKeys.put("layout/configuration_sending_popup_legacy_0", com.zennotec.gaea.R.layout.configuration_sending_popup_legacy);
      sKeys.put("layout/configuration_sending_success_popup_0", com.zennotec.gaea.R.layout.configuration_sending_success_popup);
      sKeys.put("layout/content_main_0", com.zennotec.gaea.R.layout.content_main);
      sKeys.put("layout/device_card_0", com.zennotec.gaea.R.layout.device_card);
      sKeys.put("layout/device_list_section_header_0", com.zennotec.gaea.R.layout.device_list_section_header);
      sKeys.put("layout/discovered_device_card_0", com.zennotec.gaea.R.layout.discovered_device_card);
      sKeys.put("layout/fragment_device_configuration_0", com.zennotec.gaea.R.layout.fragment_device_configuration);
      sKeys.put("layout/fragment_device_status_0", com.zennotec.gaea.R.layout.fragment_device_status);
      sKeys.put("layout/fragment_discover_devices_0", com.zennotec.gaea.R.layout.fragment_discover_devices);
      sKeys.put("layout/fragment_edit_note_0", com.zennotec.gaea.R.layout.fragment_edit_note);
      sKeys.put("layout/fragment_edit_tag_values_0", com.zennotec.gaea.R.layout.fragment_edit_tag_values);
      sKeys.put("layout/fragment_forgot_password_0", com.zennotec.gaea.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_history_0", com.zennotec.gaea.R.layout.fragment_history);
      sKeys.put("layout/fragment_image_0", com.zennotec.gaea.R.layout.fragment_image);
      sKeys.put("layout/fragment_login_0", com.zennotec.gaea.R.layout.fragment_login);
      sKeys.put("layout/fragment_measure_0", com.zennotec.gaea.R.layout.fragment_measure);
      sKeys.put("layout/fragment_measurement_detail_0", com.zennotec.gaea.R.layout.fragment_measurement_detail);
      sKeys.put("layout/fragment_measurement_history_0", com.zennotec.gaea.R.layout.fragment_measurement_history);
      sKeys.put("layout/fragment_note_history_0", com.zennotec.gaea.R.layout.fragment_note_history);
      sKeys.put("layout/fragment_onboarding_0", com.zennotec.gaea.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_item_0", com.zennotec.gaea.R.layout.fragment_onboarding_item);
      sKeys.put("layout/fragment_pair_device_0", com.zennotec.gaea.R.layout.fragment_pair_device);
      sKeys.put("layout/fragment_select_media_0", com.zennotec.gaea.R.layout.fragment_select_media);
      sKeys.put("layout/fragment_sign_up_0", com.zennotec.gaea.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_single_sensor_history_list_0", com.zennotec.gaea.R.layout.fragment_single_sensor_history_list);
      sKeys.put("layout/fragment_switch_observed_device_0", com.zennotec.gaea.R.layout.fragment_switch_observed_device);
      sKeys.put("layout/fragment_tag_configuration_0", com.zennotec.gaea.R.layout.fragment_tag_configuration);
      sKeys.put("layout/fragment_welcome_0", com.zennotec.gaea.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_wizard_0", com.zennotec.gaea.R.layout.fragment_wizard);
      sKeys.put("layout/fragment_wizard_page_0", com.zennotec.gaea.R.layout.fragment_wizard_page);
      sKeys.put("layout/guided_process_item_0", com.zennotec.gaea.R.layout.guided_process_item);
      sKeys.put("layout/history_fragment_0", com.zennotec.gaea.R.layout.history_fragment);
      sKeys.put("layout/history_list_bar_item_0", com.zennotec.gaea.R.layout.history_list_bar_item);
      sKeys.put("layout/history_list_date_header_0", com.zennotec.gaea.R.layout.history_list_date_header);
      sKeys.put("layout/history_list_measurement_item_0", com.zennotec.gaea.R.layout.history_list_measurement_item);
      sKeys.put("layout/history_list_note_item_0", com.zennotec.gaea.R.layout.history_list_note_item);
      sKeys.put("layout/history_list_reading_item_0", com.zennotec.gaea.R.layout.history_list_reading_item);
      // This entry sits between two history list entries. HashMap lookups do not depend on
      // insertion order, so its position has no effect on getLayoutId.
      sKeys.put("layout/ff_view_no_device_available_0", com.zennotec.gaea.R.layout.ff_view_no_device_available);
      sKeys.put("layout/history_list_single_sensor_note_item_0", com.zennotec.gaea.R.layout.history_list_single_sensor_note_item);
      sKeys.put("layout/history_list_single_sensor_reading_item_0", com.zennotec.gaea.R.layout.history_list_single_sensor_reading_item);
      sKeys.put("layout/history_notes_switch_0", com.zennotec.gaea.R.layout.history_notes_switch);
      sKeys.put("layout/item_selector_popup_0", com.zennotec.gaea.R.layout.item_selector_popup);
      sKeys.put("layout/labeled_sensor_measurement_view_0", com.zennotec.gaea.R.layout.labeled_sensor_measurement_view);
      sKeys.put("layout/legacy_guided_process_item_0", com.zennotec.gaea.R.layout.legacy_guided_process_item);
      sKeys.put("layout/list_section_header_0", com.zennotec.gaea.R.layout.list_section_header);
      sKeys.put("layout/measurement_detail_view_0", com.zennotec.gaea.R.layout.measurement_detail_view);
      sKeys.put("layout/measurement_info_0", com.zennotec.gaea.R.layout.measurement_info);
      sKeys.put("layout/measurement_note_0", com.zennotec.gaea.R.layout.measurement_note);
      sKeys.put("layout/measurement_note_image_list_item_0", com.zennotec.gaea.R.layout.measurement_note_image_list_item);
      sKeys.put("layout/measurement_range_view_0", com.zennotec.gaea.R.layout.measurement_range_view);
      sKeys.put("layout/measurement_tags_0", com.zennotec.gaea.R.layout.measurement_tags);
      sKeys.put("layout/measurement_view_0", com.zennotec.gaea.R.layout.measurement_view);
      sKeys.put("layout/media_list_media_item_0", com.zennotec.gaea.R.layout.media_list_media_item);
      sKeys.put("layout/media_list_section_header_0", com.zennotec.gaea.R.layout.media_list_section_header);
      sKeys.put("layout/nav_header_main_0", com.zennotec.gaea.R.layout.nav_header_main);
      sKeys.put("layout/note_image_list_item_0", com.zennotec.gaea.R.layout.note_image_list_item);
      sKeys.put("layout/note_image_view_0", com.zennotec.gaea.R.layout.note_image_view);
      sKeys.put("layout/number_picker_popup_0", com.zennotec.gaea.R.layout.number_picker_popup);
      sKeys.put("layout/pair_state_view_0", com.zennotec.gaea.R.layout.pair_state_view);
      sKeys.put("layout/paired_device_card_0", com.zennotec.gaea.R.layout.paired_device_card);
      sKeys.put("layout/raw_data_item_0", com.zennotec.gaea.R.layout.raw_data_item);
      sKeys.put("layout/refresh_menu_active_0", com.zennotec.gaea.R.layout.refresh_menu_active);
      sKeys.put("layout/rename_popup_0", com.zennotec.gaea.R.layout.rename_popup);
      sKeys.put("layout/sensor_measurement_view_0", com.zennotec.gaea.R.layout.sensor_measurement_view);
      sKeys.put("layout/sensor_reading_view_0", com.zennotec.gaea.R.layout.sensor_reading_view);
      sKeys.put("layout/switch_observed_device_item_0", com.zennotec.gaea.R.layout.switch_observed_device_item);
      sKeys.put("layout/synchronising_overlay_view_0", com.zennotec.gaea.R.layout.synchronising_overlay_view);
      sKeys.put("layout/tag_configuration_view_0", com.zennotec.gaea.R.layout.tag_configuration_view);
      sKeys.put("layout/tag_container_view_0", com.zennotec.gaea.R.layout.tag_container_view);
      sKeys.put("layout/tag_values_0", com.zennotec.gaea.R.layout.tag_values);
      sKeys.put("layout/tag_view_0", com.zennotec.gaea.R.layout.tag_view);
      // The last of the 96 entries. Every key appears as a tag literal in exactly one case of
      // getDataBinder, so adding a layout means adding the entry here and the matching case there.
      sKeys.put("layout/view_tag_value_0", com.zennotec.gaea.R.layout.view_tag_value);
    }
  }
}
