@file:JvmName("UiShims")

package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** semantics { role = Role(role) } for Java; role is the raw Role int (0 = Button). */
@JvmName("setRole")
fun setRoleJvm(receiver: SemanticsPropertyReceiver, role: Role) {
    receiver.role = role
}
