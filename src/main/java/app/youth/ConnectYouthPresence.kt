/*
 * Runs youthPresence against the holder's repository whenever this object is invoked.
 */
package app.youth

import com.bribero.church.data.youthPresence

class ConnectYouthPresence(val holder: PresenceController) {
    suspend operator fun invoke() {
        youthPresence(holder.repo)
    }
}
