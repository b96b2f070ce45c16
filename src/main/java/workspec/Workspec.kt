package workspec

import androidx.work.Logger

/** WorkSpec's companion as the shrunk code reads it: the log tag of its interval warnings. */
object TaskSpec {
    val TAG: String = Logger.tagWithPrefix("WorkSpec")
}
