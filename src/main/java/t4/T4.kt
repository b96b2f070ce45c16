package t4

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

/**
 * Obfuscated package t4 = com.google.android.gms.tasks. (o_2 is zzw, the package-private Task
 * implementation, which has no public name to join to.)
 */
object j_2 {
    /** TaskExecutors.MAIN_THREAD. */
    val b: Executor get() = TaskExecutors.MAIN_THREAD
}
