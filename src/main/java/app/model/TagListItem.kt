package app.model

import com.zennotec.gaea.ui.tag.TagConfigurationViewModel

/** The four tags as the tag views bind them: each tag's setup and its current value. */
interface TagListItem {
    val firstTagSetup: TagConfigurationViewModel
    val secondTagSetup: TagConfigurationViewModel
    val thirdTagSetup: TagConfigurationViewModel
    val fourthTagSetup: TagConfigurationViewModel

    val firstTagPair: TagValue
    val secondTagPair: TagValue
    val thirdTagPair: TagValue
    val fourthTagPair: TagValue
}
