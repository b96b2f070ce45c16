package app.church.ui3

import com.bribero.church.data.GroupForm
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial name kept so that cached data stays readable
@Serializable
@SerialName("com.bribero.church.ui.screens.group.FormsTabItem")
data class FormsTabItem(
    @JvmField val form: GroupForm,
    val groupId: Int,
    val groupName: String
)
