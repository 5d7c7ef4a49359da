package display

import com.zennotec.gaea.ui.tag.TagConfigurationViewModel

/** The four tags of a stored measurement as its detail shows them: each tag's setup and its value. */
interface TagListItem {
    val firstSetup: TagConfigurationViewModel
    val secondSetup: TagConfigurationViewModel
    val thirdSetup: TagConfigurationViewModel
    val fourthSetup: TagConfigurationViewModel

    val firstValuesView: TagText
    val secondValuesView: TagText
    val thirdValuesView: TagText
    val fourthValuesView: TagText
}
