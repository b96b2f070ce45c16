@file:JvmName("ScopeJoins")

package app.scope

/** kotlinx.coroutines.CoroutineScope (a repository's scope that jobs are launched in). */
typealias AppScope = kotlinx.coroutines.CoroutineScope
